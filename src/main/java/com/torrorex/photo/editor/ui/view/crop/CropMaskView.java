/*
 * Records one freehand closed loop drawn with a finger and paints it with a configurable paint. A
 * gesture starts the path at the down point, adds smoothed curves as the finger moves and closes
 * the loop on release. Drawing stays off until configure is called, and after each release until
 * clearPath is called and the next onDraw resets the path.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.listener.CropCallback;

/**
 * 不规则图形抠图
 */
public class CropMaskView extends View {
	/**
	 * 画笔设置
	 */
	private Paint paint;

	/**
	 * 手绘的圈选路径
	 */
	private Path path;

	private int strokeWidth = 5;

	float lastX, lastY;

	private boolean clearRequested;

	private boolean drawEnabled;
	
	/**
	 * 回调监听
	 */
	CropCallback listener;

	public CropMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		// FILL_AND_STROKE paints the closed loop filled as well as outlined.
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(strokeWidth);
		path = new Path();
	}

	/**
	 * 配置画笔
	 *
	 * @param stroke
	 *            线条的宽度
	 * @param color
	 *            线条的颜色
	 */
	public void configure(int stroke, int color, boolean dashLine, CropCallback listener) {
		paint.setStrokeWidth(stroke);
		paint.setColor(color);
		// The dash effect is only ever added; a later call with false leaves an earlier dash in
		// place.
		if(dashLine) {
			//绘制虚线
			PathEffect p = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
			paint.setPathEffect(p);
		}
		this.listener = listener;
		drawEnabled = true;
	}

	public Path getPath() {
		return path;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The reset waits for the draw pass, and drawing is enabled again only once the view has
		// redrawn empty.
		if (clearRequested) {
			path.reset();
			clearRequested = false;
			drawEnabled = true;
		}
		canvas.drawPath(path, paint);
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
	}

	public void clearPath() {
		clearRequested = true;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// The action is not masked, so secondary-pointer actions match no case.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (drawEnabled) {
					path.moveTo(x, y);
					lastX = x;
					lastY = y;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (drawEnabled) {
					float dx = Math.abs(x - lastX);
					float dy = Math.abs(y - lastY);
					// Moves under 5 pixels on both axes are skipped. Each accepted move adds a
					// curve controlled by the previous point and ending at the midpoint: last
					// (0,0), new (10,4) gives quadTo(0,0, 5,2).
					if (dx >= 5 || dy >= 5) {
						path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
						lastX = x;
						lastY = y;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (drawEnabled) {
					// close draws a straight edge from the last midpoint back to the start.
					path.close();
					listener.onCropChanged();
				}
				// Cleared on every release, so only one loop is drawn per clear.
				drawEnabled = false;
				break;
		}
		invalidate();
		return true;
	}
}
