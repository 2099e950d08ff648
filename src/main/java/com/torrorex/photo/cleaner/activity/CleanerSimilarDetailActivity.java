/*
 * Shows the photos of similar groups that were stored in CleanerDataStore under "TRANSFER_LIST"
 * and lets the user select them, open group dialogs and delete. initView builds the grid and
 * listeners and finishes at once when the list is missing or empty. initData then applies the
 * default selection. selectedCount and allSelected hold the selection state, and updateButtons and
 * updateSelectionState keep the labels in step with it. Deletes and group work run as the shared
 * actor task, which reports back through handler into onMessage to refresh the grid or close the
 * screen.
 */
package com.torrorex.photo.cleaner.activity;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.adapter.SimilarPhotoAdapter;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.dialog.ActionDialogHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.DeleteTask;
import com.torrorex.photo.cleaner.task.SimilarScanTask;
import com.torrorex.photo.cleaner.util.DialogUtils;
import com.torrorex.photo.cleaner.util.MediaUtils;
import com.torrorex.photo.cleaner.util.PrefUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.ArrayList;

public class CleanerSimilarDetailActivity extends CleanerBaseActivity implements
        View.OnClickListener {

    /**
     * Built in initView with TapGestureListener: a double tap toggles select-all, and a single tap
     * reapplies the default selection.
     */
    GestureDetector gestureDetector;

    /**
     * The same list reference is passed to the adapter and to every task started here, so the
     * selected flags set in this class are the ones they read.
     */
    ArrayList<PhotoItem> mList;
    StickyGridHeadersGridView gridView;
    SimilarPhotoAdapter adapter;
    ActionDialogHelper dialogHelper;

    View rootLayout;
    LinearLayout headerLayout;
    ButtonIcon leftButton;
    View headerView;
    View deleteLayout;
    TextView titleView;
    ImageView helpView;
    View stateView;
    TextView selectAllView;
    TextView deleteAllButton;
    /**
     * Number of photos whose selected flag is set. It drives the delete button label, is zeroed
     * before each bulk change and is recounted from the flags by updateSelectionState.
     */
    int selectedCount;
    /**
     * Decides whether the select-all label reads cancel and which way the next double tap toggles.
     * updateButtons sets it true whenever selectedCount is non-zero.
     */
    boolean allSelected;
    /**
     * Last deletedCount reported by DeleteTask. It is reset to 0 when a delete starts, and
     * onDeleteFinished uses it to choose between showing the result dialog and finishing.
     */
    int deleteProgress;

    @Override
    public void initView() {
        // Read before setContentView, so an empty hand-over finishes without inflating the layout;
        // the views and adapter then stay null.
        mList = CleanerDataStore.getInstance(context).getList("TRANSFER_LIST");

        if (mList == null || mList.isEmpty()) {
            finish();
            return;
        }

        setContentView(AppResources.Layout.cleaner_activity_similar_detail);
        rootLayout = findViewById(AppResources.ViewId.layout_root);
        headerLayout = (LinearLayout) findViewById(AppResources.ViewId.layout_header);
        leftButton = (ButtonIcon) findViewById(AppResources.ViewId.iv_left);
        headerView = findViewById(AppResources.ViewId.layout_header);
        deleteLayout = findViewById(AppResources.ViewId.layout_del);
        stateView = findViewById(AppResources.ViewId.tv_state);
        helpView = (ImageView) findViewById(AppResources.ViewId.iv_help);
        gridView = (StickyGridHeadersGridView) findViewById(AppResources.ViewId.stickyGridHeadersGridView);
        titleView = (TextView) findViewById(AppResources.ViewId.tv_title);
        selectAllView = (TextView) findViewById(AppResources.ViewId.tv_right);
        deleteAllButton = (Button) findViewById(AppResources.ViewId.btn_del_all);

        // Headers scroll away with the grid instead of pinning to the top.
        gridView.setAreHeadersSticky(false);
        adapter = new SimilarPhotoAdapter(context, mList);

        adapter.setItemSelectListener(new SimilarDetailSelectionListener(CleanerSimilarDetailActivity.this));
        adapter.setHeaderListener(new SimilarHeaderListener(CleanerSimilarDetailActivity.this));
        gridView.setAdapter(adapter);
        // StickyGridHeaders 1.0.1 has no setHeadersIgnorePadding: headers keep the grid's padding.

        selectAllView.setText(AppResources.Text.txt_select_all);
        selectAllView.setVisibility(View.VISIBLE);
        selectAllView.setClickable(true);
        selectAllView.setOnClickListener(this);
        gestureDetector = new GestureDetector(this, new TapGestureListener());
        selectAllView.setOnTouchListener(new SelectAllTouchListener(CleanerSimilarDetailActivity.this));

        titleView.setText(AppResources.Text.btn_txt_similar);
        leftButton.setDrawableIcon(getResources().getDrawable(AppResources.Drawable2.btn_back_selector));
        leftButton.setOnClickListener(this);
        deleteAllButton.setOnClickListener(this);
        helpView.setOnClickListener(this);

        dialogHelper = new ActionDialogHelper(this);
    }

    @Override
    protected void initData() {
        // initView may already have called finish() on an empty list, which leaves adapter and
        // views null, so nothing below may run.
        if (isFinishing()) {
            return;
        }

        // Starting from false makes the next call take the selectDefault branch. For example, 5
        // photos with 2 locked end with 3 selected.
        allSelected = false;

        getStatusBarHeight();
    }

    @Override
    protected void onResume() {
        applyTheme();
        super.onResume();

        // The REFRESH flag is consumed once: it is cleared before the recount, so later resumes
        // skip the recount until the flag is set again.
        if (PrefUtils.getBoolean(context, "REFRESH", false)) {
            PrefUtils.put(context, "REFRESH", false);
            updateSelectionState();
        }
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Zeroed first because selectAll sets the count outright. That toggle covers locked
            // photos too, unlike selectDefault.
            selectedCount = 0;
            selectAll(!allSelected);
            adapter.notifyDataSetChanged();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Acts like a toggle: it clears everything when something is selected and otherwise
            // selects every unlocked photo.
            getStatusBarHeight();
            return true;
        }
    }

    /**
     * 选择默认项
     */
    private void getStatusBarHeight() {
        // Must be zeroed here because selectDefault only adds to the count.
        selectedCount = 0;
        if (allSelected) {
            selectAll(false);
        } else {
            selectDefault();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts every photo in the group, selected or not, and passes the first one as the dialog's
     * sample item. A groupId that matches nothing shows no dialog.
     */
    void showIgnoreDialog(int groupId) {

        if (mList == null || mList.isEmpty()) {
            return;
        }

        PhotoItem item = null;
        int count = 0;

        for (PhotoItem photo : mList) {
            if (photo.groupId != groupId) {
                continue;
            }
            if (item == null) {
                item = photo;
            }
            ++count;
        }

        if (item != null) {
            dialogHelper.show(count, item, AppResources.Text.dialog_title_ignore, new SimilarDeleteAction(this, groupId));
        }
    }

    /**
     * Any running task is stopped first so that only one actor posts to handler. SimilarScanTask
     * is invoked through run(), whereas the other tasks use start().
     */
    void runGroupTask(int groupId) {
        stopActor();
        actor = new SimilarScanTask(handler, context, mList, groupId);
        actor.run();
    }

    /**
     * Only selected photos of the group count here. For example, a group of 4 with 2 selected
     * opens a dialog for 2, and 2 is also passed to SimilarGroupDeleteAction; with none selected a
     * toast asks for a selection.
     */
    void confirmDeleteGroup(int groupId) {

        PhotoItem first = null;
        int count = 0;

        for (PhotoItem item : mList) {
            if (item.groupId != groupId || !item.selected) {
                continue;
            }

            if (first == null) {
                first = item;
            }

            ++count;
        }

        if (count <= 0) {
            ToastUtil.show(context, AppResources.Text.tip_select_one);
            return;
        }

        if (first != null) {
            dialogHelper.show(count, first, AppResources.Text.dialog_title_del, new SimilarGroupDeleteAction(this, groupId, count));
        }
    }

    /**
     * Recounts from the flags instead of trusting selectedCount, then refreshes the labels, the
     * empty view and the grid. On an empty list the select-all and delete bars are hidden and the
     * count stays 0.
     */
    void updateSelectionState() {
        selectedCount = 0;
        if (mList.isEmpty()) {
            selectAllView.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
        } else {
            for (PhotoItem item : mList) {
                if (item.selected) {
                    ++selectedCount;
                }
            }
        }
        updateButtons();
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    private void updateEmptyState() {
        if (mList == null || mList.isEmpty()) {
            stateView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            stateView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewId.btn_del_all) {
            deleteSelected();
        } else if (view.getId() == AppResources.ViewId.iv_left) {
            onBackPressed();
        } else if (view.getId() == AppResources.ViewId.iv_help) {
            hideHelp();
        }
    }

    /**
     * The listener is removed as well as the view hidden, so the help view cannot fire again.
     */
    private void hideHelp() {
        helpView.setOnClickListener(null);
        helpView.setVisibility(View.GONE);
    }

    /**
     * Marks every photo, locked ones included, and sets the count directly to the list size or 0
     * before updateButtons derives the labels.
     */
    private void selectAll(boolean selected) {
        for (PhotoItem item : mList) {
            item.selected = selected;
        }
        selectedCount = selected ? mList.size() : 0;
        selectAllView.setText(selected ? AppResources.Text.btn_cancel
                : AppResources.Text.txt_select_all);
        allSelected = selected;
        updateButtons();
    }

    /**
     * Locked photos are always deselected. The labels are set here without updateButtons, and
     * allSelected becomes true even when every photo is locked and nothing was selected.
     */
    private void selectDefault() {
        for (PhotoItem item : mList) {
            if (item.locked) {
                item.selected = false;
            } else {
                item.selected = true;
                ++selectedCount;
            }
        }

        if (selectedCount < 0) {
            selectedCount = 0;
        }
        if (selectedCount > 0) {
            deleteAllButton.setText(String.format(
                    getString(AppResources.Text.btn_del_num),
                    selectedCount));
        } else {
            deleteAllButton.setText(AppResources.Text.btn_del_all);
        }

        selectAllView.setText(AppResources.Text.btn_cancel);
        allSelected = true;
    }

    /**
     * The first selected photo becomes the dialog's sample item and later ones are skipped. The
     * dialog shows selectedCount, so that count must be current.
     */
    private void deleteSelected() {
        if (selectedCount > 0) {
            PhotoItem item = null;
            for (PhotoItem photo : mList) {
                if (!photo.selected || item != null) {
                    continue;
                }
                item = photo;
            }
            if (item != null) {
                dialogHelper.show(selectedCount, item, AppResources.Text.dialog_title_del, new SimilarDeleteAllAction(this));
            }
        } else {
            ToastUtil.show(context, AppResources.Text.tip_select_one);
            return;
        }
    }

    /**
     * Stops the previous task so that only one works on mList. The progress reset means a delete
     * that reports no progress ends by finishing the screen.
     */
    final void startDeleteTask(int mode, int groupId) {
        stopActor();

        deleteProgress = 0;

        actor = new DeleteTask(handler, context, mList, mode, groupId);
        actor.start();
    }

    /**
     * Derives both labels and allSelected from selectedCount alone. For example, 3 gives the
     * numbered delete label and cancel, while 0 gives delete-all and select-all.
     */
    final void updateButtons() {

        if (selectedCount < 0) {
            selectedCount = 0;
        }
        if (selectedCount > 0) {
            deleteAllButton.setText(getString(
                    AppResources.Text.btn_del_num,
                    selectedCount));
        } else {
            deleteAllButton.setText(AppResources.Text.btn_del_all);
        }

        selectAllView.setText(selectedCount == 0 ? AppResources.Text.txt_select_all
                : AppResources.Text.btn_cancel);
        allSelected = selectedCount != 0;
    }

    @Override
    public void onBackPressed() {
        stopActor();
        StorageUtils.clean(context);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stopActor();
        super.onDestroy();
    }

    @Override
    public void onMessage(Message msg) {
        // Only what values 13, 10 and 11 are handled; any other message is ignored.
        switch (msg.what) {
            case 13:
                onItemUpdated(msg);
                break;

            case 10:
                onDeleteProgress(msg);
                break;

            case 11:
                onDeleteFinished();
                break;
        }
    }

    /**
     * The grid always refreshes; a full recount follows only when obj is Boolean true.
     */
    private void onItemUpdated(Message msg) {

        adapter.notifyDataSetChanged();

        Object obj = msg.obj;
        if (obj == null || !(obj instanceof Boolean)) {
            return;
        }

        boolean check = (Boolean) obj;
        if (check) {
            updateSelectionState();
        }
    }

    /**
     * The media store is updated from mList before the recount. If no progress message ever
     * arrived, or the last one reported 0 deleted, the screen finishes instead of showing the
     * result dialog.
     */
    private void onDeleteFinished() {
        MediaUtils.removeFromMediaStore(context, mList);

        updateSelectionState();
        adapter.notifyDataSetChanged();

        if (deleteProgress > 0) {
            DialogUtils.showDeleteResult(this, false);
        } else {
            finish();
        }
    }

    private void onDeleteProgress(Message msg) {
        DeleteTask.DeleteProgress progress = (DeleteTask.DeleteProgress) msg.obj;
        if (progress == null) {
            return;
        }

        deleteProgress = progress.deletedCount;

        // Integer percentage that rounds down: 3 of 12 gives 25, and 5 of 12 gives 41.
        int p = progress.progress * 100 / progress.total;
        dialogHelper.updateProgress(getString(AppResources.Text.txt_delete), p);
    }

    /**
     * Runs from onResume, after initView has bound the views. ThemeHelper.init comes before the
     * apply calls, and the themed icon replaces the back selector set in initView.
     */
    private void applyTheme() {
        ThemeHelper.init(context);

        ThemeHelper.applyRootTheme(context, rootLayout);
        ThemeHelper.applyHeaderTheme(context, headerLayout);

        ThemeHelper.applyTextTheme(context, new TextView[]{titleView, selectAllView, deleteAllButton});

        leftButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getIconRes()));
    }
}
