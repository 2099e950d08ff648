/*
 * Runs a face-editing screen for one photo. It takes the photo from a file path in the launch
 * intent or from the editor session, and keeps the untouched source plus two mutable copies, one
 * for preview and one for the result. onCreate loads the data, builds the views with a PaintView
 * showing source and result, and starts face detection on a background thread; detectFaces keeps
 * only the first face found. Callbacks from the tool panel pass through FaceToolListener into tab
 * switching, mask options, slider setup and background processing. Slider drags and skin effects
 * start background work, and handleMessage brings its outcome back to the views. The drawing
 * helpers place frame, button, glasses and beard bitmaps onto a canvas at landmark points.
 */
package com.torrorex.photo.editor.ui;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.module.edit.effect.EffectRenderer;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;
import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.editor.mask.MaskType;
import com.torrorex.photo.editor.ui.mask.PaintView;
import com.torrorex.photo.editor.util.BitmapHelper;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.editor.visualedit.dialog.ConfirmDialog;
import com.torrorex.photo.face.FaceConfig;
import com.torrorex.photo.face.FaceDetectHelper2;
import com.torrorex.photo.face.FaceLandmarks;
import com.torrorex.photo.face.FaceLandmarks2;
import com.torrorex.photo.face.FaceProcessor2;
import com.torrorex.photo.face.ImageFace;
import com.torrorex.photo.face.ImageProcess;
import com.torrorex.photo.image.BaseProcess;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Face editing screen with plus, white and mask tabs.
 */
public class FacePlusActivity extends BaseActivity {

    /**
     * Intent extra key. When it holds a non-empty path, initData copies that image to a temp file
     * and works from the copy instead of the session bitmap, and saveResult later writes back to
     * that copy's path.
     */
    public static final String MAIN_PATH_EXTRA = "FACE_PLUS_MAIN_PATH";
    /**
     * Codes read by handleMessage: the first dismisses the loading dialog and re-sets the bitmaps
     * on editView, and the second shows the detection-failed toast.
     */
    static final int MSG_RESULT_READY = 1001;
    static final int MSG_DETECT_FAILED = 1002;
    /**
     * Static requests that onResume reads and clears. pendingPath wins over pendingRefresh, so if
     * both are set the refresh waits for a later resume.
     */
    public static String pendingPath;
    public static boolean pendingRefresh;
    AssetManager assets;
    FaceToolPanel faceTool;
    DialogManager loadingDialog;
    FaceDetectHelper2 faceDetector;
    /**
     * Original image. It is never drawn into, and the two copies below start from it; onDestroy
     * recycles all three when they are non-null.
     */
    Bitmap sourceBitmap;
    Bitmap previewBitmap;
    /**
     * Mutable copy that resultCanvas draws into and that editView shows as its second bitmap.
     */
    Bitmap resultBitmap;
    Canvas resultCanvas;
    PaintView editView;
    /**
     * Stays null until a face is found. detectFaces returns at once while it is non-null, so a
     * successful detection is never repeated.
     */
    FaceLandmarks faceResult;
    FaceLandmarks2 primaryFace;
    String sourcePath;
    /**
     * True only when the image came from MAIN_PATH_EXTRA; it picks the saving route in saveResult.
     */
    boolean fromExternalPath;
    /**
     * Slider node that SeekTouchListener reads and writes on each move and release, so it is
     * expected to be set through setActiveSlider before the seek area is touched.
     */
    EditTemplate.SeekEditNode activeSlider;
    FaceConfigStore faceConfig;
    /**
     * Last tab id accepted by switchTab, which uses it to avoid rebuilding the mask panel when the
     * mask tab is chosen again.
     */
    String currentTab;
    /**
     * Processing index that ResultCallback passes to runProcessing once a skin effect finishes.
     */
    int pendingAction;
    /**
     * Makes the detection-failed toast appear at most once for the life of this activity.
     */
    boolean failureReported;
    List<Point> currentPoints;
    private TextView titleText;
    private RelativeLayout layoutCanvas;
    private RelativeLayout layoutTabs;
    private RelativeLayout layoutOperationBasic;
    private RelativeLayout layoutOperationPlus;
    private RelativeLayout layoutSeek;
    private ProgressBar progressBar;
    private Paint drawPaint;
    private View seekContainer;
    private View compareView;
    /**
     * Time of the previous logElapsed call. It starts at 0, so the first reading shows the current
     * clock time, not an interval.
     */
    private long lastTickMillis;
    /**
     * Six colours used in turn by drawLandmarks. The index restarts for every point group, so the
     * first point of each group is always red.
     */
    int[] landmarkColors = new int[]{0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFFFFFFFF, 0xFF000000};
    ArrayList<Integer> downloadedFrameIds = new ArrayList<>();
    /**
     * Item chosen for processing. It is cleared when the entry at defaultIndex is clicked.
     */
    FaceConfig selectedSticker;
    /**
     * Panel position of the last processed item. It starts at 1, and onConfirm never lowers it
     * below 1.
     */
    int selectedIndex = 1;
    /**
     * Position of the entry that opens the resource manager instead of processing an item.
     */
    final int defaultIndex = 0;
    /**
     * Circle radius in pixels for each point drawn by drawLandmarks.
     */
    int pointRadius = 3;
    /**
     * Bitmap pixels per mesh cell in faceBeardDraw. For example, a 120 px wide bitmap gives
     * 120/60+1 = 3 vertex columns.
     */
    int gridSize = 60;

