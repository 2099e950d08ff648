/*
 * Finishes a save on the thread that owns this handler: it writes the composed bitmap to the
 * picked file path, or hands it back as the result when no path was given.
 */
package com.torrorex.backgound;

import android.os.Handler;
import android.os.Message;

import com.torrorex.photo.editor.ImageSaver;

class ActivityHandler extends Handler {

	final BackgroundMainActivity activity;

	ActivityHandler(BackgroundMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.hasPicturePath) {
			ImageSaver.getInstance().save(activity.context, activity.mergedBitmap, activity.picturePath);
		} else {
			activity.deliverResult(activity.mergedBitmap);
		}
	}
}
