/*
 * Shows a themed splash screen and, after a fixed delay, opens MenuActivity and then finishes
 * itself. onCreate sets the window theme before inflating the layout, colors the views to match,
 * starts StartupManager and posts OpenMenuTask on mHandler. That task starts the menu and then
 * posts FinishActivityTask. onResume and onPause report to the Umeng analytics agent, and onResume
 * also asks GdtView for an interstitial. The show and draw methods each read an image from
 * external storage, run a face-processing step on it, and show the result full size in the first
 * splash image, where a tap finishes the activity.
 */
package com.ralralia.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrorex.photo.face.Attr;
import com.torrorex.photo.face.FaceLandmarks2;
import com.torrorex.photo.face.FileUtils;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.app.GalleryAppImpl;
import com.ralralia.photo.app.LogUtils;
import com.ralralia.photo.view.MyTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity 
{	
	/**
	 * Delay, counted from onCreate, before OpenMenuTask runs.
	 */
	private static final int SPLASH_DELAY_MS = 1000;
	/**
	 * The splash is finished this long after the menu activity is started, not at the same moment.
	 */
	private static final int FINISH_DELAY_MS = 500;

	private boolean autoAdvance = true;
	int mode = 1;

	/**
	 * Posted once from onCreate. FLAG_ACTIVITY_CLEAR_TOP means that if MenuActivity already runs
	 * in the task, the activities above it are removed and it is reused rather than stacked again.
	 */
	class OpenMenuTask implements Runnable {
		@Override
		public void run() {
			Intent intent = new Intent(SplashActivity.this, MenuActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			mHandler.postDelayed(new FinishActivityTask(), FINISH_DELAY_MS);
		}
	}

	class FinishActivityTask implements Runnable {
		@Override
		public void run() {
			SplashActivity.this.finish();
		}
	}

	private class IdleTask implements Runnable {
		@Override
		public void run() {
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// umeng
		MobclickAgent.onResume(this);
		// gdt
		GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_01);	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// umeng
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTheme(this);
		setContentView(R.layout.splash_activity_layout);
		applyThemeColors();
		// Started before the menu task is posted, so its work begins during the splash delay.
		com.ralralia.photo.service.StartupManager.getInstance(mContext).start();
		
		mHandler.postDelayed(new OpenMenuTask(), SPLASH_DELAY_MS);
	}
	
	/**
	 * Decodes a fixed camera file, detects faces on it and draws the first face's landmarks onto a
	 * copy. decodeFile yields null for a missing file, and faces.get(0) throws
	 * IndexOutOfBoundsException when no face is found.
	 */
	final void showSampleImage() {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		String inputPath = path + "/DCIM/Camera/ccc.jpg";
		com.torrorex.photo.face.FaceProcessor2.initLibraries(this);
		
		Bitmap input = BitmapFactory.decodeFile(inputPath);
		List<FaceLandmarks2> faces = new ArrayList<FaceLandmarks2>();
		com.torrorex.photo.face.FaceDetectHelper2.detectScaled(input, faces);
		FaceLandmarks2 face = faces.get(0);
		com.torrorex.photo.face.FaceDetectHelper2.detectFile(inputPath, faces);
		// The copy is made mutable (true) in ARGB_8888, so the landmark drawing step can paint on
		// it.
		Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
		
		output = com.torrorex.photo.face.FaceDetectHelper2.drawFaceLandmarks("", output, face);
		
		ImageView image = (ImageView) findViewById(R.id.splash_image_1);
		ViewGroup.LayoutParams lp = image.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		image.setLayoutParams(lp);
		image.setImageBitmap(output);
		image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
					finish();
				}
		});	
	}
	
	/**
	 * Runs the FaceProcessor steps in order: init, construct with the input and output paths,
	 * loadFaces, warpFaces, then read the out-of-bounds offset that getResult and getScaledShape
	 * both take.
	 */
	final void showProcessedImage() {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		String inputPath = path + "/DCIM/Camera/aa.jpg";
		String outputPath = path + "/sc3_full.jpg";
		
		com.torrorex.photo.face.FaceProcessor.init(this);

		com.torrorex.photo.face.FaceProcessor processor = new com.torrorex.photo.face.FaceProcessor(inputPath, outputPath);
		processor.loadFaces();
		processor.warpFaces();
		int offset = processor.getOutOfBoundsOffset();
		LogUtils.debug("jdoe-newtest", "" + offset);
		Bitmap result = processor.getResult(offset);
		Bitmap shape = processor.getScaledShape(result, offset);
		// The processor is released and the full result recycled only after the scaled shape is
		// made; only shape is shown, so result must not be used after this point.
		processor.release();
		
		result.recycle();
		
		ImageView image = (ImageView) findViewById(R.id.splash_image_1);
		ViewGroup.LayoutParams lp = image.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		image.setLayoutParams(lp);
		image.setImageBitmap(shape);
		image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				}
		});		
	}
	
	/**
	 * Cuts the first detected face out of a fixed image: the face rectangle is padded on all sides
	 * and handed to grabCutOnly, which writes into a black ARGB_8888 bitmap the size of the input.
	 */
	final void showCroppedFace() {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		String outputPath = path + "/jdoe.png";
		String inputPath = path + "/air/mein72.jpg";
		Bitmap input = BitmapFactory.decodeFile(inputPath);
		

		com.torrorex.photo.face.FaceDetectHelper2.initialize(this);
		List<com.torrorex.photo.face.FaceLandmarks2> faces = new ArrayList<com.torrorex.photo.face.FaceLandmarks2>();
		com.torrorex.photo.face.FaceDetectHelper2.detectFile(inputPath, faces);
		Rect r = com.torrorex.photo.face.FaceDetectHelper2.getFaceRect(faces.get(0));
		
		// Pads by a quarter of the face height, with a floor of 10 px: a height of 100 gives 25,
		// and a height of 30 gives 7, which becomes 10.
		int margin = r.height() / 4;
		margin = margin < 10 ? 10 : margin;
		Rect l_gc_rect = new Rect(r.left - margin, r.top - margin, r.right + margin, r.bottom + margin);
		
		Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(output);
		// Opaque black fill (alpha ff), so any pixel that grabCutOnly does not write stays black.
		c.drawColor(0xff000000);
		
		ImageMath.init(this);
		ImageMath.grabCutOnly(input, output, l_gc_rect, 0);
		
		ImageView image = (ImageView) findViewById(R.id.splash_image_1);
		ViewGroup.LayoutParams lp = image.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		image.setLayoutParams(lp);
		image.setImageBitmap(output);
		image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				}
		});			
	}
	
	/**
	 * Reads a fixed PNG, makes sure the attribute model is loaded and detects faces. When
	 * detection succeeds, it outlines the first face's brow region in green, circles its first
	 * five points in red and draws its rectangle in blue.
	 */
	private void drawFaceLandmarks() {
		Attr.init(this);
		ImageMath.init(this);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		String outputPath = path + "/t.png";
		
		Bitmap input = BitmapFactory.decodeFile(outputPath);
		int w = input.getWidth();
		int h = input.getHeight();
		int[] rgba = new int[w * h];
		input.getPixels(rgba, 0, w, 0, 0, w, h);
		
		Attr.init(mContext);
		String display = FileUtils.getFilesSubDir(mContext, "attr");
		// A nonzero attrState makes loadModel run, and its return value is stored; the drawing
		// below runs only if attrState is 0 afterward, so a state that is already 0 skips the
		// load.
		if (GalleryAppImpl.appConfig.attrState != 0) {
			int ret = Attr.loadModel(display);
			GalleryAppImpl.appConfig.attrState = ret;
		}
		
		if (GalleryAppImpl.appConfig.attrState == 0) {
			List<FaceLandmarks2> l = new ArrayList<FaceLandmarks2>();
			boolean ret = com.torrorex.photo.face.FaceDetectHelper.detectFacesOpt(input, l, 1, true); 
			LogUtils.debug("jdoe-detect", "gogogo---" + l.size());
			if (ret) {
				Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
				Canvas c = new Canvas(output);
				Paint p = new Paint();
				p.setColor(Color.GREEN);
				p.setStrokeWidth(20);
				p.setStrokeCap(Paint.Cap.ROUND);
				p.setStrokeJoin(Paint.Join.ROUND);
				p.setStyle(Paint.Style.STROKE);
				p.setAntiAlias(true);
				
				//draw eyebrows
				FaceLandmarks2 face = l.get(0);
				Point p_eyebrow_left_left = face.getPoint(0);
				Point p_eyebrow_left_right = face.getPoint(1);
				Point p_eyebrow_right_left = face.getPoint(2);
				Point p_eyebrow_right_right = face.getPoint(3);
				Point p_eyebrow_mid = face.getPoint(4);
				
				// Half the x-gap between points 0 and 1, used as the horizontal overhang: x values
				// 100 and 160 give 30.
				int eyebrow_left_width = (p_eyebrow_left_right.x - p_eyebrow_left_left.x)/2;
				// Mean y of points 3 and 4 minus point 2's y, e.g. (220+230)/2 - 200 = 25.
				int eyebrow_left_height = (p_eyebrow_right_right.y + p_eyebrow_mid.y)/2 - p_eyebrow_right_left.y;

				int offset_x = eyebrow_left_width;
				// The curve's peak sits two widths above point 0: y 200 with a width of 30 gives
				// 140.
				int top_y = (int) (p_eyebrow_left_left.y - eyebrow_left_width * 2.0);
				
				Path p1 = new Path();
				int x_temp = 0;
				int y_temp = 0;
				int x_temp1 = 0;
				int y_temp1 = 0;
				
				p1.moveTo(p_eyebrow_left_left.x - offset_x, p_eyebrow_left_left.y); // 起始点 左眉毛左点
				
				x_temp = p_eyebrow_left_left.x + offset_x;
				y_temp = (int) (p_eyebrow_right_left.y - eyebrow_left_height * 1.5);
				// Takes the minimum of y_temp and the y values of points 0 and 1, so this end
				// point never lies lower on screen than either point (a smaller y is higher).
				y_temp = y_temp > p_eyebrow_left_left.y ? p_eyebrow_left_left.y : y_temp;
				y_temp = y_temp > p_eyebrow_left_right.y ? p_eyebrow_left_right.y : y_temp;
				
				p1.quadTo(p_eyebrow_left_left.x, top_y, x_temp, y_temp);
				p1.quadTo(p_eyebrow_left_right.x, top_y, p_eyebrow_left_right.x + offset_x, p_eyebrow_left_right.y);
				
				// A quarter of the x-distance from point 3 to point 4, used to push the next
				// points sideways; it is negative when point 4 lies left of point 3.
				int quarter = (p_eyebrow_mid.x - p_eyebrow_right_right.x)/4;
				x_temp = p_eyebrow_mid.x + quarter;
				y_temp = p_eyebrow_mid.y;
				
				p1.quadTo(p_eyebrow_left_right.x, p_eyebrow_right_left.y, x_temp, y_temp);
				
				x_temp = (p_eyebrow_right_right.x + p_eyebrow_mid.x)/2;
				// Control point set below point 4 by the full x-distance from point 3 to point 4.
				y_temp = p_eyebrow_mid.x - p_eyebrow_right_right.x + p_eyebrow_mid.y;
				x_temp1 = p_eyebrow_right_right.x - quarter;
				y_temp1 = p_eyebrow_right_right.y;
				
				p1.quadTo(x_temp, y_temp, x_temp1, y_temp1);
				// Ends at the same start point given to moveTo, closing the outline.
				p1.quadTo(p_eyebrow_left_left.x, p_eyebrow_right_left.y, p_eyebrow_left_left.x - offset_x, p_eyebrow_left_left.y);
				
				c.drawPath(p1, p);
				p.setColor(Color.RED);
				p.setStyle(Paint.Style.STROKE);
				// Red circles of radius 5 on points 0 to 4, drawn over the green path.
				for (int i = 0; i < 5; i++) {
					Point pt = face.getPoint(i);
					c.drawCircle(pt.x, pt.y, 5, p);
				}
				p.setColor(Color.BLUE);
				c.drawRect(face.getOriginalRect(), p);
				
				ImageView image = (ImageView) findViewById(R.id.splash_image_1);
				ViewGroup.LayoutParams lp = image.getLayoutParams();
				lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
				lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
				image.setLayoutParams(lp);
				image.setImageBitmap(output);
				image.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();
						}
				});	
			}
		}
	}

	/**
	 * setTheme must run before setContentView, as onCreate calls it, for the inflated views to
	 * take the theme.
	 */
	private void applyTheme(Context mContext) {
		if (ThemeHelper.isDarkTheme()) {
			mContext.setTheme(R.style.Theme_Splash_Fast_Black);
		} else {
			mContext.setTheme(R.style.Theme_Splash_Fast_White);
		}
	}

	private void applyThemeColors() {
		View baseLayout = findViewById(R.id.splash_base_layout);
		ImageView image1 = (ImageView) findViewById(R.id.splash_image_1);
		ImageView image2 = (ImageView) findViewById(R.id.splash_image_2);
		MyTextView text = (MyTextView) findViewById(R.id.splash_6_txt_tip);
		
		if (ThemeHelper.isDarkTheme()) {
			text.setTextColor(mContext.getResources().getColor(R.color.white30));
			baseLayout.setBackgroundColor(mContext.getResources().getColor(R.color.black));
			image1.setImageResource(R.drawable.splash_6_black);
			image2.setImageResource(R.drawable.splash_6_logo_en_black);
		} else {
			text.setTextColor(getResources().getColor(R.color.theme_txt_subhead_white));
			baseLayout.setBackgroundColor(getResources().getColor(R.color.white));
			image1.setImageResource(R.drawable.splash_6_white);
			image2.setImageResource(R.drawable.splash_6_logo_en_white);
		}
		
		text.setText(this.getResources().getString(R.string.splash_6_tip));
		// The text and its color are set first and the tip is then hidden, so it stays invisible
		// in both themes.
		text.setVisibility(View.GONE);
	}

}
