/*
 * Lists the photos judged useless, shows them in a grid with section headers, and lets the user
 * ignore or delete the checked ones. The four lists (small, screenshot, thumbnail, blurred) are
 * read from CleanerDataStore under the TRANSFER_* keys that the scanning screen writes. They are
 * passed by reference to UselessPhotoAdapter. Ignoring or deleting goes through
 * ActionDialogHelper: a confirm dialog first, then a progress dialog while an action runs. That
 * action reports back through onMessage with codes 12/17 (ignore) and 18/19 (delete). Each
 * finished action calls loadLists(false, ...), which closes the screen with a toast once every
 * list is empty, or otherwise refreshes the grid.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.adapter.UselessPhotoAdapter;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.data.PreviewCache;
import com.torrorex.photo.cleaner.dialog.ActionDialogHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.UselessDeleteAllTask;
import com.torrorex.photo.cleaner.task.UselessDeleteTask;
import com.torrorex.photo.cleaner.util.MediaSyncUtils;
import com.torrorex.photo.cleaner.util.PrefUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the ItemCallback methods, only onItemPreview has a body; the checked and size callbacks are
 * empty, so selection totals are only counted when a bottom button is pressed.
 */
public class CleanerUselessDetailActivity extends CleanerBaseActivity implements View.OnClickListener, UselessPhotoAdapter.ItemCallback {

    private View bottomLayout;
    protected View rootLayout;
    protected View titleLayout;
    protected ImageView leftImage;
    protected TextView titleText;
    protected TextView rightText;
    protected ImageView rightImage;
    protected TextView ignoreText;
    protected TextView deleteButton;
    StickyGridHeadersGridView gridView;
    private UselessPhotoAdapter adapter;

    private ActionDialogHelper dialog;
    /**
     * These lists may be null; every loop over them and the emptiness test in loadLists check for
     * null first.
     */
    ArrayList<PhotoItem> smallPhotos, screenshotPhotos, thumbPhotos;
    private ArrayList<PhotoItem> blurPhotos;

    /**
     * Number of checked small, screenshot and thumbnail items, recounted from zero on each ignore
     * or delete press and passed to the confirm dialog.
     */
    int selectedCount;
    /**
     * Holds the deletedCount from the latest delete-progress message (18), so that the completion
     * message (19) can tell whether anything was actually removed.
     */
    private int deleteCount;
    /**
     * Tags that tell loadLists why it was called, used only to pick the toast shown when the lists
     * turn out to be empty.
     */
    private final int FROM_IGNORE = 0, FROM_DELETE = 1, FROM_EMPTY = 2;

    /**
     * Package-level static entry that reaches the private deletePhotos; the raw List arguments are
     * passed on without any type check.
     */
    static void requestDelete(CleanerUselessDetailActivity activity, List list, List list1, List list2) {
        activity.deletePhotos(list, list1, list2);
    }

    @Override
    public void initView() {
        setContentView(AppResources.Layout.cleaner_activity_useless_photo_result);
        bottomLayout = (View) findViewById(AppResources.ViewId.bottom_layout);
        rootLayout = (View) findViewById(AppResources.ViewId.layout_root);
        titleLayout = (View) findViewById(AppResources.ViewId.title_layout);
        leftImage = (ImageView) findViewById(AppResources.ViewId.iv_left);
        titleText = (TextView) findViewById(AppResources.ViewId.tv_title);
        rightText = (TextView) findViewById(AppResources.ViewId.tv_right);
        rightImage = (ImageView) findViewById(AppResources.ViewId.iv_right);
        ignoreText = (TextView) findViewById(AppResources.ViewId.ignore_select_pic);
        deleteButton = (TextView) findViewById(AppResources.ViewId.del_pic_btn);
        gridView = (StickyGridHeadersGridView) findViewById(AppResources.ViewId.stickyGridHeadersGridView);

        // One dialog helper serves both the confirmation step and the later progress step of both
        // actions.
        dialog = new ActionDialogHelper(this);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        leftImage.setImageResource(AppResources.Drawable2.btn_back_selector);
        titleText.setText(AppResources.Text.useless_photo);

        ignoreText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        leftImage.setOnClickListener(this);
    }


    @Override
    protected void initData() {
    }
    /**
     * Tells the first onResume, which must read the lists from the store, apart from later
     * resumes, which only refresh when asked.
     */
    private boolean firstLoad = true;
    @Override
    protected void onResume() {
        // The theme is reapplied on every resume, before the base class's onResume runs.
        applyTheme();
        super.onResume();
        if (firstLoad) {// 第一次启动时默认加载数据
            firstLoad = false;
            loadLists(true, FROM_EMPTY);
        } else {// REFRESH 标记被置位时刷新界面
            // The flag is cleared before reloading so that one request causes one refresh;
            // loadLists(false) re-tests the lists already held and does not read the store again.
            if (PrefUtils.getBoolean(context, "REFRESH", false)) {
                PrefUtils.put(context, "REFRESH", false);
                loadLists(false, FROM_EMPTY);
            }
        }
    }

