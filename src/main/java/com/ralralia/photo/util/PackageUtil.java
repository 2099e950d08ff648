/*
 * Reads versionName from the package manager for this app's own package, returning an empty string
 * if the package info cannot be found.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed package's version name.
 */
public class PackageUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
