/*
 * Runs FileDeleter.hideItem on each listed file from MediaTask's worker thread; its boolean result
 * decides whether the file counts as succeeded in the progress reports.
 */
package com.ralralia.photo.task;

import android.content.Context;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.ralralia.photo.data.MediaFile;

import java.util.List;

/**
 * Hides gallery files in the private vault: each goes to the vault album named like its folder
 * and leaves the media store.
 */
public class HideTask extends MediaTask {
    private final Context context;

    public HideTask(Context context, String tag, List<MediaFile> files) {
        super(tag, files);
        // Application context only, so no Activity is held by the queued task.
        this.context = context.getApplicationContext();
    }

    @Override
    protected boolean process(MediaFile file) {
        return FileDeleter.hideItem(context, file.item);
    }
}
