/*
 * Loads one theme's wallpaper list page by page and reports it to a Handler as messages. The first
 * page comes from a fresh CacheManager entry when there is one. Otherwise a ThemeDetailTask reads
 * the disk copy on a shared single-thread executor while, when online, a network request runs.
 * Both paths and the callbacks meet in dispatchResult. There the first page (code 1027) is kept in
 * themeDetail, saved to disk and posted as 1024, and a load-more page (code 1030) is merged when
 * it comes from the network and posted as 1026.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;
import android.os.Handler;

import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.wallpaperclient.api.themedetail.ThemeDetailRequest;
import com.torrorex.wallpaperclient.api.themedetail.ThemeDetailResponse;
import com.torrorex.wallpaperclient.manager.CacheManager;
import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class ThemeDetailLoader implements HttpManager.ResponseListener {
    static private ThreadPoolExecutor executor = (ThreadPoolExecutor)Executors.newFixedThreadPool(1);
    /**
     * Holds the last request sent so syncThemeDetail can cancel by its tag; unlike in
     * CategoryLoader, it is not cleared when a response arrives.
     */
    private BaseRequest themeDetailCache;
    private HttpManager requestManager;
    private ThemeDetailResponse themeDetail;
    private WeakReference<Context> contextRef;
    private WeakReference<Handler> handlerRef;
    String detailId;
    /**
     * Cleared when a load-more response or failure arrives.
     */
    public boolean themeDetailBusy = false;

    public ThemeDetailLoader(Context context, Handler handler, String detailId) {
        contextRef = new WeakReference<Context>(context);
        handlerRef = new WeakReference<Handler>(handler);
        this.detailId = detailId;

        requestManager = new HttpManager();
        requestManager.setResponseListener(this);
    }

    /**
     * 获取专辑详情
     * */
    public ThemeDetailResponse getThemeDetail() {
        return themeDetail;
    }

    public void loadThemeDetail() {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }

        ApiResponse cache = CacheManager.getInstance().get("wallpaper_theme_detail_id"+detailId);
        if ( cache != null && cache instanceof ThemeDetailResponse
                && ((ThemeDetailResponse) cache).isFresh() ) {
            dispatchResult(1027, cache, false);
        }
        else {
            // The disk read and the network request both run, so the Handler can get 1024 twice.
            executor.execute(new ThemeDetailTask(this, context));

            if (NetworkUtil.isNetworkAvailable(context)){
                ThemeDetailRequest request = new ThemeDetailRequest(context, detailId, 1);
                themeDetailCache = request;
                requestManager.sendJsonRequest(request);
            }
        }
    }

    public void loadMoreThemeDetail() {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context) ) {
            return;
        }
        // themeDetail must already hold a first page; there is no null check here.
        if ( !themeDetail.hasMore() ) {
            return;
        }
        if ( requestManager == null ) {
            requestManager = new HttpManager();
            requestManager.setResponseListener(this);
        }

        // Requests the page after the kept one under tag 1030; with page 1 kept, page 2 is
        // requested.
        ThemeDetailRequest request = new ThemeDetailRequest(context, detailId, themeDetail.page+1);
        request.setTag(1030);
        themeDetailCache = request;
        requestManager.sendJsonRequest(request);
    }

    public void syncThemeDetail() {
        if ( requestManager != null && themeDetailCache != null ) {
            requestManager.cancelRequests(themeDetailCache.getTag());
        }
    }

    public boolean hasMoreThemeDetail() {
        return themeDetail != null ? themeDetail.hasMore() : false;
    }

    /**
     * Failure of the first page posts 1025; failure of a load-more page clears themeDetailBusy and
     * posts 1027.
     */
    @Override
    public void onFailure(int requestCode) {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }
        switch (requestCode) {
            case 1027:
                handler.sendEmptyMessage(1025);
                break;
            case 1030:
                themeDetailBusy = false;
                handler.sendEmptyMessage(1027);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, ApiResponse result) {
        dispatchResult(requestCode, result, true);
    }

    /**
     * net marks server answers; ThemeDetailTask calls this from the executor thread with net
     * false.
     */
    final void dispatchResult(int requestCode, ApiResponse result, boolean net) {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }

        switch (requestCode) {
            case 1027:
                // A null or stale first page posts 1028 and keeps the previous themeDetail.
                if (result == null || (result instanceof ThemeDetailResponse && !((ThemeDetailResponse) result).isFresh())) {
                    handler.sendEmptyMessage(1028);
                    break;
                }

                themeDetail = (ThemeDetailResponse) result;

                //持久化存储详情列表
                CacheStore.getInstance().saveThemeDetailList(context, themeDetail.wallpapers, detailId);

                handler.sendMessage(handler.obtainMessage(1024, result));
                break;
            case 1030:
                themeDetailBusy = false;
                if ( result == null ) {
                    handler.sendEmptyMessage(1027);
                }
                else {
                    // Merges only network pages; the message carries just the new page.
                    if ( net ) {
                        themeDetail.merge((ThemeDetailResponse) result);
                    }
                    handler.sendMessage(handler.obtainMessage(1026, result));
                }
                break;
        }
    }
}
