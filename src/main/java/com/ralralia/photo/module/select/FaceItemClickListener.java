/*
 * Handles a click on one face pack. A pack that is already downloaded ends the host activity with
 * result code 600 and its id under zip_id; any other pack goes to the adapter's downloadFace with
 * its position.
 */
package com.ralralia.photo.module.select;

import android.content.Intent;
import android.view.View;

import com.torrorex.photo.httplibrary.request.HttpManager;
import com.ralralia.photo.net.face.FaceZipItem;

/**
 * item点击
 */
class FaceItemClickListener implements View.OnClickListener {
    final NetworkFaceFragment.NetworkFaceAdapter owner;
    final FaceZipItem item;
    final int position;

    FaceItemClickListener(NetworkFaceFragment.NetworkFaceAdapter networkFaceAdapter, FaceZipItem faceZipItem, int i) {
        owner = networkFaceAdapter;
        item = faceZipItem;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (item.isDownloaded()) {
            // The adapter's HTTP listener is cleared before the activity is finished.
            owner.httpManager.setListener((HttpManager.ResponseListener) null);
            Intent intent = new Intent();
            intent.putExtra("zip_id", item.getId());
            owner.outer.getActivity().setResult(600, intent);
            owner.outer.getActivity().finish();
        } else {
            owner.downloadFace(position, item);
        }
    }
}
