/*
 * Compile-time build settings: a debug switch turned off, package and channel names, and the
 * version code and name.
 */
package com.torrorex.photo;

public final class AppConfig {

    public final static boolean DEBUG_ENABLED = false;
    public final static String PACKAGE_NAME = "com.torrorex.photo";
    public final static String BUILD_TYPE = "release";
    public final static String CHANNEL_NAME = "google";
    public final static int VERSION_CODE = 68;
    public final static String VERSION_NAME = "6.8";

}
