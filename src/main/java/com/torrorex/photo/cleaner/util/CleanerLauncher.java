/*
 * Each method opens one cleaner screen with an explicit intent and no extras.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.content.Intent;

import com.torrorex.photo.cleaner.activity.CleanerBigPhotoActivity;
import com.torrorex.photo.cleaner.activity.CleanerSimilarPhotoActivity;
import com.torrorex.photo.cleaner.activity.CleanerUselessPhotoActivity;

/* Opens the cleaner's screens from the menu. */
public class CleanerLauncher {

    /**
     * Opens the big-photo screen.
     */
    public static void startClean(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed should be an Activity.
        context.startActivity(new Intent(context, CleanerBigPhotoActivity.class));
    }

    public static void startSimilar(Context context) {
        context.startActivity(new Intent(context, CleanerSimilarPhotoActivity.class));
    }

    public static void startUseless(Context context) {
        context.startActivity(new Intent(context, CleanerUselessPhotoActivity.class));
    }
}
