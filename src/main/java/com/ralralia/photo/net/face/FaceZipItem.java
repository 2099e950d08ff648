/*
 * A mutable bean. The face requests fill the id and both URLs, while the download state is left
 * for the device side to set.
 */
package com.ralralia.photo.net.face;

/**
 * One downloadable face pack: its id (a number), thumbnail and zip URLs, and, on the device,
 * whether it is downloaded and how far (percent).
 */
public class FaceZipItem {
    private String id;
    private String thumbUrl;
    private String zipUrl;
    /**
     * Starts as false. Neither face request sets it.
     */
    private boolean downloaded;
    /**
     * Percent, 0 to 100 as the class comment gives it, starting at 0.
     */
    private long progress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
