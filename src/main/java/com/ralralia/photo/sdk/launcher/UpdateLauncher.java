/*
 * queryUpdate makes a blocking GET and returns the body as text. checkUpdate runs it on a new
 * thread, then on the main thread parses the body with UpdateParser and compares its version code
 * with the installed one. A failed connection, a non-200 answer and an unparsable body all end in
 * the same no-update toast.
 */
package com.ralralia.photo.sdk.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralralia.myphoto.R;
import com.ralralia.photo.dialog.UpdateDialog;
import com.ralralia.photo.model.UpdateInfo;
import com.ralralia.photo.util.UpdateParser;
import com.ralralia.photo.util.VersionUtil;
import com.torrorex.photo.decorate.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the update server for the latest release and offers it when it is newer than the installed
 * one. It asks the app's server (the setting photo.server.url, as BaseRequest does) for its update api.
 */
public class UpdateLauncher {

    public static String getUpdateUrl() {
        // The system property replaces the default base. "update.php" is appended as it is, so the
        // base must end with a slash.
        return System.getProperty("photo.server.url", "http://zh.gallery.photoapp.example/scenephotos/") + "update.php";
    }

    /** The server's answer, or null when it cannot be reached. Runs on the calling thread. */
    public static String queryUpdate() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getUpdateUrl()).openConnection();
            // Ten-second limits for connecting and for each read, so a dead server ends the query
            // instead of stalling the thread with no limit.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getResponseCode sends the request. Any final status other than 200 gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads in 4 KB chunks until the end of the stream, then decodes the whole body as
                // UTF-8.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Checks in the background, then shows the update dialog or a no-update toast. */
    public static void checkUpdate(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking call stays on the background thread. Only the body is passed to the
                // main thread.
                final String body = queryUpdate();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        UpdateInfo info = body == null ? null : UpdateParser.parse(body);
                        // Only a strictly higher version code shows the dialog. If the server says
                        // 120 and 120 is installed, the user gets the toast.
                        if (info != null && info.getVersionCode() > VersionUtil.getVersionCode(context)) {
                            new UpdateDialog(context, info, true).show();
                        } else {
                            ToastUtil.showToast(context, R.string.tip_no_update);
                        }
                    }
                });
            }
        }).start();
    }
}
