/*
 * A custom View that lets the user paint a blend of two bitmaps by hand and pan or pinch-zoom the
 * result. setBitmaps allocates tempBitmap, the layer that strokes go into, and previewBitmap,
 * which holds the source with the second bitmap drawn over it at an alpha. setOverlayAlpha then
 * sets MODE_INIT, so the next onDraw fits the image to the view and, through setMask, fills
 * tempBitmap and picks which bitmap the brush samples. One-finger moves add segments to brushPath
 * in bitmap coordinates, and onDraw flushes them into tempBitmap through editCanvas. Two-finger
 * moves change offsetX, offsetY and zoomScale, while the mode field tells onDraw which redraw to
 * do and drawMatrix maps bitmap space to view space on every pass.
 */
package com.torrorex.photo.editor.ui.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class MaskBrushView extends View {
    /**
     * Values for mode, which onDraw switches on; MODE_INIT makes the next draw refit the image and
     * reapply the mask.
     */
    static final int MODE_INIT = 1;
    static final int MODE_ZOOM_IN = 2;
    static final int MODE_ZOOM_OUT = 3;
    static final int MODE_ZOOM_PAN = 4;
    static final int MODE_DRAW = 5;
    static final int MODE_EDGE = 6;
    static final int MODE_PAN = 7;
    static final int MODE_SHOW_ORIGINAL = 8;
    static final int DEFAULT_TYPE = 1;
    /**
     * Zoom is capped at fitScale times this, so the image can grow to at most four times its
     * fitted size.
     */
    static final float MAX_ZOOM_RATIO = 4f;
    /**
     * These three are static, so all instances share them, and each constructor or setPaintSize
     * call overwrites them.
     */
    static float brushSize = 0f;
    static int cursorSize = 0;
    static int strokeInset = 0;
    /**
     * 放大镜半径
     */
    private int magnifierRadius = 80;

    /**
     * sourceBitmap and dstBitmap come from the caller; tempBitmap takes the strokes, and
     * previewBitmap holds sourceBitmap with dstBitmap drawn over it at alphaPaint's alpha.
     */
    Bitmap sourceBitmap;
    Bitmap tempBitmap,dstBitmap;
    Bitmap previewBitmap;
    Paint alphaPaint;

    /**
     * Selects what onDraw does next; it is set by touch handling, setOverlayAlpha, setShowOriginal
     * and fillFromSource.
     */
    int mode;

    boolean drawEnabled = true;
    //画笔比例
    float strokeScale = 1.0f;

    /**
     * Last point added to brushPath, in bitmap coordinates; drawBrushStroke restarts the path
     * there after each flush.
     */
    float lastX, lastY;
    float pinchCenterX, pinchCenterY;
    /**
     * Finger distance at the last zoom change; the ratio of the current distance to it is the zoom
     * step.
     */
    double lastSpan;

    /**
     * View position of the bitmap's top-left corner; a touch point becomes a bitmap coordinate as
     * (touch - offset) / zoomScale.
     */
    float offsetX, offsetY;
    // 画布绘图的matrix
    Matrix drawMatrix = new Matrix();

    float zoomScale = 1.0f;
    // 画笔轨迹
    Path brushPath;

    Paint brushPaint, maskPaint, eraserPaint;

    boolean multiTouchEnabled = true, zoomEnabled = true;
    //两点触碰后，两点中心点坐标
    float anchorX = -1, anchorY = -1;

    /**
     * Zoom at which the whole bitmap fits the view; it is also the lowest zoom that pinching
     * allows.
     */
    float fitScale;

    MaskState maskState;
    int viewWidth, viewHeight;
    float imageWidth, imageHeight;
    //记录原始的移动距离
    float panDx, panDy;
    /**
     * Last one-finger touch point in view coordinates, read by drawMagnifier.
     */
    float touchX, touchY;

    /**
     * Span ratio of the last zoom step; drawCentered scales the offset about the pinch centre by
     * it.
     */
    float zoomRatio;
    //放大镜在canvas的左侧还是右侧
    boolean magnifierOnLeft = true;

    private Context context;
    public boolean editing = false;
    /**
     * editCanvas draws into tempBitmap and previewCanvas into previewBitmap, both in bitmap pixels
     * with no zoom or offset.
     */
    Canvas editCanvas;
    Canvas previewCanvas;
    /**
     * Blur strength from 1 to 100; the blur radius is blurRadius / 120 of the stroke width.
     */
    private int blurRadius = 16;
    private long lastTickMillis;
    private int paintSize = 50;
    /**
     * Mask type used when MODE_INIT refits the image; null falls back to FILL_MASK.
     */
    Mode defaultType = null;
    public MaskBrushView(Context context) {
        super(context, null);
        this.context = context;
        recycleBitmaps();
        initSizes(context);
        alphaPaint = new Paint();
        // init brush
        brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brushPaint.setDither(true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setColor(Color.WHITE);
        maskPaint = new Paint(brushPaint);
        eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Draws with PorterDuff CLEAR, so anything this paint covers becomes fully transparent.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The default size of 50 maps to 41.2 dp in setPaintSize.
        setPaintSize(paintSize);
    }
    public void setDefaultType(Mode type){
        this.defaultType = type;
    }
    /**
     * onTouchEvent ignores touches for editing until this is true.
     */
    public void setIsEdit(boolean isEdit){
        this.editing = isEdit;
    }
    /**
     * Runs the plain constructor first, so alphaPaint and the brushes exist before setBitmaps uses
     * them.
     */
    public MaskBrushView(Context context, Bitmap src, Bitmap dst) {
        this(context);
        setBitmaps(src, dst);
    }

    /**
     * Returns false and changes nothing when either bitmap is null or recycled. Otherwise it frees
     * the two work bitmaps and recycles the previous source and destination unless one of the new
     * bitmaps is the same object. It then allocates new work bitmaps at src's size. If an
     * allocation throws, the exception or error is caught, the bitmap stays null and the result is
     * false.
     */
    public boolean setBitmaps(Bitmap src, Bitmap dst) {
        boolean ret = false;
        if (src == null || src.isRecycled() || dst == null || dst.isRecycled())
            return ret;
        this.recycleBitmaps();
        // release old bitmaps if they are not same as previous ones.
        if (sourceBitmap != null && dst != sourceBitmap && src != sourceBitmap)
            sourceBitmap.recycle();
        if (dstBitmap != null && dst != dstBitmap && src != dstBitmap)
            dstBitmap.recycle();
        System.gc();

        int w, h;
        w = src.getWidth();
        h = src.getHeight();
        sourceBitmap = src;
        dstBitmap = dst;
        // 设置编辑用的画布
        try {
            tempBitmap = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            previewBitmap = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
        }catch (Exception e){

        }catch (Error e){

        }
        // The canvases, path and zoom are set up only when both allocations succeeded.
        if(tempBitmap != null && previewBitmap != null) {
            editCanvas = new Canvas(tempBitmap);
            previewCanvas = new Canvas(previewBitmap);
            // init paths
            brushPath = new Path();

            panDx = panDy = 0;

            zoomScale = 1.0f;
            // Builds previewBitmap at full alpha and switches to MODE_INIT, so the next draw fits
            // the image to the view.
            setOverlayAlpha(100);
            ret = true;
        }
        return ret;
    }
    /**
     * Takes a percentage clamped to 1..100; 50 gives 255 * 50 / 100 = 127 in integer math. It
     * needs previewCanvas, so a successful setBitmaps must come first. Setting MODE_INIT makes the
     * next onDraw refit the view and run setMask, which redraws the fill bitmap into tempBitmap.
     */
    public void setOverlayAlpha(int i) {
        if(sourceBitmap == null || dstBitmap == null)
            return;
        mode = MODE_INIT;
        int alpha = 255 * clamp(1, 100, i) / 100;
        alphaPaint.setAlpha(alpha);
        this.previewCanvas.drawBitmap(this.sourceBitmap, 0, 0, null);
        this.previewCanvas.drawBitmap(this.dstBitmap,0,0,alphaPaint);
        this.invalidate();
    }

    /**
     * Converts density-independent sizes to pixels for this screen; setPaintSize later overwrites
     * brushSize again.
     */
    private void initSizes(Context context) {
        brushSize = DensityUtil.dpToPx(context, 24);
        cursorSize = DensityUtil.dpToPx(context, 24);
        strokeInset = DensityUtil.dpToPx(context, 8);
        magnifierRadius = DensityUtil.dpToPx(context, 36);
    }

    /**
     * Maps 1..100 linearly to 2..81.2 dp, so 50 gives 49 * 8 / 10 + 2 = 41.2 dp. The pixel size is
     * divided by zoomScale because strokes are drawn in bitmap coordinates: a 60 px brush at zoom
     * 2 is 30 bitmap pixels and still looks 60 px wide on screen.
     */
    public void setPaintSize(int i) {
        float value = (clamp(1, 100, i) - 1) * 8 / 10F + 2f;

        brushSize = DensityUtil.dpToPx(context, value);
        brushPaint.setStrokeWidth(brushSize / zoomScale * this.strokeScale);
        maskPaint.setStrokeWidth(brushSize / zoomScale * this.strokeScale);

        // The default blurRadius of 16 gives a blur of 16 / 120, about 0.13 of the stroke width.
        float blurRatio = blurRadius / 120f;
        BlurMaskFilter filter = new BlurMaskFilter(blurRatio * brushPaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
        brushPaint.setMaskFilter(filter);
        maskPaint.setMaskFilter(filter);
    }

    /**
     * Stroke alpha comes from a percentage clamped to 1..100, so 1 gives 2 and 100 gives 255.
     */
    public void setPaintAlpha(int i) {
        int alpha = 0xff * clamp(1, 100, i) / 100;
        brushPaint.setAlpha(alpha);
        maskPaint.setAlpha(alpha);
    }

    /**
     * The radius is taken from the current stroke width. A later zoom change that only resets the
     * width, in drawCentered or fitImageToView, leaves this radius as it is.
     */
    public void setPaintBlur(int i) {
        blurRadius = clamp(1, 100, i);
        float blurRatio = blurRadius / 120f;
        BlurMaskFilter filter = new BlurMaskFilter(blurRatio * brushPaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
        brushPaint.setMaskFilter(filter);
        maskPaint.setMaskFilter(filter);
    }

    /**
     * While true, onTouchEvent hands events to View and onDraw shows sourceBitmap instead of
     * tempBitmap.
     */
    private boolean showOriginal = false;
    public void setShowOriginal(boolean show) {
        // Turning it off uses MODE_EDGE, which redraws tempBitmap at the current zoom and offset.
        mode = show ? MODE_SHOW_ORIGINAL : MODE_EDGE;
        showOriginal = show;
        invalidate();
    }

    // limits value to the range [min, max]
    private int clamp(int min, int max, int value) {
        // Raises value to min, then lowers it to max: clamp(1, 100, 0) is 1 and clamp(1, 100, 150)
        // is 100.
        if (value >= min) {
            min = value;
        }
        return min <= max ? min : max;
    }

    public void setMask(MaskState state) {
        // FILL_SRC copies sourceBitmap into tempBitmap and has no break, so it runs on into
        // PAINT_MASK and the brush then paints previewBitmap. FILL_MASK likewise copies
        // previewBitmap and runs on into PAINT_SRC, so the brush paints sourceBitmap. The two
        // PAINT cases change only the brush source.
        switch (state.type) {
            case FILL_SRC:
                fillFromSource(true);
            case PAINT_MASK: //画笔生成蒙版
                this.maskState = MaskType.of(Mode.PAINT_MASK);
                break;
            case FILL_MASK:
                fillFromSource(false);
            case PAINT_SRC:
                this.maskState = MaskType.of(Mode.PAINT_SRC);
                break;
        }
        applyMaskShader();
    }
    /**
     * Draws the whole chosen bitmap into tempBitmap at its origin and asks for a MODE_EDGE redraw;
     * it needs editCanvas, so setBitmaps must have succeeded.
     */
    private void fillFromSource(boolean fromSource) {
        editCanvas.drawBitmap(fromSource ? sourceBitmap : previewBitmap, 0, 0, null);
        mode = MODE_EDGE;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // viewWidth and viewHeight feed fitImageToView and the pan and centring limits, so a
        // MODE_INIT draw needs a layout first.
        if (changed) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();
        }
    }
    /**
     * Set when a second finger lands and cleared only on the next first-finger down, so fingers
     * left on the screen after a pinch do not paint.
     */
    boolean drawingBlocked = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        if (!editing || showOriginal) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {//点击
                if (event.getPointerCount() == 1) {
                    //移动编辑图片，放大倍数
                    float x = (event.getX() - offsetX) / zoomScale;
                    float y = (event.getY() - offsetY) / zoomScale;
                    // The point is first mapped into bitmap pixels: with offsetX 100 and zoomScale
                    // 0.5, a touch at x 300 starts the path at 400.
                    startBrushStroke(x, y);
                    drawingBlocked = false;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {//多个手指点击
                if (event.getPointerCount() == 2 && multiTouchEnabled) {
                    // Starting span for the pinch; later moves compare against it to decide
                    // between zoom in and zoom out.
                    lastSpan = getPinchSpan(event);
                    drawingBlocked = true;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {//移动
                if (event.getPointerCount() == 1 && !drawingBlocked) { //一只手指移动
                    //绘制
                    mode = MODE_DRAW;
                    touchX = event.getX();
                    touchY = event.getY();
                    //移动编辑图片，放大倍数
                    float x = (touchX - offsetX) / zoomScale;
                    float y = (touchY - offsetY) / zoomScale;
                    extendBrushStroke(x, y);
                    invalidate();
                } else if (event.getPointerCount() == 2 && multiTouchEnabled) {//两个手指移动
                    boolean zoomChanged = false;

                    // Midpoint of the two fingers; its change since the anchor is the pan step for
                    // this move.
                    float x2 = (event.getX(0) + event.getX(1)) / 2;
                    float y2 = (event.getY(0) + event.getY(1)) / 2;

                    // The first two-finger move of a gesture has no anchor yet, so its pan step is
                    // zero.
                    if (anchorX == -1 && anchorY == -1) {
                        storeAnchor(event);
                    }
                    //x2, y2 两只手指中心坐标
                    //anchorX, anchorY 两只指头上次坐标
                    panDx = x2 - anchorX;
                    panDy = y2 - anchorY;
                    // A step that would pull the left edge past the view's left side, or the right
                    // edge inside the view's right side, is dropped rather than shortened. With
                    // offsetX -50, a step of 80 gives 30 > 0, so it becomes 0. When the image is
                    // narrower than the view, every horizontal step is dropped.
                    if (offsetX + panDx > 0) {//判断是否佐边界
                        panDx = 0;
                    } else if (viewWidth - (offsetX + panDx) > imageWidth) {//判断是否有边界
                        panDx = 0;
                    }
                    if (offsetY + panDy > 0) {
                        panDy = 0;
                    } else if (viewHeight - (offsetY + panDy) > imageHeight) {//判断是否有底部
                        panDy = 0;
                    }
                    //两只手指中心坐标
                    storePinchCenter(event);
                    // A growing finger distance counts as zoom in, anything else as zoom out.
                    double currentSpan = getPinchSpan(event);
                    if (currentSpan > lastSpan) {
                        mode = MODE_ZOOM_IN;//放大
                    } else {
                        mode = MODE_ZOOM_OUT;//缩小
                    }

                    // Scales only while there is room in that direction, then clamps the product
                    // into [fitScale, 4 * fitScale]. With fitScale 0.5, zoomScale 1.9 and a span
                    // ratio of 1.1, the result 2.09 is clamped to 2.0. At a limit the mode becomes
                    // MODE_ZOOM_PAN and only the pan step is drawn.
                    if (
                            //放大模式，并且放大后的倍数小于最大值
                            (mode == MODE_ZOOM_IN && (zoomScale < fitScale * MAX_ZOOM_RATIO))
                             //缩小模式，并且现在的倍数大于原来的倍数
                            || (mode == MODE_ZOOM_OUT && (zoomScale > fitScale))) {
                        zoomRatio = (float) (currentSpan / lastSpan);
                        zoomScale = zoomScale * zoomRatio;
                        if (zoomScale > fitScale * MAX_ZOOM_RATIO) {
                            zoomScale = fitScale * MAX_ZOOM_RATIO;
                        } else if (zoomScale < fitScale) {
                            zoomScale = fitScale;
                        }
                        zoomChanged = true;
                    } else {
                        mode = MODE_ZOOM_PAN;
                    }

                    //平移结束后，重新绘制
                    invalidate();
                    // lastSpan moves only when the zoom changed, so at a limit the next step is
                    // measured from the span where zooming stopped. Storing the new midpoint below
                    // keeps each pan step incremental.
                    if (zoomChanged)
                        lastSpan = currentSpan;
                    //平移后两只手指中心坐标
                    storeAnchor(event);
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {//两只手指抬起
                // The second finger lifting ends the pinch: the view redraws in place and the
                // anchor is cleared, while drawing stays blocked.
                if (event.getPointerCount() == 2 && multiTouchEnabled) {
                    mode = MODE_EDGE;
                    invalidate();
                    anchorX = anchorY = -1;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {//抬起
                // A lift after a pinch leaves mode alone; a lift after drawing switches to
                // MODE_EDGE, which redraws without the magnifier.
                if(!drawingBlocked) {
                    mode = MODE_EDGE;
                    onStrokeEnd();
                    invalidate();
                    anchorX = anchorY = -1;
                }
                break;
            }
        }
        return ret;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mode) {
            // Refits the image and reapplies the mask, then draws tempBitmap in three passes, with
            // drawCentered last, so its offsets and stroke widths are the ones kept. With a FILL
            // mask type, fillFromSource switches mode to MODE_EDGE, so the refit runs once.
            case MODE_INIT: {
                fitImageToView(defaultType);
                drawTranslated(canvas);
                this.drawPanned(canvas);
                this.drawCentered(canvas);
                break;
            }

            // A zoom step applies the pan first, then rescales about the pinch centre.
            case MODE_ZOOM_IN:
            case MODE_ZOOM_OUT: {
                this.drawPanned(canvas);
                this.drawCentered(canvas);
                break;
            }

            // At a zoom limit only the pan is applied.
            case MODE_ZOOM_PAN: {
                this.drawPanned(canvas);
                break;
            }

            case MODE_DRAW: {
                this.drawBrushStroke(canvas);
                break;
            }

            case MODE_EDGE: {
                drawTranslated(canvas);
                break;
            }

            case MODE_SHOW_ORIGINAL: {
                drawOriginal(canvas);
                break;
            }
        }
    }

    /**
     * Uses the current drawMatrix, so the original appears at the same zoom and offset as the
     * edits.
     */
    private void drawOriginal(Canvas canvas) {
        canvas.drawBitmap(sourceBitmap, drawMatrix, null);
    }

    /**
     * Path coordinates are bitmap pixels, matching editCanvas.
     */
    private void startBrushStroke(float x, float y) {
        brushPath.reset();
        brushPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    /**
     * Points closer than 4 bitmap pixels on both axes are skipped: from (10, 10), a move to (13,
     * 15) is added but (13, 12) is not. The control point is the midpoint of the chord, so each
     * segment is a straight line to the new point.
     */
    private void extendBrushStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 4 || dy >= 4) {
            brushPath.quadTo((lastX + x) / 2, (lastY + y) / 2, x, y);
            lastX = x;
            lastY = y;
        }
    }

    private void onStrokeEnd() {
        // do nothing yet.
    }

    /**
     * Draws the pending path into tempBitmap with the shader brush, then restarts the path at the
     * last point, so the next frame draws only new segments and earlier ones are not drawn again.
     */
    private void drawBrushStroke(Canvas canvas) {
        editCanvas.drawPath(brushPath, brushPaint);
        brushPath.reset();
        brushPath.moveTo(lastX,lastY);
        canvas.drawBitmap(tempBitmap, this.drawMatrix, null);
        drawMagnifier(canvas);
    }

    /**
     * Logs the milliseconds since the previous call; on the first call the difference is taken
     * from zero.
     */
    private void logTick(String tag) {
        long now = System.currentTimeMillis();
        Log.d("tooken-tick", tag+":"+(now-lastTickMillis));
        lastTickMillis = now;
    }

    /**
     * Shows the region of the drawn image around the finger, at the same scale, in a square of
     * side 2 * magnifierRadius at the top-left or top-right of the view, with a circle marking the
     * finger. The square's centre (pathX, pathY) follows the touch but is pushed inward so the
     * square stays inside the image's on-screen rectangle. The canvas is translated and clipped
     * without save and restore, so nothing can be drawn after this in the same onDraw.
     */
    private void drawMagnifier(Canvas canvas) {
        //放大镜的Rect
        Path path = new Path();
        path.addRect(0, 0, magnifierRadius * 2, magnifierRadius * 2, Path.Direction.CW);
        float rectLeft, rectRight;
        float rectTop, rectBottom;


        // On-screen bounds of the zoomed image.
        rectTop = offsetY;
        rectBottom = rectTop + tempBitmap.getHeight() * zoomScale;
        rectLeft = offsetX;
        rectRight = rectLeft + tempBitmap.getWidth() * zoomScale;

        float pathX, pathY;
        float targetX, targetY;
        pathX = targetX = touchX;
        pathY = targetY = touchY;

        // The square moves right when the finger enters its top-left area, and back left when the
        // finger enters the top-right area, so it does not sit under the finger.
        if(touchX < magnifierRadius * 2 && touchY < magnifierRadius * 2 && magnifierOnLeft) {
            magnifierOnLeft = false;
        } else if(touchX > canvas.getWidth() - magnifierRadius * 2 && touchY < magnifierRadius * 2 && !magnifierOnLeft) {
            magnifierOnLeft = true;
        }

        /*放大镜只取图片的一部分，且都不能超出图片边界,
        * 需要根据当前现实的偏移、缩放尺寸以及手指所在位置
        * 动态截取*/
        if(touchY < magnifierRadius + rectTop ||
                touchY > rectBottom - magnifierRadius ||
                touchX < magnifierRadius + rectLeft ||
                touchX > rectRight - magnifierRadius) {
            // Each test replaces the coordinate with the nearest value that keeps the square
            // inside the image: with a radius of 100, rectTop 50 and touchY 80, pathY becomes 150.
            if (touchY < magnifierRadius + rectTop) {
                pathY = touchY + ((rectTop + magnifierRadius) - touchY);
            }
            if (touchY > rectBottom - magnifierRadius) {
                pathY = touchY - (touchY - rectBottom + magnifierRadius);
            }
            if (touchX < magnifierRadius + rectLeft) {
                pathX = touchX + ((rectLeft + magnifierRadius) - touchX);
            }
            if (touchX > rectRight - magnifierRadius) {
                pathX = touchX - (touchX - rectRight + magnifierRadius);
            }
        }
        //先平移画布，然后再使用rect
        if(magnifierOnLeft) {
            canvas.translate(0, 0);
        } else {
            canvas.translate(canvas.getWidth() - magnifierRadius * 2, 0);
        }
        canvas.clipPath(path);
        // After moving to the corner and clipping, the canvas shifts so that (pathX, pathY) lands
        // at the square's centre (r, r); drawing with drawMatrix then reproduces that part of the
        // view.
        canvas.translate(0 + (magnifierRadius - 1.0f * pathX)
                , 0 + (magnifierRadius - 1.0f * pathY));
        canvas.drawBitmap(tempBitmap, this.drawMatrix, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(ResourceIds.Color2.edit_mosaicdark));
        paint.setStyle(Paint.Style.FILL);
        // The marker circle has half the radius, in integer division, and is drawn filled and then
        // outlined.
        canvas.drawCircle(targetX, targetY, magnifierRadius / 2, paint);

        paint.setColor(getResources().getColor(ResourceIds.Color2.visual_color_green));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawCircle(targetX, targetY, magnifierRadius / 2, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.5f);
        paint.setColor(Color.WHITE);
        // White frame just inside the square's edges, in the same shifted coordinates.
        RectF rect = new RectF(pathX - magnifierRadius + 1,
                pathY - magnifierRadius + 1,
                pathX + magnifierRadius - 1,
                pathY + magnifierRadius - 1);

        canvas.drawRect(rect, paint);

    }

    /**
     * Places the image at zoomScale. An axis narrower than the view is centred; otherwise the
     * offset is scaled about the pinch centre, so the bitmap point under it stays put, and is then
     * clamped so no gap shows. With offsetX -100, a pinch centre of 500 and zoomRatio 1.2, the
     * offset becomes -120 - 100 = -220, and the point at screen 500 stays at 500.
     */
    private void drawCentered(Canvas canvas) {
        brushPaint.setStrokeWidth(brushSize / zoomScale * this.strokeScale);
        maskPaint.setStrokeWidth(brushSize / zoomScale * this.strokeScale);

        drawMatrix.reset();

        //先缩放到当前缩放倍数
        drawMatrix.postScale(zoomScale, zoomScale);

        // 计算缩放后图片的实际长宽
        float effectiveWidth = previewBitmap.getWidth() * zoomScale;
        float effectiveHeight = previewBitmap.getHeight() * zoomScale;

        float tmpOffsetX;
        // The test uses the size from the previous draw; imageWidth and imageHeight are updated to
        // the new size below.
        if(imageWidth < viewWidth){//图片宽度小于窗口的宽度。处于中心的位置。
            tmpOffsetX = (viewWidth - effectiveWidth) / 2.0f;
        }else {
            tmpOffsetX = offsetX * zoomRatio + pinchCenterX * (1 - zoomRatio);
            if(tmpOffsetX > 0){
                tmpOffsetX = 0;
            }else if(viewWidth - tmpOffsetX > effectiveWidth){
                tmpOffsetX = viewWidth - effectiveWidth;
            }
        }
        float tmpOffsetY;
        if(imageHeight < viewHeight){
            tmpOffsetY = (viewHeight - effectiveHeight) / 2.0f;
        }else {
            tmpOffsetY = offsetY * zoomRatio + pinchCenterY * (1 - zoomRatio);
            if(tmpOffsetY > 0){
                tmpOffsetY = 0;
            }else if(viewHeight - tmpOffsetY > effectiveHeight){
                tmpOffsetY = viewHeight - effectiveHeight;
            }
        }
        // 根据缩放后的大小进行边界调整
        drawMatrix.postTranslate(tmpOffsetX, tmpOffsetY);
        offsetX = tmpOffsetX;
        offsetY = tmpOffsetY;
        imageWidth = effectiveWidth;
        imageHeight = effectiveHeight;
        canvas.drawBitmap(tempBitmap, this.drawMatrix, null);
    }

    /**
     * Adds the pan step in panDx and panDy to the offset and draws at the current zoom.
     */
    private void drawPanned(Canvas canvas) {
        drawMatrix.reset();
        float newOffsetX = offsetX + panDx;
        float newOffsetY = offsetY + panDy;

        drawMatrix.postScale(this.zoomScale, zoomScale);
        drawMatrix.postTranslate(newOffsetX, newOffsetY);
        offsetX = newOffsetX;
        offsetY = newOffsetY;

        canvas.drawBitmap(tempBitmap, this.drawMatrix, null);
    }

    /**
     * Sets fitScale to the smaller of the width and height ratios, so the whole bitmap is visible,
     * and resets zoomScale to it; small bitmaps are scaled up as well. It then reapplies the mask,
     * using the given type or FILL_MASK, and matches the stroke widths to the new zoom.
     */
    private void fitImageToView(Mode type) {
        if(previewBitmap == null)
            return;
        drawMatrix.reset();
        float fit, translateX, translateY;

        int w, h;
        w = previewBitmap.getWidth();
        h = previewBitmap.getHeight();
        int visibleWidth = viewWidth;
        int visibleHeight = viewHeight;
        // Example: a 2000x1000 bitmap in a 1000x1000 view has the smaller ratio in width, so fit is 0.5
        // and translateY is (1000-500)/2 = 250. Only the offset on the centred axis is set in this
        // branch.
        if (w > visibleWidth || h > visibleHeight) {// case 1: mask is bigger than our bounding rectangle
            // check if we are landscape or portrait
            if (visibleWidth / (w * 1.0f) < visibleHeight / (h * 1.0f)) {
                // case 1.1, landscape
                fit = visibleWidth / (w * 1.0f);
                drawMatrix.postScale(fit, fit);
                translateY = (visibleHeight - fit * h) / 2f;
                drawMatrix.postTranslate(0, translateY);
                this.offsetY = translateY;
                this.fitScale = fit;
                this.zoomScale = fit;
            } else //case 1.2, portrait
            {
                fit = visibleHeight / (h * 1.0f);
                drawMatrix.postScale(fit, fit);
                translateX = (visibleWidth - fit * w) / 2f;
                drawMatrix.postTranslate(translateX, 0);
                this.offsetX = translateX;
                this.fitScale = fit;
                this.zoomScale = fit;
            }
            imageWidth = w * this.fitScale;
            imageHeight = h * this.fitScale;
        } else { // case 2: mask is smaller than our bounding rectangle
            // Example: a 500x250 bitmap in a 1000x1000 view has ratios 2 and 4, so fit is 2,
            // translateX is 0 and translateY is (1000 - 500) / 2 = 250.
            if (visibleWidth / (w * 1.0f) > visibleHeight / (h * 1.0f)) {
                fit = visibleHeight / (h * 1.0f);
            } else {
                fit = visibleWidth / (w * 1.0f);
            }

            drawMatrix.postScale(zoomScale, zoomScale);
            translateX = (visibleWidth - fit * w) / 2f;
            translateY = (visibleHeight - fit * h) / 2f;
            drawMatrix.postTranslate(translateX, translateY);
            this.offsetX = translateX;
            this.offsetY = translateY;
            this.fitScale = fit;
            this.zoomScale = fit;
            imageWidth = w * this.fitScale;
            imageHeight = h * this.fitScale;
        }
        setMask(MaskType.of(type == null ? Mode.FILL_MASK:type));
        brushPaint.setStrokeWidth(brushSize / zoomScale * this.strokeScale);
        maskPaint.setStrokeWidth(brushSize / zoomScale * this.strokeScale);
    }

    /**
     * The shader samples in bitmap coordinates, matching editCanvas, so a stroke copies into
     * tempBitmap the pixels of the chosen bitmap at the same place. PAINT_SRC samples sourceBitmap
     * and PAINT_MASK samples previewBitmap, and a null state falls back to PAINT_MASK. The pending
     * path is cleared, so no stroke is drawn with the old shader.
     */
    private void applyMaskShader() {
        if (maskState == null) {
            this.maskState = MaskType.of(Mode.PAINT_MASK);
        }

        if (maskState.type == Mode.PAINT_SRC) {
            BitmapShader shader = new BitmapShader(sourceBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            brushPaint.setShader(shader);
            maskPaint.setColor(Color.WHITE);
        } else if (maskState.type == Mode.PAINT_MASK) {
            BitmapShader shader = new BitmapShader(previewBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            brushPaint.setShader(shader);
            maskPaint.setColor(Color.BLACK);
        }
        if (brushPath != null)
            brushPath.reset();
    }

    /**
     * Redraws tempBitmap at the current zoom and offset without changing them.
     */
    private void drawTranslated(Canvas canvas) {
        drawMatrix.reset();
        drawMatrix.postScale(this.zoomScale, zoomScale);
        drawMatrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(tempBitmap, this.drawMatrix, null);
    }

    /**
     * Straight-line distance between the first two pointers.
     */
    private double getPinchSpan(MotionEvent event) {
        float x2 = Math.abs(event.getX(0) - event.getX(1));
        float y2 = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(x2 * x2 + y2 * y2);
    }

    /**
     * Midpoint that drawCentered uses as the fixed point of a zoom step.
     */
    private void storePinchCenter(MotionEvent event) {
        float x1 = event.getX(0), y1 = event.getY(0);
        float x2 = event.getX(1), y2 = event.getY(1);
        pinchCenterX = (x1 + x2) / 2;
        pinchCenterY = (y1 + y2) / 2;
    }
    //记录两只手指坐标位置
    private void storeAnchor(MotionEvent event) {
        float x1 = event.getX(0), y1 = event.getY(0);
        float x2 = event.getX(1), y2 = event.getY(1);
        anchorX = (x1 + x2) / 2;
        anchorY = (y1 + y2) / 2;
    }

    /**
     * Returns a new bitmap that copies tempBitmap, so later strokes do not change it, unlike the
     * live layer from getTempBitmap.
     */
    public Bitmap getResultBitmap() {
        Bitmap ret = Bitmap.createBitmap(this.tempBitmap.getWidth(),
                this.tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(ret);
        canvasResult.drawBitmap(this.tempBitmap, 0, 0, null);
        return ret;
    }
    public Bitmap getTempBitmap(){
        return tempBitmap;
    }

    public Bitmap getDstBitmap(){
        return dstBitmap;
    }

    /**
     * Frees only the two work bitmaps, since setBitmaps recycles the source and destination when
     * they are replaced. A field is set to null only when its bitmap was not already recycled.
     */
    public void recycleBitmaps() {
        if (tempBitmap != null && !tempBitmap.isRecycled()) {
            tempBitmap.recycle();
            tempBitmap = null;
        }

        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
            previewBitmap = null;
        }

        this.destroyDrawingCache();
    }
}
