package com.torrorex.photo.decorate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.editor.util.BitmapUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Frames and their pictures. Frames are PNGs with a transparent middle, laid over the whole photo:
 * the downloaded ones (EffectStorage.getFrameDir/&lt;code&gt;/*.png, newest first), then the
 * bundled ones (assets/photo-frame/frame_&lt;n&gt;.png, id ASSET_ID_OFFSET + n).
 */
public class BitmapLoader {
    public static final String ASSET_DIR = "photo-frame";
    public static final String ASSET_PREFIX = "frame_";
    /**
     * Keeps bundled ids apart from downloaded codes that stay below it. For example, frame_3.png
     * gets id 20003.
     */
    public static final int ASSET_ID_OFFSET = 20000;

    /**
     * Fills frames (cleared first) with every frame on the device.
     */
    public static void loadLocalFrames(Context context, List<DecorateData> frames) {
        // The caller's list is refilled rather than replaced, so a holder of that list sees the
        // new contents.
        frames.clear();
        frames.addAll(loadDiskFrames(context));
        frames.addAll(loadAssetFrames(context));
    }

    private static List<DecorateData> loadDiskFrames(Context context) {
        List<DecorateData> list = new ArrayList<DecorateData>();
        File[] dirs = new File(EffectStorage.getFrameDir(context)).listFiles();
        // listFiles returns null when the path is not a readable folder; in that case there are no
        // downloaded frames.
        if (dirs == null) {
            return list;
        }
        Arrays.sort(dirs, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Larger lastModified sorts first, so the newest download is at the front.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File dir : dirs) {
            int id;
            try {
                // The folder name is the frame's id. Folders with non-numeric names are skipped.
                id = Integer.parseInt(dir.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            File picture = findPng(dir);
            // A folder with no PNG in it is left out of the list.
            if (picture == null) {
                continue;
            }
            DecorateData data = new DecorateData(id, picture.getAbsolutePath(), DecorateData.SOURCE_DISK);
            // dirPath is what PhotoFrameFragment checks to allow deleting a frame.
            data.dirPath = dir.getAbsolutePath();
            list.add(data);
        }
        return list;
    }

    private static File findPng(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        // Sorting by name makes the choice repeatable when a folder holds several PNGs: the first
        // by name wins.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".png")) {
                return file;
            }
        }
        return null;
    }

    private static List<DecorateData> loadAssetFrames(Context context) {
        List<DecorateData> list = new ArrayList<DecorateData>();
        String[] names;
        try {
            names = context.getAssets().list(ASSET_DIR);
        } catch (IOException e) {
            return list;
        }
        if (names == null) {
            return list;
        }
        List<String> sorted = new ArrayList<String>(Arrays.asList(names));
        // Sorted as strings, so frame_10.png comes before frame_2.png.
        Collections.sort(sorted);
        for (String name : sorted) {
            if (!name.startsWith(ASSET_PREFIX) || !name.toLowerCase().endsWith(".png")) {
                continue;
            }
            try {
                // Strips the prefix and the four characters of ".png", so "frame_12.png" gives 12.
                // A name such as frame_a.png throws and is skipped.
                int n = Integer.parseInt(name.substring(ASSET_PREFIX.length(), name.length() - 4));
                // The asset path is relative (photo-frame/frame_12.png); loadBitmap tells it apart
                // from a disk path by the missing leading slash.
                list.add(new DecorateData(ASSET_ID_OFFSET + n, ASSET_DIR + "/" + name, DecorateData.SOURCE_ASSET));
            } catch (NumberFormatException e) {
                // not a frame
            }
        }
        return list;
    }

    /**
     * A picture no larger than width x height (keeping its proportions; full size when they are
     * 0): a file for an absolute path, else an asset.
     */
    public static Bitmap loadBitmap(Context context, String path, int width, int height) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("/") || path.startsWith("file://")) {
            if (width <= 0 || height <= 0) {
                return BitmapFactory.decodeFile(path.replace("file://", ""));
            }
            return BitmapUtil.decodeFile(path, width, height);
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // The asset picture is returned as decoded when decoding failed, when no bound was
            // given, or when it already fits.
            if (bitmap == null || width <= 0 || height <= 0
                    || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
                return bitmap;
            }
            // One factor for both sides keeps the proportions. For example, 800x600 into 400x400
            // gives min(0.5, 0.667) = 0.5, which is 400x300. The max(1, ...) keeps each side at
            // least one pixel.
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, and recycling it then would ruin the
            // returned picture.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            return scaled;
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path, including a failed decode or an IOException.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
