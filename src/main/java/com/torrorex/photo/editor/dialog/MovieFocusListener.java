/*
 * Listens for focus changes on the EditMovieDialog name field, takes no action on them, and only
 * keeps a reference to that dialog.
 */
package com.torrorex.photo.editor.dialog;

import android.view.View;

class MovieFocusListener implements android.view.View.OnFocusChangeListener {
    final EditMovieDialog movieDialog;

    MovieFocusListener(EditMovieDialog dialog) {
        this.movieDialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
