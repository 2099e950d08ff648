package com.torrorex.photo.editor.visualedit.ui;

class CutoutSaveListener implements CutoutPanel.ChangeListener {
    final CutoutActivity activity;

    CutoutSaveListener(CutoutActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onAdjustEnd() {
        // The progress shown here is hidden by CutoutResultRunnable once rendering finishes.
        activity.historyManager.showProgress("");
        (new CutoutRenderThread(this)).start();
    }
}
