/*
 * Adds newly written files to the media store by handing their path to the platform scanner.
 */
package com.torrorex.wallpaperclient.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Files the wallpaper client writes.
 */
public class FileUtil {

    /**
     * Tells the media store about a file just written, so galleries list it.
     */
    public static void notifyNewFile(Context context, File file) {
        // The application context keeps the scan from holding an activity; no callback is given,
        // so nothing reports when the scan ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
    }
}
