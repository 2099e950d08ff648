/*
 * Reads, on ThemeDetailLoader's executor, the disk copy of the theme's wallpaper list for its
 * detailId. A non-empty list is handed to dispatchResult as a first-page (1027) result with net
 * false, so it is posted as 1024 if accepted.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;

import com.torrorex.wallpaperclient.api.themedetail.ThemeDetailResponse;
import com.torrorex.wallpaperclient.model.Wallpaper;

import java.util.List;

class ThemeDetailTask implements Runnable {
    final ThemeDetailLoader owner;
    final Context context;

    ThemeDetailTask(ThemeDetailLoader owner, Context ctx){
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    public void run() {
        // 加载专辑详情数据缓存
        List<Wallpaper> list = CacheStore.getInstance().loadThemeDetailList(context, owner.detailId);
        if ( list != null && list.size() > 0 ) {
            ThemeDetailResponse resp = new ThemeDetailResponse();
            resp.wallpapers = list;
            owner.dispatchResult(1027, resp, false);
        }
    }
}
