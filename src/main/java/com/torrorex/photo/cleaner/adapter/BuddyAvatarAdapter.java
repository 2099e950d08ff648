/*
 * Square-thumbnail adapter for the list-buddies view: it maps each position through the base
 * adapter's getRealPosition to a file path and loads that file into a recycled ImageView with
 * Universal Image Loader. Cells are one third of the screen width, and the path last requested is
 * kept as the ImageView's tag so a rebound cell already showing that path skips the reload.
 */
package com.torrorex.photo.cleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.listbuddies.adapter.BuddyBaseAdapter;
import com.torrorex.photo.cleaner.util.ScreenUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BuddyAvatarAdapter extends BuddyBaseAdapter {

    Context context;
    List<String> paths;

    int size;

    ImageLoader loader;
    ImageSize imageOptions;

    LayoutInflater inflater;

    public BuddyAvatarAdapter(Context context, List<String> paths) {
        super();
        this.context = context;
        this.paths = paths;

        // Cell side in pixels; a 1080-pixel-wide screen gives 1080 / 3 = 360, used both for the
        // layout params and as the decode target size.
        size = ScreenUtils.getScreenWidth(context) / 3;
        loader = ImageLoaderHelper.getLoader(context);
        inflater = LayoutInflater.from(context);
        imageOptions = new ImageSize(size, size);
    }

    @Override
    public Object getItem(int position) {

        return getPath(position);
    }

    public String getPath(int position) {
        return paths.get(getRealPosition(position));
    }

    @Override
    protected int getItemCount() {
        // A null list reports zero items instead of failing.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView thumb = null;
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layout.cleaner_item_buddy, parent, false);
            convertView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            thumb = (ImageView) convertView.findViewById(AppResources.ViewId.iv_thumb);
            // The row's tag is the ImageView itself, so recycled rows skip findViewById.
            convertView.setTag(thumb);

        } else
            thumb = (ImageView) convertView.getTag();

        String path = getPath(position);
        // Comparing against the stored path avoids restarting a load when a recycled cell is bound
        // to the same file again.
        if (!path.equals(thumb.getTag())) {
            thumb.setTag(path);
            loader.displayImage(ImageDownloader.Scheme.FILE.wrap(path), new ImageViewAware(thumb), ImageLoaderHelper.gridOptions(), imageOptions, null, null);
        }
        return convertView;
    }

}
