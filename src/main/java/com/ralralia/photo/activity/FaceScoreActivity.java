/*
 * Decodes the photo whose path arrives in the intent and fits it to the screen, then runs face
 * detection through FaceLabelManager, which reports back to this activity's handler. When faces
 * arrive, each one gets a frame and, if the current scene has a matching entry, a text label above
 * it. A scale and offset computed in onCreate map bitmap coordinates onto the displayed image.
 * Scenes come from a local scene directory first, then from bundled assets filtered by locale, and
 * picking one in the bottom list redraws the labels. Sharing snapshots the face layout with its
 * labels, adds the scene watermark, saves the result and hands the file to a share task.
 */
package com.ralralia.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.util.BitmapSaver;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ShareAppUtils;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.face.AttrIndex;
import com.torrorex.photo.face.FaceLandmarks2;
import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.adapter.SceneRecyclerAdapter;
import com.ralralia.photo.dialog.DialogCallbacks;
import com.ralralia.photo.dialog.DialogHelper;
import com.torrorex.photo.editor.dialog.LoadingDialog;
import com.ralralia.photo.facelabel.FaceLabelManager;
import com.ralralia.photo.menu.SceneDetail;
import com.ralralia.photo.menu.SceneItem;
import com.ralralia.photo.sort.SceneComparator;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.utils.PhotoUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaceScoreActivity extends BaseActivity
        implements View.OnClickListener, BitmapSaver.SaveCallback, SceneRecyclerAdapter.OnSceneActionListener {

    RelativeLayout rootLayout;
    RelativeLayout headerLayout;
    ButtonIcon backButton;
    TextView titleText;
    RelativeLayout dummyLayout;
    RelativeLayout faceLayout;
    RelativeLayout faceTagLayout;
    ImageView faceImage;
    TextView shareText;

    RelativeLayout bottomLayout;
    RecyclerView recyclerView;

    SceneRecyclerAdapter sceneAdapter;

    /**
     * Rotation read from the image file by BitmapUtil; the decoded bitmap is rotated only when it
     * is 90, 180 or 270.
     */
    public int orientation;
    /**
     * Rect of the face being drawn, in bitmap pixels; each pass of the drawFaceTags loop
     * overwrites it.
     */
    Rect faceRect;
    LoadingDialog loadingDialog;
    String sharePath;
    DialogHelper shareDialog;
    DialogManager processor;

    /**
     * Scene whose labels and watermark are used. loadScenes sets it to the first scene in the list
     * and onItemClick replaces it.
     */
    SceneItem selectedScene;

    private String imagePath;
    private long imageId;
    private Bitmap bitmap;
    /**
     * Factor from bitmap pixels to screen pixels. offsetX and offsetY give the top-left of the
     * centred image. onCreate sets all three and drawFaceTags reads them.
     */
    private float scale;
    private int screenWidth;
    private int offsetX, offsetY;
    private List<FaceLandmarks2> faces = new ArrayList<>();
    /**
     * Attribute scores for a single face, keyed by AttrIndex; drawFaceTags clears and refills this
     * map for each face.
     */
    private Map<Integer, Float> faceScores = new HashMap<Integer, Float>();

    /**
     * faceVisible tracks whether the header and bottom bars are shown. facesReady turns true once
     * detection reports back, and onClick checks it before toggling.
     */
    private boolean faceVisible = true;
    private boolean facesReady;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_06);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void handCustomMessage(Message msg) {
        // Messages are ignored once the activity is finishing, so no dialog or view is touched
        // after finish.
        if (isFinishing())
            return;
        super.handCustomMessage(msg);

        switch (msg.what) {
            case 1031:
                // no face found in the image
                loadingDialog.dismiss();
                String message = FaceLabelManager.getInstance(mContext, dummyLayout).getRandomString(R.array.toast_no_face);
                ToastUtil.show(mContext, message);
                finish();
                break;
            case 1032:
                // detection finished, obj holds the detected faces
                faces = (List<FaceLandmarks2>) msg.obj;
                loadingDialog.dismiss();
                bottomLayout.setVisibility(View.VISIBLE);
                // A null or empty face list leaves the overlay empty, but facesReady is still set
                // so the bars can be toggled.
                if (faces != null && faces.size() > 0) {
                    drawFaceTags();
                }
                facesReady = true;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_score);
        imageId = getIntent().getLongExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", 0);
        imagePath = getIntent().getStringExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH");

        rootLayout = (RelativeLayout) findViewById(R.id.layout_root);

        headerLayout = (RelativeLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);

        faceLayout = (RelativeLayout) findViewById(R.id.layout_face);
        faceTagLayout = (RelativeLayout) findViewById(R.id.layout_face_tag);
        faceImage = (ImageView) findViewById(R.id.iv_face);
        shareText = (TextView) findViewById(R.id.tv_share);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);

        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);

        sceneAdapter = new SceneRecyclerAdapter(mContext, loadScenes(), this);
        recyclerView.setAdapter(sceneAdapter);

        // Offscreen container passed to every FaceLabelManager.getInstance call and appended to
        // the tag overlay at the end of drawFaceTags.
        dummyLayout = new RelativeLayout(mContext);
        dummyLayout.removeAllViews();

        faceImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareText.setOnClickListener(this);

        shareDialog = new DialogHelper(mContext);
        processor = new DialogManager(mContext);

        // Decode failures, including errors such as running out of memory, are caught, so bitmap
        // stays null and the null check below finishes the activity.
        try {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }

        this.orientation = BitmapUtil.readOrientation(imagePath);
        if (orientation == 90 || orientation == 180 || orientation == 270) {
            bitmap = BitmapUtil.rotateBitmap(bitmap, orientation);
        }

        if (bitmap == null) {
            finish();
        } else {
            int bmWidth = bitmap.getWidth();
            int bmHeight = bitmap.getHeight();

            WindowManager wm = (WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            int h = wm.getDefaultDisplay().getHeight();

            // The on-screen image comes from the wallpaper image loader through a file URI. The
            // bitmap decoded above only supplies the dimensions used for scale.
            String bmImgPath = ImageDownloader.Scheme.FILE.wrap(imagePath);

            WallpaperImageLoader imageCache = WallpaperImageLoader.getInstance(mContext);
            Bitmap realBitmap = imageCache.loadBitmap(bmImgPath);
            faceImage.setImageBitmap(realBitmap);

            // Fit-centre scaling: when the screen is relatively wider than the bitmap, height
            // limits the size, otherwise width does. Example: a 1080x1920 screen and a 2000x3000
            // bitmap give 0.5625 < 0.667, so scale = 1080/2000 = 0.54. The drawn size is
            // 1080x1620, offsetX is 0 and offsetY is (1920-1620)/2 = 150.
            if ((float) screenWidth / (float) h > (float) bmWidth / (float) bmHeight) {
                scale = (float) h / (float) bmHeight;
            } else {
                scale = (float) screenWidth / (float) bmWidth;
            }

            int sw = (int) (bmWidth * scale);
            int sh = (int) (bmHeight * scale);

            offsetX = (screenWidth - sw) / 2;
            offsetY = (h - sh) / 2;


            // Detection starts only when a bitmap exists; its result arrives later in
            // handCustomMessage.
            startFaceDetect();
            applyTheme();
        }

    }

    private void startFaceDetect() {
        // The loading dialog is stretched to full screen with no decor padding, and stays up until
        // the handler gets a detection result.
        loadingDialog = new LoadingDialog(mContext, 0, -1);

        Window window = loadingDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.style_anim_menu);
        loadingDialog.show();

        // Results come back through mHandler as the messages handled in handCustomMessage.
        FaceLabelManager.getInstance(mContext, dummyLayout).detectFaces(imagePath, mHandler);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rebuilds the overlay from scratch: clears old views and labels, then adds a scaled frame for
     * each face and, where the current scene matches, a label above it.
     */
    private void drawFaceTags() {
        faceTagLayout.removeAllViews();
        FaceLabelManager.getInstance(mContext, dummyLayout).clearLabels();
        for (FaceLandmarks2 faceLandmark : faces) {
            // The map is cleared for each face so one face's scores never carry over to the next.
            faceScores.clear();
            FaceLabelManager.getInstance(mContext, dummyLayout).collectAttributes(faceScores, faceLandmark);
            // A male score of 0.5 or less counts as female, and the negation is passed as the male
            // flag when picking a label.
            boolean female = faceScores.get(AttrIndex.MALE) <= 0.5f;

            faceRect = faceLandmark.getOriginalRect();

            // Draw face rect into overlay
            ImageView rectTag = new ImageView(mContext);
            rectTag.setBackgroundResource(R.drawable.face_frame);
            RelativeLayout.LayoutParams rectLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Bitmap coordinates become overlay coordinates through scale plus the centring
            // offset. With scale 0.54 and offsetY 150, a face top at 400 lands at 216 + 150 = 366.
            rectLp.leftMargin = (int) (faceRect.left * scale) + offsetX;
            rectLp.topMargin = (int) (faceRect.top * scale) + offsetY;
            rectLp.height = (int) (faceRect.height() * scale);
            rectLp.width = (int) (faceRect.width() * scale);

            rectTag.setLayoutParams(rectLp);
            rectTag.setVisibility(View.VISIBLE);
            faceTagLayout.addView(rectTag);

            SceneDetail detail = FaceLabelManager.getInstance(mContext, dummyLayout).pickMatchingLabel(faceScores, selectedScene, !female);
            // Faces without a matching label still keep their frame.
            if (detail == null || detail.info == null) {
                continue;
            }
            TextView descText = new TextView(mContext);
            descText.setTextColor(-1);
            descText.setTextSize(13);
            descText.setText(detail.info);
            descText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            descText.setPadding(0, 0, 0, 12);
            RelativeLayout.LayoutParams descLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 144);
            int textWidth = FaceLabelManager.getInstance(mContext, dummyLayout).measureTextWidth(detail.info, 13);
            // center the label above the face rect, kept inside the screen
            int descLeft = rectLp.leftMargin - (120 + textWidth - rectLp.width) / 2;
            if (descLeft < 0) descLeft = 0;
            if (descLeft + textWidth + 120 > screenWidth) descLeft = screenWidth - textWidth - 120;
            descLp.leftMargin = descLeft;
            // The label is placed 144 px above the frame top, which equals its fixed height. It is
            // pinned to 0 when that would go above the overlay.
            int descTop = rectLp.topMargin - 144;
            if (descTop <= 0) descTop = 0;
            descLp.topMargin = descTop;
            // The background is sized to the same width and height as the layout params, and
            // depends on the scene and the gender.
            FaceLabelManager.getInstance(mContext, dummyLayout).applyFrameBackground(mContext, descText, textWidth + 120, 144, selectedScene, female);
            descText.setLayoutParams(descLp);
            descText.setVisibility(View.VISIBLE);
            faceTagLayout.addView(descText);
        }
        // The removeAllViews call at the top detached dummyLayout, so it can be added again here
        // on every redraw.
        faceTagLayout.addView(dummyLayout);
    }

    private void applyTheme() {
        ThemeHelper.init(mContext);
        ThemeHelper.applyBackground(mContext, rootLayout);
        ThemeHelper.applyHeader(mContext, headerLayout);
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getIconRes()));
        ThemeHelper.applyTextColors(mContext, new TextView[]{titleText});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_share:
                PhotoActions.logSettingAction(mContext, "FUNCTION_PHOTOPAGE_FACE_SCORE_RESCAN");
                // The progress dialog has no cancel or action listeners; onSuccess or onError
                // closes it.
                shareDialog.show((DialogInterface.OnCancelListener) null, (DialogCallbacks.OnActionListener) null, false);

                // The share image is the drawing cache of faceLayout, so it includes the face tags
                // currently drawn over the photo. The cache stays enabled until onSuccess or
                // onError switches it off.
                faceLayout.setDrawingCacheEnabled(true);
                Bitmap cache = faceLayout.getDrawingCache();
                if (cache != null) {
                    Bitmap watermarkBitmap = null;
                    // sourceType 0 marks an asset scene whose watermark path opens from assets;
                    // any other value is a file path, matching how the two scene loaders build
                    // items. If decoding fails, a null watermark is passed to composite.
                    if (selectedScene.sourceType == 0) {
                        try {
                            watermarkBitmap = BitmapFactory.decodeStream(mContext.getAssets().open(selectedScene.waterMark));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        watermarkBitmap = BitmapFactory.decodeFile(selectedScene.waterMark);
                    }
                    Bitmap out = BitmapUtil.composite(mContext, cache, watermarkBitmap);
                    sharePath = StoragePaths.getOutputDir() + File.separator + StoragePaths.newFileName();
                    // The outcome is delivered to this activity's onSuccess or onError.
                    BitmapSaver.saveBitmapAsync(mContext, out, sharePath, this);
                }
                break;
            case R.id.iv_face:
                // Taps on the photo hide or show the header and bottom bars, but only after
                // detection has reported; earlier taps do nothing.
                if (faceVisible) {
                    if (facesReady) {
                        faceVisible = false;
                        headerLayout.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (facesReady) {
                        faceVisible = true;
                        headerLayout.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String scaleOutpath) {
        shareDialog.dismiss();
        processor.dismissAll();
        faceLayout.setDrawingCacheEnabled(false);
        File file = new File(scaleOutpath);
        if (ShareAppUtils.getShareApps(FaceScoreActivity.this, false).isEmpty()) {
            ToastUtil.showToast(FaceScoreActivity.this, R.string.edit_tip_no_share);
        } else {
            launchShare(file.getAbsolutePath());
        }
    }

    @Override
    public void onError(BitmapSaver.SaveError saveResult) {
        shareDialog.dismiss();
        processor.dismissAll();
        faceLayout.setDrawingCacheEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Releases the shared FaceLabelManager before the activity is torn down.
        FaceLabelManager.getInstance(mContext, dummyLayout).releaseInstance();
        super.onDestroy();
    }

    private void launchShare(final String shareFile) {
        // mContext is cast to Activity so the share task can be posted to the UI thread.
        Activity act = (Activity) mContext;
        act.runOnUiThread(new LaunchShareTask(FaceScoreActivity.this, shareFile));
    }


    /**
     * Builds the scene list: scenes from the local scene directory come first, then bundled asset
     * scenes. The first entry becomes the selected scene. Errors while listing assets are printed,
     * and the local scenes are kept.
     */
    public List<SceneItem> loadScenes() {
        List<SceneItem> scenes = new ArrayList<>();

        scenes.addAll(loadLocalScenes());

        try {
            String[] files = mContext.getAssets().list("texture/scene");
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    // Asset folders are chosen by suffix: _cn for the Chinese locale, _cn_HK for
                    // traditional or Hong Kong locales, and _en for a locale that is none of these
                    // three. A folder named x_cn_HK does not end with _cn, so it never passes the
                    // first test.
                    if ((files[i].endsWith("_cn") && PhotoUtils.isChineseLocale())
                            || (files[i].endsWith("_en") && !PhotoUtils.isTraditionalLocale() && !PhotoUtils.isHongKongLocale() && !PhotoUtils.isChineseLocale())
                            || (PhotoUtils.isTraditionalLocale() && files[i].endsWith("_cn_HK"))
                            || (PhotoUtils.isHongKongLocale() && files[i].endsWith("_cn_HK"))
                    ) {
                        // Asset scenes use sourceType 0, with their config at
                        // texture/scene/<name>/<name>_config.json.
                        SceneItem item = new SceneItem(0, "texture/scene/" + files[i], "texture/scene/" + files[i] + "/" + files[i] + "_config.json", 0);
                        parseSceneConfig(item);
                        scenes.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Local scenes are listed ahead of assets, so a scene from the local directory becomes the
        // default when one exists.
        selectedScene = scenes.get(0);

        return scenes;
    }

    /**
     * Reads scene folders from EffectStorage's scene directory. A blank path, a missing path or a
     * path that is not a directory yields an empty list.
     */
    private List<SceneItem> loadLocalScenes() {
        List<SceneItem> scenes = new ArrayList<>();
        //读取所在目录配置
        String rootPath = EffectStorage.getSceneDir(mContext);
        if (TextUtils.isEmpty(rootPath)) {
            return scenes;
        }
        File file = new File(rootPath);
        if (!file.exists() || !file.isDirectory()) {
            return scenes;
        }
        for (String itemPath : file.list()) {
            File tf = new File(file, itemPath);
            // Entries ending in .zip, and anything that is not a directory, are deleted from the
            // scene directory, not just skipped.
            if (itemPath.toLowerCase().endsWith(".zip")) {
                tf.delete();
                continue;
            }
            if (!tf.exists() || !tf.isDirectory()) {
                tf.delete();
                continue;
            }
            String baseDir = tf.getAbsolutePath();
            String configPath = tf.getAbsolutePath() + "/" + tf.getName() + "_config.json";

            // Local scenes use sourceType 1 and a config named <folder>/<folder>_config.json. The
            // config's modification time is stored before sorting with SceneComparator;
            // File.lastModified gives 0 for a missing file.
            SceneItem item = new SceneItem(0, baseDir, configPath, 1);
            File configPathFile = new File(configPath);
            item.lastModified = configPathFile.lastModified();
            parseSceneConfig(item);
            scenes.add(item);
        }
        if (!scenes.isEmpty()) {
            Collections.sort(scenes, new SceneComparator());
        }
        return scenes;
    }


    /**
     * Fills a SceneItem from its JSON config, opened from assets for sourceType 0 and from disk
     * otherwise. Image and watermark names are joined to baseDir. A read or parse error is
     * printed, and the item is returned with whatever fields were set before the error.
     */
    private SceneItem parseSceneConfig(SceneItem sceneItem) {
        if (sceneItem.configPath != null && sceneItem.configPath.length() > 0) {
            try {
                InputStream is;
                if (sceneItem.sourceType == 0) {
                    is = mContext.getAssets().open(sceneItem.configPath);
                } else {
                    File configFile = new File(sceneItem.configPath);
                    is = new FileInputStream(configFile);
                }
                int lenght = is.available();
                byte[] buffer = new byte[lenght];
                is.read(buffer);
                String result = new String(buffer, "UTF-8");
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("id")) {
                    sceneItem.id = jsonObject.getInt("id");
                }
                if (jsonObject.has("name")) {
                    sceneItem.name = jsonObject.getString("name");
                }
                if (jsonObject.has("img")) {
                    sceneItem.coverImage = (sceneItem.baseDir + "/" + jsonObject.getString("img"));
                }
                if (jsonObject.has("water_mark")) {
                    sceneItem.waterMark = (sceneItem.baseDir + "/" + jsonObject.getString("water_mark"));
                }
                if (jsonObject.has("top_male")) {
                    sceneItem.topMaleImage = (sceneItem.baseDir + "/" + jsonObject.getString("top_male"));
                }
                if (jsonObject.has("top_female")) {
                    sceneItem.topFemaleImage = (sceneItem.baseDir + "/" + jsonObject.getString("top_female"));
                }

                if (jsonObject.has("detail")) {
                    JSONArray details = jsonObject.getJSONArray("detail");
                    // An empty detail array ends parsing early; the fields above are already set.
                    if (details == null || details.length() <= 0) {
                        return sceneItem;
                    }
                    for (int i = 0; i < details.length(); i++) {
                        JSONObject detailItem = details.getJSONObject(i);
                        SceneDetail sd = new SceneDetail();
                        if (detailItem.has("info")) {
                            sd.info = (detailItem.getString("info"));
                        }
                        if (detailItem.has("max")) {
                            sd.max = (detailItem.getInt("max"));
                        }
                        if (detailItem.has("min")) {
                            sd.min = (detailItem.getInt("min"));
                        }
                        if (detailItem.has("sex")) {
                            // sex is 0 only for the exact string male; every other value,
                            // including a different case, becomes 1.
                            sd.sex = "male".equals(detailItem.getString("sex")) ? 0 : 1;
                        }

                        if (detailItem.has("attach")) {
                            JSONArray attaches = detailItem.getJSONArray("attach");
                            if (attaches != null && attaches.length() > 0) {
                                // Only attach entries that have a tag key add a tag; the rest are
                                // skipped.
                                for (int j = 0; j < attaches.length(); j++) {
                                    JSONObject attach = attaches.getJSONObject(j);
                                    if (attach.has("tag")) {
                                        sd.addTag(attach.getString("tag"));
                                    }
                                }
                            }
                        }
                        sceneItem.addDetail(sd);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sceneItem;
    }

    @Override
    public void onItemClick(int i, SceneItem sceneItem) {
        // Switching scenes redraws the labels for faces already detected, without running
        // detection again.
        selectedScene = sceneItem;
        drawFaceTags();
    }

    @Override
    public void onItemLongClick(int i, SceneItem sceneItem) {

    }
}
