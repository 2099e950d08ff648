/*
 * Fills a RelativeLayout with one LabelView per label LabelStore holds for a media id. The
 * constructor initialises LabelStore, so showLabels can be called any number of times afterwards,
 * each call replacing the previous photo's labels.
 */
package com.ralralia.photo.label;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ralralia.photo.data.LabelStore;
import com.ralralia.photo.facelabel.view.LabelView;
import com.ralralia.photo.menu.LabelInfo;

/**
 * Shows the labels stored for a photo in a layer over it, each where it was placed.
 */
public class LabelManager {
    private final Context context;
    private final RelativeLayout container;

    public LabelManager(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
        // LabelStore is initialised here, before showLabels reads from it.
        LabelStore.init(context);
    }

    public void showLabels(long mediaId) {
        // Cleared first so showing another photo's labels replaces the old ones instead of
        // stacking them.
        container.removeAllViews();
        for (LabelInfo info : LabelStore.getLabels(mediaId)) {
            LabelView label = new LabelView(context);
            label.setLabel(info.text);
            label.setLabelInfo(info);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The margins place the label's top-left corner in container pixels: x 40 and y 120
            // put it 40px from the left edge and 120px from the top.
            params.leftMargin = info.x;
            params.topMargin = info.y;
            container.addView(label, params);
        }
    }
}
