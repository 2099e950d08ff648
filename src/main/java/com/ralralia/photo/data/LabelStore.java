/*
 * Keeps photo labels in one SQLite table, one row per label with its media id, text and x,y
 * position. init builds the shared open helper once, from the application context, and getLabels
 * and updateLabel go through it. All three lock on the class, so calls from different threads take
 * turns.
 */
package com.ralralia.photo.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralralia.photo.menu.LabelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels placed on photos, in the app's database: text and position per photo (media id).
 * init must run before the other calls.
 */
public class LabelStore {
    private static final String TABLE = "labels";
    /**
     * Null until init runs; the other methods use it directly.
     */
    private static SQLiteOpenHelper helper;

    public static synchronized void init(Context context) {
        // Later init calls keep the first helper, and the application context keeps no activity
        // alive.
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), "labels.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Runs only when the database file is first created; _id grows with each
                    // insert, which is the placement order getLabels sorts by.
                    db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + " media_id INTEGER, text TEXT, x INTEGER, y INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    /** The labels of the photo, in the order they were placed. */
    public static synchronized List<LabelInfo> getLabels(long mediaId) {
        List<LabelInfo> labels = new ArrayList<LabelInfo>();
        // Reads all columns of the photo's rows in ascending _id order; an unknown id gives an
        // empty list.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "media_id=?",
                new String[]{String.valueOf(mediaId)}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                LabelInfo info = new LabelInfo();
                info.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                info.mediaId = cursor.getLong(cursor.getColumnIndexOrThrow("media_id"));
                info.text = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                info.x = cursor.getInt(cursor.getColumnIndexOrThrow("x"));
                info.y = cursor.getInt(cursor.getColumnIndexOrThrow("y"));
                labels.add(info);
            }
        } finally {
            // Closed in finally, so a failing column lookup still frees the cursor.
            cursor.close();
        }
        return labels;
    }

    /** Stores the label's text and position under its id. */
    public static synchronized void updateLabel(LabelInfo info) {
        ContentValues values = new ContentValues();
        values.put("text", info.text);
        values.put("x", info.x);
        values.put("y", info.y);
        // Matches on _id alone and leaves media_id as it is; an id with no row changes nothing and
        // raises no error.
        helper.getWritableDatabase().update(TABLE, values, "_id=?", new String[]{String.valueOf(info.id)});
    }
}
