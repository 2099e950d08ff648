/*
 * Prepares each saved page of wallpapers for the selection grid. For every wallpaper it builds the
 * local file path, marks the item downloaded (2) or not (0) depending on whether that file exists,
 * resets its progress, sets checked when SelectionManager already holds that path, and indexes the
 * item by key and by path in the response's maps, which SelectWallAdapter later receives.
 */
package com.ralralia.photo.module.select.wall;

import android.content.Context;
import android.os.Handler;

import com.torrorex.wallpaperclient.api.latest.LatestResponse;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.loader.CategoryLoader;
import com.torrorex.wallpaperclient.manager.AssetLoader;
import com.ralralia.photo.module.select.SelectionManager;

import java.io.File;
import java.util.List;

public class WallpaperDataHandler extends CategoryLoader{

    public WallpaperDataHandler(Context context, Handler handler, String categoryId) {
        super(context, handler, categoryId);
    }

    /**
     * 标记每张壁纸的本地路径、下载状态和选中状态，并加入映射表
     *
     * @param response 服务器返回的数据
     */
    @Override
    public void onLatestSaved(LatestResponse response) {
        List<Wallpaper> items = response.wallpapers;
        Context context = contextRef.get();
        SelectionManager manager = SelectionManager.getInstance();
        AssetLoader.init(context);
        for (Wallpaper item : items) {
            String path = AssetLoader.buildPath(item.key, item.fileName);
            item.localPath = path;
            File file = new File(path);
            if (file.exists()) {
                item.state = 2;
            } else {
                item.state = 0;
            }
            item.progress = 0;
            // With no manager, checked keeps whatever value the item already had.
            if (manager != null) {
                if (manager.containsPath(path)) {
                    item.checked = true;
                } else {
                    item.checked = false;
                }
            }
            // A later item with the same key or path replaces the earlier map entry.
            response.byKey.put(item.key, item);
            response.byPath.put(item.localPath, item);
        }
    }
}
