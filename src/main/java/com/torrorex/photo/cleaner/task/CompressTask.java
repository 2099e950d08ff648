/*
 * Builds a compressed trial copy of one photo in a fixed temp.jpg in the app's files directory and
 * leaves the source file untouched. The result's path and size are reported as message 5. The task
 * works on the item returned by p.copy(). Items already marked slimmed skip compression: after
 * half a second the task sends message 4 instead.
 */
package com.torrorex.photo.cleaner.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.torrorex.photo.cleaner.config.Constants;
import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.core.actor.TaskCallback;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.FileUtils;
import com.torrorex.photo.cleaner.util.ImageUtils;
import com.torrorex.photo.cleaner.util.ThreadUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;

import java.io.File;
import java.io.IOException;

public class CompressTask extends TaskBase implements TaskCallback<CompressTask.CompressResult, Void> {

    ActivityHandler handler;
    Context context;
    PhotoItem photo;

    /**
     * Holds the temp file's path and its size in bytes, or 0 when compression did not make it
     * smaller.
     */
    public class CompressResult {
        public String path;
        public long size;

        CompressResult(String p, long s) {
            path = p;
            size = s;
        }
    }

    public CompressTask(ActivityHandler h, Context c, PhotoItem p) {
        handler = h;
        context = c;
        photo = p.copy();

    }

    @Override
    public void onResult(Void result) {
        onPostResult(result);
    }

    @Override
    public void onProgress(CompressTask.CompressResult progress) {
        sendResult(progress);
    }

    @Override
    protected void doWork() {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (photo.slimmed) {
            ThreadUtils.sleep(500);
            handler.sendEmptyMessage(4);
        } else {
            long originalSize = photo.size;
            File file = new File(context.getFilesDir(), "temp.jpg");
            prepareTempFile();
            // Cancellation is checked only after copying and compressing finish, and a cancelled
            // run sends nothing.
            if (isCancelled()) {
                return;
            }
            long finalSize = 0;
            if (file != null && file.exists()) {
                finalSize = file.length();
                // A zero-length file uses StorageUtils' fallback size, and a result not smaller
                // than the original reports 0. For an original of 2,000,000 bytes, a 700,000-byte
                // temp file reports 700,000, and a 2,100,000-byte one reports 0.
                if (finalSize == 0) {
                    finalSize = StorageUtils.getFallbackSize();
                }
                if (finalSize >= originalSize) {
                    finalSize = 0;
                }
            }
            sendResult(new CompressResult(file.getAbsolutePath(), finalSize));
        }
    }

    private void prepareTempFile() {

        if (null == photo || TextUtils.isEmpty(photo.path)) {
            return;
        }
        File src = new File(photo.path);
        File temp = new File(context.getFilesDir(), "temp.jpg");
        // The temp file is deleted and recreated before copying, so each run starts from a fresh
        // file.
        if (temp.exists()) {
            temp.delete();
        }
        try {
            temp.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUtils.copyFile(src, temp);
        String destPath = temp.getAbsolutePath();
        ImageUtils.compressFile(destPath, Constants.PREVIEW_COMPRESS);
        File resultFile = new File(destPath);
        long length = resultFile.length();
        // A second, stronger pass runs only when the first pass leaves 800 × 1024 = 819,200 bytes
        // or more.
        if (length >= 800 * 1024) {
            ImageUtils.compressFile(destPath, Constants.PREVIEW_COMPRESS_STRONG);
        }
    }

    public void onPostResult(Void result) {

    }

    public void sendResult(CompressResult compressResult) {
        Message message = handler.obtainMessage(5);
        message.obj = compressResult;
        handler.sendMessage(message);
    }
}
