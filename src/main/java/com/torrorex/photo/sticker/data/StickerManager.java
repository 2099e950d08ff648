/*
 * Builds the list of sticker groups for the picker and decodes their images. loadAll puts one
 * fixed more entry first, then folders from the app's disk directory sorted newest first, then
 * folders bundled under the photo-sticker assets directory. Each group's image and thumbnail path
 * carries a prefix (local:, disk: or the more key). decodeBitmap later reads that prefix to choose
 * between assets, the file system and app resources. deleteItem removes a group's folder using the
 * dirPath that loadDisk recorded.
 */
package com.torrorex.photo.sticker.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.sticker.ui.StickerFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickerManager {

    public static final String LOCAL_DIR = "photo-sticker";
    public static final String ITEM_PREFIX = "sticker_";
    public static final String IMAGE_FILE_NAME = "sticker.png";
    public static final String THUMB_FILE_NAME = ITEM_PREFIX + "thumb.jpg";
    public static final String LOCAL_PREFIX = "local:";
    public static final String DISK_PREFIX = "disk:";
    public static final String MORE_KEY = "res:more_sticker";
    /**
     * Added to ids parsed from bundled folder names: bundled sticker_3 gets id 20003, while a disk
     * folder named sticker_3 gets id 3.
     */
    public static final int LOCAL_ID_OFFSET = 20000;
    private Context context;
    private AssetManager assets;

    public StickerManager(Context context) {
        this.context = context;
        assets = this.context.getAssets();
    }

    public List<StickerGroup> loadAll() {
        List<StickerGroup> list = new ArrayList<StickerGroup>();

        list.addAll(loadMore());
        list.addAll(loadDisk());
        // A failed assets listing drops only the bundled groups; the more and disk entries already
        // added are still returned.
        try {
            list.addAll(loadLocal());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * The prefix picks the source. local: is stripped and the rest opened as an asset; disk: is
     * stripped and the rest decoded as a file path; the more key and any other path decode app
     * drawables. Returns null when the asset cannot be opened or the decoder cannot read the data.
     */
    public Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        if (path.startsWith(LOCAL_PREFIX)) {
            try {
                String filePath = path.replace(LOCAL_PREFIX, "");
                InputStream inputStream = assets.open(filePath);
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (path.startsWith(MORE_KEY)) {
            if (StickerFragment.isOpeningResMgr) {
                bitmap = BitmapFactory.decodeResource(context
                        .getResources(), DecorateResources.Drawable2.more_frame_3);
            } else {
                bitmap = BitmapFactory.decodeResource(context
                        .getResources(), DecorateResources.Drawable2.more_frame_3);
            }

        } else if (path.startsWith(DISK_PREFIX)) {
            String filePath = path.replace(DISK_PREFIX, "");
            bitmap = BitmapFactory.decodeFile(filePath);
        } else {
            bitmap = BitmapFactory.decodeResource(context
                    .getResources(), DecorateResources.Drawable2.sticker_grass);
        }
        return bitmap;
    }

    /**
     * Each asset folder named sticker_ followed by an integer becomes a LOCAL group. Results come
     * back in listing order, unsorted and with no timestamp.
     */
    private List<StickerGroup> loadLocal() throws IOException {
        String[] items = folderNames(assets.list(LOCAL_DIR));
        List<StickerGroup> list = new ArrayList<StickerGroup>();
        StickerGroup sticker = null;
        for (String item : items) {
            sticker = new StickerGroup();
            sticker.setType(StickerGroup.StickerType.LOCAL);
            try {
                // sticker_12 parses to 12 and gets id 20012; a name such as sticker_a makes
                // parseInt throw, and the folder is skipped.
                sticker.setId(Integer.parseInt(item.replace(ITEM_PREFIX, "")) + LOCAL_ID_OFFSET);
            } catch (Exception e) {
                continue;
            }
            sticker.setImagePath(LOCAL_PREFIX + LOCAL_DIR + File.separator
                    + item + File.separator + IMAGE_FILE_NAME);
            sticker.setThumbPath(LOCAL_PREFIX + LOCAL_DIR + File.separator
                    + item + File.separator + THUMB_FILE_NAME);
            sticker.setName(item);

            list.add(sticker);
        }
        return list;
    }

    /**
     * The sticker folders among the listed names. Some asset managers (Robolectric's) list the
     * files below a folder ("sticker_1/sticker.png") rather than the folder; each folder counts
     * once.
     */
    private static String[] folderNames(String[] names) {
        java.util.LinkedHashSet<String> folders = new java.util.LinkedHashSet<String>();
        for (String name : names) {
            int slash = name.indexOf('/');
            folders.add(slash > 0 ? name.substring(0, slash) : name);
        }
        return folders.toArray(new String[0]);
    }

    /**
     * Returns an empty list when the storage directory is unset, missing or not a directory. Each
     * entry named sticker_ plus an integer becomes a DISK group, with no id offset and with the
     * entry's last-modified time as its timestamp. The result is sorted newest first.
     */
    public List<StickerGroup> loadDisk() {
        List<StickerGroup> list = new ArrayList<StickerGroup>();
        String diskDir = EffectStorage.getDiskDir(context);
        if (TextUtils.isEmpty(diskDir)) {
            return list;
        }
        File dir = new File(diskDir);
        if (!dir.exists() || !dir.isDirectory()) {
            return list;
        }
        StickerGroup sticker = null;
        String[] pathList = dir.list();
        File path = null;
        for (String item : pathList) {
            path = new File(dir, item);
            if (dir.exists() && dir.isDirectory()) {
                sticker = new StickerGroup();
                sticker.setType(StickerGroup.StickerType.DISK);
                try {
                    // sticker_7 yields id 7; a name without a parsable number is skipped by
                    // continue and never added.
                    sticker.setId(Integer.parseInt(item.replace(ITEM_PREFIX, "")));
                } catch (Exception e) {
                    continue;
                }
                sticker.setName(item);
                sticker.setDirPath(path.getAbsolutePath());
                sticker.setImagePath(DISK_PREFIX + dir.getAbsolutePath()
                        + File.separator + item + File.separator + IMAGE_FILE_NAME);
                sticker.setThumbPath(DISK_PREFIX + dir.getAbsolutePath()
                        + File.separator + item + File.separator + THUMB_FILE_NAME);
                // This timestamp is the key StickerItemComparator sorts on below.
                sticker.setTimestamp(path.lastModified());
                list.add(sticker);
            } else {
                path.delete();
            }
        }
        if (!list.isEmpty()) {
            Collections.sort(list, new StickerItemComparator());
        }
        return list;
    }

    /**
     * Builds one placeholder group with id 0 whose image and thumbnail paths are the more key, so
     * decodeBitmap resolves it to a bundled drawable rather than a file.
     */
    private List<StickerGroup> loadMore() {
        List<StickerGroup> list = new ArrayList<StickerGroup>();
        StickerGroup more = new StickerGroup();
        more.setType(StickerGroup.StickerType.MORE);
        more.setId(0);
        more.setName("more");
        more.setImagePath(MORE_KEY);
        more.setThumbPath(MORE_KEY);
        list.add(more);
        return list;
    }

    /**
     * Only groups with a dirPath can be removed. loadDisk sets one, while loadLocal and loadMore
     * do not, so bundled and more entries return false here.
     */
    public boolean deleteItem(StickerGroup item) {
        String path = item.getDirPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return EffectStorage.deleteDir(new File(path));
    }

}
