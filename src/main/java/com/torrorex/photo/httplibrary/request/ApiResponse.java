/*
 * Holds a reply's status code, item count and raw body, which BaseRequest.readJson fills.
 */
package com.torrorex.photo.httplibrary.request;

public  abstract  class ApiResponse {
    public int code;

    public int count;

    public String body;

}
