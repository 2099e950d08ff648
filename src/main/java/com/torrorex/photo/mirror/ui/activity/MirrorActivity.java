/*
 * Builds a mirrored collage from the picture paths passed in the launching intent, letting the
 * user pick a layout template, change a cell's picture or fill filter, and save the result.
 * Templates load asynchronously through TemplateLoader, whose callbacks post to the main-thread
 * handler, and switchMode or showCurrentTemplate then binds the adapter and calls
 * selectTemplateAt, which renders through FaceFinder.buildCollage and the CollageView helper. A
 * single bottom RecyclerView is shared: the mode field records whether it shows templates or fill
 * filters, and every path that swaps its adapter updates that field. Saving captures the collage
 * view, trims its border, and hands the bitmap either to the editor session or to the image saver.
 */
package com.torrorex.photo.mirror.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.musicalbum.model.MusicCategory;
import com.torrorex.musicalbum.ui.edit.AlbumFilterAdapter;
import com.torrorex.musicalbum.ui.edit.ImageFilterManager;
import com.torrorex.photo.collage.CollageView;
import com.torrorex.photo.collage.model.FilterParams;
import com.torrorex.photo.collage.model.MirrorSpec;
import com.torrorex.photo.collage.util.FaceFinder;
import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.collagewiz.ui.activity.ToastRunnable;
import com.torrorex.photo.collagewiz.ui.adapter.TemplateAdapter;
import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.collagewiz.util.FileUtils;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.mirror.model.Template;
import com.torrorex.photo.mirror.template.ImageUtils;
import com.torrorex.photo.mirror.template.TemplateCallbacks;
import com.torrorex.photo.mirror.template.TemplateLoader;
import com.torrorex.photo.sticker.ui.dialog.DeleteConfirmDialog;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼接做图
 */
