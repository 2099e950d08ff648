/*
 * Displays the image with one movable target shape over it, turns touches into moves, resizes and
 * rotations of that target, and queues a filtered preview render after changes. Layout fits the
 * original into the view and records the fitted image's bounds, which clamp the target centre.
 * That centre is kept in state.offsetX/offsetY in view pixels, where FilterRenderThread reads it
 * along with this view's radius, scale and adjustment fields. The show methods keep a single
 * target view alive, building the one for the chosen model and removing the others. Renders run on
 * a single-thread executor and return through ImageUpdater, and the target hides one second after
 * a touch ends.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TargetEditView extends RelativeLayout {

    /**
     * Shape codes shared with state.shape; the linear shape uses 1, which is held below as
     * TARGET_LINEAR.
     */
    public static final int MODE_CIRCLE = 0;
    public static final int MODE_MIRROR = 2;
    public static final int HIDE_DELAY_MS = 1000;
    private static final int TOUCH_SLOP = 10;
    /**
     * There is one worker thread, so queued renders never overlap.
     */
    private final ExecutorService renderExecutor = Executors.newSingleThreadExecutor();

    float downX;
    float downY;
    /**
     * lastX/lastY only filter out tiny moves; positions are measured from downX/downY.
     */
    float lastX;
    float lastY;
    float centerX;
    float centerY;
    /**
     * Distance at touch-down from the centre (circle) or from the mirror's centre line, used as
     * the denominator when a drag resizes the target.
     */
    double gestureDistance;
    float gestureStartSize;
    float startRadius;
    /**
     * Both are screen pixels and are reset on the first layout to an eighth of the shorter view
     * side.
     */
    float circleRadius = 200f; //指定区域的大小
    float circleFeather = 200f; //指定区域的羽化

    float startCenterX;
    float startCenterY;
    double startAngle;
    double startDistance;
    boolean multiTouch;
    /**
     * Guards the one-time centring in onLayout.
     */
    boolean layoutReady;
    boolean dragged;
    /**
     * Rotation committed by finished pinches; angleDelta holds the rotation of the pinch in
     * progress and is added here in endDrag.
     */
    double totalRotation;
    double angleDelta;
    
    /*亮度*/
    int exposure = 0;
    /*对比度*/
    int contrast = -50;
    /*饱和度*/
    int saturation = 0;
    /*色相*/
    int hue = 0;
    
    /*渐变模式:0:圆形指定区域 1:线性渐变 2:镜像*/
    int model = MODE_CIRCLE;

    ImageView imageView;
    Handler handler;
    HideTargetTask hideTask;
    TargetCircleView circleTarget;
    TargetLinearView linearTarget;
    TargetMirrorView mirrorTarget;
    Context context;

    /**
     * -1 means no gesture owns a target; it is set on touch-down and cleared when a finger lifts.
     */
    int activeTarget = -1;
    int TARGET_CIRCLE = 0;
    int TARGET_LINEAR = 1;
    int TARGET_MIRROR = 2;

    int imageWidth;
    int imageHeight;

    int viewWidth;
    int viewHeight;

    float imageScale;
    int scaledWidth;
    int scaledHeight;

    int minX;
    int minY;
    int maxX;
    int maxY;
    /**
     * Insets of the fitted image inside this view; minX..maxX and minY..maxY are the image's
     * on-screen bounds.
     */
    int offsetX;
    int offsetY;
    TargetBitmaps state;

    /*拖动方式:0:移动 2:缩放*/
    int dragMode = 0;

    public TargetEditView(Context context, TargetBitmaps state) {
        super(context);

        this.context = context;
        this.state = state;
        imageWidth = state.getOriginal().getWidth();
        imageHeight = state.getOriginal().getHeight();

        handler = new Handler();
        hideTask = new HideTargetTask();
        imageView = new ImageView(this.context);
        imageView.setImageBitmap(state.getOriginal());
        imageView.setBackgroundColor(Color.BLACK);
        addView(imageView);
        // This runs before the first layout, when the bounds are all 0, so the centre is clamped
        // to (0,0); onLayout then moves it to the view centre.
        showCircleTarget(centerX, centerY);
    }

    public void showTarget() {
        // Cancels any pending hide so a touch keeps the target on screen, then shows whichever
        // target exists.
        handler.removeCallbacks(hideTask);
        if (circleTarget != null && circleTarget.getVisibility() != View.VISIBLE) {
            circleTarget.setVisibility(View.VISIBLE);
        } else if (linearTarget != null && linearTarget.getVisibility() != View.VISIBLE) {
            linearTarget.setVisibility(View.VISIBLE);
        } else if (mirrorTarget != null && mirrorTarget.getVisibility() != View.VISIBLE) {
            mirrorTarget.setVisibility(View.VISIBLE);
        }
    }

    public void scheduleHide() {
        // Each touch end posts a hide; the removeCallbacks in showTarget drops all pending ones.
        handler.postDelayed(hideTask, HIDE_DELAY_MS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewWidth = getWidth();
        viewHeight = getHeight();

        // On the first layout only, this centres the target and sets radius and feather to an
        // eighth of the shorter side, which is 135 each on a 1080x1920 view.
        if (!layoutReady) {
            layoutReady = true;
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
            circleFeather = circleRadius = Math.min(viewWidth, viewHeight) / 8;
            if (circleTarget != null) {
                state.offsetX = centerX;
                state.offsetY = centerY;
                circleTarget.setShade(circleRadius);
                circleTarget.setFocus(circleFeather);
            }
        }

        // Uses the same fit as ImageMaskLayout, so the clamp bounds match the unmasked area.
        if (viewWidth / (float) viewHeight > imageWidth / (float) imageHeight) {
            imageScale = (float) viewHeight / imageHeight;
        } else {
            imageScale = (float) viewWidth / imageWidth;
        }
        scaledWidth = (int) (imageWidth * imageScale);
        scaledHeight = (int) (imageHeight * imageScale);
        offsetX = (viewWidth - scaledWidth) / 2;
        offsetY = (viewHeight - scaledHeight) / 2;
        minX = offsetX;
        minY = offsetY;
        maxX = offsetX + scaledWidth;
        maxY = offsetY + scaledHeight;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                break;
            }
            // ImageView's default fitCenter scaling draws the bitmap in the same rectangle that
            // the scale above computes.
            if (child instanceof ImageView) {
                child.layout(0, 0, viewWidth, viewHeight);
            } else if (child instanceof TargetCircleView) {
                // The circle view is a square of half-side radius+feather around the stored
                // centre: centre (540,960) with 135+135 gives (270,690) to (810,1230).
                layoutView((TargetCircleView) child, (int)(state.offsetX - (circleRadius + circleFeather)), (int)(state.offsetY - (circleRadius + circleFeather)), (int)(state.offsetX + (circleRadius + circleFeather)), (int)(state.offsetY + (circleRadius + circleFeather)));
                // Each layout pass queues a render for the target child it finds.
                startRender();
            } else if (child instanceof TargetLinearView) {
                child.layout(0, 0, viewWidth, viewHeight);
                startRender();
            } else if (child instanceof TargetMirrorView) {
                child.layout(0, 0, viewWidth, viewHeight);
                startRender();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Returning true for every event keeps the whole gesture here; a second finger switches
        // moves from dragging to pinching until it lifts.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                beginDrag(x, y);
                break;
            case MotionEvent.ACTION_UP:
                endTouch();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                if (ev.getPointerCount() > 1) {
                    try {
                        beginPinch(ev.getX(ev.getPointerId(0)), ev.getY(ev.getPointerId(0)), ev.getX(ev.getPointerId(1)), ev.getY(ev.getPointerId(1)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!multiTouch) {
                    dragTo(x, y);
                } else {
                    if (ev.getPointerCount() > 1) {
                        try {
                            pinchTo(ev.getX(ev.getPointerId(0)), ev.getY(ev.getPointerId(0)), ev.getX(ev.getPointerId(1)), ev.getY(ev.getPointerId(1)));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting an extra finger ends the pinch and commits its rotation. The remaining
                // finger no longer moves anything until the next down, because activeTarget is
                // cleared.
                multiTouch = false;
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void beginDrag(float x, float y) {
        downX = x;
        downY = y;
        lastX = x;
        lastY = y;
        // A target is chosen only when none is active; hitTarget ignores the touch point and
        // returns the target for the current model.
        if (activeTarget==-1) {
            activeTarget = hitTarget(downX, downY);
            if(activeTarget == TARGET_CIRCLE){
                centerX = (circleTarget.getLeft() + circleTarget.getRight()) / 2;
                centerY = (circleTarget.getTop() + circleTarget.getBottom()) / 2;
                float dx = centerX - x;
                float dy = centerY - y;
                gestureDistance = Math.sqrt(dx * dx + dy * dy);
                // A touch farther from the centre than the feather width resizes, and a nearer
                // touch moves: with feather 135, a touch 200 px away resizes.
                if (gestureDistance > circleFeather) {
                    dragMode = 2;
                    gestureStartSize = circleRadius;
                } else {
                    dragMode = 0;
                }
            } else if (activeTarget == TARGET_LINEAR) {
                centerX = linearTarget.getCx();
                centerY = linearTarget.getCy();
            } else if (activeTarget == TARGET_MIRROR) {
                centerX = mirrorTarget.getCx();
                centerY = mirrorTarget.getCy();

                float dx = centerX - x;
                float dy = centerY - y;
                // The distance is multiplied by the absolute sine of the gap between the touch
                // direction and the line's angle; a touch 100 px away at right angles to the line
                // gives 100.
                double angle = Math.atan(dy/dx);
                //触点到镜像中线的垂直距离
                gestureDistance = Math.sqrt(dx * dx + dy * dy) * Math.abs(Math.sin(Math.toRadians(Math.toDegrees(angle)-mirrorTarget.getDegrees())));
                if(gestureDistance>circleFeather){
                    dragMode = 2;
                    gestureStartSize = circleRadius;
                }else{
                    dragMode = 0;
                }
            }
        }
        showTarget();
    }

    private void dragTo(float x, float y) {
        float diffX = Math.abs(x - lastX);
        float diffY = Math.abs(y - lastY);
        // Moves under one pixel on both axes are ignored and do not update lastX/lastY.
        if(diffX<1 && diffY<1){
            return;
        }
        lastX = x;
        lastY = y;
        // dragged latches true once the finger leaves a 10 px square around the down point and
        // stays set until endTouch.
        boolean exceed = exceedsSlop(x, y);
        if (!dragged) {
            dragged = exceed;
        }
        if (dragged) {
            if (activeTarget >= 0) {
                // The new centre is the centre captured at touch-down plus the whole finger
                // offset, clamped to the image bounds; centre 540 with the finger moved 100 right
                // gives 640.
                float deltaX = x - downX;
                float deltaY = y - downY;
                float newX = centerX + deltaX;
                float newY = centerY + deltaY;
                if (newX < minX) {
                    newX = minX;
                }
                if (newX > maxX) {
                    newX = maxX;
                }
                if (newY < minY) {
                    newY = minY;
                }
                if (newY > maxY) {
                    newY = maxY;
                }

                if(activeTarget == TARGET_CIRCLE){
                    if(dragMode == 0){
                        layoutView(circleTarget, (int)(newX - (circleRadius + circleFeather)), (int)(newY - (circleRadius + circleFeather)), (int)(circleRadius + circleFeather + newX), (int)(circleRadius + circleFeather + newY));
                        state.offsetX = newX;
                        state.offsetY = newY;
                    }else if(dragMode == 2){
                        float dx = centerX - x;
                        float dy = centerY - y;
                        // The radius scales with the ratio of current to touch-down distance while
                        // the centre stays put: down at 200 px with radius 135, now 300 px, gives
                        // 202.5.
                        circleRadius = (float) (Math.sqrt(dx * dx + dy * dy) / gestureDistance) * gestureStartSize;
                        layoutView(circleTarget, (int)(centerX - (circleRadius + circleFeather)), (int)(centerY - (circleRadius + circleFeather)), (int)(centerX + (circleRadius + circleFeather)), (int)(centerY + (circleRadius + circleFeather)));
                        circleTarget.setShade(circleRadius);
                    }
                }else if (activeTarget == TARGET_LINEAR) {
                    // The linear target has no resize drag, so any drag moves it.
                    linearTarget.setCenter(newX, newY);
                    state.offsetX = newX;
                    state.offsetY = newY;
                } else if (activeTarget == TARGET_MIRROR) {
                    if(dragMode == 0){
                        mirrorTarget.setCenter(newX, newY);
                        state.offsetX = newX;
                        state.offsetY = newY;
                    }else if(dragMode == 2){
                        float dx = centerX - x;
                        float dy = centerY - y;
                        double angle = Math.atan(dy/dx);
                        double sinw = Math.sqrt(dx * dx + dy * dy) * Math.abs(Math.sin(Math.toRadians(Math.toDegrees(angle)-mirrorTarget.getDegrees())));
                        // Uses the same ratio idea with perpendicular distances to the line; the
                        // angle is left unchanged.
                        circleRadius = (float) (sinw / gestureDistance) * gestureStartSize;
                        mirrorTarget.setShadeAndDegrees(circleRadius, mirrorTarget.getDegrees());
                    }
                }
            }
        }
    }

    private void beginPinch(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // startRadius takes the feather or the radius by the same rule pinchTo uses, so the pinch
        // scales the value it started from.
        startDistance = Math.sqrt(Math.abs(dx) * Math.abs(dx) + Math.abs(dy) * Math.abs(dy));
        if (state.shape!=1&&state.mode == 1) {
            startRadius = circleFeather;
        } else {
            startRadius = circleRadius;
        }
        if (circleTarget != null) {
            startCenterX = (circleTarget.getLeft() + circleTarget.getRight()) / 2;
            startCenterY = (circleTarget.getTop() + circleTarget.getBottom()) / 2;
        }
        // The angle of the line between the fingers, in degrees, serves as the zero for this
        // pinch's rotation.
        startAngle = Math.toDegrees(Math.atan((dx) / (dy)));
    }

    private void pinchTo(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // Ratio of the current to the starting finger spread: fingers now 300 px apart that
        // started at 200 give 1.5.
        float scale = (float) (Math.sqrt(Math.abs(dx) * Math.abs(dx) + Math.abs(dy) * Math.abs(dy)) / startDistance);
        int w;
        // For non-linear shapes with touch type 1 the pinch changes the feather, and otherwise it
        // changes the radius. Each has a floor of 1, and radius+feather is capped at half the shorter
        // displayed image side. For a 1080x810 image that cap is 405, so with radius 135 the
        // feather can reach at most 270.
        if(state.shape!=1&&state.mode==1){
            circleFeather = scale * startRadius;
            if (circleFeather < 1) {
                circleFeather = 1;
            }
            if(maxX-minX>maxY-minY){
                w = maxY-minY;
            }else{
                w = maxX-minX;
            }
            if(circleFeather+circleRadius>w/2){
                circleFeather = w/2-circleRadius;
            }
        }else{
            circleRadius = scale * startRadius;
            if (circleRadius < 1) {
                circleRadius = 1;
            }
            if(maxX-minX>maxY-minY){
                w = maxY-minY;
            }else{
                w = maxX-minX;
            }
            if(circleRadius+circleFeather>w/2){
                circleRadius = w/2-circleFeather;
            }
        }

        // Rotation since the pinch began; it is added to totalRotation for the linear and mirror
        // targets and ignored by the circle.
        double angle = Math.toDegrees(Math.atan(dx / dy));
        angleDelta = startAngle - angle;

        // Only one target exists, so at most one branch applies; the circle keeps the centre
        // captured at pinch start.
        if (circleTarget != null) {
            layoutView(circleTarget, (int)(startCenterX - (circleRadius + circleFeather)), (int)(startCenterY - (circleRadius + circleFeather)), (int)(startCenterX + (circleRadius + circleFeather)), (int)(startCenterY + (circleRadius + circleFeather)));
            if(state.shape!=1&&state.mode==1){
                circleTarget.setFocus(circleFeather);
            }else{
                circleTarget.setShade(circleRadius);
            }
        } else if (linearTarget != null) {
            linearTarget.setShadeAndDegrees(circleRadius, (float)angleDelta + (float)totalRotation);
        } else if (mirrorTarget != null) {
            if(state.shape!=1&&state.mode==1){
                mirrorTarget.setFocusAndDegrees(circleFeather, (float)angleDelta+(float)totalRotation);
            }else{
                mirrorTarget.setShadeAndDegrees(circleRadius, (float)angleDelta+(float)totalRotation);
            }
        }
    }

    private void endDrag() {
        // Called when a finger of a pinch lifts: committing angleDelta lets the next pinch
        // continue from the current angle.
        activeTarget = -1;
        totalRotation += angleDelta;
        angleDelta = 0;
        startRender();
    }

    private void endTouch() {
        activeTarget = -1;
        // A render runs only if the finger passed the slop; taps just reschedule the hide.
        if (dragged) {
            dragged = false;
            startRender();
        }
        scheduleHide();
    }

    private boolean exceedsSlop(float x, float y) {
        return Math.abs(x - downX) > TOUCH_SLOP || Math.abs(y - downY) > TOUCH_SLOP;
    }

    private int hitTarget(float x, float y) {
        // Chooses by model alone, so a touch anywhere grabs the current target.
        if (model == MODE_CIRCLE) {
            return TARGET_CIRCLE;
        } else if (model == TARGET_LINEAR) {
            return TARGET_LINEAR;
        } else if (model == MODE_MIRROR) {
            return TARGET_MIRROR;
        } else {
            return -1;
        }
    }

    private void showCircleTarget(float x, float y) {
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
        state.offsetX = x;
        state.offsetY = y;
        // An existing circle view is reused while the other shapes are removed, so switching back
        // to them rebuilds them from the current radius, feather and totalRotation.
        if (circleTarget == null) {
            circleTarget = new TargetCircleView(context, circleFeather, circleRadius);
            addView(circleTarget);
        }
        if (linearTarget != null) {
            removeView(linearTarget);
            linearTarget = null;
        }
        if (mirrorTarget != null) {
            removeView(mirrorTarget);
            mirrorTarget = null;
        }
        showTarget();
        scheduleHide();
    }

    private void showLinearTarget(float x, float y) {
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
        state.offsetX = x;
        state.offsetY = y;
        if (linearTarget == null) {
            linearTarget = new TargetLinearView(context, circleRadius, x, y, (float) (totalRotation));
            addView(linearTarget);
        }
        if (circleTarget != null) {
            removeView(circleTarget);
            circleTarget = null;
        }
        if (mirrorTarget != null) {
            removeView(mirrorTarget);
            mirrorTarget = null;
        }
        showTarget();
        scheduleHide();
    }

    private void showMirrorTarget(float x, float y) {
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
        state.offsetX = x;
        state.offsetY = y;
        if (mirrorTarget == null) {
            mirrorTarget = new TargetMirrorView(context, circleRadius, x, y, (float) (totalRotation), circleFeather);
            addView(mirrorTarget);
        }
        if (circleTarget != null) {
            removeView(circleTarget);
            circleTarget = null;
        }
        if (linearTarget != null) {
            removeView(linearTarget);
            linearTarget = null;
        }
        showTarget();
        scheduleHide();
    }

    private void layoutView(View view, int l, int t, int r, int b) {
        view.layout(l, t, r, b);
    }

    /**
     * 设置渐变模式
     *
     * @param model 0:圆形指定区域 1:线性渐变 2:镜像
     */
    public void setModel(int model) {
        float start = state.offsetX;
        float end = state.offsetY;
        // Before any centre has been stored, both offsets are 0, and the view centre is used
        // instead.
        if (start == 0 && end == 0) {
            start = viewWidth / 2;
            end = viewHeight / 2;
        }
        switch (model) {
            case 0: //圆形指定区域
                this.model = MODE_CIRCLE;
                showCircleTarget(start, end);
                break;
            case 1: // 线性渐变
                this.model = TARGET_LINEAR;
                showLinearTarget(start, end);
                break;
            case 2: //镜像
                this.model = MODE_MIRROR;
                showMirrorTarget(start, end);
                break;
        }
    }

    /**
     * Queues a render with the current fields; TargetEventListener calls this after the invert
     * flag changes.
     */
    public void refresh() {
    	startRender();
	}

	/**
     * 设置亮度
     *
     * @param exposure
     */
    public void setExposure(int exposure) {
        // The render reads this field when it runs, so a quick run of setter calls may produce
        // renders that all show the last value.
        this.exposure = exposure;
        startRender();
    }

    /**
     * 设置对比度
     *
     * @param contrast
     */
    public void setContrast(int contrast) {
        this.contrast = contrast;
        startRender();
    }

    /**
     * 设置饱和度
     *
     * @param saturation
     */
    public void setSaturation(int saturation) {
        this.saturation = saturation;
        startRender();
    }

    /**
     * 设置色相
     *
     * @param hue
     */
    public void setHue(int hue) {
        this.hue = hue;
        startRender();
    }

    /**
     * 设置蒙版
     *
     * @param mask
     */
    public void setMask(Bitmap mask) {
        // The mask is shown in place of the image until the next render's bitmap replaces it.
        imageView.setImageBitmap(mask);
        state.setMask(mask);
    }

    /**
     * Hides the first visible target; only one exists at a time.
     */
    class HideTargetTask implements Runnable {
        @Override
        public void run() {
            if (circleTarget != null && circleTarget.getVisibility() == View.VISIBLE) {
                circleTarget.setVisibility(View.GONE);
            } else if (linearTarget != null && linearTarget.getVisibility() == View.VISIBLE) {
                linearTarget.setVisibility(View.GONE);
            } else if (mirrorTarget != null && mirrorTarget.getVisibility() == View.VISIBLE) {
                mirrorTarget.setVisibility(View.GONE);
            }
        }
    }

    private void startRender() {
        // Renders run one at a time in call order, so the last call's result is displayed last.
        FilterRenderThread render = new FilterRenderThread(this);
        renderExecutor.execute(render);
    }

    /**
     * Posted to the UI thread by FilterRenderThread. It stores the bitmap as the state's preview,
     * which TargetContainerView.getBitmap returns, before showing it.
     */
    class ImageUpdater implements Runnable {

        Bitmap bitmap;

        public ImageUpdater(Bitmap b) {
            bitmap = b;
        }

        @Override
        public void run() {
            if (imageView != null) {
                state.setPreview(bitmap);
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
