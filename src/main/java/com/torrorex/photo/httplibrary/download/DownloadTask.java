/*
 * startDownload stores the activity weakly and the listener, then download queues an okhttp call
 * tagged with this task. Error statuses and failures go to onError, and successful bodies go to
 * save, which streams to a temporary file while reporting progress, renames it, and calls the
 * overridable onDownloaded. The client is built lazily once per task and shared by all of its
 * downloads, which lets cancel reach them all by the tag. Every callback runs on okhttp's thread,
 * never the caller's.
 */
package com.torrorex.photo.httplibrary.download;

import android.app.Activity;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Downloads a file (a template zip, a font, a face pack) to a local path with okhttp. The listener
 * is called on okhttp's thread: progress while the bytes arrive, then the saved path or an error.
 */
public class DownloadTask {

    public enum DownloadError {
        /** No connection, or the connection broke. */
        ERROR_CODE_NETWORK,
        /** The server answered with an error status. */
        ERROR_CODE_SERVER,
        /** The file could not be written or unpacked. */
        ERROR_CODE_FILE_OPTION
    }

    public interface DownloadListener {
        void onDownloadComplete(int id, String path);

        void onProgress(int id, long current, long total);

        void onDownloadError(int id, DownloadError error);
    }

    /**
     * Held weakly so that a pending download does not keep the Activity from being collected.
     */
    protected WeakReference<Activity> activityRef;

    /**
     * A single listener serves every download of this task; setListener also redirects downloads
     * already running.
     */
    private DownloadListener listener;

    private OkHttpClient client;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void startDownload(Activity activity, DownloadListener listener, int id, String url, String destPath) {
        activityRef = new WeakReference<>(activity);
        setListener(listener);
        download(id, url, destPath);
    }

    /**
     * The bytes go to destPath + ".tmp", which is renamed to destPath once complete, so a broken
     * download leaves no file at destPath.
     */
    public void download(final int id, String url, final String destPath) {
        // Built once per task, so every call shares it and cancel(this) reaches them all.
        if (client == null) {
            client = new OkHttpClient();
            client.setConnectTimeout(30, TimeUnit.SECONDS);
            client.setReadTimeout(30, TimeUnit.SECONDS);
        }
        // The tag is what client.cancel(this) matches on.
        final Call call = client.newCall(new Request.Builder().url(url).tag(this).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Cancelled calls also end in onFailure; this check keeps a cancel silent.
                if (!call.isCanceled()) {
                    onError(id, DownloadError.ERROR_CODE_NETWORK);
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is closed so that its connection is released.
                    response.body().close();
                    onError(id, DownloadError.ERROR_CODE_SERVER);
                    return;
                }
                save(call, id, response, destPath);
            }
        });
    }

    private void save(Call call, int id, Response response, String destPath) throws IOException {
        File dest = new File(destPath);
        File temp = new File(destPath + ".tmp");
        InputStream in = response.body().byteStream();
        OutputStream out;
        try {
            // The result of mkdirs is not checked; a missing folder shows up as the
            // FileOutputStream exception below.
            dest.getParentFile().mkdirs();
            out = new FileOutputStream(temp);
        } catch (IOException e) {
            response.body().close();
            onError(id, DownloadError.ERROR_CODE_FILE_OPTION);
            return;
        }
        // okhttp gives -1 when the length is unknown, and listeners then receive total -1.
        long total = response.body().contentLength();
        long current = 0;
        try {
            byte[] buffer = new byte[8192];
            int n;
            // Progress is reported once per chunk read, up to 8192 bytes at a time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                if (listener != null) {
                    listener.onProgress(id, current, total);
                }
            }
            out.close();
        } catch (IOException e) {
            out.close();
            // Removes the partial temporary file, so a retry starts clean.
            temp.delete();
            if (!call.isCanceled()) {
                onError(id, DownloadError.ERROR_CODE_NETWORK);
            }
            return;
        } finally {
            // Runs on both the success and the failure paths, so the body is always closed.
            response.body().close();
        }
        // The old file is deleted first, because File.renameTo may not replace an existing target.
        dest.delete();
        if (!temp.renameTo(dest)) {
            onError(id, DownloadError.ERROR_CODE_FILE_OPTION);
            return;
        }
        // Success is reported only once the file sits at destPath.
        onDownloaded(id, destPath);
    }

    /**
     * Called on the download thread once the file is at its path.
     */
    protected void onDownloaded(int id, String path) {
        if (listener != null) {
            listener.onDownloadComplete(id, path);
        }
    }

    protected void onError(int id, DownloadError error) {
        if (listener != null) {
            listener.onDownloadError(id, error);
        }
    }

    /**
     * Stops this task's downloads; a stopped download reports nothing.
     */
    public void cancel() {
        if (client != null) {
            // Cancels every queued or running call tagged with this task.
            client.cancel(this);
        }
    }

}
