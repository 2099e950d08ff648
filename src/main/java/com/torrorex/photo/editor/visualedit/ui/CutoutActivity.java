/*
 * Runs the cut-out screen. The editor session's bitmap is capped to a square bound, flattened onto
 * black and paired with a red-tinted copy, and both go to MaskView2, where the user marks the
 * area. Tab, tool and config choices from CutoutToolViews arrive through CutoutTabListener and are
 * applied to the canvas. A drag on the seek area edits the current SeekEditNode and sends the
 * value to the tool views and, on release, to the canvas. The confirm button exports the marked
 * area into CutoutPanel, which hides the main layout while it is shown. Its effect and confirm ids
 * are handled in onClick, and the confirm id hands the preview bitmap on through returnResult.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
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

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.ColorDialog;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskView2;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode;
import com.torrorex.photo.face.ImageAdjust;
import com.torrorex.photo.face.ImageMath;

/**
 * 抠图界面
 */

public class CutoutActivity extends BaseActivity implements View.OnClickListener {

    // 主界面布局
    View mainLayout;
    // 结果预览层
    CutoutPanel previewManager;
    // 颜色设置对话框
    ColorDialog colorDialog;
    // 保存结果回调
    CutoutPanel.ChangeListener resultCallback;
    /**
     * Holds the shape list and the config lookup; the same instance goes to CutoutToolViews and,
     * on the shape tab, to the canvas.
     */
    ConfigStore state;
    /**
     * Builds the tab, mask, config and shape panels, reports choices to CutoutTabListener and
     * receives seek values through setConfigValue.
     */
    CutoutToolViews opController;
    // 抠图区域
    MaskView2 cutoutView;
    /**
     * Created in initData and used only as a constructor argument when the result panel is first
     * built.
     */
    DialogManager historyManager;
    // 当前配置
    private SeekEditNode currentLayer;
    // 当前Tab
    private String currentTab = "";
    // 原始图片
    private Bitmap sourceBitmap;
    // 叠加半透明红色的图片
    private Bitmap maskBitmap;

    /*  View */
    private TextView titleView;
    private TextView previewView;
    private RelativeLayout tabsLayout;
    private RelativeLayout basicOperationLayout;
    private RelativeLayout plusOperationLayout;
    private RelativeLayout seekLayout;
    private RelativeLayout canvasLayout;
    private ProgressBar progressBar;
    /**
     * Visible only while the preview label is held, showing cutoutView.exportBitmap(false).
     */
    private ImageView compareView;

    /**
     * Handed with the redo and clean views to MaskView2.bindButtons in initCanvas.
     */
    private ImageView undoView;
    private ImageView redoView;
    private ImageView cleanView;
    /**
     * Same layout id as seekLayout; this reference gets the drag listener, while seekLayout is
     * shown and hidden.
     */
    private View seekBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData may call finish() and leave sourceBitmap null; finish() does not stop this
        // method, so views are built only when a bitmap exists.
        initData();
        if (sourceBitmap != null) {
            initViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cutoutView is null when initViews never ran, and colorDialog stays null until the color
        // dialog is first opened.
        if (cutoutView != null) {
            cutoutView.destroyBitmaps(true);
        }
        if (colorDialog != null) {
            colorDialog.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open result preview and restores the main layout; only when no
        // preview is showing does it leave the screen.
        if (previewManager != null && previewManager.isShowing()) {
            previewManager.hide();
            mainLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.iv_right) {
            cutoutView.setCurrentShape(null);
            applyCutout();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The shape list is attached before the store reaches CutoutToolViews, so the tool views
        // and the canvas share one list.
        state = new ConfigStore();
        state.binding = new MaskShapeList(context);
        opController = new CutoutToolViews(context, state, new CutoutTabListener());
        historyManager = new DialogManager(context);
        // A missing or recycled session bitmap ends the screen; sourceBitmap then stays null and
        // onCreate skips the views.
        Bitmap bitmap = EditorSession.getInstance().getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            finish();
        } else {
            // The bound is a square whose side is DensityUtil.getMaxSide. The picture is scaled
            // only if either side exceeds it, and the larger bitmap is recycled once the scaled
            // one exists. With a max side of 1920, a 4000x3000 input is scaled, while a 1080x1920
            // input is kept as is.
            int width = DensityUtil.getMaxSide(context);
            int height = width;
            if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
                Bitmap bmp2 = BitmapUtil.scale(bitmap, width, height);
                bitmap.recycle();
                bitmap = bmp2;
            }
            // Filling with opaque black first makes transparent input pixels black in the working
            // copy. The input is recycled right after, so from here only sourceBitmap holds the
            // picture.
            sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(sourceBitmap);
            canvas.drawColor(0xFF000000);
            canvas.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();

            // Both helpers are initialised here, before the canvas is created in initViews.
            ImageMath.init(context);
            ImageAdjust.init(context);
            maskBitmap = createOverlayBitmap(sourceBitmap);
        }
    }

