/*
 * Moves media files between the gallery, the vault's album folders and the recycle bin. Per-folder
 * index records kept through MediaFileUtils let each file's gallery path, and for a bin file its
 * former vault path, survive the move. Static fields hold the shared paths: storagePaths and
 * targetPath are set from outside, and rootPath and trashPath are filled lazily by ensurePaths,
 * which the hide, adopt, trash and extract methods call first. Listing methods rebuild MediaItem
 * records from file names and index entries through itemOf. The mutating methods move files with
 * FileUtils, then rewrite the index and call updateState on the item they were given.
 */
package com.torrorex.photo.privacylib.media;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.model.PrivateFolder;
import com.torrorex.photo.privacylib.util.StoragePaths;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The vault's file core. The vault is a hidden folder on the storage (rootPath) whose
 * sub-folders are the private albums. Hiding renames a gallery file IMG_1.jpg to
 * .IMG_1.jpg.btowspc in an album folder, takes it out of the media store and records its gallery
 * path in the folder's index (MediaFileUtils), so restoring can put it back. Deleting moves a file
 * into the recycle bin (trashPath), from where it can be restored or removed for good.
 */
public class FileDeleter {
    public static final String HIDDEN_SUFFIX = ".btowspc";
    public static final String TRASH_SUFFIX = ".trash";
    /**
     * Index key suffix for a bin file's former vault path: moveToTrash sets it, restoreFromTrash
     * reads it, and a permanent delete clears it.
     */
    private static final String FROM = "#from";

    /** The device's storage roots, set by the menu at start. */
    public static List<String> storagePaths;
    /** The storage root that the app writes to (the first writable one of storagePaths). */
    public static String targetPath;

    /** The vault's folder name on the storage. */
    public static String privateDirName = ".torrorex_privacy";
    /** The vault's folder: its sub-folders are the private albums. */
    public static String rootPath;
    /** The recycle bin, ending with a separator; the vault's deleted files go to trashPath + privateDirName. */
    public static String trashPath;

