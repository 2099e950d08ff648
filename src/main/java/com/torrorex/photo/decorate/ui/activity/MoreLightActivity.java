/*
 * Plugs the light kind into MoreStickerResActivity: server pack PACK_ID, the effect folder,
 * LightLoadThread for the scan and plain StickerItem rows. When a downloaded effect is tapped, its
 * folder name is left in LightActivity for that screen to select. MoreResActivity calls these
 * hooks in order.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.editor.visualedit.ui.LightActivity;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More light effects: the server's light effects, downloaded into EffectStorage.getEffectDir,
 * where the light tool finds them. The folder scan is LightLoadThread (message 2052).
 */
public class MoreLightActivity extends MoreStickerResActivity {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 9;

    List<StickerItem> lightList = new ArrayList<StickerItem>();

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "light";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.edit_txt_light;
    }

    @Override
    protected int getLoadedMessage() {
        // Must equal the message LightLoadThread posts, or the handler never asks for the list.
        return 2052;
    }

    @Override
    protected void loadLocalData() {
        new LightLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // Pack code 12 unpacks into the effect folder's subfolder 12.
        return new File(EffectStorage.getEffectDir(this), String.valueOf(record.getCode()));
    }

    @Override
    protected StickerItem newItem(int code, String name, String iconPath) {
        return new StickerItem(code, name, iconPath);
    }

    /**
     * A downloaded pack: the light screen selects it when it shows again.
     */
    @Override
    protected void onDownloadedPicked(int position, StickerRecord record) {
        // Stores the folder name, which is the pack code as text, before super.onDownloadedPicked
        // finishes the screen.
        LightActivity.pendingAction = getPackDir(record).getName();
        super.onDownloadedPicked(position, record);
    }
}
