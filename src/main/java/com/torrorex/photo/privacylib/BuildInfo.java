/*
 * Compile-time constants for this library build: application id, release build type, empty flavor,
 * debug off, and version code and name.
 */
package com.torrorex.photo.privacylib;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.torrorex.photo.privacylib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.4";
  public static final boolean DEBUG = false;
}
