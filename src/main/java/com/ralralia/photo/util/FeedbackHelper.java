/*
 * Builds a mailto SENDTO intent to the address in the feedback_email string, with a subject made
 * of the app name, the version and the feedback label, and starts it through a chooser.
 */
package com.ralralia.photo.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralralia.myphoto.R;

/**
 * Opens the user's mail app with a message to the feedback address, its subject naming the app
 * and its version.
 */
public class FeedbackHelper {

    public static void openFeedback(Context context) {
        // With version name 2.1.0 the subject reads the app name, a space, 2.1.0, " - " and the
        // feedback label.
        String subject = context.getString(R.string.app_name) + " " + PackageUtil.getVersionName(context)
                + " - " + context.getString(R.string.menu_feedback_btn);
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.menu_feedback_btn));
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
