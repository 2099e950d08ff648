/*
 * Shows a source photo with an editable cutout mask, turns the user's touches into changes to that
 * mask, and exports the masked photo cropped to its visible part. setImages allocates the result,
 * live-stroke and tinted bitmaps at the source size, and bindButtons allocates the MaskHistory
 * whose maskSnapshot holds the mask itself. Strokes are drawn live into paintBitmap; on finger-up
 * they are either written into maskSnapshot by commitStroke, which then rebuilds resultBitmap
 * through compositeMask and pushes an undo copy, or handed to FloodThread, FloodCleanThread or
 * RectSelectThread. onDraw picks its drawing path from state, which the touch handler and setters
 * update, and each path maps bitmap pixels to the screen through drawMatrix, built from scale,
 * offsetX and offsetY. setImages has to run before bindButtons, and until bindButtons runs,
 * finished strokes are dropped.
 */
package com.torrorex.photo.editor.ui.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.ui.CutoutPanel;
import com.torrorex.photo.editor.visualedit.ui.MaskShapeList;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.face.ImageProcessex;

import java.util.ArrayList;
import java.util.List;

/**
 * 抠图遮罩编辑视图
 */
public class MaskView2 extends View {

    public static final int DEFAULT_COUNT = 5;
    /**
     * ARGB colour with alpha 0x66; renderShapeCutout fills the area around the shape with it, so
     * the shape preview shows through a translucent red tint.
     */
    public static final int OVERLAY_COLOR = 0x66CC0000;//叠加层颜色
    /**
     * Used by dashPaint for the dashed frame drawn while dragging a RECT_S selection.
     */
    public static final int DASH_COLOR = 0xCCCC0000;//选择框虚线颜色
    /**
     * Values for state, which onDraw switches on: RESET refits the image, the two zoom states
     * rescale around the pinch midpoint, PAN only shifts, DRAW adds the live stroke or selection,
     * IDLE redraws at the current transform and MASK_VIEW shows the untouched source.
     */
    static final int STATE_RESET = 1;        //重置
    static final int STATE_ZOOM_IN = 2;        //放大
    static final int STATE_ZOOM_OUT = 3;    //缩小
    static final int STATE_PAN = 4;            //平移
    static final int STATE_DRAW = 5;        //绘制笔触
    static final int STATE_IDLE = 6;        //空闲
    static final int STATE_CURSOR = 7;        //模拟画笔
    static final int STATE_MASK_VIEW = 8;    //背景调整时,显示源图
    static final int STATE_START = 1;
    /**
     * Zoom is capped at MAX_ZOOM times baseScale, the fitted scale, so a photo fitted at 0.27 can
     * be enlarged up to 1.08.
     */
    static final float MAX_ZOOM = 4.f;
    /**
     * 画笔宽度
     */
    static float brushWidth;
    static int handleSize;
    static int pointerMargin;
    int viewHeight;
    /**
     * Midpoint of the two fingers on the last pinch move, in view pixels; layoutCentered zooms
     * around it so the image point under the fingers stays put.
     */
    float midX;
    float midY;
    /**
     * Displayed image size in view pixels from the last layout; the pan clamp and layoutCentered
     * compare it with the view size to decide whether an axis can move.
     */
    float scaledWidth;//缩放的底图宽度
    float scaledHeight;//缩放的底图高度
    /**
     * Pan step of the current pinch move: how far the finger midpoint moved since the last move,
     * zeroed on an axis where it would uncover a view edge.
     */
    float dragDx;//拖动X
    float dragDy;//拖动Y
    /**
     * View position of the bitmap's top-left corner; a touch at view x maps to bitmap x as (x -
     * offsetX) / scale + margin.
     */
    float offsetX;//实时 X
    float offsetY;//实时 Y
    /**
     * Span ratio of the latest zoom step, e.g. fingers moving from 200 to 220 px apart give 1.1.
     */
    float scaleRatio;//缩放比率
    /**
     * Scale set by fitToView, which the pinch handler treats as the smallest allowed zoom.
     */
    float baseScale;//保存最基础的比例
    /**
     * Finger span at which the last zoom step was taken; it only advances when a step actually
     * changes scale.
     */
    double lastPinchDist;
    float touchX;//视图自身点击位置X
    float touchY;//视图自身点击位置Y
    Canvas paintCanvas;
    Canvas resultCanvas;
    /**
     * 遮盖层画布
     */
    Canvas maskCanvas;
    View undoButton;
    View redoButton;
    View resetButton;
    Paint bitmapPaint;
    Paint strokePaint;//画笔
    Paint clearPaint;
    Paint maskPaint;
    Bitmap paintBitmap;//可以绘制的图层(画布)
    int viewWidth;
    int state;
    /**
     * -1 on both axes means no pinch is under way; the first two-finger move then records the
     * midpoint so its pan step starts at zero.
     */
    float pinchFocusX = -1;
    float pinchFocusY = -1;
    boolean zoomEnabled = true;
    /**
     * Current bitmap-to-view scale; stroke widths are divided by it so a brush keeps its on-screen
     * width at any zoom.
     */
    float scale = 1.f;
    boolean ready = true;
    /**
     * Touches are only handled while this is true; setIsEdit sets it.
     */
    public boolean editing = false;

    private Context context;
    private ShapeInfo currentShape;

    MaskListener listener;
    Paint dashPaint;
    Paint shapePaint;
    MaskShapeList shapeManager;
    /**
     * Active tool; it decides how a finished stroke reaches the mask and which shader the live
     * stroke uses.
     */
    MaskType.MaskState maskType;
    float lastX;
    float lastY;
    /**
     * Bitmap-space stroke start and latest sampled end, clamped to the source size; they span the
     * RECT_S rectangle and give the drag offset of a CUT_SHAPE shape.
     */
    int startX;
    int startY;
    int endX;
    int endY;
    /**
     * Finger angle at the second pointer's touch-down, the base for shape rotation.
     */
    float startRotation = 0.0F;
    Bitmap sourceBitmap;//原图
    /**
     * Mask image passed to setImages; compositeMask combines its pixels with the edited mask, and
     * setOverlayAlpha draws it over the source into maskBitmap.
     */
    Bitmap overlayBitmap;//遮盖层图
    Bitmap resultBitmap;
    /**
     * Source with the overlay drawn over it at the chosen alpha; PAINT_MASK and FLOOD strokes are
     * previewed with it as their shader.
     */
    Bitmap maskBitmap;
    /**
     * 绘制的笔触
     */
    Path strokePath;
    /**
     * 多点触摸
     */
    boolean multiTouch;
    /**
     * 自动缩放完成
     */
    boolean scaleFitted;
    /**
     * 边框模糊(羽化)
     */
    int featherRadius = 16;
    /**
     * Base radius for featherEdges, scaled there by level and height; featherRadius plays the same
     * role for the mask blur in renderResult.
     */
    int blurRadius = 16;
    /**
     * 描边宽度
     */
    int outlineWidth = 16;
    /**
     * 保存图层
     */
    MaskHistory history;
    /**
     * Clamped bitmap points sampled along the current stroke, at most one per 3 px of travel on an
     * axis; the wand and lasso steps read them.
     */
    ArrayList<Point> touchPoints;
    /**
     * Whether the magnifier sits in the top-left corner; drawLens moves it to the other corner
     * when the finger enters the one it occupies.
     */
    boolean lensOnLeft = true;
    /**
     * Half the side of the square magnifier; initSizes replaces the 80 default with 36 dp.
     */
    private int lensSize = 80;
    //模拟画笔切换
    boolean showLens = true;
    float density = 1.f;
    /**
     * Bitmap-to-view transform rebuilt by each draw path; drawLens and drawSourceOnly reuse the
     * last one so their content lines up with the main image.
     */
    Matrix drawMatrix = new Matrix();
    /**
     * Magic-wand tolerance from setDistNum; applyBrushStroke and applyLasso turn it into a search
     * radius.
     */
    private int strength = 50; //魔术棒容差
    private int paintAlpha = 50;
    /**
     * 画笔宽度 1-100
     */
    private int paintSize = 50;
    MaskType.Mode defaultType = null;
    private boolean previewing = false;
    /**
     * Padding on each side of history.maskSnapshot around the source area; touch coordinates add
     * it, and compositeMask and renderResult read the mask starting at it. With 0 the mask and
     * source line up pixel for pixel.
     */
    int margin = 0;

