/*
 * Takes one photo with the system camera and then shows it with edit, delete and face-score
 * actions. The expected output path is kept in KeyValueStore under PIC_PATH_KEY. If a non-empty
 * file already exists at that path, the activity returns RESULT_PHOTO_SAVED and closes. Otherwise
 * it creates a fresh file, stores its path, launches ACTION_IMAGE_CAPTURE with that file as the
 * output, and passes the result to SaveImageTask. picFile, captureTime and photoItem connect these
 * steps: captureTime bounds the media-store queries that count or remove extra JPEGs, and
 * photoItem drives the buttons once showPhoto builds the viewer.
 */
package com.ralralia.photo.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.torrorex.photo.privacylib.dialog.PhotoDeleter;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.media.MediaStoreHelper;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.storage.KeyValueStore;
import com.torrorex.photo.d.AppBarHelper;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralralia.myphoto.R;
import com.ralralia.photo.TimeLogger;
import com.ralralia.photo.label.LabelManager;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.util.TempFileCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraMainActivityPlus extends BaseActivity implements View.OnClickListener {
    /**
     * The key under which the expected output path outlives this activity instance; onCreate reads
     * it, createPicFile writes it and clearPicPath removes it.
     */
    static final String PIC_PATH_KEY = "PIC_PATH";
    static final int CHOICE_ONE = 1;
    static final int CHOICE_TWO = 2;
    static final int CHOICE_THREE = 3;
    public static final int RESULT_PHOTO_SAVED = 99;
    /**
     * The request code matched in onActivityResult to tell the camera result apart.
     */
    private static final int REQUEST_CAPTURE = 100;

    Handler messageHandler = new CameraHandler(this);
    private RelativeLayout layoutRoot;
    ImageView ivRight;
    private LinearLayout layoutHeader;
    private ImageView ivLeft;
    private TextView tvTitle;
    private LinearLayout layoutTooler;
    private LinearLayout layoutReduction;
    private ImageView ivReduction;
    private TextView tvReduction;
    private LinearLayout layoutSenior;
    private ImageView ivSenior;
    private TextView tvSenior;
    private LinearLayout layoutDel;
    private ImageView ivDel;
    private TextView tvDel;
    RelativeLayout layoutLabel;
    View layoutEdit;
    MediaItem photoItem;
    LabelManager labelManager;
    /**
     * Wall-clock milliseconds recorded when the camera returns; queries divide it by 1000 to
     * compare against the media store's date_added seconds.
     */
    long captureTime;
    private PhotoDeleter photoDeleter;
    TimeLogger timeLogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeLogger = new TimeLogger().setClassName(this.getClass().getName()).setMethodName("onCreate");
        timeLogger.start();
        String picPath = null;
        // A failed read leaves picPath null, so the camera flow runs.
        try {
            picPath = KeyValueStore.getInstance(mContext).getString(PIC_PATH_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(picPath)) {
            picFile = null;
        } else {
            picFile = new File(picPath);
        }

        // A stored file that exists and has content means the expected output is already there, so
        // the caller gets RESULT_PHOTO_SAVED without the camera opening again.
        if (picFile != null && picFile.exists() && picFile.length() > 0) {
            // 图片存在
            setResult(RESULT_PHOTO_SAVED);
            finish();
            return;
        }

        boolean openCamera = false;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Must be assigned before createPicFile, which calls tempFileCreator.createFile.
        tempFileCreator = new TempFileCreator(mContext);

        createPicFile();
        if (picFile != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
            try {
                // This throws when no app handles ACTION_IMAGE_CAPTURE; the catch leaves
                // openCamera false, so the activity finishes.
                startActivityForResult(intent, REQUEST_CAPTURE);
                openCamera = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!openCamera) {
            // 调用系统相机失败
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Taken on return, so the later queries cover JPEGs added from this moment until each
        // query runs.
        captureTime = System.currentTimeMillis();
        timeLogger.setMethodName("onActivityResult");
        timeLogger.log("requestCode:" + requestCode + ",resultCode:" + resultCode);
        // A cancelled or failed capture closes the screen without showing anything.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }

        switch (requestCode) {
            case REQUEST_CAPTURE:
                SaveImageTask task = new SaveImageTask(this, data);
                task.start();

                break;

        }

    }

    /**
     * Removes every JPEG media row added between captureTime and now whose path differs from
     * picFile, first from the media store and then from disk. For example, captureTime 12345678 ms
     * gives a lower bound of 12345 s.
     */
    void deleteOtherCaptures() {
        // 删除其他新增的照片
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "mime_type=? and date_added between ? and ?",
                new String[]{"image/jpeg", String.valueOf(captureTime / 1000), String.valueOf(System.currentTimeMillis() / 1000)}, null);
        // removeIds and removePaths are filled in step, so index i in both refers to the same row.
        List<Integer> removeIds = new ArrayList<Integer>();
        List<String> removePaths = new ArrayList<String>();
        // A null cursor skips the loop, so nothing is removed.
        while (null != cursor && cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // The file the camera was told to write is the only match kept; picFile must be
            // non-null here.
            if (!picFile.getAbsolutePath().equals(data)) {
                removeIds.add(id);
                removePaths.add(data);
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        if (removeIds.isEmpty()) {
            return;
        }
        for (int i = 0; i < removeIds.size(); i++) {

            // The row is deleted by its id, and the file is then removed only if it still exists
            // on disk.
            resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?",
                    new String[]{String.valueOf(removeIds.get(i))});
            File removeFile = new File(removePaths.get(i));
            if (removeFile.exists()) {
                removeFile.delete();
            }
        }

    }

    /**
     * Writes the Bitmap from the result's "data" extra into picFile as a JPEG at quality 100 and
     * returns compress()'s result. It returns false when no file can be created, when the intent,
     * the extra or the bitmap is missing, or when opening the stream throws.
     */
    boolean saveBitmap(Intent data) {
        Bitmap thumbnail;
        // Recreates and stores a path if picFile was never set.
        if (picFile == null) {
            createPicFile();
        }
        if (picFile == null || data == null || !data.hasExtra("data")) {
            return false;
        }
        thumbnail = data.getParcelableExtra("data");
        if (thumbnail != null) {
            FileOutputStream fos = null;
            boolean compress = false;
            try {
                fos = new FileOutputStream(picFile);
                compress = thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally, so it is released even when compress throws.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return compress;

        }
        return false;
    }

    /**
     * Runs count queries with a 500 ms sleep after each and returns only the last query's count.
     * For example, count 4 gives four queries, about 2 s of blocking, and the fourth result. A
     * count of 0 or less returns 0 without querying.
     */
    int pollImageCount(int count) {
        int saveCount = 0;
        for (int i = 0; i < count; i++) {
            saveCount = countCapturedImages();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return saveCount;
    }

    private int countCapturedImages() {
        int result = 0;
        Cursor cursor = null;
        try {

            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "mime_type=? and date_added between ? and ?",
                    new String[]{"image/jpeg", String.valueOf(captureTime / 1000), String.valueOf(System.currentTimeMillis() / 1000)}, null);

            // A null cursor throws here and lands in the catch, so any failed query yields 0.
            result = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    File picFile;
    TempFileCreator tempFileCreator;

    /**
     * Gets a file from tempFileCreator and deletes any existing file at that path, so the
     * existence check in onCreate passes only after a new write. It then stores the absolute path.
     * On IOException, picFile keeps its previous value and nothing is stored.
     */
    private void createPicFile() {
        try {
            picFile = tempFileCreator.createFile(1);
            if (picFile.exists()) {
                // 先删除该文件
                picFile.delete();
            }
            try {
                KeyValueStore.getInstance(mContext).putString(PIC_PATH_KEY, picFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void showPhoto(File pic) {
        String picPath = pic.getAbsolutePath();
        photoItem = new MediaItem(-1L, picPath, "image/jpeg", Uri.parse("file://" + picPath));
        photoItem.id = MediaHelper.getVideoId(mContext, picPath);
        // -1 still means no media id after the lookup; if the insert also fails, the id stays -1
        // and onResume shows no labels.
        if (photoItem.id == -1) {
            try {
                // 不在媒体库中的图片，先将图片插入到media表中
                MediaStoreHelper.insertMedia(mContext, photoItem);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        setContentView(R.layout.activity_camera_main_plus);
        layoutLabel = (RelativeLayout) findViewById(R.id.layout_label);

        ImageView imageView = (ImageView) findViewById(R.id.iv_image);
        // Scheme.FILE.wrap adds the file scheme prefix that the image loader needs to read a local
        // path.
        ImageLoaderConfig.initImageLoader(mContext).displayImage(ImageDownloader.Scheme.FILE.wrap(picPath), imageView);
        layoutRoot = (RelativeLayout) findViewById(R.id.layout_root);

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        layoutTooler = (LinearLayout) findViewById(R.id.layout_tooler);

        layoutReduction = (LinearLayout) findViewById(R.id.layout_reduction);
        ivReduction = (ImageView) findViewById(R.id.iv_reduction);
        tvReduction = (TextView) findViewById(R.id.tv_reduction);

        layoutSenior = (LinearLayout) findViewById(R.id.layout_senior);
        ivSenior = (ImageView) findViewById(R.id.iv_senior);
        tvSenior = (TextView) findViewById(R.id.tv_senior);

        ivRight = (ImageView) findViewById(R.id.iv_right);
        layoutDel = (LinearLayout) findViewById(R.id.layout_del);
        ivDel = (ImageView) findViewById(R.id.iv_del);
        tvDel = (TextView) findViewById(R.id.tv_del);

        layoutHeader = (LinearLayout) findViewById(R.id.layout_header);

        ivLeft.setImageResource(R.drawable.btn_back_selector);
        tvReduction.setText(getString(R.string.edit));

        layoutHeader.setVisibility(View.VISIBLE);
        layoutTooler.setVisibility(View.VISIBLE);

        ivLeft.setOnClickListener(this);
        layoutReduction.setVisibility(View.VISIBLE);
        layoutReduction.setOnClickListener(this);
        layoutDel.setOnClickListener(this);

        layoutEdit = findViewById(R.id.layout_edit);
        layoutEdit.setVisibility(View.GONE);
        layoutEdit.setOnClickListener(this);

        // Sets default bar backgrounds; applyTheme runs after this and applies the theme's
        // backgrounds to the same header and toolbar.
        setBarBackground(layoutHeader, layoutTooler);

        photoDeleter = new PhotoDeleter(mContext);

        ivRight.setImageResource(AppBarHelper.ThemeHelper.getFaceScoreIcon());
        ivRight.setOnClickListener(this);

        // 标签管理
        labelManager = new LabelManager(mContext, layoutLabel);

        applyTheme();

    }

    /**
     * 设置栏的背景
     *
     * @param btns
     */
    public void setBarBackground(View... btns) {
        if (null != btns) {
            for (View imageButton : btns) {
                imageButton.setBackgroundResource(R.drawable.bar);
            }
        }
    }

    private void applyTheme() {
        // init runs before every apply call below, which reads the theme it sets up.
        AppBarHelper.ThemeHelper.init(mContext);
        AppBarHelper.ThemeHelper.applyRootBackground(mContext, layoutRoot);
        AppBarHelper.ThemeHelper.applyTitleBackground(mContext, layoutHeader);
        AppBarHelper.ThemeHelper.applyBarBackground(mContext, new View[]{layoutTooler});
        AppBarHelper.ThemeHelper.applyTitleTextColor(mContext, new TextView[]{tvTitle, tvReduction, tvDel, tvSenior});
        ivLeft.setImageResource(AppBarHelper.ThemeHelper.getBackIcon());
        ivDel.setImageResource(AppBarHelper.ThemeHelper.getDeleteIcon());
        ivReduction.setImageResource(AppBarHelper.ThemeHelper.getEditIcon());
        ivSenior.setImageResource(AppBarHelper.ThemeHelper.getSeniorIcon());

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            onBackPressed();
        } else if (i == R.id.layout_del) {
            deletePhoto();
        } else if (i == R.id.layout_reduction) {
            openEditor(MainEditActivity.class.getName());
        } else if (i == R.id.layout_senior) {
            openEditor("com.torrorex.photo.editor.module.senior.ui.SeniorActivity");
        } else if (i == R.id.iv_right) {
            // The face-score screen receives both the media id and the path; photoItem is set
            // because this listener is attached only in showPhoto.
            PhotoActions.logSettingAction(mContext, "START_PHOTOPAGE_FACE_SCORE");
            Intent intent = new Intent(mContext, FaceScoreActivity.class);
            intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", photoItem.id);
            intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH", photoItem.path);
            startActivity(intent);
        }
    }

    private void deletePhoto() {
        // Nothing happens before showPhoto has created photoItem.
        if (photoItem == null) {
            return;
        }
        photoDeleter.showDeleteDialog(1, 0, photoItem, false, false, new DeleteCallback(this));

    }

    protected void handleDeleted(MediaItem photoItem) {
        // The viewer closes only when FileDeleter.isDeleted returns true, so a cancelled or failed
        // delete leaves it open.
        if (FileDeleter.isDeleted(mContext, photoItem)) {
            finish();
        }
    }

    /**
     * Checks in order that a photo exists, that it is an image, that it is not a GIF, and that its
     * file is on disk. Every failed check after the first shows a toast. It then starts the named
     * class with the file Uri in "intent_uri_edit_image"; the class is resolved by name at
     * runtime.
     */
    private void openEditor(String className) {
        if (photoItem == null) {
            return;
        }
        if (!photoItem.isImage()) {
            ToastUtil.show(mContext, R.string.tip_video_nowrite);
            return;
        }

        if (MediaHelper.isGif(photoItem)) {
            ToastUtil.show(mContext, R.string.tip_gif_nowrite);
            return;
        }
        File picFile = new File(photoItem.path);
        if (!picFile.exists()) {
            ToastUtil.show(mContext, R.string.tip_no_exist);
            return;
        }
        Intent intent = new Intent().setClassName(mContext, className);
        intent.putExtra("intent_uri_edit_image", Uri.parse("file://" + picFile.getAbsolutePath()));
        mContext.startActivity(intent);
    }

    /**
     * Once the stored path is removed, the next onCreate opens the camera instead of returning
     * RESULT_PHOTO_SAVED at once.
     */
    public static void clearPicPath(Context context) {
        try {
            KeyValueStore.getInstance(context).remove(PIC_PATH_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are shown only after showPhoto has run and the photo has a media id; on an early
        // resume labelManager is still null.
        if (labelManager != null && photoItem != null && photoItem.id != -1) {
            labelManager.showLabels(photoItem.id);
        }
    }
}
