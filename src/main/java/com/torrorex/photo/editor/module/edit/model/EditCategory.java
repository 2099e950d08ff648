/*
 * id and title are final; the tool list grows only through addTool, but getTools returns the live
 * list, so a caller's changes to it show in the category.
 */
package com.torrorex.photo.editor.module.edit.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the main edit screen: its id (EditToolRegistry.CATEGORY_*), its title string and
 * the tools it lists, in the order they were added.
 */
public class EditCategory {
    public final int id;
    public final int titleRes;
    /**
     * Duplicates are allowed; adding the same tool twice lists it twice.
     */
    private final List<EditToolInfo> tools = new ArrayList<EditToolInfo>();

    public EditCategory(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    public void addTool(EditToolInfo tool) {
        tools.add(tool);
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public List<EditToolInfo> getTools() {
        return tools;
    }
}
