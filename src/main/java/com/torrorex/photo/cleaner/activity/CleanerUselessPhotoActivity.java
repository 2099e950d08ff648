/*
 * Runs the useless-photo scan and shows its progress before handing the results to the detail
 * screen. initData starts a PhotoScanner. Its message 1 brings camera photo paths, which are split
 * into three animated avatar strips, and then a UselessPhotoScanner is started on this activity's
 * four lists, passed by reference. Progress (14) recounts those lists, and the end message (15)
 * decides between showing the detail screen and a no-result view. The state field decides what the
 * single state button does: stop the scan, open the results, or close the screen.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Intent;
import android.os.Message;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.adapter.BuddyAvatarAdapter;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.dialog.ActionDialogHelper;
import com.torrorex.photo.cleaner.listbuddies.views.ListBuddiesLayout;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.PhotoScanner;
import com.torrorex.photo.cleaner.task.UselessPhotoScanner;
import com.torrorex.photo.cleaner.util.StorageUtils;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * onTouch consumes every touch on the view it is attached to, which initView sets to the blur
 * background image.
 */
public class CleanerUselessPhotoActivity extends CleanerBaseActivity implements View.OnClickListener, View.OnTouchListener {

    View rootLayout;
    View titleLayout;
    ImageView leftImage;
    TextView titleText, rightText;
    ImageView rightImage;
    ListBuddiesLayout buddiesLayout;
    ImageView blurImage;
    TextView searchText, numText, unitText;
    Button stateButton;
    TextView tipText;
    RelativeLayout scanStateLayout, imageLayout;
    LinearLayout bottomLayout;
    Button scanCameraButton, scanAllButton;
    ActionDialogHelper dialog;
    /**
     * STATE_SCANNING, STATE_RESULT and STATE_FINISHED map to the three actions in
     * onStateButtonClick. state starts as STATE_SCANNING and is reset to it by each startScan.
     */
    private final int STATE_SCANNING = 1, STATE_RESULT = 2, STATE_FINISHED = 3;

    private final int
            MSG_STOP_SCAN = 1000,
            MSG_UPDATE_PROGRESS = 1001,
            MSG_FINISH_SCAN = 1002;

    int state = STATE_SCANNING;
    /**
     * Sum of the four list sizes as of the last progress message; it is reset to 0 by startScan
     * and read by stopScan and handleScanEnd.
     */
    int scannedCount = 0;
    boolean scanStopped = false;
    /**
     * Created once and never replaced: startScan clears them and gives the same objects to each
     * new scanner, and goToDetail stores them for the detail screen.
     */
    ArrayList<PhotoItem> smallPhotos = new ArrayList<PhotoItem>(), screenshotPhotos = new ArrayList<PhotoItem>(),
            thumbPhotos = new ArrayList<PhotoItem>(), blurPhotos = new ArrayList<PhotoItem>();

    boolean scanning = false;
    boolean scanAll;

    @Override
    public void initView() {
        setContentView(AppResources.Layout.cleaner_activity_useless_photo);
        rootLayout = (View) findViewById(AppResources.ViewId.layout_root);
        titleLayout = (View) findViewById(AppResources.ViewId.title_layout);
        leftImage = (ImageView) findViewById(AppResources.ViewId.iv_left);
        titleText = (TextView) findViewById(AppResources.ViewId.tv_title);
        rightText = (TextView) findViewById(AppResources.ViewId.tv_right);
        rightImage = (ImageView) findViewById(AppResources.ViewId.iv_right);
        buddiesLayout = (ListBuddiesLayout) findViewById(AppResources.ViewId.list_buddies_Layout);
        blurImage = (ImageView) findViewById(AppResources.ViewId.iv_blurbg);
        // Every touch on the blur background is consumed there, because onTouch returns true.
        blurImage.setOnTouchListener(this);
        searchText = (TextView) findViewById(AppResources.ViewId.tv_search);
        numText = (TextView) findViewById(AppResources.ViewId.tv_num);
        unitText = (TextView) findViewById(AppResources.ViewId.tv_unit);
        stateButton = (Button) findViewById(AppResources.ViewId.btn_state);
        tipText = (TextView) findViewById(AppResources.ViewId.tv_tip);
        scanStateLayout = (RelativeLayout) findViewById(AppResources.ViewId.layout_scan_state);
        imageLayout = (RelativeLayout) findViewById(AppResources.ViewId.layout_iv);
        bottomLayout = (LinearLayout) findViewById(AppResources.ViewId.layout_bottom);
        scanCameraButton = (Button) findViewById(AppResources.ViewId.btn_scan_camera);
        scanAllButton = (Button) findViewById(AppResources.ViewId.btn_scan_all);
        scanCameraButton.setOnClickListener(this);
        scanAllButton.setOnClickListener(this);

        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);

