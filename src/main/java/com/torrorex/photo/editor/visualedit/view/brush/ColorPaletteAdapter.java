/*
 * Builds one plain View per colour in the array. Size and margin are set in dp once, at
 * construction. On bind, each view gets an oval background of its colour and a click handler that
 * passes that colour to the listener. The array is read on every bind and count exactly as it was
 * given to the constructor.
 */
package com.torrorex.photo.editor.visualedit.view.brush;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.torrorex.photo.editor.util.DensityUtil;

/**
 * A row of round colour swatches; tapping one tells the listener its colour.
 */
public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.SwatchHolder> {
    private final Context context;
    private final int[] colors;
    private final OnPenColorChangeListener listener;
    private final int size;
    private final int margin;

    public ColorPaletteAdapter(Context context, int[] colors, OnPenColorChangeListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
        // Swatch side and margin are converted from dp to pixels once, and every swatch reuses
        // them.
        this.size = DensityUtil.dpToPx(context, 32);
        this.margin = DensityUtil.dpToPx(context, 6);
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A swatch needs no inflated layout: it is a bare View with fixed-size RecyclerView layout
        // params.
        View swatch = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        // The colour is captured in a final local, so each handler reports the colour bound at
        // that position. Rebinding a recycled holder replaces its handler.
        final int color = colors[position];
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // A grey rim keeps white and black swatches visible on any bar colour.
        circle.setStroke(DensityUtil.dpToPx(context, 1), 0xFF888888);
        holder.itemView.setBackground(circle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPenColorChanged(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    /**
     * Holds only the swatch view; all of its state is set on itemView in onBindViewHolder.
     */
    static class SwatchHolder extends RecyclerView.ViewHolder {
        SwatchHolder(View itemView) {
            super(itemView);
        }
    }
}
