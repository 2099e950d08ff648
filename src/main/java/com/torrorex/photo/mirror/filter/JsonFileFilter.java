/*
 * Accepts regular files whose name ends in lowercase ".json"; directories and ".JSON" names are
 * rejected.
 */
package com.torrorex.photo.mirror.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Files whose name ends in ".json".
 */
public class JsonFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
