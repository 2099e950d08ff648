/*
 * Holds one previously used label text in its public label field and nothing else.
 */
package com.ralralia.photo.menu;

/**
 * A label text used before, offered again in the label picker.
 */
public class HistoryLabel {
    public String label;
}
