/*
 * Runs on the loader's executor thread and reads the cached category list from disk. When the list
 * is non-empty and the Activity is still alive, it posts the list to the Handler as message 1024,
 * wrapped in a CategoryResponse.
 */
package com.torrorex.wallpaperclient.loader;

import android.app.Activity;
import android.os.Handler;

import com.torrorex.wallpaperclient.api.category.CategoryResponse;
import com.torrorex.wallpaperclient.model.WallpaperItem;

import java.util.List;

class CategoryListTask implements Runnable {

    final Handler handler;
    final CategoryListLoader owner;
    final Activity activity;

    CategoryListTask(CategoryListLoader owner, Activity activity, Handler handler){
        this.owner = owner;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        List<WallpaperItem> items = CacheStore.getInstance().loadCategories(activity);
        if ( items != null && items.size() > 0 ) {
            // Skips posting once the Activity is finishing, so a closing screen gets no update.
            if ( activity == null || activity.isFinishing() ) {
                return;
            }
            CategoryResponse resp = new CategoryResponse();
            resp.items = items;
            handler.sendMessage(handler.obtainMessage(1024, resp));
        }
    }
}
