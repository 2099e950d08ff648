/*
 * Plain serializable data holder; the fixed serialVersionUID keeps serialized copies readable as
 * long as the fields stay compatible.
 */
package com.torrorex.wallpaperclient.model;

import java.io.Serializable;

/**
 * One theme of a category: label = the theme's id, title, url = the category's id, thumbUrl =
 * its picture.
 */
public class ThemeCate implements Serializable {
    private static final long serialVersionUID = 7710552940981330641L;

    public String label;
    public String title;
    public String url;
    public String thumbUrl;
}
