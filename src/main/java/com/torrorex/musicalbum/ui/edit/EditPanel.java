/*
 * Starts a text read for the edit screen and keeps the caller's callback in a field, reachable
 * through this panel by the ToolPanel that is passed to the loader as its callback.
 */
package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;

/**
 * Loads a text of the album (the player page, a template's config) for the edit screen: ToolPanel
 * passes the result on to the callback unless the activity is finishing.
 */
class EditPanel {

    AssetLoader.StringCallback callback;

    void load(Activity activity, String path, AssetLoader.StringCallback callback) {
        // Stored before the read starts, so it is in place when the text comes back; a second load
        // replaces it.
        this.callback = callback;
        AssetLoader.loadString(activity, path, new ToolPanel(this, activity));
    }
}
