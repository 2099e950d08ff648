/*
 * Runnable that makes the player page turn a page by running its next_page() script through
 * WebView.loadUrl; with no WebView it does nothing.
 */
package com.torrorex.musicalbum.js;

import android.webkit.WebView;

/** Asks the player page for its next page. */
class NextPageRunnable implements Runnable {
    final JSHook hook;
    final WebView view;

    NextPageRunnable(JSHook hook, WebView view) {
        this.hook = hook;
        this.view = view;
    }

    @Override
    public void run() {
        if (null != view) {
            view.loadUrl("javascript:next_page()");
        }
    }
}
