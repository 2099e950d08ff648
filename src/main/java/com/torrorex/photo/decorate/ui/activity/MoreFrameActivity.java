package com.torrorex.photo.decorate.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.sticker.data.StickerInfo;
import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameOverlayAdapter;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * More frames: the server's frames, downloaded into EffectStorage.getFrameDir, where the frame
 * strip (PhotoFrameFragment) finds them. The folder scan is FrameLoadThread (message 2056).
 */
public class MoreFrameActivity extends MoreResActivity implements PhotoFrameOverlayAdapter.OnItemActionListener {
    /**
     * The server pack that lists them.
     */
    public static final int PACK_ID = 8;

    List<DecorateData> frameList = new ArrayList<DecorateData>();
    private List<StickerInfo> items;
    private PhotoFrameOverlayAdapter adapter;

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
        return 2056;
    }

    @Override
    protected void loadLocalData() {
        new FrameLoadThread(this).start();
    }

    @Override
    protected File getPackDir(StickerRecord record) {
        return new File(EffectStorage.getFrameDir(this), String.valueOf(record.getCode()));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StickerRecord> records) {
        items = new ArrayList<StickerInfo>();
        for (StickerRecord record : records) {
            StickerInfo item = new StickerInfo();
            item.setCode(record.getCode());
            // The overlay grid matches downloaded items by index: a code is its own index here.
            item.setIndex(record.getCode());
            item.setName(record.getName());
            item.setIconPath(record.getIconPath());
            item.setThumbPath(record.getThumbPath());
            item.setChecked(record.isChecked());
            items.add(item);
        }
        adapter = new PhotoFrameOverlayAdapter(this, items, this);
        adapter.setSelectedIds(downloadedIds);
        return adapter;
    }

    @Override
    protected void markChecked(int position) {
        items.get(position).setChecked(true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemSelected(int position, StickerInfo item) {
        onPackClicked(position);
    }

    @Override
    public void onItemAction(int position, StickerInfo item) {
        onPackClicked(position);
    }
}
