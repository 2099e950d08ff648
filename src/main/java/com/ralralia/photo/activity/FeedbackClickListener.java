/*
 * One instance can serve every page, since it keeps no per-page state and calls the activity's
 * toggleHeader on each click.
 */
package com.ralralia.photo.activity;

import android.view.View;

/** A tap on a page of the feedback record pager shows or hides its header. */
class FeedbackClickListener implements View.OnClickListener {

    private final FeedbackRecordPagerActivity activity;

    FeedbackClickListener(FeedbackRecordPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleHeader();
    }
}
