/*
 * Ensures the bundled template configuration, shipped in the assets as mirror/config.zip, is
 * unpacked on storage before templates are read. prepare decides from the template directory's
 * state and a saved status flag whether a copy is needed. copyConfig clears the old config folder,
 * streams the zip out of the assets, unzips it into the zip's own directory and saves status 1 on
 * success. prepare is synchronized, so overlapping calls on the shared instance run one at a time.
 */
package com.torrorex.photo.mirror.template;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.collagewiz.util.SettingsUtils;
import com.torrorex.photo.collage.util.ZipUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ConfigLoader {
    public static ConfigLoader instance;
    private final String configZipPath = "mirror" + File.separator + "config.zip"; /* 配置文件指定位置 */

    public static ConfigLoader getInstance() {
        if (instance == null)
            instance = new ConfigLoader();
        return instance;
    }

    /**
     * Returns true when no copy is needed or the copy succeeded, and false when copyConfig fails.
     */
    public synchronized boolean prepare(Context context) {
        boolean res = true;
        String dirPath = PathUtils.getTemplateDir(context);
        boolean needCopy = false;
        if (TextUtils.isEmpty(dirPath)) {
            needCopy = true;
        } else {
            File configDir = new File(dirPath);
            if (!configDir.exists() || !configDir.isDirectory()
                    || configDir.list().length <= 0) {
                needCopy = true;
            } else {
                // 目录非空且已标记拷贝完成时无需重新拷贝
                int copyConfigStatus = SettingsUtils.getCopyConfigStatus(context);
                // copyConfig saves 1 after a successful unzip; any other stored value makes a
                // non-empty directory be copied again.
                if (copyConfigStatus == 1) {
                    needCopy = false;
                } else {
                    needCopy = true;
                }
            }
        }
        if (needCopy) {
            res = copyConfig(context);
        }
        return res;
    }

    private boolean copyConfig(Context context) {
        String zipPath = PathUtils.getConfigZipPath(context);
        if (!TextUtils.isEmpty(zipPath)) {
            boolean res = false;
            File zipFile = new File(zipPath);
            if (zipFile.exists()) {
                zipFile.delete();
            }
            // 删除以前的配置文件夹
            File oldConfigDir = new File(zipFile.getParentFile(), "/config");
            deleteDir(oldConfigDir);

            AssetManager am = context.getAssets();
            try {
                InputStream is = am.open(configZipPath);
                BufferedInputStream bis = new BufferedInputStream(is);
                FileOutputStream fos = new FileOutputStream(zipPath);
                byte buffer[] = new byte[1024];
                int len;
                while ((len = bis.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                is.close();
                bis.close();
                fos.close();
                boolean unzipRes = ZipUtil.unzip(zipPath, zipFile.getParent(), true);
                // A failed unzip or any exception leaves the flag unchanged, so the next prepare
                // retries the copy.
                if (unzipRes) {
                    SettingsUtils.setCopyConfigStatus(context, 1);
                    res = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;
        }
        return false;
    }

    /**
     * Recursive; listFiles returns null for a missing path or a plain file, which ends the
     * recursion, and dir itself is kept.
     */
    private void deleteDir(File dir) {
        File files[] = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
                try {
                    file.delete();
                } catch (Exception e) {
                }
            } else {
                if (file.exists()) {
                    deleteDir(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
