/*
 * Holds the mend tool's undo state: a list of MendRecord entries with index marking the current
 * one, plus bitmap versions. Version 0 is an in-memory copy of the original, and later versions
 * are numbered JPEG files in a cache folder. setCurrentBitmap writes the next file, and
 * loadVersion switches currentBitmap to a chosen version. release deletes the folder and resets
 * both counters, and MendDstView reads mode to decide whether edit transforms apply.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.history.MendRecord;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.torrorex.photo.editor.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MendHistory {
    public static final int MODE_ORIGINAL = 0;
    public static final int MODE_EDIT = 1;

    public List<MendRecord> records = new ArrayList<MendRecord>();
    /**
     * Position of the current record; -1 means none, and then getCurrentRecord throws.
     */
    public int index = -1;
    /**
     * Number of the version currentBitmap came from; 0 is the original, and each write uses the
     * next number.
     */
    int saveIndex = -1;
    private final String cacheDir = StoragePaths.getRootPath() + File.separator + ".temp" + File.separator + "mend" + File.separator;
    private Bitmap originalBitmap;
    private Bitmap currentBitmap;
    private Bitmap savedBitmap;

    public int mode = MODE_EDIT;
    Context context;

    public MendHistory(Context context, Bitmap bitmap) {
        this.context = context;
        if (bitmap != null) {
            originalBitmap = bitmap.copy(bitmap.getConfig(), true);
            currentBitmap = bitmap.copy(bitmap.getConfig(), true);
            saveIndex = 0;
            records.clear();
        }
    }

    public Bitmap getOriginalBitmap() {
        if (originalBitmap != null) {
            return originalBitmap;
        }
        return null;
    }

    /**
     * Adding after an undo drops the redo tail: with three records and index 0, the new record
     * goes into slot 1 and index becomes 1. The old records, shifted to slots 2 and 3, are then
     * removed, leaving two.
     */
    public void addRecord(MendRecord record) {
        if (index < records.size() - 1) {
            records.add(index + 1, record);
            index++;
            for (int i = records.size() - 1; i > index; i--) {
                records.remove(i);
            }
        } else {
            records.add(record);
            index++;
        }
    }

    /**
     * The bitmap is kept by reference and written as the next numbered file, so after
     * loadVersion(2) the next save writes 3.jpg, replacing any file with that number.
     */
    public void setCurrentBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        writeBitmap(bitmap, nextFilePath());
    }

    public MendRecord getCurrentRecord() {
        return records.get(index);
    }

    public Bitmap getCurrentBitmap () {
        return currentBitmap;
    }


    /**
     * If the file for a non-zero version fails to load, currentBitmap keeps its old value while
     * saveIndex still moves to newIndex.
     */
    public void loadVersion(int newIndex) {
        if (saveIndex != newIndex) {
            saveIndex = newIndex;
            if (saveIndex  == 0) {
                currentBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
            } else {
                String path = cacheDir + saveIndex + ".jpg";
                Bitmap bitmap = loadBitmap(context, "file:///" + path);
                if (bitmap != null) {
                    currentBitmap = bitmap;
                }
            }
        } else {
            saveIndex = newIndex;
        }
    }

    public void setSavedBitmap(Bitmap bitmap){
        savedBitmap = bitmap;
    }

    public Bitmap getMaskBitmap(){
        return savedBitmap;
    }

    private String nextFilePath() {
        saveIndex++;
        return cacheDir + saveIndex + ".jpg";
    }

    private void writeBitmap(Bitmap bitmap, String filePath) {
        BitmapUtil.saveToFile(bitmap, filePath);
    }

    /**
     * Load errors are caught and printed, and the method then returns null.
     */
    public Bitmap loadBitmap(Context context, String filePath) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageLoaderConfig.initImageLoader(context).loadImageSync(filePath, ImageLoaderConfig.getNoSafeOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * records is left as it is; only the cache files, the bitmap references and both counters are
     * reset.
     */
    public void release() {
        File file = new File(cacheDir);
        if (file.exists()) {
            StoragePaths.deleteDir(file);
        }

        if (currentBitmap != null && currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        currentBitmap = null;

        if (savedBitmap != null && savedBitmap.isRecycled()) {
            savedBitmap.recycle();
        }
        savedBitmap = null;

        if (originalBitmap != null && originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        originalBitmap = null;

        index = -1;
        saveIndex = -1;
    }
}
