/*
 * Holds process-wide static values that the vault's screens share: flags one screen sets and
 * another reads and clears, the lists handed to the pager screens, and the MediaStore column sets
 * for album queries.
 */
package com.torrorex.photo.privacylib;

import android.provider.MediaStore;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.util.List;

/**
 * State the vault's screens share while the app runs.
 */
public class AppConfig {
    /** Set when the user has proved, in PwdResetActivity, that the private albums are theirs. */
    public static boolean resetPassed = false;

    /** Set by a task or screen that changed the vault's files, so the open lists reload. */
    public static boolean dataChanged = false;

    /** The list a photo grid hands to MediaPagerActivity, which pages through it. */
    public static List<MediaItem> mediaList;

    /** The list FeedbackRecordPagerActivity pages through. */
    public static List<MediaItem> mediaItems;

    /** Name of the old versions' index of hidden files, looked for by the upgrade check. */
    public static String hideFileName = ".gallery_hide.xml";

    public static final String CAMERA_BUCKET_NAME = "Camera";
    public static final String SCREENSHOTS_BUCKET_NAME = "Screenshots";

    /**
     * Asks for five columns in this order: bucket id, file path, bucket name, date modified and
     * date taken.
     */
    public static final String[] IMAGE_ALBUM_PROJECTION = new String[]{
            MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.MediaColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.DATE_TAKEN};

    /**
     * Same five columns in the same order as the image projection, taken from the video tables.
     */
    public static final String[] VIDEO_ALBUM_PROJECTION = new String[]{
            MediaStore.Video.VideoColumns.BUCKET_ID, MediaStore.MediaColumns.DATA,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DATE_TAKEN};
}
