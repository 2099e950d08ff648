/*
 * Starts the tutorial request off the main thread. It marks tutorialRunning, asks for page 1
 * tagged REQUEST_TUTORIALS and makes EditSaveActivity the HttpManager listener. The activity
 * receives the reply and can tell it apart by that tag.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import com.torrorex.photo.editor.net.tutorial.TutorialRequest;
import com.torrorex.photo.httplibrary.request.HttpManager;

/**
 * Asks the server for the first page of tutorials as request 800; EditSaveActivity gets the answer
 * as its HttpManager listener.
 */
class TutorialThread extends Thread {
    static final int REQUEST_TUTORIALS = 800;

    final EditSaveActivity activity;

    TutorialThread(EditSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tutorialRunning = true;
        TutorialRequest request = new TutorialRequest(activity, 1);
        request.setTag(REQUEST_TUTORIALS);
        HttpManager manager = new HttpManager();
        manager.setListener(activity);
        manager.sendJsonRequest(request);
    }
}
