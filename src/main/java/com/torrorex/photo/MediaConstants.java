/*
 * Central store of shared values for media handling: timeouts, scan states, action and tag
 * strings, size thresholds, MediaStore column projections and server base addresses. Most fields
 * are static final. Several are plain statics that any code in the process can reassign, and every
 * reader then sees the new value: the scanning flag, folder names, scan limits, IMAGE_PROJECTION
 * and the API addresses. DEFAULT_POOL_SIZE is the one value computed at run time.
 */
package com.torrorex.photo;

import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;

public class MediaConstants {

    /**
     * 60000 ms is one minute; DecorateConstants declares the same name as 30 seconds.
     */
    public static final int DEFAULT_TIMEOUT_MS = 60000;


    public static final int PAGE_SIZE_SMALL = 10;
    public static final int SCAN_STATE_IDLE = 0;
    public static final int SCAN_STATE_SCANNING = 1;
    public static final int SCAN_STATE_DONE = 2;
    public static final int SORT_ASC = 0;
    public static final int SORT_DESC = 1;
    public static final int CODE_MEDIA_MOVE_ID = 11;
    public static final int CODE_MEDIA_COPY_ID = 12;
    public static final int CODE_MEDIA_DELETE_ID = 13;

    public static final String MEDIA_MOVE_ACTION = "media_move";
    public static final String MEDIA_COPY_ACTION = "media_copy";

    /**
     * Copies AppConfig's compile-time constant, so it is false here and is also inlined into
     * callers.
     */
    public final static boolean DEBUG_ENABLED = AppConfig.DEBUG_ENABLED;


    public static final int CODE_5 = 5;
    public static final int CODE_20 = 20;
    public static final int CODE_200 = 200;
    /**
     * scan the big photos
     */
    public final static String TAG_SCAN_BIG_PHOTOS = "TAG_SCAN_BIG_PHOTOS";
    /**
     * slim the big photos
     */
    public final static String TAG_SLIM_BIG_PHOTOS = "TAG_SLIM_BIG_PHOTOS";
    /**
     * scan the similar photos
     */
    public final static String TAG_SCAN_SIMILAR_PHOTOS = "TAG_SCAN_SIMILAR_PHOTOS";
    /**
     * 删除相似图片
     */
    public final static String TAG_DEL_SIMILAR_PHOTOS = "TAG_DEL_SIMILAR_PHOTOS";
    /**
     * 取消点赞
     */
    public final static String TAG_UNLIKE_MEDIAS = "TAG_UNLIKE_MEDIAS";
    /**
     * 点赞
     */
    public final static String TAG_LIKE_MEDIAS = "TAG_LIKE_MEDIAS";

    /**
     * 文件夹TAG
     */
    public final static String TAG_RENAME_FOLDER = "TAG_RENAME_FOLDER";
    /**
     * scan the useless photos
     */
    public final static String TAG_SCAN_USELESS_PHOTOS = "TAG_scan_useless_photos";
    /**
     * ignore the useless photos
     */
    public final static String TAG_IGNORE_USELESS_PHOTOS = "TAG_ignore_useless_photos";
    public final static String TAG_LOAD_MEDIA = "tag_load_media";

    /**
     * The two action strings differ only in the case of one letter; Android matches intent actions
     * case-sensitively, so they are distinct actions.
     */
    public final static String UPDATE_SERVICE_ACTION_LOWER = "com.torrorex.photo.service.updateService";
    public final static String UPDATE_SERVICE_ACTION = "com.torrorex.photo.service.UpdateService";




    public static final String SAVE_WRITE_FAIL = "SAVE_WRITE_FAIL";
    public static final String SAVE_WRITE_SUCCESS = "SAVE_WRITE_SUCCESS";
    public static final String SAVE_NO_SPACE = "SAVE_NO_SPACE";
    public static final String SAVE_IGNORE_USELESS_PHOTOS = "save_ignore_useless_photos";

    public static final String MODE_SELECT = "select";
    public static final String MODE_SEARCH = "search";
    public static final String MODE_EDIT = "edit";
    public static final String MODE_CANCEL = "cancle";
    public static final String MODE_NONE_VALUE = "none";
    public static final String MODE_ALL = "all";
    public static final String EXTRA_FROM = "from";
    public static final String MEDIA_DELETE_ACTION = "media_del";
    public static final String RECYCLE_DELETE_ACTION = "recycle_del";
    public static final String HIDE_DELETE_ACTION = "hide_del";
    public static final String HIDE_FILE_ACTION = "hide_file";
    public static final String FAKE_FILE_ACTION = "fake_file";
    public static final String RENAME_FOLDER_ACTION = "rename_folder";
    public static final String REDUCTION_FILE_ACTION = "reduction_file";
    public static final String DEL_MEDIAS_ACTION = "del_medias";
    public static final String MOVE_MEDIAS_ACTION = "move_medias";
    public static final String COPY_MEDIAS_ACTION = "copy_medias";
    public static final String RENAME_MEDIAS_ACTION = "rename_medias";
    public static final String DEL_USELESS_MEDIAS_ACTION = "del_useless_medias";

