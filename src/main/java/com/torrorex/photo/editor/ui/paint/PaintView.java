/*
 * Layered drawing surface that draws the base bitmap, then a paint bitmap that brushes, stamps,
 * shapes and lines draw into, then the active tool's overlay, then a sticker layer. A background
 * thread calls postInvalidate about every 10 ms until it is interrupted, so the view keeps
 * redrawing. onTouchEvent picks a target on each ACTION_DOWN and sends the rest of the gesture
 * there. Paint-layer strokes go through BrushGestureListener, whose brush or stamps come from
 * setBrushMode and setStamp. Finished strokes push paintBitmap onto a HistoryStack that undo and
 * redo write back into.
 */
package com.torrorex.photo.editor.ui.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.torrorex.photo.editor.ResourceIds.Drawable2;
import com.torrorex.photo.editor.line.BitmapLine;
import com.torrorex.photo.editor.line.EraseLine;
import com.torrorex.photo.editor.shape.ShapeFactory;
import com.torrorex.photo.editor.shape.ShapeTool;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.Random;

public class PaintView extends View implements Runnable {
	/* 离屏缓冲区相关 */
	Bitmap outputBitmap;

	Paint clearPaint;

	public boolean enabled;

	private enum TouchTarget {
		GEOMETRY_LAYER, PAINT_LAYER, STICKER_BITMAP, STICKER_TOOL, VISIBLE_BTN, SHAPE, LINE;
	};

	/**
	 * Chosen on ACTION_DOWN and kept for the rest of the gesture. It stays null until the first
	 * down, so earlier events are ignored.
	 */
	private TouchTarget touchTarget;

	private BrushType.BrushMode brushType;

	private Context context;
	private HistoryStack history;

	private ShapeTool shapeDrawer;
	private ShapeTool lineDrawer;

	ActionListener touchListener;

	/**
	 * Pixel size of the top-right hit area tested by inCloseButton.
	 */
	private final int hitWidth = 60;
	private final int hitHeight = 40;

	private Bitmap baseBitmap = null;
	private PointF offset = new PointF(0, 0);

	// 绘图层
	private Bitmap paintBitmap = null;
	private Canvas paintCanvas = null;

	private Bitmap scratchBitmap = null;
	private Canvas scratchCanvas = null;

	// 贴图层
	private StickerLayer stickerLayer = null;

	// 用户输入层
	private GestureDetector gestureDetector = null;
	private BrushGestureListener strokeListener = null;

	private Thread redrawThread = null;

	public PaintView(Context ctx, Bitmap base, int markerSize) {
		super(ctx, null);

		context = ctx;
		baseBitmap = base;

		outputBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Config.ARGB_8888);

