/*
 * Callback pair through which a long task reports its steps and its user messages.
 */
package com.torrorex.photo.collagewiz.util.progress;

/**
 * Told of a long task's steps and of the messages it has for the user.
 */
public interface ProgressListener {
    void onTemplateLoadProgress(ProgressEvent event);

    void showToast(String message);
}
