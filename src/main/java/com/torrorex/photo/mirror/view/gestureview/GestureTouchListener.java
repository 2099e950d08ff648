/*
 * Turns touch events on a CollageGestureImageView into pan and pinch-zoom changes. onTouch sorts
 * events by action. A down inside the image records the anchor point and starts a gesture. A move
 * with two or more pointers goes to handleScale, and a one-finger move goes to handleDrag. Up or
 * cancel goes to handleUp, which ends the gesture with finishGesture. Drag offsets and scale
 * deltas are added to the image's last move and last scale values. A tap is passed to the listener
 * only when the gesture changed nothing.
 */
package com.torrorex.photo.mirror.view.gestureview;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

// 触摸监听器，用来探测用户的缩放和移动手势
public class GestureTouchListener implements View.OnTouchListener {

    /**
     * A one-finger move counts as a drag only when the x or y offset exceeds this many pixels. For
     * example, a 3-pixel jitter leaves changed false, so ACTION_UP can still report a tap.
     */
    private final int dragSlop = 5;
    /**
     * While true, onTouch skips all handling but still returns true, so events are consumed and
     * ignored.
     */
    private boolean locked = false;
    private boolean touchStarted = false;
    /**
     * Pointer position at ACTION_DOWN. Drag offsets are measured from here, not from the previous
     * move event.
     */
    private PointF downPoint = new PointF();

    /**
     * Current zoom factor, clamped to the range minScale..maxScale by handleScale.
     */
    private float scale = 1f;
    /**
     * 缩放系数的最大,最小值
     */
    private float maxScale = 5f;
    private float minScale = .75f;
    private float initialScale = 0.0f;
    /**
     * Finger distance taken at the first two-finger move. A value of 0 means no baseline yet, and
     * handleUp zeroes it so the next pinch starts fresh.
     */
    private float startSpan;
    /**
     * Set once a second finger moves, and kept until up or cancel. Lifting one finger mid-pinch
     * therefore does not turn into a drag.
     */
    private boolean multiTouch = false;
    /**
     * Whether this gesture has scaled or dragged. At ACTION_UP it decides between a gesture and a
     * tap.
     */
    private boolean changed = false;
    private boolean active = true;
    /**
     * When set, the check below returns false for every action, so the view does not consume any
     * event.
     */
    private boolean ignoreTouch = false;
    private CollageGestureImageView imageView;
    private CollageGestureImageView.AttrIndex listener;


    /**
     * The scale starts at the image's current scale.
     */
    public GestureTouchListener(CollageGestureImageView imageView, int maxScale, int minScale) {
        this.imageView = imageView;
        this.initialScale = imageView.getScale();
        this.scale = initialScale;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!locked) {
            // && binds tighter than ||. So a down outside the image is refused, and ignoreTouch
            // refuses every action, not just downs.
            if (event.getAction() == MotionEvent.ACTION_DOWN && !imageView.isTouchInside(event) || ignoreTouch) {
                return false;
            }

            // A down begins a gesture. Clearing changed here lets the matching up report a tap if
            // nothing moves.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                imageView.startGesture();
                touchStarted = true;
                changed = false;
                downPoint.x = event.getX();
                downPoint.y = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (event.getPointerCount() > 1) {
                    // 双指操作，缩放图片
                    multiTouch = true;
                    // The span ratio becomes a signed delta. Spreading from 100 to 150 gives +0.5,
                    // and pinching from 150 to 100 gives -(1.5 - 1) = -0.5, so equal ratios zoom
                    // in and out by the same amount.
                    if (startSpan > 0) {
                        float tempSpan = PointMath.pointerSpacing(event);
                        if (startSpan != tempSpan) {
                            float lastScale;
                            if (tempSpan > startSpan) {
                                lastScale = tempSpan / startSpan - 1;

                            } else {
                                lastScale = 0 - (startSpan / tempSpan - 1);
                            }
                            // The delta is added to the image's last scale, not to the running
                            // scale field. A sum above maxScale drops the event rather than
                            // clamping it: last 4.8 plus 0.5 gives 5.3, so nothing happens.
                            lastScale = imageView.getLastScale() + lastScale;
                            if (lastScale <= maxScale) {
                                handleScale(lastScale, "onTouch");
                                changed = true;
                            }
                        }
                    } else {
                        // The first two-finger move only captures the baseline span; no scaling
                        // happens on that event.
                        startSpan = PointMath.pointerSpacing(event);
                    }
                } else {
                    // If no down was seen, the first single-pointer move only marks the gesture as
                    // started and does not drag.
                    if (!touchStarted) {
                        touchStarted = true;
                    } else {
                        if (!multiTouch) {
                            // changed is overwritten on each move. Moving back to within the slop
                            // sets it false again, so the up can still count as a tap.
                            changed = handleDrag(event.getX() - downPoint.x, event.getY() - downPoint.y, "onTouch");
                        }
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                handleUp("MotionEvent.ACTION_CANCEL");
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                handleUp("MotionEvent.ACTION_UP");
                // handleUp has already run at this point. The tap needs no change and exactly one
                // pointer in the up event.
                if (!changed && event.getPointerCount() == 1 && listener != null) {
                    listener.onTap(imageView, event.getX(), event.getY());
                    return true;
                }
            }
        }

        return true;
    }

