/*
 * Sleeps the current thread and, when woken early, sets its interrupt flag again so callers can
 * still see the interrupt.
 */
package com.torrorex.photo.cleaner.util;

public class ThreadUtils {
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
