/*
 * Extends GridView with one listener for two events: long presses, passed on by position, and the
 * column count, reported from onLayout each time it becomes a new positive value. A select flag is
 * stored for other code to read, and setSelect redraws the cells when it is set.
 */
package com.ralralia.photo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A photo grid that reports long presses and its column count, and knows whether it is in
 * select mode.
 */
public class NewGridView extends GridView {

    public interface OnChangeListener {
        void onItemLongClick(int position);

        void onColumnCount(int count);
    }

    private OnChangeListener changeListener;
    private boolean select;
    /**
     * Starts at -1 so the first positive count is always reported; a listener set after that
     * report hears nothing until the count changes.
     */
    private int reportedColumns = -1;

    public NewGridView(Context context) {
        this(context, null);
    }

    public NewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (changeListener != null) {
                    changeListener.onItemLongClick(position);
                    // The press is consumed only when someone listens; with no listener it returns
                    // false, so the press is reported as not handled.
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Rebinding the visible cells makes the adapter draw them again for the new mode.
        invalidateViews();
    }

    public boolean isSelect() {
        return select;
    }

    /** Leaves the given space (pixels) above the first row, under a header that overlaps it. */
    public void setMarginTop(int px) {
        setPadding(getPaddingLeft(), px, getPaddingRight(), getPaddingBottom());
        // Without this the padding would clip the rows, so they could not scroll up under the
        // header.
        setClipToPadding(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int columns = getNumColumns();
        if (columns > 0 && columns != reportedColumns) {
            reportedColumns = columns;
            if (changeListener != null) {
                changeListener.onColumnCount(columns);
            }
        }
    }
}
