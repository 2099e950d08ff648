/*
 * Holds one history step as public fields, which the constructor copies in as given; nothing here
 * checks the mode value or ties version to a saved picture.
 */
package com.torrorex.photo.editor.history;

/**
 * One step of the patch/recover history: the mode (0 recover, 1 clone), whether a mend was being
 * edited (its source and target centres and radius), and the saved picture version it applies to.
 */
public class MendRecord {
    public int mode;
    public boolean editing;
    public float srcX, srcY, dstX, dstY;
    public float radius;
    public int version;

    public MendRecord(int mode, boolean editing, float srcX, float srcY, float dstX, float dstY, float radius, int version) {
        this.mode = mode;
        this.editing = editing;
        this.srcX = srcX;
        this.srcY = srcY;
        this.dstX = dstX;
        this.dstY = dstY;
        this.radius = radius;
        this.version = version;
    }
}
