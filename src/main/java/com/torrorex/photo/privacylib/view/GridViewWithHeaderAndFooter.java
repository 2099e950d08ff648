/*
 * Header and footer views are never added as children: only their layout height is added to the
 * top or bottom padding, with clipToPadding off so the cells scroll under the bars. Slide
 * selection runs only when setSelect(true) and a listener are both set. onTouchEvent then tells a
 * sideways drag from a vertical scroll, cancels the grid's own handling once a drag starts, and
 * reports each new cell under the finger. lastPosition, sliding and the down point carry state
 * between the events of one gesture.
 */
package com.torrorex.photo.privacylib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that keeps room for the screen's header and footer bars (the views given to
 * addHeaderView/addFooterView set the space above and below the cells), and in selection mode
 * lets a finger slide over cells to select them, telling the OnChangeListener of each cell it
 * enters.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    public interface OnChangeListener {
        /** The sliding finger entered the cell at position. */
        void onChange(int position);
    }

    private boolean select;
    private OnChangeListener changeListener;
    private int lastPosition = INVALID_POSITION;
    private boolean sliding;
    private float downX;
    private float downY;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call adds to the current padding, so calling it twice adds the height twice.
     */
    public void addHeaderView(View view) {
        setClipToPadding(false);
        setPadding(getPaddingLeft(), getPaddingTop() + heightOf(view), getPaddingRight(), getPaddingBottom());
    }

    public void addFooterView(View view) {
        setClipToPadding(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + heightOf(view));
    }

    private static int heightOf(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed positive height counts; MATCH_PARENT, WRAP_CONTENT (both negative) or a
        // view without layout params adds 0, while a 56px bar adds 56.
        return lp != null && lp.height > 0 ? lp.height : 0;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (select && changeListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    sliding = false;
                    // The cell under the finger at touch-down is remembered so it can be reported
                    // once the slide begins.
                    lastPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A sideways slide selects; an up/down one scrolls the grid as usual.
                    if (!sliding && Math.abs(ev.getX() - downX) > 2 * Math.abs(ev.getY() - downY)
                            && Math.abs(ev.getX() - downX) > getWidth() / 20f) {
                        // On a grid 1080 wide the drag must exceed 54px sideways and also more
                        // than twice its vertical travel, so 60 across and 20 down starts a slide,
                        // while 60 across and 40 down does not.
                        sliding = true;
                        // A copied CANCEL ends the grid's own press and scroll handling for this
                        // gesture, so no click or fling fires after the slide takes over.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        // The starting cell is reported first, since later moves report only when
                        // the position changes.
                        if (lastPosition != INVALID_POSITION) {
                            changeListener.onChange(lastPosition);
                        }
                    }
                    if (sliding) {
                        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                        // Gaps between cells give INVALID_POSITION and are ignored, and moving
                        // within one cell reports it only once.
                        if (position != INVALID_POSITION && position != lastPosition) {
                            lastPosition = position;
                            changeListener.onChange(position);
                        }
                        // The event is consumed, so the grid does not scroll while sliding.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ending a slide consumes the up or cancel; a gesture that never slid passes
                    // through to GridView unchanged.
                    if (sliding) {
                        sliding = false;
                        return true;
                    }
                    break;
            }
        }
        // Outside selection mode, or without a listener, every event goes straight to GridView.
        return super.onTouchEvent(ev);
    }
}
