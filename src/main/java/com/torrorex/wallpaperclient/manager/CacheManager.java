/*
 * Keeps API answers in one process-wide map keyed by string. Screens put an answer after loading
 * and get it back on the next visit, and the answers are lost when the process ends.
 */
package com.torrorex.wallpaperclient.manager;

import com.torrorex.photo.httplibrary.request.ApiResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers held in memory while the app runs, by key (e.g. "wallpaper_cate_cache_id", or
 * "wallpaper_cate_latest_cache_id" + a category id), so a screen opened again shows them at once.
 */
public class CacheManager {
    private static CacheManager instance;

    /**
     * ConcurrentHashMap takes calls from several threads but rejects null keys and values with
     * NullPointerException; put replaces any earlier answer for the key.
     */
    private final Map<String, ApiResponse> responses = new ConcurrentHashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private CacheManager() {
    }

    /** The answer held under key, or null. */
    public ApiResponse get(String key) {
        return responses.get(key);
    }

    public void put(String key, ApiResponse response) {
        responses.put(key, response);
    }
}
