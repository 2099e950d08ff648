/*
 * Shows an image with a mosaic layer over it and adds mosaic along finger strokes through a
 * LiquifyExListener, or, in restore mode, erases the layer along the stroke so the original
 * underneath shows. fitImage sets the scale and offsets that turn touches into bitmap pixels and
 * reports the scale to the listener once. touchMove records accepted points, and onDraw sends each
 * segment to the listener as the view redraws. originBitmap keeps the loaded pixels while
 * mosaicBitmap, written through mosaicCanvas, holds the edits; loadImage creates that canvas, so
 * it must succeed before strokes are drawn.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.util.DensityUtil;

/**
 * 马赛克界面
 */

public class LiquifyViewEx extends View {

    /**
     * Copy of the input that the view never draws into; shown under the mosaic layer and alone in
     * STATE_ORIGINAL.
     */
    Bitmap originBitmap;
    /**
     * Edit layer: starts as a copy of the input, takes listener results and restore erasing, and
     * gets the original merged back in after each stroke.
     */
    Bitmap mosaicBitmap;
    Matrix matrix = new Matrix();
    Paint paint;
    Path path;

    /**
     * STATE_LOADED fits the image, STATE_MOVING and STATE_UP drive the mosaic, STATE_ORIGINAL
     * shows the unedited copy; 0 or -1 fall to onDraw's default branch.
     */
    int state;
    static final int STATE_LOADED = 1;
    static final int STATE_MOVING = 2;
    static final int STATE_UP = 3;
    static final int STATE_ORIGINAL = 4;

    /**
     * Saved by setTouchAbleEx(false) and restored by setTouchAbleEx(true).
     */
    int lastState;

    boolean touchAble;
    boolean restore;

    int viewWidth;
    int viewHeight;
    /**
     * Displayed image size in view pixels at the fitted scale.
     */
    float scaledWidth;
    float scaledHeight;

    float scale;
    /**
     * Stays 1.0 in this class, so the stroke width is brushSize / scale.
     */
    float zoom = 1.0f;
    float offsetX;
    float offsetY;
    float touchX;
    float touchY;
    /**
     * Reset to -1 on each ACTION_UP.
     */
    float pendingX = -1;
    float pendingY = -1;
    /**
     * Scale found by fitImage; scaledWidth and scaledHeight are based on it.
     */
    float baseScale;

    float prevX;
    float prevY;

    /**
     * Start of the next segment sent to the listener, in bitmap pixels.
     */
    float anchorX;
    float anchorY;
    /**
     * End of the pending segment, or -1 when none is waiting.
     */
    float targetX;
    float targetY;

    /**
     * 1, 2 and 3 select the fine, medium and coarse block sizes; any other value gives a size of
     * 0.
     */
    int mosaicType;
    int mosaicSizeFine;
    int mosaicSizeMedium;
    int mosaicSizeCoarse;

    /**
     * Static, so every instance shares it and each constructor sets it again.
     */
    static float brushSize;
    /**
     * Compared with bitmap-pixel distances using >=, so at scale 0.5 a move of 2.5 screen pixels
     * on one axis is enough.
     */
    static final float TOUCH_SLOP = 5.0f;

    /**
     * Set once onScaleChanged has been reported, so later fits do not report again.
     */
    boolean initialized;

