/*
 * Reads and writes string values in one private preferences file, through a single shared
 * instance. Callers get the instance once, then put, read or remove values by key.
 */
package com.torrorex.photo.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values that must outlive a screen (e.g. the path a capture is being written to),
 * in the app's preferences.
 */
public class KeyValueStore {
    private static KeyValueStore instance;
    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    /**
     * Keeps only the application context, so the lasting instance holds no screen; any context
     * passed on later calls is ignored.
     */
    public static synchronized KeyValueStore getInstance(Context context) {
        if (instance == null) {
            instance = new KeyValueStore(context);
        }
        return instance;
    }

    /** The value stored under key, or null. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        // commit writes the change before it returns, so a value put just before a screen goes
        // away is already stored.
        prefs.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}
