/*
 * Keeps one instance for the whole process, with a single worker thread. A scan asked for while
 * another runs waits behind it, so results arrive in the order they were requested. Each scan
 * swaps the caller's context for the application context before it is queued, so a pending scan
 * does not hold a finished screen. A null from MediaHelper becomes an empty list. A callback that
 * also implements ScanProgressListener is told the scan has finished right after it gets the
 * results.
 */
package com.ralralia.photo.scan;

import android.content.Context;

import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists the device's photos from the media store: the albums (one per bucket), or the photos of
 * one bucket. Scans run one after another on a worker thread, and the callback is called on that
 * thread; callers post the results to their own thread. Every scan queries the media store
 * afresh.
 */
public class MediaScanner {

    public interface ScanCallback {
        /**
         * The albums, newest first, each with its bucket id as id and its folder as path.
         */
        void onAlbumsScanned(List<Album> albums);

        /**
         * The photos of the scanned bucket, newest first.
         */
        void onMediaScanned(List<MediaItem> medias);
    }

    /**
     * Told when a scan is over, after its results.
     */
    public interface ScanProgressListener {
        void onScanFinished();
    }

    private static MediaScanner instance;

    /**
     * One thread, so scans never overlap and this class never runs two callbacks at once.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private MediaScanner() {
    }

    /**
     * synchronized, so two threads asking at the same moment still get one scanner and one worker.
     */
    public static synchronized MediaScanner getInstance() {
        if (instance == null) {
            instance = new MediaScanner();
        }
        return instance;
    }

    public void scanAll(Context context, boolean refresh, final ScanCallback callback) {
        final Context appContext = context.getApplicationContext();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                List<Album> albums = MediaHelper.queryAlbums(appContext, false);
                if (albums == null) {
                    albums = new ArrayList<Album>();
                }
                for (Album album : albums) {
                    // An album's path is its cover photo's folder: a cover at
                    // /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera. An album without a
                    // cover keeps whatever path MediaHelper gave it.
                    if (album.coverPath != null) {
                        album.path = new File(album.coverPath).getParent();
                    }
                }
                callback.onAlbumsScanned(albums);
                finish(callback);
            }
        });
    }

    /**
     * A null folderId scans every bucket.
     */
    public void scanFolder(Context context, final String folderId, boolean refresh, final ScanCallback callback) {
        final Context appContext = context.getApplicationContext();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                List<MediaItem> medias = MediaHelper.queryMediaByBucket(appContext, folderId, false);
                if (medias == null) {
                    medias = new ArrayList<MediaItem>();
                }
                callback.onMediaScanned(medias);
                finish(callback);
            }
        });
    }

    /**
     * The check happens at run time, so a callback opts in to the finish event just by
     * implementing the second interface.
     */
    private void finish(ScanCallback callback) {
        if (callback instanceof ScanProgressListener) {
            ((ScanProgressListener) callback).onScanFinished();
        }
    }
}
