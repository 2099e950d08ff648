/*
 * Builds one send intent for a list of image URIs and shows it through the system chooser under
 * the caller's title. Text and a target package are added only when they are not empty.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

/** Opens the system share sheet for images. */
public class ShareUtils {
    public static void share(Context context, String title, ArrayList<Uri> uris, String text, String packageName) {
        // A null or empty list returns without showing anything.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        Intent intent;
        // A single URI goes as one EXTRA_STREAM item with ACTION_SEND, and two or more go as a
        // list with ACTION_SEND_MULTIPLE.
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType("image/*");
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (!TextUtils.isEmpty(packageName)) {
            // With a package set, only that app's matching activities can receive the intent.
            intent.setPackage(packageName);
        }
        context.startActivity(Intent.createChooser(intent, title));
    }
}
