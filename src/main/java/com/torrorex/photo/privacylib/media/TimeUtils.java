/*
 * Timestamp helpers: isValidTime accepts a window from MIN_TIME up to one day past now, and
 * correctTime hands only positive values on to MediaHelper.normalizeTimestamp.
 */
package com.torrorex.photo.privacylib.media;

/**
 * Checks and repairs media timestamps in milliseconds.
 */
public class TimeUtils {
    /** 2000-01-01 in milliseconds: anything earlier is taken as a broken value. */
    private static final long MIN_TIME = 946684800000L;

    /** True for a time after 2000 and not more than a day in the future. */
    public static boolean isValidTime(long time) {
        // The day of slack (86400000 ms) lets a time a little ahead of this device's clock still
        // pass.
        return time >= MIN_TIME && time <= System.currentTimeMillis() + 86400000L;
    }

    /** Scales a timestamp given in seconds or microseconds to milliseconds; 0 stays 0. */
    public static long correctTime(long time) {
        // Zero and negative inputs return 0 without reaching the normalizer.
        if (time <= 0) {
            return 0;
        }
        return MediaHelper.normalizeTimestamp(time);
    }
}
