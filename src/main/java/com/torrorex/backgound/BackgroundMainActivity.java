/*
 * Places a picture on a square canvas as wide as the screen and lets the user choose what fills
 * the space around it: a blurred copy of the picture, a plain color, or a tiled texture. onCreate
 * loads the picture and fits it inside the square for the foreground view. It also builds a small
 * blurred thumbnail for the background view. The bottom tabs swap the option strips, the seek bar
 * re-blurs, and the swatch and texture listeners change the background. Saving composes both
 * layers into one bitmap on a worker thread, then passes it to ActivityHandler on the main thread.
 */
package com.torrorex.backgound;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrorex.background.stackblur.BlurHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.gc.materialdesign.views.ButtonIcon;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class BackgroundMainActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Intent extra holding a string list of paths; only the first entry is used.
	 */
	public static final String EXTRA_PICTURE_PATH = "select_picture_path";

	LinearLayout       blurLayout;
	LinearLayout       colorLayout;
	LinearLayout       textureLayout;
	private FrameLayout   containerView;
	private LinearLayout  bottomBlurLayout;
	private LinearLayout  bottomColorLayout;
	private LinearLayout  bottomTextureLayout;
	private ButtonIcon     leftButton;
	private ButtonIcon     saveButton;
	private ButtonIcon     resetButton;
	private SeekBar       blurSeekBar;
	private TextView      blurProgressText;
	private FlexiableImageView    foregroundImageView;
	BackgroundImageView   backgroundImageView;
	private Point         screenSize = new Point();
	private BlurHelper  blurProcessor;
	HorizontalScrollView  colorScrollView;
	HorizontalScrollView  textureScrollView;
	/**
	 * Palette for the color strip, as Android color ints; the first entry is applied when the
	 * color tab opens.
	 */
	private int[]         colors = {-16777216, -1, -10519414, -6447715, -8891321,
			-109023, -92416, -81914, -71110, -3351752,
			-7683511, -11817393, -16738937, -16729133, -16602893,
			-14641678, -12693324, -10077770, -6609233, -1565342,
			-835019
	};
	private ImageView     bottomBlurIcon;
	private ImageView     bottomColorIcon;
	private ImageView     bottomTextureIcon;
	private TextView      bottomBlurText;
	private TextView      bottomColorText;
	private TextView      bottomTextureText;
	/**
	 * Written by composeResult on the save thread and read by ActivityHandler after the message is
	 * sent.
	 */
	Bitmap          mergedBitmap;
	private Canvas       canvas;
	/**
	 * Set by loadSourceBitmap; ActivityHandler uses it to choose between writing to picturePath
	 * and delivering the bitmap as a result.
	 */
	boolean hasPicturePath;
	String picturePath;
	private BlurTask      blurTask = new BlurTask();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.LayoutId.activity_main_background);

		// Screen size must be known first, because initViews sizes both image views and
		// computeCropRect targets a screenSize.x square.
		initScreenSize();
		initViews();
		setListeners();
		// 有可能由于内存，拿不到图片,需要监测
		Bitmap sourceBitmap = loadSourceBitmap();

		if (sourceBitmap == null) {
			finish();
		} else {
			// The fit rectangle fixes both the scaled size of the foreground bitmap and where it
			// sits in the square.
			Rect cropRect = computeCropRect(sourceBitmap.getWidth(), sourceBitmap.getHeight());
			int stretchedWidth = cropRect.right - cropRect.left;
			int stretchedHeight = cropRect.bottom - cropRect.top;
			Bitmap resizedOriginal = Bitmap.createScaledBitmap(sourceBitmap, stretchedWidth, stretchedHeight, true);

			// createScaledBitmap can return its input when the size already matches, and recycling
			// it then would destroy the bitmap still in use.
			if (resizedOriginal != sourceBitmap) {
				sourceBitmap.recycle();
			}

			backgroundImageView.initBackground();
			// The blur works on a square thumbnail one third of the screen width, not on the full
			// picture; the seek bar later re-blurs from the same helper.
			Bitmap thumbnailBitmap = createThumbnail(resizedOriginal, screenSize.x);
			blurProcessor = new BlurHelper(thumbnailBitmap);
			Bitmap blurredResult = blurProcessor.blur(50);
			backgroundImageView.setBgBitmap(blurredResult);
			// The foreground keeps the fitted full-resolution bitmap, and the rectangle becomes
			// its starting placement.
			foregroundImageView.setBitmap(resizedOriginal, cropRect, screenSize.x);
		}
	}

	private void initViews() {
		containerView = (FrameLayout) findViewById(ResourceIds.Id.container_view);
		bottomBlurLayout = (LinearLayout) findViewById(ResourceIds.Id.bottom_blur_ll);
		bottomColorLayout = (LinearLayout) findViewById(ResourceIds.Id.bottom_color_ll);
		bottomTextureLayout = (LinearLayout) findViewById(ResourceIds.Id.bottom_bgtexture_ll);
		leftButton = (ButtonIcon) findViewById(ResourceIds.Id.iv_left);
		saveButton = (ButtonIcon) findViewById(ResourceIds.Id.save_imgbtn);
		resetButton = (ButtonIcon) findViewById(ResourceIds.Id.reset_matrix_imgbtn);
		blurSeekBar = (SeekBar) findViewById(ResourceIds.Id.blur_progress_seekbar);
		blurProgressText = (TextView) findViewById(ResourceIds.Id.blur_progress_tv);
		colorScrollView = (HorizontalScrollView) findViewById(ResourceIds.Id.horizontal_color_hsv);
		textureScrollView = (HorizontalScrollView) findViewById(ResourceIds.Id.horizontal_bgtexture_hsv);
		blurLayout = (LinearLayout) findViewById(ResourceIds.Id.horizontal_blur_ll);
		colorLayout = (LinearLayout) findViewById(ResourceIds.Id.horizontal_color_ll);
		textureLayout = (LinearLayout) findViewById(ResourceIds.Id.horizontal_bgtexture_ll);
		bottomBlurIcon = (ImageView) findViewById(ResourceIds.Id.bottom_blur_imgv);
		bottomColorIcon = (ImageView) findViewById(ResourceIds.Id.bottom_color_imgv);
		bottomTextureIcon = (ImageView) findViewById(ResourceIds.Id.bottom_texture_imgv);
		bottomBlurText = (TextView) findViewById(ResourceIds.Id.bottom_blur_tv);
		bottomColorText = (TextView) findViewById(ResourceIds.Id.bottom_color_tv);
		bottomTextureText = (TextView) findViewById(ResourceIds.Id.bottom_texture_tv);

		// 初始化View
		blurLayout.setVisibility(View.VISIBLE);
		// The listener is only attached later in setListeners, so this initial progress does not
		// call updateBlur before blurProcessor exists.
		blurSeekBar.setMax(100);
		blurSeekBar.setProgress(50);
		selectBottomTab(0);

		backgroundImageView = new BackgroundImageView(this);
		foregroundImageView = new FlexiableImageView(this);

		// 把背景View以及相框View加入布局中
		FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(screenSize.x, screenSize.x, Gravity.CENTER);
		// Both views share one screen-wide square centered in the container, matching the size of
		// the bitmap composeResult builds.
		backgroundImageView.setLayoutParams(imageParams);
		foregroundImageView.setLayoutParams(imageParams);
		// Added in this order so that the foreground draws above the background.
		containerView.addView(backgroundImageView);
		containerView.addView(foregroundImageView);

		// 初始化颜色，纹理
		addColorSwatches();
		addTextureThumbnails();
	}

	private void setListeners() {
		bottomBlurLayout.setOnClickListener(this);
		bottomColorLayout.setOnClickListener(this);
		bottomTextureLayout.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		blurSeekBar.setOnSeekBarChangeListener(this);
		resetButton.setOnClickListener(this);
	}

	private void initScreenSize() {
		Display d = getWindowManager().getDefaultDisplay();
		d.getSize(screenSize);
	}

	/**
	 * Fits a width x height picture inside a screenSize.x square, keeping its aspect ratio and
	 * centering it; the returned rectangle is in square coordinates.
	 */
	private Rect computeCropRect(int width, int height) {
		Rect result = new Rect();
		int targetWidth = screenSize.x;
		int targetHeight = screenSize.x;
		int centerX = targetWidth / 2;
		int centerY = targetHeight / 2;

		float widthScale = width * 1.0f / targetWidth;
		float heightScale = height * 1.0f / targetHeight;
		// pickSmaller returns the larger ratio, so the side that overflows most decides the fit.
		// Example: 2000x1000 into 1000 gives ratios 2 and 1, width wins, height becomes 500, and
		// the rectangle is (0, 250, 1000, 750).
		float smallerScale = pickSmaller(widthScale, heightScale);
		int startX;
		int endX;
		int startY;
		int endY;

		// Equal ratios take this branch, and the picture then fills the whole square.
		if (smallerScale == widthScale) {
			// 按照X方向缩放
			startX = 0;
			endX = targetWidth;
			int newHeight = (int) (height / smallerScale);
			startY = centerY - newHeight / 2;
			endY = startY + newHeight;
		} else {
			// 按照Y方向缩放
			int newWidth = (int) (width / smallerScale);
			startX = centerX - newWidth / 2;
			endX = startX + newWidth;
			startY = 0;
			endY = targetHeight;
		}

		result.set(startX, startY, endX, endY);

		return result;
	}

	/**
	 * Returns the larger of the two values, or f2 when they are equal.
	 */
	private float pickSmaller(float f1, float f2) {
		return f1 > f2 ? f1 : f2;
	}

	/**
	 * Without the path extra the bitmap comes from the shared EditorSession; otherwise the first
	 * path is decoded within the device's maximum image size. finish() only schedules closing, so
	 * the caller still has to check the result.
	 */
	private Bitmap loadSourceBitmap() {
		Bitmap result;
		List<String> paths = getIntent().getStringArrayListExtra(EXTRA_PICTURE_PATH);
		if (paths == null || paths.size() < 1) {
			hasPicturePath = false;
			result = EditorSession.getInstance().getBitmap();
			if (result == null || result.isRecycled()) {
				finish();
			}
		} else {
			hasPicturePath = true;
			picturePath = paths.get(0);
			int size = DensityUtil.getMaxImageSize(context);
			result = BitmapUtil.loadBitmap(picturePath, size, size);
			if (result == null || result.isRecycled()) {
				finish();
			}
		}
		return result;
	}

	/**
	 * Renders a drawable at its intrinsic size. Opaque drawables use RGB_565 to halve memory, and
	 * the others keep alpha with ARGB_8888. A drawable without an intrinsic size reports -1, which
	 * createBitmap rejects.
	 */
	static Bitmap drawableToBitmap(Drawable drawable) {
		int width, height;
		height = drawable.getIntrinsicHeight();
		width = drawable.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
				: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.iv_left) {
			this.finish();
		} else if (id == ResourceIds.Id.save_imgbtn) {
			// Composing runs off the main thread, and the result comes back through handler.
			Thread saveThread = new Thread(new SaveRunnable());
			saveThread.start();
		} else if (id == ResourceIds.Id.reset_matrix_imgbtn) {
			foregroundImageView.resetTransform();
		} else if (id == ResourceIds.Id.bottom_blur_ll) {
			// Each tab acts only while its strip is hidden, so tapping the active tab keeps the
			// current background.
			if (blurLayout.getVisibility() != View.VISIBLE) {
				blurLayout.setVisibility(View.VISIBLE);
				colorScrollView.setVisibility(View.GONE);
				textureScrollView.setVisibility(View.GONE);
				selectBottomTab(0);
				backgroundImageView.showBlurBackground();
			}
		} else if (id == ResourceIds.Id.bottom_color_ll) {
			if (colorScrollView.getVisibility() != View.VISIBLE) {
				blurLayout.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.VISIBLE);
				textureScrollView.setVisibility(View.GONE);
				selectBottomTab(1);
				// Entering the color tab applies the first palette color at once.
				backgroundImageView.showColorBackground(colors[0]);
			}
		} else if (id == ResourceIds.Id.bottom_bgtexture_ll) {
			if (textureScrollView.getVisibility() != View.VISIBLE) {
				blurLayout.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.GONE);
				textureScrollView.setVisibility(View.VISIBLE);
				// The texture tab only shows its strip; the background changes only when a
				// thumbnail is tapped.
				selectBottomTab(2);
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		blurProgressText.setText("" + progress);
		// Only even values re-blur, halving the work while dragging. The radius is progress / 2,
		// so 50 gives 25 and 100 gives 50.
		if (progress % 2 == 0) {
			updateBlur(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Builds a square thumbnail a third of screenWidth wide: it covers a screenWidth square, crops
	 * the center, then shrinks. It returns null for null input, a non-positive width or any
	 * failing step, and never recycles the input bitmap.
	 */
	public static Bitmap createThumbnail(Bitmap origin, int screenWidth) {
		Bitmap doneBitmap = null;
		if (origin != null && screenWidth > 0) {
			int originWidth = origin.getWidth();
			int originHeight = origin.getHeight();
			float scale;
			// Scales so the shorter side equals screenWidth, and the checks below keep rounding
			// from leaving a side short of the crop. Example: 1080x540 with screenWidth 1080 gives
			// scale 2, then 2160x1080, a crop from (540, 0), then 360x360.
			if (Math.min(originWidth, originHeight) == originWidth) {
				scale = screenWidth * 1.0f / originWidth;
			} else {
				scale = screenWidth * 1.0f / originHeight;
			}
			int newWidth = (int) (originWidth * scale);
			if (newWidth < screenWidth) {
				newWidth = screenWidth;
			}
			int newHeight = (int) (originHeight * scale);
			if (newHeight < screenWidth) {
				newHeight = screenWidth;
			}

			Bitmap source = origin;
			try {
				origin = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
			} catch (Exception e) {
				return doneBitmap;
			}

			// 多余部分剪切掉
			int marginLeft = (origin.getWidth() - screenWidth) / 2;
			int marginTop = (origin.getHeight() - screenWidth) / 2;
			try {
				doneBitmap = Bitmap.createBitmap(origin, marginLeft, marginTop, screenWidth, screenWidth);
				// An intermediate bitmap is recycled only when it is neither the input nor the
				// bitmap being returned, since createBitmap can hand back its source.
				if (origin != source && origin != doneBitmap) {
					origin.recycle();
				}
			} catch (Exception e) {
				return null;
			}

			// 缩分到容许范围
			int reqWidth = screenWidth / 3;
			try {
				origin = doneBitmap;
				doneBitmap = Bitmap.createScaledBitmap(doneBitmap, reqWidth, reqWidth, true);
				if (origin != source && origin != doneBitmap) {
					origin.recycle();
				}
			} catch (Exception e) {
				doneBitmap = null;
			}
		}
		return doneBitmap;
	}

	/**
	 * Re-blurs the same thumbnail at half the seek value and replaces the background bitmap.
	 */
	private void updateBlur(int progress) {
		Bitmap result = blurProcessor.blur(progress / 2);
		backgroundImageView.setBgBitmap(result);
	}

	private void addColorSwatches() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Swatches are 48dp tall and 90% as wide, and every swatch shares this one LayoutParams
		// instance.
		int swatchSize = (int) (metrics.density * 48.0f);
		LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(
				(int) (0.9 * swatchSize), swatchSize);

		// The outer loop runs once, adding one swatch for each palette entry.
		for (int i = 0; i < 1; i++) {
			for (int colorIndex = 0; colorIndex < colors.length; ++colorIndex) {
				int currentColor = colors[colorIndex];
				View colorSwatch = new View(this);
				// 等比所有的色块的宽度
				colorSwatch.setLayoutParams(swatchParams);
				colorSwatch.setBackgroundColor(currentColor);
				// The listener captures the color value itself.
				colorSwatch.setOnClickListener(new ColorClickListener(this, currentColor));
				colorLayout.addView(colorSwatch);
			}
		}

	}

	// 更改底部tab的图案以及文字颜色
	@SuppressWarnings("deprecation")
	private void selectBottomTab(int whichOne) {
		// 0 is blur, 1 is color and 2 is texture. The chosen tab gets its pressed icon and
		// selected text color, and the other two are set back to normal. Any other value changes
		// nothing.
		switch (whichOne) {
			case 0:
				bottomBlurIcon.setBackgroundResource(ResourceIds.Drawable2.edit_bottom_background_color_blur_p);
				bottomBlurText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_selected));
				bottomColorIcon.setBackgroundResource(ResourceIds.Drawable2.btn_bottom_color);
				bottomColorText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_normal));
				bottomTextureIcon.setBackgroundResource(ResourceIds.Drawable2.btn_senior_background_texture);
				bottomTextureText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_normal));
				break;
			case 1:
				bottomBlurIcon.setBackgroundResource(ResourceIds.Drawable2.edit_bottom_background_color_blur);
				bottomBlurText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_normal));
				bottomColorIcon.setBackgroundResource(ResourceIds.Drawable2.btn_bottom_color_p);
				bottomColorText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_selected));
				bottomTextureIcon.setBackgroundResource(ResourceIds.Drawable2.btn_senior_background_texture);
				bottomTextureText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_normal));
				break;
			case 2:
				bottomBlurIcon.setBackgroundResource(ResourceIds.Drawable2.edit_bottom_background_color_blur);
				bottomBlurText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_normal));
				bottomColorIcon.setBackgroundResource(ResourceIds.Drawable2.btn_bottom_color);
				bottomColorText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_normal));
				bottomTextureIcon.setBackgroundResource(ResourceIds.Drawable2.btn_senior_background_texture_p);
				bottomTextureText.setTextColor(getResources().getColor(ResourceIds.Color2.bottom_bar_text_selected));
				break;
		}
	}

	/**
	 * Draws the layers the screen shows into a new screenSize.x square: the background first, then
	 * the foreground through its on-screen matrix, so the saved image matches the view. The three
	 * background checks are independent, and a later one paints over an earlier one.
	 */
	@SuppressWarnings("deprecation")
	private void composeResult() {
		// 生成最终的图片同样按照背景相框叠加的方式绘制到Canvas上
		// 初始化Bitmap对象，指定宽高为ScreenX
		mergedBitmap = Bitmap.createBitmap(screenSize.x, screenSize.x, Bitmap.Config.ARGB_8888);

		// 初始化Canvas
		canvas = new Canvas(mergedBitmap);

		// 验证背景的数据，然后绘制该背景的Bitmap
		if (backgroundImageView.getBgIsBitmap()) {
			// With a null source rect and the canvas bounds as target, the whole background bitmap
			// is stretched over the square, scaling the small blurred thumbnail up.
			canvas.drawBitmap(backgroundImageView.getBgBitmap(), null, canvas.getClipBounds(), backgroundImageView.getBitmapPaint());
		}

		// 验证背景的数据，然后绘制背景的颜色
		if (backgroundImageView.getBgIsColor()) {
			canvas.drawColor(backgroundImageView.getBgColor());
		}

		// 验证背景的数据，绘制背景纹理
		if (backgroundImageView.getBgIsTexture()) {
			// The texture is the BitmapDrawable that TextureClickListener installed as the view's
			// background; here it is drawn scaled to the square.
			BitmapDrawable drawable = (BitmapDrawable) backgroundImageView.getBackground();
			if (drawable.getBitmap() != null) {
				canvas.drawBitmap(drawable.getBitmap(), null, canvas.getClipBounds(), backgroundImageView.getBitmapPaint());
			}
		}

		// 绘制相框
		canvas.drawBitmap(foregroundImageView.getFrontBitmap(), foregroundImageView.getFlexiMatrix(), foregroundImageView.getBitmapPaint());
	}

	/**
	 * Loads texture_1 to texture_10 from assets as 48dp square thumbnails, each decoded by its own
	 * background task from its own stream. An asset that fails to open gets no thumbnail.
	 */
	private void addTextureThumbnails() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int thumbnailSize = (int) (metrics.density * 48.0f);
		LinearLayout.LayoutParams thumbnailParams = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
		AssetManager assets = getAssets();
		for (int i = 1; i <= 10; ++i) {
			String filePath = "texture/background/texture_" + i + ".png";
			InputStream imageStream;
			try {
				imageStream = assets.open(filePath);
				ImageView textureThumb = new ImageView(this);
				textureThumb.setLayoutParams(thumbnailParams);
				textureThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
				textureLayout.addView(textureThumb);
				ThumbnailLoadTask loadTask = new ThumbnailLoadTask(textureThumb);
				loadTask.execute(imageStream);
				// The thumbnail uses up its stream, so a tap opens the asset again.
				textureThumb.setOnClickListener(new TextureClickListener(this, filePath));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Blurs off the main thread through blurWithFallback with the radius passed to execute, then
	 * sets the result as the background on the main thread.
	 */
	private class BlurTask extends AsyncTask<Integer, Integer, Bitmap> {
		@Override
		protected Bitmap doInBackground(Integer... params) {
			return blurBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			applyBlur(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			updateProgress(values);
		}

		protected Bitmap blurBitmap(Integer... params) {
			return blurProcessor.blurWithFallback(BackgroundMainActivity.this, params[0]);
		}

		protected void updateProgress(Integer... values) {
			super.onProgressUpdate(values);
		}

		protected void applyBlur(Bitmap result) {
			super.onPostExecute(result);
			backgroundImageView.setBgBitmap(result);
		}
	}

	/**
	 * Runs composeResult first, so mergedBitmap is complete before the handler message is queued.
	 */
	class SaveRunnable implements Runnable {
		@Override
		public void run() {
			composeResult();
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * Created while the activity is constructed on the main thread, so the handler binds to the
	 * main looper before any save click.
	 */
	Handler handler = new ActivityHandler(this);

	/**
	 * Decodes one texture thumbnail off the main thread; the view is held weakly so that a pending
	 * task does not keep it alive.
	 */
	class ThumbnailLoadTask extends AsyncTask<InputStream, Integer, Bitmap> {
		private WeakReference<ImageView> imageRef;

		public ThumbnailLoadTask(ImageView imageView) {
			imageRef = new WeakReference<ImageView>(imageView);
		}

		@Override
		protected Bitmap doInBackground(InputStream... params) {
			return decodeImage(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			showThumbnail(result);
		}

		protected Bitmap decodeImage(InputStream... params) {
			Bitmap decodedImage = null;
			InputStream stream = params[0];
			if (stream != null) {
				decodedImage = BitmapFactory.decodeStream(stream);
			}
			return decodedImage;
		}

		protected void showThumbnail(Bitmap result) {
			super.onPostExecute(result);
			// A failed decode yields null and leaves the thumbnail empty.
			if (result != null) {
				ImageView imageView = imageRef.get();
				imageView.setImageBitmap(result);
			}
		}
	}

}
