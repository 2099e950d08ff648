/*
 * Process-wide holder that one screen fills and the next reads. The grid stores the loaded
 * wallpapers, the tapped position, the page number, the page count and the category. The
 * full-screen pager reads them back through getInstance. Nothing is cleared between uses, so each
 * field keeps its last value until it is set again.
 */
package com.torrorex.wallpaperclient.manager;

import com.torrorex.photo.httplibrary.request.PagedResponse;
import com.torrorex.wallpaperclient.api.latest.LatestResponse;
import com.torrorex.wallpaperclient.api.themedetail.ThemeDetailResponse;
import com.torrorex.wallpaperclient.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the wallpaper pages show, handed over by the grid that opens them: the wallpapers loaded
 * so far (a category's latest or a theme's), the one tapped (position), its page number and the
 * page count, and the category they belong to.
 */
public class DataManager {
    private static DataManager instance;

    private int position;
    private int page;
    private int total;
    private PagedResponse response;
    /**
     * Starts empty, and both setResponse overloads always assign a non-null list, so getWallpapers
     * never returns null.
     */
    private List<Wallpaper> wallpapers = new ArrayList<>();
    private String categoryId;

    /**
     * Created lazily on the first call; synchronized so two threads cannot each build an instance.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    private DataManager() {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    /** A category's latest wallpapers; null leaves no wallpapers. */
    public void setResponse(LatestResponse response) {
        this.response = response;
        // The list is the response's own, not a copy, so later changes to either show in both; a
        // null response or a null list gives a fresh empty list.
        wallpapers = response != null && response.wallpapers != null ? response.wallpapers : new ArrayList<Wallpaper>();
    }

    /** A theme's wallpapers; null leaves no wallpapers. */
    public void setResponse(ThemeDetailResponse response) {
        this.response = response;
        wallpapers = response != null && response.wallpapers != null ? response.wallpapers : new ArrayList<Wallpaper>();
    }

    public PagedResponse getResponse() {
        return response;
    }

    public List<Wallpaper> getWallpapers() {
        return wallpapers;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
