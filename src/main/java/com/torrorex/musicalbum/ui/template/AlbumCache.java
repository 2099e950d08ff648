/*
 * Keeps one template list on disk with Java serialization. store overwrites the file with the
 * whole list, load reads it back and clear removes it. Every failure is printed and swallowed, so
 * callers only ever see null from load.
 */
package com.torrorex.musicalbum.ui.template;

import android.content.Context;

import com.torrorex.musicalbum.model.MusicList;
import com.torrorex.musicalbum.storage.AlbumStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The last template list from the server, kept in musicalbum/cache_list.data. */
public class AlbumCache {
    private final File file;

    public AlbumCache(Context context) {
        file = new File(AlbumStorage.getCacheListPath(context));
    }

    public void clear() {
        file.delete();
    }

    public void store(List<MusicList.MusicEntry> items) {
        if (items == null) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            // Copied into an ArrayList so the written object is a serializable list whatever List
            // the caller passed; its entries must be serializable too.
            out.writeObject(new ArrayList<MusicList.MusicEntry>(items));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The stored list, or null when there is none. */
    @SuppressWarnings("unchecked")
    public List<MusicList.MusicEntry> load() {
        // A missing file, as after clear or before the first store, yields null without an
        // exception.
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Only the List type is checked at run time here; the type of the entries is not.
            return (List<MusicList.MusicEntry>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
