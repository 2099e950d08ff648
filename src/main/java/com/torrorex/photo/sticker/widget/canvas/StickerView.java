/*
 * Stacks two children. The placed stickers are drawn by a StickerCanvasView, and a FocusView above
 * it holds at most one sticker, called focused. A sticker is never in both at once. focus lifts a
 * sticker out of the canvas, and commitFocus adds it back, unless the FocusView was closed.
 * addFrame, onTap and composite all call commitFocus first. The two touch listeners write the
 * dragged position, size and turn into focused.bounds and focused.rotation, and updateFocus then
 * moves the FocusView to match.
 */
package com.torrorex.photo.sticker.widget.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrorex.photo.sticker.data.StickerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The stickers over the photo. Placed stickers are painted by a StickerCanvasView; the sticker
 * being edited is lifted out of it into a FocusView, whose picture is dragged to move it, whose
 * corner handle scales and turns it, and whose close and mirror buttons delete or flip it. A tap
 * on another sticker puts the edited one back and lifts that one; a tap elsewhere puts it back.
 * composite draws every sticker onto the photo, at the photo's size.
 */
public class StickerView extends RelativeLayout {
    /**
     * Room around the edited sticker for FocusView's buttons, in dp (the margin in
     * sticker_layout_focus).
     */
    private static final float CONTROL_MARGIN_DP = 12f;
    /**
     * A new sticker's longer side, as a part of the shorter side of the view.
     */
    private static final float NEW_STICKER_PART = 1f / 3f;
    /**
     * The smallest width or height, in pixels, a sticker can be given by addFrame or by scaling.
     */
    private static final int MIN_SIDE = 8;

    private final StickerCanvasView canvasView;
    private final FocusView focusView;
    private final StickerManager stickerManager;
    private final int viewWidth, viewHeight;
    private final int margin;
    /**
     * The sticker lifted into focusView, or null when none is being edited.
     */
    private StickerFrame focused;
    private float downX, downY;
    /**
     * Stays true from ACTION_DOWN until the finger moves more than margin pixels on either axis.
     */
    private boolean tapping;

    public StickerView(Context context, int width, int height, StickerManager stickerManager) {
        super(context);
        this.stickerManager = stickerManager;
        // Clamped to at least 1 pixel, so the canvas child and the default sticker size never
        // start from 0.
        this.viewWidth = Math.max(1, width);
        this.viewHeight = Math.max(1, height);
        // Example: at density 3 the margin is 36 px. The same margin also serves as the tap slop
        // in onTouchEvent.
        this.margin = Math.round(CONTROL_MARGIN_DP * context.getResources().getDisplayMetrics().density);
        canvasView = new StickerCanvasView(context, viewWidth, viewHeight, stickerManager);
        addView(canvasView, new LayoutParams(viewWidth, viewHeight));
        focusView = new FocusView(context);
        focusView.setMoveListener(new MoveListener());
        focusView.setScaleListener(new ScaleListener());
        // Added after canvasView, so it is drawn above it. It starts at 0x0 and hidden until focus
        // sizes it.
        addView(focusView, new LayoutParams(0, 0));
        focusView.hide();
    }

