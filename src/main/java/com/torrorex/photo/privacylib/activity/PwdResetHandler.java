/*
 * Background runnables post MSG_LOADED and then MSG_SCANNED, and this handler reacts to each on
 * its own thread. MSG_LOADED moves the flow on to the scan. MSG_SCANNED binds the folders and
 * thumbnails that the scan left on the activity to the grid, where the user's picks live in each
 * FolderItem's selected flag.
 */
package com.torrorex.photo.privacylib.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.torrorex.photo.privacylib.adapter.PhotoGridAdapter;
import com.torrorex.photo.privacylib.model.FolderItem;

import java.lang.ref.WeakReference;

/**
 * The password reset's main-thread steps: after the hidden files are loaded it starts the album
 * scan; after the scan it shows the albums, where a tap ticks or unticks one.
 */
class PwdResetHandler extends Handler {

    static final int MSG_LOADED = 1;
    static final int MSG_SCANNED = 2;

    /**
     * Weak, so a queued message does not keep a closed screen in memory; handleMessage checks it
     * for null.
     */
    private final WeakReference<PwdResetActivity> activityRef;

    PwdResetHandler(PwdResetActivity activity) {
        activityRef = new WeakReference<PwdResetActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        final PwdResetActivity activity = activityRef.get();
        // If the activity has been collected or is finishing, the message is dropped so no view is
        // touched after the screen goes away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (msg.what == MSG_LOADED) {
            activity.startScan();
        } else if (msg.what == MSG_SCANNED) {
            activity.dialogHelper.dismissProgress();
            // The adapter reads activity.folders and activity.bitmaps, which the scan runnable
            // filled with matching indexes before it posted MSG_SCANNED.
            activity.gridAdapter = new PhotoGridAdapter(activity, activity.folders, activity.bitmaps);
            activity.gridView.setAdapter(activity.gridAdapter);
            activity.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FolderItem folder = activity.folders.get(position);
                    // The pick is stored on the FolderItem itself, and the adapter redraws from
                    // that flag, so there is no separate set of selected folders.
                    folder.selected = !folder.selected;
                    activity.gridAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
