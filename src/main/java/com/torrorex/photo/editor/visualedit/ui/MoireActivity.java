/*
 * Shows the session photo with a moiré-removing filter applied, and lets the user paint where the
 * filtered result replaces the original. onCreate loads the bitmap from EditorSession, builds the
 * views and starts filter(40) on a worker thread; the UI thread stores the output in filtered and
 * shows it in the PreviewView. TAB_PARAM shows that preview with the strength panel, and a
 * finished drag re-runs filter. TAB_MASK opens only once filtered exists and hands the original
 * and filtered bitmaps to a MaskBrushView. Confirm returns the brush view's result bitmap only
 * while TAB_MASK is the active tab.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.callback.SliderCallback;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.view.preview.PreviewView;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.image.PixelMath;

/**
 * 可视化工具  - 摩尔纹
 */
public class MoireActivity extends BaseActivity implements SliderCallback {

    private RelativeLayout layoutTabs;               // 可视化工具页面标签定义
    private RelativeLayout layoutOperationBasic;     // 可视化工具页面主体参数定义
    private RelativeLayout layoutOperationPlus;      // 可视化工具页面配置参数定义
    private RelativeLayout layoutSeek;               // Seek
    private PreviewView editView;
    private RelativeLayout layoutCanvas;             // Canvas(image and mask)
    private ProgressBar progressBar;                 // ProgressBar
    private View seekView;                           // SeekView(overlay)
    View compareView;                                // CompareView(overlay)
    private TextView titleText;                      // 标题
    private ImageView compareImage;

    /**
     * Seek node bound to the drag strip by bindItem; SeekTouchListener writes its current field
     * while dragging.
     */
    private EditTemplate.SeekEditNode currentItem;   // 当前Item
    private String tabName;                          // Tab
    private VisualEditPanel panel;                   // strength, mask and brush settings
    /**
     * Written only on the UI thread inside filter; stays null until the first run finishes, and
     * onTabSelected refuses TAB_MASK while it is null.
     */
    private Bitmap filtered;                         // the photo with the moiré removed

    /**
     * True while the compare button is held down, set by CompareTouchListener.
     */
    private boolean comparing = false;  // 是否处于对比预览模式(按下预览)的标志
    private Bitmap bitmap;              // 默认编辑图
    private MaskBrushView editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews because addEditView needs bitmap; if no usable bitmap is
        // found, finish() is requested, initViews still runs, and addEditView skips the preview.
        loadBitmap();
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
     * 应用当前结果
     */
    private void applyResult() {
        // On TAB_PARAM confirm does nothing; the result comes only from the mask editor, which
        // blends original and filtered.
        if ("TAB_MASK".equals(tabName)) {
            onResult(editor.getResultBitmap());
        }
    }

    /**
     * 构造可视化编辑窗口
     */
    private void initViews() {
        setContentView(ResourceIds.LayoutId.edit_activity_blend);

        layoutTabs = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        layoutOperationBasic = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        layoutOperationPlus = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        layoutSeek = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        layoutCanvas = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);

        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareImage = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        compareView = findViewById(ResourceIds.Id.iv_compare);
        seekView = findViewById(ResourceIds.Id.layout_seek);

        titleText.setText(ResourceIds.Strings.synth_title);

