/*
 * Shows an animated, undimmed loading dialog with an optional timeout. show posts a delayed
 * message to TimeoutHandler. If the dialog is still showing when that message arrives, it
 * dismisses itself and passes the stored result code to the TimeoutListener. dismiss removes the
 * pending message, so no timeout fires after a normal close. A timeout of 0 means DEFAULT_TIMEOUT,
 * and a negative value means no timeout.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.wallpaperclient.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends BaseDialog {
    public interface TimeoutListener{
        void onTimeout(LoadingDialog dialog, int resultCode);
    }

    /**
     * Thirty seconds; used whenever the timeout is 0.
     */
    public static final int DEFAULT_TIMEOUT = 30000;
    private int resultCode;
    /**
     * The what code of the timeout message; dismiss and restartTimeout remove it by this value.
     */
    private final int timeoutWhat = 100;
    private TimeoutListener listener = null;
    /**
     * Stays -1 only if no constructor sets it, and any negative value disables the timeout.
     */
    private int timeoutMillis = -1;
    private String message;

    private TextView messageText;

    /**
     * The constructor result code is what onTimeout receives unless a setter replaces it first.
     */
    public LoadingDialog(Context context, int themeResId, int resultCode, int timeoutMillis) {
        super(context, themeResId);
        this.timeoutMillis = timeoutMillis;
        this.resultCode = resultCode;
    }
    public LoadingDialog(Context context, int resultCode, int timeoutMillis){
        this(context, R.style.MyDialog, resultCode, timeoutMillis);
    }

    /**
     * The message is stored here and shown in onCreate; a null or empty message shows the default
     * loading text.
     */
    public LoadingDialog(Context context, String message, int resultCode, int timeoutMillis) {
        this(context,resultCode,timeoutMillis);
        this.message = message;
    }

    public void setResultCode(int resultCode){
        this.resultCode = resultCode;
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_process3);
        messageText = (TextView) findViewById(R.id.tv_process);
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        } else {
            messageText.setText(R.string.txt_loading);
        }
        // dimAmount 0 keeps the screen behind the dialog undimmed.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount=0f;// [0...1]
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//得加上这行，dimAmount属性才有效
        //动画效果
        ImageView loadImage = (ImageView) findViewById(R.id.load_content_iv);
        // The layout's image must hold an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadImage.getDrawable();
        animationDrawable.start();
    }

    public void setResultCodeOverride(int resultCode){
        this.resultCode = resultCode;
    }

    /**
     * For example, restartTimeout(0) stores 30000, drops any pending timeout and posts a new one
     * 30000 ms out. A negative value is stored but leaves the pending message in place.
     */
    public void restartTimeout(int timeoutMillis){
        this.timeoutMillis = timeoutMillis;
        if (this.timeoutMillis == 0 ){
            this.timeoutMillis = DEFAULT_TIMEOUT;
        }
        if (this.timeoutMillis > 0 ){
            timeoutHandler.removeMessages(timeoutWhat);
            timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, this.timeoutMillis);
        }
    }

    /**
     * The timeout is posted before the superclass shows the dialog. Its clock starts at this call.
     */
    public void show() {
        if (this.timeoutMillis == 0 ){
            this.timeoutMillis = DEFAULT_TIMEOUT;
        }
        if (this.timeoutMillis > 0 ){
            timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, this.timeoutMillis);
        }
        super.show();
    }

    private void notifyTimeout(){
        // A timeout without a listener, or one that arrives once the dialog is hidden, does
        // nothing. The dialog is dismissed before the listener runs.
        if (listener != null && this.isShowing()){
            dismiss();
            listener.onTimeout(this, resultCode);
        }
    }


    @Override
    public void dismiss() {
        // The pending timeout is removed first, so it is cancelled even when super.dismiss throws
        // and its exception is only printed.
        timeoutHandler.removeMessages(timeoutWhat);
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the dialog through a weak reference and drops the message once that reference is
     * cleared.
     */
    private class TimeoutHandler extends Handler {
        private WeakReference<LoadingDialog> ownerRef = new WeakReference<>(LoadingDialog.this);
        public TimeoutHandler() {
        }

        public void handleMessage(Message msg) {
            if (ownerRef == null || ownerRef.get() == null) {
                return;
            }
            final LoadingDialog owner = ownerRef.get();
            switch (msg.what) {
                case timeoutWhat:
                    owner.notifyTimeout();
                    break;
            }
        }
    }

    /**
     * Built when the dialog is constructed, so it uses that thread's Looper.
     */
    private Handler timeoutHandler = new TimeoutHandler();
}
