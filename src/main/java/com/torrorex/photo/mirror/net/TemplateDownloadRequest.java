/*
 * Builds a stats report with three parameters: the kind and template id from the caller, and m
 * fixed at 1.
 */
package com.torrorex.photo.mirror.net;

import android.content.Context;

import com.torrorex.photo.httplibrary.request.StatsParam;
import com.torrorex.photo.httplibrary.request.StatsRequest;

/**
 * Tells the server that a template was downloaded: p = kind (e.g. "puzzle"), aw = template id.
 */
public class TemplateDownloadRequest extends StatsRequest {

    public TemplateDownloadRequest(Context context, int id, String kind) {
        super(context);
        addParam(new StatsParam("p", kind));
        addParam(new StatsParam("aw", id));
        // The same value is sent for every download.
        addParam(new StatsParam("m", 1));
    }

}
