/*
 * Wraps the shared universal-image-loader ImageLoader in one app-wide instance. display records
 * every target in a weak set before it starts the load, and cancelAll walks that set, cancels each
 * task and empties the set. loadBitmap loads synchronously for callers that need the bitmap
 * itself, and getDisplayOptions builds the thumbnail options once and shares them.
 */
package com.torrorex.wallpaperclient.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The wallpaper thumbnails' loader, on universal-image-loader: it shows pictures in views and can
 * drop every display it started (cancelAll) when a screen goes away.
 */
public class WallpaperImageLoader {
    private static WallpaperImageLoader instance;
    private static DisplayImageOptions displayOptions;

    private final ImageLoader loader;

    /** The views this loader is filling, so that cancelAll can stop them. */
    private final Set<ImageAware> pending = Collections.newSetFromMap(new WeakHashMap<ImageAware, Boolean>());

    public static synchronized WallpaperImageLoader getInstance(Context context) {
        if (instance == null) {
            // Keeps only the application context, so the lasting instance holds no screen.
            instance = new WallpaperImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    private WallpaperImageLoader(Context context) {
        loader = ImageLoader.getInstance();
        // ImageLoader is itself a process-wide singleton; init runs only when nothing has set it
        // up yet, so an existing configuration stays in place.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /** Thumbnails: kept in memory and on disk, scaled to the cell. */
    public static synchronized DisplayImageOptions getDisplayOptions() {
        if (displayOptions == null) {
            // RGB_565 stores 2 bytes per pixel instead of 4, which halves thumbnail memory but
            // drops transparency.
            displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return displayOptions;
    }

    public void display(String uri, ImageAware aware, DisplayImageOptions options, ImageSize size,
                        ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        // The weak-keyed set is not synchronized, so every access locks on it; weak keys let
        // targets that are no longer referenced drop out by themselves.
        synchronized (pending) {
            pending.add(aware);
        }
        loader.displayImage(uri, aware, options, size, listener, progressListener);
    }

    /** Stops the displays this loader started that have not finished. */
    public void cancelAll() {
        // Every recorded target is cancelled, finished or not, and the set starts empty again
        // afterwards.
        synchronized (pending) {
            for (ImageAware aware : pending) {
                loader.cancelDisplayTask(aware);
            }
            pending.clear();
        }
    }

    /** Loads the picture at uri (e.g. file:///...) now, on the calling thread; null if it cannot. */
    public Bitmap loadBitmap(String uri) {
        try {
            // Blocks the calling thread until decoding ends; any exception becomes null.
            return loader.loadImageSync(uri);
        } catch (Exception e) {
            return null;
        }
    }
}
