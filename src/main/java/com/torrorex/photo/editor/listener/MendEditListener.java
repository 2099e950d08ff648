/*
 * Declares callbacks only: both undo and redo availability arrive in one call, and only the
 * compose result carries a picture, which may be null.
 */
package com.torrorex.photo.editor.listener;

import android.graphics.Bitmap;

/**
 * What the patch/recover view reports to its screen: undo/redo availability, a new mend started,
 * a mend baked into the picture, and the start and result of composing the final picture.
 */
public interface MendEditListener {
    void onUndoRedoChanged(boolean canUndo, boolean canRedo);

    void onMendStart();

    void onSaved();

    void onComposeStart();

    void onComposeResult(Bitmap bitmap);
}
