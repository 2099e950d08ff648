/*
 * Builds a share intent whose action and type follow the number of uris, adds optional text and a
 * target package, and starts it in a chooser. When neither uris nor text are given, it uses the
 * share_app_text string instead, plus the QR picture from the app folder if that file has content.
 */
package com.ralralia.photo.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.ralralia.myphoto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing through the system share sheet. With no pictures and no text it shares the app itself:
 * its invitation text, with the QR code picture that SettingActivity copies into the app folder.
 */
public class ShareUtil {

    static final String QR_CODE_FILE = "qrcode_1.png";

    /** The apps that take a shared text (forText) or a shared picture. */
    public static List<ResolveInfo> getShareApps(Context context, boolean forText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(forText ? "text/plain" : "image/*");
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        // Replaces a null answer with an empty list so callers can iterate without a null check.
        return apps != null ? apps : new ArrayList<ResolveInfo>();
    }

    public static void share(Context context, String title, ArrayList<Uri> uris, String text, String packageName) {
        if ((uris == null || uris.isEmpty()) && TextUtils.isEmpty(text)) {
            text = context.getString(R.string.share_app_text);
            File qrCode = new File(PathUtils.getAppDir(context), QR_CODE_FILE);
            // File.length is 0 when the file does not exist, so a missing QR picture leaves uris
            // empty and the share becomes text only.
            if (qrCode.length() > 0) {
                uris = new ArrayList<Uri>();
                uris.add(Uri.fromFile(qrCode));
            }
        }
        Intent intent;
        // No uris gives a text/plain SEND, one uri gives a SEND with a single stream, and two or
        // more give SEND_MULTIPLE with the whole list; three photos, for example, go out as one
        // SEND_MULTIPLE.
        if (uris == null || uris.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
        } else if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (!TextUtils.isEmpty(packageName)) {
            // Restricting the intent to one package makes the chooser list only that app's
            // matching targets.
            intent.setPackage(packageName);
        }
        if (title == null) {
            title = context.getString(R.string.btn_share);
        }
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
