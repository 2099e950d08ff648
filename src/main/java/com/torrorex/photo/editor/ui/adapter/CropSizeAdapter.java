/*
 * Lists ten fixed crop aspect-ratio choices in a RecyclerView and keeps one of them highlighted.
 * The constructor fills the list once. Each bind sets the row's icon, label and selected state,
 * and points a click listener at the row's id. A click moves the highlight, refreshes every row
 * and passes the chosen item's id to the listener. Selection starts at index 0, the free-crop
 * entry.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.model.CropSizeItem;

import java.util.ArrayList;
import java.util.List;

public class CropSizeAdapter extends RecyclerView.Adapter {

    /**
     * The callback gets the CropSizeItem id, not the list position. Ids here run from 1 to 10 in
     * list order, so position p reports id p + 1: position 0 reports 1 and position 9 reports 10.
     */
    public interface OnSizeSelectListener {
        void onSizeSelected(int id);
    }

    private Context context;
    private List<CropSizeItem> sizes = new ArrayList<>();
    /**
     * Index into sizes of the highlighted row. It starts at 0, so the free-crop entry shows as
     * selected before any click.
     */
    private int selectedIndex = 0;
    private OnSizeSelectListener listener;

    public CropSizeAdapter(Context context, OnSizeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.loadSizes();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((CropSizeHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    /**
     * A click on the row that is already selected changes nothing and causes no redraw. Otherwise
     * the whole set is refreshed, because the previous index is overwritten and not kept for a
     * per-item refresh.
     */
    private void setSelectedIndex(int index) {
        if (index != this.selectedIndex) {
            this.selectedIndex = index;
            this.notifyDataSetChanged();
        }
    }

    /**
     * The order of the adds fixes each entry's list position. The free entry reuses the 1:1
     * drawable and takes its label from a string resource, while the other entries use literal
     * ratio labels.
     */
    private void loadSizes() {
        CropSizeItem free = new CropSizeItem(1, ResourceIds.Drawable2.btn_cut_11, context.getResources().getString(ResourceIds.Strings.edit_txt_crop_free));
        CropSizeItem item11 = new CropSizeItem(2, ResourceIds.Drawable2.btn_cut_11, "1:1");
        CropSizeItem item23 = new CropSizeItem(3, ResourceIds.Drawable2.btn_cut_23, "2:3");
        CropSizeItem item32 = new CropSizeItem(4, ResourceIds.Drawable2.btn_cut_32, "3:2");
        CropSizeItem item34 = new CropSizeItem(5, ResourceIds.Drawable2.btn_cut_34, "3:4");
        CropSizeItem item43 = new CropSizeItem(6, ResourceIds.Drawable2.btn_cut_43, "4:3");
        CropSizeItem item45 = new CropSizeItem(7, ResourceIds.Drawable2.btn_cut_45, "4:5");
        CropSizeItem item54 = new CropSizeItem(8, ResourceIds.Drawable2.btn_cut_54, "5:4");
        CropSizeItem item916 = new CropSizeItem(9, ResourceIds.Drawable2.btn_cut_916, "9:16");
        CropSizeItem item169 = new CropSizeItem(10, ResourceIds.Drawable2.btn_cut_169, "16:9");
        sizes.add(free);
        sizes.add(item11);
        sizes.add(item23);
        sizes.add(item32);
        sizes.add(item34);
        sizes.add(item43);
        sizes.add(item45);
        sizes.add(item54);
        sizes.add(item916);
        sizes.add(item169);
    }

    /**
     * The parent is passed so the item's layout params resolve against it. attachToRoot is false
     * because the RecyclerView attaches the view itself.
     */
    public CropSizeHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutId.crop_size_item_layout, parent, false);
        return new CropSizeHolder(convertView);
    }

    public void bindHolder(CropSizeHolder holder, int position) {
        CropSizeItem item = sizes.get(position);
        // Both branches set the selected state explicitly, so a recycled holder never carries over
        // the highlight of the row it showed before.
        if (position == this.selectedIndex) {
            holder.thumbView.setSelected(true);
        } else {
            holder.thumbView.setSelected(false);
        }
        holder.thumbView.setImageResource(item.iconRes);
        holder.label.setText(item.label);
        this.bindClick(holder, item, position);
    }

    /**
     * One listener is cached per holder in a view tag and reused across binds. update() rebinds it
     * to the current row: a holder recycled from position 2 to position 5 then selects index 5 and
     * reports id 6.
     */
    private void bindClick(CropSizeHolder holder, CropSizeItem item, int position) {
        ThumbClickListener listener = (ThumbClickListener) holder.thumbLayout.getTag(ResourceIds.Id.tag_listener_id);
        if (null == listener) {
            listener = new ThumbClickListener();
            holder.thumbLayout.setTag(ResourceIds.Id.tag_listener_id, listener);
        }
        listener.update(position, item.id);
        holder.thumbLayout.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // With the list filled by the constructor, this returns 10.
        return (null == sizes || sizes.isEmpty()) ? 0 : sizes.size();
    }

    public class CropSizeHolder extends RecyclerView.ViewHolder {
        public LinearLayout thumbLayout;
        public ImageView thumbView;
        public TextView label;

        public CropSizeHolder(View convertView) {
            super(convertView);

            thumbLayout = (LinearLayout) convertView.findViewById(ResourceIds.Id.crop_size_thumb_layout);
            thumbView = (ImageView) convertView.findViewById(ResourceIds.Id.crop_size_thumb_iv);
            label = (TextView) convertView.findViewById(ResourceIds.Id.crop_size_thumb_tv);

        }
    }

    /**
     * Mutable click handler; its position and id are overwritten on every bind of the holder that
     * owns it.
     */
    private class ThumbClickListener implements View.OnClickListener {

        private int position;
        private int id;

        public void update(int position, int id) {
            this.position = position;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // Updates the highlight before notifying the listener, so the refresh is already
            // requested when the callback runs.
            setSelectedIndex(position);
            if (null != listener) {
                listener.onSizeSelected(id);
            }
        }
    }
}
