/*
 * Waits off the main thread until EditSaveActivity's picture is on disk, then shares it from the
 * main thread in the way chosen by type. The wait reads the activity's saving flag and savedPath,
 * which the save work shares with this thread. Once both show a finished file, a runnable on the
 * UI thread dismisses the loading dialog and calls ShareHelper or ShareAppUtils with the path.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import com.torrorex.photo.editor.model.ShareItem;
import com.torrorex.photo.editor.share.ShareHelper;
import com.torrorex.photo.editor.util.ShareAppUtils;

import java.io.File;

/**
 * Shares EditSaveActivity's saved picture once it is written (the save may still be running when
 * the user taps a share slot). type 0 offers every share app (the system chooser when the device
 * lists none), 1 and 2 send it to WeChat friends or timeline, 3 and 4 to the first or second share
 * target of the slots.
 */
class ShareThread extends Thread {
    private static final long WAIT_STEP_MS = 100;

    final EditSaveActivity activity;
    final int type;

    ShareThread(EditSaveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // Polls every WAIT_STEP_MS until the save flag is clear and the file exists. A finishing
        // activity ends the wait at once. An interrupt returns without sharing and leaves the
        // dialog showing.
        while (!activity.isFinishing() && (activity.saving || !new File(activity.savedPath).exists())) {
            try {
                Thread.sleep(WAIT_STEP_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity may have begun finishing between the wait and this post, so the
                // check is repeated here before the dialog and the share are touched.
                if (activity.isFinishing()) {
                    return;
                }
                activity.loadingDialog.dismiss();
                share(activity.savedPath);
            }
        });
    }

    private void share(String path) {
        ShareHelper helper = new ShareHelper();
        switch (type) {
            case 0:
                helper.showShareMore(activity, path);
                break;
            case 1:
                helper.shareImage(activity, path);
                break;
            case 2:
                helper.shareImageToTimeline(activity, path);
                break;
            case 3:
            case 4:
                // Types 3 and 4 map to shareTargets indices 0 and 1. A type outside 0..4 shares
                // nothing, though the dialog has already been dismissed.
                ShareItem item = activity.shareTargets.get(type - 3);
                ShareAppUtils.shareByIntent(activity, null, path, item.packageName, item.activityName);
                break;
        }
    }
}
