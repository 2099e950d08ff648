package com.ralralia.photo.sdk.launcher;

import android.content.Context;

import com.ralralia.photo.util.FeedbackHelper;

/**
 * Opens feedback where no feedback SDK screen is available: the mail form of FeedbackHelper.
 */
public class FeedbackLauncher {

    public static void startFeedback(Context context) {
        FeedbackHelper.openFeedback(context);
    }
}
