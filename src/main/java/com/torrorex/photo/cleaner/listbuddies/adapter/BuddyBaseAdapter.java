/*
 * Base for the endless columns: subclasses give the real item count, and positions wrap with a
 * modulo.
 */
package com.torrorex.photo.cleaner.listbuddies.adapter;

import android.widget.BaseAdapter;

/**
 * Adapter of an endless column: it reports a very large count and maps every position back onto
 * its items, so the column can scroll without end.
 */
public abstract class BuddyBaseAdapter extends BaseAdapter {

    protected abstract int getItemCount();

    @Override
    public int getCount() {
        return getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public int getRealPosition(int position) {
        // Example: with 7 items, position 23 maps to 2. It must not be called with no items, since
        // the modulo would divide by zero.
        return position % getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return getRealPosition(position);
    }
}
