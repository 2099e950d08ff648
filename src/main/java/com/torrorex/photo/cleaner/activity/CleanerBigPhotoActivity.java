/*
 * Runs a photo-slimming flow on one screen, driven by background workers that post messages to the
 * shared handler. onMessage dispatches each message by its code to a view update. The `state`
 * field records the current step and decides what the bottom button does; it moves from scanning
 * to selecting to slimming to sharing, or to an empty state. The fields scannedItems,
 * selectedItems, scanCount, slimCount and totalSize are shared between the message handlers and
 * the button. Each new worker is started only after stopActor, so a previous worker is stopped
 * first.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Message;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.cleaner.R;
import com.torrorex.photo.cleaner.adapter.BuddyAvatarAdapter;
import com.torrorex.photo.cleaner.comparator.SizeComparator;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.dialog.ActionDialogHelper;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.listbuddies.views.ListBuddiesLayout;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.PhotoScanner;
import com.torrorex.photo.cleaner.task.SimilarScanner;
import com.torrorex.photo.cleaner.task.SimilarScanner.ScanProgress;
import com.torrorex.photo.cleaner.task.SlimTask;
import com.torrorex.photo.cleaner.task.SlimTask.SlimProgress;
import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.cleaner.util.FileUtils;
import com.torrorex.photo.cleaner.util.ImageUtils;
import com.torrorex.photo.cleaner.util.PrefUtils;
import com.torrorex.photo.cleaner.util.ScanUtils;
import com.torrorex.photo.cleaner.util.ShareUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;
import com.torrorex.photo.cleaner.view.RippleView;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CleanerBigPhotoActivity extends CleanerBaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Gets one item per scan-progress message. It is cleared when a new scan starts and sorted
     * when the scan ends, then handed whole to the slim task and to the detail screen.
     */
    ArrayList<PhotoItem> scannedItems;
    /**
     * Holds the photos the slim task reports as slimmed. It is cleared each time slimming starts,
     * and its first entry is preferred as the preview in the share state and in the guide.
     */
    ArrayList<PhotoItem> selectedItems;
    /**
     * Set from the slim progress: scanCount holds the last reported index, slimCount holds the
     * reported total, and totalSize is the running sum of saved bytes shown in the progress and
     * share texts.
     */
    int scanCount;
    int slimCount;
    long totalSize;

    /**
     * Holds one of the STATE_ constants, and onBottomButtonClick switches on it.
     */
    int state;
    PhotoItem currentItem;
    File shareFile;
    View rootView;
    ImageView rightIcon;
    ImageView gotoIcon;
    ActionDialogHelper presenter;
    ImageView blurBg;
    Bitmap blurBitmap;
    RelativeLayout noneLayout;

    @Override
    public void initView() {
        setContentView(R.layout.cleaner_activity_big_photo);
        rootView = findViewById(R.id.layout_root);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        leftIcon = (ImageView) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightLayout = findViewById(R.id.layout_right);
        rightText = (TextView) findViewById(R.id.tv_right);
        rightIcon = (ImageView) findViewById(R.id.iv_right);
        bottomLayout = findViewById(R.id.layout_bottom);

        listBuddiesLayout = (ListBuddiesLayout) findViewById(R.id.listBuddiesLayout);
        scanCameraButton = (Button) findViewById(R.id.btn_scan_camera);
        scanAllButton = (Button) findViewById(R.id.btn_scan_all);

        blurBg = (ImageView) findViewById(R.id.iv_blurbg);

        //scan
        scanLayout = (RelativeLayout) findViewById(R.id.layout_scan);
        scanInnerLayout = findViewById(R.id.layout_scan_inner);
        gotoIcon = (ImageView) findViewById(R.id.iv_goto);
        numLayout = (RelativeLayout) findViewById(R.id.layout_num);
        stateButton = (Button) findViewById(R.id.btn_state);
        numText = (TextView) findViewById(R.id.tv_num);
        searchText = (TextView) findViewById(R.id.tv_search);
        warnLayout = findViewById(R.id.layout_warn);
        warnText = (TextView) findViewById(R.id.tv_warn);
        warnIcon = (ImageView) findViewById(R.id.iv_warn);

        //slim
        slimLayout = (LinearLayout) findViewById(R.id.layout_slim);
        handleIcon = (ImageView) findViewById(R.id.iv_handle);
        slimSizeText = (TextView) findViewById(R.id.tv_slimsize);
        progressText = (TextView) findViewById(R.id.tv_progress);

        //share
        shareLayout = (LinearLayout) findViewById(R.id.layout_share);
        slimSizeHint = (TextView) findViewById(R.id.tv_slim_size);
        afterImage = (ImageView) findViewById(R.id.iv_afterview);

        noneLayout = (RelativeLayout) findViewById(R.id.layout_none);
        rippleView = (RippleView)findViewById(R.id.rippleView);
        rippleView.setMode(1);

        ivLayout = findViewById(R.id.layout_iv);

        presenter = new ActionDialogHelper(context);

        leftIcon.setImageResource(R.drawable.btn_back_selector);
        rightText.setVisibility(View.GONE);
        rightIcon.setVisibility(View.GONE);
        titleText.setText(R.string.btn_slim);
        // onTouch returns true for every event, so once the blurred background is shown it takes
        // all touches and the views behind it do not react.
        blurBg.setOnTouchListener(this);
        leftIcon.setOnClickListener(this);
        stateButton.setOnClickListener(this);
        scanCameraButton.setOnClickListener(this);
        scanAllButton.setOnClickListener(this);
    }

    private View bottomLayout;
    private Button scanAllButton;
    private Button scanCameraButton;
    LinearLayout slimLayout;
    LinearLayout shareLayout;
    RelativeLayout scanLayout;
    private View scanInnerLayout;
    RelativeLayout numLayout;
    TextView progressText;
    ImageView handleIcon;
    ImageView afterImage;
    View warnLayout;
    TextView numText;
    TextView searchText;
    Button stateButton;
    TextView warnText;
    private ImageView warnIcon;
    TextView slimSizeText;
    TextView slimSizeHint;
    private RippleView rippleView;
    private View ivLayout;
    private static final int STATE_NONE = 1;
    private static final int STATE_SCAN = 2;
    private static final int STATE_SLIM = 3;
    private static final int STATE_SELECT = 4;
    private static final int STATE_SHARE = 5;
    LinearLayout headerLayout;
    ImageView leftIcon;
    View rightLayout;
    TextView titleText;
    TextView rightText;
    @Override
    protected void initData() {
        // The first worker loads the paths for the animated columns; the similar-photo scan starts
        // only when a scan button is pressed.
        state = STATE_SCAN;

        stopActor();
        actor = new PhotoScanner(handler, context);
        actor.start();
    }

    @Override
    public void onMessage(Message msg) {
        // Codes 1 and 2 fill the columns and the scan list, 3 ends the scan, 6 reports slim
        // progress, 7 enters the share state and 8 delivers the blurred background.
        switch (msg.what) {
            case 3:
                onScanFinished();
                break;
            case 2:
                updateScanProgress(msg);
                break;
            case 6:
                updateSlimProgress(msg);
                break;
            case 1:
                onListReady(msg);
                break;
            case 7:
                showShareState();
                break;
            case 8:
                showBlurBackground(msg);
                break;
        }
    }

    /**
     * A null bitmap is ignored and the columns stay visible. The bitmap is kept in a field so
     * onDestroy can recycle it.
     */
    private void showBlurBackground(Message msg) {
        blurBitmap = (Bitmap)msg.obj;
        if(blurBitmap != null){
            listBuddiesLayout.setVisibility(View.GONE);
            blurBg.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
            blurBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the item choice and the state switch happen only once. The button in STATE_SLIM and
     * message 7 both call showShareState, and later calls only refresh the views.
     */
    boolean entered = false;
    private void showShareState() {
        if(!entered) {
            entered = true;
            currentItem = null;
            if (selectedItems != null && !selectedItems.isEmpty()) {
                currentItem = selectedItems.get(0);
            }
            if (currentItem == null) {
                if (scannedItems != null && !scannedItems.isEmpty()) {
                    currentItem = scannedItems.get(0);
                }
            }

            if(currentItem == null){
                onBackPressed();
                return;
            }

            state = STATE_SHARE;
        }
        if(currentItem != null)
            ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(currentItem.path),
                new ImageViewAware(afterImage), ImageLoaderHelper.getDisplayOptions());

        // Fills the text with scanCount (the last slim index reached) and the summed saved bytes.
        slimSizeHint.setText(getString(R.string.txt_share_ex, scanCount, Formatter.formatFileSize(context, totalSize)));
        stateButton.setText(R.string.btn_bottom_share);
        slimLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.VISIBLE);

        // Tapping the preview is enabled only when at least one photo was actually slimmed.
        if(selectedItems != null && !selectedItems.isEmpty()) {
            afterImage.setOnClickListener(new AfterImageClickListener(this));
        }


    }

    /**
     * Requires selectedItems to exist, which startSlimTask ensures, and requires progress.photo to
     * be non-null. Example: 1.3 MB already saved plus a savedSize of 200 KB makes the label show
     * about 1.5 MB, and index 4 with total 10 shows as 4 of 10.
     */
    private void updateSlimProgress(Message msg) {
        SlimProgress progress = (SlimProgress) msg.obj;
        if (progress != null) {
            scanCount = progress.index;
            slimCount = progress.total;
            totalSize += progress.savedSize;
            PhotoItem photo = progress.photo;
            if (photo.slimmed) {
                selectedItems.add(photo);
            }
            slimSizeText.setText(Formatter.formatFileSize(context, totalSize));
            progressText.setText(getString(R.string.txt_deal_num, scanCount, slimCount));
        }
    }

    /**
     * Requires scannedItems to exist, which startScan ensures. A progress message with no item
     * still advances the index/scanTotal text but leaves the found count unchanged.
     */
    private void updateScanProgress(Message msg) {
        ScanProgress progress = (ScanProgress) msg.obj;
        if (progress != null) {
            PhotoItem scannedItem = progress.item;
            int scanTotal = progress.scanTotal;
            int index = progress.index;
            if (scannedItem != null) {
                scannedItems.add(scannedItem);
                numText.setText(String.valueOf(scannedItems.size()));
            }
            warnIcon.setVisibility(View.GONE);
            warnText.setText(getString(R.string.txt_scan_num, index, scanTotal));
        }
    }

    /**
     * Does nothing if the activity is already closing, so the views of a finishing screen are
     * never changed.
     */
    private void onScanFinished() {
        if(!isFinishing()){
            rightIcon.setOnClickListener(new RightIconClickListener(this));
            rightIcon.setVisibility(View.VISIBLE);

            listBuddiesLayout.setStop(true);
            // Runs BigPhotoLoader on the handler 100 ms later.
            delayAction();

            if (scannedItems != null && !scannedItems.isEmpty()) {
                showSlimState();
            } else {
                showNoneState();
            }

        }
    }

    /**
     * Sorts the results by SizeComparator, sets up the warning and the slim-all button, and makes
     * the count area open the detail screen.
     */
    private void showSlimState() {
        state = STATE_SELECT;
        Collections.sort(scannedItems, new SizeComparator());
        warnLayout.setVisibility(View.VISIBLE);
        stateButton.setText(R.string.btn_slim_all);
        warnIcon.setVisibility(View.VISIBLE);
        warnText.setText(R.string.txt_slim_warn);

        gotoIcon.setVisibility(View.VISIBLE);
        numLayout.setOnClickListener(new NumLayoutClickListener(this));

        // The flag is stored before the guide is shown, so the guide appears only on the first
        // finished scan while the preference stays set.
        if(!PrefUtils.getBoolean(context, "SP_BIG_HELP", false)){
            PrefUtils.put(context, "SP_BIG_HELP", true);
            showGuide();
        }
    }

    /**
     * Hands the sorted list over through the data store under "TRANSFER_LIST" and closes this
     * screen, so the detail screen takes over the flow.
     */
    final void openDetail(){
        CleanerDataStore.getInstance(context).put("TRANSFER_LIST", scannedItems);
        startActivity(new Intent(context, CleanerBigDetailActivity.class));
        finish();
    }

    /**
     * Chooses the preview item the same way the share state does: the first slimmed photo first,
     * otherwise the first scanned one.
     */
    final void showGuide(){
        if(!isFinishing()) {
            PhotoItem item = null;
            if (selectedItems != null && !selectedItems.isEmpty()) {
                item = selectedItems.get(0);
            }
            if (item == null) {
                if (scannedItems != null && !scannedItems.isEmpty()) {
                    item = scannedItems.get(0);
                }
            }

            if (item != null) {
                presenter.show(item, new GuideCallback(this));
            }
        }
    }

    /**
     * An empty or null path list goes straight to the empty state. Otherwise the paths fill the
     * columns and the column animation is held still until a scan starts.
     */
    private void onListReady(Message msg) {
        List<String> list = (List<String>) msg.obj;
        if (list == null || list.isEmpty()) {
            showNoneState();
        } else {
            splitIntoGroups(list);
            listBuddiesLayout.setStop(true);
        }
    }

    // Fills three columns; with fewer than three paths the same paths are reused.
    private void splitIntoGroups(List<String> list) {
        List<String> part1 = new ArrayList<>();
        List<String> part2 = new ArrayList<>();
        List<String> part3 = new ArrayList<>();

        // Example: with one path a, all three columns get a; with two paths a and b, the columns
        // get a, b and a.
        if(list.size() < 3) {
            part1.add(list.get(0));
            if(list.size() == 2) {
                part2.add(list.get(1));
            }else{
                part2.add(list.get(0));
            }
            if(list.size() < 3){
                part3.add(list.get(0));
            }
        }else {
            // This reorders the caller's list. With ten paths, n = 3, so the columns get 3, 3 and
            // 4 paths, and the last column takes the remainder.
            Collections.shuffle(list);
            int n = list.size() / 3;
            part1.addAll(list.subList(0, n));
            part2.addAll(list.subList(n, n * 2));
            part3.addAll(list.subList(n * 2, list.size()));
        }

        BuddyAvatarAdapter adapter1 = new BuddyAvatarAdapter(context, part1);
        BuddyAvatarAdapter adapter2 = new BuddyAvatarAdapter(context, part2);
        BuddyAvatarAdapter adapter3 = new BuddyAvatarAdapter(context, part3);

        listBuddiesLayout.setAdapters(adapter1, adapter2, adapter3);
    }

    /**
     * In STATE_NONE the bottom button becomes an acknowledgement that leaves the screen.
     */
    private void showNoneState() {
        state = STATE_NONE;
        rightIcon.setVisibility(View.GONE);
        scanLayout.setVisibility(View.GONE);
        noneLayout.setVisibility(View.VISIBLE);
        stateButton.setText(R.string.txt_slim_know);

    }

    ListBuddiesLayout listBuddiesLayout;

    /**
     * Hides the intro area and both scan buttons, stores the all-or-camera choice through
     * ScanUtils, and restarts with an emptied result list before the similar-photo worker begins
     * posting progress.
     */
    private void startScan(boolean isAll) {
        ivLayout.setVisibility(View.GONE);
        scanInnerLayout.setVisibility(View.VISIBLE);
        listBuddiesLayout.setStop(false);
        scanAllButton.setVisibility(View.GONE);
        scanCameraButton.setVisibility(View.GONE);
        stateButton.setVisibility(View.VISIBLE);

        ScanUtils.setScanAll(context, isAll);
        stopActor();
        if (scannedItems == null) {
            scannedItems = new ArrayList<>();
        } else {
            scannedItems.clear();
        }
        actor = new SimilarScanner(handler, context);
        actor.start();
    }

    private void delayAction() {
        handler.postDelayed(new BigPhotoLoader(this), 100);
    }

    /**
     * Used by the back icon, by the empty-state button and by the share state when no item exists.
     * It stops the worker and cleans storage through StorageUtils before leaving.
     */
    @Override
    public void onBackPressed() {
        stopActor();
        StorageUtils.clean(context);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The drawable and the image are detached before the blurred bitmap is recycled, so no
        // view is left drawing a recycled bitmap.
        stopActor();
        if(blurBg != null){
            blurBg.setBackgroundDrawable(null);
            afterImage.setImageBitmap(null);
        }
        if(blurBitmap != null && !blurBitmap.isRecycled()){
            blurBitmap.recycle();
            blurBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_state) {
            onBottomButtonClick();
        } else if(v.getId() == R.id.btn_scan_all){
            startScan(true);
        } else if(v.getId() == R.id.btn_scan_camera){
            startScan(false);
        }
    }

    /**
     * Each state gives the bottom button a different action: stop the scan, leave, stop slimming
     * and share, start slimming, or share a screenshot.
     */
    private void onBottomButtonClick() {
        switch (state) {
            case STATE_SCAN:
                //stop
                state = STATE_SELECT;
                // Stopping a scan here only changes the state and stops the worker; this branch
                // itself does not update any view.
                stopActor();
                break;
            case STATE_NONE:
                //finish
                onBackPressed();
                break;
            case STATE_SLIM:
                // Stops slimming early and shows the share state with the progress reached so far.
                state = STATE_SHARE;
                stopActor();
                showShareState();
                break;
            case STATE_SELECT:
                //start
                state = STATE_SLIM;
                warnLayout.setVisibility(View.GONE);
                scanLayout.setVisibility(View.GONE);
                slimLayout.setVisibility(View.VISIBLE);
                stateButton.setText(R.string.btn_stop);
                rippleView.start();
                startSlimTask();
                break;
            case STATE_SHARE:
                // The screenshot of the root view is saved once and reused for later shares while
                // the file still exists.
                if(shareFile == null || !shareFile.exists()){
                    Bitmap bitmap = BitmapUtils.captureView(context, rootView);
                    if(bitmap != null){
                        String path = FileUtils.getShareDir(context) + File.separator + FileUtils.createFileName();
                        ImageUtils.saveBitmap(bitmap, path);
                        shareFile = new File(path);
                    }
                }

                // Shares only when a saved file exists; if the capture failed, pressing the button
                // does nothing.
                if(shareFile != null && shareFile.exists()) {
                    ArrayList<Uri> uris = new ArrayList<Uri>();
                    uris.add(Uri.fromFile(shareFile));
                    ShareUtils.share(context, null, uris, null, null);
                }
                break;
        }
    }

    /**
     * Resets the saved-bytes total and the slimmed list so a new run counts from zero, then gives
     * the worker the whole sorted scan list and its size.
     */
    private void startSlimTask() {
        stopActor();
        totalSize = 0;
        if(selectedItems == null)
            selectedItems = new ArrayList<>();
        else
            selectedItems.clear();
        actor = new SlimTask(handler, context, scannedItems, scannedItems.size());
        actor.start();
    }

    /**
     * The theme is applied on every resume, so a theme change made elsewhere appears when
     * returning to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        applyTheme();
    }

    private void applyTheme() {
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootView);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColor(context, new TextView[] {
            titleText, stateButton, scanAllButton, scanCameraButton });
        leftIcon.setImageResource(ThemeHelper.getBackIcon());
        rightIcon.setImageResource(ThemeHelper.getRightIcon());
        ThemeHelper.applyBackground(context, bottomLayout);
        // Each call receives two alternatives, one icon pair and one colour pair, and ThemeHelper
        // returns the one to apply.
        int resIcon = ThemeHelper.pickIcon(R.mipmap.warning, R.mipmap.iv_warn_black);
        warnIcon.setImageResource(resIcon);
        int c = ThemeHelper.pickColor(R.color.black27, R.color.white30);
        warnText.setTextColor(getResources().getColor(c));
    }

    /**
     * Consuming every event keeps touches on the blurred background from reaching the views
     * beneath it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
