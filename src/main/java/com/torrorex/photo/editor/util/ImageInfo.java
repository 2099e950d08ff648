/*
 * Mutable, serializable record of one image's media-store details and list-display flags. Most
 * constructors funnel into setDetails, which fills identity, path, size, dimensions and rotation
 * and derives dateString from the timestamp. setBasicInfo and setFileInfo later overwrite subsets
 * of those fields and leave the rest alone.
 */
package com.torrorex.photo.editor.util;

import android.net.Uri;

import com.torrorex.photo.privacylib.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class ImageInfo implements Serializable{
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	public boolean visible;
	public boolean loaded;
	public boolean dateSet;
	public boolean enabled;
	public boolean selected;
	public boolean checked;
	public boolean hidden;
	public int level;
	public int index;
	public int sourceType;
	public long mediaId;
	public String mimeType;
	public String displayName;
	public long fileSize;
	public long dateModified;
	public String dateString;
	public String dateText;
	public String title;
	public String filePath;
	public Uri uri;
	public String albumName;
	public long duration;
	public boolean modified;
	public float scale;
	public int count;
	public long position;
	public float width;
	public float height;
	public int rotation;
	/**
	 * Boxed so it can stay null, as distinct from false, until something sets it.
	 */
	public Boolean starred = null;
	public int status;
	public long createdTime;
	public long modifiedTime;
	public int orientation;
	public long addedTime;
	public int type;
	public boolean editable;
	public boolean local;

	public ImageInfo() {

	}

	/**
	 * The int id is widened into mediaId; name, album, size and dimensions stay null or 0.
	 */
	public ImageInfo(int id, int rotateAngle, String filePath, long fileDate) {
		setDetails(id, null, null, filePath, null, 0, fileDate, rotateAngle, 0, 0);
	}

	/**
	 * uri is assigned directly because setDetails never touches it; fileDate is 0 here, so
	 * dateString is formatted from a zero timestamp.
	 */
	public ImageInfo(long id, String filePath, String mimeType, Uri uri) {
		this.uri = uri;
		setDetails(id, mimeType, null, filePath, null, 0, 0, 0, 0, 0);
	}

	public ImageInfo(int id, int rotateAngle, String filePath, String mimeType, long fileDate) {
		this(id, mimeType, null, filePath, null, 0, fileDate, rotateAngle, 0, 0);
	}

	public ImageInfo(long id, String mimeType, String displayName, String filePath, long fileDate, int rotateAngle) {
		this(id, mimeType, displayName, filePath, null, 0, fileDate, rotateAngle, 0, 0);
	}

	public ImageInfo(long id, String mimeType, String displayName, String filePath, long fileDate, int rotateAngle,
			float width, float height) {
		this(id, mimeType, displayName, filePath, null, 0, fileDate, rotateAngle, width, height);
	}

	public ImageInfo(long id, int rotateAngle) {
		this(id, null, null, null, null, 0, 0, rotateAngle, 0, 0);
	}

	public ImageInfo(long id, String mimeType, String displayName, String filePath, String albumName, long fileSize,
			long fileDate, int rotateAngle) {
		this(id, mimeType, displayName, filePath, albumName, fileSize, fileDate, rotateAngle, 0, 0);
	}

	public ImageInfo(long id, String mimeType, String displayName, String filePath, String albumName, long fileSize,
			long fileDate, int rotateAngle, float width, float height) {
		setDetails(id, mimeType, displayName, filePath, albumName, fileSize, fileDate, rotateAngle, width, height);
	}

	public void setNameAndPath(String displayName, String filePath) {
		this.displayName = displayName;
		this.filePath = filePath;
	}

	/**
	 * Leaves albumName, fileSize, width and height as they were; like setDetails, it reformats
	 * dateString and clears dateSet.
	 */
	public void setBasicInfo(long id, String mimeType, String displayName, String filePath, long fileDate, int rotateAngle) {
		this.mediaId = id;
		this.mimeType = mimeType;
		this.filePath = filePath;
		this.displayName = displayName;
		this.dateModified = fileDate;
		this.dateString = DateUtils.format(new Date(fileDate));
		this.dateSet = false;
		this.rotation = rotateAngle;
	}

	/**
	 * Changes neither dateModified nor dateString.
	 */
	public void setFileInfo(String mimeType, String displayName, long fileSize, float width, float height) {
		this.mimeType = mimeType;
		this.displayName = displayName;
		this.fileSize = fileSize;
		this.width = width;
		this.height = height;
	}

	/**
	 * Date reads fileDate as milliseconds; the value is stored unchanged in dateModified and
	 * formatted through DateUtils into dateString, and dateSet is cleared on every call.
	 */
	public void setDetails(long id, String mimeType, String displayName, String filePath, String albumName,
			long fileSize, long fileDate, int rotateAngle, float width, float height) {
		this.mediaId = id;
		this.mimeType = mimeType;
		this.displayName = displayName;
		this.filePath = filePath;
		this.fileSize = fileSize;
		this.dateModified = fileDate;
		this.dateString = DateUtils.format(new Date(fileDate));
		this.dateSet = false;
		this.albumName = albumName;
		this.rotation = rotateAngle;
		this.width = width;
		this.height = height;
	}

}
