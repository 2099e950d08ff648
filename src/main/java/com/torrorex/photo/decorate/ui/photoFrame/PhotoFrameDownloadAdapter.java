/*
 * Shows frame records as circular thumbnails, four to a row, and reports taps to an
 * OnItemActionListener. Binding loads each icon through DecorateImageLoader unless the thumbnail
 * already holds that path. It then marks the record checked when its code appears in the
 * selected-id list, and draws either the check state or the download progress. Each holder keeps
 * one click listener in a view tag, rebound on every bind to the current position and record. The
 * caller's item list and id list are used by reference, and the checked flag is written into the
 * records themselves.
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
import com.torrorex.photo.sticker.data.StickerRecord;
import com.torrorex.photo.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相框列表适配器
 */
public class PhotoFrameDownloadAdapter extends RecyclerView.Adapter {
    private List<StickerRecord> items;
    private Context context;
    private OnItemActionListener listener;
    private int itemWidth;
    private int itemHeight;
    private ArrayList<Integer> selectedIds;

    public PhotoFrameDownloadAdapter(Context context, List<StickerRecord> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        int dp16 = DensityUtil.dpToPx(context, 16.0F);
        // Four columns share the screen width less five 16 dp gaps, one at each side and three
        // between; a 1080 px screen where 16 dp is 48 px gives (1080 - 240) / 4 = 210 px per cell.
        itemWidth = (DensityUtil.getScreenWidth(context) - dp16 * 5) / 4;
        // Cells are square, and the size is computed once here.
        itemHeight = itemWidth;
    }

    public void setSelectedIds(ArrayList<Integer> selectedIds) {
        // Only the reference is kept and no refresh is requested, so rows change only when they
        // are next bound.
        this.selectedIds = selectedIds;
    }

    public void setItems(List<StickerRecord> items) {
        // Null or empty input returns early, so this method never empties the adapter.
        if (items == null || items.isEmpty()) return;
        // A different list is copied into the held one, which changes the constructor's list too.
        // If nothing is held, or the held list comes back after the caller edited it, it is
        // adopted and only the refresh runs.
        if (this.items != null && this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        } else {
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
        StickerRecord frameInfo = items.get(position);
        String path = frameInfo.getIconPath();
        // The tag holds the path last loaded into this recycled thumbnail. An equal path skips a
        // reload, and an empty path loads nothing and leaves the previous image and tag in place.
        String tag = (String) holder.thumbnail.getTag();
        if (!TextUtils.isEmpty(path) && !path.equals(tag)) {
            holder.thumbnail.setTag(path);
            DecorateImageLoader.getInstance(context).displayImage(frameInfo.getIconPath(), holder.thumbnail, DecorateImageLoader.defaultOptions());
        }
        // Runs before the isChecked test so that a record whose code is in the selected list shows
        // as checked on this same bind.
        markSelected(frameInfo);
        if (frameInfo.isChecked()) {
            holder.downloadTip.setVisibility(View.GONE);
            holder.thumbnail.markChecked();
        } else {
            holder.downloadTip.setVisibility(View.GONE);
            // An unchecked record shows its download progress on the thumbnail; setProgress also
            // clears the check mark. This needs the progress mode turned on in the holder.
            holder.thumbnail.setProgress(frameInfo.getProgress());
        }
        bindClickListener(holder, position, frameInfo);
    }

    private void markSelected(StickerRecord frameInfo) {
        // Only ever sets the flag to true, so removing an id from the list does not uncheck a
        // record already marked. A null element in the list would throw when unboxed for the
        // comparison.
        if (frameInfo == null || selectedIds == null || selectedIds.isEmpty()) return;
        for (int selectedId : selectedIds) {
            if (selectedId == frameInfo.getCode()) {
                frameInfo.setChecked(true);
                return;
            }
        }
    }

    private void bindClickListener(ThumbViewHolder holder, int position, StickerRecord frameInfo) {
        // One listener object per holder is stored under its own tag key and reused across binds.
        // bind refreshes its position and record so that a tap reports the item shown now.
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
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    public interface OnItemActionListener {
        void onItemSelected(int position, StickerRecord item);

        void onItemAction(int position, StickerRecord item);
    }

    private abstract class BaseClickListener implements View.OnClickListener {
        protected int position;
        protected StickerRecord item;

        public void bind(int position, StickerRecord item) {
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
            thumbnail.enableProgressMode();
            downloadTip = itemView.findViewById(ViewIds.download_frame_tv);
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            thumbnail.setLayoutParams(params);
        }
    }
}
