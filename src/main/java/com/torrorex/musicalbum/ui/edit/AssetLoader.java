/*
 * Reads a whole text into a string, either directly or on a new thread that hands the text to a
 * StringCallback. read tries the path as a file on disk first and falls back to the same path
 * inside the app's assets.
 */
package com.torrorex.musicalbum.ui.edit;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text on a worker thread, from a file path or else from the app's assets, and hands it
 * to the callback (null when it can't be read).
 */
class AssetLoader {

    interface StringCallback {
        void onResult(String content);
    }

    /**
     * Starts a fresh thread for every call. The callback runs on that thread, not on the UI
     * thread, so whoever receives it must switch threads before touching views.
     */
    static void loadString(final Context context, final String path, final StringCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(read(context, path));
            }
        }).start();
    }

    static String read(Context context, String path) {
        File file = new File(path);
        // A path naming an existing regular file wins, so a file on disk shadows an asset with the
        // same relative path.
        try (InputStream in = file.isFile() ? new FileInputStream(file) : context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // All bytes are gathered first and decoded once as UTF-8, so a multi-byte character
            // split across two 8192-byte reads still decodes whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
