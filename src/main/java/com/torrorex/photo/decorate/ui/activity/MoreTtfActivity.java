/*
 * Lists the font packs of one sticker package in a grid and downloads the one the user taps. On
 * first resume TtfLoadThread gathers the codes of local fonts into downloadedIds. UiHandler's
 * reload message then calls requestData, which fetches the list online or from cache and passes it
 * through onSuccess to updateAdapter. Taps reach onItemAction, which either hands a font already
 * marked checked back to DecalsActivity or starts a DownloadTask whose callbacks post messages
 * that UiHandler applies to the list. A LoadingDialog covers network work, and its failure and
 * cancel callbacks stop that work.
 */
package com.torrorex.photo.decorate.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.NetworkUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.decorate.ui.dialog.DialogHelper;
import com.torrorex.photo.decorate.ui.dialog.LoadingDialog;
import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameDownloadAdapter;
import com.torrorex.photo.editor.ui.DecalsActivity;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.decorate.api.request.FlareRequest;
import com.torrorex.photo.sticker.api.ttf.StickerPackData;
import com.torrorex.photo.sticker.api.ttf.StickerRequest;
import com.torrorex.photo.sticker.manager.StickerManager;
import com.torrorex.photo.sticker.data.StickerRecord;
import com.torrorex.photo.sticker.ui.ResMgrActivity;
import com.gc.materialdesign.views.ButtonIcon;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多字体
 */

