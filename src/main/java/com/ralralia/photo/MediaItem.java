/*
 * Each slimming kind carries a fixed lowercase key; callers read it through getKey rather than
 * relying on the constant's name.
 */
package com.ralralia.photo;

/**
 * The two kinds of photo slimming the settings can switch on or off: big photos and similar ones.
 */
public enum MediaItem {
    Big("big"),
    Similar("similar");

    private final String key;

    MediaItem(String key) {
        this.key = key;
    }

    /** The name the item is stored under. */
    public String getKey() {
        return key;
    }
}
