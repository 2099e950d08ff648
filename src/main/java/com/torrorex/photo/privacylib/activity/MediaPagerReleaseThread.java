/*
 * A background thread that clears the shared image loader's memory cache for the given activity,
 * so the clearing runs off the calling thread.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.cleaner.image.ImageLoaderHelper;

/** After the pager closes, frees the full-size pictures it kept in memory. */
class MediaPagerReleaseThread extends Thread {
    private final MediaPagerActivity activity;

    MediaPagerReleaseThread(MediaPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageLoaderHelper.getLoader(activity).clearMemoryCache();
    }
}