    /**
     * Returns a new bitmap of the same size: the source is drawn first, then 0x66CC0000 is blended
     * over it, so the picture shows through a red layer with alpha 102 of 255, about 40%. The
     * input bitmap is not changed.
     */
    private Bitmap createOverlayBitmap(Bitmap bitmap) {
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawColor(0x66CC0000);
        return bmp;
    }

    private void initViews() {
        // Views are looked up before initCanvas and initTabs fill canvasLayout and tabsLayout.
        setContentView(ResourceIds.LayoutId.edit_activity_cutout);
        mainLayout = findViewById(ResourceIds.Id.layout_main);
        tabsLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        basicOperationLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        plusOperationLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareView = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        previewView = (TextView) findViewById(ResourceIds.Id.tv_preview);
        seekBarView = findViewById(ResourceIds.Id.layout_seek);
        undoView = (ImageView) findViewById(ResourceIds.Id.iv_undo);
        redoView = (ImageView) findViewById(ResourceIds.Id.iv_redo);
        cleanView = (ImageView) findViewById(ResourceIds.Id.iv_clean);
        titleView.setText(ResourceIds.Strings.cutout_title);
        previewView.setOnTouchListener(new CutoutCompareTouchListener());
        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
        initCanvas();
        initTabs();
        // The result panel is created once and kept across calls. bindViews receives this
        // activity, which also implements View.OnClickListener.
        if (previewManager == null) {
            previewManager = new CutoutPanel(sourceBitmap, historyManager);
        }
        previewManager.bindViews(this);
    }

    /**
     * 初始化Tab
     */
    private void initTabs() {
        // Clearing first keeps a repeated call from stacking a second tab view.
        tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabsLayout.addView(opController.getTabView(null), params);
    }

