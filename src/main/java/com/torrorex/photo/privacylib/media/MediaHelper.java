/*
 * Turns Android MediaStore rows into app media items and albums, and moves media files into and
 * out of a hidden state on disk. The query methods read the image table and then, when asked, the
 * video table, and they merge both into one list. Hiding renames a file to a dot-prefixed name and
 * removes it from the media store, and unhiding renames it back and inserts it again. The move,
 * relocate and copy helpers carry EXIF data and thumbnail links over to the new file through
 * MediaFileUtils. Column indexes are looked up on the first row of each cursor and then reused.
 */
package com.torrorex.photo.privacylib.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.ResourceIds;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MediaHelper {
    /**
     * Looks up the store rows whose data column equals one of the given paths, first among images
     * and then, if includeVideo is set, among videos. It returns null only when paths is null, and
     * otherwise a list that may be empty. Files are not checked on disk here. Image items get
     * media type 1 and video items get type 2.
     */
    public static List<MediaItem> queryMediaByPaths(Context context, String[] paths, boolean includeVideo) {
        List<MediaItem> mis = null;
        if (paths == null) {
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Images.ImageColumns.BUCKET_ID,
        }, "_data in ('" + TextUtils.join("','", escapeQuotes(paths)) + "')", null, null);
        mis = new ArrayList<>();
        // A value of -1 means the column has not been resolved yet. Each index is read once on the
        // first row and reused for the rest of the cursor.
        int columnId = -1, columnDisplayName = -1, columnData = -1, columnType = -1, columnDate = -1, columnSize = -1, columnBucket = -1;
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (columnId == -1) {
                    columnId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                }
                int id = cursor.getInt(columnId);
                if (columnDisplayName == -1) {
                    columnDisplayName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                }
                String name = cursor.getString(columnDisplayName);
                if (columnData == -1) {
                    columnData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                }
                String uri = cursor.getString(columnData);
                if (columnType == -1) {
                    columnType = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                }
                String mime = cursor.getString(columnType);
                if (columnDate == -1) {
                    columnDate = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                }
                long date = cursor.getLong(columnDate);
                if (columnSize == -1) {
                    columnSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                }
                long size = cursor.getLong(columnSize);
                MediaItem mi = new MediaItem(id, 1, uri, mime, date, size);
                if (columnBucket == -1) {
                    columnBucket = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                }
                mi.bucketId = cursor.getString(columnBucket);
                mi.displayName = name;
                mis.add(mi);
            }
        }
        // The image cursor must be closed before the variable is reused for the video query.
        closeCursor(cursor);

        if (includeVideo) {
            cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.Video.VideoColumns.BUCKET_ID,
            }, "_data in ('" + TextUtils.join("','", escapeQuotes(paths)) + "')", null, null);
            columnId = -1;
            columnDisplayName = -1;
            columnData = -1;
            columnSize = -1;
            columnType = -1;
            columnDate = -1;
            columnBucket = -1;
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    if (columnId == -1) {
                        columnId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                    }
                    int id = cursor.getInt(columnId);
                    if (columnDisplayName == -1) {
                        columnDisplayName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    }
                    String name = cursor.getString(columnDisplayName);
                    if (columnData == -1) {
                        columnData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    }
                    String uri = cursor.getString(columnData);
                    if (columnType == -1) {
                        columnType = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                    }
                    String mime = cursor.getString(columnType);
                    if (columnDate == -1) {
                        columnDate = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    }
                    long date = cursor.getLong(columnDate);
                    if (columnSize == -1) {
                        columnSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    }
                    long size = cursor.getLong(columnSize);
                    MediaItem mi = new MediaItem(id, 2, uri, mime, date, size);
                    if (columnBucket == -1) {
                        columnBucket = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
                    }
                    mi.bucketId = cursor.getString(columnBucket);
                    mi.displayName = name;
                    mis.add(mi);
                }
            }
            closeCursor(cursor);
        }
        return mis;
    }

    /**
     * Lists the images and, optionally, the videos of one bucket. A null bucket drops the filter
     * and returns every bucket. Rows with an empty path or with no file on disk are skipped. It
     * returns null when neither query returns any rows, and otherwise the merged list sorted by
     * MediaItem's own ordering.
     */
    public static List<MediaItem> queryMediaByBucket(Context context, String bucket, boolean includeVideo) {
        List<MediaItem> mis = null;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor;
        cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Images.ImageColumns.BUCKET_ID,
        }, bucket == null ? null : MediaStore.Images.ImageColumns.BUCKET_ID + "=?", bucket == null ? null : new String[]{bucket}, MediaStore.MediaColumns.DATE_MODIFIED + " desc");

        if (cursor != null && cursor.getCount() > 0) {
            // The list is made only once rows exist, so a caller can get null back instead of an
            // empty list.
            if (mis == null) {
                mis = new ArrayList<>();
            }
            int columnId = -1, columnDisplayName = -1, columnData = -1, columnType = -1, columnDate = -1, columnSize = -1, columnBucket = -1;
            while (cursor.moveToNext()) {
                if (columnId == -1) {
                    columnId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                }
                int id = cursor.getInt(columnId);
                if (columnDisplayName == -1) {
                    columnDisplayName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                }
                String name = cursor.getString(columnDisplayName);
                if (columnData == -1) {
                    columnData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                }
                String uri = cursor.getString(columnData);
                // The existence check runs before the other columns are read, so rows for deleted
                // files cost only a path lookup.
                if (TextUtils.isEmpty(uri)) {
                    continue;
                }
                File file = new File(uri);
                if (!file.exists()) {
                    continue;
                }
                if (columnType == -1) {
                    columnType = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                }
                String mime = cursor.getString(columnType);
                if (columnDate == -1) {
                    columnDate = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                }
                long date = cursor.getLong(columnDate);
                if (columnSize == -1) {
                    columnSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                }
                long size = cursor.getLong(columnSize);
                MediaItem mi = new MediaItem(id, 1, uri, mime, date, size);
                // An empty bucket can still match rows, because the selection compares against an
                // empty string. In that case, and for a null bucket, the id is read from each row.
                // For a named bucket the argument is reused, since every row matched it.
                if (TextUtils.isEmpty(bucket)) {
                    if (columnBucket == -1) {
                        columnBucket = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                    }
                    mi.bucketId = cursor.getString(columnBucket);
                } else {
                    mi.bucketId = bucket;
                }
                mi.displayName = name;
                mis.add(mi);
            }
        }
        closeCursor(cursor);
        if (includeVideo) {
            cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.Video.VideoColumns.BUCKET_ID,
            }, bucket == null ? null : MediaStore.Video.VideoColumns.BUCKET_ID + "=?", bucket == null ? null : new String[]{bucket}, MediaStore.MediaColumns.DATE_MODIFIED + " desc");

            if (cursor != null && cursor.getCount() > 0) {
                if (mis == null) {
                    mis = new ArrayList<>();
                }
                // These indexes are fresh for the video cursor, because its projection order
                // differs from the image one.
                int columnId = -1, columnDisplayName = -1, columnData = -1, columnType = -1, columnDate = -1, columnSize = -1, columnBucket = -1;
                while (cursor.moveToNext()) {
                    if (columnId == -1) {
                        columnId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                    }
                    int id = cursor.getInt(columnId);
                    if (columnDisplayName == -1) {
                        columnDisplayName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    }
                    String name = cursor.getString(columnDisplayName);
                    if (columnData == -1) {
                        columnData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    }
                    String uri = cursor.getString(columnData);
                    if (TextUtils.isEmpty(uri)) {
                        continue;
                    }
                    File file = new File(uri);
                    if (!file.exists()) {
                        continue;
                    }
                    if (columnType == -1) {
                        columnType = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                    }
                    String mime = cursor.getString(columnType);
                    if (columnDate == -1) {
                        columnDate = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    }
                    long date = cursor.getLong(columnDate);
                    if (columnSize == -1) {
                        columnSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    }
                    long size = cursor.getLong(columnSize);
                    MediaItem mi = new MediaItem(id, 2, uri, mime, date, size);
                    if (TextUtils.isEmpty(bucket)) {
                        if (columnBucket == -1) {
                            columnBucket = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
                        }
                        mi.bucketId = cursor.getString(columnBucket);
                    } else {
                        mi.bucketId = bucket;
                    }
                    mi.displayName = name;
                    mis.add(mi);
                }
            }
            closeCursor(cursor);
        }
        // Each table arrived sorted by date on its own, so the combined list is sorted once more
        // to interleave images and videos.
        if (mis != null && mis.size() > 1) {
            Collections.sort(mis);
        }
        return mis;
    }

    /**
     * Same as the two-argument form with videos included.
     */
    public static List<Album> queryAlbums(Context context) {
        return queryAlbums(context, true);
    }

    /**
     * Builds one album per bucket, first from the images and then from the videos. Video buckets
     * are merged into any matching image album through indexOf and Album.merge. Albums whose cover
     * sits under DCIM/Favorite are removed, and the rest are sorted. Any exception inside is
     * printed, and whatever list exists at that point is returned, which may be null.
     */
    public static List<Album> queryAlbums(Context context, boolean includeVideo) {
        List<Album> albums = null;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AppConfig.IMAGE_ALBUM_PROJECTION,
                    null,
                    null, MediaStore.Images.ImageColumns.BUCKET_ID + ", " + MediaStore.MediaColumns.DATE_MODIFIED + " desc");
            if (cursor != null && cursor.getCount() > 0) {
                if (albums == null) {
                    albums = new ArrayList<>();
                }
                int columnBucket = -1, columnData = -1, columnFirstImage = -1, columnDate = -1, columnDateTaken = -1;
                Album al = null;
                while (cursor.moveToNext()) {
                    if (columnBucket == -1) {
                        columnBucket = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                    }
                    String bucket = cursor.getString(columnBucket);
                    if (columnData == -1) {
                        columnData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    }
                    String uri = cursor.getString(columnData);
                    // Rows whose file is gone are dropped before grouping, so they add nothing to
                    // any album's count.
                    File ufile = new File(uri);
                    if (!ufile.exists()) {
                        continue;
                    }
                    if (columnFirstImage == -1) {
                        columnFirstImage = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                    }
                    String name = cursor.getString(columnFirstImage);
                    if (columnDate == -1) {
                        columnDate = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    }
                    // DATE_MODIFIED is stored in seconds, so it is scaled to milliseconds. When
                    // the result fails TimeUtils.isValidTime, the date taken column is tried next.
                    // The file's own modification time is used only if that value is also invalid
                    // and exactly 0.
                    long date = cursor.getLong(columnDate) * 1000l;
                    if (!TimeUtils.isValidTime(date)) {
                        if (columnDateTaken == -1) {
                            columnDateTaken = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                        }
                        date = TimeUtils.correctTime(cursor.getLong(columnDateTaken));
                        if (!TimeUtils.isValidTime(date) && date == 0) {
                            try {
                                date = ufile.lastModified();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // While the bucket stays the same, the pending album only grows. When the
                    // bucket changes, the finished album is added to the list and a new one starts
                    // from this row.
                    if (al != null) {
                        // Rows with an empty bucket that follow an album which also has an empty
                        // bucket are dropped entirely. They are neither counted nor allowed to
                        // start a new album.
                        if (TextUtils.isEmpty(al.bucketId) && TextUtils.isEmpty(bucket)) {
                            continue;
                        }
                        if (TextUtils.equals(al.bucketId, bucket)) {
                            al.count++;
                            // Rows come newest first, so the cover changes only when a later row's
                            // date ties with or beats the album's date.
                            if (date >= al.date) {
                                al.coverPath = uri;
                            }
                            continue;
                        }
                        albums.add(al);
                    }
                    al = new Album(bucket, name, uri, 1, date, 1);
                }
                // The last bucket has no following row to close it, so it is added after the loop.
                if (al != null) {
                    albums.add(al);
                }
            }
            closeCursor(cursor);

            if (includeVideo) {
                cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AppConfig.VIDEO_ALBUM_PROJECTION,
                        null,
                        null, MediaStore.Video.VideoColumns.BUCKET_ID + ", " + MediaStore.MediaColumns.DATE_MODIFIED + " desc");
                if (cursor != null && cursor.getCount() > 0) {
                    if (albums == null) {
                        albums = new ArrayList<>();
                    }
                    // Video grouping runs its own consecutive-bucket pass, and its indexes are
                    // resolved again against the video projection.
                    int columnBucket = -1, columnData = -1, columnFirstImage = -1, columnDate = -1, columnDateTaken = -1;
                    Album al = null;
                    int index;
                    while (cursor.moveToNext()) {
                        if (columnBucket == -1) {
                            columnBucket = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
                        }
                        String bucket = cursor.getString(columnBucket);
                        // A row with the same bucket as the pending album is counted before any
                        // existence check. Only the first row of each run is checked on disk.
                        if (al != null) {
                            if (al.bucketId.equals(bucket)) {
                                al.count++;
                                continue;
                            }
                            // A finished video album either joins the list or is merged into the
                            // element that indexOf finds equal to it, which is usually the image
                            // album of the same bucket. After that the pending album is cleared,
                            // so this row must start a new one.
                            index = albums.indexOf(al);
                            if (index == -1) {
                                albums.add(al);
                            } else {
                                albums.get(index).merge(al);
                            }
                            al = null;
                        }
                        if (columnData == -1) {
                            columnData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        }
                        String uri = cursor.getString(columnData);
                        if (TextUtils.isEmpty(uri)) {
                            // If this row is skipped, the pending album is already null. The next
                            // row of the same bucket then starts a new album instead of being
                            // counted.
                            continue;
                        }
                        File ufile = new File(uri);
                        if (!ufile.exists()) {
                            continue;
                        }
                        if (columnFirstImage == -1) {
                            columnFirstImage = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);
                        }
                        String name = cursor.getString(columnFirstImage);
                        if (columnDate == -1) {
                            columnDate = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                        }
                        long date = cursor.getLong(columnDate) * 1000l;
                        if (!TimeUtils.isValidTime(date)) {
                            if (columnDateTaken == -1) {
                                // The DATE_TAKEN column name is looked up through the image column
                                // constant, but it is resolved against the video cursor.
                                columnDateTaken = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                            }
                            date = TimeUtils.correctTime(cursor.getLong(columnDateTaken));
                            if (!TimeUtils.isValidTime(date) && date == 0) {
                                try {
                                    date = ufile.lastModified();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        al = new Album(bucket, name, uri, 1, date, 2);
                    }
                    // The last video album is settled after the loop, in the same way as inside
                    // it.
                    if (al != null) {
                        index = albums.indexOf(al);
                        if (index == -1) {
                            albums.add(al);
                        } else {
                            albums.get(index).merge(al);
                        }
                    }
                }
                closeCursor(cursor);
            }
            if (albums != null && albums.size() > 0) {
                try {
                    // Albums whose cover path contains the absolute DCIM/Favorite path are
                    // removed, and so are albums with no cover. The kept ones are gathered first,
                    // and the list is only replaced after the whole scan. An exception during the
                    // scan therefore leaves the list as it was.
                    File extenalFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    String suffix = new File(extenalFolder, "Favorite").getAbsolutePath();
                    List<Album> filterFiles = new ArrayList<Album>();
                    for (Album album : albums) {
                        if (album.coverPath == null || album.coverPath.contains(suffix)) {
                            continue;
                        }
                        filterFiles.add(album);
                    }
                    albums.clear();
                    albums.addAll(filterFiles);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Album's own ordering decides the final order once images and videos have been
            // combined.
            if (albums != null && albums.size() > 1) {
                Collections.sort(albums);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return albums;
    }

    /**
     * Hides the item's file by renaming it to a name with a leading dot and a fixed suffix, either
     * in the given folder or in the file's own folder. On success the media store entry is
     * removed, and hiddenPath and time are updated. The item is returned, or null if there is no
     * path, the file is missing, or the rename fails. mi.path keeps the original location so that
     * unhide can restore it.
     */
    public static MediaItem hide(Context context, MediaItem mi, String folder) {
        if (TextUtils.isEmpty(mi.path)) {
            return null;
        }
        File file = new File(mi.path);
        if (!file.exists()) {
            return null;
        }
        String newFolder = TextUtils.isEmpty(folder) ? file.getParent() : folder;
        File newFile = new File(newFolder, "." + file.getName() + ".btowspc");
        // Any file already at the target name is deleted, so the rename never collides with it.
        if (newFile.exists()) {
            newFile.delete();
        }
        if (!FileUtils.isWritable(newFile) && DeviceUtils.hasExternalSdcard()) {
            try {//目标不可写时，换用另一个存储根路径
                String newPath = newFile.getAbsolutePath();
                String sdcardDir = StorageUtils.getSdcardDir(context);
                String x86external = StorageUtils.getExternalDir(context);
                // The target's root prefix is swapped between the external directory and the SD
                // card directory. For example, a target of external + /DCIM/.a.jpg becomes sdcard
                // + /DCIM/.a.jpg. The swapped path is used only if it is writable, and otherwise
                // the first target is kept.
                if (newPath != null && x86external != null && !x86external.isEmpty() && newPath.startsWith(x86external)) {
                    newPath = sdcardDir + newPath.substring(x86external.length(), newPath.length());
                    File vFile = new File(newPath);
                    // hiddenPath is set here even when the swapped path turns out not to be
                    // writable. A successful rename later overwrites it with the path that was
                    // actually used.
                    mi.hiddenPath = newPath;
                    if (FileUtils.isWritable(vFile)) {//检查 Sd卡文件夹是否可以写入
                        newFile = vFile;
                    }
                } else if (newPath != null && sdcardDir != null && !sdcardDir.isEmpty() && newPath.startsWith(sdcardDir)) {
                    newPath = x86external + newPath.substring(sdcardDir.length(), newPath.length());
                    File vFile = new File(newPath);
                    mi.hiddenPath = newPath;
                    if (FileUtils.isWritable(vFile)) {
                        newFile = vFile;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (FileUtils.renameFile(context, file, newFile, true)) {
            MediaStoreHelper.removeMedia(context, mi);
            mi.hiddenPath = newFile.getAbsolutePath();
            // The hide time is recorded as the current clock time in milliseconds.
            mi.time = new Date().getTime();
            mi.updateState();
        } else {
            return null;
        }
        return mi;
    }

    /**
     * Reverses hide by renaming the file at hiddenPath back to mi.path. Before doing so it deletes
     * anything already at that path and applies the same root swap when the target is not
     * writable. On success it points path at the real destination, takes time from that file, and
     * inserts the item into the media store again. It returns null if hiddenPath is empty, the
     * hidden file is missing, or the rename fails.
     */
    public static MediaItem unhide(Context context, MediaItem mi) {
        if (TextUtils.isEmpty(mi.hiddenPath)) {
            return null;
        }
        File file = new File(mi.hiddenPath);
        if (!file.exists()) {
            return null;
        }
        File newFile = new File(mi.path);
        if (newFile.exists()) {
            newFile.delete();
        }
        if (!FileUtils.isWritable(newFile) && DeviceUtils.hasExternalSdcard()) {
            try {//目标不可写时，换用另一个存储根路径
                String newPath = newFile.getAbsolutePath();
                String sdcardDir = StorageUtils.getSdcardDir(context);
                String x86external = StorageUtils.getExternalDir(context);
                // This follows the same root-prefix swap as hide, but it does not touch
                // hiddenPath.
                if (newPath != null && x86external != null && !x86external.isEmpty() && newPath.startsWith(x86external)) {
                    newPath = sdcardDir + newPath.substring(x86external.length(), newPath.length());
                    File vFile = new File(newPath);
                    if (FileUtils.isWritable(vFile)) {
                        newFile = vFile;
                    }
                } else if (newPath != null && sdcardDir != null && !sdcardDir.isEmpty() && newPath.startsWith(sdcardDir)) {
                    newPath = x86external + newPath.substring(sdcardDir.length(), newPath.length());
                    File vFile = new File(newPath);
                    if (FileUtils.isWritable(vFile)) {
                        newFile = vFile;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (FileUtils.renameFile(context, file, newFile, true)) {
            // path is updated before insertMedia, so the store receives the location the file
            // really ended up at, including one under the swapped root. hiddenPath is left as it
            // was.
            mi.path = newFile.getAbsolutePath();
            mi.time = newFile.lastModified();
            MediaStoreHelper.insertMedia(context, mi);
            mi.updateState();
        } else {
            return null;
        }
        return mi;
    }

    /**
     * Maps the two configured bucket names to localized strings, comparing without regard to case.
     * Any other value, including null, is returned unchanged.
     */
    public static String getDisplayBucketName(Context context, String path) {
        String name = path;
        if (AppConfig.CAMERA_BUCKET_NAME.equalsIgnoreCase(path)) {
            name = context.getString(ResourceIds.StringIds.camera_name);
        } else if (AppConfig.SCREENSHOTS_BUCKET_NAME.equalsIgnoreCase(path)) {
            name = context.getString(ResourceIds.StringIds.Screenshots_name);
        }
        return name;
    }


    /**
     * Treats an item as a GIF when its MIME type is image/gif, or when either path contains .gif
     * anywhere in it, in any case. A name such as a.GIF.jpg therefore also counts. It returns
     * false for a null item or one with no paths.
     */
    public static boolean isGif(MediaItem item) {
        if (item == null || (TextUtils.isEmpty(item.path) && TextUtils.isEmpty(item.hiddenPath))) {
            return false;
        }
        return "image/gif".equals(item.mimeType)
                || (!TextUtils.isEmpty(item.path) && item.path.toLowerCase().contains(".gif"))
                || (!TextUtils.isEmpty(item.hiddenPath) && item.hiddenPath.toLowerCase().contains(".gif"));
    }

    /**
     * Accepts null and already-closed cursors, so callers can use it after any query result.
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    //转义单引号，避免拼接到SQL语句中出错
    private static String[] escapeQuotes(String[] values) {
        // A null entry stays null, and TextUtils.join then writes it as the text null.
        String[] escaped = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            escaped[i] = values[i] == null ? null : values[i].replace("'", "''");
        }
        return escaped;
    }

    public static String appendVideoSuffix(int mediaType, String path) {
        if (mediaType == 2 && !TextUtils.isEmpty(path) && !path.contains(".")) {
            path += "@mp4";
        }
        return path;
    }

    /**
     * The same .gif substring test that isGif applies to a single path, which returns false for an
     * empty or null path.
     */
    public static boolean isGifPath(String path) {
        return TextUtils.isEmpty(path) ? false : path.toLowerCase().contains(".gif");
    }
    //改变一个long整数的位数

    private static long timestampDigits = 0;

    /**
     * Scales a timestamp by powers of ten until it has as many digits as the current millisecond
     * time. If that time has 13 digits, a seconds value of 1500000000 (10 digits) is multiplied by
     * 1000, and a 16-digit value is divided by 1000. Scaling down goes through a double and
     * truncates the result.
     */
    public static long normalizeTimestamp(long timestamp) {
        if (timestampDigits == 0) {
            timestampDigits = String.valueOf(System.currentTimeMillis()).length();
        }
        int digits = (int) (String.valueOf(timestamp).length() - timestampDigits);
        if (digits > 0) {
            timestamp = (long) ((double) timestamp / (Math.pow(10, digits)));
        } else if (digits < 0) {
            timestamp = (long) ((double) timestamp * (Math.pow(10, -digits)));
        }
        return timestamp;
    }

    /**
     * Moves a visible file into newFolder, renaming it through MediaFileUtils.getNewName when the
     * name is already taken. It then copies the EXIF data across, inserts a new store entry and
     * removes the old one. It returns the new item, or null if the source is missing or the move
     * fails.
     */
    public static MediaItem moveToDir(Context context, MediaItem mi, String newFolder) {
        Log.d("cmfsea", "doAction mi = [" + mi.toString() + "], newDir = [" + newFolder + "]");
        MediaItem newMediaItem = null;
        File oldFile = new File(mi.path);
        // EXIF data is read before the move, while the file is still at its old path.
        String exif = MediaFileUtils.getExif(mi.path);
        if (oldFile.exists() && !TextUtils.isEmpty(mi.path)) {
            File file = new File(mi.path);
            if (file.exists()) {
                String newPath = newFolder + File.separator + file.getName();
                File newFile = new File(newPath);
                if (newFile.exists()) {
                    newPath = newFolder + File.separator + MediaFileUtils.getNewName(file.getName());
                    newFile = new File(newPath);
                }
                if (FileUtils.moveFile(context, oldFile, newFile)) {
                    if (exif != null) {
                        MediaFileUtils.setExif(newPath, exif);
                    }
                    // The new item starts with id 0, an empty fourth argument, and the old item's
                    // MIME type, size, time and media type.
                    newMediaItem = new MediaItem(0, mi.mimeType, newFile.getName(), newPath, "", mi.size, mi.time, mi.mediaType);
                    // The new entry is inserted before the old one is removed, so the store never
                    // loses both.
                    MediaStoreHelper.insertMedia(context, newMediaItem);
                    MediaStoreHelper.removeMedia(context, mi);
                }
            }
        }
        return newMediaItem;
    }

    /**
     * Moves a hidden file to newFolder, keeping its name unless that name is taken. It carries
     * over the EXIF data and the thumbnail link, and on success points hiddenPath at the new file.
     * It returns false if the file is missing, the folder is empty, or the move fails.
     */
    public static boolean relocateFile(Context context, MediaItem mi, String newFolder) {
        File oldFile = new File(mi.hiddenPath);
        // EXIF data and the thumbnail path are read before the existence check, while they are
        // still keyed by the old path.
        String exif = MediaFileUtils.getExif(oldFile.getAbsolutePath());
        String thumbPath = MediaFileUtils.getThumbPath(oldFile.getAbsolutePath());
        if (!oldFile.exists()) {
            return false;
        }
        if (TextUtils.isEmpty(newFolder)) {
            return false;
        }
        String newPath = newFolder + File.separator + oldFile.getName();
        File newFile = new File(newPath);
        if (newFile.exists()) {
            // getNewHiddenName is used for clashes here, rather than getNewName, because the
            // source already has a hidden-style name.
            newPath = newFolder + File.separator + MediaFileUtils.getNewHiddenName(oldFile.getName());
            newFile = new File(newPath);
        }
        if (FileUtils.moveFile(context, oldFile, newFile)) {
            if (exif != null) {
                MediaFileUtils.setExif(newFile.getAbsolutePath(), exif);
            }
            if (thumbPath != null) {
                MediaFileUtils.setThumbPath(newFile.getAbsolutePath(), thumbPath);
            }
            mi.hiddenPath = newPath;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Copies a hidden file to newFolder and links the same thumbnail to the copy. No EXIF data is
     * carried over and the item is not changed. It returns false when the file is missing, the
     * folder is empty, or the copy fails.
     */
    public static boolean copyFileTo(Context context, MediaItem mi, String newFolder) {
        File oldFile = new File(mi.hiddenPath);
        String thumbPath = MediaFileUtils.getThumbPath(oldFile.getAbsolutePath());
        if (!oldFile.exists()) {
            return false;
        }
        if (TextUtils.isEmpty(newFolder)) {
            return false;
        }
        String newPath = newFolder + File.separator + oldFile.getName();
        File newFile = new File(newPath);
        if (newFile.exists()) {
            newPath = newFolder + File.separator + MediaFileUtils.getNewHiddenName(oldFile.getName());
            newFile = new File(newPath);
        }
        if (FileUtils.copyFile(context, oldFile, newFile)) {
            if (thumbPath != null) {
                MediaFileUtils.setThumbPath(newFile.getAbsolutePath(), thumbPath);
            }
        } else {
            return false;
        }
        return true;
    }


    public static int getVideoId(Context context, String path) {
        int id = -1;
        ContentResolver cr = context.getContentResolver();
        // The media id of the file at path (a photo or a video), or -1 when the store lacks it.
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), new String[]{
                MediaStore.MediaColumns._ID,
        }, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        // Only the first matching row is read.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
        }
        closeCursor(cursor);
        return id;
    }

}
