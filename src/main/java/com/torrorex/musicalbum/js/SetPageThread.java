/*
 * Thread whose run only stores the given URL in the hook's currentPage field.
 */
package com.torrorex.musicalbum.js;

/** Keeps the page the player page reports through setPage. */
class SetPageThread extends Thread {
    final JSHook hook;
    final String url;

    SetPageThread(JSHook hook, String url) {
        this.hook = hook;
        this.url = url;
    }

    @Override
    public void run() {
        hook.currentPage = url;
    }
}
