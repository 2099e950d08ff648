/*
 * Provides an in-memory images table under authority "media" for Robolectric tests. register
 * installs the provider, which runs onCreate to make the table, then index walks the folder and
 * calls add for every file that decodes as an image. query, insert, update and delete map content
 * URIs onto that table. A URI whose last segment is a number means one row, and withId folds that
 * id into the selection. Rows live only as long as the provider instance, so each test that
 * registers starts from the folder's current files.
 */
package com.ralralia.photo.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * Stand-in for the device's media store provider (authority "media"), which Robolectric lacks.
 * It indexes the image files of a folder that the run names into an in-memory table with the
 * media store's image columns, and answers queries, inserts, updates and deletes on it, so the
 * app's own queries (selections, sort orders) run as they would on a device.
 */
public class MediaStoreStandIn extends ContentProvider {
    private static final String TABLE = "images";
    /**
     * Created in onCreate with a null path, so the table lives in memory and disappears with the
     * provider.
     */
    private SQLiteDatabase db;

    /** Registers the stand-in for authority "media" and indexes the images under the folder. */
    public static MediaStoreStandIn register(File folder) {
        // setupContentProvider creates the provider and calls onCreate, so db exists before index
        // runs.
        MediaStoreStandIn provider = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        provider.index(folder);
        return provider;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The column defaults make a plain image row: orientation 0, media_type 1 and duration 0
        // unless a caller sets them.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, title TEXT, _size INTEGER, mime_type TEXT, width INTEGER,"
                + " height INTEGER, orientation INTEGER DEFAULT 0, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, bucket_id TEXT,"
                + " bucket_display_name TEXT, media_type INTEGER DEFAULT 1, duration INTEGER DEFAULT 0,"
                + " latitude REAL, longitude REAL, description TEXT, is_private INTEGER,"
                + " picasa_id TEXT, mini_thumb_magic INTEGER)");
        return true;
    }

    /** Adds every image file under the folder, recursively. */
    public void index(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null for a missing or unreadable folder, and such a folder indexes
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are walked too, and each becomes its own bucket because add takes the
                // bucket fields from the file's parent.
                index(file);
            } else {
                add(file);
            }
        }
    }

    /** Adds one image file, with the columns the media scanner would fill; returns its row id. */
    public long add(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the header is read, so no pixels are allocated. A file that does not decode leaves
        // outWidth at or below zero and is skipped, returning -1 as its row id.
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0) {
            return -1;
        }
        ContentValues values = new ContentValues();
        String name = file.getName();
        File parent = file.getParentFile();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        // The title drops only the last extension: "photo0.jpg" gives "photo0", "a.b.png" gives
        // "a.b", and a name with no dot stays whole.
        values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        values.put("_size", file.length());
        values.put("mime_type", bounds.outMimeType);
        values.put("width", bounds.outWidth);
        values.put("height", bounds.outHeight);
        // date_added and date_modified are seconds, while datetaken stays in milliseconds.
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("datetaken", file.lastModified());
        // bucket_id is the string form of the lower-cased parent path's hash. Every file in one
        // folder therefore shares a bucket, and a query grouping by bucket sees one album per
        // folder.
        values.put("bucket_id", String.valueOf(parent.getAbsolutePath().toLowerCase().hashCode()));
        values.put("bucket_display_name", parent.getName());
        return db.insert(TABLE, null, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String where = selection;
        String[] whereArgs = args;
        if (isItem(uri)) {
            where = "_id=?" + (selection == null ? "" : " AND (" + selection + ")");
            whereArgs = withId(uri, args);
        }
        // A "limit" query parameter, when present, becomes SQLite's LIMIT clause; when absent it
        // is null, meaning no limit.
        String limit = uri.getQueryParameter("limit");
        return db.query(TABLE, projection, where, whereArgs, null, null, sortOrder, limit);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        String path = values.getAsString("_data");
        // When _data names an existing file, add builds the row from the file itself and the
        // caller's other values are applied on top. Otherwise the values are inserted exactly as
        // given.
        if (path != null && new File(path).isFile()) {
            id = add(new File(path));
            ContentValues rest = new ContentValues(values);
            rest.remove("_data");
            // add returns -1 for a file that does not decode; then nothing is updated and insert
            // returns null.
            if (id > 0 && rest.size() > 0) {
                db.update(TABLE, rest, "_id=?", new String[]{String.valueOf(id)});
            }
        } else {
            id = db.insert(TABLE, null, values);
        }
        // The returned URI is always under the external images URI, whatever uri was passed in.
        return id < 0 ? null : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (isItem(uri)) {
            // For a single-row URI the caller's selection and args are ignored, and only the id
            // decides.
            return db.delete(TABLE, "_id=?", withId(uri, null));
        }
        return db.delete(TABLE, selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        if (isItem(uri)) {
            return db.update(TABLE, values, "_id=?", withId(uri, null));
        }
        return db.update(TABLE, values, selection, args);
    }

    /**
     * Builds the arguments for "_id=?" followed by the caller's own. With args {"a"} and a URI
     * ending in 7, it returns {"7", "a"}.
     */
    private static String[] withId(Uri uri, String[] args) {
        int count = args == null ? 0 : args.length;
        String[] all = new String[count + 1];
        all[0] = String.valueOf(ContentUris.parseId(uri));
        if (count > 0) {
            System.arraycopy(args, 0, all, 1, count);
        }
        return all;
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts as one row; a segment like "media" addresses the
        // whole table.
        return last != null && last.matches("\\d+");
    }
}
