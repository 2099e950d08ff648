/*
 * Lists a tool's options as labelled buttons inflated from edit_item_visual_filter.
 * selectedPosition marks the current option. A tap redraws only the old and new buttons and then
 * passes the adapter position and its FilterItem to the listener. The list is held as given and
 * never copied.
 */
package com.torrorex.photo.editor.module.edit.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.module.edit.model.FilterItem;

import java.util.List;

/**
 * The option list of a visual edit tool (EditToolRegistry.getToolItems for groupId): one labelled
 * button per option, the first being the untouched picture. A tap selects the option and reports
 * its position in the list with the option itself. groupId and imagePath are the caller's; the
 * buttons show labels only.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    public interface FilterItemListener {
        void onFilterSelected(int position, FilterItem item);
    }

    private final Context context;
    private final List<FilterItem> items;
    private final FilterItemListener listener;
    /**
     * -1 means nothing is highlighted until the first tap.
     */
    private int selectedPosition = -1;

    public FilterAdapter(Context context, List<FilterItem> items, int groupId, String imagePath, FilterItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_item_visual_filter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterItem item = items.get(position);
        // The leading placeholder ("0" or empty) stands for the untouched picture.
        String label = TextUtils.isEmpty(item.name) || "0".equals(item.name) ? context.getString(R.string.visual_original) : item.name;
        holder.nameView.setText(label);
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView nameView;

        Holder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A cell that is being removed or not yet laid out has no adapter position, and such
            // taps are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Rebinding just the previous and the new cell moves the highlight without redrawing
            // the whole list. On the first tap old is -1.
            int old = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(position);
            if (listener != null) {
                listener.onFilterSelected(position, items.get(position));
            }
        }
    }
}
