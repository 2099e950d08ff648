/*
 * Composes two bitmaps into one picture: a source layer drawn on black, and a destination layer
 * drawn over it with reduced alpha or combined with it through a blend effect. The user can move,
 * scale and rotate either layer, or paint a mask that decides where the source shows through.
 * setLayers must run before setDrawType(MASK), because the brush sizes its mask from the
 * destination bitmap. onTouchEvent passes gestures through the TouchTracker into applyTransform
 * for layer edits or drawStroke for mask painting, and both end in invalidate. onDraw then either
 * composes the layers or shows the brush preview. save renders at source size in MIXER mode and at
 * view size otherwise, and passes the result to the OnSaveListener.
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
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.util.TouchTracker;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.ui.VisualEditData;
import com.torrorex.photo.image.BaseProcess;

/**
 * 双重曝光/混合界面，包括
 * 图片变换
 * 模式切换
 * 蒙版绘制
 */

public class DoubleExposureView extends View {

    /**
     * Static, so every instance shares it and the most recently constructed view sets it. In the
     * Normal path it is the 0..255 ceiling that the dstAlpha percentage scales, e.g. 220 * 50 /
     * 100 = 110.
     */
    private static int blendAlpha;

    private DstLayer dstLayer;
    private ImageLayer srcLayer;
    /**
     * The constructor overwrites this default, and every "MIXER" comparison in the view reads it.
     */
    private String blendMode = "DOUBLE_EXPOSURE";
    /**
     * Message codes handled by RefreshHandler; MSG_REFRESH only invalidates, while MSG_SAVED also
     * expects a Bitmap in msg.obj.
     */
    final int MSG_REFRESH = 99;
    final int MSG_SAVED = 98;
    private Paint brushPaint;
    /**
     * SRC_OVER paint used when the blended source copy is drawn over the output in getSaveBitmap.
     */
    private Paint blendPaint;
    /**
     * Drawing a full paint with CLEAR mode wipes a canvas to transparent, so caches start empty
     * before the destination is drawn alone.
     */
    private Paint clearPaint;
    /**
     * Solid black fill for the bars outside the fitted source in MIXER mode.
     */
    private Paint markPaint;
    /**
     * While false, onTouchEvent hands events to View and no layer or mask edits happen.
     */
    private boolean editable = false;
    /**
     * View-sized mask rendered through the destination matrix, allocated lazily by drawLayers and
     * reused across frames.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private VisualEditData.BlendModeItem effect;
    private DrawType drawType;
    /**
     * Destination opacity as a percentage; it is not clamped here, so callers should stay within
     * 0..100.
     */
    private int dstAlpha = 100;
    private Context context;
    private DialogManager dialogManager;
    OnSaveListener saveListener;
    RefreshHandler refreshHandler;

    /**
     * The type string becomes blendMode; MIXER draws the destination fully opaque (255), while
     * other types cap it at 220.
     */
    public DoubleExposureView(Context context, String type, OnSaveListener saveListener) {
        super(context);
        dialogManager = new DialogManager(context);
        this.context = context;
        this.saveListener = saveListener;
        this.refreshHandler = new RefreshHandler();
        initPaints();
        touchHelper = new TouchTracker();
        blendMode = type;
        if ("MIXER".equals(type)) {
            blendAlpha = 255;
        } else {
            blendAlpha = 220;
        }
    }

    /**
     * The new layers have null caches, so the first ensureCache fits each one to the view.
     * Destination opacity resets to 100% and destination transform becomes the active touch mode.
     */
    public void setLayers(Bitmap src, Bitmap dst) {
        srcLayer = new ImageLayer(src);
        dstLayer = new DstLayer(dst);
        setDstAlpha(100);
        drawType = DrawType.DST_ZOOM;
    }

    public void setEffectId(VisualEditData.BlendModeItem effect) {
        this.effect = effect;
        invalidate();
    }

    /**
     * Each entry into MASK recaptures the current composite, so edits made outside mask mode show
     * up in the preview. Leaving MASK needs a redraw so onDraw switches from the brush preview
     * back to the live composite.
     */
    public void setDrawType(DrawType drawType) {
        //从蒙版模式切换到其他模式时，需要刷新显示
        if (DrawType.MASK == drawType) {
            this.drawType = drawType;
            if (brush == null) {
                brush = new MaskBrush();
            }
            brush.captureSource();
        } else if (DrawType.MASK == this.drawType) {
            this.drawType = drawType;
            refresh();
        } else {
            this.drawType = drawType;
        }
    }

