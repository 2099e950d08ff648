/*
 * Lets the user patch the session photo with a mend brush and then limit the patch with a painted
 * mask. onCreate calls initModules, which creates the VisualEditPanels with a PatchEventListener
 * and loads the bitmap; if there is no usable bitmap it returns before any view is built.
 * setupCanvas wraps the bitmap in a MendHistory, whose mode comes from the intent type, and a
 * MendContainerView that reports back through the MendEditListener methods. onMendStart sets
 * patchFlag and onSaved clears it, and that flag decides both whether TAB_MASK can open and what
 * confirm does. When the user leaves TAB_MASK for TAB_PATCH, applyMask bakes the painted mask into
 * an overlay on the mend view.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.MendEditListener;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskView;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.view.mend.MendContainerView;
import com.torrorex.photo.editor.visualedit.view.mend.MendHistory;
import com.torrorex.photo.face.ImageMath;

/**
 * 可视化工具  - 修补
 */
public class PatchActivity extends BaseActivity implements MendEditListener {

    /**
     * Mode 0 or 1 is chosen from the intent in setupCanvas; in mode 1 slider moves reach the brush
     * during a drag, in mode 0 only on release.
     */
    MendHistory mendModel;       // 修复笔填充模式定义
    private RelativeLayout layoutTabs;               // 可视化工具页面标签定义
    private RelativeLayout layoutOperationBasic;     // 可视化工具页面主体参数定义
    private RelativeLayout layoutOperationPlus;      // 可视化工具页面配置参数定义
    private RelativeLayout seekLayout;               // Seek
    private MendContainerView mendView;
    private RelativeLayout canvasLayout;             // Canvas(image and mask)
    private ProgressBar progressBar;                 // ProgressBar
    private View seekView;                           // SeekView(overlay)
    View canvasMask;                                 // CompareView(overlay)
    private TextView titleText;                      // 标题
    private ImageView compareImage;

    private EditTemplate.SeekEditNode currentItem;   // 当前Item
    private String tabName;                          // Tab

    /**
     * 界面上各动作监听事件等
     **/
    private PatchEventListener callback;
    /**
     * Supplies the toolbar, the patch, mask and config panels, and the seek nodes looked up by
     * key.
     */
    private VisualEditPanels toolManager;

