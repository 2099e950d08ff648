/*
 * Immutable value: all four fields are final and set only by the constructor, so an item never
 * changes once built.
 */
package com.torrorex.photo.editor.model;

import android.graphics.drawable.Drawable;

/**
 * An app that can receive a shared picture: the label and icon its activity shows, and the
 * package and activity an intent names to reach it.
 */
public class ShareItem {
    public final String label;
    public final Drawable icon;
    public final String packageName;
    /**
     * The package name and the activity name together pick one component; neither is checked for
     * null here.
     */
    public final String activityName;

    public ShareItem(String label, Drawable icon, String packageName, String activityName) {
        this.label = label;
        this.icon = icon;
        this.packageName = packageName;
        this.activityName = activityName;
    }
}
