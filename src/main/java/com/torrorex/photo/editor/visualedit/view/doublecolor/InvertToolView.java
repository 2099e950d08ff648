/*
 * Inflates a tool layout and flips an invert flag on each click of its button. The button's
 * selected state mirrors the flag, and each new value is reported to the listener. The flag starts
 * false, so the first click reports true.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.listener.TargetToolListener;

public class InvertToolView extends RelativeLayout implements View.OnClickListener {

    TargetToolListener listener;

    ImageView invertButton;

    boolean invertChecked;

    public InvertToolView(Context context, TargetToolListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.view_specify_blur_tool, this);
        invertButton = (ImageView) findViewById(R.id.btn_type_invert);
        invertButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_type_invert) {
            // Toggling the flag and the selected state together keeps the button's look in step
            // with the value sent to the listener.
            invertChecked = !invertChecked;
            invertButton.setSelected(invertChecked);
            listener.onInvertChanged(invertChecked);
        }
    }
}
