/*
 * Click handler on a subsampling page that forwards to the adapter's clickListener. The listener
 * is read at tap time, so one set later still gets taps, and with none set the tap does nothing.
 */
package com.torrorex.photo.cleaner.adapter;

import android.view.View;

/** A tap on a large page (subsampling view) goes to the adapter's click listener. */
class PreviewScaleClickListener implements View.OnClickListener {
    final PreviewAdapter adapter;

    PreviewScaleClickListener(PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
    }
}
