/*
 * Builds a request for one pack and turns its JSON into StickerPackData. parseResponse parses the
 * reply and, only on code 200, saves the body under a key made of the api name and pack id.
 * loadCache reads that same key back through the same parse, so a caller without network gets the
 * last good list. Both methods must build the key the same way, or the cache is never found.
 */
package com.torrorex.photo.sticker.api.ttf;

import android.content.Context;

import com.squareup.okhttp.Response;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.BaseRequest;
import com.torrorex.photo.httplibrary.request.RequestParams;
import com.torrorex.photo.httplibrary.request.ResponseCache;
import com.torrorex.photo.sticker.data.StickerRecord;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks the server's "sticker_pack" api for the items of one resource pack (e.g. the fonts). Each
 * item becomes a StickerRecord: code = item id, index = its place in the list, name = title,
 * iconPath = thumbnail URL, thumbPath = URL of the file to download, path = URL of the item's
 * whole folder as a zip (packs of several files). Request id 800.
 */
public class StickerRequest extends BaseRequest {
    private final Context context;
    private final int packageId;

    public StickerRequest(Context context, int packageId) {
        this.context = context;
        this.packageId = packageId;
        apiName = "sticker_pack";
        tag = 800;
        // The pack id is both a request parameter and part of the cache key, so each pack is
        // cached separately; pack 3 is stored as "sticker_pack_3".
        params.add("pkg", packageId);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        // The body string is read only once here; an OkHttp response body cannot be read a second
        // time.
        StickerPackData data = parse(response.body().string());
        // Only code 200 is cached, so a failed reply never replaces the last good one.
        if (data.code == 200) {
            ResponseCache.save(context, apiName + "_" + packageId, data.body);
        }
        return data;
    }

    /**
     * The pack as last received, or null.
     */
    public StickerPackData loadCache() {
        String body = ResponseCache.load(context, apiName + "_" + packageId);
        try {
            // A missing entry and an unparsable one both give null.
            return body == null ? null : parse(body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private StickerPackData parse(String body) throws Exception {
        StickerPackData data = new StickerPackData();
        // A missing or non-array "data" throws; parseResponse passes the exception on, while
        // loadCache turns it into null.
        JSONArray items = readJson(body, data).getJSONArray("data");
        data.list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            StickerRecord record = new StickerRecord();
            // id is required, because getInt throws when it is absent, while the other fields fall
            // back to an empty string through optString.
            record.setCode(item.getInt("id"));
            // index is the item's position in the server's list, not a value read from the item.
            record.setIndex(i);
            record.setName(item.optString("title"));
            record.setIconPath(item.optString("thumb"));
            record.setThumbPath(item.optString("file"));
            record.setPath(item.optString("zip"));
            // Every record is marked as coming from the network, even when it was parsed from the
            // cache.
            record.setSource(StickerRecord.RecordSource.NET);
            data.list.add(record);
        }
        return data;
    }

}
