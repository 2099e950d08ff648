/*
 * Runs FileDeleter.moveToTrash on each listed file from MediaTask's worker thread; a true result
 * counts that file as succeeded, and false only leaves it out of the count.
 */
package com.ralralia.photo.task;

import android.content.Context;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.ralralia.photo.data.MediaFile;

import java.util.List;

/**
 * Deletes gallery files into the recycle bin: each leaves its folder and the media store, and the
 * bin can put it back.
 */
public class DeleteMediasTask extends MediaTask {
    private final Context context;

    public DeleteMediasTask(Context context, String tag, List<MediaFile> files) {
        super(tag, files);
        // Keeping the application context avoids holding an Activity for the length of the work.
        this.context = context.getApplicationContext();
    }

    @Override
    protected boolean process(MediaFile file) {
        return FileDeleter.moveToTrash(context, file.item);
    }
}
