/*
 * Keeps parallel lists of ids and titles filled by addItem. Each show builds a fresh modal
 * ListPopupWindow anchored to the view, half the screen wide, whose adapter lists the titles. A
 * click dismisses the window and then passes the id stored for the clicked row to the listener.
 */
package com.ralralia.photo.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of entries under an anchor view. A click on an entry closes the list and
 * hands the entry's id to the listener.
 */
public class MenuPopup {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position);
    }

    private final Context context;
    private final View anchor;
    /**
     * ids and titles stay index-aligned: row n shows titles[n] and reports ids[n].
     */
    private final List<Integer> ids = new ArrayList<Integer>();
    private final List<String> titles = new ArrayList<String>();
    private ListPopupWindow popup;
    private OnMenuItemClickListener listener;
    private boolean alignEnd;

    public MenuPopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void setAlignEnd(boolean alignEnd) {
        this.alignEnd = alignEnd;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void addItem(int id, String title) {
        ids.add(id);
        titles.add(title);
    }

    public void show() {
        // Closing any earlier window first means repeated show calls leave at most one window
        // open.
        dismiss();
        popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        // Half the display width in pixels, for example 540 on a screen 1080 pixels wide.
        popup.setWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        if (alignEnd) {
            popup.setDropDownGravity(Gravity.END);
        }
        popup.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, titles));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    // The value passed is the id given to addItem, not the row position, though
                    // the interface names its parameter position.
                    listener.onMenuItemClick(ids.get(position));
                }
            }
        });
        popup.show();
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // Cleared even when the window was already closed, so isShowing then reports false without
        // touching the old window.
        popup = null;
    }
}
