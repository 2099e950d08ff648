/*
 * Single shared entry point for a theme change: setThemeMode hands the value straight to
 * BaseManager.setTheme, which stores it and notifies the registered listeners.
 */
package com.torrorex.photo.theme.manager;

/**
 * Takes a changed theme mode (the theme id that ThemeHelper.getThemeMode reads) and passes it on
 * to the theme bus.
 */
public class ThemeManager {

    private static ThemeManager instance;

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public void setThemeMode(int themeMode) {
        BaseManager.getInstance().setTheme(themeMode);
    }
}
