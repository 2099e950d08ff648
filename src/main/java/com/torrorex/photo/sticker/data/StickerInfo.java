/*
 * Serializable mutable record for one sticker entry: display label and name; paths to the sticker,
 * its folder, icon and thumbnail; a numeric code and status; source kind; timestamp; position
 * index; checked flag; and progress value. Only setProgress does any work, clamping its argument
 * to 0..100. Every other accessor stores or returns its field unchanged.
 */
package com.torrorex.photo.sticker.data;

import java.io.Serializable;

public class StickerInfo implements Serializable {

    private String label;
    private String path;
    private int code;
    private int status;
    private SourceType source;
    /**
     * Sort key for StickerInfoComparator, which puts larger values first.
     */
    private long timestamp;
    private String name;
    private String dirPath;
    private String iconPath;
    private String thumbPath;
    private int index;
    private boolean checked;
    /**
     * Kept within 0..100 when written through setProgress; defaults to 0.
     */
    private long progress;

    /**
     * Origin of the entry; the field stays null until setSource is called, since nothing else
     * assigns it.
     */
    public enum SourceType {
        LOCAL, NET, DISK, MORE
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public SourceType getSource() {
        return source;
    }

    public void setSource(SourceType source) {
        this.source = source;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Out-of-range values are clamped, not rejected: 150 is stored as 100, -5 as 0, and 42 stays
     * 42. The two checks cover disjoint ranges, so their order does not matter.
     */
    public void setProgress(long progress) {
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
    }

    public long getProgress() {
        return this.progress;
    }
}
