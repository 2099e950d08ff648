package com.torrorex.photo.cleaner.config;

/** JPEG qualities of the cleaner's recompression. */
public class Constants {
    /** Quality the slim task writes the photo back at. */
    public static final int SLIM_COMPRESS = 80;
    /** Quality of the guide's preview. */
    public static final int PREVIEW_COMPRESS = 80;
    /** Second, stronger pass when the preview is still 800 KB or more. */
    public static final int PREVIEW_COMPRESS_STRONG = 60;
}
