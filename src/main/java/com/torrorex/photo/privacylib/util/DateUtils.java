/*
 * Formats and parses day stamps; each call makes a new SimpleDateFormat, because one instance must
 * not be shared across threads.
 */
package com.torrorex.photo.privacylib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day stamps in the form yyyy.M.d.
 */
public class DateUtils {

    public static final String DAY_FORMAT = "yyyy.M.d";

    public static String format(Date date) {
        // Locale.US keeps the digits Western whatever the device language; M and d have no
        // padding, so month 3, day 5 prints as .3.5, not .03.05.
        return new SimpleDateFormat(DAY_FORMAT, Locale.US).format(date);
    }

    /** The date the text gives in the format, or null when it does not parse. */
    public static Date parse(String format, String text) {
        // Null text and unparsable text both give null; text with trailing characters can still
        // parse, since SimpleDateFormat.parse stops where the pattern ends.
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
