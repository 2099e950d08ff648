/*
 * Progress dialog whose work starts from onStart, each time the dialog is shown, and whose two
 * texts the caller updates through setProgress.
 */
package com.torrorex.photo.cleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.torrorex.photo.cleaner.R;

/**
 * Progress dialog that starts its task as it opens and shows "text  n%"; it closes itself at 100%.
 * Cancelling it (back key) reaches the cancel listener.
 */
public class TaskDialog extends Dialog {

    /** Starts the work behind the dialog. */
    public interface TaskCallback {
        void onTask();
    }

    private final int textRes;
    private final TaskCallback task;
    private TextView processText;
    private TextView progressText;

    public TaskDialog(Context context, boolean cancelable, int textRes, TaskCallback task,
                      DialogInterface.OnCancelListener cancelListener) {
        super(context);
        this.textRes = textRes;
        this.task = task;
        setCancelable(cancelable);
        // Only the back key can cancel, and only when cancelable is true; outside touches never
        // do.
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cleaner_dialog_progress);
        processText = (TextView) findViewById(R.id.tv_process);
        progressText = (TextView) findViewById(R.id.tv_progress);
        processText.setText(textRes);
        progressText.setText("0%");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (task != null) {
            task.onTask();
        }
    }

    public void setProgress(String text, int percent) {
        // The views exist only after onCreate; an earlier update skips the text but can still
        // close the dialog.
        if (processText != null) {
            processText.setText(text);
            progressText.setText(percent + "%");
        }
        // Closing at 100% is a dismiss, not a cancel, so the cancel listener does not fire; for
        // example, 99 keeps the dialog open, while 100 or 120 closes it.
        if (percent >= 100 && isShowing()) {
            dismiss();
        }
    }
}
