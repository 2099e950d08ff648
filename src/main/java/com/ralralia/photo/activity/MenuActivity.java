/*
 * MenuActivity shows a grid of feature tiles over a wallpaper background and sends each tile tap
 * to the screen or launcher call that handles that feature. onCreate loads the background, builds
 * the pulse animation, and then calls populatePages. populatePages splits buildMenuItems' list
 * into pages of up to six tiles in rows of three, wraps each page in a PageHolder for
 * MyPagerAdapter, and adds one indicator dot per page. MenuItemHolder sends button taps to
 * onMenuItemClicked, which picks an Intent or launcher call from the numeric item id.
 * pulseAnimation and editAnimView are shared by bindMenuItem, the adapter and the resume/pause
 * callbacks, and a theme change reruns page building through rebuildMenu.
 */
package com.ralralia.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.musicalbum.ui.template.TemplateMainActivity;
import com.torrorex.photo.cleaner.util.CleanerLauncher;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.util.AppSettings;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.torrorex.photo.editor.visualedit.ui.BrushesActivity;
import com.torrorex.photo.editor.visualedit.ui.DoubleSelectActivity;
import com.torrorex.photo.privacylib.activity.LockActivity;
import com.torrorex.photo.privacylib.activity.RecycleActivity;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.util.StoragePathManager;
import com.torrorex.photo.sticker.ui.ResMgrActivity;
import com.torrorex.photo.theme.listener.ThemeChangeListener;
import com.torrorex.photo.theme.listener.ThemeChangeManager;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.wallpaperclient.ui.activity.WallpaperCateActivity;
import com.gc.materialdesign.views.ButtonFloat;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.adapter.ToolMenuAdapter;
import com.ralralia.photo.app.AppLog;
import com.ralralia.photo.app.GalleryActivity;
import com.ralralia.photo.copy.CopyHelper;
import com.ralralia.photo.device.CpuInfo;
import com.torrorex.photo.editor.util.DensityUtil;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.helper.SettingHelper;
import com.ralralia.photo.helper.StartupHelper;
import com.ralralia.photo.model.MenuItem;
import com.ralralia.photo.module.PipSelectActivity;
import com.ralralia.photo.module.SelectCollageActivity;
import com.ralralia.photo.module.SelectPictureActivity2;
import com.ralralia.photo.utils.BitmapRecycler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能菜单
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener,
		ThemeChangeListener, ToolMenuAdapter.OnMenuItemClickListener {

	/**
	 * Page capacity; buildPage lays each page out in rows of three, so six tiles make two rows.
	 */
	private static final int ITEMS_PER_PAGE = 6;

	/**
	 * Rebuilt from scratch by every buildMenuItems call; its order is the order tiles appear on
	 * screen.
	 */
	private List<MenuItem> menuItems;
	/**
	 * One PageHolder per ViewPager page; the list index is the adapter position.
	 */
	private List<PageHolder> pages;

	RelativeLayout layoutRoot;
	ViewPager viewPager;
	LinearLayout pointsLayout;
	/**
	 * Indicator dots, one per page in the same order as pages; rebuilt by buildPageIndicators.
	 */
	private List<View> pointViews;

	Context context;
	/**
	 * Cleared after the first onPause, so stopBgAnimation is scheduled only on this instance's
	 * first pause.
	 */
	boolean firstPause = true;

	ButtonFloat floatButton;

	private ImageView bgImageView;

	String wallpaperPath;
	String cachedPath;
	/**
	 * The wallpaper bitmap loaded in onCreate and recycled in onDestroy; it stays null if loading
	 * fails.
	 */
	Bitmap background = null;

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

		GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_02);

		// The zoom is restarted on each resume, and the pulse is restarted because onPause clears
		// it.
		startBgAnimation();
		if (this.editAnimView != null) {
			this.editAnimView.startAnimation(this.pulseAnimation);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

		// Later pauses skip the cleanup; if the zoom was already dropped, startBgAnimation
		// rebuilds it on the next resume.
		if (this.firstPause) {
			stopBgAnimation();
		}
		this.firstPause = false;
		if (this.editAnimView != null) {
			this.editAnimView.clearAnimation();
		}
	}

	/**
	 * Builds the zoom lazily: it shrinks from 1.2x to 1x around the image centre over 10 s. The
	 * same instance is reused until ClearAnimationTask sets it to null. Does nothing when the
	 * background view is missing.
	 */
	public void startBgAnimation() {
		if (this.bgImageView != null) {
			if (this.bgScaleAnimation == null) {
				this.bgScaleAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				this.bgScaleAnimation.setDuration(1000 * 10);// 设置动画持续时间
				this.bgScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			}
			this.bgImageView.startAnimation(this.bgScaleAnimation);
		}
	}

	/**
	 * Posts ClearAnimationTask with a 500 ms delay; does nothing if no zoom has been created yet.
	 */
	public void stopBgAnimation() {
		if (this.bgScaleAnimation != null) {
			this.mHandler.postDelayed(new ClearAnimationTask(), 500);
		}
	}

	/**
	 * Stops and resets the zoom and drops the reference, so the next startBgAnimation starts again
	 * from 1.2x; the null check makes a second run a no-op.
	 */
	class ClearAnimationTask implements Runnable {
		@Override
		public void run() {
			if (bgScaleAnimation != null) {
				bgImageView.clearAnimation();

				bgScaleAnimation.reset();
				bgScaleAnimation = null;
				// Redraws the image at its unscaled size once the animation is removed.
				bgImageView.invalidate();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		// Kept as this activity and passed to the helpers and views built below.
		context = this;

		layoutRoot = (RelativeLayout) findViewById(R.id.layout_root);
		viewPager = (ViewPager) findViewById(R.id.vp_menu);
		pointsLayout = (LinearLayout) findViewById(R.id.layout_points);

		bgImageView = (ImageView) findViewById(R.id.iv_ads);
		// Both paths come from saved settings; the wallpaper path is wrapped as a file URI so the
		// image loader can read it from disk.
		wallpaperPath = SettingHelper.getWallpaperPath(this.context);
		cachedPath = SettingHelper.getCachedPath(this.context);

		// Any exception from the synchronous load leaves background null, so the bundled image is
		// used instead.
		try {
			background = ImageLoaderConfig.initImageLoader(this.context).loadImageSync(
					com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap(this.wallpaperPath), ImageLoaderConfig.getNoSafeOptions());
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (background != null) {
			bgImageView.setImageBitmap(background);
		} else {
			// The fallback bg_menu image is decoded at screen size. It is not stored in
			// background, so onDestroy does not recycle it.
			Bitmap bitmap = BitmapUtil.decodeScaledResource(this.context, R.drawable.bg_menu,
					DensityUtil.screenWidth(context), DensityUtil.screenHeight(context));
			bgImageView.setImageBitmap(bitmap);

		}

		// Pulse: scale from 1 to 1.4 and fade from 1 to 0 over 2 s, both repeating forever (a
		// repeat count of -1). With false, each child animation keeps its own interpolator.
		this.pulseAnimation = new AnimationSet(false);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f,
				1.4f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(2000);
		scaleAnimation.setRepeatCount(-1);

		AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
		alphaAnimation.setDuration(2000);
		alphaAnimation.setRepeatCount(-1);
		this.pulseAnimation.addAnimation(scaleAnimation);
		this.pulseAnimation.addAnimation(alphaAnimation);

		// Must run after pulseAnimation is built, because bindMenuItem starts the pulse on the
		// edit tile while pages are built.
		populatePages();
		applyBackground();

		// Paired with unregister in onDestroy; theme changes arrive through rebuildMenu.
		ThemeChangeManager.getInstance().register(this);

		StoragePathManager manager = new StoragePathManager(this);

		manager.attach(this);

		List<String> data = manager.getStoragePaths();

		// With no storage paths the activity finishes right after building its UI, and the startup
		// work below is skipped.
		if (data.size() == 0) {
			finish();
		} else {
			// Fills FileDeleter's static path list and target; the copy starts only when
			// resolvePath returns a non-empty path.
			FileDeleter.storagePaths = data;
			copyResult = FileDeleter.resolvePath(data);
			FileDeleter.targetPath = copyResult;
			if (!TextUtils.isEmpty(copyResult)) {
				AppLog.print("tooken-timetick", "activity copy2app--end-"
								+ System.currentTimeMillis()
				);

				CopyHelper.start(this);
			}

			StartupHelper.run(this);
		}

	}

	/**
	 * Theme callback. Rebuilding the pages picks up the theme-dependent icons from ThemeHelper,
	 * and applyBackground resets the root background.
	 */
	@Override
	public void rebuildMenu(int themeId) {
		populatePages();
		applyBackground();
	}

	/**
	 * Splits the items into pages and installs a new adapter in place of the old one. Example:
	 * three items give one page and one dot, and dot 0 is highlighted to match the pager's
	 * starting page.
	 */
	private void populatePages() {
		buildMenuItems();

		pages = new ArrayList<PageHolder>();
		List<MenuItem> curList = new ArrayList<MenuItem>();
		List<List<MenuItem>> pageList = new ArrayList<List<MenuItem>>();

		int i = 0;
		for (MenuItem item : menuItems) {
			// The post-increment check opens a new page at indices 0, 6, 12 and so on, so seven
			// items would make pages of six and one.
			if ((i++) % ITEMS_PER_PAGE == 0) {
				curList = new ArrayList<MenuItem>();
				pageList.add(curList);
			}
			curList.add(item);
		}

		for (List<MenuItem> menuItemList : pageList) {
			pages.add(buildPage(menuItemList));
		}

		viewPager.setAdapter(new MyPagerAdapter());
		buildPageIndicators();

		viewPager.addOnPageChangeListener(new PageIndicatorListener(this));
		// The pager starts on page 0, so the first dot is marked to match.
		updatePageIndicator(0);
	}

	/**
	 * Each MenuItem holds the id that onMenuItemClicked checks, plus an icon and a title; the
	 * clean, useless and delete icons come from ThemeHelper. Only items added to menuItems are
	 * shown. An item with id -1 becomes an invisible placeholder in buildPage.
	 */
	private void buildMenuItems() {
		menuItems = new ArrayList<MenuItem>();

		MenuItem wallPaperItem = new MenuItem(
				10, R.drawable.black_gm_wallpaperenter, R.string.menu_wallpaper);

		MenuItem doubleExposure = new MenuItem(
				29, R.drawable.black_gm_double_exposure, R.string.d_exposure_title);

		MenuItem privacyItem = new MenuItem(
				2, R.drawable.black_gm_privacy, R.string.menu_privacy);

		MenuItem collageItem = new MenuItem(
				4, R.drawable.black_gm_puzzle, R.string.menu_collage);

		MenuItem cleanItem = new MenuItem(
				0, ThemeHelper.getCleanIcon(), R.string.menu_clean);

		MenuItem similarItem = new MenuItem(
				1, R.drawable.black_gm_similarphotos, R.string.menu_similar);

		MenuItem useless = new MenuItem(
				6, ThemeHelper.getUselessIcon(), R.string.menu_useless);

		MenuItem delete = new MenuItem(
				5, ThemeHelper.getDeleteIcon(), R.string.menu_delete);

		MenuItem organize = new MenuItem(
				12, R.drawable.black_gm_organize, R.string.menu_organize);
		MenuItem mirror = new MenuItem(
				28, R.drawable.ic_mirror, R.string.txt_mirror);

		MenuItem pipItem = new MenuItem(
				17, R.drawable.black_gm_pip, R.string.pip_title);

		MenuItem faceItem = new MenuItem(
				18, R.drawable.black_gm_face_score, R.string.single_photo_menu_face_score);

		MenuItem musicItem = new MenuItem(
				16, R.drawable.menu_btn_music_album_black, R.string.menu_music_album);

		MenuItem editItem = new MenuItem(
				21, R.drawable.menu_main_edit, R.string.title_image_retouch);

		MenuItem setting = new MenuItem(
				22, R.drawable.black_gm_setting, R.string.txt_setting);
		MenuItem main = new MenuItem(
				23, R.drawable.black_gm_main, R.string.txt_my_album);
		MenuItem plus = new MenuItem(
				24, R.drawable.black_gm_beautify, R.string.face_plus_title);
		MenuItem sticker = new MenuItem(
				25, R.drawable.black_gm_sticker, R.string.sticker_name);
		MenuItem frame = new MenuItem(
				26, R.drawable.black_gm_frame, R.string.decorate_photo_frame);
		MenuItem brush = new MenuItem(
				30, R.drawable.black_gm_brush, R.string.edit_title_brush);
		MenuItem space = new MenuItem(
				-1, 0, R.string.decorate_photo_frame);
		MenuItem color_effect = new MenuItem(
				31, R.drawable.black_gm_color_effect, R.string.color_effect_title);
		MenuItem blend_effect = new MenuItem(
				32, R.drawable.black_gm_blend, R.string.edit_cate_effect_blend);
		MenuItem background = new MenuItem(
				33, R.drawable.black_gm_blackground, R.string.edit_cate_effect_background);
		MenuItem change_face = new MenuItem(
				34, R.drawable.black_gm_change_face, R.string.gm_change_face);
		MenuItem double_edit = new MenuItem(
				35, R.drawable.black_gm_double, R.string.edit_title_double);

		MenuItem fast_filter = new MenuItem(
				36, R.drawable.black_gm_fast_filter, R.string.edit_cate_base_filter);

		{
			// Add order is display order, left to right in rows of three: album, edit, collage.
			menuItems.add(main);
			menuItems.add(editItem);
			menuItems.add(collageItem);
		}
	}

	private void buildPageIndicators() {

		// Each dot is 4 dp square with a 4 dp margin on every side.
		int width = DensityUtil.dip2px(context, 4);
		int margin = DensityUtil.dip2px(context, 4);

		// Clears the old dots so a rebuild after a theme change does not add a second set.
		pointsLayout.removeAllViews();
		pointViews = new ArrayList<View>();

		for (int i = 0; i < pages.size(); i++) {
			View v = new View(context);
			pointViews.add(v);

			v.setBackgroundResource(R.drawable.gm_shape_point);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, width);
			param.setMargins(margin, margin, margin, margin);
			pointsLayout.addView(v, param);
		}
		pointsLayout.requestLayout();
	}

	/**
	 * Gives the dot at index the highlighted drawable and all others the plain one; an index past
	 * the last page leaves every dot plain.
	 */
	final void updatePageIndicator(int index) {
		int i = 0;
		for (View it : pointViews) {
			if (i++ == index) {
				it.setBackgroundResource(R.drawable.edit_shape_point_c);
			} else {
				it.setBackgroundResource(R.drawable.gm_shape_point);
			}

		}
	}

	/**
	 * The ids match those set in buildMenuItems. Most branches log an action name and then start
	 * an activity, and an unknown id does nothing. Many branches open PipSelectActivity with a
	 * "ComponentName" extra that names the target flow. Branches wrapped in try only print a stack
	 * trace if the launch fails.
	 */
	@Override
	public void onMenuItemClicked(int id) {

		if (id == 0) {
			try {
				PhotoActions
						.logSettingAction(context, "START_MENU_CLEAN_ACTIVITY");

				CleanerLauncher.startClean(this.context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == 2) {
			try {
				PhotoActions.logSettingAction(context, "START_MENU_PRIVACY_ACTIVITY");
				Intent i = new Intent(context, LockActivity.class);
				context.startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == 4) {
			PhotoActions.logSettingAction(context, "START_MENU_COLLAGE_ACTIVITY");
			Intent i = new Intent(context, SelectCollageActivity.class);
			context.startActivity(i);
		} else if (id == 5) {
			try {
				PhotoActions.logSettingAction(context, "START_MENU_RECYCLE_ACTIVITY");
				Intent i = new Intent(context, RecycleActivity.class);
				context.startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == 1) {
			try {
				PhotoActions.logSettingAction(context, "START_MENU_SIMILAR_ACTIVITY");
				CleanerLauncher.startSimilar(this.context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == 6) {
			CleanerLauncher.startUseless(this.context);
		} else if (id == 9) {
			try {
				PhotoActions.logSettingAction(context, "START_MENU_RESPKG_ACTIVITY");
				Intent i = new Intent(context, ResMgrActivity.class);
				i.putExtra("res_page_type", 6);
				context.startActivity(i);
				// Reached only if startActivity did not throw, so the sticker flag stays set when
				// the launch fails.
				AppSettings.setResStickerUpdateFlag(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == 10) {
			PhotoActions.logSettingAction(context,
					"START_MENU_WALLPAPER_ACTIVITY");
			// The wallpaper flag is cleared before the wallpaper screen opens.
			SettingHelper.setWallpaperFlag(false);
			Intent i = new Intent(context, WallpaperCateActivity.class);
			context.startActivity(i);

		} else if (id == 12) {
			PhotoActions.logSettingAction(context,
					"START_MENU_ORGANIZE_ACTIVITY");
			Intent intent = new Intent(this.context,
					GallerySelectActivity.class);
			context.startActivity(intent);
		} else if (id == 16) {
			/** 音乐相册 */
			PhotoActions.logSettingAction(this.context,
					"START_MENU_MUSIC_ACTIVITY");
			context.startActivity(new Intent(this.context,
					TemplateMainActivity.class));
		} else if (id == 17) {
			PhotoActions.logSettingAction(context,
					"START_MENU_PIP_ACTIVITY");
			Intent i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "PipActivity");
			context.startActivity(i);
		} else if (id == 18) {
			PhotoActions.logSettingAction(context,
					"START_MENU_FACE_SCORE_ACTIVITY");
			Intent i = new Intent(context, SelectPictureActivity2.class);
			context.startActivity(i);
		} else if (id == 19) {
			PhotoActions.logSettingAction(context,
					"START_MENU_FIRE_ACTIVITY");
			Intent i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "MaskActivity");
			context.startActivity(i);
		} else if (id == 28) {
			PhotoActions.logSettingAction(context,
					"START_MENU_MIRROR_ACTIVITY");
			Intent i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "MIRROR_TOP_DIALOG");
			context.startActivity(i);
		} else if (id == 21) {

			// On x86 devices the edit tile shows a toast and returns before logging or launching
			// anything.
			if (CpuInfo.isX86()) {
				ToastUtil.show(this.context, R.string.txt_not_support_x86);
				return;
			}

			PhotoActions.logSettingAction(context,
					"START_MENU_EDIT_ACTIVITY");
			Intent i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "GALLERY_TOP_DIALOG");
			context.startActivity(i);
		} else if (id == 22) {
			PhotoActions.logSettingAction(context,
					"START_MENU_SETTING_ACTIVITY");
			Intent i;
			i = new Intent(context, SettingActivity.class);
			context.startActivity(i);
		} else if (id == 23) {
			PhotoActions.logSettingAction(context,
					"START_MENU_MAIN_ACTIVITY");
			Intent i;
			i = new Intent(context, GalleryActivity.class);
			context.startActivity(i);
		} else if (id == 26) {
			PhotoActions.logSettingAction(context,
					"START_MENU_FRAME_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "FRAME_ACTIVITY");
			context.startActivity(i);
		} else if (id == 25) {
			PhotoActions.logSettingAction(context,
					"START_MENU_STICKER_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName",
					"STICKER_ACTIVITY");
			context.startActivity(i);
		} else if (id == 24) {
			PhotoActions.logSettingAction(context,
					"START_MENU_BEAUTIFUL_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName",
					"BEAUTIFUL_ACTIVITY");
			context.startActivity(i);
		} else if (id == 29) {

			PhotoActions.logSettingAction(context,"START_MENU_DOUBLE_EXPOSURE_ACTIVITY");
			Intent i;
			i = new Intent(this.context, DoubleSelectActivity.class);
			// The double-select screen gets a parcelable params object with source and target tags
			// plus four strings for its title, start button and the two photo slots.
			i.putExtra("DOUBLE_SELECT", new DoubleSelectActivity.DoubleSelectParams(
					"FROM_MAIN", "TO_DOUBLE_EXPOSURE", this.getString(R.string.double_title),
					this.getString(R.string.double_start), this.getString(R.string.double_photo0), this.getString(R.string.double_photo1)));
			this.startActivity(i);
		} else if (id == 30) {
			PhotoActions.logSettingAction(context,
					"START_MENU_BRUSH_ACTIVITY");
			Intent i;
			i = new Intent(context, BrushesActivity.class);
			context.startActivity(i);
		} else if (id == 31) {
			PhotoActions.logSettingAction(context,
					"START_MENU_COLOR_EFFECT_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "COLOR_EFFECT_ACTIVITY");
			context.startActivity(i);
		} else if (id == 32) {
			PhotoActions.logSettingAction(context,
					"START_MENU_BLEND_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "BLEND_ACTIVITY");
			context.startActivity(i);
		} else if (id == 33) {
			PhotoActions.logSettingAction(context,
					"START_MENU_BACKGROUND_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "BACKGROUND_ACTIVITY");
			context.startActivity(i);
		} else if (id == 34) {
			PhotoActions.logSettingAction(context,
					"START_MENU_CHANGE_FACE_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "CHANGE_FACE_ACTIVITY");
			context.startActivity(i);
		} else if (id == 35) {
			PhotoActions.logSettingAction(context,
					"START_MENU_DOUBLE_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "CHANGE_DOUBLE_ACTIVITY");
			context.startActivity(i);
		}else if (id == 36) {
			PhotoActions.logSettingAction(context,
					"START_MENU_FAST_FILTER_ACTIVITY");
			Intent i;
			i = new Intent(context, PipSelectActivity.class);
			i.putExtra("ComponentName", "FAST_FILTER_ACTIVITY");
			context.startActivity(i);
		}
	}

	/**
	 * Builds one page: a vertical stack of horizontal rows inside a RelativeLayout that fills the
	 * page with 20 dp side margins. Those 40 dp are what bindMenuItem subtracts from the screen
	 * width. Rows share the page height through weight 1, and tiles share the row width the same
	 * way.
	 */
	private PageHolder buildPage(List<MenuItem> menuItemList) {
		LinearLayout pageLayout = new LinearLayout(context);

		ArrayList<MenuItemHolder> itemHolders = new ArrayList<MenuItemHolder>();

		pageLayout.setOrientation(LinearLayout.VERTICAL);

		// 页面包含二行
		int i = 0;
		LinearLayout rowLayout = new LinearLayout(context);
		for (MenuItem btItem : menuItemList) {
			// A new row starts at indices 0, 3 and 6; for example, three items give one full row.
			if ((i++) % 3 == 0) {
				rowLayout = new LinearLayout(context);
				rowLayout.setOrientation(LinearLayout.HORIZONTAL);

				// 添加行进布局
				pageLayout.addView(rowLayout, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}

			// Inflated with no parent; the layout params come from the addView call below.
			View itemView = LayoutInflater.from(context).inflate(
					R.layout.top_menu_item_layout, null);

			MenuItemHolder holder = new MenuItemHolder(itemView, btItem);
			bindMenuItem(holder, btItem);

			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					-2, -2, 1);

			// 占位用，item 设为不可见
			if (btItem.id == -1) {
				itemView.setVisibility(View.INVISIBLE);
			}

			rowLayout.addView(itemView, param);
			itemHolders.add(holder);
		}

		// -1 is MATCH_PARENT, so each page fills the pager.
		RelativeLayout layoutPage = new RelativeLayout(this.context);
		RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(
				-1, -1);
		layoutLP.leftMargin = DensityUtil.dip2px(this.context, 20);
		layoutLP.rightMargin = DensityUtil.dip2px(this.context, 20);
		layoutPage.addView(pageLayout, layoutLP);

		PageHolder page = new PageHolder(layoutPage, itemHolders);

		return page;
	}

	@Override
	public void onClick(View v) {
	}

	@SuppressWarnings("deprecation")
	private void bindMenuItem(MenuItemHolder holder,
							  MenuItem item) {
		// Sizes the tile as (screen width - 40 dp) / 3 by 128 dp. Example: a 1080 px screen at
		// density 3 gives (1080 - 120) / 3 = 320 px. The cast requires base_item_layout's parent
		// to be a FrameLayout.
		Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int width = display.getWidth();

		// 容器布局(计算尺寸)
		FrameLayout.LayoutParams baselp = (FrameLayout.LayoutParams) holder.baseLayout.getLayoutParams();
		baselp.gravity = Gravity.CENTER;
		baselp.height = DensityUtil.dip2px(this.context, 128);
		baselp.width = (width - DensityUtil.dip2px(this.context, 40)) / 3;
		holder.baseLayout.setLayoutParams(baselp);

		holder.titleView.setText(item.titleRes);
		// INVISIBLE rather than GONE keeps the badge's space, so titles stay aligned across tiles.
		holder.pointView.setVisibility(item.showPoint ? View.VISIBLE : View.INVISIBLE);

		// The edit tile (id 21) uses the float button and the pulse ring. Its anim view is saved
		// as editAnimView for onResume and onPause, and tagged so the adapter can restart the
		// pulse. Every other tile uses the icon button.
		if (item.id == 21) {
			this.editAnimView = holder.animView;
			this.floatButton = holder.floatButton;

			holder.floatButton.setVisibility(View.VISIBLE);
			holder.iconButton.setVisibility(View.INVISIBLE);

			holder.floatButton.setDrawableIcon(loadDrawable(item.iconRes));

			holder.animView.startAnimation(this.pulseAnimation);
			holder.animView.setTag(EDIT_ANIM_TAG);
		} else {
			holder.floatButton.setVisibility(View.INVISIBLE);
			holder.iconButton.setVisibility(View.VISIBLE);

			holder.iconButton.setDrawableIcon(loadDrawable(item.iconRes));
		}
	}


	/**
	 * Returns null if the lookup throws, for example for the placeholder item's icon id 0.
	 */
	private Drawable loadDrawable(int id) {
		Drawable drawable = null;

		try {
			drawable = context.getResources().getDrawable(id);
		} catch (Exception e) {
		}

		return drawable;
	}

	/**
	 * ThemeHelper is set up with the context before its menu background resource is read.
	 */
	private void applyBackground() {

		ThemeHelper.init(this.context);

		layoutRoot.setBackgroundResource(ThemeHelper.getMenuBackground());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		ThemeChangeManager.getInstance().unregister(this);

		// Only the wallpaper bitmap from onCreate is recycled here.
		BitmapRecycler.recycle(background);
	}

	/**
	 * One page's root view plus its tile holders; the adapter adds and removes pageView and scans
	 * holders for the edit tile.
	 */
	class PageHolder {
		View pageView;
		ArrayList<MenuItemHolder> holders;

		public PageHolder(View menuItmeLayoutView,
						  ArrayList<MenuItemHolder> menuHolders) {
			pageView = menuItmeLayoutView;
			holders = menuHolders;
		}

	}

	/**
	 * Looks up the tile's child views in the inflated layout and listens for taps on both buttons
	 * and on the tile itself.
	 */
	class MenuItemHolder implements View.OnClickListener {

		MenuItem item;

		TextView titleView;
		ButtonIcon iconButton;
		ButtonFloat floatButton;
		ImageView pointView;
		ImageView animView;
		View baseLayout;

		public MenuItemHolder(View menuItmeLayoutView,
							  MenuItem menuItem) {
			this.floatButton = (ButtonFloat) menuItmeLayoutView
					.findViewById(R.id.btn_float);
			this.titleView = (TextView) menuItmeLayoutView
					.findViewById(R.id.menu_name_tv);
			this.baseLayout = menuItmeLayoutView
					.findViewById(R.id.base_item_layout);
			this.pointView = (ImageView) menuItmeLayoutView
					.findViewById(R.id.menu_point_iv);
			this.animView = (ImageView) menuItmeLayoutView
					.findViewById(R.id.iv_anim);
			this.iconButton = (ButtonIcon) menuItmeLayoutView
					.findViewById(R.id.btn_icon);

			this.item = menuItem;

			this.iconButton.setOnClickListener(this);
			this.floatButton.setOnClickListener(this);

			menuItmeLayoutView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Button taps launch the feature. A tap elsewhere on the tile only plays the visible
			// button's click effect and does not launch.
			if (this.iconButton == v || this.floatButton == v) {
				onMenuItemClicked(this.item.id);
				return;
			}

			if (this.item.id == 21) {
				this.floatButton.showClick();
			} else {
				this.iconButton.showClick();
			}
		}
	}

	/**
	 * Attaches and detaches prebuilt page views. The page view itself is returned as the page key,
	 * so isViewFromObject compares by identity.
	 */
	public class MyPagerAdapter extends PagerAdapter {

		@Override
		public void destroyItem(View view, int id, Object pageObject) {
			((ViewPager) view).removeView(pages.get(id).pageView);
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Object instantiateItem(View view, int id) {
			((ViewPager) view).addView(pages.get(id).pageView);

			// Restarts the pulse on the tagged edit tile each time its page is attached.
			ArrayList<MenuItemHolder> holders = pages.get(id).holders;
			for (MenuItemHolder holder : holders) {
				if (holder.animView != null && EDIT_ANIM_TAG.equals(holder.animView.getTag())) {
					holder.animView.startAnimation(pulseAnimation);
				}
			}

			return pages.get(id).pageView;
		}

		@Override
		public boolean isViewFromObject(View view, Object pageObject) {
			return view == pageObject;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/**
		 * No state is saved; pages are rebuilt from buildMenuItems in onCreate.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}
	}


	/**
	 * Set by bindMenuItem for the edit tile; null until then, which is why onResume and onPause
	 * check it.
	 */
	ImageView editAnimView;
	/**
	 * Tag that marks the edit tile's anim view, so instantiateItem can find it among a page's
	 * holders.
	 */
	public static final String EDIT_ANIM_TAG = "edit_anim";
	AnimationSet pulseAnimation;
	/**
	 * The path returned by FileDeleter.resolvePath; when it is empty, the copy step is skipped.
	 */
	private String copyResult;

	/**
	 * Null until startBgAnimation builds it; ClearAnimationTask sets it back to null.
	 */
	ScaleAnimation bgScaleAnimation;
}