    public static final String EXTRA_POSITION = "position";

    public static final String EXTRA_MEDIA_INFO = "media_info";

    public final static String HOME_PAGE_URL = "http://www.home-site.example/android/";
    /**
     * Byte counts: 800 KB is 819,200 and typed long, while 100 KB (102,400) and 50 KB (51,200) are
     * int.
     */
    public final static long SIZE_800_KB = 800 * 1024;
    public final static int SIZE_100_KB = 100 * 1024;
    public final static int SIZE_50_KB = 50 * 1024;
    public final static int SIZE_400 = 400;
    /**
     * Written as products: 4 * 4 is 16 and 100 * 100 is 10,000, both folded at compile time.
     */
    public final static int SIZE_16 = 4 * 4;
    public final static int SIZE_10000 = 100 * 100;
    public final static int SIZE_2 = 2;
    /**
     * 15 * 24 * 60 * 60 is 1,296,000, the number of seconds in 15 days; the product fits easily in
     * an int.
     */
    public static final int CACHE_EXPIRE_MS = 15 * 24 * 60 * 60;
    public final static String USELESS_PHOTO_TYPE_KEY = "useless_photo_type";
    public final static String GUIDE_KEY = "guide";
    public final static String PIC_SHOW_URL_KEY = "pic_show_url";
    public final static String PIC_SHOW_TEMPLATE_INDEX_KEY = "pic_show_template_index";
    /**
     * TYPE_ values match the numbers in their names and skip 3 and 8 to 10; 2015 stands apart from
     * the rest.
     */
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_4 = 4;
    public final static int TYPE_5 = 5;
    public final static int TYPE_6 = 6;
    public final static int TYPE_7 = 7;
    public final static int TYPE_11 = 11;
    public final static int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    public static final int TYPE_23 = 23;
    public static final int TYPE_24 = 24;
    public static final int TYPE_2015 = 2015;
    public static final String BUCKET_ID_KEY = "bucketId";
    public static final String BUCKET_DISPLAY_NAME_KEY = "bucketDisplayName";
    public static final String SIZE_KEY = "size";
    public static final int SIZE_800 = 800;
    /**
     * One second in milliseconds, typed long so products with it are computed in long arithmetic.
     */
    public static final long ONE_SECOND_MS = 1000;
    public static final float SCALE_100 = 100.0f;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_3 = 3;
    /**
     * Holds 4, the same as LEVEL_4, so the two compare equal.
     */
    public static final int LEVEL_4_ALT = 4;
    public static final int NO_VALUE = -1;
    public static final String LIKE_PREFIX = "like_";
    public static final String LOOK_PREFIX = "look_";
    public static final String MP4_SUFFIX = "@mp4";
    public static final String TEMP_JPG_NAME = "temp.jpg";
    public static final String TEMP2_JPG_NAME = "temp2.jpg";
    public static final String LOCAL_ACTION_MEDIA_CHANGE = "LOCAL_ACTION_MEDIA_CHANGE";
    public static final String APP_PACKAGE_NAME = "com.torrorex.photo";
    /**
     * Both base addresses end with a slash, so appending a relative path needs no extra separator.
     */
    public static final String CLOUD_RES_BASE_URL = "http://res-bucket.example/files/";
    public static final String CLOUD_CDN_BASE_URL = "http://cdn-bucket.example/";
    public static final int CODE_401 = 401;
    public static final int CODE_10 = 10;
    public static final int CODE_36 = 36;
    public static final int CODE_35 = 35;
    /**
     * Declared as Object, so 8000 is autoboxed to an Integer; it is not a compile-time constant
     * and must be cast or unboxed before use as a number.
     */
    public static final Object CACHE_SIZE_8000 = 8000;
    /**
     * Mutable process-wide flag starting false; every class that touches it reads and writes this
     * same field.
     */
    public static boolean scanning = false;
    public static String HIDDEN_FOLDER_SUFFIX = ".btowspc";
    /**
     * These fields are not final: the defaults for limits, file names and folder names down to
     * MEDIA_FOLDER_NAME can be reassigned at run time.
     */
    public static int MAX_ITEMS = 50;
    public static String SIMILAR_FILE_NAME = "similar.txt";
    public static String BIG_FILE_NAME = "big.txt";
    public static String USELESS_SMALL_FILE_NAME = "uselessSmall.torrorex";
    public static String USELESS_SCREENSHOT_FILE_NAME = "uselessScanshot.torrorex";
    public static int SCAN_LEVEL = 2;
    public static int SCAN_BATCH_SIZE = 10;
    public static boolean skipHidden = false;
    public static int MIN_SIZE_KB = 55;
    public static int MIN_SCORE = 50;
    public static int MAX_WIDTH = 1440;
    public static int MAX_HEIGHT = 1080;
    public static String CAMERA_FOLDER_NAME = "Camera";
    public static String SCREENSHOTS_FOLDER_NAME = "Screenshots";
    public static String ANDROID_FOLDER_NAME = "100ANDRO";
    public static String MEDIA_FOLDER_NAME = "100MEDIA";
    /**
     * final fixes only the array reference: elements can still be overwritten, which would change
     * the columns for every query that uses this array.
     */
    public static final String[] MEDIA_PROJECTION_FULL = new String[]{
            ImageColumns._ID, ImageColumns.SIZE,
            ImageColumns.DATA, ImageColumns.MIME_TYPE,
            ImageColumns.LATITUDE, ImageColumns.LONGITUDE,
            ImageColumns.DISPLAY_NAME, ImageColumns.DATE_TAKEN, ImageColumns.DATE_MODIFIED};
    /**
     * The basic projection drops the location columns and DATE_MODIFIED from the full list.
     */
    public static final String[] MEDIA_PROJECTION_BASIC = new String[]{
            ImageColumns._ID, ImageColumns.SIZE,
            ImageColumns.DATA, ImageColumns.MIME_TYPE,
            ImageColumns.DISPLAY_NAME, ImageColumns.DATE_TAKEN};
    /**
     * Same columns in the same order as MEDIA_PROJECTION_FULL.
     */
    public static final String[] MEDIA_PROJECTION_GEO = new String[]{
            ImageColumns._ID, ImageColumns.SIZE,
            ImageColumns.DATA, ImageColumns.MIME_TYPE,
            ImageColumns.LATITUDE, ImageColumns.LONGITUDE,
            ImageColumns.DISPLAY_NAME, ImageColumns.DATE_TAKEN, ImageColumns.DATE_MODIFIED};

