package com.torrorex.photo.privacylib.activity;

import android.os.Environment;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the vault's hidden files on the device's storage (the ".name.btowspc" files that hiding
 * leaves in a private album's folder), sorts them by kind into the screen's lists, newest first,
 * and tells the screen it is done.
 */
class PwdResetLoadRunnable implements Runnable {

    static final String HIDDEN_SUFFIX = ".btowspc";

    private final PwdResetActivity activity;

    PwdResetLoadRunnable(PwdResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<MediaItem> found = new ArrayList<MediaItem>();
        List<String> roots = new ArrayList<String>();
        if (FileDeleter.storagePaths != null) {
            roots.addAll(FileDeleter.storagePaths);
        }
        if (roots.isEmpty()) {
            roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        for (String root : roots) {
            collect(new File(root), found);
        }
        Collections.sort(found);
        for (MediaItem item : found) {
            activity.allPhotos.add(item);
            if (item.mimeType != null && item.mimeType.contains("gif")) {
                activity.gifPhotos.add(item);
            } else if (activity.isImageMimeType(item.mimeType)) {
                activity.imagePhotos.add(item);
            } else if (item.mediaType == MediaItem.TYPE_VIDEO) {
                activity.videoPhotos.add(item);
            } else {
                activity.otherPhotos.add(item);
            }
        }
        activity.handler.sendEmptyMessage(PwdResetHandler.MSG_LOADED);
    }

    private void collect(File dir, List<MediaItem> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
                continue;
            }
            String name = file.getName();
            if (!name.startsWith(".") || !name.endsWith(HIDDEN_SUFFIX) || name.length() <= HIDDEN_SUFFIX.length() + 1) {
                continue;
            }
            String originalName = name.substring(1, name.length() - HIDDEN_SUFFIX.length());
            String mime = URLConnection.guessContentTypeFromName(originalName);
            int mediaType = mime != null && mime.startsWith("video") ? MediaItem.TYPE_VIDEO : MediaItem.TYPE_IMAGE;
            String originalPath = new File(file.getParentFile(), originalName).getAbsolutePath();
            found.add(new MediaItem(0, mime, originalName, originalPath, file.getAbsolutePath(),
                    file.length(), file.lastModified(), mediaType));
        }
    }
}
