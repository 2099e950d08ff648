/*
 * Process-wide registry that calls onChanged on each registered ChangeListener when
 * notifyListeners runs, in registration order and on the caller's thread.
 */
package com.ralralia.photo.observer;

import java.util.ArrayList;
import java.util.List;

public class ObserverHub {
    private static ObserverHub instance;

    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public static ObserverHub getInstance() {
        if (null == instance) {
            synchronized (ObserverHub.class) {
                if (null == instance) {
                    instance = new ObserverHub();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice until it has been
     * removed twice.
     */
    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Walks the list by index, skips null entries and calls each listener synchronously.
     */
    public void notifyListeners() {
        if (listeners != null && listeners.size() > 0) {
            for (int i = 0; i < listeners.size(); i++) {
                ChangeListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        }
    }
}
