/*
 * Background loader for MoreFrameActivity: BitmapLoader.loadLocalFrames fills the activity's
 * existing frameList in place, the DecorateData ids replace downloadedIds, and message 2056 goes
 * to uiHandler.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.decorate.util.BitmapLoader;

import java.util.ArrayList;

class FrameLoadThread extends Thread {
    final MoreFrameActivity activity;

    FrameLoadThread(MoreFrameActivity context) {
        activity = context;
    }

    @Override
    public void run() {
        // frameList must already exist, because this call fills it rather than returning a new
        // list.
        BitmapLoader.loadLocalFrames(activity, activity.frameList);
        if (!activity.frameList.isEmpty()) {
            if (null == activity.downloadedIds) {
                activity.downloadedIds = new ArrayList<Integer>();
            } else {
                activity.downloadedIds.clear();
            }
            for (DecorateData entry : activity.frameList) {
                activity.downloadedIds.add(entry.id);
            }
        }
        activity.uiHandler.sendEmptyMessage(2056);
    }
}