    /**
     * Bucket id and display name plus path and both dates; BUCKET_PROJECTION_ALT lists the same
     * five columns in the same order.
     */
    public static final String[] BUCKET_PROJECTION = new String[]{
            ImageColumns.BUCKET_ID, ImageColumns.DATA,
            ImageColumns.BUCKET_DISPLAY_NAME, ImageColumns.DATE_MODIFIED, ImageColumns.DATE_TAKEN};
    public static final String[] BUCKET_PROJECTION_ALT = {
            ImageColumns.BUCKET_ID, ImageColumns.DATA,
            ImageColumns.BUCKET_DISPLAY_NAME, ImageColumns.DATE_MODIFIED, ImageColumns.DATE_TAKEN};

    /**
     * Each _ALT array below repeats its partner's columns exactly; they are separate array
     * objects, so a change to one does not affect the other.
     */
    public static final String[] ID_PROJECTION = {
            MediaStore.Images.Media._ID};
    public static final String[] ID_PROJECTION_ALT = {
            MediaStore.Images.Media._ID};
    public static final String[] DATA_DATE_PROJECTION = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED};
    public static final String[] DATA_DATE_PROJECTION_ALT = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED};
    public static final String[] SIZE_GEO_PROJECTION = {
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE, MediaStore.Images.Media.DISPLAY_NAME};
    public static final String[] SIZE_GEO_PROJECTION_ALT = {
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE, MediaStore.Images.Media.DISPLAY_NAME};
    /**
     * Not final, so both the array and its elements can be replaced; it is the only projection
     * here that asks for WIDTH and HEIGHT.
     */
    public static String[] IMAGE_PROJECTION = {
            ImageColumns._ID,
            ImageColumns.DATA,
            ImageColumns.DISPLAY_NAME,
            ImageColumns.MIME_TYPE,
            ImageColumns.SIZE,
            ImageColumns.WIDTH,
            ImageColumns.HEIGHT
    };

    public static String[] DATE_TAKEN_PROJECTION = {MediaStore.Images.Media.DATE_TAKEN};
    public static String[] DATE_TAKEN_PROJECTION_ALT = {MediaStore.Images.Media.DATE_TAKEN};

    /**
     * Evaluated once when the class initializes; later changes in processor count do not update
     * it.
     */
    public static final int DEFAULT_POOL_SIZE = getDefaultPoolSize();

    public static int getDefaultPoolSize() {
        // Caps the pool at 8 threads.
        return getPoolSize(8);
    }

    // 线程数为 CPU 核数 * 2 + 1，最多不超过 maxSize
    public static int getPoolSize(int maxSize) {
        // Processor count times two plus one, then capped: 2 processors give 5, while 4 give 9,
        // which the default call cuts to 8.
        int result = Runtime.getRuntime().availableProcessors() * 2 + 1;
        // A maxSize under 3 always wins, because the formula gives at least 3.
        if (result > maxSize) {
            result = maxSize;
        }

        return result;
    }


    /**
     * The API addresses are mutable statics; reassigning one changes the value every later reader
     * gets.
     */
    public static String EN_APP_API_URL = "http://en.app-api.example/api/getApp.php";
    public static String ZH_APP_API_URL = "http://zh.app-api.example/api/getApp.php";

}
