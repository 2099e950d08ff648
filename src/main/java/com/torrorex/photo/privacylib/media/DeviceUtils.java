/*
 * Reads the storage roots that FileDeleter holds; the answer stays false while they are unset,
 * because a null list counts as no second storage.
 */
package com.torrorex.photo.privacylib.media;

import java.util.List;

/**
 * Facts about the device's storage.
 */
public class DeviceUtils {
    /** True when the device has a second (removable) storage besides the primary one. */
    public static boolean hasExternalSdcard() {
        List<String> paths = FileDeleter.storagePaths;
        return paths != null && paths.size() > 1;
    }
}
