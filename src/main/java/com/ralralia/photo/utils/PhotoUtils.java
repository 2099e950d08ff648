package com.ralralia.photo.utils;

import java.util.Locale;

/**
 * Locale checks that pick between the Chinese and the international services.
 */
public class PhotoUtils {

    /** True when the device language is Chinese. */
    public static boolean isChineseLocale() {
        return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage());
    }

    /** The app's own feedback form serves Chinese users; others get the feedback launcher. */
    public static boolean useBuiltInFeedback() {
        return isChineseLocale();
    }
}
