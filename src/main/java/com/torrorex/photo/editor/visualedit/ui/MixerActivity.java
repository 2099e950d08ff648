/*
 * Runs DoubleExposureActivity under the mode name "MIXER" and adds a press-and-hold compare button
 * that shows the first bitmap over the canvas.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.R;

public class MixerActivity extends DoubleExposureActivity {

    public static final String MODE_NAME2 = "MIXER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // modeName is set before super.onCreate, so it is already in place while the parent sets
        // itself up.
        modeName = MODE_NAME2;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must have set a content view containing these ids.
        initViews();
    }

    ImageView compareView;
    ImageView compareShowView;
    TextView titleView2;

    private void initViews() {
        compareView = (ImageView) findViewById(R.id.iv_compare);
        compareShowView = (ImageView) findViewById(R.id.iv_compare_show);
        titleView2 = (TextView) findViewById(R.id.tv_title);
        compareView.setVisibility(View.VISIBLE);
        titleView2.setText(R.string.synth_title);
        compareView.setOnTouchListener(new MixerCompareTouchListener());
    }

    /**
     * Shows firstBitmap while the button is held and hides it on release or cancel; returning
     * false leaves the event unconsumed.
     */
    class MixerCompareTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    compareShowView.setImageBitmap(firstBitmap);
                    compareShowView.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    compareShowView.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

}
