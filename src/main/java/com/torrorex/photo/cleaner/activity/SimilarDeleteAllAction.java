/*
 * On confirmation, opens a dialog through the activity's dialogHelper with the txt_deal text,
 * passing a ToolPanel and a SimilarDeleteAllDealListener that both receive this action and so can
 * reach the activity.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.dialog.ConfirmDialog;

class SimilarDeleteAllAction implements ConfirmDialog.ActionCallback {
    final CleanerSimilarDetailActivity activity;

    SimilarDeleteAllAction(CleanerSimilarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.dialogHelper.show(true, AppResources.Text.txt_deal, new ToolPanel(this), new SimilarDeleteAllDealListener(this));
    }
}