    /**
     * 停止触摸滑动
     */
    protected void handleUp(String s) {
        // Shared by up and cancel. Clearing multiTouch and startSpan readies the next gesture, and
        // the image is refreshed with masking on before finishGesture.
        multiTouch = false;
        startSpan = 0;
        if (scale < minScale) {
            scale = minScale;
        }
        imageView.setNeedDoMask(true);
        imageView.setBmpCanSmallerThanView(false);
        imageView.refresh(s + "-->handleUp");
        imageView.finishGesture();
    }

    /**
     * 滑动操作导致图片的缩放
     */
    protected void handleScale(float lastScale, String s) {
        // Out-of-range values are pinned to the limits: 0.5 becomes minScale 0.75, and 5.2 becomes
        // maxScale 5. The pinned value is what the image receives and what the refresh tag shows.
        scale = lastScale;
        if (this.scale >= maxScale) {
            this.scale = maxScale;
        } else if (this.scale <= minScale) {
            this.scale = minScale;
        }
        imageView.setScale(scale);
        imageView.setBmpCanSmallerThanView(false);
        imageView.refresh(s + "-->handleScale" + scale);
    }

    /**
     * 滑动操作导致图片位移
     *
     * @return 是否处理了滑动
     */
    protected boolean handleDrag(float x, float y, String s) {
        boolean changed = false;
        //当滑动距离超过一定值时才进行偏移
        if (Math.abs(x) > dragSlop || Math.abs(y) > dragSlop) {
            // The new position is the last move plus the whole offset from downPoint, not an
            // increment from the previous event.
            imageView.setMove(imageView.getLastMoveX() + x, imageView.getLastMoveY() + y);
            imageView.refresh(s + "-->handleDrag");
            changed = true;
        }
        return changed;
    }

    /**
     * 重置
     *
     * @param tips 是否刷新视图
     */
    public boolean reset(boolean tips) {
        // Returns false only when no image is attached. Otherwise the scale goes to minScale, not
        // initialScale, and the offset is zeroed.
        boolean flag = false;
        if (imageView != null) {
            flag = true;
            scale = minScale;
            imageView.setScale(scale);
            imageView.setMove(0, 0);
            if (tips) {
                imageView.refresh("-->listener reset");
            }
        }
        return flag;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /**
     * 设置缩放系数的最大值
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * 设置缩放系数的最小值
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /**
     * 设置触摸时的特定区域事件监听者
     */
    public void setListener(CollageGestureImageView.AttrIndex listener) {
        this.listener = listener;
    }


    // 把角度规范到 -180 到 180 之间
    private static float normalizeAngle(float angle) {
        // Only one step of 360 is applied, so input must lie between -540 and 540 to land in
        // range. For example, 200 becomes -160.
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }


    /**
     * 按规范化角度的八分之一旋转View
     */
    private void rotateView(View view, float angle) {
        // View.setRotation takes degrees. An angle of 200 normalizes to -160 and rotates the view
        // by -20.
        view.setRotation(normalizeAngle(angle) / 8);
    }

    /**
     * 设置是否忽略触摸事件
     */
    public void setIgnoreTouch(boolean ingnore) {
        this.ignoreTouch = ingnore;
    }

}
