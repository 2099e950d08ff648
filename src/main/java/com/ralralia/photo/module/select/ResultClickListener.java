/*
 * Handles a tap on one entry of the face adapter in TransformFaceMoreSelectActivity. A downloaded
 * entry ends that activity and returns the entry's id, and any other entry is handed to the
 * adapter to download.
 */
package com.ralralia.photo.module.select;

import android.content.Intent;
import android.view.View;

import com.ralralia.photo.net.face.FaceZipItem;

class ResultClickListener implements View.OnClickListener
{
    final TransformFaceMoreSelectActivity.FaceAdapter host;
    final FaceZipItem item;

    ResultClickListener(TransformFaceMoreSelectActivity.FaceAdapter host, FaceZipItem item)
    {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        if (item.isDownloaded())
        {
            Intent data = new Intent();
            data.putExtra("zip_id", item.getId());
            // The result code 600 and the "zip_id" extra are what the calling screen receives;
            // finish follows at once, so nothing after it runs in this activity.
            host.activity.setResult(600, data);
            host.activity.finish();
        }
        else
        {
            host.startDownload(item);
        }
    }
}
