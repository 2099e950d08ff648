/*
 * Sets the scratch brush size on every change of the seek bar, both during drags and from code.
 */
package com.torrorex.photo.editor.ui;

import android.widget.SeekBar;

class ScratchSizeListener implements SeekBar.OnSeekBarChangeListener {
    final ScratchActivity activity;

    ScratchSizeListener(ScratchActivity a) {
        activity = a;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division scales progress down tenfold: progress 0 to 9 gives size 0, and 57
        // gives 5.
        activity.scratchView.setPaintSize(progress / 10);
    }
}
