/*
 * Sets up the shared Universal Image Loader instance once and hands out lazily built, cached
 * DisplayImageOptions presets. initImageLoader must run before the loader is used; it sets a
 * three-thread FIFO pool, a 40 MB disk cache with MD5 file names and a memory cache of a quarter
 * of the heap limit. The option getters depend neither on the loader nor on each other; each
 * builds its preset on first call and returns that same instance afterwards.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfig {
    public static final int KB_SIZE = 1024 ;
    public static final int MB_SIZE  = 1024 * KB_SIZE ;
    /**
     * 40 * 1024 * 1024 = 41,943,040 bytes.
     */
    public static final int DISK_CACHE_SIZE  = 40 * MB_SIZE ;
    private static ImageLoader imageLoader;
    /**
     * Read once when the class loads; with a 256 MB heap limit, MEMORY_CACHE_SIZE comes to
     * 67,108,864 bytes, that is 64 MB.
     */
    private static final int maxMemory   = (int) Runtime.getRuntime().maxMemory() ;
    public static final int MEMORY_CACHE_SIZE = maxMemory / 4 ;

    public static ImageLoader initImageLoader (Context context) {
        // Only the first call builds and installs the configuration; later calls return the same
        // loader and do not use their context.
        if (imageLoader == null ) {
            // Used for any display that passes no options of its own: RGB_565 pixels, no memory or
            // disk caching, EXIF parameters considered, and EXACTLY_STRETCHED scaling.
            DisplayImageOptions mDefaultDisplayImageOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(3)
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .defaultDisplayImageOptions(mDefaultDisplayImageOptions)
                    .diskCacheSize(DISK_CACHE_SIZE) // 缓存到磁盘空间大小
                    .memoryCacheSize(MEMORY_CACHE_SIZE) // 缓存到内存大小
                    .tasksProcessingOrder(QueueProcessingType.FIFO) // 先进先出算法。
                    .build();
            // getInstance returns the library singleton, so this init configures the loader for
            // the whole process.
            imageLoader = ImageLoader.getInstance() ;
            imageLoader.init(config);
        }
        return imageLoader;
    }

    private static DisplayImageOptions thumbnailOptions;
    private static DisplayImageOptions smallOptions;
    private static DisplayImageOptions plainOptions;
    private static DisplayImageOptions noCacheOptions;
    private static DisplayImageOptions noSafeOptions;
    private static DisplayImageOptions stretchOptions;

    /**
     * 缩略图配置。
     */
    public static DisplayImageOptions getThumbnailOptions() {
        // Built on first call and reused: ARGB_8888 pixels, memory caching only, EXIF parameters
        // considered, power-of-two subsampling.
        if (thumbnailOptions == null) {
        	thumbnailOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(true)
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .build();
        }
        return thumbnailOptions;
    }

    /**
     * 结果图默认配置。
     */
    public static DisplayImageOptions getSmallOptions() {
        // Same settings as the thumbnail preset, except that results are also cached on disk.
        if (smallOptions == null) {
            smallOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .build();
        }
        return smallOptions;
    }

    /**
     * 默认图。
     */
    public static DisplayImageOptions getPlainOptions() {
        if (plainOptions == null) {
            // The plain and no-cache presets carry identical settings: ARGB_8888, no caching at
            // all, EXIF parameters considered, power-of-two subsampling.
            plainOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .build();
        }
        return plainOptions;
    }

    /**
     * 普通图，不需要缓存。
     */
    public static DisplayImageOptions getNoCacheOptions() {
        if (noCacheOptions == null) {
            noCacheOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .build();
        }
        return noCacheOptions;
    }

    /**
     * 不需要压缩
     */
    public static DisplayImageOptions getNoSafeOptions() {
        if (noSafeOptions == null) {
            // The only preset that ignores EXIF parameters; it uses NONE_SAFE scaling.
            noSafeOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .considerExifParams(false)
                    .imageScaleType(ImageScaleType.NONE_SAFE)
                    .build();
        }
        return noSafeOptions;
    }

    /**
     * 拉伸图
     */
    public static DisplayImageOptions getStretchOptions() {
        if (stretchOptions == null) {
            // Matches the loader's default options except for the ARGB_8888 pixel format.
            stretchOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .build();
        }
        return stretchOptions;
    }
}