    public FacePlusActivity() {
    }

    /**
     * Re-reads the config and refreshes the plus items on every resume, then acts on at most one
     * of the static pending requests.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_30);
        faceConfig.reload();
        faceTool.refreshItems(faceConfig.getPlusItems());
        if (pendingPath != null) {
            faceTool.selectItemByPath(faceConfig.getPlusItems(), pendingPath);
            pendingPath = null;
        } else if (pendingRefresh) {
            faceTool.reloadItems(faceConfig.getPlusItems());
            pendingRefresh = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * initData may call finish() when no bitmap could be loaded. Returning early keeps initViews
     * and detection from running without an image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        if (sourceBitmap == null) {
            return;
        }
        initViews();
        // Views must exist before detection starts, because later result messages call into
        // editView.
        startDetection();
    }


    /**
     * What 0 only dismisses loading. MSG_RESULT_READY also hands the bitmaps to editView again so
     * it shows what was drawn into resultBitmap.
     */
    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                loadingDialog.dismissAll();
                break;
            case MSG_RESULT_READY:
                loadingDialog.dismissAll();
                editView.setBitmaps(sourceBitmap, resultBitmap);
                break;
            case MSG_DETECT_FAILED:
                if (!failureReported) {
                    failureReported = true;
                    ToastUtil.show(context, ResourceIds.Strings.title_detect_face_failed);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The null checks cover the case where onCreate stopped early, leaving editView and the
     * bitmaps unset. release pairs with BaseProcess.init in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseProcess.release();
        if (editView != null) {
            editView.recycle();
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == ResourceIds.Id.iv_left) { // 返回
            onBackPressed();
        } else if (v.getId() == ResourceIds.Id.iv_right) { // 保存
            saveResult();
        }
    }

    /**
     * Creates helpers, loads the source image by one of two routes and prepares the mutable
     * copies. It leaves sourceBitmap null, after calling finish(), when loading fails.
     */
    private void initData() {
        assets = getAssets();
        loadingDialog = new DialogManager(context);
        faceConfig = new FaceConfigStore(context);
        faceTool = new FaceToolPanel(context, faceConfig, new FaceToolListener());
        faceDetector = new FaceDetectHelper2();

        ImageProcess.init(context);

        String path = getIntent().getStringExtra(MAIN_PATH_EXTRA);
        if (!TextUtils.isEmpty(path)) {
            fromExternalPath = true;
            // The external image is downscaled, saved as a temp file and decoded again from that
            // file, so sourcePath names the temp copy rather than the path that was passed in.
            Bitmap loaded = BitmapHelper.loadSmallBitmap(context, path);
            sourcePath = EditorSession.saveTempImage(context, loaded, path);
            sourceBitmap = BitmapFactory.decodeFile(sourcePath);
        } else {
            sourceBitmap = EditorSession.getInstance().getBitmap();
        }

        // Either route may give null, for example with an unreadable file or an empty session.
        // onCreate checks the same field and stops.
        if (sourceBitmap == null) {
            finish();
            return;
        }

        // ARGB_8888 copies made mutable, because a Canvas can only be built on a mutable bitmap.
        previewBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Log.e("demo", "w:" + resultBitmap.getWidth() + "|h:" + resultBitmap.getHeight());
        resultCanvas = new Canvas(resultBitmap);
        BaseProcess.init(context);

        ImageFace.init(context);

        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Inflates the layout and adds a full-size PaintView to the canvas area. It starts it with
     * source and result, which are equal copies at this point, and fills the tab bar from the
     * configured tabs.
     */
    private void initViews() {
        setContentView(ResourceIds.LayoutId.edit_activity_face_plus);
        layoutCanvas = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        layoutCanvas = (RelativeLayout) findViewById(ResourceIds.Id.layout_canvas);
        layoutOperationBasic = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_basic);
        layoutTabs = (RelativeLayout) findViewById(ResourceIds.Id.layout_tabs);
        layoutSeek = (RelativeLayout) findViewById(ResourceIds.Id.layout_seek);
        layoutOperationPlus = (RelativeLayout) findViewById(ResourceIds.Id.layout_operation_plus);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        seekContainer = findViewById(ResourceIds.Id.layout_seek);
        // setActiveSlider installs a fresh listener each time a slider is chosen, which resets the
        // drag state kept in these fields.
        seekContainer.setOnTouchListener(new SeekTouchListener());

        compareView = findViewById(ResourceIds.Id.iv_compare);
        // Holding the compare button shows the source image; see CompareTouchListener.
        compareView.setOnTouchListener(new CompareTouchListener());
        titleText.setText(ResourceIds.Strings.face_plus_title);
        layoutCanvas.setBackgroundColor(getResources().getColor(ResourceIds.Color2.edit_black));
        editView = new PaintView(context);
        RelativeLayout.LayoutParams editViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layoutCanvas.addView(editView, editViewParams);
        editView.setBitmaps(sourceBitmap, resultBitmap);

        layoutTabs.removeAllViews();
        RelativeLayout.LayoutParams tabsParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layoutTabs.addView(faceTool.createTabsView(faceConfig.getTabs()), tabsParams);
    }

