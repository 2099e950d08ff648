/*
 * Wraps a single theme id; the class holds nothing else.
 */
package com.ralralia.photo.model;

/**
 * One theme in the theme picker: its id (tens: tint, parity: white or black).
 */
public class ThemeItem {
    public int themeId;

    public ThemeItem(int themeId) {
        this.themeId = themeId;
    }
}
