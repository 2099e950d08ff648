/*
 * Reads versionCode from the package manager for this app's own package, returning 0 when the
 * package info cannot be found.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed package's version code, which an update must exceed.
 */
public class VersionUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
