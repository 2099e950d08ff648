/*
 * Extends BaseDownloadTask so a downloaded zip is unpacked into the template directory before the
 * base class's own post-download handling runs.
 */
package com.torrorex.musicalbum.ui.template;

import android.app.Activity;

import com.torrorex.musicalbum.storage.AlbumStorage;
import com.torrorex.photo.collage.util.ZipUtil;
import com.torrorex.photo.httplibrary.download.BaseDownloadTask;
import com.torrorex.photo.httplibrary.download.DownloadTask;

public class ZipDownloadTask extends BaseDownloadTask {
    @Override
    public void startDownload(Activity activity, DownloadListener listener, int uid, String urlDown, String destPath) {
        super.startDownload(activity, listener, uid, urlDown, destPath);
    }

    /**
     * 解压
     */
    @Override
    protected void unzipAlbum(int uid, String destPath) {
        try {
            Activity activity = activityRef.get();
            // With no activity the unpacking is skipped, but super.unzipAlbum still runs.
            if (null != activity) {
                ZipUtil.unzip(destPath, AlbumStorage.getTempletDir(activity), uid, true);
            }
            // This is reached only if unzip did not throw; any exception skips it and reports
            // ERROR_CODE_FILE_OPTION through onError.
            super.unzipAlbum(uid, destPath);
        } catch (Exception e) {
            e.printStackTrace();
            onError(uid, DownloadTask.DownloadError.ERROR_CODE_FILE_OPTION);
        }
    }

}
