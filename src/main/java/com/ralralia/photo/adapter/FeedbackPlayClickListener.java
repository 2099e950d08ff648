/*
 * Builds an ACTION_VIEW intent for a video item. The static play method is also used by the video
 * page's tap listener, so both paths open the same player.
 */
package com.ralralia.photo.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;

/** The play button of a video page plays the video in the user's video player. */
class FeedbackPlayClickListener implements View.OnClickListener {

    private final FeedbackPagerAdapter adapter;
    private final MediaItem item;

    FeedbackPlayClickListener(FeedbackPagerAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        play(adapter.context, item);
    }

    static void play(Context context, MediaItem item) {
        Uri uri = item.uri.startsWith("/") ? Uri.fromFile(new File(item.uri)) : Uri.parse(item.uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, item.mimeType != null ? item.mimeType : "video/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
