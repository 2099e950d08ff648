package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.content.Intent;

/* Opens the cleaner's screens from the menu. */
public class CleanerLauncher {
    private static final String PKG = "com.torrorex.photo.cleaner.activity.";

    public static void startClean(Context context) {
        start(context, PKG + "CleanerBigPhotoActivity");
    }

    public static void startSimilar(Context context) {
        start(context, PKG + "CleanerSimilarPhotoActivity");
    }

    private static void start(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        context.startActivity(intent);
    }
}
