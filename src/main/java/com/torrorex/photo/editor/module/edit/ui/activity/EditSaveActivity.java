/*
 * Shows the edited picture, writes it to storage and offers save and share actions. onCreate takes
 * the bitmap from ImageSaver, either through the edit state's cache key or directly, and builds a
 * blurred background. It then sizes the preview, picks the target path and, when no file exists
 * there yet, schedules saveImage after one second. Clicks go through onClick to saving, to shareTo
 * with a numeric type code run on a ShareThread, or to loadTutorial. TutorialBitmapLoader tasks
 * download images and append them as cropped rows; the fourth row triggers revealTutorial.
 * onMediaScanned and onSuccess pass results back to the UI thread through runnables.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.TagLogger;
import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.data.storage.StorageDirectory;
import com.torrorex.photo.editor.EditState;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.model.ShareItem;
import com.torrorex.photo.editor.share.ShareHelper;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.editor.ui.view.TutorialItemView;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.image.BaseProcess;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.torrorex.photo.editor.util.DensityUtil;
import com.ralralia.photo.utils.VersionUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class EditSaveActivity extends BaseActivity implements View.OnClickListener, HttpManager.ResponseListener {
    Context context;
    TagLogger logger;

    /**
     * Targets for the two share slots in non-pro builds: index 0 backs the first slot and index 1
     * the second, filled once in onCreate.
     */
    List<ShareItem> shareTargets = new ArrayList<>();

    // 保存的图片位置
    String savedPath;
    int jpegQuality = 100;
    int inSampleSize = 1;

    /**
     * Read from INTENT_TYPE_KEY with default 0. A value of 0 loads the bitmap from the edit state
     * cache and saves it with saveBitmap; any other value takes ImageSaver's bitmap and saves it
     * with saveToGallery.
     */
    int intentType;
    EditState editState;

    /**
     * Owned by this activity and recycled in onDestroy, so nothing else should keep using it after
     * the activity is destroyed.
     */
    Bitmap sourceBitmap;

    // 屏幕宽度和高度
    int screenWidth;
    int screenHeight;
    private int screenDensity;
    // 图片的宽度和高度
    int imageWidth;
    int imageHeight;
    // 图片放大的比例
    float widthRatio;
    float heightRatio;
    // 图片上方的留白区域
    int topMargin;
    int bottomMargin;

    /**
     * Vertical bounds applied to bigImageView when message 1 reaches onHandleMessage.
     */
    int layoutTop;
    int layoutBottom;

    /**
     * While true, loadTutorial starts no further TutorialThread.
     */
    boolean tutorialRunning;
    boolean busy;
    /**
     * Chooses which share type codes the slot clicks send, and whether onCreate fills the two
     * slots from queried targets.
     */
    boolean proVersion;

    LinearLayout tutorialList;
    private View tutorialBaseline;

    RelativeLayout rootLayout;
    RelativeLayout headerLayout;
    ImageView blurBackground;
    LinearLayout shareLayout;
    LinearLayout tutorialContainer;
    ImageView mainImage;
    ImageView bigImageView;

    View savingOverlay;
    ImageView savingAnimIcon;
    TextView savingAnimText;

    ButtonIcon backButton;
    TextView titleText;
    TextView saveAndShareText;
    LinearLayout saveLayout;
    ImageView saveIcon;
    TextView saveText;
    LinearLayout wechatLayout;
    ImageView wechatIcon;
    TextView wechatText;
    LinearLayout friendsLayout;
    ImageView friendsIcon;
    TextView friendsText;
    LinearLayout moreLayout;
    ImageView moreIcon;
    TextView moreText;

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is resumed here and paused in onPause, and the interstitial ad is
        // requested on every resume, not only the first.
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this,
                GdtView.PositionID_Interstitial_36);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger = new TagLogger().setPrimaryLabel("EditSaveActivity").setSecondaryLabel("onCreate");
        // The tutorial band is cut to the item's height at the screen's width (cropToItemHeight).
        screenDensity = DensityUtil.getScreenWidth(this);
        setContentView(R.layout.activity_edit_save);
        proVersion = VersionUtils.isProVersion();
        context = this;

        intentType = getIntent().getIntExtra("INTENT_TYPE_KEY", 0);

        // Type 0 needs a stored edit state; BaseProcess.init runs before loadCache so the cache is
        // ready when the key is looked up.
        if (intentType == 0) {
            editState = ImageSaver.getInstance().getEditState();
            if (editState == null) {
                finish();
                return;
            }
            BaseProcess.init(context);
            sourceBitmap = BaseProcess.loadCache(context, editState.cacheKey);

        } else {
            sourceBitmap = ImageSaver.getInstance().getBitmap();
        }


        // Either source can yield null, and finishing here keeps the blur and layout steps from
        // running without a bitmap.
        if (sourceBitmap == null) {
            finish();
            return;
        }

        tutorialList = (LinearLayout) findViewById(R.id.tutorial_list);
        tutorialBaseline = findViewById(R.id.tutorial_baseline);
        tutorialContainer = (LinearLayout) findViewById(R.id.tutorial_container);
        mainImage = (ImageView) findViewById(R.id.iv_image);
        headerLayout = (RelativeLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setVisibility(View.VISIBLE);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root_edit);
        shareLayout = (LinearLayout) findViewById(R.id.layout_share);
        saveAndShareText = (TextView) findViewById(R.id.tv_save_and_share);
        saveLayout = (LinearLayout) findViewById(R.id.layout_save);
        saveIcon = (ImageView) findViewById(R.id.iv_save);
        saveText = (TextView) findViewById(R.id.tv_save);
        wechatLayout = (LinearLayout) findViewById(R.id.layout_wechat);
        wechatIcon = (ImageView) findViewById(R.id.iv_wechat);
        wechatText = (TextView) findViewById(R.id.tv_wechat);
        friendsLayout = (LinearLayout) findViewById(R.id.layout_friends);
        friendsIcon = (ImageView) findViewById(R.id.iv_friends);
        friendsText = (TextView) findViewById(R.id.tv_friends);
        moreLayout = (LinearLayout) findViewById(R.id.layout_more);
        moreIcon = (ImageView) findViewById(R.id.iv_more);
        moreText = (TextView) findViewById(R.id.tv_more);
        bigImageView = (ImageView) findViewById(R.id.iv_big_image);

        backButton.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        friendsLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        bigImageView.setOnClickListener(this);
        mainImage.setOnClickListener(this);

        savingOverlay = findViewById(R.id.saving_layout_above);
        // Giving the overlay a click listener makes it clickable, so taps land on it instead of
        // the views underneath; onClick has no branch for its id, so those taps do nothing.
        savingOverlay.setAlpha(0.9f);
        savingOverlay.setOnClickListener(this);

        savingAnimIcon = (ImageView) findViewById(R.id.saving_anim_img);
        // The cast requires the layout to declare an AnimationDrawable as this view's background;
        // any other drawable throws ClassCastException.
        AnimationDrawable savingAnim = (AnimationDrawable) savingAnimIcon.getBackground();
        savingAnim.start();

        savingAnimText = (TextView) findViewById(R.id.saving_anim_text);
        savingAnimText.setText(getString(R.string.edit_saving_pic_text));

        blurBackground = (ImageView) findViewById(R.id.blur_bg);
        // Blurs at radius 24 and then copies the blur minus 30 px on the right. The uncropped blur
        // is recycled because the cropped copy is a separate bitmap. A blur 30 px wide or less
        // would give createBitmap a non-positive width, which throws.
        Bitmap blurSource = BitmapUtils.blur(this, sourceBitmap, 24);
        if (blurSource != null && !blurSource.isRecycled()) {
            Bitmap resizeBitmap = Bitmap.createBitmap(blurSource, 0, 0, blurSource.getWidth() - 30, blurSource.getHeight());
            blurSource.recycle();
            blurSource = null;
            if (resizeBitmap != null && !resizeBitmap.isRecycled()) {
                blurBackground.setImageBitmap(resizeBitmap);
            }
        }

        setupImageLayout();

        titleText.setText(R.string.edit_save_activity_saving);

        // Save type 1 uses the edit file name and any other value uses the save file name, both
        // under StorageDirectory's path.
        if (ImageSaver.getInstance().getSaveType() == 1) {
            savedPath = StorageDirectory.getPath() + File.separator + StoragePaths.getEditFileName();
        } else {
            savedPath = StorageDirectory.getPath() + File.separator + StoragePaths.getSaveFileName();
        }

        // Runs before the share block, so in non-pro builds friendsIcon set by the theme is
        // replaced by the second target's icon when one exists.
        applyBlackTheme();

        ShareHelper shareHelper = new ShareHelper();

        // In non-pro builds both slots are hidden and then one is shown per queried target, up to
        // two. No targets leaves both hidden, and targets past the second are ignored.
        if (!proVersion) {

            wechatLayout.setVisibility(View.GONE);
            friendsLayout.setVisibility(View.GONE);

            List<ShareItem> items = shareHelper.queryShareTargets(context, "image/*", proVersion);
            shareTargets.clear();
            if (items.size() == 1) {
                shareTargets.add(items.get(0));
                wechatLayout.setVisibility(View.VISIBLE);
                wechatIcon.setImageDrawable(items.get(0).icon);
                wechatText.setText(items.get(0).label);
            } else if (items.size() > 1) {
                shareTargets.add(items.get(0));
                shareTargets.add(items.get(1));
                wechatLayout.setVisibility(View.VISIBLE);
                friendsLayout.setVisibility(View.VISIBLE);
                wechatIcon.setImageDrawable(items.get(0).icon);
                wechatText.setText(items.get(0).label);
                friendsIcon.setImageDrawable(items.get(1).icon);
                friendsText.setText(items.get(1).label);
            }
        }

        // 尚未保存时延迟一秒自动保存
        File saved = new File(savedPath);
        // Skipped when a file already exists at savedPath. The Handler is created on the main
        // thread, so saveImage runs there.
        if (!saved.exists()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveImage();
                }
            }, 1000);
        }
    }

    /**
     * Type 0 saves EditorSession's current bitmap, not sourceBitmap, to savedPath; other types
     * pass sourceBitmap to saveToGallery with both flags false. The saved flag is set as soon as
     * the call returns, whatever the outcome.
     */
    final void saveImage() {
        if (intentType == 0) {
            Bitmap bmp = EditorSession.getInstance().getCurrentBitmap();
            saveBitmap(bmp, savedPath);
        } else {
            saveToGallery(sourceBitmap, false, false);
        }
        ImageSaver.getInstance().setSaved(true);
    }

    @Override
    protected void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        switch (msg.what) {
            case 1:
                bigImageView.layout(0, layoutTop, imageWidth, layoutBottom);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sourceBitmap can still be null if onCreate finished early, and the recycled check avoids
        // recycling twice.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 根据屏幕大小初始化图片
     */
    private void setupImageLayout() {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display size in pixels; the image always takes the full screen width.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        //图片宽度和屏幕相同
        imageWidth = screenWidth;

        //图片高度
        imageHeight = screenHeight - DensityUtil.dip2px(context, 288.0f);

        // Must run after imageHeight is set, and needs imageHeight to be non-zero to give a finite
        // ratio.
        widthRatio = 1.00f * screenHeight / imageHeight;
        heightRatio = 1.00f * imageHeight / screenHeight;

        //顶部留白112 dp
        topMargin = DensityUtil.dip2px(context, 112.0f);
        // 112 dp top plus 176 dp bottom equals the 288 dp taken from the screen height, so the
        // image exactly fills the space between the two margins.
        bottomMargin = DensityUtil.dip2px(context, 176.0f);

        // The params object is edited in place; only width, height and topMargin are written, and
        // bottomMargin stays as it is in the layout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bigImageView.getLayoutParams();
        lp.width = imageWidth;
        lp.height = imageHeight;
        lp.topMargin = topMargin;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();

        } else if (id == R.id.layout_save) {
            // Saves manually only when no file exists at savedPath yet; otherwise a toast reports
            // that the picture is already saved.
            File saved = new File(savedPath);
            if (!saved.exists()) {
                saveImage();
            } else {
                ToastUtil.show(context, getString(R.string.edit_picture_saved));
            }

        } else if (id == R.id.layout_wechat) {
            // The type code depends on the build: pro sends 1 and 2 for the first and second
            // slots, non-pro sends 3 and 4, and the more slot sends 0 in both. Each share also
            // marks the picture as saved.
            if (proVersion) {
                shareTo(1);
            } else {
                shareTo(3);
            }
            ImageSaver.getInstance().setSaved(true);

        } else if (id == R.id.layout_friends) {
            if (proVersion) {
                shareTo(2);
            } else {
                shareTo(4);
            }
            ImageSaver.getInstance().setSaved(true);

        } else if (id == R.id.layout_more) {
            shareTo(0);
            ImageSaver.getInstance().setSaved(true);

        } else if (id == R.id.iv_big_image || id == R.id.iv_image) {
            loadTutorial();
        }
    }

    public void loadTutorial() {
        // Only tests the flag here; setting tutorialRunning is left to the started thread or other
        // code.
        if (!tutorialRunning) {
            TutorialThread thread = new TutorialThread(this);
            thread.start();
        }
    }



    /**
     * Each task downloads the URL in params[0] off the main thread and appends a row in
     * onPostExecute on the UI thread; a null result adds nothing.
     */
    class TutorialBitmapLoader extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            addTutorialItem(bitmap);
        }


        /**
         * Needs at least one parameter. Returns null on IOException, and decodeStream also returns
         * null for data it cannot decode. The connection is disconnected in finally on both the
         * success and failure paths.
         */
        protected Bitmap downloadBitmap(String... params) {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(params[0]);
                logger.setSecondaryLabel("doInBackground").log(params[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        protected void addTutorialItem(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            TutorialItemView itemView = new TutorialItemView(EditSaveActivity.this);

            // cropToItemHeight recycles the downloaded bitmap, so only the cropped copy may be
            // used after this call.
            itemView.setRoundedAvatar(cropToItemHeight(bitmap));
            LinearLayout.LayoutParams itemLayoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) context.getResources().getDimension(R.dimen.tutorial_item_height));

            tutorialList.addView(itemView, itemLayoutParams);

            // Compares for exactly four, so the reveal fires once as the fourth row arrives and a
            // fifth row does not start it again.
            if (tutorialList.getChildCount() == 4) {
                revealTutorial();
            }
        }

        private Bitmap cropToItemHeight(Bitmap original) {
            int originalWidth = original.getWidth();
            int originalHeight = original.getHeight();
            // Scales the item height by the bitmap's width over screenDensity, then centres the
            // crop vertically. For example, width 1080, item height 300 px and screenDensity 1080
            // give itemHeight 300; a bitmap 800 tall then gives topOffset 250 and keeps rows 250
            // to 549. A bitmap shorter than itemHeight gives a negative offset, and createBitmap
            // throws.
            int itemHeight = (int) (originalWidth *
                    context.getResources().getDimension(R.dimen.tutorial_item_height) / screenDensity);
            int topOffset = (originalHeight - itemHeight) / 2;
            Bitmap result = Bitmap.createBitmap(original, 0, topOffset, originalWidth, itemHeight);
            original.recycle();
            return result;
        }
    }

    private void shareTo(int type) {
        // The loading dialog is shown on the calling thread before the ShareThread starts.
        loadingDialog.show(context.getString(R.string.edit_txt_loading));
        ShareThread shareThread = new ShareThread(this, type);
        shareThread.start();
    }

    @Override
    protected void onMediaScanned(String path) {
        // Later existence checks in onClick test the scanned path. runOnUiThread runs the result
        // at once when already on the UI thread and posts it otherwise.
        savedPath = path;
        runOnUiThread(new SaveResultRunnable(this, path));
    }

    @Override
    public void onFailure(int requestid) {
        logger.setSecondaryLabel("onRequestFailed").log("failed requestid:" + requestid);
    }

    @Override
    public void onSuccess(int requestid, ApiResponse response) {
        logger.setSecondaryLabel("onRequestSuccess").log("requestid:" + requestid);
        // Only request id 800 is acted on, and its response goes to ReportResultRunnable on the UI
        // thread; any other id, and every failure, is only logged.
        if (requestid == 800) {
            runOnUiThread(new ReportResultRunnable(this, response));
        }
    }


    /**
     * After a 2000 ms delay, the overlay fades out over 600 ms while the tutorial container's
     * translationY moves from its bottom to the baseline top minus the header height over 400 ms.
     * For example, a bottom of 1800, a baseline top of 1500 and a header of 150 animate from 1800
     * to 1350.
     */
    private void startEntranceAnimation() {
        ObjectAnimator overlayDisappear = ObjectAnimator.ofFloat(savingOverlay, View.ALPHA, 1f, 0f)
                .setDuration(600);
        int fromY = tutorialContainer.getBottom();
        int toY = tutorialBaseline.getTop() - headerLayout.getHeight();
        ObjectAnimator tutorialUpwards = ObjectAnimator.ofFloat(tutorialContainer, View.TRANSLATION_Y,
                fromY, toY).setDuration(400);
        tutorialUpwards.addUpdateListener(new TutorialUpdateListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(overlayDisappear).with(tutorialUpwards);
        animatorSet.addListener(new EntranceAnimatorListener(this));
        animatorSet.setStartDelay(2000);
        animatorSet.start();
    }

    private void revealTutorial() {
        // Starts at the same value the entrance animation ends on, so the container continues
        // without a jump; it rises to the header's top over 350 ms after a 1500 ms delay.
        int fromY = tutorialBaseline.getTop() - headerLayout.getHeight();
        int toY = headerLayout.getTop();
        final ObjectAnimator tutorialUpward = ObjectAnimator.ofFloat(tutorialContainer, View.TRANSLATION_Y,
                fromY, toY).setDuration(350);
        tutorialUpward.addListener(new RevealAnimatorListener(this));
        tutorialUpward.setStartDelay(1500);
        tutorialUpward.start();
    }

    private void applyBlackTheme() {
        // Applies only colours and drawables. The first slot's icon is not themed here; onCreate
        // may set it from a share target.
        rootLayout.setBackgroundColor(getResources().getColor(R.color.theme_root_background_black));
        headerLayout.setBackgroundColor(getResources().getColor(R.color.theme_bar_black));
        shareLayout.setBackgroundColor(getResources().getColor(R.color.theme_bar_black));
        backButton.setDrawableIcon(getResources().getDrawable(R.drawable.black_btn_back));
        titleText.setTextColor(getResources().getColor(R.color.theme_txt_common_black));
        saveText.setTextColor(getResources().getColor(R.color.theme_txt_common_black));
        wechatText.setTextColor(getResources().getColor(R.color.theme_txt_common_black));
        friendsText.setTextColor(getResources().getColor(R.color.theme_txt_common_black));
        moreText.setTextColor(getResources().getColor(R.color.theme_txt_common_black));
        saveAndShareText.setTextColor(getResources().getColor(R.color.theme_txt_subhead_black));
        friendsIcon.setImageResource(R.drawable.black_edit_save_friends);
        moreIcon.setImageResource(R.drawable.black_edit_save_more);
        bigImageView.setBackgroundColor(getResources().getColor(R.color.theme_root_background_black));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * run clears the inherited saving flag and starts the entrance animation, so it must run on a
     * thread with a Looper, normally the UI thread, because it starts animators.
     */
    class DelayedAnimationStarter implements Runnable {

        public String value;

        public DelayedAnimationStarter(String value) {
            this.value = value;
        }

        @Override
        public void run() {
            saving = false;
            startEntranceAnimation();
        }

    }

    /**
     * Looks up the package's ApplicationInfo: a result means installed and gives true, while
     * NameNotFoundException means absent and gives false.
     */
    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }
}
