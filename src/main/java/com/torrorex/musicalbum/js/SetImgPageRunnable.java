/*
 * Runnable that calls the player page's set_img_page with a photo index through WebView.loadUrl;
 * it does nothing without a WebView.
 */
package com.torrorex.musicalbum.js;

import android.webkit.WebView;

/** Sends the player page to the page of the given photo. */
class SetImgPageRunnable implements Runnable {
    final JSHook hook;
    final int pos;
    final WebView view;

    SetImgPageRunnable(JSHook hook, int pos, WebView view) {
        this.hook = hook;
        this.pos = pos;
        this.view = view;
    }

    @Override
    public void run() {
        if (null != view) {
            // The int is written straight into the script, e.g. pos 3 runs set_img_page(3).
            view.loadUrl("javascript:set_img_page(" + pos + ")");
        }
    }
}
