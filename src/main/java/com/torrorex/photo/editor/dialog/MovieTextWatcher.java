/*
 * Filters the name field as the user types. onTextChanged records the new text. afterTextChanged
 * runs it through StringUtils.filter with AppContext.textFilter and writes the result back only if
 * it differs.
 */
package com.torrorex.photo.editor.dialog;

import android.text.Editable;
import android.text.TextUtils;

import com.torrorex.photo.editor.AppContext;
import com.torrorex.photo.editor.util.StringUtils;

class MovieTextWatcher implements android.text.TextWatcher {
    private String str;
    final EditMovieDialog movieDialog;

    MovieTextWatcher(EditMovieDialog dialog) {
        this.movieDialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        str = s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(str)) {
            String tmp = StringUtils.filter(str, AppContext.textFilter);
            // If filtering leaves nothing, the field keeps the text as typed.
            if (!TextUtils.isEmpty(tmp)) {
                // Writing only on a difference stops setText from re-entering here endlessly; the
                // cursor is moved to the end of the filtered text.
                if (!tmp.equals(str)) {
                    movieDialog.movieEdit.setText(tmp);
                    movieDialog.movieEdit.setSelection(tmp.length());
                }
            }
        }
    }
}
