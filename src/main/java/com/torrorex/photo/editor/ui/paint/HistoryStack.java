/*
 * The stack holds copies, never the live layer. push copies the layer in, while undo and redo
 * clear the layer and draw a stored copy back into it. undo and redo move the index without
 * checking it, so callers check canUndo or canRedo first. clear recycles every copy and makes the
 * empty layer reachable again.
 */
package com.torrorex.photo.editor.ui.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo and redo for PaintView's paint layer: a copy of the layer is kept after each stroke (at most
 * MAX_STATES; past that the oldest goes and the layer can no longer be undone to empty).
 */
class HistoryStack {
    private static final int MAX_STATES = 10;

    private final List<Bitmap> states = new ArrayList<Bitmap>();
    /**
     * The state the layer shows: -1 for the empty layer, else an index into states.
     */
    private int index = -1;
    /**
     * True once the oldest state has been dropped, so the empty layer is out of reach.
     */
    private boolean trimmed;

    /**
     * Keeps a copy of the layer as the newest state, dropping any states undone before.
     */
    void push(Bitmap layer) {
        // A push after an undo drops the redo branch. With states A, B, C and index 0, C and then
        // B are recycled before the new copy is added.
        while (states.size() > index + 1) {
            states.remove(states.size() - 1).recycle();
        }
        states.add(layer.copy(Bitmap.Config.ARGB_8888, false));
        // When ten states are held, an eleventh push recycles the oldest, and the index then
        // points at the last of the ten.
        if (states.size() > MAX_STATES) {
            states.remove(0).recycle();
            trimmed = true;
        }
        index = states.size() - 1;
    }

    boolean canUndo() {
        // From index 0, undo reaches the empty layer (-1) only while nothing has been trimmed.
        return index > 0 || (index == 0 && !trimmed);
    }

    boolean canRedo() {
        return index < states.size() - 1;
    }

    /**
     * Puts the state before the current one back into the layer.
     */
    void undo(Bitmap layer) {
        index--;
        restore(layer);
    }

    /**
     * Puts the state after the current one back into the layer.
     */
    void redo(Bitmap layer) {
        index++;
        restore(layer);
    }

    private void restore(Bitmap layer) {
        Canvas canvas = new Canvas(layer);
        // The layer is cleared first so that transparent parts of the stored state do not keep old
        // paint; at -1 it stays empty.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (index >= 0) {
            canvas.drawBitmap(states.get(index), 0, 0, null);
        }
    }

    void clear() {
        for (Bitmap state : states) {
            state.recycle();
        }
        states.clear();
        index = -1;
        trimmed = false;
    }

    void release() {
        clear();
    }
}
