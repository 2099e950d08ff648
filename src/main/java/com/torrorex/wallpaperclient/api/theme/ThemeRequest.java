/*
 * Builds a paged request for one category's themes and parses each page into ThemeCate items in a
 * ThemeResponse. The category id is kept from the constructor because parseResponse writes it into
 * every theme's url instead of reading it from the answer.
 */
package com.torrorex.wallpaperclient.api.theme;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;
import com.torrorex.wallpaperclient.model.ThemeCate;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks the server's "wallpaper_themes" api for one page (from 1) of a category's themes: per theme
 * label = theme id, title, url = the category id, thumbUrl. Request code 1026 (1029 when the
 * caller sets it for a further page).
 */
public class ThemeRequest extends BaseRequest {
    private final String cateId;

    public ThemeRequest(Context context, String cateId, int page) {
        // Kept as a field so parseResponse can put it on each theme.
        this.cateId = cateId;
        apiName = "wallpaper_themes";
        tag = 1026;
        params.add("cate", cateId);
        params.add("page", page);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        ThemeResponse result = new ThemeResponse();
        JSONArray data = readPage(response.body().string(), result);
        result.themes = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            ThemeCate theme = new ThemeCate();
            // A missing id throws and fails the whole page; a missing title or thumb becomes an
            // empty string.
            theme.label = item.getString("id");
            theme.title = item.optString("title");
            theme.url = cateId;
            theme.thumbUrl = item.optString("thumb");
            result.themes.add(theme);
        }
        return result;
    }

}
