/*
 * A spinner-and-text loading dialog built in code, with DialogHelper's job timeout. show stores
 * the message and passes the job to showJob. The views exist only after onCreate, which the first
 * show triggers, so the message is kept in a field and applied both on show and again in onCreate.
 * A null or empty message falls back to the "loading" string.
 */
package com.torrorex.photo.decorate.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrorex.photo.decorate.DecorateResources;

/**
 * The decorate screens' "loading" dialog: a spinner and a message, shown while a list loads, a
 * download runs or a picture is saved.
 */
public class LoadingDialog extends DialogHelper {
    private TextView messageView;
    private String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to come before the content is set, because requesting a window feature afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels. For example, density 2.0 gives 32 px, used around the layout and
        // between the spinner and the text.
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        // Applies a message that was stored before the view existed.
        applyMessage();
    }

    private void applyMessage() {
        // messageView is null until the first onCreate, so a message set earlier is only stored.
        if (messageView != null) {
            messageView.setText(TextUtils.isEmpty(message)
                    ? getContext().getString(DecorateResources.Ids.decorate_txt_loading) : message);
        }
    }

    /**
     * Shows "loading" for job jobId (see DialogHelper).
     */
    public void show(int jobId, int timeoutMs, OnDialogListener listener, DialogInterface.OnCancelListener cancelListener) {
        // A null message means the default "loading" text.
        show(null, jobId, timeoutMs, listener, cancelListener);
    }

    public void show(String message, int jobId, int timeoutMs, OnDialogListener listener, DialogInterface.OnCancelListener cancelListener) {
        this.message = message;
        applyMessage();
        showJob(jobId, timeoutMs, listener, cancelListener);
    }

    public void dismissLoading() {
        dismiss();
    }
}