    /**
     * Builds the paints but no bitmaps, so setImages must run before the view is drawn.
     * destroyBitmaps runs on an instance whose bitmap fields are all still null, so it recycles
     * nothing, and initSizes precedes setPaintSize because both convert dp through the stored
     * context.
     */
    public MaskView2(Context context, MaskListener listener) {

        super(context, null);
        this.context = context;
        this.destroyBitmaps(true);
        this.initSizes(this.context);

        this.listener = listener;

        ImageMath.init(this.context);
        ImageProcessex.initialize(this.context);

        //create paint objects
        this.bitmapPaint = new Paint();

        this.strokePaint = new Paint();
        this.strokePaint.setDither(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // White only matters until initPaints sets a BitmapShader, after which the stroke shows
        // the shader's pixels instead.
        this.strokePaint.setColor(0xffffffff);//笔触颜色

        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR erases whatever it is drawn over, so drawPaint with it wipes a layer to
        // transparent.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the destination only where the drawn source is opaque; the shape renderers
        // use it to cut a filled square down to the SVG outline.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        this.setPaintSize(this.paintSize);

    }

    public MaskView2(Context context, Bitmap original, Bitmap mask, MaskListener listener) {
        this(context, listener);
        this.setImages(original, mask);
    }

    public void setShapeManager(MaskShapeList shapeManager) {
        this.shapeManager = shapeManager;
    }

    public void setDefaultType(MaskType.Mode defaultType) {
        this.defaultType = defaultType;
    }

    public void setIsEdit(boolean ready) {
        this.editing = ready;
    }

    /**
     * Takes both bitmaps by reference, and destroyBitmaps later recycles them. A null or recycled
     * argument returns early and leaves every bitmap unallocated. The three working bitmaps get
     * the source's width and height, and the pan step and scale are reset before the first fit.
     */
    public void setImages(Bitmap original, Bitmap mask) {

        if ((original == null) || original.isRecycled()) {
            return;
        }

        if ((mask == null) || mask.isRecycled()) {
            return;
        }

        //create background
        int w = original.getWidth();
        int h = original.getHeight();

        this.sourceBitmap = original;
        this.overlayBitmap = mask;

        this.maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.maskCanvas = new Canvas(this.maskBitmap);

        this.paintBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.paintCanvas = new Canvas(this.paintBitmap);

        this.resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.resultCanvas = new Canvas(this.resultBitmap);

        // The result starts as the plain source; compositeMask later redraws it with the mask
        // applied.
        this.resultCanvas.drawBitmap(this.sourceBitmap, 0, 0, null);

        this.strokePath = new Path();

        this.dragDx = 0;
        this.dragDy = 0;
        this.scale = 1.f;

        // Builds maskBitmap and sets STATE_RESET, so the next onDraw fits the image to the view.
        this.setOverlayAlpha(100);

        // FLOOD is the starting tool; setMask also runs initPaints to set up the stroke shader and
        // the dash paints.
        setMask(MaskType.forName("FLOOD"));
    }

    /**
     * Redraws maskBitmap as the source with the overlay over it at alpha in percent, mapped to
     * 0-255 by integer math, e.g. 50 gives 127 and 100 gives 255; values outside 1-100 are clamped
     * first. It needs setImages to have run and forces a refit on the next draw.
     */
    public void setOverlayAlpha(int alpha) {

        this.state = STATE_RESET;

        alpha = clampValue(1, 100, alpha);

        this.bitmapPaint.setAlpha((255 * alpha) / 100);
        this.maskCanvas.drawBitmap(this.sourceBitmap, 0, 0, null);
        this.maskCanvas.drawBitmap(this.overlayBitmap, 0, 0, this.bitmapPaint);

        this.invalidate();
    }

    //init sizes
    private void initSizes(Context context) {
        brushWidth = DensityUtil.dipToPx(context, 24.0F);
        handleSize = DensityUtil.dipToPx(context, 24.0F);
        pointerMargin = DensityUtil.dipToPx(context, 8.0F);
        lensSize = DensityUtil.dipToPx(context, 36.0F);
    }

    /**
     * Maps size 1-100 linearly to 2-81.2 dp: (size - 1) * 8 is integer math before the division by
     * 10, so 50 gives 392 / 10 + 2 = 41.2 dp. The width is divided by scale because the path lives
     * in bitmap pixels, so on screen it stays brushWidth wide at any zoom.
     */
    public void setPaintSize(int size) {
        float px = (clampValue(1, 100, size) - 1) * 8 / 10.0f + 2.0f;
        brushWidth = DensityUtil.dipToPx(context, px);

        this.strokePaint.setStrokeWidth((brushWidth / this.scale) * this.density);
    }

    public void setPaintAlpha(int alpha) {
        //未用
    }

    public void setPaintBlur(int blur) {
        //未用
    }

    /**
     * Tolerance for the wand tools, read when the next stroke is processed, e.g. 50 gives radius
     * 35 in applyBrushStroke.
     */
    public void setDistNum(int num) {
        this.strength = num;
    }

    /**
     * @param previewing true 显示原图
     * @方法功能 显示原图
     */
    public void setPreviewing(boolean previewing) {
        // While previewing, onDraw shows only the source through the last drawMatrix and touches
        // fall through to View.
        this.state = previewing ? STATE_MASK_VIEW : STATE_IDLE;
        this.previewing = previewing;
        this.invalidate();
    }

    //参数验证,如果符合就返回原值,否则返回低于或者高于(min,max)的值
    private int clampValue(int min, int max, int value) {

        if (value < min) {
            value = min;
        }

        if (value > max) {
            value = max;
        }

        return value;
    }

    /**
     * Switches tools. FILL_SRC and FILL_MASK have no break: FILL_SRC resets the result to the
     * source, fills the mask black and ends in PAINT_MASK mode, while FILL_MASK shows maskBitmap,
     * fills the mask white and ends in PAINT_SRC mode. The fills do nothing before bindButtons.
     * CUT_SHAPE refits the view. initPaints runs after every case so the stroke shader matches the
     * new mode.
     */
    public void setMask(MaskType.MaskState mask) {
        switch (mask.type) {
            case FILL_SRC:
                applyBitmap(sourceBitmap);
                fillMask(false);
            case PAINT_MASK:
                this.maskType = MaskType.get(MaskType.Mode.PAINT_MASK);
                break;
            case FILL_MASK:
                applyBitmap(maskBitmap);
                fillMask(true);
            case PAINT_SRC:
                this.maskType = MaskType.get(MaskType.Mode.PAINT_SRC);
                break;
            case FLOOD:
                this.maskType = MaskType.forName("FLOOD");
                break;
            case FLOOD_C:
                this.maskType = MaskType.forName("FLOOD_CLEAN");
                break;
            case RECT_S:
                this.maskType = MaskType.forName("RECT_SELECT");
                break;
            case CUT_SHAPE:
                this.fitToView();
                this.state = STATE_IDLE;
                this.maskType = MaskType.get(MaskType.Mode.CUT_SHAPE);
                this.invalidate();

                break;
            default:
                break;
        }

        // init paint after mask changed
        this.initPaints();
    }

    /**
     * Replaces the result layer with bmp and wipes the live-stroke layer; the mask snapshot is
     * left to the caller.
     */
    private void applyBitmap(Bitmap bmp) {
        resultCanvas.drawPaint(clearPaint);
        resultCanvas.drawBitmap(bmp, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG));

        paintCanvas.drawPaint(clearPaint);
        this.state = STATE_IDLE;
        this.invalidate();
    }

