/*
 * Builds each list cell in code and binds it by position, keeping the position in the cell's tag
 * so the shared click handlers in ItemHolder can look the entry up. selectedIndex is the one piece
 * of state shared by binding and clicks: a click on any entry but 0 moves it and redraws the whole
 * list, then the listener hears of the click. setItems, setSelectedIndex and setFirstIndex do not
 * redraw, so the caller must notify the adapter afterwards.
 */
package com.torrorex.photo.editor.module.edit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.util.DensityUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list of templates with their thumbnails and names. The first entry opens the
 * resource library, so it shows the "more" icon; the selected template is highlighted.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

    /**
     * Both callbacks get the adapter position and its item; position 0, the "more" entry, reaches
     * onItemClick too.
     */
    public interface ItemSelectListener {
        void onItemClick(int position, EditItem item);

        void onItemLongClick(int position, EditItem item);
    }

    private final Context context;
    private final ItemSelectListener listener;
    private List<EditItem> items = new ArrayList<>();
    /**
     * -1 means no entry is highlighted, since no position equals it in onBindViewHolder.
     */
    private int selectedIndex = -1;

    public ItemAdapter(Context context, List<EditItem> items, ItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
        setItems(items);
    }

    public void setItems(List<EditItem> items) {
        // A null list becomes an empty one so getItemCount and items.get never meet null; a
        // non-null list is kept as the same reference.
        this.items = items == null ? new ArrayList<EditItem>() : items;
    }

    /**
     * No notify here, unlike clear, so the highlight moves only when cells are next bound.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The entry shown as picked when the list is next drawn. */
    public void setFirstIndex(int index) {
        selectedIndex = index;
    }

    /** Clears the highlight. */
    public void clear() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is a fixed 64 dp wide and fills the list's height; the icon below is 44 dp
        // square.
        int size = DensityUtil.dpToPx(context, 64);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int iconSize = DensityUtil.dpToPx(context, 44);
        cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // A colour state list lets the name's colour follow the selected state set in
        // onBindViewHolder.
        name.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        EditItem item = items.get(position);
        // The tag carries the position to onClick and onLongClick, which read it back as an
        // Integer.
        holder.itemView.setTag(position);
        holder.itemView.setSelected(position == selectedIndex);
        holder.name.setSelected(position == selectedIndex);
        // Entry 0 always shows the "more" icon and text, whatever its item holds.
        if (position == 0) {
            holder.icon.setImageResource(R.drawable.ve_res_more);
            holder.name.setText(R.string.ve_res_more);
        } else {
            holder.icon.setImageBitmap(loadThumb(item));
            holder.name.setText(item.name);
        }
    }

    private Bitmap loadThumb(EditItem item) {
        if (TextUtils.isEmpty(item.imagePath)) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at half width and height, so a 200 x 200 thumbnail loads as 100 x 100, a
            // quarter of the pixels.
            options.inSampleSize = 2;
            // sourceType 0 reads imagePath from the app's assets; any other value reads it as a
            // file path.
            if (item.sourceType == 0) {
                InputStream in = context.getAssets().open(item.imagePath);
                try {
                    return BitmapFactory.decodeStream(in, null, options);
                } finally {
                    in.close();
                }
            }
            return BitmapFactory.decodeFile(item.imagePath, options);
        } catch (Exception e) {
            // Any failure yields null, leaving the cell's icon empty rather than stopping the
            // bind.
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final ImageView icon;
        final TextView name;

        ItemHolder(View cell, ImageView icon, TextView name) {
            super(cell);
            this.icon = icon;
            this.name = name;
            cell.setOnClickListener(this);
            cell.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            // Tapping entry 0 opens the library, so the highlight stays on the current template.
            if (position != 0) {
                selectedIndex = position;
                notifyDataSetChanged();
            }
            if (listener != null) {
                listener.onItemClick(position, items.get(position));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = (Integer) v.getTag();
            if (listener != null) {
                listener.onItemLongClick(position, items.get(position));
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
