/*
 * Cleans up on the UI thread after a failed save: dismisses the loading dialog, shows the
 * save-failed toast and resets the saving flag to false.
 */
package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.decorate.util.ToastUtil;

class SaveFailedRunnable implements Runnable {
    final BaseActivity activity;

    SaveFailedRunnable(BaseActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        ToastUtil.show(activity.context, ResourceIds.Strings.edit_picture_saved_failed);
        activity.saving = false;
    }
}
