/*
 * Shows sticker items as thumbnails four to a row, 1.4 times taller than wide, and sends taps to
 * an OnItemActionListener. On each bind the icon is loaded through DecorateImageLoader only when
 * its path differs from the one kept in the thumbnail's tag. The item is checked if its id is
 * among the selected ids, and the thumbnail's check mark is set or cleared to match. Click
 * handling reuses one listener per holder, rebound every time to the current position and item.
 */
package com.torrorex.photo.decorate.ui.photoFrame;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrorex.photo.decorate.DecorateResources.LayoutIds;
import com.torrorex.photo.decorate.DecorateResources.ViewIds;
import com.torrorex.photo.decorate.image.DecorateImageLoader;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相框列表适配器
 */
public class PhotoFrameStickerAdapter extends RecyclerView.Adapter {
    private List<StickerItem> items;
    private Context context;
    private OnItemActionListener listener;
    private int itemWidth;
    private int itemHeight;
    private ArrayList<Integer> selectedIds;

    public PhotoFrameStickerAdapter(Context context, List<StickerItem> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        int dp16 = DensityUtil.dpToPx(context, 16.0F);
        // Five 16 dp gaps, at both edges and between the four columns, come off the screen width
        // before dividing by four.
        itemWidth = (DensityUtil.getScreenWidth(context) - dp16 * 5) / 4;
        // With 210 px cells the height is (int) (210 * 1.4) = 294 px; both sizes are fixed once
        // the adapter is built.
        itemHeight = (int) (itemWidth * 1.4);
    }

    public void setSelectedIds(ArrayList<Integer> selectedIds) {
        // Only the reference is kept, and no refresh is requested here.
        this.selectedIds = selectedIds;
    }

    public void setItems(List<StickerItem> items) {
        // A null or empty list is ignored, so this method can never empty the adapter. When a list
        // other than the one passed is already held, it is cleared and refilled in place, which also
        // changes the list given to the constructor.
        if (items == null || items.isEmpty()) return;
        if (this.items != null && this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            // Reached when nothing is held yet or the held list is passed back, possibly after the
            // caller edited it; it is adopted and the refresh redraws it.
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ThumbViewHolder) holder, position);
    }


    public ThumbViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.decorate_photo_frame_item_layout, null, false);
        ThumbViewHolder holder = new ThumbViewHolder(view);
        return holder;
    }

    public void bindHolder(ThumbViewHolder holder, int position) {
        StickerItem frameInfo = items.get(position);
        String path = frameInfo.getIconPath();
        // A recycled holder keeps the last loaded path as its tag. Binding the same path again
        // skips the loader, and an empty path loads nothing and keeps the old image.
        String tag = (String) holder.thumbnail.getTag();
        if (!TextUtils.isEmpty(path) && !path.equals(tag)) {
            holder.thumbnail.setTag(path);
            DecorateImageLoader.getInstance(context).displayImage(frameInfo.getIconPath(), holder.thumbnail, DecorateImageLoader.defaultOptions());
        }
        // Done before reading isChecked, since it may set the flag for this item.
        markSelected(frameInfo);
        if (frameInfo.isChecked()) {
            holder.downloadTip.setVisibility(View.GONE);
            holder.thumbnail.markChecked();
        } else {
            holder.downloadTip.setVisibility(View.GONE);
            // Clearing matters for recycled holders that last showed a checked item.
            holder.thumbnail.clearChecked();
        }
        bindClickListener(holder, position, frameInfo);
    }

    private void markSelected(StickerItem frameInfo) {
        if (frameInfo == null || selectedIds == null || selectedIds.isEmpty()) return;
        for (int selectedId : selectedIds) {
            // Compares by getId; the first match sets the flag and stops. The flag is never reset
            // here, so an item stays checked once marked. A null list element would throw when
            // unboxed.
            if (selectedId == frameInfo.getId()) {
                frameInfo.setChecked(true);
                return;
            }
        }
    }

    private void bindClickListener(ThumbViewHolder holder, int position, StickerItem frameInfo) {
        // One listener per holder is kept under the listener tag key and reused. bind points it at
        // the current position and item, so a tap reports the item on screen.
        SelectClickListener listener = (SelectClickListener) holder.thumbnail.getTag(ViewIds.decorate_tag_listener);
        if (listener == null) {
            listener = new SelectClickListener();
            holder.thumbnail.setTag(ViewIds.decorate_tag_listener, listener);
        }
        listener.bind(position, frameInfo);
        holder.thumbnail.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    public interface OnItemActionListener {
        void onItemSelected(int position, StickerItem item);

        void onItemAction(int position, StickerItem item);
    }

    private abstract class BaseClickListener implements View.OnClickListener {
        protected int position;
        protected StickerItem item;

        public void bind(int position, StickerItem item) {
            this.position = position;
            this.item = item;
        }
    }

    private class SelectClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemSelected(position, item);
            }
        }
    }

    private class ActionClickListener extends BaseClickListener {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemAction(position, item);
            }
        }
    }

    public class ThumbViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView thumbnail;
        public View downloadTip;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            thumbnail = (CircleImageView) itemView.findViewById(ViewIds.photo_frame_thumb_iv);
            downloadTip = itemView.findViewById(ViewIds.download_frame_tv);
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            thumbnail.setLayoutParams(params);
        }
    }
}
