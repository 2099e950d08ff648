/*
 * Draws the foreground bitmap and lets the user drag, pinch and rotate it by touch. setBitmap
 * stores the bitmap and its placement rectangle and flags a one-time pass in onDraw. That pass
 * shifts the matrix to the rectangle and saves the result for resetTransform. Each move event
 * rebuilds drawMatrix from TransformState, which combines TouchTracker's values with base values
 * committed at every pointer-up. The activity reads drawMatrix, the bitmap and the paint to paint
 * the same picture into the saved image.
 */
package com.torrorex.backgound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.torrorex.photo.editor.util.TouchTracker;

public class FlexiableImageView extends ImageView {
	private Bitmap               bitmap;
	private Rect                 bitmapRect;
	private Paint                paint;
	private TouchTracker touchTracker;
	/**
	 * Used both for drawing here and by the activity when composing, so it always describes
	 * placement inside the view-sized square.
	 */
	private Matrix               drawMatrix   = new Matrix();
	private Matrix               savedMatrix  = new Matrix();
	private Matrix               tempMatrix   = null;
	/**
	 * Placement after the first draw; resetTransform returns to it.
	 */
	private Matrix               initialMatrix    = new Matrix();
	private int                  mode         = 0;
	private static final int     MODE_NONE    = 1;
	private static final int     MODE_DRAG    = 2;
	private static final int     MODE_ZOOM    = 3;
	private static final int     MODE_ROTATE  = 4;
	private float                startRotation= 0f;
	private PointF               startPoint;
	private PointF               midPoint     = new PointF();
	private PointF               startMidPoint= new PointF();
	/**
	 * Set by setBitmap so that the next onDraw computes the starting placement exactly once.
	 */
	boolean            needsLayout = false;
	double                rotationAngle=0.0;
	int                  cropSize;

	TransformState transformState;

	public FlexiableImageView(Context context) {
		super(context);
		setScaleType(ImageView.ScaleType.MATRIX);
		this.initPaint();
	}

	public FlexiableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
		this.initPaint();
	}

	public void setBitmap(Bitmap bitmap, Rect frame, int size) {
		this.bitmap = bitmap;
		this.bitmapRect = frame;
		this.cropSize = size;
		this.needsLayout = true;
		// bitmapRect must be assigned first, because TransformState reads it to put the bitmap's
		// center at the rectangle's center.
		this.transformState = new TransformState(bitmap);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Shifts the matrix to the top-left of the fit rectangle: a 1000x500 bitmap in a 1000
		// square gets (0, 250). That placement is kept as the reset target.
		if (this.needsLayout) {
			this.drawMatrix.set(this.getImageMatrix());
			this.getImageMatrix().postTranslate(bitmapRect.left, bitmapRect.top);
			this.drawMatrix.postTranslate(bitmapRect.left, bitmapRect.top);
			initialMatrix.set(this.drawMatrix);
			this.needsLayout = false;
		}

		// Nothing is drawn until setBitmap has given a live bitmap.
		if(bitmap!=null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, drawMatrix, paint);
		}
	}

	public Matrix getFlexiMatrix() {
		return drawMatrix;
	}

	public Paint getBitmapPaint() {
		return paint;
	}

	public Bitmap getFrontBitmap() {
		return bitmap;
	}

	private void onPointerDown(boolean isFirst) {
	}

	/**
	 * Commits the gesture's result as the new base, so the next gesture continues from where this
	 * one left the bitmap instead of jumping back.
	 */
	private void onPointerUp(boolean isFirst){
		transformState.baseScale = transformState.scale;
		transformState.baseRotation = transformState.rotation;
		transformState.savedTranslateX = transformState.translateX;
		transformState.savedTranslateY = transformState.translateY;
	}

	private void updateMatrix() {
		TouchTracker tracker = touchTracker;
		// Rotation and scale act about the bitmap's own center, and the final translate moves that
		// center to (translateX, translateY). In the 1000x500 example the starting center (500,
		// 500) gives a shift of (0, 250), matching the first-draw placement.
		if (tracker.isTracking) {
			final float width = bitmap.getWidth();
			final float height = bitmap.getHeight();
			final float pivotX = width / 2f;
			final float pivotY = height / 2f;

			// Offsets and rotation add to the base values while scale multiplies, so a 2x pinch
			// after an earlier 1.5x gives 3x.
			transformState.translateX = transformState.savedTranslateX + tracker.getTranslateX();
			transformState.translateY = transformState.savedTranslateY + tracker.getTranslateY();
			transformState.rotation = transformState.baseRotation + tracker.getRotation();
			transformState.scale = transformState.baseScale * tracker.getScale();

			this.drawMatrix.reset();
			this.drawMatrix.postRotate(transformState.rotation, pivotX, pivotY);
			this.drawMatrix.postScale(transformState.scale, transformState.scale, pivotX, pivotY);
			this.drawMatrix.postTranslate(transformState.translateX - pivotX, transformState.translateY - pivotY);
			invalidate();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The tracker sees every event before the switch, so updateMatrix reads values that
		// already include this move.
		touchTracker.onTouch(event);

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				onPointerDown(true);
				break;

			case MotionEvent.ACTION_UP:
				onPointerUp(true);
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				onPointerDown(false);
				break;

			case MotionEvent.ACTION_POINTER_UP:
				onPointerUp(false);
				break;

			case MotionEvent.ACTION_MOVE:
				updateMatrix();
				break;
		}
		// Returning true keeps this view receiving the rest of each gesture.
		return true;
	}

	private float distance(float x1, float y1, float x2, float y2) {
		float x = x1 - x2;
		float y = y1 - y2;
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Needs at least two pointers, since it reads pointer index 1.
	 */
	private static float spacing(MotionEvent event) {
		float dx = event.getX(1) - event.getX(0);
		float dy = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	@SuppressWarnings("SuspiciousNameCombination")
	private static PointF midPoint(MotionEvent event) {
		float px = event.getX(1) + event.getX(0);
		float py = event.getY(1) - event.getY(0);
		px = px / 2.0f;
		py = py / 2.0f;
		return new PointF(px, py);
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		// Both constructors come through here, so the tracker exists before any touch arrives.
		touchTracker = new TouchTracker();
	}

	public void resetTransform() {
		drawMatrix.set(initialMatrix);
		// A fresh state re-centers the translation and resets scale and rotation, so later
		// gestures build on the initial placement.
		transformState=new TransformState(bitmap);
		invalidate();
	}

	class TransformState {
		float translateX, translateY;
		float scale = 1f; float baseScale = 1f;
		float rotation = 0f; float baseRotation = 0f;
		float savedTranslateX, savedTranslateY;
		int width, height;
		float pivot;
		/**
		 * With a null or recycled bitmap every field keeps its default: zero offsets, scale 1 and
		 * rotation 0.
		 */
		public TransformState(Bitmap bitmap) {
			if (bitmap == null || bitmap.isRecycled()) {
				return;
			}
			savedTranslateX = bitmapRect.left + bitmap.getWidth() / 2;
			savedTranslateY = bitmapRect.top + bitmap.getHeight() / 2;
			translateX = savedTranslateX;
			translateY = savedTranslateY;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		}

	}
}
