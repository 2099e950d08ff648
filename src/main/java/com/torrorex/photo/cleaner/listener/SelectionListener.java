package com.torrorex.photo.cleaner.listener;

/** A similar group's header actions, by group id. */
public interface SelectionListener {
    /** Ignore the whole group. */
    void onIgnore(int groupId);

    /** Delete the group's selected photos. */
    void onConfirmDelete(int groupId);
}
