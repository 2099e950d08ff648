/*
 * Runs on every close of the tag dialog, and a missing dialog or an empty tag name ends it
 * silently. Otherwise it gathers the paths of the selected entries that are MediaFiles, stores the
 * tag against all of them in TagStore and toasts how many were tagged.
 */
package com.ralralia.photo.controls;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.ralralia.myphoto.R;
import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.data.MediaItem;
import com.ralralia.photo.data.SelectionItem;
import com.ralralia.photo.tag.TagStore;

import java.util.ArrayList;
import java.util.List;

/**
 * When the tag dialog closes with a tag, puts the tag on the selected files.
 */
class TagDialogDismissListener implements DialogInterface.OnDismissListener {
    final AlbumBottomControls owner;

    TagDialogDismissListener(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        String tag = owner.tagDialog == null ? null : owner.tagDialog.getTagName();
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        List<String> paths = new ArrayList<String>();
        for (SelectionItem item : owner.selectedItems) {
            MediaItem media = item.getMediaItem();
            if (media instanceof MediaFile) {
                paths.add(((MediaFile) media).getPath());
            }
        }
        // A selection with no files in it shows a tip instead of storing a tag for no paths.
        if (paths.isEmpty()) {
            ToastUtil.show(owner.context, R.string.tip_select_one);
            return;
        }
        TagStore.addTag(owner.context, tag, paths);
        ToastUtil.show(owner.context, owner.context.getString(R.string.gallery_tagged, paths.size(), tag));
    }
}
