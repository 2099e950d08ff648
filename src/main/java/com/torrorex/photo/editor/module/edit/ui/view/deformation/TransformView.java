/*
 * Builds the tilt editing screen from an inflated layout. The layout holds the tilting image view,
 * a grid overlay, two centre-origin progress bars with their value labels, and two tappable rows
 * that pick the axis. This view listens to the image view's drag callbacks and copies each angle
 * into the matching bar and label. It shows the grid over the fitted image only while a finger is
 * down, and forwards bitmaps in and out. Tapping a row switches the drag axis and highlights that
 * row's texts.
 */
package com.torrorex.photo.editor.module.edit.ui.view.deformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;

public class TransformView extends RelativeLayout implements View.OnClickListener,DeformationView.DragListener{

    DeformationView deformationView;

    CenterProcessView horizontalProcessView;
    CenterProcessView verticalProcessView;

    DeformFrameView frameView;

    TextView horizontalValueText;
    TextView verticalValueText;

    LinearLayout horizontalLayout;
    LinearLayout verticalLayout;

    TextView horizontalHintText;
    TextView verticalHintText;

    public TransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.view_transform , this);

        deformationView = (DeformationView) findViewById(ResourceIds.Id.deformationView);

        horizontalProcessView = (CenterProcessView) findViewById(ResourceIds.Id.process_horizontal);
        verticalProcessView = (CenterProcessView)findViewById(ResourceIds.Id.process_vertical);

        frameView = (DeformFrameView) findViewById(ResourceIds.Id.deformFrameView);

        horizontalValueText = (TextView) findViewById(ResourceIds.Id.tv_horizontal);
        verticalValueText = (TextView) findViewById(ResourceIds.Id.tv_vertical);

        // Both bars use the same ±30 degree range as the image view's clamp, so a full tilt fills
        // exactly half a bar.
        horizontalProcessView.setRange(DeformationView.MAX_ANGLE, DeformationView.MIN_ANGLE);
        horizontalProcessView.setOrientation(CenterProcessView.ORIENTATION_HORIZONTAL);
        verticalProcessView.setRange(DeformationView.MAX_ANGLE, DeformationView.MIN_ANGLE);
        verticalProcessView.setOrientation(CenterProcessView.ORIENTATION_VERTICAL);

        deformationView.setTouchListener(this);

        horizontalLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_horizontal);
        verticalLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_vertical);

        horizontalHintText = (TextView) findViewById(ResourceIds.Id.tv_horizontal_hint);
        verticalHintText = (TextView) findViewById(ResourceIds.Id.tv_vertical_hint);

        horizontalLayout.setOnClickListener(this);
        verticalLayout.setOnClickListener(this);

        // The horizontal row starts highlighted to match the image view, whose vertical flag
        // defaults to false.
        horizontalValueText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
        horizontalHintText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
    }

    public void reset(){
        horizontalProcessView.setProcess(0);
        // String.valueOf(0.0) prints 0.0, matching the one-decimal floats the drag callbacks show.
        horizontalValueText.setText(String.valueOf(0.0));
        verticalProcessView.setProcess(0);
        verticalValueText.setText(String.valueOf(0.0));

        // Resetting the image view re-renders it at zero tilt and clears the stored base angles,
        // so the next drag starts from 0.
        deformationView.resetTransform();
    }

    public void setBitmap(Bitmap bitmap){
        deformationView.setBitmap(bitmap);
    }

    public Bitmap getBitmap(){
        return deformationView.getBitmap();
    }

    @Override
    public void onDragStart() {
        // The grid covers the fitted image at its unshrunk size, using the same centred offsets
        // that getBitmap crops with. It is sized at drag start and is not updated as the tilt
        // changes.
        frameView.setFrameRect(deformationView.getTranslateX() , deformationView.getTranslatetY() , deformationView.getDstWidth() , deformationView.getDstHeight());
        frameView.setVisibility(VISIBLE);
    }

    @Override
    public void onProgressChanged(float progress , int orientation) {
        // 0 carries rotateY from horizontal drags and 1 carries rotateX from vertical drags; any
        // other code is ignored.
        if (orientation == 0) {
            horizontalProcessView.setProcess(progress);
            horizontalValueText.setText(String.valueOf(progress));
        } else if (orientation == 1) {
            verticalProcessView.setProcess(progress);
            verticalValueText.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onDragEnd() {
        frameView.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Changes only which axis the next drags affect and the highlight colours; a tilt already
        // applied on the other axis stays as it is.
        int id = v.getId();
        if(id == ResourceIds.Id.layout_horizontal){
            deformationView.setOrientation(false);
            horizontalValueText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
            horizontalHintText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
            verticalValueText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_white));
            verticalHintText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_white));
        }else if(id == ResourceIds.Id.layout_vertical){
            deformationView.setOrientation(true);
            horizontalValueText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_white));
            horizontalHintText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_white));
            verticalValueText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
            verticalHintText.setTextColor(getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
        }
    }
}
