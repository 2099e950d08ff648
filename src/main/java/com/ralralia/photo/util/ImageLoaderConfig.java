package com.ralralia.photo.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.d.a.b.c_2;
import com.d.a.b.d_2;
import com.d.a.b.e_2;
import com.ralralia.myphoto.R;

import java.io.File;

public class ImageLoaderConfig {
    /**
     * This must stay above MEMORY_CACHE_SIZE. Static fields initialise in file order, so if that
     * field read this one first, it would still be 0.
     */
    private static final int maxMemoryBytes = (int) Runtime.getRuntime().maxMemory();

    public static final int KILOBYTE = 1024;
    public static final int MEGABYTE = 1024 * KILOBYTE;
    public static final int DISK_CACHE_SIZE = (40 * MEGABYTE);
    // Memory Cache 1/4 of the heap
    public static final int MEMORY_CACHE_SIZE = maxMemoryBytes / 4;
    private static d_2 imageLoader;

    /**
     * It is synchronized so that concurrent first calls build and configure only one loader. Later
     * calls return that instance and ignore their context.
     */
    public static synchronized d_2 getImageLoader(Context context) {
        if (imageLoader == null) {
            File cacheDir = CacheDirs.getCollagewizCacheDir(context);
            if (cacheDir == null) {
                cacheDir = com.d.a.c.h.a(context);
            }
            c_2 displayOptions = new c_2.a_2()
                    .b(R.drawable.ic_launcher)
                    .d(R.drawable.ic_launcher)
                    .b(true)
                    .d(true)
                    .a(Bitmap.Config.RGB_565)
                    .a(com.d.a.b.a.d.IN_SAMPLE_POWER_OF_2)
                    .e(true)
                    .d();

            e_2.a_2 builder = new e_2.a_2(context)
                    .a(4)
                    .a(displayOptions)
                    .a()
                    .a(new com.d.a.a.b.a.f(5 * MEGABYTE))
                    .c(MEMORY_CACHE_SIZE)
                    .b(new com.d.a.a.a.a.c(cacheDir))
                    .f(DISK_CACHE_SIZE)
                    .h(100);

            imageLoader = d_2.a();
            e_2 config = builder.c();
            imageLoader.a(config);
        }
        return imageLoader;
    }


}
