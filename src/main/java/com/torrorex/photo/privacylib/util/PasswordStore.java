/*
 * Reads and writes a PasswordInfo as five keys in one private preferences file. load gives a
 * default for any missing key, so a fresh install yields no PIN, no question (-1) and intruder
 * photos off.
 */
package com.torrorex.photo.privacylib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrorex.photo.privacylib.model.PasswordInfo;

/**
 * Keeps the vault's PIN settings in the app's preferences.
 */
public class PasswordStore {
    private static final String NAME = "privacy_password";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PasswordInfo load(Context context) {
        SharedPreferences p = prefs(context);
        PasswordInfo info = new PasswordInfo();
        // A missing key reads as null, which matches the no-PIN case in hasPassword.
        info.password = p.getString("password", null);
        info.fakePassword = p.getString("fake_password", null);
        info.question = p.getInt("question", -1);
        info.answer = p.getString("answer", null);
        info.invade = p.getBoolean("invade", false);
        return info;
    }

    public static void save(Context context, PasswordInfo info) {
        // All five fields go through one editor and one synchronous commit; putString with null
        // removes the key, and load then reads it back as null.
        prefs(context).edit()
                .putString("password", info.password)
                .putString("fake_password", info.fakePassword)
                .putInt("question", info.question)
                .putString("answer", info.answer)
                .putBoolean("invade", info.invade)
                .commit();
    }
}
