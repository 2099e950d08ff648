/*
 * Generic hooks for a task's progress values (type P) and its final result (type R).
 */
package com.torrorex.photo.cleaner.core.actor;

/** Progress and result hooks of a task. */
public interface TaskCallback<P, R> {
    void onProgress(P progress);

    void onResult(R result);
}
