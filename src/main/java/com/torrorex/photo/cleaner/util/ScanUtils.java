/*
 * Keeps the scan-all flag under "scan_all" through PrefUtils, in the shared cleaner_settings file.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;

/** Whether the scanners look at every folder or only the camera folder. */
public class ScanUtils {
    private static final String KEY_SCAN_ALL = "scan_all";

    public static void setScanAll(Context context, boolean all) {
        PrefUtils.put(context, KEY_SCAN_ALL, all);
    }

    public static boolean isScanAll(Context context) {
        // With the default false, only the camera folder is scanned until setScanAll(true) has
        // been called.
        return PrefUtils.getBoolean(context, KEY_SCAN_ALL, false);
    }
}
