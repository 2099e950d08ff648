/*
 * Plain holder that PasswordStore fills and saves; hasPassword is its only logic.
 */
package com.torrorex.photo.privacylib.model;

/**
 * The vault's PIN and its options: a fake PIN (opens an empty decoy vault), a security question
 * with its answer (to reset a forgotten PIN), and whether wrong tries take an intruder photo.
 */
public class PasswordInfo {
    public String password;
    public String fakePassword;
    /** Index into the question list, or -1 when no question is set. */
    public int question = -1;
    public String answer;
    public boolean invade;

    public boolean hasPassword() {
        // Null and empty both count as no PIN set.
        return password != null && !password.isEmpty();
    }
}