    /**
     * Adds a sticker, centred, and makes it the one being edited.
     */
    public void addFrame(StickerFrame frame) {
        if (frame == null) {
            return;
        }
        // The sticker being edited goes back first, even if the new picture then fails to decode.
        commitFocus();
        Bitmap bitmap = stickerManager.decodeBitmap(frame.path);
        if (bitmap == null) {
            return;
        }
        // Bounds that are already set are kept, so a frame with a saved position comes back where
        // it was.
        if (frame.bounds == null || frame.bounds.isEmpty()) {
            // Example: view 1080x1920 gives side 360. A 600x300 picture gets scale 0.6, so it is
            // 360x180 at left 360, top 870, centred.
            float side = Math.min(viewWidth, viewHeight) * NEW_STICKER_PART;
            float scale = side / Math.max(bitmap.getWidth(), bitmap.getHeight());
            int w = Math.max(MIN_SIDE, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(MIN_SIDE, Math.round(bitmap.getHeight() * scale));
            int left = (viewWidth - w) / 2;
            int top = (viewHeight - h) / 2;
            frame.bounds = new Rect(left, top, left + w, top + h);
        }
        // The new frame joins the canvas list only when it is later committed.
        focus(frame, bitmap);
    }

    /**
     * Removes every placed copy of the sticker (same id and path).
     */
    public void removeFrame(StickerFrame frame) {
        if (frame == null) {
            return;
        }
        // A matching sticker being edited is dropped, not committed.
        if (focused != null && focused.sameSticker(frame)) {
            focusView.hide();
            focused = null;
        }
        // Loops over a copy, so removeSticker can change the canvas list without disturbing the
        // loop.
        for (StickerFrame placed : new ArrayList<StickerFrame>(canvasView.getStickerList())) {
            if (placed.sameSticker(frame)) {
                canvasView.removeSticker(placed);
            }
        }
        canvasView.invalidate();
    }

    /**
     * Every sticker on the photo, the edited one last.
     */
    public List<StickerFrame> getFrameStickerList() {
        List<StickerFrame> list = new ArrayList<StickerFrame>(canvasView.getStickerList());
        // A sticker whose close button deleted it leaves the FocusView inactive and is left out.
        if (focused != null && focusView.isActive()) {
            list.add(focused);
        }
        return list;
    }

    /**
     * A copy of the photo with the stickers drawn on it, scaled from this view's size to the
     * photo's.
     */
    public Bitmap composite(Bitmap bitmap) {
        // Committing first puts the edited sticker into the canvas bitmap.
        commitFocus();
        if (bitmap == null) {
            return null;
        }
        // A mutable ARGB_8888 copy, so the input bitmap is never drawn on.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap stickers = canvasView.getFrameBitmap();
        if (stickers != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // A null source rect takes the whole view-sized layer, and it is stretched to the
            // photo. Example: a 1080x1440 view on a 3000x4000 photo scales each axis by about
            // 2.78.
            new Canvas(result).drawBitmap(stickers, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        }
        return result;
    }

    private void focus(StickerFrame frame, Bitmap bitmap) {
        focused = frame;
        // The FocusView is laid out margin pixels larger than the bounds on every side, so there
        // is room for its buttons.
        focusView.setImage(bitmap, focusParams(frame.bounds), frame.flipped);
        focusView.setRotation(frame.rotation);
        focusView.showControls();
        // Keeps the FocusView above canvasView after any change to the child order.
        focusView.bringToFront();
    }

    /**
     * Puts the edited sticker back among the placed ones, unless its close button deleted it.
     */
    private void commitFocus() {
        if (focused == null) {
            return;
        }
        // An inactive FocusView means the close button deleted the sticker, so it is not put back.
        // Bounds and rotation are already up to date, and only the flip state is read back.
        if (focusView.isActive()) {
            focused.flipped = focusView.isFlipped();
            canvasView.addSticker(focused);
            canvasView.invalidate();
        }
        focusView.hide();
        focused = null;
    }

    private LayoutParams focusParams(Rect bounds) {
        // Example: bounds (360,870)-(720,1050) with margin 36 give a 432x252 box at left 324, top
        // 834. Near an edge the margins go negative.
        LayoutParams params = new LayoutParams(bounds.width() + 2 * margin, bounds.height() + 2 * margin);
        params.leftMargin = bounds.left - margin;
        params.topMargin = bounds.top - margin;
        return params;
    }

    private void updateFocus() {
        focusView.setLayoutParams(focusParams(focused.bounds));
        // setRotation turns about the view's centre by default. That centre is the centre of the
        // bounds, because the margin is equal on every side.
        focusView.setRotation(focused.rotation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                // Taking ACTION_DOWN is needed to receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement beyond margin pixels on either axis turns the gesture into a drag, and
                // lifting the finger then does nothing.
                if (Math.abs(event.getX() - downX) > margin || Math.abs(event.getY() - downY) > margin) {
                    tapping = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tapping) {
                    onTap((int) event.getX(), (int) event.getY());
                }
                tapping = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * A tap outside the edited sticker: puts it back, and lifts the sticker under the finger.
     */
    private void onTap(int x, int y) {
        // Even a tap on empty space ends editing.
        commitFocus();
        StickerFrame hit = canvasView.findStickerAt(x, y);
        if (hit != null) {
            // The hit sticker leaves the canvas before it is lifted, so it is never drawn twice.
            canvasView.removeSticker(hit);
            canvasView.invalidate();
            Bitmap bitmap = stickerManager.decodeBitmap(hit.path);
            if (bitmap != null) {
                focus(hit, bitmap);
            }
        }
    }

    /**
     * Dragging the edited sticker's picture moves it.
     */
    private class MoveListener implements OnTouchListener {
        private float lastX, lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Ignored when nothing is being edited.
            if (focused == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the FocusView itself moves under the
                    // finger, which would shift coordinates local to it.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    focusView.showControls();
                    return true;
                case MotionEvent.ACTION_MOVE:
                // ACTION_UP also applies the last step of movement.
                case MotionEvent.ACTION_UP:
                    int dx = Math.round(event.getRawX() - lastX);
                    int dy = Math.round(event.getRawY() - lastY);
                    // lastX advances only by the rounded step, so the fractional rest carries
                    // over. Example: moving 0.6 px gives dx 1; a further move to 1.2 then gives dx
                    // 0, not another pixel.
                    lastX += dx;
                    lastY += dy;
                    focused.bounds.offset(dx, dy);
                    updateFocus();
                    return true;
                default:
                    return true;
            }
        }
    }

    /**
     * Dragging the corner handle scales the edited sticker about its centre and turns it with the
     * handle.
     */
    private class ScaleListener implements OnTouchListener {
        private float startX, startY;
        private float centerX, centerY;
        private float handleX, handleY;
        private int startWidth, startHeight;
        private float startRotation;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (focused == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // The start values are fixed for the whole drag, and every move is computed
                    // from them, so rounding does not build up.
                    startX = event.getRawX();
                    startY = event.getRawY();
                    Rect b = focused.bounds;
                    centerX = b.exactCenterX();
                    centerY = b.exactCenterY();
                    startWidth = b.width();
                    startHeight = b.height();
                    startRotation = focused.rotation;
                    // The handle sits at the bottom-right corner, turned with the sticker.
                    double angle = Math.toRadians(startRotation);
                    float hx = startWidth / 2f + margin;
                    float hy = startHeight / 2f + margin;
                    handleX = centerX + (float) (hx * Math.cos(angle) - hy * Math.sin(angle));
                    handleY = centerY + (float) (hx * Math.sin(angle) + hy * Math.cos(angle));
                    return true;
                }
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP: {
                    // Only raw deltas are added to the handle position, which is in this view's
                    // coordinates, so the two coordinate systems never mix.
                    float x = handleX + event.getRawX() - startX;
                    float y = handleY + event.getRawY() - startY;
                    double from = Math.hypot(handleX - centerX, handleY - centerY);
                    double to = Math.hypot(x - centerX, y - centerY);
                    // Guards the division below.
                    if (from <= 0) {
                        return true;
                    }
                    // Example: 200x100 at rotation 0 with margin 36 puts the handle at (136,86)
                    // from the centre, 160.9 away. Dragging it by (40,25) moves it 208.1 away, so
                    // the scale is about 1.293 and the new size 259x129, with a turn of about 0
                    // degrees.
                    float scale = (float) (to / from);
                    float turn = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)
                            - Math.atan2(handleY - centerY, handleX - centerX));
                    int w = Math.max(MIN_SIDE, Math.round(startWidth * scale));
                    int h = Math.max(MIN_SIDE, Math.round(startHeight * scale));
                    // Built from the centre saved at ACTION_DOWN, so the sticker grows and shrinks
                    // about a fixed centre.
                    int left = Math.round(centerX - w / 2f);
                    int top = Math.round(centerY - h / 2f);
                    focused.bounds.set(left, top, left + w, top + h);
                    // The turn is the angle between where the handle started and where the finger
                    // is now, both measured from the centre.
                    focused.rotation = startRotation + turn;
                    updateFocus();
                    return true;
                }
                default:
                    return true;
            }
        }
    }
}
