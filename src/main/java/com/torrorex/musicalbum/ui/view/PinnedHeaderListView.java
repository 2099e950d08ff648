/*
 * Draws one extra header view pinned over the top of the list. The header is measured and laid out
 * alongside the list but drawn by dispatchDraw after the rows, so it covers them. The adapter must
 * implement PinnedHeaderAdapter: for the first visible position it says whether the header is
 * hidden, shown at the top or pushed up by the next section, and it fills the header through
 * configureHeader. updateHeader runs on every layout and is also public.
 */
package com.torrorex.musicalbum.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {
    private PinnedHeaderAdapter adapter;
    private View pinnedHeader;

    private int headerWidth;
    private int headerHeight;
    private boolean headerVisible = true;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeader(View view) {
        pinnedHeader = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that does not implement PinnedHeaderAdapter fails this cast.
        this.adapter = (PinnedHeaderAdapter) adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeader != null) {
            // The header gets the list's own measure specs, so it can span the list's width.
            measureChild(pinnedHeader, widthMeasureSpec, heightMeasureSpec);
            headerWidth = pinnedHeader.getMeasuredWidth();
            headerHeight = pinnedHeader.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pinnedHeader != null) {
            // The header starts at the top-left at its measured size; updateHeader may then shift
            // it up.
            pinnedHeader.layout(0, 0, headerWidth, headerHeight);
            updateHeader(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedHeader != null && headerVisible) {
            drawChild(canvas, pinnedHeader, getDrawingTime());
        }
    }

    public void updateHeader(int firstVisiblePosition) {
        if (pinnedHeader != null) {
            // An adapter must be set before a header is laid out, since it is used here unchecked.
            switch (adapter.getHeaderState(firstVisiblePosition)) {
                case PinnedHeaderAdapter.STATE_HIDDEN:
                    headerVisible = false;
                    break;
                case PinnedHeaderAdapter.STATE_VISIBLE:
                    adapter.configureHeader(pinnedHeader, firstVisiblePosition, 0);
                    headerVisible = true;
                    pinnedHeader.layout(0, 0, headerWidth, headerHeight);
                    break;
                case PinnedHeaderAdapter.STATE_PUSHED_UP:
                    adapter.configureHeader(pinnedHeader, firstVisiblePosition, 0);
                    headerVisible = true;
                    View firstView = getChildAt(0);
                    if (firstView != null) {
                        int bottom = firstView.getBottom();
                        int height = pinnedHeader.getHeight();
                        int y;
                        // The header slides up as the first row's bottom rises past it. For
                        // example, bottom 30 and height 48 give y = -18, so the header spans -18
                        // to 30 and its bottom edge meets the row's.
                        if (bottom < height) {
                            y = (bottom - height);
                        } else {
                            y = 0;
                        }
                        // The header is laid out again only when its position changes, which
                        // avoids redundant work on every call.
                        if (pinnedHeader.getTop() != y) {
                            pinnedHeader.layout(0, y, headerWidth, headerHeight + y);
                        }
                    }
                    break;
            }
        }
    }

    public interface PinnedHeaderAdapter {
        static final int STATE_HIDDEN = 0;
        static final int STATE_VISIBLE = 1;
        static final int STATE_PUSHED_UP = 2;

        void configureHeader(View header, int position, int alpha);

        int getHeaderState(int position);
    }
}
