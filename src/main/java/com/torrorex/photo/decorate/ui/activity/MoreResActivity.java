/*
 * Runs one "more" screen in three stages, and every result goes through uiHandler so that views
 * change on the main thread. First, the subclass's load thread scans the folder and posts
 * getLoadedMessage, which calls requestData. Next, the list reply (or the cache when offline)
 * becomes packData and, through MSG_LOAD_SUCCESS, the grid. Finally, a tap on an undownloaded row
 * starts one DownloadTask, whose completion unpacks the zip into getPackDir and marks the row.
 * downloadingPosition is the shared busy state: -1 when idle, else the row being fetched; every
 * download callback checks its code against that row.
 */
package com.torrorex.photo.decorate.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.api.request.FlareRequest;
import com.torrorex.photo.decorate.ui.dialog.DialogHelper;
import com.torrorex.photo.decorate.ui.dialog.LoadingDialog;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.NetworkUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.sticker.api.ttf.StickerPackData;
import com.torrorex.photo.sticker.api.ttf.StickerRequest;
import com.torrorex.photo.sticker.data.StickerRecord;
import com.torrorex.photo.sticker.manager.StickerManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The shared part of the "more" screens of one resource kind (frames, decals, face plus, halo,
 * light, texture, and the resource manager's stickers), after MoreTtfActivity: a grid of the
 * server's pack of that kind (StickerRequest), where tapping an item downloads it and unpacks it
 * into the kind's folder, and tapping a downloaded one picks it. Before the list is asked for, the
 * kind's load thread scans the folder for the codes already downloaded (downloadedIds) and sends
 * its message to uiHandler.
 */
public abstract class MoreResActivity extends BaseActivity
        implements DialogInterface.OnCancelListener, View.OnClickListener,
        DialogHelper.OnDialogListener, DownloadTask.DownloadListener, HttpManager.ResponseListener {
    /**
     * Job ids: the list request (also StickerRequest's request id) and a download.
     */
    static final int JOB_LIST = 800;
    /**
     * Job id the loading dialog reports back in onTaskFailed when a download fails.
     */
    static final int JOB_DOWNLOAD = 801;
    /**
     * Internal message codes; the handler checks them only after the kind's own loaded message.
     */
    private static final int MSG_LOAD_EMPTY = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_DOWNLOAD_FAILED = 3;
    private static final int MSG_DOWNLOAD_DONE = 4;
    private static final int MSG_PROGRESS_UPDATE = 5;

    ButtonIcon backButton;
    RecyclerView recyclerView;
    TextView titleView;
    TextView emptyHintView;
    RelativeLayout rootLayout;
    RelativeLayout titleLayout;
    /**
     * Codes of the packs already on the device; null until the load thread found one.
     */
    protected ArrayList<Integer> downloadedIds;
    /**
     * Null until a reply or the cache arrives; once set, onResume stops asking, and grid positions
     * index its list.
     */
    StickerPackData packData;
    private HttpManager httpRequest;
    private DownloadTask downloadTask;
    LoadingDialog loadingDialog;
    /**
     * Row of the download in progress, or -1 when none; only one download runs at a time.
     */
    private int downloadingPosition = -1;

    /**
     * Built with the activity on the main thread, so its messages are handled there.
     */
    protected final Handler uiHandler = new UiHandler(this);

    /**
     * The server pack listing this kind.
     */
    protected abstract int getPackId();

    /**
     * What the kind is called in download reports.
     */
    protected abstract String getKindName();

    protected abstract int getTitleId();

    /**
     * The message the kind's load thread sends once it has scanned the folder.
     */
    protected abstract int getLoadedMessage();

    /**
     * Starts the kind's load thread.
     */
    protected abstract void loadLocalData();

    /**
     * The folder a downloaded pack is unpacked into.
     */
    protected abstract File getPackDir(StickerRecord record);

    /**
     * The grid's adapter over the server's items, showing downloadedIds as downloaded.
     */
    protected abstract RecyclerView.Adapter createAdapter(List<StickerRecord> records);

    /**
     * Shows the item at position as downloaded.
     */
    protected abstract void markChecked(int position);

    /**
     * A downloaded item was tapped: by default the screen closes, back to the tool that lists it.
     */
    protected void onDownloadedPicked(int position, StickerRecord record) {
        finish();
    }

    /**
     * Subclasses may supply another layout, but it must still hold every view onCreate looks up
     * and casts.
     */
    protected int getLayoutId() {
        return DecorateResources.LayoutIds.decorate_activity_more_frame;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        loadingDialog = new LoadingDialog(this);
        rootLayout = (RelativeLayout) findViewById(DecorateResources.ViewIds.layout_root);
        titleLayout = (RelativeLayout) findViewById(DecorateResources.ViewIds.title_layout);
        recyclerView = (RecyclerView) findViewById(DecorateResources.ViewIds.recyclerView);
        emptyHintView = (TextView) findViewById(DecorateResources.ViewIds.empty_hint_tv);
        titleView = (TextView) findViewById(DecorateResources.ViewIds.tv_title);
        backButton = (ButtonIcon) findViewById(DecorateResources.ViewIds.iv_back);
        backButton.setOnClickListener(this);
        emptyHintView.setOnClickListener(this);
        titleView.setText(getTitleId());
        // Four items per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        applyThemeColors();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A finishing activity starts neither a scan nor a request.
        if (isFinishing()) {
            return;
        }
        // As in MoreTtfActivity: once the list has arrived it is not asked for again; before, the
        // folder is scanned first (the load thread then asks for the list), unless an earlier
        // scan already found downloaded packs.
        if (null == packData) {
            if (downloadedIds == null) {
                loadLocalData();
            } else {
                requestData();
            }
        }
    }

    private void applyThemeColors() {
        backButton.setDrawableIcon(getResources().getDrawable(DecorateResources.Drawable2.black_btn_back));
        rootLayout.setBackgroundColor(getResources().getColor(DecorateResources.Color2.decorate_black));
        titleLayout.setBackgroundColor(getResources().getColor(DecorateResources.Color2.theme_bar_black));
        titleView.setTextColor(getResources().getColor(DecorateResources.Color2.theme_txt_common_black));
        emptyHintView.setTextColor(getResources().getColor(DecorateResources.Color2.theme_txt_common_black));
    }

    void requestData() {
        // Shows the grid again, since a retry from the empty hint arrives with the grid hidden.
        recyclerView.setVisibility(View.VISIBLE);
        emptyHintView.setVisibility(View.GONE);
        StickerRequest request = new StickerRequest(this, getPackId());
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Created once and reused by both the list request and the download reports.
            if (null == httpRequest) {
                httpRequest = new HttpManager();
                httpRequest.setListener(this);
            }
            loadingDialog.show(request.getRequestId(), 0, this, this);
            httpRequest.sendJsonRequest(request);
        } else {
            // Offline, the cached reply is used; with no cache, the network-error hint shows and a
            // tap on it retries.
            StickerPackData cached = request.loadCache();
            if (null == cached) {
                showEmptyHint(DecorateResources.Ids.decorate_network_error);
            } else {
                // The cached reply goes through the same onSuccess path as a live one, because the
                // request's id is JOB_LIST.
                onSuccess(request.getRequestId(), cached);
            }
        }
    }

    private void showEmptyHint(int strId) {
        loadingDialog.dismissLoading();
        recyclerView.setVisibility(View.GONE);
        emptyHintView.setVisibility(View.VISIBLE);
        emptyHintView.setText(strId);
    }

    private void updateAdapter() {
        // Runs on the handler after MSG_LOAD_SUCCESS; a missing or empty list shows the empty hint
        // instead of a grid.
        loadingDialog.dismissLoading();
        if (null == packData.list || packData.list.isEmpty()) {
            showEmptyHint(DecorateResources.Ids.decorate_network_frame_empty_hint);
            return;
        }
        // Downloaded records are checked before the adapter is built, so createAdapter sees their
        // state; for example, downloadedIds [3, 7] checks the records with codes 3 and 7.
        for (StickerRecord record : packData.list) {
            if (downloadedIds != null && downloadedIds.contains(record.getCode())) {
                record.setChecked(true);
            }
        }
        recyclerView.setAdapter(createAdapter(packData.list));
    }

    /**
     * An item of the grid was tapped: picks it when downloaded, else downloads it.
     */
    protected void onPackClicked(int position) {
        // The position must index packData.list, which the adapters mirror; otherwise the
        // resource-destroyed toast shows.
        if (null == packData || null == packData.list || position < 0 || position >= packData.list.size()) {
            ToastUtil.show(this, DecorateResources.Ids.decorate_network_frame_resource_destroyed);
            return;
        }
        StickerRecord record = packData.list.get(position);
        // A downloaded row is picked even while another download is running.
        if (record.isChecked()) {
            onDownloadedPicked(position, record);
            return;
        }
        // Only one download at a time: taps on other undownloaded rows are ignored without a
        // message.
        if (downloadingPosition >= 0) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.show(this, DecorateResources.Ids.decorate_network_error);
            return;
        }
        // The pack's path is the download source; when it is empty, the thumb path is used
        // instead.
        String url = TextUtils.isEmpty(record.getPath()) ? record.getThumbPath() : record.getPath();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(this, DecorateResources.Ids.decorate_network_frame_resource_destroyed);
            return;
        }
        if (null == downloadTask) {
            downloadTask = new DownloadTask();
            downloadTask.setListener(this);
        }
        loadingDialog.show(getString(DecorateResources.Ids.decorate_down_loading), JOB_DOWNLOAD, 60000, this, this);
        // The zip goes to the app cache as kind_code.zip, for example halo_12.zip for halo code
        // 12; onDownloadComplete deletes it after unpacking.
        File dest = new File(getCacheDir(), getKindName() + "_" + record.getCode() + ".zip");
        record.setUrl(dest.getAbsolutePath());
        // Set before the download starts, so the callbacks for this code can find the row.
        downloadingPosition = position;
        downloadTask.download(record.getCode(), url, dest.getAbsolutePath());
        if (null == httpRequest) {
            httpRequest = new HttpManager();
            httpRequest.setListener(this);
        }
        // The report request's reply changes nothing, because onSuccess and onFailure act only on
        // JOB_LIST.
        httpRequest.sendJsonRequest(new FlareRequest(this, record.getCode(), getKindName()));
    }

    /**
     * Returns the downloading row only when its code matches the callback's id; a late callback
     * after a cancel gets null and is ignored.
     */
    private StickerRecord downloadingRecord(int code) {
        if (null == packData || null == packData.list || downloadingPosition < 0
                || downloadingPosition >= packData.list.size()) {
            return null;
        }
        StickerRecord record = packData.list.get(downloadingPosition);
        return record.getCode() == code ? record : null;
    }

    @Override
    public void onSuccess(int requestId, ApiResponse response) {
        if (requestId == JOB_LIST) {
            // A null or non-200 reply is treated as a failure and ends in the empty hint.
            if (null == response || response.code != 200) {
                onFailure(requestId);
                return;
            }
            // The cast relies on JOB_LIST replies coming from StickerRequest or its cache.
            packData = (StickerPackData) response;
            uiHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }
    }

    @Override
    public void onFailure(int requestId) {
        if (requestId == JOB_LIST) {
            uiHandler.sendEmptyMessage(MSG_LOAD_EMPTY);
        }
    }

    @Override
    public void onProgress(int id, long current, long total) {
        StickerRecord record = downloadingRecord(id);
        // Totals of zero or less are skipped, so the division below never divides by zero.
        if (record == null || total <= 0) {
            return;
        }
        // Percent done as a long: current 512 of total 2048 gives 51200 / 2048 = 25.
        record.setProgress(current * 100 / total);
        uiHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
    }

    /**
     * Called on the download thread: unpacks the zip into the kind's folder.
     */
    @Override
    public void onDownloadComplete(int id, String path) {
        StickerRecord record = downloadingRecord(id);
        File zip = new File(path);
        // Unpacking happens on the download thread; only the result is posted, with the code in
        // arg1 for markDownloaded.
        boolean unpacked = record != null && unpack(zip, getPackDir(record));
        // The zip is removed whether or not unpacking worked, so the cache never keeps it.
        zip.delete();
        if (!unpacked) {
            uiHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            return;
        }
        // Flags the sticker manager's local and list data as changed now that a new pack is on
        // disk.
        StickerManager.setLocalChanged(true);
        StickerManager.setListChanged(true);
        uiHandler.sendMessage(uiHandler.obtainMessage(MSG_DOWNLOAD_DONE, id, 0));
    }

    @Override
    public void onDownloadError(int id, DownloadTask.DownloadError error) {
        StickerRecord record = downloadingRecord(id);
        if (record != null) {
            // Clears the row's partial progress; the handler then frees the slot and redraws the
            // grid.
            record.setProgress(0L);
        }
        uiHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
    }

    /**
     * Unpacks a pack's zip (its entries under one folder, &lt;code&gt;/...) into dir, leaving out
     * the server listing's own picture and title (thumb.*, title.txt).
     */
    static boolean unpack(File zip, File dir) {
        // Unpacks into a sibling folder named dir.part and swaps it in only when complete, so a
        // failed or empty zip leaves any earlier dir untouched.
        File tmp = new File(dir.getPath() + ".part");
        EffectStorage.deleteDir(tmp);
        tmp.mkdirs();
        int count = 0;
        try {
            ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
            try {
                ZipEntry entry;
                byte[] buffer = new byte[8192];
                while ((entry = in.getNextEntry()) != null) {
                    String name = entry.getName();
                    // The first path segment is dropped: 12/a/b.png becomes a/b.png with base name
                    // b.png, while a name without a slash stays whole.
                    int slash = name.indexOf('/');
                    String rel = slash >= 0 ? name.substring(slash + 1) : name;
                    String base = rel.substring(rel.lastIndexOf('/') + 1);
                    // Skips folders, the bare top folder and any name with .. (which could reach
                    // outside tmp), as well as the listing's thumb.* and title.txt.
                    if (entry.isDirectory() || rel.isEmpty() || rel.contains("..")
                            || base.startsWith("thumb.") || base.equals("title.txt")) {
                        continue;
                    }
                    File out = new File(tmp, rel);
                    // Parents are made per file, because folder entries themselves are skipped.
                    out.getParentFile().mkdirs();
                    OutputStream os = new FileOutputStream(out);
                    try {
                        int n;
                        // Each read returns only the current entry's bytes and gives -1 at its
                        // end.
                        while ((n = in.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                        }
                    } finally {
                        os.close();
                    }
                    count++;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            EffectStorage.deleteDir(tmp);
            return false;
        }
        // A zip holding only skipped entries counts as a failure, so no empty pack folder appears.
        if (count == 0) {
            EffectStorage.deleteDir(tmp);
            return false;
        }
        // The old folder is deleted before the rename, and renameTo's result is what the method
        // returns.
        EffectStorage.deleteDir(dir);
        return tmp.renameTo(dir);
    }

    /**
     * Runs on the handler after a successful unpack. It records the code, checks and resets the
     * matching row, lets the subclass redraw it, and frees the slot.
     */
    private void markDownloaded(int code) {
        if (null == packData || null == packData.list) {
            return;
        }
        // Stays null while the scan found nothing, so the first download creates it.
        if (downloadedIds == null) {
            downloadedIds = new ArrayList<Integer>();
        }
        downloadedIds.add(code);
        for (int i = 0; i < packData.list.size(); i++) {
            StickerRecord record = packData.list.get(i);
            if (record.getCode() == code) {
                record.setChecked(true);
                record.setProgress(0L);
                markChecked(i);
                break;
            }
        }
        downloadingPosition = -1;
    }

    private void refreshRow() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // During a download only its row is redrawn; with none running (for example after a
        // failure reset the slot), the whole grid is redrawn.
        if (downloadingPosition >= 0) {
            adapter.notifyItemChanged(downloadingPosition);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == DecorateResources.ViewIds.iv_back) {
            onBackPressed();
        } else if (viewId == DecorateResources.ViewIds.empty_hint_tv) {
            // Tapping the empty hint retries the list request.
            requestData();
        }
    }

    @Override
    public void onTaskFailed(DialogHelper dialog, int jobId) {
        // The dialog reports a failed job by id: a list failure cancels the request and shows the
        // failed hint, while a download failure cancels the task and frees the slot.
        switch (jobId) {
            case JOB_LIST:
                if (null != httpRequest) {
                    httpRequest.cancelRequests(JOB_LIST);
                }
                showEmptyHint(DecorateResources.Ids.decorate_request_frame_failed);
                break;
            case JOB_DOWNLOAD:
                ToastUtil.show(this, DecorateResources.Ids.decorate_network_frame_download_failed);
                if (null != downloadTask) {
                    downloadTask.cancel();
                }
                downloadingPosition = -1;
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog stops both the list request and any download.
        if (null != httpRequest) {
            httpRequest.cancelRequests(JOB_LIST);
        }
        if (null != downloadTask) {
            downloadTask.cancel();
        }
        downloadingPosition = -1;
        // With no list shown yet, the empty hint appears, and tapping it retries.
        if (null == packData || null == packData.list || packData.list.isEmpty()) {
            showEmptyHint(DecorateResources.Ids.decorate_network_frame_empty_hint);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding work and drops both objects; any message still posted is dropped by
        // the handler, since the activity is finishing.
        if (null != httpRequest) {
            httpRequest.cancelRequests(JOB_LIST);
            httpRequest = null;
        }
        if (null != downloadTask) {
            downloadTask.cancel();
            downloadTask = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Messages are dropped once the activity is gone.
     */
    static class UiHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a closed activity alive.
         */
        private final WeakReference<MoreResActivity> activityRef;

        UiHandler(MoreResActivity activity) {
            this.activityRef = new WeakReference<MoreResActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MoreResActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The kind's loaded message is checked before the fixed codes; it means the folder
            // scan ended, so the list is requested next.
            if (msg.what == activity.getLoadedMessage()) {
                activity.requestData();
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    activity.updateAdapter();
                    break;
                case MSG_LOAD_EMPTY:
                    activity.showEmptyHint(DecorateResources.Ids.decorate_network_frame_empty_hint);
                    break;
                case MSG_DOWNLOAD_DONE:
                    // arg1 carries the downloaded code posted by onDownloadComplete.
                    activity.markDownloaded(msg.arg1);
                    activity.loadingDialog.dismissLoading();
                    break;
                case MSG_PROGRESS_UPDATE:
                    activity.refreshRow();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    // The slot is freed before refreshRow, so the whole grid is redrawn.
                    activity.downloadingPosition = -1;
                    activity.loadingDialog.dismissLoading();
                    ToastUtil.show(activity, DecorateResources.Ids.decorate_network_frame_download_failed);
                    activity.refreshRow();
                    break;
            }
        }
    }
}
