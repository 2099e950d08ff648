/*
 * Base for the list tasks. It wraps AsyncTask so subclasses only implement doWork, which runs on a
 * background thread. The TaskListener gets start, progress, finish and cancel callbacks on the
 * main thread, each tagged with taskName. Whatever values a subclass passes to publishProgress
 * reach onTaskProgress unchanged.
 */
package com.torrorex.photo.privacylib.task;

import android.os.AsyncTask;

public abstract class ProgressTask extends AsyncTask<Void, Object, Void> {
    String taskName;
    private TaskListener listener;

    public ProgressTask(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Set the listener before start, or onTaskStart fires with no one to receive it.
     */
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public void start() {
        // An AsyncTask executes only once, so calling start a second time throws
        // IllegalStateException.
        this.execute();
    }

    public void cancelTask() {
        if (!isCancelled()) {
            // cancel(true) may interrupt the worker thread, and the doWork loops stop on their
            // next isCancelled check. After a cancel, onCancelled runs instead of onPostExecute,
            // so the listener gets either finish or cancel, not both.
            cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onTaskStart(taskName);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        doWork();
        return null;
    }

    protected abstract void doWork();

    @Override
    protected void onProgressUpdate(Object... progress) {
        if (listener != null) {
            listener.onTaskProgress(taskName, progress);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (listener != null) {
            listener.onTaskFinish(taskName);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onTaskCancel(taskName);
        }
    }

    public interface TaskListener {
        void onTaskStart(String taskName);

        void onTaskProgress(String taskName, Object... progress);

        void onTaskFinish(String taskName);

        void onTaskCancel(String taskName);
    }
}
