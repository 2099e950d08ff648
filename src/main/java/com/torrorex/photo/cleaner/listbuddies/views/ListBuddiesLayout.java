/*
 * Inflates a layout holding three disabled list views. While not stopped, it scrolls each by a
 * fixed pixel step every 30 ms on the UI thread through a runnable that posts itself again.
 * setAdapters fills the columns, setStop starts or halts the loop, and detaching from the window
 * drops any pending frame.
 */
package com.torrorex.photo.cleaner.listbuddies.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.listbuddies.adapter.BuddyBaseAdapter;

/**
 * Three columns of photos that scroll by themselves while a scan runs: the outer columns upwards,
 * the middle one downwards at another speed.
 */
public class ListBuddiesLayout extends LinearLayout {
    private static final long FRAME_MS = 30;
    /**
     * Pixels per frame for left, middle and right; at 30 ms frames, 2 px is about 67 px a second
     * and 3 px is 100.
     */
    private static final int[] SPEEDS = {2, -3, 2};

    private final ListView[] lists = new ListView[3];
    private boolean stopped = true;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            // Checked each frame, so a frame already queued when stopping does nothing.
            if (stopped) {
                return;
            }
            for (int i = 0; i < lists.length; i++) {
                if (lists[i].getAdapter() != null && lists[i].getCount() > 0) {
                    lists[i].scrollListBy(SPEEDS[i]);
                }
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public ListBuddiesLayout(Context context) {
        this(context, null);
    }

    public ListBuddiesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.Layout.cleaner_listbuddies, this, true);
        lists[0] = (ListView) findViewById(AppResources.ViewId.list_left);
        lists[1] = (ListView) findViewById(AppResources.ViewId.list_middle);
        lists[2] = (ListView) findViewById(AppResources.ViewId.list_right);
        for (ListView list : lists) {
            // Disabled, so the user cannot touch or scroll the columns; only the runnable moves
            // them.
            list.setEnabled(false);
            list.setVerticalScrollBarEnabled(false);
        }
    }

    public void setAdapters(BuddyBaseAdapter left, BuddyBaseAdapter middle, BuddyBaseAdapter right) {
        lists[0].setAdapter(left);
        lists[1].setAdapter(middle);
        lists[2].setAdapter(right);
        // The middle column starts far from 0 so that it can scroll downwards too.
        if (middle.getCount() > 0) {
            // getCount is Integer.MAX_VALUE for a non-empty BuddyBaseAdapter, so this selects
            // position 1073741823.
            lists[1].setSelection(middle.getCount() / 2);
        }
    }

    /** Stops (true) or restarts (false) the scrolling. */
    public void setStop(boolean stop) {
        stopped = stop;
        // Removing first keeps repeated setStop(false) calls from queuing several runners that
        // would each scroll every frame.
        removeCallbacks(scroller);
        if (!stop) {
            postDelayed(scroller, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }
}
