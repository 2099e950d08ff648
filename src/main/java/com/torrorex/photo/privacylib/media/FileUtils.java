/*
 * Moves and copies files between vault, bin and gallery folders. moveFile tries a plain rename
 * first and falls back to a byte copy followed by deleting the source, so moves across storage
 * volumes still work. Failures are reported by returning false.
 */
package com.torrorex.photo.privacylib.media;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File moves and copies for the vault.
 */
public class FileUtils {
    /** True when the file can be created or replaced: its folder exists (or can be made) and is writable. */
    public static boolean isWritable(File file) {
        File parent = file.getParentFile();
        if (parent == null) {
            return false;
        }
        if (!parent.exists()) {
            // mkdirs is tried but its result is ignored; the directory checks below decide the
            // answer.
            parent.mkdirs();
        }
        return parent.isDirectory() && parent.canWrite();
    }

    /**
     * Renames from to to, making to's folder first when makeDirs is set. Falls back to copy and
     * delete when the rename fails (another storage).
     */
    public static boolean renameFile(Context context, File from, File to, boolean makeDirs) {
        if (from == null || to == null || !from.exists()) {
            return false;
        }
        if (makeDirs && to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        if (from.renameTo(to)) {
            return true;
        }
        // Once the copy succeeds, true is returned whatever the source delete returns.
        if (copyFile(context, from, to)) {
            from.delete();
            return true;
        }
        return false;
    }

    public static boolean moveFile(Context context, File from, File to) {
        return renameFile(context, from, to, true);
    }

    public static boolean copyFile(Context context, File from, File to) {
        if (from == null || to == null || !from.isFile()) {
            return false;
        }
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.flush();
            // The copy takes the source's modification time, which the listings sort by and
            // restoreFromTrash reads back as the item's time.
            to.setLastModified(from.lastModified());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is deleted so that no truncated file is left at the target.
            to.delete();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
