/*
 * Immutable description of one release, set once in the constructor and read only through getters.
 */
package com.ralralia.photo.model;

/**
 * A release offered by the update server.
 */
public class UpdateInfo {
    private int versionCode;
    private String versionName;
    private String description;
    private String url;

    public UpdateInfo(int versionCode, String versionName, String description, String url) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.description = description;
        this.url = url;
    }

    /**
     * The numeric version, the value to compare against the installed version.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    /** Where the new package is downloaded from. */
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The description is left out of the string; only the code, name and URL appear.
        return "UpdateInfo{versionCode=" + versionCode + ", versionName=" + versionName + ", url=" + url + "}";
    }
}
