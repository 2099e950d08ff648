/*
 * Holds fixed build constants for the app: identity, version and build flags, with debugging off
 * for this release build.
 */
package com.torrorex.musicalbum;

public final class AlbumConfig {
  public static final String PACKAGE_NAME = "com.torrorex.musicalbum";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.4";
  public static final boolean DEBUG = false;
}