    /** The first root of the list that can be written to, or "" when there is none. */
    public static String resolvePath(List<String> paths) {
        // A null list gives the same empty result as a list with no writable root, so callers test
        // the result with isEmpty.
        if (paths == null) {
            return "";
        }
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File root = new File(path);
            // A root that is missing, is a plain file or is read-only is skipped, and the next
            // entry is tried.
            if (root.isDirectory() && root.canWrite()) {
                return root.getAbsolutePath();
            }
        }
        return "";
    }

    /** True when the item's file is no longer at its gallery path. */
    public static boolean isDeleted(Context context, MediaItem item) {
        // The context is not used here; a null item or an empty path also counts as deleted.
        return item == null || TextUtils.isEmpty(item.path) || !new File(item.path).exists();
    }

    /** The recycle bin next to the vault's folder: <storage>/.recycle/ */
    public static String buildTrashPath(String root) {
        // The bin sits beside the vault: for rootPath /storage/X/.torrorex_privacy the result is
        // /storage/X/.recycle/, and moveToTrash depends on that trailing separator when it appends
        // privateDirName.
        File parent = new File(root).getParentFile();
        if (parent == null) {
            // A root with no parent, such as a bare name, falls back to the primary external
            // storage directory.
            parent = Environment.getExternalStorageDirectory();
        }
        return new File(parent, ".recycle").getAbsolutePath() + File.separator;
    }

    /** Sets rootPath and trashPath from the storage when no screen has set them yet. */
    public static void ensurePaths(Context context) {
        // Only empty fields are filled, so paths a screen set earlier win; rootPath is resolved
        // first because trashPath is derived from it.
        if (TextUtils.isEmpty(rootPath)) {
            StoragePaths paths = new StoragePaths(context);
            paths.init(context);
            rootPath = paths.getRootPath();
        }
        if (TextUtils.isEmpty(trashPath)) {
            trashPath = buildTrashPath(rootPath);
        }
    }

    /** The decoy vault that the fake PIN opens: albums of its own, inside the vault's folder. */
    public static String getDecoyPath() {
        // Call this after ensurePaths. The leading dot of the decoy folder keeps listFolders from
        // showing it as an album.
        return new File(rootPath, ".decoy").getAbsolutePath();
    }

    /**
     * Takes a hidden file found outside the vault (hidden in place by an old version) into the
     * vault album named like its folder, recording its gallery path.
     */
    public static boolean adopt(Context context, MediaItem item) {
        ensurePaths(context);
        File source = new File(item.hiddenPath);
        File parent = source.getParentFile();
        // A dot-named folder would stay invisible to listFolders, so files from such a folder, and
        // files with no parent folder, go to the Hide album.
        String folder = parent == null || parent.getName().startsWith(".") ? "Hide" : parent.getName();
        File target = new File(new File(rootPath, folder), source.getName());
        // On a name clash the file gets a time-stamped hidden name instead of overwriting the
        // album's file.
        if (target.exists()) {
            target = new File(target.getParentFile(), MediaFileUtils.getNewHiddenName(source.getName()));
        }
        // moveFile creates the album folder, so the album need not exist beforehand.
        if (!FileUtils.moveFile(context, source, target)) {
            return false;
        }
        // The record goes into the target folder's index under the new file name; item.path is
        // taken as the gallery path, so the caller must have set it.
        MediaFileUtils.setExif(target.getAbsolutePath(), item.path);
        item.hiddenPath = target.getAbsolutePath();
        item.updateState();
        return true;
    }

    /** True once the vault's folder exists. */
    public static boolean isReady() {
        return !TextUtils.isEmpty(rootPath) && new File(rootPath).isDirectory();
    }

    /** The vault's albums: the visible sub-folders of root, with their hidden-file counts. */
    public static List<PrivateFolder> listFolders(String root) {
        List<PrivateFolder> folders = new ArrayList<>();
        // An empty root, or one that cannot be listed, gives an empty list rather than null.
        File[] dirs = TextUtils.isEmpty(root) ? null : new File(root).listFiles();
        if (dirs == null) {
            return folders;
        }
        for (File dir : dirs) {
            // Dot-named folders such as .decoy are skipped, so they never show as albums.
            if (!dir.isDirectory() || dir.getName().startsWith(".")) {
                continue;
            }
            List<MediaItem> items = listFolderItems(dir.getAbsolutePath());
            // The cover is the first item in listFolderItems' order; an empty album has a null
            // cover.
            String cover = items.isEmpty() ? null : items.get(0).hiddenPath;
            folders.add(new PrivateFolder(dir.getAbsolutePath(), dir.getName(), cover, items.size()));
        }
        // The albums are sorted by name, ignoring case, because listFiles returns entries in no
        // set order.
        Collections.sort(folders, (a, b) -> a.name.compareToIgnoreCase(b.name));
        return folders;
    }

    /** The hidden files of one vault folder, newest first. */
    public static List<MediaItem> listFolderItems(String path) {
        List<MediaItem> items = new ArrayList<>();
        File[] files = TextUtils.isEmpty(path) ? null : new File(path).listFiles();
        if (files == null) {
            return items;
        }
        for (File file : files) {
            String name = file.getName();
            // Only files shaped .NAME.btowspc with a non-empty NAME pass: .a.btowspc (10 chars)
            // passes with NAME a, while ..btowspc (9 chars) would give an empty name and fails the
            // length test.
            if (file.isFile() && name.startsWith(".") && name.endsWith(HIDDEN_SUFFIX)
                    && name.length() > HIDDEN_SUFFIX.length() + 1) {
                // The substring strips the leading dot and the suffix, so .IMG_1.jpg.btowspc gives
                // IMG_1.jpg.
                items.add(itemOf(file, name.substring(1, name.length() - HIDDEN_SUFFIX.length())));
            }
        }
        Collections.sort(items);
        return items;
    }

    /** The item for a vault file whose gallery name is originalName. */
    static MediaItem itemOf(File file, String originalName) {
        // The index record wins; without one, the gallery path is guessed from the vault folder's
        // name.
        String path = MediaFileUtils.getExif(file.getAbsolutePath());
        if (TextUtils.isEmpty(path)) {
            path = defaultRestorePath(file, originalName);
        }
        // The MIME type is guessed from the gallery name's extension alone; an unknown extension
        // gives null, and the item is then treated as an image.
        String mime = URLConnection.guessContentTypeFromName(originalName);
        int mediaType = mime != null && mime.startsWith("video") ? MediaItem.TYPE_VIDEO : MediaItem.TYPE_IMAGE;
        // A vault item carries no media store id, so the id is 0 and uri holds the vault file's
        // own path.
        MediaItem item = new MediaItem(0, mime, originalName, path, file.getAbsolutePath(),
                file.length(), file.lastModified(), mediaType);
        item.uri = file.getAbsolutePath();
        item.updateState();
        return item;
    }

    /** Where a file whose gallery path is unknown goes back to: Pictures/<its vault folder>/<name>. */
    static String defaultRestorePath(File hiddenFile, String originalName) {
        // A dot-named folder, or no folder, maps to Restore: a file from the album Trips goes back
        // to Pictures/Trips/NAME, and one from .decoy goes to Pictures/Restore/NAME.
        String folder = hiddenFile.getParentFile() != null ? hiddenFile.getParentFile().getName() : "Restore";
        if (folder.startsWith(".")) {
            folder = "Restore";
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(new File(pictures, folder), originalName).getAbsolutePath();
    }

    /** Hides a gallery item into the vault album named like the item's gallery folder. */
    public static boolean hideItem(Context context, MediaItem item) {
        ensurePaths(context);
        // The album takes the gallery folder's name, so a file in DCIM/Camera goes to
        // rootPath/Camera; a dot-named folder loses its dot so the album stays visible to
        // listFolders.
        String folderName = new File(item.path).getParentFile() != null
                ? new File(item.path).getParentFile().getName() : "Hide";
        if (folderName.startsWith(".")) {
            folderName = folderName.substring(1);
        }
        return hideItem(context, item, new File(rootPath, folderName).getAbsolutePath());
    }

    /** Hides a gallery item into the given vault folder and records where it came from. */
    public static boolean hideItem(Context context, MediaItem item, String folder) {
        if (item == null || TextUtils.isEmpty(item.path)) {
            return false;
        }
        // The folder is made before MediaHelper.hide runs; the mkdirs result is not checked.
        new File(folder).mkdirs();
        // item.path is saved before the hide and put back after it, so the item and the index
        // record written below both hold the gallery path, whatever hide left there.
        String path = item.path;
        if (MediaHelper.hide(context, item, folder) == null) {
            return false;
        }
        item.path = path;
        // item.hiddenPath, as left by hide, names the vault file whose record is written in its
        // folder's index.
        MediaFileUtils.setExif(item.hiddenPath, path);
        return true;
    }

    /** Puts a hidden item back at its gallery path and into the media store. */
    public static boolean restoreItem(Context context, MediaItem item) {
        if (item == null || TextUtils.isEmpty(item.hiddenPath)) {
            return false;
        }
        String hiddenPath = item.hiddenPath;
        // Without a known gallery path, the file goes to the Pictures default built from its vault
        // folder and its name.
        if (TextUtils.isEmpty(item.path)) {
            File file = new File(hiddenPath);
            item.path = defaultRestorePath(file, originalName(file.getName()));
        }
        File target = new File(item.path);
        // On a clash the item gets a time-stamped name such as IMG_1_<time>.jpg; target still
        // holds the original path, but it is only used below to find the folder to create.
        if (target.exists()) {
            item.path = new File(target.getParentFile(), MediaFileUtils.getNewName(target.getName())).getAbsolutePath();
        }
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        if (MediaHelper.unhide(context, item) == null) {
            return false;
        }
        // The vault records are dropped only after the unhide has succeeded, keyed by the old
        // hidden path saved above.
        MediaFileUtils.remove(hiddenPath);
        item.hiddenPath = null;
        item.updateState();
        return true;
    }

    /** Takes an item out: out of the recycle bin when it is there, else out of the vault to the gallery. */
    public static boolean extractItem(Context context, MediaItem item) {
        ensurePaths(context);
        // A hidden path under trashPath marks a bin item; every other item goes to restoreItem,
        // which also rejects a null item.
        if (item != null && item.hiddenPath != null && item.hiddenPath.startsWith(trashPath)) {
            return restoreFromTrash(context, item);
        }
        return restoreItem(context, item);
    }

    /** Drops the record of an item whose vault file is gone; true when it was dropped. */
    public static boolean removeInvalid(Context context, MediaItem item) {
        if (item == null) {
            return false;
        }
        // An item is dropped when it has no vault path or its file is gone; for a missing file,
        // the index records are cleared as well.
        if (TextUtils.isEmpty(item.hiddenPath) || !new File(item.hiddenPath).exists()) {
            if (!TextUtils.isEmpty(item.hiddenPath)) {
                MediaFileUtils.remove(item.hiddenPath);
            }
            return true;
        }
        return false;
    }

    /** Copies a hidden item out to its gallery folder, leaving the vault's copy. */
    public static boolean exportItem(Context context, MediaItem item) {
        // item.path must be set: a null path throws here, before the overload's checks run.
        File target = new File(item.path);
        return exportItem(context, item, target.getParent());
    }

    /** Copies a hidden item out into dir, under its gallery name, and adds it to the media store. */
    public static boolean exportItem(Context context, MediaItem item, String dir) {
        if (item == null || TextUtils.isEmpty(item.hiddenPath) || TextUtils.isEmpty(dir)) {
            return false;
        }
        File source = new File(item.hiddenPath);
        // displayName is preferred, with the name rebuilt from the vault file name as the
        // fallback.
        String name = item.displayName != null ? item.displayName : originalName(source.getName());
        File target = new File(dir, name);
        // An existing file is never overwritten: IMG_1.jpg becomes IMG_1_<time>.jpg.
        if (target.exists()) {
            target = new File(dir, MediaFileUtils.getNewName(name));
        }
        if (!FileUtils.copyFile(context, source, target)) {
            return false;
        }
        // The copy's record has no hidden path, so the media store entry describes the new gallery
        // file, and the vault item is left as it was.
        MediaItem copy = new MediaItem(0, item.mimeType, target.getName(), target.getAbsolutePath(), "",
                target.length(), target.lastModified(), item.mediaType);
        MediaStoreHelper.insertMedia(context, copy);
        return true;
    }

    /** Deletes an item's file for good: its vault (or bin) file, else its gallery file. */
    public static boolean deleteItem(Context context, MediaItem item) {
        if (item == null) {
            return false;
        }
        // A vault or bin file comes first; its index records, #from included, are cleared before
        // the file is deleted, and they stay cleared even if the delete then fails.
        if (!TextUtils.isEmpty(item.hiddenPath) && new File(item.hiddenPath).exists()) {
            File file = new File(item.hiddenPath);
            MediaFileUtils.remove(item.hiddenPath);
            set(item.hiddenPath, FROM, null);
            return file.delete();
        }
        // The gallery file is deleted only when no vault file exists, and its media store entry is
        // removed first.
        if (!TextUtils.isEmpty(item.path) && new File(item.path).exists()) {
            MediaStoreHelper.removeMedia(context, item);
            return new File(item.path).delete();
        }
        return false;
    }

    /**
     * Moves an item into the recycle bin: a vault item into trashPath + privateDirName, a gallery
     * item into trashPath (leaving the media store). The bin records the gallery path and, for a
     * vault item, its vault path, so that restoring can put it back.
     */
    public static boolean moveToTrash(Context context, MediaItem item) {
        if (item == null) {
            return false;
        }
        ensurePaths(context);
        // fromVault depends on the vault file actually existing, not just on hiddenPath being set,
        // so an item whose vault file is gone is handled as a gallery item.
        boolean fromVault = !TextUtils.isEmpty(item.hiddenPath) && new File(item.hiddenPath).exists();
        File source = new File(fromVault ? item.hiddenPath : item.path);
        if (!source.exists()) {
            return false;
        }
        // Vault files go into a sub-folder named privateDirName, for example
        // /storage/X/.recycle/.torrorex_privacy, which the trailing separator of trashPath allows;
        // gallery files go into the top level of the bin.
        File dir = fromVault ? new File(trashPath + privateDirName) : new File(trashPath);
        dir.mkdirs();
        // A vault name first loses its dot and suffix, so both .IMG_1.jpg.btowspc and a gallery
        // IMG_1.jpg become .IMG_1.jpg.trash.
        String name = fromVault ? originalName(source.getName()) : source.getName();
        File target = new File(dir, "." + name + TRASH_SUFFIX);
        if (target.exists()) {
            target = new File(dir, "." + MediaFileUtils.getNewName(name) + TRASH_SUFFIX);
        }
        if (!FileUtils.moveFile(context, source, target)) {
            return false;
        }
        // For a vault item, the old records are dropped and the bin file records its former vault
        // path under #from; a gallery item instead leaves the media store.
        if (fromVault) {
            MediaFileUtils.remove(source.getAbsolutePath());
            set(target.getAbsolutePath(), FROM, source.getAbsolutePath());
        } else {
            MediaStoreHelper.removeMedia(context, item);
        }
        // Both kinds of item record item.path as the gallery path in the bin folder's index, and
        // hiddenPath now points into the bin, which is how extractItem recognises the item.
        MediaFileUtils.setExif(target.getAbsolutePath(), item.path);
        item.hiddenPath = target.getAbsolutePath();
        item.updateState();
        return true;
    }

    /** The recycle bin's files, newest first. */
    public static List<MediaItem> listTrash(Context context) {
        ensurePaths(context);
        List<MediaItem> items = new ArrayList<>();
        // collectTrash also walks sub-folders, so the vault's bin folder and the gallery bin are
        // listed together.
        collectTrash(new File(trashPath), items);
        Collections.sort(items);
        return items;
    }

    private static void collectTrash(File dir, List<MediaItem> items) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collectTrash(file, items);
            } else if (name.startsWith(".") && name.endsWith(TRASH_SUFFIX) && name.length() > TRASH_SUFFIX.length() + 1) {
                items.add(itemOf(file, name.substring(1, name.length() - TRASH_SUFFIX.length())));
            }
        }
    }

    /**
     * Takes an item out of the recycle bin: back into the vault folder it was deleted from, or
     * back to its gallery path and the media store.
     */
    public static boolean restoreFromTrash(Context context, MediaItem item) {
        if (item == null || TextUtils.isEmpty(item.hiddenPath)) {
            return false;
        }
        File source = new File(item.hiddenPath);
        if (!source.exists()) {
            return false;
        }
        // A #from record means the file came from the vault and goes back to that vault path;
        // without one, the file returns to the gallery.
        String from = get(source.getAbsolutePath(), FROM);
        if (!TextUtils.isEmpty(from)) {
            File target = new File(from);
            // If the vault path has been taken again, a time-stamped hidden name is used in the
            // same album.
            if (target.exists()) {
                target = new File(target.getParentFile(), MediaFileUtils.getNewHiddenName(target.getName()));
            }
            if (!FileUtils.moveFile(context, source, target)) {
                return false;
            }
            // The bin file's records are dropped, and the gallery path is recorded again in the
            // album's index under the file's new name.
            MediaFileUtils.remove(source.getAbsolutePath());
            set(source.getAbsolutePath(), FROM, null);
            MediaFileUtils.setExif(target.getAbsolutePath(), item.path);
            item.hiddenPath = target.getAbsolutePath();
        } else {
            // The file returns to item.path, renamed with a time stamp if that path is taken;
            // item.path follows the new name so that the media store entry matches.
            File target = new File(item.path);
            if (target.exists()) {
                target = new File(target.getParentFile(), MediaFileUtils.getNewName(target.getName()));
                item.path = target.getAbsolutePath();
            }
            if (!FileUtils.moveFile(context, source, target)) {
                return false;
            }
            MediaFileUtils.remove(source.getAbsolutePath());
            // time is refreshed to the moved file's modification time before the media store
            // insert.
            item.time = target.lastModified();
            MediaStoreHelper.insertMedia(context, item);
            item.hiddenPath = null;
        }
        item.updateState();
        return true;
    }

    /** IMG_1.jpg from .IMG_1.jpg.btowspc (or .IMG_1.jpg.trash). */
    static String originalName(String name) {
        // At most one leading dot and one suffix are stripped; a name with neither comes back
        // unchanged.
        if (name.startsWith(".")) {
            name = name.substring(1);
        }
        if (name.endsWith(HIDDEN_SUFFIX)) {
            name = name.substring(0, name.length() - HIDDEN_SUFFIX.length());
        } else if (name.endsWith(TRASH_SUFFIX)) {
            name = name.substring(0, name.length() - TRASH_SUFFIX.length());
        }
        return name;
    }

    /**
     * Wrappers over the index in the file's own folder; the entry key is the file name followed by
     * the given key.
     */
    private static String get(String path, String key) {
        return MediaFileUtils.get(path, key);
    }

    private static void set(String path, String key, String value) {
        MediaFileUtils.set(path, key, value);
    }
}
