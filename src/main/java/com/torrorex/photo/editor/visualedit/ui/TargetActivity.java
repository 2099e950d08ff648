/*
 * Shows an edit screen for the session's source bitmap. The bitmap is wrapped in a TargetBitmaps
 * held by a TargetContainerView on the canvas, and VisualEditPanel4 supplies the tab bar and the
 * bottom panels. The panel reports user choices through ToolCallback, which switches tabs, picks a
 * model index, slides the config panel in or out, or opens a seek strip. Horizontal drags on that
 * strip change a progress value, and on release the value is pushed to the target view. initData
 * must run before initViews, because the views read panelController and sourceBitmap.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.view.target.TargetBitmaps;
import com.torrorex.photo.editor.visualedit.view.target.TargetContainerView;
import com.torrorex.photo.face.ImageMath;

public class TargetActivity extends BaseActivity {

    /**
     * Created in initCanvas and recycled in onDestroy; it stays null when onCreate returns before
     * initViews.
     */
    TargetBitmaps targetManager;
    private RelativeLayout tabsLayout;
    private RelativeLayout basicOperationLayout;
    private RelativeLayout plusOperationLayout;
    private RelativeLayout seekLayout;

    private ProgressBar progressBar;
    private RelativeLayout canvasLayout;
    private TextView titleView;
    private ImageView compareImageView;
    /**
     * Holding this view down shows the session's source bitmap in compareImageView until the
     * finger lifts.
     */
    View compareView;

    private TargetContainerView targetView;
    private MaskBrushView editTool;
    private Bitmap sourceBitmap;

    /**
     * Only switchTab assigns this, to "TAB_MODEL" or "TAB_PARAM"; it is null until the panel
     * reports a tab, and applyResult reads it to pick which bitmap to save.
     */
    private String currentTab;
    private VisualEditPanel4 panelController;
    private ToolCallback toolState;
    /**
     * Node that the seek strip edits; showSeekBar sets it, and SeekTouchListener writes its
     * current value during drags.
     */
    private EditTemplate.SeekEditNode currentSeekParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData may already have called finish(), but that does not stop this method, so
        // returning here avoids building views around a missing or recycled bitmap.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        initViews();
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        if (view.getId() == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (view.getId() == ResourceIds.Id.iv_right) {
            applyResult();
        }
    }

    /**
     * Saves the mask brush's result when currentTab is "TAB_MASK", otherwise the target view's
     * rendered bitmap.
     */
    private void applyResult() {
        if ("TAB_MASK".equals(currentTab)) {
            saveResult(editTool.getResultBitmap());
        } else {
            saveResult(targetView.getBitmap());
        }
    }


    private void initViews() {
        setContentView(ResourceIds.LayoutId.edit_activity_target);

        tabsLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        basicOperationLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        plusOperationLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);

        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);

        compareImageView = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        compareView = findViewById(ResourceIds.Id.iv_compare);

        titleView.setText(ResourceIds.Strings.edit_cate_effect_target);
        compareView.setOnTouchListener(new CompareTouchListener());

        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));

        // Built here so onConfigTab, showSeekBar, onPaintConfigClick and applyResult can call it
        // whichever tab is shown.
        editTool = new MaskBrushView(context);

        // Runs after the lookups above because initCanvas writes to titleView and adds to
        // canvasLayout.
        initCanvas();

        initTabBar();
    }

    /**
     * Replaces whatever the tab area holds with the panel's tab view, filling the area.
     */
    private void initTabBar() {
        tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabsLayout.addView(panelController.getTabView(), bottomLayoutParams);
    }

    private void initData() {
        ImageMath.init(context);
        toolState = new ToolCallback();
        panelController = new VisualEditPanel4(context, toolState);
        // Taken from the shared EditorSession singleton rather than the intent.
        sourceBitmap = EditorSession.getInstance().getSourceBitmap();
        // finish() does not return from onCreate, so onCreate repeats this check before
        // initViews.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            finish();
        }
    }

    private void initCanvas() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            // A non-empty extra replaces the default title set in initViews; a missing or empty
            // one keeps it.
            String visualEffectName = getIntent().getStringExtra("INTENT_VISUAL_NAME");
            if (visualEffectName != null && !"".equals(visualEffectName)) {
                titleView.setText(visualEffectName);
            }
            targetManager = new TargetBitmaps(sourceBitmap);
            targetView = new TargetContainerView(context, targetManager);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            canvasLayout.addView(targetView, lp);
        } else {
            finish();
        }
    }

    /**
     * Always hides the plus panel and the seek strip first; only the two known codes then
     * re-attach targetView and swap the bottom panel, so any other code just hides them.
     */
    private void switchTab(String tabCode) {
        animateVisibility(plusOperationLayout, false, false);
        seekLayout.setVisibility(View.INVISIBLE);
        if ("TAB_MODEL".equals(tabCode)) {
            this.currentTab = tabCode;
            //显示选择模版tab
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams canvasLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            canvasLayout.addView(targetView, canvasLayoutParams);

            basicOperationLayout.removeAllViews();
            RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            basicOperationLayout.addView(panelController.getModelView(), bottomLayoutParams);

            // The model tab turns the target view's blur on, and the parameter tab below turns it
            // off.
            targetView.setBlurVisible(true);

        } else if ("TAB_PARAM".equals(tabCode)) {
            this.currentTab = tabCode;
            //显示调整tab
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams canvasLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            canvasLayout.addView(targetView, canvasLayoutParams);

            basicOperationLayout.removeAllViews();
            RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            basicOperationLayout.addView(panelController.getToolView(), bottomLayoutParams);

            targetView.setBlurVisible(false);

        }
    }

    /**
     * "CONFIG" turns off brush editing and slides the config view into the plus panel; the four
     * fill and paint codes set the brush's mask type from the code, and any other code is ignored.
     */
    private void onConfigTab(String maskCode) {
        if ("CONFIG".equals(maskCode)) {
            editTool.setIsEdit(false);
            RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            plusOperationLayout.removeAllViews();
            plusOperationLayout.addView(panelController.getConfigView(), bottomLayoutParams);
            animateVisibility(plusOperationLayout, true, false);
        } else if ("FILL_SRC".equals(maskCode)
                || "FILL_MASK".equals(maskCode)
                || "PAINT_SRC".equals(maskCode)
                || "PAINT_MASK".equals(maskCode)) {
            editTool.setMask(MaskType.fromCode(maskCode));
        }
    }

    /**
     * Unless force is true, nothing happens when the view already matches the request; a GONE view
     * counts as not visible. Visibility itself changes only when the animation ends, through
     * VisibilityAnimationListener.
     */
    private void animateVisibility(final View v, final boolean visibility, boolean force) {
        if (!force && (v.getVisibility() == View.VISIBLE) == visibility)
            return;
        float fromTop = 0;
        float toTop = 0;
        // Offsets are fractions of the view's own height: showing slides from one height below
        // (1.0) up to its place (0.0), and hiding slides down by one height.
        if (visibility) {
            fromTop = 1.0f;
            toTop = 0.0f;
        } else {
            fromTop = 0.0f;
            toTop = 1.0f;
        }

        final Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromTop,
                Animation.RELATIVE_TO_SELF, toTop);
        // Lasts 180 ms and speeds up toward the end.
        anim.setDuration(180);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setAnimationListener(new VisibilityAnimationListener(v, visibility));
        v.startAnimation(anim);
    }

    /**
     * Brush editing is turned off even when the node is null; in that case the strip's visibility
     * is left as it was.
     */
    private void showSeekBar(EditTemplate.SeekEditNode seekEditNode) {
        editTool.setIsEdit(false);
        currentSeekParam = seekEditNode;
        if (currentSeekParam != null) {
            // The bar is zero-based. For min -100, max 100 and current 20, the bar gets max 200
            // and progress 120.
            progressBar.setMax(currentSeekParam.max - currentSeekParam.min);
            progressBar.setProgress(currentSeekParam.current - currentSeekParam.min);
            // Each call installs a fresh listener, so drag state from an earlier node does not
            // carry over.
            seekLayout.setOnTouchListener(new SeekTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the three model codes to indexes 0, 1 and 2; an unknown code leaves the current model
     * unchanged.
     */
    private void selectModel(String modelCode) {
        if ("MODEL_CIRCLE".equals(modelCode)) {
            targetView.setModel(0);
        } else if ("MODEL_LINEAR".equals(modelCode)) {
            targetView.setModel(1);
        } else if ("MODEL_MIRROR".equals(modelCode)) {
            targetView.setModel(2);
        }
    }

    private void notifySeekTool(String name) {
        if ("SEEK_TOOL_EXPOSURE".equals(name)) {
            // Each of the four recognised names goes the same way: onConfigSelected looks up its
            // seek node and opens the strip. Other names are ignored.
            toolState.onConfigSelected(name);
        } else if ("SEEK_TOOL_CONTRAST".equals(name)) {
            toolState.onConfigSelected(name);
        } else if ("SEEK_TOOL_SATURATION".equals(name)) {
            toolState.onConfigSelected(name);
        } else if ("SEEK_TOOL_HUE".equals(name)) {
            toolState.onConfigSelected(name);
        }
    }

    /**
     * Receives the node's real value in its min..max range, not the zero-based bar progress.
     */
    private void applySeekValue(String name, int progress) {
        if ("SEEK_TOOL_EXPOSURE".equals(name)) {
            targetView.setExposure(progress);
        } else if ("SEEK_TOOL_CONTRAST".equals(name)) {
            targetView.setContrast(progress);
        } else if ("SEEK_TOOL_SATURATION".equals(name)) {
            targetView.setSaturation(progress);
        } else if ("SEEK_TOOL_HUE".equals(name)) {
            targetView.setHue(progress);
        }
    }

    @Override
    protected void onDestroy() {
        //清理
        if (targetManager != null) {
            targetManager.recycle();
        }
        super.onDestroy();
    }

    /**
     * Listener handed to VisualEditPanel4; each callback forwards to one of the activity's
     * methods.
     */
    class ToolCallback implements VisualEditPanel4.ToolListener {

        @Override
        public void onTabSelected(String tabCode) {
            switchTab(tabCode);
        }

        @Override
        public void onModelSelected(String modelCode) {
            selectModel(modelCode);
        }

        @Override
        public void onToolSelected(String name) {
            notifySeekTool(name);
        }

        @Override
        public void onMaskSelected(String maskCode) {
            onConfigTab(maskCode);
        }

        @Override
        public void onPaintConfigClick(String maskCode) {
            // Reverses what onConfigTab does for "CONFIG": it hides the config panel and the seek
            // strip and turns brush editing back on.
            if ("CONFIG".equals(maskCode)) {
                animateVisibility(plusOperationLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                editTool.setIsEdit(true);
            }
        }

        @Override
        public void onConfigSelected(String name) {
            EditTemplate.SeekEditNode seekEditNode = panelController.getSeekConfig(name);
            showSeekBar(seekEditNode);
        }
    }

    class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On down it loads the session bitmap again each time, and on up or cancel it hides
            // the overlay.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    compareImageView.setImageBitmap(EditorSession.getInstance().getSourceBitmap());
                    compareImageView.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    compareImageView.setVisibility(View.INVISIBLE);
                    break;
            }
            // Returning false leaves the gesture to the view's own touch handling, so the later UP
            // or CANCEL arrives only if that handling takes the gesture.
            return false;
        }
    }

    /**
     * Measures each move against the down point and the progress at down, not against the previous
     * move.
     */
    class SeekTouchListener implements View.OnTouchListener {
        int downX = 0;
        int lastX = 0;
        int startProgress = 0;
        int lastProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    lastX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.lastX = (int) event.getX();
                    this.lastProgress = progressBar.getProgress();
                    // Ranges wider than 2 units scale the drag: skip = dx * (range + 1) / width /
                    // 0.9. For range 200, width 900 and a 90 px drag, that is 90 * 201 / 900 / 0.9
                    // ≈ 22.3, truncated to 22, so about 90% of the width spans the whole range.
                    if (currentSeekParam.max - currentSeekParam.min > 2) {
                        // 滑动距离按控件宽度换算为进度增量
                        // 1.0f使计算按float进行
                        int skip = (int) (((this.lastX - this.downX)  * (currentSeekParam.max - currentSeekParam.min + 1.0f)) / v.getWidth() / 0.9f);
                        progressBar.setProgress(startProgress + skip);
                    } else {
                        // Narrow ranges move exactly one unit from the start value in the drag's
                        // direction; zero displacement counts as -1.
                        int skip = (this.lastX - this.downX) > 0 ? 1 : -1;
                        progressBar.setProgress(startProgress + skip);
                    }
                    // The node and its label update only when the bar value actually changed. The
                    // target view is not touched until the finger lifts.
                    if (progressBar.getProgress() != this.lastProgress) {
                        currentSeekParam.current = progressBar.getProgress() + currentSeekParam.min;
                        panelController.updateValueText(currentSeekParam.name, currentSeekParam.current);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A drag that ends at its starting progress applies nothing.
                    if (progressBar.getProgress() != this.startProgress) {
                        panelController.updateValueText(currentSeekParam.name, currentSeekParam.current);
                        applySeekValue(currentSeekParam.name, currentSeekParam.current);
                    }
                    break;
            }
            // Claiming every event keeps the whole gesture coming to this listener.
            return true;
        }
    }

    class VisibilityAnimationListener extends AnimationAdapter {

        /**
         * Shadows the activity's targetView field: inside this class the name means the animated
         * view.
         */
        View targetView;
        boolean visibleOnEnd;

        public VisibilityAnimationListener(View v, boolean visibleOnEnd) {
            targetView = v;
            this.visibleOnEnd = visibleOnEnd;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Sets the final visibility once the slide ends, so a hidden panel becomes INVISIBLE
            // rather than staying shifted.
            if (visibleOnEnd)
                targetView.setVisibility(View.VISIBLE);
            else
                targetView.setVisibility(View.INVISIBLE);
            super.onAnimationEnd(animation);
        }
    }
}
