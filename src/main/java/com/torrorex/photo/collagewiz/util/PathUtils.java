/*
 * Builds every template path from one root under the app's files folder and creates that root on
 * each request. deleteFile removes template files and folders depth first.
 */
package com.torrorex.photo.collagewiz.util;

import android.content.Context;

import java.io.File;

/**
 * Where the templates live: the template folder in the app's files holds the bundled config.zip,
 * its unpacked config/ folder (one JSON per bundled template, pictures in assets/mirror/) and one
 * folder per downloaded template (its JSON and pictures). Paths that do not start with "/" are
 * asset paths.
 */
public class PathUtils {
    /**
     * Relative to getFilesDir(), so the root is files/collage/template.
     */
    private static final String TEMPLATE_DIR = "collage" + File.separator + "template";

    public static boolean canWrite(String path) {
        // A null path is never writable.
        return path != null && new File(path).canWrite();
    }

    public static boolean isAssetPath(String path) {
        // Only the leading separator decides: "mirror/a.png" is an asset path, "/data/a.png" is a
        // file, and null is neither.
        return path != null && !path.startsWith(File.separator);
    }

    /**
     * The template folder, made when missing.
     */
    public static String getTemplateDir(Context context) {
        // Every path getter below goes through here, so the root folder is created when missing
        // before any path under it is returned.
        File dir = new File(context.getFilesDir(), TEMPLATE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getConfigZipPath(Context context) {
        return getTemplateDir(context) + File.separator + "config.zip";
    }

    public static String getConfigDir(Context context) {
        return getTemplateDir(context) + File.separator + "config";
    }

    /**
     * Where a downloaded template's zip is written; it unpacks next to it into its own folder.
     */
    public static String getTemplatePath(Context context, int id) {
        // Id 12 gives the template folder plus "/12.zip".
        return getTemplateDir(context) + File.separator + id + ".zip";
    }

    /**
     * Deletes a file or a folder with all it holds. True when nothing is left.
     */
    public static boolean deleteFile(File file) {
        // A null or missing file counts as already deleted.
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so the loop runs only for folders. Children go first
        // because File.delete does not remove a folder that still has contents.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only this file's delete is returned, and it fails when any child stayed behind, so true
        // means the whole tree is gone.
        return file.delete();
    }
}
