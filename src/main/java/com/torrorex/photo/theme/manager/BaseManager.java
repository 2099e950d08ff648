/*
 * Holds the current theme id in one shared instance; setTheme stores the id and then broadcasts it
 * through ThemeChangeManager.
 */
package com.torrorex.photo.theme.manager;

import com.torrorex.photo.theme.listener.ThemeChangeManager;

/**
 * Keeps the current theme id for the running app and tells the registered screens when it changes.
 */
public class BaseManager {

    private static BaseManager instance;

    /**
     * Stays 0 until setTheme is first called.
     */
    protected int themeId;

    public static synchronized BaseManager getInstance() {
        if (instance == null) {
            instance = new BaseManager();
        }
        return instance;
    }

    public int getTheme() {
        return themeId;
    }

    public void setTheme(int themeId) {
        this.themeId = themeId;
        // Runs after the store, so a listener that reads getTheme inside rebuildMenu sees the new
        // id; it notifies even when the id has not changed.
        ThemeChangeManager.getInstance().notifyThemeChanged(themeId);
    }
}
