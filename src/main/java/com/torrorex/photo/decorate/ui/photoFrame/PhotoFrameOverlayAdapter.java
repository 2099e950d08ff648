/*
 * Lists frame entries as thumbnails four to a row, each 1.4 times as tall as it is wide, and
 * passes taps to an OnItemActionListener. Binding loads the icon through DecorateImageLoader
 * unless the thumbnail's tag already names that path. It then checks the entry when its index is
 * in the selected-id list, and marks or clears the check on the thumbnail. One click listener per
 * holder lives in a view tag and is rebound each time to the current position and entry.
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
import com.torrorex.photo.sticker.data.StickerInfo;
import com.torrorex.photo.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相框列表适配器
 */
public class PhotoFrameOverlayAdapter extends RecyclerView.Adapter {
    private List<StickerInfo> items;
    private Context context;
    private OnItemActionListener listener;
    private int itemWidth;
    private int itemHeight;
    private ArrayList<Integer> selectedIds;

    public PhotoFrameOverlayAdapter(Context context, List<StickerInfo> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        int dp16 = DensityUtil.dpToPx(context, 16.0F);
        // The screen width less five 16 dp gaps is split into four columns; with 16 dp = 48 px on
        // a 1080 px screen, each cell is 210 px wide.
        itemWidth = (DensityUtil.getScreenWidth(context) - dp16 * 5) / 4;
        // Height is 1.4 times the width, cast down to an int: a 210 px width gives 294 px.
        itemHeight = (int) (itemWidth * 1.4);
    }

    public void setSelectedIds(ArrayList<Integer> selectedIds) {
        // Stored by reference and not refreshed here; later edits to the list take effect as rows
        // are rebound.
        this.selectedIds = selectedIds;
    }

    public void setItems(List<StickerInfo> items) {
        if (items == null || items.isEmpty()) return;
        // Null or empty input returns early. A different list is copied into the held one, which
        // is the list given to the constructor. Otherwise the argument is adopted as is, and the
        // full refresh follows.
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
        // Inflated with no parent, so the root's layout attributes from the XML are not applied;
        // the thumbnail is sized in the holder instead.
        View view = LayoutInflater.from(context).inflate(LayoutIds.decorate_photo_frame_item_layout, null, false);
        ThumbViewHolder holder = new ThumbViewHolder(view);
        return holder;
    }

    public void bindHolder(ThumbViewHolder holder, int position) {
        StickerInfo frameInfo = items.get(position);
        String path = frameInfo.getIconPath();
        String tag = (String) holder.thumbnail.getTag();
        if (!TextUtils.isEmpty(path) && !path.equals(tag)) {
            holder.thumbnail.setTag(path);
            DecorateImageLoader.getInstance(context).displayImage(frameInfo.getIconPath(), holder.thumbnail, DecorateImageLoader.defaultOptions());
        }
        // Must run before the isChecked test so that a selected entry shows as checked on this
        // bind.
        markSelected(frameInfo);
        if (frameInfo.isChecked()) {
            holder.downloadTip.setVisibility(View.GONE);
            holder.thumbnail.markChecked();
        } else {
            holder.downloadTip.setVisibility(View.GONE);
            holder.thumbnail.clearChecked();
        }
        bindClickListener(holder, position, frameInfo);
    }

    private void markSelected(StickerInfo frameInfo) {
        // Sets the flag only to true, so an entry that was checked stays checked after its index
        // leaves the list.
        if (frameInfo == null || selectedIds == null || selectedIds.isEmpty()) return;
        for (int selectedId : selectedIds) {
            if (selectedId == frameInfo.getIndex()) {
                frameInfo.setChecked(true);
                return;
            }
        }
    }

    private void bindClickListener(ThumbViewHolder holder, int position, StickerInfo frameInfo) {
        // The listener is created once per holder and kept under the listener tag key, so
        // rebinding only updates its position and entry.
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
        void onItemSelected(int position, StickerInfo item);

        void onItemAction(int position, StickerInfo item);
    }

    private abstract class BaseClickListener implements View.OnClickListener {
        protected int position;
        protected StickerInfo item;

        public void bind(int position, StickerInfo item) {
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
