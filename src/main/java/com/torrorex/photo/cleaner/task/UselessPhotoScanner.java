/*
 * Queries every photo, narrows them to the folders in scope and skips ignored paths. It classifies
 * the rest and posts each match into the screen's list for its kind. classify may decode a
 * thumbnail, so that work stays off the screen's thread and only the list adds run on it.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import com.torrorex.photo.MediaConstants;
import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.MediaUtils;
import com.torrorex.photo.cleaner.util.SimilarityUtils;

import java.io.File;
import java.util.List;

/**
 * Sorts photos into the four useless kinds, first match wins: screenshots (in a "Screenshots"
 * folder), thumbnails (in a folder whose name holds "thumb"), small (under MediaConstants.MIN_SIZE_KB
 * kilobytes) and blurred (SimilarityUtils.isBlurred). It goes through the camera and screenshot
 * folders, or every folder when isAll, and skips photos marked USELESS_IGNORE_path. The lists are
 * filled on the screen's thread; message 14 reports progress (arg1 photos done, arg2 of how many),
 * message 15 the end.
 */
public class UselessPhotoScanner extends TaskBase {
    /**
     * classify returns these values. listOf maps each one to its list, and TYPE_NONE maps to null.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_SCREENSHOT = 2;
    public static final int TYPE_THUMB = 3;
    public static final int TYPE_BLUR = 4;

    ActivityHandler handler;
    Context context;
    List<PhotoItem> small, screenshot, thumb, blur;
    boolean isAll;

    public UselessPhotoScanner(ActivityHandler handler, Context context, List<PhotoItem> small,
                               List<PhotoItem> screenshot, List<PhotoItem> thumb, List<PhotoItem> blur, boolean isAll) {
        this.handler = handler;
        this.context = context;
        this.small = small;
        this.screenshot = screenshot;
        this.thumb = thumb;
        this.blur = blur;
        this.isAll = isAll;
    }

    @Override
    protected void doWork() {
        // Always asks for all photos. When isAll is false, the scope test below narrows them to
        // the camera and screenshot folders, using the file's parent folder name rather than the
        // media store bucket.
        List<PhotoItem> photos = MediaUtils.queryPhotos(context, true);
        CleanerDataStore store = CleanerDataStore.getInstance(context);
        int total = photos.size();
        for (int i = 0; i < total && !isCancelled(); i++) {
            final PhotoItem item = photos.get(i);
            String folder = folderOf(item);
            boolean inScope = isAll || MediaConstants.CAMERA_FOLDER_NAME.equalsIgnoreCase(folder)
                    || MediaConstants.SCREENSHOTS_FOLDER_NAME.equalsIgnoreCase(folder);
            if (inScope && !store.getBoolean("USELESS_IGNORE_" + item.path)) {
                // classify is reached only for photos that are in scope and not ignored, so
                // thumbnails are decoded only for those.
                final List<PhotoItem> target = listOf(classify(item));
                if (target != null) {
                    // The add is posted rather than done here because the lists are the screen's.
                    // The posts and the final message 15 go through the same queue in order, so
                    // every add has run by the time message 15 is handled.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            target.add(item);
                        }
                    });
                }
            }
            // Sent for every photo, including skipped ones, so arg1 reaches total when the loop is
            // not cancelled.
            Message msg = handler.obtainMessage(14, i + 1, total);
            handler.sendMessage(msg);
        }
        handler.sendEmptyMessage(15);
    }

    private List<PhotoItem> listOf(int type) {
        switch (type) {
            case TYPE_SMALL:
                return small;
            case TYPE_SCREENSHOT:
                return screenshot;
            case TYPE_THUMB:
                return thumb;
            case TYPE_BLUR:
                return blur;
            default:
                return null;
        }
    }

    /**
     * Returns the empty string rather than null, so the callers' equalsIgnoreCase and toLowerCase
     * calls never receive null.
     */
    static String folderOf(PhotoItem item) {
        File parent = new File(item.path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /** Which useless kind the photo is, or TYPE_NONE. */
    public static int classify(PhotoItem item) {
        String folder = folderOf(item);
        if (MediaConstants.SCREENSHOTS_FOLDER_NAME.equalsIgnoreCase(folder)) {
            return TYPE_SCREENSHOT;
        }
        if (folder.toLowerCase().contains("thumb")) {
            return TYPE_THUMB;
        }
        // Sizes are in bytes, so the threshold is converted from kilobytes; a MIN_SIZE_KB of 10
        // would mean 10240 bytes. The 1024L keeps the product in long.
        if (item.size < MediaConstants.MIN_SIZE_KB * 1024L) {
            return TYPE_SMALL;
        }
        Bitmap bitmap = SimilarityUtils.loadThumb(item.path);
        if (bitmap == null) {
            return TYPE_NONE;
        }
        // Only photos that reach this step get sharpness set. A thumbnail that fails to load
        // counts as not useless.
        item.sharpness = SimilarityUtils.sharpness(bitmap);
        bitmap.recycle();
        return SimilarityUtils.isBlurred(item.sharpness) ? TYPE_BLUR : TYPE_NONE;
    }
}
