/*
 * Single-photo picker for the face score. On completion it reads the media id from the first
 * selected item's label, and the path from the finished paths, then starts the face score screen
 * with both and closes.
 */
package com.ralralia.photo.module;

import android.content.Intent;

import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectBaseActivity;
import com.ralralia.photo.module.select.SelectedItem;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.ArrayList;

/**
 * Picks one photo for the face score. The menu opens it (id 18).
 * The face score screen gets the photo's media id and path, as the camera screen sends them; the
 * photo grid labels each selected photo with its media id. The picker closes once it is open.
 */
public class SelectPictureActivity2 extends SelectBaseActivity {

    private static final String FACE_SCORE_ACTIVITY = "com.ralralia.photo.activity.FaceScoreActivity";

    @Override
    protected void initData() {
        super.initData();
        if (getIntent().getStringExtra("tipMsg") == null) {
            getIntent().putExtra("tipMsg", getString(R.string.single_photo_menu_face_score));
        }
        SelectionManager.getInstance().selectSingle();
    }

    @Override
    public void onSelectFinished(ArrayList<String> paths) {
        // Stays 0 when SelectionManager returns no item list.
        long imageId = 0;
        ArrayList<SelectedItem> items = SelectionManager.getInstance().getSelectedItems();
        if (items != null) {
            // The label holds the media id as decimal text, for example "1532" becomes 1532L.
            imageId = Long.parseLong(items.get(0).label);
        }
        Intent intent = new Intent();
        intent.setClassName(this, FACE_SCORE_ACTIVITY);
        intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", imageId);
        // The path comes from the finished paths, not from the selected item.
        intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH", paths.get(0));
        startActivity(intent);
        finish();
    }
}
