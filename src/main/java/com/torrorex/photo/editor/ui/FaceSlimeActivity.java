/*
 * Turns drags on the session bitmap into slimming strokes. onCreate may load an image from the
 * intent's Uri into EditorSession, then fits the bitmap to the screen and tells SlimeImageView
 * which screen rectangle the image fills. The view reports the start and end of each drag through
 * SlimeListener. Both points are mapped from screen to bitmap pixels, and applySlime hands them
 * with the bitmap and view to SlimeEffect.
 */
package com.torrorex.photo.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.module.edit.effect.SlimeEffect;
import com.torrorex.photo.editor.ui.view.SlimeImageView;
import com.torrorex.photo.face.ImageAdjust;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

public class FaceSlimeActivity extends BaseActivity implements View.OnClickListener, SlimeImageView.SlimeListener {

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_34);
	};

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	};

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_face_slime);
		ImageAdjust.init(context);
		imageUri = getIntent().getParcelableExtra("intent_uri_edit_image");
		if (imageUri != null) {
			EditorSession.getInstance().loadImage(getApplication(), imageUri);
		}
		// Whether or not a Uri was given, the session bitmap is used. With none, the activity
		// closes before the view is touched.
		sourceBitmap = EditorSession.getInstance().getBitmap();
		if (sourceBitmap == null) {
			finish();
			return;
		}
		slimeView = (SlimeImageView) findViewById(R.id.iv_edit);
		slimeView.setImageBitmap(sourceBitmap);

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
		srcWidth = sourceBitmap.getWidth();
		srcHeight = sourceBitmap.getHeight();
		Log.e("123", "srcWidth:" + srcWidth + " srcHeight" + srcHeight);
		// fit the bitmap inside the screen, keeping its aspect ratio
		if ((float) screenWidth / (float) screenHeight > (float) srcWidth / (float) srcHeight) {
			scale = (float) screenHeight / (float) srcHeight;
		} else {
			scale = (float) screenWidth / (float) srcWidth;
		}
		scaledWidth = (int) (srcWidth * scale);
		scaledHeight = (int) (srcHeight * scale);

		offsetX = (screenWidth - scaledWidth) / 2;
		offsetY = (screenHeight - scaledHeight) / 2;

		imageLeft = offsetX;
		// Right and bottom come from the float product, so they can differ by rounding from offset
		// plus scaledWidth or scaledHeight.
		imageRight = (int) (srcWidth * scale + offsetX);
		imageTop = offsetY;
		imageBottom = (int) (srcHeight * scale + offsetY);
		slimeView.setImageBounds(imageLeft, imageTop, imageRight, imageBottom);
		slimeView.setListener(this);
	}

	private float scale;
	private int screenWidth;
	private int screenHeight;
	private int srcWidth;
	private int srcHeight;
	private int scaledWidth;
	private int scaledHeight;
	private int offsetX;
	private int offsetY;
	int imageLeft;
	int imageRight;
	int imageTop;
	int imageBottom;
	private Uri imageUri;

	SlimeImageView slimeView;
	Bitmap sourceBitmap;
	int downX;
	int downY;
	int upX;
	int upY;

	@Override
	public void onClick(View v) {
		v.getId();

	}

	// screen coordinates are mapped back to bitmap coordinates
	@Override
	public void onSlimeStart(int x, int y) {
		// With the example scale, a touch at (540, 960) maps to ((540 - 0) / 0.54, (960 - 690) /
		// 0.54) = (1000, 500). Touches outside the image give negative or out-of-range values;
		// nothing here clamps them.
		downX = (int) ((x - offsetX) / scale);
		downY = (int) ((y - offsetY) / scale);
	}

	@Override
	public void onSlimeEnd(int x, int y) {
		// The stroke is applied once, on release, from the start point stored by the most recent
		// onSlimeStart.
		upX = (int) ((x - offsetX) / scale);
		upY = (int) ((y - offsetY) / scale);
		applySlime();
	}

	/**
	 * Each stroke works on sourceBitmap as given, so repeated strokes build on one another.
	 */
	public void applySlime(){
		SlimeEffect.getInstance(context).apply(sourceBitmap,slimeView,downX,downY,upX,upY);
	}

}
