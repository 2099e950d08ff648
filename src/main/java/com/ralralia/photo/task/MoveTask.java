/*
 * Moves each listed file into one target folder through MediaHelper.moveToDir on MediaTask's
 * worker thread, creating the folder on demand and skipping files already in it.
 */
package com.ralralia.photo.task;

import android.content.Context;

import com.torrorex.photo.privacylib.media.MediaHelper;
import com.ralralia.photo.data.MediaFile;

import java.io.File;
import java.util.List;

/**
 * Moves gallery files into a folder: the file is renamed into it (under a new name when the name
 * is taken) and its media-store row follows.
 */
public class MoveTask extends MediaTask {
    private final Context context;
    private final String folder;

    public MoveTask(Context context, String tag, List<MediaFile> files, String folder) {
        super(tag, files);
        this.context = context.getApplicationContext();
        this.folder = folder;
    }

    @Override
    protected boolean process(MediaFile file) {
        // A file already in the folder stays where it is.
        if (new File(folder).getAbsolutePath().equals(file.parent)) {
            return false;
        }
        // mkdirs does nothing when the folder already exists.
        new File(folder).mkdirs();
        // A null result from moveToDir counts as a failure.
        return MediaHelper.moveToDir(context, file.item, folder) != null;
    }
}
