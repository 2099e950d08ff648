/*
 * Plain record for one menu tool. The constructor sets the id and the two resource ids; showPoint
 * starts false and is set separately.
 */
package com.ralralia.photo.model;

/**
 * One tool on the menu grid: its dispatch id, icon and label, and whether a "new" dot shows.
 */
public class MenuItem {
    public int id;
    public int iconRes;
    public int titleRes;
    /**
     * False unless set after construction.
     */
    public boolean showPoint;

    public MenuItem(int id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