    private boolean comparing = false;  // 是否处于对比预览模式(按下预览)的标志
    private Bitmap bitmap;              // 默认编辑图
    private MaskView maskEditor;
    /**
     * True from onMendStart until onSaved; it gates both the confirm path and canSwitchToMaskTab.
     */
    boolean patchFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no usable bitmap is found, finish() is requested and initViews is skipped, so every
        // view field stays null.
        initModules();
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }
        initViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        if (v.getId() == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (v.getId() == ResourceIds.Id.iv_right) {
            onConfirm();
        }
    }

    private void onConfirm() {
        // With a pending patch on the mask tab, confirm returns the masked blend; in every other
        // case it asks the mend view to apply its work.
        if ("TAB_MASK".equals(tabName) && patchFlag) {
            onResult(maskEditor.getResultBitmap());
        } else {
            mendView.applyMend();
        }
    }

    /**
     * 构造可视化编辑窗口
     */
    private void initViews() {
        setContentView(ResourceIds.LayoutId.edit_activity_patch);

        layoutTabs = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        layoutOperationBasic = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        layoutOperationPlus = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);

        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareImage = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        canvasMask = findViewById(ResourceIds.Id.iv_compare);
        seekView = findViewById(ResourceIds.Id.layout_seek);

        // Replaced by the intent title in setupCanvas.
        titleText.setText(ResourceIds.Strings.synth_title);

        canvasMask.setOnTouchListener(new CompareTouchListener());
        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
        // 遮罩
        maskEditor = new MaskView(context);

        // Relies on toolManager and bitmap from initModules, and must run before any tab switch
        // because switchTab uses mendView and mendModel.
        setupCanvas();
        showToolPanel();
    }

    private void showToolPanel() {
        layoutTabs.removeAllViews();
        RelativeLayout.LayoutParams toolParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        );
        layoutTabs.addView(toolManager.getToolBar(), toolParams);
    }

    /**
     * 初始化所有相关数据和动作响应事件
     */
    private void initModules() {
        ImageMath.init(context);
        callback = new PatchEventListener();
        // Created before the bitmap check; the callback is kept in a field so onToolSelected can
        // reuse its onConfigItemSelected lookup.
        toolManager = new VisualEditPanels(context, callback);
        bitmap = EditorSession.getInstance().getBitmap();
        if (null == bitmap || bitmap.isRecycled()) {
            finish();
        }
    }

    private void setupCanvas() {
        String title = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        titleText.setText(title);

        final int type = getIntent().getIntExtra("INTENT_VISUAL_TYPE", 0);

        mendModel = new MendHistory(context, bitmap);
        // An intent type of 7 selects mode 0; any other value, including the default 0 when the
        // extra is missing, selects mode 1.
        if (type == 7) {
            mendModel.mode = 0;
        } else {
            mendModel.mode = 1;
        }
        mendView = new MendContainerView(context, mendModel, this);
        // Starts the brush from the panel's current TOOL_BLUR and TOOL_ALPHA values so the view
        // matches the displayed sliders.
        mendView.setBrushParams(toolManager.getConfig("TOOL_BLUR").value, toolManager.getConfig("TOOL_ALPHA").value);

        RelativeLayout.LayoutParams mendParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        );
        canvasLayout.addView(mendView, mendParams);
    }

    // ======================================== 修复笔回调事件 ====================================== //

    @Override
    public void onComposeStart() {

    }

    public void onRedo() {

    }

    @Override
    public void onComposeResult(Bitmap res) {
        onResult(res);
    }

    @Override
    public void onMendStart() {
        // A new mend starts a pending patch and discards any mask painted for the earlier state.
        patchFlag = true;
        if (null != maskEditor) {
            maskEditor.recycleMask();
        }
    }

    @Override
    public void onUndoRedoChanged(boolean redoable, boolean undoable) {
        // Passed straight through in the same redoable, undoable order.
        mendView.setUndoRedoEnabled(redoable, undoable);
    }

    @Override
    public void onSaved() {
        // 清除界面遮罩
        mendView.setMaskBitmap(null);
        // After a save, the overlay and the mask are cleared and the pending flag is reset, so
        // confirm goes back to applyMend.
        maskEditor.recycleMask();
        patchFlag = false;
    }

    // Receives the finished result bitmap
    private void onResult(Bitmap result) {
        returnResult(result);
    }

    // ======================================== Tab事件 ====================================== //

    private void switchTab(String tab) {
        // Hides the config panel and seek strip before any tab change.
        animateView(layoutOperationPlus, false, false);
        seekLayout.setVisibility(View.INVISIBLE);

        if ("TAB_PATCH".equals(tab)) {
            if ("TAB_MASK".equals(this.tabName)) {
                // Leaving the mask tab bakes the painted mask into an overlay on the mend view
                // before it is shown again.
                mendView.setMaskBitmap(applyMask());
            }
            this.tabName = tab;

            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams patchParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            );
            canvasLayout.addView(mendView, patchParams);

            layoutOperationBasic.removeAllViews();
            RelativeLayout.LayoutParams flParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            );
            layoutOperationBasic.addView(toolManager.getPatchPanel(mendModel.mode), flParams);
        } else if ("TAB_MASK".equals(tab)) {
            // Selecting TAB_MASK while already on it only re-enables painting and keeps the canvas
            // and the current mask.
            if (!"TAB_MASK".equals(this.tabName)) {
                canvasLayout.removeAllViews();
                RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                );
                canvasLayout.addView(maskEditor, maskParams);

                // Uses the mend view's temporary bitmap when it has one, otherwise the current
                // history bitmap, so the mask chooses between the committed and the patched image.
                Bitmap m = mendView.getTmpBitmap();
                if (null == m) {
                    m = mendModel.getCurrentBitmap();
                }
                maskEditor.setBitmaps(mendModel.getCurrentBitmap(), m);

                layoutOperationBasic.removeAllViews();
                RelativeLayout.LayoutParams cParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                );
                layoutOperationBasic.addView(toolManager.getMaskPanel(), cParams);
            }
            maskEditor.setIsEdit(true);
            this.tabName = tab;
        }
    }


    /**
     * Handle paint mode changed or config clicked
     */
    private void onPanelEvent(String mode) {
        // 设置当前式样参数等设置
        if ("CONFIG".equals(mode)) {
            maskEditor.setIsEdit(false);
            // 切换式样
            RelativeLayout.LayoutParams configParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            );
            layoutOperationPlus.removeAllViews();
            layoutOperationPlus.addView(toolManager.getConfigPanel(), configParams);
            animateView(layoutOperationPlus, true, false);
        } else if ("FILL_SRC".equals(mode) || "FILL_MASK".equals(mode) || "PAINT_SRC".equals(mode) || "PAINT_MASK".equals(mode)) {
            // Each paint mode name is mapped to a MaskType by key.
            maskEditor.setMask(MaskType.fromKey(mode));
        }
    }

    /**
     * Skips the animation when visibility already matches, unless forced; the Y values are passed
     * start-then-end as toY, fromY, so showing slides up into place and hiding slides down.
     */
    private void animateView(final View v, final boolean show, final boolean animate) {
        if (animate || (v.getVisibility() == View.VISIBLE) != show) {
            float toY = show ? 1 : 0;
            float fromY = show ? 0 : 1;

            Animation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, toY,
                    Animation.RELATIVE_TO_SELF, fromY
            );
            anim.setDuration(180);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setAnimationListener(new FadeAnimationListener(v, show));
            v.startAnimation(anim);
        }
    }

    private void bindItem(EditTemplate.SeekEditNode item) {
        // Pauses mask painting while the slider is shown.
        maskEditor.setIsEdit(false);
        this.currentItem = item;

        if (null != this.currentItem) {
            // Bar units are offsets from min; with min 10, max 60 and current 30, max becomes 50
            // and progress 20.
            progressBar.setMax(this.currentItem.max - this.currentItem.min);
            progressBar.setProgress(this.currentItem.current - this.currentItem.min);

            seekView.setOnTouchListener(new SeekTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * handle config item event
     */
    private void onToolSelected(String name) {
        // TOOL_LOCATION only hides the slider, TOOL_REVERSE does nothing here, and blur and alpha
        // reuse the listener's node lookup to bind the slider.
        if ("TOOL_LOCATION".equals(name)) {
            seekLayout.setVisibility(View.INVISIBLE);
        } else if ("TOOL_REVERSE".equals(name)) {

        } else if ("TOOL_BLUR".equals(name)) {
            callback.onConfigItemSelected(name);
        } else if ("TOOL_ALPHA".equals(name)) {
            callback.onConfigItemSelected(name);
        }
    }

    /**
     * Handle param changed
     */
    private void onParamChanged(String key, int value) {
        // TOOL_ keys adjust the mend brush; CONFIG_ keys adjust the mask brush.
        if ("TOOL_BLUR".equals(key)) {
            mendView.setBrushHardness(value);
        } else if ("TOOL_ALPHA".equals(key)) {
            mendView.setBrushOpacity(value);
        } else if ("CONFIG_SIZE".equals(key)) {
            maskEditor.setPaintSize(value);
        } else if ("CONFIG_ALPHA".equals(key)) {
            maskEditor.setPaintAlpha(value);
        } else if ("CONFIG_BLUR".equals(key)) {
            maskEditor.setPaintBlur(value);
        }
    }

    private Bitmap applyMask() {
        Bitmap m = maskEditor.getMaskBitmap();
        Bitmap b = mendModel.getCurrentBitmap();
        // Both arrays are sized from b and the output uses m's size, so the mask bitmap must have
        // the same width and height as the current bitmap.
        int[] res = new int[b.getWidth() * b.getHeight()];
        b.getPixels(res, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int[] mask = new int[b.getWidth() * b.getHeight()];
        m.getPixels(mask, 0, m.getWidth(), 0, 0, m.getWidth(), m.getHeight());
        // 附带效果
        ImageMath.grayAlpha(res, b.getWidth(), b.getHeight(), mask, 1);
        return Bitmap.createBitmap(res, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    // ======================================== 可视化事件监听 ====================================== //

    /**
     * 可视化参数面板事件
     */
    class PatchEventListener implements VisualEditPanels.VisualEditListener {

        @Override
        public void onTabSelected(String tab) {
            switchTab(tab);
        }

        @Override
        public void onToolSelected(String tool) {
            PatchActivity.this.onToolSelected(tool);
        }

        @Override
        public void onPaintModeChanged(String mode) {
            onPanelEvent(mode);
        }

        @Override
        public void onConfigPanelClicked(String item) {
            if ("CONFIG".equals(item)) {
                animateView(layoutOperationPlus, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                maskEditor.setIsEdit(true);
            }
        }

        @Override
        public void onConfigItemSelected(String item) {
            EditTemplate.SeekEditNode node = toolManager.getConfig(item);
            bindItem(node);
        }

        @Override
        public boolean canSwitchToMaskTab() {
            // The mask tab can open only once a mend has started and the mend view reports itself
            // ready.
            return patchFlag && mendView.isReady();
        }
    }

    /**
     * 滑动监听事件
     */
    class SeekTouchListener implements View.OnTouchListener {

        int startX = 0;
        int currentX = 0;

        int startProgress = 0;
        int lastProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) event.getX();
                    currentX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_UP:
                    if (progressBar.getProgress() != startProgress) {
                        // The value text is refreshed on release as well as during the drag, so it
                        // matches the applied value.
                        toolManager.updateValueText(currentItem.name, currentItem.current);  // 数据更新
                        // 数据改变回调
                        onParamChanged(currentItem.name, currentItem.current);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentX = (int) event.getX();
                    lastProgress = progressBar.getProgress();
                    // seek offset
                    if ((currentItem.max - currentItem.min) > 2) {
                        // Spreads range+1 steps over the view width, divided by 0.9 so about 90%
                        // of the width covers the full range; ProgressBar clamps the result to
                        // 0..max.
                        float offset = (currentX - startX) * (currentItem.max - currentItem.min + 1f) / v.getWidth();
                        offset /= 0.9F;
                        progressBar.setProgress((int) offset + startProgress);
                    } else {
                        // Ranges of two steps or fewer move by exactly one; no horizontal movement
                        // counts as -1.
                        int offset = currentX - startX > 0 ? 1 : -1;
                        progressBar.setProgress(offset + startProgress);
                    }
                    if (progressBar.getProgress() != lastProgress) {
                        currentItem.current = progressBar.getProgress() + currentItem.min;
                        toolManager.updateValueText(currentItem.name, currentItem.current);  // 数据更新
                        // In mode 1 each step reaches the brush while dragging; in mode 0 the
                        // value is applied only by the ACTION_UP branch.
                        if (mendModel.mode == 1) {
                            // 数据改变回调
                            onParamChanged(currentItem.name, currentItem.current);
                        }
                    }
                    break;
                default:
                    break;

            }
            // Consumes every event so MOVE and UP keep arriving for this drag.
            return true;
        }
    }

    /**
     * 动画监听事件
     */
    class FadeAnimationListener extends AnimationAdapter {
        View target;
        boolean visible;

        public FadeAnimationListener(View target, boolean visible) {
            this.target = target;
            this.visible = visible;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Final visibility is applied only when the slide animation ends.
            if (visible) {
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    /**
     * 预览对比事件触发监听事件
     */
    class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Shows the session bitmap fetched fresh from EditorSession while pressed, for
                    // comparison with the patched canvas.
                    compareImage.setImageBitmap(EditorSession.getInstance().getBitmap());
                    compareImage.setVisibility(View.VISIBLE);
                    comparing = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    compareImage.setVisibility(View.INVISIBLE);
                    comparing = false;
                    break;
                default:
                    break;
            }
            // Returns false so the view's own touch handling still runs; UP and CANCEL reach this
            // listener only if that handling takes the gesture.
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // mendModel is null when onCreate returned before building views.
        if (null != mendModel) {
            mendModel.release();
        }
        super.onDestroy();
    }

}