		// These static sizes must be set before init runs, because init sizes the paint bitmap
		// from them.
		BrushType.width = baseBitmap.getWidth();
		BrushType.height = baseBitmap.getHeight();

		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));

		init(markerSize);

	}

	private void init(int markerSize) {
		paintBitmap = Bitmap.createBitmap(BrushType.width, BrushType.height, Config.ARGB_8888);
		paintCanvas = new Canvas(paintBitmap);
		paintCanvas.drawARGB(0, 255, 255, 255);

		// initial贴图层
		stickerLayer = new StickerLayer(this);

		// initial笔刷
		brushType = BrushType.BrushMode.CASUAL_WATER;
		history = new HistoryStack();
		// The initial brush is the black marker, scaled to a square of twice markerSize, with step
		// 2 and no paint. This lets the default CASUAL_WATER mode draw before any setBrushMode
		// call.
		strokeListener = new BrushGestureListener(loadMarker(Drawable2.marker, Color.BLACK, markerSize), 2, null);
		gestureDetector = new GestureDetector(strokeListener);

		// The redraw thread starts here and runs until onDetachedFromWindow or release interrupts
		// it.
		redrawThread = new Thread(this);
		redrawThread.start();
	}

	public void setOnMyTouchListener(ActionListener listener) {
		touchListener = listener;
	}

	public ShapeTool getShapeDrawer() {
		return shapeDrawer;
	}

	public void setShapeItem(ShapeFactory.ShapeItem item, int color, int size) {
		// Shape tools get the paint canvas but no target bitmap.
		shapeDrawer = ShapeFactory.createShape(context, item, null, paintCanvas, color, size, null);
	}

	public void setShapeSize(int style, int size) {
		if (shapeDrawer != null) {
			shapeDrawer.setPaintStyle(style, size);
		}
	}

	public ShapeTool getLineDrawer() {
		return lineDrawer;
	}

	public void setPaintItem(ShapeFactory.ShapeItem item, int color, int size, Bitmap bmp) {
		// onFinishDraw is called on the outgoing line tool before it is replaced.
		if (lineDrawer != null) {
			lineDrawer.onFinishDraw();
		}
		lineDrawer = ShapeFactory.createShape(context, item, paintBitmap, paintCanvas, color, size, bmp);
	}

	public void setLineStyle(int style, int size, int seg) {
		if (lineDrawer != null) {
			lineDrawer.onConfigure(style, size, seg);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawColor(Color.TRANSPARENT);

		// 底层
		canvas.drawBitmap(baseBitmap, offset.x, offset.y, null);

		// 绘图层
		canvas.drawBitmap(paintBitmap, 0, 0, null);
		// Active tools draw their overlays onto the view canvas, above the paint bitmap and below
		// the stickers.
		if (shapeDrawer != null) {
			shapeDrawer.draw(canvas);
		}
		if (lineDrawer != null) {
			lineDrawer.draw(canvas);
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}

		// 贴图层
		stickerLayer.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (MotionEvent.ACTION_DOWN == event.getAction()) {
			if (touchListener != null) {
				touchListener.onTouchStart();
			}
			float x = event.getX();
			float y = event.getY();

			// A hitTest result of 0 routes the gesture to the sticker layer, and 1 ends this event
			// here. -1 routes it to the paint layer, and any other value keeps the previous
			// target.
			int tempType = stickerLayer.hitTest(x, y);
			Log.d("demo3", "touchType:" + tempType);
			switch (tempType) {
			case 0:
				touchTarget = TouchTarget.STICKER_BITMAP;
				break;
			case 1:
				touchTarget = TouchTarget.STICKER_TOOL;
				return true;
			case -1:
				touchTarget = TouchTarget.PAINT_LAYER;
				break;
			}

			// An active shape tool overrides the sticker result, and an active line tool overrides
			// both. A result of 1 has already returned before these checks.
			if (shapeDrawer != null) {
				touchTarget = TouchTarget.SHAPE;
			}

			if (lineDrawer != null) {
				touchTarget = TouchTarget.LINE;
			}

		}

		if (touchTarget == TouchTarget.PAINT_LAYER) {
			if (gestureDetector != null) {
				gestureDetector.onTouchEvent(event);
				// History is pushed after the detector has seen ACTION_UP, so the snapshot
				// includes the last segment of the stroke.
				if (MotionEvent.ACTION_UP == event.getAction()) {
					pushHistory();
				}
			}
		} else if (touchTarget == TouchTarget.SHAPE) {
			if (shapeDrawer != null) {
				shapeDrawer.onTouchEvent(event);
			}
			if (MotionEvent.ACTION_UP == event.getAction()) {
				// Shape and line gestures push history here only when the tool reports no
				// listener.
				if (shapeDrawer != null && !shapeDrawer.hasListener()) {
					pushHistory();
				}
			}
		} else if (touchTarget == TouchTarget.LINE) {
			if (lineDrawer != null) {
				lineDrawer.onTouchEvent(event);
			}
			if (MotionEvent.ACTION_UP == event.getAction()) {
				if (lineDrawer != null && !lineDrawer.hasListener()) {
					pushHistory();
				}
			}
		} else if (touchTarget == TouchTarget.STICKER_BITMAP) {
			if (stickerLayer != null) {
				stickerLayer.onTouchEvent(event);
			}
		}

		return true;
	}

	public void pushHistory() {
		history.push(paintBitmap);
	}

	private boolean inCloseButton(float x, float y) {
		// True inside the top-right strip; for a 1000-pixel-wide bitmap, that means x between 940
		// and 1000 and y below 40.
		return x > (BrushType.width - hitWidth) && x < BrushType.width && y < hitHeight;
	}

	public interface ActionListener {
		public void onTouchStart();
	}

	@Override
	public void run() {
		// An interrupt during sleep sets the flag again, so the loop posts one last invalidate and
		// then ends.
		while (!Thread.currentThread().isInterrupted()) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			postInvalidate();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		redrawThread.interrupt();
	}

	public void clear() {
		// DST_OUT with opaque white removes every pixel, leaving the paint bitmap fully
		// transparent, and the history is then emptied.
		paintCanvas.drawColor(Color.WHITE, Mode.DST_OUT);
		history.clear();

		// 清除后让当前线条工具重新作用于绘图层
		if (lineDrawer != null) {
			if (lineDrawer instanceof EraseLine) {
				((EraseLine) lineDrawer).apply(paintBitmap, paintCanvas);
			} else if (lineDrawer instanceof BitmapLine) {
				((BitmapLine) lineDrawer).apply(paintCanvas, baseBitmap);
			}
		}
	}

	/** 恢复记录 */
	public void restoreHistory(Bitmap bitmap) {
		// Pushes the given bitmap onto history without changing paintBitmap.
		history.push(bitmap);
	}

	public void undo() {
		// undo and redo write the restored state into paintBitmap and do nothing when history has
		// no step in that direction.
		if (history.canUndo()) {
			history.undo(paintBitmap);
		}
	}

	public void redo() {
		if (history.canRedo()) {
			history.redo(paintBitmap);
		}
	}

	public void setBasicGeometry(BasicGeometry g) {
	}

	public void addSticker(Bitmap bmp) {
		// Existing stickers are deselected first. If add returns false, the new sticker is dropped
		// and a toast is shown.
		stickerLayer.select(false, null);
		if (!stickerLayer.add(new StickerAdd(this, stickerLayer, bmp))) {
			Toast.makeText(context, "贴图太多了！", Toast.LENGTH_SHORT).show();
		}
	}

	public Canvas getPaintCanvas() {
		return paintCanvas;
	}

	/* 工具类 */
	// 对于单色marker，通过PortDuff修改像素点颜色。
	public Bitmap loadMarker(int marker, int color, int markerSize) {
		// The marker is scaled to a square of twice markerSize, so 12 gives 24 by 24, and is then
		// tinted.
		return tintBitmap(
				Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(marker)).getBitmap(), markerSize * 2,
						markerSize * 2, true), color);
	}

	public Bitmap getBrushBitmap(BrushType.BrushMode brushMode, int color, int size) {
		Bitmap brush;
		if (brushMode == BrushType.BrushMode.CASUAL_WATER) { // 随意涂鸦
			brush = loadMarker(Drawable2.marker, color, size);

		} else {// 默认是橡皮擦
			// Here color is an index: 0, 1 and any other value each pick one of three eraser
			// drawables. The drawable is scaled to size by size without a tint.
			int eraserSize = 0;
			if (color == 0) {
				eraserSize = Drawable2.eraser;
			} else if (color == 1) {
				eraserSize = Drawable2.eraser1;
			} else {
				eraserSize = Drawable2.eraser2;
			}
			Bitmap eraser =  ((BitmapDrawable) getResources().getDrawable(eraserSize)).getBitmap();
			brush = Bitmap.createScaledBitmap(eraser, size, size, true);
		}
		return brush;
	}

	int strokeSize = 0;

	private Bitmap loadBrush(int brush, int colorTint, int size) {
		// strokeSize keeps the size from the last load, and the stamp spacing in onScroll reads
		// it.
		strokeSize = size;
		Bitmap bmp = BitmapUtil.loadScaled(getContext(), brush, strokeSize, strokeSize);
		// A colorTint of -1 means the bitmap is returned untinted.
		if (colorTint != -1) {
			return tintBitmap(bmp, colorTint);
		} else {
			return bmp;
		}
	}

	private Bitmap tintBitmap(Bitmap bmp, int color) {
		// Fills a mutable copy with color, then draws the source over it with DST_OUT, which
		// scales each pixel's alpha by one minus the source alpha. Transparent source pixels
		// therefore keep the full colour, and opaque ones become transparent.
		Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(bitmap);
		Paint paint = new Paint();
		paint.setColor(color);
		canvas.drawPaint(paint);

		Paint bmpPaint = new Paint();
		bmpPaint.setAntiAlias(true);
		bmpPaint.setFilterBitmap(true);
		bmpPaint.setDither(true);

		bmpPaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
		canvas.drawBitmap(bmp, 0, 0, bmpPaint);
		return bitmap;
	}

	public void setBrush(BrushType.BrushMode mode, int color) {
		setBrushMode(mode, color, 0);
	}

	public void setBrushMode(BrushType.BrushMode mode, int color, int size) {
		Paint paint = null;
		int step = 0;
		Bitmap brush = null;
		brushType = mode;
		// Each mode pairs a brush bitmap with a step, which is the spacing in pixels between dabs
		// along a drag.
		if (mode == BrushType.BrushMode.CASUAL_WATER) {// 随意涂鸦
			brush = loadBrush(Drawable2.marker, color, size);
			step = 1;
		} else if (mode == BrushType.BrushMode.CASUAL_CRAYON) { // 蜡笔
			brush = loadBrush(Drawable2.crayon, color, size);
			// Crayon steps half the brush width, so a 40-pixel brush gives 20.
			step = brush.getWidth() / 2;
		} else if (mode == BrushType.BrushMode.CASUAL_COLOR_SMALL) {
			brush = loadBrush(Drawable2.paintcopy, color, size);
			step = 3;

		} else if (mode == BrushType.BrushMode.CASUAL_COLOR_BIG) {
			brush = loadBrush(Drawable2.paint, color, size);
			step = 2;
		} else {// 默认是橡皮擦

			// The eraser's DST_OUT paint removes paint-layer pixels in proportion to the brush
			// alpha. Its step is a quarter of the width, so 40 gives 10, and setBrush raises a
			// step of 0 to 1.
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(true);
			paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));

			int eraserSize;
			if (color == 0) {
				eraserSize = Drawable2.eraser;
			} else if (color == 1) {
				eraserSize = Drawable2.eraser1;
			} else {
				eraserSize = Drawable2.eraser2;
			}
			brush = loadBrush(eraserSize, -1, size);
			step = brush.getWidth() / 4;
		}

		strokeListener.setBrush(brush, step, paint);
	}

	public void setStamp(BrushType.BrushMode mode, int color, int size) {
		int stamp1 = -1;
		int stamp2 = -1;
		int stamp3 = -1;
		int stamp4 = -1;
		// 15 / dip is integer division. At 3 px per dp it is 5, so size 10 gives 50-pixel stamps;
		// at 2 px per dp it is 7.
		int dip = DensityUtil.dpToPx(getContext(), 1.0f);
		int stampSize = (int) (size * (15 / dip));
		switch (mode) {
		case STAMP_BUBBLE:
			break;
		case STAMP_CIRCLE:
			stamp1 = Drawable2.stamp3_1;
			stamp2 = Drawable2.stamp3_2;
			stamp3 = Drawable2.stamp3_3;
			stamp4 = Drawable2.stamp3_4;
			break;
		case STAMP_DOTS:
			break;
		case STAMP_HEART:
			stamp1 = Drawable2.stamp2_1;
			stamp2 = Drawable2.stamp2_2;
			stamp3 = Drawable2.stamp2_3;
			stamp4 = Drawable2.stamp2_4;
			break;
		case STAMP_LIP:
			stamp1 = Drawable2.stamp6_1;
			stamp2 = Drawable2.stamp6_2;
			stamp3 = Drawable2.stamp6_3;
			stamp4 = Drawable2.stamp6_4;
			break;
		case STAMP_LNK:
			stamp1 = Drawable2.stamp9_1;
			stamp2 = Drawable2.stamp9_2;
			stamp3 = Drawable2.stamp9_3;
			stamp4 = Drawable2.stamp9_4;
			break;
		case STAMP_MONEY:
			stamp1 = Drawable2.stamp7_1;
			stamp2 = Drawable2.stamp7_2;
			stamp3 = Drawable2.stamp7_3;
			stamp4 = Drawable2.stamp7_4;
			break;
		case STAMP_PAW:
			stamp1 = Drawable2.stamp4_1;
			stamp2 = Drawable2.stamp4_2;
			stamp3 = Drawable2.stamp4_3;
			stamp4 = Drawable2.stamp4_4;
			break;
		case STAMP_SHIT:
			stamp1 = Drawable2.stamp8_1;
			stamp2 = Drawable2.stamp8_2;
			stamp3 = Drawable2.stamp8_3;
			stamp4 = Drawable2.stamp8_4;
			break;
		case STAMP_SNOW:
			stamp1 = Drawable2.stamp5_1;
			stamp2 = Drawable2.stamp5_2;
			stamp3 = Drawable2.stamp5_3;
			stamp4 = Drawable2.stamp5_4;
			break;
		case STAMP_STAR:
			stamp1 = Drawable2.stamp1_1;
			stamp2 = Drawable2.stamp1_2;
			stamp3 = Drawable2.stamp1_3;
			stamp4 = Drawable2.stamp1_4;
			break;
		case CASUAL_WATER:
			break;
		case CASUAL_CRAYON:
			break;
		case CASUAL_COLOR_SMALL:
			break;
		case CASUAL_COLOR_BIG:
			break;
		case ERASER:
			break;

		}

		// Modes without stamp drawables, including STAMP_BUBBLE and STAMP_DOTS, return here and
		// keep the previous stamps and brushType.
		if (stamp1 == -1) {
			return;
		}

		Bitmap[] stampBitmaps = new Bitmap[4];
		stampBitmaps[0] = loadBrush(stamp1, -1, stampSize);
		stampBitmaps[1] = loadBrush(stamp2, -1, stampSize);
		stampBitmaps[2] = loadBrush(stamp3, -1, stampSize);
		stampBitmaps[3] = loadBrush(stamp4, -1, stampSize);

		strokeListener.setStamps(stampBitmaps);
		// brushType becomes a stamp mode only after setStamps has run, so onDown always finds
		// stampBitmaps set.
		brushType = mode;
	}

	public Bitmap getBitmap() {
		// Composes into the single outputBitmap and returns it, so each call overwrites the
		// previous result. The tools' overlays are not included.
		Canvas c = new Canvas(outputBitmap);
		c.drawColor(Color.TRANSPARENT, Mode.CLEAR);
		// 底层
		c.drawBitmap(baseBitmap, offset.x, offset.y, null);

		// 绘图层
		c.drawBitmap(paintBitmap, 0, 0, null);

		// 贴图层
		stickerLayer.draw(c);

		return outputBitmap;
	}

	public void release() {
		// Stops the redraw and recycles the base and paint bitmaps, so the view must not be drawn
		// or touched afterwards.
		redrawThread.interrupt();
		baseBitmap.recycle();
		paintBitmap.recycle();
		stickerLayer.release();
		history.release();
	}

	/**
	 * Turns gestures into dabs on the paint canvas. Brush modes lay copies of the brush along the
	 * drag path, and stamp modes place the stamp bitmaps in turn at spaced points.
	 */
	class BrushGestureListener extends GestureDetector.SimpleOnGestureListener {

		private Bitmap brush = null;

		private int stepSize;
		/**
		 * Shared by brush and stamp drawing; whichever of setBrush and setStamps ran last sets it.
		 */
		private int halfSize;
		private Paint brushPaint = null;

		private boolean stamping;

		private Bitmap[] stampBitmaps = null;
		int stampIndex = 0;
		float lastX, lastY;
		Random random;

		/**
		 * 绘制手势
		 *
		 * @param brush
		 *            画笔，图像
		 * @param stepSize
		 *            笔划的间隔
		 * @param paint
		 *            画笔样式
		 */
		public BrushGestureListener(Bitmap brush, int stepSize, Paint paint) {
			setBrush(brush, stepSize, paint);
			stamping = false;
			random = new Random();
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Each gesture resets the last stamp point. In stamp modes it starts at a random
			// stamp, so consecutive gestures begin with different images.
			lastX = 0;
			lastY = 0;
			stampIndex = 0;
			switch (brushType) {
			case STAMP_HEART:
			case STAMP_STAR:
			case STAMP_CIRCLE:
			case STAMP_PAW:
			case STAMP_SNOW:
			case STAMP_LIP:
			case STAMP_MONEY:
			case STAMP_SHIT:
			case STAMP_LNK:
			case STAMP_BUBBLE:
			case STAMP_DOTS:
				stamping = true;
				stampIndex = random.nextInt(stampBitmaps.length);
				break;
			case CASUAL_WATER:
			case CASUAL_CRAYON:
			case CASUAL_COLOR_SMALL:
			case CASUAL_COLOR_BIG:
			case ERASER:
				stamping = false;
				break;
			default:
				break;
			}
			if (!stamping) {
				paintCanvas.drawBitmap(brush, e.getX() - halfSize, e.getY() - halfSize, brushPaint);
			} else {
				stampAt(e.getX(), e.getY());
			}
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (!stamping) {
				float x = e2.getX();
				float y = e2.getY();
				// distanceX and distanceY point from the current event back to the previous one.
				// Dabs are therefore laid from the touch point back along the path, stepSize
				// apart.
				float d = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
				float dx = distanceX / d;
				float dy = distanceY / d;
				float cx = 0.0f;
				float cy = 0.0f;
				for (;;) {
					// The bound is checked before each step, so a distance of (10, 0) with step 2
					// draws at offsets 2, 4, 6, 8, 10 and 12.
					if (Math.abs(cx) > Math.abs(distanceX) || Math.abs(cy) > Math.abs(distanceY))
						break;

					cx += stepSize * dx;
					cy += stepSize * dy;

					paintCanvas.save();
					// Each dab is rotated by a random angle about its own centre.
					paintCanvas.rotate((float) (Math.random() * 10000), x + cx, y + cy);
					paintCanvas.drawBitmap(brush, x + cx - halfSize, y + cy - halfSize, brushPaint);
					paintCanvas.restore();
				}
			} else {
				// A new stamp needs a move of at least strokeSize on one axis. With strokeSize 50,
				// a move of 30 by 40 from the last stamp draws nothing.
				if (Math.abs(lastX - e2.getX()) < strokeSize && Math.abs(lastY - e2.getY()) < strokeSize)
					return true;
				lastX = e2.getX();
				lastY = e2.getY();

				stampAt(e2.getX(), e2.getY());
			}
			return true;
		}

		public void setBrush(Bitmap brush, int stepSize, Paint paint) {
			this.brush = brush;
			// Step is at least 1, so the walk along the path always advances.
			this.stepSize = Math.max(1, stepSize);
			this.halfSize = brush.getWidth() / 2;
			this.brushPaint = paint;
		}

		public void setStamps(Bitmap[] bmps) {
			// Old stamp bitmaps are recycled before the new array replaces them; null or
			// already-recycled entries are skipped.
			if (stampBitmaps != null) {
				int len = stampBitmaps.length;
				for (int i = 0; i < len; i++) {
					Bitmap bm = stampBitmaps[i];
					if (bm == null || bm.isRecycled()) {
						continue;
					}
					bm.recycle();
				}
			}
			stampBitmaps = bmps;
			halfSize = bmps[0].getWidth() / 2;
		}

		/**
		 * Draws the current stamp centred on the point, then advances cyclically; with four stamps
		 * starting at 2, the order is 2, 3, 0, 1.
		 */
		private synchronized void stampAt(float x, float y) {
			lastX = x;
			lastY = y;
			paintCanvas.drawBitmap(stampBitmaps[stampIndex], x - halfSize, y - halfSize, null);
			stampIndex++;
			stampIndex = stampIndex % stampBitmaps.length;
		}

	}
}
