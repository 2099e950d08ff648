/*
 * Runs a subclass's process step over a copy of a file list on one worker thread shared by all
 * tasks, and posts results to the listener through a main-looper Handler. start calls
 * onTaskFinished directly on the calling thread before queuing the loop. After each file, a
 * progress post carries the percentage and the succeeded count. The run ends with one post:
 * onTaskComplete, or onTaskError if process threw a RuntimeException. cancel only sets a volatile
 * flag that the loop reads before each file.
 */
package com.ralralia.photo.task;

import android.os.Handler;
import android.os.Looper;

import com.ralralia.photo.data.MediaFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work on a list of gallery files, one file after another on a worker thread. The listener hears
 * on the main thread: onTaskFinished once the task is set up and about to run, onTaskProgress
 * after each file with the percentage done and the number of files that succeeded so far,
 * onTaskComplete when the list is done (or the task was cancelled), onTaskError when the work
 * broke off.
 */
public abstract class MediaTask {

    public interface Listener {
        void onTaskFinished(String tag);

        void onTaskProgress(String tag, Object... results);

        void onTaskComplete(String tag);

        void onTaskError(String tag);
    }

    /**
     * One thread serves every task of every subclass, so tasks run in the order start was called
     * and a long task holds back the next one.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    protected final String tag;
    protected final List<MediaFile> files;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private volatile boolean cancelled;

    protected MediaTask(String tag, List<MediaFile> files) {
        this.tag = tag;
        // Copied so that changes to the caller's list after construction do not alter which files
        // the worker visits.
        this.files = new ArrayList<MediaFile>(files);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.onTaskFinished(tag);
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                int total = files.size();
                int done = 0;
                int succeeded = 0;
                try {
                    for (MediaFile file : files) {
                        if (cancelled) {
                            break;
                        }
                        if (process(file)) {
                            succeeded++;
                        }
                        done++;
                        // Integer percentage: with 3 files the posts carry 33, 66 and 100.
                        final int progress = total == 0 ? 100 : done * 100 / total;
                        // Snapshot of the running count, because the posted Runnable needs a final
                        // value while succeeded keeps changing.
                        final int count = succeeded;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onTaskProgress(tag, progress, count);
                                }
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    // A throw from process ends the loop and leaves later files untouched;
                    // progress posts already queued still reach the listener before the error,
                    // since the Handler runs posts in order.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onTaskError(tag);
                            }
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onTaskComplete(tag);
                        }
                    }
                });
            }
        });
    }

    /** Stops before the next file; the listener is still told that the task is complete. */
    public void cancel() {
        // The flag is never cleared, so a later start on the same task processes no file and
        // reports only completion.
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Does the task's work on one file; true when it succeeded. Runs on the worker thread. */
    protected abstract boolean process(MediaFile file);
}
