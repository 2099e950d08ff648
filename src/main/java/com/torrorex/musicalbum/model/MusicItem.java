/*
 * Value holder for one music entry, with read-only category, name and path and a public selected
 * flag. Being Serializable, it can travel in Intent extras.
 */
package com.torrorex.musicalbum.model;

import java.io.Serializable;

/**
 * A piece of music the album can play: its category (a numeric id and a title, rows are grouped
 * by it), its name and the file it plays from.
 */
public class MusicItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String categoryId;
    private String categoryTitle;
    private String name;
    private String path;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean selected;

    public MusicItem(String categoryId, String categoryTitle, String name, String path) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.name = name;
        this.path = path;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
