/*
 * Bridges an OkHttp call back to HttpManager's listener for sendJsonRequest: a transport failure
 * reports the call's tag, a reply is parsed by the BaseRequest that made it and passed to
 * onSuccess, and a parse failure is logged and reported as onFailure. Everything here runs on
 * OkHttp's worker thread.
 */
package com.torrorex.photo.httplibrary.request;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class LoggingResponseCallback implements Callback {

    final HttpManager manager;
    final BaseRequest request;

    LoggingResponseCallback(HttpManager manager, BaseRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (manager.listener != null) {
            manager.listener.onFailure((Integer) request.tag());
        }
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // With no listener the reply is neither parsed nor reported.
        if (manager.listener != null) {
            try {
                ApiResponse resp = request.parseResponse(response);
                manager.listener.onSuccess((Integer) (response.request().tag()), resp);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("photo_problem", "onResponse  " + e.getMessage());
                // The failure is reported only when the call's tag can be read.
                if (null != response && null != response.request() && null != response.request().tag())
                    manager.listener.onFailure((Integer) (response.request().tag()));
            }
        }
    }

}
