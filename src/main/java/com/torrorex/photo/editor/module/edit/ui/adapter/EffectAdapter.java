/*
 * Builds a horizontal strip of overlay cells in code, with a 44dp thumbnail above a single-line
 * name in a 64dp-wide cell. Each bind stores the cell's position as its tag. A tap or long press
 * reads the tag back to find the EffectItem and reports it to the ItemClickListener. selectedIndex
 * drives the highlight, and every full redraw recomputes it for all visible cells. Entry 0 is
 * always drawn as the "more" button, whatever item sits there, and a tap on it never moves the
 * highlight.
 */
package com.torrorex.photo.editor.module.edit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.EffectItem;
import com.torrorex.photo.editor.util.DensityUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list of overlays with their thumbnails. The first entry opens the resource
 * library; a tap picks an overlay (onEffectClick), a long press asks to delete it (onEffectChanged).
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {

    public interface ItemClickListener {
        void onEffectClick(int position, EffectItem item);

        void onEffectChanged(int position, EffectItem item);
    }

    private final Context context;
    private final ItemClickListener listener;
    /**
     * Never null: setItems swaps a null list for an empty one, so getItemCount and the click
     * handlers can index it without checks.
     */
    private List<EffectItem> items = new ArrayList<>();
    /**
     * -1 means no cell is highlighted, because no position equals it.
     */
    private int selectedIndex = -1;

    public EffectAdapter(Context context, List<EffectItem> items, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        setItems(items);
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up here. No
     * redraw is triggered, so the caller must notify the adapter itself.
     */
    public void setItems(List<EffectItem> items) {
        this.items = items == null ? new ArrayList<EffectItem>() : items;
    }

    /**
     * Only stores the index. The highlight moves at the next bind, so a caller wanting it at once
     * must notify the adapter.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The entry shown as picked when the list is next drawn. */
    public void setMode(int index) {
        selectedIndex = index;
    }

    /** Clears the highlight. */
    public void clear() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.dpToPx(context, 64), ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int iconSize = DensityUtil.dpToPx(context, 44);
        cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // A colour state list, so the name's colour follows the selected state set in
        // onBindViewHolder.
        name.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EffectHolder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(EffectHolder holder, int position) {
        EffectItem item = items.get(position);
        // The tag is how the click handlers find the item. It is refreshed on every bind because
        // RecyclerView reuses cells for other positions.
        holder.itemView.setTag(position);
        holder.itemView.setSelected(position == selectedIndex);
        holder.name.setSelected(position == selectedIndex);
        // Position 0 ignores its item's fields and shows the fixed "more" icon and label.
        if (position == 0) {
            holder.icon.setImageResource(R.drawable.ve_res_more);
            holder.name.setText(R.string.ve_res_more);
        } else {
            holder.icon.setImageBitmap(loadThumb(item));
            holder.name.setText(item.name);
        }
    }

    /**
     * Decodes at a quarter of the width and height (inSampleSize 4), so a 1024x768 picture becomes
     * a 256x192 thumbnail. sourceType 0 reads dirPath as an asset name; any other value reads it
     * as a file path. Any failure, such as a missing asset or an unreadable file, yields null and
     * the cell shows no icon.
     */
    private Bitmap loadThumb(EffectItem item) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            if (item.sourceType == 0) {
                InputStream in = context.getAssets().open(item.dirPath);
                try {
                    return BitmapFactory.decodeStream(in, null, options);
                } finally {
                    // Closes the asset stream even when decoding throws. The exception still
                    // reaches the outer catch.
                    in.close();
                }
            }
            return BitmapFactory.decodeFile(item.dirPath, options);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EffectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final ImageView icon;
        final TextView name;

        EffectHolder(View cell, ImageView icon, TextView name) {
            super(cell);
            this.icon = icon;
            this.name = name;
            cell.setOnClickListener(this);
            cell.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position 0 is reported to the listener but never becomes the highlighted entry. Any
            // other tap redraws every cell so the old highlight clears.
            int position = (Integer) v.getTag();
            if (position != 0) {
                selectedIndex = position;
                notifyDataSetChanged();
            }
            if (listener != null) {
                listener.onEffectClick(position, items.get(position));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = (Integer) v.getTag();
            if (listener != null) {
                listener.onEffectChanged(position, items.get(position));
            }
            // Returning true consumes the long press, so no tap follows it.
            return true;
        }
    }
}
