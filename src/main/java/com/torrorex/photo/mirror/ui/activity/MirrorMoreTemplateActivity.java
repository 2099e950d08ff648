/*
 * Shows a three-column grid of downloadable templates and lets the user download one or pick one
 * already saved. Templates are fetched over the network through HttpManager, or read from the
 * request's cache when offline. A chosen template is downloaded through DownloadTask and unzipped.
 * Network and download callbacks post messages to TemplateHandler, which updates the UI.
 * templateResult, adapter, pendingPosition and hasDownloaded hold the state shared across these
 * steps. Leaving the screen returns RESULT_OK with a flag telling whether anything was downloaded.
 */
package com.torrorex.photo.mirror.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.collage.util.ZipUtil;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.dialog.LoadingDialog;
import com.torrorex.photo.editor.util.NetworkUtils;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.mirror.model.Template;
import com.torrorex.photo.mirror.net.TemplateRequest;
import com.torrorex.photo.mirror.net.TemplateResult;
import com.torrorex.photo.mirror.ui.adapter.TemplateAdapter;
import com.gc.materialdesign.views.ButtonIcon;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 网络相框下载界面
 */
public class MirrorMoreTemplateActivity extends BaseCollageActivity implements DialogInterface.OnCancelListener, View.OnClickListener, DownloadTask.DownloadListener, HttpManager.ResponseListener, TemplateAdapter.TemplateItemListener, LoadingDialog.TimeoutListener {

    /**
     * Intent extra keys read in onCreate: the IDs of templates already downloaded, the grid count
     * and the template category sent with the request.
     */
    public final static String EXTRA_TEMPLATE_ID_LIST = "downloaded_template_id_list";
    public final static String EXTRA_GRID_COUNT = "downloaded_template_grid_count";
    public final static String EXTRA_TEMPLATE_CID = "downloaded_template_cid";


    /**
     * Message codes for TemplateHandler, numbered one after another from 1024 up to 1027.
     */
    private final static int MSG_EMPTY_HINT = 1024;
    private final static int MSG_LOAD_SUCCESS = MSG_EMPTY_HINT + 1;
    private final static int MSG_DOWNLOAD_FAILED = MSG_LOAD_SUCCESS + 1;
    private final static int MSG_TEMPLATE_DOWNLOADED = MSG_DOWNLOAD_FAILED + 1;

    /**
     * Created while the activity is constructed, so it handles messages on the thread that builds
     * the activity.
     */
    private TemplateHandler handler = new TemplateHandler(this);

    /**
     * Last template list received, from the server or the cache. Null until a load succeeds;
     * showEmptyHint, markDownloaded and onCancel all check it.
     */
    private TemplateResult templateResult;
    private HttpManager templateRequest;
    private DialogManager progressHelper;
    private DownloadTask downloader;
    RecyclerView.LayoutManager layoutManager;
    private TemplateAdapter adapter;
    LinearLayout titleLayout;
    RelativeLayout rootLayout;
    RecyclerView recyclerView;
    TextView emptyHintView, titleView;
    ButtonIcon backButton;

