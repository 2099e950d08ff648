/*
 * Lazily builds one shared Universal Image Loader instance for collage images and hands it out.
 * getImageLoader first sets up default display options: a placeholder drawable while loading and
 * on failure, memory and disk caching, RGB_565 bitmaps, power-of-two subsampling and EXIF
 * orientation. It then configures a four-thread FIFO pool with a disk cache in the collage cache
 * directory, and initialises the library singleton with that configuration. getDisplayOptions
 * builds an equal option set on its first call for per-request use. clearCache empties both of the
 * loader's caches.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.ralralia.photo.util.CacheDirs;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class CollageImageLoader {
    public static final int KB_BYTES = 1024;
    public static final int MB_BYTES = 1024 * KB_BYTES;

    /**
     * Derived size: 40 * 1024 * 1024 = 41,943,040 bytes.
     */
    public static final int DISK_CACHE_BYTES = 40 * MB_BYTES;
    private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
    /**
     * A quarter of the heap limit read once at class load; for example, a 256 MB limit gives 64
     * MB.
     */
    public static final int MEMORY_CACHE_BYTES = MAX_MEMORY / 4;

    /**
     * Synchronized, so concurrent first calls build and initialise the loader only once; later
     * calls return the stored instance.
     */
    public static synchronized ImageLoader getImageLoader(Context context) {
        if (imageLoader == null) {
            // StorageUtils.getCacheDirectory(context) runs only when there is no storage directory.
            if (CacheDirs.getExternalStorageRoot() == null) {
                StorageUtils.getCacheDirectory(context);
            }
            // This local shadows the static displayOptions field, so these defaults are not what
            // getDisplayOptions returns; that method builds its own equal set.
            DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(ResourceIds.Drawable2.collage_image_loading)
                    .showImageOnFail(ResourceIds.Drawable2.collage_image_loading)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .considerExifParams(true)
                    .build();
            // The unlimited disk cache below writes into this collage-specific directory.
            File cachePath = CacheDirs.getCollagewizCacheDir(context);
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(4)
                    .threadPriority(3)
                    .denyCacheImageMultipleSizesInMemory()
                    .defaultDisplayImageOptions(displayOptions)
                    .diskCacheSize(52428800)
                    .tasksProcessingOrder(QueueProcessingType.FIFO)
                    .memoryCache(new LruMemoryCache(2097152))
                    .memoryCacheSize(268435455)
                    .diskCacheFileCount(1000)
                    .diskCache(new UnlimitedDiskCache(cachePath))
                    .imageDownloader(new BaseImageDownloader(context))
                    .build();
            // getInstance returns the library-wide singleton, so the configuration applied here is
            // the one every user of ImageLoader.getInstance shares.
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
        }
        return imageLoader;
    }

    static DisplayImageOptions displayOptions = null;
    private static ImageLoader imageLoader;

    public static DisplayImageOptions getDisplayOptions() {
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(ResourceIds.Drawable2.collage_image_loading)
                    .showImageOnFail(ResourceIds.Drawable2.collage_image_loading)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .considerExifParams(true)
                    .build();
        }
        return displayOptions;
    }

    public static void clearCache(Context context) {
        // Calling getImageLoader here means clearing caches initialises the loader first if
        // nothing has used it yet.
        ImageLoader imageLoader = getImageLoader(context);
        if (imageLoader != null) {
            imageLoader.getDiskCache().clear();
            imageLoader.getMemoryCache().clear();
        }
    }
}
