/*
 * Stores each answer body as UTF-8 text in the app's cache folder, in a file named from its key.
 * save overwrites any earlier body under the same key. Read and write failures are only printed,
 * so a failed save simply means a later load returns null.
 */
package com.torrorex.photo.httplibrary.request;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Keeps the last good answer of a request in the app's cache folder, for showing it offline.
 */
public class ResponseCache {

    private static File file(Context context, String key) {
        // The key is put into the file name as given, so it must be valid in a file name.
        return new File(context.getCacheDir(), "api_" + key + ".json");
    }

    public static void save(Context context, String key, String body) {
        try {
            // Files.write replaces any earlier contents of the file.
            Files.write(file(context, key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when nothing was saved under the key.
     */
    public static String load(Context context, String key) {
        File file = file(context, key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
