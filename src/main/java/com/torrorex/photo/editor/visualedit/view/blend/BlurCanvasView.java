/*
 * Lets the user place and size a blur region over a photo by touch, then redraws the blurred
 * preview after each edit. One overlay child at a time (circle, linear or mirror view) marks the
 * region. Drags move it or scale its size, and two-finger pinches scale the radius or feather and
 * rotate it. Positions are kept in view pixels in the shared BlendBitmapState, and onLayout works
 * out the fitted image rectangle that clamps them. Each finished edit starts a BlurRenderTask,
 * whose bitmap comes back through BitmapUpdater on the UI thread. Overlays hide themselves a
 * second after a touch ends.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * blur绘图编辑
 */
public class BlurCanvasView extends RelativeLayout {
    /**
     * 圆模式
     */
    public static final int MODE_OFF = 0;
    /**
     * 二次曲面模式
     */
    public static final int MODE_MIRROR = 2;
    /**
     * 控制按钮隐藏延时
     */
    public static final int HIDE_DELAY_MS = 1000;
    // 基本属性
    Context context;
    /**
     * Shows the source bitmap first and, after each render, the blurred result set by
     * BitmapUpdater.
     */
    ImageView imageView;
    /**
     * The three overlay fields are set only by the show*Mode methods, each of which removes the
     * other two, so at most one is non-null at a time; the other methods branch on which one that
     * is.
     */
    BlurCircleView circleView;
    BlurLinearView linearView;
    BlurMirrorView mirrorView;
    /**
     * The handler is bound to the constructing thread's looper and runs HideControlsTask after a
     * delay; showControls cancels any pending run so the overlay stays visible while it is
     * touched.
     */
    Handler handler;
    HideControlsTask hideTask;

    // 中心位置
    float centerX, centerY;
    // 拖动模式: 0 移动, 2 缩放半径
    int scaleMode = 0;
    // 当前操作目标
    int activeTarget = -1;

    // 基础半径
    float radius = 200f;
    /**
     * radius and feather both start at 200 and are replaced on the first layout by one eighth of
     * the shorter view side. radius is the inner shade size and feather the focus size, and their
     * sum is half the side of the circle overlay's square box.
     */
    float feather = 200f;

    // 功率
    int power = 40;
    // 模式
    int model = MODE_OFF;

    // 旋转角度
    double rotation;

    // 初次点下
    float downX, downY;
    // 上一个点
    float lastTouchX, lastTouchY;

    // 第一次操作
    boolean initialized;
    // 是否在拖动
    boolean dragging;
    // 是否多指操作
    boolean multiTouch;

    // 捏合开始距离
    double startDistance;
    /**
     * The size (feather or radius) captured when a pinch starts; the pinch scales it by the ratio
     * of finger distances.
     */
    float startSize;
    // 中心位置
    float pivotX, pivotY;

    /**
     * startAngle is the finger-line angle at pinch start; angleDelta is the live rotation of the
     * current pinch, added to rotation only in commitRotation.
     */
    double startAngle, angleDelta;

    // 拖动缩放的开始距离和大小
    double grabDistance;
    /**
     * grabDistance and grabSize are captured on touch down in scale mode; a drag then sets the
     * radius to grabSize times current distance over grabDistance.
     */
    float grabSize;

    // 拖动判定阈值
    private static final int DRAG_SLOP = 10;

    // 目标 圆 线性  曲面
    int TARGET_CIRCLE = MODE_OFF;
    /**
     * Target ids equal the mode values 0, 1 and 2, so pickTarget maps a mode straight to the
     * overlay it edits.
     */
    int TARGET_LINEAR = 1;
    int TARGET_MIRROR = MODE_MIRROR;

    /**
     * Filled in onLayout: scale fits the whole image inside the view, and the min/max values bound
     * the displayed image rectangle used to clamp every position.
     */
    int viewWidth, viewHeight;
    float scale;
    int scaledWidth, scaledHeight;
    int offsetX, offsetY;
    int minX, minY, maxX, maxY;

    /**
     * Shared with the render task and the tool panel listener; holds the blur position in view
     * pixels, the mode, the touch type, the invert flag, the mask and the result.
     */
    BlendBitmapState source;

    int imageWidth;
    int imageHeight;

