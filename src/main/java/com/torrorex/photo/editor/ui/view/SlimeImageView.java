/*
 * Turns a one-finger drag into two calls to a listener: its start point and its end point, both in
 * view pixels, truncated to whole pixels. Whether a drag counts is decided once, at the down,
 * against the bounds set with setImageBounds. Moves in between are ignored, so only the two
 * endpoints reach the listener.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The face-slim canvas: shows the picture and reports where a drag starts and ends, in the
 * view's own coordinates, to FaceSlimeActivity (which maps them onto the picture with the bounds
 * it computed). A drag that starts outside the picture's bounds is ignored.
 */
public class SlimeImageView extends ImageView {

    public interface SlimeListener {
        void onSlimeStart(int x, int y);

        void onSlimeEnd(int x, int y);
    }

    private SlimeListener listener;
    /**
     * Inclusive on all four edges, in view coordinates. All four are zero until setImageBounds
     * runs, so before then only a down at exactly (0, 0) starts a drag.
     */
    private int boundLeft;
    private int boundTop;
    private int boundRight;
    private int boundBottom;
    private boolean dragging;

    public SlimeImageView(Context context) {
        super(context);
    }

    public SlimeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBounds(int left, int top, int right, int bottom) {
        boundLeft = left;
        boundTop = top;
        boundRight = right;
        boundBottom = bottom;
    }

    public void setListener(SlimeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Decided at the down only. A drag that starts inside and leaves the bounds still
                // ends with onSlimeEnd, so the end point can fall outside the picture.
                dragging = x >= boundLeft && x <= boundRight && y >= boundTop && y <= boundBottom;
                if (dragging && listener != null) {
                    listener.onSlimeStart(x, y);
                }
                // Every action returns true so the view keeps receiving the rest of the gesture,
                // even when the down was outside the bounds.
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && listener != null) {
                    listener.onSlimeEnd(x, y);
                }
                dragging = false;
                return true;
            // A cancelled drag clears the flag without calling onSlimeEnd, so the listener can get
            // a start with no matching end.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
