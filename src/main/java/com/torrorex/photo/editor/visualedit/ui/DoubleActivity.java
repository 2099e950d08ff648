/*
 * Runs the two-colour edit screen. initData takes the first path of the select_picture_path extra
 * when present, or else the editor session bitmap, and ends the screen if no usable bitmap
 * results. ModelPanel supplies the tab list and panels and reports choices through
 * DoubleControllerCallback, which switches tabs and sets the model, blend mode and colours on the
 * DoubleColorLayout in the canvas. The right button takes the result from the brush view or the
 * colour layout. It saves a gallery picture through ImageSaver and returns a session picture
 * through returnResult.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.visualedit.view.doublecolor.DoubleColorBitmaps;
import com.torrorex.photo.editor.visualedit.view.doublecolor.DoubleColorLayout;
import com.torrorex.photo.face.ImageMath;

import java.util.List;

/**
 * 双色编辑界面
 */

public class DoubleActivity extends BaseActivity {

    // 当前tab id
    private String currentTab;
    // 源图片
    private Bitmap sourceBitmap;
    // 是否从相册选择图片
    boolean fromGallery;
    /* view  */
    private RelativeLayout tabsLayout;
    private RelativeLayout basicLayout;
    private RelativeLayout plusLayout;
    private RelativeLayout seekLayout;
    private RelativeLayout canvasLayout;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView compareView;
    /**
     * Kept in canvasLayout for every tab; the result comes from it whenever currentTab is not
     * TAB_MASK.
     */
    private DoubleColorLayout colorView;
    /**
     * Built from the source bitmap in initDoubleView and recycled in onDestroy.
     */
    DoubleColorBitmaps doubleColorView;
    View compareTouchView;
    // 融合处理控制器
    private ModelPanel fuseController;
    private DoubleControllerCallback controllerCallback;
    /**
     * Its result bitmap is used only when currentTab is TAB_MASK; the CONFIG panel action turns
     * its editing on.
     */
    private MaskBrushView colorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData may have called finish() with no usable bitmap; returning here skips building
        // the views.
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
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        if (v.getId() == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (v.getId() == ResourceIds.Id.iv_right) {
            applyResult();
        }
    }

    /**
     * The source of the result depends on the tab. TAB_MASK reads the brush view, and any other
     * value, including null before the first switch, reads the colour layout. A gallery picture is
     * saved and the screen closed, and a session picture is handed back through showResult.
     */
    private void applyResult() {
        Bitmap resultBitmap;
        if ("TAB_MASK".equals(currentTab)) {
            resultBitmap = colorPicker.getResultBitmap();
            if (fromGallery) {
                ImageSaver.getInstance().save(context, resultBitmap, "");
                onBackPressed();
            } else {
                showResult(resultBitmap);
            }
        } else {
            resultBitmap = colorView.getBitmap();
            if (fromGallery) {
                ImageSaver.getInstance().save(context, resultBitmap, "");
                onBackPressed();
            } else {
                showResult(resultBitmap);
            }
        }
    }

    private void initViews() {
        // Views are looked up before initDoubleView and initTabs fill them. Touches go to
        // iv_compare, and the image is shown in iv_compare_show.
        setContentView(ResourceIds.LayoutId.edit_activity_double);
        tabsLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        basicLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        plusLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareView = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        compareTouchView = findViewById(ResourceIds.Id.iv_compare);
        titleView.setText(ResourceIds.Strings.edit_title_double);
        compareTouchView.setOnTouchListener(new DoubleCompareTouchListener());
        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
        colorPicker = new MaskBrushView(context);
        initDoubleView();
        initTabs();
    }

    private void initTabs() {
        // initData always creates the controller before initViews runs, so the tab list is added
        // whenever this runs after it.
        tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (fuseController != null) {
            tabsLayout.addView(fuseController.getTabListView(), params);
        }
    }

