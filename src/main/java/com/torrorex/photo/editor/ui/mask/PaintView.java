/*
 * Shows a working bitmap that the user paints over with one finger, and each stroke is drawn
 * through a shader of either the source or the destination bitmap, so painting copies that image's
 * pixels into the working copy at the same positions. setBitmaps installs the pair, allocates the
 * working bitmap and sets drawState to STATE_INIT, so the next onDraw fits the image to the view
 * and fills it through setMask. onTouchEvent turns single-finger moves into a path in bitmap
 * coordinates and two-finger moves into pan and pinch zoom. It records the outcome in drawState,
 * offsetX/offsetY and scale, which onDraw reads to rebuild drawMatrix. getResultBitmap copies the
 * working bitmap out.
 */
package com.torrorex.photo.editor.ui.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.mask.MaskType.MaskState;
import com.torrorex.photo.editor.mask.MaskType.Mode;
import com.torrorex.photo.editor.util.DensityUtil;

public class PaintView extends View {

    /**
     *  初始化
     */
    static final int STATE_INIT = 0x01;
    /** 放大 */
    static final int STATE_ZOOM_IN = 0x02;
    /** 缩小 */
    static final int STATE_ZOOM_OUT = 0x03;
    /** 移动 */
    static final int STATE_PAN = 0x04;
    /** 绘画 */
    static final int STATE_DRAW = 0x05;
    /** 空闲 */
    static final int STATE_IDLE = 0x06;
    /** 保留 */
    static final int STATE_RESERVED = 0x07;
    /** 显示原始图像 */
    static final int STATE_SHOW_SOURCE = 0x08;

    static final int FLAG_DEFAULT = 0x01;

    /**
     * Pinch zoom is capped at four times baseScale, the fit scale chosen in fitToView, and never
     * goes below baseScale itself.
     */
    final static float MAX_SCALE_RATIO = 4.0f;
    /**
     * These are static, so every PaintView shares them and each constructor overwrites them with
     * dp-converted pixel sizes; setPaintSize later replaces brushSize with the size taken from the
     * slider level.
     */
    static float brushSize;
    static int cursorSize;
    static int edgeMargin;
    /**
     * Half the side of the square loupe drawn while painting; loadDimensions sets it to 36dp,
     * because 24 + 24 / 2 is 36 in integer arithmetic.
     */
    private int cursorRadius = 80;
    // 源图像
    Bitmap srcBitmap;
    // 目标图像
    Bitmap dstBitmap;
    // 临时图像
    Bitmap tempBitmap;
    // 画布
    Canvas tempCanvas;
    // 绘制
    Paint bitmapPaint;
    // 笔画绘制
    Paint strokePaint;
    /**
     * Kept in step with strokePaint for width, blur and alpha, and coloured white or black by
     * updateShader to match the paint mode.
     */
    Paint outlinePaint;
    Paint eraserPaint;

    /**
     * Stroke geometry in bitmap pixels; drawMaskPreview writes it into the working bitmap and
     * restarts it at the last point on every frame.
     */
    Path strokePath;

    /**
     * The last point added to the path, in bitmap coordinates; continueStroke measures its 4-pixel
     * threshold from here.
     */
    float lastX;
    float lastY;
    /**
     * Per-event movement of the pinch midpoint in view pixels, zeroed on an axis where it would
     * uncover a view edge; drawTranslated folds it into offsetX/offsetY.
     */
    float pinchOffsetX;
    float pinchOffsetY;
    /**
     * Finger distance on this move divided by the distance last used for zooming; drawScaledBitmap
     * uses it to keep the pinch midpoint fixed on screen.
     */
    float pinchScaleRatio;
    float pinchCenterX;
    float pinchCenterY;

    /**
     * On-screen size of the image at the current scale; it bounds panning and is refreshed by
     * fitToView and drawScaledBitmap.
     */
    float imageWidth;
    float imageHeight;
    /**
     * Cached in onLayout and read by fitToView, so a fit before the first layout would see zero
     * sizes.
     */
    int viewWidth;
    int viewHeight;

