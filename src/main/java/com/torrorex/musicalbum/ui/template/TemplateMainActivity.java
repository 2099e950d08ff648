/*
 * Builds the list in a fixed order. The downloader comes first, because markDownloaded and the
 * adapter both use it. Cached rows are attached next, and only then is the fresh list requested.
 * Every list, cached or fresh, passes through markDownloaded before the adapter gets it. Download
 * progress, success and errors are relayed by id to TemplateAdapter, which owns the per-row state.
 */
package com.torrorex.musicalbum.ui.template;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.torrorex.musicalbum.R;
import com.torrorex.musicalbum.model.MusicList;
import com.torrorex.photo.httplibrary.download.BaseDownloadTask;
import com.torrorex.photo.httplibrary.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The music album's template list. The menu opens it (id 16). It shows the cached list at once,
 * asks the server for the current one, and downloads a template when its row is tapped; the
 * adapter then opens AlbumEditPlayActivity. Network and download callbacks come on okhttp's
 * threads and are moved to the UI thread here.
 */
public class TemplateMainActivity extends Activity implements BaseDownloadTask.DownloadListener, TemplateDownloader.LoadListener {

    private TemplateDownloader downloader;
    private TemplateAdapter adapter;
    /**
     * Shown when a loaded list is empty, or when a load fails with nothing on screen.
     */
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_template);
        ListView listView = (ListView) findViewById(R.id.album_template_list);
        emptyView = findViewById(R.id.album_template_empty);

        downloader = new TemplateDownloader(this);
        List<MusicList.MusicEntry> albums = new AlbumCache(this).load();
        // With no cache yet, or an unreadable one, the screen starts from an empty list rather
        // than null, so the adapter always holds a list.
        if (albums == null) {
            albums = new ArrayList<MusicList.MusicEntry>();
        }
        markDownloaded(albums);
        adapter = new TemplateAdapter(this, downloader, albums);
        listView.setAdapter(adapter);
        // Requested after the adapter is attached, so onLoaded can replace the cached rows through
        // setAlbums.
        downloader.load(this, this);
    }

    /** Templates already unpacked in the templet folder open without a new download. */
    private void markDownloaded(List<MusicList.MusicEntry> albums) {
        for (MusicList.MusicEntry item : albums) {
            // Entries whose name is found downloaded get duration set to 2; the others keep
            // whatever value they came with.
            if (downloader.isDownloaded(this, item.name)) {
                item.duration = 2;
            }
        }
    }

    public TemplateAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onLoaded(int type, final List<MusicList.MusicEntry> items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list from the loader counts as empty, which clears the rows and shows the
                // empty view.
                List<MusicList.MusicEntry> albums = items != null ? items : new ArrayList<MusicList.MusicEntry>();
                markDownloaded(albums);
                adapter.setAlbums(albums);
                emptyView.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onLoadFailed(int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed refresh keeps any cached rows; the empty view appears only when nothing
                // is listed.
                if (adapter.getCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDownloadComplete(final int id, final String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.onDownloadSuccess(id, path);
            }
        });
    }

    @Override
    public void onProgress(final int id, final long current, final long total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter takes total before current, the reverse of the listener's order.
                adapter.updateProgress(id, total, current);
            }
        });
    }

    @Override
    public void onDownloadError(final int id, final DownloadTask.DownloadError error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.onDownloadError(id, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the downloader when the screen goes away; runnables already posted to the UI
        // thread still run.
        downloader.cancel();
    }
}
