/*
 * Builds a paged request for a category's latest wallpapers and parses each page into a
 * LatestResponse. readPage is given the body and the response and returns the item array.
 * parseWallpapers turns that array into Wallpaper objects, and ThemeDetailRequest reuses it for
 * its own items.
 */
package com.torrorex.wallpaperclient.api.latest;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;
import com.torrorex.wallpaperclient.model.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server's "wallpaper_latest" api for one page (from 1) of a category's latest
 * wallpapers. Request code 1025 (1028 when the caller sets it for a further page).
 */
public class LatestRequest extends BaseRequest {

    public LatestRequest(Context context, String cateId, int page) {
        apiName = "wallpaper_latest";
        tag = 1025;
        params.add("cate", cateId);
        params.add("page", page);
    }

    /**
     * Both getters return tag, so they report 1025 unless the caller changes it.
     */
    public int getRequestType() { return tag; }
    public int getResultCode() { return tag; }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        LatestResponse result = new LatestResponse();
        result.wallpapers = parseWallpapers(readPage(response.body().string(), result));
        return result;
    }

    /**
     * Wallpapers as the server lists them: key = id (a number), id = picture URL, url = thumbnail
     * URL, fileName = the picture's file name.
     */
    public static List<Wallpaper> parseWallpapers(JSONArray data) throws JSONException {
        List<Wallpaper> wallpapers = new ArrayList<>();
        // Keeps the server's order; an empty array gives an empty list, not null.
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            Wallpaper wallpaper = new Wallpaper();
            // id, file and name are required: a missing one throws JSONException and fails the
            // whole page, while a missing thumb leaves url empty.
            wallpaper.key = item.getString("id");
            wallpaper.id = item.getString("file");
            wallpaper.url = item.optString("thumb");
            wallpaper.fileName = item.getString("name");
            wallpapers.add(wallpaper);
        }
        return wallpapers;
    }

}
