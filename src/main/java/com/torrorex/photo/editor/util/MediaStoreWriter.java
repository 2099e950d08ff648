/*
 * Registers an ImageInfo in the image media store and writes the resulting row id back into its
 * mediaId. When the insert gives no Uri, it instead looks up an existing row with the same path.
 * It also offers a case-insensitive check for a .gif suffix.
 */
package com.torrorex.photo.editor.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Date;

public class MediaStoreWriter {
	
	private static final int DEFAULT_VALUE = 0;
	
	/**
	 * Example: "photo.GIF" gives true, while "gif" without a dot gives false, as does null or
	 * empty input.
	 */
	public static boolean isGifFile(String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return false;
		}
		
		String lowerCaseFilePath = filePath.toLowerCase();
		if (lowerCaseFilePath.endsWith(".gif")) {
			return true;
		}
		return false;
	}
	

	
	/**
	 * 将媒体文件信息插入媒体库，并把得到的id写入mediaId
	 * 
	 */
	public static void insertMediaInfo(Context context, ImageInfo fileInfo) {
		ContentResolver c = context.getContentResolver();
		ContentValues values = new ContentValues();
		// A missing name, or the literal text "null", is replaced by the part of filePath after
		// the last slash, so "/a/b.png" gives "b.png"; a path with no slash leaves the name
		// unchanged.
		if (fileInfo.displayName == null || "null".equals(fileInfo.displayName)) {
			int dotIndex = fileInfo.filePath.lastIndexOf("/");
			if (dotIndex > -1) {
				fileInfo.displayName = fileInfo.filePath.substring(dotIndex + 1);
			}
		}
		String title = fileInfo.displayName;
		// The title is the name before its last dot, so "b.png" gives "b"; if displayName is still
		// null, the exception is printed and title stays null.
		try {
			final int dot = fileInfo.displayName.lastIndexOf(".");
			if (dot>-1) {
				title = fileInfo.displayName.substring(0, dot);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInfo.displayName);
		values.put(MediaStore.Images.ImageColumns.DATA, fileInfo.filePath);

		// DATE_TAKEN is set only when a path exists: the date parsed from the path, or else the
		// current time, in milliseconds.
		if(fileInfo.filePath != null) {
			Date dateTaken = DateUtils.parse(fileInfo.filePath);
			if(dateTaken != null) {
				values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken.getTime());
			} else {
				values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, new Date().getTime());
			}
		}

		// dateModified is in milliseconds and the column is in seconds, hence the division; zero
		// or negative values leave the column out.
		if (fileInfo.dateModified > DEFAULT_VALUE) {
			values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, fileInfo.dateModified / 1000);
		}

		values.put(MediaStore.Images.ImageColumns.SIZE, fileInfo.fileSize);
		values.put(MediaStore.Images.ImageColumns.MIME_TYPE, fileInfo.mimeType);
		
		Uri uri = null;
		try {
			uri = c.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(uri != null) {
			fileInfo.mediaId = ContentUris.parseId(uri);
		}else {
			// With no Uri, including when insert threw, the row already holding this path is
			// looked up and its _ID is used; if none matches, mediaId keeps its previous value.
			StringBuffer where = new StringBuffer();
			where.append("(").append(MediaStore.Images.Media.DATA).append("=")
				.append("?").append(")");
			Cursor cursor = c.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media._ID }, where.toString() ,
					new String[] { String.valueOf(fileInfo.filePath) }, null);
			if (cursor.moveToFirst()) {
				// The id is read as an int, so it is narrowed before being widened into the long
				// field.
				fileInfo.mediaId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
			}
			closeCursor(cursor);
		}

	}
	/**
	 * 关闭cursor
	 */
	private static void closeCursor(Cursor cursor) {
		// Accepts null and skips cursors that are already closed.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}
}