    /**
     * With a brush present, the redraw is posted through the handler and runs later on its looper
     * instead of immediately.
     */
    private void refresh() {
        if (brush == null) {
            invalidate();
        } else {
            refreshHandler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    public void setIsEdit(boolean isEdit) {
        this.editable = isEdit;
    }

    public void setDstAlpha(int newAlpha) {
        this.dstAlpha = newAlpha;
    }

    /**
     * Argument order is min, max, value; e.g. clamp(1, 100, 0) returns 1 and clamp(1, 100, 150)
     * returns 100.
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

    private void initPaints() {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blendPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setColor(Color.BLACK);
    }

    /**
     * Runs synchronously on the calling thread; the listener gets a new bitmap that the view keeps
     * no reference to.
     */
    public void save() {
        Bitmap outBitmap = getSaveBitmap();
        invalidate();
        saveListener.onBitmapReady(outBitmap);
    }

    /**
     * 混合模式下生成一张和原图大小一致的图片，否则按视图大小生成
     */
    private Bitmap getSaveBitmap() {
        Bitmap outBitmap = null;
        if ("MIXER".equals(blendMode)) {
            // These values rebuild the destination's on-screen transform in source-pixel space.
            // View coordinates are divided by the source fit scale and then shifted by the
            // letterbox offset. Example: a 400x400 source in a 1000x800 view has fitScale 2 and a
            // horizontal offset of (500 - 400) / 2 = 50, so a destination centre at view x 600
            // maps to 300 - 50 = 250.
            float pivotX = dstLayer.width / 2f;
            float pivotY = dstLayer.height / 2f;
            float dx = dstLayer.pivotX / srcLayer.fitScale - (getWidth() / srcLayer.fitScale - srcLayer.width) / 2;
            float dy = dstLayer.pivotY / srcLayer.fitScale - (getHeight() / srcLayer.fitScale - srcLayer.height) / 2;
            float rotation = dstLayer.savedRotation;
            // After commitTransform, the destination's fitScale holds its last on-screen scale, so
            // the ratio gives destination pixels per source pixel.
            float scale = dstLayer.fitScale / srcLayer.fitScale;
            // Same order as applyTransform: rotate and scale about the destination bitmap centre,
            // then move that centre to (dx, dy).
            Matrix outMatrix = new Matrix();
            outMatrix.postRotate(rotation, pivotX, pivotY);
            outMatrix.postScale(scale, scale, pivotX, pivotY);
            outMatrix.postTranslate(dx - pivotX, dy - pivotY);
            outBitmap = Bitmap.createBitmap(srcLayer.width, srcLayer.height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outBitmap);
            // Follows the same sequence as composeLayers. The destination is drawn alone on a
            // cleared canvas and blended against a copy of the source; the output is then redrawn
            // as black, the source, and that copy on top.
            if (effect != null && effect.blendProcess != BaseProcess.BlendMode.Normal) {
                Bitmap srcBitmap = Bitmap.createBitmap(srcLayer.width, srcLayer.height, Bitmap.Config.ARGB_8888);
                Canvas srcCanvas = new Canvas(srcBitmap);
                srcCanvas.drawBitmap(srcLayer.sourceBitmap, 0, 0, null);
                // Percent to 0..255, e.g. 50 * 255 / 100 = 127; unlike the Normal path, blendAlpha
                // is ignored here.
                dstLayer.paint.setAlpha(dstAlpha * 255 / 100);
                canvas.drawPaint(clearPaint);
                canvas.drawBitmap(dstLayer.sourceBitmap, outMatrix, dstLayer.paint);

                BaseProcess.blendExColor(srcBitmap, outBitmap, effect.blendProcess, true);
                canvas.drawColor(Color.BLACK);
                canvas.drawBitmap(srcLayer.sourceBitmap, 0, 0, blendPaint);
                canvas.drawBitmap(srcBitmap, 0, 0, blendPaint);
                srcBitmap.recycle();
            } else {
                dstLayer.paint.setAlpha(blendAlpha * dstAlpha / 100);
                canvas.drawColor(Color.BLACK);
                canvas.drawBitmap(srcLayer.sourceBitmap, 0, 0, null);
                canvas.drawBitmap(dstLayer.sourceBitmap, outMatrix, dstLayer.paint);
            }
            // A mask exists only after mask mode has been entered once. Because maskBitmap has the
            // destination's pixel size, the same outMatrix places it in source coordinates, with
            // black filling the area it does not cover.
            if (brush != null && brush.inverseMatrix != null && brush.maskBitmap != null) {
                Bitmap maskBitmap = Bitmap.createBitmap(srcLayer.width, srcLayer.height, Bitmap.Config.ARGB_8888);
                Canvas maskCanvas = new Canvas(maskBitmap);
                maskCanvas.drawColor(0xFF000000);
                maskCanvas.drawBitmap(brush.maskBitmap, outMatrix, brushPaint);
                BaseProcess.cutImageEx(outBitmap, maskBitmap, srcLayer.sourceBitmap, 4, 255);
                maskBitmap.recycle();
            }
        } else {
            // Outside MIXER the saved image is exactly what is on screen, at view resolution.
            outBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawLayers(new Canvas(outBitmap));
        }
        return outBitmap;
    }

    /**
     * The brush is created only by setDrawType(MASK), so these setters require mask mode to have
     * been entered first; otherwise brush is null and the call throws.
     */
    public void setPaintSize(int percent) {
        this.brush.setStrokeSize(percent);
    }

    public void setPaintAlpha(int percent) {
        this.brush.setOpacity(percent);
    }

    public void setPaintBlur(int percent) {
        this.brush.setBlur(percent);
    }

    public void setMask(MaskType.MaskState maskState) {
        brush.setMaskMode(maskState);
    }


    public enum DrawType {
        SRC_ZOOM,
        DST_ZOOM,
        MASK
    }

    /**
     * Recycles the bitmaps passed to setLayers as well as the caches, so callers must not use
     * those bitmaps afterwards.
     */
    public void release() {
        if (srcLayer != null) {
            srcLayer.release();
        }
        if (dstLayer != null) {
            dstLayer.release();
        }
        if (brush != null) {
            brush.releaseBitmaps();
        }
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In mask mode the screen shows the brush's preview bitmap instead of recomposing the
        // layers each frame.
        if (DrawType.MASK == drawType) {
            drawMask(canvas);
        } else {
            drawLayers(canvas);
        }
    }

    private void drawMask(Canvas canvas) {
        // STATE_DRAW and STATE_PREVIEW draw the same preview, STATE_MOVE adds the magnifier, and
        // any other state, including the initial 0, draws nothing.
        switch (brush.state) {
            case STATE_DRAW:
                drawMaskBrush(canvas);
                break;
            case STATE_MOVE:
                drawMaskBrush(canvas);
                brush.drawCursor(canvas);
                break;
            case STATE_PREVIEW:
                drawMaskPreview(canvas);
                break;
        }
    }

    private void drawMaskPreview(Canvas canvas) {
        canvas.drawBitmap(brush.previewBitmap, brush.matrix, brushPaint);
    }

    private void drawMaskBrush(Canvas canvas) {
        canvas.drawBitmap(brush.previewBitmap, brush.matrix, brushPaint);
    }

    /**
     * Builds the view-sized composite in the destination cache, using the source cache as scratch
     * space. The Normal path is black, then the source, then the destination at alpha blendAlpha *
     * dstAlpha / 100.
     */
    private void composeLayers() {
        srcLayer.ensureCache();
        dstLayer.ensureCache();
        if (effect != null && effect.blendProcess != BaseProcess.BlendMode.Normal) {
            // 混合模式
            srcLayer.cacheCanvas.drawColor(Color.BLACK);
            srcLayer.cacheCanvas.drawBitmap(srcLayer.sourceBitmap, srcLayer.matrix, srcLayer.paint);
            srcLayer.dirty = false;
            dstLayer.paint.setAlpha(dstAlpha * 255 / 100);
            dstLayer.cacheCanvas.drawPaint(clearPaint);
            dstLayer.cacheCanvas.drawBitmap(dstLayer.sourceBitmap, dstLayer.matrix, dstLayer.paint);
            dstLayer.dirty = false;
            BaseProcess.blendExColor(srcLayer.cacheBitmap, dstLayer.cacheBitmap, effect.blendProcess, true);
            dstLayer.cacheCanvas.drawColor(Color.BLACK);
            dstLayer.cacheCanvas.drawBitmap(srcLayer.sourceBitmap, srcLayer.matrix, srcLayer.paint);
            dstLayer.cacheCanvas.drawBitmap(srcLayer.cacheBitmap, 0, 0, brushPaint);
        } else {
            dstLayer.paint.setAlpha(blendAlpha * dstAlpha / 100);
            dstLayer.cacheCanvas.drawColor(Color.BLACK);
            dstLayer.cacheCanvas.drawBitmap(srcLayer.sourceBitmap, srcLayer.matrix, srcLayer.paint);
            dstLayer.cacheCanvas.drawBitmap(dstLayer.sourceBitmap, dstLayer.matrix, dstLayer.paint);
        }
    }

    /**
     * composeLayers may leave blend output in the source cache, so this redraws the plain source
     * there. In MIXER it also burns the bars into the destination cache, so captureSource
     * snapshots a plain source and a finished composite.
     */
    private void composeMixer() {
        composeLayers();
        srcLayer.cacheCanvas.drawColor(Color.BLACK);
        srcLayer.cacheCanvas.drawBitmap(srcLayer.sourceBitmap, srcLayer.matrix, srcLayer.paint);
        if ("MIXER".equals(blendMode)
                && srcLayer.leftArea != null && srcLayer.rightArea != null) {
            dstLayer.cacheCanvas.drawRect(srcLayer.leftArea, markPaint);
            dstLayer.cacheCanvas.drawRect(srcLayer.rightArea, markPaint);
        }
    }

    /**
     * Clearing first means a call before setLayers leaves a transparent canvas instead of a stale
     * frame.
     */
    private void drawLayers(Canvas canvas) {
        canvas.drawPaint(clearPaint);
        if (srcLayer == null || dstLayer == null) {
            return;
        }
        composeLayers();
        // The mask is drawn through the destination matrix into view space on black. The source
        // cache is refreshed to the plain source so that cutImageEx combines the composite, mask
        // and source at matching view positions.
        if (brush != null && brush.inverseMatrix != null && brush.maskBitmap != null) {
            if (cacheBitmap == null || cacheBitmap.isRecycled()) {
                cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(cacheBitmap);
            }
            cacheCanvas.drawColor(0xFF000000);
            cacheCanvas.drawBitmap(brush.maskBitmap, dstLayer.matrix, brushPaint);
            srcLayer.cacheCanvas.drawColor(0xFF000000);
            srcLayer.cacheCanvas.drawBitmap(srcLayer.sourceBitmap, srcLayer.matrix, srcLayer.paint);
            BaseProcess.cutImageEx(dstLayer.cacheBitmap, cacheBitmap, srcLayer.cacheBitmap, 4, 255);
        }
        canvas.drawBitmap(dstLayer.cacheBitmap, 0, 0, null);
        // Bars are drawn last so neither the blend nor the mask can show through them.
        if ("MIXER".equals(blendMode)
                && srcLayer.leftArea != null && srcLayer.rightArea != null) {
            canvas.drawRect(srcLayer.leftArea, markPaint);
            canvas.drawRect(srcLayer.rightArea, markPaint);
        }
    }

    /**
     * Holds one bitmap, a view-sized cache and two sets of transform state. pivot, fitScale and
     * savedRotation are the committed values; offset, scale and rotation are the live values
     * during a gesture. baseScale keeps the original fit scale that bounds zooming.
     */
    class ImageLayer {
        Bitmap sourceBitmap;
        Bitmap cacheBitmap;
        Canvas cacheCanvas;
        int width, height;
        float pivotX, pivotY;
        float offsetX, offsetY;
        float scale = 1.f;
        float baseScale;
        float fitScale = 1.f;
        float rotation = 0.f;
        float savedRotation = 0.f;
        Matrix matrix;
        Paint paint;
        RectF leftArea, rightArea;
        boolean dirty = true;

        /**
         * A null bitmap leaves width and height at 0. The pivot starts at the bitmap centre
         * (integer division) until fitToView moves it to the view centre.
         */
        ImageLayer(Bitmap bitmap) {
            sourceBitmap = bitmap;
            if (null != bitmap) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
            pivotX = width / 2;
            pivotY = height / 2;
            matrix = new Matrix();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * fitToView runs only when the cache has never existed. A cache that was recycled is
         * rebuilt with the current matrix, so the user's transform survives.
         */
        void ensureCache() {
            if (cacheBitmap == null || cacheBitmap.isRecycled()) {
                if (cacheBitmap == null) {
                    fitToView();
                }
                cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(cacheBitmap);
                cacheCanvas.drawBitmap(sourceBitmap, matrix, paint);
            }
        }

        /**
         * Fits the bitmap inside the view keeping its aspect ratio and centres it. Example:
         * 500x250 in 1000x1000 gives min(2, 4) = 2, px = 0, py = (1000 - 500) / 2 = 250. A
         * 2000x1000 bitmap in a 1000x800 view compares 2 > 1.25, so it scales by width to 0.5 with
         * py = (800 - 500) / 2 = 150.
         */
        void fitToView() {
            int bmw = width;
            int bmh = height;
            int w = getWidth();
            int h = getHeight();
            matrix.reset();
            float scale;
            float px = 0.f;
            float py = 0.f;
            if (bmw <= w && bmh <= h) {
                // 像素小于显示区域，整体放大
                // 居中显示：等比缩放 + 居中位移
                float scaleW = w / (bmw * 1f);
                float scaleH = h / (bmh * 1f);
                if (scaleW > scaleH) {
                    scale = scaleH;
                } else {
                    scale = scaleW;
                }

                this.fitScale = scale;
                matrix.postScale(scale, scale);
                py = (h - scale * bmh) / 2f;
                px = (w - scale * bmw) / 2f;
                matrix.postTranslate(px, py);
            } else if (bmw / (w * 1f) > bmh / (h * 1f)) {
                // 像素尺寸不一致，宽度超出比例大，以宽度为基准缩放
                //按宽度缩放，垂直居中显示
                scale = w / (bmw * 1f);
                matrix.postScale(scale, scale);
                this.fitScale = scale;

                py = (h - scale * bmh) / 2f;
                matrix.postTranslate(0, py);
            } else {
                // 像素尺寸不一致，高度超出比例大，以高度为基准压缩
                //按高度缩放，水平居中显示
                scale = h / (bmh * 1f);
                matrix.postScale(scale, scale);
                this.fitScale = scale;

                px = (w - scale * bmw) / 2f;
                matrix.postTranslate(px, 0);
            }

            // The bars go on the axis with the larger gap. In the 500x250 example, py 250 > px 0
            // gives a top bar 0..250 and a bottom bar 750..1000.
            pivotX = w / 2;
            pivotY = h / 2;
            float areaX = bmw * scale;
            float areaY = bmh * scale;
            if (py > px) {
                leftArea = new RectF(0, 0, w, py);
                rightArea = new RectF(0, py + areaY, w, h);
            } else {
                leftArea = new RectF(0, 0, px, h);
                rightArea = new RectF(px + areaX, 0, w, h);
            }
            // Resets zoom to the fit scale but keeps the committed rotation; the live centre
            // starts at the view centre.
            this.baseScale = fitScale;
            this.scale = fitScale;
            this.rotation = savedRotation;
            offsetX = pivotX;
            offsetY = pivotY;
        }

        /**
         * Called when a finger lifts. It copies the live values into the committed ones, so the
         * next gesture's tracker deltas start from here. From now on fitScale is the user's scale,
         * not the fit scale; baseScale still holds the fit scale.
         */
        void commitTransform() {
            fitScale = scale;
            savedRotation = rotation;
            pivotX = offsetX;
            pivotY = offsetY;
        }

        void release() {
            if (null != sourceBitmap) {
                sourceBitmap.recycle();
            }
            if (null != cacheBitmap) {
                cacheBitmap.recycle();
            }
        }
    }

    /**
     * In MIXER mode the destination starts at 40% of its fit size. applyTransform rebuilds the
     * matrix around the view centre from that scale.
     */
    class DstLayer extends ImageLayer {

        DstLayer(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        void fitToView() {
            super.fitToView();
            if ("MIXER".equals(blendMode)) {
                fitScale *= 0.4f;
                applyTransform(this);
            }
        }
    }

    MaskBrush brush;

    /**
     * Minimum movement, in preview-bitmap pixels, before drawStroke adds a new curve segment.
     */
    static final float TOUCH_SLOP = 4f;

    // 蒙版绘制状态
    static final int STATE_IDLE = 1;
    static final int STATE_DRAW = 2;
    static final int STATE_MOVE = 4;
    static final int STATE_BLEND = 5;
    static final int STATE_PREVIEW = 6;

    private TouchTracker touchHelper;

    private long lastTickTime;

    /**
     * Logs the milliseconds elapsed since the previous call under a fixed tag.
     */
    private void logTick(String msg) {
        long t1 = System.currentTimeMillis();
        Log.d("tooken-tick", msg + ":" + (t1 - lastTickTime));
        lastTickTime = t1;
    }

    /**
     * Combines tracker deltas with the committed values. Example: committed pivot 500 and drag 30
     * give offset 530; pinch 1.5 with fitScale 0.5 gives scale 0.75. The centre is clamped inside
     * the view, and the scale is clamped to 0.2..4 times baseScale, e.g. 0.1..2 for baseScale 0.5.
     */
    private void applyTransform(ImageLayer layer) {
        float pivotX = layer.width / 2f;
        float pivotY = layer.height / 2f;
        layer.offsetX = touchHelper.dx() + layer.pivotX;
        layer.offsetX = Math.max(layer.offsetX, 0.f);
        layer.offsetX = Math.min(layer.offsetX, getWidth());
        layer.offsetY = touchHelper.dy() + layer.pivotY;
        layer.offsetY = Math.max(layer.offsetY, 0.f);
        layer.offsetY = Math.min(layer.offsetY, getHeight());
        layer.rotation = touchHelper.rotation() + layer.savedRotation;

        layer.scale = touchHelper.scale() * layer.fitScale;
        layer.scale = Math.max(layer.scale, layer.baseScale * 0.2f);
        layer.scale = Math.min(layer.scale, layer.baseScale * 4);

        // The matrix rotates and scales about the bitmap's own centre, then translates that centre
        // to the live offset. getSaveBitmap copies this order.
        layer.matrix.reset();
        layer.matrix.postRotate(layer.rotation, pivotX, pivotY);
        layer.matrix.postScale(layer.scale, layer.scale, pivotX, pivotY);
        layer.matrix.postTranslate(layer.offsetX - pivotX, layer.offsetY - pivotY);
        layer.dirty = true;
        invalidate();
    }

    /**
     * Two fingers pan or zoom the preview; one finger extends the stroke. View coordinates map to
     * preview pixels as (x - offset) / scale, e.g. (300 - 100) / 2 = 100.
     */
    private void drawStroke() {
        if (touchHelper.multiTouch) {
            brush.applyTouch();
            brush.state = STATE_DRAW;
            invalidate();
        } else {
            float x1 = (touchHelper.currentX - brush.offsetX) / brush.scale;
            float y1 = (touchHelper.currentY - brush.offsetY) / brush.scale;
            if (Math.abs(x1 - brush.cursorX) >= TOUCH_SLOP || Math.abs(y1 - brush.cursorY) >= TOUCH_SLOP) {
                // The curve ends at the midpoint of the last cursor and the new point, smoothing
                // the line. Moves below the slop add nothing but still redraw the pending segment.
                float x0 = (brush.cursorX + x1) / 2;
                float y0 = (brush.cursorY + y1) / 2;
                brush.strokePath.quadTo(x0, y0, x1, y1);
                brush.cursorX = x1;
                brush.cursorY = y1;
            }
            // The preview is view-sized and was captured unzoomed, so preview coordinates match
            // the view coordinates at capture time. inverseMatrix then maps them into
            // destination-bitmap pixels for the mask.
            brush.previewCanvas.drawPath(brush.strokePath, brush.shaderPaint);
            brush.maskCanvas.save();
            brush.maskCanvas.setMatrix(brush.inverseMatrix);
            brush.maskCanvas.drawPath(brush.strokePath, brush.strokePaint);
            brush.maskCanvas.restore();
            // Restarting the path at the cursor means each move draws only its newest segment
            // instead of the whole stroke again.
            brush.strokePath.reset();
            brush.strokePath.moveTo(brush.cursorX, brush.cursorY);
            brush.state = STATE_MOVE;
            invalidate();
        }
    }

    /**
     * The first finger starts a stroke at its down point in preview coordinates. A second finger
     * records the starting span that applyTouch divides by to get the zoom ratio.
     */
    private void onMaskTouch(boolean finger0) {
        if (finger0 && DrawType.MASK == drawType) {
            brush.strokePath.reset();
            brush.cursorX = (touchHelper.downX - brush.offsetX) / brush.scale;
            brush.cursorY = (touchHelper.downY - brush.offsetY) / brush.scale;
            brush.strokePath.moveTo(brush.cursorX, brush.cursorY);
        } else if (!finger0 && DrawType.MASK == drawType) {
            brush.pinchSpan = touchHelper.startSpan;
        }
    }

    private void onTouchMove() {
        // The moving flag comes from the TouchTracker, which onTouchEvent updates before this
        // runs.
        if (touchHelper.moving) {
            if (DrawType.DST_ZOOM == drawType) {
                applyTransform(dstLayer);
            } else if (DrawType.SRC_ZOOM == drawType) {
                applyTransform(srcLayer);
            } else if (DrawType.MASK == drawType) {
                drawStroke();
            }
        }
    }

    /**
     * Lifting a finger in a transform mode commits that layer's gesture. In mask mode, the last
     * finger up switches back to the preview state. A second finger up resets the pan anchor to
     * the -1 sentinel so the next two-finger gesture does not jump.
     */
    private void onMaskRelease(boolean finger0) {
        if (DrawType.DST_ZOOM == drawType) {
            dstLayer.commitTransform();
        } else if (DrawType.SRC_ZOOM == drawType) {
            srcLayer.commitTransform();
        } else if (finger0 && DrawType.MASK == drawType) {
            brush.requestFill();
        } else if (!finger0 && DrawType.MASK == drawType) {
            brush.lastTouchX = -1f;
            brush.lastTouchY = -1f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable) {
            return super.onTouchEvent(event);
        }
        // The tracker is updated before dispatch so every handler reads this event's positions;
        // returning true keeps the rest of the gesture coming here.
        touchHelper.update(event);
        boolean finger0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                finger0 = true;
                onMaskTouch(finger0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                finger0 = false;
                onMaskTouch(finger0);
                break;
            case MotionEvent.ACTION_UP:
                finger0 = true;
                onMaskRelease(finger0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                finger0 = false;
                onMaskRelease(finger0);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove();
                break;
        }
        return true;
    }

    /**
     * The mask is kept at the destination's pixel size. It starts black; PAINT_SRC strokes and
     * FILL_SRC turn it white, while PAINT_MASK strokes and FILL_MASK turn it black. The view-sized
     * preview shows the result, and matrix, scale and offset pan and zoom it on screen.
     */
    class MaskBrush {

        Bitmap maskBitmap;
        Canvas maskCanvas;
        Bitmap srcSnapshot, dstSnapshot;
        private int brushSize = 80;
        Matrix matrix = new Matrix();
        Bitmap previewBitmap;
        Canvas previewCanvas;
        Paint strokePaint;
        Paint shaderPaint;
        Path strokePath;
        Matrix inverseMatrix;
        boolean pendingFill = false;
        int state = 0;
        float cursorX;
        float cursorY;
        private int blurRadius = 16;
        private int defaultSize = 50;
        private int strokeWidth = 0;
        MaskType.MaskState maskConfig;
        float offsetY = 0f;
        float offsetX = 0f;
        float contentWidth = 0f;
        float contentHeight = 0f;
        float scale = 1.f;
        float fitScale = 1.f;
        float zoomRatio = 1f;
        float pinchSpan = 0f;
        float lastTouchX = -1f;
        float lastTouchY = -1f;
        float deltaX = 0f;
        float deltaY = 0f;
        boolean cursorOnLeft = true;

        /**
         * Needs the destination layer and a laid-out view. With zero width or height the preview
         * bitmap cannot be created and createBitmap throws. brushSize, from 36 dip, is half the
         * magnifier's side.
         */
        MaskBrush() {
            maskBitmap = Bitmap.createBitmap(dstLayer.sourceBitmap.getWidth(),
                    dstLayer.sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
            maskCanvas.drawColor(0xFF000000);
            previewBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            previewCanvas = new Canvas(previewBitmap);
            brushSize = DensityUtil.dipToPx(context, 36);

            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(0xFFFFFFFF);
            strokePaint.setDither(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            shaderPaint = new Paint(strokePaint);

            strokePath = new Path();
            setStrokeSize(defaultSize);
            inverseMatrix = new Matrix();
        }

        /**
         * Draws the current composite into the preview and resets pan and zoom. The snapshots are
         * references to the layer caches, not copies, so later cache redraws change them too.
         * inverseMatrix maps view coordinates back into destination-bitmap pixels.
         */
        void captureSource() {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(),
                    getHeight(), Bitmap.Config.ARGB_8888);
            Canvas eraser = new Canvas(bitmap);
            drawLayers(eraser);
            previewCanvas.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();
            updateMatrix();
            composeMixer();
            srcSnapshot = srcLayer.cacheBitmap;
            dstSnapshot = dstLayer.cacheBitmap;
            inverseMatrix = new Matrix();
            dstLayer.matrix.invert(inverseMatrix);
            brush.state = STATE_PREVIEW;
            invalidate();
        }

        /**
         * pendingFill is only set here, and the preview state makes onDraw drop the magnifier.
         */
        void requestFill() {
            pendingFill = true;
            brush.state = STATE_PREVIEW;
            invalidate();
        }

        /**
         * Maps 1..100 to a dip width of 2 + (p - 1) * 0.8, so 1 gives 2, 50 gives 41.2 and 100
         * gives 81.2. The width is divided by scale so strokes keep their on-screen width when
         * zoomed. The blur is blurRadius / 120 of that width, e.g. 16 / 120 * 40 ≈ 5.3.
         */
        void setStrokeSize(int percent) {
            percent = clamp(1, 100, percent);
            float newWidth = 2f + (percent - 1) * 8 / 10f;
            strokeWidth = DensityUtil.dipToPx(context, newWidth);
            strokePaint.setStrokeWidth(strokeWidth / scale);
            shaderPaint.setStrokeWidth(strokeWidth / scale);
            BlurMaskFilter blur = new BlurMaskFilter(blurRadius / 120f * strokePaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
            strokePaint.setMaskFilter(blur);
            shaderPaint.setMaskFilter(blur);
        }

        /**
         * Percent to 0..255 alpha, e.g. 50 gives 127; the 1 floor keeps a faint 2 instead of an
         * invisible stroke.
         */
        void setOpacity(int percent) {
            int newAlpha = clamp(1, 100, percent) * 255 / 100;
            strokePaint.setAlpha(newAlpha);
            shaderPaint.setAlpha(newAlpha);
        }

        /**
         * The blur scales with the current stroke width, so it changes when setStrokeSize or
         * zooming changes that width, but only after this or setStrokeSize runs again.
         */
        void setBlur(int percent) {
            blurRadius = clamp(1, 100, percent);
            BlurMaskFilter blur = new BlurMaskFilter(blurRadius / 120f * strokePaint.getStrokeWidth(), BlurMaskFilter.Blur.NORMAL);
            strokePaint.setMaskFilter(blur);
            shaderPaint.setMaskFilter(blur);
        }

        void setMaskMode(MaskType.MaskState maskState) {
            // The fill cases fall through. FILL_SRC fills the whole mask white and then selects
            // PAINT_MASK, so later strokes cut back with black; FILL_MASK does the opposite.
            switch (maskState.type) {
                case FILL_SRC:
                    fillWith(true);
                case PAINT_MASK:
                    maskConfig = MaskType.of(MaskType.Mode.PAINT_MASK);
                    break;
                case FILL_MASK:
                    fillWith(false);
                case PAINT_SRC:
                    maskConfig = MaskType.of(MaskType.Mode.PAINT_SRC);
                    break;
            }
            updateShader();
        }

        /**
         * The content size equals the view size, so the first branch yields scale 1 and zero
         * offsets, and the preview shows 1:1.
         */
        private void updateMatrix() {
            matrix.reset();
            int bmw = getWidth();
            int bmh = getHeight();
            int w = getWidth();
            int h = getHeight();
            float scale;
            if (bmw <= w && bmh <= h) {
                // 像素小于显示区域，整体放大
                // 居中显示：等比缩放 + 居中位移
                float scaleW = w / (bmw * 1f);
                float scaleH = h / (bmh * 1f);
                if (scaleW > scaleH) {
                    scale = scaleH;
                } else {
                    scale = scaleW;
                }
                matrix.postScale(scale, scale);
                float py = (h - scale * bmh) / 2f;
                float px = (w - scale * bmw) / 2f;
                matrix.postTranslate(px, py);
                fitScale = scale;
                this.scale = fitScale;
                this.offsetX = px;
                this.offsetY = py;
                this.contentWidth = fitScale * bmw;
                this.contentHeight = fitScale * bmh;
            } else if (bmw - w > bmh - h) {
                // 像素尺寸不一致，宽度超出比例大，以宽度为基准缩放
                //按宽度缩放，垂直居中显示
                scale = w / (bmw * 1f);
                matrix.postScale(scale, scale);
                float py = (h - scale * bmh) / 2f;
                matrix.postTranslate(0, py);
                this.offsetY = py;
                fitScale = scale;
                this.scale = fitScale;
                this.contentWidth = fitScale * bmw;
                this.contentHeight = fitScale * bmh;
            } else {
                // 像素尺寸不一致，高度超出比例大，以高度为基准压缩
                //按高度缩放，水平居中显示
                scale = h / (bmh * 1f);
                matrix.postScale(scale, scale);
                float px = (w - scale * bmw) / 2f;
                matrix.postTranslate(px, 0);
                this.offsetX = px;
                fitScale = scale;
                this.scale = fitScale;
                this.contentWidth = fitScale * bmw;
                this.contentHeight = fitScale * bmh;
            }
            strokePaint.setStrokeWidth(strokeWidth / this.scale);
            shaderPaint.setStrokeWidth(strokeWidth / this.scale);
        }

        /**
         * Pans by the change in the two-finger midpoint. A delta is dropped if it would pull a
         * content edge inside the view. The zoom ratio is currentSpan / pinchSpan and the scale is
         * clamped to 1..4 times fitScale, e.g. spans 220 / 200 turn scale 1 into 1.1.
         */
        private void applyTouch() {
            boolean rescale = false;
            float xx = 0f;
            float yy = 0f;
            float x0 = touchHelper.midX;
            float y0 = touchHelper.midY;
            if (lastTouchX == -1f && lastTouchY == -1f) {
                lastTouchX = x0;
                lastTouchY = y0;
            }
            deltaX = x0 - lastTouchX;
            deltaY = y0 - lastTouchY;
            if (offsetX + deltaX > 0) {
                deltaX = 0f;
            } else if (getWidth() - (offsetX + deltaX) > contentWidth) {
                deltaX = 0f;
            }
            if (offsetY + deltaY > 0) {
                deltaY = 0f;
            } else if (getHeight() - (offsetY + deltaY) > contentHeight) {
                deltaY = 0f;
            }
            float span = touchHelper.currentSpan;

            if (scale < fitScale * 4f || scale > fitScale) {
                zoomRatio = span / pinchSpan;
                scale = scale * zoomRatio;
                if (scale > fitScale * 4f) {
                    scale = fitScale * 4f;
                } else if (scale < fitScale) {
                    scale = fitScale;
                }
                rescale = true;
            }

            lastTouchX = x0;
            lastTouchY = y0;

            strokePaint.setStrokeWidth(strokeWidth / scale);
            shaderPaint.setStrokeWidth(strokeWidth / scale);
            matrix.reset();
            matrix.postScale(scale, scale);
            // Zooming keeps the focus point fixed: offset * r + focus * (1 - r), e.g. offset 0,
            // focus 500, r 1.1 gives -50. The result is clamped so content still covers the view,
            // or centred when the content is narrower than the view.
            if (rescale) {
                pinchSpan = span;
                offsetX = offsetX + deltaX;
                offsetY = offsetY + deltaY;
                float w = srcSnapshot.getWidth() * scale;
                float h = srcSnapshot.getHeight() * scale;
                if (contentWidth < getWidth()) {
                    xx = (getWidth() - w) / 2;
                } else {
                    xx = offsetX * zoomRatio + touchHelper.focusX * (1 - zoomRatio);
                    if (xx > 0) {
                        xx = 0;
                    } else if (getWidth() - xx > w) {
                        xx = getWidth() - w;
                    }
                }
                if (contentHeight < getHeight()) {
                    yy = (getHeight() - h) / 2;
                } else {
                    yy = offsetY * zoomRatio + touchHelper.focusY * (1 - zoomRatio);
                    if (yy > 0) {
                        yy = 0;
                    } else if (getHeight() - yy > h) {
                        yy = getHeight() - h;
                    }
                }
                matrix.postTranslate(xx, yy);

                contentWidth = w;
                contentHeight = h;
            } else {
                xx = offsetX + deltaX;
                yy = offsetY + deltaY;
                matrix.postTranslate(xx, yy);
            }
            offsetX = xx;
            offsetY = yy;
        }

        /**
         * Replaces what the preview shows with one snapshot and fills the mask solid to match,
         * leaving the pan and zoom matrix as it was.
         */
        private void fillWith(boolean withSource) {
            previewCanvas.drawPaint(clearPaint);
            previewCanvas.drawBitmap(withSource ? srcSnapshot : dstSnapshot, 0, 0, null);
            maskCanvas.drawColor(withSource ? 0xFFFFFFFF : 0xFF000000);
            state = STATE_PREVIEW;
            invalidate();
        }

        /**
         * Both snapshots are view-sized and captured unzoomed, so a BitmapShader on them paints
         * preview strokes with the snapshot pixels at the same positions. PAINT_MASK is the
         * default when no mode has been set.
         */
        private void updateShader() {
            if (maskConfig == null) {
                maskConfig = MaskType.of(MaskType.Mode.PAINT_MASK);
            }
            if (maskConfig.type == MaskType.Mode.PAINT_SRC) {
                BitmapShader shader = new BitmapShader(srcSnapshot, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shaderPaint.setShader(shader);
                strokePaint.setColor(0xFFFFFFFF);
            } else if (maskConfig.type == MaskType.Mode.PAINT_MASK) {
                BitmapShader shader = new BitmapShader(dstSnapshot, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shaderPaint.setShader(shader);
                strokePaint.setColor(0xFF000000);
            }
        }

        /**
         * Draws a magnifier square, 2 * brushSize on a side, in the top-left or top-right corner.
         * The view is centred on a target kept at least brushSize inside the content bounds, while
         * the circle marks the true cursor. Example: brushSize 100, cursorY 40 and minY 0 give
         * targetY 100.
         */
        private void drawCursor(Canvas canvas) {
            Path rectPath = new Path();
            rectPath.addRect(0, 0, brushSize * 2, brushSize * 2, Path.Direction.CW);
            float minY = offsetY;
            float maxY = offsetY + previewBitmap.getHeight() * scale;
            float minX = offsetX;
            float maxX = offsetX + previewBitmap.getWidth() * scale;
            float cursorX = this.cursorX;
            float cursorY = this.cursorY;
            float targetX = this.cursorX;
            float targetY = this.cursorY;
            // 手指靠近放大镜所在的角落时，放大镜切换到另一侧
            if (this.cursorX < brushSize * 2 && this.cursorY < brushSize * 2 && cursorOnLeft) {
                cursorOnLeft = false;
            } else if (this.cursorX > canvas.getWidth() - brushSize * 2 && this.cursorY < brushSize * 2 && !cursorOnLeft) {
                cursorOnLeft = true;
            }
            if (this.cursorY < minY + brushSize || this.cursorY > maxY - brushSize || this.cursorX < minX + brushSize || this.cursorX > maxX - brushSize) {
                if (this.cursorY < minY + brushSize) {
                    targetY = cursorY + (minY + brushSize - cursorY);
                }
                if (this.cursorY > maxY - brushSize) {
                    targetY = cursorY - (cursorY - maxY + brushSize);
                }
                if (this.cursorX < minX + brushSize) {
                    targetX = cursorX + (minX + brushSize - cursorX);
                }
                if (this.cursorX > maxX - brushSize) {
                    targetX = cursorX - (cursorX - maxX + brushSize);
                }
            }
            if (cursorOnLeft) {
                canvas.translate(0, 0);
            } else {
                canvas.translate(canvas.getWidth() - brushSize * 2, 0);
            }
            canvas.clipPath(rectPath);
            canvas.translate(brushSize - targetX, brushSize - targetY);
            canvas.drawBitmap(previewBitmap, matrix, null);
            Paint cursor = new Paint();
            cursor.setAntiAlias(true);
            cursor.setColor(getResources().getColor(ResourceIds.Color2.edit_mosaicdark));
            cursor.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cursorX, cursorY, brushSize / 2, cursor);
            cursor.setColor(getResources().getColor(ResourceIds.Color2.visual_color_green));
            cursor.setStyle(Paint.Style.STROKE);
            cursor.setStrokeWidth(4.f);
            canvas.drawCircle(cursorX, cursorY, brushSize / 2, cursor);
            cursor.setStyle(Paint.Style.STROKE);
            cursor.setStrokeWidth(2.5f);
            cursor.setColor(0xFFFFFFFF);
            canvas.drawRect(new RectF(targetX - brushSize + 1, targetY - brushSize + 1, targetX + brushSize - 1, targetY + brushSize - 1), cursor);
        }

        /**
         * The canvases are dropped before their bitmaps are recycled, and drawing through the
         * brush afterwards is not possible.
         */
        void releaseBitmaps() {
            maskCanvas = null;
            previewCanvas = null;
            if (null != maskBitmap) {
                maskBitmap.recycle();
            }
            if (null != previewBitmap) {
                previewBitmap.recycle();
            }
        }

    }

    /**
     * Receives the rendered image from save or from a MSG_SAVED message.
     */
    public interface OnSaveListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Created in the constructor, so it runs on the looper of the thread that built the view.
     * MSG_SAVED also dismisses the dialogs before passing the bitmap on.
     */
    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    invalidate();
                    break;
                case MSG_SAVED:
                    dialogManager.dismissAll();
                    invalidate();
                    Bitmap bitmap = (Bitmap) msg.obj;
                    saveListener.onBitmapReady(bitmap);
                    break;

            }
            super.handleMessage(msg);
        }
    }

}
