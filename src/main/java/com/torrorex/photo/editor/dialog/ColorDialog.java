/*
 * Shows COLORS as a six-column grid of swatches, four rows for its 24 colours, built in code when
 * the dialog is first created. A tap stores that colour, dismisses the dialog and calls
 * onStateChanged, so the listener can read the new value through getColor. A cancel calls onReset
 * instead. The colour stays the same across later shows until another pick.
 */
package com.torrorex.photo.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import com.torrorex.photo.editor.util.DensityUtil;

/**
 * Colour picker: a grid of swatches. Tapping one makes it the dialog's colour, tells the
 * listener (onStateChanged) and closes; cancelling tells the listener onReset and keeps the colour.
 */
public class ColorDialog extends Dialog {

    public interface ColorPickerListener {
        void onStateChanged();

        void onReset();
    }

    /**
     * This order is the grid's order, filled row by row, six per row.
     */
    static final int[] COLORS = {
            0xFFFFFFFF, 0xFF9E9E9E, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFFF50057,
            0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107,
            0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF607D8B, 0xFF00E5FF, 0xFF76FF03,
    };

    private final ColorPickerListener listener;
    private int color = Color.WHITE;

    public ColorDialog(Context context, ColorPickerListener listener) {
        super(context);
        this.listener = listener;
        // Only a cancel, such as the back key, reaches this listener; the dismiss() calls in pick
        // and release do not trigger onReset.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (ColorDialog.this.listener != null) {
                    ColorDialog.this.listener.onReset();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        // Each swatch is 40dp with a 4dp margin on every side, and the grid has 8dp of padding
        // around it.
        int size = DensityUtil.dpToPx(context, 40);
        int margin = DensityUtil.dpToPx(context, 4);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        // Declaring swatch final lets each click listener capture its own colour value.
        for (final int swatch : COLORS) {
            View view = new View(context);
            view.setBackground(new ColorDrawable(swatch));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(swatch);
                }
            });
            grid.addView(view, params);
        }
        setContentView(grid);
    }

    private void pick(int swatch) {
        // The colour is stored before the listener runs, so onStateChanged sees it through
        // getColor.
        color = swatch;
        dismiss();
        if (listener != null) {
            listener.onStateChanged();
        }
    }

    /** The colour last picked (white before any pick). */
    public int getColor() {
        return color;
    }

    /** Closes the dialog if it is showing; the screen calls this when it goes away. */
    public void release() {
        if (isShowing()) {
            dismiss();
        }
    }
}
