/*
 * Holds the brush seekbar settings and the mode key constants that ToolPanel passes around. The
 * constructor fills a map once with four SeekEditNode entries, each built under the same key it is
 * stored by. getConfig reads those entries back, and ToolPanel routes its size, alpha and blur
 * lookups here while sending the PAINT_*, FILL_* and CONFIG keys to its listener.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.PorterDuff;

import com.torrorex.photo.editor.visualedit.EditTemplate;

import java.util.HashMap;

/**
 * 参数的存储器 The store of seekbar config
 */
public class ConfigStore{
    public static final String CONFIG_SIZE = "CONFIG_SIZE";
    public static final String CONFIG_ALPHA = "CONFIG_ALPHA";
    public static final String CONFIG_BLUR = "CONFIG_BLUR";
    public static final String CONFIG_OFFSET = "CONFIG_OFFSET";

    public static final String PAINT_MASK = "PAINT_MASK";
    public static final String PAINT_SRC = "PAINT_SRC";
    public static final String FILL_MASK = "FILL_MASK";
    public static final String FILL_SRC = "FILL_SRC";
    public static final String FLOOD = "FLOOD";
    public static final String FLOOD_CLEAN = "FLOOD_CLEAN";
    public static final String RECT_SELECT = "RECT_SELECT";
    public static final String CONFIG = "CONFIG";

    /**
     * Assigned only in initConfigs and afterwards only read through getConfig, so the map is not
     * replaced after construction.
     */
    private HashMap<String, EditTemplate.SeekEditNode> configs;
    public MaskShapeList binding;

    /**
     * Sixteen blend modes in a fixed order, so a mode can be picked by its array index.
     */
    public static final PorterDuff.Mode[] PORTER_MODES = {
            PorterDuff.Mode.ADD, PorterDuff.Mode.DARKEN, PorterDuff.Mode.DST, PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.DST_IN, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.LIGHTEN,
            PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.SRC,
            PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.SRC_OVER
    };

    public ConfigStore() {
        initConfigs();
    }

    public EditTemplate.SeekEditNode getConfig(String key) {
        // Plain HashMap lookup, so any key other than the four put in initConfigs returns null;
        // callers must pass one of the CONFIG_* constants.
        return configs.get(key);
    }

    private void initConfigs() {
        configs= new HashMap<>();
        // Size and offset take identical arguments (1, 100, 50); alpha differs only in its last
        // argument (100) and blur only in its last (16).
        configs.put(CONFIG_SIZE, new EditTemplate.SeekEditNode(CONFIG_SIZE, "", 1, 100, 50));
        configs.put(CONFIG_ALPHA, new EditTemplate.SeekEditNode(CONFIG_ALPHA, "", 1, 100, 100));
        configs.put(CONFIG_BLUR, new EditTemplate.SeekEditNode(CONFIG_BLUR, "", 1, 100, 16));
        configs.put(CONFIG_OFFSET, new EditTemplate.SeekEditNode(CONFIG_OFFSET, "", 1, 100, 50));
    }

    public static class KeyLabel{
        public String key;
        public String label;

        public KeyLabel(String key, String label) {
            this.key = key;
            this.label = label;
        }
    }
}
