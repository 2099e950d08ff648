/*
 * Opens the face list screen for one face group when a group view is clicked. It passes the
 * group's title and id under the title and groupid extras that screen reads, and waits for its
 * result under request code 700.
 */
package com.ralralia.photo.module.select;

import android.content.Intent;
import android.view.View;

import com.ralralia.photo.net.face.FaceGroup;

/**
 * 组分类事件
 */
class FaceGroupClickListener implements View.OnClickListener {
    final NetworkFaceFragment.NetworkFaceAdapter adapter;
    final int position;

    FaceGroupClickListener(NetworkFaceFragment.NetworkFaceAdapter network, int pos) {
        adapter = network;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        FaceGroup group = adapter.outer.faceGroups.get(position);
        Intent intent = new Intent(adapter.outer.getActivity(), TransformFaceMoreSelectActivity.class);
        intent.putExtra("title", group.getTitle());
        intent.putExtra("groupid", group.getGroupId());
        adapter.outer.startActivityForResult(intent, 700);
    }
}
