/*
 * Holds one picture for the save screen and starts that screen by class name. save and saveBitmap
 * differ only in the type, 0 or 1, that start records and getSaveType reports. The save screen
 * reads the picture back through getBitmap on the shared instance. Each new save replaces and
 * recycles the picture held before.
 */
package com.torrorex.photo.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.util.BitmapUtil;

/**
 * Hands a finished picture to the save-and-share screen (EditSaveActivity), which writes it to
 * the gallery folder and offers to share it.
 */
public class ImageSaver {
    /**
     * The save-and-share screen, started by name like the editor's other screens.
     */
    static final String SAVE_ACTIVITY = "com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity";

    private static ImageSaver instance;

    private Bitmap bitmap;
    private int saveType;
    private boolean saved;
    private EditState editState;

    public static synchronized ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    /**
     * Saves a picture under a new picture name. path names the picture it was made from (empty
     * or null when none); the saved file never replaces it.
     */
    public void save(Context context, Bitmap bmp, String path) {
        start(context, bmp, path, 0);
    }

    /**
     * Saves a picture that a tool drew or edited, under the editor's file name.
     */
    public void saveBitmap(Context context, Bitmap bmp, String path) {
        start(context, bmp, path, 1);
    }

    private void start(Context context, Bitmap bmp, String path, int type) {
        // The old picture is recycled unless it is the very bitmap being saved again, because that
        // one is still needed for the copy on the next line.
        if (bitmap != null && bitmap != bmp && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // The held picture is a copy, so the caller keeps ownership of bmp.
        bitmap = BitmapUtil.copyBitmap(bmp);
        saveType = type;
        saved = false;
        Intent intent = new Intent();
        intent.setClassName(context, SAVE_ACTIVITY);
        // The same extra, INTENT_TYPE_KEY set to 1, is sent for both save types.
        intent.putExtra("INTENT_TYPE_KEY", 1);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The picture given to the last save.
     */
    public Bitmap getBitmap() {
        // This returns the held bitmap itself, not a copy, and the next save recycles it.
        return bitmap;
    }

    /**
     * 1 when the picture came from saveBitmap, 0 from save.
     */
    public int getSaveType() {
        return saveType;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * The editing session to save in edit mode; null until the main edit screen sets one.
     */
    public EditState getEditState() {
        return editState;
    }
}
