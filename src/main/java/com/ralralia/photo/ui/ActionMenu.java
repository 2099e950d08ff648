/*
 * Defines a popup menu that takes titled entries by position and can be shown or dismissed.
 */
package com.ralralia.photo.ui;

/**
 * A menu of titled entries, each added under its position, that pops up from the action bar.
 */
public interface ActionMenu {
    void addItem(int position, String title);

    void show();

    void dismiss();
}
