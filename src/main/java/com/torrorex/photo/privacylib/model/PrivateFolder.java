/*
 * Plain holder for one vault folder in a list; count is whatever the caller passes in rather than
 * a count of the directory, and selected starts false.
 */
package com.torrorex.photo.privacylib.model;

/**
 * A folder of the vault: a directory of hidden files, shown with its name, count and cover.
 */
public class PrivateFolder {
    public String path;
    public String name;
    public String coverPath;
    public int count;
    public boolean selected;

    public PrivateFolder(String path, String name, String coverPath, int count) {
        this.path = path;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }
}
