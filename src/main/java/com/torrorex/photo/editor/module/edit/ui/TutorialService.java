/*
 * Runs as a bound service that keeps a page of tutorial items and their pictures in memory. Each
 * start with a network connection clears the caches and requests the next saved page. On success
 * it stores each item under its id and queues two downloads per item on a five-thread pool: a
 * centre-cropped picture and the full picture, each into its own concurrent map. Page progress is
 * kept in locale-specific preferences, so successive starts walk through the pages and wrap back
 * to the first. Clients bind through LocalBinder to read items, bitmaps and the optional view.
 * onCreate must run before onStartCommand, because it creates the executor, the maps and the
 * logger.
 */
package com.torrorex.photo.editor.module.edit.ui;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

import com.torrorex.photo.TagLogger;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.model.TutorialItem;
import com.torrorex.photo.editor.net.tutorial.TutorialRequest;
import com.torrorex.photo.editor.net.tutorial.TutorialResponse;
import com.torrorex.photo.editor.module.edit.ui.view.BasicRelativeLayout;
import com.torrorex.photo.editor.util.NetworkUtils;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.utils.PhotoUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class TutorialService extends Service implements HttpManager.ResponseListener {
	private final IBinder binder = new LocalBinder();
	/**
	 * Fixed pool of five threads, created in onCreate and interrupted by shutdownNow in onDestroy.
	 */
	ExecutorService executor;

	private Map<String, Bitmap> croppedBitmaps;    //裁剪后的图片(key:id)
	private Map<String, Bitmap> originalBitmaps;  // 原图(key：id)
	private Map<String, TutorialItem> tutorialItems;  // 教程列表
	private BasicRelativeLayout tutorialView;
	/**
	 * Screen density in dots per inch: the density scale times 160, so a scale of 2.0 gives 320.
	 */
	private int screenDensity;

	public Bitmap getOriginalBitmap(String key) {
		return originalBitmaps.get(key);
	}

	public TutorialItem getTutorialItem(String key) {
		return tutorialItems.get(key);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		// shutdownNow interrupts downloads still running, so bitmaps for the last page may never
		// reach the maps.
		super.onDestroy();
		PhotoActions.logPageAction(this, getClass().getSimpleName());
		executor.shutdownNow();
		logger.setSecondaryLabel("onDestroy").logBlank();
	}

	TagLogger logger;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		logger.setSecondaryLabel("onStartCommand");

		logger.log("isNetwork ok " + NetworkUtils.isNetworkConnected(this));
		// When offline, nothing is cleared, so the previous page's items and bitmaps stay
		// readable.
		if (NetworkUtils.isNetworkConnected(this)) {
			// Caches are emptied before the new request, so items and bitmaps of the previous page
			// never mix with the next one.
			clearCaches();
			int page = getSavedPage();

			HttpManager loader = new HttpManager();
			loader.cancelRequests(this);
			TutorialRequest r = new TutorialRequest(this, page);
			loader.sendJsonRequest(r);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate() {
		PhotoActions.logFunction(this, getClass().getSimpleName());

		// The view is created only when the package looked up in isFacebookInstalled exists, so
		// getTutorialView can return null.
		if (null == tutorialView && isFacebookInstalled()) {
			tutorialView = new BasicRelativeLayout(this);
		}
		executor = Executors.newFixedThreadPool(5);
		screenDensity = (int) (DensityUtil.getDensity(getBaseContext()) * DisplayMetrics.DENSITY_DEFAULT);
		// Concurrent maps are used because pool threads write them while bound clients read them.
		croppedBitmaps = new ConcurrentHashMap<>();
		tutorialItems = new ConcurrentHashMap<>();
		originalBitmaps = new ConcurrentHashMap<>();

		logger = new TagLogger().setPrimaryLabel("TutorialService").setSecondaryLabel("onCreate");
		logger.logBlank();
	}

	private boolean isFacebookInstalled() {
		boolean installed;
		try {
			// getApplicationInfo throws NameNotFoundException when the package is absent, which is
			// the only way this returns false.
			getPackageManager().getApplicationInfo("com.facebook.katana", 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	public BasicRelativeLayout getTutorialView() {
		return tutorialView;
	}

	/**
	 * Returns the live map, not a copy, so callers see downloads as they land and see it emptied
	 * by the next start.
	 */
	public Map<String, Bitmap> getCroppedBitmaps() {
		return croppedBitmaps;
	}

	@Override
	public void onFailure(int requestCode) {
	}

	@Override
	public void onSuccess(int requestCode, ApiResponse response) {
		TutorialResponse tutorialResponse = (TutorialResponse) response;
		// Page state is saved before the downloads are queued, so the next start moves to the
		// following page even if images fail.
		savePageState(tutorialResponse);

		List<TutorialItem> items = tutorialResponse.getItems();
		for (int i = 0; i < items.size(); i++) {
			TutorialItem item = items.get(i);
			executor.submit(new ImageDownloadTask(item.getCroppedUrl(), true, String.valueOf(item.getId())));
			executor.submit(new ImageDownloadTask(item.getOriginalUrl(), false, String.valueOf(item.getId())));
			// Items become visible at once, while their bitmaps arrive later from the pool. A
			// reader may therefore find an item with no bitmap yet. A repeated id overwrites the
			// earlier entry.
			tutorialItems.put(String.valueOf(item.getId()), item);
		}
	}

	public class LocalBinder extends Binder {
		public TutorialService getService() {
			// Hands out the running instance directly, which works only for clients in the same
			// process.
			return TutorialService.this;
		}
	}

	private Bitmap cropBitmap(Bitmap originalBitmap) {
		int width = originalBitmap.getWidth();
		// Scales the item height (in pixels) by the image width over the screen dpi. For a width
		// of 1080, a dimension of 300 and a dpi of 320, the height is 1080 × 300 / 320 = 1012.
		float perHeight = getResources().getDimension(ResourceIds.DimenIds.tutorial_item_height);
		int height = (int) (width * perHeight / screenDensity);
		// Takes a vertically centred band. For a source height of 1920, the top edge is (1920 −
		// 1012) / 2 = 454. The source must be at least the computed height tall.
		Bitmap bitmap = Bitmap.createBitmap(originalBitmap, 0, (originalBitmap.getHeight() - height) / 2, width,
				height);
		// The source is recycled after cropping. This is harmless for the original map, because
		// the full picture is downloaded separately.
		originalBitmap.recycle();

		return bitmap;
	}

	class CroppedImageLoadTask extends AsyncTask<String, String, Bitmap> {
		private String key;

		@Override
		protected Bitmap doInBackground(String... params) {
			return loadBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			cacheCroppedBitmap(bitmap);
		}

		protected Bitmap loadBitmap(String... params) {
			HttpURLConnection urlConnection = null;
			try {
				URL url = new URL(params[0]);
				key = params[1];
				logger.setSecondaryLabel("service  doInBackground").log(params[0]);

				urlConnection = (HttpURLConnection) url.openConnection();
				InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				return bitmap;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			return null;
		}

		protected void cacheCroppedBitmap(Bitmap bitmap) {
			if (null != bitmap) {
				Bitmap croppedBitmap = cropBitmap(bitmap);
				croppedBitmaps.put(key, croppedBitmap);
			}
		}
	}


	class RawImageLoadTask extends AsyncTask<String, String, Bitmap> {
		private String key;

		@Override
		protected Bitmap doInBackground(String... params) {
			return loadBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			cacheOriginalBitmap(bitmap);
		}

		protected Bitmap loadBitmap(String... params) {
			HttpURLConnection urlConnection = null;
			try {
				URL url = new URL(params[0]);
				key = params[1];
				logger.setSecondaryLabel("AvatorLoadImgTask  doInBackground").log(params[0]);

				urlConnection = (HttpURLConnection) url.openConnection();
				InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				return bitmap;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			return null;
		}

		protected void cacheOriginalBitmap(Bitmap bitmap) {
			if (null != bitmap) {
				originalBitmaps.put(key, bitmap);
			}
		}
	}

	class ImageDownloadTask implements Runnable {
		private String url;
		private boolean cropped;
		private String key;

		public ImageDownloadTask(String url, boolean cropped, String key) {
			this.url = url;
			this.cropped = cropped;
			this.key = key;

		}

		@Override
		public void run() {
			HttpURLConnection urlConnection = null;
			try {
				URL url = new URL(this.url);
				urlConnection = (HttpURLConnection) url.openConnection();
				InputStream in = new BufferedInputStream(urlConnection.getInputStream());
				Bitmap bitmap = BitmapFactory.decodeStream(in);

				// The flag chosen in onSuccess decides whether the picture is cropped into
				// croppedBitmaps or stored whole in originalBitmaps.
				if (cropped) {
					Bitmap croppedBitmap = cropBitmap(bitmap);
					croppedBitmaps.put(key, croppedBitmap);
				} else {
					originalBitmaps.put(key, bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
		}
	}

	private int getSavedPage() {
		String page_file = "tutorial";
		if (PhotoUtils.isChineseLocale()) {
			page_file += "_cn";
		}else{
			page_file += "_en";
		}

		SharedPreferences preferences = getSharedPreferences(page_file, MODE_PRIVATE);
		// Defaults to page 1 when nothing is saved yet.
		int currentPage = preferences.getInt("page", 1);
		int pages  = preferences.getInt("pages",0);
		// A stored page count of 0 means no usable state, so the first page is used whatever page
		// was stored.
		if(pages == 0){
			currentPage = 1;
		}
		return currentPage;
	}

	private void savePageState(TutorialResponse response) {
		String page_file = "tutorial";
		if (PhotoUtils.isChineseLocale()) {
			page_file += "_cn";
		}else{
			page_file += "_en";
		}
		SharedPreferences preferences = getSharedPreferences(page_file, MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		int currentPage = response.getPage();
		int pages = response.getPages();
		// Advances to the next page and wraps. Page 2 of 3 saves 3, while page 3 of 3 gives 4 > 3
		// and saves 1.
		currentPage++;
		if(currentPage > pages){
			currentPage = 1;
		}
		editor.putInt("page", currentPage);
		editor.putInt("pages",pages);
		// commit writes synchronously, so the next getSavedPage reads the updated values.
		editor.commit();
	}

	private void clearCaches() {
		croppedBitmaps.clear();
		originalBitmaps.clear();
		tutorialItems.clear();
	}
}
