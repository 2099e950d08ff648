/*
 * Plain mutable record of one scanned photo; the constructor leaves score at 0 and selected false.
 */
package com.torrorex.photo.key;

/**
 * One photo found by a scan: its media-store id, file, time, and a score to rank it by.
 */
public class ScanItem {
    public long id;
    public String path;
    public long time;
    public float score;
    public boolean selected;

    public ScanItem(long id, String path, long time) {
        this.id = id;
        this.path = path;
        this.time = time;
    }
}
