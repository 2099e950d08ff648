/*
 * The constructor names the api and adds install_time before anything else; addParam appends the
 * event's fields after it in order; parseResponse reads the whole body into a plain ApiResponse
 * through readJson.
 */
package com.torrorex.photo.httplibrary.request;

import android.content.Context;

import com.squareup.okhttp.Response;

/**
 * Reports one usage event (the fields added with addParam) to the server's "stats" api.
 */
public class StatsRequest extends BaseRequest {

    public StatsRequest(Context context) {
        apiName = "stats";
        // Added first, so install_time always leads the posted fields.
        params.add("install_time", getInstallTime(context));
    }

    public void addParam(StatsParam param) {
        params.add(param);
    }

    @Override
    public RequestParams getParams() {
        return params;
    }

    @Override
    protected ApiResponse parseResponse(Response response) throws Exception {
        ApiResponse result = new ApiResponse() {
        };
        // string() reads the whole body into memory.
        readJson(response.body().string(), result);
        return result;
    }

}
