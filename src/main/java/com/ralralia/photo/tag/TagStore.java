/*
 * Each preference key is a tag, and its value is the string set of that tag's photo paths. All
 * methods are synchronized on the class, so addTag's read, merge and write are not interleaved
 * with another call through this class.
 */
package com.ralralia.photo.tag;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags the user put on photos: each tag with the paths of its photos, in the app's
 * preferences.
 */
public class TagStore {
    private static final String PREFS = "gallery_tags";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The tags, A to Z. */
    public static synchronized List<String> getTags(Context context) {
        // Every key in this preferences file counts as a tag.
        List<String> tags = new ArrayList<String>(prefs(context).getAll().keySet());
        Collections.sort(tags, String.CASE_INSENSITIVE_ORDER);
        return tags;
    }

    public static synchronized Set<String> getPaths(Context context, String tag) {
        // Copied into a new set because the set that SharedPreferences returns must not be
        // modified. An unknown tag gives an empty set.
        return new HashSet<String>(prefs(context).getStringSet(tag, new HashSet<String>()));
    }

    public static synchronized void addTag(Context context, String tag, Collection<String> paths) {
        Set<String> tagged = getPaths(context, tag);
        tagged.addAll(paths);
        // commit writes synchronously. Paths that are already tagged leave the set unchanged.
        prefs(context).edit().putStringSet(tag, tagged).commit();
    }
}
