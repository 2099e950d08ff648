/*
 * Runs the similar-photo search screen. A PhotoScanner task starts on entry. The scan-all or
 * camera button then starts PhotoScanTask, which streams found items into photoItems. When the
 * scan finishes with items, CompareTask runs over them, and a later message stores photoItems
 * under "TRANSFER_LIST" and opens CleanerSimilarDetailActivity. Every task uses the shared actor
 * field and reports through handler into onMessage, so each new task stops the previous one first.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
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
import com.torrorex.photo.cleaner.listbuddies.views.ListBuddiesLayout;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.CompareTask;
import com.torrorex.photo.cleaner.task.PhotoScanTask;
import com.torrorex.photo.cleaner.task.PhotoScanner;
import com.torrorex.photo.cleaner.util.ScanUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CleanerSimilarPhotoActivity extends CleanerBaseActivity implements View.OnClickListener, View.OnTouchListener {

    View rootLayout;
    LinearLayout headerLayout;
    ButtonIcon leftButton;
    TextView titleView;
    TextView rightTextView;
    ImageView rightIcon;

    ListBuddiesLayout listBuddiesLayout;
    ImageView blurBackground;

    private View scanInnerLayout;
    RelativeLayout scanLayout;
    ImageView gotoIcon;
    View numLayout;
    Button stateButton;
    TextView numText;
    TextView searchText;
    private Button scanAllButton;
    private Button scanCameraButton;
    LinearLayout noneLayout;

    private View bottomLayout;
    private View ivLayout;

    private TextView warnText;
    View warnLayout;

    /**
     * Created on the first scan and cleared on later ones. It is filled by found-item messages and
     * handed as the same reference to CompareTask and to the detail screen.
     */
    ArrayList<PhotoItem> photoItems;
    /**
     * Set to 2 in initData while PhotoScanner runs and to 1 once nothing was found. Only the value
     * 2 makes the state button stop the task instead of leaving.
     */
    int scanState;
    /**
     * Owned by this activity: onDestroy recycles it after detaching the background drawable that
     * shows it.
     */
    Bitmap blurBitmap;
    /**
     * Reset when a scan starts and set from the Boolean carried by the finish message.
     */
    boolean scanStopped;

    @Override
    public void initView() {
        setContentView(AppResources.Layout.cleaner_activity_similar_photo);

        rootLayout = findViewById(AppResources.ViewId.layout_root);
        headerLayout = (LinearLayout) findViewById(AppResources.ViewId.layout_header);
        leftButton = (ButtonIcon) findViewById(AppResources.ViewId.iv_left);
        titleView = (TextView) findViewById(AppResources.ViewId.tv_title);
        rightTextView = (TextView) findViewById(AppResources.ViewId.tv_right);
        rightIcon = (ImageView) findViewById(AppResources.ViewId.iv_right);

        listBuddiesLayout = (ListBuddiesLayout) findViewById(AppResources.ViewId.listBuddiesLayout);
        blurBackground = (ImageView) findViewById(AppResources.ViewId.iv_blurbg);

        scanInnerLayout = findViewById(AppResources.ViewId.layout_scan_inner);
        scanLayout = (RelativeLayout) findViewById(AppResources.ViewId.layout_scan);
        gotoIcon = (ImageView) findViewById(AppResources.ViewId.iv_goto);
        numLayout = findViewById(AppResources.ViewId.layout_num);
        stateButton = (Button) findViewById(AppResources.ViewId.btn_state);
        numText = (TextView) findViewById(AppResources.ViewId.tv_num);
        searchText = (TextView) findViewById(AppResources.ViewId.tv_search);
        scanAllButton = (Button) findViewById(AppResources.ViewId.btn_scan_all);
        scanCameraButton = (Button) findViewById(AppResources.ViewId.btn_scan_camera);
        noneLayout = (LinearLayout) findViewById(AppResources.ViewId.layout_none);

        bottomLayout = findViewById(AppResources.ViewId.layout_bottom);
        ivLayout = findViewById(AppResources.ViewId.layout_iv);

        warnText = (TextView) findViewById(AppResources.ViewId.tv_warn);
        warnLayout = findViewById(AppResources.ViewId.layout_warn);

        leftButton.setDrawableIcon(getResources().getDrawable(AppResources.Drawable2.btn_back_selector));
        rightTextView.setVisibility(View.GONE);
        rightIcon.setVisibility(View.GONE);

        titleView.setText(AppResources.Text.btn_txt_similar);

        blurBackground.setOnTouchListener(this);
        leftButton.setOnClickListener(this);
        stateButton.setOnClickListener(this);
        scanAllButton.setOnClickListener(this);
        scanCameraButton.setOnClickListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the blurred background, so touches do not pass
        // through to the views behind it.
        return true;
    }

    @Override
    protected void initData() {
        // State 2 is set before the scanner starts, so a tap on the state button during this run
        // stops the task.
        scanState = 2;
        stopActor();
        actor = new PhotoScanner(handler, context);
        actor.start();
    }

    @Override
    public void onMessage(Message msg) {
        // Only values 1, 8, 2, 3 and 9 are handled; any other message is ignored.
        switch (msg.what) {
            case 1:
                onScanResult(msg);
                break;

            case 8:
                showBlurBackground(msg);
                break;

            case 2:
                onItemFound(msg);
                break;

            case 3:
                onScanFinished(msg);
                break;

            case 9:
                getStatusBarHeight();
                break;
        }
    }

    /**
     * Returns early once finishing. The list is stored before the detail screen starts, because
     * that screen reads it in initView and finishes itself when it is empty.
     */
    private void getStatusBarHeight() {
        if (isFinishing()) {
            return;
        }
        CleanerDataStore.getInstance(context).putList("TRANSFER_LIST", photoItems);
        startActivity(new Intent(context, CleanerSimilarDetailActivity.class));
        finish();
    }

    /**
     * A null bitmap leaves the animated lists showing; otherwise they are hidden and the blurred
     * image takes their place.
     */
    private void showBlurBackground(Message msg) {
        blurBitmap = (Bitmap) msg.obj;
        if (blurBitmap != null) {
            listBuddiesLayout.setVisibility(View.GONE);
            blurBackground.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
            blurBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finish messages without a Boolean payload are ignored. With no items the empty state shows
     * and SimilarPhotoLoader is posted after 100 ms; otherwise comparison starts.
     */
    private void onScanFinished(Message msg) {

        Object obj = msg.obj;
        if (obj == null || !(obj instanceof Boolean)) {
            return;
        }

        scanStopped = (Boolean) obj;
        if (isFinishing()) {
            return;
        }

        listBuddiesLayout.setStop(true);

        if (photoItems == null || photoItems.isEmpty()) {
            scanState = 1;
            scheduleScanCheck();
            showNoneState();
        } else {
            runCompareTask();
        }
    }

    private void scheduleScanCheck() {
        handler.postDelayed(new SimilarPhotoLoader(this), 100L);
    }

    /**
     * A progress without an item only updates the warning line with the scanned and total numbers.
     * One with an item appends it and shows the count supplied by the task.
     */
    private void onItemFound(Message msg) {
        PhotoScanTask.ScanProgress progress = (PhotoScanTask.ScanProgress) msg.obj;
        if (progress == null) {
            return;
        }

        int count = progress.count;
        PhotoItem pl = progress.item;
        int totalNum = progress.scanned;
        int scanNumsum = progress.total;

        if (pl == null) {
            warnText.setText(getString(AppResources.Text.txt_scan_num, totalNum, scanNumsum));
        } else {
            photoItems.add(pl);
            numText.setText(String.valueOf(count));
        }
    }

    /**
     * An empty or missing path list shows the empty state. A non-empty list is split across the
     * three animated columns, which also guarantees splitPhotos a first element.
     */
    private void onScanResult(Message msg) {
        List<String> result = (List<String>) msg.obj;
        if (result == null || result.isEmpty()) {
            showNoneState();
        } else {
            splitPhotos(result);
            listBuddiesLayout.setStop(true);
        }
    }

    /**
     * Swaps the choice buttons for the scanning view and records the scan-all choice with
     * ScanUtils before the task is created. The list is cleared so that a repeated scan starts
     * empty.
     */
    private void startScan(boolean scanAll) {
        warnLayout.setVisibility(View.VISIBLE);
        ivLayout.setVisibility(View.GONE);
        listBuddiesLayout.setStop(false);
        scanInnerLayout.setVisibility(View.VISIBLE);
        scanAllButton.setVisibility(View.GONE);
        scanCameraButton.setVisibility(View.GONE);

        stateButton.setVisibility(View.VISIBLE);

        ScanUtils.setScanAll(context, scanAll);

        stopActor();

        if (photoItems == null) {
            photoItems = new ArrayList<PhotoItem>();
        } else {
            photoItems.clear();
        }
        scanStopped = false;
        actor = new PhotoScanTask(handler, context);
        actor.start();
    }

    private void showNoneState() {
        scanState = 1;
        scanLayout.setVisibility(View.GONE);
        noneLayout.setVisibility(View.VISIBLE);
        stateButton.setText(AppResources.Text.txt_slim_know);
    }

    /**
     * With 3 or more paths the list is shuffled in place and cut into thirds, with the last third
     * taking the remainder: 10 paths give 3, 3 and 4. With 1 path all three lists hold it; with 2,
     * the middle list gets the second path and the others the first.
     */
    private void splitPhotos(List<String> result) {
        List<String> list1 = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();
        List<String> list3 = new ArrayList<String>();

        if (result.size() < 3) {
            list1.add(result.get(0));

            if (result.size() == 2) {
                list2.add(result.get(1));
            } else {
                list2.add(result.get(0));
            }

            if (result.size() < 3) {
                list3.add(result.get(0));
            }
        } else {
            Collections.shuffle(result);
            int index = result.size() / 3;
            list1.addAll(result.subList(0, index));
            list2.addAll(result.subList(index, 2 * index));
            list3.addAll(result.subList(2 * index, result.size()));
        }

        BuddyAvatarAdapter adapter1 = new BuddyAvatarAdapter(context, list1);
        BuddyAvatarAdapter adapter2 = new BuddyAvatarAdapter(context, list2);
        BuddyAvatarAdapter adapter3 = new BuddyAvatarAdapter(context, list3);
        listBuddiesLayout.setAdapters(adapter1, adapter2, adapter3);
    }

    /**
     * Stops the task and cleans storage, then calls finish directly rather than the superclass
     * method.
     */
    @Override
    public void onBackPressed() {
        stopActor();
        StorageUtils.clean(context);
        finish();
    }

    /**
     * The drawable is detached from the view before the bitmap is recycled, so the view no longer
     * refers to a recycled bitmap.
     */
    @Override
    protected void onDestroy() {
        stopActor();

        if (blurBackground != null) {
            blurBackground.setBackgroundDrawable(null);
        }
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
            blurBitmap = null;
        }

        super.onDestroy();
    }

    /**
     * The state button stops the running task only while scanState is 2; otherwise it leaves like
     * the back button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.ViewId.iv_left) {
            onBackPressed();
        } else if (id == AppResources.ViewId.btn_state) {
            if (2 == scanState) {
                stopActor();
            } else {
                onBackPressed();
            }
        } else if (id == AppResources.ViewId.btn_scan_camera) {
            startScan(false);
        } else if (id == AppResources.ViewId.btn_scan_all) {
            startScan(true);
        }
    }

    /**
     * Skipped while finishing so that no comparison starts after the screen is closing. The
     * previous task is stopped before CompareTask takes photoItems.
     */
    private void runCompareTask() {
        if (!isFinishing()) {
            stopActor();
            actor = new CompareTask(handler, context, photoItems);
            actor.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        applyTheme();
    }

    /**
     * Runs after super.onResume on every resume. The warning color is picked by ThemeHelper from
     * the two color resources and resolved to a color value before use.
     */
    private void applyTheme() {
        ThemeHelper.init(context);

        ThemeHelper.applyRootTheme(context, rootLayout);
        ThemeHelper.applyHeaderTheme(context, headerLayout);

        ThemeHelper.applyTextTheme(context, new TextView[]{titleView, scanAllButton, scanCameraButton, stateButton});
        leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getIconRes()));

        ThemeHelper.applyRootTheme(context, bottomLayout);

        int warnColor = ThemeHelper.pickColor(AppResources.Color2.black27, AppResources.Color2.white30);
        warnText.setTextColor(getResources().getColor(warnColor));
    }
}
