package com.torrorex.photo.editor.module.edit.model;

/**
 * One option of a tool's option list (EditToolRegistry.getToolItems): index is the option's
 * number within its group (-1 for the leading placeholder), name its label and filterId the value
 * the effect code is run with.
 */
public class FilterItem {
    public final int index;
    public final String name;
    public final int filterId;

    public FilterItem(int index, String name, int filterId) {
        this.index = index;
        this.name = name;
        this.filterId = filterId;
    }
}
