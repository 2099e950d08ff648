/*
 * Reads the keep-alive flag through PrefUtils from the shared cleaner_settings file, with false as
 * the default. Also gives a fixed size to count when a file's length reads 0, and removes one
 * scratch file under the app's private files directory.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;

import java.io.File;

/** The cleaner's scratch files (the guide's temp.jpg) and its keep-alive switch. */
public class StorageUtils {

    /** Whether a running task may go on after its screen stops (preference "keep_alive"). */
    public static boolean isKeepAlive(Context context) {
        return PrefUtils.getBoolean(context, "keep_alive", false);
    }

    /** Size counted for a file whose length reads 0: so large that no saving is reported. */
    public static long getFallbackSize() {
        return Long.MAX_VALUE;
    }

    /** Deletes the temp.jpg that the compress preview writes under the files dir. */
    public static void clean(Context context) {
        File temp = new File(context.getFilesDir(), "temp.jpg");
        if (temp.exists()) {
            temp.delete();
        }
    }
}
