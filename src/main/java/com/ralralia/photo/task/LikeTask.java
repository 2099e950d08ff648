/*
 * Sets the liked flag on each listed file from MediaTask's worker thread, with no context or
 * storage call made here.
 */
package com.ralralia.photo.task;

import com.ralralia.photo.data.MediaFile;

import java.util.List;

/**
 * Marks gallery files as liked; they show in the liked list.
 */
public class LikeTask extends MediaTask {

    public LikeTask(String tag, List<MediaFile> files) {
        super(tag, files);
    }

    @Override
    protected boolean process(MediaFile file) {
        file.setLiked(true);
        // Always true, so the succeeded count equals the number of files visited.
        return true;
    }
}
