/*
 * Plain serializable record whose server fields arrive filled, while the device-side fields start
 * at their defaults (null path, state 0, progress 0, unchecked) until the page screen sets them.
 */
package com.torrorex.wallpaperclient.model;

import java.io.Serializable;

/**
 * One wallpaper as the server lists it: key = its id (a number), id = the full picture's URL,
 * url = the thumbnail's URL, fileName = the picture's file name. localPath, state (0 not
 * downloaded, 1 downloading, 2 downloaded), progress (percent) and checked are filled on the
 * device.
 */
public class Wallpaper implements Serializable {
    private static final long serialVersionUID = 4093719364719452208L;

    public String id;
    public String key;
    public String fileName;
    public String url;
    public String localPath;
    public int state;
    public int progress;
    public boolean checked;
}
