/*
 * Reads, on CategoryLoader's executor, the disk copy of the latest wallpapers for the loader's
 * categoryId as it stands at run time. A non-empty list is handed to dispatchResult as a
 * first-page (1025) result with net false.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;

import com.torrorex.wallpaperclient.api.latest.LatestResponse;
import com.torrorex.wallpaperclient.model.Wallpaper;

import java.util.List;

class LatestLoadTask implements Runnable {
    final CategoryLoader owner;
    final Context context;

    LatestLoadTask(CategoryLoader owner, Context ctx){
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    public void run() {
        // 加载按最新数据缓存
        List<Wallpaper> list = CacheStore.getInstance().loadLatestList(context, owner.categoryId);
        if ( list != null && list.size() > 0 ) {
            LatestResponse resp = new LatestResponse();
            resp.wallpapers = list;
            owner.dispatchResult(1025, resp, false);
        }
    }
}
