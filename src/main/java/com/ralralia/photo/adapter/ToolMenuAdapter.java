/*
 * Declares only the callback interface, whose single method takes the tapped item's id.
 */
package com.ralralia.photo.adapter;

/**
 * The menu's tool grid hands a tapped item's id to its listener.
 */
public class ToolMenuAdapter {
    public interface OnMenuItemClickListener {
        void onMenuItemClicked(int id);
    }
}
