/*
 * Shows filter previews in a RecyclerView, each with a title and one selected row. Items of type 2
 * load an image file through Universal Image Loader at thumbSize. All other items run their filter
 * over a thumbnail made once from the editing session's source bitmap. The selected row's title
 * view is sized 84×84 dp, and the others 84×18 dp. A click moves the selection, refreshes only the
 * two affected rows, and reports the position and item.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.List;

public class SeniorAdapter extends RecyclerView.Adapter {

    public interface OnItemSelectListener {
        void onItemSelected(int position, FilterInfo2 item);
    }

    private Context context;
    private List<FilterInfo2> items;
    /**
     * Scaled once from the session's source bitmap in the constructor. Every non-file item filters
     * this small copy rather than the full image.
     */
    Bitmap defaultBitmap;
    private int thumbSize;
    private int selectedPosition = 0;
    private OnItemSelectListener listener;

    public SeniorAdapter(Context context, List<FilterInfo2> items, OnItemSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        thumbSize = DensityUtil.dp2px(context, 50);
        this.defaultBitmap = BitmapUtil.scaleBitmap(EditorSession.getInstance().getSourceBitmap(), thumbSize, thumbSize);
    }

    /**
     * Positions outside the list, and the position already selected, are ignored. With 5 items,
     * -1, 5 and the current index do nothing. Otherwise only the old and new rows are redrawn.
     */
    public void selectPosition(int position) {
        if (position < 0 || position > this.getItemCount() - 1 || position == selectedPosition) return;
        int tmp = selectedPosition;
        selectedPosition = position;
        this.notifyItemChanged(tmp);
        this.notifyItemChanged(position);
    }

    public SeniorHolder createHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflater does not create layout params from the XML root's size
        // attributes for this view.
        View convertView = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutId.senior_item_image, null, false);
        return new SeniorHolder(convertView);
    }

    public void bindHolder(SeniorHolder holder, int position) {
        FilterInfo2 item = this.items.get(position);
        // A null item or null filter returns before the image, title or click listener is set.
        if (null == item || null == item.filter) return;
        if (item.getType() == 2) {
            ImageLoaderConfig.initImageLoader(this.context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), new ImageViewAware(holder.imageView), null, new ImageSize(thumbSize, thumbSize), null, null);
        } else {
            Bitmap bitmap = FilterProcessor.process(this.context, item.filter, this.defaultBitmap);
            holder.imageView.setImageBitmap(bitmap);
        }
        // The selected row's title grows to the same 84 dp height as its width, so it covers the
        // thumbnail. Other rows keep an 18 dp strip.
        if (position == this.selectedPosition) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(this.context, 84);
            layoutParams.height = DensityUtil.dp2px(this.context, 84);
            holder.titleView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(this.context, 84);
            layoutParams.height = DensityUtil.dp2px(this.context, 18);
            holder.titleView.setLayoutParams(layoutParams);
        }
        holder.titleView.setText(this.items.get(position).name);
        this.bindClick(holder, item, position);
    }

    /**
     * The listener is cached in a tag on baseView and rebound with update() on each bind, so one
     * object serves a holder for its whole life.
     */
    private void bindClick(SeniorHolder holder, FilterInfo2 item, int position) {
        ItemClickListener listener = (ItemClickListener) holder.baseView.getTag(ResourceIds.Id.tag_listener_id);
        if (null == listener) {
            listener = new ItemClickListener();
            holder.baseView.setTag(ResourceIds.Id.tag_listener_id, listener);
        }
        listener.update(position, item);
        holder.baseView.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        return (null == this.items || this.items.isEmpty()) ? 0 : this.items.size();
    }

    /**
     * Holds the position and item from the last bind of its holder.
     */
    public class ItemClickListener implements View.OnClickListener {

        private int position;
        private FilterInfo2 item;

        public void update(int position, FilterInfo2 item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            selectPosition(position);
            if (null != listener) {
                listener.onItemSelected(position, this.item);
            }
        }
    }

    public class SeniorHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public View baseView;

        public SeniorHolder(View convertView) {
            super(convertView);

            baseView = convertView.findViewById(ResourceIds.Id.item_base_view);
            imageView = (ImageView) convertView.findViewById(ResourceIds.Id.image_iv);
            titleView = (TextView) convertView.findViewById(ResourceIds.Id.tv_filter);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((SeniorHolder) holder, position);
    }


}
