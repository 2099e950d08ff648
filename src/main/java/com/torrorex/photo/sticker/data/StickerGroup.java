/*
 * Holds one sticker of the strip. It is Serializable so that StickerMenu can put it whole into a
 * broadcast Intent extra. Every field is filled through setters; the constructor sets none.
 */
package com.torrorex.photo.sticker.data;

import java.io.Serializable;

/**
 * One sticker of the sticker strip: the "more" entry, a bundled one (assets) or a downloaded one
 * (disk). Image and thumbnail paths carry their source as a prefix (see StickerManager).
 */
public class StickerGroup implements Serializable {

    /**
     * MORE marks the strip's entry, LOCAL a bundled sticker and DISK a downloaded one.
     */
    public enum StickerType {
        LOCAL, DISK, MORE
    }

    private int id;
    private StickerType type;
    private String name;
    private String imagePath;
    private String thumbPath;
    private String dirPath;
    private long timestamp;

    public int getId() {
        return id;
    }

    /**
     * Returns the same value as getId. ResMgrActivity compares it with a server record's code to
     * find the downloaded copy of a pack.
     */
    public int getNumericId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public StickerType getType() {
        return type;
    }

    public void setType(StickerType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * The picture that is placed on the photo: the image path.
     */
    public String getPath() {
        return imagePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
