/*
 * Hands out the shared universal-image-loader singleton, setting up its configuration on first
 * use, and the thumbnail display options.
 */
package com.torrorex.musicalbum.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrorex.photo.editor.util.ImageLoaderConfig;

/** The album's thumbnails go through the app's universal-image-loader. */
public class ImageLoaders {

    public static ImageLoader getLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        // Initialised only if nobody has done it yet, with the application context, so whichever
        // caller comes first gets a ready loader.
        if (!loader.isInited()) {
            ImageLoaderConfig.initImageLoader(context.getApplicationContext());
        }
        return loader;
    }

    public static DisplayImageOptions getDisplayOptions() {
        return ImageLoaderConfig.getThumbnailOptions();
    }
}
