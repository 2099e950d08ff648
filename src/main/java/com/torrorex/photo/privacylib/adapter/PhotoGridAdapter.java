package com.torrorex.photo.privacylib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.model.FolderItem;

import java.util.List;

/**
 * Grid cells of pictures with a tick: here the albums of the password reset, each shown by its
 * thumbnail and name, ticked while selected.
 */
public class PhotoGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<FolderItem> folders;
    private final Bitmap[] thumbnails;
    private final LayoutInflater inflater;

    public PhotoGridAdapter(Context context, List<FolderItem> folders, Bitmap[] thumbnails) {
        this.context = context;
        this.folders = folders;
        this.thumbnails = thumbnails;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return folders.size();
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
            convertView = inflater.inflate(R.layout.item_pwd_reset_folder, parent, false);
        }
        FolderItem folder = folders.get(position);
        ImageView thumbView = (ImageView) convertView.findViewById(R.id.iv_thumb);
        ImageView checkView = (ImageView) convertView.findViewById(R.id.iv_check);
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
        Bitmap thumbnail = thumbnails != null && position < thumbnails.length ? thumbnails[position] : null;
        if (thumbnail != null) {
            thumbView.setImageBitmap(thumbnail);
        } else {
            thumbView.setImageResource(R.drawable.gallery_unchecked);
        }
        nameView.setText(folder.name);
        ThemeHelper.applyTextColor(context, nameView);
        checkView.setSelected(folder.selected);
        return convertView;
    }
}
