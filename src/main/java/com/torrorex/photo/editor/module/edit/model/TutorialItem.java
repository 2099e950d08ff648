/*
 * Bean filled through its setters, with every field null or 0 until set; ReportResultRunnable
 * starts one download per item from getCroppedUrl.
 */
package com.torrorex.photo.editor.module.edit.model;

/**
 * One tutorial of the server's "tutorials" list: its id and the URLs of its cropped (list) and
 * original pictures.
 */
public class TutorialItem {
    private int id;
    private String croppedUrl;
    private String originalUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCroppedUrl() {
        return croppedUrl;
    }

    public void setCroppedUrl(String croppedUrl) {
        this.croppedUrl = croppedUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
