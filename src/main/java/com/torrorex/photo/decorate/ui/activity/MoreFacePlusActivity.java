/*
 * Plugs the face-plus kind into MoreStickerResActivity: server pack PACK_ID, the face plus folder,
 * FacePlusLoadThread for the scan and FacePlusItem rows. It also hands a picked pack to
 * FacePlusActivity. MoreResActivity calls these hooks in order: scan, list, download, pick.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.editor.ui.FacePlusActivity;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.sticker.data.FacePlusItem;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More face decorations: the server's face-plus items, downloaded into
 * EffectStorage.getFacePlusDir. The folder scan is FacePlusLoadThread (message 3052).
 */
public class MoreFacePlusActivity extends MoreStickerResActivity {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 19;

    List<FacePlusItem> facePlusList = new ArrayList<FacePlusItem>();

    @Override
    protected int getPackId() {
        return PACK_ID;
    }

    @Override
    protected String getKindName() {
        return "face_plus";
    }

    @Override
    protected int getTitleId() {
        return DecorateResources.Ids.face_plus_title;
    }

    @Override
    protected int getLoadedMessage() {
        // Must equal the message FacePlusLoadThread posts, or the list request is never made.
        return 3052;
    }

    @Override
    protected void loadLocalData() {
        new FacePlusLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        // Pack code 12 unpacks into the face plus folder's subfolder 12.
        return new File(EffectStorage.getFacePlusDir(this), String.valueOf(record.getCode()));
    }

    @Override
    protected StickerItem newItem(int code, String name, String iconPath) {
        return new FacePlusItem(code, name, iconPath);
    }

    /**
     * A downloaded pack: the face plus screen selects it when it shows again.
     */
    @Override
    protected void onDownloadedPicked(int position, StickerRecord record) {
        // The absolute folder path is stored before super.onDownloadedPicked finishes the screen,
        // so the path is already set when the face plus screen comes back.
        FacePlusActivity.pendingPath = getPackDir(record).getAbsolutePath();
        super.onDownloadedPicked(position, record);
    }
}
