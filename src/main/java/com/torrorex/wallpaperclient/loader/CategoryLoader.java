/*
 * Loads two paged lists for one category, the latest wallpapers and the themes, and reports them
 * to a Handler as messages. A first-page load uses a fresh CacheManager entry if there is one.
 * Otherwise it queues a disk read on a shared single-thread executor and, when online, a network
 * request. Disk results, network callbacks and cached entries all go through dispatchResult, which
 * keeps latestCache and themeCache, saves first pages to disk, merges network load-more pages and
 * maps each request code to a Handler message. Codes 1025 and 1028 are latest first and next page;
 * 1026 and 1029 are theme first and next page.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;
import android.os.Handler;

import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.wallpaperclient.api.latest.LatestRequest;
import com.torrorex.wallpaperclient.api.latest.LatestResponse;
import com.torrorex.wallpaperclient.api.theme.ThemeRequest;
import com.torrorex.wallpaperclient.api.theme.ThemeResponse;
import com.torrorex.wallpaperclient.manager.CacheManager;
import com.torrorex.wallpaperclient.util.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class CategoryLoader implements HttpManager.ResponseListener {
    static private ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    /**
     * Response from the last accepted first page, with later network pages merged in; the
     * load-more methods page from here.
     */
    private LatestResponse latestCache;
    private ThemeResponse themeCache;
    private HttpManager requestManager;
    protected WeakReference<Context> contextRef;
    protected WeakReference<Handler> handlerRef;
    /**
     * Request last sent, kept only so cancelRequest can cancel by its tag; cleared on every
     * success or failure.
     */
    private BaseRequest pendingRequest;
    String categoryId;
    /**
     * Cleared whenever a load-more response or failure for that list arrives.
     */
    public boolean latestBusy = false;
    public boolean themeBusy = false;
    /**
     * When true, every LatestResponse reaching dispatchResult, whether from disk, cache or
     * network, is passed to onLatestSaved first.
     */
    public boolean saveOnLoad = false;

    public CategoryLoader(Context context, Handler handler, String cateId) {
        contextRef = new WeakReference<Context>(context);
        handlerRef = new WeakReference<Handler>(handler);

        requestManager = new HttpManager();
        requestManager.setResponseListener(this);

        categoryId = cateId;
    }

    public void setCategoryId(String cateId) {
        categoryId = cateId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public boolean hasMoreLatest() {
        return latestCache != null ? latestCache.hasMore() : false;
    }

    public boolean hasMoreTheme() {
        return themeCache != null ? themeCache.hasMore() : false;
    }

    /**
     * 获取专辑缓存
     */
    public ThemeResponse getThemeCache() {
        return themeCache;
    }

    public LatestResponse getLatestCache() {
        return latestCache;
    }

    /**
     * Puts the kept responses into CacheManager under the same keys that loadLatest and loadTheme
     * look up, so a later load for this category can skip disk and network while the entry stays
     * fresh.
     */
    public void saveCaches() {
        if ( latestCache != null ) {
            CacheManager.getInstance().put("wallpaper_cate_latest_cache_id"+categoryId, latestCache);
        }
        if ( themeCache != null ) {
            CacheManager.getInstance().put("wallpaper_cate_theme_cache_id"+categoryId, themeCache);
        }
    }

    public void loadLatest() {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }

        LatestResponse cache = (LatestResponse) CacheManager.getInstance().get("wallpaper_cate_latest_cache_id"+categoryId);
        if ( cache != null && cache.isFresh() ) {
            dispatchResult(1025, cache, false);
        }
        else {
            // Disk and network run side by side, so the Handler can get message 1024 twice: first
            // from disk, then from the server.
            executor.execute(new LatestLoadTask(this, context));

            if (NetworkUtil.isNetworkAvailable(context)){
                LatestRequest request = new LatestRequest(context, categoryId, 1);
                pendingRequest = request;
                requestManager.sendJsonRequest(request);
            }
        }
    }

    /**
     * Empty hook called from dispatchResult when saveOnLoad is set; a subclass can override it.
     */
    public void onLatestSaved(LatestResponse resp) {
    }

    public void loadMoreLatest() {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context) ) {
            return;
        }
        // latestCache must already hold a first page; unlike hasMoreLatest, there is no null
        // check.
        if ( !latestCache.hasMore() ) {
            return;
        }

        // Asks for the page after the kept one: with latestCache.page at 2, page 3 is requested
        // under tag 1028.
        LatestRequest request = new LatestRequest(context, categoryId, latestCache.page+1);
        request.setTag(1028);
        pendingRequest = request;
        requestManager.sendJsonRequest(request);
    }

    public void loadTheme() {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }
        ApiResponse cache = CacheManager.getInstance().get("wallpaper_cate_theme_cache_id"+categoryId);
        if ( cache != null && cache instanceof ThemeResponse
                && ((ThemeResponse) cache).isFresh() ) {
            dispatchResult(1026, cache, false);
        } else {
            executor.execute(new ThemeLoadTask(this, context));

            // Unlike loadLatest, the network request is only sent while this loader has kept no
            // theme response.
            if (NetworkUtil.isNetworkAvailable(context) && themeCache == null){
                ThemeRequest request = new ThemeRequest(context, categoryId, 1);
                pendingRequest = request;
                requestManager.sendJsonRequest(request);
            }
        }
    }

    public void loadMoreTheme() {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context) ) {
            return;
        }
        if ( !themeCache.hasMore() ) {
            return;
        }

        // Same paging as loadMoreLatest; themeCache must be set, and tag 1029 routes the answer.
        ThemeRequest request = new ThemeRequest(context, categoryId, themeCache.page+1);
        request.setTag(1029);
        pendingRequest = request;
        requestManager.sendJsonRequest(request);
    }

    public void cancelRequest(){
        if ( requestManager != null && pendingRequest != null ) {
            // Cancels by the tag of the last request sent; after its callback pendingRequest is
            // null, so nothing is cancelled.
            requestManager.cancelRequests(pendingRequest.getTag());
        }
    }

    public String getCategoryKey() {
        return categoryId;
    }

    /**
     * Maps failures to Handler messages: 1025 to 1025, 1028 to 1029, 1026 to 1027 and 1029 to
     * 1031; load-more failures also clear the matching busy flag.
     */
    @Override
    public void onFailure(int requestCode) {
        pendingRequest = null;
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }
        switch (requestCode) {
            case 1026:
                handler.sendEmptyMessage(1027);
                break;
            case 1025:
                handler.sendEmptyMessage(1025);
                break;
            case 1028:
                latestBusy = false;
                handler.sendEmptyMessage(1029);
                break;
            case 1029:
                themeBusy = false;
                handler.sendEmptyMessage(1031);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, ApiResponse result) {
        pendingRequest = null;
        dispatchResult(requestCode, result, true);
    }

    /**
     * net is true only for server answers and decides whether a load-more page is merged. The load
     * tasks call this from the executor thread, and the HttpManager callbacks call it too.
     */
    final void dispatchResult(int requestCode, ApiResponse result, boolean net) {
        Handler handler = handlerRef.get();
        Context context = contextRef.get();
        if ( handler == null || context == null ) {
            return;
        }

        if ( saveOnLoad && result instanceof LatestResponse ) {
            onLatestSaved((LatestResponse) result);
        }
        // Success messages are 1024 for the latest first page, 1028 for the latest next page, 1026
        // for the theme first page and 1030 for the theme next page.
        switch (requestCode) {
            case 1025:
                // A null or stale first page posts 1032 and leaves latestCache unchanged.
                if (result == null || (result instanceof LatestResponse && !((LatestResponse) result).isFresh()) ) {
                    handler.sendEmptyMessage(1032);
                    break;
                }

                // Accepting the page replaces whatever was kept, including pages merged earlier.
                latestCache = (LatestResponse) result;

                //持久化存储最新数据
                CacheStore.getInstance().saveLatestList(context, latestCache.wallpapers, categoryId);

                handler.sendMessage(handler.obtainMessage(1024, latestCache));
                break;
            case 1028:
                latestBusy = false;
                if ( result == null ) {
                    handler.sendEmptyMessage(1029);
                }
                else {
                    // Only network pages are merged; the message carries just the new page, not
                    // the merged list.
                    if ( net ) {
                        // 加载更多
                        latestCache.merge((LatestResponse) result);
                    }
                    handler.sendMessage(handler.obtainMessage(1028, result));
                }
                break;
            case 1026:
                // A null or stale theme page posts 1033 and keeps the previous themeCache.
                if (result == null || (result instanceof ThemeResponse && !((ThemeResponse) result).isFresh())) {
                    handler.sendEmptyMessage(1033);
                    break;
                }

                themeCache = (ThemeResponse) result;

                //持久化存储专辑数据
                CacheStore.getInstance().saveThemeList(context, themeCache.themes, categoryId);

                handler.sendMessage(handler.obtainMessage(1026, result));
                break;
            case 1029:
                themeBusy = false;
                if ( result == null ) {
                    handler.sendEmptyMessage(1031);
                }
                else {
                    if ( net ) {
                        themeCache.merge((ThemeResponse) result);
                    }
                    handler.sendMessage(handler.obtainMessage(1030, result));
                }
                break;
        }
    }

}
