/*
 * Shows one bitmap inside a collage cell and lets the user pan it with one finger and pinch-zoom
 * with two. Panning and zooming keep the image covering the cell. layoutImage picks a base scale
 * that fills the view and centers the image in imageRect; drawImage rebuilds a matrix from
 * imageRect each frame, and moveImage and zoomTo only change imageRect. The static current and
 * locked fields coordinate touches across all instances, and presses on transparent pixels are
 * declined so they reach views below. An optional mirrorView is a partner showing a flipped copy.
 * settings.mirrorMode picks the flip and settings.side tells which half this view is, and each pan
 * or zoom is pushed to the partner so both stay aligned.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.torrorex.musicalbum.utils.AngleUtil;
import com.torrorex.photo.collage.model.MirrorSpec.CollageGrid;
import com.torrorex.photo.collage.model.MirrorSpec.CropRect;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;

public class CollageImageView extends BaseView {

    /**
     * Once longPressed is true and a listener is set, drags go to onTouchMove instead of panning,
     * pinch zoom is ignored, and onTouchUp fires on release.
     */
    public interface TouchListener {
        void onTouchDown(CollageImageView v);

        void onTouchMove(CollageImageView v, float tX, float tY);

        void onTouchUp(CollageImageView v);
    }

    public interface ExtraClickListener{
        public void extraOnClick(View v, float x, float y,boolean curPassThrough);
    }

    /**
     * The instance that owns the active gesture, shared by all instances. It is set on an accepted
     * ACTION_DOWN and cleared by resetTouchState, release and pass-through presses. While locked
     * is true and current is set, other instances refuse touches.
     */
    public static CollageImageView current;
    public static boolean locked;
    /**
     * Values for touchState: DRAG after a down, ZOOM after a second finger lands, IDLE after any
     * up, pointer-up or cancel. Lifting one of two fingers therefore stops both panning and
     * zooming until the next down.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_DRAG = 2;
    public static final int STATE_ZOOM = 4;

    protected static String cacheKey;
    protected static Bitmap cachedBitmap;

    protected Bitmap bitmap;

    /**
     * Bounds of the scaled bitmap in view coordinates. After layout or panning it usually covers
     * the view, with left and top at or below 0.
     */
    protected Rect imageRect;
    protected float rotation;

    CollageMaskView mirrorView;
    protected ExtraClickListener extraClickListener;

    private Matrix matrix;
    private float startDistance;
    /**
     * View diagonal captured at layout time; scaleByGesture divides finger movement by it.
     */
    private float diagonal;
    private int lastX;
    private int lastY;

    /**
     * baseScale makes the bitmap fill the view. scale is the user's zoom on top of it, clamped to
     * [MIN_SCALE, MAX_SCALE], so the drawn size is bitmap size * baseScale * scale.
     */
    private float baseScale;
    private float scale;
    private final float MAX_SCALE = 3f;
    private final float MIN_SCALE = 1f;

    boolean needsLayout;

    private float bitmapWidth;
    private float bitmapHeight;

    /**
     * round(255*0.8)=204. A pixel whose alpha is below this counts as transparent for
     * pass-through.
     */
    protected final int alphaThreshold = (int) Math.round(((float) 0xff) * 0.8f);
    protected boolean longPressed;
    protected boolean moved;
    protected TouchListener touchListener;

    private Runnable longPressAction;
    /**
     * Set to 1.5 dp converted to pixels.
     */
    private final int touchSlop;


    public void setExtraOnClickListener(ExtraClickListener extraClickListener) {
        this.extraClickListener = extraClickListener;
    }

    public void setTouchOnClickListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public CollageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // BaseView's constructor has already called reset by now. resetView then clears the image
        // state and sets current to null.
        resetView();
        touchSlop = DensityUtil.dpToPx(getContext(), 1.5f);
    }

    public CollageImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void reset() {
        super.reset();
        // Runs from BaseView's constructor, so the long-press runnable exists before any touch can
        // post it.
        longPressAction = new LongPressTask(this);
    }

    protected void resetView() {
        longPressed = false;
        if (imageRect == null)
            imageRect = new Rect();
        // A null matrix makes the next drawImage call layoutImage, which recomputes baseScale and
        // recenters the image.
        matrix = null;

        scale = 1f;

        resetTouchState();

        bitmapWidth = 0;
        bitmapHeight = 0;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Out-of-range values are pinned: 3.4 becomes 3 and 0.5 becomes 1. Without a usable bitmap the
     * scale is stored but imageRect is left alone.
     */
    public void setScale(float scale) {
        scale = Math.max(Math.min(scale, this.MAX_SCALE), this.MIN_SCALE);
        this.scale = scale;
        if (this.bitmap == null || this.bitmap.isRecycled())
            return;
        zoomTo(baseScale * scale, 0, 0);
    }

    /**
     * This clears the shared current for all instances, not just this one.
     */
    private void resetTouchState() {
        touchState = STATE_IDLE;
        startDistance = 0;
        current = null;
        longPressed = false;
    }

    public void release() {
        recycleBitmap();
        current = null;
    }

    /**
     * Takes ownership of bmp and recycles the previous bitmap when a different one is given. A
     * 90-degree rotation recycles its source if it returns a new bitmap; mirror flipping runs only
     * when rotate is false. The matrix is not cleared, so the existing baseScale and imageRect
     * stay in place unless resetView runs first.
     */
    public void setBitmap(Bitmap bmp, boolean rotate, boolean resize) {
        if (bmp == null || bmp.isRecycled())
            return;
        if (bitmap != bmp) {
            recycleBitmap();
            bitmap = bmp;
        }
        if (rotate) {
            Bitmap tempBmp = BitmapUtil.rotate(bitmap, 90);
            if(bitmap != tempBmp){
                bitmap.recycle();
            }
            bitmap = tempBmp;
        } else if (settings.mirrorMode != 0) {
            bitmap = applyMirrorMode(bmp);
        }
        this.invalidate();
        // The partner receives this rotation and bitmap, and setMirrorBitmap flips the bitmap
        // according to the partner's own mode.
        if (mirrorView != null) {
            if (resize)
                mirrorView.resetView();
            mirrorView.setMirrorRotate(rotation);
            mirrorView.setMirrorBitmap(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawImage(canvas, null);
    }

    /**
     * The matrix scales by baseScale*scale and then moves the image to imageRect's top-left
     * corner. rotation is not applied here.
     */
    protected void drawImage(Canvas canvas, Paint paint) {
        if (bitmap != null && !bitmap.isRecycled()) {
            if (matrix == null)
                layoutImage(getWidth(), getHeight());
            matrix.reset();
            matrix.postScale(scale * baseScale, scale * baseScale);
            matrix.postTranslate(imageRect.left, imageRect.top);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    /**
     * Fill-and-center layout that also resets scale to 1. Example: view 300x300, bitmap 600x300;
     * the ratio 2 exceeds 1, so baseScale=300/300=1, the rect is 600x300, l=(300-600)/2=-150 and
     * t=0. The image fills the height and the width overflows evenly on both sides.
     */
    protected void layoutImage(float w, float h) {
        matrix = new Matrix();
        diagonal = viewDiagonal();
        scale = 1f;
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            if (bitmapWidth / bitmapHeight > w / h) {
                baseScale = h / bitmapHeight;
            } else {
                baseScale = w / bitmapWidth;
            }

            // In vertical mirror modes with a partner of different height, a landscape bitmap is
            // drawn at its natural pixel size.
            if (hasHeightMismatch() && bitmapWidth > bitmapHeight)
                baseScale = 1;

            int rw = (int) Math.ceil(bitmapWidth * scale * baseScale);
            int rh = (int) Math.ceil(bitmapHeight * scale * baseScale);

            imageRect.set(0, 0, rw, rh);
            int l = (int) ((w - rw) / 2f);
            int t = (int) ((h - rh) / 2f);

            // When this cell and its partner differ in size, the start position shifts by half the
            // difference. Example: side 1, partner width 400 and own width 300 give l += 50.
            if (mirrorView != null) {
                if (settings.side == 1 && isRightExtended()) {
                    l += (mirrorView.settings.width - settings.width) / 2;
                }
                if (settings.side == 0 && isLeftExtended()) {
                    l += (settings.width - mirrorView.settings.width) / 2;
                }
                if (settings.side == 1 && (isUpperExtended() || isLowerExtended())) {
                    t += (mirrorView.settings.height - settings.height) / 2;
                }
            }
            imageRect.offsetTo(l, t);

                    // Restores a saved crop once, then drops it. Example: a crop 450 wide over a
                    // laid-out rect 300 wide gives scale 1.5. The crop's bounds and rotation
                    // replace the computed ones.
                    if (pendingCrop != null) {
                        scale = (float) (pendingCrop.right - pendingCrop.left) / (float) imageRect.width();
                        imageRect.set(pendingCrop.left, pendingCrop.top, pendingCrop.right, pendingCrop.bottom);
                        rotation = pendingCrop.rotation;
                        pendingCrop = null;
                    }
        } else {
            bitmapWidth = 0;
            bitmapHeight = 0;
            imageRect.set(0, 0, 0, 0);
        }
    }

    int touchState;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean doTouch = false;
        // Returns false without handling the event, so a locked gesture owned by another instance
        // is not disturbed.
        if (locked && current != null && current != this) {
            onTouchLocked();
            invalidate();
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Declining ACTION_DOWN by returning false lets the view underneath receive
                    // the press.
                    if (passesThrough(event)) {
                        invalidate();
                        current = null;

                        return false;
                    } else {
                        current = this;
                        touchState = STATE_DRAG;

                        onTouchDownAt(Math.round(event.getX()), Math.round(event.getY()));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_CANCEL:
                    touchState = STATE_IDLE;
                    onTouchUpAt(Math.round(event.getX()), Math.round(event.getY()));
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    touchState = STATE_ZOOM;
                    // A zero distance, for example from a fingerSpacing failure, makes
                    // scaleByGesture skip until the fingers change.
                    startDistance = fingerSpacing(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int newX = Math.round(event.getX());
                    int newY = Math.round(event.getY());
                    if (!moved && newX - lastX > touchSlop || newY - lastY > touchSlop)
                        moved = true;
                    if (touchState == STATE_ZOOM) {
                        scaleByGesture(event);
                    } else if (touchState == STATE_DRAG) {
                        // Offsets are measured from the last drag position, and lastX and lastY
                        // advance only while dragging, so each move applies just the new movement.
                        int offsetX = newX - lastX;
                        int offsetY = newY - lastY;
                        onDrag(offsetX, offsetY);
                        lastX = newX;
                        lastY = newY;
                    }
                    break;
                default:
                    break;
            }
            invalidate();
            // Every event that reaches the switch is consumed, except a pass-through ACTION_DOWN,
            // which returned earlier.
            doTouch = true;
        }
        return doTouch;
    }

    protected void onTouchLocked() {

    }

    /**
     * The scale step is the change in finger distance divided by the view diagonal, times
     * baseScale squared. Example: diagonal 500 and baseScale 1; fingers spreading by 50 px raise
     * scale from 1.0 to 1.1. startDistance is then updated so each move adds only its own change.
     */
    private void scaleByGesture(MotionEvent event) {
        if (startDistance <= 0 || longPressed && touchListener != null)
            return;
        float newDistance = fingerSpacing(event);
        setScale((newDistance - startDistance) / diagonal * baseScale * baseScale + scale);
        startDistance = newDistance;
    }

    private void onDrag(int dx, int dy) {
        if (touchListener != null && longPressed)
            touchListener.onTouchMove(this, dx, dy);
        else
            moveImage(dx, dy);
    }

    /**
     * Records the start point for drag offsets and clears the flags from the previous gesture.
     */
    protected void onTouchDownAt(int x, int y) {
        lastX = x;
        lastY = y;
        moved = false;
        longPressed = false;
        // The long-press task is scheduled only when a listener exists; onTouchUpAt cancels it.
        if (touchListener != null)
            postDelayed(longPressAction, ViewConfiguration.getLongPressTimeout());
    }

    protected void onTouchUpAt(int x, int y) {
        if (touchListener != null && longPressed) {
            touchListener.onTouchUp(this);
        }
        resetTouchState();
        // Removing the pending runnable means a press released before the long-press timeout never
        // triggers it.
        removeCallbacks(longPressAction);
    }

    /**
     * Shifts imageRect while keeping every view edge covered. Example: view width 300 and rect
     * left -20, right 580; dx=+50 would make left 30, so dx becomes 20 and left lands on 0. clampX
     * and clampY then apply the partner's limits, and the partner is updated.
     */
    private void moveImage(int dx, int dy) {
        if (imageRect.left + dx > 0) {
            dx = -imageRect.left;
        } else if (imageRect.right + dx < getWidth()) {
            dx = getWidth() - imageRect.right;
        }

        if (imageRect.top + dy > 0) {
            dy = -imageRect.top;
        } else if (imageRect.bottom + dy < getHeight()) {
            dy = getHeight() - imageRect.bottom;
        }

        dx = clampX(dx);
        dy = clampY(dy);

        imageRect.offset(dx, dy);

        if (mirrorView != null)
            mirrorView.setMirrorRect(imageRect);
    }

    /**
     * An exception, such as when a second pointer index is not available, yields 0.
     */
    private float fingerSpacing(MotionEvent event) {
        float spacing;
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            spacing = (float) Math.sqrt(x * x + y * y);
        } catch (Exception ex) {
            ex.printStackTrace();
            spacing = 0;
        }
        return spacing;
    }

    private float viewDiagonal() {
        float w = getWidth();
        float h = getHeight();
        return (float) Math.sqrt(w * w + h * h);
    }

    private float imageDiagonal() {
        int w = imageRect.width();
        int h = imageRect.height();
        return (float) Math.sqrt(w * w + h * h);
    }

    public Bitmap getBitmap() {
        return BitmapUtil.copyBitmap(bitmap);
    }

    protected boolean isBitmapRecycled() {
        // A missing bitmap counts as recycled.
        return bitmap != null ? bitmap.isRecycled() : true;
    }

    /**
     * The field keeps its reference after recycling, so later users check isRecycled.
     */
    protected void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Resizes imageRect to bitmap size * value while keeping the bitmap point under the view
     * center fixed, then clamps so no gap shows. Example: view 300x300, rect (-150,0,450,300),
     * bitmap 600x300, value 1.5. The center maps to bitmap point (300,150), the rect becomes
     * 900x450, that point moves to (450,225), and so l=-300 and t=-75.
     */
    private void zoomTo(float value, int x, int y) {
        int w = getWidth();
        int h = getHeight();

        float cx = w / 2 - imageRect.left;
        float cy = h / 2 - imageRect.top;
        cx *= bitmapWidth / imageRect.width();
        cy *= bitmapHeight / imageRect.height();

        imageRect.set(0, 0, Math.round(bitmapWidth * value), Math.round(bitmapHeight * value));

        cx *= imageRect.width() / bitmapWidth;
        cy *= imageRect.height() / bitmapHeight;

        int l = Math.round(w / 2 - cx);
        int t = Math.round(h / 2 - cy);

        // adjust left and top position so that there is no black space
        if (l > 0)
            l = 0;
        if (t > 0)
            t = 0;
        if (l > 0) {
            l = 0;
        } else if (imageRect.width() + l < w) {
            l = w - imageRect.width();
        }

        if (t > 0) {
            t = 0;
        } else if (imageRect.height() + t < h) {
            t = h - imageRect.height();
        }

        l = clampX(l);
        t = clampY(t);

        imageRect.offsetTo(l, t);

        // The partner mirrors the new scale and rect through setMirrorScale and setMirrorRect.
        if (mirrorView != null)
            mirrorView.setMirrorScale(scale, imageRect);

        invalidate();
    }

    /**
     * Set by setPendingCrop and consumed by the next layoutImage.
     */
    private CropRect pendingCrop;

    protected void setPendingCrop(CropRect cropRect) {
        this.pendingCrop = cropRect;
    }

    public float getRotate() {
        // The normalized angle is written back to the field.
        rotation = AngleUtil.normalize(rotation);
        return rotation;
    }

    protected boolean passesThrough(MotionEvent event) {
        return isTransparentAt(bitmap, event.getX(), event.getY());
    }

    /**
     * Returns true, meaning the press passes through, when there is no usable bitmap, the view is
     * unmeasured, the point falls outside the image, or the pixel's alpha is below 204. View
     * coordinates are mapped through imageRect's position and size into bitmap pixels.
     */
    protected boolean isTransparentAt(Bitmap bmp, float x, float y) {
        if (bmp == null || bmp.isRecycled())
            return true;

        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0)
            return true;

        x -= imageRect.left;
        y -= imageRect.top;

        x *= bitmapWidth / imageRect.width();
        y *= bitmapHeight / imageRect.height();

        if (x < 0 || x > bmp.getWidth() || y < 0 || y > bmp.getHeight())
            return true;
        else {
            int index = (int) x;
            int alpha = Color.alpha(bmp.getPixel(index, (int) y));
            return alpha < alphaThreshold ? true : false;
        }
    }

    public void setMirrorView(CollageMaskView mirrorView) {
        this.mirrorView = mirrorView;
    }

    public void setMirrorScale(float scale, Rect imageRect) {
        this.scale = scale;
        setMirrorRect(imageRect);
    }

    /**
     * In vertical modes the partner rect is reflected top to bottom: top' = -(top + height -
     * settings.height). Example: cell height 300 and partner rect top -100, height 500 give top' =
     * -100 and bottom 400. Horizontal modes reflect left to right the same way using width.
     */
    public void setMirrorRect(Rect imageRect) {
        if (settings.mirrorMode == 1 || settings.mirrorMode == 2) {
            this.imageRect.left = imageRect.left;
            this.imageRect.top = (imageRect.top + (imageRect.height() - settings.height)) * -1;
            this.imageRect.right = imageRect.right;
            this.imageRect.bottom = this.imageRect.top + imageRect.height();
            // On side 1 with cells of different heights, the rect is shifted by the height
            // difference so both halves meet at the shared edge.
            if (settings.side == 1 && (isUpperExtended() || isLowerExtended())) {
                int t = mirrorView.settings.height - settings.height;
                this.imageRect.top += t;
                this.imageRect.bottom += t;
            }
        } else if (settings.mirrorMode == 3 || settings.mirrorMode == 4) {
            this.imageRect.left = (imageRect.left + (imageRect.width() - settings.width)) * -1;
            this.imageRect.top = imageRect.top;
            this.imageRect.right = this.imageRect.left + imageRect.width();
            this.imageRect.bottom = imageRect.bottom;
            if (settings.side == 1 && (isLeftExtended() || isRightExtended())) {
                int l = mirrorView.settings.width - settings.width;
                this.imageRect.left += l;
                this.imageRect.right += l;
            }
        }

        this.invalidate();
    }

    public void setMirrorRotate(float rotate) {
        rotation = rotate;
    }

    /**
     * The incoming bitmap is flipped according to this view's mode and replaces the field. The
     * previous bitmap is not recycled here.
     */
    public void setMirrorBitmap(Bitmap bit) {
        bitmap = transformBitmap(bit);
        this.invalidate();
    }

    /**
     * Modes 1 and 2 flip top to bottom, modes 3 and 4 flip left to right, and mode 5 flips and
     * then rotates -90 degrees. Any other mode returns the input unchanged.
     */
    protected Bitmap transformBitmap(Bitmap bit) {
        if (settings.mirrorMode == 1 || settings.mirrorMode == 2) {
            bit = flipVertical(bit);
        } else if (settings.mirrorMode == 3 || settings.mirrorMode == 4) {
            bit = flipHorizontal(bit);
        } else if (settings.mirrorMode == 5) {
            bit = flipAndRotate(bit);
        }

        return bit;
    }

    /**
     * Cell spec. Its width and height are combined directly with imageRect pixel values.
     * mirrorMode 0 means no mirroring in setBitmap.
     */
    CollageGrid settings;

    protected void setMirrorPath(String mirrorPath) {
        settings.mirrorPath = mirrorPath;
    }

    protected Bitmap applyMirrorMode(Bitmap bit) {
        // Only one side per mode is flipped: side 1 for modes 1, 3 and 5, and side 0 for modes 2
        // and 4. The other side keeps the original orientation.
        if ((settings.mirrorMode == 1 && settings.side == 1) || (settings.mirrorMode == 2 && settings.side == 0))
            bit = flipVertical(bit);
        else if ((settings.mirrorMode == 3 && settings.side == 1) || (settings.mirrorMode == 4 && settings.side == 0))
            bit = flipHorizontal(bit);
        else if (settings.mirrorMode == 5 && settings.side == 1)
            bit = flipAndRotate(bit);
        return bit;
    }

    private Bitmap flipHorizontal(Bitmap bit) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        // If createBitmap fails for any Throwable, including OutOfMemoryError, the input is
        // returned unflipped.
        try {
            bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix,
                    true);
        } catch (Throwable e) {
        }
        return bit;
    }

    private Bitmap flipVertical(Bitmap bit) {
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);
        try {
            bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
        } catch (Throwable t) {
            // Only requests a collection. The unflipped bitmap is still returned.
            System.gc();
        }
        return bit;
    }

    private Bitmap flipAndRotate(Bitmap bit) {
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);
        matrix.postRotate(-90);
        try {
            bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
        } catch (Throwable e) {
        }
        return bit;
    }

    /**
     * Frees the bitmap shared by all instances and clears the reference. A bitmap that is already
     * recycled is left referenced.
     */
    public static void recycleCachedBitmap() {
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {

            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    /**
     * True only in vertical mirror modes when a partner exists and the two cells differ in height.
     */
    public boolean hasHeightMismatch() {
        return (mirrorView != null && (settings.mirrorMode == 1 || settings.mirrorMode == 2))
                ? settings.height != mirrorView.settings.height : false;
    }

    public boolean hasWidthMismatch() {
        return mirrorView != null && (settings.mirrorMode == 3 || settings.mirrorMode == 4)
                && settings.width != mirrorView.settings.width;
    }

    /**
     * Tells whether this cell reaches past its partner at the top. Example: side 0 with height 400
     * and partner 300 is upper-extended; side 1 needs the reverse. The next three checks apply the
     * same rule to the lower, left and right edges.
     */
    public boolean isUpperExtended() {
        return mirrorView != null && (settings.mirrorMode == 1 || settings.mirrorMode == 2)
                && (settings.side == 0 && settings.height > mirrorView.settings.height
                || settings.side == 1 && settings.height < mirrorView.settings.height);
    }

    public boolean isLowerExtended() {
        return mirrorView != null && (settings.mirrorMode == 1 || settings.mirrorMode == 2)
                && (settings.side == 0 && settings.height < mirrorView.settings.height
                || settings.side == 1 && settings.height > mirrorView.settings.height);
    }

    public boolean isLeftExtended() {
        return mirrorView != null && (settings.mirrorMode == 3 || settings.mirrorMode == 4)
                && (settings.side == 0 && settings.width < mirrorView.settings.width
                || settings.side == 1 && settings.width > mirrorView.settings.width);
    }

    public boolean isRightExtended() {
        return mirrorView != null && (settings.mirrorMode == 3 || settings.mirrorMode == 4)
                && (settings.side == 0 && settings.width > mirrorView.settings.width
                || settings.side == 1 && settings.width < mirrorView.settings.width);
    }

    // keeps the image inside the area it shares with the mirror view horizontally
    private int clampX(int value) {
        // Example: side 1, right-extended, partner width 400. With imageRect.right 420 and value
        // -50 the right edge would reach 370, so value becomes -20 and the edge stops at 400.
        if (mirrorView != null) {
            if (settings.side == 1 && isRightExtended()) {
                int limit = mirrorView.settings.width;
                if (imageRect.right + value < limit) {
                    value = limit - imageRect.right;
                }
            } else if (settings.side == 0 && isLeftExtended()) {
                int limit = settings.width - mirrorView.settings.width;
                if (imageRect.left + value > limit) {
                    value = limit - imageRect.left;
                }
            }
        }
        return value;
    }

    // keeps the image inside the area it shares with the mirror view vertically
    private int clampY(int value) {
        // Example: side 1, upper-extended, partner height 300. With imageRect.bottom 330 and value
        // -60 the bottom edge would reach 270, so value becomes -30 and the edge stops at 300.
        if (mirrorView != null) {
            if (settings.side == 1 && isUpperExtended()) {
                int limit = mirrorView.settings.height;
                if (imageRect.bottom + value < limit) {
                    value = limit - imageRect.bottom;
                }
            } else if (settings.side == 0 && isLowerExtended()) {
                int limit = settings.height - mirrorView.settings.height;
                if (imageRect.top + value > limit) {
                    value = limit - imageRect.top;
                }
            }
        }
        return value;
    }
}
