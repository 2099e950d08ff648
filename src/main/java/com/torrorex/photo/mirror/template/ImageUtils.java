/*
 * Image helpers for decoding at a bounded size and turning images upright, plus a search for a
 * template's position in a list. Dimension queries decode bounds only. loadScaledBitmap derives a
 * target size from the screen and image dimensions and passes it to loadBitmap, which loads
 * through Universal Image Loader and then applies the EXIF rotation from getExifRotation through
 * rotateBitmap.
 */
package com.torrorex.photo.mirror.template;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.collagewiz.util.GridRectUtils;
import com.torrorex.photo.editor.util.ImageLoaderConfig;
import com.torrorex.photo.mirror.model.Template;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageUtils {
    /**
     * Expects options filled by a bounds-only decode, and returns a power of two that keeps the
     * decoded image at least the requested size. Example: 4000x3000 requested as 1000x750 halves
     * to 2000x1500. At 1, 2000>=1000 and 1500>=750 give 2; at 2, 1000 and 750 still reach the
     * request and give 4; at 4, 500 falls short, so 4 decodes to 1000x750.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Half of the height and width
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;

            // Double inSampleSize while both halved dimensions still reach
            // the requested height and width.
            while (heightRatio / inSampleSize >= reqHeight && widthRatio / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Returns {width, height} from a bounds-only decode, or null when the asset cannot be opened.
     */
    public static int[] getAssetImageSize(Context context, String filePath) {
        AssetManager am = context.getResources().getAssets();
        int[] size = null;
        try {
            InputStream is = am.open(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new BufferedInputStream(is), null, options);
            is.close();
            size = new int[]{options.outWidth, options.outHeight};
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    public static Bitmap loadBitmap(Context context, String filePath, int width, int height) {
        ImageSize size = null;
        // A non-positive width or height passes null, leaving the decode size to the loader's own
        // rules.
        if (height > 0 && width > 0)
            size = new ImageSize(width, height);
        Bitmap bitmap = ImageLoaderConfig.initImageLoader(context).loadImageSync(ImageDownloader.Scheme.FILE.wrap(filePath), size, ImageLoaderConfig.getPlainOptions());
        int rotate = getExifRotation(filePath);
        // Only 90 and 270 degree turns are applied here; both swap the width and height of the
        // result.
        if (rotate == 90 || rotate == 270) {
            bitmap = rotateBitmap(bitmap, rotate);
        }
        return bitmap;
    }

    public static int[] getImageSize(String filePath) {
        int[] size = null;
        // Null is returned only for an empty path; the pixels themselves are never allocated.
        if (!TextUtils.isEmpty(filePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            size = new int[2];
            size[0] = options.outWidth;
            size[1] = options.outHeight;
        }
        return size;
    }

    public static Bitmap loadScaledBitmap(Context context, String filePath) {
        Bitmap bitmap = null;
        if (context != null && !TextUtils.isEmpty(filePath)) {
            int[] screenSize = GridRectUtils.getScreenSize(context);
            int desWidth = screenSize[0];
            int desHeight = screenSize[1];
            int[] size = getImageSize(filePath);
            int width = size[0];
            int height = size[1];
            // Unless the image exceeds the screen in both dimensions, it loads at its own size.
            if (width > desWidth && height > desHeight) {
                float ratioW = width / desWidth;
                float ratioH = height / desHeight;
                if (ratioW < ratioH) {
                    desHeight = (int) (desHeight / ratioW);
                } else {
                    desWidth = (int) (desWidth * ratioH);
                }
            } else {
                desWidth = width;
                desHeight = height;
            }
            bitmap = loadBitmap(context, filePath, desWidth, desHeight);
        }
        return bitmap;
    }

    /**
     * Recycles src once a rotated copy exists, so callers must use only the returned bitmap; if
     * the copy runs out of memory, src comes back unrotated and still usable.
     */
    public static Bitmap rotateBitmap(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        Bitmap temp = null;
        try {
            temp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (temp == null) {
            temp = src;
        }
        if (src != temp) {
            src.recycle();
        }
        return temp;
    }

    /**
     * Mirrored or unset orientations, and files whose EXIF cannot be read, all give 0.
     */
    public static int getExifRotation(String f) {
        try {
            ExifInterface exif = new ExifInterface(f);
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;

                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares ids, not references, and returns the list position of the first match. A result of
     * 0 covers a match at the head, no match, a null argument and an empty list alike.
     */
    public static int indexOf(Template temp, List<Template> templates) {
        int res = 0;
        if (temp != null && templates != null && !templates.isEmpty()) {
            for (Template recent : templates) {
                if (recent.id == temp.id) {
                    res = templates.indexOf(recent);
                    break;
                }
            }
        }
        return res;
    }
}