    /**
     * The view size is read only when the layout changes; fitToView and the pan clamps depend on
     * it.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        if (changed) {

            this.viewWidth = this.getWidth();
            this.viewHeight = this.getHeight();
        }
    }

    // \\ panning and zooming
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Outside editing or in preview the view behaves as a plain View and no stroke can start.
        if (!this.editing || previewing) {
            return super.onTouchEvent(event);
        }

        boolean handled = true;
        boolean invalidate = false;

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN: {

                // ACTION_DOWN is the first finger, so this starts a new stroke and clears
                // multiTouch left from an earlier gesture.
                if (event.getPointerCount() == 1) {
                    startStroke((event.getX() - this.offsetX) / this.scale + margin,
                            (event.getY() - this.offsetY) / this.scale + margin);

                    multiTouch = false;
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:

                // Baselines for this pinch: later zoom steps and shape transforms are measured
                // against this span and angle.
                if ((event.getPointerCount() == 2) && zoomEnabled) {

                    this.lastPinchDist = this.getPinchSpan(event);
                    this.startRotation = this.getRotationAngle(event);

                    multiTouch = true;
                }

                break;

            case MotionEvent.ACTION_POINTER_UP:

                // The count still includes the lifting finger, so 2 means one finger remains;
                // pinchFocus is reset so a later pinch starts fresh, while multiTouch stays true
                // and the remaining finger does not draw.
                if ((event.getPointerCount() == 2) && zoomEnabled) {

                    this.state = STATE_IDLE;
                    invalidate = true;
                    this.pinchFocusX = -1;
                    this.pinchFocusY = -1;
                }

                break;

            case MotionEvent.ACTION_UP:

                // A stroke is committed only when no second finger joined this gesture.
                if (!multiTouch) {
                    this.state = STATE_IDLE;
                    finishStroke();

                    invalidate = true;
                    this.pinchFocusX = -1;
                    this.pinchFocusY = -1;
                }

                // Makes the shape's current scale, angle and position the base for the next
                // gesture; the next ACTION_DOWN sets startX equal to endX, so the next drag starts
                // at zero offset from this centre.
                if ((this.maskType.type == MaskType.Mode.CUT_SHAPE) && (this.currentShape != null)) {

                    this.currentShape.startScale = this.currentShape.shapeScale;
                    this.currentShape.startAngle = this.currentShape.shapeRotation;

                    this.currentShape.centerX = this.currentShape.shapeX;
                    this.currentShape.centerY = this.currentShape.shapeY;
                }

                break;

            case MotionEvent.ACTION_MOVE: {

                // Single-finger move: the touch is kept in view pixels for the magnifier and added
                // to the stroke in bitmap pixels.
                if ((event.getPointerCount() == 1) && !multiTouch) {

                    this.state = STATE_DRAW;

                    this.touchX = event.getX();
                    this.touchY = event.getY();

                    extendStroke((touchX - this.offsetX) / this.scale + margin,
                            (touchY - this.offsetY) / this.scale + margin);
                    invalidate = true;
                } else if ((event.getPointerCount() == 2) && (this.maskType.type == MaskType.Mode.CUT_SHAPE)) {

                    this.state = STATE_DRAW;
                    updateShapeTransform(event);
                    invalidate = true;
                } else if ((event.getPointerCount() == 2) && zoomEnabled && (this.maskType.type != MaskType.Mode.CUT_SHAPE)) {

                    // get pinch center
                    float pinchX = ((event.getX(0) + event.getX(1)) / 2);
                    float pinchY = ((event.getY(0) + event.getY(1)) / 2);

                    //fit on first pinch
                    if ((this.pinchFocusX == -1) && (this.pinchFocusY == -1)) {
                        this.setPinchFocus(event);
                    }

                    //translate to new pinch location
                    this.dragDx = pinchX - this.pinchFocusX;
                    this.dragDy = pinchY - this.pinchFocusY;

                    // A pan step is dropped on an axis when it would move the image's near edge
                    // inside the view or pull its far edge inside, e.g. with offsetX -50 a step of
                    // 80 would give +30 and is set to 0.
                    if (this.offsetX + this.dragDx > 0) {
                        this.dragDx = 0.f;
                    } else if (((this.viewWidth - (this.offsetX + this.dragDx)) > this.scaledWidth)) {
                        this.dragDx = 0.f;
                    }

                    if (this.offsetY + this.dragDy > 0) {
                        this.dragDy = 0.f;
                    } else if ((this.viewHeight - (this.offsetY + this.dragDy)) > this.scaledHeight) {
                        this.dragDy = 0.f;
                    }

                    this.recordMidpoint(event);
                    // scale
                    double pinchDist = this.getPinchSpan(event);

                    //动态缩放
                    if (pinchDist > this.lastPinchDist) {
                        this.state = STATE_ZOOM_IN;
                    } else {
                        this.state = STATE_ZOOM_OUT;
                    }

                    boolean scaledImg = false;

                    // A zoom step is applied only while there is room in its direction; at a limit
                    // the move counts as a pan, which onDraw handles without rescaling.
                    if ((this.state == STATE_ZOOM_IN) && (this.scale < (MAX_ZOOM * this.baseScale)) || (this.state == STATE_ZOOM_OUT) && (this.scale > this.baseScale)) {

                        // E.g. span going from 200 to 220 px multiplies scale by 1.1, so 0.5
                        // becomes 0.55; the result is then clamped to [baseScale, MAX_ZOOM *
                        // baseScale].
                        this.scaleRatio = (float) (pinchDist / this.lastPinchDist);
                        this.scale *= this.scaleRatio;

                        if (this.scale > (MAX_ZOOM * this.baseScale)) {
                            this.scale = (MAX_ZOOM * this.baseScale);
                        } else if (this.scale < this.baseScale) {
                            this.scale = this.baseScale;
                        }

                        scaledImg = true;
                    } else {

                        this.state = STATE_PAN;
                    }

                    invalidate = true;

                    if (scaledImg) {
                        this.lastPinchDist = pinchDist;
                    }

                    //keep track of pinch location
                    this.setPinchFocus(event);
                }
            }

            break;

            default:
                break;
        }

        //redraw
        if (invalidate) {
            this.invalidate();
        }

        return handled;
    }

    /**
     * Draws according to state; each drawing case puts resultBitmap and then paintBitmap through
     * drawMatrix. For STATE_RESET each of the three calls draws, and layoutCentered runs last, so
     * its offsets and matrix are the ones kept. STATE_CURSOR draws only when showLens is set, and
     * unknown states draw nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (this.state) {

            case STATE_RESET:
                this.fitToView();
                this.drawImage(canvas);
                this.applyPan(canvas);
                this.layoutCentered(canvas);
                break;

            case STATE_ZOOM_IN:
            case STATE_ZOOM_OUT:
                this.applyPan(canvas);
                this.layoutCentered(canvas);
                break;
            case STATE_PAN:
                this.applyPan(canvas);
                break;
            case STATE_DRAW:
                drawStrokeMode(canvas);
                break;
            case STATE_IDLE:
                drawImage(canvas);
                break;
            case STATE_CURSOR:

                if (this.showLens) {
                    drawBrushCursor(canvas);
                }
                break;
            case STATE_MASK_VIEW:
                drawSourceOnly(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the last drawMatrix so the original lines up with the edited view.
     */
    private void drawSourceOnly(Canvas canvas) {
        canvas.drawBitmap(sourceBitmap, drawMatrix, null);
    }

    /**
     * Clamps into [lowerBound, upperBound]; callers pass the bitmap width or height as the upper
     * bound, so a value can equal it.
     */
    private int clampCoord(int value, int lowerBound, int upperBound) {
        return Math.max(Math.min(value, upperBound), lowerBound);
    }

    // \\ stroke drawing
    private void startStroke(float x, float y) {
        this.strokePath.reset();
        this.strokePath.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
        this.startX = this.endX = this.clampCoord((int) x, 0, this.sourceBitmap.getWidth());
        this.startY = this.endY = this.clampCoord((int) y, 0, this.sourceBitmap.getHeight());
        this.touchPoints = new ArrayList<Point>();
        this.touchPoints.add(new Point(this.startX, this.startY));
    }

    /**
     * The path only grows once the finger has moved at least 4 bitmap px on an axis, each time by
     * a quadratic segment to the new point with the midpoint of old and new as control point.
     * Separately, a sample is added when the clamped point moves more than 3 px on an axis from
     * the last sample, e.g. from (100,100) to (102,104).
     */
    private void extendStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        if ((dx >= 4) || (dy >= 4)) {
            this.strokePath.quadTo((lastX + x) / 2, (lastY + y) / 2, x, y);
            this.lastX = x;
            this.lastY = y;
        }

        int newEndX = this.clampCoord((int) x, 0, this.sourceBitmap.getWidth());
        int newEndY = this.clampCoord((int) y, 0, this.sourceBitmap.getHeight());

