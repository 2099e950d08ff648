/*
 * Inflates the flare toolbar layout into itself and routes clicks from its four image buttons to a
 * FlareListener. The two flip buttons act as toggles whose on/off state lives only in the View
 * selected flag; each click inverts that flag and passes the new value to the listener. The rotate
 * buttons carry no state and just forward a left or right call. resetHorizontal and resetVertical
 * let the owner clear a toggle without any callback.
 */
package com.torrorex.photo.editor.visualedit.view.flare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.FlareListener;

public class FlareToolView extends RelativeLayout implements View.OnClickListener {
    ImageView horizontalButton;
    ImageView verticalButton;
    ImageView leftButton;
    ImageView rightButton;
    FlareListener listener;

    public FlareToolView(Context context, FlareListener listener) {
        super(context);
        this.listener = listener;
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.view_flare_tool, this);
        horizontalButton = findViewById(ResourceIds.Id.iv_flare_horizontal);
        verticalButton = findViewById(ResourceIds.Id.iv_flare_vertical);
        leftButton = findViewById(ResourceIds.Id.iv_flare_left);
        rightButton = findViewById(ResourceIds.Id.iv_flare_right);
        horizontalButton.setOnClickListener(this);
        verticalButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, and an id matching none of the four buttons does
        // nothing.
        int viewId = v.getId();
        if (viewId == ResourceIds.Id.iv_flare_horizontal) {
            // The listener always receives the state after the click, for example false when an
            // already selected button is pressed.
            if (horizontalButton.isSelected()) {
                horizontalButton.setSelected(false);
                listener.onHorizontalChanged(false);
            } else {
                horizontalButton.setSelected(true);
                listener.onHorizontalChanged(true);
            }
        } else if (viewId == ResourceIds.Id.iv_flare_vertical) {
            if (verticalButton.isSelected()) {
                verticalButton.setSelected(false);
                listener.onVerticalChanged(false);
            } else {
                verticalButton.setSelected(true);
                listener.onVerticalChanged(true);
            }
        } else if (viewId == ResourceIds.Id.iv_flare_left) {
            listener.onRotateLeft();
        } else if (viewId == ResourceIds.Id.iv_flare_right) {
            listener.onRotateRight();
        }
    }

    public void resetHorizontal() {
        horizontalButton.setSelected(false);
    }

    public void resetVertical() {
        verticalButton.setSelected(false);
    }
}
