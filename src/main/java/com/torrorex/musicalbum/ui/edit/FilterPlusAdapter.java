/*
 * Shows filter entries in a RecyclerView. Position 0 is always a change row with a foreground or
 * background label, and each later position is a filter thumbnail with its title. Selection lives
 * in each item's selected flag. The select methods and FilterPlusClickListener clear all flags,
 * set one and call refreshVisibleItems, which swaps name and sub-title visibility on rows already
 * on screen. The list is expected to start with the change entry, as FilterListPoster builds it
 * when includeChangeItem is true.
 */
package com.torrorex.musicalbum.ui.edit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.musicalbum.model.MusicCategory;

import java.util.ArrayList;
import java.util.List;

public class FilterPlusAdapter extends RecyclerView.Adapter<FilterPlusAdapter.FilterPlusViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private List<MusicCategory> items;
    FilterPlusListener listener;
    private int itemSize;

    private ImageFilterManager filterManager;

    /**
     * Chooses the change row's label; setForeground does not rebind, so a new label appears only
     * when row 0 is bound again.
     */
    boolean foreground;

    public FilterPlusAdapter(Context context, List<MusicCategory> items, FilterPlusListener listener, ImageFilterManager manager, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.filterManager = manager;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        itemSize = context.getResources().getDimensionPixelOffset(ResourceIds.Dimen.album_filter_size);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterPlusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }


    @Override
    public void onBindViewHolder(FilterPlusViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public FilterPlusViewHolder createHolder(ViewGroup viewGroup, int i) {

        return inflateViewHolder();
    }

    /**
     * 绑定视图
     */

    public void bindHolder(final FilterPlusViewHolder holder, int position) {
        final MusicCategory item = items.get(position);
        // Position 0 is drawn as the change row whatever its item holds, so the list must begin
        // with that entry.
        if (position == 0) {
            holder.filterLayout.setVisibility(View.GONE);
            holder.iconLayout.setVisibility(View.VISIBLE);
            holder.changeText.setText(foreground ? ResourceIds.Strings.change_fore : ResourceIds.Strings.change_back);
        } else {
            holder.iconLayout.setVisibility(View.GONE);
            holder.filterLayout.setVisibility(View.VISIBLE);

            // A selected row shows nameText and hides subText, others the reverse; both carry the
            // same title.
            holder.nameText.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            holder.subText.setVisibility(item.selected ? View.GONE : View.VISIBLE);
            holder.nameText.setText(item.title);
            holder.subText.setText(item.title);

            // A negative item.type shows the unfiltered preview; any other value queues a filtered
            // thumbnail on the manager's worker thread.
            filterManager.showPreview(context, holder.thumbnail, item.type);
        }
        holder.itemView.setOnClickListener(new FilterPlusClickListener(this, item));
    }

    public void clearSelection() {
        if (items == null) return;
        for (MusicCategory tag : items) {
            tag.selected = false;
        }
    }

    public void selectItem(int index) {

        clearSelection();
        // Clearing runs first, so an out-of-range index leaves nothing selected and returns
        // without repainting.
        if (items == null || items.isEmpty() || index < 0 || index >= items.size()) {
            return;
        }

        MusicCategory tag = items.get(index);
        tag.selected = true;

        refreshVisibleItems();

    }

    public void selectItemByValue(int value) {

        clearSelection();
        if (items == null || items.isEmpty()) return;

        boolean refresh = false;
        for (MusicCategory tag : items) {
            if (tag.type == value) {
                tag.selected = true;
                refresh = true;
                break;
            }
        }

        // No match selects item 0, which here is the change row; value 9 among types [-1, 2, 4]
        // marks position 0.
        if (!refresh) {
            items.get(0).selected = true;
        }

        refreshVisibleItems();
    }

    final void refreshVisibleItems() {

        if (recyclerView == null || layoutManager == null || items == null || items.size() <= 0) return;

        // When nothing is laid out both positions are -1, items.get(-1) throws, and the catch
        // stops the loop.
        int s = layoutManager.findFirstVisibleItemPosition();
        int e = layoutManager.findLastVisibleItemPosition();

        for (int p = s; p <= e; p++) {

            try {
                // Relies on child p - s being the view for adapter position p, with children
                // ordered from the first visible position.
                View v = recyclerView.getChildAt(p - s);
                MusicCategory t = items.get(p);

                // For the change row this toggles texts inside the hidden filter layout, so
                // nothing visible changes.
                FilterPlusViewHolder vh = (FilterPlusViewHolder) v.getTag();
                vh.nameText.setVisibility(t.selected ? View.VISIBLE : View.GONE);
                vh.subText.setVisibility(t.selected ? View.GONE : View.VISIBLE);
            } catch (Exception e1) {
                e1.printStackTrace();
                break;
            }
        }
    }

    protected FilterPlusViewHolder inflateViewHolder() {
        // Inflated without a parent, so the square layout parameters below are set explicitly.
        View convertView = inflater.inflate(ResourceIds.Layout.item_album_filter_plus, null);
        FilterPlusViewHolder holder = new FilterPlusViewHolder(convertView);
        holder.thumbnail = (ImageView) convertView.findViewById(ResourceIds.FaceDetector2.image_iv);
        holder.nameText = (TextView) convertView.findViewById(ResourceIds.Id2.tv_name);
        holder.subText = (TextView) convertView.findViewById(ResourceIds.Id2.tv_bname);
        holder.changeText = (TextView) convertView.findViewById(ResourceIds.Id2.tv_change);
        holder.iconLayout = convertView.findViewById(ResourceIds.FaceDetector2.layout_icon);
        holder.filterLayout = convertView.findViewById(ResourceIds.Id2.layout_filter);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemSize, itemSize);
        convertView.setLayoutParams(lp);
        // Tagging the view with its holder lets refreshVisibleItems recover it from a child view.
        convertView.setTag(holder);

        return holder;
    }

    public void setItems(List<MusicCategory> ls) {
        // Refilling the same list would clear it before copying, so only a refresh is done.
        if (ls != null && ls == this.items) {
            notifyDataSetChanged();
            return;
        }
        // Otherwise the list given to the constructor is cleared and refilled in place, changing
        // the caller's list too.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }

        if (ls != null) {
            this.items.addAll(ls);
        }
        notifyDataSetChanged();
    }

    class FilterPlusViewHolder extends RecyclerView.ViewHolder {

        public FilterPlusViewHolder(View itemView) {
            super(itemView);
        }

        ImageView thumbnail;
        TextView nameText, subText;
        TextView changeText;

        View iconLayout, filterLayout;
    }

    public interface FilterPlusListener {
        void onItemSelected(int filterType);
    }
}
