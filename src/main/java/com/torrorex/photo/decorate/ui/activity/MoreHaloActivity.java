/*
 * Plugs the halo kind into MoreStickerResActivity: server pack PACK_ID, the halo folder,
 * HaloLoadThread for the scan and HaloItem rows. When a downloaded halo is tapped, its folder name
 * is left in HaloActivity for that screen to select. MoreResActivity drives the hooks.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.editor.visualedit.ui.HaloActivity;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.sticker.data.HaloItem;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More halos: the server's halos, downloaded into EffectStorage.getHaloDirectory, where the halo
 * tool finds them. The folder scan is HaloLoadThread (message 4052).
 */
public class MoreHaloActivity extends MoreStickerResActivity {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 17;

    List<HaloItem> haloList = new ArrayList<HaloItem>();

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "halo";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.edit_other_halo;
    }

    @Override
    protected int getLoadedMessage() {
        // Must equal the message HaloLoadThread posts, or the list request is never made.
        return 4052;
    }

    @Override
    protected void loadLocalData() {
        new HaloLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // Pack code 12 unpacks into the halo folder's subfolder 12.
        return new File(EffectStorage.getHaloDirectory(this), String.valueOf(record.getCode()));
    }

    @Override
    protected StickerItem newItem(int code, String name, String iconPath) {
        return new HaloItem(code, name, iconPath);
    }

    /**
     * A downloaded pack: the halo screen selects it when it shows again.
     */
    @Override
    protected void onDownloadedPicked(int position, StickerRecord record) {
        // Stores only the folder name, which is the pack code as text (code 12 gives "12"), before
        // the base call finishes the screen.
        HaloActivity.pendingSelection = getPackDir(record).getName();
        super.onDownloadedPicked(position, record);
    }
}
