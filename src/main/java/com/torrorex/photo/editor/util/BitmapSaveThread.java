/*
 * Runs as its own thread, making the file's folder if needed, then compressing the bitmap straight
 * into the file. The outcome is collected as a SaveError, where null means success, and handed to
 * the callback through a Handler on the main looper. Without a callback the file is still written
 * and nothing is reported.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * BitmapSaver's worker: writes the bitmap to the file (PNG for a .png name, JPEG otherwise) and
 * reports the outcome to the callback on the main thread.
 */
class BitmapSaveThread extends Thread {
    private final String filePath;
    private final BitmapSaver.SaveCallback callback;
    private final Bitmap bitmap;
    private final Context context;

    BitmapSaveThread(String filePath, BitmapSaver.SaveCallback callback, Bitmap bitmap, Context context) {
        this.filePath = filePath;
        this.callback = callback;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public void run() {
        // Stays null on success; the callback branches on exactly that.
        BitmapSaver.SaveError error = null;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // When the folder cannot be made, the failure shows up as the exception from opening
            // the stream below.
            parent.mkdirs();
        }
        // The extension check ignores case, so "a.PNG" is saved as PNG; every other name,
        // including one with no extension, gets JPEG.
        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 matters only for JPEG, since PNG is lossless. A false result from
            // compress is reported separately from an I/O exception.
            if (!bitmap.compress(format, 95, out)) {
                error = BitmapSaver.SaveError.ERR_CODE_WRITE_FAILED;
            }
        } catch (IOException e) {
            e.printStackTrace();
            error = BitmapSaver.SaveError.ERROR_CODE_IO_EXCEPTION;
        }
        if (callback == null) {
            return;
        }
        final BitmapSaver.SaveError result = error;
        // The result is copied into a final local so the Runnable can capture it. Posting to the
        // main looper lets the callback touch views.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    callback.onSuccess(filePath);
                } else {
                    callback.onError(result);
                }
            }
        });
    }
}
