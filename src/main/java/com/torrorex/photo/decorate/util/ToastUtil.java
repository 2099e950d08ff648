/*
 * Shows short toasts from a resource id or a text; the showToast overloads only forward to show
 * with the same arguments.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a string resource or a text.
 */
public class ToastUtil {
    /**
     * Toast.makeText needs a thread with a Looper, so call these from the main thread.
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
