/*
 * Plain Serializable bean filled through setters or the three-argument constructor. Its subclasses
 * add no fields, only a type that StickerMenu.listenerFor and nameOf tell apart. A plain
 * StickerItem that is none of the subclasses is routed to the light screen.
 */
package com.torrorex.photo.sticker.data;

import java.io.Serializable;

/**
 * A downloadable resource of a "more" grid (light effects; DecalItem, HaloItem and FacePlusItem
 * for the other kinds): its code, name, picture, download address, and once downloaded, its
 * folder.
 */
public class StickerItem implements Serializable {
    private int id;
    private String name;
    private String iconPath;
    private String downloadUrl;
    private String path;
    private long timestamp;
    private boolean checked;

    public StickerItem() {
    }

    /**
     * downloadUrl, path, timestamp and checked keep their defaults (null, null, 0 and false) until
     * their setters are called.
     */
    public StickerItem(int id, String name, String iconPath) {
        this.id = id;
        this.name = name;
        this.iconPath = iconPath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Its picture: a URL in a server list, a file once downloaded.
     */
    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Its folder on the device, once downloaded.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Downloaded.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
