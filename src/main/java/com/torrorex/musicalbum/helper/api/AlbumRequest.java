/*
 * Builds a request for the album_templates api with the install time as its only parameter, and
 * parses the reply's "data" array into a MusicList. MusicEntry fields are reused for template
 * data, as the class comment maps them.
 */
package com.torrorex.musicalbum.helper.api;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.musicalbum.model.MusicList;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server's "album_templates" api for the music-album templates that can be downloaded.
 * Each entry comes back as a MusicEntry: name = template id, url = thumbnail URL, localPath =
 * title, checksum = zip URL.
 */
public class AlbumRequest extends BaseRequest {

    public AlbumRequest(Context context) {
        apiName = "album_templates";
        params.add("install_time", getInstallTime(context));
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        MusicList list = new MusicList();
        // readJson takes the body text and the list; the "data" array is read from the object it
        // returns, and a missing array throws.
        JSONArray data = readJson(response.body().string(), list).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            MusicList.MusicEntry entry = new MusicList.MusicEntry();
            // getString throws when "id" or "zip" is missing, failing the whole parse; optString
            // gives "" for a missing thumb or title.
            entry.name = item.getString("id");
            entry.url = item.optString("thumb");
            entry.localPath = item.optString("title");
            entry.checksum = item.getString("zip");
            list.addEntry(entry);
        }
        return list;
    }

}
