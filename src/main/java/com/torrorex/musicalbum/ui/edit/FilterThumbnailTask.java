/*
 * Builds one filtered thumbnail on the manager's single worker thread. It looks up the filter at
 * position in manager.filters and runs FilterProcessor on the shared preview bitmap. It then posts
 * a ThumbnailUpdater with the result to the UI thread.
 */
package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;

class FilterThumbnailTask implements Runnable{

    final int position;
    final ImageFilterManager manager;
    final Context context;
    final Bitmap source;
    final ImageView view;

    FilterThumbnailTask(ImageFilterManager manager, int position, Context context, Bitmap source, ImageView view) {
        this.manager = manager;
        this.position = position;
        this.context = context;
        this.source = source;
        this.view = view;
    }

    @Override
    public void run() {

        try {
            // If filters is not loaded yet or position is out of range, this throws and the catch
            // drops the thumbnail.
            FilterInfo2 info = this.manager.filters.get(this.position);

            if (info != null){
                Bitmap bitmap = FilterProcessor.process(this.context, info.filter, this.source);
                if (bitmap != null){
                    // The context must be an Activity to reach its UI thread; any other context
                    // throws here and is caught below.
                    Activity activity = ((Activity)this.context);
                    activity.runOnUiThread(new ThumbnailUpdater(this, bitmap));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
