/*
 * An Android view that lets the user paint a mask over an image. It mixes a source bitmap and a
 * mask-source bitmap into an offscreen display bitmap, and a separate mask bitmap records the
 * strokes in black and white. setBitmaps installs the inputs and allocates the layers, and setMask
 * with updateShader picks which input the brush reveals. onTouchEvent only records finger
 * positions, pan deltas, scale and a drawState code; onDraw dispatches on drawState, and the draw
 * methods read and update the shared offsetX, offsetY, scale and drawMatrix. Strokes are painted
 * into the layers inside onDraw, so a stroke lands only when a frame is drawn.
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
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.image.BaseProcess;

public class MaskView extends View {
    /**
     * Caller-supplied image that PAINT_SRC strokes reveal; setBitmaps may recycle it when a
     * different pair is installed.
     */
    Bitmap sourceBitmap;
    Bitmap maskSourceBitmap;
    /**
     * Offscreen composite that is shown on screen and copied by getResultBitmap; it is allocated
     * once, at the first base bitmap's size, and kept across later setBitmaps calls until
     * releaseBitmaps.
     */
    Bitmap displayBitmap;
    /**
     * Mask layer in bitmap coordinates: all black on first load, with PAINT_SRC strokes drawn
     * white and PAINT_MASK strokes drawn black.
     */
    Bitmap maskBitmap;

    Canvas displayCanvas;
    Canvas maskCanvas;

    /**
     * Stays null until setMask runs; updateShader falls back to PAINT_MASK when it is still null.
     */
    MaskType.MaskState maskState;
    /**
     * Holds only the segment added since the last frame, because drawStroke resets it to the last
     * point after painting.
     */
    Path strokePath;

    /* Touch tracking */
    float lastX;
    /**
     * lastX and lastY are in bitmap coordinates, not view coordinates.
     */
    float lastY;
    /**
     * View coordinates of the current finger, used to place the magnifier.
     */
    float touchX;
    float touchY;
    /**
     * Per-event pan delta in view pixels, set by two-finger moves and added to the offsets by
     * drawPanned.
     */
    float panDx;
    float panDy;

    /* Pinch-zoom state */
    float pinchStartX = -1;
    /**
     * A value of -1 on both axes means no pinch center is recorded yet.
     */
    float pinchStartY = -1;
    float midX;
    float midY;
    /**
     * New distance divided by old distance from the last zoom step; drawZoomed uses it to keep the
     * pinch midpoint fixed.
     */
    float pinchRatio;
    double lastPinchDistance;
    /**
     * Set when a second finger lands and cleared on the next ACTION_DOWN; while set, single-finger
     * moves and ACTION_UP do nothing.
     */
    boolean pinchActive = false;

    /* View geometry */
    int viewWidth;
    int viewHeight;
    /**
     * Size of the bitmap on screen in view pixels, that is the bitmap size times scale.
     */
    float imageWidth;
    float imageHeight;
    /**
     * View position of the bitmap's top-left corner; touches map to bitmap pixels as (x - offsetX)
     * / scale.
     */
    float offsetX;
    float offsetY;
    /**
     * Fit-to-view scale set by fitImage; pinch zoom stays within minScale to MAX_SCALE_RATIO times
     * minScale.
     */
    float minScale;
    /**
     * One of the STATE_ constants; it selects what onDraw does on the next frame.
     */
    int drawState;

    /* Stroke rendering */
    Paint strokePaint;
    Paint displayPaint;
    Paint clearPaint;
    float strokeScale = 1.0f;

    /* Magnifier */
    private int magnifierRadius = 80;
    /**
     * Tells whether the magnifier sits in the top-left or the top-right corner of the canvas.
     */
    boolean magnifierOnLeft = true;

    /* Configuration */
    private Context context;
    boolean fitOnLoad = true;
    boolean autoFit = true;
    boolean zoomable = true;
    private boolean isEdit = false;
    private boolean showSource = false;
    MaskType.Mode defaultType = null;

    private int blurLevel = 50;
    private int paintSize = 50;

    /**
     * Makes the next onDraw fit the image to the view again.
     */
    static final int STATE_INIT = 1;
    static final int STATE_ZOOM = 2;
    static final int STATE_ZOOM_OUT = 3;
    static final int STATE_PAN = 4;
    static final int STATE_STROKE = 5;
    static final int STATE_IDLE = 6;
    static final int STATE_RESERVED = 7;
    static final int STATE_PREVIEW = 8;

    static final int MODE_DEFAULT = 1;

    /**
     * Built as scale first, then a translate by the offsets; the draw methods and the magnifier
     * share it.
     */
    Matrix drawMatrix = new Matrix();

    /**
     * Static, so setPaintSize or loadDimensions on any instance changes the base width every
     * MaskView reads.
     */
    static float STROKE_WIDTH;
    static int HANDLE_SIZE;
    static int HANDLE_GAP;
    static final float MAX_SCALE_RATIO = 4.0f;

    /**
     * View pixels per bitmap pixel.
     */
    float scale = 1;  //缩放比例
    public MaskView(Context context) {
        super(context, null);
        this.context = context;
        releaseBitmaps();

        loadDimensions(context);
        BaseProcess.init(this.context);

        // strokePaint paints the mask layer; displayPaint is copied from it before the white
        // colour is set and paints the display layer through the bitmap shader that updateShader
        // installs.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        displayPaint = new Paint(strokePaint);
        strokePaint.setColor(0xFFFFFFFF);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // With the default size 50, (50 - 1) * 8 / 10 = 39.2, plus 2 gives a 41.2 dip brush while
        // scale is still 1.
        setPaintSize(paintSize);
    }

    /**
     * 描述：是否支持放大缩小.
     *
     * @param zoomable 支持true,不支持false
     */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }


    public MaskView(Context context, Bitmap srcBitmap, Bitmap maskSrc) {
        // This is the only path that installs bitmaps at construction time.
        this(context);
        setBitmaps(srcBitmap, maskSrc);
    }

    public void setDefaultType(MaskType.Mode maskType) {
        defaultType = maskType;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * 描述：设置图片
     *
     * @param baseBitmap 源图片
     * @param backBitmap 遮罩源图片
     */
    public void setBitmaps(Bitmap baseBitmap, Bitmap backBitmap) {
        // Null or recycled input is ignored and leaves all state unchanged.
        if (baseBitmap == null || baseBitmap.isRecycled() || backBitmap == null || backBitmap.isRecycled()) {
            return;
        }
        // The old source is recycled only if it is not one of the new bitmaps, so passing the same
        // bitmap again keeps it alive.
        if (sourceBitmap != null && backBitmap != sourceBitmap && baseBitmap != sourceBitmap) {
            sourceBitmap.recycle();
        }
        if (maskSourceBitmap != null && backBitmap != maskSourceBitmap && baseBitmap != maskSourceBitmap) {
            maskSourceBitmap.recycle();
        }
        System.gc();

        int width = baseBitmap.getWidth();
        int height = baseBitmap.getHeight();

        sourceBitmap = baseBitmap;
        maskSourceBitmap = backBitmap;
        // On first load maskState is still null, so the shader is set later by setMask; on later
        // loads the shader is rebuilt against the new bitmaps.
        if (maskState != null) {
            updateShader();
        }


        //显示图Canvas
        if (displayBitmap == null) {
            displayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            displayCanvas = new Canvas(displayBitmap);
        }

        // A fresh mask (first load, or after recycleMask or releaseBitmaps) starts from a black
        // mask; an existing mask keeps its strokes.
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
            refreshLayers(true);
        } else {
            refreshLayers(false);
        }

        // A new path, with the pan and scale reset; refreshLayers has set STATE_INIT, so the next
        // onDraw fits the image again.
        strokePath = new Path();
        panDx = 0;
        panDy = 0;
        scale = 1.0f;
    }

    /**
     * 描述：清除已有遮罩图.
     */
    public void recycleMask() {
        //清除
        if (maskBitmap != null) {
            // After this, the next setBitmaps allocates a fresh all-black mask and reloads the
            // layers with isLoad set to true.
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    public void refreshLayers(boolean isLoad) {
        // STATE_INIT makes the next onDraw call fitImage before drawing.
        drawState = STATE_INIT;
        if (isLoad) {
            // The mask source is drawn over the source, so the composite shows the mask source
            // wherever it is opaque, matching the all-black mask.
            displayCanvas.drawBitmap(sourceBitmap, 0, 0, null);
            displayCanvas.drawBitmap(maskSourceBitmap, 0, 0, null);
            maskCanvas.drawColor(0xFF000000);
        }
        else {
            // This reload keeps the existing mask strokes; the mixing of source and mask source is
            // left to BaseProcess.cutImageEx.
            displayCanvas.drawBitmap(maskSourceBitmap, 0, 0, null);
            BaseProcess.cutImageEx(displayBitmap, maskBitmap, sourceBitmap, 4, 255);
        }
        invalidate();
    }

    /**
     * Converts the stroke and magnifier sizes to pixels for the given context.
     */
    private void loadDimensions(Context context) {
        // STROKE_WIDTH is overwritten straight after by setPaintSize in the constructor.
        STROKE_WIDTH = DensityUtil.dipToPx(context, 24);
        HANDLE_SIZE = DensityUtil.dipToPx(context, 24);
        HANDLE_GAP = DensityUtil.dipToPx(context, 8);
        magnifierRadius = DensityUtil.dipToPx(context, 36);
    }

    public void setPaintSize(int i) {
        // Maps sizes 1 to 100 linearly onto 2 to 81.2 dip; for example 1 gives 2 dip and 100 gives
        // 79.2 + 2.
        i = clamp(1, 100, i);
        float offset = 2;
        float fSize = (i - 1) * 8 / 10f;
        STROKE_WIDTH = DensityUtil.dipToPx(context, fSize + offset);
        // The width is divided by scale because the layers are in bitmap pixels, so the brush
        // keeps its on-screen width; at scale 0.5 it covers twice as many bitmap pixels.
        strokePaint.setStrokeWidth(STROKE_WIDTH / scale * strokeScale);
        displayPaint.setStrokeWidth(STROKE_WIDTH / scale * strokeScale);
        // The blur radius here is blurLevel / 120 of the stroke width; with the default 50 that is
        // about 0.42 of the width.
        float percent = blurLevel / 120f;
        BlurMaskFilter maskFilter = new BlurMaskFilter(percent * strokePaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
        strokePaint.setMaskFilter(maskFilter);
        displayPaint.setMaskFilter(maskFilter);
    }

    /**
     * 描述：设置图片透明度.
     *
     * @param alpha the alpha 0-100
     */
    public void setPaintAlpha(int alpha) {
        alpha = clamp(1, 100, alpha);
        // Integer maths maps 1 to 2, 50 to 127 and 100 to 255.
        alpha = alpha * 255 / 100;
        strokePaint.setAlpha(alpha);
        displayPaint.setAlpha(alpha);
    }

    /**
     * 描述：设置画笔模糊度.
     *
     * @param blur 1-100
     */
    public void setPaintBlur(int blur) {

        // The radius becomes blurLevel percent of the stroke width at this moment; a later change
        // to the width from zoom or fitImage leaves this filter unchanged.
        blurLevel = clamp(1, 100, blur);
        float percent = blurLevel / 100f;
        BlurMaskFilter maskFilter = new BlurMaskFilter(percent * strokePaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
        strokePaint.setMaskFilter(maskFilter);
        displayPaint.setMaskFilter(maskFilter);
    }

    /**
     * 描述：切换到查看原图模式.
     *
     * @param show true 查看原图， false 否
     */
    public void setShowSource(boolean show) {
        // In preview onDraw draws only the source through the current matrix, and onTouchEvent
        // hands events to View while showSource is true.
        drawState = show ? STATE_PREVIEW : STATE_IDLE;
        showSource = show;
        invalidate();

    }

    /**
     * The argument order is min, max, value.
     */
    private int clamp(int min, int max, int value) {
        if (value < min) {
            value = min;
        }
        if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * 描述：设置遮罩或显示效果；.
     *
     * @param maskState {@link MaskType.MaskState}
     */
    public void setMask(MaskType.MaskState maskState) {
        // Both fill modes first fill the whole layer and then fall through, so the brush
        // afterwards paints the opposite content: FILL_MASK leads to PAINT_SRC and FILL_SRC leads
        // to PAINT_MASK.
        switch (maskState.type) {
            case FILL_MASK:
                fillLayer(false);
                // $FALL-THROUGH$
            case PAINT_SRC:
                this.maskState = MaskType.of(MaskType.Mode.PAINT_SRC);
                break;
            case FILL_SRC:
                fillLayer(true);
                // $FALL-THROUGH$
            case PAINT_MASK:
                this.maskState = MaskType.of(MaskType.Mode.PAINT_MASK);
                break;
        }
        // Points the display brush at the bitmap that matches the new mode.
        updateShader();
    }

    private void fillLayer(boolean isSrc) {
        // The display layer is covered with the chosen input, and the mask is set to match: white
        // for the source, black for the mask source.
        displayCanvas.drawBitmap(isSrc ? sourceBitmap : maskSourceBitmap, 0, 0, null);
        maskCanvas.drawColor(isSrc ? 0xFFFFFFFF : 0xFF000000);
        drawState = STATE_IDLE;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // fitImage and the pan and zoom bounds read these sizes.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断是否是编辑模式
        boolean ret = true;
        // Touches are used only in edit mode outside preview; otherwise View's default handling
        // runs.
        if (isEdit && !showSource) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A pinch starts only when exactly two pointers are down; a third finger does
                    // not start one.
                    if (event.getPointerCount() == 2 && zoomable) {
                        lastPinchDistance = pinchDistance(event);
                        pinchActive = true;
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                    // The view point becomes a bitmap point: a touch at x 300 with offsetX 100 and
                    // scale 0.5 starts at bitmap x 400.
                    if (event.getPointerCount() == 1) {
                        startStroke((event.getX() - offsetX) / scale, (event.getY() - offsetY) / scale);
                        pinchActive = false;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // getPointerCount still includes the finger being lifted, so a count of 2
                    // means one finger of a pinch left; pinchActive stays set, so the remaining
                    // finger does not paint.
                    if (zoomable && (event.getPointerCount() == 2)) {
                        drawState = STATE_IDLE;
                        invalidate();
                        pinchStartX = -1;
                        pinchStartY = -1;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Lifting the last finger of a pinch changes nothing; after a stroke it
                    // returns to STATE_IDLE.
                    if (!pinchActive) {
                        drawState = STATE_IDLE;
                        endStroke();
                        invalidate();
                        pinchStartX = -1;
                        pinchStartY = -1;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if ((event.getPointerCount() == 1) && !pinchActive) {
                        // The point is only stored here; drawStroke paints the segment during the
                        // frame that invalidate requests.
                        drawState = STATE_STROKE;
                        touchX = event.getX();
                        touchY = event.getY();
                        continueStroke((touchX - offsetX) / scale, (touchY - offsetY) / scale);
                        invalidate();
                    } else if (event.getPointerCount() == 2 && zoomable) {
                        float midXVal = (event.getX(0) + event.getX(1)) / 2f;
                        float midYVal = (event.getY(0) + event.getY(1)) / 2f;
                        // The first two-finger move seeds the center, so its pan delta is zero.
                        if (pinchStartX == -1 && pinchStartY == -1) {
                            savePinchCenter(event);
                        }
                        // The delta is the movement of the midpoint since the previous move,
                        // because savePinchCenter runs at the end of each move.
                        panDx = midXVal - pinchStartX;
                        panDy = midYVal - pinchStartY;

                        //限制图片平移的范围
                        if (offsetX + panDx > 0) {
                            panDx = 0;
                        } else if (viewWidth - (offsetX + panDx) > imageWidth) {
                            panDx = 0;
                        }

                        if (offsetY + panDy > 0) {
                            panDy = 0;
                        } else if ((viewHeight - (offsetY + panDy) > imageHeight)) {
                            panDy = 0;
                        }
                        computeMidpoint(event);
                        boolean canZoom = false;
                        double pinchDistanceNew = pinchDistance(event);
                        // A distance that grows means zoom in; an equal or shorter distance counts
                        // as zoom out.
                        if (pinchDistanceNew > lastPinchDistance) {
                            drawState = STATE_ZOOM;
                        } else {
                            drawState = STATE_ZOOM_OUT;
                        }

                        // Zoom happens only while room is left in that direction; with minScale
                        // 0.5 the upper limit is 2, so scale 1.9 times a ratio of 1.1 gives 2.09,
                        // clamped to 2. At a limit the move only pans.
                        if ((drawState == STATE_ZOOM && scale < MAX_SCALE_RATIO * minScale)
                                || (drawState == STATE_ZOOM_OUT && scale > minScale)) {
                            pinchRatio = (float) (pinchDistanceNew / lastPinchDistance);
                            scale *= pinchRatio;
                            if (scale > MAX_SCALE_RATIO * minScale) {
                                scale = MAX_SCALE_RATIO * minScale;
                            } else if (scale < minScale) {
                                scale = minScale;
                            }
                            canZoom = true;

                        } else {
                            drawState = STATE_PAN;
                        }
                        invalidate();
                        if (canZoom) {
                            // The baseline distance moves only after a zoom, so at a limit later
                            // ratios are still measured from the last applied zoom.
                            lastPinchDistance = pinchDistanceNew;
                        }
                        savePinchCenter(event);
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                default:
                    break;
            }
        } else {
            ret = super.onTouchEvent(event);
        }
        return ret;
    }


    /* Drawing */

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (drawState) {
            case STATE_PREVIEW:
                drawSource(canvas);
                break;

            case STATE_INIT:
                // fitImage sets scale, offsets and STATE_IDLE; the three draw calls that follow
                // each reset drawMatrix, and drawZoomed sets the final offsets and image size.
                fitImage(defaultType);
                drawTransformed(canvas);
                drawPanned(canvas);
                drawZoomed(canvas);
                break;

            case STATE_PAN:
                drawPanned(canvas);
                break;

            case STATE_ZOOM:
            case STATE_ZOOM_OUT:
                // The pan is applied first, then drawZoomed rescales around the pinch midpoint
                // from the panned offsets.
                drawPanned(canvas);
                drawZoomed(canvas);
                break;

            case STATE_STROKE:
                drawStroke(canvas);
                break;

            case STATE_IDLE:
                drawTransformed(canvas);
                break;

            default:
                break;
        }


    }

    private void drawSource(Canvas canvas) {
        // The current drawMatrix keeps the source aligned with where the composite was last drawn.
        canvas.drawBitmap(sourceBitmap, drawMatrix, null);
    }


    private void startStroke(float x, float y) {
        // The path starts at the bitmap point under the finger.
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void continueStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4 bitmap pixels on both axes are skipped; each accepted point adds a curve
        // whose control point is halfway back to the previous point.
        if ((dx >= 4) || (dy >= 4)) {
            strokePath.quadTo((lastX + x) / 2, (lastY + y) / 2, x, y);
            lastX = x;
            lastY = y;
        }
    }

    private void endStroke() {
    }


    private void drawStroke(Canvas canvas) {
        //将笔触画在模板图层
        maskCanvas.drawPath(strokePath, strokePaint);

        //将笔触路径画在源图层上
        displayCanvas.drawPath(strokePath, displayPaint);
        // The path restarts at the last point, so each frame paints only the new segment and the
        // layers build up the stroke.
        strokePath.reset();
        strokePath.moveTo(lastX, lastY);

        //重新整合合成图层
        canvas.drawBitmap(displayBitmap, drawMatrix, null);
        drawMagnifier(canvas);

    }

    private void drawMagnifier(Canvas canvas) {
        Path clipPath = new Path();
        // A square with a side of twice the radius, in canvas coordinates after the corner
        // translate below.
        clipPath.addRect(0, 0, 2 * magnifierRadius, 2 * magnifierRadius, Path.Direction.CW);

        float imageTop = offsetY;
        float imageBottom = offsetY + displayBitmap.getHeight() * scale;
        float imageLeft = offsetX;
        float imageRight = offsetX + displayBitmap.getWidth() * scale;


        float circleCX = touchX;
        float circleCY = touchY;

        float FgCX = touchX;
        float FgCY = touchY;

        // When the finger enters the corner the magnifier covers, it moves to the other top
        // corner; with a radius of 100, a touch at (50, 50) moves it from left to right.
        if ((touchX < 2 * magnifierRadius) && (touchY < 2 * magnifierRadius) && magnifierOnLeft) {
            magnifierOnLeft = false;
        } else if ((touchX > canvas.getWidth() - 2 * magnifierRadius) && (touchY < 2 * magnifierRadius) &&
                !magnifierOnLeft) {
            magnifierOnLeft = true;
        }

        // Near an edge the magnified center is clamped so the square stays inside the image; with
        // imageTop 0, radius 100 and touchY 30, FgCY becomes 100.
        if ((touchY < imageTop + magnifierRadius) || (touchY > imageBottom - magnifierRadius) ||
                (touchX < imageLeft + magnifierRadius) || (touchX > imageRight - magnifierRadius)) {
            //处理到达img图片上下边界
            if (touchY < imageTop + magnifierRadius) {
                FgCY = (float) touchY + (imageTop + magnifierRadius - touchY);
            }
            if (touchY > imageBottom - magnifierRadius) {
                FgCY = (float) touchY - (touchY - imageBottom + magnifierRadius);
            }
            //处理到达img左右边界
            if (touchX < imageLeft + magnifierRadius) {
                FgCX = (float) touchX + (imageLeft + magnifierRadius - touchX);
            }
            if (touchX > imageRight - magnifierRadius) {
                FgCX = (float) touchX - (touchX - imageRight + magnifierRadius);
            }
        }

        if (magnifierOnLeft) {
            canvas.translate(0, 0);
        } else {
            canvas.translate(canvas.getWidth() - 2 * magnifierRadius, 0);
        }
        canvas.clipPath(clipPath);
        // Moves the clamped point FgCX, FgCY to the center of the square before drawing the
        // composite through the same matrix.
        canvas.translate(magnifierRadius - 1 * FgCX, magnifierRadius - 1 * FgCY);
        canvas.drawBitmap(displayBitmap, drawMatrix, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(ResourceIds.Color2.edit_mosaicdark));
        paint.setStyle(Paint.Style.FILL);
        // A filled disc of half the radius (integer division) with a green ring marks the finger's
        // position inside the magnified view.
        canvas.drawCircle(circleCX, circleCY, magnifierRadius / 2, paint);
        paint.setColor(getResources().getColor(ResourceIds.Color2.visual_color_green));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawCircle(circleCX, circleCY, magnifierRadius / 2, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.5f);
        paint.setColor(0xFFFFFFFF);
        // A white outline around the magnified area, inset by one pixel.
        canvas.drawRect(new RectF(FgCX - magnifierRadius + 1, FgCY - magnifierRadius + 1,
                FgCX + magnifierRadius - 1, FgCY + magnifierRadius - 1), paint);
    }

    private void drawZoomed(Canvas canvas) {
        // The brush widths are refreshed for the new scale so strokes keep their on-screen width.
        strokePaint.setStrokeWidth(STROKE_WIDTH / scale * strokeScale);
        displayPaint.setStrokeWidth(STROKE_WIDTH / scale * strokeScale);
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);

        float ix = displayBitmap.getWidth() * scale;
        float iy = displayBitmap.getHeight() * scale;

        //页面的放大、缩小在xy轴方向有单独对其中一点的处理
        float imageX;
        // The check uses the size from the previous frame; an image narrower than the view is
        // centered on that axis.
        if (imageWidth < viewWidth) {
            float left = (viewWidth - ix) / 2;
            imageX = left;
        } else {
            // Keeps the pinch midpoint fixed: oldLeft -100, mid 300 and ratio 1.2 give -120 - 60 =
            // -180, so the bitmap point 400 view pixels right of the left edge grows to 480 and
            // stays under x 300.
            float left = offsetX * pinchRatio + midX * (1 - pinchRatio);
            if (left > 0) {
                left = 0;
            } else if (viewWidth - left > ix) {
                left = viewWidth - ix;
            }
            imageX = left;
        }

        float imageY;
        if (imageHeight < viewHeight) {
            float top = (viewHeight - iy) / 2;
            imageY = top;
        } else {
            float top = offsetY * pinchRatio + midY * (1 - pinchRatio);
            if (top > 0) {
                top = 0;
            } else if (viewHeight - top > iy) {
                top = viewHeight - iy;
            }
            imageY = top;
        }
        drawMatrix.postTranslate(imageX, imageY);
        offsetX = imageX;
        offsetY = imageY;
        // Stores the new on-screen size for the next bounds checks.
        imageWidth = ix;
        imageHeight = iy;
        canvas.drawBitmap(displayBitmap, drawMatrix, null);
    }

    private void drawPanned(Canvas canvas) {
        drawMatrix.reset();
        // Adds the pending pan delta to the stored offsets and keeps the result as the new
        // position.
        float left = offsetX + panDx;
        float top = offsetY + panDy;
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(left, top);
        offsetX = left;
        offsetY = top;
        canvas.drawBitmap(displayBitmap, drawMatrix, null);
    }

    private void fitImage(MaskType.Mode maskType) {
        if (displayBitmap == null) {
            return;
        }
        drawMatrix.reset();
        int bitmapwidth = displayBitmap.getWidth();
        int bitmapheight = displayBitmap.getHeight();

        float left;
        float top;
        // An image that fits inside the view is scaled up by the smaller ratio: 500x400 in
        // 1000x1000 gives ratios 2 and 2.5, so 2, with top (1000 - 800) / 2 = 100 and left 0.
        if (bitmapwidth <= viewWidth && bitmapheight <= viewHeight) {
            float radiosize;
            float radiosizeY = viewHeight / (bitmapheight * 1.0f);//高
            float radiosizeX = viewWidth / (bitmapwidth * 1.0f);//宽
            if (radiosizeX > radiosizeY) {
                radiosize = radiosizeY;
            } else {
                radiosize = radiosizeX;
            }
            drawMatrix.postScale(scale, scale);//放大倍数
            top = (float) ((viewHeight - bitmapheight * radiosize) / 2);
            left = (float) ((viewWidth - bitmapwidth * radiosize) / 2);
            drawMatrix.postTranslate(left, top);

            // The fit scale becomes both the current scale and the lower zoom limit.
            minScale = radiosize;
            scale = radiosize;

            offsetX = left;
            offsetY = top;
            imageWidth = bitmapwidth * minScale;
            imageHeight = bitmapheight * minScale;

        } else {
            /* Scale bitmap to fit canvas. */
            float scale;
            // Picks the axis whose size exceeds the view by the larger ratio. For example, 2000×1000 in
            // a 1000×1500 view gives a scale of 0.5 and a top of (1500 - 500) / 2 = 500.
            if (bitmapwidth / (viewWidth * 1.0f) > bitmapheight / (viewHeight * 1.0f)) {
                scale = viewWidth / (bitmapwidth * 1.0f);
                drawMatrix.postScale(scale, scale);
                top = (float) ((viewHeight - bitmapheight * scale) / 2);
                drawMatrix.postTranslate(0, top);
                offsetY = top;

                minScale = scale;
                this.scale = scale;
            } else {
                scale = viewHeight / (bitmapheight * 1.0f);
                drawMatrix.postScale(scale, scale);
                left = (float) ((viewWidth - bitmapwidth * scale) / 2);
                drawMatrix.postTranslate(left, 0);
                offsetX = left;

                minScale = scale;
                this.scale = scale;
            }

            imageWidth = bitmapwidth * minScale;
            imageHeight = bitmapheight * minScale;
        }

        // Here scale refers to the field, which both branches have just set.
        strokePaint.setStrokeWidth(STROKE_WIDTH / scale * strokeScale);
        displayPaint.setStrokeWidth(STROKE_WIDTH / scale * strokeScale);

        // Later plain redraws go through drawTransformed.
        drawState = STATE_IDLE;
    }


    private void updateShader() {
        if (maskState == null) {
            maskState = MaskType.of(MaskType.Mode.PAINT_MASK);
        }
        /* Set the stroke color and the rendering shader. */
        if (maskState.type == MaskType.Mode.PAINT_SRC) {
            strokePaint.setColor(0xFFFFFFFF);
            BitmapShader shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            displayPaint.setShader(shader);
        } else if (maskState.type == MaskType.Mode.PAINT_MASK) {
            strokePaint.setColor(0xFF000000);
            BitmapShader shader = new BitmapShader(maskSourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            displayPaint.setShader(shader);
        }
    }

    private void drawTransformed(Canvas canvas) {
        // Redraws with the stored scale and offsets, without panning or zooming.
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(displayBitmap, drawMatrix, null);
    }

    private double pinchDistance(MotionEvent event) {
        // Uses pointer indices 0 and 1, so it needs at least two pointers in the event.
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(x * x + y * y);
    }

    private void computeMidpoint(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        // Sets the zoom anchor that drawZoomed reads; savePinchCenter computes the same midpoint,
        // but for the pan baseline.
        midX = (x0 + x1) / 2;
        midY = (y0 + y1) / 2;
    }

    private void savePinchCenter(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        pinchStartX = (x0 + x1) / 2;
        pinchStartY = (y0 + y1) / 2;
    }

    /* Clean up */
    public Bitmap getMaskBitmap() {
        // Returns the live layer, not a copy; later strokes change it, and recycleMask or
        // releaseBitmaps recycle it.
        return maskBitmap;
    }

    public Bitmap getResultBitmap() {
        // A copy, so the result is not affected by later strokes or by releaseBitmaps.
        Bitmap bitmap = Bitmap.createBitmap(displayBitmap.getWidth(), displayBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(displayBitmap, 0, 0, null);
        return bitmap;
    }

    public void releaseBitmaps() {
        // Only the view-owned layers are recycled here; the caller's source and mask-source
        // bitmaps are left alone, and setBitmaps re-creates both layers because they are now null.
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        if (displayBitmap != null && !displayBitmap.isRecycled()) {
            displayBitmap.recycle();
            displayBitmap = null;
        }
        destroyDrawingCache();
    }
}