public class MirrorActivity extends BaseCollageActivity implements
		View.OnClickListener, PopupWindow.OnDismissListener, AlbumFilterAdapter.AlbumFilterListener,
		ImageFilterManager.FilterResultCallback, CollageView.ItemListener, TemplateCallbacks.ProcessListener,
		TemplateLoader.LoadCallback, TemplateAdapter.TemplateClickListener,
		DeleteConfirmDialog.DeleteConfirmListener {

	public static final String SELECT_PICTURE_PATH_KEY = "select_picture_path";
	public static final String HAS_DOWNLOAD_TEMPLATE_KEY = "has_download_template";
	/**
	 * Request code for MirrorMoreTemplateActivity, checked again in onActivityResult to tell a
	 * template download result apart from a picture pick (request code 2).
	 */
	public final int REQUEST_TEMPLATE = 101;

	/**
	 * Static, so it outlives this screen; when non-null it overrides the template
	 * showCurrentTemplate selects, and onTemplateClick and onDestroy reset it to null.
	 */
	public static Template sharedTemplate = null;
	private static final int MODE_NONE = 0;
	private static final int MODE_SINGLE = 1;
	private static final int MODE_MULTI = 2;
	// state of the bottom list: templates or fill filters
	private static final int MODE_TEMPLATE_LIST = 4097;
	/**
	 * MODE_TEMPLATE_LIST and MODE_FILTER_LIST are the only values assigned to mode; back handling,
	 * toolbar and filter-button logic all branch on them.
	 */
	private static final int MODE_FILTER_LIST = 4099;
	private final int MODE_GRID = 4;
	private final int FLAG_8 = 8;
	private final int FLAG_16 = 16;
	private final int FLAG_32 = 32;
	private final int MSG_UPDATE_TEMPLATES = 1025;
	private final int MSG_LOAD_FAILED = 1026;
	private final int MSG_GIF_DONE = 999;
	private CollageView collageView;
	private ViewGroup toolbar;
	private View rotationView;
	private View selectPicView;
	private PopupWindow popupWindow;
	private long lastDismissTime = 0L;
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private TemplateAdapter templateAdapter;
	/**
	 * Starts at -1 so the first setMode call never matches and always triggers a load; it is later
	 * read as 0, 1 or 2 to map onto the category ids 1, 2 or 4.
	 */
	private int lastMode = -1;
	private AlbumFilterAdapter listAdapter;
	/**
	 * This one list instance is shared by every TemplateAdapter created here, so it is mutated in
	 * place and never reassigned.
	 */
	private List<Template> templates = new ArrayList<>();
	private Template currentTemplate;
	private ButtonIcon closeButton;
	boolean saving = false;
	private ButtonIcon saveButton;
	private TextView tabView;
	private ImageFilterManager effectPanel;
	/**
	 * TemplateAdapter per image-count key from switchMode, so returning to a count reuses its
	 * adapter and its selected position.
	 */
	private Map<Integer, TemplateAdapter> adapterCache;
	/**
	 * Only holds a value briefly while a template is applied, then is cleared so the grid info is
	 * not kept between renders.
	 */
	private Map<Integer, FilterParams> gridsInfo;
	private int mode;
	private boolean openMoreRequested = false;
	private ArrayList<String> selectedPaths;
	private int currentIndex = 0;
	DialogManager loadingDialog;
	/**
	 * Ids of templates flagged downloaded, rebuilt on each openMoreTemplates call and sent to the
	 * more-templates screen.
	 */
	ArrayList<Integer> downloadedIds = new ArrayList<Integer>();
	/**
	 * Template awaiting delete confirmation; set by a long press on a template whose source is
	 * 101, and read in onConfirmed.
	 */
	private Template pendingDelete;
	private View layoutRoot;
	String templateType;


	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Session tracking resumes first, then an interstitial ad is requested on every resume,
		// not only the first.
		GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_25);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requests a collection before the collage view and its bitmaps are inflated.
		System.gc();
		setContentView(ResourceIds.Layout.mirror_activity_layout);

		loadingDialog = new DialogManager(this);
		layoutRoot = findViewById(ResourceIds.Id2.layout_root);
		closeButton = (ButtonIcon) findViewById(ResourceIds.Id2.close_button);
		saveButton = (ButtonIcon) findViewById(ResourceIds.Id2.save_button);
		tabView = (TextView) findViewById(ResourceIds.Id2.fragment_jijian);

		closeButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		tabView.setOnClickListener(this);

		// Must run before collageView.setType below, which reads templateType. finish() here only
		// schedules the close, so onCreate still runs to the end, which is why setMode also checks
		// selectedPaths for null.
		readIntentExtras();

		recyclerView = (RecyclerView) findViewById(ResourceIds.Id2.recyclerView);
		collageView = (CollageView) findViewById(ResourceIds.Id2.collageView);
		// 镜像模式
		collageView.setMirror(true);
		collageView.setType(templateType);
		layoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		setupToolbar();
		// The toolbar must be found before showTemplateList, which sets its visibility.
		toolbar = (ViewGroup) findViewById(ResourceIds.Id2.toolbar);
		toolbar.setVisibility(View.GONE);
		collageView.setItemListener(this);
		showTemplateList();

		// Starts the first template load; the reply arrives later through onTemplatesLoaded or
		// onTemplateLoadFailed.
		setMode(MODE_MULTI);
	}

	@SuppressWarnings("deprecation")
	private void setupToolbar() {
		ThemeHelper.apply(context);
		closeButton.setDrawableIcon(getResources().getDrawable(
				ResourceIds.Drawable2.black_btn_back));
		findViewById(ResourceIds.Id2.layout_header).setBackgroundResource(
				ResourceIds.Color2.edit_black);
		tabView.setTextColor(context.getResources().getColor(
				ResourceIds.Color2.edit_white));
	}

	/**
	 * Builds a MirrorSpec from the template and the chosen paths and applies it together with the
	 * grid info read from the current view. If buildCollage returns null the collage stays as it
	 * was.
	 */
	private void renderTemplate(Template template) {
		showTemplateList();

		gridsInfo = collageView.getCollageGridsInfo();
		MirrorSpec spec = FaceFinder.buildCollage(template,
				selectedPaths, null);
		if (spec != null) {
			collageView.getHelper().applySpec(spec, gridsInfo);
		}
		gridsInfo = null;
	}

	@Override
	public void onTemplatesLoaded(int count, final List<Template> categories) {
		// The list is refilled in place, never replaced, because every cached TemplateAdapter
		// holds this same list instance; it is refilled on the UI thread, before the message below.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (templates != null) {
					templates.clear();
					templates.addAll(categories);
				}
			}
		});
		handler.sendMessage(handler.obtainMessage(MSG_UPDATE_TEMPLATES, count,
				0));
	}

	/**
	 * Posts to the UI thread because loader callbacks may come from another thread; only the image
	 * count is forwarded, and the error code is dropped.
	 */
	@Override
	public void onTemplateLoadFailed(int imgNum, int code) {
		handler.sendMessage(handler.obtainMessage(MSG_LOAD_FAILED, imgNum, 0));
	}

	/**
	 * A failed load closes the whole screen after a toast, since without templates there is
	 * nothing to lay out.
	 */
	private void showLoadFailed(int imgNum) {
		loadingDialog.hideLoading();

		ToastUtil.show(this,
				ResourceIds.Strings.collage_failed_load_template);
		finish();
	}

	/** 加载数据成功,根据数量更新背景列表对应的图片. */
	private void switchMode(int imgNum) {
		switch (imgNum) {
			case 4:
			case 8:
			case 32:
				if (adapterCache == null)
					adapterCache = new HashMap<>();

				TemplateAdapter adapter = adapterCache.get(imgNum);
				if (adapter == null) {
					adapter = new TemplateAdapter(this, templates, this);
					adapterCache.put(imgNum, adapter);
					templateAdapter = adapter;
				} else
					templateAdapter = adapter;

				// The position is read before setAdapter and the refresh so the cached selection
				// survives rebinding; a new adapter starts at whatever its default position is.
				int position = templateAdapter.getSelectedPosition();
				recyclerView.setAdapter(templateAdapter);
				templateAdapter.notifyDataSetChanged();
				selectTemplateAt(position);
				break;
			case 16:
				showCurrentTemplate();
				break;
		}
		loadingDialog.hideLoading();
	}

	/**拼接的模板*/
	private void showCurrentTemplate() {
		// The static sharedTemplate, when set, takes priority over the template this screen last
		// used. It is cleared again in onTemplateClick and onDestroy.
		if (sharedTemplate != null) {
			currentTemplate = sharedTemplate;
		}
		// Finds the remembered template in the freshly loaded list; a result outside the list
		// leaves the selection and rendering untouched.
		currentIndex = ImageUtils.indexOf(currentTemplate, templates);

		if (currentIndex >= 0 && currentIndex < templates.size()) {
			currentTemplate = templates.get(currentIndex);
			if (recyclerView.getAdapter() == null || templateAdapter == null) {
				templateAdapter = new TemplateAdapter(this, templates, this);
				recyclerView.setAdapter(templateAdapter);
			}

			templateAdapter.setSelectedPosition(currentIndex);
			// Scrolls so the item after the selection is visible, clamped to the list. Example:
			// currentIndex 5, last visible item 4, 6 items: target 6 is clamped to 5.
			if (layoutManager.findLastVisibleItemPosition() < currentIndex + 1) {
				int smoothPos = currentIndex + 1;
				if (smoothPos < 0)
					smoothPos = 0;
				else if (smoothPos >= templateAdapter.getItemCount())
					smoothPos = templateAdapter.getItemCount() - 1;
				recyclerView.scrollToPosition(smoothPos);
			}
			templateAdapter.notifyDataSetChanged();

			// Clearing currentTemplate makes selectTemplateAt see a different id and render again,
			// even when the same template is selected.
			currentTemplate = null;

			onTemplateClick(1, currentIndex, currentTemplate);
		}
	}

	private void startRender(int mode, int imgNum, boolean showTitle) {
		loadingDialog.showLoading();
		// The number of chosen pictures is passed to the loader as the recommended count.
		final int recommendCount = selectedPaths.size();
		TemplateLoader.load(context, mode, recommendCount,
				 imgNum, showTitle,
				this);
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		if (getIntent() == null) {
			finish();
		} else {
			templateType = getIntent().getStringExtra("type");
			selectedPaths = intent
				.getStringArrayListExtra(MirrorActivity.SELECT_PICTURE_PATH_KEY);
			if (selectedPaths == null || selectedPaths.isEmpty()) {
				finish();
			}
		}
	}

	/**
	 * Calling it again with the last mode only refreshes gridsInfo. Otherwise the load always uses
	 * grid mode 4, flag 32 and titles shown, whatever mode is passed in; the argument only decides
	 * whether a load happens.
	 */
	private void setMode(int mode) {
		gridsInfo = collageView.getCollageGridsInfo();

		if (mode == lastMode || selectedPaths == null)
			return;

		lastMode = mode;
		loadingDialog.showLoading();
		recyclerView.stopScroll();
		TemplateLoader.load(context,
			MODE_GRID, selectedPaths.size(),
			FLAG_32, true, this);
	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity first (header buttons and popup entries), and only after
		// that by id for the collage toolbar buttons.
		if (view == closeButton) {
			this.finish();
		} else if (view == saveButton) {
			saveImage();
		} else if (view == tabView) {
			setMode(MODE_NONE);
		} else if (view == selectPicView) {
			dismissPopup();
		} else if (view == rotationView) {
			dismissPopup();
		} else {
			int id = view.getId();
			if (id == ResourceIds.Id2.btn_filter) {
				// The filter button toggles: in template mode it opens the filter panel for the
				// selected cell, and in filter mode it returns to templates.
				if (mode == MODE_TEMPLATE_LIST) {
					toolbar.setVisibility(View.INVISIBLE);
					showFilterPanel();
				} else if (mode == MODE_FILTER_LIST) {
					showTemplateList();
				}
			} else if (id == ResourceIds.Id2.btn_add_pic) {
				pickPicture();
			} else if (id == ResourceIds.Id2.btn_rotation) {
				collageView.setRotate90();
			} else if (id == ResourceIds.Id2.btn_zoom_in) {
				collageView.zoomIn();
			} else if (id == ResourceIds.Id2.btn_zoom_out) {
				collageView.zoomOut();
			}
		}
	}

	//保存
	public void saveImage() {
		dismissPopup();

		// The output folder is checked first, and the saving flag is reset on each early exit so a
		// later save is not blocked.
		final String sdPath = StoragePaths.getRootPath() + File.separator
			+ StoragePaths.getFolderName();
		if (FileUtils.isEmpty(sdPath)) {
			ToastUtil
				.show(this,
					ResourceIds.Strings.collage_donot_find_sd_card);
			saving = false;
			return;
		} else if (!PathUtils.canWrite(StoragePaths.getOutputDir())) {
			ToastUtil
				.show(this,
					ResourceIds.Strings.collage_no_write_access_to_save);
			saving = false;
			return;
		}
		saving = true;

		// If the capture fails or is already recycled, the uncropped value, possibly null, is
		// still handed on to be saved.
		Bitmap bitmap = BitmapUtils.captureView(context, collageView);
		if (bitmap != null && !bitmap.isRecycled()) {
			try {
				//crop margin
				Bitmap scaled = Bitmap.createBitmap(bitmap, 5, 5,
						bitmap.getWidth() - 10, bitmap.getHeight() - 10);
				// createBitmap can return the same instance, so the source is recycled only when a
				// new bitmap was made.
				if (scaled != bitmap) {
					bitmap.recycle();
					bitmap = scaled;
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}

		// In edit mode the bitmap goes back into the editor session with this handler and a
		// loading dialog stays up; otherwise it is written under the external storage path.
		if("edit".equals(templateType)){
			loadingDialog.showLoading();
			//保存到项目中
			EditorSession.getInstance().saveBitmap(bitmap,handler);
		}else {
			ImageSaver.getInstance().save(context, bitmap,sdPath);
		}
	}

	@Override
	public void showToast(String text) {
		runOnUiThread(new ToastRunnable(this, text));
	}

	@Override
	public void onProcessFinished(final TemplateCallbacks.ProcessResult result) {
		runOnUiThread(new ProcessFinishRunnable(this));
	}

	@Override
	public void finish() {
		// Hides the loading dialog before closing so it does not outlive the window; loadingDialog
		// can be null if finish runs before onCreate sets it.
		if (loadingDialog != null) {
			loadingDialog.hideLoading();
		}
		super.finish();
		System.gc();
	}

	@SuppressWarnings("deprecation")
	private void showPopup(View anchor, float offsetX, float offsetY) {
		if (isFinishing())
			return;

		// The popup is inflated once and reused; its rotation entry is always hidden. A
		// transparent background together with outside-touchable lets a tap outside the popup
		// dismiss it.
		if (popupWindow == null) {
			View layout = LayoutInflater.from(this).inflate(
					ResourceIds.Layout.collage_selct_pic_window_layout, null);
			selectPicView = layout.findViewById(ResourceIds.Id2.select_pic);
			rotationView = layout.findViewById(ResourceIds.Id2.rotation);
			rotationView.setVisibility(View.GONE);

			selectPicView.setOnClickListener(this);
			rotationView.setOnClickListener(this);

			popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow
				.setBackgroundDrawable(new ColorDrawable(
					getResources()
						.getColor(android.R.color.transparent)));
			popupWindow.setOutsideTouchable(true);
			popupWindow.setOnDismissListener(this);
		}

		int[] pos = new int[2];
		anchor.getLocationOnScreen(pos);
		// Places the popup at the anchor's on-screen position plus the given offsets, measured
		// from the top-left.
		popupWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP,
				(int) (pos[0] + offsetX), (int) (pos[1] + offsetY));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open popup first; otherwise handleBack decides, and its false result in
		// template mode leaves the key unconsumed while the screen finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (popupWindow != null && popupWindow.isShowing()) {
				dismissPopup();
				return true;
			} else {
				return handleBack();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 *   选择模板回调
	 */
	@Override
	public void onTemplateClick(int type, int position, Template dummy) {
		// Any click clears the shared template so a later showCurrentTemplate uses this screen's
		// own selection. Type 0 is the "more" entry; the Template argument is never read here.
		sharedTemplate = null;
		if (type == 0) {
			openMoreRequested = true;
			openMoreTemplates();
		} else if (templates != null && position >= 0
			&& position < templates.size()) {
			templateAdapter.setSelectedPosition(position);
			templateAdapter.notifyDataSetChanged();

			selectTemplateAt(position);
		}
	}


	@Override
	public void onTemplateLongClick(int type, int position,
									  Template dummy) {
		if (type == 0) {
			openMoreRequested = true;
			openMoreTemplates();
		} else if (dummy.source == 101) {
			pendingDelete = dummy;
			DeleteConfirmDialog dlg = new DeleteConfirmDialog(this, this);
			dlg.show();
		} else {
			ToastUtil.show(context,
					ResourceIds.Strings.collage_delete_asset_res_hint);
			pendingDelete = null;
		}
	}

	@Override
	public void onConfirmed() {
		if (pendingDelete != null) {
			// Turns lastMode into the loader's category id: 1 gives 2, 2 gives 4, anything else
			// gives 1. The same mapping appears in openMoreTemplates and onActivityResult.
			int mode = 1;
			switch (lastMode) {
				case 1:
					mode = 2;
					break;
				case 2:
					mode = 4;
					break;
			}
			boolean success = TemplateLoader.delete(mode, selectedPaths.size(), pendingDelete);
			if (success) {
				// The template is removed from the shared list only after TemplateLoader.delete
				// reports success; the list becoming empty closes the screen.
				int pos = templates.indexOf(pendingDelete);
				if (pos >= 0) {
					templates.remove(pendingDelete);
					if (templates.isEmpty()) {
						finish();
					} else {
						// When the shown template is deleted, the index is pulled back into range
						// and the new one is rendered. Example: 3 templates, index 2 deleted, size
						// 2, index drops to 1.
						if (pos == currentIndex) {
							while (currentIndex >= templates.size())
								--currentIndex;

							templateAdapter.setSelectedPosition(currentIndex);
							templateAdapter.notifyDataSetChanged();
							selectTemplateAt(currentIndex);
						} else {
							// When an earlier item is removed, the index shifts down so the same
							// template stays selected without rendering again: deleting 1 while on
							// 3 leaves it on 2.
							if (pos < currentIndex)
								--currentIndex;
							templateAdapter.setSelectedPosition(currentIndex);
							templateAdapter.notifyDataSetChanged();
							currentTemplate = templates.get(currentIndex);
						}
					}
				} else {
					Log.e("mirror_dev", "删除失败3333...");
					ToastUtil.show(context,
							ResourceIds.Strings.collage_delete_failed);
				}
			} else {
				Log.e("mirror_dev", "删除失败222...");
				ToastUtil.show(context,
						ResourceIds.Strings.collage_delete_failed);
			}
		} else {
			Log.e("mirror_dev", "删除失败111...");
			ToastUtil.show(context, ResourceIds.Strings.collage_delete_failed);
		}
	}

	private void collectDownloadedIds() {
		downloadedIds.clear();
		if (templates != null && !templates.isEmpty()) {
			for (Template t : templates) {
				if (t.downloaded) {
					downloadedIds.add(t.id);
				}
			}
		}
	}

	private void openMoreTemplates() {
		collectDownloadedIds();

		Intent intent = new Intent(this,
				MirrorMoreTemplateActivity.class);
		intent.putIntegerArrayListExtra(
			"downloaded_template_id_list", downloadedIds);
		intent.putExtra("downloaded_template_grid_count",
			selectedPaths.size());

		// The cid extra is set only for lastMode 0, 1 or 2; any other value sends no category.
		if (lastMode == 0)
			intent.putExtra("downloaded_template_cid", 1);
		else if (lastMode == 1)
			intent.putExtra("downloaded_template_cid", 2);
		else if (lastMode == 2)
			intent.putExtra("downloaded_template_cid", 4);
		startActivityForResult(intent, REQUEST_TEMPLATE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			if (requestCode == REQUEST_TEMPLATE) {
				boolean hasNew = data.getBooleanExtra(HAS_DOWNLOAD_TEMPLATE_KEY,
                        false);
				// Newly downloaded templates trigger a fresh load of count 16, which switchMode
				// answers by reselecting currentTemplate; with nothing new the current selection
				// is only restored.
				if (hasNew) {
					loadingDialog.showLoading();
					if (lastMode == 0)
						startRender(1, FLAG_16, false);
					else if (lastMode == 1)
						startRender(2, FLAG_16, false);
					else if (lastMode == 2)
						startRender(4, FLAG_16, false);
				} else
					showCurrentTemplate();
			} else if (resultCode == RESULT_OK && requestCode == 2) {
				String path = data.getStringExtra("path");
				setSinglePicture(path);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Precondition: position must be inside templates. Picking the template that is already
	 * current, compared by id, does nothing, so the layout is not rebuilt.
	 */
	private void selectTemplateAt(int position) {
		if (isFinishing())
			return;

		Template template = templates.get(position);
		if (template != null
			&& (currentTemplate == null || currentTemplate.id != template.id)) {
			currentTemplate = template;
			currentIndex = position;
			templateAdapter.setSelectedPosition(position);
			templateAdapter.notifyDataSetChanged();
			renderTemplate(currentTemplate);
		}
	}

	@Override
	public void onDismiss() {
		// Records when the popup last closed; nothing read here uses it.
		lastDismissTime = System.currentTimeMillis();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static template so it cannot carry over to, or hold on to, a later instance.
		sharedTemplate = null;
		if (collageView != null) {
			collageView.clearCache();
			collageView.destroy();
		}
		System.gc();
	}

	public void onClickEvent(final View v) {
		onClick(v);
	}

	private void positionToolbar() {
		// Nothing happens unless a cell is selected and the toolbar is already visible; otherwise
		// the toolbar is hidden.
		View child = collageView.getSelectItem();

		if (child == null || toolbar.getVisibility() != View.VISIBLE) {
			toolbar.setVisibility(View.INVISIBLE);
			return;
		}

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toolbar
				.getLayoutParams();
		if (lp == null) {
			lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// Centres the toolbar under the selected cell, then clamps it inside the collage. Example:
		// cell left 100 and width 200, toolbar 120 gives 140; with collage width 250 it becomes
		// min(140, 130) = 130. Because min comes last, a toolbar wider than the collage gets a
		// negative margin.
		final int x = Math.min(
				Math.max(
						child.getLeft()
								+ (child.getWidth() - toolbar.getWidth()) / 2,
						0), collageView.getWidth() - toolbar.getWidth());
		final int y = Math.min(child.getTop() + child.getHeight(),
				collageView.getHeight() - toolbar.getHeight());
		lp.leftMargin = x;
		lp.topMargin = y;
		toolbar.setLayoutParams(lp);
	}

	private void showFilterPanel() {
		if (effectPanel == null) {
			effectPanel = new ImageFilterManager(this, this);
		}
		// Earlier filter bitmaps are released before the selected cell's image is loaded again.
		effectPanel.recycleBitmaps();
		MirrorSpec.CollageGrid grid = collageView.getItemGrid();
		// A cell with no size skips the source load but still loads the filter list. A missing
		// transform passes scale 0.
		if (grid != null && grid.width > 0 && grid.height > 0) {
			float fScaleX = 0;
			if (grid.transform != null)
				fScaleX = grid.transform.scaleX;
			effectPanel.loadSource(this, grid.imagePath, grid.width, grid.height,
					fScaleX, collageView.getZoom());
		}
		effectPanel.loadFilters(this);
	}

	@Override
	public void onFilterItemSelected(int pos) {
		// Loading shows until onBitmapReady delivers the filtered image; the filter is applied to
		// the source rotated to the collage's current rotation.
		loadingDialog.showLoading("");
		effectPanel.applyFilter(this,
				effectPanel.rotate(collageView.getRotate()), pos);
	}

	@Override
	public void onFiltersLoaded(List<MusicCategory> categories) {
		// The filter list arrives asynchronously and switches the bottom list to filter mode.
		showPhotoPicker(categories);
	}

	@Override
	public void onBitmapReady(Bitmap bmp, int id) {
		loadingDialog.hideLoading();
		collageView.setFillBmp(bmp, id);
	}

	@Override
	public void onItemSelected(View view, boolean changed) {
		toolbar.setVisibility(View.GONE);
	}

	@Override
	public void onUpperClick() {
		if (mode == MODE_FILTER_LIST) {
			showTemplateList();
		}
	}

	@Override
	public void onGridChanged(MirrorSpec.CollageGrid grid) {
		pickPicture();
	}

	@Override
	public void onItemTouched() {
		showTemplateList();
	}

	/**
	 * Switches back to the template list; the adapter is rebound only when it differs and exists,
	 * which avoids a needless rebind.
	 */
	public void showTemplateList() {
		mode = MODE_TEMPLATE_LIST;

		if (recyclerView.getAdapter() != templateAdapter && templateAdapter != null)
			recyclerView.setAdapter(templateAdapter);

		toolbar.setVisibility(View.INVISIBLE);
	}

	public void showToolbar() {
		if (mode == MODE_TEMPLATE_LIST) {
			if (recyclerView.getAdapter() != templateAdapter && templateAdapter != null)
				recyclerView.setAdapter(templateAdapter);
		} else if (mode == MODE_FILTER_LIST) {
			if (recyclerView.getAdapter() != listAdapter && listAdapter != null)
				recyclerView.setAdapter(listAdapter);
		}

		toolbar.setVisibility(View.VISIBLE);
		positionToolbar();
	}

	/**
	 * The picker is looked up by class name at run time; if that class is absent the stack trace
	 * is printed and no picker opens.
	 */
	private void launchSelectPicker(int mode,
									int maxCount, String msg, int requestCode) {
		try {
			Class clazz = Class
					.forName("com.ralralia.photo.module.select.SelectSimpleActivity");
			Intent intent = new Intent(context, clazz);
			if (msg != null)
				intent.putExtra("tipMsg", msg);
			intent.putExtra("module", mode);
			intent.putExtra("maxCount", maxCount);
			((Activity) context).startActivityForResult(intent, requestCode);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void pickPicture() {
		// Single-selection picker with at most one picture, answered under request code 2.
		launchSelectPicker(1, 1, null, 2);
	}

	private void setSinglePicture(String path) {
		if (path != null) {
			collageView.setSingleImg(path);
			// When the filter list is open, the panel is reloaded so the new picture is filtered
			// rather than the old one.
			if (mode == MODE_FILTER_LIST) {
				showFilterPanel();
			}
		}
	}

	public void showPhotoPicker(List<MusicCategory> items) {
		mode = MODE_FILTER_LIST;
		if (listAdapter == null) {
			listAdapter = new AlbumFilterAdapter(this, items, this,
                    effectPanel, recyclerView,
					(LinearLayoutManager) recyclerView.getLayoutManager());
		} else {
			listAdapter.setItems(items);
		}

		recyclerView.setAdapter(listAdapter);
		// Highlights the entry matching the collage's current fill value.
		listAdapter.selectItemByValue(collageView.getFillNum());
	}

	/**
	 * Template mode finishes the screen and reports the key unconsumed; filter mode returns to
	 * templates and consumes it; any other mode only consumes it.
	 */
	public boolean handleBack() {
		if (mode == MODE_TEMPLATE_LIST) {
			finish();
			return false;
		} else if (mode == MODE_FILTER_LIST) {
			showTemplateList();
		}
		return true;
	}

	private class MessageHandler extends Handler {
		/**
		 * Holds the activity weakly, so a message still queued after the activity is collected is
		 * dropped.
		 */
		private WeakReference<MirrorActivity> activityRef = new WeakReference<>(
				MirrorActivity.this);

		@Override
		public void handleMessage(Message msg) {
			MirrorActivity thatActivity = null;
			if (activityRef == null
					|| (thatActivity = activityRef.get()) == null)
				return;
			switch (msg.what) {
			case MSG_GIF_DONE: {
				String tip = "gif success";
				ToastUtil.show(thatActivity.context, tip);
			}
				break;
			case MSG_UPDATE_TEMPLATES:
				thatActivity.switchMode(msg.arg1);
				break;
			case MSG_LOAD_FAILED:
				thatActivity.showLoadFailed(msg.arg1);
				break;
			// 4321 ends the screen after hiding the loading dialog, acting on the outer activity
			// directly rather than through the weak reference.
			case 4321:
				loadingDialog.hideLoading();
				finish();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Created during instance initialisation, so it is bound to the looper of the thread that
	 * constructs the activity, which is the main thread.
	 */
	private Handler handler = new MessageHandler();
}
