/*
 * Builds a "templates" request for one kind and grid count, parses the server's JSON data array
 * into Template objects, and stores the raw body under a key per kind and count. getCachedResult
 * parses that stored body the same way, so a screen can show the last list without a fresh reply.
 * downloadedIds is read at parse time, so entries added to it later affect a later parse.
 */
package com.torrorex.photo.mirror.net;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;
import com.torrorex.photo.httplibrary.request.ResponseCache;
import com.torrorex.photo.mirror.model.Template;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server's "templates" api for the collage templates of one kind (cid: 1 simple,
 * 2 creative, 3 picture-in-picture, 4 mirror) and grid count. Templates whose id is in
 * downloadedIds come back marked downloaded. Request id 101.
 */
public class TemplateRequest extends BaseRequest {
    private final Context context;
    private final List<Integer> downloadedIds;
    /**
     * For cid 3 and 6 grids the key is templates_3_6, so each kind and count keeps its own stored
     * list.
     */
    private final String cacheKey;

    public TemplateRequest(Context context, int cid, int gridCount, List<Integer> downloadedIds) {
        this.context = context;
        this.downloadedIds = downloadedIds;
        apiName = "templates";
        tag = 101;
        cacheKey = apiName + "_" + cid + "_" + gridCount;
        params.add("cid", cid);
        params.add("grid", gridCount);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        TemplateResult result = parse(response.body().string());
        // Only a reply with code 200 replaces the stored body; any other keeps the previous list.
        if (result.code == 200) {
            ResponseCache.save(context, cacheKey, result.body);
        }
        return result;
    }

    /**
     * The list as last received, or null.
     */
    public TemplateResult getCachedResult() {
        String body = ResponseCache.load(context, cacheKey);
        try {
            // Null when nothing is stored; a stored body that fails to parse also yields null
            // instead of throwing.
            return body == null ? null : parse(body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private TemplateResult parse(String body) throws Exception {
        TemplateResult result = new TemplateResult();
        JSONArray data = readJson(body, result).getJSONArray("data");
        result.templates = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            Template template = new Template();
            // id and zip are required and throw when missing; title and thumb fall back to empty
            // strings.
            template.id = item.getInt("id");
            template.name = item.optString("title");
            template.thumbUrl = item.optString("thumb");
            template.downloadUrl = item.getString("zip");
            // A null list marks nothing as downloaded.
            template.downloaded = downloadedIds != null && downloadedIds.contains(template.id);
            result.templates.add(template);
        }
        return result;
    }

}
