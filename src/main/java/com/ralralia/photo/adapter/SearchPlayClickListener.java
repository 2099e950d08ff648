/*
 * Builds an ACTION_VIEW intent for a video item. The static play method is shared with the video
 * thumbnail's tap listener.
 */
package com.ralralia.photo.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;

/** The play button of a video page plays the video file (item.path) in the user's video player. */
class SearchPlayClickListener implements View.OnClickListener {

    private final SearchPagerAdapter adapter;
    private final MediaItem item;

    SearchPlayClickListener(SearchPagerAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        play(adapter.context, item);
    }

    static void play(Context context, MediaItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(item.path)), item.mimeType != null ? item.mimeType : "video/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
