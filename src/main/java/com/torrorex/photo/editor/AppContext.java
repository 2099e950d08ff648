/*
 * Plain public statics shared across the editor, null until assigned. textFilter is a regex
 * character class matching backslash, slash, colon, asterisk, question mark, double quote, angle
 * brackets, pipe, carriage return, newline and tab.
 */
package com.torrorex.photo.editor;

import android.app.Application;
import android.content.Context;

/**
 * Process-wide handles for the editor code: the application, its context (PreferenceUtils reads
 * its preference files through it) and the pattern of characters that typed titles may not hold.
 * The Application class sets application and appContext when the process starts.
 */
public class AppContext {
    public static Application application;
    public static Context appContext;
    /**
     * Characters stripped from typed titles and file-like names (StringUtils.filter/isLegal).
     */
    public static String textFilter = "[\\\\/:*?\"<>|\\r\\n\\t]";
}