    public BlurCanvasView(Context context, BlendBitmapState source) {
        super(context);
        this.context = context;
        this.source = source;
        imageWidth = source.getSource().getWidth();
        imageHeight = source.getSource().getHeight();
        handler = new Handler();
        hideTask = new HideControlsTask();

        imageView = new ImageView(context);
        imageView.setImageBitmap(source.getSource());
        imageView.setBackgroundColor(Color.BLACK);

        addView(imageView);

        // This runs before any layout, so the centre is (0,0) and all bounds are 0; (0,0) is
        // stored, and the first onLayout then moves the circle to the view centre.
        showCircleMode(centerX, centerY);

    }

    /**
     * 显示 控制
     */
    public void showControls() {
        // Only the first hidden overlay in circle, linear, mirror order is shown; since only one
        // exists at a time, that is the active one.
        handler.removeCallbacks(hideTask);
        if (circleView != null && circleView.getVisibility() != View.VISIBLE) {
            circleView.setVisibility(View.VISIBLE);
        } else if (linearView != null && linearView.getVisibility() != View.VISIBLE) {
            linearView.setVisibility(View.VISIBLE);
        } else if (mirrorView != null && mirrorView.getVisibility() != View.VISIBLE) {
            mirrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 延时隐藏控制
     */
    public void scheduleHide() {
        // Posts HideControlsTask to run after HIDE_DELAY_MS; a later showControls call removes it
        // before it runs.
        handler.postDelayed(hideTask, HIDE_DELAY_MS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // On the first layout only, centres the region in the view and sizes both radius and
        // feather to one eighth of the shorter side, e.g. 1080 by 1920 gives 135 each through
        // integer division.
        if (!initialized) {
            initialized = true;
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
            feather = radius = (viewWidth < viewHeight ? viewWidth : viewHeight) / 8;
            if (circleView != null) {
                source.positionX = centerX;
                source.positionY = centerY;
                circleView.setShade(radius);
                circleView.setFocus(feather);
            }
        }

        // Fit-inside scale: when the view is proportionally wider than the image, height limits
        // it. Example: a 1080x1920 view with a 4000x3000 image gives 0.5625 < 1.333, so scale =
        // 1080/4000 = 0.27. The image then shows as 1080x810 at offset (0, 555), and min/max
        // become x 0..1080, y 555..1365.
        if ((float) viewWidth / viewHeight > (float) imageWidth / imageHeight) {
            scale = (float) viewHeight / imageHeight;
        } else {
            scale = (float) viewWidth / imageWidth;
        }

        scaledWidth = (int) (imageWidth * scale);
        scaledHeight = (int) (imageHeight * scale);
        offsetX = (viewWidth - scaledWidth) / 2;
        offsetY = (viewHeight - scaledHeight) / 2;
        minX = offsetX;
        minY = offsetY;
        maxX = offsetX + scaledWidth;
        maxY = offsetY + scaledHeight;

        // Lays the image over the whole view. The circle overlay gets a square of half-side
        // radius+feather around the stored position, while linear and mirror overlays fill the
        // view and draw their own centre. Each overlay child laid out starts a fresh render, so
        // every layout pass re-renders.
        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            if (view == null) {
                break;
            }
            if (view instanceof ImageView) {
                view.layout(0, 0, viewWidth, viewHeight);
            } else if (view instanceof BlurCircleView) {
                int left = (int) (source.positionX - (radius + feather));
                int top = (int) (source.positionY - (radius + feather));
                int right = (int) (source.positionX + (radius + feather));
                int bottom = (int) (source.positionY + (radius + feather));

                layoutView((BlurCircleView) view, left, top, right, bottom);
                startRender();
            } else if (view instanceof BlurLinearView) {
                ((BlurLinearView) view).layout(0, 0, viewWidth, viewHeight);
                startRender();
            } else if (view instanceof BlurMirrorView) {
                ((BlurMirrorView) view).layout(0, 0, viewWidth, viewHeight);
                startRender();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // ACTION_MASK strips the pointer index so secondary-finger down and up events are
        // recognised.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(x, y);
                break;
            case MotionEvent.ACTION_UP:
                onTouchRelease();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // From here until a finger lifts, moves go to the pinch path instead of the drag
                // path.
                multiTouch = true;
                if (event.getPointerCount() > 1) {
                    try {
                        // Reading the first two pointers can throw IllegalArgumentException; it is
                        // caught and printed, and that pinch step is skipped.
                        beginPinch(event.getX(event.getPointerId(0)), event.getY(event.getPointerId(0)),
                                event.getX(event.getPointerId(1)), event.getY(event.getPointerId(1)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Single-finger moves drag or scale; with two fingers they update the pinch
                // against the values captured by beginPinch.
                if (!multiTouch) {
                    onTouchMove(x, y);
                } else if (event.getPointerCount() > 1) {
                    try {
                        updatePinch(event.getX(event.getPointerId(0)), event.getY(event.getPointerId(0)),
                                event.getX(event.getPointerId(1)), event.getY(event.getPointerId(1)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();

                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A secondary finger lifting ends the pinch, commits its rotation and clears
                // activeTarget, so remaining single-finger moves change nothing until a new
                // ACTION_DOWN.
                multiTouch = false;
                commitRotation();
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * 按下
     *
     * @param x
     * @param y
     */
    private void onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        lastTouchX = x;
        lastTouchY = y;
        // The target and grab state are chosen once per gesture; activeTarget is reset to -1 on
        // release and on pointer up.
        if (activeTarget == -1) {
            activeTarget = pickTarget(downX, downY);
            if (activeTarget == TARGET_CIRCLE) {
                // The circle centre is read back from the overlay's laid-out box. A touch farther
                // than feather from it scales the radius, and a nearer one moves it; e.g. feather
                // 135 and a touch 200 px away set scaleMode 2 with grabSize = radius.
                centerX = (circleView.getLeft() + circleView.getRight()) / 2;
                centerY = (circleView.getTop() + circleView.getBottom()) / 2;
                float x1 = centerX - x;
                float y1 = centerY - y;
                grabDistance = Math.sqrt(x1 * x1 + y1 * y1);
                if (grabDistance > feather) {
                    scaleMode = 2;
                    grabSize = radius;
                } else {
                    scaleMode = 0;
                }
            } else if (activeTarget == TARGET_LINEAR) {
                // The linear target leaves scaleMode as it was, but onTouchMove never checks it
                // for this target, so linear drags always move.
                centerX = linearView.getCx();
                centerY = linearView.getCy();
            } else if (activeTarget == TARGET_MIRROR) {
                centerX = mirrorView.getCx();
                centerY = mirrorView.getCy();
                // The distance times |sin| of the angle between the touch vector and the mirror
                // angle is the touch's perpendicular distance from the mirror's centre line;
                // beyond feather it scales, otherwise it moves.
                float x1 = centerX - x;
                float y1 = centerY - y;
                double degrees = Math.toDegrees(Math.atan(y1 / x1));
                grabDistance = Math.sqrt(x1 * x1 + y1 * y1);
                grabDistance = grabDistance * Math.abs(Math.sin(Math.toRadians(degrees - mirrorView.getDegrees())));
                if (grabDistance > feather) {
                    scaleMode = 2;
                    grabSize = radius;
                } else {
                    scaleMode = 0;
                }
            }
        }
        showControls();
    }

    /**
     * 移动
     *
     * @param x
     * @param y
     */
    private void onTouchMove(float x, float y) {
        // Moves under 1 px on both axes are ignored and do not update lastTouch.
        if (Math.abs(x - lastTouchX) < 1 && Math.abs(y - lastTouchY) < 1) {
            return;
        }
        lastTouchX = x;
        lastTouchY = y;
        boolean didExceed = exceedsDragSlop(x, y);
        // dragging latches true once the finger has gone past DRAG_SLOP from the down point, and
        // stays true until release.
        if (!dragging) {
            dragging = didExceed;
        }
        if (dragging && activeTarget >= 0) {
            // The new position is the gesture's start centre plus the total offset from the down
            // point, not the per-move step, then clamped to the image rectangle. E.g. centre
            // (540,960), down (600,1000) and now (650,1100) give (590,1060).
            float deltaX = x - downX;
            float deltaY = y - downY;

            float toX = deltaX + centerX;
            float toY = deltaY + centerY;

            if (toX < minX) {
                toX = minX;
            }
            if (toX > maxX) {
                toX = maxX;
            }
            if (toY < minY) {
                toY = minY;
            }
            if (toY > maxY) {
                toY = maxY;
            }

            if (activeTarget == TARGET_CIRCLE) {
                if (scaleMode == 0) {
                    // Moves the circle box so its centre is at the new point, and stores that
                    // point for rendering.
                    layoutView(circleView, (int) (toX - (radius + feather)), (int) (toY - (radius + feather)), (int) (toX + (radius + feather)), (int) (toY + (radius + feather)));
                    source.positionX = toX;
                    source.positionY = toY;
                } else if (scaleMode == 2) {
                    // Scales about the fixed start centre: grabDistance 200, grabSize 135 and a
                    // current distance of 300 give radius 202.5. The box is re-laid around the
                    // unchanged centre.
                    float x1 = centerX - x;
                    float y1 = centerY - y;
                    double dis1 = Math.sqrt(x1 * x1 + y1 * y1);
                    radius = (float) (dis1 / grabDistance) * grabSize;
                    layoutView(circleView, (int) (centerX - (radius + feather)), (int) (centerY - (radius + feather)), (int) (centerX + (radius + feather)), (int) (centerY + (radius + feather)));
                    circleView.setShade(radius);
                }
            } else if (activeTarget == TARGET_LINEAR) {
                linearView.setCenter(toX, toY);
                source.positionX = toX;
                source.positionY = toY;
            } else if (activeTarget == TARGET_MIRROR) {
                if (scaleMode == 0) {
                    mirrorView.setCenter(toX, toY);
                    source.positionX = toX;
                    source.positionY = toY;
                } else if (scaleMode == 2) {
                    // Uses the same perpendicular distance as onTouchDown, so dragging away from
                    // the mirror line widens the shade in proportion while the angle is kept.
                    float x1 = centerX - x;
                    float y1 = centerY - y;
                    double degrees = Math.toDegrees(Math.atan(y1 / x1));
                    double dis1 = Math.sqrt(x1 * x1 + y1 * y1);
                    dis1 = dis1 * Math.abs(Math.sin(Math.toRadians(degrees - mirrorView.getDegrees())));
                    radius = (float) (dis1 / grabDistance) * grabSize;
                    mirrorView.setShadeDegrees(radius, mirrorView.getDegrees());
                }
            }
        }
    }

    /**
     * 开始 捏合
     *
     * @param x     第一指x
     * @param y     第一指y
     * @param mSecx 第二指x
     * @param mSecy 第二指y
     */
    private void beginPinch(float x, float y, float mSecx, float mSecy) {
        // The finger distance at pinch start is the denominator of the later scale ratio.
        float x2 = x - mSecx;
        float y2 = y - mSecy;

        startDistance = Math.sqrt(Math.abs(x2) * Math.abs(x2) + Math.abs(y2) * Math.abs(y2));
        // With touch type 1 outside linear mode the pinch resizes the feather; every other case
        // resizes the radius.
        if (source.mode != 1 && source.alpha == 1) {
            startSize = feather;
        } else {
            startSize = radius;
        }
        // The pivot is the circle's current centre, so pinching resizes around it; without a
        // circle the pivot is not used.
        if (circleView != null) {
            pivotX = (circleView.getLeft() + circleView.getRight()) / 2;
            pivotY = (circleView.getTop() + circleView.getBottom()) / 2;
        }
        // Angle of the finger line from the vertical in degrees, the baseline for this pinch's
        // rotation.
        startAngle = Math.toDegrees(Math.atan(x2 / y2));
    }

    /**
     * 捏合 移动
     *
     * @param x     第一指x
     * @param y     第一指y
     * @param mSecx 第二指x
     * @param mSecy 第二指y
     */
    private void updatePinch(float x, float y, float mSecx, float mSecy) {
        float x2 = x - mSecx;
        float y2 = y - mSecy;

        double distance = Math.abs(x2) * Math.abs(x2) + Math.abs(y2) * Math.abs(y2);
        // Ratio of current to starting finger distance; e.g. 300 px against 200 px gives 1.5,
        // turning a start size of 100 into 150.
        float ratio = (float) (Math.sqrt(distance) / startDistance);

        if (source.mode != 1 && source.alpha == 1) {
            feather = ratio * startSize;
            // The feather is kept at least 1 and capped so radius + feather is at most half the
            // shorter side of the image rectangle; with a 1080x810 rectangle and radius 135, the
            // feather tops out at 405 - 135 = 270.
            if (feather < 1.0f) {
                feather = 1.0f;
            }
            if (maxX - minX > maxY - minY) {
                if (feather + radius > (maxY - minY) / 2) {
                    feather = (maxY - minY) / 2 - radius;
                }
            } else {
                if (feather + radius > (maxX - minX) / 2) {
                    feather = (maxX - minX) / 2 - radius;
                }
            }
        } else {
            radius = ratio * startSize;
            // Applies the same limits to the radius, with the feather held fixed.
            if (radius < 1.0f) {
                radius = 1.0f;
            }
            if (maxX - minX > maxY - minY) {
                if (radius + feather > (maxY - minY) / 2) {
                    radius = (maxY - minY) / 2 - feather;
                }
            } else {
                if (radius + feather > (maxX - minX) / 2) {
                    radius = (maxX - minX) / 2 - feather;
                }
            }
        }

        // This pinch's rotation is the start angle minus the current angle. It is shown as
        // rotation + angleDelta and only stored by commitRotation.
        double degrees = Math.toDegrees(Math.atan(x2 / y2));
        angleDelta = startAngle - degrees;

        if (circleView != null) {
            // The circle overlay is re-laid around the pivot and only the pinched size is pushed
            // to it; rotation does not apply to circles.
            layoutView(circleView, (int) (pivotX - (radius + feather)), (int) (pivotY - (radius + feather)), (int) (pivotX + (radius + feather)), (int) (pivotY + (radius + feather)));
            if (source.mode != 1 && source.alpha == 1) {
                circleView.setFocus(feather);
            } else {
                circleView.setShade(radius);
            }
        } else if (linearView != null) {
            // The linear overlay always takes the radius and the live angle.
            linearView.setShadeDegrees(radius, (float) angleDelta + (float) rotation);
        } else if (mirrorView != null) {
            if (source.mode != 1 && source.alpha == 1) {
                mirrorView.setFocusDegrees(feather, (float) angleDelta + (float) rotation);
            } else {
                mirrorView.setShadeDegrees(radius, (float) angleDelta + (float) rotation);
            }
        }
    }

    /**
     * 提交旋转
     */
    private void commitRotation() {
        // Folds the pinch rotation into rotation, clears the delta so a later pinch starts from
        // zero, resets the target and re-renders.
        activeTarget = -1;
        rotation += angleDelta;
        angleDelta = 0;
        startRender();
    }

    /**
     * 按下抬起
     */
    private void onTouchRelease() {
        activeTarget = -1;
        // Taps that never passed the slop skip the render; every release schedules hiding the
        // overlay.
        if (dragging) {
            dragging = false;
            startRender();
        }
        scheduleHide();
    }

    /**
     * 是否超出误差
     *
     * @param x
     * @param y
     * @return
     */
    private boolean exceedsDragSlop(float x, float y) {
        float deltaX = x - downX;
        float deltaY = y - downY;
        // True when either axis differs from the down point by more than DRAG_SLOP (10 px);
        // diagonal distance is not used.
        return (Math.abs(deltaX) > DRAG_SLOP) || (Math.abs(deltaY) > DRAG_SLOP);
    }

    /**
     * 按当前模式选择操作目标
     *
     * @param x
     * @param y
     * @return
     */
    private int pickTarget(float x, float y) {
        // Any model other than 0, 1 or 2 gives -1, which makes touches select nothing.
        if (model == MODE_OFF) {
            return TARGET_CIRCLE;
        } else if (model == 1) {
            return TARGET_LINEAR;
        } else if (model == MODE_MIRROR) {
            return TARGET_MIRROR;
        } else {
            return -1;
        }
    }

    /**
     * 显示圆形模式
     *
     * @param x
     * @param y
     */
    private void showCircleMode(float x, float y) {
        // Clamps the point into the image rectangle; before the first layout all bounds are 0, so
        // the point becomes (0,0).
        if (x < minX) {
            x = minX;
        }
        if (x > maxX) {
            x = maxX;
        }
        if (y < minY) {
            y = minY;
        }
        if (y > maxY) {
            y = maxY;
        }
        source.positionX = x;
        source.positionY = y;

        // An existing circle keeps its current size; only a newly built one takes the current
        // feather and radius.
        if (circleView == null) {
            circleView = new BlurCircleView(context, feather, radius);
            addView(circleView);
        }
        if (linearView != null) {
            removeView(linearView);
            linearView = null;
        }
        if (mirrorView != null) {
            removeView(mirrorView);
            mirrorView = null;
        }
        showControls();
        scheduleHide();
    }

    /**
     * 显示线性模式
     *
     * @param x
     * @param y
     */
    private void showLinearMode(float x, float y) {
        if (x < minX) {
            x = minX;
        }
        if (x > maxX) {
            x = maxX;
        }
        if (y < minY) {
            y = minY;
        }
        if (y > maxY) {
            y = maxY;
        }
        source.positionX = x;
        source.positionY = y;
        // 判断是否创建linearView
        if (linearView == null) {
            // Builds the linear view at the clamped point with the current radius and the
            // accumulated rotation.
            linearView = new BlurLinearView(context, radius, (float) x, (float) y, (float) rotation);
            addView(linearView);
        }
        //判断是否有circleView， mirrorView，有的话remove掉。
        if (circleView != null) {
            removeView(circleView);
            circleView = null;
        }
        if (mirrorView != null) {
            removeView(mirrorView);
            mirrorView = null;
        }
        showControls();
        scheduleHide();

    }

    /**
     * 显示曲面模式
     *
     * @param x
     * @param y
     */
    private void showMirrorMode(float x, float y) {
        if (x < minX) {
            x = minX;
        }
        if (x > maxX) {
            x = maxX;
        }
        if (y < minY) {
            y = minY;
        }
        if (y > maxY) {
            y = maxY;
        }

        source.positionX = x;
        source.positionY = y;
        // 判断是否创建mirrorView
        if (mirrorView == null) {
            // The mirror view takes the radius, point, rotation and feather as they stand, so
            // sizes carry over between modes.
            mirrorView = new BlurMirrorView(context, radius, x, y, (float) rotation, feather);
            addView(mirrorView);
        }
        // 判断是否有circleView， BlurLinearView，有的话remove掉。
        if (circleView != null) {
            removeView(circleView);
            circleView = null;
        }
        if (linearView != null) {
            removeView(linearView);
            linearView = null;
        }
        showControls();
        scheduleHide();
    }

    /**
     * 布局view
     *
     * @param view      预览
     * @param left      左
     * @param top       上
     * @param right     右
     * @param bottom    下
     */
    private void layoutView(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.layout(left, top, right, bottom);
        }
    }

    /**
     * 设置模式
     *
     * @param model 模式
     */
    public void setModel(int model) {
        float x = source.positionX;
        float y = source.positionY;
        // (0,0) is read as no position set yet and replaced by the view centre.
        if (x == 0 && y == 0) {
            x = viewWidth / 2;
            y = viewHeight / 2;
        }
        // Unknown model values leave the mode and overlays unchanged.
        switch (model) {
            case MODE_OFF:
                this.model = MODE_OFF;
                showCircleMode(x, y);
                break;
            case 1:
                this.model = 1;
                showLinearMode(x, y);
                break;
            case MODE_MIRROR:
                this.model = MODE_MIRROR;
                showMirrorMode(x, y);
                break;
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        startRender();
    }

    /**
     * 设置功率
     *
     * @param power 功率
     */
    public void setPower(int power) {
        // Stored for BlurRenderTask to read when it runs.
        this.power = power;
        startRender();
    }

    /**
     * 设置蒙版
     *
     * @param bitmap
     */
    public void setMask(Bitmap bitmap) {
        // Shows the mask in the image view and stores it in the shared state.
        imageView.setImageBitmap(bitmap);
        // 保存蒙版
        source.setMask(bitmap);
    }

    /**
     * 开始渲染
     */
    private void startRender() {
        // Each call builds a new BlurRenderTask and starts it; the task reads the current fields
        // when it runs and posts its bitmap back through BitmapUpdater.
        new BlurRenderTask(this).start();
    }

    class HideControlsTask implements Runnable {
        @Override
        public void run() {
            // Hides only the first visible overlay, matching the order used by showControls.
            if (circleView != null && circleView.getVisibility() == View.VISIBLE) {
                circleView.setVisibility(View.GONE);
            } else if (linearView != null && linearView.getVisibility() == View.VISIBLE) {
                linearView.setVisibility(View.GONE);
            } else if (mirrorView != null && mirrorView.getVisibility() == View.VISIBLE) {
                mirrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posted to the UI thread by BlurRenderTask; stores the rendered bitmap as the result and
     * shows it.
     */
    class BitmapUpdater implements Runnable {
        Bitmap bitmap;

        public BitmapUpdater(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            if (imageView != null) {
                source.setResult(bitmap);
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
