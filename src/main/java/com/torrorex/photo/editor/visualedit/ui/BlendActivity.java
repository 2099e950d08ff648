/*
 * Screen that blends one picture and then saves the result. The picture comes either from the
 * first path in the SELECT_PICTURE_PATH extra, decoded to screen width, or from the shared
 * EditorSession bitmap; with neither, the activity finishes. A VisualEditPanel builds the tab,
 * model, tool and config panels and reports choices back through ToolListener. ToolListener swaps
 * panels, sets the blend model and binds a SeekEditNode to the drag-to-adjust progress bar. The
 * BlurEditView canvas draws the blend state and receives the power value when a drag ends, and
 * save writes the result back to the picked file or passes it to applyResult.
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

import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate.SeekEditNode;
import com.torrorex.photo.editor.visualedit.view.blend.BlendBitmapState;
import com.torrorex.photo.editor.visualedit.view.blend.BlurEditView;
import com.torrorex.photo.face.ImageMath;

import java.util.List;

public class BlendActivity extends BaseActivity {

    /**
     * Intent extra holding a list of path strings; only the first entry is used.
     */
    public final static String SELECT_PICTURE_PATH = "select_picture_path";

    View compareView;
    private RelativeLayout basicLayout;
    private RelativeLayout plusLayout;
    private RelativeLayout canvasLayout;
    private RelativeLayout tabsLayout;
    private RelativeLayout seekLayout;
    private View seekTouchArea;
    private ProgressBar progressBar;

    private TextView titleView;
    private ImageView compareImageView;
    private BlurEditView blendCanvas;

    /**
     * True when the picture came from the intent paths, which makes save overwrite that file and
     * close instead of calling applyResult.
     */
    boolean fromSelectedPicture;
    String picturePath;

    private ToolListener toolListener;
    private VisualEditPanel toolController;
    private String currentTab;
    private boolean comparing = false;

    /**
     * Slider node bound by bindSeekConfig; the seek touch listener reads and writes its current
     * value.
     */
    private SeekEditNode currentConfig;
    private MaskBrushView maskEditor;
    private Bitmap sourceBitmap;
    BlendBitmapState blendView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadPicture must run first, because it creates the panel controller and the bitmap that
        // initViews and setupBlendView rely on.
        loadPicture();
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            // No views are built when loading failed, since finish has already been requested.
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
            save();
        }
    }

    private void save() {
        // The saved bitmap depends on currentTab: the mask editor's output for TAB_MASK, otherwise
        // the blend canvas bitmap.
        if ("TAB_MASK".equals(currentTab)) {
            Bitmap bitmap = maskEditor.getResultBitmap();
            if (fromSelectedPicture) {
                // Writes over the picked file's own path, then leaves the screen.
                ImageSaver.getInstance().saveBitmap(context, bitmap, picturePath);
                onBackPressed();
            } else {
                applyResult(bitmap);
            }
        } else {
            Bitmap bitmap = blendCanvas.getBitmap();
            if (fromSelectedPicture) {
                ImageSaver.getInstance().saveBitmap(context, bitmap, picturePath);
                onBackPressed();
            } else {
                applyResult(bitmap);
            }
        }


    }

    private void initViews() {
        setContentView(ResourceIds.LayoutId.edit_activity_blend);
        tabsLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        basicLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        plusLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        seekLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        canvasLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        compareImageView = (ImageView) findViewById(ResourceIds.Id.iv_compare_show);
        compareView = findViewById(ResourceIds.Id.iv_compare);
        seekTouchArea = findViewById(ResourceIds.Id.layout_seek);

        titleView.setText(ResourceIds.Strings.synth_title);

        compareView.setOnTouchListener(new CompareTouchListener());
        canvasLayout.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));

        maskEditor = new MaskBrushView(context);
        // Needs toolController from loadPicture, and must run before showMainPanel so that
        // blendCanvas exists when tabs switch.
        setupBlendView();
        showMainPanel();
    }

    private void showMainPanel() {
        tabsLayout.removeAllViews();
        // -1 is MATCH_PARENT, so the tab strip fills its container; earlier children are removed
        // first so that repeated calls do not stack views.
        tabsLayout.addView(toolController.getTabView(), new RelativeLayout.LayoutParams(-1, -1));
    }

    private void loadPicture() {
        ImageMath.init(context);
        toolListener = new ToolListener();
        toolController = new VisualEditPanel(context, toolListener);

        List<String> paths = getIntent().getStringArrayListExtra(SELECT_PICTURE_PATH);
        if (paths != null && paths.size() >= 1) {
            fromSelectedPicture = true;
            picturePath = paths.get(0);
            int w = DensityUtil.getScreenWidth(context);
            sourceBitmap = BitmapUtil.decodeBitmap(picturePath, w, w);
            // finish() does not stop this method, so onCreate checks the bitmap again and returns
            // early.
            if (sourceBitmap == null || sourceBitmap.isRecycled()) finish();
        } else {
            fromSelectedPicture = false;
            sourceBitmap = EditorSession.getInstance().getCurrentBitmap();
            if (sourceBitmap == null || sourceBitmap.isRecycled()) finish();
        }
    }

    private void setupBlendView() {
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            finish();
            return;
        }

        String title = getIntent().getStringExtra("INTENT_VISUAL_NAME");
        // The INTENT_VISUAL_NAME extra replaces the synth_title text set in initViews.
        titleView.setText(title);

        blendView = new BlendBitmapState(sourceBitmap);
        blendCanvas = new BlurEditView(context, blendView);
        // The canvas starts with the starting value of the SEEK_TOOL_POWER node, not its current
        // value.
        blendCanvas.setPower(toolController.findToolConfig("SEEK_TOOL_POWER").value);
        canvasLayout.addView(blendCanvas, new RelativeLayout.LayoutParams(-1, -1));
    }

    private void switchTab(String tab) {
        // Any open config panel slides away and the slider hides before the new tab's panel is put
        // in place.
        animatePanel(plusLayout, false, false);
        seekLayout.setVisibility(View.INVISIBLE);
        if ("TAB_MODEL".equals(tab)) {
            currentTab = tab;
            canvasLayout.removeAllViews();
            canvasLayout.addView(blendCanvas, new RelativeLayout.LayoutParams(-1, -1));
            basicLayout.removeAllViews();
            basicLayout.addView(toolController.getModelView(), new RelativeLayout.LayoutParams(-1, -1));
            // The canvas tool overlay shows only on the model tab and is hidden on the parameter
            // tab; other tab names only hide the panels above.
            blendCanvas.setToolVisible(true);

        } else if ("TAB_PARAM".equals(tab)) {
            currentTab = tab;
            canvasLayout.removeAllViews();
            canvasLayout.addView(blendCanvas, new RelativeLayout.LayoutParams(-1, -1));
            basicLayout.removeAllViews();
            // The parameter panel is built for the blend state's current mode.
            basicLayout.addView(toolController.getToolView(blendView.mode), new RelativeLayout.LayoutParams(-1, -1));
            blendCanvas.setToolVisible(false);
        }
    }

    private void applyPanelState(String tab) {
        if ("CONFIG".equals(tab)) {
            maskEditor.setIsEdit(false);
            plusLayout.removeAllViews();
            plusLayout.addView(toolController.getConfigView(), new RelativeLayout.LayoutParams(-1, -1));
            animatePanel(plusLayout, true, false);

        } else if ("FILL_SRC".equals(tab) ||
                "FILL_MASK".equals(tab) ||
                "PAINT_SRC".equals(tab) ||
                "PAINT_MASK".equals(tab)) {
            // The four fill and paint names map to a MaskType by name; any other value is ignored.
            maskEditor.setMask(MaskType.fromName(tab));
        }
    }

    private void animatePanel(View view, boolean show, boolean force) {
        // Runs only when the view's visibility differs from the wanted state, unless force is set,
        // so repeated hide calls on a hidden panel do nothing.
        if (force || (view.getVisibility() == View.VISIBLE) != show) {
            float from = 0, to = 1f;
            // Offsets are in multiples of the view's own height: showing slides up from one height
            // below into place, and hiding slides down from place by one height.
            if (show) {
                from = 1f;
                to = 0f;
            }
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
            animation.setDuration(180);
            animation.setInterpolator(new AccelerateInterpolator());
            // Visibility changes only when the 180 ms animation ends, through
            // AnimationEndListener.
            animation.setAnimationListener(new AnimationEndListener(view, show));
            view.startAnimation(animation);
        }
    }

    /**
     * 动画结束以后改变View的可见性
     */
    class AnimationEndListener extends AnimationAdapter {

        View target;
        boolean visibleAfter;

        public AnimationEndListener(View view, boolean visibleAfter) {
            target = view;
            this.visibleAfter = visibleAfter;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (visibleAfter)
                target.setVisibility(View.VISIBLE);
            else target.setVisibility(View.INVISIBLE);
            super.onAnimationEnd(animation);
        }
    }

    private void bindSeekConfig(SeekEditNode config) {
        maskEditor.setIsEdit(false);
        currentConfig = config;
        if (currentConfig != null) {
            // The bar runs from 0 to max - min, so progress is current shifted by min. For min
            // -50, max 50 and current 10, the bar gets max 100 and progress 60.
            progressBar.setMax(currentConfig.max - currentConfig.min);
            progressBar.setProgress(currentConfig.current - currentConfig.min);
            // A fresh listener for each binding resets the drag state.
            seekTouchArea.setOnTouchListener(new SeekTouchListener());
            seekLayout.setVisibility(View.VISIBLE);
        }
    }

    private void applyModel(String model) {
        // Model names map to 0 for circle, 1 for linear and 2 for mirror; other names leave the
        // canvas unchanged.
        if ("MODEL_CIRCLE".equals(model)) {
            blendCanvas.setModel(0);
        } else if ("MODEL_LINEAR".equals(model)) {
            blendCanvas.setModel(1);
        } else if ("MODEL_MIRROR".equals(model)) {
            blendCanvas.setModel(2);
        }
    }

    private void requestPowerTool(String name) {
        if ("SEEK_TOOL_POWER".equals(name)) {
            // Goes through the same path as a config item tap, so the power slider is looked up
            // and shown.
            toolListener.onConfigItemSelected(name);
        }
    }

    private void applyPowerValue(String toolName, int newValue) {
        if ("SEEK_TOOL_POWER".equals(toolName)) {
            // Called only when a drag ends, so the canvas power changes on release rather than
            // while the finger moves.
            blendCanvas.setPower(newValue);
        }
    }

    @Override
    protected void onDestroy() {
        // blendView stays null when the picture could not be loaded
        if (blendView != null) {
            blendView.recycle();
        }
        super.onDestroy();
    }

    class ToolListener implements VisualEditPanel.VisualEditListener {

        @Override
        public void onTabSelected(String name) {
            switchTab(name);
        }

        @Override
        public void onModelSelected(String name) {
            applyModel(name);
        }

        @Override
        public void onToolSelected(String name) {
            requestPowerTool(name);
        }

        @Override
        public void onMaskSelected(String name) {
            applyPanelState(name);
        }

        @Override
        public void onConfigTabSelected(String tab) {
            if ("CONFIG".equals(tab)) {
                animatePanel(plusLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                // Hides the config panel and slider and turns mask editing back on; bindSeekConfig
                // and the CONFIG mask choice turn it off.
                maskEditor.setIsEdit(true);
            }
        }

        @Override
        public void onConfigItemSelected(String key) {
            SeekEditNode config = toolController.findToolConfig(key);
            bindSeekConfig(config);
        }
    }

    class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While the finger is down, the untouched source bitmap is shown over the canvas for
            // comparison.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    compareImageView.setImageBitmap(sourceBitmap);
                    compareImageView.setVisibility(View.VISIBLE);
                    comparing = true;
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    compareImageView.setVisibility(View.INVISIBLE);
                    comparing = false;
                    break;
                default:
                    break;
            }
            // Returning false leaves the events to the view's own touch handling.
            return false;
        }
    }

    class SeekTouchListener implements View.OnTouchListener {

        /**
         * Drag state kept between the events of one gesture; ACTION_DOWN records the start
         * position and the start progress.
         */
        int downX = 0, lastX = 0;
        int startProgress = 0, lastProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    lastX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;

                case MotionEvent.ACTION_MOVE:
                    lastX = (int) event.getX();
                    lastProgress = progressBar.getProgress();
                    // Ranges wider than 2 scale the drag distance, so moving over 90% of the
                    // view's width covers range + 1 steps. With min 0, max 100 and width 900, a 90
                    // px drag gives 90 * 101 / 900 / 0.9 = 11.2, truncated to 11.
                    if (currentConfig.max - currentConfig.min > 2) {
                        int delta = (int) ((lastX - downX) * (currentConfig.max - currentConfig.min + 1f) / v.getWidth() / 0.9f);
                        progressBar.setProgress(delta + startProgress);
                    } else {
                        // Small ranges move a single step from the start progress: to the right
                        // for positive drags, otherwise to the left, whatever the distance.
                        int delta = lastX - downX > 0 ? 1 : -1;
                        progressBar.setProgress(delta + startProgress);
                    }

                    // ProgressBar clamps the new progress to 0..max, so the value is read back
                    // from the bar, and the panel is told only when the step actually changed.
                    if (progressBar.getProgress() != lastProgress) {
                        currentConfig.current = progressBar.getProgress() + currentConfig.min;
                        toolController.updateValue(currentConfig.name, currentConfig.current);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // On release, the panel gets the final value again and the canvas is updated,
                    // but only when the gesture moved the bar away from its starting progress.
                    if (progressBar.getProgress() != startProgress) {
                        toolController.updateValue(currentConfig.name, currentConfig.current);
                        applyPowerValue(currentConfig.name, currentConfig.current);
                    }
                    break;

                default:
                    break;
            }
            // Consuming every event keeps the whole gesture, including the moves and the release,
            // coming to this listener.
            return true;
        }
    }

}
