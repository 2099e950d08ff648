/*
 * Builds the category-list request for the shared request layer and turns its JSON answer into a
 * CategoryResponse of WallpaperItems. The constructor sets the api name, the request code and the
 * only parameter; parseResponse reads the answer.
 */
package com.torrorex.wallpaperclient.api.category;

import android.app.Activity;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;
import com.torrorex.wallpaperclient.model.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks the server's "wallpaper_categories" api for the wallpaper categories. Request code 1024.
 */
public class CategoryRequest extends BaseRequest {

    public CategoryRequest(Activity activity) {
        apiName = "wallpaper_categories";
        tag = 1024;
        // The install time comes from getInstallTime with the activity.
        params.add("install_time", getInstallTime(activity));
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        CategoryResponse result = new CategoryResponse();
        // readJson is given the body and result, and the list is read from the "data" array of the
        // object it returns; a missing array throws out of parseResponse.
        JSONArray data = readJson(response.body().string(), result).getJSONArray("data");
        result.items = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            WallpaperItem category = new WallpaperItem();
            // getString throws when an entry has no id, which fails the whole parse; optString
            // gives an empty string for a missing title or thumb.
            category.label = item.getString("id");
            category.url = item.optString("title");
            category.thumbUrl = item.optString("thumb");
            result.items.add(category);
        }
        return result;
    }

}
