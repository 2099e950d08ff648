/*
 * Plain ViewPager with both standard constructors, so it can be built in code or inflated from
 * XML; PageChangeListener adds nothing to the pager's own listener interface.
 */
package com.torrorex.photo.cleaner.listbuddies.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The preview's pager; its listener type is the pager's page-change listener. */
public class AutoNotifyViewPager extends ViewPager {

    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public AutoNotifyViewPager(Context context) {
        super(context);
    }

    public AutoNotifyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
