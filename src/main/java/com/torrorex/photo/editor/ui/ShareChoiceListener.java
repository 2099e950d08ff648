/*
 * Handles the choice made in the option dialog opened by ShareSaveRunnable. It always dismisses
 * the dialog first, then passes the saved file path to ShareHelper. Event 0 opens the general
 * share chooser, 1 shares the image directly and 2 shares it to the timeline; any other event only
 * closes the dialog.
 */
package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.share.ShareHelper;
import com.torrorex.photo.editor.share.ShareOptionDialog;

class ShareChoiceListener implements ShareOptionDialog.ShareOptionListener {
    final ShareSaveRunnable parent;
    final ShareHelper dispatcher;

    ShareChoiceListener(ShareSaveRunnable s, ShareHelper d) {
        parent = s;
        dispatcher = d;
    }

    @Override
    public void onOptionSelected(int event) {
        parent.activity.progress.dismiss();
        switch (event) {
            case 0:
                dispatcher.showShareMore(parent.activity.context, parent.path);
                break;
            case 1:
                dispatcher.shareImage(parent.activity.context, parent.path);
                break;
            case 2:
                dispatcher.shareImageToTimeline(parent.activity.context, parent.path);
                break;
        }
    }
}
