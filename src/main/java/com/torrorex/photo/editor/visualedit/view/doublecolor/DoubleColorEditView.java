/*
 * Shows the photo in an ImageView and lays one of three gradient controls over it: a circle, a
 * linear band or a mirror band. The user drags, rescales and rotates the control by touch.
 * onLayout fits the image to the view and keeps its rectangle, which clamps drag positions and
 * lets RenderTask map the control center back to image pixels. The control center is shared with
 * the model as offsetX/offsetY in view coordinates, and model.mode and model.state decide which
 * radius a pinch changes. Every committed change calls render(), which queues a RenderTask; its
 * bitmap comes back through BitmapUpdateTask and replaces the displayed image.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.face.ImageMath;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DoubleColorEditView extends RelativeLayout {

    /**
     * Delay before HideControlsTask hides the visible control, counted from touch-up or from
     * placing a control.
     */
    public static final int HIDE_DELAY_MS = 1000;

    /**
     * Distance in view pixels the finger must move from the down point, on either axis, before a
     * move starts a drag.
     */
    private static final int DRAG_SLOP = 10;
    private final ExecutorService renderExecutor = Executors.newSingleThreadExecutor();

    /**
     * MODE_NONE makes a drag move the control; MODE_MAX makes it rescale primaryRadius by the
     * ratio of the finger's current distance to its start distance.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_MAX = 2;

    /**
     * Bottom edge of the fitted image in view coordinates; with minX, minY and maxX it bounds
     * every placed or dragged center.
     */
    int imageBottom;

    /**
     * lastX/lastY feed the sub-pixel move filter, and downX/downY give both the slop test and the
     * drag offset.
     */
    float lastX;
    float lastY;
    float downX;
    float downY;
    /**
     * Control center captured at touch down; a drag adds the finger displacement to it and never
     * to the live position.
     */
    float centerX;
    float centerY;
    /**
     * Pinch state: finger span and radius at the second pointer down, the circle center used as
     * pivot, and angles in degrees.
     */
    double startSpan;
    float baseRadius;
    float pivotX;
    float pivotY;
    /**
     * Rotation kept across pinches; finishRotation folds deltaAngle into it, and newly placed
     * linear or mirror controls start at it.
     */
    double accumulatedAngle;
    double startAngle;
    double deltaAngle;
    double startDistance;
    float startRadius;
    /**
     * primaryRadius is passed to setShade and secondaryRadius to setFocus; both are replaced on
     * the first layout by one eighth of the view's shorter side.
     */
    float primaryRadius = 200;
    float secondaryRadius = 200;

    DoubleColorBitmaps model;

    ImageMath.BlendMode fuseMode = ImageMath.BlendMode.SoftLight;

    int color1 = 0xFF03A9F4;

    int color2 = 0xFFF50057;

    /**
     * Selects the touch target through resolveTarget: 0 linear, 1 circle, 2 mirror.
     */
    int modelType = 0;

    /**
     * -1 means no gesture is bound; onTouchUp and finishRotation reset it so the next touch down
     * picks a target again.
     */
    int activeTarget = -1;
    int targetCircle = 0;
    int targetLinear = 1;
    int targetMirror = 2;
    int dragMode = MODE_NONE;

    /**
     * Makes the centering and radius sizing run only on the first layout pass; later passes keep
     * the user's placement.
     */
    boolean initialized;
    int imageWidth;
    int imageHeight;
    int viewWidth;
    int viewHeight;
    /**
     * View pixels per image pixel for the fit-center image; RenderTask divides by it to get image
     * coordinates.
     */
    float fitScale;
    int scaledWidth;
    int scaledHeight;
    int imageLeft;
    int imageTop;
    int minX;
    int minY;
    int maxX;

    /**
     * Set by a second pointer going down; while set, moves drive the pinch instead of the drag.
     */
    boolean multiTouch;
    boolean dragging;

    Context context;
    Handler handler;
    HideControlsTask hideTask;
    ImageView imageView;
    DoubleCircleView circleView;
    DoubleLinearView linearView;
    DoubleMirrorView mirrorView;

    public DoubleColorEditView(Context context, DoubleColorBitmaps model) {
        super(context);
        this.context = context;
        this.model = model;

        imageWidth = model.getOriginal().getWidth();
        imageHeight = model.getOriginal().getHeight();

        handler = new Handler();
        hideTask = new HideControlsTask();

        imageView = new ImageView(this.context);
        imageView.setImageBitmap(model.getOriginal());
        imageView.setBackgroundColor(0xFF000000);
        addView(imageView);

        // Runs before any layout, so the clamp bounds are all zero and the model offset becomes
        // (0,0); the first onLayout then recenters the linear control in the view.
        placeLinear(centerX, centerY);
    }

    public void showControl() {
        // Cancels a pending hide first, so a touch that starts before the delay ends keeps the
        // control on screen.
        handler.removeCallbacks(hideTask);
        // Visibility 0 is View.VISIBLE, so this shows the first existing control that is hidden;
        // each place method leaves only one control attached.
        if (circleView != null && circleView.getVisibility() != 0) {
            circleView.setVisibility(View.VISIBLE);
        } else if (linearView != null && linearView.getVisibility() != 0) {
            linearView.setVisibility(View.VISIBLE);
        } else if (mirrorView != null && mirrorView.getVisibility() != 0) {
            mirrorView.setVisibility(View.VISIBLE);
        }
    }

    public void scheduleHide() {
        // Posts the hide without cancelling earlier posts; only showControl removes pending ones.
        handler.postDelayed(hideTask, HIDE_DELAY_MS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        viewWidth = getWidth();
        viewHeight = getHeight();

        if (!initialized) {
            initialized = true;

            // Integer division happens before the float assignment, so an odd width drops the half
            // pixel.
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;

            primaryRadius = secondaryRadius = (viewWidth < viewHeight ? viewWidth : viewHeight) / 8;

            // A circle control exists on the first layout only if setModel chose it before the
            // view was measured.
            if (circleView != null) {
                model.offsetX = centerX;
                model.offsetY = centerY;
                circleView.setShade(primaryRadius);
                circleView.setFocus(secondaryRadius);
            }
            if (linearView != null) {
                model.offsetX = centerX;
                model.offsetY = centerY;
                linearView.setCenter(model.offsetX, model.offsetY);
                linearView.setShadeDegrees(secondaryRadius, 0);
            }
        }

        // Fit-center scale. For a 1080x1920 view and a 4000x3000 image, 0.5625 < 1.333 picks the
        // width, giving 0.27; the image draws at 1080x810 with imageTop (1920-810)/2 = 555 and
        // imageBottom 1365.
        if ((float) viewWidth / viewHeight > (float) imageWidth / imageHeight) {
            fitScale = (float) viewHeight / imageHeight;
        } else {
            fitScale = (float) viewWidth / imageWidth;
        }

        scaledWidth = (int) (imageWidth * fitScale);
        scaledHeight = (int) (imageHeight * fitScale);
        imageLeft = (viewWidth - scaledWidth) / 2;
        imageTop = (viewHeight - scaledHeight) / 2;
        minX = imageLeft;
        minY = imageTop;
        maxX = imageLeft + scaledWidth;
        imageBottom = imageTop + scaledHeight;

        // The ImageView and the linear and mirror controls fill the view, while the circle control
        // gets a square of half-side primaryRadius + secondaryRadius around the model offset. Each
        // control child queues a render, so every layout pass renders again.
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child == null) {
                break;
            }
            if (child instanceof ImageView) {
                child.layout(0, 0, viewWidth, viewHeight);
            } else if (child instanceof DoubleCircleView) {
                layoutChild(((DoubleCircleView) child), (int) (model.offsetX - (primaryRadius + secondaryRadius)),
                        (int) (model.offsetY - (primaryRadius + secondaryRadius)), (int) (model.offsetX + (primaryRadius + secondaryRadius)),
                        (int) (model.offsetY + (primaryRadius + secondaryRadius)));

                render();
            } else if (child instanceof DoubleLinearView) {
                ((DoubleLinearView) child).layout(0, 0, viewWidth, viewHeight);
                render();
            } else if (child instanceof DoubleMirrorView) {
                ((DoubleMirrorView) child).layout(0, 0, viewWidth, viewHeight);
                render();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            onTouchDown(x, y);
            break;
        case MotionEvent.ACTION_MOVE:
            // While two fingers are down the single-finger drag is skipped entirely; with only one
            // pointer left, moves do nothing until ACTION_POINTER_UP clears the flag.
            if (multiTouch) {
                if (event.getPointerCount() > 1) {
                    try {
                        // A failed pointer lookup throws IllegalArgumentException; it is logged
                        // and that move is dropped without changing any radius.
                        updateScale(event.getX(event.getPointerId(0)), event.getY(event.getPointerId(0)), event.getX(event.getPointerId(1)),
                                event.getY(event.getPointerId(1)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                onTouchMove(x, y);
            }
            break;
        case MotionEvent.ACTION_UP:
            onTouchUp();
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            multiTouch = true;
            if (event.getPointerCount() > 1) {
                try {
                    beginScale(event.getX(event.getPointerId(0)), event.getY(event.getPointerId(0)), event.getX(event.getPointerId(1)),
                            event.getY(event.getPointerId(1)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            break;
        // Lifting one finger commits the rotation and unbinds the target, so the remaining
        // finger's moves find activeTarget at -1 and move nothing.
        case MotionEvent.ACTION_POINTER_UP:
            multiTouch = false;
            finishRotation();
            break;
        }

        // Consumes every event so later moves and the up event keep arriving here.
        return true;
    }

    private void onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        lastX = x;
        lastY = y;

        // A target is bound only once per gesture; a second finger going down does not rebind it.
        if (activeTarget == -1) {
            activeTarget = resolveTarget(downX, downY);
            if (activeTarget == targetCircle) {
                // Circle center comes from the child's current bounds, which layoutChild keeps
                // centered on the control. Example: center (540,960) and a touch at (540,1100)
                // give distance 140; with secondaryRadius 135 that is a resize.
                centerX = (circleView.getLeft() + circleView.getRight()) / 2;
                centerY = (circleView.getTop() + circleView.getBottom()) / 2;
                float dx = (centerX - x);
                float dy = (centerY - y);
                startDistance = Math.sqrt((dx * dx) + (dy * dy));
                // touching outside the focus ring resizes the shade instead of moving
                if (startDistance > secondaryRadius) {
                    dragMode = MODE_MAX;
                    startRadius = primaryRadius;
                } else {
                    dragMode = MODE_NONE;
                }
            } else if (activeTarget == targetLinear) {
                // The linear control only moves, so dragMode is left as it was and ignored for
                // this target.
                centerX = linearView.getCx();
                centerY = linearView.getCy();
            } else if (activeTarget == targetMirror) {
                centerX = mirrorView.getCx();
                centerY = mirrorView.getCy();
                float dx = (centerX - x);
                float dy = (centerY - y);
                // atan keeps angles in -90..90, but |sin| repeats every 180 degrees, so the
                // perpendicular distance is unaffected. A touch exactly on the center gives 0/0 =
                // NaN, the comparison below is false, and the gesture moves the control.
                double lastDegrees = Math.toDegrees(Math.atan(dy / dx));
                // perpendicular distance from the mirror axis
                startDistance = Math.sqrt((dx * dx) + (dy * dy)) * Math.abs(Math.sin(Math.toRadians(lastDegrees - mirrorView.getDegrees())));
                if (startDistance > secondaryRadius) {
                    dragMode = MODE_MAX;
                    startRadius = primaryRadius;
                } else {
                    dragMode = MODE_NONE;
                }
            }
        }

        showControl();
    }

    private void onTouchMove(float x, float y) {
        float p_dx = Math.abs(x - lastX);
        float p_dy = Math.abs(y - lastY);
        // Drops moves under one pixel on both axes, so jitter doesn't relayout or rescale the
        // control.
        if (p_dx < 1 && p_dy < 1) {
            return;
        }
        lastX = x;
        lastY = y;

        boolean beyondDragSlop = isBeyondSlop(x, y);

        // Once past the slop, dragging stays true until touch-up even if the finger comes back
        // near the down point.
        if (!dragging) {
            dragging = beyondDragSlop;
        }

        if (dragging && activeTarget >= 0) {

            // New center = center at down + finger displacement, clamped to the image rectangle.
            // Example: center 540, down at 600, finger at 650 gives newX 590.
            final float dx = x - downX;
            final float dy = y - downY;
            float newX = dx + centerX;
            float newY = dy + centerY;
            if (newX < minX) {
                newX = minX;
            }
            if (newX > maxX) {
                newX = maxX;
            }
            if (newY < minY) {
                newY = minY;
            }
            if (newY > imageBottom) {
                newY = imageBottom;
            }

            if (activeTarget == targetCircle) {
                if (dragMode == MODE_NONE) {
                    layoutChild(circleView, (int) (newX - (primaryRadius + secondaryRadius)), (int) (newY - (primaryRadius + secondaryRadius)),
                            (int) (primaryRadius + secondaryRadius + newX), (int) (primaryRadius + secondaryRadius + newY));
                    model.offsetX = newX;
                    model.offsetY = newY;
                } else if (dragMode == MODE_MAX) {
                    // Distance is measured from the center fixed at touch down, so the circle
                    // stays in place while it resizes. Example: start distance 140 and current 210
                    // make primaryRadius 1.5 × startRadius.
                    float distanceX = centerX - x;
                    float distanceY = centerY - y;
                    double currentDistance = Math.sqrt((distanceX * distanceX) + (distanceY * distanceY));
                    primaryRadius = ((float) (currentDistance / startDistance)) * startRadius;
                    layoutChild(circleView, (int) (centerX - (primaryRadius + secondaryRadius)), (int) (centerY - (primaryRadius + secondaryRadius)),
                            (int) (centerX + (primaryRadius + secondaryRadius)), (int) (centerY + (primaryRadius + secondaryRadius)));
                    circleView.setShade(primaryRadius);
                }
            } else if (activeTarget == targetLinear) {
                linearView.setCenter(newX, newY);
                model.offsetX = newX;
                model.offsetY = newY;
            } else if (activeTarget == targetMirror) {
                if (dragMode == MODE_NONE) {
                    mirrorView.setCenter(newX, newY);
                    model.offsetX = newX;
                    model.offsetY = newY;
                } else if (dragMode == MODE_MAX) {
                    float distanceX = centerX - x;
                    float distanceY = centerY - y;
                    // Same perpendicular-distance ratio as at touch down; only the shade width
                    // changes and the mirror keeps its current angle.
                    double currentDegrees = Math.toDegrees(Math.atan(distanceY / distanceX));
                    double currentDistance = Math.sqrt((distanceX * distanceX) + (distanceY * distanceY))
                            * Math.abs(Math.sin(Math.toRadians(currentDegrees - mirrorView.getDegrees())));
                    primaryRadius = ((float) (currentDistance / startDistance)) * startRadius;
                    mirrorView.setShadeDegrees(primaryRadius, mirrorView.getDegrees());
                }
            }

        }
    }

    private void beginScale(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // Finger span at the start of the pinch; later spans are divided by it to get the scale
        // factor.
        startSpan = Math.sqrt(Math.abs(dx) * Math.abs(dx) + Math.abs(dy) * Math.abs(dy));

        // When the model mode isn't 0 and state is 1, the pinch scales the focus radius; otherwise
        // it scales the shade. With mode 0 (linear) the shade is always scaled.
        if (model.mode != 0 && model.state == 1) {
            baseRadius = secondaryRadius;
        } else {
            baseRadius = primaryRadius;
        }

        if (circleView != null) {
            pivotX = (circleView.getLeft() + circleView.getRight()) / 2;
            pivotY = (circleView.getTop() + circleView.getBottom()) / 2;
        }

        // Angle of the line between the two fingers, measured from vertical in degrees within
        // -90..90.
        startAngle = Math.toDegrees(Math.atan(dx / dy));
    }

    private void updateScale(float x1, float y1, float x2, float y2) {

        float dx = x1 - x2;
        float dy = y1 - y2;
        double zspan = Math.sqrt(Math.abs(dx) * Math.abs(dx) + Math.abs(dy) * Math.abs(dy));

        // Scale relative to the pinch start. Example: start span 200 and current span 300 give
        // 1.5, so a base radius of 135 becomes 202.5; results below 1 are raised to 1.
        float currentSpan = (float) (zspan / startSpan);

        if (model.mode != 0 && model.state == 1) {
            secondaryRadius = baseRadius * currentSpan;
            if (secondaryRadius < 1) {
                secondaryRadius = 1;
            }
        } else {
            primaryRadius = baseRadius * currentSpan;
            if (primaryRadius < 1) {
                primaryRadius = 1;
            }
        }

        double currentAngle = Math.toDegrees(Math.atan(dx / dy));
        // Rotation since the pinch started; it is added to accumulatedAngle only for display here
        // and is committed in finishRotation.
        deltaAngle = startAngle - currentAngle;

        // Only one control exists at a time, so this chain picks it. The circle is resized around
        // the pivot and ignores rotation.
        if (circleView != null) {
            layoutChild(circleView, (int) (pivotX - (primaryRadius + secondaryRadius)), (int) (pivotY - (primaryRadius + secondaryRadius)),
                    (int) (pivotX + (primaryRadius + secondaryRadius)), (int) (pivotY + (primaryRadius + secondaryRadius)));

            if (model.mode != 0 && model.state == 1) {
                circleView.setFocus(secondaryRadius);
            } else {
                circleView.setShade(primaryRadius);
            }
        } else if (linearView != null) {
            linearView.setShadeDegrees(primaryRadius, (float) deltaAngle + (float) accumulatedAngle);
        } else if (mirrorView != null) {
            if (model.mode != 0 && model.state == 1) {
                mirrorView.setFocusDegrees(secondaryRadius, (float) deltaAngle + (float) accumulatedAngle);
            } else {
                mirrorView.setShadeDegrees(primaryRadius, (float) deltaAngle + (float) accumulatedAngle);
            }
        }

    }

    private void finishRotation() {
        activeTarget = -1;
        // Commits this pinch's rotation so the next pinch and any newly placed control start from
        // the combined angle.
        accumulatedAngle += deltaAngle;
        deltaAngle = 0;
        render();
    }

    private void onTouchUp() {
        activeTarget = -1;
        // Renders only after a real drag; a plain tap just schedules the hide. Pinches render
        // through finishRotation instead.
        if (this.dragging) {
            dragging = false;
            render();
        }
        scheduleHide();
    }

    private boolean isBeyondSlop(float x, float y) {
        // Measured from the down point rather than the last move, so a slow drag still crosses the
        // slop.
        final float p_dx = Math.abs(x - downX);
        final float p_dy = Math.abs(y - downY);
        final boolean beyondDragSlop = p_dx > DRAG_SLOP || p_dy > DRAG_SLOP;
        return beyondDragSlop;
    }

    private int resolveTarget(float x, float y) {
        // Depends only on modelType; the touch coordinates don't change the result. An unknown
        // type gives -1, and moves then do nothing.
        if (modelType == 1) {
            return targetCircle;
        } else if (modelType == 0) {
            return targetLinear;
        } else if (modelType == 2) {
            return targetMirror;
        }

        return -1;
    }

    class HideControlsTask implements Runnable {

        @Override
        public void run() {
            // Hides the first visible control with GONE; showControl brings it back on the next
            // touch down.
            if (circleView != null && circleView.getVisibility() == View.VISIBLE) {
                circleView.setVisibility(View.GONE);
            } else if (linearView != null && linearView.getVisibility() == View.VISIBLE) {
                linearView.setVisibility(View.GONE);
            } else if (mirrorView != null && mirrorView.getVisibility() == View.VISIBLE) {
                mirrorView.setVisibility(View.GONE);
            }
        }

    }

    private void placeCircle(float x, float y) {
        float newX = x;
        float newY = y;
        // Clamps to the fitted image rectangle so the stored offset always maps to a pixel inside
        // the image in RenderTask.
        if (newX < minX) {
            newX = minX;
        }
        if (newX > maxX) {
            newX = maxX;
        }
        if (newY < minY) {
            newY = minY;
        }
        if (newY > imageBottom) {
            newY = imageBottom;
        }
        model.offsetX = newX;
        model.offsetY = newY;
        if (null == circleView) {
            // Created once and reused while in circle mode; the focus radius is passed first, then
            // the shade. Its bounds are set in onLayout.
            circleView = new DoubleCircleView(context, secondaryRadius, primaryRadius);
            addView(circleView);
        }
        // Removing the other controls keeps exactly one attached, which the null checks in
        // onLayout, updateScale and the show/hide chain rely on.
        if (null != linearView) {
            removeView(linearView);
            linearView = null;
        }
        if (null != mirrorView) {
            removeView(mirrorView);
            mirrorView = null;
        }

        showControl();
        scheduleHide();
    }

    private void placeLinear(float x, float y) {
        float newX = x;
        float newY = y;
        if (newX < minX) {
            newX = minX;
        }
        if (newX > maxX) {
            newX = maxX;
        }
        if (newY < minY) {
            newY = minY;
        }
        if (newY > imageBottom) {
            newY = imageBottom;
        }
        model.offsetX = newX;
        model.offsetY = newY;
        if (null == linearView) {
            // Starts at accumulatedAngle so a rotation made earlier carries over when switching
            // back to linear.
            linearView = new DoubleLinearView(context, primaryRadius, newX, newY, (float) accumulatedAngle);
            addView(linearView);
        }
        if (null != circleView) {
            removeView(circleView);
            circleView = null;
        }
        if (null != mirrorView) {
            removeView(mirrorView);
            mirrorView = null;
        }
        showControl();
        scheduleHide();
    }

    private void placeMirror(float x, float y) {
        float newX = x;
        float newY = y;
        if (newX < minX) {
            newX = minX;
        }
        if (newX > maxX) {
            newX = maxX;
        }
        if (newY < minY) {
            newY = minY;
        }
        if (newY > imageBottom) {
            newY = imageBottom;
        }
        model.offsetX = newX;
        model.offsetY = newY;
        if (null == mirrorView) {
            mirrorView = new DoubleMirrorView(context, primaryRadius, newX, newY, (float) accumulatedAngle, secondaryRadius);
            addView(mirrorView);
        }
        if (null != circleView) {
            removeView(circleView);
            circleView = null;
        }
        if (null != linearView) {
            removeView(linearView);
            linearView = null;
        }
        showControl();
        scheduleHide();
    }

    private void layoutChild(View child, int l, int t, int r, int b) {
        child.layout(l, t, r, b);
    }

    public void setModel(int modetype) {

        float x = model.offsetX;
        float y = model.offsetY;
        // An offset of (0,0) is taken as never placed, and the control goes to the view center
        // instead.
        if (x == 0 && y == 0) {
            x = viewWidth / 2;
            y = viewHeight / 2;
        }

        // modelType is set before placing so the next touch down resolves to the new control;
        // unknown types change nothing.
        switch (modetype) {
        case 0:
            modelType = 0;
            placeLinear(x, y);
            break;
        case 1:
            modelType = 1;
            placeCircle(x, y);
            break;
        case 2:
            modelType = 2;
            placeMirror(x, y);
            break;
        default:
            break;
        }

    }

    public void refresh() {
        render();
    }

    /**
     * Each setter stores its value and re-renders, because RenderTask reads fuseMode, color1 and
     * color2 when it runs.
     */
    public void setFuse(ImageMath.BlendMode fuse) {
        fuseMode = fuse;
        render();
    }

    public void setColor1(int color) {
        color1 = color;
        render();
    }

    public void setColor2(int color) {

        color2 = color;
        render();
    }

    /**
     * 设置蒙版
     */
    public void setMask(Bitmap maskBmp) {
        // Shows the mask bitmap directly and stores it as the model's result, without queuing a
        // render.
        imageView.setImageBitmap(maskBmp);
        model.setResult(maskBmp);
    }

    private void render() {
        // Renders run one at a time in call order, so an older one cannot finish last.
        RenderTask task = new RenderTask(this);
        renderExecutor.execute(task);
    }

    /**
     * Runs on the UI thread through runOnUiThread; the bitmap is stored as the model preview,
     * which DoubleColorLayout.getBitmap returns, before it is displayed.
     */
    class BitmapUpdateTask implements Runnable {

        Bitmap bitmap;

        public BitmapUpdateTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {

            if(imageView!=null){
            	
            	model.setPreview(bitmap);
            	
            	imageView.setImageBitmap(bitmap);            	
            }

        }

    }
}
