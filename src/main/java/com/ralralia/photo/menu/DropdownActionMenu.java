/*
 * Adapts MenuPopup to the ActionMenu interface. Each constructor builds one popup on the anchor,
 * passes it the item-click listener and the alignment, and, unless told not to, makes a click on
 * the anchor call show(). addItem, show and dismiss forward straight to that popup.
 */
package com.ralralia.photo.menu;

import android.app.Activity;
import android.view.View;

import com.ralralia.photo.ui.ActionMenu;
import com.ralralia.photo.ui.MenuPopup;

/**
 * An action-bar menu that drops down from an anchor view. Unless the caller opens it itself
 * (openedByCaller), a click on the anchor opens it. alignEnd lines the list up with the anchor's
 * end.
 */
public class DropdownActionMenu implements ActionMenu {

    private final MenuPopup popup;

    public DropdownActionMenu(Activity activity, View anchor, MenuPopup.OnMenuItemClickListener listener) {
        // Defaults: the anchor click opens the menu, and the list is not aligned to the anchor's
        // end.
        this(activity, anchor, listener, false, false);
    }

    public DropdownActionMenu(Activity activity, View anchor, MenuPopup.OnMenuItemClickListener listener,
            boolean openedByCaller) {
        this(activity, anchor, listener, openedByCaller, false);
    }

    public DropdownActionMenu(Activity activity, View anchor, MenuPopup.OnMenuItemClickListener listener,
            boolean openedByCaller, boolean alignEnd) {
        popup = new MenuPopup(activity, anchor);
        popup.setOnMenuItemClickListener(listener);
        popup.setAlignEnd(alignEnd);
        // With a null anchor nothing is wired even when openedByCaller is false, so the caller
        // must call show().
        if (!openedByCaller && anchor != null) {
            anchor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show();
                }
            });
        }
    }

    @Override
    public void addItem(int position, String title) {
        popup.addItem(position, title);
    }

    @Override
    public void show() {
        popup.show();
    }

    @Override
    public void dismiss() {
        popup.dismiss();
    }
}
