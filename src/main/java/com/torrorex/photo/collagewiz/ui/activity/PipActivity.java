/*
 * Lets the user place one picture into a collage template where the slot with id "1" shows the
 * picture and the other slots show a blurred copy, then filter, re-blur and save the result.
 * Start-up decodes the picture, queues PrepareBlurTask on a single-thread executor and asks
 * TemplateLoader for templates. TemplateLoadCallback then queues TemplateRefreshTask behind the
 * blur, and its MSG_TEMPLATE_TASK message reaches handleTemplateMessage on the main thread, so the
 * blurred bitmap exists before slots are filled. Template and blur changes fill slot bitmaps on
 * the executor and post rebuildCanvas, which recreates the slot views and the foreground overlay
 * inside rootLayout. Four tabs switch the bottom strip between templates, filters for either slot
 * and the blur bar; filter results come back through onBitmapReady, and saving copies rootLayout's
 * drawing cache.
 */
package com.torrorex.photo.collagewiz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.musicalbum.model.MusicCategory;
import com.torrorex.musicalbum.ui.edit.FilterPlusAdapter;
import com.torrorex.musicalbum.ui.edit.ImageFilterManager;
import com.torrorex.photo.collagewiz.R;
import com.torrorex.photo.collagewiz.ui.adapter.TemplateAdapter;
import com.torrorex.photo.collagewiz.util.FileUtils;
import com.torrorex.photo.collagewiz.util.GridRectUtils;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.collagewiz.util.progress.ProgressEvent;
import com.torrorex.photo.collagewiz.util.progress.ProgressListener;
import com.torrorex.photo.collage.CollageForeImageView;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.mirror.model.GridInfo;
import com.torrorex.photo.mirror.model.Template;
import com.torrorex.photo.mirror.template.ImageUtils;
import com.torrorex.photo.mirror.template.TemplateLoader;
import com.torrorex.photo.mirror.ui.activity.BaseCollageActivity;
import com.torrorex.photo.mirror.ui.activity.CollageMoreTemplateActivity;
import com.torrorex.photo.mirror.view.gestureview.CollageGestureImageView;
import com.torrorex.photo.sticker.ui.dialog.DeleteConfirmDialog;
import com.torrorex.photo.d.AppBarHelper;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.face.ImageProcessex;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen that puts one picture into a two-slot template. The slot whose id is "1" shows sourceBitmap,
 * and every other slot shows blurredBitmap, a blurred copy of workingBitmap. A
 * CollageForeImageView for the template is stacked above both slots.
 */
