/*
 * Makes an activity's status bar translucent so its content is drawn beneath it. The call does
 * nothing before API 19 or when the context is not an Activity.
 */
package com.torrorex.photo.cleaner.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

/** Lays the screen under a translucent status bar (the screens add its height as a margin). */
public class StatusBarUtils {
    public static void applyStatusBar(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
