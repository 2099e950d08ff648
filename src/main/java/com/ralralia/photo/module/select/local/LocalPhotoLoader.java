/*
 * Requests album and media scans from the shared MediaScanner and relays the results to a
 * LoadCallback on the activity's UI thread. Album results get display names and an extra combined
 * album at the front; media results get their selected flag set from SelectionManager. That
 * combined album's id, allFileId, is what loadFolder turns into a scan with a null folder id.
 * activity and callback are package-private because the two Runnables read them when they run.
 */
package com.ralralia.photo.module.select.local;

import android.app.Activity;
import android.content.Context;

import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectionManager;
import com.ralralia.photo.scan.MediaScanner;

import java.util.List;

public class LocalPhotoLoader implements MediaScanner.ScanCallback, MediaScanner.ScanProgressListener {

    /**
     * Id given to the combined album and recognised by loadFolder; public and not final.
     */
    public static String allFileId = "all_file_id";

    Activity activity;
    LoadCallback callback;

    public interface LoadCallback{

        public void onImagesLoaded(List<Album> items);

        public void onAlbumsLoaded(List<MediaItem> items);

    }

    public LocalPhotoLoader(Activity activity, LoadCallback callback){
        this.activity = activity;
        this.callback = callback;
    }

    public void loadAll(Context context, boolean refresh){
        MediaScanner.getInstance().scanAll(context, refresh, this);
    }

    public void loadFolder(Context context, String folderId, boolean refresh){
        if(allFileId.equals(folderId)){
            MediaScanner.getInstance().scanFolder(context, null, refresh, this);
        }else{
            MediaScanner.getInstance().scanFolder(context, folderId, refresh, this);
        }
    }

    @Override
    public void onAlbumsScanned(List<Album> albums) {
        if (activity != null) {
            insertAllItem(albums);
            activity.runOnUiThread(new ImagesLoadedRunnable(this, albums));
        }
    }

    // Prepends an "all pictures" bucket whose count is the sum of all buckets.
    private void insertAllItem(List<Album> albums) {
        // Null or empty lists pass through unchanged, with no combined album.
        if (activity != null && albums != null && albums.size() > 0) {
            int total = 0;
            for (Album bucket : albums) {
                if (bucket != null) {
                    bucket.name = MediaHelper.getDisplayBucketName(activity, bucket.name);
                    // Null entries are skipped in the sum; buckets counting 3, null and 5 give a
                    // total of 8.
                    total += bucket.count;
                }
            }
            // The combined album copies path, date, type and cover from the first entry, so a null
            // first entry makes these reads throw.
            Album first = albums.get(0);

            Album allBucket = new Album();
            allBucket.id = allFileId;
            allBucket.name = activity.getString(R.string.txt_all_pictures);
            allBucket.count = total;
            allBucket.path = first.path;
            allBucket.dateTime = first.dateTime;
            allBucket.type = first.type;
            allBucket.coverId = first.coverId;
            allBucket.coverPath = first.coverPath;
            // Inserted after the loop, so its own name is not run through getDisplayBucketName and
            // its count is not added to the total.
            albums.add(0, allBucket);
        }
    }

    @Override
    public void onMediaScanned(List<MediaItem> medias) {
        if (activity != null) {
            markSelected(medias);
            activity.runOnUiThread(new FoldersLoadedRunnable(this, medias));
        }
    }

    /**
     * Overwrites every item's selected flag with whether SelectionManager holds its path, so
     * earlier flags never survive a rescan.
     */
    public void markSelected(List<MediaItem> medias) {
        if (medias != null && medias.size() > 0) {
            SelectionManager manager = SelectionManager.getInstance();
            for(MediaItem media : medias){
                // With no manager instance, flags keep whatever values they had.
                if(manager == null){
                    continue;
                }
                if(manager.containsPath(media.path)){
                    media.selected = true;
                }else{
                    media.selected = false;
                }
            }
        }
    }

    /**
     * Nothing to do at scan end; results arrive only through the two scanned callbacks.
     */
    @Override
    public void onScanFinished() {

    }

}
