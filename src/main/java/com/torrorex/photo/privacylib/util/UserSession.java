/*
 * Returns a random UUID string, created on the first request and read back from private
 * preferences on later calls.
 */
package com.torrorex.photo.privacylib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app install's user id: made once and kept in the preferences.
 */
public class UserSession {
    public static String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("privacy_user", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit stores the id synchronously before it is returned, so the next call reads the
            // same one.
            prefs.edit().putString("user_id", id).commit();
        }
        return id;
    }
}
