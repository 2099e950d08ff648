/*
 * Gives the vault's screens a common setup: onCreate stores the screen as context and creates a
 * handler bound to the main looper, which passes its messages on to handleMessage for subclasses
 * to override. Bars given to setupBars are coloured by updateTheme. checkLockState finishes a
 * screen once ActivityInjector reports the vault locked.
 */
package com.torrorex.photo.privacylib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.privacylib.ActivityInjector;

/**
 * Base of the vault's screens: keeps the screen as context, a main-thread handler that passes its
 * messages to handleMessage, and closes the screen when the vault has been locked meanwhile.
 */
public class BaseActivity extends Activity {
    protected Context context;
    protected Handler handler;
    private View headerBar;
    private View footerBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they already exist while the superclass is
        // creating the screen.
        context = this;
        handler = new MessageHandler(this);
        super.onCreate(savedInstanceState);
    }

    /** Messages posted to handler arrive here on the main thread. */
    protected void handleMessage(Message message) {
    }

    /** Closes the screen when the vault was locked (the screen went off) since it was opened. */
    protected void checkLockState() {
        if (ActivityInjector.getInstance().isLocked()) {
            finish();
        }
    }

    /** The header and bottom bars that updateTheme colours. */
    protected void setupBars(View header, View footer) {
        headerBar = header;
        footerBar = footer;
    }

    /** Colours the bars given to setupBars with the current theme. */
    protected void updateTheme() {
        // init always runs before any apply call; a bar never passed to setupBars stays null and
        // is skipped.
        ThemeHelper.init(context);
        if (headerBar != null) {
            ThemeHelper.applyHeader(context, headerBar);
        }
        if (footerBar != null) {
            ThemeHelper.applyBars(context, footerBar);
        }
    }

    /**
     * Static, and holds its activity explicitly; bound to the main looper, so messages sent from
     * worker threads are still handled on the main thread.
     */
    private static class MessageHandler extends Handler {
        private final BaseActivity activity;

        MessageHandler(BaseActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            activity.handleMessage(msg);
        }
    }
}
