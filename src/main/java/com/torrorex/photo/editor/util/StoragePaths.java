/*
 * Builds the editor's folder paths under external storage and the time-stamped names its pictures
 * get. It also deletes folders and saves or loads lists of objects through Java serialisation. The
 * folder getters create what is missing before returning, and getTempDir goes through getOutputDir
 * so the app folder always comes first. Several getters are aliases returning the same value.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Where the editor keeps its files on the device's external storage: the app folder that saved
 * pictures go to, its hidden temp folder, and the names new pictures get.
 */
public class StoragePaths {
    private static final String APP_FOLDER = "MyPhoto";

    /**
     * The external storage directory, e.g. /storage/emulated/0.
     */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getStorageRoot() {
        return getRootPath();
    }

    public static String getAppFolderName() {
        return APP_FOLDER;
    }

    public static String getFolderName() {
        return APP_FOLDER;
    }

    /**
     * The app folder under the storage root, created when missing.
     */
    public static String getOutputDir() {
        // The result of mkdirs is not checked, so the returned path can name a folder that does
        // not exist.
        File dir = new File(getRootPath(), APP_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The hidden .temp folder inside the app folder, created when missing.
     */
    public static String getTempDir() {
        // A name starting with a dot is hidden from ordinary file listings.
        File dir = new File(getOutputDir(), ".temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static String timeStamp() {
        // A new formatter is made on every call, so calls from different threads do not share one.
        // Names made within the same millisecond are the same.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static String newFileName() {
        return "IMG_" + timeStamp() + ".jpg";
    }

    public static String getSaveFileName() {
        return newFileName();
    }

    /**
     * Names pictures that come out of the editor.
     */
    public static String getEditFileName() {
        return "EDIT_" + timeStamp() + ".jpg";
    }

    /**
     * Produces the same form as newFileName.
     */
    public static String getJpgName() {
        return "IMG_" + timeStamp() + ".jpg";
    }

    /**
     * The .png name makes BitmapSaveThread save in PNG.
     */
    public static String getPngName() {
        return "IMG_" + timeStamp() + ".png";
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteDir(File dir) {
        // A null or missing file returns false without touching anything.
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, so a file goes straight to delete. Children's
        // results are not checked; if one stays behind, the folder is not empty and the final
        // delete returns false.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Reads a list written by writeList; null when the file is missing or unreadable.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> readList(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked, so an element of the wrong type surfaces only as a
            // ClassCastException where it is used.
            return (List<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Serialises the list's items (which must be Serializable) to path.
     */
    public static boolean writeList(Context context, String path, List<?> list) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            // Copying into an ArrayList means the stored object is always an ArrayList, even when
            // the list passed in is a view or a type that is not serialisable itself.
            out.writeObject(new ArrayList<Object>(list));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
