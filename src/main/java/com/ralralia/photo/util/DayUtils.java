/*
 * Both checks compare a date's epoch milliseconds against today's local midnight from
 * getStartOfToday, using fixed 24-hour day lengths.
 */
package com.ralralia.photo.util;

import java.util.Date;

/**
 * Date checks relative to the start of today (00:00).
 */
public class DayUtils {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, computed in int arithmetic, which fits before widening to
     * long.
     */
    public static long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    public static long getStartOfToday() {
        Date date = new Date();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);

        return date.getTime();
    }

    public static boolean isToday(Date date) {
        try {
            long a = getStartOfToday();
            long b = date.getTime();
            // Both bounds are strict, so an instant exactly at the computed start is not today; a
            // null date throws inside the try and ends as false.
            if (a < b && b < (a + ONE_DAY_MILLIS))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isWithinLastWeek(Date date) {
        try {
            long a = getStartOfToday();
            long b = date.getTime();
            // The lower bound is six days before today's start, so the window spans today plus the
            // six previous days.
            if (a - ONE_DAY_MILLIS * 6 < b && b < (a + ONE_DAY_MILLIS))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
