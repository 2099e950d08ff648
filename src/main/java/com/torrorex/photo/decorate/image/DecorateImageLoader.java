/*
 * Wraps the library's global ImageLoader in a lazily created singleton and supplies one shared set
 * of display options for thumbnails. The first getInstance call configures the global loader if
 * nothing in the app has done so yet. Every displayImage call is then passed straight to it with
 * the options the caller chooses.
 */
package com.torrorex.photo.decorate.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.editor.util.ImageLoaderConfig;

/**
 * Shows the pictures of the "more" grids (server thumbnails) through universal-image-loader.
 */
public class DecorateImageLoader {
    /**
     * Created on the first getInstance call and kept for the process, so only the context given on
     * that call is used.
     */
    private static DecorateImageLoader instance;
    private static DisplayImageOptions defaultOptions;
    private final ImageLoader loader;

    private DecorateImageLoader(Context context) {
        // ImageLoader is one instance for the whole library. It is configured only when nothing
        // else has done so, using the application context so no activity is held.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoaderConfig.initImageLoader(context.getApplicationContext());
        }
        loader = ImageLoader.getInstance();
    }

    public static synchronized DecorateImageLoader getInstance(Context context) {
        if (instance == null) {
            // getInstance is synchronized on the class, so two threads cannot both build an
            // instance.
            instance = new DecorateImageLoader(context);
        }
        return instance;
    }

    /**
     * Thumbnails: cached in memory and on disk, a placeholder while loading.
     */
    public static synchronized DisplayImageOptions defaultOptions() {
        // Built once and shared, so every caller gets the same options object.
        if (defaultOptions == null) {
            // ARGB_8888 keeps full colour depth; IN_SAMPLE_POWER_OF_2 decodes at power-of-two
            // subsampling to fit the target view.
            defaultOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(DecorateResources.DrawableIds.decorate_image_loading)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .build();
        }
        return defaultOptions;
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        // Loads asynchronously and sets the bitmap on the view when ready; options may differ from
        // defaultOptions on each call.
        loader.displayImage(uri, imageView, options);
    }
}
