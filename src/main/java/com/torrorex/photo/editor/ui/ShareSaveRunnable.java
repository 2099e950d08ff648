package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.share.ShareHelper;
import com.ralralia.photo.utils.PhotoUtils;

class ShareSaveRunnable implements Runnable {
    final ShareActivity activity;
    final String path;

    ShareSaveRunnable(ShareActivity a, String p) {
        activity = a;
        path = p;
    }

    @Override
    public void run() {
        final ShareHelper helper = new ShareHelper();
        // With the feature enabled a choice dialog picks the target. Otherwise showShareMore is
        // called directly.
        if (PhotoUtils.isFeatureEnabled()) {
            activity.progress.show(new ShareChoiceListener(this, helper), null);
        } else {
            helper.showShareMore(this.activity.context, path);
        }
    }
}
