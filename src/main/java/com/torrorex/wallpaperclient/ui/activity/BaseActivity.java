/*
 * Every screen built on it gets its context, a main-thread handler and a connectivity registration
 * in onCreate. Subclasses override onHandleMessage to receive what their workers send to handler.
 */
package com.torrorex.wallpaperclient.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.torrorex.wallpaperclient.manager.NetworkManager;

import java.lang.ref.WeakReference;

/**
 * Base of the wallpaper client's screens: tag (the class name, for logs), context (the screen
 * itself) and a handler on the main thread whose messages (the loaders' results) reach
 * onHandleMessage.
 */
public class BaseActivity extends FragmentActivity {

    protected final String tag = getClass().getSimpleName();

    protected Context context;

    protected Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // handler is null until this line runs, so nothing can be sent to it before onCreate.
        handler = new ScreenHandler(this);
        // Makes sure connectivity broadcasts reach NetworkManager's listeners; repeated calls from
        // other screens register nothing new.
        NetworkManager.getInstance().watch(this);
    }

    /**
     * A result sent to handler, on the main thread.
     */
    protected void onHandleMessage(Message msg) {
    }

    /**
     * Passes messages on while the screen is alive.
     */
    private static class ScreenHandler extends Handler {
        private final WeakReference<BaseActivity> ownerRef;

        ScreenHandler(BaseActivity owner) {
            super(Looper.getMainLooper());
            // A weak reference lets the activity be collected while messages are still queued.
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity owner = ownerRef.get();
            // Messages arriving after the activity is collected, or while it is finishing, are
            // dropped, so subclasses never touch the views of a closing screen.
            if (owner != null && !owner.isFinishing()) {
                ((BaseActivity) owner).onHandleMessage(msg);
            }
        }
    }
}
