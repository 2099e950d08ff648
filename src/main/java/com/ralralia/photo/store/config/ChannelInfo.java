/*
 * Reads the meta-data at call time. Any value is turned into a string with String.valueOf, and a
 * missing bundle, key or package gives "".
 */
package com.ralralia.photo.store.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the app was built for, from the manifest's "CHANNEL" meta-data
 * ("" when none is set).
 */
public class ChannelInfo {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("CHANNEL");
            // A number-valued entry such as 5 is stored by Android as an Integer and comes back as
            // "5".
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
