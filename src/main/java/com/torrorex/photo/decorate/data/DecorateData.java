/*
 * Plain data holder for one strip frame; sourceType tells whether path is read as a file or as an
 * asset path.
 */
package com.torrorex.photo.decorate.data;

/**
 * One frame of the frame strip: its id, the path of its picture and where that path points.
 */
public class DecorateData {
    /**
     * A downloaded frame: path is a file.
     */
    public static final int SOURCE_DISK = 0;
    /**
     * A bundled frame: path is an asset path.
     */
    public static final int SOURCE_ASSET = 1;

    public int id;
    public String path;
    public int sourceType;
    /**
     * The frame's folder (downloaded frames), which a delete removes.
     */
    public String dirPath;

    /**
     * The fields keep their defaults until set: id 0, null paths and sourceType 0, which equals
     * SOURCE_DISK.
     */
    public DecorateData() {
    }

    /**
     * dirPath stays null here and is set separately.
     */
    public DecorateData(int id, String path, int sourceType) {
        this.id = id;
        this.path = path;
        this.sourceType = sourceType;
    }
}
