/*
 * Sends the base params unchanged and turns the response into a FaceGroupResponse. readJson is
 * given the body together with the result and returns the object whose "data" array is read. Each
 * entry becomes a FaceGroup, and the packs listed in that entry are added to the group.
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
 * Asks the server's "face_groups" api for the groups of face packs: per group its id, title and
 * first packs ("faces", each as in FaceListRequest).
 */
public class FaceGroupRequest extends BaseRequest {

    /**
     * Only the api name is set here. No parameters are added.
     */
    public FaceGroupRequest(Context context) {
        apiName = "face_groups";
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        FaceGroupResponse result = new FaceGroupResponse();
        JSONArray data = readJson(response.body().string(), result).getJSONArray("data");
        List<FaceGroup> groups = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            FaceGroup group = new FaceGroup();
            group.setGroupId(item.getString("id"));
            // A group without a title falls back to its id, so {"id":"7"} gets the title "7". A
            // missing "id" throws and fails the whole parse.
            group.setTitle(item.optString("title", item.getString("id")));
            // "faces" is optional, and a missing array leaves the group with no packs. A pack
            // without "id" or "zip" throws JSONException and fails every group.
            JSONArray faces = item.optJSONArray("faces");
            for (int j = 0; faces != null && j < faces.length(); j++) {
                JSONObject f = faces.getJSONObject(j);
                FaceZipItem face = new FaceZipItem();
                face.setId(f.getString("id"));
                // optString turns a missing thumb into the empty string, not null.
                face.setThumbUrl(f.optString("thumb"));
                face.setZipUrl(f.getString("zip"));
                group.getItems().add(face);
            }
            groups.add(group);
        }
        result.setGroups(groups);
        return result;
    }
}
