/*
 * Builds one full-screen pager page per media item, using one of three views: an animated GIF
 * view, a tiled large-image view, or a zoomable photo view that also holds video thumbnails.
 * instantiateItem inflates a fresh page each time and hides its status layout. It then sends GIFs
 * to showGif, other images to showPhoto and everything else to showVideo. Each show method makes
 * one image view visible, hides the others and attaches that view's tap listener. Images are
 * addressed by the item's uri string, and a GIF that fails to decode is shown as a still through
 * showPhoto.
 */
package com.ralralia.photo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrorex.photo.cleaner.adapter.MyPagerAdapter;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.privacylib.loader.VideoThumbnailTask;
import com.torrorex.photo.cleaner.util.ImageUtils;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralralia.myphoto.R;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.LibraryLoader;

import uk.co.senab.photoview.PhotoView;

public class FeedbackPagerAdapter extends MyPagerAdapter {

    /**
     * Backing list of items; a null list yields zero pages.
     */
    List<MediaItem> photos;
    View.OnClickListener clickListener;
    Context context;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public FeedbackPagerAdapter(Context context, List<MediaItem> photos, View.OnClickListener clickListener) {
        super(context);
        this.photos = photos;
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * Only the list reference is replaced; the pager re-reads getCount and rebuilds pages only
     * after it is notified of a change.
     */
    public void setPhotos(List<MediaItem> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    /**
     * Refers to the status layout of the page built last, because every createPageView call
     * reassigns it.
     */
    LinearLayout usenessLayout;

    public View createPageView(ViewGroup container, int position) {
        // Inflating with a null root drops the layout root's own layout params, which is why the
        // page is added below with explicit sizes.
        final View view = android.view.LayoutInflater.from(context).inflate(R.layout.item_pager_pic, null);
        // The page id equals its position, so the page for item 3 gets id 3.
        view.setId(position);
        PhotoView iv = (PhotoView) view.findViewById(R.id.privacy_photoView);
        SubsamplingScaleImageView simageView = (SubsamplingScaleImageView) view.findViewById(R.id.scaleImageView);
        GifImageView givImageView = (GifImageView) view.findViewById(R.id.gifImageView);
        ImageView ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        usenessLayout = (LinearLayout) view.findViewById(R.id.layout_useness);
        usenessLayout.setVisibility(View.GONE);

        MediaItem item = photos.get(position);
        if (item.isImage()) {
            if (MediaHelper.isGif(item)) {
                showGif(iv, simageView, givImageView, ivPlay, item);
            } else {
                showPhoto(iv, simageView, givImageView, ivPlay, item);
            }
        } else {
            showVideo(iv, simageView, givImageView, ivPlay, item);
        }

        // Index -1 appends the page, and the two -1 sizes are MATCH_PARENT, so the page fills the
        // pager.
        container.addView(view, -1, -1);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Decoding a GIF can fail with an Exception, or with an Error while loading the native
     * library. Both are caught, so the page still shows the image.
     */
    private void showGif(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        givImageView.setVisibility(View.VISIBLE);
        iv.setVisibility(View.GONE);
        simageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        try {
            // Loads the GIF library's native code before the first GifDrawable is built from the
            // item's uri.
            LibraryLoader.initialize(context);
            GifDrawable tmpDrawable = new GifDrawable(item.uri);
            givImageView.setImageDrawable(tmpDrawable);
            tmpDrawable.start();
            givImageView.setOnClickListener(new FeedbackGifClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            //gif 弹异常时显示普通图展示
            showPhoto(iv, simageView, givImageView, ivPlay, item);
        } catch (Error e) {
            e.printStackTrace();
            //加载 gif 库相关的so 库抛出的error ，显示普通图展示
            showPhoto(iv, simageView, givImageView, ivPlay, item);
        }
    }

    /**
     * GIF items go straight to showNormal, so the fallback from showGif cannot re-enter the GIF
     * path. Non-GIF images that ImageUtils reports as large go to the subsampling view, and all
     * other items go to showNormal.
     */
    private void showPhoto(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        if (item.isImage()) {
            if (MediaHelper.isGif(item)) {
                showNormal(iv, simageView, givImageView, ivPlay, item);
            } else {
                if (ImageUtils.isLargeImage(context, item.uri)) {
                    showLargeImage(iv, simageView, givImageView, ivPlay, item);
                } else {
                    showNormal(iv, simageView, givImageView, ivPlay, item);
                }
            }
        } else {
            showNormal(iv, simageView, givImageView, ivPlay, item);
        }
    }


    private void showLargeImage(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        iv.setVisibility(View.GONE);
        simageView.setVisibility(View.VISIBLE);
        givImageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        // The subsampling view decodes the image from the uri in tiles rather than as one bitmap.
        simageView.setImage(ImageSource.uri(item.uri));
        simageView.setOnClickListener(new FeedbackScaleImageClickListener(this));
    }

    private void showNormal(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        iv.setVisibility(View.VISIBLE);
        simageView.setVisibility(View.GONE);
        givImageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        DisplayImageOptions options = ImageLoaderHelper.getDisplayOptions();
        // Scheme.FILE.wrap prefixes the uri with the file scheme so the image loader reads local
        // storage. The load uses the helper's display options and a loading listener bound to this
        // item and view.
        ImageLoaderHelper.getLoader(context).displayImage(com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme.FILE.wrap(item.uri), new ImageViewAware(iv), options, null,
                new FeedbackImageLoadingListener(this, item, iv), null);
        iv.setOnViewTapListener(new FeedbackPhotoTapListener(this));
    }

    /**
     * Videos show a thumbnail in the photo view with the play icon on top. The thumbnail and the
     * icon each get a listener that carries the item.
     */
    private void showVideo(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        iv.setVisibility(View.VISIBLE);
        simageView.setVisibility(View.GONE);
        givImageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        new VideoThumbnailTask(item.uri, iv).execute();
        iv.setOnViewTapListener(new FeedbackVideoTapListener(this, item));
        ivPlay.setOnClickListener(new FeedbackPlayClickListener(this, item));
    }
}
