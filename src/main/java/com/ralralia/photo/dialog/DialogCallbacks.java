/*
 * Groups the three single-method callbacks that DialogHelper's dialogs answer through, each called
 * from a dialog button; the folder callback receives the picked folder's absolute path.
 */
package com.ralralia.photo.dialog;

/**
 * The answers that DialogHelper's dialogs give back.
 */
public class DialogCallbacks {

    /** The folder picked in the move or copy dialog. */
    public interface FolderListener {
        void onFolderSelected(String folder);
    }

    /** The progress dialog's cancel button. */
    public interface ProgressListener {
        void onProgressCancel();
    }

    /** A choice made in a dialog, by its button (DialogInterface.BUTTON_*). */
    public interface OnActionListener {
        void onAction(int which);
    }
}
