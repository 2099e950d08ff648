/*
 * Holds wallpaper pages for a category. The first page's response is kept and later pages are
 * merged into it, so the list grows and page and pages follow the newest page.
 */
package com.torrorex.wallpaperclient.api.latest;

import com.torrorex.photo.httplibrary.request.PagedResponse;
import com.torrorex.wallpaperclient.model.Wallpaper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A category's latest wallpapers, one page or the pages loaded so far (merge).
 */
public class LatestResponse extends PagedResponse {
    public List<Wallpaper> wallpapers;

    /** Filled by the screen that picks wallpapers: by key and by local path. */
    public Map<String, Wallpaper> byKey = new HashMap<>();

    /**
     * Like byKey, starts empty, never null.
     */
    public Map<String, Wallpaper> byPath = new HashMap<>();

    /**
     * Appends the next page.
     */
    public void merge(LatestResponse more) {
        // Both lists must already be set; when a key or path is in both maps, the newer page's
        // entry wins.
        wallpapers.addAll(more.wallpapers);
        byKey.putAll(more.byKey);
        byPath.putAll(more.byPath);
        page = more.page;
        pages = more.pages;
    }

    /** The number of items loaded so far. */
    public int getItemCount() {
        // Returns 0 before the list is set.
        return wallpapers == null ? 0 : wallpapers.size();
    }
}
