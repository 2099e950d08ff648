/*
 * Writes a bitmap as a PNG into BrushesActivity.tempDir on a background thread and passes the file
 * path, or null on failure, to onSaved on the UI thread.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

class SaveBitmapTask extends AsyncTask<Void, Void, String> {
    final BrushesActivity activity;
    final String fileName;
    final Bitmap bitmap;

    SaveBitmapTask(BrushesActivity activityIn, String fileNameIn, Bitmap bitmapIn) {
        activity = activityIn;
        fileName = fileNameIn;
        bitmap = bitmapIn;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Stays null if any step throws, and that null is what onSaved receives.
        String file = null;
        try {
            File fileOut = new File(BrushesActivity.tempDir);
            OutputStream outputStream;
            File outputFile = new File(fileOut, fileName);
            outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, outputStream);
            // The bitmap is recycled here, so the caller must not draw or reuse it after starting
            // the task.
            bitmap.recycle();
            outputStream.close();
            file = outputFile.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Empty hook for subclasses; the argument is the full path of the written file, not the bare
     * name given to the constructor.
     */
    protected void onSaved(String fileName) {
    }

    @Override
    protected void onPostExecute(String result) {
        onSaved(result);
    }
}
