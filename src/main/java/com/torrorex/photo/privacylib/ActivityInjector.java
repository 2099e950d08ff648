/*
 * Tracks the vault's open screens in one process-wide instance with a locked flag: screens join
 * through register or addActivity and leave through unregister, lock finishes every tracked screen
 * and sets the flag, and the next register clears it again.
 */
package com.torrorex.photo.privacylib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the vault's open screens, so that locking the vault (the screen going off) closes them
 * all and the PIN is asked for again.
 */
public class ActivityInjector {
    private static final ActivityInjector INSTANCE = new ActivityInjector();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Stays true from lock until the next register; addActivity never touches it.
     */
    private boolean locked;

    public static ActivityInjector getInstance() {
        return INSTANCE;
    }

    /** A vault screen opened after the PIN was given: the vault is open. */
    public synchronized void register(Activity activity) {
        locked = false;
        addActivity(activity);
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }

    /** Locks the vault: every open vault screen closes. */
    public synchronized void lock() {
        locked = true;
        // Loops over a copy, so changes made to the list while screens finish cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public synchronized boolean isLocked() {
        return locked;
    }
}
