/*
 * Plain mutable data for one template, filled either from its JSON or from a server listing.
 * source decides whether bgPath, thumbPath and the cells' paths are read as assets or files.
 */
package com.torrorex.photo.mirror.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One collage, picture-in-picture or mirror template: its picture (bgPath, drawn over the cells),
 * its thumbnail and its cells (grids), as TemplateLoader reads them from a template's JSON, or as
 * the server lists it (thumbUrl, downloadUrl).
 */
public class Template {
    public int id;
    public String name;
    /**
     * 1 simple, 2 creative, 3 picture-in-picture, 4 mirror.
     */
    public int type;
    public String bgPath;
    public String thumbPath;
    /**
     * Starts empty rather than null, so cells can be added straight away.
     */
    public List<GridInfo> grids = new ArrayList<>();
    public long downloadTime;
    public int orientation;
    /**
     * 100 bundled with the app (paths are asset paths), 101 downloaded (paths are files).
     */
    public int source;
    public boolean downloaded;
    public String thumbUrl;
    public String downloadUrl;
    /**
     * Set and read only through its accessors.
     */
    private String dirPath;

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }
}
