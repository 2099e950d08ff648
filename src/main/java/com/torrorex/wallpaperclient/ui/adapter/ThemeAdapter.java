/*
 * Shows a category's themes in a RecyclerView, one row per ThemeCate with its title and a
 * thumbnail loaded through WallpaperImageLoader at a requested 400 by 200. Binding skips the load
 * when the row already shows that address. A tap opens ThemeDetailActivity carrying the ThemeCate.
 */
package com.torrorex.wallpaperclient.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.model.ThemeCate;
import com.torrorex.wallpaperclient.ui.activity.ThemeDetailActivity;
import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.util.List;

/**
 * A category's themes, one row each (picture and title). A tap opens the theme's wallpapers
 * (ThemeDetailActivity, extra "cur_cate_theme").
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    private final Context context;
    private final List<ThemeCate> items;
    /**
     * The size is given both to the server, as w and h in the address, and to the image loader.
     */
    private final ImageSize thumbSize = new ImageSize(400, 200);

    public ThemeAdapter(Context context, List<ThemeCate> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_theme_wall, parent, false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        final ThemeCate item = items.get(position);
        holder.titleView.setText(item.title);
        // The tag holds the raw address last loaded into this view, so rebinding a recycled row to
        // the same theme skips a second load; rows with an empty address load nothing.
        if (!TextUtils.isEmpty(item.thumbUrl) && !item.thumbUrl.equals(holder.thumbView.getTag(R.id.tag_url))) {
            holder.thumbView.setTag(R.id.tag_url, item.thumbUrl);
            WallpaperImageLoader.getInstance(context).display(
                    NetworkUtil.buildUrl(context, item.thumbUrl, thumbSize.getWidth(), thumbSize.getHeight()),
                    new ImageViewAware(holder.thumbView), WallpaperImageLoader.getDisplayOptions(), thumbSize, null, null);
        }
        // The item is captured at each bind, so a recycled row opens whatever theme it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ThemeDetailActivity.class);
                // ThemeCate travels in the Intent, which compiles only because it is Serializable
                // or Parcelable.
                intent.putExtra("cur_cate_theme", item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class ThemeViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbView;
        final TextView titleView;

        ThemeViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.theme_thumb_iv);
            titleView = (TextView) itemView.findViewById(R.id.theme_title_tv);
        }
    }
}
