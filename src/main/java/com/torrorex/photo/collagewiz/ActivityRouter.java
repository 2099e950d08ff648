/*
 * Returns MediaActivity as the picker class, so callers build their intents from this method
 * instead of naming the activity.
 */
package com.torrorex.photo.collagewiz;

import com.torrorex.photo.privacylib.activity.MediaActivity;

/**
 * Which screen the library modules open for a shared job: the picker that adds gallery photos
 * to the private vault.
 */
public class ActivityRouter {
    public static Class<?> getPickerActivityClass() {
        return MediaActivity.class;
    }
}