        if ((Math.abs(newEndX - this.endX) > 3) || (Math.abs(newEndY - this.endY) > 3)) {
            this.endX = newEndX;
            this.endY = newEndY;
            this.touchPoints.add(new Point(this.endX, this.endY));
        }
    }

    /**
     * Ends a stroke by mode. RECT_S wipes the dashed frame and hands off; CUT_SHAPE only zeroes
     * the drag so the shape stays where ACTION_UP recorded it; the other modes wipe the live
     * layer, draw the path into resultBitmap as immediate feedback, then hand off.
     */
    private void finishStroke() {

        if (this.maskType.type == MaskType.Mode.RECT_S) {
            this.paintCanvas.drawPaint(this.clearPaint);
            this.applyStroke();
        } else if (this.maskType.type == MaskType.Mode.CUT_SHAPE) {
            this.startY = this.startX = this.endX = this.endY = 0;
        } else {
            this.paintCanvas.drawPaint(this.clearPaint);
            this.resultCanvas.drawPath(this.strokePath, this.strokePaint);
            this.applyStroke();
        }
    }

    /**
     * Routes the finished stroke to the mask. Without a history the path is simply cleared. The
     * wand and rectangle modes start FloodThread, FloodCleanThread or RectSelectThread with this
     * view; paint modes commit on the spot, and CUT_SHAPE commits nothing here, since the shape is
     * stamped when setCurrentShape replaces it.
     */
    private void applyStroke() {
        if (this.history == null) {
            this.strokePath.reset();
            return;
        }

        if (this.maskType.type == MaskType.Mode.FLOOD) {
            (new FloodThread(this)).start();
        } else if (this.maskType.type == MaskType.Mode.FLOOD_C) {
            (new FloodCleanThread(this)).start();
        } else if (this.maskType.type == MaskType.Mode.RECT_S) {
            (new RectSelectThread(this)).start();
        } else if (this.maskType.type != MaskType.Mode.CUT_SHAPE) {
            this.commitStroke();
        }
    }

    /**
     * Writes the stroke into the mask snapshot, rebuilds the result and records an undo step. The
     * paint is copied from strokePaint for its width, joins and caps but stripped of shader,
     * xfermode and mask filter so the path is drawn in one solid colour.
     */
    public void commitStroke() {
        this.history.snapshotPaint = new Paint(this.strokePaint);
        this.history.snapshotPaint.setXfermode(null);
        this.history.snapshotPaint.setMaskFilter(null);
        this.history.snapshotPaint.setShader(null);

        // -16777216 is opaque black and -1 opaque white. Black goes in for the modes whose live
        // stroke is shaded with the plain source, white for those shaded with maskBitmap;
        // CUT_SHAPE stamps the shape instead of a path.
        if ((this.maskType.type == MaskType.Mode.PAINT_SRC) || (this.maskType.type == MaskType.Mode.FLOOD_C)) {
            this.history.snapshotPaint.setColor(-16777216);
            this.history.snapshotCanvas.drawPath(this.strokePath, this.history.snapshotPaint);
        } else if ((this.maskType.type == MaskType.Mode.PAINT_MASK) || (this.maskType.type == MaskType.Mode.FLOOD)) {
            this.history.snapshotPaint.setColor(-1);
            this.history.snapshotCanvas.drawPath(this.strokePath, this.history.snapshotPaint);
        } else if (this.maskType.type == MaskType.Mode.CUT_SHAPE) {
            applyShape();
        }

        // The path is cleared before compositeMask, and changed is set so renderResult and
        // exportBitmap produce output.
        this.strokePath.reset();
        compositeMask();
        this.history.changed = true;
        this.history.push();
        this.invalidate();
    }

    /**
     * Stamps the shape mask into the snapshot at the preview's position and rotation, frees the
     * temporary bitmap and wipes the preview. The shape is then released, so a later
     * setCurrentShape does not commit it a second time.
     */
    private void applyShape() {

        Bitmap maskbmp = renderShapeMask(this.currentShape);
        this.history.snapshotCanvas.drawBitmap(maskbmp, this.currentShape.shapeMatrix, null);

        maskbmp.recycle();

        this.currentShape.release();
        this.paintCanvas.drawPaint(this.clearPaint);
    }

    /**
     * Rebuilds resultBitmap as the source with the overlay pixels, combined with the mask by
     * ImageMath.grayAlpha in mode 1, drawn over it. The mask is read from (margin, margin) so its
     * padded area aligns with the source. Each call allocates two int arrays of width times
     * height, e.g. 12 million ints each for a 4000x3000 photo.
     */
    private void compositeMask() {
        int w = this.sourceBitmap.getWidth();
        int h = this.sourceBitmap.getHeight();

        int[] srcPixels = new int[w * h];
        int[] maskPixels = new int[w * h];

        this.overlayBitmap.getPixels(srcPixels, 0, w, 0, 0, w, h);
        this.history.maskSnapshot.getPixels(maskPixels, 0, w, this.margin, this.margin, w, h);

        ImageMath.grayAlpha(srcPixels, w, h, maskPixels, 1);

        Bitmap maskbmp = Bitmap.createBitmap(srcPixels, w, h, Bitmap.Config.ARGB_8888);

        //draw all
        this.resultCanvas.drawBitmap(this.sourceBitmap, 0, 0, null);
        this.resultCanvas.drawBitmap(maskbmp, 0, 0, null);

        maskbmp.recycle();
    }

    /**
     * Fills the whole mask white, setting changed, or black, clearing it; no undo copy is pushed
     * and nothing is redrawn here. Before bindButtons there is no history and the call does
     * nothing.
     */
    private void fillMask(boolean fillWhite) {
        if (this.history == null) {
            return;
        }

        if (fillWhite) {
            this.history.snapshotCanvas.drawColor(-1);
            this.history.changed = true;
        } else {
            this.history.snapshotCanvas.drawColor(-16777216);
            this.history.changed = false;
        }
    }

    /**
     * Frame while a finger moves: the result, then the live layer redrawn for the tool, then the
     * magnifier for path tools. RECT_S and CUT_SHAPE wipe the layer each frame so only the current
     * frame or shape shows; path tools draw the whole growing path over the layer again without
     * wiping it.
     */
    private void drawStrokeMode(Canvas canvas) {
        canvas.drawBitmap(this.resultBitmap, this.drawMatrix, null);

        boolean drawPath = false;

        if (this.maskType.type == MaskType.Mode.RECT_S) {
            this.paintCanvas.drawPaint(this.clearPaint);
            this.paintCanvas.drawRect(getSelectionRect(), this.dashPaint);
        } else if (this.maskType.type == MaskType.Mode.CUT_SHAPE) {
            this.paintCanvas.drawPaint(this.clearPaint);
            drawShapePreview(this.paintCanvas);
        } else {
            this.paintCanvas.drawPath(this.strokePath, this.strokePaint);
            drawPath = true;
        }

        canvas.drawBitmap(this.paintBitmap, this.drawMatrix, null);

        if (drawPath) {
            drawLens(canvas);
        }
    }

    /**
     * Orders the corners so any drag direction works, e.g. start (300,200) and end (100,50) give
     * (100,50,300,200).
     */
    private Rect getSelectionRect() {
        int x1 = Math.min(this.startX, this.endX);
        int y1 = Math.min(this.startY, this.endY);
        int x2 = Math.max(this.startX, this.endX);
        int y2 = Math.max(this.startY, this.endY);

        return new Rect(x1, y1, x2, y2);
    }

    /**
     * Returns without drawing when there is no shape list or shape, or when renderShape could not
     * load the SVG.
     */
    private void drawShapePreview(Canvas canvas) {
        if ((this.shapeManager == null) || (this.currentShape == null)) {
            return;
        }

        renderShape();
        if (this.currentShape.shapeDrawable == null) {
            return;
        }
        canvas.drawBitmap(this.currentShape.shapeBitmap, 0, 0, this.shapePaint);
    }

    /**
     * A shape that is still live is committed first, which stamps it into the mask and pushes an
     * undo step when the tool is CUT_SHAPE. A non-empty name starts a new shape centred on the
     * source and needs bindButtons to have run, since it sets history.changed; null or an empty
     * name just drops the current shape.
     */
    public void setCurrentShape(String shapeName) {
        if ((this.currentShape != null) && !this.currentShape.released) {
            this.commitStroke();
            this.currentShape.release();
        }

        if (!TextUtils.isEmpty(shapeName)) {
            this.currentShape = new ShapeInfo(shapeName);
            this.history.changed = true;
            drawShapePreview(this.paintCanvas);
            this.invalidate();
        } else if (this.currentShape != null) {
            this.currentShape.release();
            this.currentShape = null;
        }
    }

    /**
     * Drops the shape without stamping it; redo uses this.
     */
    private void releaseShape() {
        if (this.currentShape != null) {
            this.currentShape.release();
            this.currentShape = null;
        }
    }

    /**
     * Redraws the shape preview into its full-size shapeBitmap. The SVG and that bitmap are set up
     * on first use, and any exception leaves shapeDrawable null so nothing is drawn. The position
     * is the base centre plus the current drag, clamped to the bitmap, e.g. base 500 and a drag
     * from 100 to 250 give 650. The tile is rotated about its own centre, then moved so that
     * centre lands on the shape position.
     */
    private void renderShape() {
        if (this.currentShape.shapeDrawable == null) {
            try {
                this.currentShape.shapeDrawable = this.shapeManager.findShape(this.currentShape.shapeName).parseSvg();
                this.currentShape.shapeBitmap = Bitmap.createBitmap(this.paintBitmap.getWidth(), this.paintBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                this.currentShape.shapeCanvas = new Canvas(this.currentShape.shapeBitmap);
                this.currentShape.shapeMatrix = new Matrix();
            } catch (Exception e) {
                this.currentShape.shapeDrawable = null;
                return;
            }
        }

        Bitmap shapeBmp = renderShapeCutout(this.currentShape);
        // Diagonal of the rendered tile, which getBounds uses as the shape's extent.
        this.currentShape.shapeSize = (float) Math.sqrt(shapeBmp.getWidth() * shapeBmp.getWidth() + shapeBmp.getHeight() * shapeBmp.getHeight());

        float cx = (shapeBmp.getWidth() / 2.0F);
        float cy = (shapeBmp.getHeight() / 2.0F);

        this.currentShape.shapeX = (this.endX - this.startX + this.currentShape.centerX);
        this.currentShape.shapeX = Math.max(this.currentShape.shapeX, 0.0F);
        this.currentShape.shapeX = Math.min(this.currentShape.shapeX, this.currentShape.shapeBitmap.getWidth());
        this.currentShape.shapeY = (this.endY - this.startY + this.currentShape.centerY);
        this.currentShape.shapeY = Math.max(this.currentShape.shapeY, 0.0F);
        this.currentShape.shapeY = Math.min(this.currentShape.shapeY, this.currentShape.shapeBitmap.getHeight());

        this.currentShape.shapeMatrix.reset();
        this.currentShape.shapeMatrix.postRotate(this.currentShape.shapeRotation, cx, cy);
        this.currentShape.shapeMatrix.postTranslate(this.currentShape.shapeX - cx, this.currentShape.shapeY - cy);

        this.currentShape.shapeCanvas.drawPaint(this.clearPaint);
        this.currentShape.shapeCanvas.drawBitmap(shapeBmp, this.currentShape.shapeMatrix, this.shapePaint);
        shapeBmp.recycle();
    }

    /**
     * White square cut to the SVG outline by DST_IN, of side min(width, height) / 2 * shapeScale,
     * e.g. 1500 px for a 4000x3000 photo at scale 1 and 3000 at scale 2; the caller owns and
     * recycles it.
     */
    private Bitmap renderShapeMask(MaskView2.ShapeInfo shapeInfo) {
        int shapeSize = (int) (Math.min(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight()) / 2 * shapeInfo.shapeScale);

        Bitmap shapeBmp = shapeInfo.shapeDrawable.renderBitmap(shapeSize, shapeSize);
        Bitmap maskBmp = Bitmap.createBitmap(shapeSize, shapeSize, Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(maskBmp);
        drawCanvas.drawColor(-1);
        drawCanvas.drawBitmap(shapeBmp, 0, 0, this.maskPaint);
        shapeBmp.recycle();

        return maskBmp;
    }

    /**
     * Same tile as renderShapeMask but tinted with OVERLAY_COLOR and framed by the dashed
     * shapePaint, for on-screen preview only.
     */
    private Bitmap renderShapeCutout(MaskView2.ShapeInfo shapeInfo) {
        int shapeSize = (int) (Math.min(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight()) / 2 * shapeInfo.shapeScale);
        Rect dstRect = new Rect(0, 0, shapeSize, shapeSize);

        Bitmap shapeBmp = shapeInfo.shapeDrawable.renderBitmap(shapeSize, shapeSize);

        Bitmap maskBmp = Bitmap.createBitmap(shapeSize, shapeSize, Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(maskBmp);

        drawCanvas.drawColor(OVERLAY_COLOR);
        drawCanvas.drawBitmap(shapeBmp, 0, 0, this.maskPaint);
        drawCanvas.drawRect(dstRect, this.shapePaint);

        shapeBmp.recycle();

        return maskBmp;
    }

    /**
     * Draws the magnifier in a top corner: a square of side 2 * lensSize showing the image around
     * the finger at the current zoom, with a dot at the finger and a frame. The canvas keeps the
     * translation and clip afterwards, and this is the last draw of drawStrokeMode.
     */
    private void drawLens(Canvas canvas) { //绘制笔触时的放大镜

        // setup path in local coordinates
        Path localLens = new Path();
        localLens.addRect(0, 0, lensSize * 2, lensSize * 2, Path.Direction.CW);


        // Screen-space bottom and right edges of the displayed image.
        float bottom = this.offsetY + (this.paintBitmap.getHeight() * this.scale);
        float right = this.offsetX + (this.paintBitmap.getWidth() * this.scale);


        float lasso = touchX;
        float lassoY = touchY;
        float handleX = touchX;
        float handleY = touchY;

        //手指靠近放大镜时,放大镜换到另一侧
        if ((this.touchX < (lensSize * 2)) && (this.touchY < (lensSize * 2)) && lensOnLeft) {
            this.lensOnLeft = false;
        } else if ((this.touchX > (canvas.getWidth() - (lensSize * 2))) && (this.touchY < (lensSize * 2)) && !lensOnLeft) {
            this.lensOnLeft = true;
        }

        //靠近图片边缘时,放大镜中心不超出图片
        if ((this.touchY < (lensSize + this.offsetY)) ||
                (this.touchY > (bottom - lensSize)) ||
                (this.touchX < (lensSize + this.offsetX)) ||
                (this.touchX > (right - lensSize))) {


            // Each branch pins the lens centre lensSize inside the image edge, e.g. handleY
            // becomes offsetY + lensSize near the top and bottom - lensSize near the bottom.
            if (this.touchY < (lensSize + this.offsetY)) {
                handleY = touchY + (this.offsetY + lensSize - touchY);
            }

            if (this.touchY > (bottom - lensSize)) {
                handleY = touchY - (touchY - bottom + lensSize);
            }

            if (this.touchX < (lensSize + this.offsetX)) {
                handleX = touchX + (this.offsetX + lensSize - touchX);
            }


            if (this.touchX > (right - lensSize)) {
                handleX = touchX - (touchX - right + lensSize);
            }
        }

        // clip the given path
        if (this.lensOnLeft) {
            // Moves the origin to the chosen corner before clipping to the lens square.
            canvas.translate(0, 0);
        } else {
            canvas.translate(canvas.getWidth() - (lensSize * 2), 0);
        }

        canvas.clipPath(localLens);

        // Shifts the drawing so the point handle lands at the lens centre.
        canvas.translate(lensSize - (handleX * 1.f), lensSize - (handleY * 1f));
        canvas.drawBitmap(this.resultBitmap, this.drawMatrix, null);
        canvas.drawBitmap(this.paintBitmap, this.drawMatrix, null);

        //画一个普通圆
        Paint paintt = new Paint();
        paintt.setAntiAlias(true);
        paintt.setColor(getResources().getColor(ResourceIds.Color2.edit_mosaicdark));
        paintt.setStyle(Paint.Style.FILL);

        // The filled and outlined circles mark the finger in the same shifted space, so they sit
        // at the lens centre unless the handle was pinned near an edge.
        canvas.drawCircle(lasso, lassoY, lensSize / 2, paintt);

        paintt.setColor(getResources().getColor(ResourceIds.Color2.visual_color_green));
        paintt.setStyle(Paint.Style.STROKE);
        paintt.setStrokeWidth(4);
        canvas.drawCircle(lasso, lassoY, lensSize / 2, paintt);

        //画的是放大镜里的中心框
        paintt.setStyle(Paint.Style.STROKE);
        paintt.setStrokeWidth(2.5f);
        paintt.setColor(0xffffffff);

        // The frame traces the lens border, inset by 1 px.
        canvas.drawRect(new RectF(handleX - lensSize + 1, handleY - lensSize + 1, handleX + lensSize - 1, handleY + lensSize - 1), paintt);
    }

    /**
     * @方法功能 根据视图和拉伸后的底图 重新布局底图在中心
     */
    private void layoutCentered(Canvas canvas) {

        float newXOffset = 0;
        float newYOffset = 0;

        // Stroke width follows the new scale so the brush keeps its screen size.
        this.strokePaint.setStrokeWidth((brushWidth / this.scale) * this.density);
        this.drawMatrix.reset();
        this.drawMatrix.postScale(this.scale, this.scale);

        float w = (this.paintBitmap.getWidth() * this.scale);
        float h = (this.paintBitmap.getHeight() * this.scale);

        // An axis smaller than the view is centred; otherwise the offset is rescaled around the
        // pinch midpoint so the image point under it stays put, e.g. offset -100, midpoint 500 and
        // ratio 1.1 give -160, and the bitmap point under x 500 is 600 / scale before and after.
        // The result is clamped so the image still covers the view. The comparison uses the size
        // from the previous call, updated below.
        if (this.scaledWidth < this.viewWidth) {
            newXOffset = (this.viewWidth - w) / 2;
        } else {
            newXOffset = (this.offsetX * this.scaleRatio) + (this.midX * (1.f - this.scaleRatio));

            if (newXOffset > 0) {
                newXOffset = 0;
            } else if ((this.viewWidth - newXOffset) > w) {
                newXOffset = this.viewWidth - w;
            }

        }

        if (this.scaledHeight < this.viewHeight) {
            newYOffset = (this.viewHeight - h) / 2;
        } else {
            newYOffset = (this.offsetY * this.scaleRatio) + (this.midY * (1.f - this.scaleRatio));

            if (newYOffset > 0) {
                newYOffset = 0;
            } else if ((this.viewHeight - newYOffset) > h) {
                newYOffset = this.viewHeight - h;
            }

        }

        //set translate
        this.drawMatrix.postTranslate(newXOffset, newYOffset);
        this.offsetX = newXOffset;
        this.offsetY = newYOffset;

        this.scaledWidth = w;
        this.scaledHeight = h;

        canvas.drawBitmap(this.resultBitmap, this.drawMatrix, null);
        canvas.drawBitmap(this.paintBitmap, this.drawMatrix, null);
    }

    /**
     * Adds the current pan step to the offsets and stores them, so each call moves the image by
     * dragDx and dragDy again.
     */
    private void applyPan(Canvas canvas) {
        this.drawMatrix.reset();

        float newXOffset = this.offsetX + this.dragDx;
        float newYOffset = this.offsetY + this.dragDy;

        this.drawMatrix.postScale(this.scale, this.scale);
        this.drawMatrix.postTranslate(newXOffset, newYOffset);
        this.offsetX = newXOffset;
        this.offsetY = newYOffset;

        //draw image once matrix set
        canvas.drawBitmap(this.resultBitmap, this.drawMatrix, null);
        canvas.drawBitmap(this.paintBitmap, this.drawMatrix, null);
    }

    /**
     * Fits the whole bitmap into the view, centred on the slack axis, and makes that scale
     * baseScale, the zoom minimum. It also marks scaleFitted and updates the stroke width; without
     * paintBitmap only the flag is set.
     */
    private void fitToView() {

        this.scaleFitted = true;

        if (this.paintBitmap != null) {

            this.drawMatrix.reset();

            int mapWidth = this.paintBitmap.getWidth();
            int mapHeight = this.paintBitmap.getHeight();

            // Image fits inside the view: it is enlarged by the smaller of the two ratios, e.g.
            // 500x400 in 1080x1920 gives 2.16 against 4.8, so scale 2.16 and a vertical offset of
            // (1920 - 864) / 2 = 528.
            if ((mapWidth <= this.viewWidth) && (mapHeight <= this.viewHeight)) {
                float scalef = 0.0f;
                if (viewWidth / (1.0f * mapWidth) > (viewHeight / (1.0f * mapHeight))) {
                    scalef = viewHeight / (1.0f * mapHeight);
                } else {
                    scalef = viewWidth / (1.0f * mapWidth);
                }
                this.drawMatrix.postScale(this.scale, this.scale);
                float offY = (this.viewHeight - (mapHeight * scalef)) / 2;
                float offX = (this.viewWidth - (mapWidth * scalef)) / 2;
                this.drawMatrix.postTranslate(offX, offY);
                this.baseScale = scale = scalef;
                offsetX = offX;
                offsetY = offY;

                this.scaledWidth = (mapWidth * this.baseScale);
                this.scaledHeight = (mapHeight * this.baseScale);
            } else {

                // The image exceeds the view, so it is fitted along the axis with the larger size ratio.
                // For example, 4000x3000 in 1080x1920 has the ratio 3.7 against 1.56, which gives
                // scale 0.27 and a vertical offset of (1920 - 810) / 2 = 555.
                if ((mapWidth / (1.0f * this.viewWidth)) > (mapHeight / (1.0f * this.viewHeight))) {
                    float scalef = viewWidth / (1.0f * mapWidth);
                    this.drawMatrix.postScale(scalef, scalef);
                    float offY = (this.viewHeight - (mapHeight * scalef)) / 2;
                    this.drawMatrix.postTranslate(0, offY);
                    this.offsetX = 0;
                    this.offsetY = offY;
                    this.baseScale = scale = scalef;
                } else {
                    float scalef = viewHeight / (1.0f * mapHeight);
                    this.drawMatrix.postScale(scalef, scalef);
                    float offX = (this.viewWidth - (mapWidth * scalef)) / 2;
                    this.drawMatrix.postTranslate(offX, 0);
                    this.offsetX = offX;
                    this.offsetY = 0;
                    this.baseScale = scale = scalef;
                }

                this.scaledWidth = (mapWidth * this.baseScale);
                this.scaledHeight = (mapHeight * this.baseScale);
            }

            this.strokePaint.setStrokeWidth((brushWidth / this.scale) * this.density);
        }
    }

    /**
     * Sets the stroke shader for the tool so the live stroke already shows the pixels the finished
     * stroke reveals: the plain source for PAINT_SRC and FLOOD_C, maskBitmap for PAINT_MASK and
     * FLOOD; other tools keep the previous shader. CLAMP repeats edge pixels beyond the bitmap. It
     * also rebuilds the dash and shape paints from the current stroke paint.
     */
    private void initPaints() {

        if (this.maskType == null) {
            this.maskType = MaskType.get(MaskType.Mode.PAINT_MASK);
        }

        if ((this.maskType.type == MaskType.Mode.PAINT_SRC) || (this.maskType.type == MaskType.Mode.FLOOD_C)) {
            BitmapShader shader = new BitmapShader(this.sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.strokePaint.setShader(shader);
        } else if ((this.maskType.type == MaskType.Mode.PAINT_MASK) || (this.maskType.type == MaskType.Mode.FLOOD)) {
            BitmapShader shader = new BitmapShader(this.maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.strokePaint.setShader(shader);
        } else if (this.maskType.type == MaskType.Mode.CUT_SHAPE) {
            Log.d("demo3", "EditMaskManager.Type.CUT_SHAPE");
        }


        int interval = DensityUtil.dipToPx(this.context, 4.0F);
        int width = DensityUtil.dipToPx(this.context, 2.0F);
        this.dashPaint = new Paint(this.strokePaint);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setColor(DASH_COLOR);
        this.dashPaint.setStrokeWidth(width);

        DashPathEffect dashEf = new DashPathEffect(new float[]{
                interval, interval, interval, interval}, 1);
        this.dashPaint.setPathEffect(dashEf);
        this.dashPaint.setShader(null);
        this.dashPaint.setXfermode(null);

        this.shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shapePaint.setStyle(Paint.Style.STROKE);
        this.shapePaint.setColor(Color.WHITE);
        this.shapePaint.setStrokeWidth(width);
        this.shapePaint.setPathEffect(dashEf);
    }

    /**
     * @param canvas 画布
     * @方法功能 模拟画框图形，表示当前笔触大小
     */
    public void drawBrushCursor(Canvas canvas) {

        canvas.drawBitmap(this.resultBitmap, this.drawMatrix, null);
        canvas.drawBitmap(this.paintBitmap, this.drawMatrix, null);
        // The path is drawn into the live layer after that layer was put on screen, so it appears
        // from the next frame.
        this.paintCanvas.drawPaint(this.clearPaint);
        this.paintCanvas.drawPath(this.strokePath, this.strokePaint);

        Paint paintt = new Paint();
        paintt.setAntiAlias(true);
        paintt.setColor(getResources().getColor(ResourceIds.Color2.visual_color_green));
        paintt.setStyle(Paint.Style.STROKE);
        paintt.setStrokeWidth(4);

        // Green circle at the view centre with a radius from brushWidth, multiplied by baseScale
        // when zoomed past 1 and divided by it otherwise.
        if (this.scale > 1.f) {
            canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2,
                    ((brushWidth - 4) / 2) * this.baseScale * this.density, paintt);
        } else {
            canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2,
                    ((brushWidth - 4) / 2) / this.baseScale * this.density, paintt);
        }
    }

    /**
     * Draws the result and live layers at the current scale and offsets, fitting first only if no
     * fit has happened yet; null layers are skipped.
     */
    private void drawImage(Canvas canvas) {
        if (!this.scaleFitted) {
            this.fitToView();
        }
        this.drawMatrix.reset();

        this.drawMatrix.postScale(this.scale, this.scale);
        this.drawMatrix.postTranslate(this.offsetX, this.offsetY);

        if (this.resultBitmap != null) {
            canvas.drawBitmap(this.resultBitmap, this.drawMatrix, null);
        }

        if (this.paintBitmap != null) {
            canvas.drawBitmap(this.paintBitmap, this.drawMatrix, null);
        }
    }

    /**
     * Scales the shape by the span change since the second finger came down, clamped to 0.4-2,
     * e.g. span 200 to 300 with startScale 1 gives 1.5. Rotation subtracts the finger angle change
     * from startAngle; both bases were set at the last ACTION_UP. The local scale shadows the
     * field and is reused for the angle change.
     */
    private void updateShapeTransform(MotionEvent event) {
        if (this.currentShape == null) {
            return;
        }

        float scale = (float) (getPinchSpan(event) / this.lastPinchDist);
        this.currentShape.shapeScale = (this.currentShape.startScale * scale);
        this.currentShape.shapeScale = Math.max(0.4F, this.currentShape.shapeScale);
        this.currentShape.shapeScale = Math.min(2.0F, this.currentShape.shapeScale);

        scale = getRotationAngle(event) - this.startRotation;
        this.currentShape.shapeRotation = (this.currentShape.startAngle - scale);
    }

    /**
     * Angle in degrees of the line between the first two fingers, from atan2 of the x then y
     * differences, so it lies in -180 to 180 and is measured from the y axis.
     */
    private float getRotationAngle(MotionEvent event) {
        float degree = (float) Math.toDegrees(Math.atan2(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)));

        return degree;
    }

    /**
     * Distance between the first two pointers in view pixels.
     */
    private double getPinchSpan(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));

        return Math.sqrt((x * x) + (y * y));
    }

    // \\ ZOOM AND PANNING

    private void recordMidpoint(MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        this.midX = (x1 + x2) / 2;
        this.midY = (y1 + y2) / 2;
    }

    private void setPinchFocus(MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);

        this.pinchFocusX = (x1 + x2) / 2;
        this.pinchFocusY = (y1 + y2) / 2;
    }

    // \\ merging bitmap

    private Bitmap mergeBitmaps(Bitmap bottom, Bitmap toBeMerged) {

        Bitmap merged = null;
        if (bottom != null) {
            int w = bottom.getWidth();
            int h = bottom.getHeight();

            int forWidth = toBeMerged.getWidth();
            int forHeight = toBeMerged.getHeight();

            merged = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(merged);
            canvas.drawBitmap(bottom, 0, 0, null);

            int left = (w - forWidth) / 2;
            int top = (h - forHeight) / 2;

            canvas.drawBitmap(toBeMerged, left, top, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }

        return merged;
    }

    /**
     * Flattens the result and live layers into a new bitmap owned by the caller.
     */
    public Bitmap getMaskBitmap() {
        return mergeBitmaps(this.resultBitmap, this.paintBitmap);
    }

    /**
     * Recycles and nulls both layers and both bitmaps passed to setImages, so callers must not use
     * those afterwards. The history's bitmaps are recycled only when recycleCounts is true, and
     * the history object itself is kept.
     */
    public void destroyBitmaps(boolean recycleCounts) {

        if ((this.paintBitmap != null) && !this.paintBitmap.isRecycled()) {
            this.paintBitmap.recycle();
            this.paintBitmap = null;
        }

        if ((this.resultBitmap != null) && !this.resultBitmap.isRecycled()) {
            this.resultBitmap.recycle();
            this.resultBitmap = null;
        }

        if ((this.sourceBitmap != null) && !this.sourceBitmap.isRecycled()) {
            this.sourceBitmap.recycle();
            this.sourceBitmap = null;
        }

        if ((this.overlayBitmap != null) && !this.overlayBitmap.isRecycled()) {
            this.overlayBitmap.recycle();
            this.overlayBitmap = null;
        }

        if ((this.history != null) && (recycleCounts == true)) {
            this.history.recycle();
        }

        this.destroyDrawingCache();
    }

    /**
     * Exports without blur, outline or feathering.
     */
    public Bitmap exportBitmap(boolean mapChange) {
        return renderResult(mapChange, 0, 0, 0);
    }

    /**
     * Builds the exported cutout: source pixels combined with the mask, cropped to the
     * non-transparent bounds with padding, then optionally outlined and feathered. It returns null
     * without a history, or when mapChange is set and the mask has not changed since the last fill
     * or reset.
     */
    public Bitmap renderResult(boolean mapChange, int blurLvl, int lineLvl, int expand) {

        if ((this.history == null) || (!this.history.changed && mapChange)) {
            return null;
        }

        int w = this.sourceBitmap.getWidth();
        int h = this.sourceBitmap.getHeight();

        int[] srcPixels = new int[w * h];
        int[] maskPixels = new int[w * h];

        this.sourceBitmap.getPixels(srcPixels, 0, w, 0, 0, w, h);

        //填充图形
        if (this.currentShape != null && !this.currentShape.released) {
            Bitmap maskBmp = renderShapeMask(this.currentShape);
            this.history.snapshotCanvas.drawColor(-16777216);
            this.history.snapshotCanvas.drawBitmap(maskBmp, this.currentShape.shapeMatrix, null);
        }
        this.history.maskSnapshot.getPixels(maskPixels, 0, w, this.margin, this.margin, w, h);

        if (blurLvl > 0) {
            // E.g. featherRadius 16, blurLvl 50 and height 3000 give 16 * 50 * 3000 / 1000 / 100 =
            // 24 px; integer division turns small levels on small images into 0.
            int distBlur = this.featherRadius * blurLvl * h / 1000 / 100;//模糊半径随图片高度缩放
            ImageProcessex.applyStackBlur(maskPixels, w, h, distBlur);
        }

        // Same grayAlpha mode as compositeMask, applied to the source pixels rather than the
        // overlay.
        ImageMath.grayAlpha(srcPixels, w, h, maskPixels, 1);
        Bitmap transparentBg = Bitmap.createBitmap(srcPixels, w, h, Bitmap.Config.ARGB_8888);

        int hasValidBound = 1;
        int[] bound = new int[4];
        // calcMin fills bound, used as left, top, right, bottom; any negative entry means no
        // usable bounds and the full image is kept.
        ImageMath.calcMin(srcPixels, w, h, bound, 0);
        for (int i : bound) {
            if (i < 0) {
                hasValidBound = 0;
                break;
            }
        }

        //取得非透明图区域 边界
        Rect canvasRect = new Rect(0, 0, w, h);
        if (hasValidBound != 0) {
            canvasRect = new Rect(
                    bound[0],
                    bound[1],
                    bound[2],
                    bound[3]
            );
        }

        //扩充为边界的1.2倍,并取4的倍数
        int margin = (int) (canvasRect.width() * 1.2f) / 4 * 4;
        int marginH = (int) (1.2f * canvasRect.height()) / 4 * 4;
        int startX = (margin - canvasRect.width()) / 2;
        int startY = (marginH - canvasRect.height()) / 2;
        Rect desRect = new Rect(startX, startY, startX + canvasRect.width(), startY + canvasRect.height());
        Bitmap desBitmap = Bitmap.createBitmap(margin, marginH, Bitmap.Config.ARGB_8888);
        Canvas desCanvas = new Canvas(desBitmap);
        desCanvas.drawBitmap(transparentBg, canvasRect, desRect, null);
        transparentBg.recycle();
        // Outline first, then feathering; each step returns a new bitmap and recycles its input.
        if (lineLvl > 0) {
            desBitmap = addOutline(desBitmap, lineLvl);
        }
        if (expand > 0) {
            desBitmap = featherEdges(desBitmap, expand);
        }
        return desBitmap;
    }

    /**
     * Draws a blurred black copy of the alpha under the image, shifted up and left by the radius,
     * and recycles src. The radius is 16 * level * height / 500 in integer math, then / 100, e.g.
     * level 50 and height 1200 give 1920 / 100 = 19.2 px.
     */
    private Bitmap featherEdges(Bitmap src, int blurLevel) { //边缘模糊处理
        float radius = this.blurRadius * blurLevel * src.getHeight() / 500 / 100.0f;

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas c = new Canvas(result);


        Bitmap srcMask = src.extractAlpha(paint, null);


        c.drawBitmap(srcMask, -radius, -radius, paint);
        c.drawBitmap(src, 0, 0, null);

        srcMask.recycle();
        src.recycle();

        return result;
    }

    /**
     * Strokes a radius-1 circle at every edge point from detectEdges in CutoutPanel.highlightColor
     * over a copy of src, which is recycled. The width is outlineWidth * percent * height / 500 /
     * 100 in integer math, e.g. percent 50 and height 1200 give 19 px.
     */
    private Bitmap addOutline(Bitmap src, int percent) { //描边
        int realLineWidth = this.outlineWidth * percent * src.getHeight() / 500 / 100;
        int[] srcPixels = new int[src.getWidth() * src.getHeight()];

        src.getPixels(srcPixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());

        List<Point> outRange = new ArrayList<Point>();
        ImageMath.detectEdges(srcPixels, src.getWidth(), src.getHeight(), outRange);

        Path border = new Path();

        for (Point p : outRange) {
            border.addCircle(p.x, p.y, 1, Path.Direction.CCW);
        }

        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas c = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(CutoutPanel.highlightColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(realLineWidth);
        c.drawBitmap(src, 0, 0, null);
        c.drawPath(border, paint);
        src.recycle();

        return result;
    }

    /**
     * Runs grabCut on the source with the current selection rectangle and the full mask, then
     * draws the returned pixels over the snapshot; it neither pushes history nor redraws. Does
     * nothing before bindButtons.
     */
    final void floodFill() {
        if (this.history == null) {
            return;
        }

        int[] srcPixels = new int[this.sourceBitmap.getWidth() * this.sourceBitmap.getHeight()];
        int[] maskPixels = new int[this.history.maskSnapshot.getWidth() * this.history.maskSnapshot.getHeight()];

        this.sourceBitmap.getPixels(srcPixels, 0, this.sourceBitmap.getWidth(), 0, 0, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight());
        this.history.maskSnapshot.getPixels(maskPixels, 0, this.history.maskSnapshot.getWidth(), 0, 0, this.history.maskSnapshot
                .getWidth(), this.history.maskSnapshot.getHeight());

        ImageMath.grabCut(srcPixels, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), maskPixels, getSelectionRect(),
                0);

        Bitmap maskbmp = Bitmap.createBitmap(maskPixels, this.history.maskSnapshot.getWidth(), this.history.maskSnapshot.getHeight(),
                Bitmap.Config.ARGB_8888);
        this.history.snapshotCanvas.drawBitmap(maskbmp, 0, 0, null);
        maskbmp.recycle();
    }

    /**
     * Runs the magic wand seeded from up to 50 stroke points and draws the returned mask over the
     * snapshot, without pushing history or redrawing. Nothing happens without a history or
     * samples.
     */
    final void applyBrushStroke() {
        if ((this.history == null) || (this.touchPoints == null) || (this.touchPoints.size() == 0)) {
            return;
        }

        int[] srcPixels = new int[this.sourceBitmap.getWidth() * this.sourceBitmap.getHeight()];
        int[] maskPixels = new int[this.history.maskSnapshot.getWidth() * this.history.maskSnapshot.getHeight()];

        this.sourceBitmap.getPixels(srcPixels, 0, this.sourceBitmap.getWidth(), 0, 0, this.sourceBitmap.getWidth(), this.sourceBitmap
                .getHeight());
        this.history.maskSnapshot.getPixels(maskPixels, 0, this.history.maskSnapshot.getWidth(), 0, 0, this.history.maskSnapshot
                .getWidth(), this.history.maskSnapshot.getHeight());

        // sample at most 50 points
        int numSamplePoints = (this.touchPoints.size() < 50) ? this.touchPoints.size() : 50;
        int[] points = new int[numSamplePoints * 2];

        // copy
        if (numSamplePoints > 1) {
            int skip = this.touchPoints.size() / (numSamplePoints - 1);

            for (int i = 0; i < (numSamplePoints - 1); i++) {
                points[(i * 2) + 0] = this.touchPoints.get(i * skip).x;
                points[(i * 2) + 1] = this.touchPoints.get(i * skip).y;
            }
        }

        points[((numSamplePoints - 1) * 2) + 0] = this.touchPoints.get(this.touchPoints.size() - 1).x;
        points[((numSamplePoints - 1) * 2) + 1] = this.touchPoints.get(this.touchPoints.size() - 1).y;

        // Tolerance maps to a radius of strength / 2 + 10 in integer math, so 0-100 becomes 10-60
        // and the default 50 gives 35.
        int radius = (strength * (50 - 0)) / 100 + 10;
        // FLOOD_C (FloodCleanThread): the wand region is taken out of the mask (black), the rest
        // of the mask is kept.
        ImageMath.magicWandMasked(srcPixels, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), maskPixels, points,
                numSamplePoints, radius, true, true, false, false);

        Bitmap maskbmp = Bitmap.createBitmap(maskPixels, this.history.maskSnapshot.getWidth(), this.history.maskSnapshot.getHeight(),
                Bitmap.Config.ARGB_8888);
        this.history.snapshotCanvas.drawBitmap(maskbmp, 0, 0, null);
        maskbmp.recycle();
    }

    /**
     * Runs the wand from every stroke point on a blank layer, merges that layer into the mask with
     * grayAlpha mode 2 and draws the result over the snapshot, without pushing history.
     */
    final void applyLasso() {
        if ((this.history == null) || (this.touchPoints == null) || (this.touchPoints.size() == 0)) {
            return;
        }

        Bitmap maskbmp = Bitmap.createBitmap(this.history.maskSnapshot.getWidth(), this.history.maskSnapshot.getHeight(), Bitmap.Config.ARGB_8888);

        int[] srcPixels = new int[this.sourceBitmap.getWidth() * this.sourceBitmap.getHeight()];
        int[] maskPixels = new int[this.history.maskSnapshot.getWidth() * this.history.maskSnapshot.getHeight()];
        int[] lassoPixels = new int[this.history.maskSnapshot.getWidth() * this.history.maskSnapshot.getHeight()];

        this.sourceBitmap.getPixels(srcPixels, 0, this.sourceBitmap.getWidth(), 0, 0, this.sourceBitmap.getWidth(), this.sourceBitmap
                .getHeight());
        maskbmp.getPixels(lassoPixels, 0, this.history.maskSnapshot.getWidth(), 0, 0, this.history.maskSnapshot.getWidth(), this.history
                .maskSnapshot.getHeight());
        this.history.maskSnapshot.getPixels(maskPixels, 0, this.history.maskSnapshot.getWidth(), 0, 0, this.history.maskSnapshot
                .getWidth(), this.history.maskSnapshot.getHeight());

        // number of sampled points
        int numSample = this.touchPoints.size();
        int[] points = new int[numSample * 2];

        // copy
        if (numSample > 1) {
            int skip = this.touchPoints.size() / (numSample - 1);

            for (int i = 0; i < (numSample - 1); i++) {
                points[(i * 2) + 0] = this.touchPoints.get(i * skip).x;
                points[(i * 2) + 1] = this.touchPoints.get(i * skip).y;
            }
        }

        points[((numSample - 1) * 2) + 0] = this.touchPoints.get(this.touchPoints.size() - 1).x;
        points[((numSample - 1) * 2) + 1] = this.touchPoints.get(this.touchPoints.size() - 1).y;

        // Radius is strength / 2 + 5, e.g. 30 for the default 50.
        int radius = (strength * (50 - 0)) / 100 + 5;
        ImageMath.magicWandMasked(srcPixels, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), lassoPixels, points, numSample,
                radius, true, false, false, true);

        ImageMath.grayAlpha(maskPixels, this.history.maskSnapshot.getWidth(), this.history.maskSnapshot.getHeight(),
                lassoPixels, 2);

        Bitmap resultBmp = Bitmap.createBitmap(maskPixels, this.history.maskSnapshot.getWidth(), this.history.maskSnapshot.getHeight(),
                Bitmap.Config.ARGB_8888);
        this.history.snapshotCanvas.drawBitmap(resultBmp, 0, 0, null);
        resultBmp.recycle();
        maskbmp.recycle();
    }

    /**
     * Starts a fresh undo history and wires the buttons to it; without a usable source it returns
     * and creates none. The mask is the source size plus margin on each side, filled black, and
     * its first copy is pushed so historyIndex is 1 and undo stays disabled. reset calls this
     * again, which replaces the history object.
     */
    public void bindButtons(View undo, View redo, View reset) {
        if ((this.sourceBitmap == null) || this.sourceBitmap.isRecycled()) {
            return;
        }

        this.history = new MaskHistory();

        int maskWidth = this.sourceBitmap.getWidth() + (this.margin * 2);
        int maskHeight = this.sourceBitmap.getHeight() + (this.margin * 2);

        this.history.maskSnapshot = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
        this.history.snapshotCanvas = new Canvas(this.history.maskSnapshot);
        this.history.snapshotCanvas.drawColor(-16777216);
        this.history.snapshotPaint = new Paint();
        this.history.snapshots = new ArrayList<Bitmap>();
        this.history.push();

        if (undo != null) {
            this.undoButton = undo;
            this.undoButton.setEnabled(false);
            this.undoButton.setOnClickListener(this.history);
        }

        if (redo != null) {
            this.redoButton = redo;
            this.redoButton.setEnabled(false);
            this.redoButton.setOnClickListener(this.history);
        }

        if (reset != null) {
            this.resetButton = reset;
            this.resetButton.setOnClickListener(this.history);
        }
    }

    /**
     * Returns to the start: the shape is released without stamping, both layers show the untouched
     * source and a new all-black history begins. changed is cleared after bindButtons, so export
     * with mapChange returns null until the next edit.
     */
    public void reset() {
        if (this.currentShape != null) {
            this.currentShape.release();
        }
        this.paintCanvas.drawPaint(this.clearPaint);
        this.resultCanvas.drawBitmap(this.sourceBitmap, 0, 0, null);
        bindButtons(this.undoButton, this.redoButton, this.resetButton);
        this.invalidate();
        this.history.changed = false;
    }

    public interface MaskListener {
        void onCancel();

        void onSave();
    }

    /**
     * One placed SVG shape. shapeX, shapeY, shapeScale and shapeRotation are live values;
     * startScale, startAngle, centerX and centerY are their bases, copied at each ACTION_UP. The
     * centre starts at the middle of the source.
     */
    class ShapeInfo {
        Canvas shapeCanvas;
        Bitmap shapeBitmap;
        Matrix shapeMatrix;
        com.larvalabs.svgandroid.SvgPicture shapeDrawable;
        String shapeName;
        boolean released = false;
        float shapeX = 0;
        float shapeY = 0;
        float shapeSize = 0;
        float shapeScale = 1.0F;
        float shapeRotation = 0;

        float startScale = 1.0F;
        float startAngle = 0;

        float centerX = 0;
        float centerY = 0;

        ShapeInfo(String shapeName) {
            this.shapeName = shapeName;
            this.shapeMatrix = new Matrix();

            if ((sourceBitmap != null) && !sourceBitmap.isRecycled()) {
                this.centerX = sourceBitmap.getWidth() / 2;
                this.centerY = sourceBitmap.getHeight() / 2;
            }
        }

        /**
         * Every call in this class is made on currentShape, so clearing its drawable clears this
         * shape's own; the preview bitmap is recycled but the field keeps the reference.
         */
        void release() {
            this.released = true;
            currentShape.shapeDrawable = null;
            if (this.shapeBitmap != null) {
                this.shapeBitmap.recycle();
            }
        }

        /**
         * Square of side shapeSize * shapeScale around the shape position, clipped to the source,
         * e.g. size 100 at (30, 30) gives (0, 0, 80, 80).
         */
        Rect getBounds() {
            float size = this.shapeSize * this.shapeScale;

            int x = (int) (this.shapeX - (size / 2));
            int y = (int) (this.shapeY - (size / 2));

            int x1 = Math.max(x, 0);
            int y1 = Math.max(y, 0);
            int x2 = Math.min((int) (x + size), sourceBitmap.getWidth());
            int y2 = Math.min((int) (y + size), sourceBitmap.getHeight());

            return new Rect(x1, y1, x2, y2);
        }
    }

    /**
     * Undo history of at most 4 mask copies. historyIndex counts from 1, so
     * snapshots.get(historyIndex - 1) is the copy matching maskSnapshot; the class also handles
     * the three buttons' clicks.
     */
    class MaskHistory implements View.OnClickListener {
        final int maxHistory = 4;
        Bitmap maskSnapshot;
        Canvas snapshotCanvas;
        Paint snapshotPaint;
        ArrayList<Bitmap> snapshots;
        boolean changed = false;
        int historyIndex = 0;

        void recycle() {
            if ((this.maskSnapshot != null) && !this.maskSnapshot.isRecycled()) {
                this.maskSnapshot.recycle();
            }

            for (Bitmap bmp : this.snapshots) {
                if ((bmp == null) || bmp.isRecycled()) {
                    continue;
                }

                bmp.recycle();
            }
        }

        /**
         * Drops copies after the current one, since a new edit ends the redo path, evicts the
         * oldest when 4 remain, then appends a copy of the mask. E.g. 4 copies at index 2: copies
         * 3 and 4 are dropped and the index becomes 3. Undo turns on once two copies exist; redo
         * always turns off.
         */
        void push() {
            if ((this.maskSnapshot == null) || this.maskSnapshot.isRecycled()) {
                return;
            }

            for (int i = this.snapshots.size() - 1; i > (this.historyIndex - 1); i--) {
                this.snapshots.get(i).recycle();
                this.snapshots.remove(i);
            }

            if (this.snapshots.size() >= 4) {
                this.snapshots.get(0).recycle();
                this.snapshots.remove(0);
                this.historyIndex = 4;
            } else {
                this.historyIndex++;
            }

            this.snapshots.add(this.maskSnapshot.copy(Bitmap.Config.ARGB_8888, true));

            if ((undoButton != null) && (this.snapshots.size() > 1)) {
                undoButton.setEnabled(true);
            }

            if (redoButton != null) {
                redoButton.setEnabled(false);
            }
        }

        /**
         * Steps back when historyIndex is at least 2, copying the older snapshot into the mask and
         * rebuilding the result. In CUT_SHAPE a live shape is first committed by
         * setCurrentShape(null), which pushes its own copy, so this step removes exactly that
         * shape.
         */
        void undo() {
            if ((maskType.type == MaskType.Mode.CUT_SHAPE) && (currentShape != null)) {
                setCurrentShape(null);
            }

            if ((this.historyIndex - 1) >= 1) {
                this.historyIndex--;
                this.snapshotCanvas.drawBitmap(this.snapshots.get(this.historyIndex - 1), 0.0F, 0.0F, null);
                compositeMask();
                strokePath.reset();
                paintCanvas.drawPaint(clearPaint);
                invalidate();

                if (redoButton != null) {
                    redoButton.setEnabled(true);
                }

                if (undoButton != null) {
                    if ((this.historyIndex - 1) < 1) {
                        undoButton.setEnabled(false);
                    }
                }
            }
        }

        /**
         * Steps forward while a newer copy exists, i.e. historyIndex < snapshots.size(). A live
         * shape is dropped without stamping first, so no push cuts off the newer copies.
         */
        void redo() {

            if ((maskType.type == MaskType.Mode.CUT_SHAPE) && (currentShape != null)) {
                releaseShape();
            }

            if ((this.historyIndex - 1) <= (this.snapshots.size() - 2)) {
                this.historyIndex++;
                this.snapshotCanvas.drawBitmap(this.snapshots.get(this.historyIndex - 1), 0, 0, null);
                compositeMask();
                strokePath.reset();
                paintCanvas.drawPaint(clearPaint);
                invalidate();

                if (undoButton != null) {
                    undoButton.setEnabled(true);
                }

                if (redoButton != null) {
                    if ((this.historyIndex - 1) > (this.snapshots.size() - 2)) {
                        redoButton.setEnabled(false);
                    }
                }
            }
        }

        /**
         * Routes by identity of the clicked view; reset calls the outer reset, which replaces this
         * history.
         */
        @Override
        public void onClick(View view) {
            if (view == undoButton) {
                undo();
            } else if (view == redoButton) {
                redo();
            } else if (view == resetButton) {
                reset();
            }
        }
    }


}
