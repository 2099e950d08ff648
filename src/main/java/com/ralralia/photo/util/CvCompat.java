/*
 * Returns the inverse of ImageCvProcess.isAvailable, read at each call.
 */
package com.ralralia.photo.util;

import com.torrorex.photo.image.ImageCvProcess;

/**
 * Whether the OpenCV variants of the filters must not be used: true while they are not available.
 */
public class CvCompat {
    public static boolean isCvDisabled() {
        return !ImageCvProcess.isAvailable;
    }
}
