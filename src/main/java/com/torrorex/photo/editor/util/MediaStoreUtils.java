/*
 * Provides two stateless helpers over the Android image media store: one registers an existing
 * file as a new image row and returns its id, and the other reads the file-path column for a
 * content Uri.
 */
package com.torrorex.photo.editor.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Date;

public class MediaStoreUtils {

	/**
	 * Returns the new row id, or -1 when the file does not exist or the insert yields no Uri.
	 */
	public static long insertFileToMediaStore(Context context, String path ) {
		long imageId = -1;
		File file = new File(path);
		if (file.exists()) {
			String fileName = file.getName();
			String title = null, extension = null;
			// Splits at the last dot, so "IMG_1.jpg" gives title "IMG_1" and extension "jpg". A
			// name with no dot leaves both null: no title is stored, and the MIME type is put as
			// null.
			int index = fileName.lastIndexOf(".");
			if (index > -1) {
				title = fileName.substring(0, index);
				extension = fileName.substring(index + 1);
			}

			// DATE_TAKEN is the date DateUtils parses from the path when it finds one, otherwise
			// the current time, in milliseconds either way.
			Date dateExif = DateUtils.parse(path);
			long dateTaken = 0;
			if (dateExif != null) {
				dateTaken = dateExif.getTime();
			} else {
				dateTaken = new Date().getTime();
			}
			long modifiedTime = 0;
			modifiedTime = file.lastModified();
			long fileSize = file.length();
			String mimeType = null;
			if (extension != null) {
				mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			}

			ContentResolver resolver = context.getContentResolver();
			ContentValues values = new ContentValues();
			if (title != null) {
				values.put(MediaStore.Images.Media.TITLE, title);
			}
			if (fileName != null) {
				values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
			}
			values.put(MediaStore.Images.Media.DATA, path );
			if (dateTaken > 0) {
				values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
			}
			if (modifiedTime > 0) {
				// The column is in seconds while lastModified is in milliseconds, so 5500 ms
				// becomes 5; a lastModified of 0 leaves the column out.
				values.put(MediaStore.Images.Media.DATE_MODIFIED, modifiedTime / 1000);
			}
			values.put(MediaStore.Images.Media.SIZE, fileSize);
			values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);

			Uri insertUri = null;
			insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			if (insertUri != null) {
				imageId = ContentUris.parseId(insertUri);
			}
		}
		return imageId;
	}


	public static final String getPathFromUri(Context context, Uri uri) {
		Cursor cursor = null;
		try {
			String[] proj = {MediaStore.Images.Media.DATA};
			cursor=context.getContentResolver().query(uri, proj, null, null, null);
			// A null cursor or a missing DATA column throws here and ends in the null return.
			int column_index=cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			// Only the first row is read.
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} catch(Exception e) {
			// any failure yields null
		} finally {
			if(cursor != null) cursor.close();
		}
		return null;
	}



}
