/*
 * Shows a private copy of a picture fitted and centred in an area as wide as the display and 182
 * dp shorter than it. While touchable is set, one finger pans the picture and two fingers
 * pinch-zoom it about their midpoint. Each gesture saves the matrix at its start; every move
 * builds tempMatrix from that saved copy and adopts it only if isOutOfBounds accepts it, so a
 * rejected move leaves the last accepted placement on screen. getResultBitmap renders the current
 * placement into a view-sized bitmap.
 */
package com.torrorex.photo.editor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torrorex.photo.editor.util.DensityUtil;

public class TouchableImageView extends ImageView {
    float startX = 0;
    float startY = 0;
    PointF downPoint = new PointF();
    PointF midPoint = new PointF();
    float startDistance = 1f;
    float startAngle = 0;
    Matrix matrix = new Matrix();
    Matrix tempMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    Bitmap srcBitmap;
    int viewWidth, viewHeight;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    int mode = MODE_NONE;
    boolean outOfBounds = false;

	boolean touchable = true;

    public TouchableImageView(Activity activity, Bitmap srcBitmap) {
        super(activity);
        // The constructor copies first, so only the copy is recycled when a scaled version
        // replaces it; copy returns null when no copy can be made.
        this.srcBitmap = srcBitmap.copy(srcBitmap.getConfig(), true);
        if(null == this.srcBitmap) {
            throw new RuntimeException("load path fail!");
        }
        WindowManager mWM = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE); //  屏幕宽（像素，如：480px）
        Display defaultDisplay =  mWM.getDefaultDisplay();
        viewWidth = defaultDisplay.getWidth();
        viewHeight = defaultDisplay.getHeight() - DensityUtil.dipToPx(getContext(), 182);
		// The smaller of the two factors wins, so the picture fits both ways: a 2000 by 3000
		// picture in a 1080 by 1400 area becomes 933 by 1400.
		float scale = 1f * this.viewWidth / this.srcBitmap.getWidth();
		float scaleY = 1f * this.viewHeight / this.srcBitmap.getHeight();
		int displayWidth = this.viewWidth;
		int displayHeight = (int)(this.srcBitmap.getHeight() * scale);
		if (scale > scaleY) {
			displayWidth = (int)(this.srcBitmap.getWidth() * scaleY);
			displayHeight = this.viewHeight;
		}

