/*
 * RotateImageView2 holds the picture and every turn, flip and free angle. The activity only routes
 * buttons and slider moves to it and tracks whether anything changed. Quarter turns put the slider
 * back to its centre, flips leave the slider alone, and slider values become the free angle after
 * subtracting 90. The result comes from the view's createOutputBitmap and is passed to
 * returnResult.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;
import com.torrorex.photo.editor.ui.view.RotateImageView2;
import com.torrorex.photo.editor.ui.view.RotateSeekView;

/**
 * Rotate and flip (EditToolRegistry.TOOL_ROTATE). Turns the editor's picture by quarter turns,
 * flips it, or turns it freely up to 90 degrees either way with the slider (the picture is then
 * zoomed so that it still fills its frame). The sure button hands the result to EditorSession;
 * back with changes asks first (SaveCueDialog: 3 applies, 4 leaves).
 */
public class Rotate2Activity extends BaseActivity {
    /**
     * RotateSeekView's value for "not turned": it runs 0 to 180 and shows value - 90.
     */
    private static final int SEEK_CENTER = 90;

    SaveCueDialog confirmDialog;
    RotateImageView2 rotateView;
    RotateSeekView seekView;
    /**
     * Taken from EditorSession and given to the view; onDestroy recycles it.
     */
    private Bitmap sourceBitmap;
    /**
     * Set by any turn, flip or slider move; onBackPressed asks before leaving only when it is
     * true.
     */
    private boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.edit_activity_rotate2);
        sourceBitmap = EditorSession.getInstance().getBitmap();
        // With no picture there is nothing to turn, so the screen closes; onDestroy's null check
        // covers this path.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        rotateView = (RotateImageView2) findViewById(ResourceIds.Id.rotateFrameView);
        seekView = (RotateSeekView) findViewById(ResourceIds.Id.bar_rotate);
        rotateView.setSourceBitmap(sourceBitmap);
        // Slider events arrive through AngleListener, which turns them into the view's free angle.
        seekView.setTouchListener(new AngleListener());
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_back) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_sure) {
            applyRotate();
        } else if (id == ResourceIds.Id.btn_left) {
            turn(-90);
        } else if (id == ResourceIds.Id.btn_right) {
            turn(90);
        } else if (id == ResourceIds.Id.btn_horizontal) {
            rotateView.flip(RotateImageView2.MODE_HORIZONTAL);
            changed = true;
        } else if (id == ResourceIds.Id.btn_vertical) {
            rotateView.flip(RotateImageView2.MODE_VERTICAL);
            changed = true;
        }
    }

    /**
     * A quarter turn starts again from the last turn or flip, dropping a free angle being shown, so
     * the slider goes back to its centre.
     */
    private void turn(int angle) {
        rotateView.rotate(angle);
        seekView.setAngle(SEEK_CENTER);
        changed = true;
    }

    /**
     * Renders the picture as shown at its own size and hands it to the editor; the screen closes
     * when EditorSession confirms.
     */
    void applyRotate() {
        Bitmap result = rotateView.createOutputBitmap();
        // A null output closes the screen without handing anything to the editor.
        if (result == null) {
            finish();
            return;
        }
        returnResult(result);
    }

    @Override
    public void onBackPressed() {
        if (!changed) {
            super.onBackPressed();
            return;
        }
        confirmDialog = new SaveCueDialog(this);
        confirmDialog.setOnDismissListener(new Rotate2DismissListener(this));
        confirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
    }

    /**
     * Maps the slider's 0 to 180 onto -90 to 90 degrees: a value of 135 gives a 45-degree turn,
     * and 90 gives none.
     */
    class AngleListener implements ColorTouchListener {
        @Override
        public void onDown(View view) {
        }

        @Override
        public void onMove(View view, float value) {
            // The float is truncated to whole degrees before the centre is subtracted, so 134.7
            // becomes 134, a 44-degree turn.
            rotateView.rotateWithAngle((int) value - SEEK_CENTER);
            changed = true;
        }

        @Override
        public void onUp(View view, float value) {
            // The release applies the last value again but does not set changed; only moves set
            // it.
            rotateView.rotateWithAngle((int) value - SEEK_CENTER);
        }
    }
}
