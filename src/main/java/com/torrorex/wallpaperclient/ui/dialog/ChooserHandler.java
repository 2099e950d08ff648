/*
 * Runs on the Looper of the thread that builds the WallpaperChooserDialog and applies what
 * LoadResolveThread found. Message 1 fills the grid with the found activities. Message 2 closes
 * the dialog and opens the system chooser instead.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.torrorex.wallpaperclient.R;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperAdapter2;

class ChooserHandler extends Handler {
    final WallpaperChooserDialog owner;

    ChooserHandler(WallpaperChooserDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                break;
            case 1:
                // resolveInfos was written by the loader thread before it posted this message, and
                // the adapter reads that same list.
                owner.adapter = new WallpaperAdapter2(owner.context, owner.resolveInfos, owner.packageManager);
                owner.gridView.setAdapter(owner.adapter);
                // Clicks go to the dialog's onItemClick, which indexes resolveInfos by grid
                // position.
                owner.gridView.setOnItemClickListener(owner);
                break;
            case 2:
                owner.dismiss();
                // With no activity found, the same attach-data intent goes to the system chooser,
                // titled with the set-wallpaper string.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.setDataAndType(owner.imageUri, null);
                intent.putExtra("mimeType", "image/*");
                // The picture goes as a content Uri: the app picked may read it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                owner.context.startActivity(Intent.createChooser(intent, owner.context.getText(R.string.txt_sort_set_wallpaper)));
        }
    }
}
