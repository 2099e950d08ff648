/*
 * Bridges an OkHttp call back to HttpManager's listener for sendRequest, on OkHttp's worker
 * thread: the reply is parsed by the BaseRequest that made it and passed to onSuccess with the
 * call's tag, while transport and parse failures go to onFailure. Unlike LoggingResponseCallback
 * it reports parse failures without checking the tag first.
 */
package com.torrorex.photo.httplibrary.request;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class ResponseCallback implements Callback {

    final HttpManager manager;
    final BaseRequest request;

    ResponseCallback(HttpManager manager, BaseRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // The parameter request shadows the BaseRequest field, so the tag comes from OkHttp's
        // Request.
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
                manager.listener.onFailure((Integer) (response.request().tag()));
            }
        }
    }

}
