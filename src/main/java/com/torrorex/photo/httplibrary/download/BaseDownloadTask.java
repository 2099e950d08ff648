/*
 * Sends DownloadTask's completion through unzipAlbum, so a subclass can unpack the file before the
 * listener hears of success.
 */
package com.torrorex.photo.httplibrary.download;

/**
 * A download whose file is unpacked before success is reported: subclasses unpack in unzipAlbum
 * and then call super.unzipAlbum, or report onError.
 */
public class BaseDownloadTask extends DownloadTask {

    @Override
    protected void onDownloaded(int uid, String destPath) {
        unzipAlbum(uid, destPath);
    }

    /**
     * Runs on the download thread; here it reports the download as done.
     */
    protected void unzipAlbum(int uid, String destPath) {
        // Calls DownloadTask.onDownloaded directly, since this class's own override would loop
        // back into unzipAlbum.
        super.onDownloaded(uid, destPath);
    }

}