    /**
     * When load is true, the four lists are fetched from CleanerDataStore; otherwise the current
     * fields are kept. Either way, all four lists being empty ends the activity. Otherwise the
     * adapter is created on the first pass and only notified on later passes.
     */
    private void loadLists(boolean load, int action) {
        if (load) {
            smallPhotos = CleanerDataStore.getInstance(context).getPhotoList("TRANSFER_SMALL_LIST");
            screenshotPhotos = CleanerDataStore.getInstance(context).getPhotoList("TRANSFER_SCREENSHOT_LIST");
            thumbPhotos = CleanerDataStore.getInstance(context).getPhotoList("TRANSFER_THUMB_LIST");
            blurPhotos = CleanerDataStore.getInstance(context).getPhotoList("TRANSFER_BLUR_LIST");
        }
        // A list counts as empty whether it is null or has no items; the screen stays open only if
        // at least one of the four has an item.
        if ((smallPhotos == null || smallPhotos.isEmpty()) && (screenshotPhotos == null || screenshotPhotos.isEmpty())
                && (thumbPhotos == null || thumbPhotos.isEmpty())&& (blurPhotos == null || blurPhotos.isEmpty())) {
            // A toast is shown only on reloads. For example, the first open passes load=true with
            // FROM_EMPTY and finishes silently, while a REFRESH reload passes load=false with
            // FROM_EMPTY and shows the useless_photo_empty toast.
            if (!load) {
                switch (action) {
                    case FROM_DELETE:
                        ToastUtil.show(this, AppResources.Text.all_useless_photo_deleted);
                        break;
                    case FROM_IGNORE:
                        ToastUtil.show(this, AppResources.Text.ignore_photo_complete);
                        break;
                    case FROM_EMPTY:
                        ToastUtil.show(this, AppResources.Text.useless_photo_empty);
                        break;
                }
            }
            finish();
            return;
        }
        // The adapter is attached only once, with sticky headers turned off. After that it keeps
        // the same list objects, so notifyDataSetChanged is enough to redraw.
        if (gridView.getAdapter() == null) {
            gridView.setAreHeadersSticky(false);
            // StickyGridHeaders 1.0.1 has no setHeadersIgnorePadding: headers keep the grid's padding.
            adapter = new UselessPhotoAdapter(this, smallPhotos, screenshotPhotos, thumbPhotos,blurPhotos, this);
            gridView.setAdapter(adapter);
        } else {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChecked(int position, PhotoItem model, int from) {
    }

    @Override
    public void onItemPreview(int position, PhotoItem model, int from) {
        // The from code picks the source list: 3 is small, 4 is screenshot and 5 is thumbnail. Any
        // other code opens nothing.
        if (from == 3) {// 小图
            openPreview(smallPhotos, position, from);
        } else if (from == 4) {// 截图
            openPreview(screenshotPhotos, position, from);
        } else if (from == 5) {// 缩略图
            openPreview(thumbPhotos, position, from);
        }

    }

    private void openPreview(ArrayList<PhotoItem> list, int position, int from) {
        // Returns quietly when the list is null or empty, or when position is outside 0..size-1,
        // so the preview screen is never opened with a bad index.
        if (list == null || list.isEmpty() || position < 0 || position >= list.size())
            return;
        // The list goes through the PreviewCache singleton rather than the Intent; only the from
        // code and the POSITION index travel as extras.
        PreviewCache.getInstance().setPhotos(list);
        Intent intent = new Intent(context, CleanerPreviewActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("POSITION", position);
        startActivity(intent);

    }

    @Override
    public void onCheckedSizeChanged(boolean isChecked, long Size) {

    }

    @Override
    public void onAllCheckedSizeChanged(boolean isChecked, long Size) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewId.ignore_select_pic) {
            ignoreSelected();
        } else if (view.getId() == AppResources.ViewId.del_pic_btn) {
            deleteSelected();
        } else if (view.getId() == AppResources.ViewId.iv_left) {
            onBackPressed();
        }
    }

    /**
     * Counts the checked items in the screenshot, small and thumbnail lists, in that order. It
     * keeps the first checked item it finds as the sample for the dialog. For example, 2 checked
     * screenshots and 1 checked small photo give selectedCount 3, with the first checked
     * screenshot as the sample.
     */
    private void ignoreSelected() {
        selectedCount = 0;
        PhotoItem any = null;
        int countScreenShot = 0;
        if (screenshotPhotos != null) {
            for (PhotoItem item : screenshotPhotos) {
                if (item.checked) {
                    countScreenShot++;
                    if (any == null)
                        any = item;
                }
            }
        }
        int countSmall = 0;
        if (smallPhotos != null) {
            for (PhotoItem item : smallPhotos) {
                if (item.checked) {
                    countSmall++;
                    if (any == null)
                        any = item;
                }
            }
        }
        int countThumb = 0;
        if (thumbPhotos != null) {
            for (PhotoItem item : thumbPhotos) {
                if (item.checked) {
                    countThumb++;
                    if (any == null)
                        any = item;
                }
            }
        }
        selectedCount = countSmall + countScreenShot + countThumb;
        if (selectedCount > 0) {
            if (any != null) {
                // On confirm, IgnoreConfirmListener takes over; with nothing checked, the
                // tip_select_one toast is shown instead.
                dialog.show(selectedCount, any, AppResources.Text.dialog_title_ignore,
                        new IgnoreConfirmListener(this));
            }
        } else {
            ToastUtil.show(context, AppResources.Text.tip_select_one);
        }

    }

    /**
     * Does nothing when all three lists are null or empty. Otherwise it opens the progress dialog
     * running UselessDeleteAction, passing type through unchanged, and later results arrive as
     * messages 12 and 17.
     */
    final void ignorePhotos(List<PhotoItem> small, List<PhotoItem> screen, List<PhotoItem> thumb,int type) {
        if ((small == null || small.isEmpty()) && (screen == null || screen.isEmpty())
                && (thumb == null || thumb.isEmpty()))
            return;
        // stopActor is called before each new action starts, the same call made when leaving the
        // screen.
        stopActor();
        dialog.show(true, AppResources.Text.txt_deal, new UselessDeleteAction(this, small, screen,
                thumb,type), new IgnoreDealCallback(this));
    }

    /**
     * Counts the checked items exactly as ignoreSelected does, but confirms with the delete title
     * and UselessReloadAction.
     */
    private void deleteSelected() {
        selectedCount = 0;
        PhotoItem any = null;
        int countScreenShot = 0;
        if (screenshotPhotos != null) {
            for (PhotoItem item : screenshotPhotos) {
                if (item.checked) {
                    countScreenShot++;
                    if (any == null)
                        any = item;
                }
            }
        }
        int countSmall = 0;
        if (smallPhotos != null) {
            for (PhotoItem item : smallPhotos) {
                if (item.checked) {
                    countSmall++;
                    if (any == null)
                        any = item;
                }
            }
        }
        int countThumb = 0;
        if (thumbPhotos != null) {
            for (PhotoItem item : thumbPhotos) {
                if (item.checked) {
                    countThumb++;
                    if (any == null)
                        any = item;
                }
            }
        }
        selectedCount = countSmall + countScreenShot + countThumb;
        if (selectedCount > 0) {
            if (any != null) {
                dialog.show(selectedCount, any, AppResources.Text.dialog_title_del,
                        new UselessReloadAction(this));
            }
        } else {
            ToastUtil.show(context, AppResources.Text.tip_select_one);
        }
    }

    /**
     * Reached through requestDelete. It uses the same empty guard as ignorePhotos, then runs
     * UselessDeleteAllAction with DeleteDealCallback, whose results arrive as messages 18 and 19.
     */
    private void deletePhotos(List<PhotoItem> small, List<PhotoItem> screen, List<PhotoItem> thumb) {
        if ((small == null || small.isEmpty()) && (screen == null || screen.isEmpty())
                && (thumb == null || thumb.isEmpty()))
            return;
        stopActor();
        dialog.show(true, AppResources.Text.txt_deal, new UselessDeleteAllAction(this, small, screen,
                thumb), new DeleteDealCallback(this));
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 12:// 忽略进度
                UselessDeleteTask.ScanProgress scanProgress = (UselessDeleteTask.ScanProgress) msg.obj;
                if (scanProgress != null) {
                    // The percentage uses integer maths, multiplying before dividing so that
                    // partial progress does not round down to 0. For example, current 7 of total
                    // 20 gives 700 / 20 = 35.
                    dialog.updateProgress(getString(AppResources.Text.txt_ignore), scanProgress.current * 100 / scanProgress.total);
                }
                break;
            case 17:// 忽略完成
                dialog.dismiss();
                loadLists(false, FROM_IGNORE);
                break;
            case 18:// 删除进度
                UselessDeleteAllTask.DeleteProgress deleteProgress = (UselessDeleteAllTask.DeleteProgress) msg.obj;
                if (deleteProgress != null) {
                    deleteCount = deleteProgress.deletedCount;
                    dialog.updateProgress(getString(AppResources.Text.txt_delete), deleteProgress.current * 100 / deleteProgress.total);
                }
                break;
            case 19:// 删除完成
                // The media change notification is sent only if the last progress message reported
                // at least one deleted file; then loadLists(false, FROM_DELETE) either refreshes
                // the grid or finishes with the all-deleted toast.
                if (deleteCount > 0) {
                    MediaSyncUtils.notifyChanged(CleanerUselessDetailActivity.this, false);
                }
                dialog.dismiss();
                loadLists(false, FROM_DELETE);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Both exits call stopActor before the default handling.
        stopActor();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stopActor();
        super.onDestroy();
    }

    private void applyTheme() {
        ThemeHelper.loadTheme(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyThemeColor(context, titleLayout);
        ThemeHelper.applyTextColors(context, new TextView[]{titleText, ignoreText, deleteButton});
        leftImage.setImageResource(ThemeHelper.getBackIcon());
        final Resources resource = getResources();
        // ThemeHelper.getBottomColor supplies a color resource id, which Resources.getColor turns
        // into the color value for the bottom bar.
        bottomLayout.setBackgroundColor(resource.getColor(ThemeHelper.getBottomColor()));
    }

}
