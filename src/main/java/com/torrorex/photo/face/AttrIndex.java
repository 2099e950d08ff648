/*
 * Maps each attribute key to its slot in a face's attribute list. The ordinal constants FIRST to
 * TWENTY_THIRD fix positions 0 to 22, and every named key is set equal to one of them, so reading
 * a key means indexing the list at that number. Changing one ordinal moves every key built on it.
 */
package com.torrorex.photo.face;

/**
 * Positions in a face's attribute list (FaceLandmarks2.getAttribute), as Attr writes them, and the
 * keys the face-score code files them under. The key of an attribute is its position: SCORE is
 * the first attribute, GLASSES the second, and so on; ANGLE is the landmarks' angle value.
 */
public class AttrIndex {
    /**
     * Ordinals count from zero, so FIRST is index 0 and TWENTY_THIRD is index 22.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    public static final int SIXTH = 5;
    public static final int SEVENTH = 6;
    public static final int EIGHTH = 7;
    public static final int NINTH = 8;
    public static final int TENTH = 9;
    public static final int ELEVENTH = 10;
    public static final int TWELFTH = 11;
    public static final int THIRTEENTH = 12;
    public static final int FOURTEENTH = 13;
    public static final int FIFTEENTH = 14;
    public static final int SIXTEENTH = 15;
    public static final int SEVENTEENTH = 16;
    public static final int EIGHTEENTH = 17;
    public static final int NINETEENTH = 18;
    public static final int TWENTIETH = 19;
    public static final int TWENTY_FIRST = 20;
    public static final int TWENTY_SECOND = 21;
    public static final int TWENTY_THIRD = 22;

    /**
     * Each key is an alias, not a new number, so SCORE and FIRST are both 0 and index the same
     * slot.
     */
    public static final int SCORE = FIRST;
    public static final int GLASSES = SECOND;
    public static final int SMILE = THIRD;
    public static final int MALE = FOURTH;
    public static final int YOUNG = FIFTH;
    public static final int HAT = SIXTH;
    public static final int ATTR_G = SEVENTH;
    public static final int ATTR_H = EIGHTH;
    public static final int ATTR_I = NINTH;
    public static final int ATTR_J = TENTH;
    public static final int ATTR_K = ELEVENTH;
    public static final int ATTR_L = TWELFTH;
    public static final int ATTR_M = THIRTEENTH;
    public static final int ATTR_N = FOURTEENTH;
    public static final int ATTR_O = FIFTEENTH;
    public static final int ATTR_P = SIXTEENTH;
    public static final int ATTR_Q = SEVENTEENTH;
    public static final int ATTR_R = EIGHTEENTH;
    public static final int ATTR_S = NINETEENTH;
    public static final int ATTR_T = TWENTIETH;
    public static final int ATTR_U = TWENTY_FIRST;
    public static final int ATTR_V = TWENTY_SECOND;
    public static final int ATTR_W = TWENTY_THIRD;
    /**
     * ANGLE is 23, one past ATTR_W at 22, so it never equals any attribute position.
     */
    public static final int ANGLE = 23;
}
