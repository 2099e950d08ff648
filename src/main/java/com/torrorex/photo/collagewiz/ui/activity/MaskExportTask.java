/*
 * Works as an AsyncTask in three steps. The constructor runs on the calling thread and calls
 * resetTouchState only on attached cells, keeping those where it returns true, then snapshots the
 * collage view's filter number. doInBackground decodes and filters one bitmap per kept cell
 * through the edit panel. onPostExecute, on the UI thread, sets each non-null result on its cell
 * and closes the loading dialog.
 */
package com.torrorex.photo.collagewiz.ui.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.torrorex.photo.collage.CollageMaskView;
import com.torrorex.photo.collage.model.MirrorSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The "all" button: the selected cell's filter is applied to every cell that shows a picture,
 * each one loaded again from its file at its cell's size and turn.
 */
class MaskExportTask extends AsyncTask<Void, Void, List<Bitmap>> {
    private final CollageActivity activity;
    private final List<CollageMaskView> targets = new ArrayList<>();
    /**
     * Read once at construction, so a filter chosen while the task runs does not reach this pass.
     */
    private final int fillNum;

    MaskExportTask(CollageActivity activity, List<CollageMaskView> views) {
        this.activity = activity;
        for (CollageMaskView view : views) {
            if (view.getParent() != null && view.resetTouchState()) {
                targets.add(view);
            }
        }
        fillNum = activity.collageView.getFillNum();
    }

    @Override
    protected List<Bitmap> doInBackground(Void... params) {
        List<Bitmap> result = new ArrayList<>();
        for (CollageMaskView view : targets) {
            // A null entry is still added when editPanel is null or the load fails, so result i
            // always belongs to targets i.
            Bitmap bitmap = null;
            MirrorSpec.CollageGrid grid = view.getGrid();
            if (activity.editPanel != null) {
                bitmap = activity.editPanel.loadFilteredBitmap(activity, grid.imagePath, grid.width, grid.height,
                        view.getRotate(), activity.collageView.getZoom(), fillNum);
            }
            result.add(bitmap);
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<Bitmap> bitmaps) {
        for (int i = 0; i < bitmaps.size(); i++) {
            if (bitmaps.get(i) != null) {
                targets.get(i).setFillBitmap(bitmaps.get(i), fillNum);
            }
        }
        // The dialog closes even when every load failed.
        activity.loadingDialog.hideLoading();
    }
}
