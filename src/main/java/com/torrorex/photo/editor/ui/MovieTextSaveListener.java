/*
 * Stores the text typed in the movie dialog as the primary or the secondary caption, chosen by the
 * constructor flag. It then re-renders the movie view with both captions and both styles, marks
 * the title changed and resolves the movie path.
 */
package com.torrorex.photo.editor.ui;

import android.text.TextUtils;

import com.torrorex.photo.editor.dialog.EditMovieDialog;
import com.torrorex.photo.editor.util.UriPathResolver;

class MovieTextSaveListener implements EditMovieDialog.SaveListener {
    final MovieActivity activity;
    final boolean primary;

    MovieTextSaveListener(MovieActivity a, boolean p) {
        activity = a;
        primary = p;
    }

    @Override
    public void onSave() {
        String text = activity.movieDialog.movieName;
        // Non-empty text is upper-cased; null or empty text is stored unchanged, so it replaces
        // the caption as is.
        if (!TextUtils.isEmpty(text)) {
            text = text.toUpperCase();
        }

        if (primary) {
            activity.primaryText = text;
        }
        else {
            activity.secondaryText = text;
        }
        activity.movieView.render(activity.primaryText, activity.secondaryText,
                activity.primaryStyle, activity.secondaryStyle);

        activity.titleChanged = true;

        UriPathResolver.resolvePath(activity, activity.moviePath);
    }
}
