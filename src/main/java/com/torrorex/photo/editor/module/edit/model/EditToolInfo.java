/*
 * Immutable descriptor: all fields are final and public, so callers such as MainEditActivity read
 * code, iconRes and titleRes directly; flag has no getter.
 */
package com.torrorex.photo.editor.module.edit.model;

/**
 * One tool of a category: the code EditToolRegistry.openEditTool dispatches on, its icon and its
 * title string. flag is 0 for every tool the registry lists.
 */
public class EditToolInfo {
    public final int code;
    public final int iconRes;
    public final int titleRes;
    public final int flag;

    public EditToolInfo(int code, int iconRes, int titleRes, int flag) {
        this.code = code;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.flag = flag;
    }

    public int getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
