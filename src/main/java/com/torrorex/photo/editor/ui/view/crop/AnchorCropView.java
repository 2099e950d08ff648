/*
 * Shows a bitmap under an anchor overlay and cuts the shown image along the polygon the user marks
 * on that overlay. setup passes the bitmap to the preview and the callback to the overlay. getPath
 * must run before applyCrop, because the crop task draws drawPath as getPath last stored it. The
 * task snapshots the preview on the calling thread, cuts in the background and reports through the
 * callback on the UI thread.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.CropCallback;

/**
 * 描点式抠图视图
 */
public class AnchorCropView extends RelativeLayout {
    /**
     * 预览视图中显示的位图
     */
    private ImageView previewView;

    /**
     * 描点视图
     */
    private AnchorViewForCrop anchorView;

    /**
     * 抠图所用的路径
     */
    Path drawPath = null;

    /**
     * 回调
     */
    CropCallback callback;

    /**
     * 预览视图绘制缓存的副本
     */
    private Bitmap cacheBitmap;

    /**
     * 抠图模式
     */
    int cropMode;

    public AnchorCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.edit_public_anchor_crop, this);
        previewView = (ImageView) findViewById(ResourceIds.Id.iv_anchor);
        anchorView = (AnchorViewForCrop) findViewById(ResourceIds.Id.anchor_view);
    }

    /**
     * 设置
     */
    public void setup(Bitmap bitmap, CropCallback callback, int mode) {
        previewView.setImageBitmap(bitmap);
        anchorView.init(callback);
        this.callback = callback;
        cropMode = mode;
    }

    public boolean isEmpty() {
        // Reports empty when the overlay view was not found, so callers see nothing to crop.
        return anchorView != null ? anchorView.isEmpty() : true;
    }

    public void reset() {
        anchorView.clear();
    }

    public void applyCrop() {
        // A new task on each call, since an AsyncTask instance can be executed only once; its
        // constructor runs here on the calling thread.
        new CropTask().execute();
    }

    public Path getPath() {
        // The overlay closes its path as it returns it, so drawPath is a closed polygon.
        drawPath = anchorView.getDrawPath();
        return drawPath;
    }

    /**
     * 开启另一个线程，按路径抠图
     */
    class CropTask extends AsyncTask<Void, Integer, Bitmap> {

        /**
         * 构造函数
         */
        public CropTask() {
            // The drawing cache holds what the preview shows on screen, at view size. Copying it
            // into a mutable ARGB_8888 bitmap keeps the pixels after the cache is turned off
            // again.
            previewView.setDrawingCacheEnabled(true);
            cacheBitmap = previewView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
            previewView.setDrawingCacheEnabled(false);
        }

        /**
         * 在后台进行抠图
         */
        protected Bitmap crop(Void... arg0) {
            int canvasWidth = cacheBitmap.getWidth();
            int canvasHeight = cacheBitmap.getHeight();
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader cropShader = new BitmapShader(cacheBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Bitmap resultBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            maskPaint.setShader(cropShader);
            Canvas dstCanvas = new Canvas(resultBitmap);
            // Only pixels inside drawPath are painted, sampled from the snapshot at the same
            // coordinates; everything else stays transparent in the new bitmap.
            dstCanvas.drawPath(drawPath, maskPaint);
            return resultBitmap;
        }

        protected void deliver(Bitmap bitmap) {
            callback.onCropResult(bitmap);
        }

        @Override
        protected Bitmap doInBackground(Void... arg0) {
            return crop(arg0);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // onPostExecute runs on the UI thread, so the callback may touch views.
            deliver(result);
        }
    }
}