public class MoreTtfActivity extends BaseActivity
        implements DialogInterface.OnCancelListener, View.OnClickListener,
        DialogHelper.OnDialogListener, PhotoFrameDownloadAdapter.OnItemActionListener,
        DownloadTask.DownloadListener, HttpManager.ResponseListener {
    ButtonIcon backButton;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    TextView titleView;
    TextView emptyHintView;
    PhotoFrameDownloadAdapter adapter;
    /**
     * Codes of fonts found on the device; it stays null until a local load finds at least one, and
     * onResume treats null as "local data not loaded yet".
     */
    ArrayList<Integer> downloadedIds;

    private HttpManager httpRequest;
    private DownloadTask downloadTask;
    private LoadingDialog loadingDialog;
    /**
     * Pack list from the server or cache; once it is non-null, onResume no longer reloads
     * anything.
     */
    private StickerPackData stickerData;
    /**
     * While this is -1, onProgress and onDownloadError ignore their callbacks.
     */
    private int downloadingPosition = -1;//列表当前下载item index
    /**
     * onProgress sets this from the callback's id before checking the match; onDownloadError only
     * cleans up when it equals the tracked record's code.
     */
    int downloadingId = -1;//记录正在下载的id
    /**
     * TtfLoadThread replaces this wholesale with the list TtfDataSource returns.
     */
    List<StickerRecord> ttfList = new ArrayList<>();
    private static final int MSG_LOAD_EMPTY = 1111;
    private static final int MSG_LOAD_SUCCESS = 1112;
    public static final int MSG_DOWNLOAD_FAILED = 1113;
    public static final int MSG_DOWNLOAD_DONE = 1114;
    public static final int MSG_PROGRESS_UPDATE = 1115;
    /**
     * TtfLoadThread also sends this as the literal 1116 once local fonts are read.
     */
    private static final int MSG_RELOAD = 1116;
    private RelativeLayout rootLayout;
    private RelativeLayout titleLayout;
    private int stickerPackageId = 1;
    private String stickerName = "";

    /**
     * Created along with the activity, so its messages run on the activity's thread; background
     * loaders and download callbacks send their UI work through it.
     */
    UiHandler uiHandler = new UiHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DecorateResources.LayoutIds.decorate_activity_more_frame);
        Intent intent = getIntent();
        if (null != intent) {
            // The package id falls back to 1; the name may be null, and initViews then uses the
            // default title.
            stickerPackageId = intent.getIntExtra("DOWNLOADED_STICKER_PKG", 1);
            stickerName = intent.getStringExtra("DOWNLOADED_STICKER_NAME");
        }
        loadingDialog = new LoadingDialog(this);// 自定义loading
        // Must run after the extras are read, since the title depends on stickerName, and before
        // the layout manager and theme colors are applied, since both use the views found here.
        initViews();
        layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        applyThemeColors();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a pack list exists, resuming keeps it instead of fetching again.
        if (null != stickerData) {
        } else {
            if (downloadedIds == null) {
                // First resume: local fonts are read on a background thread, and its reload
                // message then triggers requestData, so the local ids are known before the list is
                // drawn.
                loadLocalData();
            } else {
                // Reached only after an earlier local load found fonts; an empty local result
                // leaves downloadedIds null, so the next resume loads locally again.
                requestData();
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(DecorateResources.ViewIds.layout_root);
        titleLayout = (RelativeLayout) findViewById(DecorateResources.ViewIds.title_layout);
        recyclerView = (RecyclerView) findViewById(DecorateResources.ViewIds.recyclerView);
        emptyHintView = (TextView) findViewById(DecorateResources.ViewIds.empty_hint_tv);
        titleView = (TextView) findViewById(DecorateResources.ViewIds.tv_title);
        backButton = (ButtonIcon) findViewById(DecorateResources.ViewIds.iv_back);
        backButton.setOnClickListener(this);
        emptyHintView.setOnClickListener(this);
        if (!TextUtils.isEmpty(stickerName)) {
            titleView.setText(stickerName);
        } else {
            titleView.setText(DecorateResources.Ids.decorate_frame_more);
        }
    }

    /**
     * 显示错误信息
     *
     * @param strId 信息字符串资源Id
     */
    private void showEmptyHint(int strId) {
        // Also closes any loading dialog; the hint stays clickable so that onClick can retry
        // through requestData.
        loadingDialog.dismissLoading();
        recyclerView.setVisibility(View.GONE);
        emptyHintView.setVisibility(View.VISIBLE);
        emptyHintView.setText(strId);
    }

    /**
     * 更新列表
     */
    private void updateAdapter() {
        loadingDialog.dismissLoading();
        // Three cases: with no adapter yet, one is built from stickerData.list with the local ids
        // preselected; an adapter that exists while the view has none only receives the new items;
        // an attached adapter is just told to redraw.
        if (null == recyclerView.getAdapter()) {//设置adapter
            if (null == adapter) {
                adapter = new PhotoFrameDownloadAdapter(
                        this, stickerData.list,
                        this
                );
                adapter.setSelectedIds(downloadedIds);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setItems(stickerData.list);
            }
        } else {//刷新列表
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 标记下载项
     *
     * @param resourceId 下载完成的resource ID
     */
    private void markDownloaded(int resourceId) {
        // Without a list there is nothing to mark, and the tracked download state is left
        // unchanged.
        if ((null == stickerData) || null == (stickerData.list) || stickerData.list.isEmpty()) {
            return;
        }
        for (StickerRecord entry : stickerData.list) {//把下载完成的那项标记为selected
            // Only the first record with that code is marked.
            if (entry.getCode() == resourceId) {
                entry.setChecked(true);
                break;
            }
        }
        // Only the tracked row is redrawn when it is known, otherwise the whole list is; the
        // tracking fields are then reset, so later progress callbacks are ignored.
        if (downloadingPosition >= 0) {
            adapter.notifyItemChanged(downloadingPosition);
        } else {
            adapter.notifyDataSetChanged();
        }
        downloadingPosition = -1;//重置下载项index
        downloadingId = -1;//记录正在下载的id
    }

    /**
     * 请求字体数据
     */
    private void requestData() {
        // The list area is shown again in case an earlier failure replaced it with the hint.
        recyclerView.setVisibility(View.VISIBLE);
        emptyHintView.setVisibility(View.GONE);
        StickerRequest request = new StickerRequest(this, stickerPackageId);
        if (NetworkUtils.isNetworkAvailable(this)) {//网络请求
            if (null == httpRequest) {
                httpRequest = new HttpManager();
                httpRequest.setListener(this);
            }
            loadingDialog.show(request.getRequestId(),
                    0, this, this);
            httpRequest.sendJsonRequest(request);
        } else {//从缓存中获取
            // Offline, the cached reply is used and fed through onSuccess in the same way as a
            // network reply.
            stickerData = request.loadCache();
            if (null == stickerData) {
                showEmptyHint(DecorateResources.Ids.decorate_network_error);
            } else {
                onSuccess(request.getRequestId(), stickerData);
            }
        }
    }

    @Override
    public void onItemSelected(int position, StickerRecord record) {
        onItemAction(position, record);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == DecorateResources.ViewIds.iv_back) {
            onBackPressed();
        } else if (viewId == DecorateResources.ViewIds.empty_hint_tv) {
            // Tapping the empty hint retries the request.
            requestData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemAction(int position, StickerRecord record) {
        // A null record gets the same toast as a record without a thumb path.
        if (null == record) {
            ToastUtil.show(this, DecorateResources.Ids.decorate_network_frame_resource_destroyed);
        } else {
            // A checked record is picked rather than downloaded: this screen and ResMgrActivity
            // are closed, and the code is left in DecalsActivity.selectedId.
            if (record.isChecked()) {
                finish();
                DecalsActivity.selectedId = String.valueOf(record.getCode());
                ResMgrActivity.finishInstance();
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                if (!TextUtils.isEmpty(record.getThumbPath())) {
                    if (null == downloadTask) {
                        downloadTask = new DownloadTask();
                        downloadTask.setListener(this);
                    }
                    loadingDialog.show(getString(DecorateResources.Ids.decorate_down_loading), //标题
                            801,//下载作业Id
                            60000,//timeout in millseconds
                            this, this);
                    String filePath = record.getThumbPath();

                    // Extension rule: .ttf is kept when the path ends with it in any case,
                    // otherwise everything from the last dot is taken. For example, fonts/a.TTF
                    // gives .ttf and fonts/a.otf gives .otf, while a path with no dot past index 0
                    // keeps .ttf.
                    String fileExt = ".ttf";
                    if (!TextUtils.isEmpty(filePath)) {
                        if (!filePath.toLowerCase().endsWith(fileExt)) {
                            int dotIndex = filePath.lastIndexOf(".");
                            if (dotIndex > 0) {
                                fileExt = filePath.substring(dotIndex);
                            }
                        }
                    }
                    StringBuilder fileName = new StringBuilder();
                    // The local target is <effect directory>/<code>_<index><ext>, so code 12,
                    // index 3 and .ttf give .../12_3.ttf; it is stored in the record's url so that
                    // onDownloadError can delete a partial file.
                    fileName.append(EffectStorage.getDirectory(context)).append("/").append(record.getCode())
                            .append("_").append(record.getIndex()).append(fileExt);
                    record.setUrl(fileName.toString());
                    downloadTask.download(record.getCode(), record.getThumbPath(), record.getUrl());
                    // Set once the download has started; the progress and error callbacks use it
                    // to find the row.
                    downloadingPosition = position;
                } else {
                    ToastUtil.show(this, DecorateResources.Ids.decorate_network_frame_resource_destroyed);
                }
                // Alongside the download, a FlareRequest for the code goes out through the shared
                // HttpManager; its reply reaches onSuccess and onFailure, which act only on
                // request id 800.
                if (!TextUtils.isEmpty(record.getThumbPath())) {
                    FlareRequest request = new FlareRequest(this, record.getCode(), "flare");
                    if (null == httpRequest) {
                        httpRequest = new HttpManager();
                        httpRequest.setListener(this);
                    }
                    httpRequest.sendJsonRequest(request);
                }
            } else {
                ToastUtil.show(this, DecorateResources.Ids.decorate_network_error);
            }
        }
    }

    @Override
    public void onFailure(int requestId) {
        if (requestId == 800) {
            // Posted rather than handled inline, so the empty hint is set on the handler's thread.
            uiHandler.sendEmptyMessage(MSG_LOAD_EMPTY);
        }
    }

    @Override
    public void onSuccess(int requestId, ApiResponse response) {
        if (requestId == 800) {
            // A missing reply or a code other than 200 takes the failure path; on success the
            // reply is cast to StickerPackData and drawing is handed to UiHandler.
            if (null == response || response.code != 200) {
                onFailure(requestId);
                return;
            }
            stickerData = (StickerPackData) response;
            uiHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }
    }

    @Override
    public void onTaskFailed(DialogHelper dialog, int jobId) {
        // Called when the loading dialog reports a failed job: 800 is the request whose reply
        // fills stickerData, and 801 is the download job started in onItemAction.
        switch (jobId) {
            case 800:
                ToastUtil.show(this, DecorateResources.Ids.decorate_request_frame_failed);
                if (null != httpRequest) {
                    httpRequest.cancelRequests(800);
                }
                showEmptyHint(DecorateResources.Ids.decorate_request_frame_failed);
                break;
            case 801:
                ToastUtil.show(this, DecorateResources.Ids.decorate_network_frame_download_failed);
                if (null != downloadTask) {
                    downloadTask.cancel();
                }
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A cancelled dialog stops both the list request and any download. A list that is already
        // held but has no adapter yet is then shown; with no list, the empty hint appears instead.
        if (null != httpRequest) {
            httpRequest.cancelRequests(800);
        }
        if (null != downloadTask) {
            downloadTask.cancel();
        }
        if ((null != stickerData) && (null != stickerData.list) && !stickerData.list.isEmpty()) {
            if (null == adapter) {//列表初始化
                adapter = new PhotoFrameDownloadAdapter(
                        this, stickerData.list,
                        this);
                adapter.setSelectedIds(downloadedIds);
                recyclerView.setAdapter(adapter);
            }
        } else {
            showEmptyHint(DecorateResources.Ids.decorate_network_frame_empty_hint);
        }
    }

    @Override
    public void onProgress(int getStickerPackageId, long doneCount, long totalCount) {
        if ((null == stickerData) || (null == stickerData.list) || -1 == (downloadingPosition)) {
            return;
        }
        StickerRecord s = stickerData.list.get(downloadingPosition);
        if (null == s) {
            return;
        }
        // The callback's id is recorded before the match check, so onDownloadError later compares
        // against the last id that reported progress.
        downloadingId = getStickerPackageId;
        if (s.getCode() != getStickerPackageId) {
            return;
        }
        // Percent done uses integer division, so 512 of 2048 gives 25; an unknown total of 0 gives
        // 0 instead of dividing by zero.
        s.setProgress(totalCount > 0 ? doneCount * 100 / totalCount : 0L);
        uiHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
    }

    @Override
    public void onDownloadComplete(int getStickerPackageId, String path) {
        // Marks DecalsActivity and StickerManager as changed, then passes the id to UiHandler in
        // arg1 so that markDownloaded runs on the handler's thread.
        DecalsActivity.needRefresh = true;
        recordDownloadId(getStickerPackageId);
        StickerManager.setLocalChanged(true);
        StickerManager.setListChanged(true);
        Message msg = uiHandler.obtainMessage(MSG_DOWNLOAD_DONE, getStickerPackageId, 0);
        uiHandler.sendMessage(msg);
    }

    @Override
    public void onDownloadError(int getStickerPackageId, DownloadTask.DownloadError err) {
        if ((null == stickerData) || (null == stickerData.list) || -1 == (downloadingPosition)) {
            return;
        }
        StickerRecord s = stickerData.list.get(downloadingPosition);
        if (null == s) {
            return;
        }
        // Cleanup happens only when the tracked row's code equals the id last seen in onProgress;
        // the failure message is posted either way.
        if (s.getCode() == downloadingId) {
            s.setProgress(0L);
            //Delete local files if download failed
            File file = new File(s.getUrl());
            if (file.exists()) {
                file.delete();
            }
        }
        uiHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
    }


    @Override
    protected void onDestroy() {
        // Stops outstanding work and drops pending messages; clearing the weak reference makes
        // UiHandler ignore anything posted later, such as a TtfLoadThread that finishes after
        // destroy.
        if (null != httpRequest) {
            httpRequest.cancelRequests(800);
            httpRequest = null;
        }
        if (null != downloadTask) {
            downloadTask.cancel();
            downloadTask = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.activityRef.clear();
        super.onDestroy();
    }

    private void loadLocalData() {
        // Cleared here, then replaced on the loader thread.
        ttfList.clear();
        new TtfLoadThread(this).start();
    }

    private void recordDownloadId(int stickWarePackageId) {
        HashMap<String, String> ttfMap = new HashMap<String, String>();
        ttfMap.put("download_ttf_id", stickWarePackageId + "");
        Context appContext = context;
    }

    /**
     * Applies the dark theme colors; initViews must already have found the views.
     */
    private void applyThemeColors() {
        backButton.setDrawableIcon(getResources().getDrawable(DecorateResources.Drawable2.black_btn_back));
        rootLayout.setBackgroundColor(context.getResources().getColor(DecorateResources.Color2.decorate_black));
        titleLayout.setBackgroundColor(context.getResources().getColor(DecorateResources.Color2.theme_bar_black));
        titleView.setTextColor(context.getResources().getColor(DecorateResources.Color2.theme_txt_common_black));
        emptyHintView.setTextColor(context.getResources().getColor(DecorateResources.Color2.theme_txt_common_black));

    }

    /**
     * Handles results on the activity's thread; every case is skipped once the weak reference is
     * empty.
     */
    class UiHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public UiHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null != activityRef && null != activityRef.get()) {
                switch (msg.what) {
                    case MSG_LOAD_SUCCESS: {
                        updateAdapter();
                        break;
                    }
                    case MSG_LOAD_EMPTY: {
                        showEmptyHint(DecorateResources.Ids.decorate_network_texture_empty_hint);
                        break;
                    }
                    case MSG_DOWNLOAD_DONE: {
                        // arg1 carries the completed download id from onDownloadComplete.
                        markDownloaded(msg.arg1);
                        loadingDialog.dismissLoading();
                        break;
                    }
                    case MSG_PROGRESS_UPDATE: {
                        if (downloadingPosition >= 0) {
                            adapter.notifyItemChanged(downloadingPosition);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                    //下载失败
                    case MSG_DOWNLOAD_FAILED: {
                        loadingDialog.dismissLoading();
                        ToastUtil.show(MoreTtfActivity.this,
                                DecorateResources.Ids.decorate_network_frame_download_failed);
                        break;
                    }
                    case MSG_RELOAD: {
                        requestData();
                        break;
                    }
                }
            }
        }
    }
}
