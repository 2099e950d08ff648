/*
 * Gives each activity one shared ReentrantLock. Because the lock is reentrant, a thread already
 * holding it can take it again without blocking.
 */
package com.ralralia.photo.app;

import android.app.Activity;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Base of the gallery screen. As in Gallery2, the render root is locked while the shown mode
 * changes, so that a load finishing on another thread does not draw half-switched content.
 */
public abstract class AbstractGalleryActivity extends Activity {

    private final ReentrantLock renderRoot = new ReentrantLock();

    public ReentrantLock getRenderRoot() {
        return renderRoot;
    }
}
