/*
 * Shows the gallery's albums in one grid and, once one is tapped, its media in a second grid,
 * switching which grid is visible instead of opening a new screen. Both lists are read through
 * MediaHelper on worker threads and swapped in on the main thread through the base handler.
 * PhotoGridAdapter reports ticks and taps back through SelectionListener. The header's right
 * button appears with a count once anything is ticked, and hideSelected moves the ticked files
 * through FileDeleter.hideItem on a worker thread before closing with RESULT_OK.
 */
package com.torrorex.photo.privacylib.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.adapter.PhotoGridAdapter;
import com.torrorex.photo.privacylib.listener.SelectionListener;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's albums, then an album's photos, to pick from. For the vault (privacy_type 0, or
 * 1 for the decoy vault) the ticked photos are hidden into the album the vault had open
 * (privacy_folder_path) or into a vault album named like their gallery folder. From the sticker
 * guide (privacy_type 5) a tap on one photo opens it in the decorate screen.
 */
public class MediaActivity extends BaseActivity implements View.OnClickListener, SelectionListener {
    public static final int TYPE_STICKER = 5;

    private View rootLayout;
    private LinearLayout headerLayout;
    private ButtonIcon backButton;
    private TextView titleText;
    private TextView rightText;
    private GridView albumGrid;
    private GridView photoGrid;
    private TextView emptyText;

    private int privacyType;
    private String folderPath;
    /**
     * Both lists are only changed on the main thread, and the grids' adapters read them directly.
     */
    final List<Album> albums = new ArrayList<>();
    final List<MediaItem> photos = new ArrayList<>();
    private PhotoGridAdapter photoAdapter;
    /**
     * The album whose photos are showing, or null while the album grid shows; targetFolder names
     * the new vault album after it.
     */
    private Album currentAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        // privacy_folder_path is optional; when it is missing, targetFolder builds a path instead.
        privacyType = getIntent().getIntExtra("privacy_type", 0);
        folderPath = getIntent().getStringExtra("privacy_folder_path");

        rootLayout = findViewById(R.id.layout_root);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        albumGrid = (GridView) findViewById(R.id.gv_folder);
        photoGrid = (GridView) findViewById(R.id.gv_privacy);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        titleText.setText(R.string.txt_all_pictures);

        backButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        albumGrid.setAdapter(new AlbumAdapter());
        albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openAlbum(albums.get(position));
            }
        });
        // In sticker mode the adapter is built without select mode, and isSelectable also refuses
        // every position.
        photoAdapter = new PhotoGridAdapter(context, photos, null, privacyType == TYPE_STICKER ? 32 : 8);
        photoAdapter.selectMode = privacyType != TYPE_STICKER;
        photoAdapter.setListener(this);
        photoGrid.setAdapter(photoAdapter);
        loadAlbums();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColors(context, titleText, rightText, emptyText);
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }

    private void loadAlbums() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null result counts as no albums; the display names are replaced through
                // getDisplayBucketName on the main thread, after the list is filled.
                final List<Album> found = MediaHelper.queryAlbums(context, false);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        albums.clear();
                        if (found != null) {
                            albums.addAll(found);
                        }
                        for (Album album : albums) {
                            album.name = MediaHelper.getDisplayBucketName(context, album.name);
                        }
                        ((BaseAdapter) albumGrid.getAdapter()).notifyDataSetChanged();
                        emptyText.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }).start();
    }

    void openAlbum(final Album album) {
        // currentAlbum and the title change at once, before the media arrive, so targetFolder
        // already sees the new album.
        currentAlbum = album;
        titleText.setText(album.name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaItem> found = MediaHelper.queryMediaByBucket(context, album.bucketId, false);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        photos.clear();
                        if (found != null) {
                            photos.addAll(found);
                        }
                        photoAdapter.notifyDataSetChanged();
                        albumGrid.setVisibility(View.GONE);
                        photoGrid.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
                        // Called directly so the hide button's count matches the fresh list, since
                        // no tick has happened yet.
                        onSelectionChanged(false);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.tv_right) {
            hideSelected();
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the photo grid returns to the album grid and forgets the album and its photos;
        // only back on the album grid closes the screen.
        if (photoGrid.getVisibility() == View.VISIBLE) {
            currentAlbum = null;
            photos.clear();
            photoGrid.setVisibility(View.GONE);
            albumGrid.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
            titleText.setText(R.string.txt_all_pictures);
            emptyText.setVisibility(albums.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(int position, View view, MediaItem item) {
        // Only sticker mode acts on a tap: the one photo's path goes to the decorate screen, which
        // is named by a class string, and this picker closes.
        if (privacyType == TYPE_STICKER) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(item.path);
            Intent intent = new Intent();
            intent.setClassName(context, "com.torrorex.photo.decorate.ui.activity.DecorateActivity");
            intent.putExtra("decorate_type", 2);
            intent.putStringArrayListExtra("select_picture_path", paths);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean isSelectable(int position) {
        return privacyType != TYPE_STICKER;
    }

    @Override
    public void onSelectionChanged(boolean bySelectAll) {
        int count = countSelected();
        // The button shows only with at least one tick, and its label carries the count; e.g.
        // three ticked photos put 3 into txt_hide_selected.
        rightText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        rightText.setText(getString(R.string.txt_hide_selected, count));
    }

    private int countSelected() {
        int count = 0;
        for (MediaItem item : photos) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }

    /** The vault album the picked photos go to. */
    private String targetFolder() {
        // A folder passed in by the vault wins; otherwise the path is built under the real root
        // or, for privacy_type 1, under the decoy root.
        if (!TextUtils.isEmpty(folderPath)) {
            return folderPath;
        }
        // ensurePaths runs before rootPath or getDecoyPath is read.
        FileDeleter.ensurePaths(context);
        String root = privacyType == 1 ? FileDeleter.getDecoyPath() : FileDeleter.rootPath;
        // With no album name the folder is called Hide; a single leading dot is dropped, so
        // ".thumbs" becomes "thumbs" and "..x" becomes ".x".
        String name = currentAlbum != null && !TextUtils.isEmpty(currentAlbum.name) ? currentAlbum.name : "Hide";
        return new File(root, name.startsWith(".") ? name.substring(1) : name).getAbsolutePath();
    }

    /** Hides the ticked photos into the vault, then returns to it. */
    void hideSelected() {
        // The ticked items are copied out on the main thread, so the worker never iterates the
        // live photos list.
        final List<MediaItem> selected = new ArrayList<>();
        for (MediaItem item : photos) {
            if (item.selected) {
                selected.add(item);
            }
        }
        // Nothing ticked means no dialog and no work.
        if (selected.isEmpty()) {
            return;
        }
        final String folder = targetFolder();
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(getString(R.string.txt_loading));
        // The dialog cannot be cancelled, so the screen stays until every file has been handled.
        progress.setCancelable(false);
        progress.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (MediaItem item : selected) {
                    FileDeleter.hideItem(context, item, folder);
                }
                // Set so the vault's lists reload; RESULT_OK and finish come only after every
                // hideItem call has returned.
                AppConfig.dataChanged = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }).start();
    }

    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row the grid passes back is reused; only a missing row is inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_privacy_folder, parent, false);
            }
            Album album = albums.get(position);
            ((TextView) convertView.findViewById(R.id.item_tv_privacy_catalog)).setText(album.name);
            ((TextView) convertView.findViewById(R.id.item_tv_privacy_num)).setText(String.valueOf(album.count));
            ImageView cover = (ImageView) convertView.findViewById(R.id.item_iv_pic);
            // The cover is loaded only when the album has a cover path, as a file URI through the
            // shared loader with the grid options.
            if (album.coverPath != null) {
                ImageLoaderHelper.getLoader(context).displayImage(ImageDownloader.Scheme.FILE.wrap(album.coverPath),
                        cover, ImageLoaderHelper.gridOptions());
            }
            return convertView;
        }
    }
}
