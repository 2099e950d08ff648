/*
 * update takes each MotionEvent and keeps the fingers' midpoint, span and angle, along with a
 * baseline taken at the last restart. dx, dy, scale and rotation combine the carried totals with
 * the change since that baseline. Every restart re-measures the baseline, so adding or lifting a
 * finger does not make the values jump. The public fields and the getters are read between events,
 * and the values stay readable after the gesture ends until the next down.
 */
package com.torrorex.photo.editor.util;

import android.view.MotionEvent;

/**
 * Follows a one- or two-finger gesture from the MotionEvents a view receives and reports how far
 * it has moved, scaled and turned.
 * <p>
 * A gesture starts at ACTION_DOWN. A second finger going down keeps the gesture going (the
 * amounts so far are carried on); any finger lifting ends the gesture, so the next amounts start
 * again from zero, as views commit their transform when a finger lifts.
 */
public class TouchTracker {
    /** Where the first finger went down, view coordinates. */
    public float downX, downY;
    /** The first finger now. */
    public float currentX, currentY;
    /** Midpoint of the fingers now; focusX/focusY is the same point, the pinch's focus. */
    public float midX, midY;
    public float focusX, focusY;
    /** Distance between two fingers when the second went down, and now (0 with one finger). */
    public float startSpan, currentSpan;
    /** True while a finger moves. */
    public boolean moving;
    /** True while two or more fingers are down. */
    public boolean multiTouch;
    /** True from the first finger down until the last finger up. */
    public boolean isTracking;

    /**
     * The baseline from the last restart; the amounts are measured against it.
     */
    private float startMidX, startMidY;
    private float startAngle, currentAngle;
    /**
     * Totals carried over from earlier phases of the same gesture; scale starts at 1 because it
     * multiplies.
     */
    private float carriedDx, carriedDy, carriedScale = 1f, carriedRotation;
    /**
     * Raw screen coordinates keep the step sizes correct even when the view moves under the
     * finger.
     */
    private float lastRawX, lastRawY, deltaX, deltaY;

    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            // A new gesture resets everything, and restart without carry returns the totals to
            // zero.
            case MotionEvent.ACTION_DOWN:
                isTracking = true;
                moving = false;
                multiTouch = false;
                downX = event.getX();
                downY = event.getY();
                currentX = downX;
                currentY = downY;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                deltaX = 0;
                deltaY = 0;
                restart(event, -1, false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The totals so far are folded into the carried values before the new pair is
                // measured. For example, after one finger has moved 30px right, a second finger
                // shifts the midpoint, but dx stays 30.
                restart(event, -1, true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moving = false;
                // The lifting finger still appears in this event, so it is skipped to measure only
                // the fingers that stay. With three fingers down and one lifted, the other two
                // become the new baseline.
                restart(event, event.getActionIndex(), false);
                break;
            case MotionEvent.ACTION_MOVE:
                moving = true;
                // Index 0 is whichever pointer comes first in the event, which after the original
                // first finger lifts is a different finger.
                currentX = event.getX(0);
                currentY = event.getY(0);
                // getRawX reads pointer 0, so these steps follow the same finger as currentX.
                deltaX = event.getRawX() - lastRawX;
                deltaY = event.getRawY() - lastRawY;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // Nothing is skipped, so the midpoint moves while the baseline stays fixed.
                measure(event, -1);
                break;
            // Totals are left alone, so the final dx, scale and rotation can still be read after
            // the last finger lifts.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentX = event.getX();
                currentY = event.getY();
                moving = false;
                multiTouch = false;
                isTracking = false;
                break;
        }
    }

    public void onTouch(MotionEvent event) {
        update(event);
    }

    public void track(MotionEvent event) {
        update(event);
    }

    /**
     * Starts measuring from the fingers now down (leaving out the one at index skip). With carry
     * the amounts so far are kept; otherwise they go back to zero.
     */
    private void restart(MotionEvent event, int skip, boolean carry) {
        if (carry) {
            carriedDx = dx();
            carriedDy = dy();
            carriedScale = scale();
            carriedRotation = rotation();
        } else {
            carriedDx = 0;
            carriedDy = 0;
            carriedScale = 1f;
            carriedRotation = 0;
        }
        measure(event, skip);
        startMidX = midX;
        startMidY = midY;
        startSpan = currentSpan;
        startAngle = currentAngle;
    }

    private void measure(MotionEvent event, int skip) {
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        int found = 0;
        // Only the first two pointers that are not skipped are used; a third finger does not
        // affect the amounts.
        for (int i = 0; i < event.getPointerCount() && found < 2; i++) {
            if (i == skip) {
                continue;
            }
            if (found == 0) {
                x0 = event.getX(i);
                y0 = event.getY(i);
            } else {
                x1 = event.getX(i);
                y1 = event.getY(i);
            }
            found++;
        }
        // Recomputed on every measure, so a two-finger lift-off leaves one finger and multiTouch
        // becomes false.
        multiTouch = found >= 2;
        if (multiTouch) {
            midX = (x0 + x1) / 2f;
            midY = (y0 + y1) / 2f;
            currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
            // Screen y points down, so a positive angle change is clockwise.
            currentAngle = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
        } else {
            midX = x0;
            midY = y0;
            // With one finger the angle is left as it was; rotation ignores it then.
            currentSpan = 0;
        }
        focusX = midX;
        focusY = midY;
    }

    /** Horizontal move of the fingers' midpoint since the gesture started. */
    public float dx() {
        // For example, carried 30, a baseline midpoint at 100 and now 120 give 50.
        return carriedDx + midX - startMidX;
    }

    public float dy() {
        return carriedDy + midY - startMidY;
    }

    /** Spread of two fingers against their start (1 with one finger). */
    public float scale() {
        // A zero start span, two fingers landing on one point, would divide by zero, so the
        // carried value is returned.
        if (!multiTouch || startSpan <= 0) {
            return carriedScale;
        }
        // For example, carried 1.5, a start span of 200 and now 300 give 1.5 * 300 / 200 = 2.25.
        return carriedScale * currentSpan / startSpan;
    }

    /** Clockwise turn of two fingers since they went down, in degrees. */
    public float rotation() {
        if (!multiTouch) {
            return carriedRotation;
        }
        return carriedRotation + currentAngle - startAngle;
    }

    /**
     * These four getters are aliases for dx, dy, scale and rotation.
     */
    public float getTranslateX() {
        return dx();
    }

    public float getTranslateY() {
        return dy();
    }

    public float getScale() {
        return scale();
    }

    public float getRotation() {
        return rotation();
    }

    /** Move of the first finger (screen coordinates) since the previous event. */
    public float getDeltaX() {
        // Updated only on moves and zeroed on the first down; extra fingers going down or up leave
        // the last value in place.
        return deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }
}
