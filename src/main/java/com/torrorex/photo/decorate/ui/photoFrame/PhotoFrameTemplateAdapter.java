/*
 * Lists decorate templates as thumbnails behind a fixed leading more cell at adapter position 0,
 * so data item i sits at adapter position i + 1. Binding decodes each thumbnail at a 55 by 76 dp
 * target, falls back to the launcher icon, and shows the foreground overlay on the selected cell
 * only. Selection is stored as an adapter position. Clicks and long presses reach
 * OnTemplateActionListener with the data index, which is -1 with a null item for the more cell.
 */
package com.torrorex.photo.decorate.ui.photoFrame;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.decorate.DecorateResources.DrawableIds;
import com.torrorex.photo.decorate.DecorateResources.LayoutIds;
import com.torrorex.photo.decorate.DecorateResources.ViewIds;
import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.decorate.util.BitmapLoader;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.StringUtils;
import com.torrorex.photo.editor.util.BitmapUtil;

import java.util.List;

public class PhotoFrameTemplateAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_MORE = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    private List<DecorateData> items;
    private Context context;
    private OnTemplateActionListener listener;
    /**
     * Adapter position, not data index; starting at 1 selects the first data item, just after the
     * more cell.
     */
    private int selectedPosition = 1;
    private int thumbWidth, thumbHeight;

    public PhotoFrameTemplateAdapter(Context context, List<DecorateData> items, OnTemplateActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        thumbWidth = DensityUtil.dpToPx(context, 55.0F);
        thumbHeight = DensityUtil.dpToPx(context, 76.0F);
    }

    public void selectPosition(int position) {
        // Takes a data index and stores it shifted by one. With three items getItemCount() is 4,
        // so indices up to 2 are accepted, and index 2 becomes position 3. An index of -1 also
        // passes and selects the more cell. Nothing is refreshed here, so the overlay moves only
        // when rows are rebound.
        if (position < getItemCount() - 1 && (position + 1) != selectedPosition) {
            selectedPosition = position + 1;
        }
    }

    public int getSelectedPosition() {
        // Returns the adapter position; subtract one for the data index.
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        // One more than the data count, so a null or empty list still shows the more cell alone.
        return (items == null || items.isEmpty() ? 0 : items.size()) + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TemplateViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(TemplateViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        DecorateData item = null;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                // Adapter positions from 1 up map to data index position - 1.
                item = items.get(position - 1);
                if (StringUtils.isEmpty(item.path)) {
                    holder.thumbnailView.setImageResource(DrawableIds.ic_launcher);
                } else {
                    Bitmap bitmap = null;
                    // sourceType 0 is decoded by BitmapUtil and any other value by BitmapLoader,
                    // both at the thumb size. A null or recycled result falls back to the launcher
                    // icon, as an empty path does.
                    if (item.sourceType == 0) {
                        bitmap = BitmapUtil.decodeBitmap(context, item.path, thumbWidth, thumbHeight);
                    } else {
                        bitmap = BitmapLoader.loadBitmap(context, item.path, thumbWidth, thumbHeight);
                    }
                    if (bitmap == null || bitmap.isRecycled()) {
                        holder.thumbnailView.setImageResource(DrawableIds.ic_launcher);
                    } else {
                        holder.thumbnailView.setImageBitmap(bitmap);
                    }
                }
                break;
            // The more cell has no record, so item stays null for the listeners.
            case VIEW_TYPE_MORE:
                if (PhotoFrameFragment.moreFrameHighlighted) {
                    holder.thumbnailView.setImageResource(DrawableIds.more_frame_1);
                } else {
                    holder.thumbnailView.setImageResource(DrawableIds.more_frame_1);
                }
                break;
        }
        bindClickListeners(viewType, holder, position, item);
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        if (position == selectedPosition) {
            holder.foregroundView.setVisibility(View.VISIBLE);
        } else {
            holder.foregroundView.setVisibility(View.INVISIBLE);
        }
    }

    private void bindClickListeners(int viewType, TemplateViewHolder holder, int position, DecorateData item) {
        TemplateClickListener clickListener = (TemplateClickListener) holder.baseItemView.getTag(ViewIds.decorate_tag_listener);
        if (clickListener == null) {
            clickListener = new TemplateClickListener();
            holder.baseItemView.setTag(ViewIds.decorate_tag_listener, clickListener);
        }
        // Listeners receive the data index: adapter position 3 reports 2, and the more cell
        // reports -1 with a null item. Both listeners are cached per holder under separate tag
        // keys and rebound on each bind.
        clickListener.bind(viewType, position - 1, item);
        holder.baseItemView.setOnClickListener(clickListener);
        TemplateLongClickListener longClickListener = (TemplateLongClickListener) holder.baseItemView.getTag(ViewIds.decorate_tag_long_click_listener);
        if (longClickListener == null) {
            longClickListener = new TemplateLongClickListener();
            holder.baseItemView.setTag(ViewIds.decorate_tag_long_click_listener, longClickListener);
        }
        longClickListener.bind(viewType, position - 1, item);
        holder.baseItemView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the more cell; every later position is a data item.
        if (position < 1) return VIEW_TYPE_MORE;
        return VIEW_TYPE_ITEM;
    }

    public TemplateViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout attributes are
        // applied and RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.decorate_frame_template_item_layout, parent, false);
        TemplateViewHolder holder = new TemplateViewHolder(view);
        return holder;
    }

    public interface OnTemplateActionListener {
        void onTemplateSelected(int viewType, int position, DecorateData item);

        void onTemplateLongPressed(int viewType, int position, DecorateData item);
    }

    class TemplateViewHolder extends RecyclerView.ViewHolder {
        public View baseItemView;
        public View foregroundView;
        public ImageView thumbnailView;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            // Click listeners are attached to this inner view, not to itemView.
            baseItemView = itemView.findViewById(ViewIds.base_item_view);
            foregroundView = itemView.findViewById(ViewIds.foreground_iv);
            thumbnailView = (ImageView) itemView.findViewById(ViewIds.template_thumbnail_iv);
        }
    }

    private class TemplateClickListener implements View.OnClickListener {
        int viewType;
        int position;
        DecorateData item;

        public void bind(int viewType, int position, DecorateData item) {
            this.viewType = viewType;
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onTemplateSelected(viewType, position, item);
            }
        }
    }

    private class TemplateLongClickListener implements View.OnLongClickListener {
        int viewType;
        int position;
        DecorateData item;

        public void bind(int viewType, int position, DecorateData item) {
            this.viewType = viewType;
            this.position = position;
            this.item = item;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true marks the long press as handled, so no ordinary click follows it;
            // with no listener the press is left unhandled.
            if (listener != null) {
                listener.onTemplateLongPressed(viewType, position, item);
                return true;
            }
            return false;
        }
    }
}
