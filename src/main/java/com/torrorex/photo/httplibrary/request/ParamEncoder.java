/*
 * Builds a JSONObject from the params in order, and returns it as text or as its encrypted form.
 */
package com.torrorex.photo.httplibrary.request;

import com.torrorex.photo.httplibrary.crypto.DesCrypto;
import com.torrorex.photo.httplibrary.crypto.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns request params into the JSON text that HttpManager posts as the body.
 */
public class ParamEncoder {

    /**
     * Example: p=Filter, m=1 gives {"p":"Filter","m":"1"}. With a key the JSON is 3DES-encrypted
     * (DesCrypto); with null or "" it is sent plain.
     */
    public static String encode(RequestParams params, String key) {
        JSONObject json = new JSONObject();
        for (RequestParams.RequestParam item : params.getItems()) {
            try {
                // JSONObject.put replaces an existing name, so for duplicate names the last value
                // added wins.
                json.put(item.name, item.value);
            } catch (JSONException e) {
                // A pair that cannot be put is printed and skipped, and the rest are still sent.
                e.printStackTrace();
            }
        }
        if (StringHelper.isEmpty(key)) {
            return json.toString();
        }
        try {
            return DesCrypto.encrypt(json.toString(), key);
        } catch (Exception e) {
            // An encryption failure becomes unchecked, so the request is never sent unencrypted.
            throw new IllegalStateException("Could not encrypt request params", e);
        }
    }

}
