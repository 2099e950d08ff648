/*
 * Binds a list of StickerGroup entries to a RecyclerView, with one ImageView thumbnail per row,
 * and passes taps and long presses on that thumbnail to an optional OnStickerActionListener.
 * onCreateViewHolder hands off to inflateHolder, and onBindViewHolder hands off to bindHolder.
 * bindHolder asks the shared StickerManager to decode each item's thumbnail path into a bitmap.
 * The click and long-click handlers are created once per thumbnail view and cached in the view's
 * tags. On every bind they are pointed at the current position and item, so recycled views get no
 * new listener objects.
 */
package com.torrorex.photo.sticker.data;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.decorate.DecorateResources;

import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Never null after the constructor or setItems runs, because a null list is replaced by an
     * empty one; getItemCount can therefore call size() without a check.
     */
    private List<StickerGroup> items;
    /**
     * May be null; both click handlers then do nothing, and a long press returns false, so the
     * platform treats it as unhandled.
     */
    private OnStickerActionListener listener;
    /**
     * Dereferenced on every bind to decode thumbnails, so it must be non-null before the first row
     * is shown.
     */
    private StickerManager stickerLoader;

    public interface OnStickerActionListener {
        public void onItemClick(int position, StickerGroup item);

        public void onItemLongClick(int position, StickerGroup item);
    }

    public StickerAdapter(Context context, List<StickerGroup> items, StickerManager stickerLoader, OnStickerActionListener listener) {
        this.context = context;
        this.items = items;
        this.stickerLoader = stickerLoader;

        this.listener = listener;

        this.inflater = LayoutInflater.from(this.context);
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row through
     * notifyDataSetChanged.
     */
    public void setItems(List<StickerGroup> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * The row is inflated without attaching it to parent, since RecyclerView attaches rows itself;
     * viewType is ignored because getItemViewType always returns 0.
     */
    public StickerViewHolder inflateHolder(ViewGroup parent, int viewType) {
        int layoutId = DecorateResources.LayoutIds.sticker_item_res;
        View view = inflater.inflate(layoutId, parent, false);
        return new StickerViewHolder(view);
    }

    public void bindHolder(StickerViewHolder holder, int position) {
        StickerGroup item = items.get(position);
        // A null bitmap from the manager leaves the thumbnail empty rather than failing the bind.
        holder.thumbView.setImageBitmap(stickerLoader.decodeBitmap(item.getThumbPath()));
        bindListeners(holder, position, item);
    }

    /**
     * Each listener is stored under its own tag key and created only the first time a view is
     * bound. Later binds only update the captured position and item, so a recycled view reports
     * the row it now shows, not the row it showed when first created.
     */
    private void bindListeners(StickerViewHolder holder, int position, StickerGroup item) {
        StickerLongClickListener longListener = (StickerLongClickListener) holder.thumbView.getTag(DecorateResources.ViewIds.decorate_tag_long_click_listener);
        if (longListener == null) {
            longListener = new StickerLongClickListener();
            holder.thumbView.setTag(DecorateResources.ViewIds.decorate_tag_long_click_listener, longListener);
        }
        longListener.bind(position, item);
        holder.thumbView.setOnLongClickListener(longListener);

        StickerClickListener clickListener = (StickerClickListener) holder.thumbView.getTag(DecorateResources.ViewIds.decorate_tag_listener);
        if (clickListener == null) {
            clickListener = new StickerClickListener();
            holder.thumbView.setTag(DecorateResources.ViewIds.decorate_tag_listener, clickListener);
        }
        clickListener.bind(position, item);
        holder.thumbView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns StickerViewHolder instances.
        bindHolder((StickerViewHolder) holder, position);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public StickerViewHolder(View view) {
            super(view);

            // bindHolder and bindListeners dereference this view, so the inflated layout must
            // contain that id.
            thumbView = (ImageView) view.findViewById(DecorateResources.ViewIds.iv_thumb);
        }
    }

    /**
     * Position and item are mutable fields rather than captured finals, so one instance can serve
     * a view across many rebinds.
     */
    private class StickerLongClickListener implements View.OnLongClickListener {
        private int position;
        private StickerGroup item;

        private void bind(int position, StickerGroup item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it; with no listener it
            // returns false and the press falls through.
            boolean result = false;
            if (listener != null) {
                listener.onItemLongClick(position, item);
                result = true;
            }
            return result;
        }

    }

    private class StickerClickListener implements View.OnClickListener {
        private int position;
        private StickerGroup item;

        private void bind(int position, StickerGroup item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        }
    }

}
