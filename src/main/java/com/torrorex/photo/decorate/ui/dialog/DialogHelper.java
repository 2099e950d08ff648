/*
 * A dialog tied to one running job that can close itself after a time limit and report failure.
 * showJob records the job id and listener, restarts the timer on the main looper, and shows the
 * dialog if it is hidden. The timer acts only while the dialog still shows. dismiss cancels the
 * timer, so a job that ends normally never reports failure.
 */
package com.torrorex.photo.decorate.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * A dialog that stands for a running job (a list request, a download): it can be given a time
 * limit, after which, if still showing, it closes and tells its listener that the job failed.
 */
public class DialogHelper extends Dialog {

    public interface OnDialogListener {
        void onTaskFailed(DialogHelper dialog, int jobId);
    }

    /**
     * Uses the main looper so the timeout runs on the UI thread, where the dialog is touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDialogListener listener;
    private int jobId;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // If the dialog was already closed when the job ended, nothing happens and no failure
            // is reported.
            if (isShowing()) {
                dismiss();
                if (listener != null) {
                    // jobId is read when the timer fires, so it is the id given to the most recent
                    // showJob.
                    listener.onTaskFailed(DialogHelper.this, jobId);
                }
            }
        }
    };

    public DialogHelper(Context context) {
        super(context);
    }

    public DialogHelper(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Shows the dialog for job jobId; after timeoutMs (none when 0) the job counts as failed.
     */
    protected void showJob(int jobId, int timeoutMs, OnDialogListener listener, DialogInterface.OnCancelListener cancelListener) {
        this.jobId = jobId;
        this.listener = listener;
        setOnCancelListener(cancelListener);
        // Calling showJob again replaces the old timer instead of adding a second one. For
        // example, a 5000 ms limit reset at 3000 ms fires 5000 ms after the reset. A timeoutMs of
        // 0 or less leaves no timer at all.
        handler.removeCallbacks(timeout);
        if (timeoutMs > 0) {
            handler.postDelayed(timeout, timeoutMs);
        }
        if (!isShowing()) {
            show();
        }
    }

    public int getJobId() {
        return jobId;
    }

    @Override
    public void dismiss() {
        // The timer is removed first so it cannot fire after a manual dismiss. The isShowing check
        // makes repeated dismiss calls harmless.
        handler.removeCallbacks(timeout);
        if (isShowing()) {
            super.dismiss();
        }
    }
}
