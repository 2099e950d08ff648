package com.torrorex.photo.editor.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.d.a.a.b.a.h;
import com.d.a.b.a.d;
import com.d.a.b.a.g;
import com.d.a.b.c_2;
import com.d.a.b.d_2;
import com.d.a.b.e_2;
import com.d.a.b.g.b_2.a_2;

/**
 * Holds one loader instance and several option sets. Each is built on first request and then
 * reused.
 */
public class ImageLoaderConfig {
    public static final int KB_SIZE = 1024 ;
    public static final int MB_SIZE  = 1024 * KB_SIZE ;
    /**
     * 40 * 1024 * 1024 = 41,943,040 bytes.
     */
    public static final int DISK_CACHE_SIZE  = 40 * MB_SIZE ;
    private static d_2 imageLoader;
    /**
     * Read once when the class loads. The memory cache gets a quarter of it, for example 128 MB of
     * a 512 MB heap.
     */
    private static final int maxMemory   = (int) Runtime.getRuntime().maxMemory() ;
    public static final int MEMORY_CACHE_SIZE = maxMemory / 4 ;

    /**
     * Only the first call configures the loader with its context. Later calls return the same
     * instance and ignore the context argument.
     */
    public static d_2 initImageLoader (Context context) {
        if (imageLoader == null ) {
            // The default options use RGB_565, which is 2 bytes per pixel with no alpha. Every
            // named option set below uses ARGB_8888 instead.
            c_2 mDefaultDisplayImageOptions = new c_2.a_2()
                    .a(Bitmap.Config.RGB_565)
                    .b(false)
                    .d(false)
                    .e(true)
                    .a(d.EXACTLY_STRETCHED)
                    .d();
            e_2 config = new e_2.a_2(context)
                    .a(3)
                    .a(new h())
                    .a(mDefaultDisplayImageOptions)
                    .f(DISK_CACHE_SIZE) // 缓存到磁盘空间大小
                    .c(MEMORY_CACHE_SIZE) // 缓存到内存大小
                    .a(g.FIFO) // 先进先出算法。
                    .c();
            imageLoader = d_2.a() ;
            imageLoader.a(config);
        }
        return imageLoader;
    }

    private static c_2 thumbnailOptions;
    private static c_2 smallOptions;
    private static c_2 plainOptions;
    private static c_2 noCacheOptions;
    private static c_2 noSafeOptions;
    private static c_2 stretchOptions;

    /**
     * 缩略图配置。
     */
    public static c_2 getThumbnailOptions() {
        // The first call builds this instance, and all later callers share it.
        if (thumbnailOptions == null) {
        	thumbnailOptions = new c_2.a_2()
                    .a(Bitmap.Config.ARGB_8888)
                    .b(true)
                    .d(false)
                    .e(true)
                    .a(d.IN_SAMPLE_POWER_OF_2)
                    .d();
        }
        return thumbnailOptions;
    }

    /**
     * 结果图默认配置。
     */
    public static c_2 getSmallOptions() {
        if (smallOptions == null) {
            smallOptions = new c_2.a_2()
                    .a(Bitmap.Config.ARGB_8888)
                    .b(true)
                    .d(true)
                    .e(true)
                    .a(a_2.small)
                    .a(d.IN_SAMPLE_POWER_OF_2)
                    .d();
        }
        return smallOptions;
    }

    /**
     * 默认图。
     */
    public static c_2 getPlainOptions() {
        if (plainOptions == null) {
            plainOptions = new c_2.a_2()
                    .a(Bitmap.Config.ARGB_8888)
                    .b(false)
                    .d(false)
                    .e(true)
                    .a(d.IN_SAMPLE_POWER_OF_2)
                    .d();
        }
        return plainOptions;
    }

    /**
     * 普通图，不需要缓存。
     */
    public static c_2 getNoCacheOptions() {
        if (noCacheOptions == null) {
            noCacheOptions = new c_2.a_2()
                    .a(Bitmap.Config.ARGB_8888)
                    .b(false)
                    .d(false)
                    .e(true)
                    .a(d.IN_SAMPLE_POWER_OF_2)
                    .d();
        }
        return noCacheOptions;
    }

    /**
     * 不需要压缩
     */
    public static c_2 getNoSafeOptions() {
        if (noSafeOptions == null) {
            noSafeOptions = new c_2.a_2()
                    .a(Bitmap.Config.ARGB_8888)
                    .b(false)
                    .d(false)
                    .e(false)
                    .a(a_2.nor)
                    .a(d.NONE_SAFE)
                    .d();
        }
        return noSafeOptions;
    }

    /**
     * 拉伸图
     */
    public static c_2 getStretchOptions() {
        if (stretchOptions == null) {
            stretchOptions = new c_2.a_2()
                    .a(Bitmap.Config.ARGB_8888)
                    .b(false)
                    .d(false)
                    .e(true)
                    .a(a_2.nor)
                    .a(d.EXACTLY_STRETCHED)
                    .d();
        }
        return stretchOptions;
    }
}
