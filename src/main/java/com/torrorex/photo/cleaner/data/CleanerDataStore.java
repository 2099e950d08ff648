/*
 * One process-wide store with two backings. put(String, Object), putList and putPhotoList keep
 * values in a plain in-memory map that ends with the process, while put(String, boolean) and
 * getBoolean go to a private preferences file.
 */
package com.torrorex.photo.cleaner.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrorex.photo.cleaner.model.PhotoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands lists from one cleaner screen to the next (in memory, under the TRANSFER_* keys) and keeps
 * the ignore marks (SIMILAR_IGNORE_path, USELESS_IGNORE_path) in preferences, so they last.
 */
public class CleanerDataStore {
    private static CleanerDataStore instance;

    private final Map<String, Object> memory = new HashMap<>();
    private final SharedPreferences prefs;

    private CleanerDataStore(Context context) {
        // Uses the application context's preferences, so the singleton does not hold the caller's
        // activity.
        prefs = context.getApplicationContext().getSharedPreferences("cleaner_data", Context.MODE_PRIVATE);
    }

    public static synchronized CleanerDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new CleanerDataStore(context);
        }
        return instance;
    }

    public void put(String key, Object value) {
        memory.put(key, value);
    }

    /**
     * Overload choice decides where a value goes: a primitive boolean lands here and is persisted,
     * but a Boolean object matches put(String, Object) and only reaches memory, where getBoolean
     * never looks.
     */
    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putList(String key, ArrayList<PhotoItem> list) {
        memory.put(key, list);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<PhotoItem> getList(String key) {
        // Returns null for a missing key; a stored value that is not an ArrayList fails this cast
        // with ClassCastException.
        return (ArrayList<PhotoItem>) memory.get(key);
    }

    public void putPhotoList(String key, ArrayList<PhotoItem> list) {
        putList(key, list);
    }

    public ArrayList<PhotoItem> getPhotoList(String key) {
        return getList(key);
    }
}
