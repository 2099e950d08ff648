package com.ralralia.photo.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folder on the device and plain file copying.
 */
public class PathUtils {

    static final String APP_DIR_NAME = "MyPhoto";

    /** The app's folder on external storage (internal files dir when none is mounted), created if needed. */
    public static String getAppDir(Context context) {
        return CacheDirs.getCacheDirectory(context, APP_DIR_NAME).getAbsolutePath();
    }

    /** Writes the whole stream to the file; the caller closes the stream. */
    public static void copyToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }
}
