/*
 * Two callbacks, one for each answer the user can give in a confirm dialog.
 */
package com.ralralia.photo.listener;

/**
 * The answer to a confirm dialog.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
