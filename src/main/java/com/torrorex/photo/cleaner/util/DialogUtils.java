/*
 * Shows a one-button notice whose OK either just closes the notice or also finishes the screen.
 */
package com.torrorex.photo.cleaner.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.torrorex.photo.cleaner.AppResources;

/** The notice shown after a delete. */
public class DialogUtils {
    /** With finish true, closing the notice also closes the screen. */
    public static void showDeleteResult(final Activity activity, final boolean finish) {
        // Showing a dialog on a finishing activity can fail with a window error, so nothing is
        // shown in that case.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(AppResources.Text.tip_noextsdw)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before finish so it is not left attached to a
                        // closing window.
                        dialog.dismiss();
                        if (finish) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
