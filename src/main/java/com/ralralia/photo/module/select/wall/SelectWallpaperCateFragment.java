/*
 * Adapts the inherited category list for picking a category: item clicks are forwarded to a
 * listener set from outside, and loading waits until startLoading is called. Before that, loadData
 * does nothing; startLoading sets the flag once, shows the loading dialog if one exists, and
 * loads. Stopping the fragment cancels image loads and any SelectionManager download.
 */
package com.ralralia.photo.module.select.wall;

import android.view.View;

import com.torrorex.wallpaperclient.image.WallpaperImageLoader;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.activity.WallpaperCateFragment;
import com.torrorex.wallpaperclient.ui.adapter.WallpaperCateAdapter;
import com.ralralia.photo.module.select.SelectionManager;

public class SelectWallpaperCateFragment extends WallpaperCateFragment {
    private WallpaperCateAdapter.OnItemClickListener itemClickListener;
    private boolean loadRequested;

    @Override
    public void onItemClick(View view, WallpaperItem item, int position) {
        // Clicks are dropped until setItemClickListener has been called.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, item, position);
        }
    }

    public void setItemClickListener(WallpaperCateAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void applyFont() {
    }

    @Override
    protected void loadData() {
        if (loadRequested) {
            super.requestData();
        }
    }

    public void startLoading(){
        if(!loadRequested) {
            loadRequested = true;
            if (loadingDialog != null && !loadingDialog.isShowing()){
                loadingDialog.show();
            }
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        WallpaperImageLoader.getInstance(context).cancelAll();
        SelectionManager.getInstance().cancelDownload();
    }
}
