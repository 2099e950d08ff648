/*
 * Turns the media store's image rows into one GalleryItem per bucket, then gives each the order
 * saved for its bucket id. load() fills the shared galleries list, which getGalleries() hands out
 * as is and getSelectedCount() counts over. saveOrder() writes orders back under the same
 * bucket-id keys that load() reads. GalleryItemComparator is how callers sort the items: by saved
 * order, then picture count, then name.
 */
package com.ralralia.photo.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's galleries (the folders holding pictures) from the media store, with the
 * order the user gave them, which it keeps in SharedPreferences.
 */
public class GalleryScanner {

    /**
     * The SharedPreferences file whose keys are bucket ids and whose int values are the saved
     * orders.
     */
    static final String PREFS_NAME = "gallery_order";

    private final Context context;
    /**
     * Cleared and refilled by every load(); getGalleries() returns this same list, so a later
     * load() changes a list the caller still holds.
     */
    private final List<GalleryItem> galleries = new ArrayList<GalleryItem>();

    public GalleryScanner(Context context) {
        this.context = context;
    }

    /** Reads the galleries anew; each keeps its pictures newest first. */
    public void load() {
        galleries.clear();
        // LinkedHashMap keeps buckets in first-seen order; because rows come newest first,
        // galleries end up ordered by their newest picture.
        Map<String, GalleryItem> byBucket = new LinkedHashMap<String, GalleryItem>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucketId = cursor.getString(1);
                // Rows with no file path or no bucket cannot be grouped, so they are skipped and
                // not counted.
                if (path == null || bucketId == null) {
                    continue;
                }
                GalleryItem item = byBucket.get(bucketId);
                // Only the first (newest) row of a bucket sets its name and folder; later rows
                // only add their path and raise count.
                if (item == null) {
                    item = new GalleryItem();
                    item.bucketId = bucketId;
                    item.name = cursor.getString(2);
                    File parent = new File(path).getParentFile();
                    // A path with no parent folder leaves the gallery path empty rather than null.
                    item.path = parent != null ? parent.getAbsolutePath() : "";
                    byBucket.put(bucketId, item);
                }
                item.paths.add(path);
                item.count++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        SharedPreferences prefs = prefs();
        for (GalleryItem item : byBucket.values()) {
            // A bucket never saved reads order 0, so new galleries sit with the default ones.
            item.order = prefs.getInt(item.bucketId, 0);
            galleries.add(item);
        }
    }

    public List<GalleryItem> getGalleries() {
        return galleries;
    }

    /** How many galleries the user has put after the line (a negative order). */
    public int getSelectedCount() {
        int count = 0;
        for (GalleryItem item : galleries) {
            if (item.order < 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Writes only the given items; buckets not in the list keep whatever order was stored before.
     * commit() writes synchronously before returning.
     */
    public void saveOrder(List<GalleryItem> items) {
        SharedPreferences.Editor editor = prefs().edit();
        for (GalleryItem item : items) {
            editor.putInt(item.bucketId, item.order);
        }
        editor.commit();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** One gallery: its media-store bucket, folder, pictures (newest first) and state on screen. */
    public static class GalleryItem {
        public String bucketId;
        public String name;
        public String path;
        public int count;
        /**
         * Stored under bucketId; higher values sort first and negative values are what
         * getSelectedCount() counts.
         */
        public int order;
        /**
         * Not read or written by this class.
         */
        public boolean checked;
        public final List<String> paths = new ArrayList<String>();

        /** The newest picture. */
        public String getCoverPath() {
            return paths.isEmpty() ? "" : paths.get(0);
        }
    }

    /** Higher order first; equal orders put the fuller gallery first, then by name. */
    public static class GalleryItemComparator implements Comparator<GalleryItem> {
        @Override
        public int compare(GalleryItem a, GalleryItem b) {
            if (a.order != b.order) {
                return a.order > b.order ? -1 : 1;
            }
            if (a.count != b.count) {
                return a.count > b.count ? -1 : 1;
            }
            String an = a.name == null ? "" : a.name;
            String bn = b.name == null ? "" : b.name;
            return an.compareToIgnoreCase(bn);
        }
    }
}
