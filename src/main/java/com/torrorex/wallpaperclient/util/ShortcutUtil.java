/*
 * Builds a home-screen shortcut that starts OneKeyChangeActivity and asks the launcher to pin it.
 * Where pinning is unsupported it shows a notice and returns false.
 */
package com.torrorex.wallpaperclient.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.ui.activity.OneKeyChangeActivity;

/**
 * The one-key-change shortcut on the home screen: a tap on it changes the wallpaper to the next
 * downloaded one (OneKeyChangeActivity).
 */
public class ShortcutUtil {

    /**
     * The id is fixed, so a repeat request names the same shortcut rather than adding a new one.
     */
    public static final String ONE_KEY_SHORTCUT_ID = "wallpaper_one_key_change";

    /**
     * Asks the launcher to pin the shortcut; says so when the launcher cannot.
     */
    public static boolean createOneKeyShortcut(Context context) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ToastUtil.show(context, R.string.wallpaper_shortcut_unsupported_wall);
            return false;
        }
        Intent intent = new Intent(context, OneKeyChangeActivity.class);
        // The platform rejects shortcut intents that carry no action, so one is set even though
        // the activity is named explicitly.
        intent.setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, ONE_KEY_SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.wallpaper_one_key_wall))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_one_key_wall))
                .setIntent(intent)
                .build();
        // True means the request reached the launcher, not that the user accepted it; with no
        // callback the outcome is never reported.
        return ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
