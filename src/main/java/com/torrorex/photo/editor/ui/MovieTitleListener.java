/*
 * Copies the dialog's movie name into movieTitle and then resolves the movie path whatever the
 * name was.
 */
package com.torrorex.photo.editor.ui;

import android.text.TextUtils;

import com.torrorex.photo.editor.dialog.EditMovieDialog;
import com.torrorex.photo.editor.util.UriPathResolver;

class MovieTitleListener implements EditMovieDialog.SaveListener {
    final MovieActivity activity;

    MovieTitleListener(MovieActivity a) {
        activity = a;
    }

    @Override
    public void onSave() {
        activity.movieTitle = activity.movieDialog.movieName;
        // A null or empty name is still stored in movieTitle, but it neither updates the title
        // view nor sets titleChanged.
        if (!TextUtils.isEmpty(activity.movieTitle)) {
            activity.titleView.setText(activity.movieTitle);
            activity.titleChanged = true;
        }
        UriPathResolver.resolvePath(activity, activity.moviePath);
    }
}
