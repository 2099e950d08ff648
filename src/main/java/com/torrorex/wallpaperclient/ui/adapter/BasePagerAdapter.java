/*
 * Base for pagers that need a Context; subclasses read it from mContext, which is set once at
 * construction.
 */
package com.torrorex.wallpaperclient.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

/**
 * A PagerAdapter that keeps the context it was made with.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    protected final Context mContext;

    public BasePagerAdapter(Context context) {
        this.mContext = context;
    }
}
