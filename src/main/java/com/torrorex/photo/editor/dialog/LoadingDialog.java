/*
 * Shows a looping loading animation with a message and can close itself after a timeout. show()
 * posts a delayed message to the handler when timeout is positive, with 0 first replaced by
 * DEFAULT_TIMEOUT of 30 seconds. When that message arrives, onTimeout dismisses the dialog and
 * hands the stored result to the TimeoutListener. dismiss() removes pending timeout messages, so
 * closing early cancels the timer.
 */
package com.torrorex.photo.editor.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.StringUtils;
import com.torrorex.wallpaperclient.ui.dialog.BaseDialog;

import java.lang.ref.WeakReference;

public class LoadingDialog extends BaseDialog {

    private final int timeoutWhat = 100;
    public static final int DEFAULT_TIMEOUT = 30000;

    /**
     * typeId becomes the result passed to the timeout listener; a negative timeout means no timer
     * is started.
     */
    public LoadingDialog(Context context, int mTheme, int typeId, int timeout) {
        super(context, mTheme);
        this.timeout = timeout;
        this.result = typeId;
    }

    public LoadingDialog(Context context, int typeId, int timeout) {
        this(context, ResourceIds.Style.MyDialog, typeId, timeout);
    }

    public LoadingDialog(Context context, String message, int typeId, int timeout) {
        this(context, typeId, timeout);
        this.message = message;
    }

    private int timeout = -1;
    private int result;
    private TimeoutListener listener = null;

    private String message;
    private TextView messageView;

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.dialog_process3);

        messageView = (TextView) findViewById(ResourceIds.Id.tv_process);
        // Null or empty messages fall back to the generic loading text.
        if (!StringUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setText(ResourceIds.Strings.txt_loading);
        }

        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The dim flag is set with an amount of 0, so the window behind is not darkened.
        p.dimAmount = 0.0f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ImageView iv = (ImageView) findViewById(ResourceIds.Id.load_content_iv);
        // The image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable dd = (AnimationDrawable) iv.getDrawable();
        dd.start();

    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Removes any pending timeout and starts the full stored timeout again from now; nothing
     * happens when the timeout is negative.
     */
    public void restartTimer(int time) {
        if (timeout == 0) timeout = DEFAULT_TIMEOUT;
        if (timeout > 0) {
            handler.removeMessages(timeoutWhat);
            handler.sendEmptyMessageDelayed(timeoutWhat, timeout);
        }
    }

    /**
     * Shows the dialog with this message in place of the one it was made with.
     */
    public void show(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(StringUtils.isEmpty(message) ? context.getString(ResourceIds.Strings.txt_loading) : message);
        }
        show();
    }

    @Override
    public void show() {
        if (timeout == 0) timeout = DEFAULT_TIMEOUT;
        if (timeout > 0) {
            // Earlier pending messages are not removed here; only dismiss and restartTimer remove
            // them.
            handler.sendEmptyMessageDelayed(timeoutWhat, timeout);
        }
        // Failures from showing the window are logged rather than thrown.
        try {
            super.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private class LoadingTimeoutHandler extends Handler {

        private WeakReference<LoadingDialog> owner;

        public LoadingTimeoutHandler() {
            owner = new WeakReference<LoadingDialog>(LoadingDialog.this);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without acting if the weak reference has been cleared.
            if (owner == null || owner.get() == null)
                return;
            switch (msg.what) {
                case timeoutWhat:
                    onTimeout();
                    break;
                default:
                    break;
            }
        }
    }

    private LoadingTimeoutHandler handler = new LoadingTimeoutHandler();

    private void onTimeout() {
        // Does nothing without a listener or once the dialog is hidden. dismiss runs before the
        // callback, so the listener sees a closed dialog.
        if (listener != null && isShowing()) {
            dismiss();
            listener.onTimeout(this, result);
        }
    }

    public void dismiss() {
        // Removing the message first means a dialog that has already been closed does not fire a
        // late timeout.
        handler.removeMessages(timeoutWhat);
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TimeoutListener {

        void onTimeout(LoadingDialog loadingDialog, int result);

    }
}