        compareView.setOnTouchListener(new CompareTouchListener());
        layoutCanvas.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));

        // Created up front so tab switches and finished filter runs can pass it bitmaps at any
        // time.
        editor = new MaskBrushView(context);
        addEditView();
        // Runs after addEditView so editView is non-null when onTabSelected("TAB_PARAM") fires;
        // otherwise that branch would be skipped and no panel would appear.
        initExtras();
    }

    /**
     * Two tabs: the strength of the moiré removal (TAB_PARAM), then the mask (TAB_MASK) that paints
     * where it applies; the first is selected.
     */
    private void initExtras() {
        panel = new VisualEditPanel(context, new ToolEventListener());
        LinearLayout tabs = new LinearLayout(context);
        // Each entry pairs the key passed to onTabSelected with its visible label.
        String[][] entries = {{"TAB_PARAM", getString(ResourceIds.Strings.visual_tab_seek)},
                {"TAB_MASK", getString(R.string.ve_tab_mask)}};
        for (final String[] entry : entries) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(entry[1]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setTextColor(getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabSelected(entry[0]);
                }
            });
            // Zero width with weight 1 gives each label an equal share of the row.
            tabs.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        layoutTabs.removeAllViews();
        layoutTabs.addView(tabs, new RelativeLayout.LayoutParams(-1, -1));
        // TAB_PARAM is selected first because TAB_MASK is ignored until filtered has been
        // produced.
        onTabSelected("TAB_PARAM");
    }

    /**
     * 加载默认图片
     */
    private void loadBitmap() {
        ImageMath.init(context);
        bitmap = EditorSession.getInstance().getBitmap();
        if (null == bitmap || bitmap.isRecycled()) {
            finish();
        }
    }

    // ======================================== Tab事件 ====================================== //

    /**
     * 显示可视化编辑区
     */
    private void addEditView() {
        if (null != bitmap && !bitmap.isRecycled()) {
            // The intent title replaces the synth_title text set in initViews.
            String title = getIntent().getStringExtra("INTENT_VISUAL_NAME");
            titleText.setText(title);

            editView = new PreviewView(context, bitmap);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutCanvas.addView(editView, layoutParams);
            // Default strength 40; on a 1000x800 photo this gives a chroma blur radius of
            // 800*40/1000 = 32.
            filter(40);
        }
    }

    /**
     * Removes the moiré at the given strength (0..100) on a worker thread, then shows the result.
     */
    private void filter(final int strength) {
        // Each call starts its own thread and nothing cancels earlier ones, so when runs overlap,
        // the bitmap shown comes from whichever run finishes last.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap result = removeMoire(bitmap, strength);
                // Views and the filtered field are only touched on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        filtered = result;
                        editView.setBitmap(result);
                        // Refreshes the mask editor only while it is on screen; onTabSelected
                        // passes it the bitmaps when the user switches to it later.
                        if ("TAB_MASK".equals(tabName)) {
                            editor.setBitmaps(bitmap, filtered);
                        }
                    }
                });
            }
        }, "moire").start();
    }

    /**
     * Moiré is a fine interference pattern, mostly in the colour: the colour (Cb, Cr) is smoothed
     * over a radius growing with the strength, and the brightness over a quarter of it, so the
     * stripes go and edges stay readable.
     */
    static Bitmap removeMoire(Bitmap source, int strength) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        // Reads the whole image as packed ARGB ints, one per pixel, row by row.
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] luma = new int[w * h], cb = new int[w * h], cr = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            // BT.601 weights scaled by 1000 with integer division; pure red (255,0,0) gives luma
            // 76, cb 128-43=85 and cr 128+127=255.
            luma[i] = (299 * r + 587 * g + 114 * b) / 1000;
            cb[i] = 128 + (-169 * r - 331 * g + 500 * b) / 1000;
            cr[i] = 128 + (500 * r - 419 * g - 81 * b) / 1000;
        }
        // Radius is a thousandth of the shorter side per strength unit, with a minimum of 1:
        // strength 40 on an 800-pixel side gives 32, strength 100 gives 80, and strength 0 gives
        // 1.
        int radius = Math.max(1, Math.round(Math.min(w, h) * strength / 1000f));
        // Each channel is blurred twice with the same radius.
        for (int pass = 0; pass < 2; pass++) {
            PixelMath.boxBlurChannel(cb, w, h, radius);
            PixelMath.boxBlurChannel(cr, w, h, radius);
            // radius/4 truncates, so radii 1 to 3 give luma a radius of 0, and a radius of 32
            // gives 8.
            PixelMath.boxBlurChannel(luma, w, h, radius / 4);
        }
        for (int i = 0; i < pixels.length; i++) {
            int y = luma[i], u = cb[i] - 128, v = cr[i] - 128;
            // Inverse of the conversion above with scaled coefficients; the red example
            // (76,-43,127) comes back as (254,1,0).
            int r = PixelMath.clamp(y + 1402 * v / 1000);
            int g = PixelMath.clamp(y - (344 * u + 714 * v) / 1000);
            int b = PixelMath.clamp(y + 1772 * u / 1000);
            // Keeps the source alpha and replaces only the RGB bits.
            pixels[i] = (pixels[i] & 0xff000000) | r << 16 | g << 8 | b;
        }
        // Returns a new bitmap; source is left unchanged.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Hides the config panel and seek strip on every call, even when the requested tab is refused
     * and tabName stays as it was.
     */
    private void onTabSelected(String tab) {
        animateView(layoutOperationPlus, false, false);
        layoutSeek.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        if ("TAB_PARAM".equals(tab) && editView != null) {
            tabName = tab;
            // editView is already inside layoutCanvas after addEditView; it is removed before
            // being added again because a view cannot have two parents.
            layoutCanvas.removeAllViews();
            layoutCanvas.addView(editView, params);
            layoutOperationBasic.removeAllViews();
            layoutOperationBasic.addView(panel.getToolView(0), new RelativeLayout.LayoutParams(-1, -1));
        } else if ("TAB_MASK".equals(tab) && filtered != null) {
            tabName = tab;
            layoutCanvas.removeAllViews();
            layoutCanvas.addView(editor, params);
            // Original first, filtered second, so painting chooses between them per pixel.
            editor.setBitmaps(bitmap, filtered);
            editor.setIsEdit(true);
            layoutOperationBasic.removeAllViews();
            layoutOperationBasic.addView(panel.getMaskView(), new RelativeLayout.LayoutParams(-1, -1));
        }
    }

    // Receives the finished result bitmap
    private void onResult(Bitmap result) {
        returnResult(result);
    }
    // ======================================== 可视化事件处理 ====================================== //

    /**
     * Handle tool event
     */
    private void onToolEvent(String tool) {
    }


    /**
     * Does nothing when the view already has the requested visibility, unless animate is true.
     */
    private void animateView(final View v, final boolean show, final boolean animate) {
        if (animate || (v.getVisibility() == View.VISIBLE) != show) {
            float toY = show ? 1 : 0;
            float fromY = show ? 0 : 1;

            // toY is passed as the starting Y and fromY as the ending Y, so showing slides up from
            // one own height below and hiding slides down; the visibility changes only when the
            // animation ends.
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

    /**
     * Pauses mask painting while the slider is shown, so a drag on the strip does not also paint.
     */
    private void bindItem(EditTemplate.SeekEditNode item) {
        editor.setIsEdit(false);
        this.currentItem = item;

        if (null != this.currentItem) {
            // Progress is stored relative to min; with min -50, max 50 and current 0, the bar gets
            // max 100 and progress 50.
            progressBar.setMax(this.currentItem.max - this.currentItem.min);
            progressBar.setProgress(this.currentItem.current - this.currentItem.min);

            // A new listener on each bind resets the drag state held in its fields.
            seekView.setOnTouchListener(new SeekTouchListener());
            layoutSeek.setVisibility(View.VISIBLE);
        }
    }

    /**
     * handle config item event
     */
    private void onToolChanged(String name) {
        // Only the strength tool binds the slider; other tool names are ignored.
        if (VisualEditPanel.SEEK_TOOL_POWER.equals(name)) {
            bindItem(panel.findToolConfig(name));
        }
    }

    /**
     * Handle paint mode changed or config clicked
     */
    private void onPanelEvent(String mode) {
        // CONFIG opens the brush settings panel and pauses painting until onConfigTabSelected
        // closes it.
        if ("CONFIG".equals(mode)) {
            editor.setIsEdit(false);
            layoutOperationPlus.removeAllViews();
            layoutOperationPlus.addView(panel.getConfigView(), new RelativeLayout.LayoutParams(-1, -1));
            animateView(layoutOperationPlus, true, false);
        } else if ("FILL_SRC".equals(mode) || "FILL_MASK".equals(mode) || "PAINT_SRC".equals(mode) || "PAINT_MASK".equals(mode)) {
            editor.setMask(MaskType.fromName(mode));
        }
    }

    /**
     * Handle param changed
     */
    private void onParamChanged(String key, int value) {
        // The panel's value is updated first; a strength change then re-runs the whole-image
        // filter, while the CONFIG keys only change the brush.
        panel.updateValue(key, value);
        if (VisualEditPanel.SEEK_TOOL_POWER.equals(key)) {
            filter(value);
        } else if ("CONFIG_SIZE".equals(key)) {
            editor.setPaintSize(value);
        } else if ("CONFIG_ALPHA".equals(key)) {
            editor.setPaintAlpha(value);
        } else if ("CONFIG_BLUR".equals(key)) {
            editor.setPaintBlur(value);
        }
    }

    /**
     * 图像参数控制器的变化
     */
    @Override
    public void onSliderChanged(int changed) {
        // Moving the slider only updates the displayed value; the costly filter runs once, in
        // onSliderStopped.
        panel.updateValue(VisualEditPanel.SEEK_TOOL_POWER, changed);
    }

    /**
     * 图像参数控制器的结束
     */
    @Override
    public void onSliderStopped(int stopChanged) {
        onParamChanged(VisualEditPanel.SEEK_TOOL_POWER, stopChanged);
    }

    // ======================================== 可视化事件监听 ====================================== //

    /**
     * 可视化参数面板事件
     */
    class ToolEventListener implements VisualEditPanel.VisualEditListener {

        @Override
        public void onTabSelected(String tab) {
            MoireActivity.this.onTabSelected(tab);
        }

        @Override
        public void onToolSelected(String tool) {
            onToolChanged(tool);
        }

        @Override
        public void onMaskSelected(String panel) {
            onPanelEvent(panel);
        }

        @Override
        public void onModelSelected(String tool) {
            MoireActivity.this.onToolEvent(tool);
        }

        @Override
        public void onConfigTabSelected(String item) {
            // Closing the config panel hides the slider and resumes mask painting.
            if ("CONFIG".equals(item)) {
                animateView(layoutOperationPlus, false, false);
                layoutSeek.setVisibility(View.INVISIBLE);
                editor.setIsEdit(true);
            }
        }

        @Override
        public void onConfigItemSelected(String item) {
            bindItem(panel.findToolConfig(item));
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
                    // Applies the value only if the drag moved the bar; currentItem.current
                    // already holds the new value from ACTION_MOVE.
                    if (progressBar.getProgress() != startProgress) {
                        // 数据改变回调
                        onParamChanged(currentItem.name, currentItem.current);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentX = (int) event.getX();
                    lastProgress = progressBar.getProgress();
                    // seek offset
                    if ((currentItem.max - currentItem.min) > 2) {
                        // Maps the drag onto range+1 steps across the view width, divided by 0.9
                        // so about 90% of the width covers the full range. With a width of 1000,
                        // range 0..100 and a 450 px drag: 450*101/1000 = 45.45, /0.9 = 50.5, so 50
                        // steps. ProgressBar clamps the result to 0..max.
                        float offset = (currentX - startX) * (currentItem.max - currentItem.min + 1f) / v.getWidth();
                        offset /= 0.9F;
                        progressBar.setProgress((int) offset + startProgress);
                    } else {
                        // For ranges of two steps or fewer, any move shifts the bar by exactly
                        // one; no horizontal movement counts as -1.
                        int offset = currentX - startX > 0 ? 1 : -1;
                        progressBar.setProgress(offset + startProgress);
                    }
                    if (progressBar.getProgress() != lastProgress) {
                        // Converts back from bar units by adding min, and only when the bar
                        // actually changed.
                        currentItem.current = progressBar.getProgress() + currentItem.min;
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
            // Final visibility is applied only when the slide animation finishes.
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
                    // Shows the unfiltered bitmap over the canvas while pressed.
                    compareImage.setImageBitmap(bitmap);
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
        // editView is null when no bitmap was loaded.
        if (editView != null) {
            editView.release();
        }
        super.onDestroy();
    }
}
