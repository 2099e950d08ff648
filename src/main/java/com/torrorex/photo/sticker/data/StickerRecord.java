/*
 * Serializable mutable record for one sticker entry. It has the same fields as StickerInfo plus a
 * url and an item count, and its source is typed by the nested RecordSource enum. Accessors store
 * and return fields unchanged, except setProgress, which clamps to 0..100. StickerRecordComparator
 * orders these records by timestamp, newest first.
 */
package com.torrorex.photo.sticker.data;

import java.io.Serializable;

public class StickerRecord implements Serializable {
    public enum RecordSource {
        LOCAL, NET, DISK, MORE
    }
    private String label;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * directly as well as through getUrl and setUrl.
     */
    String url;
    private String path;
    private int code;
    private int status;
    private RecordSource source;
    /**
     * Sort key for StickerRecordComparator, which puts larger values first.
     */
    private long timestamp;
    private int count;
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


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public RecordSource getSource() {
        return source;
    }

    public void setSource(RecordSource source) {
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
     * Out-of-range values are clamped, not rejected: 250 becomes 100, -1 becomes 0, and 42 stays
     * 42.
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
