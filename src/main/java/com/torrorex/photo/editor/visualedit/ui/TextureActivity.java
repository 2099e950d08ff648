/*
 * Lets the user lay a texture image over the session bitmap, tune its blend, and brush a mask over
 * the result. Startup copies the session bitmap and builds the texture list: a leading download
 * entry, then textures stored on disk, then textures packed in assets. A tool panel shows that
 * list, and its tab, tool, seek and config events come back through one listener. Choosing a
 * texture, or changing transparency, hue or blend model, calls onChanged, which asks
 * EffectRenderer to blend; ProcessCallback stores the output as the working bitmap. The mask tab
 * gives the brush view copies of both bitmaps, and leaving that tab takes the brushed result back.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.comparator.EffectItemComparator;
import com.torrorex.photo.editor.listener.EditorListener;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.edit.model.EffectItem;
import com.torrorex.photo.editor.module.edit.effect.EffectRenderer;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.dialog.ConfirmDialog;
import com.torrorex.photo.editor.visualedit.view.flare.FlareEditView;
import com.torrorex.photo.face.ImageMath;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 罩染
 */
public class TextureActivity extends BaseActivity implements EditorListener {

	/**
	 * Read in onResume: when non-null, the panel re-selects items for this key and the field is
	 * cleared, so each value acts only once.
	 */
	public static String pendingTabKey;
	/**
	 * Consumed in onResume only when pendingTabKey is null; the list is then pushed to the panel
	 * again and the flag is reset.
	 */
	public static boolean pendingRefresh;
	//图片相关
	private Bitmap originalBitmap;
	/**
	 * Starts as a mutable ARGB_8888 copy of the original. It is replaced by each render result and
	 * by the brushed result when leaving the mask tab, and it is what the right button applies
	 * outside the mask tab.
	 */
	private Bitmap workingBitmap;

	private EffectListener effectListener;
	Context context;
	private RelativeLayout tabsLayout;
	private ToolPanel toolPanel;

	private RelativeLayout basicLayout;
	private RelativeLayout plusLayout;
	private RelativeLayout canvasLayout;
	private RelativeLayout seekLayout;

	private TextView titleText;
	private ProgressBar seekProgress;
	private ImageView compareImage;
	View compareView;
	View seekContainer;

	// 画布
	private MaskBrushView maskView;
	private FlareEditView visualView;
	// 滤镜
	List<EffectItem> effectItems;
	/**
	 * Receives the start and finish of each asynchronous blend started in onChanged.
	 */
	ProcessCallback resultCallback;
	EffectItem currentItem;
	/**
	 * Sent as the downloaded-id list extra when the resource manager is opened from the download
	 * entry.
	 */
	ArrayList<Integer> downloadedFrameIds = new ArrayList<>();
	RecyclerView effectRecycler;
	/**
	 * Starts at 1 because index 0 of effectItems is always the download entry, so 1 is the first
	 * real texture; onChanged falls back to this index when no item is current.
	 */
	int selectedIndex = 1;

	/**
	 * Null until the first switchTab call; compared with TAB_MASK to decide whether the brushed
	 * bitmap must be taken back.
	 */
	private String currentTab;
	private EditTemplate.SeekEditNode seekConfig;

	private boolean comparing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadBitmap must run before initViews, because initViews relies on the tool panel and
		// working bitmap that loadBitmap creates.
		context = TextureActivity.this;
		loadBitmap();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClickEvent(View v) {
		super.onClickEvent(v);
		// The left header icon leaves without applying; the right one applies the current result.
		if (v.getId() == ResourceIds.Id.iv_left) {
			onBackPressed();
		} else if (v.getId() == ResourceIds.Id.iv_right) {
			applyEdit();
		}
	}

	/**
	 * In the mask tab the brushed bitmap is applied and the screen closes; in other tabs the
	 * latest render is applied and the screen stays open.
	 */
	private void applyEdit() {
		if ("TAB_MASK".equals(currentTab)) {
			Bitmap result = maskView.getResultBitmap();
			applyResult(result);
			onBackPressed();
		} else {
			applyResult(workingBitmap);
		}
	}

