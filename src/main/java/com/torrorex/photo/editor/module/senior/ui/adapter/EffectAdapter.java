/*
 * Binds one row per effect level: the row shows the level's name, and its image is filled
 * asynchronously by EffectProcessor from a single shrunken copy of the photo that all rows share.
 * That shared thumbnail is built on the first bind and reused afterwards. setItems swaps the level
 * list and effect number but keeps the thumbnail. Taps go from the holder to Listener with the
 * adapter position and the item at that position.
 */
package com.torrorex.photo.editor.module.senior.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.senior.effect.EffectProcessor;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.List;

/**
 * The level list of one art effect: each level's thumbnail is the photo at path, shrunk, with the
 * effect at that level (rendered and cached by EffectProcessor); a tap reports the level.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {

    public interface Listener {
        void onItemSelected(int position, FilterItem item);
    }

    private final Context context;
    private final String path;
    private final Listener listener;
    private List<FilterItem> items;
    private int effect;
    private Bitmap thumbnail;
    private final int thumbSize;

    public EffectAdapter(Context context, List<FilterItem> items, int effect, String path, Listener listener) {
        this.context = context;
        this.items = items;
        this.effect = effect;
        this.path = path;
        this.listener = listener;
        // Thumbnails are 84 dp square; at 3x density that is 252 pixels a side.
        this.thumbSize = DensityUtil.dp2px(context, 84);
    }

    /**
     * Does not notify the RecyclerView, so call notifyDataSetChanged afterwards. The shared
     * thumbnail is kept, so the new levels apply to the same photo at path.
     */
    public void setItems(List<FilterItem> items, int effect) {
        this.items = items;
        this.effect = effect;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(ResourceIds.LayoutId.senior_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterItem item = items.get(position);
        holder.titleView.setText(item.name);
        // Built once for all rows. If the photo fails to load it stays null, each later bind tries
        // again, and the images stay blank.
        if (thumbnail == null) {
            Bitmap photo = BitmapHelper.loadSmallBitmap(context, path);
            thumbnail = photo == null ? null : BitmapUtil.scaleBitmap(photo, thumbSize, thumbSize);
        }
        // Cleared first so a recycled cell does not keep the previous level's picture while the
        // new one renders.
        holder.imageView.setImageBitmap(null);
        if (thumbnail != null) {
            // The view is tagged with the level, so a rebound cell drops a late result.
            holder.imageView.setTag(item.filterId);
            EffectProcessor.getInstance(context).loadEffect(thumbnail, holder.imageView, effect, item.filterId, path);
        }
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor or setItems counts as empty.
        return items == null ? 0 : items.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageView;
        final TextView titleView;

        Holder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(ResourceIds.Id.image_iv);
            titleView = (TextView) itemView.findViewById(ResourceIds.Id.tv_filter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the list is being updated; such taps
            // are dropped.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemSelected(position, items.get(position));
            }
        }
    }
}
