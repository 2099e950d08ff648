package com.torrorex.photo.editor.ui.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers to load, rotate and save images.
 */
public class BitmapUtil {

    /**
     * 将bitmap根据jpg中的EXIF方式进行旋转
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                // 0度角，什么都不做
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                break;
        }
        return bitmap;
    }

    /**
     * Scales to 800 pixels wide with the aspect ratio kept, never enlarging, and writes a JPEG at
     * quality 100. It returns false on file errors.
     */
    public static boolean saveBitmapAsJpeg(final File outFile, Bitmap bitmap)
            throws IOException {
        boolean result = false;
        try {
            outFile.createNewFile();
            FileOutputStream out = new FileOutputStream(outFile);

            // 计算宽高缩放
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int display_w = 800;
            int display_h = (int) (display_w * 1.0 * ((double) h / (double) w * 1.0));

            double init_area = (double) (w * display_h);
            double max_area = (double) (display_w * h);

            // The area check corrects rounding in display_h. For 3x2, display_h is 533 and
            // display_w becomes 1599 / 2 = 799.
            if (init_area > max_area) {
                display_h = (int) (max_area / w);
            } else if (init_area < max_area) {
                display_w = (int) (init_area / h);
            }

            // Both targets being larger than the image would mean upscaling, so the original size
            // is kept. For 3x2 that stays 3x2.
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
        // Accepts a file URI or a plain path. A missing file or a failed decode gives null.
        imagePath = imagePath.replace("file://", "");
        File file = new File(imagePath);
        if (!file.exists()) // 文件不存在，返回null
        {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inInputShareable = true;
            options.inPurgeable = true;
            bmp = BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
