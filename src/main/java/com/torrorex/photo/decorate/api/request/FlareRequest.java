/*
 * A statistics request that names which downloaded resource it reports, sent as three parameters.
 */
package com.torrorex.photo.decorate.api.request;

import android.content.Context;

import com.torrorex.photo.httplibrary.request.StatsParam;
import com.torrorex.photo.httplibrary.request.StatsRequest;

/**
 * Tells the server that a resource was downloaded: p = kind (e.g. "flare"), aw = its code.
 */
public class FlareRequest extends StatsRequest {

    public FlareRequest(Context context, int code, String kind) {
        // super(context) runs first, then the parameters are added in the order p, aw, m, with m
        // always 1.
        super(context);
        addParam(new StatsParam("p", kind));
        addParam(new StatsParam("aw", code));
        addParam(new StatsParam("m", 1));
    }

}
