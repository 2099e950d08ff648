/*
 * Passes every hide-task event unchanged to the owning bottom controls, so the hide task shares
 * their progress, finish and error handling.
 */
package com.ralralia.photo.controls;

import com.torrorex.photo.privacylib.AppConfig;
import com.ralralia.photo.task.MediaTask;

/**
 * Follows the hide task as the bar follows its other tasks, and when it is done tells the vault
 * that its files changed.
 */
class HideTaskCallback implements MediaTask.Listener {
    final AlbumBottomControls owner;

    HideTaskCallback(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFinished(String tag) {
        owner.onTaskFinished(tag);
    }

    @Override
    public void onTaskProgress(String tag, Object... results) {
        owner.onTaskProgress(tag, results);
    }

    @Override
    public void onTaskComplete(String tag) {
        // The vault's changed flag is raised before the owner's own completion handling, and only
        // here: finish and error leave it as it was.
        AppConfig.dataChanged = true;
        owner.onTaskComplete(tag);
    }

    @Override
    public void onTaskError(String tag) {
        owner.onTaskError(tag);
    }
}
