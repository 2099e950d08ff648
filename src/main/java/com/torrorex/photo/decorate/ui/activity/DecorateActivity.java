/*
 * Sets up one decorate session. It reads from the intent which tool to use and which picture to
 * edit, titles the bar, and places a StickerFragment or PhotoFrameFragment in layout_content. The
 * fragment does the editing; the activity only handles the back and save buttons, and save calls
 * the fragment's onConfirm. fromLocalFile tells the fragment which of the two launch paths it is
 * serving.
 */
package com.torrorex.photo.decorate.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.ui.fragment.BaseFragment;
import com.torrorex.photo.decorate.ui.photoFrame.PhotoFrameFragment;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.sticker.ui.StickerFragment;

import java.util.ArrayList;

/**
 * The decorate screen: stickers (decorate_type 1) or a frame (decorate_type 2) on one photo.
 * Opened from a picker or the gallery with select_picture_path (the photo's file; saving writes a
 * new picture), or from the editor with user_pic_path (the editor session's picture; saving hands
 * the result back to the session).
 */
public class DecorateActivity extends BaseActivity implements View.OnClickListener {
    public static final String DECORATE_TYPE = "decorate_type";
    public static final String SELECT_PICTURE_PATH = "select_picture_path";
    public static final String USER_PIC_PATH = "user_pic_path";
    public static final int TYPE_STICKER = 1;
    public static final int TYPE_FRAME = 2;

    private BaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DecorateResources.LayoutIds.decorate_activity_photo_frame);
        Intent intent = getIntent();
        // Any type other than TYPE_STICKER, including a missing extra, gets the frame tool.
        int type = intent.getIntExtra(DECORATE_TYPE, TYPE_FRAME);
        ArrayList<String> paths = intent.getStringArrayListExtra(SELECT_PICTURE_PATH);
        // A non-empty select_picture_path list wins over user_pic_path, and only its first path is
        // used.
        boolean fromLocalFile = paths != null && !paths.isEmpty();
        String path = fromLocalFile ? paths.get(0) : intent.getStringExtra(USER_PIC_PATH);
        // Only the picker path is checked here: an empty first entry shows a tip and closes the
        // screen before any view is wired.
        if (fromLocalFile && TextUtils.isEmpty(path)) {
            ToastUtil.show(this, DecorateResources.Ids.decorate_pic_empty_tip);
            finish();
            return;
        }

        findViewById(DecorateResources.ViewIds.iv_back).setOnClickListener(this);
        findViewById(DecorateResources.ViewIds.iv_save).setOnClickListener(this);
        TextView title = (TextView) findViewById(DecorateResources.ViewIds.tv_title);
        title.setText(type == TYPE_STICKER ? DecorateResources.Ids.sticker_name : DecorateResources.Ids.decorate_photo_frame);

        // After recreation the fragment manager has already restored the fragment into the
        // container, so a new one is made only on a first start.
        fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(DecorateResources.ViewIds.layout_content);
        if (fragment == null) {
            fragment = type == TYPE_STICKER ? StickerFragment.newInstance(path) : PhotoFrameFragment.newInstance(path);
            getSupportFragmentManager().beginTransaction()
                    .replace(DecorateResources.ViewIds.layout_content, fragment)
                    .commit();
        }
        // fromLocalFile is a plain field, not part of the fragment's arguments, so it is set again
        // on every onCreate, including for a restored fragment.
        if (fragment instanceof StickerFragment) {
            ((StickerFragment) fragment).fromLocalFile = fromLocalFile;
        } else if (fragment instanceof PhotoFrameFragment) {
            ((PhotoFrameFragment) fragment).fromLocalFile = fromLocalFile;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == DecorateResources.ViewIds.iv_back) {
            finish();
        } else if (id == DecorateResources.ViewIds.iv_save) {
            // Save is forwarded only while the fragment is attached, so onConfirm never runs on a
            // detached fragment.
            if (fragment != null && fragment.isAdded()) {
                fragment.onConfirm();
            }
        }
    }
}
