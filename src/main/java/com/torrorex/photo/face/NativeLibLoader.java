/*
 * Loads native libraries by name, remembering each success in a static map guarded by the class
 * lock so a loaded name is not passed to the loader helper again. Each public method loads one
 * library through the shared LibraryLoader with the application context. Three of them first try a
 * fixed local file with System.load when useTestLibs is set and that file exists.
 */
package com.torrorex.photo.face;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public class NativeLibLoader {
    private static HashMap<String, Boolean> loadedLibs;
    // When set, locally placed test builds are loaded instead of the bundled libraries.
    private static boolean useTestLibs;

    static {
        loadedLibs = new HashMap<>();
        useTestLibs = false;
    }

    /**
     * A name never recorded reads as not loaded; only markLoaded writes the map, and it always
     * writes true.
     */
    public static synchronized boolean isLoaded(String name) {
        Boolean loaded = loadedLibs.get(name);
        return loaded != null && loaded == true;
    }

    private static synchronized void markLoaded(String name) {
        loadedLibs.put(name, true);
    }

    /**
     * Success is recorded only when the helper reports it, so a failed load returns false and is
     * tried again on the next call.
     */
    private static synchronized boolean loadLibrary(Context ctx, String name) {
        if (isLoaded(name)) {
            return true;
        }
        if (com.ralralia.photo.nativelib.LibraryLoader.load(ctx.getApplicationContext(), name)) {
            markLoaded(name);
        }
        return isLoaded(name);
    }

    public static boolean loadPhotoCv(Context ctx) {
        File testLib = new File("/data/ralralia/libphotocv_test.so");
        // A test library loaded here returns true without being recorded in loadedLibs, so each
        // call reaches System.load again and isLoaded keeps reporting false for the bundled name.
        if (useTestLibs && testLib.exists()) {
            System.load(testLib.getAbsolutePath());
            return true;
        }
        return loadLibrary(ctx, "libphotocv_v168.so");
    }

    public static boolean loadSkinImageEx(Context ctx) {
        new File("/data/ralralia/libskinimageex_test.so");
        return loadLibrary(ctx, "libskinimageex_v113.so");
    }


    public static boolean loadSkinImage(Context ctx) {
        return loadLibrary(ctx, "libskinimage_v138.so");
    }

    public static boolean loadTorrorexPhoto(Context ctx) {
        File testLib = new File("/data/ralralia/libbtowsphoto.so");
        if (useTestLibs && testLib.exists()) {
            System.load(testLib.getAbsolutePath());
            return true;
        }
        return loadLibrary(ctx, "libbtowsphoto_v168.so");
    }

    public static boolean loadFaceAttr(Context ctx) {
        File testLib = new File("/data/ralralia/libfaceattr.so");
        if (useTestLibs && testLib.exists()) {
            System.load(testLib.getAbsolutePath());
            return true;
        }
        return loadLibrary(ctx, "libfaceattr_v168.so");
    }

    public static boolean loadBlur(Context ctx) {
        return loadLibrary(ctx, "libblur_v111.so");
    }
}
