/*
 * Shows one collage cell: a grid cell's settings and optional filter parameters choose the image,
 * which comes from the parameters, a per-view cache, the editor session or disk, with a drawn
 * placeholder as the last fallback. Any saved crop is then reapplied and a mask bitmap is decoded
 * at cell size. At rest, onDraw clips the image to that mask with SRC_IN. While a touch is in
 * progress, the superclass draws the image unmasked. Touches on transparent mask pixels pass on to
 * other views. Most methods read settings, which setGridAndFilter assigns.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.torrorex.photo.collagewiz.ResourceIds;
import com.torrorex.photo.collage.model.FilterParams;
import com.torrorex.photo.collage.model.MirrorSpec.CollageGrid;
import com.torrorex.photo.collage.model.MirrorSpec.CropRect;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.mirror.template.ImageUtils;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

public class CollageMaskView extends CollageImageView {
    public static final float SIZE_SCALE = 0.8F;

    private Bitmap maskBitmap;
    /**
     * Called by loadImage to reapply a filter to a newly loaded image, and only when fillNum is
     * positive.
     */
    CollageMaskView.FilterProcessor filterListener;
    private ImageSize imageSize;
    /**
     * -1 means no filter. The value comes from setGridAndFilter, setFillBitmap, or loadImage when
     * a filter cannot be applied.
     */
    private int fillNum;
    int selectedIndex = -1;

    public CollageMaskView(Context context) {
        super(context);
    }

    public CollageMaskView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    /**
     * The view is reset only when both the old and new bitmaps exist and their sizes differ; that
     * flag is then passed on to setBitmap.
     */
    public void setFillBitmap(Bitmap bm, int fillNum) {
        boolean sizeChanged = false;
        if (bitmap != null && bm != null && (bitmap.getWidth() != bm.getWidth() || bitmap.getHeight() != bm.getHeight())) {
            resetView();
            sizeChanged = true;
        }
        setBitmap(bm, false, sizeChanged);
        this.fillNum = fillNum;
    }

    public int getFillNum() {
        return fillNum;
    }

    /**
     * True only when a live bitmap and an image path are present. It gates saveTransform,
     * isInsideMask and the click callback's last argument.
     */
    public boolean resetTouchState() {
        return bitmap != null && !bitmap.isRecycled() && settings != null && settings.imagePath != null;
    }

    @Override
    protected void resetView() {
        super.resetView();
        needsLayout = true;
    }

    @Override
    public void release() {
        super.release();
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    public void setGrid(CollageGrid grid, FilterParams fparams) {
        this.setGridAndFilter(grid, fparams, false);
    }

    /**
     * Falls back in order: the params bitmap (skipped when b is true), then a cached or loaded
     * image, then the placeholder. Without params, rotation is 0 and fillNum is -1. When b is
     * true, mirrorView is also cleared.
     */
    public void setGridAndFilter(CollageGrid grid, FilterParams fparams, boolean b) {
        settings = grid;
        resetView();
        rotation = 0;
        fillNum = -1;
        Bitmap bitmap = null;
        if (fparams != null) {
            rotation = fparams.getRotation();
            fillNum = fparams.getFillNum();
            settings.imagePath = fparams.getPath();
            if (!b) {
                bitmap = fparams.bitmap;
            }
        }
        if (bitmap == null) {
            bitmap = loadCachedBitmap(settings, settings.imagePath);
        }
        if (bitmap == null) {
            bitmap = getDefault();
        }
        if (b) {
            mirrorView = null;
        }
        setBitmap(bitmap, false, true);
        // The crop is applied after setBitmap and the mask is decoded last, so each works against
        // the new image.
        applyState(settings.cropRect);
        maskBitmap = getMask();
    }

    public void setOnFilterListener(FilterProcessor listener) {
        filterListener = listener;
    }

    /**
     * Returns null when there is no mask path, when a cell side is not positive, or when decoding
     * throws. A null mask makes onDraw and isInsideMask fall back to unmasked behaviour.
     */
    private Bitmap getMask() {
        Bitmap bm = null;
        if (settings.maskPath != null && settings.width > 0 && settings.height > 0)
            try {
                bm = PathUtils.isAssetPath(settings.maskPath) ? BitmapUtil.decodeAsset(getContext(), settings.maskPath, settings.width, settings.height) : BitmapUtil.decodeFile(settings.maskPath, settings.width, settings.height);
            } catch (Exception ignored) {

            }
        return bm;
    }

    /**
     * Fills the cell with the default colour and puts an icon of 12dp by 12dp centred
     * horizontally, its top 16dp above the centre. A label sits on a baseline 16dp below the
     * centre. For a 300x200 cell, the centre is (150, 100). Bitmap.createBitmap rejects
     * non-positive sizes, so the cell needs a real width and height.
     */
    private Bitmap getDefault() {
        Bitmap bm = Bitmap.createBitmap(settings.width, settings.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(getResources().getColor(ResourceIds.Color2.album_default_bg));

        int textSize = DensityUtil.dip2px(getContext(), 12);
        int span = DensityUtil.dip2px(getContext(), 16);
        int w = settings.width / 2;
        int h = settings.height / 2;
        Bitmap bitmap = BitmapUtil.decodeResource(getContext(), ResourceIds.Drawable2.album_add_2, textSize, textSize);
        Matrix matrix = new Matrix();
        matrix.postTranslate(w - bitmap.getWidth() / 2, h - span);
        canvas.drawBitmap(bitmap, matrix, null);

        String txt = getResources().getString(ResourceIds.Strings.btn_copy_new_folder);
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(getResources().getColor(ResourceIds.Color2.album_default_txt));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(txt, w, h + span, paint);

        return bm;
    }

    /**
     * The cached bitmap is returned when caching is on and the key equals the path. An empty path
     * yields null unless the source type is "edit". Otherwise the image is loaded aiming at 80% of
     * the cell: a 500x400 cell targets 400x320.
     */
    private Bitmap loadCachedBitmap(CollageGrid settings, String path) {
        Bitmap prev = null;
        if (settings.cacheMode != 0 && !TextUtils.isEmpty(cacheKey) && cacheKey.equals(path) && cachedBitmap != null && !cachedBitmap.isRecycled()) {
            prev = cachedBitmap;
        } else if (TextUtils.isEmpty(path) && !"edit".equals(this.settings.sourceType)) {
            return null;
        } else {
            Bitmap source = null;
            if (cacheKey == null && "edit".equals(this.settings.sourceType)) {
                source = EditorSession.getInstance().getEditBitmap();
            }
            // With caching on, the previous cache entry is dropped before a new one is loaded.
            if (settings.cacheMode != 0) {
                recycleCachedBitmap();
                cacheKey = null;
            }
            imageSize = null;
            if (settings.width > 0 && settings.height > 0) {
                imageSize = new ImageSize((int)(settings.width * SIZE_SCALE), (int)(settings.height*SIZE_SCALE));
            } else {
                imageSize = new ImageSize(0, 0);
            }
            if (source == null) {
                source = ImageUtils.loadBitmap(getContext(), path, imageSize.getWidth(), imageSize.getHeight());
            } else {
                try {
                    // A copy is taken so the editor session's bitmap is not the one scaled or
                    // recycled below.
                    source = source.copy(source.getConfig(), true);
                } catch (Throwable e) {
                    e.printStackTrace();
                    source = null;
                }
            }
            if (source == null) {
                // Second loader, tried when the sized load or the copy yields nothing.
                source = BitmapUtil.loadBitmap(getContext(), path);
            }
            if (source == null) {
                return null;
            }
            prev = source;
            if (source != null) {
                // The factor is the larger of the two ratios, so neither side ends below its
                // target. With a width of 800, a height of 600 and a 400x600 source, the ratios are 2.0 and 1.0,
                // giving 2.0 and an 800x1200 result.
                source = BitmapUtil.scaleBitmap(source, Math.max(imageSize.getWidth() * 1.0F / source.getWidth(), imageSize.getHeight() * 1.0F / source.getHeight()));
                // The unscaled original is recycled only when scaling produced a separate bitmap.
                if (prev != source) {
                    prev.recycle();
                }
                prev = source;

                if (settings.cacheMode != 0) {
                    cachedBitmap = prev;
                    cacheKey = path;
                }
            }
        }
        return prev;
    }

    /**
     * Turns the image by 90 degrees and wraps 360 back to 0, so 270 becomes 0. The bitmap is then
     * reapplied.
     */
    public void viewDiagonal() {
        if (bitmap == null) return;
        float oldRoatation = rotation;
        resetView();
        rotation = oldRoatation + 90;
        if (rotation >= 360) rotation -= 360;
        setBitmap(bitmap, true, true);
    }

    public void imageDiagonal() {
        // Zooms in by 1.2. zoomOut uses 0.8, which is not its inverse: one step each way leaves a
        // scale of 0.96.
        super.setScale((float) (getScale() * 1.2));
    }

    public void zoomOut() {
        super.setScale((float) (getScale() * 0.8));
    }

    public CollageGrid getGrid() {
        return settings;
    }

    /**
     * Records scale, imageRect and rotation into the cell's cropRect, creating one if absent.
     * Nothing is stored when there is no live image with a path.
     */
    public void saveTransform() {
        if (resetTouchState()) {
            CropRect crop = settings.cropRect;
            if (crop == null) {
                crop = new CropRect();
            }
            crop.scale = getScale();
            crop.left = imageRect.left;
            crop.top = imageRect.top;
            crop.right = imageRect.right;
            crop.bottom = imageRect.bottom;
            crop.rotation = rotation;
            settings.cropRect = crop;
        }
    }

    private void applyState(CropRect c) {
        if (c != null) {
            this.setPendingCrop(c);
        }
    }

    public void setImgPath(String newPath) {
        loadImage(newPath, false);
    }

    /**
     * Acts only when the path differs or the source type is "edit". Only when fromChangeBgDialog
     * is true is the image reloaded and, if fillNum is positive, filtered again. Otherwise the
     * current bitmap is reused.
     */
    public void loadImage(String path, boolean fromChangeBgDialog) {
        if (settings != null && (!path.equals(settings.imagePath) || "edit".equals(settings.sourceType))) {
            super.rotation = 0;
            settings.imagePath = path;

            if (mirrorView != null) {
                mirrorView.setMirrorPath(path);
            }
            if (fromChangeBgDialog) {
                recycleCachedBitmap();
                bitmap = loadCachedBitmap(settings, this.settings.imagePath);
                if (bitmap != null && !bitmap.isRecycled() && filterListener != null && fillNum > 0) {
                    Bitmap filtered = filterListener.process(bitmap, fillNum);
                    // The unfiltered bitmap is recycled only when the filter returned a different,
                    // live bitmap.
                    if (filtered != null && !filtered.isRecycled() && bitmap != filtered) {
                        bitmap.recycle();
                        bitmap = filtered;
                    }
                } else {
                    fillNum = -1;
                }
            }
            resetView();
            setBitmap(bitmap, false, true);
        }
    }

    public interface FilterProcessor {
        public Bitmap process(Bitmap bitmap, int n);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mask path runs only while needsLayout is true and a live mask exists. onTouchDownAt
        // clears needsLayout, so during a drag the image is drawn unmasked by super, and the mask
        // comes back on touch up or lock.
        if (!needsLayout || maskBitmap == null || maskBitmap.isRecycled()) {
            super.onDraw(canvas);
        } else {

            canvas.save();
            // The mask is copied on each draw and the image is painted into the copy. SRC_IN keeps
            // image pixels only where the mask has alpha, then the result is drawn at the origin.
            Bitmap bitmap = maskBitmap.copy(maskBitmap.getConfig(), true);
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            Canvas mCanvas = new Canvas(bitmap);
            drawImage(mCanvas, paint);
            canvas.drawBitmap(bitmap, new Matrix(), null);
            canvas.restore();
        }
    }

    // Moves this view to the first child position of its parent.
    protected void sendToBack() {
        ViewGroup group = (ViewGroup) getParent();
        if (group != null && group.getChildAt(0) != this) {
            group.removeView(this);
            group.addView(this, 0);
        }
    }

    @Override
    protected void onTouchUpAt(int x, int y) {
        // A tap with no long press and no movement reports whether the cell holds an image.
        if (!longPressed && !moved && extraClickListener != null) {
            extraClickListener.extraOnClick(this, x, y, resetTouchState());
        }
        super.onTouchUpAt(x, y);
        // The view is moved to the first child slot on both touch down and touch up.
        sendToBack();
        needsLayout = true;
    }

    @Override
    protected void onTouchDownAt(int x, int y) {
        sendToBack();
        needsLayout = false;
        super.onTouchDownAt(x, y);
    }

    @Override
    protected void onTouchLocked() {
        super.onTouchLocked();
        needsLayout = true;
    }

    @Override
    protected boolean passesThrough(MotionEvent ev) {
        // Despite its name, isInsideMask returns true when the touch should pass on.
        return isInsideMask(ev.getX(), ev.getY());
    }

    // True when the point lies outside the visible part of the mask, so the touch should pass on.
    protected boolean isInsideMask(float x, float y) {
        boolean pass = true;
        if (!resetTouchState() || maskBitmap == null) {
            pass = false;
        } else if (maskBitmap.isRecycled()) {
            pass = false;
        } else {
            // Points beyond the mask's bounds pass on. View coordinates index the mask directly,
            // relying on its cell-sized decode.
            if (x < 0 || y < 0 || x >= maskBitmap.getWidth() || y >= maskBitmap.getHeight()) {
                return pass;
            }
            int w = getWidth();
            int h = getHeight();
            if (w > 0 && h > 0) {
                int c = maskBitmap.getPixel((int) x, (int) y);
                // A mask pixel at or above the alpha threshold keeps the touch in this view.
                if (Color.alpha(c) >= alphaThreshold) {
                    pass = false;
                }
            }
        }
        return pass;
    }

    /**
     * Drops the loader's on-disk cache entry for the current image, then clears the in-memory
     * cache.
     */
    public void saveMask(Context context) {
        if (settings != null) {
            // The disk cache key is the image path wrapped in the loader's file scheme.
            DiskCacheUtils.removeFromCache(ImageDownloader.Scheme.FILE.wrap(settings.imagePath), ImageLoaderConfig.initImageLoader(context).getDiskCache());
        }
        recycleCachedBitmap();
        cacheKey = null;
    }

}
