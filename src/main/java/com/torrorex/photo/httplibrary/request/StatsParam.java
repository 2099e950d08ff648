/*
 * A RequestParams pair built for StatsRequest.addParam.
 */
package com.torrorex.photo.httplibrary.request;

/**
 * One usage-statistics field, e.g. ("p", screen name), ("aw", item id), ("ax", index), ("m", 1).
 */
public class StatsParam extends RequestParams.RequestParam {

    public StatsParam(String name, String value) {
        super(name, value);
    }

    public StatsParam(String name, int value) {
        // An int is stored as its decimal text, the same form RequestParams.add would produce.
        super(name, String.valueOf(value));
    }

}
