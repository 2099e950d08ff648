/*
 * Shows scene covers in a RecyclerView with fixed-size cells, one highlighted selection and click
 * callbacks. Binding loads each cover from assets through an in-memory bitmap cache, or from a
 * file through the image loader. It then colours the title and toggles the selection mark by
 * comparing the row with selectedPosition. Click listeners capture the bound position. A click
 * first moves the selection, which refreshes the old and new rows, and then reports to the
 * listener.
 */
package com.ralralia.photo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.ImageCache;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralralia.myphoto.R;
import com.ralralia.photo.menu.SceneItem;

import java.util.List;

public class SceneRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SceneItem> items;
    private int itemWidth;
    private int itemHeight;
    /**
     * Index of the highlighted item; starts at the first item.
     */
    private int selectedPosition = 0;
    private OnSceneActionListener listener;
    /**
     * Holds decoded asset covers keyed by "assets_" plus the cover path, shared by all rows.
     */
    ImageCache bitmapCache;

    public SceneRecyclerAdapter(Context context, List<SceneItem> items, OnSceneActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Cells are fixed at 72 by 84 dp, converted to pixels once here.
        itemWidth = DensityUtil.dip2px(context, 72.0F);
        itemHeight = DensityUtil.dip2px(context, 84.0F);
        bitmapCache = new ImageCache();
    }

    /**
     * Out-of-range positions and the current selection are ignored. Both rows are marked changed
     * before the field moves, but rebinding happens on a later layout pass. Each row then reads
     * the new value, which clears the old highlight and draws the new one.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        if (position == selectedPosition) {
            return;
        }
        notifyItemChanged(selectedPosition);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSceneViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SceneViewHolder) holder, position);
    }

    public SceneViewHolder createSceneViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root normally has no layout params and new ones are
        // created; either way the size is forced to the cell dimensions.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_face_score_scene, null, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        }
        params.width = itemWidth;
        params.height = itemHeight;
        view.setLayoutParams(params);
        return new SceneViewHolder(view);
    }

    public void bindViewHolder(SceneViewHolder holder, int position) {
        SceneItem item = items.get(position);
        // The tag records which position the cover was loaded for. Rebinding the same holder at
        // the same position, such as after a selection change, skips reloading the image.
        if (holder.sceneImage.getTag() == null || (Integer) holder.sceneImage.getTag() != position) {
            holder.sceneImage.setTag(position);
            // type 0: image is bundled in assets
            if (item.sourceType == 0) {
                final String key = "assets_" + item.coverImage;
                Bitmap bitmap = bitmapCache.get(key);
                // On a cache miss the asset is decoded and stored, so later binds with the same
                // cover reuse one bitmap.
                if (bitmap == null) {
                    bitmap = BitmapUtil.decodeAssetBitmap(context, item.coverImage);
                    bitmapCache.put(key, bitmap);
                }
                holder.sceneImage.setImageBitmap(bitmap);
            } else {
                // Covers that are not assets are treated as local file paths wrapped with the file
                // scheme.
                ImageLoaderConfig.initImageLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.coverImage), holder.sceneImage);
            }
        }
        holder.titleView.setText(item.name);
        holder.selectImage.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        if (selectedPosition == position) {
            // Fixed opaque ARGB colour for the selected title.
            holder.titleView.setTextColor(0xfff65a44);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.edit_black));
        }
        // Listeners are rebound on every bind so they carry the current position and item.
        bindListeners(holder, item, position);
    }

    private void bindListeners(SceneViewHolder holder, SceneItem item, int position) {
        holder.baseView.setOnClickListener(new ItemClickListener(position, item));
        holder.baseView.setOnLongClickListener(new ItemLongClickListener(position, item));
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    public class SceneViewHolder extends RecyclerView.ViewHolder {

        public View baseView;
        public ImageView sceneImage;
        public ImageView selectImage;
        public TextView titleView;

        public SceneViewHolder(View itemView) {
            super(itemView);
            baseView = itemView.findViewById(R.id.item_base_view);
            sceneImage = (ImageView) itemView.findViewById(R.id.iv_scene_image);
            selectImage = (ImageView) itemView.findViewById(R.id.iv_scene_select);
            titleView = (TextView) itemView.findViewById(R.id.tv_scene_title);
        }
    }

    public class ItemClickListener implements View.OnClickListener {

        private int position;
        private SceneItem item;

        public ItemClickListener(int position, SceneItem item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The selection moves before the listener runs, so the callback sees the new highlight
            // already requested.
            setSelectedPosition(position);
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        }
    }

    public class ItemLongClickListener implements View.OnLongClickListener {

        private int position;
        private SceneItem item;

        public ItemLongClickListener(int position, SceneItem item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                listener.onItemLongClick(position, item);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    public interface OnSceneActionListener {

        void onItemClick(int position, SceneItem sticker);

        void onItemLongClick(int position, SceneItem sticker);
    }

}
