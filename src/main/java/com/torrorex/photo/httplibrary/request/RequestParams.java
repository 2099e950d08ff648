/*
 * Ordered list of string pairs; duplicates are kept, and ParamEncoder decides what to do with
 * them.
 */
package com.torrorex.photo.httplibrary.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The name/value pairs a request posts, in the order they were added.
 */
public class RequestParams {

    public static class RequestParam {
        public String name;

        public String value;

        public RequestParam(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private List<RequestParam> items = new ArrayList<>();

    public void add(String name, Object value) {
        // String.valueOf turns a null into the text "null" and a number into its decimal text.
        add(new RequestParam(name, String.valueOf(value)));
    }

    public void add(RequestParam param) {
        items.add(param);
    }

    public List<RequestParam> getItems() {
        // Returns the live list, so changes made by the caller change the request.
        return items;
    }

}
