/*
 * Grid adapter showing photos three to a row: each cell loads the photo file as a thumbnail, shows
 * its size (or current and compressed size for compressible items) and shows a check mark when the
 * item is selected. Cell size is computed once from the screen width, views are recycled through
 * GridViewHolder, and binding is skipped once the hosting Activity is finishing.
 */
package com.torrorex.photo.cleaner.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    Context context;
    List<PhotoItem> items;

    LayoutInflater inflater;
    ImageSize imageOptions;

    public PhotoGridAdapter(Context context, List<PhotoItem> items) {
        super();
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        // Screen width minus a 16 dp margin, split in three with integer division; if 16 dp is 48
        // px on a 1080-pixel screen, each cell is (1080 - 48) / 3 = 344 px.
        itemSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 16.0F)) / 3;
        imageOptions = new ImageSize(itemSize, itemSize);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemData(position);
    }

    public PhotoItem getItemData(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the list changes.
        return position;
    }

    int itemSize;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            view = inflater.inflate(AppResources.Layout.cleaner_item_slim, parent, false);
            view.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            holder = new GridViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GridViewHolder) view.getTag();
        }
        // 界面已经退出，不再处理
        if (!((Activity) context).isFinishing()) {
            // Reached only while the Activity is not finishing; the context is cast to Activity
            // for that check, so it must be one, and otherwise the view is returned with whatever
            // the recycled cell held.
            final PhotoItem item = getItemData(position);

            // The thumb's tag remembers the last path loaded, so rebinding the same photo does not
            // start a second load.
            if (!item.path.equals(holder.thumb.getTag())) {
                holder.thumb.setTag(item.path);
                ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), new ImageViewAware(holder.thumb), ImageLoaderHelper.gridOptions(), imageOptions, null, null);
            }
            String strSize = Formatter.formatFileSize(context, item.size);
            // For a compressible item the label reads like "2.4 MB->810 KB", the current size
            // followed by the size after compression.
            if (item.compressible)
                strSize = strSize + "->" + Formatter.formatFileSize(context, item.compressedSize);

            holder.sizeText.setText(strSize);

            holder.checkIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);

        }
        return view;

    }

    /**
     * Caches the three child views of a cell so getView looks them up only when the cell is first
     * inflated.
     */
    public class GridViewHolder {
        ImageView thumb;
        ImageView checkIcon;
        TextView sizeText;

        public GridViewHolder(View view) {
            thumb = ((ImageView) view.findViewById(AppResources.ViewId.item_iv_pic));
            checkIcon = (ImageView) view.findViewById(AppResources.ViewId.item_iv_select);
            sizeText = (TextView) view.findViewById(AppResources.ViewId.item_tv_size);

        }

    }

}