	/**
	 * The mask view is created here, so showMaskCanvas below takes its setBitmaps branch and does
	 * not attach the mask view; it reaches the canvas only in switchTab. The title set here is
	 * replaced by the intent name in initVisualView.
	 */
	private void initViews() {
		setContentView(ResourceIds.LayoutId.edit_activity_patch);
		tabsLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
		basicLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
		plusLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
		seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
		canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
		titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
		seekProgress = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
		compareImage = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
		compareView = findViewById(ResourceIds.Id.iv_compare);
		seekContainer = findViewById(ResourceIds.Id.layout_seek);
		titleText.setText(ResourceIds.Strings.synth_title);
		compareView.setOnTouchListener(new CompareTouchListener());
		canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
		maskView = new MaskBrushView(context);
		effectItems = new ArrayList<>();
		loadEffects();
		initVisualView();
		showToolPanel();
		showMaskCanvas(workingBitmap, workingBitmap);
	}

	/**
	 * A new view is built and attached only when maskView is null; otherwise only its bitmaps are
	 * swapped and the canvas layout is left as it is.
	 */
	private void showMaskCanvas(Bitmap src, Bitmap mask) {
		if (null == maskView) {
			maskView = new MaskBrushView(context, src, mask);
			canvasLayout.removeAllViews();
			canvasLayout.addView(maskView);
		} else {
			maskView.setBitmaps(src, mask);
		}
		maskView.destroyDrawingCache();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt on every resume so that textures added while the resource manager
		// was open show up.
		loadEffects();
		toolPanel.setEffectItemsSelected(effectItems, pendingTabKey);
		if (pendingTabKey != null) {
			toolPanel.setEffectItemsSelected(effectItems, pendingTabKey);
			pendingTabKey = null;
		} else if (pendingRefresh) {
			toolPanel.setModeItems(effectItems);
			pendingRefresh = false;
		}
	}

