/*
 * Serializable category entry with label, image URLs and a checked flag; the fixed
 * serialVersionUID keeps stored copies readable.
 */
package com.torrorex.wallpaperclient.model;

import java.io.Serializable;

public class WallpaperItem implements Serializable {
    private static final long serialVersionUID = 1445223930098905634L;

    public String label;
    public String thumbUrl;
    public String url;
    public boolean checked;
}
