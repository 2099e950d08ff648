/*
 * A non-cancelable progress animation in a transparent window that can close itself after a
 * timeout. show() posts a delayed message when timeout is positive, with 0 first replaced by
 * DEFAULT_TIMEOUT of 10 seconds. The handler calls onTimeout, which dismisses the dialog and
 * passes result to the TimeoutListener. dismiss() removes pending timeout messages.
 */
package com.torrorex.photo.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;

import com.torrorex.photo.editor.ResourceIds;

import java.lang.ref.WeakReference;

public class TimeoutProgressDialog extends Dialog {

    private final int TIMEOUT_WHAT = 100;
    public static final int DEFAULT_TIMEOUT = 10000;
    public final static int getDefaultTimeout() {
    	return DEFAULT_TIMEOUT;
    }

    /**
     * A timeout of 0 becomes the 10 second default when shown; a negative value means no timer.
     */
    public TimeoutProgressDialog(Context context) {
        this(context, 0);
    }

    public TimeoutProgressDialog(Context context, int time) {
        super(context);
        timeout = time;
    }

    private int timeout = -1;
    private int result;
    private TimeoutListener listener = null;

    /**
     * Takes effect on the next show or restartTimer; a timeout already pending keeps its old
     * delay.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
    /**
     * Removes any pending timeout and restarts the stored delay from now; nothing happens when the
     * timeout is negative.
     */
    public void restartTimer(int time) {
    	if (timeout == 0) timeout = TimeoutProgressDialog.getDefaultTimeout();
    	if (timeout > 0) {
    		handler.removeMessages(TIMEOUT_WHAT);
    	    handler.sendEmptyMessageDelayed(TIMEOUT_WHAT, timeout);
    	}
    }
    public void setResult(int result) {
        this.result = result;
    }
    public int getResult() {
        return result;
    }
    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
    	if (timeout == 0)  timeout = TimeoutProgressDialog.getDefaultTimeout();
        if (timeout > 0) {
            // Earlier pending messages are not removed here; only dismiss and restartTimer remove
            // them.
            handler.sendEmptyMessageDelayed(TIMEOUT_WHAT, timeout);
        }
        // Unlike in dismiss, exceptions from showing the window propagate to the caller.
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before setContentView, which Android requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.LayoutId.dialog_process3);
        // Color 0 is fully transparent, so only the layout's own content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ImageView iv = (ImageView) findViewById(ResourceIds.Id.load_content_iv);
        AnimationDrawable dd = (AnimationDrawable) iv.getDrawable();
        dd.start();
    }

    private class TimeoutHandler extends Handler {

        private WeakReference<TimeoutProgressDialog> owner;

        public TimeoutHandler() {
            owner = new WeakReference<TimeoutProgressDialog>(TimeoutProgressDialog.this);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without acting if the weak reference has been cleared.
            if (owner == null || owner.get() == null)
                return;
            switch (msg.what) {
                case TIMEOUT_WHAT:
                    onTimeout();
                    break;
                default:
                    break;
            }


        }
    }

    private TimeoutHandler handler = new TimeoutHandler();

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
        handler.removeMessages(TIMEOUT_WHAT);
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TimeoutListener {

        void onTimeout(TimeoutProgressDialog dialog, int result);

    }
}
