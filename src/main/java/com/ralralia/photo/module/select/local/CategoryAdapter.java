/*
 * Shows albums as a two-column grid of square cells in a RecyclerView, each with a cover thumbnail
 * loaded from a local file and the album name. The constructor computes the cell side once from
 * the screen width, and every created view holder gets that size. Binding loads a cover only when
 * its path differs from the one last tagged on the image view. Each cell reuses one click listener
 * object, re-pointed at its current position and album on every bind. Clicks go to the listener
 * given to setOnItemClickListener, which is kept in a static field shared by all adapter
 * instances.
 */
package com.ralralia.photo.module.select.local;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.ralralia.myphoto.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private Context context;
    private List<Album> items;

    /**
     * Side of each square cell in pixels; for a 1080 px wide screen where 4 dp converts to 12 px,
     * this is (1080 - 12) / 2 = 534.
     */
    private int itemSize;
    /**
     * Fixed decode target handed to the image loader for every cover, independent of itemSize.
     */
    private com.nostra13.universalimageloader.core.assist.ImageSize thumbSize;

    public static interface OnItemClickListener {
        public void onItemClick(View v, Album album, int itemPosition);
    }

    /**
     * Being static, the listener set through any CategoryAdapter is the one every
     * CategoryItemClickListener calls; while it is null, clicks do nothing.
     */
    private static OnItemClickListener itemClickListener;

    public CategoryAdapter(Context context, List<Album> items) {
        this.context = context;
        this.items = items;

        // two columns with a small gap between them
        itemSize = (DensityUtil.getScreenWidth(this.context) - DensityUtil.dpToPx(this.context, 4.0F)) / 2;
        thumbSize = new com.nostra13.universalimageloader.core.assist.ImageSize(500, 500);
        // Initializes the image loader before any bind; onBindViewHolder calls the same method
        // again to get the loader it draws with.
        ImageLoaderConfig.initImageLoader(this.context);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the contents of the list given to the constructor in place, so the caller's list
     * changes too; if that list was null nothing happens, and newItems must not be null or addAll
     * throws.
     */
    public void updateItems(List<Album> newItems){
        if(items != null){
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout root's own size attributes, which is why
        // explicit square params are set next.
        View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_cate_item_layout, null, false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemSize, itemSize);
        view.setLayoutParams(lp);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final Album item = items.get(position);
        String imageUrl = item.getCoverPath();

        holder.itemView.setTag(position);

        // The URL tag keeps a recycled holder from reloading the cover it already shows; an empty
        // cover path leaves whatever thumbnail the view last had.
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl.equals(holder.thumbView.getTag(R.id.tag_url))) {
            holder.thumbView.setTag(R.id.tag_url, imageUrl);
            // The path is wrapped as a file URI and decoded toward thumbSize with the shared
            // thumbnail options.
            ImageLoaderConfig.initImageLoader(context).displayImage(com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap(imageUrl), new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(holder.thumbView), ImageLoaderConfig.getThumbnailOptions(), thumbSize, null, null);
        }
        holder.nameView.setText(item.name);

        bindClickListener(holder, position, item);
    }

    /**
     * Fetches the listener stored on baseView under tag_listener, creating and storing it on the
     * first bind, so each cell keeps one listener whose data is overwritten on every bind.
     */
    private void bindClickListener(CategoryViewHolder holder, int position, Album item) {
        CategoryAdapter.CategoryItemClickListener listener = (CategoryAdapter.CategoryItemClickListener) holder.baseView.getTag(R.id.tag_listener);
        if (listener == null) {
            listener = new CategoryAdapter.CategoryItemClickListener(context);
            holder.baseView.setTag(R.id.tag_listener, listener);
        }
        listener.setItem(position, item);
        holder.baseView.setOnClickListener(listener);
    }

    /**
     * Per-cell click handler; because setItem runs at each bind, a click reports the album and
     * position bound most recently.
     */
    public static class CategoryItemClickListener implements View.OnClickListener {
        private Context context;
        private int position;
        private Album item;

        public CategoryItemClickListener(Context context) {
            this.context = context;
        }

        public void setItem(int position, Album item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if(itemClickListener != null){
                itemClickListener.onItemClick(v, item, position);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to index into it.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        public View baseView;

        public ImageView thumbView;

        public TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.cate_thumb_iv);
            nameView = (TextView) itemView.findViewById(R.id.cate_name_tv);
            baseView = itemView.findViewById(R.id.cate_base_view);
        }

    }

}
