/*
 * Maps each resource kind to a folder at effect/<kind> under the app's private files directory.
 * The folder is created on every lookup, so callers can write to it straight away. Several methods
 * are aliases for the same folder: getDirectory for fonts, getUnzipDir for faces and getZipPath
 * for face zips. All the delete methods go to one recursive delete.
 */
package com.torrorex.photo.decorate.util;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded effect resources live on the device (one folder per kind, under the app's
 * files folder), and deleting them.
 */
public class EffectStorage {

    private static String dir(Context context, String name) {
        File dir = new File(new File(context.getFilesDir(), "effect"), name);
        // The mkdirs result is not checked, so the path is returned even if the folder could not
        // be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Downloaded light (snow/flare) overlays: one folder each. */
    public static String getEffectDir(Context context) {
        return dir(context, "light");
    }

    /** Downloaded textures: one folder each. */
    public static String getTexturePath(Context context) {
        return dir(context, "texture");
    }

    /** Downloaded halo templates: one folder each. */
    public static String getHaloDirectory(Context context) {
        return dir(context, "halo");
    }

    public static String getFontDir(Context context) {
        return dir(context, "font");
    }

    public static String getDecalDir(Context context) {
        return dir(context, "decal");
    }

    /** Downloaded stickers: sticker_<code>/sticker.png and sticker_thumb.jpg (StickerManager). */
    public static String getDiskDir(Context context) {
        return dir(context, "sticker");
    }

    /** Downloaded frames: <code>/ with the frame picture, a PNG (decorate BitmapLoader). */
    public static String getFrameDir(Context context) {
        return dir(context, "frame");
    }

    /** Downloaded face-plus decorations: one folder each. */
    public static String getFacePlusDir(Context context) {
        return dir(context, "face_plus");
    }

    /** The fonts folder (MoreTtfActivity names its files <code>_<index>.ttf). */
    public static String getDirectory(Context context) {
        return getFontDir(context);
    }

    /** Downloaded face-score scenes: one folder each, <name>/<name>_config.json. */
    public static String getSceneDir(Context context) {
        return dir(context, "scene");
    }

    /** Faces for face swap: face<id>.zip downloads, unpacked beside them into face<id>/. */
    public static String getStorageDir(Context context) {
        return dir(context, "face");
    }

    public static String getUnzipDir(Context context) {
        return getStorageDir(context);
    }

    /** Where the face pack with this id is downloaded. */
    public static String getFaceZipPath(Context context, String id) {
        // For example, id "12" gives .../effect/face/face12.zip.
        return getStorageDir(context) + File.separator + "face" + id + ".zip";
    }

    public static String getZipPath(Context context, String id) {
        return getFaceZipPath(context, id);
    }

    public static boolean deleteDirectory(File dir) {
        return delete(dir);
    }

    public static boolean deleteDir(File dir) {
        return delete(dir);
    }

    /**
     * Deletes a file, or a folder with everything in it; true when nothing is left.
     */
    public static boolean delete(File file) {
        // A null or missing file returns false, so deleting an already-deleted folder counts as a
        // failure.
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, which then goes straight to the delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first, depth first, because File.delete fails on a
                // non-empty folder. A child that cannot be removed leaves its parent non-empty, so
                // the final delete returns false.
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }
}
