/*
 * Maps the album module's fixed relative paths onto the app's files directory and creates folders
 * on demand. When getFilesDir returns null, it falls back to a hidden folder on external storage.
 * The listing methods return album folder names from the my and share areas, or null when there is
 * nothing to list. The template directory path is computed once and kept in a static field.
 * copyTemplate copies an album's template folder from the template area into the my area only when
 * the target does not exist yet.
 */
package com.torrorex.musicalbum.storage;

import android.content.Context;
import android.os.Environment;

import com.torrorex.musicalbum.util.AlbumFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlbumStorage {

    /**
     * Relative paths resolved against the base chosen by resolveFile.
     */
    public static final String SHARE_DIR = "musicalbum/share";         // share相册
    private static final String MY_DIR = "musicalbum/my";              // 已经下载的本地相册
    private static final String TEMPLET_DIR = "musicalbum/templet";    // 相册模版
    private static final String CACHE_LIST_FILE = "musicalbum/cache_list.data" ; // 相册列表缓存文件
    /**
     * Set by the first getTempletDir call and returned unchanged afterwards.
     */
    private static String templetPath;
    private static final String CACHE_DIR = "musicalbum/.cache";    // 缓存文件夹
    private static final String TEMP_DIR = "musicalbum/temp";    // 临时文件夹


    /**
     * 相册列表, 已经下载到本地的相册
     */
    public static final List<String> listMyAlbums(Context context) {
        List<String> list = null;
        File dir = resolveFile(context, MY_DIR);
        File[] files = dir.listFiles();
        // Returns null, not an empty list, when the folder has no entries; if it holds only plain
        // files, the result is an empty list instead.
        if (null == files || files.length <= 0) {
            return list;
        }
        list = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            File tmp = files[i];
            if (tmp.isDirectory()) {
                list.add(tmp.getName());
            }
        }
        return list;
    }

    /**
     * 相册列表, share目录中的相册
     */
    public static final List<String> listShareAlbums(Context context) {
        List<String> list = null;
        String path = getShareDir(context);
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return list;
        }
        // list() names plain files as well as folders. The list from Arrays.asList has a fixed
        // size, so add or remove on it throws UnsupportedOperationException.
        String[] files = dir.list();
        if (files.length == 0) {
            return list;
        }
        list = Arrays.asList(files);
        return list;
    }

    public static boolean hasAlbum(Context context, int albumId) {
        // The id is turned into its decimal name, so 12 looks for a folder named "12".
        return hasAlbum(context, String.valueOf(albumId));
    }

    public static boolean hasAlbum(Context context, String albumName) {
        // Checks the template area only, not the downloaded my area.
        File file = new File(getTempletDir(context), albumName);
        if (file.isDirectory() && file.exists()) {
            return true;
        }
        return false;
    }


    /**
     * return my目录
     **/
    public static final String getMyDir(Context context) {
        return getOrCreateDir(context, MY_DIR);
    }

    public static final String getShareDir(Context context) {
        return getOrCreateDir(context, SHARE_DIR);
    }

    /**
     * 获取目录, 如果没有则创建
     */
    public static final String getOrCreateDir(Context context, String partialPath) {
        File dir = resolveFile(context, partialPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 删除相册, 相册名称
     */
    public static final boolean deleteAlbum(Context context, String albumName) {
        // Deletes only from the my area; the result is true only when the folder existed and is
        // gone afterwards.
        File file = resolveFile(context, MY_DIR + "/" + albumName);
        boolean result = false;
        if (file.exists()) {
            AlbumFileUtils.deleteDir(file);
            result = !file.exists();
        }
        return result;
    }

    /**
     * 相册模版目录, 结果会被缓存
     */
    public static final String getTempletDir(Context context) {
        // The first caller's context fixes the path for all later calls, even calls made with
        // another context.
        if (templetPath != null) {
            return templetPath;
        }
        File dir = resolveFile(context, TEMPLET_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        templetPath = dir.getAbsolutePath();
        return templetPath;
    }

    public static boolean copyTemplate(Context context, String name) {
        // For album "x", copies <templet>/x/template to <my>/x/template. Returns false when the
        // target already exists or the copy throws.
        String tempDir = getTempletDir(context) + File.separator + name + File.separator + "template";
        String templeat = getMyDir(context) + File.separator + name + File.separator + "template";
        if (!new File(templeat).exists()) {
            try {
                AlbumFileUtils.copyDir(context, tempDir, templeat);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public static final String getCacheListPath(Context context) {

        File file = resolveFile(context, CACHE_LIST_FILE);
        // Only the parent folder is created; the cache list file itself is not.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static final String getTempPath(Context context) {
        File file = resolveFile(context, TEMP_DIR);
        // Creates only the parent "musicalbum" folder; the temp folder itself is left for the
        // caller to create.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static final String getCachePath(Context context) {
        File file = resolveFile(context, CACHE_DIR);
        // Likewise creates only the parent, not the .cache folder itself.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }


    private static File resolveFile(Context context, String path) {
        final File fileDir;
        File mappedDir = context.getFilesDir();
        // With no files directory, "musicalbum/my" resolves to <external
        // storage>/.perfectEditor/musicalbum/my.
        if (mappedDir == null) {
            mappedDir = Environment.getExternalStorageDirectory();
            fileDir = new File(mappedDir, ".perfectEditor/" + path);
        } else {
            fileDir = new File(mappedDir.getAbsolutePath(), path);
        }
        return fileDir;
    }

}
