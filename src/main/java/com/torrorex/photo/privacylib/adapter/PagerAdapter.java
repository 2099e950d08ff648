/*
 * Builds ViewPager pages for a list of MediaItem. Each page inflates a PhotoView, loads the item's
 * current file through the shared image loader, shows a play icon for anything that is not an
 * image, and reports taps with the page's position. Pages are plain views used as their own keys:
 * they are added in instantiateItem and removed in destroyItem.
 */
package com.torrorex.photo.privacylib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One full-screen, zoomable page per item; a tap on a page is passed to the listener.
 */
public class PagerAdapter extends android.support.v4.view.PagerAdapter {

    public interface Listener {
        void onPageTap(int position);
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final Listener listener;
    private List<MediaItem> items;

    public PagerAdapter(Context context, List<MediaItem> items, Listener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    /**
     * Does not notify; follow it with notifyDataSetChanged, which rebuilds every page because
     * getItemPosition returns POSITION_NONE.
     */
    public void setData(List<MediaItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells ViewPager that no page keeps its position, so after the list changes, no page
        // shows a stale item or reports an old position from its tap.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = inflater.inflate(R.layout.item_pager_pic, container, false);
        PhotoView photoView = (PhotoView) page.findViewById(R.id.privacy_photoView);
        ImageView playView = (ImageView) page.findViewById(R.id.iv_play);
        MediaItem item = items.get(position);
        playView.setVisibility(item.isImage() ? View.GONE : View.VISIBLE);
        ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.getCurrentPath()),
                photoView, ImageLoaderHelper.previewOptions());
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (listener != null) {
                    listener.onPageTap(position);
                }
            }
        });
        container.addView(page);
        // The page view doubles as the key object, which matches the identity check in
        // isViewFromObject.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
