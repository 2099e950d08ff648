/*
 * Base of the cleaner's background jobs: subclasses put their work in doWork. start runs it on a
 * new thread named after the subclass at the chosen priority, while run calls it on the caller's
 * thread. Cancellation works only where doWork checks the volatile flag.
 */
package com.torrorex.photo.cleaner.core.actor;

/**
 * One background job (an "actor"): doWork runs on its own thread after start, execute or
 * startTask, or on the calling thread through run. cancel only raises a flag that doWork polls.
 */
public abstract class TaskBase implements Runnable {
    private final int priority;
    private volatile boolean cancelled;
    /**
     * Only the latest thread started; each start makes a new one, and join waits on that one
     * alone.
     */
    private Thread thread;

    public TaskBase() {
        this(Thread.NORM_PRIORITY);
    }

    public TaskBase(int priority) {
        this.priority = priority;
    }

    protected abstract void doWork();

    @Override
    public void run() {
        doWork();
    }

    public void start() {
        thread = new Thread(this, getClass().getSimpleName());
        thread.setPriority(priority);
        thread.start();
    }

    public void execute() {
        start();
    }

    public void startTask() {
        start();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Waits for the background thread, if one was started; used by tests and shutdown paths. */
    public void join(long millis) throws InterruptedException {
        if (thread != null) {
            thread.join(millis);
        }
    }
}
