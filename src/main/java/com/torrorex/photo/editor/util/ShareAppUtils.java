/*
 * Lists the apps that accept a picture and sends a picture, text or both to one of them with
 * ACTION_SEND. A picture file goes out as a FileProvider content Uri with a read grant. The intent
 * either names the target activity or goes through the system chooser. Calls from a context that
 * is not an Activity get the new-task flag they need.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.torrorex.photo.editor.model.ShareItem;
import com.torrorex.photo.editor.share.ShareHelper;

import java.io.File;
import java.util.List;

/**
 * Sends a picture file to other apps. Files leave the app as content Uris of the app's own
 * FileProvider (authority: package name + ".fileprovider"), never as file Uris.
 */
public class ShareAppUtils {

    /**
     * The apps that take a shared picture, as ShareHelper.queryShareTargets lists them.
     */
    public static List<ShareItem> getShareApps(Context context, boolean filter) {
        return new ShareHelper().queryShareTargets(context, "image/*", filter);
    }

    /**
     * A content Uri that other apps can read the file through.
     */
    public static Uri getShareUri(Context context, File file) {
        // The authority must match a provider declared in the manifest, and the file must lie
        // under a path that provider's configuration lists; otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Shares the picture at imagePath (and text, when given). With a package and activity the
     * intent goes straight to that app; without them the system chooser lets the user pick one.
     */
    public static void shareByIntent(Context context, String text, String imagePath, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An empty path, a missing file or a folder all fall back to a text-only share.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).isFile()) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, getShareUri(context, new File(imagePath)));
            // Without the read grant the receiving app could not open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        // Text rides along in both the picture and the text-only case.
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            // When no installed activity matches the named package and class, startActivity throws
            // ActivityNotFoundException.
            intent.setClassName(packageName, className);
            context.startActivity(intent);
        } else {
            // A null title leaves the chooser with the system's default heading.
            Intent chooser = Intent.createChooser(intent, null);
            // The chooser is a new intent, so the flag set on the inner intent does not cover it.
            if (!(context instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
    }
}