    private void initCanvas() {
        // Each call replaces the canvas with a new MaskView2 that starts in flood mode, with the
        // undo, redo and clean views bound to it.
        canvasLayout.removeAllViews();
        cutoutView = new MaskView2(context, sourceBitmap, maskBitmap, new CutoutCanvasListener());
        cutoutView.setDefaultType(MaskType.Mode.FLOOD);
        cutoutView.bindButtons(undoView, redoView, cleanView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        canvasLayout.addView(cutoutView, params);
    }

    /**
     * 设置配置参数
     *
     * @param config
     */
    public void onLayerChanged(SeekEditNode config) {
        // Canvas editing is switched off whenever a config node is chosen. The bar is zero-based:
        // with min -50, max 50 and current 10 it gets max 100 and progress 60. A null node changes
        // nothing else.
        cutoutView.setIsEdit(false);
        currentLayer = config;
        if (currentLayer != null) {
            progressBar.setMax(currentLayer.max - currentLayer.min);
            progressBar.setProgress(currentLayer.current - currentLayer.min);
            // A new drag listener is attached on each call. It reads currentLayer, and this code
            // attaches it only after a non-null node has been stored.
            seekBarView.setOnTouchListener(new CutoutSeekTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    private void switchTab(String tabId) {
        // The seek area is hidden on every tab change. The canvas is reset only when entering or
        // leaving the shape tab; moving between other tabs, or choosing the shape tab again, keeps
        // the drawing. currentTab starts as an empty string, so the first switch to the shape tab
        // also resets.
        seekLayout.setVisibility(View.INVISIBLE);
        if (currentTab.equals("TAB_SHAPE_ID") && !tabId.equals("TAB_SHAPE_ID")) {
            cutoutView.reset();
        } else if (!currentTab.equals("TAB_SHAPE_ID") && tabId.equals("TAB_SHAPE_ID")) {
            cutoutView.reset();
        }
        // Mask and shape tabs turn editing on and the config tab turns it off, and each of these
        // swaps its own panel into basicOperationLayout. The shape tab also sets the CUT_SHAPE
        // mask type and gives the shared shape list to the canvas.
        if ("TAB_MASK_ID".equals(tabId)) {
            cutoutView.setIsEdit(true);
            basicOperationLayout.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            basicOperationLayout.addView(opController.getMaskView(), params);
        } else if ("TAB_CONFIG_ID".equals(tabId)) {
            cutoutView.setIsEdit(false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            basicOperationLayout.removeAllViews();
            basicOperationLayout.addView(opController.getConfigView(), params);
        } else if ("TAB_SHAPE_ID".equals(tabId)) {
            cutoutView.setIsEdit(true);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            basicOperationLayout.removeAllViews();
            basicOperationLayout.addView(opController.getShapeView(), params);
            cutoutView.setMask(MaskType.forKey("CUT_SHAPE"));
            cutoutView.setShapeManager(state.binding);
        }
        // Stored for any id, including one that none of the branches above matched.
        currentTab = tabId;
    }

    /**
     * The listed tool ids become the canvas mode through MaskType.forKey. Ids that start with
     * MASK_SHAPE_ID reset the canvas and then make that shape current. Any other id is ignored.
     */
    private void onItemSelected(String id) {
        if ("CONFIG".equals(id)) {

        } else if ("FILL_SRC".equals(id) || "FILL_MASK".equals(id)
                || "FLOOD".equals(id) || "FLOOD_CLEAN".equals(id)
                || "PAINT_SRC".equals(id) || "PAINT_MASK".equals(id)
                || "RECT_SELECT".equals(id)) {
            Log.d("demo3", "checkItem:" + id);
            cutoutView.setMask(MaskType.forKey(id));
        } else if (id.startsWith("MASK_SHAPE_ID")) {
            cutoutView.reset();
            cutoutView.setCurrentShape(id);
        }
    }

    private void applyCutout() {
        // When the export returns null, a hint toast is shown instead of the preview.
        Bitmap bitmap = cutoutView.exportBitmap(true);
        if (bitmap != null) {
            showCutoutResult(bitmap);
        } else {
            ToastUtil.show(context, ResourceIds.Strings.cutout_tab_tips);
        }
    }

    private void showCutoutResult(Bitmap source) {
        // The main layout stays hidden until onBackPressed or the iv_next_left click makes it
        // visible again. A new save listener is set each time the preview opens.
        mainLayout.setVisibility(View.INVISIBLE);
        previewManager.show(context, source);
        resultCallback = new CutoutSaveListener(this);
        previewManager.setChangeListener(resultCallback);
    }

    @Override
    public void onClick(View v) {
        // The four effect ids switch the preview mode. iv_next_left closes the preview only if it
        // is showing.
        int id = v.getId();
        if (id == ResourceIds.Id.layout_none) {
            previewManager.selectNoneMode(context);
        } else if (id == ResourceIds.Id.layout_blur) {
            previewManager.selectBlurMode(context);
        } else if (id == ResourceIds.Id.layout_shadow) {
            previewManager.selectShadowMode(context);
        } else if (id == ResourceIds.Id.layout_edge) {
            previewManager.selectEdgeMode(context);
        } else if (id == ResourceIds.Id.iv_next_left) {
            if (previewManager != null && previewManager.isShowing()) {
                previewManager.hide();
                mainLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == ResourceIds.Id.iv_next_right) {
            // The cut-out picture with its edge effect goes back to the editor as the new step.
            returnResult(previewManager.previewBitmap);
        } else if (id == ResourceIds.Id.layout_color) {
            showColorDialog();
        }
    }

    /**
     * The dialog is built once and reused. It is not shown while the activity is finishing, and
     * onDestroy releases it.
     */
    private void showColorDialog() {
        if (colorDialog == null) {
            colorDialog = new ColorDialog(context, new CutoutStateListener(this));
        }
        if (!isFinishing()) {
            colorDialog.show();
        }
    }

    /**
     * 配置被调整
     *
     * @param id
     * @param value
     */
    public void onConfigChanged(String id, int value) {
        // Maps a config id to the matching canvas setter, and unknown ids are ignored. The seek
        // drag calls this once, when the finger lifts.
        if ("CONFIG_SIZE".equals(id)) {
            cutoutView.setPaintSize(value);
        } else if ("CONFIG_ALPHA".equals(id)) {
            cutoutView.setPaintAlpha(value);
        } else if ("CONFIG_BLUR".equals(id)) {
            cutoutView.setPaintBlur(value);
        } else if ("CONFIG_OFFSET".equals(id)) {
            cutoutView.setDistNum(value);
        }
    }

    /**
     * Animates only if isInit is set or the view's current visibility differs from the target,
     * where isUp means visible. Up slides from one view height below into place, and down slides
     * the other way. The final visibility is set by the listener when the 180 ms animation ends,
     * not at the start.
     */
    private void slideView(View v, boolean isUp, boolean isInit) {
        float fromYValue = 1.0f, toYValue = 1.0f;
        if (isInit || (v.getVisibility() == View.VISIBLE) != isUp) {
            if (isUp) {
                toYValue = 0.0f;
            } else {
                fromYValue = 0.0f;
            }
            Animation fuseAnimIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, fromYValue,
                    Animation.RELATIVE_TO_SELF, toYValue);
            fuseAnimIn.setDuration(180);
            fuseAnimIn.setInterpolator(new AccelerateInterpolator());
            fuseAnimIn.setAnimationListener(new CutoutAnimationListener(v, isUp));
            v.startAnimation(fuseAnimIn);
        }
    }

    /**
     * Sets the target visibility only when the slide ends, so a view sliding down stays visible
     * until then.
     */
    class CutoutAnimationListener extends AnimationAdapter {
        View targetView;
        boolean visibleOnEnd;

        public CutoutAnimationListener(View view, boolean visibleOnEnd) {
            this.targetView = view;
            this.visibleOnEnd = visibleOnEnd;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (visibleOnEnd) {
                targetView.setVisibility(View.VISIBLE);
            } else {
                targetView.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    class CutoutTabListener implements CutoutToolViews.ToolListener {
        @Override
        public void onTabSelected(String tabId) {
            switchTab(tabId);
        }

        @Override
        public void onItemSelected(String id) {
            CutoutActivity.this.onItemSelected(id);
        }

        @Override
        public void onConfigClicked(String configId) {

        }

        @Override
        public void onConfigItemSelected(String id) {
            // Looks the id up in the shared store and opens the seek bar for that node.
            SeekEditNode node = state.getConfig(id);
            onLayerChanged(node);
        }
    }

    /**
     * Tracks one drag on the seek area. The progress at touch-down is the base, and each move sets
     * base plus the whole drag offset, so steps do not add up across moves.
     */
    class CutoutSeekTouchListener implements View.OnTouchListener {

        int downX = 0;
        int lastX = 0;
        int startProgress = 0;
        int currentProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = (int) event.getX();
                    lastX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    // The canvas is updated only on release, and only if the bar moved during the
                    // drag; moves update just the bar and the tool views.
                    if (progressBar.getProgress() != startProgress) {
                        onConfigChanged(currentLayer.name, currentLayer.current);
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    lastX = (int) event.getX();
                    currentProgress = progressBar.getProgress();

                    // For ranges above 2, the drag distance is scaled to the range and divided by
                    // 0.9, so about 90% of the width spans the whole range. For 0..100 on a 900 px
                    // view, a 90 px drag gives (90*101/900)/0.9 = 11.2, truncated to 11 and added
                    // to the base. ProgressBar clamps the result to 0..max.
                    if (currentLayer.max - currentLayer.min > 2) {
                        int progressDivide = (int) (((lastX - downX) * (currentLayer.max - currentLayer.min + 1.0f) / v.getWidth()) / 0.9f);
                        progressBar.setProgress(progressDivide + startProgress);
                    } else {
                        // Small ranges step exactly one from the base, and a drag of zero counts
                        // as a step down.
                        int progressDivide = 1;
                        if (lastX - downX > 0) {
                            progressDivide = 1;
                        } else {
                            progressDivide = -1;
                        }
                        progressBar.setProgress(progressDivide + startProgress);
                    }

                    // current is kept in the node's own units, progress plus min, and sent to the
                    // tool views only when the bar actually changed.
                    if (progressBar.getProgress() != currentProgress) {
                        currentLayer.current = progressBar.getProgress() + currentLayer.min;
                        opController.setConfigValue(currentLayer.name, currentLayer.current);
                    }
                    break;
                }
            }
            // Returning true keeps the move and up events of the gesture coming to this listener.
            return true;
        }
    }

    /**
     * Both callbacks post their work with runOnUiThread, so the view updates run on the UI thread
     * whichever thread raises them.
     */
    class CutoutCanvasListener implements MaskView2.MaskListener {
        final CutoutActivity activity = CutoutActivity.this;

        @Override
        public void onSave() {
            CutoutActivity.this.runOnUiThread(new ResetProgressRunnable(this));
        }

        @Override
        public void onCancel() {
            CutoutActivity.this.runOnUiThread(new FinishProgressRunnable(this));
        }
    }

    /**
     * While the preview label is held, the compare image shows a new
     * cutoutView.exportBitmap(false), made on each press; release or cancel hides it.
     */
    class CutoutCompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    compareView.setImageBitmap(cutoutView.exportBitmap(false));
                    compareView.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    compareView.setVisibility(View.INVISIBLE);
                    break;
            }
            return true;
        }
    }
}
