/*
 * Composites placed stickers into one fixed-size off-screen ARGB bitmap, which onDraw copies to
 * the screen. Stickers are kept in insertion order. addSticker draws only the new one on top,
 * while removeSticker and redraw clear the bitmap and draw the whole list again in order, so later
 * stickers cover earlier ones. Each sticker is decoded through StickerManager from its path,
 * mirrored if needed, scaled into its bounds, rotated and positioned. findStickerAt hit-tests from
 * the top of that stack down.
 */
package com.torrorex.photo.sticker.widget.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.torrorex.photo.sticker.data.StickerManager;
import com.torrorex.photo.sticker.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerCanvasView extends View {
    private Context context;
	private Canvas canvas;
    private Bitmap frameBitmap;
    private List<StickerFrame> stickers;
    private Paint bitmapPaint, filterPaint, clearPaint;
    /**
     * 贴图管理
     */
    private StickerManager stickerProvider;

	public StickerCanvasView(Context context, int width, int height, StickerManager stickerProvider) {
        super(context);
		this.context = context;
        this.stickerProvider = stickerProvider;
        this.stickers = new ArrayList<StickerFrame>();
		initCanvas(width, height);
	}

	/**
	 * Returns the live list, not a copy; editing it directly skips the drawing that addSticker and
	 * removeSticker perform.
	 */
	public List<StickerFrame> getStickerList() {
		return this.stickers;
	}

	public void addSticker(StickerFrame frame) {
        if (frame != null) {
            this.stickers.add(frame);
            this.drawSticker(frame);
        }
	}

	/**
	 * The whole bitmap is cleared and the remaining stickers redrawn, because the removed
	 * sticker's pixels cannot be erased on their own; unlike clearStickers, this does not
	 * invalidate the view.
	 */
	public void removeSticker(StickerFrame frame) {
        this.stickers.remove(frame);
		this.canvas.drawPaint(clearPaint);
		for (StickerFrame s : this.stickers) {
			this.drawSticker(s);
		}
	}

    public StickerFrame findStickerAt(int x, int y) {
        StickerFrame frame = null;
        // Walks from the last-added, topmost sticker down to the first and returns the first hit,
        // or null when no bounds contain the point, as with an empty list.
        for (int i = this.stickers.size(); i > 0; i--) {
            frame = this.stickers.get(i - 1);
            if (isPointInSticker(x, y, frame)) {
                break;
            }
            frame = null;
        }
        return frame;
    }

	public void clearStickers() {
        this.stickers.clear();
		this.canvas.drawPaint(clearPaint);
		invalidate();
	}

	public void redraw() {
		this.canvas.drawPaint(clearPaint);
        for (StickerFrame frame : this.stickers) {
            this.drawSticker(frame);
        }
	}

	public Bitmap getFrameBitmap() {
        return this.frameBitmap;
	}

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(frameBitmap, 0, 0, bitmapPaint);
        super.onDraw(canvas);
    }

	private void initCanvas(int width, int height) {
		this.bitmapPaint = new Paint();
		this.filterPaint = new Paint();
        this.filterPaint.setAntiAlias(false);
        this.filterPaint.setFilterBitmap(true);
        this.filterPaint.setDither(true);
		
		this.clearPaint = new Paint();
		// With CLEAR mode, drawPaint sets every pixel of the bitmap to transparent.
		this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        try {
            this.frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            this.frameBitmap = null;
        } catch (Error e) {
            e.printStackTrace();
            this.frameBitmap = null;
        }
        this.canvas = new Canvas(this.frameBitmap);
	}

	private void drawSticker(StickerFrame frame) {
        Bitmap bmp = stickerProvider.decodeBitmap(frame.path);
        if (bmp != null) {
            if (frame.flipped) {
                bmp = BitmapUtils.flip(bmp, false);
            }

            // Example: a 100x50 bitmap placed into 200x100 bounds at (10,20) gets scale 2 by 2, a
            // rotation about (100,50), then a shift by (10,20), so it rotates around the bounds'
            // centre at (110,70).
            float scaleX = (float) frame.bounds.width() / bmp.getWidth();
            float scaleY = (float) frame.bounds.height() / bmp.getHeight();

            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
            matrix.postRotate(frame.rotation, frame.bounds.width() / 2f, frame.bounds.height() / 2f);
            matrix.postTranslate(frame.bounds.left, frame.bounds.top);

            this.canvas.drawBitmap(bmp, matrix, filterPaint);
            // The decoded bitmap is recycled once drawn; only its composited pixels in frameBitmap
            // are kept.
            bmp.recycle();
        }
	}

    /**
     * The strict comparisons exclude points on the edges, and only the unrotated bounds are
     * tested, whatever the sticker's rotation.
     */
    private boolean isPointInSticker(int x, int y, StickerFrame frame) {
        return x > frame.bounds.left && x < frame.bounds.right &&
                y > frame.bounds.top && y < frame.bounds.bottom;
    }

}
