/*
 * Fetches the album template list over HTTP and downloads single template zips. load sends one
 * AlbumRequest at a time, guarded by the loading flag that both response callbacks reset. A
 * MusicList response replaces the AlbumCache contents and reaches the LoadListener only while the
 * activity is not finishing. downloadZip reuses one ZipDownloadTask and saves to "<template
 * dir>/<id>.zip". loadAlbum reads an unpacked template and returns null on any exception.
 */
package com.torrorex.musicalbum.ui.template;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.torrorex.musicalbum.helper.api.AlbumRequest;
import com.torrorex.musicalbum.model.AlbumConfig;
import com.torrorex.musicalbum.model.MusicList;
import com.torrorex.musicalbum.storage.AlbumLoader;
import com.torrorex.musicalbum.storage.AlbumStorage;
import com.torrorex.photo.httplibrary.download.BaseDownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class TemplateDownloader implements HttpManager.ResponseListener {
    private HttpManager requester;
    private Activity activity;
    private LoadListener listener;
    private AlbumCache cache;
    private boolean loading;
    private static ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    /**
     * Created on the first downloadZip call and reused for every later download; cancel stops it.
     */
    private ZipDownloadTask downloadTask;

    public TemplateDownloader(Activity activity) {
        this.activity = activity;
        requester = new HttpManager();
        requester.setListener(this);
        cache = new AlbumCache(activity);
    }

    /**
     * 下载专辑zip到模板目录
     */
    public void downloadZip(Activity activity, BaseDownloadTask.DownloadListener listener, String albumId, String urlDown) {
        if (downloadTask == null) {
            downloadTask = new ZipDownloadTask();
        }
        String destPath = AlbumStorage.getTempletDir(activity) + "/" + albumId + ".zip";
        Log.d("cmfsea", "zip下载解压 albumInfoID = [" + albumId + "], urlDown = [" + urlDown + "]");
        // albumId must parse as an int because the task identifies downloads by a numeric uid.
        downloadTask.startDownload(activity, listener, Integer.valueOf(albumId), urlDown, destPath);
    }

    /**
     * 请求模板列表
     */
    public void load(Context context, LoadListener listener) {
        // A call made while a request is in flight is ignored, and its listener is not stored.
        if (!loading) {
            loading = true;
            this.listener = listener;
            requester.cancelRequests(this);
            requester.sendJsonRequest(new AlbumRequest(context));
        }
    }

    public boolean isDownloaded(Context context, String id) {
        return AlbumStorage.hasAlbum(context, id);
    }

    /**
     * Callers treat null as a broken or missing template.
     */
    public AlbumConfig loadAlbum(Context context, String id) {
        AlbumConfig album = null;
        try {
            album = AlbumLoader.loadShareAlbum(context, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return album;
    }

    public boolean isIdle() {
        return false;
    }

    public void cancel() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    public void noteTemplate(String id) {
    }

    @Override
    public void onFailure(int type) {
        // Cleared before notifying, so the listener can call load again right away.
        loading = false;
        if (listener != null && activity != null && !activity.isFinishing()) {
            listener.onLoadFailed(type);
        }
    }

    @Override
    public void onSuccess(int type, ApiResponse response) {
        loading = false;
        // Responses that are not a MusicList are ignored, but loading has already been reset.
        if (response != null && listener != null) {
            if (response instanceof MusicList) {//模板列表
                List<MusicList.MusicEntry> items = ((MusicList) response).entries;
                // Clearing first means the cache holds only the latest list.
                cache.clear();
                cache.store(items);
                if (activity != null && !activity.isFinishing()) {
                    listener.onLoaded(type, items);
                }
            }
        }
    }

    public interface LoadListener {
        void onLoaded(int type, List<MusicList.MusicEntry> items);

        void onLoadFailed(int type);
    }

}
