package com.torrorex.photo.privacylib;

/**
 * State the vault's screens share while the app runs.
 */
public class AppConfig {
    /** Set when the user has proved, in PwdResetActivity, that the private albums are theirs. */
    public static boolean resetPassed = false;
}
