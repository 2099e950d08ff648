/*
 * Reports the edition through a compile-time constant, so isProVersion always returns false in
 * this build.
 */
package com.ralralia.photo.utils;

/**
 * Which edition of the app this is. The pro edition is a separate build of the app; this one is
 * the standard edition, which fills the save screen's share slots with the device's own share
 * apps rather than WeChat.
 */
public class VersionUtils {
    private static final boolean PRO_VERSION = false;

    public static boolean isProVersion() {
        return PRO_VERSION;
    }
}
