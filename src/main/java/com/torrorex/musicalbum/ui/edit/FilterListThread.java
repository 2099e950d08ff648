/*
 * Loads the filter list off the UI thread and stores it in the manager's package-visible filters
 * field. It then posts a FilterListPoster to the activity's UI thread to build the rows.
 */
package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;

import com.torrorex.photo.editor.data.FilterRepository;

class FilterListThread extends Thread{

    final ImageFilterManager manager;
    final Activity activity;
    final boolean includeChangeItem;


    FilterListThread(ImageFilterManager manager, Activity activity, boolean includeChangeItem) {
        this.manager = manager;
        this.activity = activity;
        this.includeChangeItem = includeChangeItem;
    }

    @Override
    public void run() {
        super.run();
        this.manager.filters = FilterRepository.getInstance().getFilterList(activity);
        this.activity.runOnUiThread(new FilterListPoster(this));
    }
}
