/*
 * Builds a thumbnail bitmap for a video file path on a background thread, then sets it on the
 * given view back on the main thread.
 */
package com.torrorex.photo.privacylib.loader;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

/** Makes a video's thumbnail off the main thread and shows it in the view. */
public class VideoThumbnailTask extends AsyncTask<Void, Void, Bitmap> {

    private final String path;
    private final ImageView view;

    public VideoThumbnailTask(String path, ImageView view) {
        this.path = path;
        this.view = view;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // MINI_KIND asks for the smaller thumbnail kind; the call returns null when the video
        // cannot be decoded.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // On a null bitmap the view keeps whatever image it already showed.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
