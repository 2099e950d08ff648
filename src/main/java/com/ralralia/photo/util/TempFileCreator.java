/*
 * Makes a timestamped path for a new photo or video in DCIM/Camera on the shared external storage,
 * creating the folder when it is missing.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names new capture files in the device's camera folder (DCIM/Camera): IMG_yyyyMMdd_HHmmss.jpg
 * for a photo (type 1), VID_....mp4 for a video (type 2).
 */
public class TempFileCreator {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final Context context;

    public TempFileCreator(Context context) {
        this.context = context;
    }

    /** A new file path (the file itself is not created); IOException when the folder cannot be made. */
    public File createFile(int type) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Checking isDirectory first skips mkdirs when the folder exists; mkdirs returning false
        // means the folder still could not be made.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Second precision with Locale.US digits, so two calls of the same type within the same
        // second return the same path.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // Any type other than TYPE_VIDEO, not only TYPE_IMAGE, gets the IMG_ jpg name.
        return type == TYPE_VIDEO ? new File(dir, "VID_" + stamp + ".mp4") : new File(dir, "IMG_" + stamp + ".jpg");
    }
}
