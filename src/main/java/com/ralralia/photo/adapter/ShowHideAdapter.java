/*
 * Binds a list of Album to grid cells: cover thumbnail, name, count, and a hidden state. The
 * hidden state is read from ShowHideSettings on every bind, keyed by the album's id as an Integer.
 * Nothing here changes that state, so after the settings change the owner must call
 * notifyDataSetChanged for the marks to follow.
 */
package com.ralralia.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.ralralia.myphoto.R;
import com.ralralia.photo.utils.ShowHideSettings;

import java.util.List;

/**
 * The show-or-hide grid: each album's cover, name and count, dimmed with a mark while the album
 * is hidden from the gallery.
 */
public class ShowHideAdapter extends BaseAdapter {

    private final Context context;
    private final List<Album> items;
    private final ImageLoader imageLoader;
    private final int imageSize;

    public ShowHideAdapter(Context context, List<Album> items) {
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoaderHelper.getLoader(context);
        // Covers are decoded at this square size in pixels.
        this.imageSize = context.getResources().getDimensionPixelSize(R.dimen.gallery_thumb_size);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_hide_gallery, parent, false);
        }
        Album album = items.get(position);
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_album_cover);
        imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(album.getCoverPath()), cover,
                new ImageSize(imageSize, imageSize));
        ((TextView) convertView.findViewById(R.id.tv_album_name)).setText(album.name);
        ((TextView) convertView.findViewById(R.id.tv_album_count)).setText(String.valueOf(album.count));
        // The setting is read on every bind rather than cached, so a cell reflects the settings at
        // the moment it was drawn.
        boolean hidden = ShowHideSettings.getInstance(context).isChecked(Integer.valueOf(album.id));
        convertView.findViewById(R.id.iv_album_check).setVisibility(hidden ? View.VISIBLE : View.GONE);
        // A hidden album's cover is drawn at 0.382 opacity. Every bind sets alpha one way or the
        // other because recycled cells keep their last value.
        cover.setAlpha(hidden ? 0.382f : 1.0f);
        return convertView;
    }
}
