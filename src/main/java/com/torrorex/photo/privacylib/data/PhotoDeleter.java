/*
 * Keeps the albums of the latest load in a field: prepare empties it, loadAlbums replaces it and
 * getAlbums returns it, while reset hands off to ShowHideSettings.
 */
package com.torrorex.photo.privacylib.data;

import android.content.Context;

import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.ralralia.photo.utils.ShowHideSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's album data for the show-or-hide and liked screens: the device's albums from the
 * media store, and the show-or-hide choices made on them. open and close bracket a load; there
 * is nothing to hold open, as the albums are read from the media store each time.
 */
public class PhotoDeleter {

    private final Context context;
    /**
     * Never null: it starts empty and is only ever replaced by a new list.
     */
    private List<Album> albums = new ArrayList<Album>();

    public PhotoDeleter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void open() {
    }

    public void close() {
    }

    /** Clears the albums read before, ahead of a new load. */
    public void prepare() {
        albums = new ArrayList<Album>();
    }

    /** Reads the device's image albums, each with its bucket id as id, newest first. */
    public List<Album> loadAlbums() {
        List<Album> loaded = MediaHelper.queryAlbums(context, false);
        List<Album> result = new ArrayList<Album>();
        // A null result from the query gives an empty list, which still replaces the earlier
        // albums.
        if (loaded != null) {
            for (Album album : loaded) {
                // After this, id and bucketId are equal for every album returned.
                album.id = album.bucketId;
                result.add(album);
            }
        }
        albums = result;
        return result;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    /** Shows every album again in the gallery. */
    public void reset() {
        ShowHideSettings.getInstance(context).reset();
    }
}
