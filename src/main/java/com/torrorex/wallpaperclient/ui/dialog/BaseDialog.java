/*
 * Tracks whether the dialog's window is attached, using the window attach and detach callbacks, so
 * subclasses can call dismissIfAttached without dismissing a dialog whose window is gone.
 * applyFullscreenFlags makes the window full screen and lets it draw past the screen edges.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    public interface Callback2 {
        void onAction();
    }

    protected boolean attached = false;

    protected Context context;

    public BaseDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set only after the superclass has attached the window.
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before the superclass detaches, so dismissIfAttached sees false while detaching.
        attached = false;
        super.onDetachedFromWindow();
    }

    protected void dismissIfAttached() {
        if (attached && isShowing()) {
            dismiss();
        }
    }

    public void applyFullscreenFlags() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The translucent navigation flag is set only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

}
