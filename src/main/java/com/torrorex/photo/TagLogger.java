/*
 * Wraps android.util.Log.d with a fixed tag and two optional labels, writing only while its
 * enabled flag is true.
 */
package com.torrorex.photo;

import android.util.Log;

/**
 * 带有分类标签的统一日志调试工具
 *
 */
public class TagLogger {


    private final static String DEFAULT_TAG = "photo_problem";
    private boolean enabled = false;
    private String tag;
    private String primaryLabel;
    private String secondaryLabel;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public TagLogger() {
        this.tag = DEFAULT_TAG;
    }

    /**
     * Setters return this so label calls can be chained.
     */
    public TagLogger setPrimaryLabel(String l) {
        primaryLabel = l;
        return this;
    }

    public TagLogger setSecondaryLabel(String l) {
        secondaryLabel = l;
        return this;
    }

    public void logBlank() {
        log("");
    }

    public void log(String msg) {
        if (enabled) {

            // Null labels are left out: labels "scan" and "big" with message "done" give
            // "[scan]==><big> done".
            Log.d(tag, ""
                    + (primaryLabel == null ? "" : "[" + primaryLabel + "]")
                    + (secondaryLabel == null ? "" : "==><" + secondaryLabel + ">")
                    + " "
                    + msg);
        }
    }
}
