/*
 * Textures screen of the "more" flow. It gives MoreOverlayResActivity the server pack id, the kind
 * name, the title, and the folder each texture pack lands in. Local packs are scanned by a
 * TextureLoadThread that this screen starts, and 2052 is the message the base is told to expect
 * from that scan. Picking a downloaded pack records its folder name so that TextureActivity can
 * select that tab.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.editor.visualedit.ui.TextureActivity;
import com.torrorex.photo.sticker.data.StickerInfo;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More textures: the server's textures, downloaded into EffectStorage.getTexturePath, where the
 * texture tool finds them. The folder scan is TextureLoadThread (message 2052).
 */
public class MoreTextureActivity extends MoreOverlayResActivity {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 16;

    List<StickerInfo> textureList = new ArrayList<StickerInfo>();

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "texture";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.edit_txt_senior_texture;
    }

    @Override
    protected int getLoadedMessage() {
        // Must match the message that TextureLoadThread posts after its folder scan.
        return 2052;
    }

    @Override
    protected void loadLocalData() {
        new TextureLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // Each pack is a folder named by its code. For example, code 37 goes to getTexturePath/37.
        return new File(EffectStorage.getTexturePath(this), String.valueOf(record.getCode()));
    }

    /**
     * A downloaded pack: the texture screen selects it when it shows again.
     */
    @Override
    protected void onDownloadedPicked(int position, StickerRecord record) {
        // The tab key is that folder name, which is the code as text. It is set before super runs,
        // so it is in place whatever the base does next.
        TextureActivity.pendingTabKey = getPackDir(record).getName();
        super.onDownloadedPicked(position, record);
    }
}
