/*
 * Lays out WallpaperItem categories as square RecyclerView cells, two per row, each with a
 * thumbnail fetched at 300 by 300 and a caption taken from the item's url field. updateItems swaps
 * the contents of the held list and redraws. Taps go to the optional listener with the view, the
 * item and the bound position.
 */
package com.torrorex.wallpaperclient.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.util.List;

/**
 * The wallpaper categories in a two-column grid: each cell shows the category's picture and its
 * title (WallpaperItem.url); a tap goes to the listener.
 */
public class WallpaperCateAdapter extends RecyclerView.Adapter<WallpaperCateAdapter.CateViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, WallpaperItem item, int position);
    }

    private final Context context;
    private final List<WallpaperItem> items;
    private final OnItemClickListener listener;
    private final int itemSize;
    private final ImageSize thumbSize = new ImageSize(300, 300);

    public WallpaperCateAdapter(Context context, List<WallpaperItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The square's side is the screen width less 4dp, halved: on a 1080 px screen at density 3
        // that is (1080 - 12) / 2 = 534 px.
        itemSize = (DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 4.0F)) / 2;
    }

    /** Shows newItems in place of the list held. */
    public void updateItems(List<WallpaperItem> newItems) {
        // When handed the list already held, clearing it first would empty both, so the copy is
        // skipped and only the redraw runs.
        if (newItems != items) {
            // The held list is the one given to the constructor and is changed in place, so it
            // must be mutable and the caller's reference sees the new items; newItems must not be
            // null.
            items.clear();
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public CateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_cate_item_layout, parent, false);
        // Cells are forced square whatever size the layout itself declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
        return new CateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CateViewHolder holder, final int position) {
        final WallpaperItem item = items.get(position);
        // The caption comes from url, not from a title field.
        holder.nameView.setText(item.url);
        // A matching tag means this view already shows that thumbnail; an empty thumbUrl loads
        // nothing.
        if (!TextUtils.isEmpty(item.thumbUrl) && !item.thumbUrl.equals(holder.thumbView.getTag(R.id.tag_url))) {
            holder.thumbView.setTag(R.id.tag_url, item.thumbUrl);
            WallpaperImageLoader.getInstance(context).display(
                    NetworkUtil.buildUrl(context, item.thumbUrl, thumbSize.getWidth(), thumbSize.getHeight()),
                    new ImageViewAware(holder.thumbView), WallpaperImageLoader.getDisplayOptions(), thumbSize, null, null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class CateViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbView;
        final TextView nameView;

        CateViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.cate_thumb_iv);
            nameView = (TextView) itemView.findViewById(R.id.cate_name_tv);
        }
    }
}
