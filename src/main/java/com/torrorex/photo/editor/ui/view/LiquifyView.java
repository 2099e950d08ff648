/*
 * Shows a bitmap fitted to the view and lets finger strokes warp it through a LiquifyListener, or,
 * in restore mode, wipe edited pixels back to the loaded image. Touches are converted from view
 * pixels to bitmap pixels with the scale and offsets that fitImage computes. touchMove records
 * accepted points, and onDraw sends each segment between the previous and the new point to the
 * listener when the view next redraws. Edits go into dstBitmap through dstCanvas; the view never
 * draws into srcBitmap, which is drawn underneath. Touches are passed on to View until loadImage
 * sets touchAble, and fitImage needs the size that onLayout stores.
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

public class LiquifyView extends View {

    /**
     * The bitmap passed to loadImage, drawn under dstBitmap so that cleared pixels of the edit
     * layer show it, and drawn alone in STATE_ORIGINAL.
     */
    Bitmap srcBitmap;
    /**
     * Edit layer of the same size as srcBitmap; every warp result and restore stroke lands here
     * through dstCanvas, and getEditBitmap returns it.
     */
    Bitmap dstBitmap;
    Canvas dstCanvas;
    /**
     * Maps bitmap pixels to view pixels by scaling and then translating by offsetX and offsetY;
     * fitImage and drawFrame rebuild it.
     */
    Matrix matrix = new Matrix();

    /**
     * Drawing mode read by onDraw; touches and setTouchAbleEx change it.
     */
    int state;
    /**
     * STATE_INIT and STATE_LOADED share the value 1, and STATE_DOWN has no case in onDraw, so
     * after ACTION_DOWN onDraw takes its default branch.
     */
    static final int STATE_INIT = 1;
    static final int STATE_LOADED = 1;
    static final int STATE_MOVING = 2;
    static final int STATE_DOWN = 3;
    static final int STATE_UP = 4;
    static final int STATE_ORIGINAL = 5;

    /**
     * Saved by setTouchAbleEx(false) and put back by setTouchAbleEx(true), which then sets it to
     * -1.
     */
    int lastState;
    boolean touchAble;
    /**
     * When true, strokes erase the edit layer instead of calling the listener.
     */
    boolean restore;
    int viewWidth;
    int viewHeight;
    /**
     * Bitmap-to-view factor set by fitImage; dividing a view length by it gives bitmap pixels, so
     * 10 screen pixels at scale 0.5 are 20 bitmap pixels.
     */
    float scale;
    float offsetX;
    float offsetY;
    /**
     * View-pixel position from the latest down or move event; buildMagnifier reads it as well.
     */
    float touchX;
    float touchY;
    /**
     * Last accepted point in bitmap pixels; a move within TOUCH_SLOP of it on both axes is
     * dropped.
     */
    float curX;
    float curY;
    /**
     * Start of the next segment sent to the listener; applyLiquify moves it to each target it
     * applies.
     */
    float prevX;
    float prevY;
    /**
     * End of the pending segment in bitmap pixels, or -1 when no segment is waiting.
     */
    float targetX;
    float targetY;
    /**
     * Effect type passed unchanged to the listener.
     */
    int curType;
    Path path = new Path();
    Paint paint;
    /**
     * Field initializers run after the View constructor has stored the context, so getContext()
     * already works here; fitImage divides this width by scale so the brush keeps it on screen.
     */
    float brushWidth = DensityUtil.dpToPx(getContext(), 24);
    int magnifierRadius = DensityUtil.dpToPx(getContext(), 30);
    /**
     * Warp reach in view pixels; applyLiquify divides it by scale before it reaches the listener.
     */
    int maxDistance = DensityUtil.dpToPx(getContext(), 10);
    /**
     * Compared with bitmap-pixel distances, so at scale 0.36 a move of 3.6 screen pixels on one
     * axis already passes.
     */
    static final float TOUCH_SLOP = 10.0f;

    /**
     * Set by the first move that passes the slop and cleared on touch down and release;
     * drawEditing only warps while it is set.
     */
    boolean hasMoved;

    LiquifyListener liquifyListener;

    public interface LiquifyListener {
        /**
         * Receives a mutable copy of the edit layer, the segment from (originalX, originalY) to
         * (targetX, targetY) and the reach, all in bitmap pixels; the returned bitmap is drawn
         * over the edit layer at the origin.
         */
        Bitmap liquify(int type, Bitmap original, int originalX, int originalY, int targetX, int targetY, int maxDistance);
    }

    public LiquifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAlpha(0);
        // With alpha 0 and SRC_IN, each stroked pixel becomes the source alpha of 0 times the
        // destination, so it turns transparent and srcBitmap shows through when both layers are
        // drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setCurType(int type) {
        this.curType = type;
    }

    /**
     * Keeps a reference to bitmap, copies its pixels into a new ARGB_8888 layer of the same size,
     * and sets STATE_LOADED so the next onDraw fits the image to the view; touches are handled
     * from here on.
     */
    public void loadImage(int type, Bitmap bitmap) {
        srcBitmap = bitmap;
        dstBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        dstCanvas = new Canvas(dstBitmap);
        dstCanvas.drawBitmap(srcBitmap, 0, 0, null);
        state = STATE_LOADED;
        touchAble = true;
        setCurType(type);
        invalidate();
    }

    /**
     * Merges the original under the edit layer and draws that back into it, so pixels cleared by
     * restore strokes take the original's values, then returns the view's own layer, not a copy,
     * so later edits keep changing the returned bitmap.
     */
    public Bitmap getEditBitmap() {
        Bitmap temp = mergeBitmaps(srcBitmap, dstBitmap);
        dstCanvas.drawBitmap(temp, 0, 0, null);
        temp.recycle();
        return dstBitmap;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is only refreshed when the bounds change; fitImage reads it.
        if (changed) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();
        }
    }

    /**
     * False saves the current state and shows the unedited original; true returns to the saved
     * state. A true with no false before it restores whatever lastState holds, 0 at first or -1
     * after an earlier restore, and onDraw then takes its default branch.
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

    public void setRestore(boolean restore) {
        this.restore = restore;
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While touch is off the event goes to View and the stroke fields stay as they were.
        if (!touchAble) return super.onTouchEvent(event);
        boolean flush = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = STATE_DOWN;
                touchX = event.getX();
                touchY = event.getY();
                // View coordinates become bitmap pixels: with scale 0.36 and offsetY 600, a touch
                // at y 960 maps to (960 - 600) / 0.36 = 1000. No redraw is requested on down.
                touchDown((touchX - offsetX) / scale, (touchY - offsetY) / scale);
                break;
            case MotionEvent.ACTION_UP:
                state = STATE_UP;
                // Uses the last ACTION_DOWN or ACTION_MOVE position, not the up event's own coordinates.
                touchUp((touchX - offsetX) / scale, (touchY - offsetY) / scale);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                state = STATE_MOVING;
                touchX = event.getX();
                touchY = event.getY();
                touchMove((touchX - offsetX) / scale, (touchY - offsetY) / scale);
                // The frame drawn after this warps the point just accepted, if the move passed the
                // slop.
                invalidate();
        }
        return flush;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Edits happen during drawing: STATE_MOVING and STATE_UP call applyLiquify from here, so a
        // segment is applied only when the view redraws.
        switch (state) {
            case STATE_LOADED:
                // fitImage computes scale, offsets and matrix; drawFrame then rebuilds the same
                // matrix and draws both layers again.
                fitImage(canvas);
                drawFrame(canvas, false);
                break;
            case STATE_MOVING:
                drawEditing(canvas);
                break;
            case STATE_UP:
                // On release the target set by touchUp is warped once more before drawFrame
                // refills cleared pixels from the original.
                if (!restore) {
                    applyLiquify();
                }
                drawFrame(canvas, true);
                break;
            case STATE_ORIGINAL:
                canvas.drawBitmap(srcBitmap, matrix, null);
                break;
            default:
                // Reached for STATE_DOWN and any other unlisted value; only the edit layer is
                // drawn.
                canvas.drawBitmap(dstBitmap, matrix, null);
                break;
        }
    }

    /**
     * Starts a stroke: restore mode begins a new erase path here, and the target is cleared so
     * nothing is warped until a move passes the slop.
     */
    private void touchDown(float x, float y) {
        if (restore) {
            path.reset();
            path.moveTo(x, y);
        }
        hasMoved = false;
        curX = x;
        curY = y;
        targetY = -1;
        targetX = -1;
        prevX = curX;
        prevY = curY;
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - curX);
        float dy = Math.abs(y - curY);
        // Either axis alone can pass the slop; from (100, 100) a move to (111, 105) is accepted
        // because dx is 11.
        if (dx > TOUCH_SLOP || dy > TOUCH_SLOP) {
            if (restore) {
                // Curves through the midpoint of the old and new points and draws the whole path
                // into the edit layer at once; pixels already cleared stay cleared when drawn
                // again.
                path.quadTo(curX, curY, (curX + x) / 2, (curY + y) / 2);
                dstCanvas.drawPath(path, paint);
            }
            curX = x;
            curY = y;
            targetX = curX;
            targetY = curY;
            hasMoved = true;
        }
    }

    /**
     * Ends the stroke at the last accepted point and resets the path; the position passed in
     * becomes the target that onDraw warps in STATE_UP.
     */
    private void touchUp(float x, float y) {
        if (restore) {
            path.lineTo(curX, curY);
            dstCanvas.drawPath(path, paint);
            path.reset();
        }
        hasMoved = false;
        targetX = x;
        targetY = y;
    }

    private void drawEmpty(Canvas canvas) {
    }

    /**
     * The original goes first so cleared areas of the edit layer show it, and the warp runs before
     * the edit layer is drawn so this frame already shows its result.
     */
    private void drawEditing(Canvas canvas) {
        canvas.drawBitmap(srcBitmap, matrix, null);
        if (!restore && hasMoved) {
            applyLiquify();
        }
        canvas.drawBitmap(dstBitmap, matrix, null);
    }

    private void applyLiquify() {
        // -1 marks no pending target, so each accepted move reaches the listener at most once.
        if (liquifyListener != null && targetX != -1 && targetY != -1) {
            float x0 = targetX;
            float y0 = targetY;
            // Converts the reach to bitmap pixels: 30 view pixels at scale 0.36 become 83 after
            // the int cast below.
            float max = maxDistance / scale;
            // The listener works on a copy, not on dstBitmap itself; its result is then drawn over
            // the layer at the origin.
            Bitmap temp = dstBitmap.copy(dstBitmap.getConfig(), true);
            temp = liquifyListener.liquify(curType, temp, (int) prevX, (int) prevY, (int) x0, (int) y0, (int) max);
            dstCanvas.drawBitmap(temp, 0, 0, null);
            // The end point becomes the next start, so a stroke is applied as a chain of joined
            // segments.
            prevX = x0;
            prevY = y0;
            targetY = -1;
            targetX = -1;
        }
    }

    /**
     * Cuts a circle of radius magnifierRadius out of the on-screen image around the touch point
     * and returns it as a square bitmap twice the radius wide. The centre is pushed inward so the
     * circle stays inside the displayed image: with offsetY 600 and a radius of 90, a touch at y
     * 620 gives y0 = 690.
     */
    private Bitmap buildMagnifier() {
        float top = offsetY;
        float bottom = top + dstBitmap.getHeight() * scale;
        float left = offsetX;
        float right = left + dstBitmap.getWidth() * scale;
        float x0 = touchX;
        float y0 = touchY;
        if (touchY < top + magnifierRadius ||
                touchY > bottom - magnifierRadius ||
                touchX < left + magnifierRadius ||
                touchX > right - magnifierRadius) {
            if (touchY < top + magnifierRadius) {
                y0 = touchY + (top + magnifierRadius - touchY);
            }
            if (touchY > bottom - magnifierRadius) {
                y0 = touchY - (touchY - bottom + magnifierRadius);
            }
            if (touchX < left + magnifierRadius) {
                x0 = touchX + (left + magnifierRadius - touchX);
            }
            if (touchX > right - magnifierRadius) {
                x0 = touchX - (touchX - right + magnifierRadius);
            }
        }
        Path path = new Path();
        path.addCircle(magnifierRadius, magnifierRadius, magnifierRadius, Path.Direction.CW);
        Bitmap bitmap = Bitmap.createBitmap(magnifierRadius * 2, magnifierRadius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0, 0);
        canvas.clipPath(path);
        // Shifts view coordinates so (x0, y0) lands at the centre of the small bitmap; the clip
        // keeps drawing inside the circle.
        canvas.translate(magnifierRadius - x0 * 1.0f, magnifierRadius - y0 * 1.0f);
        canvas.drawBitmap(dstBitmap, matrix, null);
        return bitmap;
    }

    /**
     * Draws a magnifier bitmap into the edit layer around the current point, scaled by 1 / scale
     * so it covers the image area it came from. A negative left or top edge is set to 0, and an
     * edge past the bitmap size moves left or top back by the overflow.
     */
    private void pasteMagnifier(Bitmap bitmap) {
        float radius = magnifierRadius / scale;
        float left = curX - radius;
        float right = curX + radius;
        float top = curY - radius;
        float bottom = curY + radius;
        if (left < 0) left = 0;
        if (right > dstBitmap.getWidth()) left -= Math.abs(right - dstBitmap.getWidth());
        if (top < 0) top = 0;
        if (bottom > dstBitmap.getHeight()) top -= Math.abs(bottom - dstBitmap.getHeight());
        Canvas canvas = new Canvas(dstBitmap);
        canvas.translate(left, top);
        Matrix temp = new Matrix();
        temp.postScale(1 / scale, 1 / scale);
        canvas.drawBitmap(bitmap, temp, null);
    }

    /**
     * Fits the bitmap into the view keeping its aspect ratio and centres it on the other axis. A
     * bitmap that fits both ways grows by the smaller ratio: in a 1080x1920 view a 540x600 bitmap
     * gets min(2, 3.2) = 2, tX 0 and tY 360.
     */
    private void fitImage(Canvas canvas) {
        if (dstBitmap != null) {
            matrix.reset();
            int bitmapWidth = dstBitmap.getWidth();
            int bitmapHeight = dstBitmap.getHeight();
            // 图片小于显示区域
            if (bitmapWidth <= viewWidth && bitmapHeight <= viewHeight) {
                float scaleWidth = viewWidth / (bitmapWidth * 1.0f);
                float scaleHeight = viewHeight / (bitmapHeight * 1.0f);
                float rScale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
                matrix.postScale(rScale, rScale);
                float tY = (viewHeight - bitmapHeight * rScale) / 2;
                float tX = (viewWidth - bitmapWidth * rScale) / 2;
                matrix.postTranslate(tX, tY);
                scale = rScale;
                offsetY = tY;
                offsetX = tX;
            } else {
                float deltaWidth = bitmapWidth - viewWidth;
                float deltaHeight = bitmapHeight - viewHeight;
                // The axis is chosen by the larger overflow relative to the view. For example, a 1080x1920
                // view and a 3000x2000 bitmap give a scale of 0.36, a height of 720 and offsetY
                // 600.
                if (deltaWidth / viewWidth > deltaHeight / viewHeight) {
                    scale = viewWidth / (bitmapWidth * 1.0f);
                    matrix.postScale(scale, scale);
                    offsetX = 0;
                    offsetY = (viewHeight - bitmapHeight * scale) / 2;
                    matrix.postTranslate(0, offsetY);
                } else {
                    scale = viewHeight / (bitmapHeight * 1.0f);
                    matrix.postScale(scale, scale);
                    offsetY = 0;
                    offsetX = (viewWidth - bitmapWidth * scale) / 2;
                    matrix.postTranslate(offsetX, 0);
                }
            }
            // Stroke width is measured in bitmap pixels, so dividing by scale keeps the brush at
            // brushWidth on screen.
            paint.setStrokeWidth(brushWidth / scale);
            canvas.drawBitmap(srcBitmap, matrix, null);
            canvas.drawBitmap(dstBitmap, matrix, null);
        }
    }

    /**
     * Draws the original and the edit layer with a matrix rebuilt from scale and offsets. With
     * update set, the merge is drawn back into the edit layer between the two draws, so pixels
     * erased in restore mode are refilled from the original and later strokes start from that
     * result.
     */
    private void drawFrame(Canvas canvas, boolean update) {
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        if (srcBitmap != null) {
            canvas.drawBitmap(srcBitmap, matrix, null);
        }
        if (update) {
            Bitmap temp = mergeBitmaps(srcBitmap, dstBitmap);
            dstCanvas.drawBitmap(temp, 0, 0, null);
            temp.recycle();
        }
        if (dstBitmap != null) {
            canvas.drawBitmap(dstBitmap, matrix, null);
        }
    }

    /**
     * Draws top centred over bottom into a new ARGB_8888 bitmap of bottom's size, or returns null
     * when bottom is null; callers in this class recycle the result after drawing it.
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
     * Without a listener applyLiquify does nothing, so only restore strokes change the edit layer.
     */
    public void setOnLiquifyListener(LiquifyListener listener) {
        liquifyListener = listener;
    }
}
