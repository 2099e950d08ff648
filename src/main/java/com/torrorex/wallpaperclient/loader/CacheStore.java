/*
 * Keeps small lists on disk so screens can show data before the network answers. One lazily
 * created shared instance uses StoragePaths to read and write them. It keeps one category file,
 * plus per-key files in the cache directory for latest wallpapers, theme lists and theme detail
 * lists. Each save stores at most the first 20 items and does nothing for a null list. Each load
 * must use the same key that was used to save.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;

import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.wallpaperclient.model.ThemeCate;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.model.WallpaperItem;

import java.io.File;
import java.util.List;

public class CacheStore {
    private static CacheStore instance;

    public static CacheStore getInstance() {
        if ( instance == null ) {
            instance = new CacheStore();
        }
        return instance;
    }

    private CacheStore() {
    }

    public List<WallpaperItem> loadCategories(Context context) {
        return StoragePaths.readList(context, CachePaths.categoryFile(context));
    }

    public void saveCategories(Context context, List<WallpaperItem> items) {
        if ( items != null ) {
            // Caps what is written at 20 entries: 35 items store only indices 0 to 19, while 12
            // items are stored whole. subList is a view of the caller's list, not a copy.
            List<WallpaperItem> list = (items.size() > 20 ? items.subList(0, 20)  : items);
            StoragePaths.writeList(context, CachePaths.categoryFile(context), list);
        }
    }

    public boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    public List<Wallpaper> loadLatestList(Context context, String cacheKey) {
        // The file name is built from the key, so saveLatestList must have used the same key; key
        // "5" reads cacheDir + "/last_5.data".
        return StoragePaths.readList(context, CachePaths.cacheDir(context) + "/last_" + cacheKey + ".data");
    }

    public void saveLatestList(Context context, List<Wallpaper> items, String cacheKey) {
        if ( items != null ) {
            List<Wallpaper> list = (items.size() > 20 ? items.subList(0, 20)  : items);
            StoragePaths.writeList(context, CachePaths.cacheDir(context) + "/last_" + cacheKey + ".data", list);
        }
    }

    public List<ThemeCate> loadThemeList(Context context, String cacheKey) {
        return StoragePaths.readList(context, CachePaths.cacheDir(context) + "/theme_" + cacheKey + ".data");
    }

    public void saveThemeList(Context context, List<ThemeCate> items, String cacheKey) {
        if ( items != null ) {
            List<ThemeCate> list = (items.size() > 20 ? items.subList(0, 20)  : items);
            StoragePaths.writeList(context, CachePaths.cacheDir(context) + "/theme_" + cacheKey + ".data", list);
        }
    }

    public List<Wallpaper> loadThemeDetailList(Context context, String cacheKey) {
        // Reads the file written by saveThemeDetailList, whose cateId argument plays the role of
        // cacheKey here.
        return StoragePaths.readList(context, CachePaths.cacheDir(context) + "/theme_list_" + cacheKey + ".data");
    }

    public void saveThemeDetailList(Context context, List<Wallpaper> items, String cateId) {
        if ( items != null ) {
            List<Wallpaper> list = (items.size() > 20 ? items.subList(0, 20)  : items);
            StoragePaths.writeList(context, CachePaths.cacheDir(context) + "/theme_list_" + cateId + ".data", list);
        }
    }


}
