/*
 * Keeps two static lists of MaskState, built once in the static block: the four button states, and
 * all eight states, which start with the same four objects. Lookups by name or by Mode scan the
 * full list and return the first match, or null. The alias methods all delegate to these two
 * scans.
 */
package com.torrorex.photo.editor.mask;

import com.torrorex.photo.editor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways a mask brush can act on a mask, and the state objects the mask views are given.
 * White mask areas show the untouched source, black ones the effect:
 * <ul>
 * <li>PAINT_SRC paints white (erases the effect), PAINT_MASK paints black (brings it back);</li>
 * <li>FILL_SRC and FILL_MASK fill the whole mask with white or black;</li>
 * <li>FLOOD, FLOOD_C (flood clean) and RECT_S (rectangle select) pick regions of the picture;</li>
 * <li>CUT_SHAPE cuts along a chosen shape.</li>
 * </ul>
 * States are looked up by the names the tool panels send: the mode names, with FLOOD_CLEAN and
 * RECT_SELECT for FLOOD_C and RECT_S.
 */
public class MaskType {

    public enum Mode {
        PAINT_MASK, PAINT_SRC, FILL_MASK, FILL_SRC, CUT_SHAPE, FLOOD, FLOOD_C, RECT_S
    }

    public static class MaskState {
        /**
         * The lookup key; for FLOOD_C and RECT_S it differs from the enum name, so
         * fromName("FLOOD_C") finds nothing and only "FLOOD_CLEAN" does.
         */
        public final Mode type;
        public final String name;
        /**
         * Button icons for the state, 0 when it has no button.
         */
        public final int normalIcon;
        public final int selectedIcon;

        /**
         * Package-private, so states are created only within this package; the lists are filled
         * only by the static block.
         */
        MaskState(Mode type, String name, int normalIcon, int selectedIcon) {
            this.type = type;
            this.name = name;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
        }
    }

    private static final List<MaskState> STATES = new ArrayList<>();
    private static final List<MaskState> BUTTON_STATES = new ArrayList<>();

    static {
        BUTTON_STATES.add(new MaskState(Mode.PAINT_SRC, "PAINT_SRC", R.drawable.ve_mask_ereser_u, R.drawable.ve_mask_ereser_d));
        BUTTON_STATES.add(new MaskState(Mode.PAINT_MASK, "PAINT_MASK", R.drawable.ve_mask_paint_u, R.drawable.ve_mask_paint_d));
        BUTTON_STATES.add(new MaskState(Mode.FILL_MASK, "FILL_MASK", R.drawable.ve_mask_fill_u, R.drawable.ve_mask_fill_d));
        BUTTON_STATES.add(new MaskState(Mode.FILL_SRC, "FILL_SRC", R.drawable.ve_mask_clean_u, R.drawable.ve_mask_clean_d));
        // The same objects sit in both lists, so a state found by name is identical (==) to its
        // button entry.
        STATES.addAll(BUTTON_STATES);
        STATES.add(new MaskState(Mode.CUT_SHAPE, "CUT_SHAPE", 0, 0));
        STATES.add(new MaskState(Mode.FLOOD, "FLOOD", 0, 0));
        STATES.add(new MaskState(Mode.FLOOD_C, "FLOOD_CLEAN", 0, 0));
        STATES.add(new MaskState(Mode.RECT_S, "RECT_SELECT", 0, 0));
    }

    /**
     * The state for a panel's name ("PAINT_SRC", "FLOOD_CLEAN", ...), or null for any other name.
     */
    public static MaskState fromName(String name) {
        for (MaskState state : STATES) {
            // A null name matches nothing and gives null, since equals is called on the stored
            // name.
            if (state.name.equals(name)) {
                return state;
            }
        }
        return null;
    }

    public static MaskState forName(String name) {
        return fromName(name);
    }

    public static MaskState forKey(String name) {
        return fromName(name);
    }

    public static MaskState fromKey(String name) {
        return fromName(name);
    }

    public static MaskState fromCode(String name) {
        return fromName(name);
    }

    /**
     * Every Mode is registered exactly once, so a non-null mode always finds its state; null gives
     * null.
     */
    public static MaskState of(Mode mode) {
        for (MaskState state : STATES) {
            if (state.type == mode) {
                return state;
            }
        }
        return null;
    }

    public static MaskState get(Mode mode) {
        return of(mode);
    }

    public static MaskState getState(Mode mode) {
        return of(mode);
    }

    /**
     * The four brush states that have buttons: erase, paint, fill, clean.
     */
    public static List<MaskState> getStates() {
        // The live list, not a copy: a caller that changes it changes every later getStates
        // result, though the lookups scan the separate full list and are not affected.
        return BUTTON_STATES;
    }
}
