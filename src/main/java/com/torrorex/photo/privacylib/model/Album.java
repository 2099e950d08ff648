/*
 * A gallery bucket record that can be combined, sorted and deduplicated. merge folds a second
 * bucket into this one, compareTo orders buckets newest first by date, and equals and hashCode key
 * on bucketId alone, so buckets can be collected in a set or map by id.
 */
package com.torrorex.photo.privacylib.model;

import android.text.TextUtils;

/**
 * One gallery bucket (a folder of the media store): its id, name, cover picture and item count.
 * type is 1 for an image bucket, 2 for a video bucket.
 */
public class Album implements Comparable<Album> {
    public String id;
    public String bucketId;
    public String name;
    /** The folder of the bucket. */
    public String path;
    public String coverPath;
    public long coverId;
    public int count;
    public long date;
    public long dateTime;
    public int type;

    public Album() {
    }

    /**
     * id and bucketId start out equal here; equality and hashing use only bucketId.
     */
    public Album(String bucketId, String name, String coverPath, int count, long date, int type) {
        this.bucketId = bucketId;
        this.id = bucketId;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
        this.date = date;
        this.dateTime = date;
        this.type = type;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /** Adds another bucket's items (the video part of the same folder) to this one. */
    public void merge(Album other) {
        if (other == null) {
            return;
        }
        count += other.count;
        // Only a strictly newer bucket takes over the date and cover; on a tie the current cover
        // stays, while the counts are added in every case.
        if (other.date > date) {
            date = other.date;
            dateTime = other.date;
            coverPath = other.coverPath;
        }
    }

    /** Newest first. */
    @Override
    public int compareTo(Album other) {
        // The arguments are reversed, so a bucket dated 200 sorts before one dated 100.
        return Long.compare(other.date, date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or empty bucketId never equals another album, even one with the same empty id;
        // only the same object then matches.
        return o instanceof Album && !TextUtils.isEmpty(bucketId) && bucketId.equals(((Album) o).bucketId);
    }

    @Override
    public int hashCode() {
        return bucketId == null ? 0 : bucketId.hashCode();
    }
}
