/*
 * Builds a paged request for the wallpapers of one theme, sent by theme id instead of category. It
 * parses the answer with LatestRequest.parseWallpapers into a ThemeDetailResponse, so its items
 * follow the same id, file, thumb and name rules as the latest list.
 */
package com.torrorex.wallpaperclient.api.themedetail;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;
import com.torrorex.wallpaperclient.api.latest.LatestRequest;

/**
 * Asks the server's "wallpaper_theme_detail" api for one page (from 1) of a theme's wallpapers.
 * Request code 1027 (1030 when the caller sets it for a further page).
 */
public class ThemeDetailRequest extends BaseRequest {

    public ThemeDetailRequest(Context context, String themeId, int page) {
        apiName = "wallpaper_theme_detail";
        tag = 1027;
        params.add("theme", themeId);
        params.add("page", page);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        ThemeDetailResponse result = new ThemeDetailResponse();
        // readPage is given result and returns the page's item array.
        result.wallpapers = LatestRequest.parseWallpapers(readPage(response.body().string(), result));
        return result;
    }

}
