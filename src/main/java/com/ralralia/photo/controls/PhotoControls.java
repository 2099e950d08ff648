/*
 * Keeps its own copy of the album's file list and an index into it, shows the indexed file through
 * the image loader and tells the listener about each change. show and reloadItems replace the
 * list, next moves the index, and refreshItems runs one delete task at a time. When that task
 * completes, the deleted files leave the list and the index shifts so the same photo stays on show
 * where it can. An index outside the list means no photo, and the listener then hears
 * onPhotosGone.
 */
package com.ralralia.photo.controls;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.dialog.DialogHelper;
import com.ralralia.photo.task.DeleteMediasTask;
import com.ralralia.photo.task.MediaTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The photo page: one photo of the album at a time, full size. Deleting the photo on show asks
 * first (RefreshCallback), sends it to the recycle bin and moves on to the next photo.
 */
public class PhotoControls implements MediaTask.Listener {

    public interface Listener {
        /** The page now shows this photo. */
        void onPhotoShown(MediaFile file);

        /** The page has no photo left to show. */
        void onPhotosGone();

        /** The page's work changed the album's files. */
        void onPhotosChanged();
    }

    private final Context context;
    private final ImageView photoView;
    private final Listener listener;
    private final DialogHelper dialogHelper;
    private final List<MediaFile> items = new ArrayList<MediaFile>();
    /**
     * May be -1 or past the end after a reload or a removal; getCurrent then gives null.
     */
    private int index;
    /**
     * The one running delete task; a new delete cancels it.
     */
    private MediaTask task;
    /**
     * The files of the running delete, dropped from items only when the task completes.
     */
    private List<MediaFile> removing;

    public PhotoControls(Context context, ImageView photoView, Listener listener) {
        this.context = context;
        this.photoView = photoView;
        this.listener = listener;
        this.dialogHelper = new DialogHelper(context);
    }

    public void show(List<MediaFile> files, int position) {
        items.clear();
        items.addAll(files);
        index = position;
        showCurrent();
    }

    public MediaFile getCurrent() {
        // An empty list or an index of -1 gives null here instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** Shows the next photo, or the first after the last; false when there is none. */
    public boolean next() {
        if (items.isEmpty()) {
            return false;
        }
        // Wraps around: with 3 items, index 2 goes to 0.
        index = (index + 1) % items.size();
        showCurrent();
        return true;
    }

    /** Asks before sending the photo on show to the recycle bin. */
    public void confirmDelete() {
        MediaFile file = getCurrent();
        if (file == null) {
            return;
        }
        // Only one file is deleted, so the counts are 0 and 1: a video gives photoCount 0 and
        // videoCount 1.
        boolean video = file.getMediaType() == MediaFile.MEDIA_TYPE_VIDEO;
        dialogHelper.showDeleteConfirm(video ? 0 : 1, video ? 1 : 0, file.parent,
                new RefreshCallback(this, Collections.singletonList(file)));
    }

    /** Sends the files to the recycle bin; the page drops them when that is done. */
    void refreshItems(List items) {
        // Only MediaFile entries are kept; anything else in the raw list is skipped.
        List<MediaFile> files = new ArrayList<MediaFile>();
        for (Object item : items) {
            if (item instanceof MediaFile) {
                files.add((MediaFile) item);
            }
        }
        // The earlier task is cancelled and forgotten and removing is overwritten, so only the
        // newest set of files is dropped on completion.
        if (task != null) {
            task.cancel();
        }
        removing = files;
        task = new DeleteMediasTask(context, "del_photo", files);
        task.setListener(this);
        task.start();
    }

    /** Takes the album's reloaded files, staying on the same photo when it is still there. */
    public void reloadItems(List items) {
        // Read before the list is replaced, so the photo on show can be found again in the new
        // list.
        MediaFile current = getCurrent();
        List<MediaFile> files = new ArrayList<MediaFile>();
        int position = -1;
        for (Object item : items) {
            if (item instanceof MediaFile) {
                MediaFile file = (MediaFile) item;
                // Matched by path, so a different MediaFile object for the same file still counts
                // as the same photo.
                if (current != null && file.getPath().equals(current.getPath())) {
                    position = files.size();
                }
                files.add(file);
            }
        }
        this.items.clear();
        this.items.addAll(files);
        // If the photo is gone, the old index is clamped to the new end: index 5 with 3 files
        // gives 2, and 0 files give -1, which shows nothing.
        index = position >= 0 ? position : Math.min(index, files.size() - 1);
        showCurrent();
    }

    private void showCurrent() {
        MediaFile file = getCurrent();
        if (file == null) {
            photoView.setImageDrawable(null);
            listener.onPhotosGone();
            return;
        }
        // The path is wrapped in the loader's file scheme so the loader reads it from disk.
        ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(file.getPath()), photoView);
        listener.onPhotoShown(file);
    }

    @Override
    public void onTaskFinished(String tag) {
    }

    @Override
    public void onTaskProgress(String tag, Object... results) {
    }

    @Override
    public void onTaskComplete(String tag) {
        task = null;
        if (removing != null) {
            for (MediaFile file : removing) {
                // Each removed file before the photo on show moves the index down: with items
                // a,b,c,d on d (index 3), removing a and b leaves c,d at index 1, still d.
                int at = items.indexOf(file);
                if (at >= 0) {
                    items.remove(at);
                    // Removing the photo on show keeps the index, so the next photo moves into its
                    // place.
                    if (at < index) {
                        index--;
                    }
                }
            }
            removing = null;
            // Clamps when the last photo went: index 4 of 5 with that file gone becomes 3, and an
            // emptied list gives -1.
            if (index >= items.size()) {
                index = items.size() - 1;
            }
        }
        // Shown and reported even when removing was already null.
        showCurrent();
        listener.onPhotosChanged();
    }

    @Override
    public void onTaskError(String tag) {
        // On error nothing leaves the list and the photo on show stays as it was.
        task = null;
        removing = null;
    }
}
