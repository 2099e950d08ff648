/*
 * Computes the vault folder from FileDeleter's target root, falling back to primary storage; init
 * must run before getRootPath, because storageRoot is null until then.
 */
package com.torrorex.photo.privacylib.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.torrorex.photo.privacylib.media.FileDeleter;

import java.io.File;

/**
 * Where the vault lives: its folder (FileDeleter.privateDirName) on the storage root the app
 * writes to (FileDeleter.targetPath, else the primary external storage).
 */
public class StoragePaths {
    private String storageRoot;

    /**
     * The context is not used.
     */
    public StoragePaths(Context context) {
    }

    public void init(Context context) {
        // The root is read only here, so a later change to FileDeleter.targetPath takes effect
        // only after another init.
        storageRoot = FileDeleter.targetPath;
        if (TextUtils.isEmpty(storageRoot)) {
            storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
    }

    public String getRootPath() {
        return new File(storageRoot, FileDeleter.privateDirName).getAbsolutePath();
    }
}
