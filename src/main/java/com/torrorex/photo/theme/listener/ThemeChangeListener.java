/*
 * Callback a screen implements to redraw its menu for a new theme id.
 */
package com.torrorex.photo.theme.listener;

/**
 * Told by ThemeChangeManager when the user picks another theme.
 */
public interface ThemeChangeListener {
    void rebuildMenu(int themeId);
}
