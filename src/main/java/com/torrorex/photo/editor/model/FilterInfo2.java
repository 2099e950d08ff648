/*
 * Plain holder for one fast filter entry; every field is public and set directly after
 * construction.
 */
package com.torrorex.photo.editor.model;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One fast filter: its id and name, the GPUImage filter that renders it, a status (0 = a gap in the
 * list) and a type (2 = shown by the thumbnail file at path instead of a rendered preview).
 */
public class FilterInfo2 {
    public int id;
    public String name;
    /**
     * Starts at 1, so a new entry counts as a real filter until a caller sets 0 to mark a gap.
     */
    public int status = 1;
    public int type;
    public String path;
    public GPUImageFilter filter;

    public FilterInfo2(int id, String name, GPUImageFilter filter) {
        this.id = id;
        this.name = name;
        this.filter = filter;
    }

    public int getType() {
        return type;
    }
}
