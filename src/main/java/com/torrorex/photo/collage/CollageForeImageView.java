/*
 * Shows an overlay image and reports taps only where the overlay is mostly opaque. loadImage
 * decodes from an asset or a file path and hands the result to setImageBitmap, which stores the
 * bitmap and its size for later hit tests. On a one-finger ACTION_DOWN, onTouchEvent uses
 * mapToImage to turn the touch into a bitmap pixel, assuming the image is scaled to fit and
 * centered in the view. The pixel's alpha decides whether the listener fires and whether the event
 * is consumed. Returning false leaves the touch for views underneath.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.editor.util.BitmapUtil;

import java.io.File;

public class CollageForeImageView extends ImageView {
    /**
     * Called with this view when a press lands on an opaque pixel.
     */
    public interface ClickUpperListener {
        void onClickUpper(View v);
    }
    private ClickUpperListener listener;

    // 透明底判断临界值
    private final int alphaThreshold = (int) Math.round(((float) 0xff) * 0.8f);
    // 图片尺寸
    private Point imageSize = new Point(0, 0);
    // 触屏位置
    private Point touchPoint = new Point(0, 0);
    // 图片
    private Bitmap bitmap;

    public void setListener(ClickUpperListener listener) {
        this.listener = listener;
    }

    public CollageForeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CollageForeImageView(Context context) {
        this(context, null, 0);
    }

    public CollageForeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * w and h are used only for asset decoding. Any exception leaves bmp null, and then the path
     * is tried once more as a plain file. If that also fails, setImageBitmap(null) clears the
     * displayed drawable.
     */
    public void loadImage(Context context, String path, int w, int h) {
        Bitmap bmp = null;
        try {
            if (PathUtils.isAssetPath(path)) {
                bmp = BitmapUtil.decodeAsset(context, path, w, h);
            } else {
                bmp = BitmapUtil.loadBitmap(path);
            }
        } catch (Exception e) {
        }
        if (bmp == null) {
            File f = new File(path);
            if (f.exists()) {
                bmp = BitmapUtil.loadBitmap(f.getAbsolutePath());
            }
        }
        setImageBitmap(bmp);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The field is stored even when null, and onTouchEvent then declines every press.
        // imageSize is not cleared on null, but the bitmap check runs first.
        this.bitmap = bitmap;
        if (bitmap != null) {
            super.setImageBitmap(bitmap);
            if (bitmap != null) {
                imageSize.x = this.bitmap.getWidth();
                imageSize.y = this.bitmap.getHeight();
            } else {
                imageSize.set(-1, -1);
            }
        } else {
            setImageDrawable(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean doTouch = false;
        // Only ACTION_DOWN is examined. Any other action returns false. Once a down is declined,
        // Android delivers none of the rest of that gesture here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getPointerCount() == 1) {
                // The do/while(false) serves as a breakable block: each break skips to returning
                // false.
                do {
                    if (bitmap == null || bitmap.isRecycled()) {
                        break;
                    }
                    // 图片尺寸
                    if (imageSize.x <= 0 || imageSize.y <= 0) {
                        break;
                    }
                    // 触屏位置
                    touchPoint = mapToImage(event.getX(), event.getY());
                    // Pixel row 0 and column 0 are treated as outside, as is the (-1,-1) that
                    // mapToImage returns for misses.
                    if (touchPoint.x <= 0 || touchPoint.y <= 0 || touchPoint.x >= bitmap.getWidth()
                            || touchPoint.y >= bitmap.getHeight()) {
                        break;
                    }
                    // alphaThreshold is round(255*0.8)=204. A pixel with alpha 150 is transparent
                    // here and the press passes through; alpha 230 fires the listener and consumes
                    // the event.
                    int alpha = Color.alpha(bitmap.getPixel(touchPoint.x, touchPoint.y));
                    if (alpha < alphaThreshold) {
                        // touch in transparent region
                        doTouch = false;
                    } else {
                        // touch in opaque region
                        doTouch = true;
                    }
                    if (doTouch && listener != null) {
                        listener.onClickUpper(this);
                    }
                } while (false);
            }
        }

        return doTouch;
    }

    /**
     * Reverses a fit-and-center layout. Whichever side limits the fit gives the scale, and the
     * other axis is offset by the letterbox margin. Example: view 400x400, bitmap 800x400; the
     * ratio 2 exceeds 1, so scale is 2 and the shown height is 200, giving tY=100. A touch at
     * (100,150) maps to (200,100). A touch at y=50 maps to y=-100 and yields (-1,-1).
     */
    private Point mapToImage(float x, float y) {
        float displayWidth = getWidth();
        float displayHeight = getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        if (bitmapWidth / bitmapHeight > displayWidth / displayHeight) {
            float scale = bitmapWidth / displayWidth;
            float tY = (displayHeight - bitmapHeight / scale) / 2f;
            x = x * scale;
            y = (y - tY) * scale;
        } else {
            float scale = bitmapHeight / displayHeight;
            float tX = (displayWidth - bitmapWidth / scale) / 2f;
            x = (x - tX) * scale;
            y = y * scale;
        }
        // The shared touchPoint object is overwritten and returned, so callers must not keep it
        // across presses.
        if (x < 0 || x > imageSize.x || y < 0 || y > imageSize.y) {
            touchPoint.set(-1, -1);
        } else {
            touchPoint.set((int) x, (int) y);
        }
        return touchPoint;
    }

}
