/*
 * Reads, on CategoryLoader's executor, the disk copy of the theme list for the loader's categoryId
 * as it stands at run time. A non-empty list goes to dispatchResult as a first-page theme result
 * (1026) with net false.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;

import com.torrorex.wallpaperclient.api.theme.ThemeResponse;
import com.torrorex.wallpaperclient.model.ThemeCate;

import java.util.List;

class ThemeLoadTask implements Runnable {
    final CategoryLoader owner;
    final Context context;

    ThemeLoadTask(CategoryLoader owner, Context ctx){
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    public void run() {
        List<ThemeCate> list = CacheStore.getInstance().loadThemeList(context, owner.categoryId);
        if ( list != null && list.size() > 0 ) {
            ThemeResponse resp = new ThemeResponse();
            resp.themes = list;
            owner.dispatchResult(1026, resp, false);
        }
    }
}
