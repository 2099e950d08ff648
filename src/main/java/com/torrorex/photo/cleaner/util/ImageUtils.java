/*
 * compressTo decodes the whole image, writes it as a JPEG to a side file, and swaps that file in
 * only when every step succeeded. compressFile is compressTo with the same path in and out.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** JPEG recompression and bitmap saving for the cleaner. */
public class ImageUtils {
    /** Above this many pixels on a side, the preview uses the subsampling view. */
    private static final int LARGE_SIDE = 2048;

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is fixed at 90, and the result is compress's own success flag.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Recompresses the file at path in place. */
    public static boolean compressFile(String path, int quality) {
        return compressTo(null, path, path, quality);
    }

    /**
     * Decodes src and writes it to dst as a JPEG of the given quality. src and dst may be the same
     * file: the output goes to a temporary file that then replaces dst.
     */
    public static boolean compressTo(Context context, String src, String dst, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return false;
        }
        File target = new File(dst);
        // Writing beside the target lets src and dst be the same path, because dst is touched only
        // after the new bytes are complete.
        File temp = new File(dst + ".slim");
        boolean ok;
        try (OutputStream out = new FileOutputStream(temp)) {
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            ok = false;
        } finally {
            // Recycled in finally so the decoded pixels are freed whether compress succeeded or
            // threw.
            bitmap.recycle();
        }
        // The short-circuit order matters: the target is deleted only once a non-empty output
        // exists, and then the temp file is renamed into its place.
        if (ok && temp.length() > 0 && (!target.exists() || target.delete()) && temp.renameTo(target)) {
            return true;
        }
        temp.delete();
        return false;
    }

    public static boolean isLargeImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the header is read. A file that cannot be decoded
        // leaves outWidth and outHeight at -1, which gives false.
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > LARGE_SIDE || options.outHeight > LARGE_SIDE;
    }
}