    private void initData() {
        // The controller is created before any bitmap is loaded, so initTabs can read its tab list
        // even on this path.
        ImageMath.init(context);
        controllerCallback = new DoubleControllerCallback();
        fuseController = new ModelPanel(context, controllerCallback);
        List<String> list = getIntent().getStringArrayListExtra("select_picture_path");
        // Only the first selected path is used, loaded through loadSmallBitmap; a missing or empty
        // list falls back to the session bitmap.
        if (list != null && list.size() > 0) {
            fromGallery = true;
            String path = list.get(0);
            sourceBitmap = BitmapHelper.loadSmallBitmap(context, path);
        } else {
            sourceBitmap = EditorSession.getInstance().getBitmap();
        }
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            // finish() does not stop onCreate, so onCreate checks the bitmap again before
            // initViews.
            finish();
        }
    }

    private void initDoubleView() {
        // Does nothing without a usable bitmap. A non-empty INTENT_VISUAL_NAME extra replaces the
        // title set in initViews. colorView is created once here, and switchTab later re-adds it.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        String templateName = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        if (templateName != null && !"".equals(templateName)) {
            titleView.setText(templateName);
        }
        doubleColorView = new DoubleColorBitmaps(sourceBitmap);
        colorView = new DoubleColorLayout(context, doubleColorView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        canvasLayout.addView(colorView, params);
    }

    private void switchTab(String tabId) {
        // Every call slides the plus panel down, which animates only if it is visible, and hides
        // the seek area. Each known tab clears the canvas before adding colorView again, because a
        // view can have only one parent, then swaps its ModelPanel view into basicLayout.
        // TAB_MODEL passes true to onInvertChanged, and the other two tabs pass false. An unknown
        // id leaves currentTab unchanged.
        slideView(plusLayout, false, false);
        seekLayout.setVisibility(View.INVISIBLE);

        if ("TAB_MODEL".equals(tabId)) {
            currentTab = tabId;
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            canvasLayout.addView(colorView, params);
            basicLayout.removeAllViews();
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            basicLayout.addView(fuseController.getModelView(), params2);
            colorView.onInvertChanged(true);
        } else if ("TAB_COLOR".equals(tabId)) {
            currentTab = tabId;
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            canvasLayout.addView(colorView, params);
            basicLayout.removeAllViews();
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            basicLayout.addView(fuseController.getColorView(), params2);
            colorView.onInvertChanged(false);
        } else if ("TAB_FUSE".equals(tabId)) {
            currentTab = tabId;
            canvasLayout.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            canvasLayout.addView(colorView, params);
            basicLayout.removeAllViews();
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            basicLayout.addView(fuseController.getModelRecycler(), params2);
            colorView.onInvertChanged(false);
        }
    }

    /**
     * Animates only when isInit is set or the current visibility differs from the target. Up
     * slides in from one height below and down slides out, and the final visibility is set when
     * the 180 ms animation ends.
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
            fuseAnimIn.setAnimationListener(new DoubleAnimationListener(v, isUp));
            v.startAnimation(fuseAnimIn);
        }
    }

    /**
     * Maps model ids to DoubleColorLayout model numbers: linear 0, circle 1, mirror 2. Other ids
     * leave the model unchanged.
     */
    private void onModelSelected(String id) {
        if ("MODEL_CIRCLE".equals(id)) {
            colorView.setModel(1);
        } else if ("MODEL_LINEAR".equals(id)) {
            colorView.setModel(0);
        } else if ("MODEL_MIRROR".equals(id)) {
            colorView.setModel(2);
        }
    }

    /**
     * Reached only for pictures that did not come from the gallery; the bitmap is handed on
     * through returnResult.
     */
    private void showResult(Bitmap src) {
        returnResult(src);
    }

    @Override
    protected void onDestroy() {
        // The bitmaps are recycled before super.onDestroy. doubleColorView is null when the screen
        // closed before initDoubleView built it.
        if (doubleColorView != null) {
            doubleColorView.recycle();
        }
        super.onDestroy();
    }

    /**
     * Pressing shows the unedited source over the canvas, and release or cancel hides it.
     * Returning false leaves the view's own touch handling in place, so the up case is reached
     * only if the view keeps getting the gesture.
     */
    class DoubleCompareTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    compareView.setImageBitmap(sourceBitmap);
                    compareView.setVisibility(View.VISIBLE);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    compareView.setVisibility(View.INVISIBLE);
                    break;
                }

            }
            return false;
        }
    }

    /**
     * Sets the target visibility only when the slide ends.
     */
    class DoubleAnimationListener extends AnimationAdapter {
        View targetView;
        boolean visibleOnEnd;

        public DoubleAnimationListener(View view, boolean visibleOnEnd) {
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

    /**
     * 融合效果控制回调
     */
    class DoubleControllerCallback implements ModelPanel.ModelListener {
        @Override
        public void onTabSelected(String tabId) {
            switchTab(tabId);
        }

        @Override
        public void onModelSelected(String id) {
            DoubleActivity.this.onModelSelected(id);
        }

        @Override
        public void onPanelAction(String action) {
            // CONFIG hides the plus panel and the seek area and turns on editing in the brush
            // view; other actions are ignored.
            if ("CONFIG".equals(action)) {
                slideView(plusLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                colorPicker.setIsEdit(true);
            }
        }

        @Override
        public void onEffectSelected(int index, BlendModeList.BlendMode mode) {
            colorView.setFuse(mode.mode);
        }

        @Override
        public void onColorChanged(int code, int color) {
            // Code 0 sets the first colour, and any other code sets the second.
            if (code == 0) {
                colorView.setColor1(color);
            } else {
                colorView.setColor2(color);
            }
        }
    }

}
