/*
 * Inflates the blur tool layout and wires its invert button. Each click flips the inverted flag,
 * shows it as the button's selected state and reports the new value to the listener.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.listener.TargetToolListener;

/**
 * blur操作面板
 */
public class BlurToolPanel extends RelativeLayout implements View.OnClickListener {

    /**
     * 反向按钮
     */
    ImageView invertButton;
    /**
     * 监听
     */
    TargetToolListener listener;
    /**
     * 是否翻转
     */
    boolean inverted;

    public BlurToolPanel(Context context, TargetToolListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.view_specify_blur_tool, this);
        invertButton = (ImageView) findViewById(R.id.btn_type_invert);
        invertButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the invert button has this listener, so other clicks are ignored.
        if (v.getId() == R.id.btn_type_invert) {
            inverted = !inverted;
            invertButton.setSelected(inverted);
            listener.onInvertChanged(inverted);
        }
    }
}
