/*
 * Decodes image files into bitmaps limited by a pixel budget derived from the screen size, and
 * writes or reads raw bitmap pixels through object streams. loadLargeBitmap and loadSmallBitmap
 * compute the budget with maxPixelsLarge or maxPixelsSmall and hand it to decodeSampled.
 * writeBitmap and readBitmap share one layout: four ints followed by the pixel bytes.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public final class BitmapHelper {
	
	public static final float LARGE_SCALE = 2.77f;
	public static final float SMALL_SCALE = 1.56f;
	
	/**
	 * Scales each screen side by LARGE_SCALE, truncates each to long and multiplies, giving about
	 * 7.7 times the screen area; the long product avoids int overflow.
	 */
	public static final long maxPixelsLarge(Context context){
		return (long) (DensityUtil.getScreenWidth(context) * LARGE_SCALE) * (long) (DensityUtil.getScreenHeight(context) * LARGE_SCALE);
	}
	
	/**
	 * Same as maxPixelsLarge with SMALL_SCALE, about 2.4 times the screen area. Example: if the
	 * screen reports 1080 by 1920, the budget is 1684 * 2995 = 5,043,580 pixels.
	 */
	public static final long maxPixelsSmall(Context context){
		return (long) (DensityUtil.getScreenWidth(context) * SMALL_SCALE) * (long) (DensityUtil.getScreenHeight(context) * SMALL_SCALE);
	}
	
	public static Bitmap loadLargeBitmap(Context context,String path) {
		return decodeSampled(path, maxPixelsLarge(context));
	}
	
	public static Bitmap loadSmallBitmap(Context context,String path) {
		return decodeSampled(path, maxPixelsSmall(context));
	}

	public static Bitmap decodeSampled(String path, long maxPixels) {
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(path)) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass fills only outWidth and outHeight and allocates no pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			// Images already under the budget are decoded at full size with no scaling.
			if (maxPixels > options.outWidth * options.outHeight) {
				options.inJustDecodeBounds = false;
				bitmap = BitmapFactory.decodeFile(path, options);
			} else {
				// The sample size is the whole part of the side ratio between the image and the
				// budget, at least 1. With the 5,043,580 budget and a 4000 by 3000 image, 1 /
				// sqrt(0.4203) is about 1.54, so sample is 1 and the exact fit happens below.
				int sample = Math.max(1, (int) (1d / Math.sqrt((double) maxPixels / (double) (options.outWidth * options.outHeight))));
				Log.e("demo", "sampleSize:" + sample);
				options.inJustDecodeBounds = false;
				options.inSampleSize = sample;
				Bitmap sb = BitmapFactory.decodeFile(path, options);
				if (sb != null) {
					Log.e("demo", "sw:" + sb.getWidth() + "|sh:" + sb.getHeight());
					// Redraws the sampled bitmap into a new ARGB_8888 bitmap scaled by the square
					// root of budget over its area, rounding each side to nearest and then down to
					// a multiple of 4. Continuing the example, 4000 and 3000 times about 0.648
					// become 2592 by 1944. A failed decode leaves the result null.
					double scale = Math.sqrt((double) maxPixels / (double) (sb.getWidth() * sb.getHeight()));
					Log.e("demo", "scale:" + scale);
					int targetWidth = (int) (sb.getWidth() * scale + 0.5d) / 4 * 4;
					int targetHeight = (int) (sb.getHeight() * scale + 0.5d) / 4 * 4;
					Rect dstRect = new Rect(0, 0, targetWidth, targetHeight);
					Log.e("demo", "dstW:" + targetWidth + "|dstH:" + targetHeight);
					bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					canvas.drawBitmap(sb, null, dstRect, mPaint);
					sb.recycle();
				}
			}
		}
		return bitmap;
	}

	/**
	 * Writes row bytes, height, width and buffer size as ints, then rowBytes * height raw pixel
	 * bytes in the bitmap's own config, and closes oos, so nothing more can be written to that
	 * stream afterwards.
	 */
	public static void writeBitmap(Bitmap bitmap, ObjectOutputStream oos) throws IOException {
		oos.writeInt(bitmap.getRowBytes());
		oos.writeInt(bitmap.getHeight());
		oos.writeInt(bitmap.getWidth());
		int bitmapBufferWidth = bitmap.getRowBytes() * bitmap.getHeight();
		ByteBuffer byteBuffer = ByteBuffer.allocate(bitmapBufferWidth);
		oos.writeInt(byteBuffer.capacity());
		byteBuffer.position(0);
		bitmap.copyPixelsToBuffer(byteBuffer);
		byte[] byteArray = new byte[bitmapBufferWidth];
		byteBuffer.position(0);
		byteBuffer.get(byteArray);
		oos.write(byteArray, 0, byteArray.length);
		oos.flush();
		oos.close();
	}

	public static Bitmap readBitmap(ObjectInputStream ois) throws IOException {
		ois.readInt(); // row bytes, not needed here
		int height = ois.readInt();
		int width = ois.readInt();
		int capacity = ois.readInt();
		byte[] byteArray = new byte[capacity];
		int offset = 0;
		// read may return fewer bytes than asked, so the loop repeats until capacity bytes are in;
		// end of stream before that throws EOFException.
		while (offset < capacity) {
			int count = ois.read(byteArray, offset, capacity - offset);
			if (count < 0) {
				throw new EOFException();
			}
			offset += count;
		}
		ByteBuffer byteBuffer = ByteBuffer.allocate(capacity);
		byteBuffer.position(0);
		byteBuffer.put(byteArray);
		byteBuffer.position(0);
		// The pixels are copied into an ARGB_8888 bitmap, so the bytes must come from an ARGB_8888
		// bitmap of the same width and height for the buffer to match.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.copyPixelsFromBuffer(byteBuffer);
		return bitmap;
	}

}
