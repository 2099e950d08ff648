/*
 * Shows the user's liked photos in a grid and enters a multi-select mode on long press. onCreate
 * binds views in initViews, then loadData prepares the PhotoDeleter and starts a thread that fills
 * photoList and posts refreshView back to the UI thread. refreshView shows the empty layout for a
 * null or empty list and otherwise builds the grid adapter and listeners once. mode, selectedCount
 * and btnLeft's tag ("none" or "all") are the shared selection state that updateSelectionTitle and
 * the select-all toggle keep in step.
 */
package com.ralralia.photo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.key.ScanItem;
import com.torrorex.photo.privacylib.data.PhotoDeleter;
import com.ralralia.myphoto.R;
import com.ralralia.photo.adapter.PhotoGridAdapter;
import com.torrorex.photo.editor.util.DensityUtil;
import com.ralralia.photo.ui.NewGridView;
import com.ralralia.photo.utils.PhotoUtils;

import java.util.List;

public class LikeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_like);

        // initViews creates photoDataManager, which loadData prepares, so this order is required.
        initViews();
        loadData();
    }

    List<ScanItem> photoList;
    PhotoGridAdapter photoGridAdapter;
    /**
     * Holds one of the STATE_ constants; loadData resets it to STATE_NORMAL, and the first long
     * press switches it to STATE_SELECT.
     */
    int mode;
    public boolean loaded;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_SELECT = 2;
    private static final int STATE_ALBUM = 3;
    int columnCount;

    /**
     * 获取显示内容 *
     */
    private void loadData() {
        mode = STATE_NORMAL;
        // Stays false until the posted runnable has shown either the grid or the empty layout.
        loaded = false;
        photoDataManager.prepare();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread; photoList is assigned here and read on the UI thread
                // only inside the runnable posted below.
                photoList = PhotoUtils.loadPhotos(context, PhotoUtils.IntentType.LIKE_TYPE);
                // View changes must happen on the UI thread, so the result is handed back through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshView();
                        loaded = true;
                    }
                });
            }
        });
        thread.start();
    }

    final void refreshView() {
        if(gridView != null) {
            if (photoList == null || photoList.isEmpty()) {
                showEmpty();
            } else {
                showGrid();
            }
        }
    }

    private void showGrid() {
        if (gridView != null) {
            rightText.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            // The adapter and grid listeners are created only on the first showGrid; later
            // refreshes only notify the existing adapter.
            if (photoGridAdapter == null) {
                photoGridAdapter = new PhotoGridAdapter(context, photoList);
                photoGridAdapter.showDate = false;
                // Taps from the adapter's date callback are sent to onItemClick.
                photoGridAdapter.setOnDateClickListener(new PhotoGridAdapter.DateClickListener() {

                    @Override
                    public void onDateClick(int position, View view) {
                        onItemClick(position, view);
                    }
                });
                gridView.setOnChangeListener(new NewGridView.OnChangeListener() {
                    @Override
                    public void onItemLongClick(int position) {
                        LikeActivity.this.onItemLongClick(position);
                    }
                    @Override
                    public void onColumnCount(int count) {
                        columnCount = count;
                    }
                });

                gridView.setAdapter(photoGridAdapter);
            }
            photoGridAdapter.notifyDataSetChanged();
        }
    }

    private void showEmpty() {
        rightText.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    ImageView btnLeft;
    TextView titleText;
    TextView rightText;
    ImageView btnRight;
    NewGridView gridView;
    View emptyLayout;
    Context context;
    PhotoDeleter photoDataManager;

    View bottomControlsLayout;
    ImageView moreButton;
    ImageView likeButton;
    ImageView deleteButton;

    View albumMoreRootLayout;
    View albumMoreLayout;
    View moveLayout;
    View copyLayout;
    View addTagLayout;
    View shareLayout;
    View collageLayout;
    View hideLayout;


    private void initViews() {
        btnLeft = (ImageView) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        btnRight = (ImageView) findViewById(R.id.iv_right);
        gridView = (NewGridView) findViewById(R.id.gridView);
        emptyLayout = findViewById(R.id.layout_empty);

        bottomControlsLayout = findViewById(R.id.layout_bottom_controls);
        moreButton = (ImageView) findViewById(R.id.iv_album_more);
        likeButton = (ImageView) findViewById(R.id.iv_like);
        deleteButton = (ImageView) findViewById(R.id.iv_del);

        albumMoreRootLayout = findViewById(R.id.layout_album_more_tooler_root);
        albumMoreLayout = findViewById(R.id.layout_album_more_tooler);
        moveLayout = findViewById(R.id.layout_move);
        copyLayout = findViewById(R.id.layout_copy);
        addTagLayout = findViewById(R.id.layout_add_tag);
        shareLayout = findViewById(R.id.layout_share);
        collageLayout = findViewById(R.id.layout_collage);
        hideLayout = findViewById(R.id.layout_hide);

        // Converts 48dp to pixels for the current screen density before passing it as the grid's
        // top margin.
        gridView.setMarginTop(DensityUtil.dpToPx(context, 48.0f));
        photoDataManager = new PhotoDeleter(context);
    }

    public void onItemClick(int position, View view) {
        // A plain click does nothing; the entry is only looked up
        if (photoGridAdapter == null || photoGridAdapter.getEntry(position) == null || mode != STATE_NORMAL) {
        }
    }
    /**
     * With zero selected, the title asks for a selection and the tag is "none". With every photo
     * selected, the tag is "all", so the next tap clears them. For example, 10 of 10 selected
     * gives "all", while 3 of 10 gives "none".
     */
    final void updateSelectionTitle() {
        if (selectedCount == 0) {
            titleText.setText(R.string.text_please);
            btnLeft.setImageResource(R.drawable.btn_select);
            btnLeft.setTag("none");
        } else {
            titleText.setText(getString(R.string.text_chosed_num, selectedCount));
            if (selectedCount == photoList.size()) {
                btnLeft.setImageResource(R.drawable.btn_selectall);
                btnLeft.setTag("all");
            } else {
                btnLeft.setImageResource(R.drawable.btn_select);
                btnLeft.setTag("none");
            }
        }
    }
    int selectedCount;
    /**
     * Returns true to mark the long press as consumed; in select mode it changes nothing.
     */
    public boolean onItemLongClick(int position) {
        if (mode == STATE_NORMAL) {
            enterSelectMode();
        }
        return true;
    }
    private void enterSelectMode() {
        // The guard makes repeat calls harmless once select mode is active.
        if (mode == STATE_NORMAL) {
            mode = STATE_SELECT;
            rightText.setText(R.string.btn_cancel);
            gridView.setSelect(true);
            updateSelectionTitle();
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setImageResource(R.drawable.btn_select);
            btnLeft.setTag("none");
            // The toggle follows the tag, not selectedCount: "none" selects every photo and sets
            // the count to the list size, and otherwise it clears the selection and sets the count
            // to 0.
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("none".equals(btnLeft.getTag())) {
                        photoGridAdapter.selectAll(true);
                        selectedCount = photoList.size();
                    } else {
                        photoGridAdapter.selectAll(false);
                        selectedCount = 0;
                    }
                    updateSelectionTitle();

                    photoGridAdapter.notifyDataSetChanged();
                    // invalidate forces the grid to redraw, so check marks update along with the
                    // adapter refresh.
                    gridView.invalidate();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared on destroy so any later check of loaded reads false.
        loaded = false;
        super.onDestroy();
    }
}
