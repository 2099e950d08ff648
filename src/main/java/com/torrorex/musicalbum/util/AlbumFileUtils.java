/*
 * Recursive file helpers: reading back one Java-serialized object, and copying or deleting a whole
 * folder tree by walking it depth first. copyDir and deleteDir call themselves once per child, so
 * the depth of the tree sets the recursion depth.
 */
package com.torrorex.musicalbum.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;

/** File helpers of the music album: Java-serialized objects and folder copies. */
public class AlbumFileUtils {

    /** The object serialized in path, or null when the file is missing or unreadable. */
    public static Object readObject(Context context, String path) {
        // The context is not used. A missing path or a directory gives null before any stream is
        // opened.
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Any failure, including an unknown class or a corrupt stream, is printed and returned
            // as null, so a null result can't tell a missing file from a broken one.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies the folder src with everything in it to dest. */
    public static void copyDir(Context context, String src, String dest) throws IOException {
        File from = new File(src);
        File to = new File(dest);
        if (from.isDirectory()) {
            to.mkdirs();
            // list() gives null for a folder that can't be read; the folder is then created at
            // dest but left empty.
            String[] names = from.list();
            if (names != null) {
                for (String name : names) {
                    // Each child keeps its name under dest: src/a/b.mp3 goes to dest/a/b.mp3.
                    copyDir(context, new File(from, name).getPath(), new File(to, name).getPath());
                }
            }
        } else {
            // Parent folders are made first, so a file copies even when dest's folders don't exist
            // yet; an existing file at dest is overwritten.
            to.getParentFile().mkdirs();
            // A missing src throws here. An IOException ends the whole copy and leaves whatever
            // was already copied in place.
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
        }
    }

    /** Deletes a file or a folder with everything in it. */
    public static void deleteDir(File file) {
        // listFiles() is null for a plain file, so a file is simply deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Runs after the children are gone, because a folder deletes only when empty; a failed
        // delete is ignored.
        file.delete();
    }
}
