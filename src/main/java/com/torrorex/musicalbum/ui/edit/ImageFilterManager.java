/*
 * Holds a source bitmap, a smaller preview made from it, the loaded filter list, and one worker
 * thread that renders filtered thumbnails and results. A caller loads a source with loadSource or
 * setSourceBitmap and starts loadFilters. showPreview then fills image views from the preview, and
 * applyFilter reports results through FilterResultCallback. With a single thread, queued tasks run
 * one at a time in submission order. The last path and size given to loadSource sit in static
 * fields shared by all instances for persistCache.
 */
package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.widget.ImageView;

import com.torrorex.musicalbum.model.MusicCategory;
import com.torrorex.musicalbum.utils.AngleUtil;
import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.torrorex.photo.mirror.template.ImageUtils;
import com.torrorex.photo.filter.jni.FilterModule;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class ImageFilterManager{

    /**
     * When null, FilterListPoster and the immediate paths of applyFilter report nothing.
     */
    FilterResultCallback callback;
    /**
     * Written by FilterListThread on its background thread, then read by the tasks and
     * renderFilter; null until that load finishes.
     */
    List<FilterInfo2> filters;
    private Bitmap sourceBitmap;
    private Bitmap previewBitmap;
    private static String currentPath;
    private static ImageSize imageSize;

    private final ThreadPoolExecutor executor;

    public ImageFilterManager(Context context, FilterResultCallback callback){
        this.callback = callback;
        this.executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        FilterModule.init(context);
    }

    public void recycleBitmaps(){

        if (this.sourceBitmap != null && !this.sourceBitmap.isRecycled()){
            this.sourceBitmap.recycle();
        }

        this.sourceBitmap = null;

        if (this.previewBitmap != null && !this.previewBitmap.isRecycled()){
            this.previewBitmap.recycle();
        }

        this.previewBitmap = null;
    }

    /**
     * Reloads the last path at the last size through the image loader, blocking the calling
     * thread; does nothing before any loadSource call.
     */
    public static void persistCache(Context context){

        if (imageSize != null && currentPath != null){
            ImageLoaderConfig.initImageLoader(context).loadImageSync(ImageDownloader.Scheme.FILE.wrap(currentPath), imageSize, ImageLoaderConfig.getSmallOptions());
        }
    }

    public void loadSource(Context context, String path, int cellWidth, int cellHeight, float rotate, float sampling){

        if (TextUtils.isEmpty(path))  return;

        this.recycleBitmaps();

        currentPath = path;
        // Sampling scales the cell size, e.g. a 300 x 400 cell with sampling 0.5 loads at 150 x
        // 200.
        int width = (int) (cellWidth * sampling);
        int height = (int) (cellHeight * sampling);

        imageSize = new ImageSize(width, height);
        Bitmap temp = ImageUtils.loadBitmap(context, path, width, height);

        if (temp != null && !temp.isRecycled()){
            // A mutable ARGB_8888 copy replaces the decoded bitmap, which is then recycled; if
            // decoding fails, sourceBitmap stays null and no preview is made.
            this.sourceBitmap = temp.copy(Bitmap.Config.ARGB_8888, true);
            temp.recycle();
        }

        if (this.sourceBitmap != null){
            temp = this.sourceBitmap;
            // Rotated by the negated angle; only 90, 180 or 270 after normalizing turn the image,
            // other angles give a copy.
            this.sourceBitmap = this.rotate(-rotate);

            if (temp != this.sourceBitmap){
                // the replaced bitmap is left unrecycled
                temp.isRecycled();
            }

            this.previewBitmap = BitmapUtil.createPreview(context, this.sourceBitmap);
        }
    }

    public void setSourceBitmap(Context context, Bitmap bitmap){
        this.recycleBitmaps();

        this.sourceBitmap = bitmap;
        Bitmap preview = BitmapUtil.createPreview(context, bitmap);

        // The preview must be a separate object from the source, since recycleBitmaps recycles
        // both.
        if (preview == bitmap){
            preview = bitmap.copy(preview.getConfig(), true);
        }

        this.previewBitmap = preview;
    }

    public Bitmap rotate(float rotate){
        return rotateBitmap(rotate, sourceBitmap);
    }

    public Bitmap rotateBitmap(float rotate, Bitmap bitmap) {
        // The normalized angle is truncated to whole degrees, so 90.4 takes the 90 case.
        rotate = (int)AngleUtil.normalize(rotate);

        if (bitmap == null || bitmap.isRecycled()){
            return null;
        }

        switch ((int)rotate){
            case 90:
            case 180:
            case 270:
                break;
            default: return BitmapUtil.copyBitmap(bitmap);
        }

        return BitmapUtil.rotate(bitmap, (int) rotate);
    }

    private Bitmap getPreviewBitmap(){
        return this.previewBitmap;
    }

    public void loadFilters(Activity activity){
        this.loadFilters(activity, true);
    }

    public void loadFilters(Activity activity, boolean addForeChangeItem){
        new FilterListThread(this, activity, addForeChangeItem).start();
    }

    public void showPreview(Context context, ImageView imageView, int index){
        Bitmap preview = getPreviewBitmap();
        if (preview != null){
            Bitmap temp = BitmapUtil.copyBitmap(preview);

            if (index < 0){
                imageView.setImageBitmap(temp);
            }else {
                // Cleared first so a recycled row does not keep showing another item's image while
                // the task runs.
                imageView.setImageDrawable(null);
                imageView.setTag(index);
                this.executor.execute(new FilterThumbnailTask(this, index, context, preview, imageView));
            }
        }
    }

    public void applyFilter(Context context, Bitmap source, int index){
        if (source == null || source.isRecycled()){
            if (this.callback != null){
                this.callback.onBitmapReady(null, index);
            }
        }else{
            // Index 0 or below means no filter: the source is returned unchanged on the calling
            // thread, while positive indexes run a FilterApplyTask on the worker thread.
            if (index <= 0){
                if (this.callback != null){
                    this.callback.onBitmapReady(source, index);
                }
            }else {
                this.executor.execute(new FilterApplyTask(this, index, context, source));
            }
        }
    }

    public Bitmap renderFilter(Context context, Bitmap source, int index){
        Bitmap filtered = source;
        // Until filters are loaded the source is returned as is; index must be a valid position in
        // filters.
        if (this.filters != null && !this.filters.isEmpty()){
            filtered = FilterProcessor.process(context, this.filters.get(index).filter, source);
        }

        return filtered;
    }

    public Bitmap loadFilteredBitmap(Context context, String path, int cellWidth, int cellHeight, float rotate, float sampling, int index){

        // Runs wholly on the calling thread and leaves the stored source and preview untouched;
        // size is scaled as in loadSource.
        int width = (int) (cellWidth * sampling);
        int height = (int) (cellHeight * sampling);

        Bitmap bitmap = ImageUtils.loadBitmap(context, path, width, height);

        if (bitmap == null) return null;

        Bitmap temp = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        bitmap.recycle();
        bitmap = temp;

        if (bitmap != null){
            temp = this.rotateBitmap(-rotate, bitmap);
            if (bitmap != temp){
                // the replaced bitmap is left unrecycled
                bitmap.isRecycled();
            }
            bitmap = temp;
        }

        // Index 0 or below returns the rotated bitmap unfiltered; a positive index needs filters
        // loaded.
        if (index <= 0){
            return bitmap;
        }else {
            return FilterProcessor.process(context, this.filters.get(index).filter, bitmap);
        }
    }

    /**
     * onFiltersLoaded arrives on the UI thread; onBitmapReady is called directly on the caller's
     * thread for a null or recycled source or an index of 0 or below.
     */
    public interface FilterResultCallback{

        void onFiltersLoaded(List<MusicCategory> items);

        void onBitmapReady(Bitmap bitmap, int index);
    }
}
