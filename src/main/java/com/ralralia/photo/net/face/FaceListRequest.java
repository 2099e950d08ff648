/*
 * Sends the group id and page number, then maps the array that readPage returns to FaceZipItems in
 * the server's order.
 */
package com.ralralia.photo.net.face;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server's "face_list" api for one page (from 1) of a face group's packs: per pack its
 * id (a number), thumbnail URL and zip URL.
 */
public class FaceListRequest extends BaseRequest {

    public FaceListRequest(Context context, String groupId, int page) {
        apiName = "face_list";
        params.add("group", groupId);
        // The page number is not checked here. Zero or negative values go to the server as they
        // are.
        params.add("page", page);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        FaceListResponse result = new FaceListResponse();
        // The result is passed to readPage together with the body, and the array it returns is the
        // one mapped below.
        JSONArray data = readPage(response.body().string(), result);
        List<FaceZipItem> items = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            FaceZipItem face = new FaceZipItem();
            // A pack without "id" or "zip" throws and fails the whole page. A missing thumb
            // becomes the empty string.
            face.setId(item.getString("id"));
            face.setThumbUrl(item.optString("thumb"));
            face.setZipUrl(item.getString("zip"));
            items.add(face);
        }
        result.setItems(items);
        return result;
    }

}