    boolean enabled = true;
    /**
     * The path is stored in bitmap pixels, so stroke width is brushSize / scale * strokeScale;
     * this keeps the brush the same size on screen at every zoom level.
     */
    float strokeScale = 1.0f;
    Matrix drawMatrix = new Matrix();

    /**
     * -1 marks that no pinch midpoint has been recorded yet, so the first two-finger move takes
     * its own midpoint as the start and pans by zero.
     */
    float lastPinchCenterX = -1.0f;
    float lastPinchCenterY = -1.0f;

    double lastPinchDistance;
    boolean zoomEnabled = true;

    /**
     * Screen position of the bitmap's top-left corner; a touch maps to bitmap pixels as (x -
     * offsetX) / scale.
     */
    float offsetX;
    float offsetY;
    float scale = 1.0f;
    /**
     * Raw finger position in view pixels; drawMagnifier centres its circle on it.
     */
    float touchX;
    float touchY;

    boolean isCursorVisible = true;
    /**
     * Chooses which top corner of the view holds the loupe; drawMagnifier flips it when the finger
     * enters that corner.
     */
    boolean cursorOnLeft = true;
    /**
     * Touches fall through to View unless this is true.
     */
    public boolean isEditing = false;
    /**
     * Range 1 to 100; the blur radius is blurLevel / 120 of the stroke width, so the default 16
     * gives about 0.13 of the width.
     */
    private int blurLevel = 16;
    private int paintSizeLevel = 50;
    /**
     * The mode fitToView hands to setMask; null becomes FILL_MASK.
     */
    Mode defaultType = null;
    private boolean showSource = false;
    int drawState;
    /**
     * The fit scale from fitToView, used as both the zoom floor and the base for the zoom cap.
     */
    float baseScale;
    /**
     * Decides which bitmap the brush paints from; updateShader reads it.
     */
    MaskState maskState;

    private long lastTickTime;

    /**
     * Set when a second finger lands, and it blocks painting and the lift handling until the next
     * ACTION_DOWN, so lifting one finger of a pinch does not start a stroke.
     */
    boolean multiTouchStarted = false;

    private Context context;

    public PaintView(Context context) {
        super(context, null);
        this.context = context;
        // tempBitmap is still null here, so this only clears the drawing cache.
        recycle();
        loadDimensions(context);
        bitmapPaint = new Paint();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The bitmap shader from updateShader supplies the stroke colour; the paint's alpha from
        // setPaintAlpha still applies.
        strokePaint.setColor(0xFFFFFFFF);
        outlinePaint = new Paint(strokePaint);
        eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Clears pixels to transparent wherever it draws.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Level 50 gives (49 * 8 / 10) + 2 = 41.2dp of stroke width at scale 1.
        setPaintSize(paintSizeLevel);
    }

    public PaintView(Context context, Bitmap srcBmp, Bitmap dstBmp) {
        this(context);
        setBitmaps(srcBmp, dstBmp);
    }

    public void setDefaultType(Mode type) {
        defaultType = type;
    }

    public void setIsEdit(boolean enabled) {
        isEditing = enabled;
    }

