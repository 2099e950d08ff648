/*
 * Builds the final composite on a background thread and posts it to the listener on the UI thread
 * through ResultRunnable.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * 图层缓存合成处理
 */
class MendComposeThread extends Thread {

    final MendEditView editView;

    MendComposeThread(MendEditView editView) {
        this.editView = editView;
    }

    @Override
    public void run() {
        super.run();
        // composeBitmap returns null when the editor is not in editing mode, so in that case the
        // unchanged current bitmap is reported instead.
        Bitmap tmpBitmap = editView.composeBitmap(true);
        if (tmpBitmap == null) {
            ((Activity) (editView.context)).runOnUiThread(editView.new ResultRunnable(editView.state.getCurrentBitmap()));
        } else {
            ((Activity) (editView.context)).runOnUiThread(editView.new ResultRunnable(tmpBitmap));
        }
    }
}
