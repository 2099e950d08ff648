/*
 * Plugs the frame kind into MoreOverlayResActivity, whose grid of StickerInfo copies comes from
 * the overlay adapter. The hooks supply the server pack, the title, the FrameLoadThread scan and
 * the frame folder. A picked frame takes the base behaviour and just closes the screen.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More frames: the server's frames, downloaded into EffectStorage.getFrameDir, where the frame
 * strip (PhotoFrameFragment) finds them. The folder scan is FrameLoadThread (message 2056).
 */
public class MoreFrameActivity extends MoreOverlayResActivity {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 8;

    List<DecorateData> frameList = new ArrayList<DecorateData>();

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "frame";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.decorate_frame_more;
    }

    @Override
    protected int getLoadedMessage() {
        // Must equal the message FrameLoadThread posts, or the handler never starts the list
        // request.
        return 2056;
    }

    @Override
    protected void loadLocalData() {
        new FrameLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // Pack code 12 unpacks into the frame folder's subfolder 12.
        return new File(EffectStorage.getFrameDir(this), String.valueOf(record.getCode()));
    }
}
