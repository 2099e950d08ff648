/*
 * Turns the path drawn on the draw view into the activity's clipRegion, then starts
 * ApplyRegionTask, which reads it.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

class ScratchRegionClickListener implements View.OnClickListener {
    final ScratchActivity activity;

    ScratchRegionClickListener(ScratchActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        final Path drawPath = activity.drawView.getDrawPath();
        RectF bounds = new RectF();
        drawPath.computeBounds(bounds, false);
        activity.clipRegion = new Region();

        // The clip rectangle is the path's bounds truncated to ints, and setPath keeps only the
        // path's interior within it, so the region follows the drawn shape.
        final Region region = new Region((int) bounds.left, (int) bounds.top, (int) bounds.right,
                (int) bounds.bottom);
        activity.clipRegion.setPath(drawPath, region);

        activity.new ApplyRegionTask().execute();
    }
}
