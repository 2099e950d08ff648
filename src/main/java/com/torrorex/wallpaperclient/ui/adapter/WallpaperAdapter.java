/*
 * Lays out Wallpaper thumbnails as RecyclerView cells a third of the screen wide at a 9:16
 * portrait ratio, loading each through WallpaperImageLoader at 200 by 200. Taps go to the optional
 * OnItemClickListener with the list and one-based page numbers, so the listener can open a
 * full-screen pager at the right place.
 */
package com.torrorex.wallpaperclient.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.util.List;

/**
 * Wallpaper thumbnails in a three-column grid. A tap reports the wallpaper's position in the
 * list, the list, its page in the full-screen pager (position + 1) and the pager's page count.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ThumbViewHolder> {

    public interface OnItemClickListener {
        void onWallpaperClick(int position, List<Wallpaper> wallpapers, int page, int total);
    }

    private final Context context;
    private final List<Wallpaper> items;
    private final OnItemClickListener listener;
    private final int itemSize;
    private final ImageSize thumbSize = new ImageSize(200, 200);

    public WallpaperAdapter(Context context, List<Wallpaper> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Cell width is the screen width less 16dp, split three ways: on a 1080 px screen at
        // density 3 that is (1080 - 48) / 3 = 344 px.
        itemSize = (DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 16.0F)) / 3;
    }

    @Override
    public ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_wall, parent, false);
        // Height is width × 16 / 9 in integer arithmetic: 344 × 16 = 5504, and 5504 / 9 = 611 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize * 16 / 9));
        return new ThumbViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbViewHolder holder, final int position) {
        Wallpaper item = items.get(position);
        // Skips the load when this view already carries the same address in its tag, as after a
        // rebind of an unchanged cell.
        if (!TextUtils.isEmpty(item.url) && !item.url.equals(holder.thumbView.getTag(R.id.tag_url))) {
            holder.thumbView.setTag(R.id.tag_url, item.url);
            WallpaperImageLoader.getInstance(context).display(
                    NetworkUtil.buildUrl(context, item.url, thumbSize.getWidth(), thumbSize.getHeight()),
                    new ImageViewAware(holder.thumbView), WallpaperImageLoader.getDisplayOptions(), thumbSize, null, null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the one bound at the time, so page runs from 1 to the list size;
                    // total is read at tap time. A null listener ignores taps.
                    listener.onWallpaperClick(position, items, position + 1, items.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ThumbViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbView;

        ThumbViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.wallpaper_thumb_iv);
        }
    }
}
