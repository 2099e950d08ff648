/*
 * Handles a long press on a face thumbnail other than position 0. An image whose folder is named
 * faceCn or faceEn is refused with a short toast. Any other image is stored as the adapter's
 * removeIndex, and the confirm dialog is shown.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.torrorex.photo.editor.ResourceIds;

import java.io.File;

class ThumbLongClickListener implements View.OnLongClickListener {
    final FaceSetAdapter adapter;
    final int position;

    ThumbLongClickListener(FaceSetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (position != 0) {
            // 删除用户自定义的模板数据
            File file = new File(adapter.paths.get(position));
            String parent = file.getParentFile().getName();
            if (!"faceCn".equalsIgnoreCase(parent) && !"faceEn".equalsIgnoreCase(parent)) {
                adapter.removeIndex = position;
                adapter.confirmDialog.show();
            } else {
                Toast.makeText(adapter.context, ResourceIds.Strings.swap_face_del_original_item_notify, Toast.LENGTH_SHORT).show();
            }
        }
        // Returns false, so the long press is reported as not consumed.
        return false;
    }
}
