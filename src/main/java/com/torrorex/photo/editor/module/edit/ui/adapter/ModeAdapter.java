/*
 * Shows the blend modes as a row of padded text labels. A tap highlights a label through
 * setSelectedIndex and reports its index and BlendMode to the listener. The label's tag holds its
 * position, set at each bind, which is how the click finds the mode.
 */
package com.torrorex.photo.editor.module.edit.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.ui.BlendModeList;

import java.util.List;

/**
 * A horizontal list of blend modes, one label each; the picked one is highlighted and reported.
 */
public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ModeHolder> {

    public interface ItemSelectListener {
        void onItemSelected(int index, BlendModeList.BlendMode item);
    }

    private final Context context;
    private final List<BlendModeList.BlendMode> items;
    private final ItemSelectListener listener;
    /**
     * -1 until a mode is picked or set, so no label starts highlighted.
     */
    private int selectedIndex = -1;

    public ModeAdapter(Context context, List<BlendModeList.BlendMode> items, ItemSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Highlights the mode at index without reporting it. */
    public void setSelectedIndex(int index) {
        // Redraws every label so the previous highlight clears as well.
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setSelectedIndex, including the redraw.
     */
    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    @Override
    public ModeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The colour is a state list, so highlighted labels change colour through setSelected in
        // onBindViewHolder.
        label.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
        int padding = DensityUtil.dpToPx(context, 12);
        label.setPadding(padding, 0, padding, 0);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ModeHolder(label);
    }

    @Override
    public void onBindViewHolder(ModeHolder holder, int position) {
        BlendModeList.BlendMode mode = items.get(position);
        holder.label.setText(mode.label);
        holder.label.setSelected(position == selectedIndex);
        // Rebound each time because RecyclerView reuses labels. onClick relies on this tag to find
        // the position.
        holder.label.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ModeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView label;

        ModeHolder(TextView label) {
            super(label);
            this.label = label;
            label.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Highlights the label before reporting it, so the listener sees the list already
            // showing the new choice.
            int position = (Integer) v.getTag();
            setSelectedIndex(position);
            if (listener != null) {
                listener.onItemSelected(position, items.get(position));
            }
        }
    }
}
