/*
 * An ImageView that cuts out what it shows along a given Path, either as a preview reported
 * through onPreviewResult or as a save reported through onCropResult. Each task snapshots the
 * view's drawing cache in its constructor on the calling thread, paints that snapshot only inside
 * cropPath on a background thread, and hands the result to the listener on the UI thread. The
 * listener must be set before a task finishes, since both tasks call it.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torrorex.photo.editor.listener.CropCallback;

/**
 * 按路径抠图的图片视图
 */
public class CropImageView extends ImageView {
	/**
	 * 视图绘制缓存的副本
	 */
	private Bitmap sourceBitmap;

	/**
	 * 外部颜色
	 */
	private int outsideColor = 0xffffff;

	/**
	 * Replaced by each previewCrop and saveCrop call; the task reads it later, in the background.
	 */
	Path cropPath = new Path();
	CropCallback saveListener;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSaveCompleteListener(CropCallback listener) {
		this.saveListener = listener;
	}

	public void previewCrop(Path path) {
		this.cropPath = path;
		new PreviewTask().execute();
	}

	public void setOutSide(int color) {
		this.outsideColor = color;
	}

	public void saveCrop(Path path) {
		this.cropPath = path;
		SaveTask task = new SaveTask();
		task.execute();
	}

	/**
	 * 开启另一个线程，按路径抠图并返回结果
	 */
	class SaveTask extends AsyncTask<Void, Integer, Bitmap> {
		/**
		 * 构造函数
		 */
		public SaveTask() {
			setDrawingCacheEnabled(true);
			// Both task types write this one field, and each reads it again later in
			// doInBackground; the copy is mutable ARGB_8888 and at view size.
			sourceBitmap = getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
			setDrawingCacheEnabled(false);
		}

		/**
		 * 在后台进行抠图
		 */
		protected Bitmap crop(Void... arg0) {
			int canvasWidth = sourceBitmap.getWidth();
			int canvasHeight = sourceBitmap.getHeight();
			Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			BitmapShader cropShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			Bitmap finalSource = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
			maskPaint.setShader(cropShader);
			Canvas srcCanvas = new Canvas(finalSource);
			// Pixels outside cropPath stay fully transparent in finalSource.
			srcCanvas.drawPath(cropPath, maskPaint);
			return finalSource;
		}

		protected void deliverResult(Bitmap bitmap) {
			saveListener.onCropResult(bitmap);
		}

		@Override
		protected Bitmap doInBackground(Void... arg0) {
			return crop(arg0);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Runs on the UI thread, so the listener may update views.
			deliverResult(result);
		}
	}

	class PreviewTask extends AsyncTask<Void, Integer, Bitmap> {
		/**
		 * 构造函数
		 */
		public PreviewTask() {
			setDrawingCacheEnabled(true);
			sourceBitmap = getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
			setDrawingCacheEnabled(false);
		}

		/**
		 * 在后台进行抠图
		 */
		protected Bitmap crop(Void... arg0) {
			int canvasWidth = sourceBitmap.getWidth();
			int canvasHeight = sourceBitmap.getHeight();
			Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			BitmapShader cropShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			Bitmap finalSource = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
			maskPaint.setShader(cropShader);
			Canvas srcCanvas = new Canvas(finalSource);
			srcCanvas.drawPath(cropPath, maskPaint);
			return finalSource;
		}

		protected void deliverPreview(Bitmap bitmap) {
			// AsyncTask's own onPostExecute does nothing, so only the listener call has an effect.
			super.onPostExecute(bitmap);
			saveListener.onPreviewResult(bitmap);
		}

		@Override
		protected Bitmap doInBackground(Void... arg0) {
			return crop(arg0);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			deliverPreview(result);
		}
	}
}
