/*
 * Base for the decorate tools. A main-thread handler forwards each message to the overridable
 * handleMessage, and onDestroy drops pending messages so none reach a destroyed fragment. By
 * default, isSaveEnabled reports true and onConfirm saves nothing.
 */
package com.torrorex.photo.decorate.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

/**
 * Base of the decorate screen's tools (frames, stickers). DecorateActivity calls onConfirm when
 * the user saves; messages sent to handler arrive in handleMessage.
 */
public class BaseFragment extends Fragment {

    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            BaseFragment.this.handleMessage(msg);
        }
    };

    protected void handleMessage(Message msg) {
    }

    /**
     * Whether the tool has something to save yet.
     */
    public boolean isSaveEnabled() {
        return true;
    }

    /**
     * Applies the tool to the photo and saves the result; true when it did.
     */
    public boolean onConfirm() {
        return false;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message for this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
