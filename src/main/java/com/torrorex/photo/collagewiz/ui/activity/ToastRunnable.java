/*
 * Keeps a context and text from construction and hands them to ToastUtil.show when run. Unlike the
 * other runnables here it is public, so code outside this package can post it.
 */
package com.torrorex.photo.collagewiz.ui.activity;

import android.content.Context;

import com.torrorex.photo.decorate.util.ToastUtil;

/**
 * Shows a message on the UI thread, for a template screen's worker threads.
 */
public class ToastRunnable implements Runnable {
    private final Context context;
    private final String text;

    public ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtil.show(context, text);
    }
}
