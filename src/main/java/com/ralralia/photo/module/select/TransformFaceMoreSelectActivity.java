/*
 * Shows a paged four-column grid of downloadable face packs for the one group named by the title
 * and groupid extras. Page requests go through an HttpManager whose callbacks append items to
 * faces, mark packs whose zip already exists locally, and post MSG_LIST_UPDATED. When scrolling
 * comes to rest, the next page is requested while the last response reports more. FaceAdapter
 * binds each item, runs one DownloadTask at a time, unpacks a finished file with unzipFile, and
 * posts done or error messages that MessageHandler turns into a refresh or a toast.
 */
package com.ralralia.photo.module.select;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrorex.photo.TagLogger;
import com.torrorex.photo.decorate.image.DecorateImageLoader;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.decorate.util.NetworkUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.editor.ui.BaseActivity;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.view.CircleImageView;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.net.face.FaceListRequest;
import com.ralralia.photo.net.face.FaceListResponse;
import com.ralralia.photo.net.face.FaceZipItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TransformFaceMoreSelectActivity extends BaseActivity implements HttpManager.ResponseListener {
    /**
     * What codes that the network and download callbacks post to the handler, instead of touching
     * views directly.
     */
    public static final int MSG_LIST_UPDATED = 111;
    public static final int MSG_DOWNLOAD_DONE = 2222;
    public static final int MSG_DOWNLOAD_ERROR = 3333;
    public static final int MSG_NETWORK_ERROR = 4440;
    LoadMoreScrollListener scrollListener;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private FaceAdapter adapter;
    /**
     * Created on the first request and reused for every page; this activity is its listener.
     */
    private HttpManager requestClient;
    /**
     * Every page loaded so far, in arrival order; both the adapter and the scroll listener read
     * it.
     */
    private List<FaceZipItem> faces = new ArrayList<>();
    /**
     * Last successful page response; its page number and hasMore drive the next request. Stays
     * null until a request succeeds.
     */
    FaceListResponse result;
    private String groupId;
    private String titleText;
    private int thumbWidth;
    private int thumbHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_select_more);
        int space = DensityUtil.dip2px(context, 16.0F);
        // Fits four thumbs and five 16dp gaps across the screen. For example, if 16dp is 48px on a
        // 1080px screen, (1080 - 240) / 4 = 210px, used for both width and height.
        thumbWidth = (DensityUtil.getScreenWidth(context) - 5 * space) / 4;
        thumbHeight = thumbWidth;
        titleText = getIntent().getStringExtra("title");
        groupId = getIntent().getStringExtra("groupid");
        // Both extras come from the group click. finish() only schedules the close, so the code
        // below still runs.
        if (TextUtils.isEmpty(titleText) || TextUtils.isEmpty(groupId)) {
            finish();
        }
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(titleText);
        ButtonIcon cancel = (ButtonIcon) findViewById(R.id.btn_back);
        Drawable drawable = getResources().getDrawable(R.drawable.black_btn_back);
        cancel.setDrawableIcon(drawable);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Four spans match the four columns used for the thumb width.
        layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter constructor creates handler. It must exist before loadFirstPage, because
        // the response is posted to it.
        adapter = new FaceAdapter();
        recyclerView.setAdapter(adapter);
        scrollListener = new LoadMoreScrollListener();
        recyclerView.addOnScrollListener(scrollListener);
        loadFirstPage();
    }


    private void loadMoreFaces() {
        // No request is made before a first page has succeeded, or once the server reports no more
        // pages.
        if (result != null && result.hasMore()) {
            if (requestClient == null) {
                requestClient = new HttpManager();
                requestClient.setListener(this);
            }

            // Asks for the page after the last one received, e.g. page 3 after page 2.
            FaceListRequest request = new FaceListRequest(this, groupId, result.getPage() + 1);
            loadingDialog.show("");
            requestClient.sendJsonRequest(request);
        }

    }

    @Override
    public void onClickEvent(View v) {
        onBackPressed();
    }

    private void loadFirstPage() {

        if (requestClient == null) {
            requestClient = new HttpManager();
            requestClient.setListener(this);
        }

        // Pages are numbered from 1.
        FaceListRequest request = new FaceListRequest(this, groupId, 1);
        loadingDialog.show("");
        requestClient.sendJsonRequest(request);
    }

    @Override
    public void onFailure(int id) {
        // Also reached from onSuccess for a bad response. The toast is posted so that it is made
        // on the handler's thread.
        loadingDialog.dismiss();
        handler.sendEmptyMessage(MSG_NETWORK_ERROR);
    }

    @Override
    public void onSuccess(int id, ApiResponse response) {
        loadingDialog.dismiss();
        // Only code 200 counts, and the cast assumes such a response is a FaceListResponse.
        if (response != null && response.code == 200) {
            result = (FaceListResponse) response;
            List<FaceZipItem> resonse = result.getItems();
            // Appends, so each page extends the list rather than replacing it.
            faces.addAll(resonse);

            // Walks every loaded item, not just the new page, and marks any item whose zip exists
            // at EffectStorage's path as downloaded at 100.
            for(FaceZipItem face:faces){

                String faceZipFile = EffectStorage.getFaceZipPath(TransformFaceMoreSelectActivity.this, face.getId());
                File check = new File(faceZipFile);
                if(check.exists()){
                    face.setDownloaded(true);
                    face.setProgress(100L);
                }
            }

            // The list changed behind the adapter's back; the handler calls notifyDataSetChanged.
            handler.sendMessage(handler.obtainMessage(MSG_LIST_UPDATED, response));
        } else {
            // A null response or any other code is handled as a network failure.
            onFailure(id);
        }
    }

    // 加载更多
    class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checks only once scrolling has stopped.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 停止滚动
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) { // GridLayout Extends Linear
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView
                            .getLayoutManager())
                            .findLastCompletelyVisibleItemPosition();
                    int totalItemCount = faces.size() - 1;

                    // Any completely visible index from 1 up to the last item triggers a request;
                    // with 40 items, index 12 does. Index 0, or -1 when nothing is fully visible,
                    // does not. loadMoreFaces still checks hasMore.
                    if (lastVisibleItem > 0 && lastVisibleItem <= totalItemCount) {
                        loadMoreFaces();
                    }


                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Binds faces to thumbs and, as the download listener, handles one pack at a time through
     * pendingItem.
     */
    class FaceAdapter extends RecyclerView.Adapter implements DownloadTask.DownloadListener {
        DownloadTask downloader;
        final TransformFaceMoreSelectActivity activity = TransformFaceMoreSelectActivity.this;
        /**
         * The item being downloaded. A new startDownload replaces it, and the completion callback
         * marks whatever item is here at that time.
         */
        private FaceZipItem pendingItem;
		private final int margin = DensityUtil.dip2px(TransformFaceMoreSelectActivity.this, 16.0F);
		private final int itemWidth = (DensityUtil.getScreenWidth(TransformFaceMoreSelectActivity.this) - 5 * margin) / 4;
		private final int itemHeight = itemWidth;


        /**
         * Handler() binds to the current thread's Looper, so when built in onCreate it delivers on
         * the main thread, where adapter and toast calls are made.
         */
        public FaceAdapter() {
            handler = new TransformFaceMoreSelectActivity.MessageHandler();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindThumb((ThumbViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createThumbHolder(parent, viewType);
        }

        public ThumbViewHolder createThumbHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(TransformFaceMoreSelectActivity.this).inflate(R.layout.decorate_photo_frame_item_layout, parent, false);
            return new TransformFaceMoreSelectActivity.FaceAdapter.ThumbViewHolder(view);
        }

        public void bindThumb(ThumbViewHolder holder, int position) {
            FaceZipItem face = faces.get(position);
            String url = face.getThumbUrl();
            // The tag holds the URL last loaded into this recycled view, so the image reloads only
            // when the bound item's URL differs.
            String thumbUrl = (String) holder.thumbView.getTag();
            if (thumbUrl == null || !thumbUrl.equals(url)) {
                holder.thumbView.setTag(url);
                DecorateImageLoader.getInstance(context).displayImage(url, holder.thumbView, DecorateImageLoader.defaultOptions());
            }

            // Downloaded items hide the progress overlay; other items show their stored progress,
            // which onProgress leaves unchanged.
            if (face.isDownloaded()) {
                holder.downloadMark.setVisibility(View.GONE);
                holder.thumbView.hideProgress();
            } else {
                holder.downloadMark.setVisibility(View.GONE);
                holder.thumbView.setProgress(face.getProgress());
            }

            // A new listener is made on each bind, so it refers to the face now at this position.
            holder.thumbView.setOnClickListener(new ResultClickListener(this, face));
        }

        /**
         * Returns silently on null, on an already downloaded item or on an empty zip URL; with no
         * network it shows a toast instead.
         */
        final void startDownload(FaceZipItem item) {

            if (item == null) {
                return;
            }

            if (item.isDownloaded()) {
                return;
            }
            if (NetworkUtils.isNetworkAvailable(TransformFaceMoreSelectActivity.this)) {
                if (!TextUtils.isEmpty(item.getZipUrl())) {
                    if (downloader == null) {
                        downloader = new DownloadTask();
                        downloader.setListener(this);
                    }
                    pendingItem = item;
                    pendingItem.setDownloaded(false);
                    loadingDialog.show("");
                    // Integer.parseInt throws NumberFormatException for a non-numeric id. The
                    // parsed id later names the unpacked folder "face" + id.
                    downloader.download(Integer.parseInt(item.getId()), item.getZipUrl(), EffectStorage.getFaceZipPath(TransformFaceMoreSelectActivity.this, item.getId()));
                }
            } else {
                ToastUtil.show(TransformFaceMoreSelectActivity.this, R.string.decorate_network_error);
            }
        }


        @Override
        public int getItemCount() {
            return faces.size();
        }

        @Override
        public void onDownloadComplete(int id, String fileName) {
            loadingDialog.dismiss();
            // The item is marked only when unpacking returns a folder name; a failed unpack posts
            // no message.
            if (unzipFace(fileName, id)) {
                pendingItem.setProgress(100L);
                pendingItem.setDownloaded(true);
                handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
            }
        }

        @Override
        public void onProgress(int id, long percent, long totalPercent) {
        }

        @Override
        public void onDownloadError(int id, DownloadTask.DownloadError downloadError) {
            loadingDialog.dismiss();
            handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
        }

        private boolean unzipFace(String filePath, int id) {
            File file = new File(filePath);
            try {
                // Unpacks next to the downloaded zip into a folder named face plus the id, and
                // keeps the zip, which onSuccess checks to mark items downloaded. An empty name or
                // any exception counts as failure.
                String zipPath = TransformFaceMoreSelectActivity.unzipFile(filePath, file.getParent(), false, "face" + id);
                if (!TextUtils.isEmpty(zipPath)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        class ThumbViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView thumbView;
            public View downloadMark;

            public ThumbViewHolder(View itemView) {
                super(itemView);
                thumbView = (CircleImageView) itemView.findViewById(R.id.photo_frame_thumb_iv);
                downloadMark = itemView.findViewById(R.id.download_frame_tv);

                // Casts to FrameLayout params, so the thumb must sit in a FrameLayout; it is sized
                // to the square computed in onCreate.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumbView.getLayoutParams();
                params.width = thumbWidth;
                params.height = thumbHeight;
                thumbView.setLayoutParams(params);
            }

            private CircleImageView applyLayoutParams(View itemView, int id) {
                CircleImageView iv = (CircleImageView) itemView.findViewById(id);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                if (id == R.id.iv_pic_1 || id == R.id.iv_pic_2 || id == R.id.iv_pic_3 || id == R.id.iv_pic_4) {
                    params.topMargin = margin;
                }
                params.bottomMargin = margin;
                params.leftMargin = margin;
                if (id == R.id.iv_pic_4 || id == R.id.iv_pic_8) {
                    params.rightMargin = margin;
                }
                iv.setLayoutParams(params);
                return iv;
            }
        }
    }

    class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LIST_UPDATED: {
                    adapter.notifyDataSetChanged();
                    break;
                }
                case MSG_DOWNLOAD_DONE: {
                    adapter.notifyDataSetChanged();
                    break;
                }

                case MSG_DOWNLOAD_ERROR:
                    ToastUtil.show(TransformFaceMoreSelectActivity.this, R.string.down_error);
                    break;
                case MSG_NETWORK_ERROR:
                    Toast.makeText(TransformFaceMoreSelectActivity.this, R.string.swap_face_network_request_failed, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
    /**
     * Extracts zipFilePath into outputFolderPath, renaming the archive's folder to outputFolder.
     * Returns the name of the last directory entry seen, or "" when a step fails.
     */
    public static String unzipFile(String zipFilePath, String outputFolderPath, boolean deleteSourceFile, String outputFolder) throws Exception {
        TagLogger tag = new TagLogger().setSecondaryLabel("unZipFolder");
        String folder = "";
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        while (true) {
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            if (zipEntry == null) {
                break;
            }
            String fullEntryName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // Directory entries end in '/', which is cut off: "abc/" gives folder "abc".
                folder = fullEntryName.substring(0, fullEntryName.length() - 1);
                // Each directory entry deletes and recreates outputFolderPath/outputFolder,
                // removing whatever was extracted there before.
                File folderFile = new File(outputFolderPath + File.separator + outputFolder);
                if (folderFile.exists() && (folderFile.isDirectory() ? !EffectStorage.deleteDir(folderFile) : !folderFile.delete())) {
                    return "";
                }
                if (!folderFile.mkdirs()) {
                    return "";
                }
            } else {
                // With folder "abc" and outputFolder "face7", "abc/a.png" becomes "face7/a.png";
                // replace swaps every occurrence of the folder text. Entries that come before any
                // directory entry go under outputFolder unchanged.
                String validEntryName = folder.isEmpty() ? outputFolder + File.separator + fullEntryName : fullEntryName.replace(folder, outputFolder);
                File file = new File(outputFolderPath + File.separator + validEntryName);
                // Canonical-path check that stops entries with .. or absolute names from being
                // written outside outputFolderPath.
                if (!isInsideFolder(file, outputFolderPath)) {
                    zipInputStream.close();
                    return "";
                }
                // Anything already at the target is removed first so that createNewFile can
                // succeed.
                if (file.exists() && (file.isDirectory() ? !EffectStorage.deleteDir(file) : !file.delete())) {
                    return "";
                }
                File parentDir = file.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                if (!file.createNewFile()) {
                    return "";
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int length = 0;
                // Copies in 1 KB chunks; read returns -1 at the end of the current entry, not at
                // the end of the archive.
                while ((length = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            }
        }
        tag.log("[2]");
        if (deleteSourceFile) {
            File f = new File(zipFilePath);
            if (f.exists()) {
                f.delete();
            }
        }
        zipInputStream.close();
        // Empty when the archive had no directory entry, which unzipFace reads as failure even
        // though files were written.
        return folder;
    }

    private static boolean isInsideFolder(File file, String folderPath) throws java.io.IOException {
        String base = new File(folderPath + File.separator).getCanonicalPath();
        // The trailing separator keeps a sibling such as /x/out2 from passing as inside /x/out.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }
}