    public LiquifyViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushSize = DensityUtil.dpToPx(context, 20);
        mosaicSizeFine = DensityUtil.dpToPx(context, 8);
        mosaicSizeMedium = DensityUtil.dpToPx(context, 4);
        mosaicSizeCoarse = DensityUtil.dpToPx(context, 4);
        paint = new Paint();
        paint.setAlpha(0);
        // With alpha 0 and DST_IN each stroked pixel becomes the destination times a source alpha
        // of 0, so the mosaic layer turns transparent there. Round joins and caps give the erase
        // stroke rounded corners and ends.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path = new Path();
        initialized = false;
    }

    /**
     * Returns false if either allocation throws, OutOfMemoryError included. state, touchAble and
     * the type are set before that, so they stay set on failure; the bitmap argument is only read,
     * never kept.
     */
    public boolean loadImage(int type, Bitmap bitmap) {
        state = STATE_LOADED;
        touchAble = true;
        setCurType(type);
        try {
            mosaicBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            return false;
        }
        mosaicCanvas = new Canvas(mosaicBitmap);
        mosaicCanvas.drawBitmap(bitmap, 0, 0, null);
        try {
            originBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            return false;
        }
        Canvas temp = new Canvas(originBitmap);
        temp.drawBitmap(bitmap, 0, 0, null);
        invalidate();
        return true;
    }


    public void setCurType(int type) {
        mosaicType = type;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While touch is off the event goes to View and the stroke fields stay as they were.
        if (!touchAble) return super.onTouchEvent(event);
        boolean flush = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down and up use the event's own position; ACTION_DOWN changes no state and
                // requests no redraw.
                touchDown((event.getX() - offsetX) / scale, (event.getY() - offsetY) / scale);
                break;
            case MotionEvent.ACTION_UP:
                state = STATE_UP;
                touchUp((event.getX() - offsetX) / scale, (event.getY() - offsetY) / scale);
                invalidate();
                pendingY = pendingX = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                state = STATE_MOVING;
                touchX = event.getX();
                touchY = event.getY();
                touchMove((touchX - offsetX) / scale, (touchY - offsetY) / scale);
                invalidate();
        }
        return flush;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Mosaic work happens during drawing, so segments reach the listener only when the view
        // redraws.
        switch (state) {
            case STATE_LOADED:
                fitImage(canvas);
                drawFrame(canvas, false);
                break;
            case STATE_MOVING:
                drawMosaicEditing(canvas);
                break;
            case STATE_UP:
                if (!restore) {
                    // On release the listener is called with finished true, and drawFrame then
                    // refills erased pixels from the original.
                    applyMosaic(true);
                }
                drawFrame(canvas, true);
                break;
            case STATE_ORIGINAL:
                canvas.drawBitmap(originBitmap, matrix, null);
                break;
            default:
                canvas.drawBitmap(mosaicBitmap, matrix, null);
                break;
        }
    }

    /**
     * Clears the target so no segment is sent until a move passes the slop; in restore mode a new
     * erase path starts here.
     */
    private void touchDown(float x, float y) {
        if (restore) {
            path.reset();
            path.moveTo(x, y);
        }
        hasMoved = false;
        prevX = x;
        prevY = y;
        targetY = -1;
        targetX = -1;
        anchorX = prevX;
        anchorY = prevY;

    }

    boolean hasMoved;



    private void touchMove(float x, float y) {
        float dx = Math.abs(x - prevX);
        float dy = Math.abs(y - prevY);
        // Either axis can pass the slop. The path is only extended here; drawMosaicEditing and
        // touchUp draw it.
        if (dx >= TOUCH_SLOP || dy >= TOUCH_SLOP) {
            if (restore) {
                path.quadTo(prevX, prevY, (prevX + x) / 2, (prevY + y) / 2);
            }
            prevX = x;
            prevY = y;
            targetX = prevX;
            targetY = prevY;
            hasMoved = true;

        }
    }

    /**
     * Finishes the erase path at the last accepted point and resets it; the release position
     * becomes the target for the STATE_UP frame.
     */
    private void touchUp(float x, float y) {
        if (restore) {
            path.lineTo(prevX, prevY);
            mosaicCanvas.drawPath(path, paint);
            path.reset();
        }
        hasMoved = false;
        targetX = x;
        targetY = y;
    }

    /**
     * The mosaic is applied before drawing so this frame shows it, while the erase path is drawn
     * into the layer afterwards, so erasing shows on the next frame.
     */
    private void drawMosaicEditing(Canvas canvas) {
        if (!restore && hasMoved) {
            applyMosaic(false);
        }
        canvas.drawBitmap(originBitmap, matrix, null);
        canvas.drawBitmap(mosaicBitmap, matrix, null);
        mosaicCanvas.drawPath(path, paint);
    }

    /**
     * force is passed as the listener's finished flag: false during moves, true on release.
     */
    private void applyMosaic(boolean force) {
        // type 1 only runs once a target point is set
        if (liquifyListener != null && (mosaicType != 1 || (targetX != -1 && targetY != -1))) {
            int size = 0;
            if (mosaicType == 1) {
                size = mosaicSizeFine;
            } else if (mosaicType == 2) {
                size = mosaicSizeMedium;
            } else if (mosaicType == 3) {
                size = mosaicSizeCoarse;
            }
            // Converts the block size to bitmap pixels: 24 view pixels at scale 0.36 give 66.
            size = (int) (size / scale);
            // The listener gets the live mosaic layer, not a copy, plus the segment from anchor to
            // target.
            Bitmap masic = liquifyListener.mosaic(mosaicType, mosaicBitmap, (int) anchorX, (int) anchorY, (int) targetX, (int) targetY, size, force);
            mosaicCanvas.drawBitmap(masic, 0, 0, null);
            // A result that is the layer itself is kept; any other bitmap is recycled here once
            // drawn in.
            if (masic != mosaicBitmap) {
                masic.recycle();
            }
            // The target becomes the next anchor and is cleared, so the same segment is not sent
            // twice.
            anchorX = targetX;
            anchorY = targetY;
            targetY = -1;
            targetX = -1;
        }
    }

    /**
     * A larger bitmap shrinks to fit the axis with the larger relative overflow: a 1080x1920 view
     * and a 1500x3000 bitmap overflow by 0.39 in width and 0.56 in height, so scale is 1920 / 3000
     * = 0.64 and offsetX is (1080 - 960) / 2 = 60.
     */
    private void fitImage(Canvas canvas) {
        if (mosaicBitmap != null && !mosaicBitmap.isRecycled()) {
            matrix.reset();
            int bitmapWidth = mosaicBitmap.getWidth();
            int bitmapHeight = mosaicBitmap.getHeight();
            // 图片小于显示区域
            if (bitmapWidth <= viewWidth && bitmapHeight <= viewHeight) {
                float scaleWidth = viewWidth / (bitmapWidth * 1.0f);
                float scaleHeight = viewHeight / (bitmapHeight * 1.0f);
                float rScale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
                matrix.postScale(rScale, rScale);
                float tY = (viewHeight - bitmapHeight * rScale) / 2;
                float tX = (viewWidth - bitmapWidth * rScale) / 2;
                matrix.postTranslate(tX, tY);
                baseScale = scale = rScale;
                offsetY = tY;
                offsetX = tX;
            } else {
                float deltaWidth = bitmapWidth - viewWidth;
                float deltaHeight = bitmapHeight - viewHeight;
                if (deltaWidth / viewWidth > deltaHeight / viewHeight) {
                    baseScale = scale = viewWidth / (bitmapWidth * 1.0f);
                    matrix.postScale(scale, scale);
                    offsetX = 0;
                    offsetY = (viewHeight - bitmapHeight * scale) / 2;
                    matrix.postTranslate(0, offsetY);
                } else {
                    baseScale = scale = viewHeight / (bitmapHeight * 1.0f);
                    matrix.postScale(scale, scale);
                    offsetX = (viewWidth - bitmapWidth * scale) / 2;
                    offsetY = 0;
                    matrix.postTranslate(offsetX, 0);
                }
            }
            scaledWidth = bitmapWidth * baseScale;
            scaledHeight = bitmapHeight * baseScale;
            canvas.drawBitmap(originBitmap, matrix, null);
            canvas.drawBitmap(mosaicBitmap, matrix, null);
            paint.setStrokeWidth(brushSize / scale * zoom);
            // Reported once, on the first fit that runs while a listener is set.
            if (liquifyListener != null && !initialized) {
                initialized = true;
                liquifyListener.onScaleChanged(scale);
            }
        }
    }

    /**
     * Draws both layers with a matrix rebuilt from scale and offsets. With update, the original
     * merged under the layer is drawn back into it, refilling erased pixels; this comes after the
     * layers are drawn, so the screen shows it on the next frame.
     */
    private void drawFrame(Canvas canvas, boolean update) {
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        if (originBitmap != null) {
            canvas.drawBitmap(originBitmap, matrix, null);
        }
        if (mosaicBitmap != null && !mosaicBitmap.isRecycled()) {
            canvas.drawBitmap(mosaicBitmap, matrix, null);
        }
        if (update) {
            mosaicCanvas.drawBitmap(getMosaicBitmap(), 0, 0, null);
        }
    }

    /**
     * Returns a new bitmap on each call, with the original under the mosaic layer, or null without
     * an original.
     */
    public Bitmap getMosaicBitmap() {
        return mergeBitmaps(originBitmap, mosaicBitmap);
    }

    /**
     * Draws top centred over bottom into a new ARGB_8888 bitmap of bottom's size; equal sizes give
     * offsets of 0.
     */
    private Bitmap mergeBitmaps(Bitmap bottom, Bitmap top) {
        Bitmap result = null;
        if (bottom != null) {
            int bw = bottom.getWidth();
            int bh = bottom.getHeight();
            int tw = top.getWidth();
            int th = top.getHeight();
            // create a mutable mergedBitmap
            result = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bottom, 0f, 0f, null);
            canvas.drawBitmap(top, (bw - tw) / 2, (bh - th) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return result;
    }

    /**
     * False saves the current state and shows the original; true returns to the saved state.
     */
    public void setTouchAbleEx(boolean touchAble) {
        setTouchAble(touchAble);
        if (touchAble) {
            state = lastState;
            lastState = -1;
        } else {
            lastState = state;
            state = STATE_ORIGINAL;
        }
        invalidate();
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }

    public void setOnLiquifyListener(LiquifyExListener listener) {
        liquifyListener = listener;
    }

    /**
     * Draws into mosaicBitmap; created by loadImage, which must run before touchUp or a
     * STATE_MOVING frame uses it.
     */
    Canvas mosaicCanvas;
    LiquifyExListener liquifyListener;

    public interface LiquifyExListener {
        /**
         * Receives the live mosaic layer, the segment's start and end, the block size in bitmap
         * pixels and whether the stroke has ended; the returned bitmap is drawn over the layer and
         * recycled if it is a different object.
         */
        Bitmap mosaic(int type, Bitmap origin, int startX, int startY, int endX, int endY, int size, boolean finished);

        /**
         * Called once with the fitted bitmap-to-view scale.
         */
        void onScaleChanged(float scale);
    }
}
