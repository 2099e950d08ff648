/*
 * Acts on the save prompt when the movie screen's confirm dialog closes: result 3 saves the movie,
 * 4 finishes the activity, and any other result leaves the screen open.
 */
package com.torrorex.photo.editor.ui;

import android.content.DialogInterface;

class MovieDismissListener implements DialogInterface.OnDismissListener {
    final MovieActivity activity;

    MovieDismissListener(MovieActivity a) {
        activity = a;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.confirmDialog.result == 3) {
            activity.saveMovie();
        }
        else if (activity.confirmDialog.result == 4) {
            activity.finish();
        }
    }
}