	/**
	 * Builds the list in a fixed order: download entry at index 0 with source type -1, then sorted
	 * local textures with source type 1, then asset textures with source type 0. An asset folder
	 * named x yields the image texture/soft/x/x.jpg and the config texture/soft/x/x_config.json.
	 */
	public void loadEffects() {
		effectItems.clear();
		// 添加[更多]入口
		EffectItem effectItem = new EffectItem(-1, "download", "download", "download", -1);
		effectItems.add(effectItem);
		effectItems.addAll(loadLocalEffects());
		// 添加预置效果
		String path = "texture/soft";
		try {
			String[] list = context.getAssets().list(path);
			if (list.length > 0) {
				for (int i = 0; i < list.length; i++) {
					// Both path arguments point at the same asset jpg.
					EffectItem item = new EffectItem(0, list[i], path + "/" + list[i] + "/" + list[i] + ".jpg", path + "/" + list[i] + "/" + list[i] + ".jpg", 0);
					try {
						// A missing or unreadable config is only logged; the item keeps its
						// default model and is still added.
						InputStream is = context.getAssets().open(path + "/" + list[i] + "/" + list[i] + "_config.json");
						int size = is.available();
						byte[] buffer = new byte[size];
						is.read(buffer);
						is.close();
						String json = new String(buffer, "UTF-8");
						JSONObject jsonObject = new JSONObject(json);
						if (jsonObject.has("model")) {
							item.model = jsonObject.getInt("model");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					effectItems.add(item);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty list when the storage path is empty or is not a directory. For each entry,
	 * zip files are deleted, and entries without a name/name.jpg thumbnail are skipped. Source
	 * type 1 marks these items as deletable, unlike asset items.
	 */
	public List<EffectItem> loadLocalEffects() {
		List<EffectItem> items = new ArrayList<EffectItem>();
		String localTexturePath = EffectStorage.getTexturePath(context);
		if (!TextUtils.isEmpty(localTexturePath)) {
			File texturesDir = new File(localTexturePath);
			if (texturesDir.exists() && texturesDir.isDirectory()) {
				for (String fileName : texturesDir.list()) {
					File texturesFile = new File(texturesDir, fileName);
					// Zip files left in the texture directory are removed here and never become
					// items.
					if (fileName.toLowerCase().endsWith(".zip")) {
						texturesFile.delete();
						continue;
					}
					if (!texturesDir.exists() || !texturesDir.isDirectory()) {
						texturesFile.delete();
						continue;
					}
					File itemThumbFile = new File(texturesFile.getAbsolutePath() + "/" + texturesFile.getName() + ".jpg");
					if (!itemThumbFile.exists()) {
						continue;
					}
					EffectItem item = new EffectItem(0, texturesFile.getName(), itemThumbFile.getAbsolutePath(), texturesFile.getAbsolutePath(), 1);
					// Stores the thumbnail's modification time on the item before the list is
					// sorted.
					item.lastModified = itemThumbFile.lastModified();
					File config = new File(texturesFile.getAbsolutePath() + "/" + texturesFile.getName() + "_config.json");
					if (config.exists()) {
						try {
							InputStream is = new FileInputStream(config);
							int size = is.available();
							byte[] buffer = new byte[size];
							is.read(buffer);
							is.close();
							String json = new String(buffer, "UTF-8");
							JSONObject jsonObject = new JSONObject(json);
							if (jsonObject.has("model")) {
								item.model = jsonObject.getInt("model");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					items.add(item);
				}
			}
			if (!items.isEmpty()) {
				Collections.sort(items, new EffectItemComparator());
			}
		}
		return items;
	}

	/**
	 * When loadBitmap bailed out, toolPanel is null and the tab area stays empty.
	 */
	private void showToolPanel() {
		tabsLayout.removeAllViews();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		if (null != toolPanel) {
			tabsLayout.addView(toolPanel.getTabBar(), params);
		}
	}

	/**
	 * If the session has no usable bitmap, the activity finishes and the listener, panel and
	 * callback are left null. The copy keeps edits off the session bitmap. The panel is built with
	 * effectListener, so all of its events return to this activity.
	 */
	private void loadBitmap() {
		originalBitmap = EditorSession.getInstance().getBitmap();
		if (null == originalBitmap || originalBitmap.isRecycled()) {
			finish();
			return;
		}
		workingBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
		effectListener = new EffectListener();
		toolPanel = new ToolPanel(context, effectListener, 1);
		toolPanel.initToolView();
		resultCallback = new ProcessCallback();
	}

	private void initVisualView() {
		String name = getIntent().getStringExtra("INTENT_VISUAL_NAME");
		titleText.setText(name);
		visualView = new FlareEditView(context, this);
		visualView.setImageBitmap(originalBitmap);
		// A transparency of 100 maps to full alpha 255 in onChanged.
		visualView.setTransparent(100);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		canvasLayout.addView(visualView, params);
	}

	/**
	 * Every switch first slides the plus panel out and hides the seek bar. The light and seek tabs
	 * take the brushed result back when coming from the mask tab. The light tab puts the texture
	 * view back on the canvas and shows the texture list, while the seek tab swaps only the bottom
	 * panel.
	 */
	private void switchTab(String tabName) {
		animateVisibility(plusLayout, false, false);
		seekLayout.setVisibility(View.INVISIBLE);
		if ("TAB_LIGHT".equals(tabName)) {
			if ("TAB_MASK".equals(currentTab)) {
				workingBitmap = currentResultBitmap();
				visualView.setImageBitmap(workingBitmap);
			}
			currentTab = tabName;
			canvasLayout.removeAllViews();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			canvasLayout.addView(visualView, params);
			basicLayout.removeAllViews();
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			effectRecycler = toolPanel.getEffectRecycler(effectItems);
			basicLayout.addView(effectRecycler, params2);
		} else if ("TAB_SEEK".equals(tabName)) {
			if ("TAB_MASK".equals(currentTab)) {
				workingBitmap = currentResultBitmap();
				visualView.setImageBitmap(workingBitmap);
			}
			currentTab = tabName;
			basicLayout.removeAllViews();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			basicLayout.addView(toolPanel.getToolView(), params);
		} else if ("TAB_MASK".equals(tabName)) {
			// Rebuilding is skipped when the mask tab is already showing, so repeated taps keep
			// the strokes made so far.
			if (!"TAB_MASK".equals(currentTab)) {
				canvasLayout.removeAllViews();
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				canvasLayout.addView(maskView, params);
				// 将原始Bitmap和工作Bitmap传入maskView中，互相使用完全独立
				maskView.setBitmaps(originalBitmap.copy(Bitmap.Config.ARGB_8888, true), workingBitmap.copy(Bitmap.Config.ARGB_8888, true));
				basicLayout.removeAllViews();
				RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				basicLayout.addView(toolPanel.getMaskView(), params2);
			}
			maskView.setIsEdit(true);
			currentTab = tabName;
		}
	}

	/**
	 * CONFIG turns brushing off while the config panel slides up; the four fill and paint names
	 * select the matching MaskType; any other name is ignored.
	 */
	private void handleConfigClick(String name) {
		if ("CONFIG".equals(name)) {
			maskView.setIsEdit(false);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			plusLayout.removeAllViews();
			plusLayout.addView(toolPanel.getConfigView(), params);
			animateVisibility(plusLayout, true, false);
		} else if ("FILL_SRC".equals(name) || "FILL_MASK".equals(name) || "PAINT_SRC".equals(name) || "PAINT_MASK".equals(name)) {
			maskView.setMask(MaskType.fromName(name));
		}
	}

	class CompareTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getActionMasked();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				compareImage.setImageBitmap(originalBitmap);
				compareImage.setVisibility(View.VISIBLE);
				comparing = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				compareImage.setVisibility(View.INVISIBLE);
				comparing = false;
				break;
			}
			return false;
		}

	}

	/**
	 * The parameter anim means the target state: true shows the view, false hides it. The
	 * animation runs only when doAnim is set or the visibility differs from that target. For
	 * example, showing an invisible view slides it from one own height below (Y 1) up to 0, and
	 * the listener makes it VISIBLE at the end.
	 */
	private void animateVisibility(final View show, boolean anim, boolean doAnim) {
		if (doAnim || !(show.getVisibility() == View.VISIBLE == anim)) {
			float startY = 0;
			float endY = 1;
			if (anim) {
				startY = 1;
				endY = 0;
			}
			TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, startY,
					Animation.RELATIVE_TO_SELF, endY);
			animation.setDuration(180);
			animation.setInterpolator(new AccelerateInterpolator());
			animation.setAnimationListener(new VisibilityAnimationListener(show, anim));
			show.startAnimation(animation);
		}

	}

	class VisibilityAnimationListener extends AnimationAdapter {
		View target;
		boolean showOnEnd = false;

		public VisibilityAnimationListener(View target, boolean showOnEnd) {
			this.target = target;
			this.showOnEnd = showOnEnd;
		}

		@Override
		public void onAnimationEnd(Animation paramAnimation) {
			if (showOnEnd) {
				target.setVisibility(View.VISIBLE);
			} else {
				target.setVisibility(View.INVISIBLE);
			}
			super.onAnimationEnd(paramAnimation);
		};
	}

	/**
	 * Brushing is turned off while a seek bar is shown. The bar is zero-based: for min -50, max 50
	 * and current 0 it gets max 100 and progress 50. A null option clears seekConfig and leaves
	 * the bar hidden. A new touch listener is installed each time, so its drag state starts fresh.
	 */
	private void applySeekConfig(EditTemplate.SeekEditNode option) {
		maskView.setIsEdit(false);
		seekConfig = option;
		if (seekConfig != null) {
			seekProgress.setMax(seekConfig.max - seekConfig.min);
			seekProgress.setProgress(seekConfig.current - seekConfig.min);
			seekContainer.setOnTouchListener(new SeekTouchListener());
			seekLayout.setVisibility(View.VISIBLE);
		}
	}

	class SeekTouchListener implements View.OnTouchListener {
		int downX = 0;
		int moveX = 0;
		int startProgress = 0;
		int lastProgress = 0;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getActionMasked();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				downX = (int) event.getX();
				moveX = (int) event.getX();
				startProgress = seekProgress.getProgress();
				break;
			case MotionEvent.ACTION_MOVE:
				moveX = (int) event.getX();
				lastProgress = seekProgress.getProgress();
				if ((seekConfig.max - seekConfig.min) > 2) {
					// Maps pixels to steps. For a range of 100 on a 900px view, a 90px drag gives
					// 90 × 101 / 900 / 0.9 ≈ 11.2, so 11 steps, added to the progress saved on
					// down.
					int add = (int) (((moveX - downX) * (seekConfig.max - seekConfig.min + 1.f)) / v.getWidth() / 0.9f);
					seekProgress.setProgress(add + startProgress);
				} else {
					// Ranges of 2 or less move exactly one step from the starting progress, in the
					// drag's direction.
					int add = (moveX - downX) > 0 ? 1 : -1;
					seekProgress.setProgress(add + startProgress);
				}
				// Work runs only when the bar's value actually changed, so moves that do not cross
				// a step do nothing.
				if (seekProgress.getProgress() != lastProgress) {
					seekConfig.current = seekProgress.getProgress() + seekConfig.min;
					toolPanel.updateValueText(seekConfig.name, seekConfig.current);
					if (null != maskView && "SEEK_VISUAL_MAIN".equals(seekConfig.name)) {
						maskView.setOverlayAlpha(seekConfig.current);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				// A tap that leaves the value where it started triggers no update.
				if (seekProgress.getProgress() != startProgress) {
					onSeekChanged(seekConfig.name, seekConfig.current);
				}
				break;
			}
			return true;
		}
	}

	private void handleToolClick(String name) {
		if ("TOOL_LOCATION".equals(name)) {
			seekLayout.setVisibility(View.INVISIBLE);
		} else if ("TOOL_REVERSE".equals(name)) {

		} else if ("TOOL_BLUR".equals(name)) {
			effectListener.onToolSelected(name);
		} else if ("TOOL_ALPHA".equals(name)) {
			effectListener.onToolSelected(name);
		}
	}

	/**
	 * Brush size, alpha and blur go only to the mask view. Main transparency and hue update the
	 * texture view and then re-render. Other names are ignored.
	 */
	private void onSeekChanged(String name, int value) {
		if ("CONFIG_SIZE".equals(name)) {
			maskView.setPaintSize(value);
		} else if ("CONFIG_ALPHA".equals(name)) {
			maskView.setPaintAlpha(value);
		} else if ("CONFIG_BLUR".equals(name)) {
			maskView.setPaintBlur(value);
		} else if ("SEEK_VISUAL_MAIN".equals(name)) {
			visualView.setTransparent(value);
			onChanged();
		} else if ("TOOL_HUE".equals(name)) {
			visualView.setHue(value);
			onChanged();
		}
	}
	/**
	 * 获取当前滤镜结果
	 */
	private Bitmap currentResultBitmap() {
		return maskView.getResultBitmap();
	}

	/**
	 * 使用滤镜效果
	 */
	@Override
	public void onChanged() {
		if (null == currentItem) {
			currentItem = effectItems.get(selectedIndex);
		}
		ImageMath.BlendMode mixType = ImageMath.BlendMode.Normal;
		for (BlendModeList.BlendMode mix : toolPanel.getModes(context)) {
			if (mix.index == visualView.getModel()) {
				mixType = mix.mode;
			}
		}
		EffectRenderer.overlayImageFileBlend(context, resultCallback, originalBitmap, currentItem.imagePath, currentItem.sourceType, visualView.isHorizontal(), visualView.isVertical(), visualView.getAngle(), (int) (visualView.getTransparent() * 255.0F / 100.0F), visualView
				.getHue(), mixType);
	}

	class EffectListener implements ConfirmDialog.ConfirmListener, ToolPanel.Listener {

		@Override
		public void onTabSelected(String name) {
			switchTab(name);
		}

		@Override
		public void onEffectClick(int pos, EffectItem effectItem) {
			if (pos > 0) {
				selectedIndex = pos;
				EditTemplate.SeekEditNode seek = toolPanel.getSeekParam("SEEK_VISUAL_MAIN");
				seek.current = seek.value;
				visualView.setTransparent(seek.current);
				applySeekConfig(seek);
			}
			visualView.setAngle(0);
			if (selectedIndex != pos) {
				resetVisualDefaults();
			}
			if (pos == 0) {
				currentItem = null;
				Class clazz = null;
				try {
					clazz = Class.forName("com.torrorex.photo.sticker.ui.ResMgrActivity");
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					return;
				}
				Intent i = new Intent(context, clazz);
				i.putExtra("res_page_type", 16);
				i.putIntegerArrayListExtra("downloaded_frame_id_list", downloadedFrameIds);
				startActivity(i);

			} else {
				currentItem = effectItem;
				visualView.setModel(currentItem.model);
				toolPanel.setModeIndex(currentItem.model);
				onChanged();
			}
		}

		/**
		 * Resets the view to full transparency, zero hue, no rotation and no flips, and sets the
		 * main seek value and its label to 100.
		 */
		public void resetVisualDefaults() {
			visualView.setTransparent(100);
			visualView.setHue(0);
			visualView.setAngle(0);
			visualView.setHorizontal(false);
			visualView.setVertical(false);
			toolPanel.getTabData().setSeekValue(100);
			toolPanel.updateValueText("SEEK_VISUAL_MAIN", 100);
		}

		/**
		 * The item waiting for delete confirmation; it is cleared when an asset item is refused.
		 */
		private EffectItem pendingItem;

		@Override
		public void onEffectChanged(int positon, EffectItem effectItem) {
			if (positon == 0) {
				return;
			}
			if (effectItem.sourceType == 0) {
				ToastUtil.show(context, ResourceIds.Strings.decorate_delete_light_res_hint);
				pendingItem = null;
				return;
			}
			pendingItem = effectItem;
			new ConfirmDialog(context, this).show();
		}

		@Override
		public void onConfirm() {
			if (null != pendingItem) {
				if (deleteItemFiles(pendingItem)) {
					// 删除当前项
					int index = effectItems.indexOf(pendingItem);
					if (index >= 0) {
						effectItems.remove(pendingItem);
						if (effectItems.isEmpty()) {
							finish();
							return;
						}
						if (index < selectedIndex && selectedIndex > 1) {
							selectedIndex--;
						}
						if (selectedIndex >= effectItems.size()) {
							selectedIndex = effectItems.size() - 1;
						}
						if (pendingItem == currentItem) {
							currentItem = null;
						}
						toolPanel.setModeItemsAt(selectedIndex, effectItems);
						toolPanel.clearEffects();
						return;
					}
				}
			}
			ToastUtil.show(context, ResourceIds.Strings.decorate_delete_light_res_hint);
		}

		/**
		 * Returns false when the item has no directory path; otherwise returns what
		 * EffectStorage.deleteFile reports for that path.
		 */
		public boolean deleteItemFiles(EffectItem item) {
			String path = item.dirPath;
			if (TextUtils.isEmpty(path))
				return false;
			File f = new File(path);
			return EffectStorage.deleteFile(f);
		}

		@Override
		public void onMaskModeSelected(String name) {
			handleConfigClick(name);
		}

		/**
		 * The counterpart of CONFIG in handleConfigClick: it closes the config panel and seek bar
		 * and turns brushing back on.
		 */
		@Override
		public void onPaintConfigClick(String name) {
			if ("CONFIG".equals(name)) {
				animateVisibility(plusLayout, false, false);
				seekLayout.setVisibility(View.INVISIBLE);
				maskView.setIsEdit(true);
			}
		}

		@Override
		public void onToolSelected(String name) {
			EditTemplate.SeekEditNode seek = toolPanel.getSeekParam(name);
			applySeekConfig(seek);
		}

		@Override
		public void onConfigActionSelected(int configId, BlendModeList.BlendMode configItem) {
			visualView.setModel(configId);
			effectItems.get(selectedIndex).model = configId;
			onChanged();
		}

	}

	/**
	 * onStart shows the loading dialog. onFinish makes the blended output the working bitmap,
	 * displays it and dismisses the dialog.
	 */
	private class ProcessCallback implements EffectCallback {
		@Override
		public void onFinish(Bitmap bitmap) {
			workingBitmap = bitmap;
			visualView.setImageBitmap(workingBitmap);
			loadingDialog.dismiss();
		}

		@Override
		public void onStart() {
			loadingDialog.show("");
		}
	}

}
