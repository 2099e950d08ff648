/*
 * Base pager adapter that makes pages get rebuilt after a data change by answering POSITION_NONE
 * to as many getItemPosition calls as there were pages when notifyDataSetChanged ran.
 */
package com.torrorex.photo.cleaner.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;

public abstract class MyPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;

    int staleCount = 0;

    public MyPagerAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void notifyDataSetChanged() {
        staleCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (staleCount > 0) {
            // With 4 pages, the next 4 calls return POSITION_NONE whatever object is asked about;
            // after that the PagerAdapter default answer resumes.
            staleCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }


}