        matrix = new Matrix();
        Bitmap bigBitmap = null;
        try {
          bigBitmap = Bitmap.createScaledBitmap(this.srcBitmap, displayWidth, displayHeight, true);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if(this.srcBitmap != bigBitmap && null != bigBitmap) {
          if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
              this.srcBitmap.recycle();
              this.srcBitmap = null;
          }
          this.srcBitmap = bigBitmap;
        }
    	// Integer halves of the leftover space centre the picture, here at (73, 0).
    	this.matrix.postTranslate((viewWidth - displayWidth) / 2, (viewHeight - displayHeight) / 2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(srcBitmap, matrix, null);
        canvas.restore();
    }

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
		// With touchable false, no event is consumed and the method returns false.
		boolean eaten = false;
		if (touchable) {
			eaten = true;
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					mode = MODE_DRAG;
					startX = event.getX();
					startY = event.getY();
					// A snapshot is taken at each gesture start, and moves are measured against
					// it, not against the previous move.
					savedMatrix.set(matrix);
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					mode = MODE_ZOOM;
					// A second finger switches to zoom and rebases on the current matrix, so any
					// drag made so far is kept.
					startDistance = spacing(event);
					startAngle = calcRotation(event);
					savedMatrix.set(matrix);
					calcMidPoint(midPoint, event);
					break;
				case MotionEvent.ACTION_MOVE:
					if (mode == MODE_ZOOM) {
						// tempMatrix is rebuilt from the snapshot on every move, so scales don't
						// compound: a start spacing of 200 and a current spacing of 300 always
						// give 1.5 about the midpoint.
						tempMatrix.set(savedMatrix);
						float scale = spacing(event) / startDistance;
						tempMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
						outOfBounds = isOutOfBounds();
						if (!outOfBounds) {
							matrix.set(tempMatrix);
							invalidate();
						}
					} else if (mode == MODE_DRAG) {
						tempMatrix.set(savedMatrix);
						tempMatrix.postTranslate(event.getX() - startX, event.getY() - startY);

						outOfBounds = isOutOfBounds();
						outOfBounds = isOutOfBounds();
						if (!outOfBounds) {
							matrix.set(tempMatrix);
							invalidate();
						}
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					// Any finger lifting ends the gesture, so a finger left down after a pinch
					// does nothing until a new ACTION_DOWN.
					mode = MODE_NONE;
					break;
				default:
					break;
			}
		}
        return eaten;
    }

    /**
     * Sends the corners (0,0), (w,0), (0,h) and (w,h) through the affine part of tempMatrix. The
     * move is refused when the mapped top edge is under a third or over three times the view
     * width. It is also refused when all four corners lie left of one third, right of two thirds,
     * above one third or below two thirds of the view.
     */
    private boolean isOutOfBounds() {
        boolean b = false;
        float[] values = new float[9];
        tempMatrix.getValues(values);//新的matrix
        float x1 = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];
        float x2 = values[Matrix.MSCALE_X] * srcBitmap.getWidth() + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
        float y2 = values[Matrix.MSKEW_Y] * srcBitmap.getWidth() + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];
        float x3 = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * srcBitmap.getHeight() + values[Matrix.MTRANS_X];
        float y3 = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * srcBitmap.getHeight() + values[Matrix.MTRANS_Y];
        float x4 = values[Matrix.MSCALE_X] * srcBitmap.getWidth() + values[Matrix.MSKEW_X] * srcBitmap.getHeight() + values[Matrix.MTRANS_X];
        float y4 = values[Matrix.MSKEW_Y] * srcBitmap.getWidth() + values[Matrix.MSCALE_Y] * srcBitmap.getHeight() + values[Matrix.MTRANS_Y];
        double d1 = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        // For a 1080-wide view, the top edge must stay between 360 and 3240 pixels; the thirds use
        // integer division.
        if (d1 < viewWidth / 3 || d1 > viewWidth * 3) {
            b = true;
        } else if ((x1 < viewWidth / 3 && x2 < viewWidth / 3 && x3 < viewWidth / 3 && x4 < viewWidth / 3)
                || (x1 > viewWidth * 2 / 3 && x2 > viewWidth * 2 / 3 && x3 > viewWidth * 2 / 3 && x4 > viewWidth * 2 / 3)
                ||  (y1 < viewHeight / 3 && y2 < viewHeight / 3 && y3 < viewHeight / 3 && y4 < viewHeight / 3)
                || (y1 > viewHeight * 2 / 3 && y2 > viewHeight * 2 / 3 && y3 > viewHeight * 2 / 3 && y4 > viewHeight * 2 / 3)
                ){
            b = true;
        }
        return b;
    }

    /**
     * These helpers read pointer index 1, so they hold only while two pointers are down;
     * calcRotation gives degrees from -180 to 180.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void calcMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float calcRotation(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(y, x);
        return (float) Math.toDegrees(radians);
    }

    public Bitmap getResultBitmap() {
        // Renders the picture through its current pan and zoom, as the view shows it, into a
        // view-sized bitmap; any area the picture doesn't cover stays transparent.
        Bitmap resBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resBitmap);
        canvas.drawBitmap(srcBitmap, matrix, null);
        int sc0 = canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG
        );
        canvas.restore();
        return resBitmap;
    }

	public Bitmap getSrcBm() {
    	// Returns the view's own bitmap, not a copy.
    	return srcBitmap;
	}

    public int getSpaceWidth() {
		if (null != srcBitmap && !srcBitmap.isRecycled()) {
			// Halves the leftover width, rounding up: a gap of 147 gives 74. A null or recycled
			// bitmap gives 0.
			return (int)((viewWidth - srcBitmap.getWidth() + 1f) / 2);
		}
		return 0;
	}

	public int getSpaceHeight() {
		if (null != srcBitmap && !srcBitmap.isRecycled()) {
			return (int)((viewHeight - srcBitmap.getHeight() + 1f) / 2);
		}
		return 0;
	}
}
