/*
 * Loads the wallpaper category list and reports it to a Handler as messages. A fresh in-memory
 * copy from CacheManager is posted at once as message 1024. Otherwise a CategoryListTask reads the
 * disk copy on a shared single-thread executor while a network request runs, so the Handler may
 * receive 1024 twice: first from disk, then from the server. A good server answer is also saved to
 * disk; failure posts 1025 and a null or stale answer posts 1026.
 */
package com.torrorex.wallpaperclient.loader;

import android.app.Activity;
import android.os.Handler;

import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.wallpaperclient.api.category.CategoryRequest;
import com.torrorex.wallpaperclient.api.category.CategoryResponse;
import com.torrorex.wallpaperclient.manager.CacheManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * desc   : 加载分类
 */
public class CategoryListLoader implements HttpManager.ResponseListener {
    /**
     * Weak references let the Activity and Handler be collected while a request is still pending;
     * callbacks stop once they are gone.
     */
    private WeakReference<Handler> handlerRef;
    private WeakReference<Activity> activityRef;
    private HttpManager requestManager;
    /**
     * Static with one thread, so disk reads from all loaders queue and run one after another.
     */
    private static ThreadPoolExecutor executor = (ThreadPoolExecutor)Executors.newFixedThreadPool(1);

    public CategoryListLoader(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    public void loadCategories(Activity activity, Handler handler) {
        // Must be set before any response arrives, since the callbacks read the Handler from here.
        handlerRef = new WeakReference<Handler>(handler);

        ApiResponse categories = CacheManager.getInstance().get("wallpaper_cate_cache_id");
        if ( categories != null && categories instanceof CategoryResponse
                && ((CategoryResponse) categories).isFresh() ) {
            handler.sendMessage(handler.obtainMessage(1024, categories));
        }
        else {
            executor.execute(new CategoryListTask(this, activity, handler));

            CategoryRequest request = new CategoryRequest(activity);
            // The HttpManager is built once and reused by later calls.
            if ( requestManager == null ) {
                requestManager = new HttpManager();
                requestManager.setResponseListener(this);
            }
            requestManager.sendJsonRequest(request);
        }
    }

    public void dispatchRequest(int requestCode) {
        if ( requestManager != null ) {
            requestManager.cancelRequests(requestCode);
        }
    }

    @Override
    public void onFailure(int requestCode) {
        switch (requestCode) {
            case 1024:
                Handler handler = handlerRef.get();
                if ( handler != null ) {
                    handler.sendEmptyMessage(1025);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, ApiResponse result) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        switch (requestCode) {
            case 1024:
                Handler handler = handlerRef.get();
                if ( handler != null ) {
                    if (result == null || (result instanceof CategoryResponse && !((CategoryResponse) result).isFresh()) ) {
                        handler.sendEmptyMessage(1026);
                        return;
                    }
                    CacheStore.getInstance().saveCategories(activity, ((CategoryResponse) result).items);
                    handler.sendMessage(handler.obtainMessage(1024, result));
                }
                break;
            default:
                break;
        }
    }
}
