/*
 * Draws one bitmap scaled to cover the view, then multiplied by a user zoom and shifted by a user
 * offset, optionally through the grid's mask. GestureTouchListener drives zoom and offset through
 * startGesture, setScale, setMove and finishGesture, while the last values hold the state at a
 * gesture's start so its changes apply relative to that. onDraw clamps zoom and offset unless
 * bmpCanSmallerThanView is set, writes the clamped offset back, and loads the mask lazily on the
 * first draw after it is cleared.
 */
package com.torrorex.photo.mirror.view.gestureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.mirror.model.GridInfo;

/**
 * One cell of a picture-in-picture template: its picture fills the cell (cropped to cover it) and
 * can be dragged and pinch-zoomed through a GestureTouchListener. A cell with a mask shows the
 * picture only where the mask is opaque.
 */
public class CollageGestureImageView extends ImageView {

    public interface OnViewIndexChangeListener {
        void onViewIndexChanged(String pictureFileName);
    }

    public interface OnGestureSelectListener {
        void onGestureSelected(View gestureView, float x, float y);
    }

    /**
     * Told of a tap (a touch that neither moved nor zoomed).
     */
    public interface AttrIndex {
        void onTap(CollageGestureImageView view, float x, float y);
    }

    private GridInfo pictureGrid;
    private OnViewIndexChangeListener viewIndexChangeListener;
    private boolean background;
    private Bitmap bitmap;
    private Bitmap mask;
    /**
     * Masking is on by default; with it off onDraw neither loads nor uses the mask.
     */
    private boolean needDoMask = true;
    private boolean bmpCanSmallerThanView;

    private float scale = 1f;
    private float lastScale = 1f;
    private float moveX, moveY;
    private float lastMoveX, lastMoveY;
    private final Matrix matrix = new Matrix();
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CollageGestureImageView(Context context) {
        super(context);
        // SRC_IN keeps the picture only where pixels already drawn into the layer, the mask, have
        // alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        setOnTouchListener(new GestureTouchListener(this, 5, 1));
    }

    public void setPictureGrid(GridInfo grid) {
        pictureGrid = grid;
        // Dropping the old mask makes the next draw load the new grid's mask.
        mask = null;
    }

    public GridInfo getPictureGrid() {
        return pictureGrid;
    }

    public void setViewIndexChangeListener(OnViewIndexChangeListener listener) {
        viewIndexChangeListener = listener;
    }

    public void markAsBackground() {
        background = true;
    }

    public boolean isBackground() {
        return background;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept so onDraw can draw it with its own matrix instead of the ImageView's.
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setNeedDoMask(boolean needDoMask) {
        this.needDoMask = needDoMask;
    }

    /**
     * Loads the cell's mask again at the cell's size, then redraws.
     */
    public void refreshMask(String tag) {
        mask = null;
        refresh(tag);
    }

    public boolean isTouchInside(MotionEvent event) {
        // Event coordinates are relative to the view; the edges count as inside.
        return event.getX() >= 0 && event.getY() >= 0 && event.getX() <= getWidth() && event.getY() <= getHeight();
    }

    /**
     * A gesture's scale and moves count from where the last one ended.
     */
    public void startGesture() {
        lastScale = scale;
        lastMoveX = moveX;
        lastMoveY = moveY;
    }

    /**
     * Same snapshot as startGesture, so the next gesture starts from the final state.
     */
    public void finishGesture() {
        lastScale = scale;
        lastMoveX = moveX;
        lastMoveY = moveY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getLastScale() {
        return lastScale;
    }

    public void setMove(float x, float y) {
        moveX = x;
        moveY = y;
    }

    public float getLastMoveX() {
        return lastMoveX;
    }

    public float getLastMoveY() {
        return lastMoveY;
    }

    /**
     * While false, the picture is kept large enough to cover the cell.
     */
    public void setBmpCanSmallerThanView(boolean can) {
        bmpCanSmallerThanView = can;
    }

    public void refresh(String tag) {
        // tag is unused; this only schedules a redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (bitmap == null || bitmap.isRecycled() || w <= 0 || h <= 0) {
            return;
        }
        // Example: a 400 x 300 view and an 800 x 400 bitmap give max(0.5, 0.75) = 0.75, a 600 x
        // 300 picture centred at dx = -100 before moveX.
        float cover = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        // Zoom below 1 would uncover part of the view, so it is raised to 1 and stored.
        if (!bmpCanSmallerThanView && scale < 1f) {
            scale = 1f;
        }
        float s = cover * scale;
        float bw = bitmap.getWidth() * s;
        float bh = bitmap.getHeight() * s;
        float dx = (w - bw) / 2f + moveX;
        float dy = (h - bh) / 2f + moveY;
        if (!bmpCanSmallerThanView) {
            // Keeps the picture over the whole view: in the example dx stays within -200..0, so
            // moveX within -100..100.
            dx = Math.max(w - bw, Math.min(0f, dx));
            dy = Math.max(h - bh, Math.min(0f, dy));
            // Writing the clamped offset back stops later gestures from building on an unreachable
            // position.
            moveX = dx - (w - bw) / 2f;
            moveY = dy - (h - bh) / 2f;
        }
        matrix.reset();
        matrix.postScale(s, s);
        matrix.postTranslate(dx, dy);
        // Decoded at the view's size once and reused until refreshMask or setPictureGrid clears
        // it.
        if (needDoMask && pictureGrid != null && pictureGrid.maskPath != null && mask == null) {
            String path = pictureGrid.maskPath;
            mask = PathUtils.isAssetPath(path) ? BitmapUtil.decodeAsset(getContext(), path, w, h) : BitmapUtil.decodeFile(path, w, h);
        }
        if (needDoMask && mask != null) {
            // The mask and picture are combined in an offscreen layer so SRC_IN sees only the
            // mask, not what lies under the view.
            int layer = canvas.saveLayer(0, 0, w, h, null);
            canvas.drawBitmap(mask, null, new android.graphics.Rect(0, 0, w, h), null);
            canvas.drawBitmap(bitmap, matrix, maskPaint);
            canvas.restoreToCount(layer);
        } else {
            canvas.drawBitmap(bitmap, matrix, drawPaint);
        }
    }
}
