/*
 * Collects storage roots into a list with the primary root first, then each volume root derived
 * from the app's external files dirs. add skips roots that are empty or duplicated, and roots that
 * neither exist nor can be created. An attached activity, when there is one, is used in place of
 * the stored context for the lookup.
 */
package com.torrorex.photo.privacylib.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the device's storage roots: the primary external storage and every removable volume
 * that the app can see (from the app's external files dirs, cut back to their volume root).
 */
public class StoragePathManager {
    private final Context context;
    private Activity activity;

    public StoragePathManager(Context context) {
        // The application context is kept when there is one, so a long-held manager does not keep
        // an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public StoragePathManager attach(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The mounted storage roots, primary first; never contains duplicates. */
    public List<String> getStoragePaths() {
        List<String> paths = new ArrayList<>();
        // Adding the primary root first puts it at index 0.
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            add(paths, primary.getAbsolutePath());
        }
        Context ctx = activity != null ? activity : context;
        File[] dirs = null;
        try {
            dirs = ctx.getExternalFilesDirs(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                // An external files dir has the form <root>/Android/data/..., so cutting at the
                // marker gives the volume root; a dir without the marker, or with it at index 0,
                // adds nothing.
                int cut = path.indexOf("/Android/data/");
                if (cut > 0) {
                    // The primary volume's files dir cuts back to the root already added above and
                    // is dropped as a duplicate.
                    add(paths, path.substring(0, cut));
                }
            }
        }
        return paths;
    }

    private static void add(List<String> paths, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File root = new File(path);
        // exists is checked before mkdirs is tried, and the absolute path is compared, so each
        // root appears only once.
        if ((root.exists() || root.mkdirs()) && !paths.contains(root.getAbsolutePath())) {
            paths.add(root.getAbsolutePath());
        }
    }
}
