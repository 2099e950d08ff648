/*
 * Blends two photos chosen in DoubleSelectActivity into a double exposure drawn by a
 * DoubleExposureView that fills the canvas layout. onCreate runs initViews, initManagers and
 * loadBitmaps in that order: the view must exist before its layers are set, and VisualEditTabs
 * must exist before its blend modes and tabs are read. Panel events come back through
 * OperationListener, which routes tabs to onTabSelected, sub-options to onSubOption and seek nodes
 * to applyEditState. Drags on the seek area then feed onSeekChanged. Saving starts from the right
 * title button, and the composed bitmap arrives in SaveCallback, which hands it to the editor or
 * to ImageSaver.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ResourceIds.Id;
import com.torrorex.photo.editor.ResourceIds.LayoutId;
import com.torrorex.photo.editor.ResourceIds.Strings;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.DoubleExposureView;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.image.BaseProcess;

public class DoubleExposureActivity extends BaseActivity {
    /**
     * Default value of modeName; onTabSelected applies the alpha seek on the effect tab only while
     * modeName equals this value.
     */
    public static final String MODE_NAME = "DOUBLE_EXPOSURE";

    private TextView titleView;

    private RelativeLayout canvasLayout;
    private RelativeLayout basicLayout;
    private RelativeLayout tabsLayout;
    private RelativeLayout seekLayout;
    private RelativeLayout plusLayout;

    private View seekTouchView;
    private ProgressBar progressBar;

    protected Bitmap firstBitmap;
    protected Bitmap secondBitmap;
    protected VisualEditTabs effectManager;
    private VisualEditPanel2 panelController;

    private DoubleExposureView doubleView;
    String fromSource; // 来自哪里 来自编辑器？或者其它
    protected String modeName = MODE_NAME; // 模式名

    /**
     * Seek node edited by the drag gesture, with ProgressBar progress kept offset by min; while it
     * is null, touches on the seek area are consumed and ignored.
     */
    EditTemplate.SeekEditNode currentState;
    /**
     * Zoom draw type to restore when leaving the mask tab. MASK is set only on the view and never
     * stored here, so switching tabs returns to the last chosen zoom type.
     */
    private DoubleExposureView.DrawType drawType;
    /**
     * Last selected tab name, used so that picking the mask tab again does not rebuild its panel.
     */
    String currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initManagers();
        loadBitmaps();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bitmaps and native helpers are freed after the base class has finished its own teardown.
        releaseResources();
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        if (v.getId() == Id.iv_left) {
            onBackPressed();
        } else if (v.getId() == Id.iv_right) {
            // The view was built with SaveCallback as its listener, so the composed bitmap is
            // delivered to onBitmapReady.
            doubleView.save();
        }
    }

    private void initViews() {
        setContentView(LayoutId.edit_activity_double_exposure);
        titleView = findViewById(Id.tv_title);
        canvasLayout = findViewById(Id.layout_canvas);
        basicLayout = findViewById(Id.layout_operation_basic);
        tabsLayout = findViewById(Id.layout_tabs);
        seekLayout = findViewById(Id.layout_seek);
        plusLayout = findViewById(Id.layout_operation_plus);
        progressBar = findViewById(Id.pb_progress);
        seekTouchView = findViewById(Id.layout_seek);
        // This listener is replaced each time applyEditState receives a node; until then
        // currentState is null and drags do nothing.
        seekTouchView.setOnTouchListener(new ProgressTouchListener());
        // -1 is MATCH_PARENT, so the view fills the canvas in both directions.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
        // modeName already holds MODE_NAME here, because field initializers run before onCreate.
        doubleView = new DoubleExposureView(context, modeName, new SaveCallback());

        canvasLayout.addView(doubleView, rlp);
        titleView.setText(Strings.double_start);
        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
    }

    /**
     * Recycles both layers, releases the view, then releases the BaseProcess state that
     * initManagers set up.
     */
    private void releaseResources() {
        Log.e("demo3", "recycleAll");
        if (firstBitmap != null)
            firstBitmap.recycle();
        if (secondBitmap != null)
            secondBitmap.recycle();
        if (doubleView != null) {
            doubleView.release();
        }
        BaseProcess.release();
    }

    private void initManagers() {
        effectManager = new VisualEditTabs(context, modeName);
        panelController = new VisualEditPanel2(context, effectManager, new OperationListener());
        // Set by DoubleSelectActivity.startEditor; SaveCallback compares it with SOURCE_FROM_EDIT
        // to pick where the result goes.
        fromSource = getIntent().getStringExtra(DoubleSelectActivity.EXTRA_DOUBLE_SELECT_FROM);

        // Both helpers are initialised before any bitmap is loaded; BaseProcess is released again
        // in releaseResources.
        ImageMath.init(context);
        BaseProcess.init(context);
    }

    private void loadBitmaps() {
        // Slot paths are static in DoubleSelectActivity and already reflect any swap made there.
        firstBitmap = loadBitmap(DoubleSelectActivity.getPath(0));
        secondBitmap = loadBitmap(DoubleSelectActivity.getPath(1));
        // If either slot fails to load, the activity closes instead of showing a half-filled
        // blend.
        if (firstBitmap == null || secondBitmap == null) {
            finish();
            return;
        }

        doubleView.setLayers(firstBitmap, secondBitmap);
        // The first blend mode becomes the initial effect, so the view blends before the user
        // picks one.
        VisualEditData.BlendModeItem item = (VisualEditData.BlendModeItem) effectManager.getBlendModes().get(0);
        doubleView.setEffectId(item);
        tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
        tabsLayout.addView(panelController.getItemListView(effectManager.getTabs()), rlp);
        // Zoom tabs restore this type, so the top layer is the default zoom target.
        drawType = DoubleExposureView.DrawType.DST_ZOOM;

    }

    /**
     * Caps both edges at the device maximum from DensityUtil. The proxy key returns the session
     * proxy bitmap, scaled only when an edge exceeds the cap: with size 2048, a 3000x2000 proxy is
     * scaled and a 2000x1500 one is used as is. Any other path is decoded with the same
     * size-by-size bound.
     */
    private Bitmap loadBitmap(final String path) {
        Bitmap bmp;
        int size = DensityUtil.getMaxImageSize(context);
        if (DoubleSelectActivity.PROXY_PATH_KEY.equals(path)) {
            bmp = EditorSession.getInstance().getProxyBitmap();
            if (size < bmp.getWidth() || size < bmp.getHeight()) {
                Bitmap bmpOld = bmp;
                bmp = BitmapUtil.scaleBitmap(bmpOld, size, size);
                // The unscaled bitmap is recycled once the scaled copy exists, so only one copy
                // stays in memory.
                bmpOld.recycle();
            }
        } else {
            bmp = BitmapUtil.decodeFile(path, size, size);
        }
        return bmp;
    }

    /**
     * Every tab first slides the config panel down and hides the seek strip. Effect, zoom and
     * mixer rebuild basicLayout on each call; mask rebuilds it only when coming from another tab.
     */
    private void onTabSelected(String name) {
        animateVisibility(plusLayout, false, false);
        seekLayout.setVisibility(View.INVISIBLE);

        if ("DOUBLE_TAB_EFFECT".equals(name)) {
            basicLayout.removeAllViews();
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
            basicLayout.addView(panelController.getEffectRecyclerView(effectManager.getBlendModes()), rlp);
            if (MODE_NAME.equals(modeName)) {
                // Shows the alpha seek, which also turns view editing off through applyEditState.
                applyEditState(effectManager.getAlphaSeek());
            }

            // Restores the remembered zoom type so the view leaves MASK drawing.
            doubleView.setDrawType(drawType);
            currentTab = name;
        } else if ("DOUBLE_TAB_ZOOM".equals(name)) {
            basicLayout.removeAllViews();
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
            basicLayout.addView(panelController.getZoomView(), rlp);
            doubleView.setIsEdit(true);
            doubleView.setDrawType(drawType);
            currentTab = name;
        } else if ("DOUBLE_TAB_MASK".equals(name)) {
            // Skips rebuilding the mask panel when the mask tab is chosen again.
            if (!"DOUBLE_TAB_MASK".equals(currentTab)) {
                doubleView.setDrawType(DoubleExposureView.DrawType.MASK);
                basicLayout.removeAllViews();
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
                basicLayout.addView(panelController.getMaskView(), rlp);
            }
            currentTab = name;
            doubleView.setIsEdit(true);
        } else if ("DOUBLE_TAB_MIXER".equals(name)) {
            basicLayout.removeAllViews();
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
            basicLayout.addView(panelController.getDeMixView(), rlp);
            doubleView.setIsEdit(true);
            doubleView.setDrawType(drawType);
            currentTab = name;
        }
    }

    /**
     * Maps the node range onto the ProgressBar from zero: min -50, max 50, current 10 gives max
     * 100 and progress 60. A null node clears currentState and leaves the seek strip as it was. A
     * fresh touch listener resets the drag fields.
     */
    private void applyEditState(EditTemplate.SeekEditNode state) {
        doubleView.setIsEdit(false);
        currentState = state;
        if (currentState != null) {
            progressBar.setMax(currentState.max - currentState.min);
            progressBar.setProgress(currentState.current - currentState.min);
            seekTouchView.setOnTouchListener(new ProgressTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Zoom choices update both the view and drawType so later tab switches keep them.
     */
    private void onSubOption(String option) {
        if ("DOUBLE_ZOOM_TOP".equals(option)) {
            doubleView.setDrawType(DoubleExposureView.DrawType.DST_ZOOM);
            drawType = DoubleExposureView.DrawType.DST_ZOOM;
        } else if ("DOUBLE_ZOOM_BOTTOM".equals(option)) {
            doubleView.setDrawType(DoubleExposureView.DrawType.SRC_ZOOM);
            drawType = DoubleExposureView.DrawType.SRC_ZOOM;
        } else if ("CONFIG".equals(option)) {
            doubleView.setIsEdit(false);
            // 打开设置
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
            plusLayout.removeAllViews();
            plusLayout.addView(panelController.getConfigView(), rlp);
            // The config panel slides up from below unless it is already visible.
            animateVisibility(plusLayout, true, false);
        } else if ("FILL_SRC".equals(option)
                || "FILL_MASK".equals(option)
                || "PAINT_SRC".equals(option)
                || "PAINT_MASK".equals(option)) {
            // 设置mask
            doubleView.setMask(MaskType.fromName(option));
        } else if ("ITEM_ID_LOCATION".equals(option)) {
            // 设置可移动
            doubleView.setDrawType(DoubleExposureView.DrawType.DST_ZOOM);
            // Location mode makes the top layer movable and remembers DST_ZOOM for later tabs.
            doubleView.setIsEdit(true);
            drawType = DoubleExposureView.DrawType.DST_ZOOM;
            seekLayout.setVisibility(View.INVISIBLE);
        }
    }

    // 执行一个动画 效果是 从下面弹上来 或者 弹下去
    // visible 可见 否则不可见
    // always 即使已经在目标位置 也依然执行动画
    private void animateVisibility(View target, boolean visible, boolean always) {
        // Visibility changes only when the animation ends, so this reads the state left by the
        // last completed animation.
        boolean currentState;
        currentState = target.getVisibility() == View.VISIBLE;
        // Does nothing when the view already matches the target and always is false; for example,
        // hiding an invisible plusLayout starts no animation.
        if (always || currentState != visible) {
            float startY = 0;
            float endY = 0;

            // Offsets are in multiples of the view's own height: showing slides from one height
            // below to its place, hiding slides back down.
            if (visible) {
                startY = 1;
            } else {
                endY = 1;
            }
            TranslateAnimation an = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, startY,
                    Animation.RELATIVE_TO_SELF, endY);
            // 180 ms, accelerating toward the end.
            an.setDuration(180);
            an.setInterpolator(new AccelerateInterpolator());
            an.setAnimationListener(new VisibilityAnimationListener(target, visible));
            target.startAnimation(an);
        }
    }

    /**
     * Routes a seek value by node name; only the alpha change invalidates the view at once.
     * Unknown names are ignored.
     */
    private void onSeekChanged(final String name, final int progress) {
        if ("SEEK_ID_ALPHA".equals(name)) {
            doubleView.setDstAlpha(progress);
            doubleView.invalidate();
        } else if ("CONFIG_SIZE".equals(name)) {
            doubleView.setPaintSize(progress);
        } else if ("CONFIG_BLUR".equals(name)) {
            doubleView.setPaintBlur(progress);
        } else if ("CONFIG_ALPHA".equals(name)) {
            doubleView.setPaintAlpha(progress);
        }
    }

    class VisibilityAnimationListener extends AnimationAdapter {
        View target;
        boolean visible;

        public VisibilityAnimationListener(View target, boolean visible) {
            this.target = target;
            this.visible = visible;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Applies the final visibility only at the end, so a hidden panel stays visible while
            // it slides down.
            if (visible) {
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    /**
     * Moves the value relative to where the drag began, not to the absolute touch position;
     * progress stays offset by currentState.min.
     */
    class ProgressTouchListener implements View.OnTouchListener {
        int downX = 0;
        int moveX = 0;
        int startProgress = 0;
        int lastProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touches are still consumed when there is no node, so nothing under the seek area
            // receives them.
            if (currentState == null) {
                return true;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    moveX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) event.getX();
                    lastProgress = progressBar.getProgress();
                    // For ranges above 2 the offset is dx times (range + 1) over the width over
                    // 0.9, truncated toward zero: range 100, width 900 and dx 90 give
                    // 90*101/900/0.9 = 11.2, so 11. Dragging 90% of the width covers the whole
                    // range.
                    if (currentState.max - currentState.min > 2) {
                        // 针对数据范围较大的情况 如alpha 就要即时更新了
                        float sddf =
                                (moveX - downX) * (currentState.max - currentState.min + 1f) / v.getWidth() /
                                        0.9f;
                        int sss = (int) sddf;
                        // ProgressBar clamps the value to 0..max, so overshooting drags stop at
                        // the ends.
                        progressBar.setProgress(sss + startProgress);
                    } else {
                        // 普通的整数偏移一个单位
                        progressBar.setProgress(moveX - downX > 0 ? 1 + startProgress : -1 + startProgress);
                    }
                    // Only a real change updates the node value, the panel label and the view;
                    // steps that clamp to the same value are skipped.
                    if (progressBar.getProgress() != lastProgress) {
                        // 有变化过
                        currentState.current = progressBar.getProgress() + currentState.min;
                        panelController.updateSeekValue(currentState.name, currentState.current);
                        onSeekChanged(currentState.name, currentState.current);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Applies the final value once more on release if it differs from where the
                    // drag started.
                    if (progressBar.getProgress() != startProgress) {
                        // 变化了
                        onSeekChanged(currentState.name, currentState.current);
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Bridges panel callbacks to this activity's tab, effect, option and seek handlers.
     */
    class OperationListener implements VisualEditPanel2.EffectListener {

        @Override
        public void onOptionSelected(String name) {
            onTabSelected(name);
        }

        @Override
        public void onEffectIndexSelected(int index) {
            // The index refers to the same blend list that onTabSelected passed to the effect
            // panel.
            VisualEditData.BlendModeItem item = (VisualEditData.BlendModeItem) effectManager.getBlendModes().get(index);
            doubleView.setEffectId(item);
        }

        @Override
        public void onModeSelected(String name) {
            onSubOption(name);
        }

        @Override
        public void onConfigOpened(String name) {
            // Closing the config panel hides it and the seek strip and turns view editing back on.
            if ("CONFIG".equals(name)) {
                animateVisibility(plusLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                doubleView.setIsEdit(true);
            }
        }

        @Override
        public void onConfigSelected(EditTemplate.SeekEditNode state) {
            applyEditState(state);
        }
    }

    class SaveCallback implements DoubleExposureView.OnSaveListener {
        @Override
        public void onBitmapReady(final Bitmap bmp) {
            // Results for an editor session go back through saveToEditor; otherwise ImageSaver
            // receives the bitmap with the slot 0 path.
            if (DoubleSelectActivity.SOURCE_FROM_EDIT.equals(fromSource)) {
                // 如果是编辑器过来的，则交回编辑器
                saveToEditor(bmp);
            } else {
                ImageSaver.getInstance().save(context, bmp, DoubleSelectActivity.getPath(0));
            }
        }
    }
}
