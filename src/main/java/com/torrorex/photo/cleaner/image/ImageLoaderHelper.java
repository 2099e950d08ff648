/*
 * Sets up the shared universal-image-loader instance on first use and builds two option sets once,
 * one for grid thumbnails and one for full-size previews. All this setup is synchronized, so
 * concurrent first calls build each thing once.
 */
package com.torrorex.photo.cleaner.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** The cleaner's image loader (universal-image-loader) and its display options. */
public class ImageLoaderHelper {
    private static DisplayImageOptions gridOptions;
    private static DisplayImageOptions previewOptions;

    public static synchronized ImageLoader getLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            // Default configuration from the application context, done once; later calls return
            // the same loader.
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    /** Thumbnails: cached in memory and on disk, scaled down to the cell. */
    public static synchronized DisplayImageOptions gridOptions() {
        if (gridOptions == null) {
            // EXACTLY scales to the target view's size, and EXIF orientation is applied. RGB_565
            // uses 2 bytes a pixel instead of 4, so a 1000 by 1000 bitmap takes about 2 MB instead
            // of 4 MB.
            gridOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return gridOptions;
    }

    /** Full-screen pages: not cached in memory, scaled to the screen. */
    public static synchronized DisplayImageOptions previewOptions() {
        if (previewOptions == null) {
            // Nothing is cached, in memory or on disk, so a rewritten file is read again; decoding
            // is reduced by a power-of-two sample size.
            previewOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false)
                    .considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return previewOptions;
    }

    /** The result screen's single photo: the preview options, since it is always freshly written. */
    public static DisplayImageOptions getDisplayOptions() {
        return previewOptions();
    }
}
