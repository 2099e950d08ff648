/*
 * Builds the grid for kinds shown through PhotoFrameOverlayAdapter by copying each server
 * StickerRecord into a StickerInfo, in the same order. As a result, an adapter position is also an
 * index into packData.list. Both the adapter's select and action callbacks go to onPackClicked,
 * which downloads or picks the item. Because the grid holds copies, markChecked must update the
 * StickerInfo as well; the base class checks the record itself.
 */
package com.torrorex.photo.decorate.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameOverlayAdapter;
import com.torrorex.photo.sticker.data.StickerInfo;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" screens whose packs show as StickerInfos in PhotoFrameOverlayAdapter's grid (frames,
 * textures).
 */
public abstract class MoreOverlayResActivity extends MoreResActivity implements PhotoFrameOverlayAdapter.OnItemActionListener {
    private List<StickerInfo> items;
    private PhotoFrameOverlayAdapter adapter;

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
        // downloadedIds may still be null here when the folder scan found nothing.
        adapter.setSelectedIds(downloadedIds);
        return adapter;
    }

    @Override
    protected void markChecked(int position) {
        // The position is valid because items mirrors packData.list one to one.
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
