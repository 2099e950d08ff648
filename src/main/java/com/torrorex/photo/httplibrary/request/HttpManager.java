/*
 * Sends BaseRequest objects over OkHttp asynchronously and reports each outcome to one
 * ResponseListener under the request's int tag. A send lazily creates one client with 30-second
 * timeouts and one Request.Builder, builds a body from the request's params, enqueues the call
 * with a ResponseCallback or LoggingResponseCallback, and returns; the callback later parses the
 * reply and calls onSuccess or onFailure. The listener is read when the callback runs, not when
 * the request is sent, so replacing it also redirects replies still in flight.
 */
package com.torrorex.photo.httplibrary.request;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpManager {

    /**
     * Content type of the encoded-params body; the form path sets its own form-encoded type
     * instead.
     */
    public static final MediaType MARKDOWN_TYPE = MediaType.parse("text/x-markdown; charset=utf-8");

    private OkHttpClient client;

    /**
     * Shared by all sends: each send overwrites its tag, url and method before build, so those
     * three must always be set together.
     */
    private Request.Builder requestBuilder;

    /**
     * Callbacks arrive on OkHttp's worker thread, except onFailure for a request that could not be
     * built, which arrives on the caller's thread.
     */
    public static interface ResponseListener {
        public void onSuccess(int tag, ApiResponse response);

        public void onFailure(int tag);
    }

    ResponseListener listener;

    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    public void setResponseListener(ResponseListener listener) { setListener(listener); }
    /**
     * Both one-argument forms send the params as an encoded body, never as a form.
     */
    public void sendRequest(BaseRequest baseRequest) { sendRequest(baseRequest, false); }
    public void execute(BaseRequest baseRequest) { sendRequest(baseRequest, false); }

    private void ensureClient() {
        if (client == null) {
            client = new OkHttpClient();
            client.setConnectTimeout(30, TimeUnit.SECONDS);
            client.setWriteTimeout(30, TimeUnit.SECONDS);
            client.setReadTimeout(30, TimeUnit.SECONDS);
        }

        if (requestBuilder == null) {
            requestBuilder = new Request.Builder();
        }
    }

    /**
     * Sends the request asynchronously; with isNeedKeyValue the params are posted as a form.
     */
    public void sendRequest(final BaseRequest baseRequest, boolean isNeedKeyValue) {
        if (baseRequest == null) {
            return;
        }

        ensureClient();
        RequestBody body = buildBody(baseRequest, isNeedKeyValue);
        // The int is boxed to Integer; the callbacks cast the tag back to Integer, and
        // cancelRequests must be given an Integer of the same value to match.
        requestBuilder.tag(baseRequest.tag);
        try {
            Request request;
            // A null body, from null params or an empty form, makes the request a GET.
            if (body != null) {
                request = requestBuilder.url(baseRequest.getUrl()).post(body).build();
            } else {
                request = requestBuilder.url(baseRequest.getUrl()).get().build();
            }
            client.newCall(request).enqueue(new ResponseCallback(this, baseRequest));
        } catch (Exception e) {
            // getUrl throws when neither url nor apiName is set; that failure is reported at once,
            // before any network call.
            if (listener != null) {
                listener.onFailure(baseRequest.tag);
            }
        }
    }

    /**
     * Sends the request asynchronously with the encoded params as body; parse failures are logged.
     */
    public void sendJsonRequest(final BaseRequest baseRequest) {
        if (baseRequest == null) {
            return;
        }

        ensureClient();
        // Always the encoded body, so a request with params is a POST.
        RequestBody body = buildBody(baseRequest, false);
        requestBuilder.tag(baseRequest.tag);
        try {
            Request request;
            if (body != null) {
                request = requestBuilder.url(baseRequest.getUrl()).post(body).build();
            } else {
                request = requestBuilder.url(baseRequest.getUrl()).get().build();
            }
            // Differs from sendRequest only in this callback, which also logs parse failures.
            client.newCall(request).enqueue(new LoggingResponseCallback(this, baseRequest));
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(baseRequest.tag);
            }
        }
    }

    public void cancelRequests(Object tag) {
        if (client != null) {
            // Cancels calls whose tag equals the given object; does nothing before the first send
            // has created the client.
            client.cancel(tag);
        }
    }

    private RequestBody buildBody(BaseRequest request, boolean isNeedKeyValue) {
        RequestBody body = null;

        RequestParams params = request.getParams();
        if (params != null) {
            if (isNeedKeyValue) {
                List<RequestParams.RequestParam> items = params.getItems();
                // Only a non-empty item list makes a form; otherwise body stays null and the
                // request goes as a GET.
                if (items != null && !items.isEmpty()) {
                    FormEncodingBuilder formBuilder = new FormEncodingBuilder();
                    for (RequestParams.RequestParam item : items) {
                        formBuilder.add(item.name, item.value);
                    }
                    body = formBuilder.build();
                }
            } else {
                // With params present this path always yields a body, so the request is a POST.
                String json = ParamEncoder.encode(params, null);
                body = RequestBody.create(MARKDOWN_TYPE, json);
            }
        }

        return body;
    }

}
