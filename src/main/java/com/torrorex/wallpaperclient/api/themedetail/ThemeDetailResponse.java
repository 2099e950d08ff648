/*
 * Holds a theme's wallpapers across pages: merge appends a later page to this list and takes that
 * page's page and pages values.
 */
package com.torrorex.wallpaperclient.api.themedetail;

import com.torrorex.photo.httplibrary.request.PagedResponse;
import com.torrorex.wallpaperclient.model.Wallpaper;

import java.util.List;

/**
 * A theme's wallpapers, one page or the pages loaded so far (merge).
 */
public class ThemeDetailResponse extends PagedResponse {
    public List<Wallpaper> wallpapers;

    /**
     * Appends the next page.
     */
    public void merge(ThemeDetailResponse more) {
        // Both lists must be set; unlike LatestResponse, there are no maps to merge.
        wallpapers.addAll(more.wallpapers);
        page = more.page;
        pages = more.pages;
    }

    /** The number of items loaded so far. */
    public int getItemCount() {
        return wallpapers == null ? 0 : wallpapers.size();
    }
}
