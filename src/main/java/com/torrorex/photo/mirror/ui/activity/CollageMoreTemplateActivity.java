/*
 * Screen that lists downloadable collage templates in a three-column grid and downloads the one
 * the user picks. On create it reads the ids already downloaded, the grid count and the cid from
 * the intent. It then fetches the list through HttpManager, or from the request's cache when
 * offline. Network and download callbacks only post messages to MessageHandler, which does the
 * view work: it shows the grid, or an empty hint that can be tapped to retry. Tapping an item that
 * is not downloaded fetches and unzips it, then marks it. Tapping a downloaded item stores it in
 * CollageActivity.currentTemplateCache and closes the screen, reporting through the result whether
 * anything was downloaded.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.collage.util.ZipUtil;
import com.torrorex.photo.collagewiz.ui.activity.CollageActivity;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.torrorex.photo.editor.dialog.LoadingDialog;
import com.torrorex.photo.editor.util.NetworkUtils;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.mirror.net.TemplateDownloadRequest;
import com.torrorex.photo.mirror.net.TemplateRequest;
import com.torrorex.photo.mirror.net.TemplateResult;
import com.torrorex.photo.mirror.ui.adapter.TemplateAdapter;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CollageMoreTemplateActivity extends BaseCollageActivity implements DialogInterface.OnCancelListener,
        View.OnClickListener, DownloadTask.DownloadListener, HttpManager.ResponseListener, TemplateAdapter.TemplateItemListener,LoadingDialog.TimeoutListener {
    public static final String DOWNLOADED_TEMPLATE_ID_LIST = "downloaded_template_id_list";
    public static final String DOWNLOADED_TEMPLATE_GRID_COUNT = "downloaded_template_grid_count";
    public static final String DOWNLOADED_TEMPLATE_CID = "downloaded_template_cid";
    /**
     * These are the message codes handled by MessageHandler; each callback posts one of them so
     * the views are only touched in handleMessage.
     */
    private static final int MSG_LOAD_FAILED = 1024;
    private static final int MSG_LOAD_SUCCESS = 1025;
    private static final int MSG_DOWNLOAD_FAILED = 1026;
    private static final int MSG_DOWNLOAD_SUCCESS = 1027;
    private DialogManager progressHelper;
    /**
     * The handler is created with the no-argument Handler constructor in a field initializer, so
     * it is bound to the thread that builds the activity and its messages run there.
     */
    private MessageHandler handler = new MessageHandler(this);
    private HttpManager httpManager;
    private DownloadTask downloadTask;
    private TemplateAdapter adapter;

    /**
     * These are the ids passed in by the caller; the field is null when the extra is absent, which
     * TemplateAdapter tolerates.
     */
    private ArrayList<Integer> downloadedIds;
    private int gridCount = 0;
    private int cid = 1;
    private TemplateResult templateResult;
    /**
     * Adapter position of the item being downloaded, or -1 when there is none; it lets
     * markDownloaded refresh just that cell.
     */
    private int pendingPosition = -1;
    /**
     * Set after the first successful unzip and returned to the caller as has_download_template.
     */
    private boolean hasDownloaded = false;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_32);
        // The theme is re-applied on every resume, which relies on initViews having run in
        // onCreate.
        applyTheme();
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
        downloadedIds = getIntent().getIntegerArrayListExtra(DOWNLOADED_TEMPLATE_ID_LIST);
        // When the extras are missing, the grid count defaults to 2 and the cid to 1.
        gridCount = getIntent().getIntExtra(DOWNLOADED_TEMPLATE_GRID_COUNT, 2);
        cid = getIntent().getIntExtra(DOWNLOADED_TEMPLATE_CID, 1);
        progressHelper = new DialogManager(this);

        // This must run before the lines below, which use the views it looks up.
        initViews();


        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        titleView.setText(ResourceIds.Strings.collage_template_more);
        backView.setImageResource(ResourceIds.Drawable2.btn_back_selector);
        loadTemplates();
    }

    RecyclerView.LayoutManager layoutManager;
    RelativeLayout rootLayout;
    LinearLayout titleLayout;
    RecyclerView recyclerView;
    TextView emptyHintView;
    TextView titleView;
    ImageView backView;

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(ResourceIds.Id2.layout_root_collage_more);
        titleLayout = (LinearLayout) findViewById(ResourceIds.Id2.title_layout);
        recyclerView = (RecyclerView) findViewById(ResourceIds.Id2.recyclerView);
        emptyHintView = (TextView) findViewById(ResourceIds.Id2.empty_hint_tv);
        titleView = (TextView) findViewById(ResourceIds.Id2.tv_title);
        backView = (ImageView) findViewById(ResourceIds.Id2.iv_left);
        backView.setOnClickListener(this);
        emptyHintView.setOnClickListener(this);
    }

    private void loadTemplates() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyHintView.setVisibility(View.GONE);
        // The request is built in both branches because the offline path reads its cache and its
        // request id.
        TemplateRequest request = new TemplateRequest(this, cid, gridCount, downloadedIds);
        if (NetworkUtils.isNetworkConnected(this)) {
            if (httpManager == null) {
                httpManager = new HttpManager();
                httpManager.setResponseListener(this);
            }
            // The dialog carries the request's id, which onTimeout switches on; the activity
            // receives both the cancel and the timeout callbacks.
            progressHelper.showLoadingWithStyle(null, request.getRequestId(), 0, this, this);
            httpManager.sendRequest(request);
        } else {
            // offline: fall back to the cached result
            templateResult = request.getCachedResult();
            if (templateResult == null) {
                showEmptyHint(ResourceIds.Strings.collage_network_error);
            } else {
                // This reuses the network success path, so a cached result is still checked for
                // code 200 and shown through the handler.
                onSuccess(request.getRequestId(), templateResult);
            }
        }
    }

    /**
     * Hides the dialog, but swaps the grid for the hint text only when there are no templates;
     * with templates already held, the grid stays as it is.
     */
    private void showEmptyHint(int resId) {
        progressHelper.hideLoading();
        if (templateResult == null || templateResult.templates == null || templateResult.templates.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyHintView.setVisibility(View.VISIBLE);
            emptyHintView.setText(resId);
        }
    }

    /**
     * There are three cases: with no adapter yet, one is created that shares the
     * templateResult.templates list; an existing adapter that is not attached gets the new
     * templates; an attached adapter is just told to redraw.
     */
    private void showTemplates() {
        progressHelper.hideLoading();

        if (recyclerView.getAdapter() == null) {
            if (adapter == null) {
                adapter = new TemplateAdapter(this, templateResult.templates, this);
                adapter.setDownloadedIds(downloadedIds);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setTemplates(templateResult.templates);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Flags the matching template as downloaded, then refreshes one cell when a pending position
     * is known, or the whole grid otherwise. For example, a download started from position 4
     * leaves pendingPosition at 4, so only item 4 is rebound and shows its download view;
     * afterwards pendingPosition is back to -1.
     */
    private void markDownloaded(int id) {
        if (templateResult == null || templateResult.templates == null || templateResult.templates.isEmpty()) {
            return;
        }

        for (com.torrorex.photo.mirror.model.Template template : templateResult.templates) {
            if (template.id == id) {
                template.downloaded = true;
                break;
            }
        }

        if (pendingPosition >= 0) {
            adapter.notifyItemChanged(pendingPosition);
        } else {
            adapter.notifyDataSetChanged();
        }
        pendingPosition = -1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id2.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id2.empty_hint_tv) {
            // Tapping the empty hint retries the load.
            loadTemplates();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller learns whether any template was unpacked on this screen.
        Intent data = new Intent();
        data.putExtra("has_download_template", hasDownloaded);
        setResult(Activity.RESULT_OK, data);

        finish();
        super.onBackPressed();
    }

    @Override
    public void onFailure(int requestId) {
        handler.sendEmptyMessage(MSG_LOAD_FAILED);
    }

    @Override
    public void onSuccess(int requestId, ApiResponse apiResponse) {
        // Only request id 101 is handled; a null response or any code other than 200 is treated as
        // a failure.
        if (requestId == 101) {
            if (apiResponse == null || apiResponse.code != 200) {
                onFailure(requestId);
            } else {
                templateResult = (TemplateResult) apiResponse;
                // The view work is left to the handler rather than done in this callback.
                handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        }
    }

    @Override
    public void onTimeout(LoadingDialog dialog, int requestId) {
        switch (requestId) {
            // 100 is the download dialog's id, so the running download is abandoned.
            case 100:
                Toast.makeText(this, ResourceIds.Strings.collage_network_template_download_failed, Toast.LENGTH_SHORT).show();
                if (downloadTask != null)
                    downloadTask.cancel();
                break;
            // 101 is the list request's id; the request is cancelled and the empty hint is shown
            // if nothing is loaded yet.
            case 101:
                Toast.makeText(this, ResourceIds.Strings.collage_network_template_empty_hint, Toast.LENGTH_SHORT).show();
                if (httpManager != null)
                    httpManager.cancelRequests(101);

                showEmptyHint(ResourceIds.Strings.collage_network_template_empty_hint);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (httpManager != null)
            httpManager.cancelRequests(101);
        if (downloadTask != null)
            downloadTask.cancel();
        // After cancelling, a list already held stays usable; the hint appears only when there is
        // no list.
        if (templateResult == null || templateResult.templates == null || templateResult.templates.isEmpty()) {
            showEmptyHint(ResourceIds.Strings.collage_network_template_empty_hint);
        } else {
            //显示本地已有的数据
            if (adapter == null) {
                adapter = new TemplateAdapter(this, templateResult.templates, this);
                adapter.setDownloadedIds(downloadedIds);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onItemSelected(int position, com.torrorex.photo.mirror.model.Template template) {
        // A tap on the thumbnail takes the same path as a tap on the download view.
        onItemLongPressed(position, template);
    }

    @Override
    public void onItemLongPressed(int position, com.torrorex.photo.mirror.model.Template template) {
        if (template == null) {
            ToastUtil.show(this, ResourceIds.Strings.collage_network_frame_resource_destroyed);
            return;
        }
        // An already downloaded template is handed to the collage or picture-in-picture screen
        // through a static field, and the screen closes.
        if (template.downloaded) {
            CollageActivity.currentTemplateCache = template;
            onBackPressed();
            return;
        }
        // Only a template with a download URL can be fetched. The file goes to the template path
        // for its id, and the dialog uses id 100 so that onTimeout cancels this download.
        if (!TextUtils.isEmpty(template.downloadUrl)) {
            //download
            if (downloadTask == null) {
                downloadTask = new DownloadTask();
                downloadTask.setListener(this);
            }
            progressHelper.showLoadingWithStyle(getString(ResourceIds.Strings.collage_down_loading), 100, 60000, this, this);
            downloadTask.download(template.id, template.downloadUrl, PathUtils.getTemplatePath(this, template.id));
            // Remembered so that markDownloaded can refresh only this cell when the download ends.
            pendingPosition = position;
        } else {
            ToastUtil.show(this, ResourceIds.Strings.collage_network_frame_resource_destroyed);
        }

        // A TemplateDownloadRequest for the same id goes out alongside the file download, through
        // the same HttpManager and response listener.
        if (!TextUtils.isEmpty(template.downloadUrl)) {
            TemplateDownloadRequest request = new TemplateDownloadRequest(this, template.id,"puzzle");
            if (httpManager == null) {
                httpManager = new HttpManager();
                httpManager.setResponseListener(this);
            }
            httpManager.sendRequest(request);
        }
    }

    @Override
    public void onDownloadComplete(int id, String path) {
        // The file counts as downloaded only if it unzips; the template id travels in arg1 of the
        // success message.
        if (saveTemplate(id, path)) {
            hasDownloaded = true;
            Message message = handler.obtainMessage(MSG_DOWNLOAD_SUCCESS, id, 0);
            handler.sendMessage(message);
        } else {
            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
        }
    }

    @Override
    public void onProgress(int id, long cur, long total) {

    }

    @Override
    public void onDownloadError(int id, DownloadTask.DownloadError error) {
        // Clears the pending cell, since no success message will arrive for it.
        pendingPosition = -1;
        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
    }

    private boolean saveTemplate(int id, String path) {
        boolean success = false;
        File source = new File(path);
        try {
            // The archive is unpacked into its own parent directory; any exception leaves success
            // false, which leads to the download-failed message.
            success = ZipUtil.unzip(path, source.getParent(), id, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }



    @Override
    protected void onDestroy() {
        // Cancels the list request and any running download before the screen is destroyed, and
        // drops both references.
        if (httpManager != null) {
            httpManager.cancelRequests(101);
            httpManager = null;
        }
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        super.onDestroy();
    }

    private void applyTheme() {
        rootLayout.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.theme_root_background_black));
        titleLayout.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.theme_bar_black));
        titleView.setTextColor(context.getResources().getColor(ResourceIds.Color2.theme_txt_common_black));
        backView.setImageResource(ResourceIds.Drawable2.black_btn_back);
        emptyHintView.setTextColor(context.getResources().getColor(ResourceIds.Color2.theme_txt_common_black));
    }

    private class MessageHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public MessageHandler( Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message is dropped once the activity has been collected.
            if (this.activityRef == null || this.activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_FAILED:
                    showEmptyHint(ResourceIds.Strings.collage_network_template_empty_hint);
                    break;
                case MSG_LOAD_SUCCESS:
                    showTemplates();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    progressHelper.hideLoading();
                    ToastUtil.show(CollageMoreTemplateActivity.this, ResourceIds.Strings.collage_network_template_download_failed);
                    break;
                case MSG_DOWNLOAD_SUCCESS:
                    // The success message carries the template id in arg1.
                    markDownloaded(msg.arg1);
                    progressHelper.hideLoading();
                    break;
                default:
                    break;
            }
        }
    }

}
