/*
 * Listener for resource downloads; each ResDownloadEvent carries the finished resource's kind,
 * code and path.
 */
package com.torrorex.photo.decorate.util.callback;

/**
 * Told about resource downloads: a message to show, and a finished (or removed) resource.
 */
public interface ResDownloadCallback {
    void onResUpdate(String sourceInfo);

    void onResEvent(ResDownloadEvent event);
}