    /**
     * Always hides the config panel and the seek bar first. Plus and white rebuild the operation
     * panel on every call and turn painting off. Mask builds its panel only when arriving from
     * another tab and turns painting on. Other ids change nothing more.
     */
    private void switchTab(String tab) {
        animateVisibility(layoutOperationPlus, false, false);
        layoutSeek.setVisibility(View.INVISIBLE);
        if ("FP_TAB_PLUS".equals(tab)) {
            layoutOperationBasic.removeAllViews();
            RelativeLayout.LayoutParams basicParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutOperationBasic.addView(faceTool.createPlusView(faceConfig.getPlusItems()), basicParams);
            editView.setIsEdit(false);
            currentTab = tab;
        } else if ("FP_TAB_WHITE".equals(tab)) {
            layoutOperationBasic.removeAllViews();
            RelativeLayout.LayoutParams basicParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutOperationBasic.addView(faceTool.createWhiteView(faceConfig.getWhiteItems()), basicParams);
            editView.setIsEdit(false);
            currentTab = tab;
        } else if ("FP_TAB_MASK".equals(tab)) {
            if (!"FP_TAB_MASK".equals(currentTab)) {
                layoutOperationBasic.removeAllViews();
                RelativeLayout.LayoutParams basicParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
                layoutOperationBasic.addView(faceTool.createMaskView(), basicParams);
            }
            editView.setIsEdit(true);
            currentTab = tab;
        }
    }

    /**
     * Skips the animation when the view's visibility already matches show, unless force is set.
     * Showing slides the view up from one full height below its place to rest, and hiding does the
     * reverse.
     */
    private void animateVisibility(View view, boolean show, boolean force) {
        if (!force && ((view.getVisibility() == View.VISIBLE) == show)) {
            return;
        }

        float fromYDelta = show ? 1.0f : 0.0f;
        float toYDelta = show ? 0.0f : 1.0f;

        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);

