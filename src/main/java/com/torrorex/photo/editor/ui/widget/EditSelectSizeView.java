/*
 * Builds a horizontal row of tappable dots, one for each size from setData, and keeps the selected
 * index. Each dot reads the shared sizes, selected index and colour when it draws, so select and
 * setColor only need to invalidate the children. A tap on a dot goes through select, which redraws
 * the row and reports the new size. setData must run before the row shows anything.
 */
package com.torrorex.photo.editor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of brush sizes, each shown as a dot of that size in the brush colour. A tap selects the
 * size (the selected dot is ringed) and reports it to the listener.
 */
public class EditSelectSizeView extends LinearLayout {

    public interface OnSizeSelectListener {
        void onSizeSelected(int size);
    }

    private OnSizeSelectListener listener;
    /**
     * Empty until setData runs, which is why getSize guards on length.
     */
    private int[] sizes = new int[0];
    /**
     * An index into sizes, not a size.
     */
    private int selected;
    private int color = Color.WHITE;

    public EditSelectSizeView(Context context) {
        this(context, null);
    }

    public EditSelectSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectListener(OnSizeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * count sizes evenly spread from min to max (both included); the middle one is selected. For
     * example 12, 72 and 3 give 12, 42 and 72, with 42 selected.
     */
    public void setData(int min, int max, int count) {
        sizes = new int[count];
        for (int i = 0; i < count; i++) {
            // Integer division, so inner sizes round down. For example, 10, 20 and 4 give 10, 13,
            // 16 and 20. The count == 1 case avoids dividing by zero, and a count of 0 leaves an
            // empty row with getSize returning 0.
            sizes[i] = count == 1 ? min : min + (max - min) * i / (count - 1);
        }
        // With an even count this is the upper of the two middle ones: a count of 4 selects index
        // 2.
        selected = count / 2;
        removeAllViews();
        // Row height is one and a half times the largest size, so the largest dot and its ring
        // fit. With max 72 the cell is 108px high, while the ring's radius is 72 / 2 + 4 = 40px.
        int cell = max + max / 2;
        for (int i = 0; i < count; i++) {
            SizeDot dot = new SizeDot(getContext(), i);
            // Zero width with weight 1 makes the dots share the row's width equally.
            LayoutParams params = new LayoutParams(0, cell, 1f);
            addView(dot, params);
        }
    }

    /**
     * The selected size, in pixels (0 before setData).
     */
    public int getSize() {
        return sizes.length == 0 ? 0 : sizes[selected];
    }

    /**
     * Dots read the colour when they draw, so redrawing them is enough.
     */
    public void setColor(int color) {
        this.color = color;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    /**
     * A tap on the already selected dot still redraws the row and calls the listener again with
     * the same size.
     */
    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        if (listener != null) {
            listener.onSizeSelected(sizes[index]);
        }
    }

    private class SizeDot extends View implements View.OnClickListener {
        private final int index;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SizeDot(Context context, int index) {
            super(context);
            this.index = index;
            setOnClickListener(this);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            // The radius is half the size, so the dot's diameter equals the brush size in pixels.
            canvas.drawCircle(cx, cy, sizes[index] / 2f, paint);
            if (index == selected) {
                paint.setStyle(Paint.Style.STROKE);
                // A 2px white ring 4px outside the dot, white whatever the brush colour is.
                paint.setStrokeWidth(2);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, sizes[index] / 2f + 4, paint);
            }
        }

        @Override
        public void onClick(View v) {
            select(index);
        }
    }
}
