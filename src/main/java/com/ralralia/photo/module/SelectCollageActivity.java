/*
 * Sets the picker to accept 1 to 9 photos with a "1~9" hint, then on completion sends the paths on
 * to one of two screens chosen by how many there are. Too few or too many photos both show the
 * same toast.
 */
package com.ralralia.photo.module;

import android.content.Intent;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.ralralia.myphoto.R;
import com.ralralia.photo.module.select.SelectBaseActivity;
import com.ralralia.photo.module.select.SelectionManager;

import java.util.ArrayList;

/**
 * The collage picker: 1 to 9 photos, then Decorate or Collage. The menu opens it (id 4).
 * As the gallery's bottom bar does, one photo opens the decorate screen in frame mode
 * (decorate_type 2) and two to nine open the collage screen, both with the paths in
 * "select_picture_path". The picker closes once the next screen is open.
 */
public class SelectCollageActivity extends SelectBaseActivity {

    private static final String DECORATE_ACTIVITY = "com.torrorex.photo.decorate.ui.activity.DecorateActivity";
    private static final String COLLAGE_ACTIVITY = "com.torrorex.photo.collagewiz.ui.activity.CollageActivity";

    @Override
    protected void initData() {
        super.initData();
        if (getIntent().getStringExtra("tipMsg") == null) {
            // The hint's format argument is the range text "1~9"; a tipMsg the caller passed is
            // kept.
            getIntent().putExtra("tipMsg", getString(R.string.select_btn_tip, "1~9"));
        }
        // The allowed count is 1 to 9 inclusive; outside it the base class reports
        // onSelectNotEnough or onSelectOverflow.
        SelectionManager.getInstance().setModeRange(1, 9);
    }

    @Override
    public void onSelectFinished(ArrayList<String> paths) {
        Intent intent = new Intent();
        // Exactly one photo goes to the decorate screen; any other count in range, 2 to 9, goes to
        // collage.
        if (paths.size() == 1) {
            intent.setClassName(this, DECORATE_ACTIVITY);
            intent.putExtra("decorate_type", 2);
        } else {
            intent.setClassName(this, COLLAGE_ACTIVITY);
        }
        // Both screens get the full path list under the same key.
        intent.putStringArrayListExtra("select_picture_path", paths);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSelectNotEnough() {
        // The same message serves both too few and too many, since it states the allowed range.
        ToastUtil.show(this, R.string.select_collage_picture_tip);
    }

    @Override
    public void onSelectOverflow() {
        ToastUtil.show(this, R.string.select_collage_picture_tip);
    }
}
