/*
 * A SeekBar subclass that adds nothing: both constructors pass straight to SeekBar, so it behaves
 * exactly as SeekBar does in code and in layouts.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The editor's seek bar (layouts name it with the edit_SeekBarHint attributes for its hint
 * popup); the screens use it as a plain SeekBar.
 */
public class SeekBarHint extends SeekBar {

    public SeekBarHint(Context context) {
        super(context);
    }

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
