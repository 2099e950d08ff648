/*
 * Mutable holder: the constructor fills identity, paths and source type, while model and
 * lastModified keep their default 0 until assigned; key starts equal to name.
 */
package com.torrorex.photo.editor.module.edit.model;

/**
 * An overlay of the light and texture tools: its thumbnail (dirPath) and picture (imagePath),
 * read from assets when sourceType is 0 and from a downloaded file when it is 1 (-1 marks the
 * "download more" entry), and the blend model its config names.
 */
public class EffectItem {
    public int id;
    public String name;
    /**
     * The name the resource manager selects the overlay by.
     */
    public String key;
    public String dirPath;
    public String imagePath;
    /**
     * Decides whether dirPath and imagePath are asset paths or file paths, so both must be written
     * to match it.
     */
    public int sourceType;
    public int model;
    public long lastModified;

    public EffectItem(int id, String name, String dirPath, String imagePath, int sourceType) {
        this.id = id;
        this.name = name;
        this.key = name;
        this.dirPath = dirPath;
        this.imagePath = imagePath;
        this.sourceType = sourceType;
    }
}
