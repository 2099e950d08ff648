/*
 * Runs a one-image adjustment screen. It loads one bitmap, either from a picked gallery path or
 * from the shared EditorSession. It then builds a row of tabs from the EditTemplate chosen by
 * editType and swaps tool panels into basicLayout as tabs are tapped. Slider releases, filter
 * picks, level drags, colour-balance values and taps on the image mostly end in EffectRenderer
 * calls; these take the untouched sourceBitmap plus the settings held in tabConfig's seek nodes,
 * while curve edits run directly through ImageMath. Results come back through SaveCallback, which
 * refreshes the histogram and shows the result over the source in MaskBrushView, or in a plain
 * preview ImageView when editType is 508. Saving writes the result to imagePath for gallery input
 * and otherwise hands it back through returnResult.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.edit.EditToolRegistry;
import com.torrorex.photo.editor.module.edit.listener.ChannelChangeListener;
import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;
import com.torrorex.photo.editor.module.edit.model.FilterItem;
import com.torrorex.photo.editor.module.edit.effect.EffectRenderer;
import com.torrorex.photo.editor.module.edit.ui.view.ColorLevelView;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.editor.module.senior.listener.SeniorFilterListener;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.ui.view.BezierCurveView;
import com.torrorex.photo.editor.ui.view.VisualTouchView;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.CurveSettings;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.MediaStoreUtils;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.VisualTabConfig;
import com.torrorex.photo.face.ImageAdjust;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.face.ImageProcess;
import com.torrorex.photo.face.ImageProcessex;
import com.torrorex.photo.filter.jni.FilterModule;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.photo.utils.BitmapRecycler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VisualEditActivity extends BaseActivity implements SeniorFilterListener, VisualToolPanel.CurveChangeListener, BezierCurveView.OnBezierChangedListener {
    /**
     * Self-reference set first thing in initData, used wherever inner classes or renderer calls
     * need the activity as context or listener.
     */
    protected VisualEditActivity activity;

    boolean edited = false;
    /**
     * Read from the INTENT_VISUAL_TYPE extra; -1 means the extra was missing, which makes initData
     * finish. The same code picks the EditTemplate through tabConfig.getTab, and nearly every
     * branch in this class keys off it.
     */
    private int editType = -1;
    // 本次打开是否首次打开，如果是，则应用最合适的一种效果
    boolean firstOpen = true;

    /**
     * 更新ToolPanel时判定是哪个Tab
     */
    private String currentTabKey = "";

    ImageView histogramButton;
    ImageView histogramImage;
    /**
     * Receives per-channel histograms for the colour-level view; created only once a source bitmap
     * has loaded.
     */
    HistogramListener histogramListener;
    ImageView previewImage;
    /**
     * Bitmap shown by previewImage on the editType 508 path. showPreview recycles the previous one
     * when replacing it, unless it is sourceBitmap itself, which the activity keeps for its whole
     * life.
     */
    Bitmap previewBitmap;
    /**
     * True when the bitmap came from the select_picture_path list; save then writes to imagePath
     * instead of returning the result to the caller.
     */
    boolean fromGallery;

    protected EditTemplate visualConfig;
    /**
     * Node that the bottom slider edits; set by showSeekBar and read by ProgressTouchListener to
     * turn bar progress back into a value and a key.
     */
    private EditTemplate.SeekEditNode currentSeek;
    TextView titleView;
    private TextView seekTab;
    ColorLevelView levelView;

    RelativeLayout basicLayout;
    RelativeLayout plusLayout;
    RelativeLayout superPlusLayout;
    RelativeLayout canvasLayout;
    View bezierLayout;  //贝塞尔曲线的画布


    MaskBrushView maskBrushView;
    BezierCurveView bezierCurveView;
    ImageView curveHistogram;
    private DialogManager progressHelper;

    protected VisualTabConfig tabConfig;
    /**
     * Builds every panel view shown in basicLayout, plusLayout and superPlusLayout, and reports
     * user input back through ToolCallback.
     */
    private VisualToolPanel toolPanel;
    /**
     * One TextView per template group, in template order; showTab walks this list to recolour the
     * active tab by comparing each tag's title with the key.
     */
    ArrayList<TextView> tabViews;

    View seekTouchView;
    View seekLayout;
    View compareView;
    ProgressBar progressBar;
    /**
     * Overlay that draws a touch marker. It serves as the point picker for the white-balance tab
     * and for choosing the tilt-shift, kaleidoscope and vignette centres.
     */
    VisualTouchView whiteBalanceTouch;

    /**
     * Filesystem path of the image. initData finishes when it is empty, even when the bitmap
     * itself comes from EditorSession; save also writes here for gallery input.
     */
    private String imagePath;
    /**
     * Unedited input. Every render is computed from it, so a new result replaces the previous one
     * instead of stacking on it. It is handed to BitmapRecycler in onDestroy.
     */
    private Bitmap sourceBitmap;
    /**
     * Latest curve result; onCurveChanged draws the channel histogram from it when set, so the
     * histogram follows what is shown rather than the source.
     */
    Bitmap resultBitmap;

    /**
     * Nodes of the template group titled visual_tab_seek, captured in initTabs. The seek tab shows
     * all of them, or for editType 209 only the one matching the chosen filter.
     */
    private ArrayList<EditTemplate.EditNode> seekItems;

    /**
     * Toggled by the c_balance_keep action and passed to colorBalance on every render; balanceMode
     * records the last tone range picked, starting at shadows.
     */
    boolean balanceKeep = false;
    String balanceMode = "c_balance_shadow";

    /**
     * filterId of the last filter item sent to applyFilter.
     */
    int lastFilterValue = 0;
    /**
     * Position of the chosen filter item: -1 before any pick, 0 for the unfiltered original, above
     * 0 for a filter. Most checks use selectedIndex > 0, so -1 and 0 behave alike there.
     */
    int selectedIndex = -1;
    /**
     * Effect centre in bitmap pixels. It starts at the image middle, so a 1200x900 bitmap gives
     * 600,450, and onPointTouch moves it for kaleidoscope and vignette.
     */
    int centerX;
    int centerY;

    /**
     * Runs MessageHandler codes on the thread the activity creates it on.
     */
    protected MessageHandler handler;

    /**
     * Shared listener for nearly every render: it shows the loading dialog on start and displays
     * the result and its histogram on finish.
     */
    SaveCallback saveCallback;

    @Override
    protected void onResume() {
        // Also runs right after onCreate. A missing or recycled source bitmap closes the screen
        // instead of being drawn again.
        super.onResume();
        MobclickAgent.onResume(this);
        // Requests an interstitial ad on every resume, not only the first.
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_28);
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initData sets editType, sourceBitmap and visualConfig; initViews
        // reads editType and sourceBitmap and sets tabsLayout; initTabs needs both tabsLayout and
        // visualConfig. finish() inside initData only schedules the close, so these calls still
        // run.
        initData();
        initViews();
        initTabs();
        // Falls back to the session bitmap when none was loaded. The screen then either closes or
        // shows source over source and opens the first template group's tab.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            sourceBitmap = EditorSession.getInstance().getEditBitmap();
        }
        if (sourceBitmap == null || visualConfig == null) {
            finish();
        } else {
            showImage(sourceBitmap, sourceBitmap);
            // Groups are matched by title, so the first group's title must be one of the keys
            // showTab recognises for any panel to appear.
            showTab(visualConfig.items.get(0).title);
        }
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    /**
     * Shows a bitmap in a plain FIT_CENTER ImageView; only the editType 508 path uses this instead
     * of MaskBrushView.
     */
    private void showPreview(final Bitmap bitmap) {
        // Only the first call builds the ImageView and replaces whatever the canvas held; later
        // calls just swap the bitmap.
        if (previewImage == null) {
            previewImage = new ImageView(context);
            previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            canvasLayout.removeAllViews();
            canvasLayout.addView(previewImage, layoutParams);
            // Built without bitmaps and never added to the layout. It gives the maskBrushView
            // calls elsewhere, such as setIsEdit and setShowOriginal, an object to act on in the
            // 508 path.
            maskBrushView = new MaskBrushView(context);
        }
        // The outgoing preview is recycled unless it is the source, which is still needed for
        // later renders and for the compare button.
        if (previewBitmap != null && previewBitmap != sourceBitmap) {
            previewBitmap.recycle();
        }
        previewBitmap = bitmap;
        previewImage.setImageBitmap(previewBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the brush view's bitmaps first, then the source. After this, onResume's
        // recycled-bitmap check would close the screen.
        if (maskBrushView != null) {
            maskBrushView.recycleBitmaps();
        }
        BitmapRecycler.recycle(sourceBitmap);
    }

    @Override
    public void onBackPressed() {
        // The base call already finishes a plain activity; the explicit finish() also covers a
        // base class that overrides back handling.
        super.onBackPressed();
        finish();
    }

    private void initViews() {
        // Looks up all fixed views once; the content view has to be set before any findViewById
        // call below.
        setContentView(ResourceIds.LayoutId.edit_activity_visual);

        basicLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        plusLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        superPlusLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_super_plus);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);

        tabsLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_tabs);
        seekTouchView = findViewById(ResourceIds.Id.sb_touch);
        whiteBalanceTouch = (VisualTouchView) findViewById(ResourceIds.Id.white_balance_touch);
        seekLayout = findViewById(ResourceIds.Id.layout_seek);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareView = findViewById(ResourceIds.Id.iv_compare);
        histogramButton = (ImageView) findViewById(ResourceIds.Id.btn_histogram);
        histogramImage = (ImageView) findViewById(ResourceIds.Id.iv_histogram);
        // The histogram thumbnail is 30 dp tall and 2.5 times as wide, so a 90 px height gives a
        // 225 px width.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) histogramImage.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(context, 30);
        layoutParams.width = (int) (2.5f * layoutParams.height);
        histogramImage.setLayoutParams(layoutParams);
        // The activity is the listener here; its onBezierChangedHistogram puts the returned image
        // into histogramImage. This relies on initData having already set sourceBitmap.
        EffectRenderer.loadHistogram(context, this, sourceBitmap);
        histogramButton.setOnClickListener(new VisualEditShowPanelListener(this));
        histogramImage.setOnClickListener(new VisualEditHidePanelListener(this));
        // editType 508 uses the preview path and hides the histogram button.
        if (editType == 508){
            histogramButton.setVisibility(View.INVISIBLE);
        }else{
            histogramButton.setVisibility(View.VISIBLE);
        }
        // Holding the compare button shows the unedited source; see BalanceTouchListener.
        compareView.setOnTouchListener(new BalanceTouchListener());
        whiteBalanceTouch.setOnTouchListener(new PointTouchListener());

        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        // The title changes only when the intent supplies a non-empty name; otherwise the layout's
        // own text stays.
        String title = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        canvasLayout.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.edit_black));
    }

    private void initData() {
        // Set before anything else, because the helper objects below take it as their owner.
        activity = this;
        //进行so文件加载
        ImageProcess.init(context);
        ImageProcessex.initialize(context);
        ImageAdjust.init(context);
        FilterModule.init(context);
        ImageMath.init(context);
        progressHelper = new DialogManager(activity);
        tabConfig = new VisualTabConfig(activity);
        handler = new MessageHandler();
        toolPanel = new VisualToolPanel(activity, tabConfig, new ToolCallback());
        saveCallback = new SaveCallback();

        try {
            // Both extras are read inside one try; a bad Uri or extra skips the rest and leaves
            // imagePath null or editType -1.
            Uri mImageCaptureUri = getIntent().getParcelableExtra("intent_uri_edit_image");
            if (mImageCaptureUri != null) {
                String s = mImageCaptureUri.toString();
                if (s != null && s.startsWith("file://")) {
                    imagePath = s.substring(7);
                } else {
                    imagePath = MediaStoreUtils.getPathFromUri(activity, mImageCaptureUri);
                }
            }
            editType = getIntent().getIntExtra("INTENT_VISUAL_TYPE", -1);

        } catch (Exception e) {
        }

        // 参数不全时直接退出
        if (TextUtils.isEmpty(imagePath) || editType < 0) {
            finish();
            return ;
        }

        // Only the first picked path is loaded, as a reduced-size bitmap; without a pick list the
        // bitmap comes from the editor session.
        List<String> pickedPhotos = getIntent().getStringArrayListExtra("select_picture_path");
        if (pickedPhotos != null && pickedPhotos.size() > 0) {
            fromGallery = true;
            String path = pickedPhotos.get(0);
            sourceBitmap = BitmapHelper.loadSmallBitmap(context, path);
        } else {
            sourceBitmap = EditorSession.getInstance().getEditBitmap();
        }
        // visualConfig is looked up only once a bitmap exists, so a null bitmap also leaves it
        // null, which onCreate treats as a reason to close.
        if (sourceBitmap == null){
            finish();
        }else {
            histogramListener = new HistogramListener();
            visualConfig = tabConfig.getTab(editType);
            if (visualConfig == null || visualConfig.items == null) {
                finish();
            }else{
                // Centres use integer halves, so an odd width such as 1001 gives 500.
                centerX = sourceBitmap.getWidth() / 2;
                centerY = sourceBitmap.getHeight() / 2;
            }
        }
    }

    /**
     * Displays a result against its original. Outside the 508 path the MaskBrushView is created on
     * the first call and refilled on later calls, and on the first call only a default effect for
     * the current editType is rendered.
     */
    private void showImage(final Bitmap orig, final Bitmap result) {
        // The 508 path ignores orig, because the compare button reads sourceBitmap directly for
        // that path.
        if (editType == 508){
            showPreview(result);
        }else{
            if (maskBrushView == null) {
                maskBrushView = new MaskBrushView(context, orig, result);
                canvasLayout.removeAllViews();
                canvasLayout.addView(maskBrushView);
            } else if (!maskBrushView.setBitmaps(orig, result)) {
                finish();
                return;
            }
            // Drops any cached drawing of the previous bitmaps so the next frame is drawn from the
            // new pair.
            maskBrushView.destroyDrawingCache();
            edited = true;
            // This runs once per open. showImage is also reached from SaveCallback.onFinish, so
            // without the flag the default effect would re-render after every result.
            if (firstOpen) {
                // 首次进入时应用默认效果
                firstOpen = false;
                // For 505 and 506 the -1 progress does not matter, because softGlow and
                // kaleidoscope read every slider value from tabConfig. The other codes pass their
                // node's stored current value.
                if (505 == editType) {
                    /* 软辉光*/
                    applySeekValue("SEEK_SOFT_GLOW1", -1);
                } else if (506 == editType) {
                    applySeekValue("SEEK_KALEIDOSCOPE1", -1);
                } else if (208 == editType) {
                    applySeekValue("SEEK_POSTERIZE", tabConfig.getSeekConfig("SEEK_POSTERIZE").current);
                } else if (110 == editType) {
                    applySeekValue("SEEK_BASE_WHITE", tabConfig.getSeekConfig("SEEK_BASE_WHITE").current);
                } else if (205 == editType) {
                    applySeekValue("SEEK_BOOST_BAR_FILTER", tabConfig.getSeekConfig("SEEK_BOOST_BAR_FILTER").current);
                } else if (418 == editType) {//晕影
                    applySeekValue("SEEK_EFFECT_VIGNETTE", tabConfig.getSeekConfig("SEEK_EFFECT_VIGNETTE").current);
                }
            }
        }
    }

    LinearLayout tabsLayout;

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();

        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            save();
        }
    }

    private void initTabs() {
        // Rebuilds the tab strip from scratch. tabViews is cleared as well as the layout so it
        // never holds views that are no longer shown.
        tabsLayout.removeAllViews();
        if (tabViews == null) {
            tabViews = new ArrayList<>();
        }
        tabViews.clear();
        // Each tab asks for 64 dp but has weight 1, so the tabs share the strip's width.
        int width = DensityUtil.dp2px(context, 64), height = LinearLayout.LayoutParams.MATCH_PARENT;
        if (visualConfig != null) {
            for (EditTemplate.EditGroup tab : visualConfig.items) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height, 1);
                TextView textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER);
                // The label shows the group's key, while clicks and highlighting use its title.
                textView.setText(tab.key);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTag(tab);
                textView.setOnClickListener(new TabClickListener(tab));
                // The seek tab is kept only for 415, 504 and 209, whose visibility applyFilterItem
                // later toggles per filter.
                if ((415 == editType || 504 == editType || 209 == editType)
                        && "visual_tab_seek".equals(tab.title)){
                    seekTab = textView;
                }
                tabsLayout.addView(textView, layoutParams);
                tabViews.add(textView);
                // If several groups had this title, the last one's nodes would win.
                if ("visual_tab_seek".equals(tab.title)) {
                    seekItems = tab.nodes;
                }
            }
        }

        // For 504 and 415 the seek tab starts hidden and appears only once applyFilterItem picks a
        // filter index that uses it.
        if (504 == editType || 415 == editType){
            seekTab.setVisibility(View.GONE);
        }
    }

    private void showTab(String key) {
        // Every tab switch first closes the slide-up panels, the slider and the touch overlay,
        // then each branch restores what its tab needs.
        animateView(plusLayout, false);
        animateView(superPlusLayout, false);
        seekLayout.setVisibility(View.INVISIBLE);
        whiteBalanceTouch.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if ("visual_tab_mask".equals(key)) {
            if (bezierLayout != null){
                bezierLayout.setVisibility(View.GONE);
            }
            basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getMaskView(), layoutParams);
            // Only the mask tab turns brush painting on; every other tab turns it off.
            maskBrushView.setIsEdit(true);
        } else if ("visual_tab_icon".equals(key)) {
            // 主功能列表
            if (selectedIndex > 0) {
                showSeekBar(tabConfig.getSeekConfig("SEEK_VISUAL_MAIN"));
            }
            basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getPrimaryList(editType, imagePath), layoutParams);
            maskBrushView.setIsEdit(false);

            /**
             * 白平衡可能要更新界面值
             */
            if ("visual_tab_white_balance_touch".equals(currentTabKey)) {
                List<FilterItem> items = EditToolRegistry.getToolItems(context, editType);
                // Returning from the white-balance tab re-applies the chosen filter, or item 0
                // when none was picked, so the point-based change shown there is replaced.
                applyFilterItem(selectedIndex < 0 ? 0 : selectedIndex, items.get(selectedIndex < 0 ? 0 : selectedIndex));
            }

            // The 508 path has no slider.
            if (editType == 508){
                seekLayout.setVisibility(View.GONE);
            }
        } else if ("visual_tab_seek".equals(key)) {
            basicLayout.removeAllViews();
            // Item 0 is the original, so the node for filter n sits at n-1: selectedIndex 3 shows
            // only seekItems.get(2). With no filter picked the panel is built from an empty list.
            if (editType == 209){
                ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                if (selectedIndex > 0) {
                    EditTemplate.EditNode node = seekItems.get(selectedIndex - 1);
                    items.add(node);
                }
                View panel = toolPanel.getRefreshedToolPanel(items, true);
                basicLayout.addView(panel, layoutParams);
            } else if (editType == 517) {
                if (selectedIndex > 0) {
                    View panel = toolPanel.getRefreshedToolPanel(seekItems, true);
                    if (panel instanceof LinearLayout){
                        LinearLayout mlayout = (LinearLayout) panel;
                        if (mlayout.getChildCount() == 5){
                            if (selectedIndex == 1 || selectedIndex == 4){
                                mlayout.getChildAt(1).setVisibility(View.GONE);
                                mlayout.getChildAt(2).setVisibility(View.GONE);
                                mlayout.getChildAt(3).setVisibility(View.GONE);
                                mlayout.getChildAt(4).setVisibility(View.GONE);
                            }else if (selectedIndex == 2) {
                                mlayout.getChildAt(1).setVisibility(View.VISIBLE);
                                mlayout.getChildAt(2).setVisibility(View.GONE);
                                mlayout.getChildAt(3).setVisibility(View.GONE);
                                mlayout.getChildAt(4).setVisibility(View.GONE);
                            } else{
                                mlayout.getChildAt(0).setVisibility(View.GONE);
                                mlayout.getChildAt(1).setVisibility(View.GONE);
                                mlayout.getChildAt(2).setVisibility(View.VISIBLE);
                                mlayout.getChildAt(3).setVisibility(View.VISIBLE);
                                mlayout.getChildAt(4).setVisibility(View.VISIBLE);
                                toolPanel.selectThirdTool();
                            }
                        }
                    }
                    basicLayout.addView(panel, layoutParams);
                } else {
                    ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                    View panel = toolPanel.getRefreshedToolPanel(items, true);
                    basicLayout.addView(panel, layoutParams);
                }
            }else if (editType == 213) {
                if (selectedIndex > 0) {
                    View panel = toolPanel.getRefreshedToolPanel(seekItems, true);
                    if (panel instanceof LinearLayout){
                        LinearLayout mlayout = (LinearLayout) panel;
                        if (mlayout.getChildCount() == 2){
                            if (selectedIndex == 7){
                                mlayout.getChildAt(1).setVisibility(View.VISIBLE);
                            }else{
                                mlayout.getChildAt(1).setVisibility(View.GONE);
                            }
                        }
                    }
                    basicLayout.addView(panel, layoutParams);
                } else {
                    ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                    View panel = toolPanel.getRefreshedToolPanel(items, true);
                    basicLayout.addView(panel, layoutParams);
                }
            }else if (editType == 212) {
                if (selectedIndex > 0) {
                    View panel = toolPanel.getRefreshedToolPanel(seekItems, true);
                    if (panel instanceof LinearLayout){
                        LinearLayout mlayout = (LinearLayout) panel;
                        if (mlayout.getChildCount() == 2){
                            if (selectedIndex == 1){
                                mlayout.getChildAt(0).setVisibility(View.GONE);
                            }else{
                                mlayout.getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (selectedIndex == 4){
                                mlayout.getChildAt(1).setVisibility(View.VISIBLE);
                            }else{
                                mlayout.getChildAt(1).setVisibility(View.GONE);
                            }
                        }
                    }
                    basicLayout.addView(panel, layoutParams);
                } else {
                    ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                    View panel = toolPanel.getRefreshedToolPanel(items, true);
                    basicLayout.addView(panel, layoutParams);
                }
            }else if (editType == 206) {
                if (selectedIndex > 0) {
                    View panel = toolPanel.getRefreshedToolPanel(seekItems, true);
                    if (panel instanceof LinearLayout){
                        LinearLayout mlayout = (LinearLayout) panel;
                        if (mlayout.getChildCount() == 2){
                            if (selectedIndex == 1){
                                mlayout.getChildAt(1).setVisibility(View.VISIBLE);
                            }else{
                                mlayout.getChildAt(1).setVisibility(View.GONE);
                            }
                        }
                    }
                    basicLayout.addView(panel, layoutParams);
                } else {
                    ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                    View panel = toolPanel.getRefreshedToolPanel(items, true);
                    basicLayout.addView(panel, layoutParams);
                }
            }else if (editType == 211) {
                if (selectedIndex > 0) {
                    View panel = toolPanel.getRefreshedToolPanel(seekItems, true);
                    basicLayout.addView(panel, layoutParams);
                    if (selectedIndex == 1){
                        EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_THRESHOLD");
                        editNode.current = 127 ;
                        editNode.min = 1 ;
                        editNode.max = 255 ;
                        toolPanel.updateValue("SEEK_THRESHOLD", editNode.current);
                    }else{
                        EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_THRESHOLD");
                        editNode.current = 4 ;
                        editNode.min = 1 ;
                        editNode.max = 8 ;
                        toolPanel.updateValue("SEEK_THRESHOLD", editNode.current);
                    }
                } else {
                    ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                    View panel = toolPanel.getRefreshedToolPanel(items, true);
                    basicLayout.addView(panel, layoutParams);
                }
            } else if (editType == 400 ||
                    editType == 419 ||
                    editType == 401 ||
                    editType == 402 ||
                    editType == 509) {
                // These codes show every seek node once a filter is chosen and an empty panel
                // before.
                if (selectedIndex > 0) {
                    View panel = toolPanel.getRefreshedToolPanel(seekItems, true);
                    basicLayout.addView(panel, layoutParams);
                } else {
                    ArrayList<EditTemplate.EditNode> items = new ArrayList<>();
                    View panel = toolPanel.getRefreshedToolPanel(items, true);
                    basicLayout.addView(panel, layoutParams);
                }
            } else {
                // All other codes show the whole seek group whether or not a filter is picked.
                basicLayout.addView(toolPanel.getToolPanel(seekItems), layoutParams);
            }
            maskBrushView.setIsEdit(false);
        } else if ("VISUAL_TAB_COLOR_BALANCE".equals(key)) {
            // 色彩平衡
            basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getColorBalanceView(), layoutParams);
            maskBrushView.setIsEdit(false);
        } else if ("VISUAL_TAB_COLOR_LEVEL".equals(key)) {
            // 色彩色阶
            RelativeLayout.LayoutParams levelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 120));
            // The level view sits in superPlusLayout, 120 dp tall, above the channel picker.
            levelView = toolPanel.getColorLevelView(new LevelDragListener());
            // The channel-0 histogram is requested only when superPlusLayout had no children
            // before this tab replaced them.
            boolean needUpdate = superPlusLayout.getChildCount() == 0;
            superPlusLayout.removeAllViews();
            superPlusLayout.setVisibility(View.VISIBLE);
            superPlusLayout.addView(levelView, levelLayoutParams);

            basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getColorChannelView(new ChannelListener()), layoutParams);
            maskBrushView.setIsEdit(false);
            if (needUpdate) {
                EffectRenderer.loadChannelHistogram(context, histogramListener, sourceBitmap, 0);
            }
        } else if ("SEEK_OTHER_CURVE".equals(key)) {
            // 曲线
            if (bezierLayout == null){
                // The curve views are looked up and sized once; curveState persists, so curves
                // drawn earlier return when the tab is reopened.
                bezierLayout = findViewById(ResourceIds.Id.layout_bezierCurveView);
            }
            if (bezierCurveView == null) {
                curveHistogram = (ImageView) findViewById(ResourceIds.Id.iv_curve_histogram);
                bezierCurveView = (BezierCurveView) findViewById(ResourceIds.Id.bezierCurveView);
                RelativeLayout.LayoutParams curveLayoutParams = (RelativeLayout.LayoutParams) bezierCurveView.getLayoutParams();
                // The view grows by one handle diameter in each direction so the handles at the
                // edges are not clipped: a radius of 12 px adds 24 px.
                curveLayoutParams.width += bezierCurveView.getCircleRadius() * 2;
                curveLayoutParams.height += bezierCurveView.getCircleRadius() * 2;
                bezierCurveView.setLayoutParams(curveLayoutParams);
                bezierCurveView.setOnBezierChangedListener(this);
                curveHistogram.setVisibility(View.VISIBLE);
                EffectRenderer.loadCurveHistogram(context, new VisualEditBitmapListenerOne(this), sourceBitmap, 0, 180);
            }
            if (curveState == null) {
                curveState = new CurveSettings(context);
            }

            // Reopening the tab resets the channel index to 0, while curveMode keeps its last
            // value.
            curveIndex = 0;
            bezierLayout.setVisibility(View.VISIBLE);

            basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getColorCurveView(context, this), layoutParams);
            maskBrushView.setIsEdit(false);
        } else if ("visual_tab_double_icon1".equals(key)) {
            if (selectedIndex > 0) {
                showSeekBar(tabConfig.getSeekConfig("SEEK_VISUAL_MAIN"));
            }
            basicLayout.removeAllViews();
            // The 1001 and 1002 list ids are fixed for the two extra icon tabs, unlike the primary
            // list, which uses editType.
            basicLayout.addView(toolPanel.getSecondaryList(1001, imagePath), layoutParams);
            maskBrushView.setIsEdit(false);
        } else if ("visual_tab_double_icon2".equals(key)) {
            if (selectedIndex > 0) {
                showSeekBar(tabConfig.getSeekConfig("SEEK_VISUAL_MAIN"));
            }
           basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getTertiaryList(1002, imagePath), layoutParams);
            maskBrushView.setIsEdit(false);

        } else if ("visual_tab_white_balance_touch".equals(key)) {
            basicLayout.removeAllViews();
            basicLayout.addView(toolPanel.getWhiteBalanceView(), layoutParams);
            maskBrushView.setIsEdit(false);
            whiteBalanceTouch.setVisibility(View.VISIBLE);

            if ("visual_tab_icon".equals(currentTabKey)) {
                // Coming straight from the icon tab, a simulated touch-up at the overlay's centre
                // applies the point effect at once.
                onPointTouch(whiteBalanceTouch.getWidth() / 2, whiteBalanceTouch.getHeight() / 2, true);
            }
        }

        // The active tab is drawn with md_white_0 and the rest with md_white_2.
        for (TextView item : tabViews) {
            EditTemplate.EditGroup tab = (EditTemplate.EditGroup) item.getTag();
            if (key.equals(tab.title)) {
                item.setTextColor(getResources().getColor(ResourceIds.Color2.md_white_0));
            } else {
                item.setTextColor(getResources().getColor(ResourceIds.Color2.md_white_2));
            }
        }
        // Stored last, because the branches above compare against the tab that was open before
        // this one.
        currentTabKey = key;
    }

    /**
     * Handles actions from the mask and colour-balance panels and from MessageHandler.
     */
    private void onAction(String action) {
        if ("CONFIG".equals(action)) {
            maskBrushView.setIsEdit(false);
            // 弹出一个Layout
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            plusLayout.removeAllViews();
            // The config panel slides up over the canvas with painting turned off;
            // ToolCallback.onConfigClick closes it and turns painting back on.
            plusLayout.addView(toolPanel.getConfigView(), layoutParams);
            animateView(plusLayout, true);
        } else if ("FILL_SRC".equals(action) || "FILL_MASK".equals(action) || "PAINT_SRC".equals(action) || "PAINT_MASK".equals(action)) {
            // The action string itself names the mask mode, so only these four spellings reach
            // MaskType.fromName.
            maskBrushView.setMask(MaskType.fromName(action));
        } else if ("c_balance_shadow".equals(action) || "c_balance_middle".equals(action) || "c_balance_light".equals(action)) {
            // 色彩平衡
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(activity, 126));
            // The forced animation replays even when the panel is already visible, so switching
            // from shadows to midtones still slides in the new sliders.
            superPlusLayout.removeAllViews();
            superPlusLayout.addView(toolPanel.findBalanceView(action), layoutParams);
            this.balanceMode = action;
            animateViewForced(superPlusLayout, true, true);
            seekLayout.setVisibility(View.INVISIBLE);
        } else if ("c_balance_keep".equals(action)) {
            // Each toggle re-renders the balance at once with the flag flipped.
            balanceKeep = !balanceKeep;
            applyBalance();
        }
    }


    /**
     * Colour-balance offsets per tone range and channel, written by ToolCallback.onSeekValue codes
     * 1 to 9 and reset only when the activity is recreated.
     */
    int balanceShadowR = 0;
    int balanceShadowG = 0;
    int balanceShadowB = 0;
    int balanceMiddleR = 0;
    int balanceMiddleG = 0;
    int balanceMiddleB = 0;
    int balanceLightR = 0;
    int balanceLightG = 0;
    int balanceLightB = 0;

    /**
     * Builds one array per colour channel, each in shadow, middle, light order, and renders the
     * whole balance from the source, so each change recomputes all nine values together.
     */
    private void applyBalance() {
        int[] adds = {balanceShadowR, balanceMiddleR, balanceLightR};
        int[] reds = {balanceShadowG, balanceMiddleG, balanceLightG};
        int[] blues = {balanceShadowB, balanceMiddleB, balanceLightB};
        EffectRenderer.colorBalance(activity, saveCallback, sourceBitmap, adds, reds, blues, balanceKeep);
    }

    private void animateView(final View view, final boolean show) {
        animateViewForced(view, show, false);
    }

    /**
     * Slides a panel by its own height and sets its final visibility when the animation ends.
     * Without forced, a request that matches the current state is ignored.
     */
    private void animateViewForced(final View view, final boolean show, final boolean forced) {
        boolean visible = (view.getVisibility() == View.VISIBLE);
        if (!forced && visible == show) {
            return;
        }
        // Showing runs from one full height below to its place (1 to 0); hiding runs the other way
        // (0 to 1).
        float from = 0f;
        float to = 1f;
        if (show) {
            from = 1f;
            to = 0f;
        }
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        // A hidden panel stays visible during its 180 ms slide; AnimationEndListener makes it
        // INVISIBLE only at the end.
        animation.setDuration(180);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new AnimationEndListener(view, show));
        view.startAnimation(animation);
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    private class ResultCallback implements SeniorFilterListener, EffectCallback {

        @Override
        public void onStart() {
            progressHelper.showLoading("");
        }

        @Override
        public void onFinish(Bitmap result) {
            progressHelper.dismissLoading();
            returnResult(result);
        }

        @Override
        public void onBezierChangedHistogram(Bitmap bitmap) {

        }
    }

    /**
     * Outside the 508 path, the saved bitmap is whatever MaskBrushView reports as its result, not
     * the resultBitmap field.
     */
    private void save() {
        Bitmap resultBitmap = null;
        if (editType == 508){
            resultBitmap = previewBitmap;
        }else{
            resultBitmap = maskBrushView.getResultBitmap();
        }
        // Gallery input is written back to imagePath; otherwise the bitmap goes back through
        // returnResult.
        if (fromGallery) {
            ImageSaver.getInstance().save(context, resultBitmap, imagePath);
        } else {
            returnResult(resultBitmap);
        }
    }

    @Override
    public void onBezierChanged(Bitmap bitmap) {
        bezierCurveView.getBezierInfo();

        // A curve never drawn stays null and is passed to the native call as null.
        Point[] points0 = null, points1 = null, points2 = null, points3 = null;
        if (curveState.curve0 != null) {
            points0 = curveState.curve0.toPoints();
        }
        if (curveState.curve1 != null) {
            points1 = curveState.curve1.toPoints();
        }
        if (curveState.curve2 != null) {
            points2 = curveState.curve2.toPoints();
        }
        if (curveState.curve3 != null) {
            points3 = curveState.curve3.toPoints();
        }

        // The curves run synchronously on this thread, unlike the EffectRenderer effects.
        Bitmap curved = applyCurves(sourceBitmap, points0, points1, points2, points3);
        EffectRenderer.loadHistogram(context, this, curved);
        // The curve result bypasses SaveCallback, so it is placed in the brush view here and a
        // failed swap ends the activity.
        if (!maskBrushView.setBitmaps(sourceBitmap, curved)) {
            finish();
            return;
        }
        resultBitmap = curved;
        // Stored so onCurveChanged draws histograms from the curved image.
        EffectRenderer.loadCurveHistogram(context, new VisualEditBitmapListenerTwo(this), curved, curveMode, 180);
    }

    /**
     * curveIndex is the channel selected in the curve panel (0 to 3). curveMode is the histogram
     * mode derived from it in onCurveChanged. curveState holds the four curves.
     */
    int curveIndex;
    int curveMode;
    CurveSettings curveState;

    /**
     * Copies every pixel into an int array of width times height, so a 1000x800 image needs
     * 800,000 ints (about 3.2 MB). It returns a new ARGB_8888 bitmap, leaving the input unchanged.
     */
    private Bitmap applyCurves(Bitmap bitmap, Point[] points0, Point[] points1, Point[] points2, Point[] points3) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // The curves go to the native call in the order 1, 3, 2, 0. The new bitmap is built from
        // the same array afterwards, so what curveEx writes into it is what appears.
        ImageMath.curveEx(pixels, width, height, points1, points3, points2, points0);

        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return result;
    }

    @Deprecated
    private Bitmap applyLut(Bitmap bitmap, Bitmap lut) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] lutPixels = new int[256 * 256];
        Bitmap scaledLut = BitmapUtil.scale(lut, (256f) / lut.getWidth());
        lut.recycle();
        scaledLut.getPixels(lutPixels, 0, 256, 0, 0, 256, 256);
        scaledLut.recycle();
        ImageMath.curve(pixels, width, height, lutPixels, curveIndex);
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return result;
    }

    /**
     * Runs when a filter item is tapped. Index 0 restores the original; other indexes render a
     * filter or seed slider defaults for the current editType, and for some codes show or hide the
     * seek tab.
     */
    public void applyFilterItem(int index, FilterItem filterItem) {
        // Showing source over source undoes any earlier result, and the histogram is reloaded from
        // the source.
        if (index == 0) {
            showImage(sourceBitmap, sourceBitmap);
            EffectRenderer.loadHistogram(context, this, sourceBitmap);
        } else {
            // 517 and 213 render below with their own sliders instead of through applyFilter.
            if (517 != editType &&
                    213 != editType){
                EffectRenderer.applyFilter(context, saveCallback, editType, sourceBitmap, filterItem.filterId);
                lastFilterValue = filterItem.filterId;
            }
        }
        /** 也显示调节seekBar */
        selectedIndex = index;
        // selectedIndex is assigned first because the applySeekValue calls below read it, for
        // example to choose typedBarFilter.
        if (selectedIndex > 0 && editType != 508){
            // Picking a filter resets the intensity slider's current value to the node's value
            // field before showing it.
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_VISUAL_MAIN");
            editNode.current = editNode.value;
            showSeekBar(editNode);
        }
        // Original and filtered states use different slider ranges: index 0 uses -250 to 250
        // starting at 0 and goes to barFilter, while a filter uses 0 to 100 starting at 32 and
        // goes to typedBarFilter with the index.
        if (selectedIndex == 0 && 205 == editType){
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_BOOST_BAR_FILTER");
            editNode.current = 0;
            editNode.min = -250;
            editNode.max = 250;
            applySeekValue("SEEK_BOOST_BAR_FILTER", editNode.current);
            toolPanel.updateValue("SEEK_BOOST_BAR_FILTER", editNode.current);
        }else if (selectedIndex > 0 && 205 == editType){
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_BOOST_BAR_FILTER");
            editNode.current = 32;
            editNode.min = 0;
            editNode.max = 100;
            applySeekValue("SEEK_BOOST_BAR_FILTER", editNode.current);
            toolPanel.updateValue("SEEK_BOOST_BAR_FILTER", editNode.current);
        }else if (selectedIndex > 0 && 517 == editType){
            // Filter 3 seeds three sliders at 50, 50 and 25 and renders hdrClahe from them. Any
            // other filter seeds two sliders at 60 and renders hdr with the filter index.
            if (selectedIndex == 3){
                EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_COLORCORRECTION");
                editNode.current = 50 ;
                editNode.min = 1 ;
                editNode.max = 100 ;
                toolPanel.updateValue("SEEK_EFFECT_HDR_CLAHE_COLORCORRECTION", editNode.current);
                editNode =  tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_ADAPTATION");
                editNode.current = 50 ;
                editNode.min = 1 ;
                editNode.max = 100 ;
                toolPanel.updateValue("SEEK_EFFECT_HDR_CLAHE_ADAPTATION", editNode.current);
                editNode =  tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_CUTLIMIT");
                editNode.current = 25 ;
                editNode.min = 1 ;
                editNode.max = 50 ;
                toolPanel.updateValue("SEEK_EFFECT_HDR_CLAHE_CUTLIMIT", editNode.current);
                EffectRenderer.hdrClahe(activity, saveCallback, sourceBitmap,
                        tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_COLORCORRECTION").current,
                        tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_ADAPTATION").current,
                        tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_CUTLIMIT").current);

            }else{
                EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_EFFECT_HDR_BIAS");
                editNode.current = 60 ;
                editNode.min = 0 ;
                editNode.max = 100 ;
                toolPanel.updateValue("SEEK_EFFECT_HDR_BIAS", editNode.current);
                editNode =  tabConfig.getSeekConfig("SEEK_EFFECT_HDR_SAT");
                editNode.current = 60 ;
                editNode.min = 0 ;
                editNode.max = 100 ;
                toolPanel.updateValue("SEEK_EFFECT_HDR_BIAS", editNode.current);
                EffectRenderer.hdr(activity, saveCallback, sourceBitmap,
                        tabConfig.getSeekConfig("SEEK_EFFECT_HDR_BIAS").current,
                        tabConfig.getSeekConfig("SEEK_EFFECT_HDR_SAT").current, selectedIndex);
            }
        }else if (selectedIndex > 0 && 213 == editType){
            // Radius starts at 25 of 1 to 50 and direction at 50 of 0 to 180. The blur kind comes
            // from the registry entry at selectedIndex, the same lookup applySeekValue repeats on
            // each release.
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_BLUR_RADIUS");
            editNode.current = 25 ;
            editNode.min = 1 ;
            editNode.max = 50 ;
            toolPanel.updateValue("SEEK_BLUR_RADIUS", editNode.current);
            editNode =  tabConfig.getSeekConfig("SEEK_BLUR_DIRECTION");
            editNode.current = 50 ;
            editNode.min = 0 ;
            editNode.max = 180 ;
            toolPanel.updateValue("SEEK_BLUR_DIRECTION", editNode.current);
            EffectRenderer.directionalBlur(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_BLUR_RADIUS").current,
                    tabConfig.getSeekConfig("SEEK_BLUR_DIRECTION").current,
                    EditToolRegistry.getToolItems(context, 213).get(selectedIndex).filterId);
        }else if (selectedIndex > 0 && (400 == editType || 419 == editType)){
            // 默认值，火焰幅度/火星
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_FIRE_POWER");
            editNode.current = 50 ;
            editNode.min = 1 ;
            editNode.max = 100 ;
            // Nothing renders here; the fire effect is first drawn when one of these sliders is
            // released.
            toolPanel.updateValue("SEEK_FIRE_POWER", editNode.current);
            editNode = tabConfig.getSeekConfig("SEEK_FIRE_WISP");
            editNode.current = 5 ;
            editNode.min = 1 ;
            editNode.max = 10 ;
            toolPanel.updateValue("SEEK_FIRE_WISP", editNode.current);
        }else if (selectedIndex > 0 && 401 == editType){
            // 默认值，密度 间隙
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_WEAVE_DIST");
            editNode.current = 50 ;
            editNode.min = 1 ;
            editNode.max = 100 ;
            // As with fire, only the slider defaults change; weave renders on the next slider
            // release.
            toolPanel.updateValue("SEEK_WEAVE_DIST", editNode.current);
            editNode = tabConfig.getSeekConfig("SEEK_WEAVE_GAP");
            editNode.current = 5 ;
            editNode.min = 1 ;
            editNode.max = 10 ;
            toolPanel.updateValue("SEEK_WEAVE_GAP", editNode.current);
        }else if (selectedIndex > 0 && 402 == editType){
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_LOOKTHROUGHGLASS_POWER");
            editNode.current = 25 ;
            editNode.min = 1 ;
            editNode.max = 50 ;
            // One slider, starting at 25 of 1 to 50.
            toolPanel.updateValue("SEEK_LOOKTHROUGHGLASS_POWER", editNode.current);
        }else if (211 == editType){
            // Unlike the branches above, this runs for index 0 too, so picking the original also
            // resets the threshold slider.
            if (selectedIndex == 1){
                EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_THRESHOLD");
                editNode.current = 127 ;
                editNode.min = 1 ;
                editNode.max = 255 ;
                toolPanel.updateValue("SEEK_THRESHOLD", editNode.current);
            }else{
                EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_THRESHOLD");
                editNode.current = 4 ;
                editNode.min = 1 ;
                editNode.max = 8 ;
                toolPanel.updateValue("SEEK_THRESHOLD", editNode.current);
            }
        }else if (212 == editType){
            // Resets both sharpen sliders, to 25 of 0 to 50 and 50 of 0 to 100, for every index
            // including 0.
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_SHARPEN_RADIUS");
            editNode.current = 25 ;
            editNode.min = 0;
            editNode.max = 50 ;
            toolPanel.updateValue("SEEK_SHARPEN_RADIUS", editNode.current);
            editNode =  tabConfig.getSeekConfig("SEEK_SHARPEN_AMOUNT");
            editNode.current = 50 ;
            editNode.min = 0 ;
            editNode.max = 100 ;
            toolPanel.updateValue("SEEK_THRESHOLD", editNode.current);
        }else if (415 == editType){
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig("SEEK_ABSTRACTION");
            editNode.current = 25 ;
            editNode.min = 0;
            editNode.max = 50 ;
            toolPanel.updateValue("SEEK_ABSTRACTION", editNode.current);
            // The seek tab is offered only for filter 3.
            if (selectedIndex == 3){
                seekTab.setVisibility(View.VISIBLE);
            }else{
                seekTab.setVisibility(View.GONE);
            }
        }else if (504 == editType){
            // Only filter 2 offers the seek tab.
            if (selectedIndex == 2){
                seekTab.setVisibility(View.VISIBLE);
            }else{
                seekTab.setVisibility(View.GONE);
            }
        }else if (209 == editType){
            // Every filter except 5 and 6, including the original, offers the seek tab.
            if (selectedIndex == 5 || selectedIndex == 6){
                seekTab.setVisibility(View.GONE);
            }else{
                seekTab.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Renders the effect tied to a slider key. Most branches ignore progress and read every
     * related slider's current value from tabConfig, so a two- or three-slider effect always uses
     * all of its settings. Only the brush, adjust, polar, heighten and bar-filter branches use
     * progress directly.
     */
    public void applySeekValue(String key, int progress) {
        // Brush settings change only the painting tool and render nothing.
        if ("CONFIG_SIZE".equals(key)) {
            maskBrushView.setPaintSize(progress);
        } else if ("CONFIG_ALPHA".equals(key)) {
            maskBrushView.setPaintAlpha(progress);
        } else if ("CONFIG_BLUR".equals(key)) {
            maskBrushView.setPaintBlur(progress);
        } else if ("SEEK_VIBRANCE".equals(key) || "SEEK_POSTERIZE".equals(key) || "SEEK_OTHER_RUDDY".equals(key)) {
            // These three keys share one call, which tells them apart by editType.
            EffectRenderer.adjust(activity, saveCallback, editType, sourceBitmap, progress);
        } else if ("SEEK_BOOST_HSL_R".equals(key) || "SEEK_BOOST_HSL_G".equals(key) || "SEEK_BOOST_HSL_B".equals(key)) {
            EffectRenderer.hsl(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_BOOST_HSL_R").current, tabConfig.getSeekConfig("SEEK_BOOST_HSL_G").current, tabConfig.getSeekConfig("SEEK_BOOST_HSL_B").current);
        } else if (("SEEK_FILTERING_1".equals(key) || "SEEK_FILTERING_2".equals(key)) && selectedIndex > 0) {
            // Without a chosen filter this branch is skipped and the key falls through to the
            // final else.
            EffectRenderer.filtering(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_FILTERING_1").current, tabConfig.getSeekConfig("SEEK_FILTERING_2").current, selectedIndex);
        } else if ("SEEK_EXPOSURE_1".equals(key) || "SEEK_EXPOSURE_2".equals(key) || "SEEK_EXPOSURE_EQUALIZE".equals(key)) {
            EffectRenderer.exposure(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_EXPOSURE_1").current, tabConfig.getSeekConfig("SEEK_EXPOSURE_2").current, tabConfig.getSeekConfig("SEEK_EXPOSURE_EQUALIZE").current);
        } else if ("SEEK_BOOST_LIGHT_1".equals(key) || "SEEK_BOOST_LIGHT_2".equals(key)) {
            // The second light slider is passed before the first.
            EffectRenderer.boostLight(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_BOOST_LIGHT_2").current, tabConfig.getSeekConfig("SEEK_BOOST_LIGHT_1").current);
        } else if ("SEEK_AUTO_NUM1".equals(key)) {
            // The four automatic modes scale their sliders differently: mode 1 takes the raw
            // value, mode 2 divides by 1000, mode 3 by 100 and mode 4 by 10, so 250 becomes 250,
            // 0.25, 2.5 and 25.
            EffectRenderer.autoAdjust(activity, saveCallback, sourceBitmap, 1, (float) tabConfig.getSeekConfig("SEEK_AUTO_NUM1").current);
        } else if ("SEEK_AUTO_NUM2".equals(key)) {
            EffectRenderer.autoAdjust(activity, saveCallback, sourceBitmap, 2, tabConfig.getSeekConfig("SEEK_AUTO_NUM2").current / 1000f);
        } else if ("SEEK_AUTO_NUM3".equals(key)) {
            EffectRenderer.autoAdjust(activity, saveCallback, sourceBitmap, 3, tabConfig.getSeekConfig("SEEK_AUTO_NUM3").current / 100f);
        } else if ("SEEK_AUTO_NUM4".equals(key)) {
            EffectRenderer.autoAdjust(activity, saveCallback, sourceBitmap, 4, tabConfig.getSeekConfig("SEEK_AUTO_NUM4").current / 10f);
        } else if ("SEEK_SOFT_GLOW1".equals(key) || "SEEK_SOFT_GLOW2".equals(key) || "SEEK_SOFT_GLOW3".equals(key)) {
            EffectRenderer.softGlow(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_SOFT_GLOW1").current, tabConfig.getSeekConfig("SEEK_SOFT_GLOW2").current, tabConfig.getSeekConfig("SEEK_SOFT_GLOW3").current);
        } else if ("SEEK_KALEIDOSCOPE1".equals(key) || "SEEK_KALEIDOSCOPE2".equals(key)) {
            EffectRenderer.kaleidoscope(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_KALEIDOSCOPE1").current, tabConfig.getSeekConfig("SEEK_KALEIDOSCOPE2").current, centerX, centerY);
        } else if ("SEEK_BASE_WHITE".equals(key) || "SEEK_BASE_DERMABRASION".equals(key)) {
            EffectRenderer.applySkinEffect(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_BASE_WHITE").current, tabConfig.getSeekConfig("SEEK_BASE_DERMABRASION").current);
        } else if ("SEEK_BLOOD_1".equals(key) || "SEEK_BLOOD_2".equals(key)) {
            EffectRenderer.blood(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_BLOOD_1").current, tabConfig.getSeekConfig("SEEK_BLOOD_2").current);
        } else if ("SEEK_OTHER_CURVE".equals(key)) {
            // Just redisplays the source through the finish callback, without a render or the
            // loading dialog.
            saveCallback.onFinish(sourceBitmap);

        } else if ("SEEK_OTHER_POLARCOORDINATES".equals(key)) {
            // Needs a chosen filter, which is passed as the polar mode.
            if (selectedIndex > 0)
                EffectRenderer.polarCoordinates(activity, saveCallback, sourceBitmap, progress, selectedIndex);
        } else if ("SEEK_BOOST_HEIGHTEN".equals(key)) {
            EffectRenderer.heighten(activity, saveCallback, sourceBitmap, (float) progress);
        } else if ("SEEK_BOOST_BAR_FILTER".equals(key)) {
            // Index 0 or below uses the plain bar filter with the raw value; a filter index
            // selects the typed variant.
            if (selectedIndex <= 0) {
                EffectRenderer.barFilter(activity, saveCallback, sourceBitmap, progress);
            } else {
                EffectRenderer.typedBarFilter(activity, saveCallback, sourceBitmap, selectedIndex, progress);
            }
        } else if ("SEEK_BOOST_SHADOW_LIGHT_SHADOW".equals(key) || "SEEK_BOOST_SHADOW_LIGHT_MIDDLE".equals(key) || "SEEK_BOOST_SHADOW_LIGHT_LIGHT".equals(key)) {
            EffectRenderer.shadowLight(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_BOOST_SHADOW_LIGHT_SHADOW").current, tabConfig.getSeekConfig("SEEK_BOOST_SHADOW_LIGHT_MIDDLE").current, tabConfig.getSeekConfig("SEEK_BOOST_SHADOW_LIGHT_LIGHT").current);
        } else if ("SEEK_EFFECT_VIGNETTE".equals(key)) {
            // The centre comes from the last point picked in onPointTouch, or the image middle.
            EffectRenderer.vignette(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_EFFECT_VIGNETTE").current, centerX, centerY);
        } else if ("SEEK_EFFECT_HDR_BIAS".equals(key) || "SEEK_EFFECT_HDR_SAT".equals(key)) {
            EffectRenderer.hdr(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_EFFECT_HDR_BIAS").current, tabConfig.getSeekConfig("SEEK_EFFECT_HDR_SAT").current, selectedIndex);
        } else if ("SEEK_EFFECT_HDR_CLAHE_COLORCORRECTION".equals(key) || "SEEK_EFFECT_HDR_CLAHE_ADAPTATION".equals(key) || "SEEK_EFFECT_HDR_CLAHE_CUTLIMIT".equals(key)) {
            EffectRenderer.hdrClahe(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_COLORCORRECTION").current,
                    tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_ADAPTATION").current,
                    tabConfig.getSeekConfig("SEEK_EFFECT_HDR_CLAHE_CUTLIMIT").current);
        } else if ("SEEK_BLUR_RADIUS".equals(key) || "SEEK_BLUR_DIRECTION".equals(key)) {
            // Looks up the blur kind again from the item at selectedIndex, so a chosen filter is
            // needed here.
            EffectRenderer.directionalBlur(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_BLUR_RADIUS").current,
                    tabConfig.getSeekConfig("SEEK_BLUR_DIRECTION").current,
                    EditToolRegistry.getToolItems(context, 213).get(selectedIndex).filterId);
        } else if ("SEEK_FIRE_POWER".equals(key) || "SEEK_FIRE_WISP".equals(key)) {
            // The last argument is true only for editType 419, which otherwise shares these
            // sliders with 400.
            EffectRenderer.fire(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_FIRE_POWER").current,
                    tabConfig.getSeekConfig("SEEK_FIRE_WISP").current,
                    419 == editType);
        } else if ("SEEK_WEAVE_DIST".equals(key) || "SEEK_WEAVE_GAP".equals(key)) {
            // The final weave argument is fixed at 1.
            EffectRenderer.weave(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_WEAVE_DIST").current,
                    tabConfig.getSeekConfig("SEEK_WEAVE_GAP").current,
                    1);
        } else if ("SEEK_LOOKTHROUGHGLASS_POWER".equals(key)) {
            EffectRenderer.lookThroughGlass(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_LOOKTHROUGHGLASS_POWER").current);
        } else if ("SEEK_THRESHOLD".equals(key)) {
            // Filter 1 gives a plain threshold and any other selection a level threshold, matching
            // the two slider ranges seeded in showTab and applyFilterItem.
            if (selectedIndex == 1) {
                EffectRenderer.threshold(activity, saveCallback, sourceBitmap,
                        tabConfig.getSeekConfig("SEEK_THRESHOLD").current);
            } else {
                EffectRenderer.levelThreshold(activity, saveCallback, sourceBitmap,
                        tabConfig.getSeekConfig("SEEK_THRESHOLD").current);
            }
        } else if ("SEEK_NOISE".equals(key)) {
            // The boolean is true only for filter 1.
            EffectRenderer.noise(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_NOISE").current,
                    selectedIndex == 1);
        } else if ("SEEK_SHARPEN_RADIUS".equals(key) || "SEEK_SHARPEN_AMOUNT".equals(key)) {
            EffectRenderer.sharpen(activity, saveCallback, sourceBitmap,
                    tabConfig.getSeekConfig("SEEK_SHARPEN_RADIUS").current,
                    tabConfig.getSeekConfig("SEEK_SHARPEN_AMOUNT").current,
                    selectedIndex);
        } else {
            // For the intensity slider the blend was already adjusted live during the drag, so
            // release only refreshes the histogram from the brush view's current bitmap.
            if (maskBrushView != null && "SEEK_VISUAL_MAIN".equals(currentSeek.name)) {
                Bitmap bitmap = maskBrushView.getTempBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    EffectRenderer.loadHistogram(context, this, bitmap);
                }
            }else
            if ("SEEK_ABSTRACTION".equals(key)) {
                // Any key not matched above and not the intensity slider renders nothing unless it
                // is SEEK_ABSTRACTION.
                EffectRenderer.abstraction(activity, saveCallback, sourceBitmap,
                        tabConfig.getSeekConfig("SEEK_ABSTRACTION").current);
            }
        }
    }

    /**
     * Switches the level view to the picked channel and requests that channel's histogram, which
     * HistogramListener puts into the level view.
     */
    class ChannelListener implements ChannelChangeListener {

        @Override
        public void onChannelChanged(int channel) {
            levelView.setChannel(channel);
            EffectRenderer.loadChannelHistogram(context, histogramListener, sourceBitmap, channel);
        }
    }

    /**
     * Only the release does work, so a level drag renders once, when the finger lifts.
     */
    class LevelDragListener implements ColorTouchListener {
        @Override
        public void onDown(View view) {

        }

        @Override
        public void onMove(View view, float move) {

        }

        @Override
        public void onUp(View view, float move) {
            // The slider is moved to its final place before the render reads the level fields.
            levelView.moveSlider(view, move);
            applyLevels();
        }
    }

    /**
     * The level fields are passed from channel3 down to channel0, so in the order the inner
     * comment gives, channel3 holds red and channel0 the all-channel values.
     */
    private void applyLevels() {
        // Red, green, blue, then all channels: in-low, gamma, in-high, out-low, out-high each.
        EffectRenderer.colorLevels(context, saveCallback, sourceBitmap,
                levelView.channel3InLow, levelView.channel3Gamma, levelView.channel3InHigh, levelView.channel3OutLow,
                levelView.channel3OutHigh, levelView.channel2InLow, levelView.channel2Gamma, levelView.channel2InHigh,
                levelView.channel2OutLow, levelView.channel2OutHigh, levelView.channel1InLow, levelView.channel1Gamma,
                levelView.channel1InHigh, levelView.channel1OutLow, levelView.channel1OutHigh, levelView.channel0InLow,
                levelView.channel0Gamma, levelView.channel0InHigh, levelView.channel0OutLow, levelView.channel0OutHigh);
    }


    /**
     * Points the bottom slider at a node. The location node for 506 and 418 uses the touch overlay
     * instead of the slider.
     */
    private void showSeekBar(EditTemplate.SeekEditNode node) {
        maskBrushView.setIsEdit(false);
        currentSeek = node;
        if (currentSeek != null) {
            if ((506 == editType || 418 == editType)
                    && "SEEK_KALEIDOSCOPE_LOCATION".equals(node.name)) {
                // 位置参数改为在画面上点选
                seekLayout.setVisibility(View.INVISIBLE);
                whiteBalanceTouch.setVisibility(View.VISIBLE);
                // An overlay never touched (marker at 0,0) is seeded at its own centre so a marker
                // is visible.
                if (whiteBalanceTouch.touchX == 0 && whiteBalanceTouch.touchY == 0) {
                    whiteBalanceTouch.setTouchPoint(whiteBalanceTouch.getWidth() / 2, whiteBalanceTouch.getHeight() / 2);
                }
            } else {
                // Switching back to a value slider hides the point picker for these two effects.
                if ((506 == editType || 418 == editType) && ("SEEK_KALEIDOSCOPE1".equals(node.name) || "SEEK_KALEIDOSCOPE2".equals(node.name) || "SEEK_EFFECT_VIGNETTE".equals(node.name))) {
                    whiteBalanceTouch.setVisibility(View.INVISIBLE);
                }
                // The ProgressBar works in a zero-based range: min -250, max 250 and current 0
                // give a bar max of 500 and progress 250.
                progressBar.setMax(currentSeek.max - currentSeek.min);
                progressBar.setProgress(currentSeek.current - currentSeek.min);
                // A new listener each time starts the drag state at zero for the new node.
                seekTouchView.setOnTouchListener(new ProgressTouchListener());
                seekLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onCurveChanged(int nIndex, int id) {
        BezierCurveView.BezierInfo baseInfo = null;
        // Slots outside 0 to 3 keep their old curves.
        if (nIndex == 0) {
            curveState.curve0 = bezierCurveView.getBezierInfo();
        } else if (nIndex == 1) {
            curveState.curve1 = bezierCurveView.getBezierInfo();
        } else if (nIndex == 2) {
            curveState.curve2 = bezierCurveView.getBezierInfo();
        } else if (nIndex == 3) {
            curveState.curve3 = bezierCurveView.getBezierInfo();
        }

        BezierCurveView.BezierInfo bezierInfo0 = curveState.curve0;
        BezierCurveView.BezierInfo bezierInfo1 = curveState.curve1;
        BezierCurveView.BezierInfo bezierInfo2 = curveState.curve2;
        BezierCurveView.BezierInfo bezierInfo3 = curveState.curve3;
        curveIndex = id;

        // 选中单个通道时，把该通道的曲线放到首位
        if (curveIndex == 0) {
            // The channel id maps to a histogram mode: 0 stays 0, 1 gives 3, 2 gives 2 and 3 gives
            // 1. For channels 1 to 3 the selected curve moves to the first argument and its own
            // slot is cleared, so it is passed only once.
            curveMode = 0;
        } else if (curveIndex == 1) {
            curveMode = 3;
            baseInfo = bezierInfo0;
            bezierInfo0 = curveState.curve1;
            bezierInfo1 = null;
        } else if (curveIndex == 2) {
            curveMode = 2;
            baseInfo = bezierInfo0;
            bezierInfo0 = curveState.curve2;
            bezierInfo2 = null;
        } else if (curveIndex == 3) {
            curveMode = 1;
            baseInfo = bezierInfo0;
            bezierInfo0 = curveState.curve3;
            bezierInfo3 = null;
        } else {
            // An id outside 0 to 3 keeps curveMode as it was, passes the all-channel curve only as
            // reference and sets no active curve.
            baseInfo = bezierInfo0;
            bezierInfo0 = null;
        }
        bezierCurveView.setBezierInfos(bezierInfo0, baseInfo, bezierInfo1, bezierInfo2, bezierInfo3);

        // Uses the curved result once one exists, so the histogram matches the image on screen.
        EffectRenderer.loadCurveHistogram(context, new VisualEditBitmapListenerThree(this), resultBitmap != null ? resultBitmap : sourceBitmap, curveMode, 180);
    }

    @Override
    public void onBezierChangedHistogram(Bitmap bitmap) {
        histogramImage.setImageBitmap(bitmap);
    }

    /**
     * Routes channel histograms into the level view rather than the main thumbnail.
     */
    class HistogramListener implements SeniorFilterListener {

        @Override
        public void onBezierChangedHistogram(Bitmap bitmap) {
            levelView.setHistogram(bitmap);
        }
    }

    class PointTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Moves only draw the marker; the effect renders once, on release. Returning true
            // keeps move and up events coming.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    onPointTouch(event.getX(), event.getY(), false);
                    break;
                case MotionEvent.ACTION_UP:
                    onPointTouch(event.getX(), event.getY(), true);
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * Moves the marker and, on release, maps the view point into bitmap pixels and renders the
     * point-based effect for the current editType.
     */
    public void onPointTouch(float x, float y, boolean up) {
        whiteBalanceTouch.setTouchPoint(x, y);
        if (up) {
            // 把视图坐标换算成图片坐标
            int width = sourceBitmap.getWidth(), height = sourceBitmap.getHeight();
            int vWidth = whiteBalanceTouch.getWidth(), vHeight = whiteBalanceTouch.getHeight();
            float scale = 1f;
            // Maps FIT_CENTER drawing back to bitmap pixels. A 2000x1000 image in a 1000x1000 view
            // is limited by width, so scale is 0.5; it is drawn 1000x500 with a top offset of 250,
            // and a touch at 500,500 maps to 1000,500.
            if (((float) vWidth / vHeight) > ((float) width / height)) {
                scale = ((float) vHeight / height);
            } else {
                scale = ((float) vWidth / width);
            }
            float left = (vWidth - width * scale) / 2;
            float top = (vHeight - height * scale) / 2;

            x = x - left;
            y = y - top;

            x = x / scale;
            y = y / scale;

            // Tilt-shift uses the point only for this render and leaves centerX and centerY alone.
            if (201 == editType) {
                EffectRenderer.tiltShift(activity, saveCallback, sourceBitmap, (int) x, (int) y);
            } else if (506 == editType) {
                // The centre is kept so later slider releases reuse the picked point.
                centerX = (int)x;
                centerY = (int)y;
                EffectRenderer.kaleidoscope(activity, saveCallback, sourceBitmap,
                        tabConfig.getSeekConfig("SEEK_KALEIDOSCOPE1").current, tabConfig.getSeekConfig("SEEK_KALEIDOSCOPE2").current,
                        (int) x, (int) y);
            } else if (418 == editType) {
                centerX = (int)x;
                centerY = (int)y;
                EffectRenderer.vignette(activity, saveCallback, sourceBitmap, tabConfig.getSeekConfig("SEEK_EFFECT_VIGNETTE").current, centerX, centerY);
            }
        }
    }

    /**
     * Applies the final visibility once a slide finishes, because a TranslateAnimation moves only
     * the drawing, not the view's state.
     */
    class AnimationEndListener extends AnimationAdapter {
        View view;
        boolean show;

        public AnimationEndListener(View v, boolean s) {
            view = v;
            show = s;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (show) {
                view.setVisibility(View.VISIBLE);
            } else {
                // A hidden panel is INVISIBLE, not GONE, so it keeps its space in the layout.
                view.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    /**
     * Shows the unedited image while the compare button is held. Returning false lets the button's
     * own touch handling still run.
     */
    class BalanceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (maskBrushView != null) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The 508 path swaps the preview's bitmap directly; other paths ask the
                        // brush view to show the original.
                        if (editType == 508){
                            previewImage.setImageBitmap(sourceBitmap);
                        }else{
                            maskBrushView.setShowOriginal(true);
                        }

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Cancel is treated like a release so the result comes back if the gesture
                        // is stolen. With no preview yet on the 508 path, the brush-view call runs
                        // instead.
                        if (editType == 508 && previewBitmap != null){
                            previewImage.setImageBitmap(previewBitmap);
                        }else{
                            maskBrushView.setShowOriginal(false);
                        }
                        break;
                    default:
                        break;
                }
            }
            return false;
        }
    }


    /**
     * Render listener passed to almost every EffectRenderer call.
     */
    private class SaveCallback implements SeniorFilterListener, EffectCallback {

        @Override
        public void onStart() {
            progressHelper.showLoading("");
        }

        @Override
        public void onFinish(Bitmap bitmap) {
            // Passing itself as listener sends the result's histogram to onBezierChangedHistogram
            // below.
            EffectRenderer.loadHistogram(context, this, bitmap);
            // Each result is paired with the source, and on the first call showImage also starts
            // the default effect for the edit type.
            showImage(sourceBitmap, bitmap);
            progressHelper.dismissLoading();
        }

        @Override
        public void onBezierChangedHistogram(Bitmap bitmap) {
            histogramImage.setImageBitmap(bitmap);
        }
    }


    /**
     * Keeps the group so a click opens the tab by its title.
     */
    class TabClickListener implements View.OnClickListener {
        EditTemplate.EditGroup tab;

        public TabClickListener(EditTemplate.EditGroup tab) {
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            showTab(tab.title);
        }
    }

    /**
     * Only MSG_FILL_MASK is acted on; it switches the brush to fill-mask mode. Any other code,
     * MSG_OTHER included, goes straight to the base handler.
     */
    class MessageHandler extends Handler {
        public static final int MSG_FILL_MASK = 998;
        public static final int MSG_OTHER = 999;

        @Override
        public void handleMessage(Message msg) {
            //确定填充Mask
            switch (msg.what) {
                case MSG_FILL_MASK:
                    onAction("FILL_MASK");
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Turns horizontal drags anywhere on the touch strip into relative slider changes. Values
     * update live, but the effect renders only on release.
     */
    class ProgressTouchListener implements View.OnTouchListener {
        int downX = 0, lastX = 0;
        int startProgress = 0, lastProgress = 0;
        int touchSlop = DensityUtil.dp2px(activity, 2);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                // The drag is measured from where it starts and from the progress at that moment,
                // so the bar does not jump to the finger.
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    lastX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastX = (int) event.getX();
                    lastProgress = progressBar.getProgress();
                    // One drag across 90% of the strip covers the whole range. With 0 to 100 on a
                    // 900 px strip, moving 90 px gives 90 * 101 / 900 / 0.9, which truncates to
                    // 11. The ProgressBar clamps the result into 0 to max.
                    if (currentSeek.max - currentSeek.min > 2) {
                        int offset = (int) ((lastX - downX) * (currentSeek.max - currentSeek.min + 1f) / v.getWidth() / 0.9f);
                        progressBar.setProgress(startProgress + offset);
                    } else {
                        // Ranges of two steps or fewer move by a single step, following the drag
                        // direction from the start point.
                        int offset = lastX - downX > 0 ? 1 : -1;
                        progressBar.setProgress(startProgress + offset);
                    }

                    // Only a real change updates the stored value and the panel label, and current
                    // is mapped back out of the zero-based range by adding min.
                    if (progressBar.getProgress() != lastProgress) {
                        currentSeek.current = progressBar.getProgress() + currentSeek.min;
                        toolPanel.updateValue(currentSeek.name, currentSeek.current);
                        // The intensity slider also changes the brush view's overlay alpha live,
                        // so its release needs no re-render.
                        if (maskBrushView != null && "SEEK_VISUAL_MAIN".equals(currentSeek.name)) {
                            maskBrushView.setOverlayAlpha(currentSeek.current);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release back at the start progress renders nothing.
                    if (progressBar.getProgress() != startProgress) {
                        applySeekValue(currentSeek.name, currentSeek.current);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Receives panel events from VisualToolPanel and routes them to the slider, the panels and the
     * render methods.
     */
    class ToolCallback implements VisualToolPanel.VisualToolListener {

        @Override
        public void onConfigSelect(String key) {
            // The key names a seek node in tabConfig, which the bottom slider then edits.
            EditTemplate.SeekEditNode editNode = tabConfig.getSeekConfig(key);
            showSeekBar(editNode);
        }

        @Override
        public void onConfigClick(String key) {
            // Closing the config panel hides the slider and turns mask painting back on.
            if ("CONFIG".equals(key)) {
                animateView(plusLayout, false);
                seekLayout.setVisibility(View.INVISIBLE);
                maskBrushView.setIsEdit(true);
            } else if ("c_balance_shadow".equals(key) || "c_balance_middle".equals(key) || "c_balance_light".equals(key)) {
                animateView(superPlusLayout, false);
                seekLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onMaskSelect(String key) {
            onAction(key);
        }

        @Override
        public void onFilterItem(int index, FilterItem flt) {
            applyFilterItem(index, flt);
        }

        @Override
        public void onBalanceSelect(String key) {
            // Records the range only; no render runs.
            balanceMode = key;
        }

        @Override
        public void onSeekValue(int what, int value) {
            // Codes 1 to 3 are shadow red, green and blue, 4 to 6 midtones and 7 to 9 highlights.
            // Other codes store nothing but still trigger a render.
            switch (what) {
                case 1:
                    balanceShadowR = value;
                    break;
                case 2:
                    balanceShadowG = value;
                    break;
                case 3:
                    balanceShadowB = value;
                    break;
                case 4:
                    balanceMiddleR = value;
                    break;
                case 5:
                    balanceMiddleG = value;
                    break;
                case 6:
                    balanceMiddleB = value;
                    break;
                case 7:
                    balanceLightR = value;
                    break;
                case 8:
                    balanceLightG = value;
                    break;
                case 9:
                    balanceLightB = value;
            }
            // Every value change re-renders the whole colour balance from the source.
            applyBalance();
        }
    }

}
