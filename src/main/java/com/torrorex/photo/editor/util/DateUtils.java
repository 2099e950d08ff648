/*
 * Reads a photo's EXIF DateTime tag and parses it into a Date, turning any read or parse failure
 * into null.
 */
package com.torrorex.photo.editor.util;

import android.media.ExifInterface;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * When a photo was taken, as its EXIF data says.
 */
public class DateUtils {
    /**
     * The EXIF DateTime of the picture at path; null when the file has none or cannot be read.
     */
    public static Date parse(String path) {
        try {
            String value = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME);
            if (value == null) {
                return null;
            }
            // EXIF writes the date with colons, as the pattern expects. Locale.US keeps parsing
            // independent of the device language, and the value is read in the device's default
            // time zone because the tag carries none.
            return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(value);
        } catch (IOException | ParseException e) {
            return null;
        }
    }
}
