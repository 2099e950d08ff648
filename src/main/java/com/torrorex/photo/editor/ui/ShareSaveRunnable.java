package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.share.ShareHelper;
import com.torrorex.photo.editor.share.ShareOptionDialog;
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
        // For Chinese users a choice dialog (WeChat friends, timeline, more) picks the target.
        // Otherwise showShareMore is called directly.
        if (PhotoUtils.isChineseLocale()) {
            activity.progress = new ShareOptionDialog(activity, new ShareChoiceListener(this, helper), null);
            activity.progress.show();
        } else {
            helper.showShareMore(this.activity.context, path);
        }
    }
}
