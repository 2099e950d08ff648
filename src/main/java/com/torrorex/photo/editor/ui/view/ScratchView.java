/*
 * A scratch-off editor: a working copy of the top picture is drawn over a preview layer, and touch
 * strokes punch transparent holes in the copy so the preview shows through. In scratch mode the
 * preview holds the lower picture, and in eraser mode it holds the top picture. When a stroke
 * ends, the composite is drawn back into the copy, so holes are filled with the picture the mode
 * chose. Both layers share the top picture's size; fitLayers finds one scale and offset for the
 * screen, and touches use the inverse. setBitmaps and then init must come before the first draw.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.util.DensityUtil;

public class ScratchView extends View {

    /**
     * In bitmap pixels, since stroke points are converted before the check. Moves smaller than
     * this on both axes are skipped.
     */
    static final float TOUCH_TOLERANCE = 5f;
    Context context;

    // scratch status
    enum ScratchStatus {
        STATUS_INIT,
        STATUS_ACTION_MOVE,
        STATUS_ACTION_UP;
    }

    static enum DrawType {
        TYPE_SCRATCH,
        TYPE_ERASER;
    }

    // touch
    float touchY, touchX;
    /**
     * Last accepted stroke point in bitmap coordinates; touchX and touchY hold raw view
     * coordinates.
     */
    float lastX, lastY;
    float strokeWidth;
    int viewWidth, viewHeight;
    // preset
    Bitmap previewLayer;
    /**
     * Working copy of the top picture that strokes clear, drawn into through drawCanvas.
     */
    Bitmap drawLayer;
    Bitmap eraserBitmap;
    Bitmap scratchBitmap;
    Canvas drawCanvas;
    float offsetX, offsetY;
    /**
     * View pixels per bitmap pixel, set by fitLayers; it stays zero until the first draw after
     * init.
     */
    float scale;

    // pen
    Paint paint;
    Path path;
    /**
     * Bitmap-to-view transform, rebuilt in drawFrame and reused by drawLayers and getMaskBitmap.
     */
    Matrix matrix = new Matrix();

    /**
     * Chooses the onDraw path: INIT fits and draws, ACTION_MOVE redraws with the current matrix,
     * and ACTION_UP also bakes the composite into drawLayer.
     */
    ScratchStatus status;
    DrawType drawType;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        strokeWidth = DensityUtil.dpToPx(this.context, 24);
    }

    /**
     * The picture on top (eraser, shown first and rubbed away) and the picture under it
     * (scratch, shown where the top one is rubbed away). Call before init.
     */
    public void setBitmaps(Bitmap eraser, Bitmap scratch) {
        eraserBitmap = eraser;
        scratchBitmap = scratch;
    }

    public boolean init(String type,String filePath){
        boolean ret = true;
        if(eraserBitmap == null || scratchBitmap == null){
            ret = false;
        }else {
            // The lower picture is stretched to the top picture's exact size, ignoring its aspect
            // ratio, so both layers line up pixel for pixel. The passed scratch bitmap is recycled
            // when the sizes differ.
            scratchBitmap = ScratchView.scaleBitmap(scratchBitmap, eraserBitmap.getWidth(), eraserBitmap.getHeight());
            drawLayer = Bitmap.createBitmap(eraserBitmap.getWidth(), eraserBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(drawLayer);
            drawCanvas.drawBitmap(eraserBitmap, 0, 0,null);

            previewLayer = Bitmap.createBitmap(drawLayer.getWidth(), drawLayer.getHeight(), Bitmap.Config.ARGB_8888);
            paint = new Paint();
            // A fully transparent source with SRC_OUT writes zero alpha, so strokes erase
            // drawLayer pixels rather than paint on them.
            paint.setAlpha(0);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);

            path = new Path();

            // The next draw sees INIT, fits the layers and selects scratch mode.
            status = ScratchStatus.STATUS_INIT;
            invalidate();

        }

        return ret;
    }

    public static Bitmap scaleBitmap(Bitmap aBitmap, int aWidth, int aHeight) {
        Bitmap result = null;
        int bw = aBitmap.getWidth();
        int bh = aBitmap.getHeight();

        // Scales each axis on its own; when the sizes already match, the same bitmap is returned
        // unrecycled. Example: 1000x500 to 2000x1200 uses factors 2.0 and 2.4.
        if (bw != aWidth || bh != aHeight) {
            float scaleW = (float)aWidth / (float)bw;
            float scaleH = (float)aHeight / (float)bh;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);

            result = Bitmap.createBitmap(aBitmap, 0, 0, bw, bh, matrix, true);
            aBitmap.recycle();
        } else {
            result = aBitmap;
        }

        return result;
    }
    /**
     * 画笔粗细
     * @param aPaintSize 0 ~ 10
     */
    public void setPaintSize(int aPaintSize) {
        if (aPaintSize < 0) {
            aPaintSize = 0;
        }
        if (aPaintSize > 10) {
            aPaintSize = 10;
        }

        // Maps 0..10 to 8..38 dp in steps of 3, so 4 gives 20 dp. paint exists only after init,
        // and scale only after the first draw.
        aPaintSize = 8 + 3 * aPaintSize;

        strokeWidth = DensityUtil.dpToPx(this.context, aPaintSize);
        // Dividing by scale keeps the stroke this thick on screen while it is drawn in bitmap
        // pixels.
        paint.setStrokeWidth(strokeWidth / scale);
    }

    public void setEraserMode() {
        setDrawType(DrawType.TYPE_ERASER);
    }

    public void setScratchMode() {
        setDrawType(DrawType.TYPE_SCRATCH);
    }

    /**
     * refreshPreview draws into previewLayer, so the mode can change only after init.
     */
    private void setDrawType(DrawType aDrawType) {
        this.drawType = aDrawType;
        refreshPreview();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    // Converts view coordinates to bitmap coordinates with the inverse of
                    // drawFrame's matrix. Multi-touch is ignored.
                    startStroke((event.getX() - offsetX) / scale, (event.getY() - offsetY) / scale);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    status = ScratchStatus.STATUS_ACTION_MOVE;
                    touchX = event.getX();
                    touchY = event.getY();
                    continueStroke((touchX - offsetX) / scale, (touchY - offsetY) / scale);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Setting ACTION_UP makes the next draw bake the composite into drawLayer.
                status= ScratchStatus.STATUS_ACTION_UP;
                endStroke();
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (status) {
            case STATUS_INIT:
                // Fitting needs the view size from onLayout, so it runs at draw time.
                fitLayers();
                drawFrame(canvas, false);
                break;
            case STATUS_ACTION_UP:
                drawFrame(canvas, true);
                break;
            case STATUS_ACTION_MOVE:
                drawLayers(canvas);
                break;
            default:
                drawLayers(canvas);

        }
    }

    private void fitLayers() {
        if (drawLayer != null) {
            int w = drawLayer.getWidth();
            int h = drawLayer.getHeight();
            // Example: view 1080x1500 and image 2000x1200. The width ratio 2000/1080 is larger than
            // the height ratio 1200/1500, so s = 0.54 and offsetY = (1500 - 648) / 2 = 426.
            if (w <= viewWidth && h <= viewHeight) { // input image smaller than view
                float s = 1;
                // The image fits inside the view, so it is enlarged until one side meets the view.
                // Example: view 1000x1000 and image 500x250 give ratios 2 and 4, so s = 2, and
                // centring gives offsetY 250.
                if ((viewWidth * 1f / (w * 1f)) > (viewHeight * 1f / (h * 1f)) ) {
                    s = (viewHeight * 1f / (h * 1f));
                } else {
                    s = (viewWidth * 1f / (w * 1f));
                }
                float y = (viewHeight - (float)h * s) / (float)2;
                float x = (viewWidth - (float)w * s) / (float)2;
                scale = s;
                offsetX = x;
                offsetY = y;
            } else if (w * 1f * viewHeight > h * 1f * viewWidth) { // image width exceed view
                float s = viewWidth * 1f / (w * 1f);
                float y = (viewHeight - (float)h * s) / (float)2;
                offsetX = 0;
                offsetY = y;
                scale = s;
            } else {
                float s = viewHeight * 1f / (h * 1f);
                float x = (viewWidth - (float)w * s) / (float)2;
                offsetX = x;
                offsetY = 0;
                scale = s;
            }
            // Fitting also resets to scratch mode, which refills the preview with the lower
            // picture.
            setScratchMode();
            // Example: a 72 px stroke at scale 0.54 becomes about 133 bitmap pixels.
            paint.setStrokeWidth(strokeWidth / scale);
        }
    }

    private void drawLayers(Canvas canvas) {
        // Preview first, then drawLayer on top, so transparent holes in drawLayer show the
        // preview.
        if (previewLayer != null) {
            canvas.drawBitmap(previewLayer, matrix, null);
        }
        if (drawLayer != null) {
            canvas.drawBitmap(drawLayer, matrix, null);
        }

    }

    private void startStroke(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void continueStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Curves to the midpoint of the last point and the new one. The whole path since
            // startStroke is drawn again on each accepted move.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            drawCanvas.drawPath(path, paint);
        }
    }

    private void endStroke() {
        // Ends the curve at the last accepted point, draws it once more, then clears the path for
        // the next stroke.
        path.lineTo(lastX, lastY);
        drawCanvas.drawPath(path, paint);
        path.reset();
    }

    private void refreshPreview() {

        Canvas previewCanvas = new Canvas(previewLayer);
        Paint clearPaint = new Paint();
        Xfermode old = clearPaint.getXfermode();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clears the whole preview to transparent; the paint's original transfer mode is then put
        // back so the picture below draws normally.
        previewCanvas.drawPaint(clearPaint);
        clearPaint.setXfermode(old);


        if (drawType == DrawType.TYPE_ERASER) {
            previewCanvas.drawBitmap(eraserBitmap, 0, 0, clearPaint);
        } else {
            previewCanvas.drawBitmap(scratchBitmap, 0, 0, clearPaint);
        }
        previewCanvas.save();
    }

    private void drawFrame(Canvas canvas, boolean aIsSave) {
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);

        drawLayers(canvas);

        if (aIsSave) {
            // The composite is the preview under drawLayer, so drawing it back into drawLayer
            // fills every hole with the preview picture. In scratch mode the lower picture becomes
            // part of the copy, and in eraser mode the top picture is restored there.
            drawCanvas.drawBitmap(composeLayers(), 0, 0, null);
        }
    }

    /**
     * The layers at the pictures' own size: drawLayer over the preview, which shows through the
     * parts rubbed away. The screen takes this as its result.
     */
    public Bitmap composeLayers() {
        Bitmap bitmap = null;
        if (previewLayer != null && drawLayer != null){
            int width = previewLayer.getWidth();
            int height = previewLayer.getHeight();
            int drawLayerWidth = drawLayer.getWidth();
            int drawLayerHeight = drawLayer.getHeight();

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(previewLayer, 0, 0, null);
            // Both layers have the same size, so these offsets are zero.
            canvas.drawBitmap(drawLayer, (width - drawLayerWidth) / 2, (height - drawLayerHeight) / 2, null);

            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }

        return bitmap;
    }

    /**
     * Rubs away the inside of a closed outline given in this view's coordinates, as a stroke would.
     */
    public void scratchPath(Path viewPath) {
        Path bitmapPath = new Path(viewPath);
        Matrix toBitmap = new Matrix();
        // Inverse of the display transform: subtract the offset, then divide by scale, matching
        // the touch mapping.
        toBitmap.setTranslate(-offsetX, -offsetY);
        toBitmap.postScale(1 / scale, 1 / scale);
        bitmapPath.transform(toBitmap);
        // A copy of the stroke paint, so the fill clears the enclosed area the same way a stroke
        // does.
        Paint fillPaint = new Paint(paint);
        fillPaint.setStyle(Paint.Style.FILL);
        drawCanvas.drawPath(bitmapPath, fillPaint);
        // ACTION_UP makes the next draw bake the preview into the cleared area.
        status = ScratchStatus.STATUS_ACTION_UP;
        invalidate();
    }

    /**
     * 获取抠图合成后的一个bitmap对象
     * @return 抠图合成后的bitmap对象，一定要调用Bitmap.recycle()方法释放bitmap内存
     */
    public Bitmap getMaskBitmap() {
        Bitmap bitmap = null;
        Bitmap composeBitmap = composeLayers();
        if (composeBitmap != null) {
            // View-sized output placed by the same matrix as the screen, so areas outside the
            // image stay transparent.
            bitmap  = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(composeBitmap, matrix, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            // The bitmap-sized composite is only copied from, so it is freed here.
            composeBitmap.recycle();
        }
        return bitmap;
    }

}
