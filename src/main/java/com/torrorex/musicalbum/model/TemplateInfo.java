/*
 * Serializable value holder for a template page and its grids, with public fields filled by the
 * loader. The edit screen reads name, type, folder, bgName and grids from it to build the JSON for
 * the player page.
 */
package com.torrorex.musicalbum.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page template of an album, read from template/config.json by AlbumLoader: its name, type,
 * folder, background pictures and the photo grids to fill.
 */
public class TemplateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String type;
    public String folder;
    public String bgName;
    public String defaultBgName;
    /**
     * Starts true unless the loader changes it.
     */
    public boolean valid = true;
    /**
     * May be null; the edit screen skips pages whose grids are null.
     */
    public List<GridInfo> grids;

    public String getName() {
        return name;
    }

    /** A photo cell of the template, in the template picture's pixels; maskPath may be null. */
    public static class GridInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public int left;
        public int top;
        public int right;
        public int bottom;
        public String maskPath;
    }
}
