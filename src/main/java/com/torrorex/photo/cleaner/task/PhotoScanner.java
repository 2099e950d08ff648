/*
 * Builds the list of the newest camera-folder paths and hands it to the screen in one message.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.MediaConstants;
import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the paths of the newest camera photos (at most MediaConstants.MAX_ITEMS) for the scan
 * screens' scrolling columns, and sends them as message 1.
 */
public class PhotoScanner extends TaskBase {
    ActivityHandler handler;
    Context context;

    public PhotoScanner(ActivityHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    protected void doWork() {
        List<String> paths = new ArrayList<>();
        // queryPhotos already sorts newest first, so stopping at MAX_ITEMS keeps the most recent
        // ones. The whole query still runs before the cap applies.
        for (PhotoItem item : MediaUtils.queryPhotos(context, false)) {
            if (paths.size() >= MediaConstants.MAX_ITEMS) {
                break;
            }
            paths.add(item.path);
        }
        // A cancelled task sends nothing, so the screen never gets message 1 from it.
        if (!isCancelled()) {
            handler.sendMessage(handler.obtainMessage(1, paths));
        }
    }
}
