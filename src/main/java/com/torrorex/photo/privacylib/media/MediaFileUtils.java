/*
 * Stores per-file records as Properties entries in a .btowspc_index file inside each file's
 * folder, keyed by the file name plus a key suffix: an empty suffix for the gallery path, #thumb
 * for a thumbnail and #from for a bin file's vault path. get loads the folder's index on every
 * call. set loads the index, changes it and rewrites it whole, and is synchronized so that two
 * writers in this process don't lose each other's changes. Clash-free names are made by inserting
 * a time stamp.
 */
package com.torrorex.photo.privacylib.media;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * What the vault records about each of its files, kept in a small index file in the file's own
 * folder (so it travels with the folder): the "exif" record, which holds the path the file had
 * in the gallery before it was hidden, and the path of a video's thumbnail.
 */
public class MediaFileUtils {
    static final String INDEX_NAME = ".btowspc_index";
    private static final String THUMB = "#thumb";

    public static String getExif(String path) {
        return get(path, "");
    }

    public static void setExif(String path, String exif) {
        set(path, "", exif);
    }

    public static String getThumbPath(String path) {
        return get(path, THUMB);
    }

    public static void setThumbPath(String path, String thumbPath) {
        set(path, THUMB, thumbPath);
    }

    /** Drops the file's records, for a file that leaves its folder for good. */
    public static void remove(String path) {
        set(path, "", null);
        set(path, THUMB, null);
        set(path, "#from", null);
    }

    /** IMG_1.jpg becomes IMG_1_<time>.jpg, a name the folder does not hold yet. */
    public static String getNewName(String name) {
        // lastIndexOf finds the extension; a name with no dot, or with only a leading dot, gets
        // the stamp at its end, so .hidden becomes .hidden_<time>.
        int dot = name.lastIndexOf('.');
        // The folder is not read here; the new name differs from earlier ones only by the current
        // millisecond time.
        String stamp = "_" + System.currentTimeMillis();
        return dot > 0 ? name.substring(0, dot) + stamp + name.substring(dot) : name + stamp;
    }

    /** .IMG_1.jpg.btowspc becomes .IMG_1_<time>.jpg.btowspc. */
    public static String getNewHiddenName(String hiddenName) {
        String suffix = FileDeleter.HIDDEN_SUFFIX;
        // Only a well-formed hidden name keeps its dot and suffix around the stamp; any other name
        // gets getNewName's treatment.
        if (hiddenName.startsWith(".") && hiddenName.endsWith(suffix)) {
            String name = hiddenName.substring(1, hiddenName.length() - suffix.length());
            return "." + getNewName(name) + suffix;
        }
        return getNewName(hiddenName);
    }

    static String get(String path, String key) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        Properties index = load(file.getParentFile());
        // A missing folder or index gives an empty Properties, so an unknown file yields null.
        return index.getProperty(file.getName() + key);
    }

    static synchronized void set(String path, String key, String value) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir == null) {
            return;
        }
        Properties index = load(dir);
        // Removing a key that is absent returns early, so no index file is written or created for
        // nothing.
        if (value == null) {
            if (index.remove(file.getName() + key) == null) {
                return;
            }
        } else {
            index.setProperty(file.getName() + key, value);
        }
        // The folder is made before writing, in case it doesn't exist yet; the whole index is
        // rewritten with no comment line.
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, INDEX_NAME));
            index.store(out, null);
        } catch (IOException e) {
            // A failed write is only logged, and the caller is not told.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static Properties load(File dir) {
        Properties index = new Properties();
        if (dir == null) {
            return index;
        }
        File file = new File(dir, INDEX_NAME);
        if (!file.isFile()) {
            return index;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // A read error is logged and the index is returned anyway.
            index.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return index;
    }
}
