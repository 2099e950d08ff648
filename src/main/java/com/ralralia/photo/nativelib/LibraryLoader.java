/*
 * Checks two places in a fixed order, the APK's native library folder first and then files/libs,
 * and links the first regular file it finds. The method returns true only after System.load has
 * succeeded.
 */
package com.ralralia.photo.nativelib;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Loads one of the app's native libraries by its file name ("libphotocv_v168.so"). The library is
 * looked for in the app's native library folder and in files/libs; when it is in neither place,
 * or cannot be linked, the load is reported and false is returned. No .so ships with this build,
 * so every class that asks for one runs the Java bodies of its methods instead.
 */
public class LibraryLoader {
    private static final String TAG = "LibraryLoader";

    public static boolean load(Context context, String fileName) {
        File lib = null;
        // A null ApplicationInfo or a null folder just skips this place, and the search falls
        // through to files/libs.
        String nativeDir = context.getApplicationInfo() == null ? null : context.getApplicationInfo().nativeLibraryDir;
        // isFile is false for folders and missing paths, so a directory with the library's name
        // does not count.
        if (nativeDir != null && new File(nativeDir, fileName).isFile()) {
            lib = new File(nativeDir, fileName);
        } else if (context.getFilesDir() != null && new File(context.getFilesDir(), "libs/" + fileName).isFile()) {
            lib = new File(context.getFilesDir(), "libs/" + fileName);
        }
        if (lib == null) {
            Log.i(TAG, fileName + " is not installed; the Java implementation is used");
            return false;
        }
        try {
            // System.load needs a full path, unlike System.loadLibrary, so the found file's
            // absolute path is passed.
            System.load(lib.getAbsolutePath());
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, fileName + " could not be linked; the Java implementation is used", e);
            return false;
        }
    }
}
