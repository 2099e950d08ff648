/*
 * Plain holder for one album choice: path, name, cover and genuine are set at construction, and
 * selected starts false.
 */
package com.torrorex.photo.privacylib.model;

/**
 * An album offered in the password reset: one of the user's private albums (genuine) or an
 * ordinary gallery shown as a decoy, with the picture that stands for it.
 */
public class FolderItem {
    public String path;
    public String name;
    public String coverPath;
    /**
     * Separates one of the user's real albums from a decoy gallery.
     */
    public boolean genuine;
    public boolean selected;

    public FolderItem(String path, String name, String coverPath, boolean genuine) {
        this.path = path;
        this.name = name;
        this.coverPath = coverPath;
        this.genuine = genuine;
    }
}
