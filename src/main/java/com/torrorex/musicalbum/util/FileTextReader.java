/*
 * Reads a file whole into memory and decodes it with the named charset. An unknown charset name
 * throws UnsupportedEncodingException, which is an IOException.
 */
package com.torrorex.musicalbum.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Reads a whole text file. */
public class FileTextReader {
    public static String readText(File file, String charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
