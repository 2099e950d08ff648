/*
 * Subclasses supply doWork; calling run() directly instead of start() would do the work on the
 * calling thread.
 */
package com.torrorex.photo.editor.module.edit.effect;

/**
 * A worker thread for one render job: start() runs doWork() off the UI thread. The job posts its
 * own result back to the UI thread.
 */
public abstract class WorkThread extends Thread {

    @Override
    public void run() {
        doWork();
    }

    public abstract void doWork();
}
