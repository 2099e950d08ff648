/*
 * Extracts zip entries to disk with ZipInputStream, and both public unzip methods go through one
 * private method. That method can prefix entry names with a folder, checks that each target stays
 * inside destDir, creates parent folders and copies each entry's bytes. The zip is deleted only
 * after every entry was written.
 */
package com.torrorex.photo.collage.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks downloaded and bundled zips.
 */
public class ZipUtil {

    /**
     * Unpacks zipPath into destDir, keeping the entries' folders; the zip is deleted afterwards
     * when deleteZip is set. False on any read or write failure.
     */
    public static boolean unzip(String zipPath, String destDir, boolean deleteZip) {
        return unzip(zipPath, destDir, null, deleteZip);
    }

    /**
     * Unpacks a downloaded item into destDir/id/: entries already inside a folder named id keep
     * their place, others are put in it.
     */
    public static boolean unzip(String zipPath, String destDir, int id, boolean deleteZip) {
        return unzip(zipPath, destDir, String.valueOf(id), deleteZip);
    }

    private static boolean unzip(String zipPath, String destDir, String folder, boolean deleteZip) {
        boolean ok = false;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                // Example with id 7: "a.png" becomes "7/a.png" and "7/a.png" stays. "7x/a.png"
                // becomes "7/7x/a.png", because only an exact "7/" prefix counts.
                if (folder != null && !name.startsWith(folder + "/")) {
                    name = folder + "/" + name;
                }
                File out = new File(destDir, name);
                String base = new File(destDir).getCanonicalPath();
                String target = out.getCanonicalPath();
                // Canonical paths resolve "..", so an entry such as "../x" is refused. The
                // exception ends the loop and the method returns false, while files already
                // written remain.
                if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside destination: " + name);
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(in, os, buffer);
                }
            }
            // Reached only when every entry was written. Any IOException skips it, so the zip
            // stays in place.
            ok = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (ok && deleteZip) {
            new File(zipPath).delete();
        }
        return ok;
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // ZipInputStream.read returns -1 at the end of the current entry, so each call copies
        // exactly one entry. The buffer is reused across entries.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
