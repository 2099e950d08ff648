/*
 * Lets the user pass a password reset by picking the right albums from a grid. onCreate shows a
 * loading dialog, and loadData runs PwdResetLoadRunnable, built with this activity, on a
 * background thread; PwdResetScanRunnable and PwdResetHandler also receive this activity. The
 * confirm button calls verifyReset, which needs exactly requiredCount selected folders, all marked
 * genuine. Success sets AppConfig.resetPassed and finishes. Failures are counted by day in
 * SettingUtils, and ten of them lock the reset until a later day.
 */
package com.torrorex.photo.privacylib.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.adapter.PhotoGridAdapter;
import com.torrorex.photo.privacylib.dialog.PhotoDeleter;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.privacylib.model.FolderItem;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.util.DateUtils;
import com.torrorex.photo.privacylib.util.SettingUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 密码重置
 */
public class PwdResetActivity extends BaseActivity implements View.OnClickListener {
    View rootLayout;               // root
    GridView gridView;               // gridview
    PhotoGridAdapter gridAdapter;      // gridview adapter

    LinearLayout headerLayout;         // header layout
    ButtonIcon backButton;              // left back button
    TextView titleText;              // title
    TextView rightText;
    View rightIcon;             // right button
    Button sureButton;              // sure
    TextView resetLabel;

    Bitmap[] bitmaps;
    /**
     * verifyReset requires the number of selected folders to equal this exactly, neither more nor
     * less.
     */
    int requiredCount;  // 需要选择的相册总数

    PhotoDeleter dialogHelper;

    private final int stateDefault = 0;
    private final int stateFirst = 1;
    private final int stateSecond = 2;
    private final int stateThird = 3;

    List<MediaItem> allPhotos = new ArrayList<MediaItem>();
    List<MediaItem> imagePhotos = new ArrayList<MediaItem>();
    List<MediaItem> videoPhotos = new ArrayList<MediaItem>();
    List<MediaItem> gifPhotos = new ArrayList<MediaItem>();
    List<MediaItem> otherPhotos = new ArrayList<MediaItem>();
    List<MediaItem> tempPhotos = new ArrayList<MediaItem>();
    List<FolderItem> folders = new ArrayList<FolderItem>();

