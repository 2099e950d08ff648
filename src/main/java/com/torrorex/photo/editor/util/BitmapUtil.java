/*
 * Static helpers for reading, resizing, rotating, compositing and writing Android bitmaps. The
 * bounded decoders first read only the image header, pick a power-of-two sample size with
 * calculateInSampleSize and decode at that reduced size. fitInto then scales the result exactly
 * into the requested box and recycles the intermediate. Most differently named overloads forward
 * to decodeFile with a size, decodeResource or decodeAssetBitmap. Saving goes through compress,
 * which creates missing parent folders and picks the quality from the format, while
 * saveBitmapAsJpeg writes a JPEG at most 800 pixels wide to a given File.
 */
package com.torrorex.photo.editor.util;

import com.torrorex.photo.mirror.template.ImageUtils;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /**
     * 将bitmap按角度旋转（0/90/180/270，由 readOrientation 从 jpg 的 EXIF 读出）
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {

        Matrix matrix = new Matrix();
        // Any other angle, including negatives or 360, returns the input unchanged; for the
        // handled angles the input is not recycled, so the caller keeps both.
        switch (orientation) {
            case 0:
                // 0度角，什么都不做
                break;
            case 90:
                matrix.setRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                break;
            case 180:
                matrix.setRotate(180);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                break;
            case 270:
                matrix.setRotate(270);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                break;
        }
        return bitmap;
    }

    public static boolean saveBitmapAsJpeg(final File outFile, Bitmap bitmap)
            throws IOException {
        boolean result = false;
        try {
            outFile.createNewFile();
            FileOutputStream out = new FileOutputStream(outFile);

            // 计算宽高缩放
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // The target width is 800, with the height kept in proportion and truncated.
            int display_w = 800;
            int display_h = (int) (display_w * 1.0 * ((double) h / (double) w * 1.0));

            // Comparing the two areas corrects the truncation: 1000x333 gives a height of 266,
            // areas of 266000 and 266400, and so the width 266000 / 333 = 798.
            double init_area = (double) (w * display_h);
            double max_area = (double) (display_w * h);

            if (init_area > max_area) {
                display_h = (int) (max_area / w);
            } else if (init_area < max_area) {
                display_w = (int) (init_area / h);
            }

            // An image smaller than the target on both sides keeps its own size; for example,
            // 400x300 is not enlarged to 800x600.
            if (display_w > w && display_h > h) {
                display_w = w;
                display_h = h;
            }

            Matrix matrix = new Matrix();
            matrix.reset();
            matrix.postScale((float) display_w / w, (float) display_h / h);
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
                    true);

            resizeBmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The bitmap made by createBitmap is recycled after writing.
            resizeBmp.recycle();
            System.gc();

            result = true;
        } catch (FileNotFoundException e) {
            result = false;
            e.printStackTrace();
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取Bitmap, 内存还回收
     */
    public static Bitmap decodeBitmapFile(Context context, String imagePath) {
        Bitmap bmp = null;
        imagePath = imagePath.replace("file://", "");
        File file = new File(imagePath);
        if (!file.exists()) // 文件不存在，返回null
        {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // RGB_565 uses two bytes per pixel instead of four and drops transparency.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inInputShareable = true;
            options.inPurgeable = true;
            bmp = BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    // -- decoding --

    /**
     * The power-of-two sample size that keeps the decoded image at least reqWidth x reqHeight:
     * 4000x3000 for 1000x1000 gives 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // An image already within the request on both sides keeps 1; the value only doubles, so
        // the result is always a power of two.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes the whole file as ARGB_8888; null when it is missing or not an image.
     */
    public static Bitmap decodeFile(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path.replace("file://", ""), options);
    }

    /**
     * Decodes the file to fit within width x height, aspect kept; null when it cannot be read.
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        path = path.replace("file://", "");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the header into options, and a missing file or non-image
        // leaves the sizes at zero or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Sampling alone is coarse: 4000x3000 asked into 1000x1000 decodes at 2000x1500, which
        // fitInto scales to 1000x750.
        return fitInto(BitmapFactory.decodeFile(path, options), width, height);
    }

    public static Bitmap decodeBitmap(String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    /**
     * The Context is not used; these names are plain aliases.
     */
    public static Bitmap decodeBitmap(Context context, String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    public static Bitmap decodeScaled(Context context, String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    public static Bitmap loadBitmap(String path) {
        return decodeFile(path);
    }

    public static Bitmap loadBitmap(String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    /**
     * Decodes within the longer screen side.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        int size = DensityUtil.getMaxImageSize(context);
        return decodeFile(path, size, size);
    }

    public static Bitmap loadScaled(String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    public static Bitmap loadScaled(Context context, int resId, int width, int height) {
        return decodeResource(context, resId, width, height);
    }

    /**
     * Decodes a drawable resource to fit within width x height.
     */
    public static Bitmap decodeResource(Context context, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The same options object carries the measured size into the sample-size step.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // A null decode passes through fitInto as null.
        return fitInto(BitmapFactory.decodeResource(context.getResources(), resId, options), width, height);
    }

    public static Bitmap decodeScaledResource(Context context, int resId, int width, int height) {
        return decodeResource(context, resId, width, height);
    }

    /**
     * Decodes a file under assets/; null when it is missing.
     */
    public static Bitmap decodeAssetBitmap(Context context, String assetPath) {
        // The asset is decoded at full size with default options, and the stream is closed on both
        // paths.
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap decodeAssetBitmap(Context context, String assetPath, int width, int height) {
        AssetManager assets = context.getAssets();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The stream is opened twice because the header pass consumes it.
        try (InputStream in = assets.open(assetPath)) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // No preferred config is set here, unlike the file and resource decoders.
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        try (InputStream in = assets.open(assetPath)) {
            return fitInto(BitmapFactory.decodeStream(in, null, options), width, height);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap decodeAsset(Context context, String assetPath, int width, int height) {
        return decodeAssetBitmap(context, assetPath, width, height);
    }

    // -- scaling and copying --

    /**
     * Scales down so the bitmap fits within width x height, aspect kept; a bitmap that already
     * fits comes back as is.
     */
    private static Bitmap fitInto(Bitmap bitmap, int width, int height) {
        // Null, or a bitmap that already fits, comes back without a copy.
        if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit: 2000x1500 into 1000x1000 gives 0.5 and 1000x750.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        Bitmap scaled = scaleBitmap(bitmap, scale);
        // The decoded intermediate is freed once a scaled one exists.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * A new bitmap scaled by the factor (at least 1x1); factor 1 returns the same bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // Exactly 1 returns the same object, so callers cannot assume they get a copy.
        if (scale == 1f) {
            return bitmap;
        }
        // Rounding can reach zero, so each side is kept at least 1: 3x3 at 0.1 becomes 1x1.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * A new bitmap that fits within width x height, aspect kept.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Unlike fitInto, this also enlarges: 500x500 into 1000x1000 gives scale 2.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return scaleBitmap(bitmap, scale);
    }

    /**
     * Fits within a square of the given side.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
        return scaleBitmap(bitmap, size, size);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    public static Bitmap scale(Bitmap bitmap, float scale) {
        return scaleBitmap(bitmap, scale);
    }

    /**
     * A preview for the screen: within the longer screen side, or the bitmap itself when it
     * already fits.
     */
    public static Bitmap createPreview(Context context, Bitmap bitmap) {
        int size = DensityUtil.getMaxImageSize(context);
        if (bitmap.getWidth() <= size && bitmap.getHeight() <= size) {
            return bitmap;
        }
        return scaleBitmap(bitmap, size, size);
    }

    /**
     * A mutable ARGB_8888 copy.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * A copy of base with the watermark in its lower right corner, the watermark taking a quarter
     * of base's width.
     */
    public static Bitmap composite(Context context, Bitmap base, Bitmap watermark) {
        Bitmap out = copyBitmap(base);
        if (watermark != null) {
            Canvas canvas = new Canvas(out);
            // For example, a base 1200 wide and a watermark 200 wide give scale 1.5, so the
            // watermark is 300 wide and starts at x 900.
            float scale = out.getWidth() / 4f / watermark.getWidth();
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(out.getWidth() - watermark.getWidth() * scale,
                    out.getHeight() - watermark.getHeight() * scale);
            // Filtering smooths the scaled watermark; base itself is untouched because drawing
            // goes onto the copy.
            canvas.drawBitmap(watermark, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return out;
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        return rotateBitmap(bitmap, degrees);
    }

    // -- orientation --

    /**
     * The clockwise turn (0, 90, 180 or 270) that the jpg's EXIF orientation asks for.
     */
    public static int readOrientation(String path) {
        return ImageUtils.getExifRotation(path.replace("file://", ""));
    }

    public static int readExifOrientation(String path) {
        return readOrientation(path);
    }

    public static int getRotation(String path) {
        return readOrientation(path);
    }

    // -- saving --

    private static boolean compress(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing folders are created first, and the result of mkdirs is not checked.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value; JPEG uses 95. The stream is closed
            // even when compress fails.
            return bitmap.compress(format, format == Bitmap.CompressFormat.PNG ? 100 : 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveJpg(Bitmap bitmap, String path) {
        return compress(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    public static boolean savePng(Bitmap bitmap, String path) {
        return compress(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    /**
     * PNG for a .png path, JPEG otherwise.
     */
    public static boolean saveToFile(Bitmap bitmap, String path) {
        // The extension check ignores case, and any other extension is written as JPEG.
        return path.toLowerCase().endsWith(".png") ? savePng(bitmap, path) : saveJpg(bitmap, path);
    }
}