    /**
     * Returns false when either bitmap is null or recycled, or when the working bitmap cannot be
     * allocated.
     */
    public boolean setBitmaps(Bitmap srcBmp, Bitmap dstBmp) {
        if (srcBmp == null || srcBmp.isRecycled() || dstBmp == null
                || dstBmp.isRecycled())
            return false;
        // Frees the previous working bitmap before the new pair is stored.
        recycle();
        // An old bitmap is recycled only when it is not one of the bitmaps being installed, so
        // passing the same objects again keeps them usable.
        if (null != srcBitmap) { // 将两者都进行回收
            if (dstBmp != srcBitmap && srcBmp != srcBitmap) {
                srcBitmap.recycle();
            }
        }
        if (null != dstBitmap) {
            if (dstBmp != dstBitmap && srcBmp != dstBitmap) {
                dstBitmap.recycle();
            }
        }
        System.gc();
        // The working bitmap takes the source's size, and strokes are drawn in that pixel space,
        // so both shaders are sampled at the same positions as the stroke.
        int imgWidth = srcBmp.getWidth();
        int imgHeight = srcBmp.getHeight();
        srcBitmap = srcBmp;
        dstBitmap = dstBmp;
        // Allocation failures, including OutOfMemoryError, are caught; tempBitmap then stays unset
        // and the method returns false.
        try {
            tempBitmap = Bitmap.createBitmap(imgWidth, imgHeight,
                    Bitmap.Config.ARGB_8888);
        } catch (Error e) {
        } catch (Exception e) {
        }

        if (null != tempBitmap) {
            tempCanvas = new Canvas(tempBitmap);
            strokePath = new Path();
            pinchOffsetX = 0;
            pinchOffsetY = 0;
            scale = 1.0f;
            // STATE_INIT makes the next onDraw refit the image and refill the working bitmap
            // through fitToView.
            drawState = STATE_INIT;
            setAlphaLevel(100);
            return true;
        }
        return false;
    }

    /**
     * Maps 1 to 100 onto 0 to 255 with integer division; for example, 50 gives 12750 / 100 = 127.
     */
    public void setAlphaLevel(int alpha) {
        alpha = clamp(1, 100, alpha);
        int alpha_255 = alpha * 255 / 100;
        bitmapPaint.setAlpha(alpha_255);
        invalidate();
    }

    private void loadDimensions(Context ctx) {
        brushSize = DensityUtil.dpToPx(ctx, 24);
        cursorSize = DensityUtil.dpToPx(ctx, 24);
        edgeMargin = DensityUtil.dpToPx(ctx, 8);
        cursorRadius = DensityUtil.dpToPx(ctx, 24 + 24 / 2);
    }

    /**
     * Levels 1 to 100 map to 2dp to 81.2dp, since (99 * 8 / 10) + 2 = 81.2, and the width is
     * divided by the current scale so it looks the same size on screen.
     */
    public void setPaintSize(int size) {
        size = clamp(1, 100, size);
        float size_f = ((size - 1) * 8 / 10.0f) + 2;
        brushSize = DensityUtil.dpToPx(context, size_f);
        strokePaint.setStrokeWidth((this.brushSize / scale) * strokeScale);
        outlinePaint.setStrokeWidth((this.brushSize / scale) * strokeScale);

        // The blur radius is rebuilt from the new width, so bigger brushes get softer edges in
        // proportion.
        float blurIntensity = blurLevel / 120f;
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurIntensity
                * strokePaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
        strokePaint.setMaskFilter(blurMaskFilter);
        outlinePaint.setMaskFilter(blurMaskFilter);
    }

    /**
     * Uses the same 1 to 100 to 0 to 255 mapping as setAlphaLevel, applied to both stroke paints.
     */
    public void setPaintAlpha(int alpha) {
        alpha = clamp(1, 100, alpha);
        int alpha_255 = alpha * 255 / 100;
        strokePaint.setAlpha(alpha_255);
        outlinePaint.setAlpha(alpha_255);
    }

    /**
     * The radius uses the stroke width set at the time of the call; when drawScaledBitmap later
     * changes the width, the filter is not rebuilt.
     */
    public void setPaintBlur(int blur) {
        blurLevel = clamp(1, 100, blur);
        float blurIntensity = blurLevel / 120f;
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurIntensity
                * strokePaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
        strokePaint.setMaskFilter(blurMaskFilter);
        outlinePaint.setMaskFilter(blurMaskFilter);
    }

    /**
     * While showSource is true, onDraw draws the source through the current drawMatrix and
     * onTouchEvent ignores touches.
     */
    public void setShowSource(boolean showSource) {
        drawState = showSource ? STATE_SHOW_SOURCE : STATE_IDLE;
        this.showSource = showSource;
        invalidate();
    }

