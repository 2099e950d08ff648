package com.ralralia.photo.activity;

import com.torrorex.photo.editor.util.StoragePaths;

import java.io.File;

/**
 * Measures the app's cache folder off the main thread and hands the size to the settings screen
 * as message 1; with clear, it first empties the folder and sends message 2 with the bytes freed.
 */
class CacheClearRunnable implements Runnable {

    private final SettingActivity activity;
    private final boolean clear;

    CacheClearRunnable(SettingActivity activity, boolean clear) {
        this.activity = activity;
        this.clear = clear;
    }

    @Override
    public void run() {
        File dir = activity.getCacheDir();
        long size = sizeOf(dir);
        if (clear) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    StoragePaths.deleteDir(child);
                }
            }
            activity.mHandler.sendMessage(activity.mHandler.obtainMessage(2, size - sizeOf(dir)));
        } else {
            activity.cacheSize = size;
            activity.mHandler.sendEmptyMessage(1);
        }
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
