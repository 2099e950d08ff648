/*
 * Shows the photo list handed over through CleanerDataStore in a selectable grid, slims the
 * selected photos in a background SlimTask, then shows a shareable summary. Selection lives in
 * each PhotoItem's selected flag plus the selectedCount counter. updateSelectState turns these
 * into the header label and the slim button text. Task results come back through the shared
 * handler: code 6 carries per-photo progress, 7 ends the run and swaps the progress panel for the
 * share panel, and 8 carries a blurred background bitmap. The state field decides whether the
 * bottom button stops the run or shares a screenshot of the page.
 */
package com.torrorex.photo.cleaner.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.cleaner.R;
import com.torrorex.photo.cleaner.adapter.PhotoGridAdapter;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.dialog.ActionDialogHelper;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.SlimTask;
import com.torrorex.photo.cleaner.task.SlimTask.SlimProgress;
import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.cleaner.util.FileUtils;
import com.torrorex.photo.cleaner.util.ImageUtils;
import com.torrorex.photo.cleaner.util.ShareUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.cleaner.view.RippleView;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.io.File;
import java.util.ArrayList;

public class CleanerBigDetailActivity extends CleanerBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    LinearLayout rootLayout;
    LinearLayout headerLayout;
    ImageView backIcon;
    TextView titleView;
    TextView rightText;
    View centerLayout;

    RelativeLayout gridLayout;
    GridView gridView;
    Button slimAllButton;
    ImageView blurBackground;

    private View slimAllLayout;
    LinearLayout slimLayout;
    ImageView handleIcon;
    TextView slimSizeText;
    TextView progressText;

    LinearLayout shareLayout;
    TextView shareSizeText;
    ImageView afterView;
    Button stateButton;
    private RippleView rippleView;

    PhotoGridAdapter adapter;

    int totalCount;
    long totalSaved;
    int dealCount;
    int selectedCount;
    int selectMode;
    ArrayList<PhotoItem> photos;
    ArrayList<PhotoItem> slimmedPhotos;
    Bitmap blurredBitmap;
    File shareFile;

    int state;

    ActionDialogHelper helper;

    com.torrorex.photo.cleaner.task.BlurTask blurTask;

    @Override
    public void initView() {

        // The photo list is read under TRANSFER_LIST. With no photos the activity finishes before
        // any layout is set.
        photos = CleanerDataStore.getInstance(context).getList("TRANSFER_LIST");

        if (null == photos || photos.isEmpty()) {
            finish();
            return;
        }
        setContentView(R.layout.cleaner_activity_big_detail);

        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        backIcon = (ImageView) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        centerLayout = findViewById(R.id.layout_center);

        gridLayout = (RelativeLayout) findViewById(R.id.layout_gridview);
        gridView = (GridView) findViewById(R.id.gridView);
        slimAllButton = (Button) findViewById(R.id.btn_slim_all);
        blurBackground = (ImageView) findViewById(R.id.iv_blurbg);

        slimAllLayout = findViewById(R.id.layout_slim_all);
        slimLayout = (LinearLayout) findViewById(R.id.layout_slim);
        handleIcon = (ImageView) findViewById(R.id.iv_handle);
        slimSizeText = (TextView) findViewById(R.id.tv_slimsize);
        progressText = (TextView) findViewById(R.id.tv_progress);

        shareLayout = (LinearLayout) findViewById(R.id.layout_share);
        shareSizeText = (TextView) findViewById(R.id.tv_slim_size);
        afterView = (ImageView) findViewById(R.id.iv_afterview);
        stateButton = (Button) findViewById(R.id.btn_state);

        rippleView = (RippleView) findViewById(R.id.rippleView);
        rippleView.setMode(1);

        adapter = new PhotoGridAdapter(context, photos);
        gridView.setAdapter(adapter);

        titleView.setText(R.string.txt_toslim);
        backIcon.setImageResource(R.drawable.btn_back_selector);
        rightText.setText(R.string.txt_select_all);

        // Starts in 6, the all-selected mode. selectAll(true) at the end of setup recomputes it
        // from the real count.
        selectMode = 6;

        helper = new ActionDialogHelper(context);

        gridView.setOnItemClickListener(this);
        backIcon.setOnClickListener(this);
        slimAllButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        stateButton.setOnClickListener(this);
        // Every photo starts selected, so the slim button first shows the full count.
        selectAll(true);
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets every flag, then sets the counter directly to match, so the counter equals the number
     * of set flags.
     */
    private void selectAll(boolean isSelect) {
        for (PhotoItem pi : photos) {
            pi.selected = isSelect;
        }
        selectedCount = isSelect ? photos.size() : 0;
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_slim_all) {
            onSlimAllClick();
        } else if (v.getId() == R.id.tv_right) {
            // Mode 7 means not everything is selected, so the tap selects all; in mode 6 it clears
            // all. With 3 of 5 selected, the tap selects all 5.
            selectAll(selectMode == 7);
        } else if (v.getId() == R.id.btn_state) {
            // State 4 is set when a slim run starts, so the button then stops the run. Any other
            // state shares.
            if (4 == state) {
                stopActor();
            } else {
                // The page screenshot is saved once into the share directory and reused on later
                // taps while the file still exists. If capture fails, nothing is shared.
                if (shareFile == null || !shareFile.exists()) {
                    Bitmap rootBitmap = BitmapUtils.captureView(context, rootLayout);
                    if (rootBitmap != null) {
                        String filepath = FileUtils.getShareDir(context) + File.separator + FileUtils.createFileName();
                        ImageUtils.saveBitmap(rootBitmap, filepath);
                        shareFile = new File(filepath);
                    }
                }
                if (shareFile != null && shareFile.exists()) {
                    ArrayList<Uri> fileList = new ArrayList<>();
                    fileList.add(Uri.fromFile(shareFile));
                    ShareUtils.share(context, null, fileList, null, null);
                }
            }
        }
    }

    private void onSlimAllClick() {
        // With nothing selected, only a toast is shown and no task starts.
        if (selectedCount == 0) {
            ToastUtil.show(context, R.string.text_please);
        } else {
            stopActor();
            // The ripple starts, a DetailLoader is queued, and the slim task starts at once.
            // startSlimTask cancels any earlier task again.
            rippleView.start();
            postSlimTask();
            startSlimTask();

        }
    }

    private void postSlimTask() {
        // DetailLoader runs on the handler after 100 ms. The base onDestroy drops it if the
        // activity dies first.
        handler.postDelayed(new DetailLoader(this), 100);
    }

    final void cancelBlurTask() {
        if (null != blurTask) {
            blurTask.cancel();
        }
    }


    private void startSlimTask() {
        stopActor();
        // Resets the saved total and the slimmed list, so a second run does not add to the first
        // run's figures.
        totalSaved = 0;
        if (slimmedPhotos == null) {
            slimmedPhotos = new ArrayList<>();
        } else {
            slimmedPhotos.clear();
        }
        // Marks the run as active, which makes the state button stop instead of share.
        state = 4;
        slimLayout.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        stateButton.setVisibility(View.VISIBLE);
        // The task gets the live photo list and selectedCount. It updates the PhotoItem objects in
        // place and reports each handled one through message 6.
        actor = new SlimTask(handler, context, photos, selectedCount);
        Log.e("yychai", "start");
        actor.start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the list. The flag and the counter move together, so the
        // counter keeps matching the flags.
        if (position >= 0 && position < photos.size()) {
            PhotoItem photo = photos.get(position);
            photo.selected = !photo.selected;
            if (photo.selected) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            adapter.notifyDataSetChanged();
            updateSelectState();
        }
    }

    private void updateSelectState() {
        // With 5 of 5 selected this gives mode 6 and a cancel label. With 4 of 5 it gives mode 7
        // and the select-all label.
        if (selectedCount > 0 && selectedCount == photos.size()) {
            selectMode = 6;
            rightText.setText(R.string.btn_cancel);
        } else {
            selectMode = 7;
            rightText.setText(R.string.txt_select_all);
        }
        updateSlimButton();
    }

    private void updateSlimButton() {
        if (selectedCount == 0) {
            slimAllButton.setText(R.string.btn_slim_all);
        } else {
            // Shows the current count through the btn_slim_num format string.
            slimAllButton.setText(getString(R.string.btn_slim_num, selectedCount));
        }
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 8:
                showBlurBackground(msg);
                break;
            case 6:
                updateProgress(msg);
                break;
            case 7:
                showShareResult();
                break;
            default:
                break;
        }
    }

    private void showBlurBackground(Message msg) {
        blurredBitmap = (Bitmap) msg.obj;
        if (blurredBitmap != null) {
            gridLayout.setVisibility(View.GONE);
            blurBackground.setBackgroundDrawable(new BitmapDrawable(blurredBitmap));
            blurBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each progress message adds its saved bytes to the running total: savings of 1,400,000 and 0
     * give 1,400,000. Index and total come from the task as they are, so with 3 photos selected
     * the text runs 1/3, 2/3, 3/3.
     */
    private void updateProgress(Message msg) {
        SlimProgress sp = (SlimProgress) msg.obj;
        if (sp != null) {
            dealCount = sp.index;
            totalCount = sp.total;
            totalSaved += sp.savedSize;
            PhotoItem photo = sp.photo;
            // Keeps any photo whose slimmed flag is set, including ones slimmed in an earlier run.
            if (photo.slimmed) {
                slimmedPhotos.add(photo);
            }
            slimSizeText.setText(Formatter.formatFileSize(context, totalSaved));
            progressText.setText(getString(R.string.txt_deal_num, dealCount, totalCount));
        }
    }

    /**
     * Runs on message 7. SlimTask also sends that when it notices cancellation or a finishing
     * activity, so this panel can appear after a stop.
     */
    private void showShareResult() {
        state = 5;
        PhotoItem photo = null;
        // The preview prefers the first slimmed photo and falls back to the first photo. With
        // neither, the screen is left.
        if (slimmedPhotos != null && !slimmedPhotos.isEmpty()) {
            photo = slimmedPhotos.get(0);
        }
        if (photo == null && photos != null && !photos.isEmpty()) {
            photo = photos.get(0);
        }
        if (photo == null) {
            onBackPressed();
        } else {
            ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(photo.path),
                    new ImageViewAware(afterView), ImageLoaderHelper.getDisplayOptions());
            shareSizeText.setText(getString(R.string.txt_share_ex, dealCount, Formatter.formatFileSize(context, totalSaved)));
            stateButton.setText(R.string.btn_bottom_share);
            slimLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
            // The preview becomes clickable only when at least one photo was slimmed.
            if (slimmedPhotos != null && !slimmedPhotos.isEmpty()) {
                afterView.setOnClickListener(new PreviewClickListener(this));
            }
        }
    }

    @Override
    public void onBackPressed() {
        stopActor();
        cancelBlurTask();
        // StorageUtils.clean runs on the back path only, not in onDestroy.
        StorageUtils.clean(context);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stopActor();
        cancelBlurTask();
        // A non-null afterView means the layout was set, so blurBackground was assigned along with
        // it.
        if (afterView != null) {
            afterView.setImageBitmap(null);
            blurBackground.setBackgroundDrawable(null);
        }
        // Once received, the blurred bitmap is held only by this activity's background, which was
        // just cleared, so it is recycled here.
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is reapplied on every resume, not just once during setup.
        applyTheme();
    }

    private void applyTheme() {
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColor(context, new TextView[]{titleView, rightText, slimAllButton});
        backIcon.setImageResource(ThemeHelper.getBackIconRes());
        int color = ThemeHelper.getBottomBarColorRes();
        // getBottomBarColorRes returns a color resource id, which is resolved to a color value
        // before use.
        slimAllLayout.setBackgroundColor(getResources().getColor(color));
    }


}
