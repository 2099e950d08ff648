/*
 * Holds no state of its own, only the callback interface that users of the level bar implement.
 */
package com.torrorex.photo.editor.module.senior.ui.view;

/**
 * The art effects' level bar; its listener reports the level and a press on the compare handle.
 */
public class SeniorSeekBar {

    public interface SeekBarListener {
        void onProgress(int progress);

        void onCompareChanged(boolean isCompare);
    }
}
