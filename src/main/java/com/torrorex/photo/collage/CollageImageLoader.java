package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.musicalbum.util.AlbumFileUtils;
import com.torrorex.photo.collage.util.PathUtils;
import com.d.a.a.b.a.g;
import com.d.a.b.c_2;
import com.d.a.b.d_2;
import com.d.a.b.e_2;
import com.d.a.c.h;

import java.io.File;

/**
 * Holds one shared loader for the process, created on first use.
 */
public class CollageImageLoader {
    public static final int KB_BYTES = 1024;
    public static final int MB_BYTES = 1024 * KB_BYTES;

    public static final int DISK_CACHE_BYTES = 40 * MB_BYTES;
    /**
     * Read once when the class loads. The memory cache gets a quarter of it; for example, a 256 MB
     * heap gives 64 MB.
     */
    private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
    public static final int MEMORY_CACHE_BYTES = MAX_MEMORY / 4;

    /**
     * synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized d_2 getImageLoader(Context context) {
        if (imageLoader == null) {
            // h.a(context) runs only when there is no storage directory.
            if (PathUtils.getStorageDir(context) == null) {
                h.a(context);
            }
            c_2 displayOptions = new c_2.a_2()
                    .b(ResourceIds.Drawable2.collage_image_loading)
                    .d(ResourceIds.Drawable2.collage_image_loading)
                    .b(true)
                    .d(true)
                    .a(Bitmap.Config.RGB_565)
                    .a(com.d.a.b.a.d.IN_SAMPLE_POWER_OF_2)
                    .e(true)
                    .d();
            File cachePath = AlbumFileUtils.getImageCacheDir(context);
            e_2 config = new e_2.a_2(context)
                    .a(4)
                    .b(3)
                    .a()
                    .a(displayOptions)
                    .f(52428800)
                    .a(com.d.a.b.a.g.FIFO)
                    .a(new g(2097152))
                    .c(268435455)
                    .h(1000)
                    .b(new com.d.a.a.a.a.c(cachePath))
                    .a(new com.d.a.b.d.a_2(context))
                    .c();
            imageLoader = d_2.a();
            imageLoader.a(config);
        }
        return imageLoader;
    }

    static c_2 displayOptions = null;
    private static d_2 imageLoader;

    /**
     * Builds the same options as in getImageLoader(); any change must be made in both places.
     */
    public static c_2 getDisplayOptions() {
        if (displayOptions == null) {
            displayOptions = new c_2.a_2()
                    .b(ResourceIds.Drawable2.collage_image_loading)
                    .d(ResourceIds.Drawable2.collage_image_loading)
                    .b(true)
                    .d(true)
                    .a(Bitmap.Config.RGB_565)
                    .a(com.d.a.b.a.d.IN_SAMPLE_POWER_OF_2)
                    .e(true)
                    .d();
        }
        return displayOptions;
    }

    /**
     * Calling this creates the loader if it does not exist yet.
     */
    public static void clearCache(Context context) {
        d_2 imageLoader = getImageLoader(context);
        if (imageLoader != null) {
            imageLoader.f().c();
            imageLoader.c().b();
        }
    }
}
