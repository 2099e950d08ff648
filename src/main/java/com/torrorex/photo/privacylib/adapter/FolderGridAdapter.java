/*
 * Binds each PrivateFolder to a grid cell showing its cover through the shared image loader, its
 * name, its count and a tick while it is selected. setData replaces the list without refreshing
 * the grid, so callers follow it with notifyDataSetChanged.
 */
package com.torrorex.photo.privacylib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.model.PrivateFolder;

import java.util.List;

/**
 * The vault's albums: cover, name and count, ticked while selected for rename or delete.
 */
public class FolderGridAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null; getCount then reports no cells.
     */
    private List<PrivateFolder> folders;

    public FolderGridAdapter(Context context, List<PrivateFolder> folders) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    public void setData(List<PrivateFolder> folders) {
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders == null ? 0 : folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_privacy_folder, parent, false);
        }
        PrivateFolder folder = folders.get(position);
        ImageView coverView = (ImageView) convertView.findViewById(R.id.item_iv_pic);
        TextView nameView = (TextView) convertView.findViewById(R.id.item_tv_privacy_catalog);
        TextView countView = (TextView) convertView.findViewById(R.id.item_tv_privacy_num);
        ImageView selectView = (ImageView) convertView.findViewById(R.id.iv_select);
        nameView.setText(folder.name);
        // A negative count is shown as 0, e.g. -1 reads "0".
        countView.setText(String.valueOf(Math.max(folder.count, 0)));
        selectView.setVisibility(folder.selected ? View.VISIBLE : View.GONE);
        // Both branches set an image, so a recycled cell never keeps the previous folder's cover;
        // a folder with no cover gets the empty-folder picture.
        if (folder.coverPath != null) {
            // The local path is wrapped as a file URI, the form the loader's FILE scheme expects.
            ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(folder.coverPath),
                    coverView, ImageLoaderHelper.gridOptions());
        } else {
            coverView.setImageResource(R.drawable.privacy_folder_empty);
        }
        return convertView;
    }
}
