/*
 * Extends the library's no-op SimpleImageLoadingListener and overrides only the failure callback,
 * so start, completion and cancel do nothing. A failure is only logged: no placeholder is set and
 * the view is left as it was.
 */
package com.ralralia.photo.adapter;

import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.torrorex.photo.privacylib.model.MediaItem;

import uk.co.senab.photoview.PhotoView;

/** Follows the loading of one photo page; a photo that cannot be loaded is logged with its path. */
class FeedbackImageLoadingListener extends SimpleImageLoadingListener {

    private final FeedbackPagerAdapter adapter;
    private final MediaItem item;
    private final PhotoView view;

    FeedbackImageLoadingListener(FeedbackPagerAdapter adapter, MediaItem item, PhotoView view) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
        // The log shows item.uri rather than the imageUri the loader was given.
        Log.w("FeedbackPager", "cannot load " + item.uri + ": " + failReason.getType());
    }
}
