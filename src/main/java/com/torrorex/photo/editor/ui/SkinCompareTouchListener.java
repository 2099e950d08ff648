/*
 * Compares before and after while the button is held: ACTION_DOWN shows originalBitmap with the
 * pressed icon, and ACTION_UP restores resultBitmap and the normal icon. Returning true consumes
 * the whole gesture, so the UP event reaches this listener, and other actions change nothing.
 */
package com.torrorex.photo.editor.ui;

import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

class SkinCompareTouchListener implements View.OnTouchListener {
    final SkinActivity activity;

    SkinCompareTouchListener(SkinActivity c) {
        activity = c;
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.compareButton.setImageResource(ResourceIds.Drawable2.check_btn_compare);
                activity.photoView.setImageBitmap(activity.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                activity.compareButton.setImageResource(ResourceIds.Drawable2.black_btn_compare);
                activity.photoView.setImageBitmap(activity.resultBitmap);
                break;

        }
        return true;
    }
}
