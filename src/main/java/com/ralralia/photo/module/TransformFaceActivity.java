/*
 * Runs a face-swap screen. It loads the first picked photo as a downscaled source, lets the user
 * pick a face from a thumbnail list, a picker activity or an unzipped face pack, and checks that
 * face with landmark detection before swapping. A detection that finds a face starts a background
 * swap of the cached source against that face. The swap result and the resized source become the
 * two layers of a brush view, where mask modes and paint size, alpha and blur sliders adjust the
 * blend. The shared `swapping` flag and the cached source path join the detection, swap and
 * selection paths, and saving writes the brush view's result.
 */
package com.ralralia.photo.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torrorex.photo.TagLogger;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.adapter.FaceSetAdapter;
import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.face.FaceDetectHelper2;
import com.torrorex.photo.face.FaceLandmarks2;
import com.torrorex.photo.face.FaceProcessor;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TransformFaceActivity extends BaseActivity implements FaceSetAdapter.OnFaceDeleteListener,
        FaceSetAdapter.OnFaceSelectListener {

    private RelativeLayout basicLayout;
    private RelativeLayout plusLayout;
    private RelativeLayout canvasLayout;
    private RelativeLayout tabsLayout;
    private RelativeLayout seekLayout;
    private View seekView;
    private ProgressBar seekBar;
    private RecyclerView tabRecycler;

    /**
     * Brush view that shows the two layers. It is created in initViews and then reused, with only
     * its bitmaps swapped by later steps.
     */
    MaskBrushView editView;
    private VisualEditPanel toolPanel;
    private DialogManager loadingHelper;

    private ToolPanelCallback toolListener;

    /**
     * Path of the first picture in the launching intent's list. Only its downscaled copy is used
     * after loading.
     */
    private String picturePath;
    /**
     * Path of the temporary copy of the downscaled source. It is always the left argument of every
     * swap, so each swap starts from the untouched source.
     */
    private String cachedPath;
    /**
     * Mutable ARGB_8888 copy of the source, shown as both layers until a swap succeeds.
     */
    private Bitmap previewBitmap;
    /**
     * Slider node being edited. Its `current` field is written by the seek touch listener and read
     * back when the paint is configured.
     */
    private EditTemplate.SeekEditNode currentVisualItem;

    /**
     * Shared by face thumbnail loading, detection and swap tasks. It is a cached pool, so tasks
     * can run at the same time instead of in a queue.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    Bitmap sourceBitmap;
    /**
     * Last successful swap result. Null means no swap has finished yet, which keeps the mask tab
     * closed and disables saving.
     */
    Bitmap faceBitmap;

    FaceSetAdapter thumbAdapter;

    /**
     * Set on the UI thread when a swap task starts and cleared when it ends, so startFaceSwap
     * drops requests while one is running.
     */
    boolean swapping;

    TagLogger timeLogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeLogger = new TagLogger().setPrimaryLabel("TransformFaceActivity")
                .setSecondaryLabel("onCreate");
        setContentView(R.layout.activity_transform_face);
        // Registers this activity with the selection singleton, whose selected paths
        // onActivityResult reads later.
        SelectionManager.getInstance().setActivity(this);
        this.toolListener = new ToolPanelCallback();
        this.toolPanel = new VisualEditPanel(this, toolListener);
        // Must run after the panel and callback exist, because initViews ends by attaching the
        // panel's face tab.
        this.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        this.editView = new MaskBrushView(this);
        this.loadingHelper = new DialogManager(this);
        this.basicLayout = (RelativeLayout) findViewById(R.id.layout_operation_basic);
        this.plusLayout = (RelativeLayout) findViewById(R.id.layout_operation_plus);
        this.tabsLayout = (RelativeLayout) findViewById(R.id.layout_tabs);
        this.canvasLayout = (RelativeLayout) findViewById(R.id.layout_canvas);
        this.seekLayout = (RelativeLayout) findViewById(R.id.layout_seek);
        this.seekView = findViewById(R.id.layout_seek);
        this.seekBar = (ProgressBar) findViewById(R.id.pb_progress);
        this.tabRecycler = createTabRecycler();

        // Takes only the first selected path. The intent must carry a non-empty list under this
        // key.
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("select_picture_path");
        this.picturePath = pictures.get(0);
        this.sourceBitmap = BitmapHelper.loadSmallBitmap(this, this.picturePath);
        // The temp file path, not the original path, is what later swaps read. Swaps then work on
        // the same downscaled pixels the preview shows.
        this.cachedPath = EditorSession.saveTempBitmap(this, this.sourceBitmap, this.picturePath);
        // Copies into a separate mutable bitmap so the preview layers can change without altering
        // sourceBitmap, which onFaceDeleted and showSwapResult reuse.
        this.previewBitmap = this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        findViewById(R.id.iv_compare).setOnTouchListener(new TransformFaceTouchListener(this));

        // Builds the tab strip before the first preview is shown. Both layers start as the same
        // preview bitmap, so the screen shows the plain photo.
        this.initToolPanel();
        this.showPreview(this.previewBitmap, this.previewBitmap);
    }

    /**
     * Puts src and dst into the brush view, then re-adds it to the canvas at match_parent. Any
     * view from an earlier call is cleared first.
     */
    private void showPreview(Bitmap src, Bitmap dst) {
        if (null == this.editView) {
            this.editView = new MaskBrushView(context, src, dst);
            this.canvasLayout.removeAllViews();
            this.canvasLayout.addView(this.editView);
        } else {
            this.editView.setBitmaps(src, dst);
        }

        // Drops any cached drawing so the next draw uses the new bitmaps.
        this.editView.destroyDrawingCache();
        this.canvasLayout.removeAllViews();
        RelativeLayout.LayoutParams matchLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.canvasLayout.addView(this.editView, matchLayout);
    }

    private void initToolPanel() {
        this.tabsLayout.removeAllViews();
        RelativeLayout.LayoutParams matchLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.tabsLayout.addView(this.toolPanel.openFaceTab(), matchLayout);
    }

    /**
     * Builds the horizontal face thumbnail list. The adapter is created once and reused by later
     * rebuilds, so a rebuilt list keeps the same adapter and its delete and select listeners point
     * at this activity.
     */
    private RecyclerView createTabRecycler() {
        RecyclerView tabRecycler = new RecyclerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        tabRecycler.setLayoutManager(linearLayoutManager);
        tabRecycler.setHasFixedSize(true);
        if (thumbAdapter == null) {
            thumbAdapter = new FaceSetAdapter(this, executor);
        }
        thumbAdapter.setFaceListener(this);
        thumbAdapter.setListener(this);
        tabRecycler.setAdapter(thumbAdapter);
        return tabRecycler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the editor session's temp cache, which also holds the file behind cachedPath.
        EditorSession.clearCache();
    }

    @Override
    public void onClickEvent(View v) {
        // Saving works only after a swap result exists. It clears the temp cache, saves the brush
        // view's blended output and closes the screen.
        if (v.getId() == R.id.iv_right) {
            if (this.faceBitmap != null) {
                EditorSession.clearCache();
                ImageSaver.getInstance().save(context, this.editView.getResultBitmap(), "");
                finish();
            }
        } else if (v.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (thumbAdapter != null) {
            thumbAdapter.scanFacesAsync();
        }
        ArrayList<String> pickPaths = SelectionManager.getInstance().getSelectedPaths();
        if (pickPaths != null && pickPaths.size() != 0) {
            new FaceDetectTask(false, false).executeOnExecutor(executor, pickPaths.get(0));
        } else if (resultCode == 99) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                new FaceDetectTask(false, false).executeOnExecutor(executor, path);
            }
        } else if (resultCode == 600) {
            // The pack is unzipped with its folder renamed to "face" + id. For id "7", the zip's
            // folder "x/" with "x/x_full.png" becomes destination/face7/face7_full.png, which the
            // checks below look for.
            String name = data.getStringExtra("zip_id");
            String path = EffectStorage.getZipPath(this, name);
            String destination = EffectStorage.getUnzipDir(this);
            try {
                // The return value is not read. A failed unzip leaves the expected file missing,
                // so neither branch runs.
                TransformFaceActivity.unzipTo(path, destination, false, "face" + name);
                // 图片名称约定为 _full.[png/jpg]
                if (new File(destination + File.separator + "face" + name + File.separator
                        + "face" + name + "_full.png").exists()) {
                    new FaceDetectTask(false, false).executeOnExecutor(executor,
                            destination + File.separator + "face" + name + File.separator
                                    + "face" + name + "_full.png");
                } else if (new File(destination + File.separator + "face" + name + File.separator
                        + "face" + name + "_full.jpg").exists()) {
                    new FaceDetectTask(false, false).executeOnExecutor(executor,
                            destination + File.separator + "face" + name + File.separator
                                    + "face" + name + "_full.jpg");
                }
            } catch (IOException e) {
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFaceDeleted(String path) {
        this.previewBitmap = this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.editView.setBitmaps(this.previewBitmap, this.previewBitmap);
    }

    @Override
    public void onFaceSelected(int position, String path) {
        // Position 0 is the add entry and opens the face picker with request code 500. Other
        // positions swap the cached source with the chosen face file directly, without landmark
        // detection.
        if (position == 0) {
            startActivityForResult(new Intent(this, TransformFaceSelectActivity.class), 500);
        } else {
            this.startFaceSwap(this.cachedPath, path);
        }
    }

    /**
     * Ignores requests with a missing path or while a swap is running. The flag is only set in the
     * task's onPreExecute, which runs during the executeOnExecutor call on the UI thread.
     */
    private void startFaceSwap(String left, String right) {
        if (TextUtils.isEmpty(left) || TextUtils.isEmpty(right)) {
            return;
        }
        if (swapping) {
            return;
        }
        synchronized (executor) {
            new FaceSwapTask().executeOnExecutor(executor, left, right);
        }
    }

    /**
     * Mask mode names. onPaintModeChanged checks incoming modes against them before handing one to
     * MaskType.fromName.
     */
    private static final class MaskConst {
        private static final String FILL_MASK = "FILL_MASK";
        private static final String FILL_SRC = "FILL_SRC";
        private static final String PAINT_SRC = "PAINT_SRC";
        private static final String PAINT_MASK = "PAINT_MASK";
    }

    /**
     * Tab, config and slider identifiers matched against the names the tool panel passes to its
     * callbacks and the slider node names.
     */
    private static final class VisualConst {
        private static final String TAB_FACE = "TAB_FACE";
        private static final String TAB_MASK = "TAB_MASK";
        private static final String CONFIG = "CONFIG";
        private static final String CONFIG_SIZE = "CONFIG_SIZE";
        private static final String CONFIG_ALPHA = "CONFIG_ALPHA";
        private static final String CONFIG_BLUR = "CONFIG_BLUR";
        private static final String CONFIG_MAIN = "SEEK_VISUAL_MAIN";
    }

    /**
     * Applies a finished slider value to the brush. Names other than size, alpha and blur are
     * ignored, and the main overlay slider is handled live in SeekTouchListener instead.
     */
    private void applyPaintConfig(String name, int value) {
        if (VisualConst.CONFIG_SIZE.equals(name)) {
            this.editView.setPaintSize(value);
        } else if (VisualConst.CONFIG_ALPHA.equals(name)) {
            this.editView.setPaintAlpha(value);
        } else if (VisualConst.CONFIG_BLUR.equals(name)) {
            this.editView.setPaintBlur(value);
        }
    }

    /**
     * Swaps the face in the first path onto the second on a worker thread. It shows a loading
     * dialog around the work and sets or clears the `swapping` flag on the UI thread.
     */
    class FaceSwapTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("tooken-onPreExcute", "facetrans");
            loadingHelper.showLoading("");
            Log.e("tooken-onPreExcute", "facetrans2");
            swapping = true;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            return swapFace(strings);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showSwapResult(bitmap);
        }

        /**
         * Loads both faces, warps them, renders the result with an out-of-bounds offset and scales
         * it back with the same offset. A negative face count or any exception returns null, which
         * the post step shows as a failure toast.
         */
        protected Bitmap swapFace(String... strings) {
            Log.e("tooken-facechange", "start:" + System.currentTimeMillis());
            String left = strings[0];
            String right = strings[1];
            Bitmap bitmap = null;
            FaceProcessor processor = null;
            try {
                FaceProcessor.init(TransformFaceActivity.this);
                processor = new FaceProcessor(left, right);
                int count = processor.loadFaces();
                if (count >= 0) {
                    processor.warpFaces();
                    int offset = processor.getOutOfBoundsOffset();
                    Bitmap temp = processor.getResult(offset);
                    Bitmap scaled = processor.getScaledShape(temp, offset);
                    // The scaled result is a separate bitmap, so the unscaled render is freed at
                    // once to limit memory.
                    temp.recycle();
                    processor.release();
                    bitmap = scaled;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("tooken-facechange", "end:" + System.currentTimeMillis());
            }
            return bitmap;
        }

        /**
         * Runs on the UI thread. It always dismisses the loading dialog and clears `swapping`,
         * even on failure, so a new swap can be started.
         */
        protected void showSwapResult(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            Log.e("tooken-changeface", "poseexecute");
            loadingHelper.dismissAll();
            swapping = false;
            if (bitmap != null) {
                TransformFaceActivity.this.faceBitmap = bitmap;

                // 将原图缩放到换脸结果的尺寸，作为底图
                Bitmap initMask = Bitmap.createBitmap(faceBitmap.getWidth(), faceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas initCanvas = new Canvas(initMask);
                Rect sourceR = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
                Rect faceR = new Rect(0, 0, faceBitmap.getWidth(), faceBitmap.getHeight());
                // Scales the whole source rect into the result's rect. Both layers handed to the
                // brush view then share dimensions: a 600x800 source and a 300x400 result give a
                // 300x400 base.
                initCanvas.drawBitmap(sourceBitmap, sourceR, faceR, new Paint(Paint.ANTI_ALIAS_FLAG));

                TransformFaceActivity.this.editView.setBitmaps(initMask, faceBitmap);
            } else {
                Toast.makeText(TransformFaceActivity.this, R.string.title_swap_face_failed, Toast.LENGTH_SHORT).show();
            }
            Log.e("tooken-changeface", "poseexecute2");
        }
    }

    class ToolPanelCallback implements VisualEditPanel.PanelListener {
        /**
         * Switching tabs always slides the config panel out and hides the slider first. The mask
         * tab is refused before any swap result exists: it returns true and leaves the layout as
         * it was. Every other case returns false.
         */
        @Override
        public boolean onTabRequested(String currentTab) {
            this.animateVisibility(plusLayout, false, false);
            seekLayout.setVisibility(View.INVISIBLE);

            if (VisualConst.TAB_FACE.equals(currentTab)) {
                // The face tab turns brush editing off so touches on the canvas do not paint while
                // faces are being picked.
                TransformFaceActivity.this.editView.setIsEdit(false);
                basicLayout.removeAllViews();
                RelativeLayout.LayoutParams matchLayout = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                if (null == tabRecycler && tabRecycler.getChildCount() == 0) {
                    tabRecycler = createTabRecycler();
                }
                basicLayout.addView(tabRecycler, matchLayout);
            } else if (VisualConst.TAB_MASK.equals(currentTab)) {
                if (null == TransformFaceActivity.this.faceBitmap) {
                    return true;
                }
                basicLayout.removeAllViews();
                RelativeLayout.LayoutParams matchLayout = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                basicLayout.addView(toolPanel.openPaintView(), matchLayout);
                // Brush editing turns on only after the paint controls are attached.
                TransformFaceActivity.this.editView.setIsEdit(true);
            }
            return false;
        }

        @Override
        public void onValueChanged(int value) {

        }

        @Override
        public void onPaintModeChanged(String mode) {
            if (VisualConst.CONFIG.equals(mode)) {
                TransformFaceActivity.this.editView.setIsEdit(false);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                plusLayout.removeAllViews();
                plusLayout.addView(toolPanel.openConfigView(), params);
                this.animateVisibility(plusLayout, true, false);
            } else if (MaskConst.FILL_SRC.equals(mode)
                    || MaskConst.FILL_MASK.equals(mode)
                    || MaskConst.PAINT_SRC.equals(mode)
                    || MaskConst.PAINT_MASK.equals(mode)) {
                TransformFaceActivity.this.editView.setMask(MaskType.fromName(
                        mode));
            }
        }

        @Override
        public void onConfigOpened(String config) {
            if (VisualConst.CONFIG.equals(config)) {
                this.animateVisibility(plusLayout, false, false);
                seekLayout.setVisibility(View.INVISIBLE);
                TransformFaceActivity.this.editView.setIsEdit(true);
            }
        }

        @Override
        public void onToolChanged(String toolName) {
            EditTemplate.SeekEditNode node = toolPanel.findConfig(toolName);
            this.applyVisualItem(node);
        }

        /**
         * Slides a view vertically by its own height over 180 ms: up from below when entering,
         * down out of view when leaving. Unless forced, it does nothing when visibility already
         * matches the request. Visibility itself changes only when the animation ends.
         */
        private void animateVisibility(View v, boolean enter, boolean force) {
            if (!force && ((v.getVisibility() == RelativeLayout.VISIBLE) == enter)) {
                return;
            }
            float fromY = enter ? 1.0f : 0.0f;
            float toY = enter ? 0.0f : 1.0f;
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
            animation.setDuration(180);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setAnimationListener(new TargetAnimationListener(v, enter));
            v.startAnimation(animation);
        }

        /**
         * Shows the slider for a config node, or leaves it hidden when the lookup found none. The
         * bar works in a zero-based range. For min 10, max 50 and current 30, the bar gets max 40
         * and progress 20, and the node value is read back as progress + min.
         */
        private void applyVisualItem(EditTemplate.SeekEditNode item) {
            TransformFaceActivity.this.editView.setIsEdit(false);
            TransformFaceActivity.this.currentVisualItem = item;
            if (null != TransformFaceActivity.this.currentVisualItem) {
                TransformFaceActivity.this.seekBar.setMax(TransformFaceActivity.this.currentVisualItem.max -
                        TransformFaceActivity.this.currentVisualItem.min);
                TransformFaceActivity.this.seekBar.setProgress(TransformFaceActivity.this.currentVisualItem.current -
                        TransformFaceActivity.this.currentVisualItem.min);
                // A new listener per node resets its drag state. The listener always reads the
                // activity's current node.
                TransformFaceActivity.this.seekView.setOnTouchListener(new SeekTouchListener());
                TransformFaceActivity.this.seekLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns horizontal drags on the slider area into progress changes relative to where the drag
     * began. It writes the node's value and the tool panel live. The brush setting is applied once
     * on release.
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
                    this.downX = (int) event.getX();
                    this.lastX = (int) event.getX();
                    this.startProgress = TransformFaceActivity.this.seekBar.getProgress();
                    break;
                case MotionEvent.ACTION_UP:
                    // Applies the paint setting only if the drag moved the bar. A tap that leaves
                    // progress unchanged does not reconfigure the brush.
                    if (TransformFaceActivity.this.seekBar.getProgress() != this.startProgress) {
                        TransformFaceActivity.this
                                .applyPaintConfig(TransformFaceActivity.this.currentVisualItem.name,
                                        TransformFaceActivity.this.currentVisualItem.current);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.lastX = (int) event.getX();
                    this.lastProgress = TransformFaceActivity.this.seekBar.getProgress();

                    // Wide ranges map the drag distance across 90% of the view width to the whole
                    // range. For range 0..100 on a 500 px view, a 45 px drag gives 45 * 101 / 500
                    // / 0.9 = 10.1, so progress becomes start + 10. ProgressBar clamps the result
                    // to 0..max.
                    if (TransformFaceActivity.this.currentVisualItem.max -
                            TransformFaceActivity.this.currentVisualItem.min > 2) {
                        int moveProgress = (int) ((this.lastX - this.downX)
                                * (TransformFaceActivity.this.currentVisualItem.max -
                                TransformFaceActivity.this.currentVisualItem.min + 1.0f) /
                                v.getWidth() / 0.9f);
                        TransformFaceActivity.this.seekBar.setProgress(moveProgress + this.startProgress);
                    } else {
                        // Ranges of two steps or fewer move exactly one step from the start value.
                        // A rightward drag steps +1, and a zero or leftward drag steps -1.
                        int direction = this.lastX - this.downX > 0 ? 1 : -1;
                        TransformFaceActivity.this.seekBar.setProgress(direction + this.startProgress);
                    }

                    // Only a real change is passed on. The node value goes back to the range's own
                    // scale, and the main overlay slider also updates the brush view's overlay
                    // alpha while dragging.
                    if (TransformFaceActivity.this.seekBar.getProgress() != this.lastProgress) {
                        TransformFaceActivity.this.currentVisualItem.current =
                                TransformFaceActivity.this.seekBar.getProgress() + TransformFaceActivity
                                        .this.currentVisualItem.min;
                        TransformFaceActivity.this.toolPanel
                                .setConfigValue(TransformFaceActivity.this.currentVisualItem.name,
                                        TransformFaceActivity.this.currentVisualItem.current);
                        if (TransformFaceActivity.this.editView != null &&
                                VisualConst.CONFIG_MAIN.equals(
                                        TransformFaceActivity.this.currentVisualItem.name)) {
                            TransformFaceActivity.this.editView
                                    .setOverlayAlpha(TransformFaceActivity.this.currentVisualItem.current);
                        }
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Sets the final visibility when a slide animation finishes. The view keeps its old visibility
     * during the slide.
     */
    class TargetAnimationListener extends AnimationAdapter {
        View target;
        boolean showing;

        public TargetAnimationListener(View target, boolean showing) {
            this.target = target;
            this.showing = showing;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (this.showing) {
                this.target.setVisibility(View.VISIBLE);
            } else {
                this.target.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    /**
     * Runs landmark detection on one image file in the background. A face found highlights the
     * matching thumbnail and starts a swap of the cached source against that file. Each call site
     * here passes false for both flags, so a failed detection only shows a toast.
     */
    class FaceDetectTask extends AsyncTask<String, Void, Boolean> {

        private String filePath;
        private boolean extraFlag;
        private boolean finishOnFail;

        public FaceDetectTask(boolean finish, boolean flag) {
            this.finishOnFail = finish;
            this.extraFlag = flag;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingHelper.showLoading("");
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            return detectFaces(strings);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showDetectResult(aBoolean);

        }

        protected Boolean detectFaces(String... strings) {
            // Kept on the task so the post step knows which file was checked.
            this.filePath = strings[0];
            ArrayList<FaceLandmarks2> landmarks = new ArrayList<FaceLandmarks2>();
            boolean result = false;
            new FaceDetectHelper2();
            try {
                FaceDetectHelper2.initialize(TransformFaceActivity.this);
                // Returns false if detection throws, so a broken file counts as no face found.
                result = FaceDetectHelper2.detectFile(strings[0], landmarks);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        protected void showDetectResult(Boolean result) {
            // Runs on the UI thread and always dismisses the loading dialog first.
            super.onPostExecute(result);
            loadingHelper.dismissAll();
            if (!result.booleanValue()) {
                Toast.makeText(TransformFaceActivity.this, R.string.title_detect_face_failed, Toast.LENGTH_SHORT).show();
                if (finishOnFail) {
                    TransformFaceActivity.this.finish();
                    return;
                }
            } else {
                String face = filePath;
                // Face pack images follow the _full/_thumb naming, so the thumbnail path is the
                // full path with the suffix swapped. Paths without either suffix select nothing in
                // the list.
                if (filePath.endsWith("_full.jpg")) {
                    face = filePath.replace("_full.jpg", "_thumb.jpg");
                    thumbAdapter.selectPath(face);
                } else if (filePath.endsWith("_full.png")) {
                    face = filePath.replace("_full.png", "_thumb.png");
                    thumbAdapter.selectPath(face);
                }
                // The swap still uses the full image path, not the thumbnail.
                startFaceSwap(cachedPath, filePath);
            }
        }
    }

    /**
     * 解压一个zip文件
     *
     * @param zipfile         zip路径
     * @param destinationPath zip解压路径
     * @param removeZip       解压完成后是否删除zip本身
     * @param nameReplacer    解压目录替换名称
     * @return 解压出的目录原名称，失败时为空字符串
     * @throws Exception
     */
    public static String unzipTo(String zipfile, String destinationPath, boolean removeZip,
            String nameReplacer) throws Exception {
        // Unzips entries one by one. A directory entry records its name without the trailing slash
        // and recreates destination/nameReplacer, deleting whatever was there. Any delete or
        // create failure, or a path outside the destination, stops the unzip and returns "".
        // Success returns the last recorded folder name, or "" when the archive has no folder
        // entry.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipfile));
        ZipEntry zipEntry;
        String szName = "";
        boolean success = true;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String entryName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                szName = entryName.substring(0, entryName.length() - 1);
                File folder = new File(destinationPath + File.separator + nameReplacer);
                if (folder.exists()) {
                    if (folder.isDirectory()) {
                        success = EffectStorage.deleteDirectory(folder);
                    } else {
                        success = folder.delete();
                    }
                    if (!success) {
                        szName = "";
                        return szName;
                    }
                }
                success = folder.mkdirs();
                if (!success) {
                    szName = "";
                    return szName;
                }
            } else {
                // String.replace swaps every occurrence of the folder name, so "x/x_full.png" with
                // replacer "face7" becomes "face7/face7_full.png". Entries before any folder entry
                // go under nameReplacer directly.
                String fileName = szName.isEmpty() ? nameReplacer + File.separator + entryName : entryName.replace(szName, nameReplacer);
                File file = new File(destinationPath + File.separator + fileName);
                // Refuses entries whose resolved path leaves the destination, such as names with
                // "../".
                if (!isWithinDirectory(new File(destinationPath + File.separator), file)) {
                    szName = "";
                    return szName;
                }
                if (file.exists()) {
                    if (file.isDirectory()) {
                        success = EffectStorage.deleteDirectory(file);
                    } else {
                        success = file.delete();
                    }
                    if (!success) {
                        szName = "";
                        return szName;
                    }
                }
                // Creates parent folders for nested entries or folder-less archives. The result is
                // not checked because createNewFile below fails when the folder is missing.
                file.getParentFile().mkdirs();
                success = file.createNewFile();
                if (!success) {
                    szName = "";
                    return szName;
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                int len = 0;
                byte[] buffer = new byte[1024];
                // getNextEntry positions the stream at one entry, and read returns -1 at that
                // entry's end, so this loop copies exactly one file.
                while ((len = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            }
        }
        // The archive is deleted before the stream is closed. Early returns skip both the delete
        // and the close.
        if (removeZip) {
            File zip = new File(zipfile);
            if (zip.exists()) {
                zip.delete();
            }
        }
        zipInputStream.close();
        return szName;
    }

    /**
     * Compares canonical paths so "..", "." and symbolic links resolve before the check. Adding a
     * trailing separator stops a sibling such as "/data/unzip2" from passing as a child of
     * "/data/unzip".
     */
    private static boolean isWithinDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }
}
