/*
 * ThreadFactory for executors: every thread gets the shared name plus a running counter, and the
 * one fixed priority.
 */
package com.torrorex.photo.editor.module.edit.effect;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes numbered threads ("name-1", "name-2", ...) that run at the given priority.
 */
public class PriorityThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;
    private final AtomicInteger number = new AtomicInteger();

    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts at 1 and is atomic, so threads made at the same time still get
        // distinct numbers.
        Thread thread = new Thread(r, name + "-" + number.incrementAndGet());
        thread.setPriority(priority);
        return thread;
    }
}
