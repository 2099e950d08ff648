/*
 * Plugs the decal kind into MoreStickerResActivity through the base class's hooks: server pack
 * PACK_ID, the decal folder, DecalsLoadThread for the folder scan and DecalItem rows. Nothing here
 * runs on its own; MoreResActivity calls each hook at its stage.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.sticker.data.DecalItem;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More decals: the server's decals, downloaded into EffectStorage.getDecalDir, where the decals
 * tool finds them. The folder scan is DecalsLoadThread (message 22053).
 */
public class MoreDecalsActivity extends MoreStickerResActivity {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 18;

    List<DecalItem> decalList = new ArrayList<DecalItem>();

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "decals";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.decorate_decals;
    }

    @Override
    protected int getLoadedMessage() {
        // Must equal the message DecalsLoadThread posts, or the handler never moves on to the list
        // request.
        return 22053;
    }

    @Override
    protected void loadLocalData() {
        new DecalsLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // One folder per pack, named by its code: pack code 12 unpacks into the decal folder's
        // subfolder 12.
        return new File(EffectStorage.getDecalDir(this), String.valueOf(record.getCode()));
    }

    @Override
    protected StickerItem newItem(int code, String name, String iconPath) {
        return new DecalItem(code, name, iconPath);
    }
}
