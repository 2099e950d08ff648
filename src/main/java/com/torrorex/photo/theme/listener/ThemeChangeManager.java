/*
 * Holds one list of theme listeners that screens register and unregister. BaseManager.setTheme
 * calls notifyThemeChanged, which hands the new id to each listener's rebuildMenu in registration
 * order.
 */
package com.torrorex.photo.theme.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that redraw themselves when the theme changes and tells them the new id.
 */
public class ThemeChangeManager {

    private static ThemeChangeManager instance;

    private final List<ThemeChangeListener> listeners = new ArrayList<ThemeChangeListener>();

    public static synchronized ThemeChangeManager getInstance() {
        if (instance == null) {
            instance = new ThemeChangeManager();
        }
        return instance;
    }

    public void register(ThemeChangeListener listener) {
        // contains uses equals, so registering the same listener twice leaves one entry and one
        // callback per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(ThemeChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifyThemeChanged(int themeId) {
        // Loops over a copy, so a listener can unregister itself inside rebuildMenu without
        // breaking the loop.
        for (ThemeChangeListener listener : new ArrayList<ThemeChangeListener>(listeners)) {
            listener.rebuildMenu(themeId);
        }
    }
}
