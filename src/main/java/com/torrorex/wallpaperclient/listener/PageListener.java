/*
 * Callback set for a page's lifecycle: start, update and end events.
 */
package com.torrorex.wallpaperclient.listener;

public interface PageListener {
    void onPageStart();
    void onPageUpdate();
    void onPageEnd();
}
