/*
 * Describes one API call: a subclass sets apiName and params, and HttpManager calls getParams for
 * the body, getUrl for the address and, once the reply arrives, parseResponse on OkHttp's worker
 * thread. The url is derived once from apiName and then cached, and the tag set by setTag is what
 * the listener receives back. readJson and readPage give subclasses one way to unpack the server's
 * JSON envelope into an ApiResponse.
 */
package com.torrorex.photo.httplibrary.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torrorex.photo.httplibrary.crypto.StringHelper;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseRequest {
    protected String apiName;

    protected int tag;

    protected RequestParams params = new RequestParams();

    protected String url;

    public String getUrl() throws Exception {
        // A url set directly wins; otherwise it is built once and kept, so later changes to
        // apiName are not picked up. Example: apiName "list" gives the base address followed by
        // "list.php".
        if (StringHelper.isEmpty(url)) {
            if (StringHelper.isEmpty(apiName)) {
                throw new Exception("没有正确的接口名称...");
            }
            // The base address is a setting: -Dphoto.server.url=http://127.0.0.1:<port>/scenephotos/
            url = System.getProperty("photo.server.url", "http://zh.gallery.photoapp.example/scenephotos/") + apiName + ".php";
        }
        return url;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    /**
     * Returns the same value as getTag.
     */
    public int getRequestId() {
        return tag;
    }

    public abstract RequestParams getParams();

    protected long getInstallTime(Context context) {
        long firstInstallTime = 0;

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // firstInstallTime is in milliseconds since the epoch; 0 is returned when the package
            // lookup fails.
            firstInstallTime = info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return firstInstallTime;
    }

    protected abstract ApiResponse parseResponse(Response response) throws Exception;

    /**
     * Reads the server's JSON answer {"code":200,"count":n,"data":...} into the response's code,
     * count and body, and returns it for the data. A body that is not JSON throws.
     */
    protected JSONObject readJson(String body, ApiResponse into) throws Exception {
        // The body is stored before parsing, so it is kept even when the text is not JSON and the
        // constructor throws.
        into.body = body;
        JSONObject json = new JSONObject(body);
        // optInt yields 0 for a missing or non-numeric field, so an absent code or count reads as
        // 0.
        into.code = json.optInt("code");
        into.count = json.optInt("count");
        return json;
    }

    /**
     * As readJson, for one page of a list: fills page and pages and returns the page's items.
     */
    protected JSONArray readPage(String body, PagedResponse into) throws Exception {
        JSONObject json = readJson(body, into);
        into.page = json.optInt("page");
        into.pages = json.optInt("pages");
        // Unlike the other fields, a missing or non-array data field throws here.
        return json.getJSONArray("data");
    }
}
