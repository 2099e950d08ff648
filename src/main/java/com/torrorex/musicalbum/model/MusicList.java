/*
 * API response that holds music entries, each with a URL, checksum, duration, sort order and local
 * path; entries stays null until the first non-null addEntry.
 */
package com.torrorex.musicalbum.model;

import com.torrorex.photo.httplibrary.request.ApiResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MusicList extends ApiResponse {

    public static final int STATUS_IDLE = 0;

    public static final int STATUS_SUCCESS = 1;

    public static final int STATUS_LOADING = 2;

    public static final int STATUS_FAILED = -1;

    public List<MusicEntry> entries;

    public static class MusicEntry implements Serializable {
        private static final long serialVersionUID = 3086581773721589183L;
        public String name;
        public String url;
        public String checksum;
        public int duration = 0;
        public int sortOrder = 0;
        public String localPath;
    }

    public void addEntry(MusicEntry entry) {
        // Null entries are ignored, and the list is created on the first real add.
        if (null != entry) {
            if (null == entries) {
                entries = new ArrayList<>();
            }
            entries.add(entry);
        }
    }

    public boolean isEmpty() {
        // True both when no list was ever created and when the list is empty.
        return entries == null || entries.isEmpty();
    }

}