    /**
     * The argument order is min, max, value.
     */
    private int clamp(int min, int max, int value) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The cases fall through on purpose: FILL_MASK fills the working bitmap with the destination
     * and then paints the source, while FILL_SRC fills with the source and then paints the
     * destination. Any other mode leaves maskState as it was.
     */
    public void setMask(MaskState state) {
        switch (state.type) {
            case FILL_MASK:
                fillTemp(false);
            case PAINT_SRC:
                maskState = MaskType.of(Mode.PAINT_SRC);
                break;
            case FILL_SRC:
                fillTemp(true);
            case PAINT_MASK:
                maskState = MaskType.of(Mode.PAINT_MASK);
                break;
            default:
                break;
        }
        updateShader();

    }

    /**
     * Draws the chosen bitmap over the working bitmap at the origin without clearing it first,
     * then sets IDLE so the next frame only redraws.
     */
    private void fillTemp(boolean isSource) {
        Bitmap bmp = isSource ? srcBitmap : dstBitmap;
        tempCanvas.drawBitmap(bmp, 0, 0, null);
        drawState = STATE_IDLE;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are cached only when the bounds change.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // When not editing, or while the source is shown, the event is handed back to View.
        if (!isEditing || showSource) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    // Converts to bitmap pixels; for example, with offsetX 100 and scale 0.5, a
                    // touch at x 300 becomes 400.
                    startStroke((event.getX() - offsetX) / scale, (event.getY() - offsetY) / scale);
                    multiTouchStarted = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !multiTouchStarted) {
                    // DRAW makes onDraw flush the pending path into the working bitmap and show
                    // the loupe.
                    drawState = STATE_DRAW;
                    float x = event.getX();
                    float y = event.getY();
                    touchX = x;
                    touchY = y;
                    continueStroke((x - offsetX) / scale, (y - offsetY) / scale);
                    invalidate();
                } else if (event.getPointerCount() == 2 && zoomEnabled) {
                    float xCenter = (event.getX(0) + event.getX(1)) / 2.0f;
                    float yCenter = (event.getY(0) + event.getY(1)) / 2.0f;
                    // The first two-finger move records its own midpoint, so that move pans by
                    // zero.
                    if (lastPinchCenterX == -1 && lastPinchCenterY == -1) {
                        setPinchStart(event);
                    }

                    // Each axis drops its pan when the image would stop covering the view; for
                    // example, with a view 1000 wide and an image 1500 wide, offsetX stays within
                    // -500 to 0. An image narrower than the view, centred at a positive offset,
                    // never pans on that axis.
                    pinchOffsetX = xCenter - lastPinchCenterX;
                    pinchOffsetY = yCenter - lastPinchCenterY;
                    if (offsetX + pinchOffsetX > 0) {
                        pinchOffsetX = 0;
                    } else if (viewWidth - (offsetX + pinchOffsetX) > imageWidth) {
                        pinchOffsetX = 0;
                    }
                    if (offsetY + pinchOffsetY > 0) {
                        pinchOffsetY = 0;
                    } else if (viewHeight - (offsetY + pinchOffsetY) > imageHeight) {
                        pinchOffsetY = 0;
                    }
                    // The current midpoint becomes the pivot for drawScaledBitmap.
                    updatePinchCenter(event);
                    boolean scaled = false;
                    double distance = pinchDistance(event);
                    // Equal distances count as zooming out.
                    if (distance > lastPinchDistance) {
                        drawState = STATE_ZOOM_IN;
                    } else {
                        drawState = STATE_ZOOM_OUT;
                    }
                    // 若放大或缩小比例超过范围时，只进行画面移动
                    if ((drawState == STATE_ZOOM_IN && scale < baseScale * MAX_SCALE_RATIO)
                            || drawState == STATE_ZOOM_OUT && scale > baseScale) {
                        // For example, fingers moving from 200 to 300 apart give a ratio of 1.5,
                        // which takes scale 0.5 to 0.75 before it is clamped to the 1x to 4x range
                        // of baseScale.
                        pinchScaleRatio = (float) (distance / lastPinchDistance);
                        scale *= pinchScaleRatio;
                        if (scale > baseScale * MAX_SCALE_RATIO) {
                            scale = baseScale * MAX_SCALE_RATIO;
                        } else if (scale < baseScale) {
                            scale = baseScale;
                        }
                        scaled = true;
                    } else {
                        // At a zoom limit the gesture only moves the image.
                        drawState = STATE_PAN;
                    }
                    invalidate();
                    // The distance is kept only after a real zoom, so while panning the ratio is
                    // still measured from the last distance that changed the scale.
                    if (scaled) {
                        lastPinchDistance = distance;
                    }
                    // Resets the start midpoint so the next pinchOffset is a per-event delta.
                    setPinchStart(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift that ends a pinch is ignored here; multiTouchStarted stays set until the
                // next ACTION_DOWN.
                if (!multiTouchStarted) {
                    drawState = STATE_IDLE;
                    endStroke();
                    invalidate();
                    lastPinchCenterX = -1;
                    lastPinchCenterY = -1;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the finger spacing as the base for the first zoom ratio.
                if (event.getPointerCount() == 2 && zoomEnabled) {
                    lastPinchDistance = pinchDistance(event);
                    multiTouchStarted = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the finger being lifted, so 2 means one finger remains;
                // the pivot sentinel is reset.
                if (event.getPointerCount() == 2 && zoomEnabled) {
                    drawState = STATE_IDLE;
                    invalidate();
                    // 重置枢轴点
                    lastPinchCenterX = -1;
                    lastPinchCenterY = -1;
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (drawState) {
            // With a FILL mode, fillTemp inside fitToView moves drawState to IDLE, so the fit runs
            // once. With PAINT_SRC or PAINT_MASK the state stays INIT and each redraw fits again.
            case STATE_INIT:
                fitToView(defaultType);
                drawTransformed(canvas);
                drawTranslated(canvas);
                drawScaledBitmap(canvas);
                break;
            case STATE_ZOOM_IN:
            case STATE_ZOOM_OUT:
                // Applies the pan delta first, then rescales about the pinch midpoint and stores
                // the new offsets.
                drawTranslated(canvas);
                drawScaledBitmap(canvas);
                break;
            case STATE_PAN:
                drawTranslated(canvas);
                break;
            case STATE_DRAW:
                drawMaskPreview(canvas);
                break;
            case STATE_IDLE:
                drawTransformed(canvas);
                break;
            case STATE_SHOW_SOURCE:
                drawSourceBitmap(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * Reuses drawMatrix so the source lines up with the working image.
     */
    private void drawSourceBitmap(Canvas canvas) {
        canvas.drawBitmap(srcBitmap, drawMatrix, null);
    }

    private void startStroke(float x, float y) {
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    /**
     * Moves of less than 4 bitmap pixels on both axes are skipped; at scale 0.5 that is 2 screen
     * pixels.
     */
    private void continueStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 4.0f || dy >= 4.0f) {
            // The control point is the midpoint of the previous and new points, and the curve ends
            // at the new point.
            strokePath.quadTo((lastX + x) / 2.f, (lastY + y) / 2.f, x, y);
            lastX = x;
            lastY = y;
        }
    }

    private void endStroke() {
    }

    /**
     * Writes the pending segment into the working bitmap for good, then restarts the path at the
     * last point, so each frame draws only the new part.
     */
    private void drawMaskPreview(Canvas canvas) {
        tempCanvas.drawPath(strokePath, strokePaint);
        strokePath.reset();
        strokePath.moveTo(lastX, lastY);

        canvas.drawBitmap(tempBitmap, drawMatrix, null);
        drawMagnifier(canvas);

    }

    /**
     * Logs the milliseconds since the previous call, then restarts the timer.
     */
    private void logTick(String tag) {
        long now = System.currentTimeMillis();
        Log.d("tooken-tick", tag + ":" + (now - lastTickTime));
        lastTickTime = now;
    }

    /**
     * Draws a square window, 2 * cursorRadius wide, in a top corner of the view, showing the
     * working bitmap at the current zoom around the finger. A circle marks the finger's position.
     */
    private void drawMagnifier(Canvas canvas) {

        Path clipPath = new Path();
        clipPath.addRect(0, 0, cursorRadius * 2, cursorRadius * 2,
                Path.Direction.CW);
        // 获取图片边缘的值
        float top = offsetY;
        // These are the image's on-screen edges, in view pixels.
        float bottom = top + tempBitmap.getHeight() * scale;
        float left = offsetX;
        float right = left + tempBitmap.getWidth() * scale;
        float drawX = touchX;
        float drawY = touchY;
        float posX = touchX;
        float posY = touchY;

        // 当手指在屏幕左上角、位置为左时，切换到右边
        if (touchX < cursorRadius * 2 && touchY < cursorRadius * 2
                && cursorOnLeft) {
            cursorOnLeft = false;
        }
        // 当手指在屏幕右上角时，切换到左边
        else if (touchX > canvas.getWidth() - cursorRadius * 2
                && touchY < cursorRadius * 2 && !cursorOnLeft) {
            cursorOnLeft = true;
        }

        /**
         * 在x、y方向有一个超出边缘，即进行修正
         */
        if (touchY < top + cursorRadius || touchY > bottom - cursorRadius// 上下
                || touchX < left + cursorRadius
                || touchX > right - cursorRadius) {// 左右
            // 上
            if (touchY < top + cursorRadius) {
                float off = top + cursorRadius - touchY;
                posY = touchY + off;
            }
            // 下
            if (touchY > bottom - cursorRadius) {
                float off = touchY - bottom + cursorRadius;
                posY = touchY - off;
            }
            // 左
            if (touchX < left + cursorRadius) {
                float off = left + cursorRadius - touchX;
                posX = touchX + off;
            }
            // 右
            if (touchX > right - cursorRadius) {
                float off = touchX - right + cursorRadius;
                posX = touchX - off;
            }
        }

        if (cursorOnLeft) {
            canvas.translate(0, 0);
        } else {
            canvas.translate(canvas.getWidth() - cursorRadius * 2, 0);
        }
        canvas.clipPath(clipPath);
        // Shifts the canvas so that posX, posY lands at the centre of the window.
        float dx = cursorRadius - 1 * posX;
        float dy = cursorRadius - 1 * posY;
        canvas.translate(dx, dy);
        canvas.drawBitmap(tempBitmap, drawMatrix, null);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(
                ResourceIds.Color2.edit_mosaicdark));
        mPaint.setStyle(Paint.Style.FILL);
        // The circle sits at the real touch point, so it moves off-centre when posX or posY was
        // clamped; its radius uses integer division of cursorRadius.
        canvas.drawCircle(drawX, drawY, cursorRadius / 2, mPaint);

        mPaint.setColor(getResources().getColor(ResourceIds.Color2.visual_color_green));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        canvas.drawCircle(drawX, drawY, cursorRadius / 2, mPaint);

        // 绘制边框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2.5f);
        mPaint.setColor(0xFFFFFFFF);
        // In the shifted coordinates this rectangle maps to 1 through 2 * cursorRadius - 1,
        // framing the window just inside its clip.
        RectF r = new RectF(posX - cursorRadius + 1, posY - cursorRadius + 1,
                posX + cursorRadius - 1, posY + cursorRadius - 1);
        canvas.drawRect(r, mPaint);

    }

    /**
     * Zooms about the pinch midpoint: the new offset is offset * ratio + centre * (1 - ratio). For
     * example, offset 0, centre 500 and ratio 2 give -500, so the pixel under the fingers stays
     * put.
     */
    private void drawScaledBitmap(Canvas canvas) {
        strokePaint.setStrokeWidth((this.brushSize / scale) * strokeScale);
        outlinePaint.setStrokeWidth((this.brushSize / scale) * strokeScale);
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);
        final float scaledBmpWidth = tempBitmap.getWidth() * scale;
        final float scaledBmpHeight = tempBitmap.getHeight() * scale;
        float moveX, moveY;
        // This compares the image width from before this zoom; a smaller image is centred, and a
        // larger one is clamped so it still covers the view.
        if (imageWidth < viewWidth) {
            moveX = (viewWidth - scaledBmpWidth) / 2.0f;
        } else {
            moveX = offsetX * pinchScaleRatio + (pinchCenterX)
                    * (1 - pinchScaleRatio);
            if (moveX > 0) {
                moveX = 0;
            } else if (viewWidth - moveX > scaledBmpWidth) {
                moveX = viewWidth - scaledBmpWidth;
            }
        }
        if (imageHeight < viewHeight) {
            moveY = (viewHeight - scaledBmpHeight) / 2.0f;
        } else {
            moveY = offsetY * pinchScaleRatio + (pinchCenterY)
                    * (1 - pinchScaleRatio);
            if (moveY > 0) {
                moveY = 0;
            } else if (viewHeight - moveY > scaledBmpHeight) {
                moveY = viewHeight - scaledBmpHeight;
            }
        }
        drawMatrix.postTranslate(moveX, moveY);

        // Stores the new offsets and size, so the next touch maps points and limits panning with
        // this zoom.
        offsetX = moveX;
        offsetY = moveY;
        imageWidth = scaledBmpWidth;
        imageHeight = scaledBmpHeight;

        canvas.drawBitmap(tempBitmap, drawMatrix, null);
    }

    /**
     * Folds the pan delta from the last move event into offsetX/offsetY.
     */
    private void drawTranslated(Canvas canvas) {
        drawMatrix.reset();
        final float moveX = offsetX + pinchOffsetX;
        final float moveY = offsetY + pinchOffsetY;
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(moveX, moveY);
        offsetX = moveX;
        offsetY = moveY;
        canvas.drawBitmap(tempBitmap, drawMatrix, null);
    }

    private void fitToView(Mode type) {
        if (null != tempBitmap) {
            drawMatrix.reset();
            int bmpWidth = tempBitmap.getWidth();
            int bmpHeight = tempBitmap.getHeight();
            float scale = 1f;// 初始缩放倍数
            float scaleX = 1f;
            float scaleY = 1f;
            // A smaller image is enlarged until its tighter axis fills the view; for example,
            // 500x400 in a 1000x1200 view gives ratios 2 and 3, takes 2, and sits 200px down.
            if (bmpWidth <= viewWidth && bmpHeight <= viewHeight) {
                if (((float) viewWidth / (bmpWidth * 1f)) > (float) viewHeight
                        / (bmpHeight * 1f)) {
                    scale = (float) viewHeight / (bmpHeight * 1f);
                } else {
                    scale = (float) viewWidth / (bmpWidth * 1f);
                }
                final float move_X = (viewWidth - bmpWidth * scale) / 2;
                final float move_Y = (viewHeight - bmpHeight * scale) / 2;
                drawMatrix.postScale(this.scale, this.scale);
                drawMatrix.postTranslate(move_X, move_Y);
                scaleX = scale;
                scaleY = scale;
                this.baseScale = scale;
                this.scale = scaleX;
                this.offsetX = move_X;
                this.offsetY = move_Y;
                imageWidth = bmpWidth * baseScale;
                imageHeight = bmpHeight * baseScale;
            } else {
                float posX = 0f;
                float posY = 0f;
                // A larger image is fitted on the side with the bigger size ratio. For example,
                // 2000x1000 in a 1000x1500 view fits the width at 0.5 and sits 500px down.
                if (bmpWidth / (viewWidth * 1f) > bmpHeight / (viewHeight * 1f)) {
                    scale = (float) viewWidth / (bmpWidth * 1f);
                    scaleX = scale;
                    scaleY = scale;
                    drawMatrix.postScale(scaleX, scaleY);
                    posY = (viewHeight - bmpHeight * scale) / 2;
                    drawMatrix.postTranslate(posX, posY);
                    offsetY = posY;
                    baseScale = scale;
                    this.scale = scaleX;
                } else {
                    scale = (float) viewHeight / (bmpHeight * 1f);
                    scaleX = scale;
                    scaleY = scale;
                    drawMatrix.postScale(scaleX, scaleY);
                    posX = (viewWidth - bmpWidth * scale) / 2;
                    drawMatrix.postTranslate(posX, posY);
                    offsetX = posX;
                    baseScale = scale;
                    this.scale = scaleX;
                }
                imageWidth = bmpWidth * baseScale;
                imageHeight = bmpHeight * baseScale;
            }
            // The default FILL_MASK fills the working bitmap with the destination, and the brush
            // then paints the source.
            if (type == null) {
                type = Mode.FILL_MASK;
            }
            setMask(MaskType.of(type));
            // The stroke width is reset for the fitted scale.
            strokePaint.setStrokeWidth((this.brushSize / this.scale)
                    * strokeScale);
            outlinePaint.setStrokeWidth((this.brushSize / this.scale)
                    * strokeScale);
        }
    }

    private void updateShader() {
        // With no mode chosen yet, the brush paints the destination.
        if (null == maskState) {
            maskState = MaskType.of(Mode.PAINT_MASK);
        }
        if (null != maskState && maskState.type == Mode.PAINT_SRC) {
            // The shader is in bitmap pixels and the stroke is drawn on tempCanvas in the same
            // pixels, so each stroke copies the source pixel at that spot; CLAMP repeats the edge
            // pixels beyond the bitmap.
            BitmapShader bitmapShader = new BitmapShader(srcBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            strokePaint.setShader(bitmapShader);
            outlinePaint.setColor(0xFFFFFFFF);
        } else if (maskState.type == Mode.PAINT_MASK) {
            BitmapShader bitmapShader = new BitmapShader(dstBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            strokePaint.setShader(bitmapShader);
            outlinePaint.setColor(0xFF000000);
        }
        // Drops any stroke part not yet flushed, so it is not painted with the new shader.
        if (null != strokePath) {
            strokePath.reset();
        }
    }

    private void drawTransformed(Canvas canvas) {
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(tempBitmap, drawMatrix, null);
    }

    // 计算两只手指之间的距离
    private double pinchDistance(MotionEvent event) {
        float dx = Math.abs(event.getX(0) - event.getX(1));
        float dy = Math.abs(event.getY(0) - event.getY(1));
        double distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }

    private void updatePinchCenter(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        pinchCenterX = (x0 + x1) / 2.0f;
        pinchCenterY = (y0 + y1) / 2.0f;

    }

    private void setPinchStart(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        lastPinchCenterX = (x0 + x1) / 2.0f;
        lastPinchCenterY = (y0 + y1) / 2.0f;
    }

    /**
     * Returns an independent ARGB_8888 copy, so later painting does not change it.
     */
    public Bitmap getResultBitmap() {
        Bitmap destBitmap = Bitmap.createBitmap(tempBitmap.getWidth(),
                tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destBitmap);
        canvas.drawBitmap(tempBitmap, 0, 0, null);
        return destBitmap;
    }

    /**
     * This is the live working bitmap, and further strokes change it.
     */
    public Bitmap getTempBitmap() {
        return tempBitmap;
    }

    public Bitmap getDstBitmap() {
        return this.dstBitmap;
    }

    /**
     * Frees only the working bitmap; the source and destination belong to the caller.
     */
    public void recycle() {
        if (null != tempBitmap) {
            if (!tempBitmap.isRecycled()) {
                tempBitmap.recycle();
                tempBitmap = null;
            }
        }
        destroyDrawingCache();
    }

}
