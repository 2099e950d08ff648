/*
 * Builds, once per process, the shared Universal Image Loader instance. It picks a disk cache
 * folder, sets default display options, wraps the folder in a size- and count-limited LRU disk
 * cache and initializes the library singleton with these settings. getImageLoader is synchronized
 * and guarded by the static field, so later calls return the same configured loader.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ralralia.myphoto.R;

import java.io.File;
import java.io.IOException;

public class ImageLoaderConfig {
    /**
     * The heap limit in bytes, read once when the class loads; MEMORY_CACHE_SIZE derives from it.
     */
    private static final int maxMemoryBytes = (int) Runtime.getRuntime().maxMemory();

    public static final int KILOBYTE = 1024;
    public static final int MEGABYTE = 1024 * KILOBYTE;
    /**
     * 40 * 1,048,576 = 41,943,040 bytes, used for both the LRU disk cache and the builder's disk
     * size.
     */
    public static final int DISK_CACHE_SIZE = (40 * MEGABYTE);
    // Memory Cache 1/4 of the heap
    public static final int MEMORY_CACHE_SIZE = maxMemoryBytes / 4;
    private static ImageLoader imageLoader;

    public static synchronized ImageLoader getImageLoader(Context context) {
        if (imageLoader == null) {
            File cacheDir = CacheDirs.getCollagewizCacheDir(context);
            // Falls back to the library's own cache folder when the app folder is missing and
            // can't be created.
            if (cacheDir == null || !(cacheDir.isDirectory() || cacheDir.mkdirs())) {
                cacheDir = StorageUtils.getCacheDirectory(context);
            }
            // RGB_565 stores two bytes per pixel instead of four for ARGB_8888, halving bitmap
            // memory; the launcher icon shows while loading and on failure.
            DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ic_launcher)
                    .showImageOnFail(R.drawable.ic_launcher)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .considerExifParams(true)
                    .build();

            DiskCache diskCache;
            try {
                // Caps the cache at 40 MB and 100 files with no reserve folder; file names come
                // from the URI hash code. If the folder can't be opened, the IOException leaves
                // diskCache null and that null is what the builder receives.
                diskCache = new LruDiskCache(cacheDir, null, new HashCodeFileNameGenerator(), DISK_CACHE_SIZE, 100);
            } catch (IOException e) {
                diskCache = null;
            }

            // Four loading tasks run at once, and denyCacheImageMultipleSizesInMemory keeps a
            // single decoded size per image URI in memory.
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(4)
                    .defaultDisplayImageOptions(displayOptions)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new UsingFreqLimitedMemoryCache(5 * MEGABYTE))
                    .memoryCacheSize(MEMORY_CACHE_SIZE)
                    .diskCache(diskCache)
                    .diskCacheSize(DISK_CACHE_SIZE)
                    .diskCacheFileCount(100);

            // init must run before the instance is used; the null check above keeps this block
            // from running twice.
            imageLoader = ImageLoader.getInstance();
            ImageLoaderConfiguration config = builder.build();
            imageLoader.init(config);
        }
        return imageLoader;
    }


}
