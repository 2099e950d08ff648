/*
 * Helpers for the cleaner's file work: a share folder, timestamped names, copying, and deleting a
 * photo together with its media store row.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;

import com.torrorex.photo.cleaner.model.PhotoItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /** Folder for the result screen's shared capture. */
    public static String getShareDir(Context context) {
        File base = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the app's
        // internal cache is used instead.
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "share");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String createFileName() {
        // The name has one-second resolution, so two calls within the same second give the same
        // name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
    }

    /** Deletes the photo's file and its media store row; true when the file is gone. */
    public static boolean delete(Context context, PhotoItem item) {
        File file = new File(item.path);
        if (file.exists()) {
            file.delete();
        }
        // Success is judged by the file being gone, not by delete's return value. An already
        // missing file therefore still counts as deleted and still has its row removed.
        if (file.exists()) {
            return false;
        }
        MediaUtils.removeFromMediaStore(context, item.path);
        return true;
    }

    public static boolean copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; any IOException
            // yields false, and both streams are closed either way.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
