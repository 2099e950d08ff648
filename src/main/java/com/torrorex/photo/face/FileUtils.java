/*
 * Resolves and creates a folder under the app's private files directory, and unpacks a zip from
 * the app's assets into a folder. FaceProcessor.init uses getFilesSubDir to find the attribute
 * model folder.
 */
package com.torrorex.photo.face;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    /**
     * 获取内部存储下的子目录，不存在则创建
     * @return 子目录路径，内部存储不可用时为null
     */
    public static String getFilesSubDir(Context context, String dir) {
        // Returns null only when the files directory still does not exist after mkdir; a failure
        // to create the subfolder itself is not reported.
        String devRoot = null;

        File extPath = context.getFilesDir(); // 应用内部存储目录
        if (!extPath.exists())
            extPath.mkdir();

        if (!extPath.exists())
            return devRoot;

        devRoot = extPath.getAbsolutePath();
        // A slash is added only when missing, so the result is the files path, one slash, then
        // dir.
        if (!devRoot.endsWith("/"))
            devRoot += "/";

        devRoot += dir;
        extPath = new File(devRoot);
        if (!extPath.exists())
            extPath.mkdir();
        return devRoot;
    }

    /**
     * 解压asset目录下的文件
     * @param context
     * @param zipFileString Asset下的文件名
     * @param outPathString 解压到的目录
     */
    public static boolean unzipAsset(Context context, String zipFileString, String outPathString) {
        try {
            InputStream inputStream = context.getAssets().open(zipFileString);
            ZipInputStream inZip = new ZipInputStream(inputStream);
            ZipEntry zipEntry;
            String szName;
            try {
                while ((zipEntry = inZip.getNextEntry()) != null) {
                    szName = zipEntry.getName();
                    if (zipEntry.isDirectory()) {
                        // Directory entry names end in a slash, which is dropped before the folder
                        // is created.
                        szName = szName.substring(0, szName.length() - 1);
                        File folder = new File(outPathString + File.separator + szName);
                        if (!folder.exists()) {
                            if (!folder.mkdirs()) {
                                return false;
                            }

                        }

                    } else {
                        File file = new File(outPathString + File.separator + szName);
                        // Files that already exist are skipped rather than overwritten, so an
                        // earlier unpack is kept.
                        if (!file.exists()) {
                            File parent = file.getParentFile();
                            if (parent != null && !parent.exists())
                                parent.mkdirs();
                            if (file.createNewFile()) {
                                FileOutputStream out = new FileOutputStream(file);
                                int len;
                                byte[] buffer = new byte[1024];
                                // ZipInputStream.read returns -1 at the end of the current entry,
                                // so this loop copies just one file.
                                while ((len = inZip.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                    out.flush();
                                }

                                out.close();
                            } else {
                                // A file that cannot be created stops the whole unpack with false.
                                return false;
                            }
                        }
                    }
                }

                inZip.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        } catch (IOException e1) {
            // Reached when the asset cannot be opened.
            e1.printStackTrace();
            return false;
        }
    }
}