    Handler handler = new PwdResetHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_reset);

        dialogHelper = new PhotoDeleter(context);

        rootLayout = findViewById(R.id.layout_root_pwd_reset);
        gridView = (GridView) findViewById(R.id.gridView);

        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        rightIcon = findViewById(R.id.iv_right);
        sureButton = (Button)findViewById(R.id.btn_sure);
        resetLabel = (TextView) findViewById(R.id.tv_reset_lable);

        headerLayout = (LinearLayout) findViewById(R.id.layout_header);

        backButton.setDrawableIcon(getResources().getDrawable(
                R.drawable.btn_back_selector));
        rightIcon.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        titleText.setText(R.string.txt_pwd_reset);

        backButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        resetLabel.setTextColor(getResources().getColor(R.color.paopao));

        // The loading dialog is up before the background load starts.
        dialogHelper.showLoading();
        loadData();
    }

    void loadData() {
        // A new thread runs PwdResetLoadRunnable, so the loading stays off the UI thread.
        new Thread(new PwdResetLoadRunnable(this)).start();
    }

    /**
     * Accepts the plain MIME types and the same ones wrapped in literal double quotes.
     */
    public boolean isImageMimeType(String mime) {
        return ("image/jpeg".equals(mime) || "image/png".equals(mime)
                || "image/jpeg".equals(mime) || "image/x-ms-bmp".equals(mime)
                || "image/gif".equals(mime) || "\"image/jpeg\"".equals(mime)
                || "\"image/png\"".equals(mime) || "\"image/x-ms-bmp\"".equals(mime)
                || "\"image/gif\"".equals(mime));
    }

    public void startScan() {
        // Like loadData, this starts a new background thread, here running PwdResetScanRunnable.
        new Thread(new PwdResetScanRunnable(this)).start();
    }

    void verifyReset() {
        // Collects the folders whose selected flag is set, in folder order.
        List<FolderItem> checkedFolders = new ArrayList<FolderItem>();
        for(int i = 0; i < folders.size(); i++) {
            if(folders.get(i).selected) {
                checkedFolders.add(folders.get(i));
            }
        }
        // The lock is checked before the selection is compared, so a locked user is turned away
        // even with the right answer.
        if(isLockedToday()) {
            ToastUtil.show(context, getString(R.string.txt_reset_sure_error));
            finish();
            return;
        }
        // A wrong count only shows how many albums are needed and is not recorded as a failure.
        if(checkedFolders.size() == requiredCount) {
            boolean result = true;
            for(int i = 0; i < checkedFolders.size(); i++) {
                // A single folder that is not genuine fails the whole try.
                if(!checkedFolders.get(i).genuine) {
                    result = false;
                }
            }
            if(result) {
                AppConfig.resetPassed = true;
                finish();
            } else {
                String tempDate = SettingUtils.getResetDate(context);
                String currentDateStr = DateUtils.format(new Date());
                // Both dates go through the same day pattern, so only the calendar day counts; if
                // either parse fails, both times stay 0 and the try counts toward the stored
                // tally.
                Date tempDate2 = DateUtils.parse("yyyy.M.d",tempDate);
                Date currentDate = DateUtils.parse("yyyy.M.d",currentDateStr);
                long time1 = 0;
                long time2 = 0;
                if (null != tempDate2 && null != currentDate){
                    time1 = tempDate2.getTime();
                    time2 = currentDate.getTime();
                }

                // The first failure on a newer day stores today and restarts the count at 1, hence
                // "9 left". Otherwise the count goes up: 8 becomes 9 and shows 1 left, while 9
                // becomes 10 and closes the screen.
                if (time2 > time1){
                    SettingUtils.setResetDate(context, currentDateStr);
                    SettingUtils.setResetErrorCount(context, 1);
                    ToastUtil.show(context, getString(R.string.txt_reset_sure_error_num, 9));
                }else{
                    int num = SettingUtils.getResetErrorCount(context);
                    if(num == 10) {
                        ToastUtil.show(context, getString(R.string.txt_reset_sure_error));
                        finish();
                    } else {
                        num++;
                        SettingUtils.setResetErrorCount(context, num);
                        if(num == 10) {
                            ToastUtil.show(context, getString(R.string.txt_reset_sure_error));
                            finish();
                        } else {
                            ToastUtil.show(context, getString(R.string.txt_reset_sure_error_num, 10 - num));
                        }
                    }
                }
            }
        } else {
            ToastUtil.show(context, getString(R.string.txt_reset_num, requiredCount));
        }
    }

    /**
     * Locked only when the stored count has reached 10 and today is not after the stored day; a
     * failed date parse leaves both times 0, which counts as locked.
     */
    private boolean isLockedToday() {
        if (SettingUtils.getResetErrorCount(context) < 10) {
            return false;
        }
        Date lastDate = DateUtils.parse("yyyy.M.d", SettingUtils.getResetDate(context));
        Date currentDate = DateUtils.parse("yyyy.M.d", DateUtils.format(new Date()));
        long time1 = 0;
        long time2 = 0;
        if (null != lastDate && null != currentDate) {
            time1 = lastDate.getTime();
            time2 = currentDate.getTime();
        }
        return time2 <= time1;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_left) {
            onBackPressed();
        } else if (viewId == R.id.btn_sure) {
            verifyReset();
        }
    }

    // 加载缩略图
    final Bitmap loadThumbnail(String path) {
        // Universal Image Loader's loadImageSync blocks the calling thread until the file decodes
        // at a 200 by 200 target size, so a call on the UI thread would stall the screen.
        return ImageLoaderHelper.getLoader(this).loadImageSync(
                com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap(path), new com.nostra13.universalimageloader.core.assist.ImageSize(200, 200),
                ImageLoaderHelper.getDisplayOptions());
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }

    /**
     * Recolors the background, header, title and label from ThemeHelper on each resume and swaps
     * in the theme's back icon.
     */
    private void applyTheme() {
        ThemeHelper.init(context);

        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);

        ThemeHelper.applyTextColors(context, new TextView[]{titleText, resetLabel});
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }
}
