/*
 * onCreate gives every editor screen a context field, a Handler and a loading dialog; onDestroy
 * closes the dialog and drops queued messages. The result path is asynchronous: returnResult shows
 * the dialog and gives the picture and this screen's handler to EditorSession, and only the
 * session's MSG_SAVED reply finishes the activity. File saves start one thread per call and call
 * onMediaScanned on that thread, so subclasses must post to the UI thread before touching views
 * there.
 */
package com.torrorex.photo.editor.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.dialog.LoadingDialog;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.StoragePaths;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Base of the editor's screens.
 * <ul>
 * <li>context is the activity itself; layouts route taps to onClickEvent through
 * android:onClick="onClickEvent".</li>
 * <li>Messages sent to handler arrive in handleMessage, then onHandleMessage.</li>
 * <li>A tool hands its result back with returnResult (or one of its other names): the picture goes
 * to EditorSession, and the screen closes once the session has stored it.</li>
 * <li>saveBitmap(bitmap, path) and saveToGallery write the picture to a file and report it to
 * onMediaScanned; a failed write ends with a toast (SaveFailedRunnable).</li>
 * </ul>
 */
public class BaseActivity extends Activity {
    public Context context;
    public Handler handler;
    public LoadingDialog loadingDialog;
    /**
     * True while a file save started here is running; cleared when it fails.
     */
    public boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // The handler holds the activity weakly, so a message still queued after the activity is
        // gone is dropped instead of keeping it alive.
        handler = new ActivityHandler(this);
        loadingDialog = new LoadingDialog(this, "", 0, -1);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A null token removes every pending message and callback, so a late MSG_SAVED cannot call
        // finish on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Taps on views whose layout names android:onClick="onClickEvent".
     */
    public void onClickEvent(View v) {
    }

    /**
     * Every message sent to handler. EditorSession.MSG_SAVED (the session has stored this screen's
     * result) closes the screen with RESULT_OK; all messages then go on to onHandleMessage.
     */
    protected void handleMessage(Message msg) {
        if (msg.what == EditorSession.MSG_SAVED) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // This is Activity's setResult(int), not the setResult(Bitmap) overload below.
            setResult(RESULT_OK);
            finish();
        }
        // Subclasses see MSG_SAVED as well, after finish has been requested.
        onHandleMessage(msg);
    }

    protected void onHandleMessage(Message msg) {
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // -- results back to the editor --

    /**
     * Gives the tool's result to EditorSession; the screen closes when the session confirms.
     */
    public void returnResult(Bitmap bitmap) {
        // No dialog is shown on a finishing screen, but the picture is still handed over.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // The session answers on this handler; until it does, the screen stays open with the
        // dialog up.
        EditorSession.getInstance().setBitmap(bitmap, handler);
    }

    /**
     * This method and the one-argument methods below do exactly what returnResult does, so a
     * change to returnResult changes them all.
     */
    public void applyResult(Bitmap bitmap) {
        returnResult(bitmap);
    }

    public void saveResult(Bitmap bitmap) {
        returnResult(bitmap);
    }

    public void saveToEditor(Bitmap bitmap) {
        returnResult(bitmap);
    }

    public void showBitmap(Bitmap bitmap) {
        returnResult(bitmap);
    }

    public void finishWithResult(Bitmap bitmap) {
        returnResult(bitmap);
    }

    /**
     * Differs from Activity.setResult(int) only by argument type, so setResult(RESULT_OK) still
     * reaches Activity's version.
     */
    public void setResult(Bitmap bitmap) {
        returnResult(bitmap);
    }

    public void deliverResult(Bitmap bitmap) {
        returnResult(bitmap);
    }

    /**
     * With one argument, saveBitmap returns the picture to the editor; with a path it writes a
     * file. The overload picked changes the behaviour entirely.
     */
    public void saveBitmap(Bitmap bitmap) {
        returnResult(bitmap);
    }

    // -- saving to files --

    /**
     * Writes the picture to path (PNG for a .png path, JPEG otherwise) on a worker thread, adds it
     * to the media store and calls onMediaScanned(path) from that thread.
     */
    public void saveBitmap(final Bitmap bitmap, final String path) {
        // Set on the calling thread before the worker starts, so a check right after this call
        // already sees it.
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (BitmapUtil.saveToFile(bitmap, path)) {
                    // No scan callback is passed, so scanFile only requests the scan, and
                    // onMediaScanned follows at once on this thread.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, null);
                    onMediaScanned(path);
                } else {
                    // The toast needs the UI thread; onMediaScanned is not called on failure.
                    runOnUiThread(new SaveFailedRunnable(BaseActivity.this));
                }
            }
        }, "save-bitmap").start();
    }

    /**
     * Saves the picture as a new file in the app's picture folder, as PNG when png is set, else
     * JPEG; recycles it afterwards when recycle is set.
     */
    public void saveToGallery(final Bitmap bitmap, final boolean png, final boolean recycle) {
        final String path = StoragePaths.getOutputDir() + File.separator
                + (png ? StoragePaths.getPngName() : StoragePaths.getSaveFileName());
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = BitmapUtil.saveToFile(bitmap, path);
                if (recycle) {
                    // Recycled after the write whatever its outcome, so with recycle set the
                    // caller must not touch the bitmap after this call.
                    bitmap.recycle();
                }
                if (saved) {
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, null);
                    onMediaScanned(path);
                } else {
                    runOnUiThread(new SaveFailedRunnable(BaseActivity.this));
                }
            }
        }, "save-gallery").start();
    }

    /**
     * A file saved by saveBitmap(bitmap, path) or saveToGallery is written and known to the media
     * store. Called on the saving thread.
     */
    protected void onMediaScanned(String path) {
    }

    /**
     * Static, so it holds no hidden reference to the activity; messages are forwarded only while
     * the activity is still reachable.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<BaseActivity> activityRef;

        ActivityHandler(BaseActivity activity) {
            activityRef = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
