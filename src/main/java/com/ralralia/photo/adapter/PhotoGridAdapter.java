/*
 * Backs a grid with a caller-owned list of ScanItem, kept by reference. It reads path, time and
 * selected from each item and changes only selected, in selectAll. Thumbnails load through the
 * shared image loader at one square size, and a tap on the date calls back with the cell's
 * position. Callers must call notifyDataSetChanged after selectAll or after changing the list,
 * since nothing here does.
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
import com.torrorex.photo.key.ScanItem;
import com.ralralia.myphoto.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * A grid of scanned photos (the liked list): each thumbnail with a mark when selected, and its
 * date when showDate is set; a tap on the date goes to the date listener.
 */
public class PhotoGridAdapter extends BaseAdapter {

    public interface DateClickListener {
        void onDateClick(int position, View view);
    }

    /**
     * getView reads this field, so a change takes effect on the next redraw.
     */
    public boolean showDate = true;

    private final Context context;
    private final List<ScanItem> items;
    private final ImageLoader imageLoader;
    private final int imageSize;
    private DateClickListener dateClickListener;

    public PhotoGridAdapter(Context context, List<ScanItem> items) {
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoaderHelper.getLoader(context);
        // Every thumbnail is decoded at this square pixel size, whatever the cell's drawn size.
        this.imageSize = context.getResources().getDimensionPixelSize(R.dimen.gallery_thumb_size);
    }

    public void setOnDateClickListener(DateClickListener listener) {
        this.dateClickListener = listener;
    }

    public ScanItem getEntry(int position) {
        // Unlike getItem, an out-of-range position such as -1 or size() gives null instead of an
        // exception.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void selectAll(boolean selected) {
        for (ScanItem item : items) {
            item.selected = selected;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_like_gallery, parent, false);
        }
        ScanItem item = items.get(position);
        ImageView thumb = (ImageView) convertView.findViewById(R.id.iv_photo_thumb);
        imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), thumb, new ImageSize(imageSize, imageSize));
        convertView.findViewById(R.id.iv_photo_check).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        TextView date = (TextView) convertView.findViewById(R.id.tv_photo_date);
        if (showDate) {
            date.setVisibility(View.VISIBLE);
            // time is read as milliseconds since the epoch and shown in the device's default date
            // style.
            date.setText(DateFormat.getDateInstance().format(new Date(item.time)));
            // A fresh listener is set on every bind, so a recycled cell reports the position it
            // now shows, not the one it was first made for.
            date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dateClickListener != null) {
                        dateClickListener.onDateClick(position, v);
                    }
                }
            });
        } else {
            date.setVisibility(View.GONE);
        }
        return convertView;
    }
}
