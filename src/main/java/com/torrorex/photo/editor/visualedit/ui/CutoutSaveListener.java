/*
 * Each time a cutout adjustment ends, shows progress and queues a background render of the result.
 */
package com.torrorex.photo.editor.visualedit.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class CutoutSaveListener implements CutoutPanel.ChangeListener {
    final CutoutActivity activity;
    /**
     * A single worker runs renders one at a time in the order they were queued, so results arrive
     * in the same order as the adjustments.
     */
    private final ExecutorService renderExecutor = Executors.newSingleThreadExecutor();

    CutoutSaveListener(CutoutActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onAdjustEnd() {
        activity.historyManager.showProgress("");
        renderExecutor.execute(new CutoutRenderThread(this));
    }
}
