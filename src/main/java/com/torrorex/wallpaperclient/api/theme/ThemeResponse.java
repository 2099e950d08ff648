/*
 * Holds a category's themes across pages: merge appends a later page's themes to this list and
 * takes that page's page and pages values.
 */
package com.torrorex.wallpaperclient.api.theme;

import com.torrorex.photo.httplibrary.request.PagedResponse;
import com.torrorex.wallpaperclient.model.ThemeCate;

import java.util.List;

/**
 * A category's themes, one page or the pages loaded so far (merge).
 */
public class ThemeResponse extends PagedResponse {
    public List<ThemeCate> themes;

    /**
     * Appends the next page.
     */
    public void merge(ThemeResponse more) {
        // Both theme lists must be set before merging.
        themes.addAll(more.themes);
        page = more.page;
        pages = more.pages;
    }

    /** The number of items loaded so far. */
    public int getItemCount() {
        return themes == null ? 0 : themes.size();
    }
}