    /**
     * The field value of 0 is replaced in onCreate, where the extra defaults to 2 if it is absent.
     */
    private int gridCount = 0;
    private int templateCid = 1;
    private ArrayList<Integer> downloadedIds;
    /**
     * Grid position of the template being downloaded, or -1 when none is pending.
     */
    private int pendingPosition = -1;
    /**
     * Set after a successful unzip and sent back to the caller by onBackPressed.
     */
    private boolean hasDownloaded = false;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_33);
        // Runs on every resume, so the black back icon replaces the one set in onCreate.
        applyBlackTheme();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.collage_activity_more_template_layout);
        downloadedIds = getIntent().getIntegerArrayListExtra(EXTRA_TEMPLATE_ID_LIST);
        gridCount = getIntent().getIntExtra(EXTRA_GRID_COUNT, 2);
        templateCid = getIntent().getIntExtra(EXTRA_TEMPLATE_CID, 1);
        progressHelper = new DialogManager(this);
        // Must run before the layout manager, title and icon are set, because it fills the view
        // fields those steps use.
        initViews();
        layoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(layoutManager);
        titleView.setText(ResourceIds.Strings.collage_template_more);
        backButton.setDrawableIcon(getResources().getDrawable(ResourceIds.Drawable2.btn_back_selector));
        // Runs last, because it changes the visibility of views found by initViews.
        loadTemplates();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(ResourceIds.Id2.layout_root_collage_more);
        titleLayout = (LinearLayout) findViewById(ResourceIds.Id2.title_layout);
        recyclerView = (RecyclerView) findViewById(ResourceIds.Id2.recyclerView);
        emptyHintView = (TextView) findViewById(ResourceIds.Id2.empty_hint_tv);
        titleView = (TextView) findViewById(ResourceIds.Id2.tv_title);
        backButton = (ButtonIcon) findViewById(ResourceIds.Id2.iv_left);
        backButton.setOnClickListener(this);
        emptyHintView.setOnClickListener(this);
    }

    /**
     * 加载模板
     */
    private void loadTemplates() {

        // Shows the list again, so a retry started by tapping the empty hint starts from a clean
        // state.
        recyclerView.setVisibility(View.VISIBLE);
        emptyHintView.setVisibility(View.GONE);

        TemplateRequest request = new TemplateRequest(this, templateCid, gridCount, downloadedIds);
        if (NetworkUtils.isNetworkConnected(this)) {
            // The HttpManager is created once and reused for later loads, such as retries.
            if (templateRequest == null) {
                templateRequest = new HttpManager();
                templateRequest.setResponseListener(this);
            }
            // The activity is passed as both the cancel listener and the timeout listener, so
            // onCancel and onTimeout handle this dialog.
            progressHelper.showLoadingWithStyle(null, request.getRequestId(), 0, this, this);
            templateRequest.execute(request);
        } else {
            // 无网络时使用缓存的模板
            templateResult = request.getCachedResult();
            // When offline and nothing is cached, only the network-error hint is shown. A cached
            // result goes through onSuccess, which accepts it only for request id 101 with code
            // 200.
            if (templateResult == null) {
                showEmptyHint(ResourceIds.Strings.collage_network_error);
            } else {
                onSuccess(request.getRequestId(), templateResult);
            }
        }
    }

    private void showEmptyHint(int resId) {
        progressHelper.hideLoading();
        // The hint replaces the list only when there is no template to show. If a list is already
        // loaded, it stays and only the loading dialog is closed.
        if (templateResult == null || templateResult.templates == null || templateResult.templates.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyHintView.setVisibility(View.VISIBLE);
            emptyHintView.setText(resId);
        }
    }

    private void refreshAdapter() {
        progressHelper.hideLoading();
        // No adapter on the view: build one, tagged with the downloaded IDs, or hand the new list
        // to the existing adapter. An adapter already attached only needs to be told the data
        // changed.
        if (recyclerView.getAdapter() == null) {
            if (adapter == null) {
                adapter = new TemplateAdapter(context, templateResult.templates, this);
                adapter.setDownloadedIds(downloadedIds);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setTemplates(templateResult.templates);
            }
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void markDownloaded(int id) {
        // With no list loaded, there is nothing to mark and no adapter to refresh.
        if (templateResult == null || templateResult.templates == null || templateResult.templates.isEmpty()) {
            return;
        }
        // Only the first template with a matching id is flagged.
        for (Template template : templateResult.templates) {
            if (template.id == id) {
                template.downloaded = true;
                break;
            }
        }
        // Redraws just the tapped row when its position is known, and the whole grid otherwise.
        // Then clears the pending position.
        if (pendingPosition >= 0) {
            adapter.notifyItemChanged(pendingPosition);
        } else {
            adapter.notifyDataSetChanged();
        }

        pendingPosition = -1;
    }

    @Override
    public void onClick(View v) {

        // The back button returns the result. Tapping the empty hint retries the load.
        if (v.getId() == ResourceIds.Id2.iv_left) {
            onBackPressed();
        } else if (v.getId() == ResourceIds.Id2.empty_hint_tv) {
            loadTemplates();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Tells the caller whether any template was saved while this screen was open.
        intent.putExtra("has_download_template", hasDownloaded);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onFailure(int requestId) {
        handler.sendEmptyMessage(MSG_EMPTY_HINT);
    }

    @Override
    public void onSuccess(int requestId, ApiResponse response) {

        // Only request id 101 is handled. A null response or a code other than 200 goes through
        // onFailure. Otherwise the response is cast to TemplateResult and stored before the
        // message is posted, so refreshAdapter reads the new list.
        if (requestId == 101) {
            if (response == null || response.code != 200) {
                onFailure(requestId);
            } else {
                templateResult = (TemplateResult) response;
                handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        }
    }

    @Override
    public void onTimeout(LoadingDialog dialog, int action) {

        // Action 100 is the value onItemLongPressed passes when it shows the download dialog.
        // Action 101 matches the id onSuccess and the cancel calls use for the template request.
        switch (action) {
            case 100:
                Toast.makeText(this, ResourceIds.Strings.collage_network_template_download_failed, Toast.LENGTH_SHORT).show();
                if (downloader != null) {
                    downloader.cancel();
                }
                break;
            case 101:
                Toast.makeText(this, ResourceIds.Strings.collage_network_template_empty_hint, Toast.LENGTH_SHORT).show();
                if (templateRequest != null) {
                    templateRequest.cancelRequests(101);
                }
                // Still shows the list if one was loaded earlier, because showEmptyHint only swaps
                // to the hint when the list is empty.
                showEmptyHint(ResourceIds.Strings.collage_network_template_empty_hint);
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 模板请求被取消
        if (templateRequest != null) {
            // Stops both the list request and any download, since the same cancel listener is used
            // for both dialogs.
            templateRequest.cancelRequests(101);
        }
        if (downloader != null) {
            downloader.cancel();
        }

        // 刷新界面
        if (templateResult == null || templateResult.templates == null || templateResult.templates.isEmpty()) {
            // If a list was loaded but no adapter was ever created, one is attached here so the
            // loaded templates still appear.
            showEmptyHint(ResourceIds.Strings.collage_network_template_empty_hint);
        } else {
            // 如果之前没有加载成功，更新界面
            if (adapter == null) {
                adapter = new TemplateAdapter(this, templateResult.templates, this);
                adapter.setDownloadedIds(downloadedIds);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onItemSelected(final int position, final Template template) {
        // A tap is handled the same way as a long press.
        onItemLongPressed(position, template);
    }

    @Override
    public void onItemLongPressed(int position, Template template) {

        if (template == null) {
            ToastUtil.show(this, ResourceIds.Strings.collage_network_frame_resource_destroyed);
            return;
        }

        // A downloaded template is stored in MirrorActivity.sharedTemplate and the screen closes.
        // A template with a URL is downloaded. A template with neither gets the resource-missing
        // toast.
        if (template.downloaded) {
            // 模板已经下载
            MirrorActivity.sharedTemplate = template;
            onBackPressed();
        } else if (!TextUtils.isEmpty(template.downloadUrl)) {
            // 模板没有被下载，尝试下载
            if (downloader == null) {
                // The DownloadTask is created once with this activity as its listener and reused
                // for later downloads.
                downloader = new DownloadTask();
                downloader.setListener(this);
            }

            progressHelper.showLoadingWithStyle(getString(ResourceIds.Strings.collage_down_loading), 100, 60000, this, this);
            downloader.download(template.id, template.downloadUrl, PathUtils.getTemplatePath(this, template.id));
            // Set after the download starts. onDownloadError resets it to -1, and markDownloaded
            // clears it after use.
            pendingPosition = position;
        } else {
            // 模板没有被下载，并且下载链接不存在
            ToastUtil.show(this, ResourceIds.Strings.collage_network_frame_resource_destroyed);
        }
    }

    @Override
    public void onDownloadComplete(int id, String savePath) {
        // The download counts as successful only if the archive also unzips.
        boolean success = saveTemplateFile(id, savePath);

        if (success) {
            hasDownloaded = true;
            // The template id travels in arg1, so markDownloaded knows which entry to flag.
            Message msg = handler.obtainMessage(MSG_TEMPLATE_DOWNLOADED, id, 0);
            handler.sendMessage(msg);
        } else {
            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
        }
    }

    @Override
    public void onProgress(int id, long total, long downloaded) {

    }

    @Override
    public void onDownloadError(int id, DownloadTask.DownloadError error) {
        // Clears the pending position so a later full refresh is not tied to a failed row.
        pendingPosition = -1;
        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
    }

    /**
     * 保存模板
     *
     * @param id
     * @param resultPath
     * @return
     */
    private boolean saveTemplateFile(int id, String resultPath) {
        File file = new File(resultPath);
        boolean success = false;
        try {
            success = ZipUtil.unzip(resultPath, file.getParent(), id, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }


    @Override
    protected void onDestroy() {
        // Cancels request 101 and any download, then drops the references so no callback reaches
        // the destroyed activity through them.
        if (templateRequest != null) {
            templateRequest.cancelRequests(101);
            templateRequest = null;
        }
        if (downloader != null) {
            downloader.cancel();
            downloader = null;
        }

        super.onDestroy();
    }

    /**
     * Recolors the background, title bar, title text and empty hint, and swaps in the black back
     * icon.
     */
    private void applyBlackTheme() {
        //背景 title
        rootLayout.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.theme_root_background_black));
        titleLayout.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.theme_bar_black));
        //文字
        titleView.setTextColor(context.getResources().getColor(ResourceIds.Color2.theme_txt_common_black));
        //返回符号
        backButton.setDrawableIcon(getResources().getDrawable(ResourceIds.Drawable2.black_btn_back));
        emptyHintView.setTextColor(context.getResources().getColor(ResourceIds.Color2.theme_txt_common_black));
    }

    /**
     * 模板相关的Handler
     */
    private class TemplateHandler extends Handler {
        /**
         * Held weakly so the handler does not keep the activity reachable.
         */
        private WeakReference<Activity> activityRef;

        public TemplateHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are ignored once the activity has been collected.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    refreshAdapter();
                    break;

                case MSG_EMPTY_HINT:
                    showEmptyHint(ResourceIds.Strings.collage_network_template_empty_hint);
                    break;

                case MSG_DOWNLOAD_FAILED:
                    progressHelper.hideLoading();
                    ToastUtil.show(MirrorMoreTemplateActivity.this, ResourceIds.Strings.collage_network_template_download_failed);
                    break;

                case MSG_TEMPLATE_DOWNLOADED:

                    // Flags the template first, then closes the loading dialog opened for the
                    // download.
                    markDownloaded(msg.arg1);
                    progressHelper.hideLoading();
                    break;
            }
        }
    }
}
