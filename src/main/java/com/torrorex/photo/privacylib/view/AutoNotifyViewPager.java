/*
 * A ViewPager that adds a public wrapper for setPageTransformer and a listener interface with
 * nothing of its own. Its onInterceptTouchEvent turns an IllegalArgumentException from the base
 * pager into "not intercepted" instead of a crash.
 */
package com.torrorex.photo.privacylib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of the vault's full-screen pages. It rebuilds its pages whenever its adapter's data
 * changes (PagerAdapter returns POSITION_NONE), and swallows the zoom gestures' stray touch errors.
 */
public class AutoNotifyViewPager extends ViewPager {

    /**
     * Declares no methods of its own, so any ViewPager.OnPageChangeListener implementation fits.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public AutoNotifyViewPager(Context context) {
        super(context);
    }

    public AutoNotifyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes both arguments straight on to setPageTransformer.
     */
    public void applyPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returning false on the exception lets the touch go on to the child view instead of
            // crashing the pager.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A zoomed PhotoView can hand the pager a pointer index it no longer has.
            return false;
        }
    }
}
