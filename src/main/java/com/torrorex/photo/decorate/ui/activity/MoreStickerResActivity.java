/*
 * Turns the server's pack records into StickerItems for PhotoFrameStickerAdapter's grid, and sends
 * every tap back to the base class's onPackClicked. createAdapter must run before markChecked,
 * because it builds the items list and the adapter that markChecked changes. Both are indexed by
 * the same positions as the records.
 */
package com.torrorex.photo.decorate.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameStickerAdapter;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" screens whose packs show as StickerItems in PhotoFrameStickerAdapter's grid (decals,
 * face plus, halo, light); each names its item class through newItem.
 */
public abstract class MoreStickerResActivity extends MoreResActivity implements PhotoFrameStickerAdapter.OnItemActionListener {
    private List<StickerItem> items;
    private PhotoFrameStickerAdapter adapter;

    /**
     * Subclasses choose the concrete StickerItem class. The code, name and icon path come straight
     * from the record.
     */
    protected abstract StickerItem newItem(int code, String name, String iconPath);

    @Override
    protected RecyclerView.Adapter createAdapter(List<StickerRecord> records) {
        // Rebuilt on every call, so item positions always match the records list passed in. The
        // record's path becomes the item's download URL.
        items = new ArrayList<StickerItem>();
        for (StickerRecord record : records) {
            StickerItem item = newItem(record.getCode(), record.getName(), record.getIconPath());
            item.setDownloadUrl(record.getPath());
            item.setChecked(record.isChecked());
            items.add(item);
        }
        adapter = new PhotoFrameStickerAdapter(this, items, this);
        // downloadedIds comes from the base class and tells the adapter which packs are already on
        // the device.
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
        // A selection and an action press both reach onPackClicked with the same position; the
        // item argument is not used.
        onPackClicked(position);
    }

    @Override
    public void onItemAction(int position, StickerItem item) {
        onPackClicked(position);
    }
}
