/*
 * Posted to the main thread with the response, it clears the activity's tutorialRunning flag
 * first, so the flag is reset whatever the response holds, then starts one TutorialBitmapLoader
 * for each item.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import com.torrorex.photo.editor.module.edit.model.TutorialItem;
import com.torrorex.photo.editor.net.tutorial.TutorialResponse;
import com.torrorex.photo.httplibrary.request.ApiResponse;

import java.util.List;

/**
 * Runs on the main thread with the tutorial list (request 800): each tutorial's cropped picture is
 * downloaded and added to the strip as it arrives.
 */
class ReportResultRunnable implements Runnable {
    final EditSaveActivity activity;
    final ApiResponse response;

    ReportResultRunnable(EditSaveActivity activity, ApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.tutorialRunning = false;
        // A response of another type, or null, ends here with nothing added, since instanceof is
        // false for null.
        if (!(response instanceof TutorialResponse)) {
            return;
        }
        List<TutorialItem> items = ((TutorialResponse) response).getItems();
        if (items == null) {
            return;
        }
        for (TutorialItem item : items) {
            activity.new TutorialBitmapLoader().execute(item.getCroppedUrl());
        }
    }
}
