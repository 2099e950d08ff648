/*
 * Full-screen pager adapter for previewing photos: each page is inflated with both a PhotoView and
 * a SubsamplingScaleImageView, and one of them is shown, chosen by ImageUtils.isLargeImage. Large
 * images go to the subsampling view by path; others are loaded into the PhotoView with Universal
 * Image Loader. Taps on either view reach listeners built with this adapter, and refreshes rely on
 * MyPagerAdapter rebuilding pages after notifyDataSetChanged.
 */
package com.torrorex.photo.cleaner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PreviewAdapter extends MyPagerAdapter {

    List<PhotoItem> photos;
    View.OnClickListener clickListener;
    int startPosition;

    public PreviewAdapter(Context context, List<PhotoItem> photos, int startPosition, View.OnClickListener clickListener) {
        super(context);
        this.photos = photos;
        this.startPosition = startPosition;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public View createPageView(ViewGroup container, int position) {
        View view = inflater.inflate(AppResources.Layout.cleaner_item_pager_pic, null);
        view.setId(position);
        bindPage((PhotoView) view.findViewById(AppResources.ViewId.photoView), (SubsamplingScaleImageView) view
                .findViewById(AppResources.ViewId.scaleImageView), photos.get(position));
        // The page is added to the container here and the same view is returned as the page key,
        // which is why isViewFromObject compares identity and destroyItem removes the object
        // directly.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    private void bindPage(PhotoView photoView, SubsamplingScaleImageView scaleImageView, PhotoItem photo) {

        // Each branch makes one of the two views visible and sets the other to GONE, so a page
        // never shows both.
        if (ImageUtils.isLargeImage(context, photo.path)) {
            showFullImage(photoView, scaleImageView, photo);
        } else {
            showThumbnail(photoView, scaleImageView, photo);
        }
    }

    private void showFullImage(PhotoView photoView, SubsamplingScaleImageView scaleView, PhotoItem photo) {
        photoView.setVisibility(View.GONE);
        scaleView.setVisibility(View.VISIBLE);
        // The subsampling view reads the file by path directly, without going through Universal
        // Image Loader.
        scaleView.setImage(ImageSource.uri(photo.path));

        scaleView.setOnClickListener(new PreviewScaleClickListener(this));
    }

    private void showThumbnail(PhotoView photoView, SubsamplingScaleImageView scaleView, PhotoItem photo) {
        photoView.setVisibility(View.VISIBLE);
        scaleView.setVisibility(View.GONE);
        // Smaller images go through the shared loader with the file scheme prefix and the preview
        // display options.
        ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(photo.path), photoView, ImageLoaderHelper.previewOptions());
        photoView.setOnViewTapListener(new PreviewTapListener(this));
    }

}