        leftImage.setImageResource(AppResources.Drawable2.btn_back_selector);
        titleText.setText(AppResources.Text.clean_uesless_photo);
        stateButton.setText(AppResources.Text.btn_stop);

        dialog = new ActionDialogHelper(context);

        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        leftImage.setOnClickListener(this);
        stateButton.setOnClickListener(this);
        stateButton.setVisibility(View.VISIBLE);
        // At first only the scan status area and the stop button are shown; the image area and the
        // bottom scan buttons stay hidden.
        scanStateLayout.setVisibility(View.VISIBLE);
        imageLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Any previous actor is stopped before the camera-photo loader replaces it.
        stopActor();
        actor = new PhotoScanner(handler, context);
        actor.start();
    }

    @Override
    public void onMessage(Message message) {
        switch (message.what) {
            case 1:// 相机照片加载完成
                onScanResult(message);
                break;
            case 14:// 扫描进度
                updateScanProgress(message);
                break;
            case 15:// 扫描结束
                onScanFinished();
                break;
            case MSG_STOP_SCAN:
                stopScan();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the delayed MSG_STOP_SCAN after the user stops a scan. If the last progress count
     * was above zero, it opens the detail screen; otherwise it moves to STATE_FINISHED, so the
     * next press of the state button closes the screen.
     */
    private void stopScan() {
        buddiesLayout.setStop(true);
        scanStopped = true;
        if (scannedCount > 0) {
            state = STATE_RESULT;
            stateButton.setText(AppResources.Text.txt_image_del);
            searchText.setText(AppResources.Text.txt_scan_complete);
            goToDetail();
        } else {
            state = STATE_FINISHED;
            searchText.setText(AppResources.Text.txt_scan_complete);
            stateButton.setText(AppResources.Text.txt_slim_know);
        }
    }

    private void onScanFinished() {
        handleScanEnd(true);
    }

    /**
     * The outcome depends first on scannedCount, which is only updated by progress messages, and
     * then on whether any of the four lists has an item. Results are shown only when both are
     * true; every other case ends in STATE_FINISHED with the no-useless-photo view.
     */
    private void handleScanEnd(boolean finished) {
        buddiesLayout.setStop(true);
        if (scannedCount > 0) {
            if (!screenshotPhotos.isEmpty() || !smallPhotos.isEmpty()
                    || !thumbPhotos.isEmpty() || !blurPhotos.isEmpty()) {
                state = STATE_RESULT;
                searchText.setText(AppResources.Text.txt_scan_complete);
                goToDetail();
            } else {
                state = STATE_FINISHED;
                showNoUselessPhoto();
            }
        } else {
            state = STATE_FINISHED;
            showNoUselessPhoto();
        }
    }

    /**
     * The isFinishing check keeps a second call, for example from stopScan followed by a press on
     * the state button, from storing the lists and starting the detail screen again. The
     * TRANSFER_* keys are the ones CleanerUselessDetailActivity reads on its first resume, and
     * finish removes this screen from the back stack.
     */
    private void goToDetail() {
        if (!isFinishing()) {
            stopActor();
            CleanerDataStore.getInstance(context).putPhotoList("TRANSFER_SMALL_LIST", smallPhotos);
            CleanerDataStore.getInstance(context).putPhotoList("TRANSFER_SCREENSHOT_LIST", screenshotPhotos);
            CleanerDataStore.getInstance(context).putPhotoList("TRANSFER_THUMB_LIST", (ArrayList<PhotoItem>) thumbPhotos);
            CleanerDataStore.getInstance(context).putPhotoList("TRANSFER_BLUR_LIST", (ArrayList<PhotoItem>) blurPhotos);
            startActivity(new Intent(CleanerUselessPhotoActivity.this, CleanerUselessDetailActivity.class));
            finish();
        }
    }

    /**
     * numText is reused to hold the no-result message at a smaller size. unitText is made
     * INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    private void showNoUselessPhoto() {
        searchText.setText(AppResources.Text.txt_scan_good);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        numText.setVisibility(View.VISIBLE);
        numText.setText(AppResources.Text.no_useless_photo);
        numText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        unitText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        unitText.setVisibility(View.INVISIBLE);
        tipText.setVisibility(View.INVISIBLE);
        stateButton.setText(AppResources.Text.txt_slim_know);
    }

    private void updateScanProgress(Message message) {
        // The shown count is recomputed from what the four shared lists hold at this moment; arg1
        // and arg2 fill the two slots of the txt_scan_num format string.
        scannedCount = smallPhotos.size() + screenshotPhotos.size() + thumbPhotos.size() +blurPhotos.size();
        numText.setText("" + scannedCount);
        searchText.setText(String.format(Locale.getDefault(), getString(AppResources.Text.txt_scan_num), message.arg1, message.arg2));
    }

    /**
     * The scan that follows starts even when no camera photos came back, using the same scope as
     * the camera-only button (isAll false).
     */
    private void onScanResult(Message message) {
        @SuppressWarnings("unchecked")
        List<String> cameraPhotos = (List<String>) message.obj;
        if (cameraPhotos != null && !cameraPhotos.isEmpty()) {
            distributePhotos(cameraPhotos);
        }
        startScan(false);
    }

    /**
     * Resets the counter, texts and visibility to the scanning look. It clears the shared lists
     * before a new UselessPhotoScanner receives them, so a rescan starts from empty lists.
     */
    private void startScan(boolean isAll) {
        stopActor();
        state = STATE_SCANNING;
        scannedCount = 0;
        numText.setText("" + scannedCount);
        numText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        searchText.setText(AppResources.Text.txt_scan);
        stateButton.setText(AppResources.Text.btn_stop);
        unitText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tipText.setVisibility(View.VISIBLE);
        unitText.setVisibility(View.VISIBLE);
        stateButton.setVisibility(View.VISIBLE);
        scanStateLayout.setVisibility(View.VISIBLE);
        imageLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        smallPhotos.clear();
        screenshotPhotos.clear();
        thumbPhotos.clear();
        blurPhotos.clear();
        // isAll is passed through to the scanner; the two bottom buttons choose it as false or
        // true.
        actor = new UselessPhotoScanner(handler, context, smallPhotos, screenshotPhotos, thumbPhotos,blurPhotos,isAll);
        actor.start();
    }

    /**
     * Splits the camera photo paths into three strips for the ListBuddiesLayout animation. The
     * caller has already made sure the list is not empty.
     */
    private void distributePhotos(List<String> cameraPhotos) {
        List<String> small, screenshot, thumb;
        small = new ArrayList<String>();
        screenshot = new ArrayList<String>();
        thumb = new ArrayList<String>();
        // With one or two paths, every strip still gets one. For example, [a, b] gives small [a],
        // thumb [b] and screenshot [a], while [a] puts a in all three.
        if (cameraPhotos.size() < 3) {
            small.add(cameraPhotos.get(0));
            if (cameraPhotos.size() == 2) {
                thumb.add(cameraPhotos.get(1));
            } else {
                thumb.add(cameraPhotos.get(0));
            }
            if (cameraPhotos.size() < 3) {
                screenshot.add(cameraPhotos.get(0));
            }
        } else {
            // The shuffle reorders the message's own list in place; the last slice absorbs the
            // remainder. For example, with 10 paths end is 3, so small gets 0..2, thumb gets 3..5
            // and screenshot gets 6..9, which is four items.
            Collections.shuffle(cameraPhotos);
            final int end = cameraPhotos.size() / 3;
            small.addAll(cameraPhotos.subList(0, end));
            thumb.addAll(cameraPhotos.subList(end, end * 2));
            screenshot.addAll(cameraPhotos.subList(end * 2, cameraPhotos.size()));
        }
        final BuddyAvatarAdapter p1 = new BuddyAvatarAdapter(context, small);
        final BuddyAvatarAdapter p2 = new BuddyAvatarAdapter(context, thumb);
        final BuddyAvatarAdapter p3 = new BuddyAvatarAdapter(context, screenshot);
        // The adapters are passed in the order small, thumb, screenshot.
        buddiesLayout.setAdapters(p1, p2, p3);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewId.iv_left) {
            onBackPressed();
        } else if (v.getId() == AppResources.ViewId.btn_state) {
            onStateButtonClick();
        } else if (v.getId() == AppResources.ViewId.btn_scan_camera) {
            scanAll = false;
            startScan(false);
        } else if (v.getId() == AppResources.ViewId.btn_scan_all) {
            scanAll = true;
            startScan(true);
        }
    }

    private void onStateButtonClick() {
        switch (state) {
            case STATE_SCANNING:
                // The actor is stopped right away, but the UI switch happens in stopScan, which
                // runs from MSG_STOP_SCAN about 100 ms later on the handler.
                stopActor();
                handler.sendEmptyMessageDelayed(MSG_STOP_SCAN, 100);
                break;
            case STATE_RESULT:
                goToDetail();
                break;
            case STATE_FINISHED:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // StorageUtils.clean runs only on the back path; a normal finish, as in goToDetail or
        // STATE_FINISHED, does not call it.
        StorageUtils.clean(context);
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        stopActor();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }

    /**
     * Runs on every resume. Besides the title, it colors the two scan buttons and the bottom bar
     * that holds them.
     */
    private void applyTheme() {
        ThemeHelper.loadTheme(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyThemeColor(context, titleLayout);
        ThemeHelper.applyTextColors(context, new TextView[]{titleText});
        leftImage.setImageResource(ThemeHelper.getBackIcon());
        ThemeHelper.applyTextColors(context, new Button[]{scanCameraButton, scanAllButton});
        ThemeHelper.applyThemeColor(context, bottomLayout);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
