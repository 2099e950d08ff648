/*
 * Runnable that closes out a failed save on the given activity: it dismisses the activity's
 * loading dialog, shows the save-failed toast, and sets the activity's saving flag back to false.
 */
package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.decorate.util.ToastUtil;

class SaveFailedTask implements Runnable {
    final BaseActivity activity;

    SaveFailedTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        ToastUtil.showToast(activity.context, R.string.edit_picture_saved_failed);
        activity.saving = false;
    }
}