        animation.setDuration(180);
        animation.setInterpolator(new AccelerateInterpolator());
        // Visibility is only changed when the animation ends, through AnimationEndListener.
        animation.setAnimationListener(new AnimationEndListener(view, show));
        view.startAnimation(animation);
    }

    /**
     * The loading dialog shown here is dismissed later through handleMessage.
     */
    private void startDetection() {
        loadingDialog.showLoading("");
        new FaceDetectThread(this).start();
    }

    /**
     * Returns early once a face is stored, so a second call costs nothing. When no face is found
     * faceResult stays null, and a later call tries again.
     */
    public void detectFaces() {
        if (faceResult != null) {
            return;
        }

        FaceDetectHelper2 detector = faceDetector;
        // The detector's static setup runs only once per process, however many times detectFaces
        // is called.
        if (!FaceDetectHelper2.initialized) {
            FaceDetectHelper2.initialize(context);
        }

        List<FaceLandmarks2> results = new ArrayList<>();
        // The external route detects from the temp file and then clears the session temp image.
        // The session route detects on the bitmap itself.
        if (!TextUtils.isEmpty(sourcePath)) {
            detector.detectFile(sourcePath, results);
            EditorSession.clearTempImage();
        } else {
            detector.detect(sourceBitmap, results);
        }

        // Only the first result is kept. primaryFace keeps the full detection for FaceProcessor2,
        // and faceResult wraps its points.
        if (results.size() < 1) {
            faceResult = null;
        } else {
            primaryFace = results.get(0);
            faceResult = new FaceLandmarks(primaryFace.getPoints());
        }
    }

    /**
     * The rectangle takes left from point 0's x, top from point 1's y, right from point 2's x and
     * bottom from point 3's y. For example, x values 10 and 110 with y values 20 and 80 give a
     * 100×60 area. Bitmap.createBitmap throws when either side is not positive, and getPixels
     * throws when the area leaves the source bounds.
     */
    private void sourceFocusDraw(Canvas canvas, String positionId, List<Point> points) {
        currentPoints = points;
        Rect rect = new Rect(points.get(0).x, points.get(1).y, points.get(2).x, points.get(3).y);

        Bitmap mask = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(mask).drawColor(Color.BLACK);

        int[] pixels = new int[rect.width() * rect.height()];
        // The stride equals the crop width, so the rows pack into pixels with no gaps.
        sourceBitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height());

        // ImageFace.applyMask writes into the crop, so it must be mutable.
        Bitmap sourceCrop = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        sourceCrop.setPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        ImageFace.applyMask(sourceCrop, mask, 10, 0, 0, 5);
        // The processed crop is drawn back over the same rectangle, so only that area of the
        // canvas changes.
        canvas.drawBitmap(sourceCrop, null, rect, drawPaint);
        // Both temporary bitmaps are freed right after drawing, because each call allocates new
        // ones.
        mask.recycle();
        sourceCrop.recycle();
    }

    /**
     * Face index 0 draws nothing. Any non-zero result from applyFaceData also stops the call
     * before anything is rendered.
     */
    private void sourceSceneDraw(Canvas canvas, Bitmap source, int faceIndex, int sceneIndex) {
        if (faceIndex == 0) {
            return;
        }
        FaceProcessor2.initLibraries(this);
        FaceProcessor2 processor = new FaceProcessor2(source);
        int result = processor.applyFaceData(primaryFace);
        if (result != 0) {
            return;
        }
        Bitmap rendered = processor.renderFace(faceIndex, sceneIndex);
        Bitmap blended = processor.applyFilterAlt(rendered, 0);
        com.ralralia.photo.utils.BitmapRecycler.recycle(rendered);
        // The destination rect equals the blended bitmap's own size at the origin, so it is drawn
        // without scaling from the top-left corner.
        canvas.drawBitmap(blended, null, new Rect(0, 0, blended.getWidth(), blended.getHeight()), drawPaint);
        com.ralralia.photo.utils.BitmapRecycler.recycle(blended);
    }

    /**
     * Stretches the frame over a one-cell mesh, whose four vertices go in row order: top-left from
     * point 1, top-right from point 2, bottom-left from point 5 and bottom-right from point 4.
     * points therefore needs at least six entries. The bitmap is loaded fresh on each call and
     * recycled after drawing.
     */
    void faceFrameDraw(Canvas canvas, String positionId, List<Point> points, int resId) {
        Bitmap frame = faceTool.loadBitmap(positionId, resId);
        if (frame != null && !frame.isRecycled()) {
            float[] verts = new float[8];
            verts[0] = points.get(1).x;
            verts[1] = points.get(1).y;
            verts[2] = points.get(2).x;
            verts[3] = points.get(2).y;
            verts[4] = points.get(5).x;
            verts[5] = points.get(5).y;
            verts[6] = points.get(4).x;
            verts[7] = points.get(4).y;
            canvas.drawBitmapMesh(frame, 1, 1, verts, 0, null, 0, drawPaint);
            frame.recycle();
        }
    }

    /**
     * Same one-cell mesh as faceFrameDraw, with top-left from point 0, top-right from point 1,
     * bottom-left from point 3 and bottom-right from point 2. The four points therefore run
     * clockwise around the quad.
     */
    final void faceBtnDraw(Canvas canvas, String positionId, List<Point> points, int resId) {
        Bitmap frame = faceTool.loadBitmap(positionId, resId);
        if (frame != null && !frame.isRecycled()) {
            float[] verts = new float[8];
            verts[0] = points.get(0).x;
            verts[1] = points.get(0).y;
            verts[2] = points.get(1).x;
            verts[3] = points.get(1).y;
            verts[4] = points.get(3).x;
            verts[5] = points.get(3).y;
            verts[6] = points.get(2).x;
            verts[7] = points.get(2).y;
            canvas.drawBitmapMesh(frame, 1, 1, verts, 0, null, 0, drawPaint);
            frame.recycle();
        }
    }

    /**
     * Scales the glasses so their width spans from point 0 to point 3, rotates them to that line,
     * and puts the bitmap's bottom-left corner on point 0. Example: first (100,200), last
     * (200,200) and a 50 px wide bitmap give angle 0 and scale 2, and the image sits above the
     * line starting at x 100.
     */
    void faceGlassesDraw(Canvas canvas, String positionId, List<Point> points, int resId) {
        Bitmap frame = faceTool.loadBitmap(positionId, resId);
        if (frame != null && !frame.isRecycled()) {
            Point first = points.get(0);
            Point last = points.get(3);
            Matrix matrix = new Matrix();
            // A zero horizontal distance gives angle 0, not 90 degrees.
            float angle = last.x - first.x != 0 ? (float) Math.toDegrees(Math.atan2((double) (last.y - first.y),
                    (double) (last.x - first.x))) : 0;

            float gScale = ((float) (Math
                    .sqrt((last.x - first.x) * (last.x - first.x) + (last.y - first.y) * (last.y - first.y))))
                    / frame.getWidth();

            // Scaling and rotating both pivot on the bitmap's bottom-left corner (0, height), so
            // that corner stays fixed until the final translate moves it onto the first point.
            matrix.postScale(gScale, gScale, 0, frame.getHeight());
            matrix.postRotate(angle, 0, frame.getHeight());
            matrix.postTranslate(first.x, first.y - frame.getHeight());

            canvas.drawBitmap(frame, matrix, drawPaint);
            frame.recycle();
        }
    }

    /**
     * Warps the beard bitmap over a grid whose vertex count comes from the bitmap size and
     * gridSize. Four middle columns are pinned to eight anchor points built from the six
     * landmarks. Columns left and right of them, and rows above and below, step outward by one
     * average cell length.
     */
    void faceBeardDraw(Canvas canvas, String positionId, List<Point> points, int longitudeNum,
                               int latitudeNum, int resId) {
        Bitmap bitmap = faceTool.loadBitmap(positionId, resId);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int bitmapPartsX;
        int bitmapPartsY;
        float[] vertices;
        bitmapPartsX = bitmap.getWidth() / gridSize + 1;
        bitmapPartsY = bitmap.getHeight() / gridSize + 1;
        // Anchors 1–4 form the upper row and 8–5 the lower row. Anchors 1, 4, 5 and 8 are corners
        // lined up on the axes, combining one point's x with another's y.
        Point startPoints1 = new Point(points.get(0).x, points.get(1).y);
        Point startPoints2 = new Point(points.get(1).x, points.get(1).y);
        Point startPoints3 = new Point(points.get(2).x, points.get(2).y);
        Point startPoints4 = new Point(points.get(3).x, points.get(2).y);
        Point startPoints5 = new Point(points.get(3).x, points.get(4).y);
        Point startPoints6 = new Point(points.get(4).x, points.get(4).y);
        Point startPoints7 = new Point(points.get(5).x, points.get(5).y);
        Point startPoints8 = new Point(points.get(0).x, points.get(5).y);
        // grid step: average extent between the inner points
        int length = (Math.abs(startPoints3.x - startPoints2.x) + Math.abs(startPoints6.x - startPoints7.x) + Math
                .abs(startPoints3.y - startPoints2.y) + Math.abs(startPoints6.y - startPoints7.y)) / 4;
        // drawBitmapMesh needs (meshWidth+1)×(meshHeight+1) vertex pairs, which is exactly
        // bitmapPartsX×bitmapPartsY pairs here.
        vertices = new float[(bitmapPartsX) * (bitmapPartsY) * 2];
        for (int i = 0; i < bitmapPartsY; i++) {
            for (int j = 0; j < bitmapPartsX; j++) {
                int vertexX = 0;
                int vertexY = 0;
                // Rows up to latitudeNum use the upper anchors and sit on them when i equals
                // latitudeNum, rising by length per row above. Row latitudeNum+1 sits on the lower
                // anchors, and later rows descend. Columns work the same way around
                // longitudeNum-1, longitudeNum, longitudeNum+1 and longitudeNum+2. Example:
                // longitudeNum 2 and length 10 put column 0 at anchor1.x−10 and column 5 at
                // anchor4.x+10. Every (i, j) falls in exactly one branch.
                if (i <= latitudeNum && j <= longitudeNum - 1) {
                    vertexY = startPoints1.y - (latitudeNum - i) * length;
                    vertexX = startPoints1.x - (longitudeNum - 1 - j) * length;
                } else if (i <= latitudeNum && j == longitudeNum) {
                    vertexY = startPoints2.y - (latitudeNum - i) * length;
                    vertexX = startPoints2.x;
                } else if (i <= latitudeNum && j == longitudeNum + 1) {
                    vertexY = startPoints3.y - (latitudeNum - i) * length;
                    vertexX = startPoints3.x;
                } else if (i <= latitudeNum && j >= longitudeNum + 2) {
                    vertexY = startPoints4.y - (latitudeNum - i) * length;
                    vertexX = startPoints4.x - (longitudeNum + 2 - j) * length;
                } else if (i > latitudeNum && j <= longitudeNum - 1) {
                    vertexY = startPoints8.y - (latitudeNum + 1 - i) * length;
                    vertexX = startPoints8.x - (longitudeNum - 1 - j) * length;
                } else if (i > latitudeNum && j == longitudeNum) {
                    vertexY = startPoints7.y - (latitudeNum + 1 - i) * length;
                    vertexX = startPoints7.x;
                } else if (i > latitudeNum && j == longitudeNum + 1) {
                    vertexY = startPoints6.y - (latitudeNum + 1 - i) * length;
                    vertexX = startPoints6.x;
                } else if (i > latitudeNum && j >= longitudeNum + 2) {
                    vertexY = startPoints5.y - (latitudeNum + 1 - i) * length;
                    vertexX = startPoints5.x - (longitudeNum + 2 - j) * length;
                }
                vertices[(i * bitmapPartsX + j) * 2] = vertexX;
                vertices[(i * bitmapPartsX + j) * 2 + 1] = vertexY;
            }
        }
        canvas.drawBitmapMesh(bitmap, bitmapPartsX - 1, bitmapPartsY - 1, vertices, 0, null, 0,
                drawPaint);
        bitmap.recycle();
    }

    /**
     * Logs the milliseconds since the previous call and restarts the interval.
     */
    private void logElapsed(String label) {
        long current = System.currentTimeMillis();
        Log.e("demo3", label + ":" + (current - lastTickMillis));
        lastTickMillis = current;
    }

    /**
     * Draws each landmark group from faceResult as small filled circles onto resultCanvas, so it
     * needs a detected face.
     */
    private void drawLandmarks() {
        Paint paint;
        int i;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(0x80);
        i = 0;
        for (Point p : faceResult.focusPoints) {
            paint.setColor(landmarkColors[i++]);
            resultCanvas.drawCircle(p.x, p.y, pointRadius, paint);
        }
        i = 0;
        for (Point p : faceResult.framePoints) {
            paint.setColor(landmarkColors[i++]);
            resultCanvas.drawCircle(p.x, p.y, pointRadius, paint);
        }
        i = 0;
        for (Point p : faceResult.buttonPoints) {
            paint.setColor(landmarkColors[i++]);
            resultCanvas.drawCircle(p.x, p.y, pointRadius, paint);
        }
        i = 0;
        for (Point p : faceResult.glassesPoints) {
            paint.setColor(landmarkColors[i++]);
            resultCanvas.drawCircle(p.x, p.y, pointRadius, paint);
        }
        i = 0;
        for (Point p : faceResult.beardPoints) {
            paint.setColor(landmarkColors[i++]);
            resultCanvas.drawCircle(p.x, p.y, pointRadius, paint);
        }
        i = 0;
        for (Point p : faceResult.landmarkPoints) {
            paint.setColor(landmarkColors[i++]);
            resultCanvas.drawCircle(p.x, p.y, pointRadius, paint);
        }
    }

    /**
     * Size, blur and alpha names go straight to the paint brush. Either skin slider name recycles
     * the current preview and re-renders from sourceBitmap using both slider values, so changing
     * one keeps the other's setting. ResultCallback receives the new preview. Other names do
     * nothing.
     */
    private void applyConfig(String name, int value) {
        if ("CONFIG_SIZE".equals(name)) {
            editView.setPaintSize(value);
        } else if ("CONFIG_BLUR".equals(name)) {
            editView.setPaintBlur(value);
        } else if ("CONFIG_ALPHA".equals(name)) {
            editView.setPaintAlpha(value);
        } else if ("FP_SEEK_WHITE".equals(name) || "FP_SEEK_DERMABRASION".equals
                (name)) {
            previewBitmap.recycle();
            loadingDialog.showLoading("");
            EffectRenderer.applySkinEffect(context, new ResultCallback(), sourceBitmap, faceConfig
                    .getSeekNode("FP_SEEK_WHITE").current, faceConfig.getSeekNode(
                    "FP_SEEK_DERMABRASION").current);
        }
    }

    /**
     * External images are written to the temp sourcePath. Session images are handed back through
     * returnResult.
     */
    private void saveResult() {
        Bitmap result = editView.getResultBitmap();
        if (fromExternalPath) {
            ImageSaver.getInstance().save(context, result, sourcePath);
        } else {
            returnResult(result);
        }
    }

    /**
     * The task runs on a new plain thread, while the loading dialog shown here stays up until a
     * result message dismisses it.
     */
    private void runProcessing(int index) {
        loadingDialog.showLoading("");
        new Thread(new FaceProcessTask(this, index)).start();
    }

    /**
     * Turns painting off. A null node only clears activeSlider and leaves the seek area as it was.
     */
    private void setActiveSlider(EditTemplate.SeekEditNode slider) {
        editView.setIsEdit(false);

        activeSlider = slider;
        if (activeSlider != null) {
            // The progress bar counts from zero, so the range is shifted by min. Example: min −50,
            // max 50 and current 10 give max 100 and progress 60.
            progressBar.setMax(activeSlider.max - activeSlider.min);
            progressBar.setProgress(activeSlider.current - activeSlider.min);
            seekContainer.setOnTouchListener(new SeekTouchListener());
            layoutSeek.setVisibility(View.VISIBLE);
        }
    }

    /**
     * CONFIG slides in the config panel and turns painting off. The four fill and paint actions
     * become a mask mode chosen by name, and other actions are ignored.
     */
    private void applyOptionAction(String action) {
        if ("CONFIG".equals(action)) {
            editView.setIsEdit(false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutOperationPlus.removeAllViews();
            layoutOperationPlus.addView(faceTool.createConfigView(), params);
            animateVisibility(layoutOperationPlus, true, false);
        } else if ("FILL_SRC".equals(action) || "FILL_MASK".equals
                (action) || "PAINT_SRC".equals(action) || "PAINT_MASK".equals(action)) {
            editView.setMask(MaskType.fromName(action));
        }
    }

    /**
     * While the button is held, editView shows the source. Lifting or cancelling the touch
     * switches back to the result.
     */
    class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (editView != null) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        editView.setShowSource(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        editView.setShowSource(false);
                        break;
                }
            }
            // Returning false lets the view's own touch handling still run.
            return false;
        }
    }

    /**
     * Maps horizontal drags on the seek area onto the active slider, measured from the progress at
     * touch-down. Values update while moving, and the effect is applied once on release.
     */
    class SeekTouchListener implements View.OnTouchListener {
        /**
         * Drag state for one gesture, reset by each touch-down.
         */
        int downX = 0;
        int moveX = 0;
        int startProgress = 0;
        int lastProgress = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    moveX = (int) event.getX();
                    startProgress = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) event.getX();
                    lastProgress = progressBar.getProgress();
                    int delta = 0;
                    // For ranges over 2 the change grows with drag distance. Example: range 100,
                    // width 900 and a 90 px drag give 90×101/900/0.9 ≈ 11.2, so 11 steps. Smaller
                    // ranges step by one in the drag direction, and a zero drag counts as −1.
                    if (activeSlider.max - activeSlider.min > 2) {
                        delta = (int) ((moveX - downX) * (activeSlider.max - activeSlider.min + 1.0f) / v
                                .getWidth() / 0.9f);
                        progressBar.setProgress(delta + startProgress);
                    } else {
                        if (moveX - downX > 0) {
                            delta = 1;
                        } else {
                            delta = -1;
                        }
                        progressBar.setProgress(delta + startProgress);
                    }

                    // The node and panel are updated only when the clamped progress actually
                    // changed on this move.
                    if (progressBar.getProgress() != lastProgress) {
                        activeSlider.current = progressBar.getProgress() + activeSlider.min;
                        faceTool.setSeekValue(activeSlider.name, activeSlider.current);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release with no net change from touch-down triggers no re-render.
                    if (progressBar.getProgress() != startProgress) {
                        applyConfig(activeSlider.name, activeSlider.current);
                    }
                    break;
                default:
                    break;
            }
            // Consuming every event makes sure the move and release events arrive here.
            return true;
        }

    }

    /**
     * Sets the target view's final visibility once its slide animation ends; INVISIBLE keeps its
     * layout space.
     */
    class AnimationEndListener extends AnimationAdapter {
        View target;
        boolean visibleAtEnd;

        public AnimationEndListener(View view, boolean visible) {
            target = view;
            visibleAtEnd = visible;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (visibleAtEnd) {
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.INVISIBLE);
            }
            super.onAnimationEnd(animation);
        }
    }

    /**
     * Receives tool panel events and the delete confirmation, and routes them to this activity's
     * methods.
     */
    class FaceToolListener implements FaceToolPanel.Callback, ConfirmDialog.ConfirmListener {
        /**
         * Item waiting for deletion between a long click and onConfirm. It is null when the last
         * long click was refused.
         */
        private FaceConfig selectedItem;

        @Override
        public void onTabSelected(String tabId) {
            switchTab(tabId);
        }

        @Override
        public void onOptionSelected(String action) {
            applyOptionAction(action);
        }

        @Override
        public void onConfigClosed(String action) {
            if ("CONFIG".equals(action)) {
                animateVisibility(layoutOperationPlus, false, false);
                layoutSeek.setVisibility(View.INVISIBLE);
                editView.setIsEdit(true);
            }
        }

        @Override
        public void onSliderChanged(EditTemplate.SeekEditNode node) {
            setActiveSlider(node);
        }

        /**
         * The default entry opens the resource manager, looked up by class name, with page type 19
         * and the downloaded frame ids. If that class is absent nothing opens. Any other entry
         * becomes the selection and starts processing.
         */
        @Override
        public void onItemClicked(int position, FaceConfig item) {
            if (position == defaultIndex) {
                selectedSticker = null;
                Class<?> target;
                try {
                    target = Class.forName("com.torrorex.photo.sticker.ui.ResMgrActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(context, target);
                intent.putExtra("res_page_type", 19);
                intent.putIntegerArrayListExtra("downloaded_frame_id_list", downloadedFrameIds);
                startActivity(intent);
            } else {
                Log.e("123", "clickId:" + item.name);
                selectedSticker = item;
                selectedIndex = position;
                runProcessing(selectedIndex);
            }
        }

        /**
         * Only items with a downloadId other than 0 and −1 can be deleted. The rest show a hint,
         * and the default entry is ignored.
         */
        @Override
        public void onItemLongClicked(int position, FaceConfig item) {
            if (position != defaultIndex) {
                if ((item.downloadId != 0) && (item.downloadId != -1)) {
                    selectedItem = item;
                    ConfirmDialog dialog = new ConfirmDialog(context, this);
                    dialog.show();
                } else {
                    ToastUtil.show(context, ResourceIds.Strings.decorate_delete_face_plus_res_hint);
                    selectedItem = null;
                }
            }
        }

        /**
         * Deletes the file and then removes the item from the list. An empty list closes the
         * screen. If the removed item's list index is below selectedIndex, the selection shifts
         * down by one but not below 1. Example: index 1 with selectedIndex 3 gives 2. Every
         * failure shows the same hint.
         */
        @Override
        public void onConfirm() {
            if (selectedItem != null) {
                if (deleteFaceFile(selectedItem)) {
                    int index = faceConfig.getPlusItems().indexOf(selectedItem);
                    if (index >= 0) {
                        faceConfig.getPlusItems().remove(selectedItem);
                        if (faceConfig.getPlusItems().isEmpty()) {
                            finish();
                        } else {
                            if (index < selectedIndex) {
                                if (selectedIndex > 1) {
                                    selectedIndex--;
                                }
                            }
                            faceTool.updateItems(selectedIndex, faceConfig.getPlusItems());
                        }
                    } else {
                        ToastUtil.show(context, ResourceIds.Strings.decorate_delete_face_plus_res_hint);
                    }
                } else {
                    ToastUtil.show(context, ResourceIds.Strings.decorate_delete_face_plus_res_hint);
                }
            } else {
                ToastUtil.show(context, ResourceIds.Strings.decorate_delete_face_plus_res_hint);
            }
        }

        /**
         * A null or empty path returns false without touching storage.
         */
        public boolean deleteFaceFile(FaceConfig config) {
            String path = config.getPath();
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            return EffectStorage.delete(new File(path));
        }
    }

    /**
     * Receives the skin effect output. The new bitmap replaces previewBitmap and processing reruns
     * with pendingAction, which shows the loading dialog again.
     */
    class ResultCallback implements EffectCallback {
        @Override
        public void onFinish(Bitmap bitmap) {
            loadingDialog.dismissAll();
            previewBitmap = bitmap;
            runProcessing(pendingAction);
        }

        @Override
        public void onStart() {
        }
    }
}