public class PipActivity extends BaseCollageActivity implements View.OnClickListener,
        FilterPlusAdapter.FilterPlusListener, ImageFilterManager.FilterResultCallback {

    /**
     * Value of the intent's "type" extra that makes the picture come from EditorSession and the
     * save go back to it instead of to ImageSaver.
     */
    private static final String EDIT_TYPE = "edit";

    /**
     * Intent extra holding a list of paths; only the first entry is decoded by loadSourceImage.
     */
    public static final String SELECT_PICTURE_PATH_EXTRA = "select_picture_path";
    public static final String RESELECT_PIC_PATH_EXTRA = "reselect_pic_path";
    /**
     * Prefix for the tags of slot views; addGestureViews appends the slot's position in the
     * template's grid list, giving GestureImageViewParent0 for the first slot.
     */
    public static final String GESTURE_VIEW_TAG_PREFIX = "GestureImageViewParent";
    public static final String FOREGROUND_VIEW_TAG = "tag_content_foreground_view";
    /**
     * Upper bound of the stack-blur radius; applyBlur also caps it at the bitmap's longer side and
     * scales it by blurProgress.
     */
    public static final int MAX_BLUR_RADIUS = 50;
    public static int MAX_BLUR_VALUE = 100;

    /**
     * Tab modes numbered 1 to 4 in the order template, foreground, background, config; currentMode
     * holds one of them and updateTabColors highlights the matching tab.
     */
    static int MODE_TEMPLATE = 1;
    static int MODE_FOREGROUND = MODE_TEMPLATE+1;
    static int MODE_BACKGROUND = MODE_FOREGROUND+1;
    static int MODE_CONFIG = MODE_BACKGROUND+1;

    private static final int TASK_NONE = 0;
    /**
     * Compared with the task id in onTemplatesLoaded; it has the same value, 2, as
     * TASK_LOAD_TEMPLATE.
     */
    private static final int TASK_SELECT_TEMPLATE = 2;
    private static final int TASK_SELECT_CHANGED = 1;

    /**
     * Created in loadSourceImage. Because it runs tasks one at a time in submission order, a
     * template refresh queued after PrepareBlurTask sees the finished blur. Shut down in
     * onDestroy.
     */
    ExecutorService executor;
    /**
     * Renders filters; rendered bitmaps arrive later through onBitmapReady and the filter list
     * through onFiltersLoaded.
     */
    ImageFilterManager effectProcessor;
    /**
     * Ids of downloaded templates, refilled by collectDownloadedIds just before the more-templates
     * screen opens.
     */
    ArrayList<Integer> downloadedTemplateIds = new ArrayList<Integer>();

    /**
     * Request code for the more-templates screen, handled in onActivityResult.
     */
    public final int REQUEST_MORE_TEMPLATE = 102;
    /**
     * Used both as the task id whose message makes the first loaded template current and as the
     * request code for the picture picker.
     */
    private final int TASK_LOAD_TEMPLATE = 2;
    private final int TASK_ADD_TEMPLATE = 4;
    private final int TASK_SAVE = 8;
    /**
     * Task id whose message reselects the cached or current template after new downloads;
     * loadTemplates is called with type 16 for this.
     */
    private final int TASK_REFRESH_TEMPLATE = 16;

    /**
     * Handler message codes; arg1 carries the task id.
     */
    private final int MSG_TEMPLATE_TASK = 1025;
    private final int MSG_TEMPLATE_FAILED = 1026;

    /**
     * Container that the slot views and the foreground overlay are added to; fitCanvasToTemplate
     * sets its size, and its drawing cache becomes the saved image.
     */
    FrameLayout rootLayout;
    /**
     * The original picture; replaced when a new foreground picture is picked.
     */
    Bitmap sourceBitmap;
    /**
     * The blurred background; recycled when the blur is computed again.
     */
    Bitmap blurredBitmap;
    /**
     * Mutable copy of the picture that the blur is computed from.
     */
    Bitmap workingBitmap;
    /**
     * Screen size used to sample decoded pictures.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Size of the template image.
     */
    int templateWidth;
    int templateHeight;

    ButtonIcon leftButton;
    ButtonIcon rightButton;

    TextView titleText;
    View blurLayout;
    TextView blurValueText;
    View seekLayout;
    ProgressBar progressBar;

    /**
     * Bottom strip; its adapter alternates between templateAdapter and albumAdapter as tabs
     * change.
     */
    RecyclerView recyclerView;
    /**
     * Templates shown in the strip; refilled in place on the main thread by TemplateLoadCallback
     * and shrunk by deletions.
     */
    private List<Template> templates = new ArrayList<Template>();

    private TemplateAdapter templateAdapter;
    FilterPlusAdapter albumAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Set when the more-templates screen is launched and cleared on every onResume.
     */
    public static boolean moreTemplatesOpened = false;

    boolean openedTemplateChooser = false;

    /**
     * Template whose slots are on screen; null before the first load and briefly inside
     * refreshTemplateSelection.
     */
    Template currentTemplate;
    /**
     * Template waiting for delete confirmation; null when the long-pressed template cannot be
     * deleted.
     */
    Template pendingDeleteTemplate;

    /**
     * applies the selected view's filter to the other picture view
     */
    View allButton;
    TextView templateTab;
    TextView foregroundTab;
    TextView backgroundTab;
    TextView configTab;

    /**
     * Position of currentTemplate in templates, kept in step by selection and by deletions.
     */
    int currentTemplateIndex = 0;

    /**
     * Loading overlay shown before asynchronous work and hidden by rebuildCanvas,
     * handleTemplateMessage, onBitmapReady and the failure path.
     */
    DialogManager loadingDialog;

    /**
     * Created during field initialisation, so it binds to the looper of the thread that constructs
     * the activity.
     */
    Handler messageHandler = new ActivityHandler();
    /**
     * Popup with filter, add-picture and blur buttons, inflated once on first show.
     */
    PopupWindow toolbarPopup;

    /**
     * Path of the picture from the intent; null in edit mode. It is passed to every slot and to
     * ImageSaver.
     */
    String picturePath;

    View canvasLayout;

    CollageForeImageView foregroundView;

    /**
     * Slot that filters, picture picks and blur apply to; set by the tab handlers or a gesture,
     * and moved for a while by cycleSelectedView.
     */
    CollageGestureImageView selectedView;
    /**
     * Slot that was selected before cycleSelectedView moved the selection; onBitmapReady restores
     * it and clears this field.
     */
    CollageGestureImageView editingView;

    private AssetManager assetManager;


    /**
     * Makes the loading dialog show only on the first focus gain.
     */
    boolean windowFocusHandled = false;

    /**
     * Canvas size without padding, measured in layoutCurrentTemplate. It starts at 1 and
     * selectTemplate reuses the last measured value without measuring again.
     */
    private int canvasWidth = 1;

    private int canvasHeight = 1;

    private boolean templateApplied = false;

    View rootView;

    /**
     * Size given to rootLayout, fitted to the template's aspect ratio; slot positions and the
     * foreground decode both use it.
     */
    int displayWidth = 0;
    int displayHeight = 0;

    /**
     * Besides analytics and the interstitial, resets moreTemplatesOpened so the flag is false
     * again once this screen is back in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_01);
        moreTemplatesOpened = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Filter list positions 0, 1 and 2; selectedTab starts at the first.
     */
    int firstFilterPosition = 0;
    int secondFilterPosition = firstFilterPosition + 1;
    int thirdFilterPosition = secondFilterPosition + 1;

    /**
     * Starts in template mode, so showTemplateMode does nothing until another tab has been opened.
     */
    int currentMode = MODE_TEMPLATE;
    int selectedTab = firstFilterPosition;

    /**
     * Set true when saveCanvas passes its storage checks and false when a check fails.
     */
    boolean saving = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen size must be read before loadSourceImage, because decodeImageFile samples against
        // it.
        screenWidth = DensityUtil.getScreenWidth(context);
        screenHeight = DensityUtil.getScreenHeight(context);
        effectProcessor = new ImageFilterManager(this, this);
        initViews();
        // Closes the screen when no picture could be loaded.
        if (!loadSourceImage()) {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The dialog shows once on first focus and stays until the first template has been laid
        // out or loading has failed.
        if (hasFocus && !windowFocusHandled && !isFinishing()) {
            windowFocusHandled = true;
            loadingDialog.showLoading();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Receives TemplateLoader results; a failure becomes MSG_TEMPLATE_FAILED, which closes the
     * screen.
     */
    class TemplateLoadCallback implements TemplateLoader.LoadCallback {
        @Override
        public void onTemplateLoadFailed(int taskId, int progress) {
            messageHandler.sendMessage(messageHandler.obtainMessage(MSG_TEMPLATE_FAILED, taskId, 0));
        }

        @Override
        public void onTemplatesLoaded(final int taskId, final List<Template> latest) {
            // The list that the template strip shows is refilled on the UI thread, ahead of the
            // message that TemplateRefreshTask sends.
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Both branches refill the list the same way. The list is changed in place
                    // rather than replaced because the template adapter was built on this same
                    // list object.
                    if (taskId == TASK_SELECT_TEMPLATE) {
                        templates.clear();
                        templates.addAll(latest);
                    } else {
                        if(templates != null){
                            templates.clear();
                            templates.addAll(latest);
                        }
                    }
                }
            });
            // Queued on the single-thread executor behind PrepareBlurTask or BlurApplyTask, so its
            // message follows any blur that is still pending.
            executor.submit(new TemplateRefreshTask(this, taskId));
        }
    }

    /**
     * Shows the loading dialog by default.
     */
    private void loadTemplates(int category, int type, boolean resetCache){
        loadTemplates(category, type, resetCache, true);
    }

    private void loadTemplates(int category, int type, boolean resetCache, boolean showLoding){
        if(showLoding)
            loadingDialog.showLoading();
        // Loads category 3 with the given type; results come back through a new
        // TemplateLoadCallback.
        TemplateLoader.load(context, category, 0, type, resetCache,
                new TemplateLoadCallback());
    }

    /**
     * Measures the canvas, fits rootLayout to the template and rebuilds the slot views.
     * canvasLayout must already be laid out, since an unmeasured view reports a size of zero.
     */
    private void layoutCurrentTemplate() {
        if (currentTemplate == null) {
            return;
        }

        // Padding is subtracted so the fitted canvas stays inside canvasLayout's content area.
        canvasWidth = canvasLayout.getWidth() - canvasLayout.getPaddingLeft() - canvasLayout.getPaddingRight();
        canvasHeight = canvasLayout.getHeight() - canvasLayout.getPaddingTop() - canvasLayout.getPaddingBottom();
        fitCanvasToTemplate(currentTemplate);
        rebuildCanvas();
        templateApplied = true;
    }

    /**
     * Fits the template's aspect ratio inside canvasWidth by canvasHeight. With a 1080x1200 canvas
     * and an 800x1000 template, the full-width height is 1350, which is too tall, so the height
     * becomes 1200 and the width 1200*800/1000 = 960. A 1000x800 template gives 1080x864 instead.
     * Integer division rounds down, and the template size must be positive.
     */
    private void fitCanvasToTemplate(Template info) {
        int[] size = null;
        // Templates with source 100 are measured and decoded through the asset helpers; all
        // others through file paths.
        if (info.source == 100){
            size = ImageUtils.getAssetImageSize(this,info.bgPath);
        }else{
            size = ImageUtils.getImageSize(info.bgPath);
        }
        templateWidth = size[0];
        templateHeight = size[1];
        int targetHeight = canvasWidth * templateHeight / templateWidth;
        if (targetHeight > canvasHeight) {
            displayHeight = canvasHeight;
            displayWidth = canvasHeight * templateWidth / templateHeight;
        } else {
            displayWidth = canvasWidth;
            displayHeight = canvasWidth * templateHeight / templateWidth;
        }
        // The cast requires rootLayout's parent in the layout to give it
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rootLayout.getLayoutParams();
        params.width = displayWidth;
        params.height = displayHeight;
        rootLayout.setLayoutParams(params);
    }

    /**
     * Binds views and listeners; tab, title and toolbar clicks all go to onClick.
     */
    private void initViews() {
        setContentView(R.layout.collage_activity_pip);
        canvasLayout = findViewById(R.id.canvas_layout);
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        rootView = findViewById(R.id.root_layout);
        leftButton = (ButtonIcon) findViewById(R.id.iv_left);
        rightButton = (ButtonIcon) findViewById(R.id.iv_right);
        titleText = (TextView) findViewById(R.id.tv_title);

        allButton = findViewById(R.id.iv_all);
        templateTab = (TextView) findViewById(R.id.tv_template);
        foregroundTab = (TextView) findViewById(R.id.tv_foreground);
        backgroundTab = (TextView) findViewById(R.id.tv_background);
        configTab = (TextView) findViewById(R.id.tv_config);

        allButton.setOnClickListener(this);
        templateTab.setOnClickListener(this);
        foregroundTab.setOnClickListener(this);
        backgroundTab.setOnClickListener(this);
        configTab.setOnClickListener(this);

        blurLayout = findViewById(R.id.layout_blur);
        blurValueText = (TextView) findViewById(R.id.tv_blur_value);
        seekLayout = findViewById(R.id.layout_seek);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress);

        // Dragging across the seek area changes the blur value; see BlurSeekTouchListener.
        seekLayout.setOnTouchListener(new BlurSeekTouchListener());

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // Horizontal strip; layoutManager is also used to check which template is visible.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadingDialog = new DialogManager(this);
        initTitleBar();
    }

    /**
     * Template tab: hides the filter and blur controls and puts the template adapter back.
     */
    private void showTemplateMode() {
        if (currentMode != MODE_TEMPLATE) {
            currentMode = MODE_TEMPLATE;
            allButton.setVisibility(View.GONE);
            blurLayout.setVisibility(View.GONE);
            seekLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            updateTabColors();
            recyclerView.setAdapter(templateAdapter);
        }
    }

    /**
     * Foreground tab: selects the first slot that is not marked background, then loads the filter
     * list for its picture.
     */
    private void showForegroundMode() {
        if (currentMode != MODE_FOREGROUND) {
            currentMode = MODE_FOREGROUND;
            blurLayout.setVisibility(View.GONE);
            seekLayout.setVisibility(View.GONE);
            allButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            updateTabColors();
            // Every child except the foreground overlay is a slot view, so the cast holds for the
            // views that rebuildCanvas adds.
            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                View child = rootLayout.getChildAt(i);
                if (!(child instanceof CollageForeImageView)) {
                    CollageGestureImageView view = (CollageGestureImageView) child;
                    if (!view.isBackground()) {
                        selectedView = view;
                        break;
                    }
                }
            }
            startFilterEffect();
        }
    }

    /**
     * Background tab: works like the foreground tab but selects the first background slot, whose
     * base picture is blurredBitmap.
     */
    private void showBackgroundMode() {
        if (currentMode != MODE_BACKGROUND) {
            currentMode = MODE_BACKGROUND;
            blurLayout.setVisibility(View.GONE);
            seekLayout.setVisibility(View.GONE);
            allButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            updateTabColors();
            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                View child = rootLayout.getChildAt(i);
                if (!(child instanceof CollageForeImageView)) {
                    CollageGestureImageView view = (CollageGestureImageView) child;
                    if (view.isBackground()) {
                        selectedView = view;
                        break;
                    }
                }
            }
            startFilterEffect();
        }
    }

    /**
     * Config tab: shows the blur bar and selects the background slot; unlike the other slot tabs,
     * it loads no filter list.
     */
    private void showConfigMode() {
        if (currentMode != MODE_CONFIG) {
            currentMode = MODE_CONFIG;
            allButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            blurLayout.setVisibility(View.VISIBLE);
            updateTabColors();
            showBlurBar();
            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                View child = rootLayout.getChildAt(i);
                if (!(child instanceof CollageForeImageView)) {
                    CollageGestureImageView view = (CollageGestureImageView) child;
                    if (view.isBackground()) {
                        selectedView = view;
                        break;
                    }
                }
            }

        }
    }

    /**
     * The active tab gets md_white_0 and the others md_white_2.
     */
    private void updateTabColors() {
        templateTab.setTextColor(getResources().getColor(
                currentMode == MODE_TEMPLATE ? R.color.md_white_0 : R.color.md_white_2));
        foregroundTab.setTextColor(getResources().getColor(
                currentMode == MODE_FOREGROUND ? R.color.md_white_0 : R.color.md_white_2));
        backgroundTab.setTextColor(getResources().getColor(
                currentMode == MODE_BACKGROUND ? R.color.md_white_0 : R.color.md_white_2));
        configTab.setTextColor(getResources().getColor(
                currentMode == MODE_CONFIG ? R.color.md_white_0 : R.color.md_white_2));
    }

    private void initTitleBar() {
        AppBarHelper.applyTheme(context);
        leftButton.setDrawableIcon(getResources().getDrawable(R.drawable.black_btn_back));
        titleText.setTextColor(context.getResources().getColor(R.color.edit_white));

    }

    /**
     * Gets the picture, makes the working copy, queues the blur and starts template loading.
     * Returns false after finishing the activity when there is no picture or the copy fails.
     */
    private boolean loadSourceImage() {
        ImageProcessex.initialize(context);
        String type = getIntent().getStringExtra("type");
        if (EDIT_TYPE.equals(type)) {
            // Edit mode takes the bitmap held by EditorSession instead of decoding a file.
            sourceBitmap = EditorSession.getInstance().getBitmap();
        } else {
            List<String> urlList = getIntent().getStringArrayListExtra(SELECT_PICTURE_PATH_EXTRA);
            if (urlList == null || urlList.size() < 1) {
                finish();
                return false;
            }
            picturePath = urlList.get(0);
            sourceBitmap = decodeImageFile(picturePath);
        }
        if (sourceBitmap == null) {
            finish();
            return false;
        }
        // Copying a large picture can fail with OutOfMemoryError, which catching Throwable also
        // covers.
        try {
            setWorkingBitmap(sourceBitmap);
        } catch (Throwable e) {
            finish();
            return false;
        }

        // PrepareBlurTask is queued before templates are requested, so it runs first on the
        // executor thread.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.submit(new PrepareBlurTask(this));
        // No loading dialog is shown here; onWindowFocusChanged shows it once the window has
        // focus.
        loadTemplates(3, 2, false,false);

        return true;
    }

    /**
     * Replaces workingBitmap with a mutable ARGB_8888 copy of bm, recycling the previous copy
     * first. bm itself stays the caller's to manage, and a null bm leaves everything unchanged.
     */
    private void setWorkingBitmap(Bitmap bm) {
        if (bm != null) {
            if (workingBitmap != null && !workingBitmap.isRecycled()) {
                workingBitmap.recycle();
                workingBitmap = null;
            }
            if (bm != null) {
                workingBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
    }

    /**
     * Blurs a copy of bmp's pixels into a new bitmap and makes that blurredBitmap; bmp is not
     * changed. The radius is min(50, longer side) scaled by blurProgress, so a 1000x800 bitmap at
     * 50 gets 50*50/100 = 25 and at 0 gets 0. Always returns true.
     */
    private boolean applyBlur(Bitmap bmp) {
        int[] buffer = new int[bmp.getWidth() * bmp.getHeight()];

        bmp.getPixels(buffer, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int maxBlur = Math.min(MAX_BLUR_RADIUS, Math.max(bmp.getWidth(), bmp.getHeight()));
        ImageProcessex.applyStackBlur(buffer, bmp.getWidth(), bmp.getHeight(),
                maxBlur * blurProgress / 100);

        Bitmap out = null;
        // When the allocation fails, garbage is collected and the same allocation is tried once
        // more below; a second failure propagates to the caller.
        try {
            out = Bitmap.createBitmap(buffer, bmp.getWidth(), bmp.getHeight(),
                    Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            System.gc();
        }

        if (out == null) {
            out = Bitmap.createBitmap(buffer, bmp.getWidth(), bmp.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        // The old blurred bitmap is recycled only after its replacement exists, and only on the
        // main thread. Off the main thread the caller recycles it once the slots are rebuilt.
        if (Looper.myLooper() == Looper.getMainLooper()
                && blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
        }
        blurredBitmap = out;
        return true;
    }

    /**
     * Decodes a file scaled down toward screen size and turned upright. The first pass reads
     * bounds only. The sample rate is the larger of height/screenWidth and width/screenHeight,
     * rounded to the nearest integer and at least 1: a 4000x3000 photo on a 1080x1920 screen gives
     * max(2.78, 2.08) = 2.78, so inSampleSize is 3. Returns null when decoding fails.
     */
    private Bitmap decodeImageFile(String imageUri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUri, options);
        int realWidth = options.outWidth;
        int realHeight = options.outHeight;
        double rate = Math.max((float) realHeight / (float) screenWidth, (float) realWidth
                / (float) screenHeight);
        int intRate = (int) (rate + 0.5);
        if (intRate <= 1) {
            intRate = 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = intRate;
        Bitmap bmp = BitmapFactory.decodeFile(imageUri, options);
        if (bmp == null) {
            return null;
        }
        int angle = BitmapUtil.getRotation(imageUri);
        // Only rotations of 90, 180 or 270 degrees are applied; any other value returns the bitmap
        // as decoded.
        if ((angle == 90) || (angle == 180) || (angle == 270)) {
            return BitmapUtil.rotate(bmp, angle);
        } else {
            return bmp;
        }

    }

    /**
     * Recreates the canvas from currentTemplate: slot views first, then a full-size foreground
     * overlay added last so it draws above them. Must run on the main thread, with currentTemplate
     * and the display size already set, and it also hides the loading dialog.
     */
    final void rebuildCanvas() {
        rootLayout.removeAllViews();
        addGestureViews();
        // The old overlay's drawing cache is recycled before a new overlay replaces it.
        recycleForegroundCache();
        foregroundView = new CollageForeImageView(this);
        foregroundView.setTag(FOREGROUND_VIEW_TAG);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        foregroundView.setLayoutParams(lp);
        Bitmap fgBmp = null;
        // Templates with source 100 are decoded from assets and all others from files, both at the
        // display size.
        if (currentTemplate.source == 100){
            fgBmp = BitmapUtil.decodeAssetBitmap(this,currentTemplate.bgPath,displayWidth,displayHeight);
        }else{
            fgBmp = ImageUtils.loadBitmap(this,currentTemplate.bgPath, displayWidth, displayHeight);
        }
        foregroundView.setImageBitmap(fgBmp);
        rootLayout.addView(foregroundView);
        loadingDialog.hideLoading();
    }

    /**
     * Adds one slot view per grid in list order, each showing picturePath and tagged with its
     * position.
     */
    private void addGestureViews() {
        for(int i = 0;i<currentTemplate.grids.size();i++){
            CollageGestureImageView v = createGestureView(-1,currentTemplate.grids.get(i), picturePath);
            v.setTag(GESTURE_VIEW_TAG_PREFIX + i);
        }
    }

    /**
     * Builds a slot view for one grid, marks background slots, sizes and offsets the view inside
     * rootLayout, and inserts it at index or appends it when index is -1. The grid keeps the path
     * and the scaled corners.
     */
    private CollageGestureImageView createGestureView(final int index, GridInfo gridParam, final String path) {
        CollageGestureImageView gestureImageView = new CollageGestureImageView(this);
        gridParam.setPicturePath(path);
        gestureImageView.setPictureGrid(gridParam);
        gestureImageView.setViewIndexChangeListener(new GestureViewIndexListener());

        // Every slot whose id is not "1" is treated as background. This matches
        // applyTemplateBitmaps, which gives those slots blurredBitmap.
        if (!"1".equals(gridParam.id)) {
            gestureImageView.markAsBackground();
        }

        // Corners are given in template pixels; scalePoint gets the display and template sizes,
        // and its results become the view's margins and size.
        int[] pointA = GridRectUtils.scalePoint(gridParam.leftTop, new int[] { displayWidth, displayHeight }, new int[] {
                templateWidth, templateHeight });
        int[] pointB = GridRectUtils.scalePoint(gridParam.rightBottom, new int[] { displayWidth, displayHeight }, new int[] {
                templateWidth, templateHeight });

        gridParam.scaledTopLeft = pointA;
        gridParam.scaledBottomRight = pointB;

        // Width and height are the differences between the scaled corners; the view is placed by
        // its top-left margins inside the FrameLayout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(gridParam.scaledBottomRight[0] - gridParam.scaledTopLeft[0],
                gridParam.scaledBottomRight[1] - gridParam.scaledTopLeft[1]);

        lp.setMargins(gridParam.scaledTopLeft[0], gridParam.scaledTopLeft[1], 0, 0);

        // Shows whatever bitmap applyTemplateBitmaps or onPictureSelected last stored on the grid.
        gestureImageView.setImageBitmap(gridParam.bitmap);
        gestureImageView.setLayoutParams(lp);

        // onPictureSelected passes the old view's index so the replacement keeps its place under
        // the overlay.
        if (index == -1) {
            rootLayout.addView(gestureImageView);
        } else {
            rootLayout.addView(gestureImageView, index);
        }
        return gestureImageView;
    }

    private void recycleForegroundCache() {
        if (foregroundView != null) {
            Bitmap cache = foregroundView.getDrawingCache();
            if (cache != null && !cache.isRecycled()) {
                cache.recycle();
            }
        }
    }

    /**
     * Gives each grid of info its base picture: sourceBitmap for id "1" and blurredBitmap
     * otherwise, passed through the grid's filter when filterType is above 0. Called on the
     * executor by SelectTemplateTask and BlurApplyTask and on the main thread by
     * handleTemplateMessage; both base bitmaps must already exist.
     */
    private void applyTemplateBitmaps(Template info) {
        List<GridInfo> pictureGirds = info.grids;
        for (int i = 0; i < pictureGirds.size(); i++) {
            GridInfo param = pictureGirds.get(i);
            Bitmap src = null;
            if ("1".equals(param.id)) {
                src = sourceBitmap;
            } else {
                src = blurredBitmap;
            }

            if (param.filterType > 0) {
                if (effectProcessor == null)
                    effectProcessor = new ImageFilterManager(this, this);
                src = effectProcessor.renderFilter(context, src, param.filterType);
            }
            param.setBitmap(src);
        }

    }

    /**
     * Every template failure closes the screen after a toast; errorType is not inspected.
     */
    private void onTemplateLoadFailed(int errorType) {
        loadingDialog.hideLoading();
        ToastUtil.showToast(context,R.string.collage_failed_load_template);
        finish();
    }

    /**
     * Runs on the main thread for MSG_TEMPLATE_TASK and hides the loading dialog at the end,
     * whatever cmd is.
     */
    private void handleTemplateMessage(int cmd) {
        switch (cmd) {
            case TASK_LOAD_TEMPLATE:
                // The first loaded template becomes current, which needs a non-empty list. On the
                // first load currentTemplate is still null, so transferPictures copies nothing.
                Template templateInfo = templates.get(0);
                transferPictures(templateInfo, currentTemplate);
                currentTemplate = templateInfo;
                // The adapter shares the templates list, so later refills show after
                // notifyDataSetChanged.
                templateAdapter = new TemplateAdapter(context, templates, new TemplateAdapterListener());
                recyclerView.setAdapter(templateAdapter);
                applyTemplateBitmaps(currentTemplate);
                // Fills and lays out on the main thread here, whereas selectTemplate fills on the
                // executor.
                layoutCurrentTemplate();
                break;
            case TASK_REFRESH_TEMPLATE:
                refreshTemplateSelection();
                break;
            default:
                break;
        }
        loadingDialog.hideLoading();
    }

    /**
     * Reselects the template cached in CollageActivity.currentTemplateCache, or the current one
     * when nothing is cached, after the list changed or the more-templates screen returned.
     * Returns without change when that template is not in the list.
     */
    private void refreshTemplateSelection() {
        Template last = currentTemplate;
        Template activatedTemplate = CollageActivity.currentTemplateCache;
        if(activatedTemplate == null){
            activatedTemplate = last;
        }

        currentTemplateIndex = ImageUtils.indexOf(activatedTemplate, templates);

        if (currentTemplateIndex < 0 || currentTemplateIndex >= templates.size()) {
            return;
        }

        // Pictures and filter types move into the matching object from the new list before it
        // becomes current.
        transferPictures(templates.get(currentTemplateIndex), currentTemplate);
        currentTemplate = templates.get(currentTemplateIndex);

        if (recyclerView.getAdapter() == null || templateAdapter == null) {
            templateAdapter = new TemplateAdapter(context, templates, new TemplateAdapterListener());
            recyclerView.setAdapter(templateAdapter);
        }
        templateAdapter.setSelectedPosition(currentTemplateIndex);
        int endVisisble = layoutManager.findLastVisibleItemPosition();
        // Scrolls when the item is at or past the last visible position: index 6 with item 5 last
        // visible scrolls, index 3 does not.
        if (endVisisble < currentTemplateIndex + 1) {
            recyclerView.scrollToPosition(currentTemplateIndex);
        }
        templateAdapter.notifyDataSetChanged();
        // Cleared so that selectTemplate does not skip the same id, and its transferPictures call,
        // given a null source, neither copies again nor recycles the grids that were just filled.
        currentTemplate = null;
        onTemplateClicked(1, currentTemplateIndex);
    }

    /**
     * The more-templates screen receives the downloaded ids, a slot count of 2 and category 3.
     */
    private void openMoreTemplates() {
        collectDownloadedIds();
        Intent intent = new Intent(this, CollageMoreTemplateActivity.class);
        intent.putIntegerArrayListExtra("downloaded_template_id_list", downloadedTemplateIds);
        intent.putExtra("downloaded_template_grid_count", 2);
        intent.putExtra("downloaded_template_cid", 3);
        startActivityForResult(intent, REQUEST_MORE_TEMPLATE);
        moreTemplatesOpened = true;
    }

    private void collectDownloadedIds() {
        downloadedTemplateIds.clear();
        if (templates != null && !templates.isEmpty()) {
            for (Template info : templates) {
                if (info.downloaded) {
                    downloadedTemplateIds.add(info.id);
                }
            }
        }
    }

    /**
     * Type 0 items open the more-templates screen, even on a long press. A long press on a source
     * 101 template asks to delete it, and on any other template it only shows a hint.
     */
    class TemplateAdapterListener implements TemplateAdapter.TemplateClickListener {
        @Override
        public void onTemplateClick(int type, int position, Template info) {
            onTemplateClicked(type, position);
        }

        @Override
        public void onTemplateLongClick(int type, int position, Template info) {
            if (type == 0) {
                openedTemplateChooser = true;
                templateAdapter.setSelectedPosition(position);
                templateAdapter.notifyDataSetChanged();
                openMoreTemplates();
            } else if (info.source == 101) {
                pendingDeleteTemplate = info;
                DeleteConfirmDialog dialog = new DeleteConfirmDialog(context, new DeleteTemplateCallback());
                dialog.show();
            } else {
                ToastUtil.showToast(context, R.string.collage_delete_asset_res_hint);
                pendingDeleteTemplate = null;
            }
        }
    }

    /**
     * Checks storage, snapshots rootLayout with its overlay, and hands the bitmap to EditorSession
     * in edit mode or to ImageSaver otherwise.
     */
    public void saveCanvas() {
        // The app folder is made on first use, so a missing folder alone does not mean a missing card.
        boolean sdCardMissing = FileUtils.isMissing(StoragePaths.getOutputDir());
        if (sdCardMissing) {
            ToastUtil.showToast(this, R.string.collage_donot_find_sd_card);
            saving = false;
            return;
        }

        String outputFolder = StoragePaths.getOutputDir();
        boolean canWriteSD = PathUtils.canWrite(outputFolder);
        if (!canWriteSD) {
            ToastUtil.showToast(this, R.string.collage_no_write_access_to_save);
            saving = false;
            return;
        } else {
            saving = true;
        }
        if (!rootLayout.isDrawingCacheEnabled()) {
            rootLayout.setDrawingCacheEnabled(true);
        }
        rootLayout.buildDrawingCache();
        // The cache is copied before caching is turned off, because turning it off releases the
        // cached bitmap.
        Bitmap bm = Bitmap.createBitmap(rootLayout.getDrawingCache());
        rootLayout.setDrawingCacheEnabled(false);
        // In edit mode this activity's handler is passed along; its 4321 case hides the dialog and
        // closes the screen.
        if (EDIT_TYPE.equals(getIntent().getStringExtra("type"))) {
            loadingDialog.showLoading();
            EditorSession.getInstance().saveBitmap(bm, messageHandler);
        } else {
            ImageSaver.getInstance().save(context, bm, picturePath);
        }

    }

    /**
     * A single handler for the title buttons, the four tabs, the apply-to-other button and the
     * popup toolbar buttons.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_right) {
            saveCanvas();
        } else if (id == R.id.tv_template) {
            showTemplateMode();
        } else if (id == R.id.tv_foreground) {
            showForegroundMode();
        } else if (id == R.id.tv_background) {
            showBackgroundMode();
        } else if (id == R.id.tv_config) {
            showConfigMode();
        } else if (id == R.id.iv_all) {
            // The button is only visible in the foreground and background tabs, which set
            // selectedView before this runs.
            cycleSelectedView(selectedView.getPictureGrid().filterType);
        } else if (id == R.id.btn_filter || id == R.id.btn_add_pic || id == R.id.btn_blur) {
            handleToolbarClick(id);
        }
    }

    /**
     * Finds the first other slot whose filter type differs from the selected one, gives it that
     * type and renders its base picture with it. The selection moves there so onBitmapReady writes
     * the result into that slot, and editingView keeps the old selection so it can be restored.
     * With the foreground on filter 3 and the background on 0, the background gets 3 and a
     * filtered blurredBitmap. When no slot differs, nothing is rendered and the dialog hides.
     */
    private void cycleSelectedView(int type) {
        loadingDialog.showLoading();
        editingView = selectedView;

        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            if (!(child instanceof CollageForeImageView)) {
                CollageGestureImageView view = (CollageGestureImageView) child;
                if (view != selectedView
                        && view.getPictureGrid().filterType != selectedView.getPictureGrid().filterType) {
                    view.getPictureGrid().filterType = selectedView.getPictureGrid().filterType;
                    selectedView = view;
                    break;
                }
            }
        }

        if (editingView != selectedView) {
            Bitmap bm = selectedView.isBackground() ? blurredBitmap : sourceBitmap;
            effectProcessor.applyFilter(this, bm, type);
        } else {
            editingView = null;
            loadingDialog.hideLoading();
        }

    }

    /**
     * Handles the more-templates screen and the picture picker; cancelled results or missing data
     * do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_MORE_TEMPLATE) {
                boolean refreshed = data.getBooleanExtra("has_download_template", false);
                // New downloads need a reload with type 16, whose message calls
                // refreshTemplateSelection; otherwise the list is unchanged and the selection is
                // refreshed at once.
                if (refreshed) {
                    loadTemplates(3, 16, false);
                } else {
                    refreshTemplateSelection();
                }

            } else if (requestCode == TASK_LOAD_TEMPLATE) {
                onPictureSelected(data.getStringExtra("path"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts a newly picked picture into the selected slot, proceeding only when the grid's
     * setPicturePath returns true. A background pick becomes the new working copy and is blurred
     * on the main thread, so the old blur is recycled at once and the decoded file is dropped. A
     * foreground pick replaces sourceBitmap. The slot view is then rebuilt in place with its
     * filter type kept.
     */
    private void onPictureSelected(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (selectedView.getPictureGrid().setPicturePath(path)) {

            loadingDialog.showLoading();
            Bitmap bitmap = decodeImageFile(path);
            if (selectedView.isBackground()) {
                setWorkingBitmap(bitmap);
                applyBlur(workingBitmap);
                bitmap.recycle();
                bitmap = blurredBitmap;
            } else {
                if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                    sourceBitmap.recycle();
                    sourceBitmap = null;
                }
                sourceBitmap = bitmap;
            }
            int type = 0;
            if (selectedView != null && selectedView.getPictureGrid() != null) {
                type = selectedView.getPictureGrid().filterType;
            }

            selectedView.getPictureGrid().setBitmap(bitmap);
            // Index of the selected view among rootLayout's children; the new view goes back there
            // so the stacking order, with the overlay on top, stays the same.
            int ind = 0;
            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                if (selectedView == rootLayout.getChildAt(i)) {
                    ind = i;
                    break;
                }
            }

            rootLayout.removeViewAt(ind);
            selectedView = createGestureView(ind, selectedView.getPictureGrid(), path);
            selectedView.getPictureGrid().filterType = type;
            // Reloads the filter list for the new picture in the selected slot.
            startFilterEffect();
            // With no filter the new bitmap is shown as it is; otherwise the filter is applied
            // again and onBitmapReady hides the dialog when the result arrives.
            if (type <= 0) {
                loadingDialog.hideLoading();
            } else {
                effectProcessor.applyFilter(this, bitmap, type);
            }
        }
    }

    /**
     * Clears the template cached in CollageActivity so a later refreshTemplateSelection uses
     * currentTemplate. Type 0 opens the more-templates screen; any other type selects the position
     * if it is within the list.
     */
    private void onTemplateClicked(int type, int position) {
        CollageActivity.currentTemplateCache = null;
        if (type == 0) {
            openedTemplateChooser = true;
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            openMoreTemplates();
        } else if (templates != null && position >= 0 && position < templates.size()) {
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            selectTemplate(position);
        }
    }

    /**
     * Switches to another template: pictures move over from the current one, rootLayout is resized
     * using the canvas size last measured, and SelectTemplateTask fills the slots on the executor
     * before a rebuild on the main thread. Selecting the template that is already current does
     * nothing unless currentTemplate was cleared first.
     */
    private void selectTemplate(int position) {
        if (isFinishing()) {
            return;
        }
        Template selected = templates.get(position);
        if (currentTemplate == null || currentTemplate.id != selected.id) {
            System.currentTimeMillis();
            loadingDialog.showLoading();
            currentTemplateIndex = position;
            transferPictures(selected, currentTemplate);
            currentTemplate = selected;
            templateAdapter.setSelectedPosition(position);
            templateAdapter.notifyDataSetChanged();
            fitCanvasToTemplate(currentTemplate);
            executor.submit(new SelectTemplateTask(this));
        }
    }

    /**
     * Carries pictures, paths and filter types from source's slots into target's slots, matched by
     * type. Only the last slot of each kind in source counts. Nothing is copied unless source has
     * both an id "1" slot and another slot. With a null source, as on first load, target keeps
     * its own slots.
     */
    private void transferPictures(Template target, Template source) {
        GridInfo firstSource = null;
        GridInfo secondSource = null;
        List<GridInfo> oldGirds = source != null ? source.grids : null;
        if (oldGirds != null && !oldGirds.isEmpty()) {
            for (int i = 0; i < oldGirds.size(); i++) {
                GridInfo param = oldGirds.get(i);
                if ("1".equals(param.id)) {
                    firstSource = param;
                } else {
                    secondSource = param;
                }
            }
        }
        // Each grid in target takes the bitmap, path and filter type of the source grid of its
        // kind; the carried filter type is what makes applyTemplateBitmaps render the same filter
        // on the new template.
        if (firstSource != null && secondSource != null) {
            List<GridInfo> newGirds = target.grids;
            if (newGirds != null && !newGirds.isEmpty()) {
                for (int i = 0; i < newGirds.size(); i++) {
                    GridInfo param = newGirds.get(i);
                    GridInfo src;
                    if ("1".equals(param.id)) {
                        src = firstSource;
                    } else {
                        src = secondSource;
                    }
                    param.setBitmap(src.bitmap);
                    param.setPicturePath(src.getPicturePath());

                    param.filterType = src.filterType;
                }
            }
        }
        // Each grid of source is recycled after the copy, even when nothing was copied; a null
        // source recycles nothing.
        if (oldGirds != null && !oldGirds.isEmpty()) {
            for (int i = 0; i < oldGirds.size(); i++) {
                oldGirds.get(i).recycle();
            }
            System.gc();
        }
    }

    /**
     * Clears the static template cache, stops pending tasks with shutdownNow and recycles the
     * current template's grids.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CollageActivity.currentTemplateCache = null;
        overridePendingTransition(R.anim.dialog_push_alpha_in, R.anim.dialog_push_alpha_out);
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
        if (currentTemplate != null) {
            List<GridInfo> oldGirds = currentTemplate.grids;
            if (oldGirds != null && !oldGirds.isEmpty()) {
                for (int i = 0; i < oldGirds.size(); i++) {
                    oldGirds.get(i).recycle();
                }
            }
        }
        System.gc();
    }

    /**
     * Runs on the executor: fills the slot bitmaps of currentTemplate, which may render filters,
     * then posts rebuildCanvas to the main thread, where it also hides the loading dialog.
     */
    private class SelectTemplateTask implements Runnable {

        PipActivity activity;

        public SelectTemplateTask(PipActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            applyTemplateBitmaps(activity.currentTemplate);
            messageHandler.post(new Runnable() {

                @Override
                public void run() {
                    rebuildCanvas();
                }
            });
        }

    }

    /**
     * When a slot reports a picture file that exists, the canvas is rebuilt on the main thread.
     */
    class GestureViewIndexListener implements CollageGestureImageView.OnViewIndexChangeListener {

        @Override
        public void onViewIndexChanged(final String pictureFileName) {
            if (!FileUtils.isMissing(pictureFileName)) {
                messageHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        rebuildCanvas();
                    }
                });
            }
        }
    }

    /**
     * Shows the toolbar at the x,y offset from the anchor's screen position; its buttons call
     * onClick, which dismisses the popup through handleToolbarClick.
     */
    private void showToolbarPopup(View anchor, float x, float y) {
        if (isFinishing()) {
            return;
        }
        if (toolbarPopup == null) {
            final View content = LayoutInflater.from(this).inflate(R.layout.album_edit_toolbar3,
                    null);
            content.findViewById(R.id.btn_filter).setOnClickListener(this);
            content.findViewById(R.id.btn_add_pic).setOnClickListener(this);
            content.findViewById(R.id.btn_blur).setOnClickListener(this);

            toolbarPopup = new PopupWindow(content, RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A background drawable is set together with outside touchability so that touches
            // outside the popup dismiss it.
            toolbarPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            toolbarPopup.setOutsideTouchable(true);
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        toolbarPopup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, (int) (location[0] + x),
                (int) (location[1] + y));
    }

    private void dismissToolbarPopup() {
        if (toolbarPopup != null && toolbarPopup.isShowing()) {
            toolbarPopup.dismiss();
        }
    }

    private void handleToolbarClick(int id) {
        // Dismisses the popup first, then filters, picks a picture or shows the blur bar.
        dismissToolbarPopup();
        if (id == R.id.btn_filter) {
            startFilterEffect();
        } else if (id == R.id.btn_add_pic) {
            pickPicture();
        } else if (id == R.id.btn_blur) {
            showBlurBar();
        }
    }

    /**
     * The filter list requested by loadFilters in startFilterEffect arrives here.
     */
    @Override
    public void onFiltersLoaded(List<MusicCategory> data) {
        showAlbumList(data);
    }

    /**
     * Gives the filter manager a mutable copy of the selected slot's base picture, blurredBitmap
     * or sourceBitmap, so it works on its own bitmap rather than the shared ones, then loads the
     * filter list. Does nothing when no slot is selected.
     */
    private void startFilterEffect() {
        if (effectProcessor == null)
            effectProcessor = new ImageFilterManager(this, this);
        if (selectedView != null) {
            effectProcessor.recycleBitmaps();
            Bitmap bmp = selectedView.isBackground() ? blurredBitmap.copy(Bitmap.Config.ARGB_8888, true) : sourceBitmap
                    .copy(Bitmap.Config.ARGB_8888, true);
            effectProcessor.setSourceBitmap(context, bmp);
            effectProcessor.loadFilters(this);
        }
    }

    /**
     * Reuses the adapter once it exists. The adapter is told whether the foreground slot is being
     * edited and highlights the slot's current filter type.
     */
    public void showAlbumList(List<MusicCategory> data) {
        if (albumAdapter == null) {
            albumAdapter = new FilterPlusAdapter(context, data, this, effectProcessor,recyclerView,(LinearLayoutManager)recyclerView.getLayoutManager());
        } else {
            albumAdapter.setItems(data);
        }
        albumAdapter.setForeground(currentMode == MODE_FOREGROUND);

        recyclerView.setAdapter(albumAdapter);
        albumAdapter.selectItemByValue(selectedView.getPictureGrid().filterType);
    }

    @Override
    public void onItemSelected(int type) {
        // -1 is the "add picture" item
        if (type == -1) {
            pickPicture();
            return;
        }
        selectedView.getPictureGrid().filterType = type;
        loadingDialog.showLoading("");
        Bitmap bm = selectedView.isBackground() ? blurredBitmap : sourceBitmap;
        effectProcessor.applyFilter(this, bm, type);
    }

    private void pickPicture() {
        // The picker result comes back to onActivityResult under request code TASK_LOAD_TEMPLATE.
        startSelectActivity(1, 1, null, TASK_LOAD_TEMPLATE);
    }

    private void startSelectActivity(int type, int select, String title, int requestCode) {
        // The picker activity is looked up by name at run time; when the class is absent, the
        // stack trace is printed and nothing opens.
        try {
            Class<?> clazz = Class.forName("com.ralralia.photo.module.select.SelectSimpleActivity");
            Intent selectIntent = new Intent(context, clazz);
            if (title != null) {
                selectIntent.putExtra("tipMsg", title);
            }
            selectIntent.putExtra("module", type);
            selectIntent.putExtra("maxCount", select);
            ((Activity) context).startActivityForResult(selectIntent, requestCode);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap, final int type) {

        setSelectedBitmap(bitmap);
        if (editingView != null) {
            selectedView = editingView;
            editingView = null;
        }
        loadingDialog.hideLoading();

    }

    /**
     * Updates both the view and its grid so the grid holds what the view shows, then asks the view
     * to redo its mask.
     */
    private void setSelectedBitmap(Bitmap bitmap) {
        selectedView.setImageBitmap(bitmap);
        selectedView.getPictureGrid().setBitmap(bitmap);
        selectedView.setNeedDoMask(true);
        selectedView.refreshMask("");
    }

    /**
     * Rebuilds the blur off the main thread; the dialog hides when rebuildCanvas runs.
     */
    private void commitBlur() {
        loadingDialog.showLoading();
        executor.submit(new BlurApplyTask(this));
    }

    /**
     * Progress callbacks are moved onto the UI thread.
     */
    class TemplateProgressCallback implements ProgressListener {

        @Override
        public void onTemplateLoadProgress(ProgressEvent event) {
            runOnUiThread(new ProgressDoneRunnable(PipActivity.this));
        }

        @Override
        public void showToast(String message) {
            runOnUiThread(new ProgressRunnable(PipActivity.this, message));
        }
    }

    /**
     * Dispatches messages on the main looper; messages are ignored once the weak reference has
     * been cleared.
     */
    class ActivityHandler extends Handler {

        private WeakReference<PipActivity> activityRef;

        public ActivityHandler() {
            this.activityRef = new WeakReference<PipActivity>(PipActivity.this);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case MSG_TEMPLATE_TASK:
                    handleTemplateMessage(msg.arg1);
                    break;
                case MSG_TEMPLATE_FAILED:
                    onTemplateLoadFailed(msg.arg1);
                    break;
                // 4321 hides the dialog and closes the screen; saveCanvas passes this handler to
                // EditorSession in edit mode.
                case 4321:
                    loadingDialog.hideLoading();
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Selecting a slot by gesture makes it the target of toolbar actions and opens the popup at
     * the touch point.
     */
    class GestureSelectListener implements CollageGestureImageView.OnGestureSelectListener {

        @Override
        public void onGestureSelected(View gestureView, float x, float y) {
            if (gestureView instanceof CollageGestureImageView) {
                selectedView = (CollageGestureImageView) gestureView;
                showToolbarPopup(gestureView, x, y);
            }
        }

    }

    /**
     * Blur
     */
    int blurProgress = 50;

    /**
     * Shows the seek area with the committed blur value.
     */
    private void showBlurBar() {
        seekLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(blurProgress);
        blurValueText.setText(String.valueOf(blurProgress));
    }

    /**
     * Turns horizontal drags over the seek area into a value from 0 to 100 and commits it on
     * release.
     */
    class BlurSeekTouchListener implements View.OnTouchListener {

        float downX;
        float downY;

        float moveX;
        float moveY;

        int seekValue;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    // Starting from the bar's value means a tap without a move commits nothing,
                    // since the value still equals blurProgress.
                    seekValue = progressBar.getProgress();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = event.getX();
                    moveY = event.getY();
                    // Each move adds its horizontal distance as a percent of the view width: 50 px
                    // on a 500 px view adds 10, so 50 becomes 60. The fraction is truncated and
                    // downX moves on, so a move under 1% of the width is lost.
                    float percent = ((moveX - downX) * 100) / v.getWidth();
                    downX = moveX;
                    seekValue = (int) percent + progressBar.getProgress();
                    if (seekValue < 0) {
                        seekValue = 0;
                    }
                    if (seekValue > 100) {
                        seekValue = 100;
                    }
                    progressBar.setProgress(seekValue);
                    blurValueText.setText(String.valueOf(seekValue));
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a changed value triggers a new blur.
                    if (seekValue != blurProgress) {
                        blurProgress = seekValue;
                        blurValueText.setText(String.valueOf(blurProgress));
                        commitBlur();
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Deletes the pending template from storage and from the list, then keeps currentTemplateIndex
     * pointing at a valid template; an empty list closes the screen.
     */
    class DeleteTemplateCallback implements DeleteConfirmDialog.DeleteConfirmListener {

        @Override
        public void onConfirmed() {
            if (pendingDeleteTemplate == null) {
                ToastUtil.showToast(context, R.string.collage_delete_failed);
                return;
            }
            boolean succeed = TemplateLoader.delete(3, 1, pendingDeleteTemplate);
            if (succeed) {
                int indexOfCurrent = templates.indexOf(pendingDeleteTemplate);
                if (indexOfCurrent >= 0) {
                    templates.remove(pendingDeleteTemplate);
                    if (templates.isEmpty()) {
                        finish();
                    } else {
                        // The deleted template was current. The index steps back if it fell off
                        // the end: with 5 templates, deleting index 4 leaves 4 and the index
                        // becomes 3. That template is then selected, taking its pictures from the
                        // deleted one through selectTemplate.
                        if (indexOfCurrent == currentTemplateIndex) {
                            while (currentTemplateIndex >= templates.size()) {
                                currentTemplateIndex--;
                            }
                            templateAdapter.setSelectedPosition(currentTemplateIndex);
                            templateAdapter.notifyDataSetChanged();
                            selectTemplate(currentTemplateIndex);
                        } else if (indexOfCurrent < currentTemplateIndex) {
                            currentTemplateIndex--;
                            templateAdapter.setSelectedPosition(currentTemplateIndex);
                            templateAdapter.notifyDataSetChanged();
                            currentTemplate = templates.get(currentTemplateIndex);
                        } else {
                            templateAdapter.setSelectedPosition(currentTemplateIndex);
                            templateAdapter.notifyDataSetChanged();
                            currentTemplate = templates.get(currentTemplateIndex);
                        }
                    }
                } else {
                    ToastUtil.showToast(context, R.string.collage_delete_failed);
                }
            } else {
                ToastUtil.showToast(context, R.string.collage_delete_failed);
            }

        }
    }

    /**
     * Runs on the executor, so its message waits for earlier tasks such as the first blur; it is
     * skipped when the activity is finishing.
     */
    private class TemplateRefreshTask implements Runnable {

        private int taskId;

        TemplateLoadCallback callback;

        public TemplateRefreshTask(TemplateLoadCallback callback, int taskId) {
            this.callback = callback;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            if (PipActivity.this.isFinishing()) {
                return;
            }
            messageHandler.sendMessage(messageHandler.obtainMessage(MSG_TEMPLATE_TASK, taskId, 0));
        }
    }

    /**
     * First executor task: blurs workingBitmap off the main thread, where applyBlur recycles
     * nothing; at start-up there is no earlier blur to recycle anyway.
     */
    private class PrepareBlurTask implements Runnable {

        PipActivity activity;

        public PrepareBlurTask(PipActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            // Builds the blurred background before the templates are applied
            applyBlur(activity.workingBitmap);
        }
    }

    /**
     * Runs after a blur change. Slots are refilled after applyBlur, and the bitmap they showed is
     * recycled on the main thread after the rebuild.
     */
    private class BlurApplyTask implements Runnable {

        PipActivity activity;

        public BlurApplyTask(PipActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            // Kept before applyBlur replaces the field, because off the main thread applyBlur
            // leaves the old bitmap alive for the slot views still showing it.
            final Bitmap oldBlurred = blurredBitmap;
            applyBlur(workingBitmap);
            applyTemplateBitmaps(currentTemplate);
            messageHandler.post(new Runnable() {

                @Override
                public void run() {
                    rebuildCanvas();
                    if (oldBlurred != null && oldBlurred != blurredBitmap && !oldBlurred.isRecycled()) {
                        oldBlurred.recycle();
                    }
                }
            });
        }

    }
}
