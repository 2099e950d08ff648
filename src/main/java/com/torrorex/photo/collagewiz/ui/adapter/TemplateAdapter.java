/*
 * Shows template thumbnails in a RecyclerView behind a leading "more" entry. Each bind decodes the
 * row's thumbnail from its path, with the launcher icon as fallback. Clicks go through listener
 * objects cached on the row view, and only the selected row shows the foreground overlay. The
 * stored selection and row positions are adapter positions, while setSelectedPosition,
 * getSelectedPosition and the callbacks use template indexes, one lower. The list is kept as
 * given, not copied, so changes to it show only after a refresh such as setSelectedPosition.
 */
package com.torrorex.photo.collagewiz.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.mirror.template.ImageUtils;

import java.util.List;

/**
 * Adapter position 0 is always the "more" entry, and template i sits at adapter position i + 1.
 * selectedPosition holds an adapter position, not a template index.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.LocalViewHolder>{
    /**
     * These values reach the callbacks as itemType, so receivers can tell the "more" entry from a
     * template without checking the index.
     */
    public static final int TYPE_MORE = 0;
    public static final int TYPE_TEMPLATE = 1;
    /**
     * Adapter position 1, the first template, starts out selected.
     */
    private static final int DEFAULT_SELECTION = 1;

    private Context context;
    /**
     * May be null; getItemCount then reports only the "more" entry, so templates.get is never
     * reached.
     */
    private List<com.torrorex.photo.mirror.model.Template> templates;
    /**
     * May be null, in which case clicks are ignored and long clicks are not consumed.
     */
    private TemplateClickListener listener;
    private int selectedPosition = DEFAULT_SELECTION;

    private int thumbWidth;
    private int thumbHeight;

    public TemplateAdapter(Context context, List<com.torrorex.photo.mirror.model.Template> templetes, TemplateClickListener listener) {
        this.context = context;
        templates = templetes;
        this.listener = listener;

        thumbWidth = DensityUtil.dpToPx(this.context, 50.0F);
        thumbHeight = DensityUtil.dpToPx(this.context, 70.0F);
    }

    /**
     * position is a template index and is stored shifted by one. An index not below the template
     * count leaves the selection as it was, but every row is still refreshed. With 3 templates,
     * setSelectedPosition(2) selects adapter position 3.
     */
    public void setSelectedPosition(int position) {
        // The bound getItemCount() - 1 equals the template count, so with a null or empty list
        // nothing is selected. A negative index still passes: -1 stores 0, which puts the overlay
        // on the "more" entry.
        if (position < getItemCount() - 1 && position + 1 != selectedPosition) {
            selectedPosition = position + 1;
        }
        // Runs even when nothing changed, so every visible row rebinds and decodes its thumbnail
        // again.
        notifyDataSetChanged();
    }

    /**
     * Turns the stored adapter position back into a template index. Returns 0 when it is out of
     * range, including when the list is null or empty.
     */
    public int getSelectedPosition() {
        int position = selectedPosition - 1;
        // Stored positions 0 (the "more" entry) and 1 both give 0, so a caller cannot tell a
        // "more" selection from the first template.
        if (position < 0 || templates == null || position >= templates.size())
            return 0;
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts one item, so the "more" entry always shows.
        int itemCount = 0;

        if (templates != null && !templates.isEmpty()) {
            itemCount = templates.size();
        }
        // the first item is the "more" entry
        return itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or below 0 counts as the "more" entry, and every other row is a
        // template.
        if (position <= 0)
            return TYPE_MORE;
        return TYPE_TEMPLATE;
    }

    @Override
    public LocalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is unused: both row kinds inflate the same layout and differ only in what
        // bindItem puts into it.
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(LocalViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    public void bindItem(LocalViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        // Stays null for the "more" entry, and its listeners report that null.
        com.torrorex.photo.mirror.model.Template template = null;
        switch (itemViewType) {
            case TYPE_MORE:
                viewHolder.thumbnail.setImageResource(ResourceIds.Drawable2.more_frame_1);
                break;
            case TYPE_TEMPLATE:
                // Minus one skips the "more" entry at adapter position 0.
                template = templates.get(position - 1);
                if (template != null && !TextUtils.isEmpty(template.thumbPath)) {
                    Bitmap decodeFromString = null;
                    // source 100 (bundled) decodes from the assets through BitmapUtil and every other type through
                    // ImageUtils. Both decode at the 50x70 dp thumbnail size set in the
                    // constructor.
                    if (template.source == 100) {
                        // Decoding happens during the bind, on the UI thread, with no cache here,
                        // so each rebind reads the file again.
                        decodeFromString = BitmapUtil.decodeAsset(context, template.thumbPath, thumbWidth, thumbHeight);
                    } else {
                        decodeFromString = ImageUtils.loadBitmap(context, template.thumbPath, thumbWidth, thumbHeight);
                    }
                    // A failed decode falls back to the launcher icon, as a missing path does, so
                    // a recycled view never keeps the previous row's image.
                    if (decodeFromString == null) {
                        viewHolder.thumbnail.setImageResource(ResourceIds.Drawable2.ic_launcher);
                    } else {
                        viewHolder.thumbnail.setImageBitmap(decodeFromString);
                    }


                } else {
                    viewHolder.thumbnail.setImageResource(ResourceIds.Drawable2.ic_launcher);
                }
                break;
            default:
                break;
        }
        // Listeners receive the template index (position - 1), so the "more" entry reports -1 with
        // a null template.
        bindListeners(viewHolder, position, itemViewType, template);

        // Only the row at selectedPosition shows the overlay. INVISIBLE rather than GONE keeps the
        // row's layout unchanged.
        if (position == selectedPosition) {
            viewHolder.foreground.setVisibility(View.VISIBLE);
        } else {
            viewHolder.foreground.setVisibility(View.INVISIBLE);
        }
    }

    private void bindListeners(LocalViewHolder viewHolder, int position, int type, com.torrorex.photo.mirror.model.Template template) {
        // One listener per view is cached under a tag and re-armed on each bind, so rebinding
        // creates no new listener objects.
        ClickListener clickListener = (ClickListener) viewHolder.baseView.getTag(ResourceIds.Id2.collage_tag_listener);
        if (clickListener == null) {
            clickListener = new ClickListener();
            viewHolder.baseView.setTag(ResourceIds.Id2.collage_tag_listener, clickListener);
        }
        // Set on every bind so that a recycled row's cached listener reports its new row, not the
        // one it showed before.
        clickListener.set(type, position - 1, template);
        viewHolder.baseView.setOnClickListener(clickListener);

        LongClickListener longClickListener = (LongClickListener) viewHolder.baseView.getTag(ResourceIds.Id2.collage_tag_long_click_listener);
        if (longClickListener == null) {
            longClickListener = new LongClickListener();
            viewHolder.baseView.setTag(ResourceIds.Id2.collage_tag_long_click_listener, longClickListener);
        }
        longClickListener.set(type, position - 1, template);
        viewHolder.baseView.setOnLongClickListener(longClickListener);
    }
    public LocalViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while parent still supplies
        // the layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layout.collage_local_template_item_layout, parent, false);
        LocalViewHolder viewHolder = new LocalViewHolder(view);
        return viewHolder;
    }

    public class LocalViewHolder extends RecyclerView.ViewHolder {
        public View baseView;
        public ImageView thumbnail;
        public View foreground;

        public LocalViewHolder(View view) {
            super(view);

            // baseView carries the click listeners and their cached tags, and foreground is the
            // overlay that bindItem shows or hides.
            baseView = view.findViewById(ResourceIds.Id2.collage_base_item_view);
            thumbnail = (ImageView) view.findViewById(ResourceIds.Id2.collage_template_thumbnail_iv);
            foreground = view.findViewById(ResourceIds.Id2.collage_foreground_iv);
        }
    }

    public interface TemplateClickListener {
        /**
         * Both callbacks receive the values captured at the row's last bind, not values read at
         * click time.
         */
        void onTemplateClick(int itemType, int position, com.torrorex.photo.mirror.model.Template template);
        void onTemplateLongClick(int itemType, int position, com.torrorex.photo.mirror.model.Template template);
    }

    private class ClickListener implements View.OnClickListener{
        /**
         * Overwritten by set on each bind, so these always match the position the holder shows
         * now.
         */
        int itemType;
        int position;
        com.torrorex.photo.mirror.model.Template template;

        public void set(int itemType, int position, com.torrorex.photo.mirror.model.Template template) {
            this.itemType = itemType;
            this.position = position;
            this.template = template;
        }

        @Override
        public void onClick(View v) {
            // Without a listener the click is dropped.
            if (listener != null) {
                listener.onTemplateClick(itemType, position, template);
            }
        }
    }

    private class LongClickListener implements View.OnLongClickListener{
        int itemType;
        int position;
        com.torrorex.photo.mirror.model.Template template;

        public void set(int itemType, int position, com.torrorex.photo.mirror.model.Template template) {
            this.itemType = itemType;
            this.position = position;
            this.template = template;
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                listener.onTemplateLongClick(itemType, position, template);
                // Consumes the long click only when a listener received it. Otherwise the event
                // passes on.
                return true;
            }
            return false;
        }
    }
}
