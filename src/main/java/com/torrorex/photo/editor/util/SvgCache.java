/*
 * Keeps parsed SVG pictures in a map by key, so a repeat request is answered without parsing
 * again.
 */
package com.torrorex.photo.editor.util;

import com.larvalabs.svgandroid.SvgPicture;

import java.util.HashMap;
import java.util.Map;

/**
 * Parsed SVG pictures by key, so that each decal file is parsed once per size.
 */
public class SvgCache {
    /**
     * Unbounded and unsynchronised: entries stay until the cache is dropped, and it should be used
     * from one thread.
     */
    private final Map<String, SvgPicture> pictures = new HashMap<>();

    public SvgPicture get(String key) {
        return pictures.get(key);
    }

    public void put(String key, SvgPicture picture) {
        // Null keys and pictures are skipped.
        if (key != null && picture != null) {
            pictures.put(key, picture);
        }
    }
}
