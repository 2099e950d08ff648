/*
 * Inflates the bottom tool bar and handles its invert button. Each tap flips a flag, shows it as
 * the button's selected state and reports the new value to the listener.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.listener.TargetToolListener;

/**
 * 底部工具栏，带反选按钮
 */
public class SpecifyBlurView extends RelativeLayout implements View.OnClickListener {

    TargetToolListener listener;
    ImageView invertButton;
    /**
     * Starts false, so the first tap selects the button and reports true.
     */
    boolean inverted;
    
    public SpecifyBlurView(Context context, TargetToolListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.view_specify_blur_tool, this);

        invertButton = (ImageView)findViewById(R.id.btn_type_invert);
        invertButton.setOnClickListener(this);
    }
    
    @Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_type_invert) {
			inverted = !inverted;
			invertButton.setSelected(inverted);
			listener.onInvertChanged(inverted);
		}
	}
}
