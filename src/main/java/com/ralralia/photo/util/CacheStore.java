/*
 * Hands out one CacheStore per name, cached in a static map, each backed by the private
 * SharedPreferences file of that name; contains tells whether a key was ever written there.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A named set of keys (CacheUtil's CACHE_LIST, ...), one preferences file per name.
 */
public class CacheStore {
    private static final Map<String, CacheStore> instances = new HashMap<>();
    private final SharedPreferences prefs;

    private CacheStore(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking for a new name at once get the same instance; the
     * context is used only when the instance is first created.
     */
    public static synchronized CacheStore getInstance(Context context, String name) {
        CacheStore store = instances.get(name);
        if (store == null) {
            store = new CacheStore(context, name);
            instances.put(name, store);
        }
        return store;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
