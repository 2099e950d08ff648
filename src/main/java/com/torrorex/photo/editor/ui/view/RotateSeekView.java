/*
 * A horizontal slider for a tilt angle: a thin background bar and a draggable thumb placed by hand
 * in onLayout, with a popup above the thumb showing the value while it is pressed. The stored
 * angle runs from 0 to maxAngle (180), with 90 in the middle. The popup shows angle minus 90, from
 * -90 to 90, while the listener gets the raw value from 0 to 180. A touch goes through onPress
 * (hit test, onDown, popup), then onMove (slop check, then moveThumb), then onRelease (popup
 * dismissed, onUp).
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;

public class RotateSeekView extends RelativeLayout {
    public static final String LEFT_TAG = "TAG_OUTPUT_LEFT";
    public static final String BG_TAG = "TAG_OUTPUT_BG";
    /**
     * Pixels a touch must move from its down point, on either axis, before it counts as a drag.
     */
    private static int TOUCH_SLOP = 10;
    private PopupWindow popup;
    int barHeight;
    int thumbPadding;
    int rightPadding;
    int thumbSize;
    int maxAngle;
    float angle;
    int viewHeight;
    int viewWidth;
    /**
     * Children are placed only on the first layout. Later passes only refresh the sizes, so a
     * thumb moved by setAngle or a drag is not put back.
     */
    boolean laidOut;
    ImageView thumbView;
    ColorTouchListener listener;
    View bgView;
    /**
     * Track length between the two paddings; it maps x to angle and angle to x.
     */
    int trackWidth;
    private boolean dragging;
    float downX;
    float downY;
    /**
     * 0 while the thumb is held, -1 otherwise.
     */
    int pressedIndex;
    TextView popupText;
    int popupSize;

    public RotateSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = 2;
        thumbPadding = 40;
        rightPadding = 40;
        thumbSize = 80;
        maxAngle = 180;
        angle = 90f;
        dragging = false;
        pressedIndex = -1;
        popupSize = 100;

        bgView = new View(context);
        bgView.setTag(BG_TAG);
        bgView.setBackgroundColor(context.getResources().getColor(R.color.edit_white_60));
        addView(bgView);

        thumbView = new ImageView(context);
        thumbView.setTag(LEFT_TAG);
        thumbView.setImageResource(R.drawable.bg_color_level_left_radiu_shape);
        thumbView.setPadding(20, 20, 20, 20);
        addView(thumbView);

        initPopup();
    }

    public void setTouchListener(ColorTouchListener listener) {
        this.listener = listener;
    }

    public void setSeekBackground(int id) {
        bgView.setBackgroundResource(id);
    }

    public void setAngle(int angle) {
        this.angle = angle;
        layoutThumb();
    }

    private void layoutThumb() {
        // Example: view width 1000 gives trackWidth 920, so angle 90 puts the thumb centre at 40 +
        // 460 = 500. angle is a float, so the division keeps its fraction.
        int x = (int)(thumbPadding + angle / maxAngle * trackWidth);
        thumbView.layout(x - thumbView.getWidth()/2, thumbView.getTop() , x + thumbView.getWidth()/2, thumbView.getBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewHeight = getHeight();
        viewWidth = getWidth();
        trackWidth = viewWidth - thumbPadding - rightPadding;

        if (!laidOut) {
            laidOut = true;
            for (int i = 0; i < getChildCount(); ++i) {
                View view = getChildAt(i);
                if (BG_TAG.equals(view.getTag())) {
                    // The bar is barHeight tall, centred vertically and spans the track; the thumb
                    // is a thumbSize square centred on the x of the current angle.
                    view.layout(thumbPadding, viewHeight/2 - barHeight/2, trackWidth + thumbPadding,  viewHeight/2 + barHeight/2);
                }else if(LEFT_TAG.equals(view.getTag())){
                    int x = (int)(thumbPadding + angle / maxAngle * trackWidth);
                    view.layout(x - thumbSize/2, viewHeight/2 - thumbSize/2, x + thumbSize/2, viewHeight/2 + thumbSize/2);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onPress(x, y);
                break;
            case MotionEvent.ACTION_UP:
                onRelease(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(x, y);
                break;
        }
        return true;
    }

    private void onPress(float x, float y) {
        dragging = false;
        downX = x;
        downY = y;
        // Only a press on the thumb arms it. A press elsewhere leaves pressedIndex at -1, so moves
        // are ignored, but onRelease still reports onUp.
        if (pressedIndex == -1) {
            pressedIndex = hitThumb(downX, downY);
        }
        if (pressedIndex != -1) {
            if (listener != null)
                listener.onDown(this);
            showPopup(thumbView, getProByView());
        }
    }

    private void onMove(float x, float y) {
        boolean slide = isDragBeyondSlop(x, y);
        // Once the slop is passed, dragging stays true until the next press, so the thumb then
        // follows even small movements.
        if (!dragging) {
            dragging = slide;
        }
        moveThumb(x);
    }

    public void moveThumb(float x) {
        if (dragging && pressedIndex >=0) {
            View view = null;
            view = thumbView;
            if (view !=null && LEFT_TAG.equals(view.getTag())) {
                // Clamps to the ends of the track so the angle stays between 0 and maxAngle.
                if (x < thumbPadding) {
                    x = thumbPadding;
                }else if(x > thumbPadding + trackWidth) {
                    x = thumbPadding + trackWidth;
                }
                view.layout((int)(x - view.getWidth()/2), view.getTop(), (int)(view.getWidth()/2 + x), view.getBottom());
                // Inverse of layoutThumb, truncated to whole degrees. With trackWidth 920, x 270
                // gives 230 / 920 * 180 = 45.
                angle = (int)((x - thumbPadding) / trackWidth * maxAngle);
                // For that case the popup shows -45, while the listener below gets 45.
                updatePopup(view, String.valueOf((int)angle - 90));
                if (listener != null) {
                    listener.onMove(this, angle);
                }
            }
        }
    }

    private void onRelease(float x, float y) {
        dismissPopup();
        // Reset so the next press runs the hit test again.
        pressedIndex = -1;
        if (listener !=null ){
            listener.onUp(this, angle);
        }
    }

    private int hitThumb(float x, float y) {
        // Bounds test against the thumb's current frame, edges included.
        if (x <= thumbView.getRight() && x >= thumbView.getLeft() && y <= thumbView.getBottom() && y >= thumbView.getTop()) {
            return 0;
        }

        return -1;
    }

    private boolean isDragBeyondSlop(float x, float y) {
        return Math.abs(x - downX) > TOUCH_SLOP || Math.abs(y - downY) > TOUCH_SLOP;
    }

    /**
     * 初始化拖动提示窗口，默认不显示
     */
    private void initPopup() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.edit_rotate_popup, null);
        popupText = (TextView) view.findViewById(R.id.text);
        // Not focusable, so the popup does not take key focus.
        popup = new PopupWindow(view, popupSize, popupSize, false);
        popup.setAnimationStyle(R.style.edit_fade_animation);
    }

    /**
     * 在指定的View上显示一个提示窗口
     */
    private void showPopup(View point, String textString) {
        popupText.setText(textString);
        // The offsets centre the 100 px popup over the 80 px thumb (-50 + 40 = -10) and lift it by
        // 100 + 80 + 15 from below the thumb's bottom, leaving a 15 px gap above the thumb.
        popup.showAsDropDown(point, -popupSize/2 + thumbSize/2, -popupSize - thumbSize - 15);
    }

    private void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** 更新指定View上的拖动提示窗 */
    private void updatePopup(View point, String value) {
        popupText.setText(value);
        // -1 keeps the current width and height while the popup is placed against the thumb's new
        // position.
        popup.update(point, -1, -1);
    }

    private String getProByView() {
        String text = "";
        View view = null;

        view = thumbView;
        if (LEFT_TAG.equals(view.getTag())) {
            text = String.valueOf((int)angle - 90);
        }
        return text;
    }

}
