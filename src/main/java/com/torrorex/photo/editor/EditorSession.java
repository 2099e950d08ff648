package com.torrorex.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture being edited, shared by the editor's tool screens. A tool reads it, works on its
 * own copy and hands the result back with setBitmap; each result is kept as a step of the
 * session's history, and setIndex moves back or forth among the steps.
 * <p>
 * Every getter returns a new bitmap that the caller owns and may recycle.
 */
public class EditorSession {
    /**
     * Sent to the handler given to setBitmap once the result is stored.
     */
    public static final int MSG_SAVED = 4321;
    /**
     * Longest side a loaded picture is decoded to.
     */
    private static final int MAX_SIDE = 2048;
    /**
     * Most steps kept; each is a full-size bitmap, so the oldest goes when a step would pass this.
     */
    private static final int MAX_STEPS = 10;

    private static EditorSession instance;
    private static final List<String> tempFiles = new ArrayList<>();

    private final List<Bitmap> history = new ArrayList<>();
    private int index = -1;
    private int proxySize = 1024;

    public static synchronized EditorSession getInstance() {
        if (instance == null) {
            instance = new EditorSession();
        }
        return instance;
    }

    /**
     * Starts a new session on the picture at uri (a file:// uri or a path), dropping any history.
     */
    public void loadImage(Context context, Uri uri) {
        String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
        Bitmap bitmap = BitmapUtil.decodeFile(path, MAX_SIDE, MAX_SIDE);
        proxySize = DensityUtil.getMaxImageSize(context);
        clearHistory();
        if (bitmap != null) {
            history.add(bitmap);
            index = 0;
        }
    }

    private Bitmap current() {
        return index >= 0 && index < history.size() ? history.get(index) : null;
    }

    /**
     * A copy of the current picture, or null when nothing is loaded.
     */
    public Bitmap getBitmap() {
        return BitmapUtil.copyBitmap(current());
    }

    public Bitmap getCurrentBitmap() {
        return getBitmap();
    }

    public Bitmap getEditBitmap() {
        return getBitmap();
    }

    public Bitmap getSourceBitmap() {
        return getBitmap();
    }

    /**
     * A copy of the current picture no larger than the screen's longer side, for previews.
     */
    public Bitmap getProxyBitmap() {
        Bitmap bitmap = current();
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() <= proxySize && bitmap.getHeight() <= proxySize) {
            return BitmapUtil.copyBitmap(bitmap);
        }
        return BitmapUtil.scaleBitmap(bitmap, proxySize, proxySize);
    }

    /**
     * Stores a copy of the tool's result as the new current step (dropping any undone steps after
     * the current one, and the oldest step past MAX_STEPS) and sends MSG_SAVED to the handler.
     */
    public void setBitmap(Bitmap bitmap, Handler handler) {
        if (bitmap != null && !bitmap.isRecycled()) {
            while (history.size() > index + 1) {
                history.remove(history.size() - 1).recycle();
            }
            history.add(BitmapUtil.copyBitmap(bitmap));
            if (history.size() > MAX_STEPS) {
                history.remove(0).recycle();
            }
            index = history.size() - 1;
        }
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SAVED);
        }
    }

    public void save(Bitmap bitmap, Handler handler) {
        setBitmap(bitmap, handler);
    }

    public void saveBitmap(Bitmap bitmap, Handler handler) {
        setBitmap(bitmap, handler);
    }

    /**
     * Makes history step i (0 = the oldest kept, at first the picture as loaded) the current one.
     */
    public void setIndex(int i) {
        if (history.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(i, history.size() - 1));
    }

    /**
     * The current history step (0 = the oldest kept), -1 when nothing is loaded.
     */
    public int getIndex() {
        return index;
    }

    public boolean canUndo() {
        return index > 0;
    }

    public boolean canRedo() {
        return index >= 0 && index < history.size() - 1;
    }

    /**
     * Steps back to the previous result; false when already at the oldest kept step.
     */
    public boolean undo() {
        if (!canUndo()) {
            return false;
        }
        setIndex(index - 1);
        return true;
    }

    /**
     * Steps forward to a result that undo stepped back from; false when there is none.
     */
    public boolean redo() {
        if (!canRedo()) {
            return false;
        }
        setIndex(index + 1);
        return true;
    }

    private void clearHistory() {
        for (Bitmap bitmap : history) {
            bitmap.recycle();
        }
        history.clear();
        index = -1;
    }

    /**
     * Writes bitmap as a JPEG in the app's cache folder, named after the picture at path, and
     * returns the new file's path (null when it could not be written).
     */
    public static String saveTempImage(Context context, Bitmap bitmap, String path) {
        File dir = new File(context.getCacheDir(), "edit_temp");
        dir.mkdirs();
        String name = path == null ? "temp" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        if (!BitmapUtil.saveJpg(bitmap, file.getAbsolutePath())) {
            return null;
        }
        synchronized (tempFiles) {
            tempFiles.add(file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }

    public static String saveTempBitmap(Context context, Bitmap bitmap, String path) {
        return saveTempImage(context, bitmap, path);
    }

    /**
     * Deletes the files that saveTempImage wrote.
     */
    public static void clearTempImage() {
        synchronized (tempFiles) {
            for (String path : tempFiles) {
                new File(path).delete();
            }
            tempFiles.clear();
        }
    }

    public static void clearCache() {
        clearTempImage();
    }
}
