/*
 * Sets the api name and the page parameter for BaseRequest, then parses the reply. readPage gets
 * the body text and the response object and returns the array of tutorials, which is mapped entry
 * by entry into TutorialItem.
 */
package com.torrorex.photo.editor.net.tutorial;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.editor.module.edit.model.TutorialItem;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server's "tutorials" api for one page (from 1) of tutorials: per tutorial its id (a
 * number) and the URLs of its cropped and original pictures.
 */
public class TutorialRequest extends BaseRequest {

    public TutorialRequest(Context context, int page) {
        apiName = "tutorials";
        params.add("page", page);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        TutorialResponse result = new TutorialResponse();
        // OkHttp's body can be read only once, so string() is called here and nowhere else.
        JSONArray data = readPage(response.body().string(), result);
        List<TutorialItem> items = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            // A missing key or a wrong type makes these getters throw JSONException, so one
            // malformed entry fails the whole page instead of being skipped.
            JSONObject item = data.getJSONObject(i);
            JSONObject files = item.getJSONObject("files");
            TutorialItem tutorial = new TutorialItem();
            tutorial.setId(item.getInt("id"));
            tutorial.setCroppedUrl(files.getString("cropped"));
            tutorial.setOriginalUrl(files.getString("original"));
            items.add(tutorial);
        }
        result.setItems(items);
        return result;
    }

}
