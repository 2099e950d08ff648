/*
 * Builds one full-screen pager page per media item, addressed by its file path. Each page uses an
 * animated GIF view, a tiled large-image view, or a zoomable photo view that also holds video
 * thumbnails. instantiateItem inflates a fresh page and shows its status layout when the file is
 * missing or empty. It then sends GIFs to showGif, other images to showPhoto and everything else
 * to showVideo. Each show method makes one image view visible, hides the others and attaches that
 * view's tap listener, and a GIF that cannot be decoded is shown as a still through showPhoto.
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
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralralia.myphoto.R;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.LibraryLoader;

import uk.co.senab.photoview.PhotoView;

public class SearchPagerAdapter extends MyPagerAdapter {

    /**
     * Backing list of items; null means zero pages.
     */
    List<MediaItem> photos;
    View.OnClickListener clickListener;
    Context context;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public SearchPagerAdapter(Context context, List<MediaItem> photos, View.OnClickListener clickListener) {
        super(context);
        this.photos = photos;
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * Swaps only the list reference; existing pages stay as they are until the pager is notified.
     */
    public void setPhotos(List<MediaItem> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    /**
     * Refers to the status layout of the page built last, because each createPageView call
     * reassigns it.
     */
    LinearLayout usenessLayout;

    public View createPageView(ViewGroup container, int position) {
        // A null root discards the layout root's params, so the page is added below with explicit
        // sizes.
        final View view = android.view.LayoutInflater.from(context).inflate(R.layout.item_pager_pic, null);
        view.setId(position);
        PhotoView iv = (PhotoView) view.findViewById(R.id.privacy_photoView);
        SubsamplingScaleImageView simageView = (SubsamplingScaleImageView) view.findViewById(R.id.scaleImageView);
        GifImageView givImageView = (GifImageView) view.findViewById(R.id.gifImageView);
        ImageView ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        usenessLayout = (LinearLayout) view.findViewById(R.id.layout_useness);
        usenessLayout.setVisibility(View.GONE);

        MediaItem item = photos.get(position);
        // A missing or zero-length file makes the status layout visible. A failure here, such as
        // the NullPointerException from a null path, is printed and leaves the layout hidden. The
        // page is rendered either way.
        try {
            String path = item.path;
            File f = new File(path);
            if (!f.exists() || f.length() == 0) {
                usenessLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (item.isImage()) {
            if (MediaHelper.isGif(item)) {
                showGif(iv, simageView, givImageView, ivPlay, item);
            } else {
                showPhoto(iv, simageView, givImageView, ivPlay, item);
            }
        } else {
            showVideo(iv, simageView, givImageView, ivPlay, item);
        }

        // Index -1 appends the page, and -1 sizes are MATCH_PARENT, so the page fills the pager.
        container.addView(view, -1, -1);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Both Exceptions and Errors, such as a failed native library load, are caught so the page
     * still shows the image through showPhoto.
     */
    private void showGif(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        givImageView.setVisibility(View.VISIBLE);
        iv.setVisibility(View.GONE);
        simageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        try {
            LibraryLoader.initialize(context);
            // The GIF is decoded directly from the file path after its native library is loaded.
            GifDrawable tmpDrawable = new GifDrawable(item.path);
            givImageView.setImageDrawable(tmpDrawable);
            tmpDrawable.start();
            givImageView.setOnClickListener(new SearchGifClickListener(this));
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
     * GIF items go straight to showNormal, so the GIF fallback cannot loop back into showGif.
     * Large non-GIF images go to the subsampling view, and the rest go to showNormal.
     */
    private void showPhoto(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        if (item.isImage()) {
            if (MediaHelper.isGif(item)) {
                showNormal(iv, simageView, givImageView, ivPlay, item);
            } else {
                if (ImageUtils.isLargeImage(context, item.path)) {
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
        // The subsampling view is given the plain path and decodes it in tiles.
        simageView.setImage(ImageSource.uri(item.path));
        simageView.setOnClickListener(new SearchScaleImageClickListener(this));
    }

    private void showNormal(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        iv.setVisibility(View.VISIBLE);
        simageView.setVisibility(View.GONE);
        givImageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        // The path is wrapped with the file scheme and loaded with the loader's default display
        // options and no loading listener.
        ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(item.path), iv);
        iv.setOnViewTapListener(new SearchPhotoTapListener(this));
    }

    /**
     * Videos show a thumbnail in the photo view with the play icon visible. The thumbnail and the
     * icon each get a listener that carries the item.
     */
    private void showVideo(PhotoView iv, SubsamplingScaleImageView simageView, GifImageView givImageView, ImageView ivPlay, MediaItem item) {
        iv.setVisibility(View.VISIBLE);
        simageView.setVisibility(View.GONE);
        givImageView.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        new VideoThumbnailTask(item.path, iv).execute();
        iv.setOnViewTapListener(new SearchVideoTapListener(this, item));
        ivPlay.setOnClickListener(new SearchPlayClickListener(this, item));
    }
}
