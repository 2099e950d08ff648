/*
 * Holds a fragment and a message, and shows the message as a toast when run. It skips a null
 * message or a fragment whose activity field is null.
 */
package com.torrorex.photo.sticker.ui;

import com.torrorex.photo.decorate.util.ToastUtil;

/**
 * Shows a download message on the UI thread.
 */
class ShowMessageRunnable implements Runnable {
    private final StickerFragment fragment;
    private final String message;

    ShowMessageRunnable(StickerFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        if (fragment.activity != null && message != null) {
            ToastUtil.show(fragment.activity, message);
        }
    }
}
