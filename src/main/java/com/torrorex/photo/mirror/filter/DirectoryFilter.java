/*
 * FileFilter that accepts only directories; a path that does not exist is rejected.
 */
package com.torrorex.photo.mirror.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Folders only.
 */
public class DirectoryFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
