/*
 * Runs FileDeleter.deleteItem on each listed file from MediaTask's worker thread; each true result
 * adds one to the succeeded count in the progress reports.
 */
package com.ralralia.photo.task;

import android.content.Context;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.ralralia.photo.data.MediaFile;

import java.util.List;

/**
 * Deletes gallery files for good, with their media-store rows.
 */
public class DeleteFilesTask extends MediaTask {
    private final Context context;

    public DeleteFilesTask(Context context, String tag, List<MediaFile> files) {
        super(tag, files);
        // Only the application context is kept, so an Activity passed in is not held while the
        // worker runs the task.
        this.context = context.getApplicationContext();
    }

    @Override
    protected boolean process(MediaFile file) {
        return FileDeleter.deleteItem(context, file.item);
    }
}
