package com.torrorex.photo.decorate.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.sticker.data.FacePlusItem;
import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameStickerAdapter;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More face decorations: the server's face-plus items, downloaded into
 * EffectStorage.getFacePlusDir. The folder scan is FacePlusLoadThread (message 3052).
 */
public class MoreFacePlusActivity extends MoreResActivity implements PhotoFrameStickerAdapter.OnItemActionListener {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 19;

    List<FacePlusItem> facePlusList = new ArrayList<FacePlusItem>();
    private List<StickerItem> items;
    private PhotoFrameStickerAdapter adapter;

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
        return 3052;
    }

    @Override
    protected void loadLocalData() {
        new FacePlusLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        return new File(EffectStorage.getFacePlusDir(this), String.valueOf(record.getCode()));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StickerRecord> records) {
        items = new ArrayList<StickerItem>();
        for (StickerRecord record : records) {
            StickerItem item = new FacePlusItem(record.getCode(), record.getName(), record.getIconPath());
            item.setDownloadUrl(record.getPath());
            item.setChecked(record.isChecked());
            items.add(item);
        }
        adapter = new PhotoFrameStickerAdapter(this, items, this);
        adapter.setSelectedIds(downloadedIds);
        return adapter;
    }

    @Override
    protected void markChecked(int position) {
        items.get(position).setChecked(true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemSelected(int position, StickerItem item) {
        onPackClicked(position);
    }

    @Override
    public void onItemAction(int position, StickerItem item) {
        onPackClicked(position);
    }
}
