/*
 * Handles a tap on one face thumbnail by storing the tapped position as the adapter's selection
 * (-1 for position 0) and refreshing the adapter. If a listener is set, it then passes the
 * listener the position and the full-size image path.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.view.View;

class ThumbClickListener implements View.OnClickListener {
    final FaceSetAdapter adapter;
    final int position;

    ThumbClickListener(FaceSetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position == 0 ? -1 : position;
        adapter.notifyDataSetChanged();

        if (adapter.faceListener != null) {
            String path = adapter.paths.get(position);
            // Maps a thumbnail path to its full image, so faces/a_thumb.png becomes
            // faces/a_full.png; any other path passes through unchanged.
            if (path.endsWith("_thumb.png")) {
                path = path.replace("_thumb.png", "_full.png");
            } else if (path.endsWith("_thumb.jpg")) {
                path = path.replace("_thumb.jpg", "_full.jpg");
            }
            adapter.faceListener.onFaceSelected(position, path);
        }
    }
}
