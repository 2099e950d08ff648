/*
 * Turns the update server's JSON text into an UpdateInfo, requiring versionCode and filling
 * missing text fields with empty strings.
 */
package com.ralralia.photo.util;

import com.ralralia.photo.model.UpdateInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update server's answer, a JSON object such as
 * {"versionCode":12,"versionName":"2.1.0","description":"...","url":"http://.../app.apk"}.
 */
public class UpdateParser {

    /** The release described, or null when the text is not such an object. */
    public static UpdateInfo parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if (!obj.has("versionCode")) {
                return null;
            }
            // getInt throws JSONException when versionCode is not a number, so that case also
            // returns null; the other fields use optString and never fail.
            return new UpdateInfo(obj.getInt("versionCode"), obj.optString("versionName", ""),
                    obj.optString("description", ""), obj.optString("url", ""));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
