/*
 * Drives the gallery as a three-state machine (album set, album, photo) held in state. One grid or
 * the photo view is visible at a time, and ToolPanel is redrawn on every switch. Loading runs off
 * the main thread and comes back through handler, which drops stale results: album loads by a
 * generation counter, file loads by comparing their album with currentAlbum. Select mode keeps
 * grid positions in selected, valid only for the list on show, and getSelection turns them into
 * files for AlbumBottomControls. Bar callbacks arrive as numbered actions in onAction,
 * onToolClick, onSelectAll and selectMode.
 */
package com.ralralia.photo.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.media.MediaHelper;
import com.torrorex.photo.privacylib.model.Album;
import com.ralralia.myphoto.R;
import com.ralralia.photo.activity.GallerySelectActivity;
import com.ralralia.photo.activity.GallerySortActivity;
import com.ralralia.photo.activity.LikeActivity;
import com.ralralia.photo.activity.ShowOrHideActivity;
import com.ralralia.photo.controls.AlbumBottomControls;
import com.ralralia.photo.controls.PhotoControls;
import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.data.SelectionItem;
import com.ralralia.photo.gallery.GalleryScanner;
import com.ralralia.photo.gallery.GalleryScanner.GalleryItem;
import com.ralralia.photo.menu.SelectedItem;
import com.ralralia.photo.scan.MediaScanner;
import com.ralralia.photo.tag.TagStore;
import com.ralralia.photo.ui.BottomControls;
import com.ralralia.photo.ui.NewGridView;
import com.ralralia.photo.util.PrefUtils;
import com.ralralia.photo.util.RefreshUtil;
import com.ralralia.photo.utils.ShowHideSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * My album: the gallery of the device's photos. The menu opens it (id 23).
 * <p>
 * It shows the album set (the device's albums, in the order the user gave them, without the
 * albums set to hidden; or the tags), an album's photos, or one photo full size. The top bar is
 * ToolPanel, in the mode of what is on show; a long press or the bar's select entry starts select
 * mode, where AlbumBottomControls acts on the selected photos (on all photos of the selected
 * albums in the album set).
 */
public class GalleryActivity extends AbstractGalleryActivity implements BaseActionBar.ActionListener,
        BaseActionBar.ModeSelector, BottomControls.Host, BottomControls.Listener, PhotoControls.Listener {

    /**
     * Values of state. Each show method sets it and makes exactly one of the two grids or the
     * photo view visible.
     */
    static final int STATE_ALBUM_SET = 1;
    static final int STATE_ALBUM = 2;
    static final int STATE_PHOTO = 3;

    /**
     * Request codes for onActivityResult: the sort screen counts only when it returns RESULT_OK,
     * while the show-or-hide screen always triggers a reload.
     */
    static final int REQUEST_SORT = 1;
    static final int REQUEST_SHOW_HIDE = 2;

    /**
     * Milliseconds between slideshow steps.
     */
    private static final long SLIDESHOW_DELAY = 3000;

    ToolPanel toolPanel;
    AlbumBottomControls bottomControls;
    PhotoControls photoControls;

    NewGridView albumSetGrid;
    NewGridView albumGrid;
    ImageView photoView;
    TextView emptyView;

    /**
     * Read by onBackPressed, updateEmpty, currentGrid and currentAdapter. Change it only through
     * the show methods so the views and the bar stay in step.
     */
    int state = STATE_ALBUM_SET;
    /**
     * Which album set is loaded: CLUSTER_ALBUM for folders or CLUSTER_TAG for tags. Like and order
     * open other screens and are never stored here.
     */
    int cluster = BaseActionBar.CLUSTER_ALBUM;
    /**
     * One of the BaseActionBar SORT_ values, applied by sortFiles.
     */
    int sortType = BaseActionBar.SORT_TIME;
    boolean selecting;
    boolean slideshow;

    final List<GalleryItem> albums = new ArrayList<GalleryItem>();
    final List<MediaFile> files = new ArrayList<MediaFile>();
    /**
     * Boxed grid positions of the marked cells in the current grid; cleared whenever select mode
     * starts or ends.
     */
    final List<Integer> selected = new ArrayList<Integer>();
    /**
     * The open album, or null on the album set. After a reload it is swapped for the freshly
     * loaded entry with the same bucketId and name.
     */
    GalleryItem currentAlbum;

    private AlbumSetAdapter albumSetAdapter;
    private PhotoAdapter photoAdapter;
    private ImageLoader imageLoader;
    private int thumbSize;
    /**
     * The main-thread handler: worker threads post their results here, and the slideshow steps run
     * here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each loadAlbums call increments this; only the result whose number still matches is applied.
     */
    private int loadGeneration;

    private final Runnable slideshowStep = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself only while the slideshow flag is on, the photo view is showing
            // and next() moved on. Once next() returns false, no further step is scheduled.
            if (slideshow && state == STATE_PHOTO && photoControls.next()) {
                handler.postDelayed(this, SLIDESHOW_DELAY);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        albumSetGrid = (NewGridView) findViewById(R.id.gv_album_set);
        albumGrid = (NewGridView) findViewById(R.id.gv_album);
        photoView = (ImageView) findViewById(R.id.iv_gallery_photo);
        emptyView = (TextView) findViewById(R.id.tv_gallery_empty);
        imageLoader = ImageLoaderHelper.getLoader(this);
        thumbSize = getResources().getDimensionPixelSize(R.dimen.gallery_thumb_size);

        albumSetAdapter = new AlbumSetAdapter();
        albumSetGrid.setAdapter(albumSetAdapter);
        albumSetGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onAlbumClick(position);
            }
        });
        // Each grid gets its own listener, but both act on whichever grid is current through
        // enterSelectMode and toggle.
        albumSetGrid.setOnChangeListener(new GridChangeListener());

        photoAdapter = new PhotoAdapter();
        albumGrid.setAdapter(photoAdapter);
        albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPhotoClick(position);
            }
        });
        albumGrid.setOnChangeListener(new GridChangeListener());

        // ToolPanel is built before the first showAlbumSet, which draws the album set bar through
        // it.
        toolPanel = new ToolPanel(this, null);
        bottomControls = new AlbumBottomControls(this, this,
                (RelativeLayout) findViewById(R.id.layout_gallery_bottom));
        bottomControls.setListener(this);
        photoControls = new PhotoControls(this, photoView, this);

        // The album set is shown first, empty, and filled when loadAlbums posts its result.
        showAlbumSet();
        loadAlbums();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request causes one reload.
        if (RefreshUtil.isNeedRefresh(this)) {
            RefreshUtil.setNeedRefresh(this, false);
            reload();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so a sort result reloads only with RESULT_OK, while a
        // show-or-hide result reloads whatever its code.
        if (requestCode == REQUEST_SORT && resultCode == RESULT_OK || requestCode == REQUEST_SHOW_HIDE) {
            loadAlbums();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the queued slideshow steps and the load results posted so far. The load threads
        // keep running, and the album result also checks isFinishing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back unwinds one level at a time: photo to album, then out of select mode, then album to
        // album set, and only then leaves the screen.
        if (state == STATE_PHOTO) {
            stopSlideshow();
            showAlbum();
        } else if (selecting) {
            leaveSelectMode();
        } else if (state == STATE_ALBUM) {
            currentAlbum = null;
            showAlbumSet();
        } else {
            super.onBackPressed();
        }
    }

    // ------------------------------------------------------------------ what is on show

    void showAlbumSet() {
        state = STATE_ALBUM_SET;
        albumSetGrid.setVisibility(View.VISIBLE);
        albumGrid.setVisibility(View.GONE);
        photoView.setVisibility(View.GONE);
        toolPanel.showAlbumSetBar(cluster, this, this);
        // The tag set is titled by its cluster label, and the folder set by the fixed My album
        // string.
        toolPanel.setTitle(cluster == BaseActionBar.CLUSTER_TAG ? toolPanel.getClusterTitle(cluster)
                : getString(R.string.txt_my_album));
        updateEmpty();
    }

    void showAlbum() {
        state = STATE_ALBUM;
        albumSetGrid.setVisibility(View.GONE);
        albumGrid.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
        toolPanel.showAlbumBar(sortType, this, this);
        // Tag entries carry a name too, so the title is the folder's or the tag's name.
        toolPanel.setTitle(currentAlbum == null ? "" : currentAlbum.name);
        updateEmpty();
    }

    void showPhoto(int position) {
        state = STATE_PHOTO;
        albumSetGrid.setVisibility(View.GONE);
        albumGrid.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        toolPanel.showPhotoBar(0, this);
        // photoControls receives the whole list and the tapped position, so it can page through
        // the album from there.
        photoControls.show(files, position);
    }

    private void updateEmpty() {
        // On the album set the album list decides, elsewhere the file list; showPhoto hides the
        // empty view itself.
        boolean empty = state == STATE_ALBUM_SET ? albums.isEmpty() : files.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void onAlbumClick(int position) {
        // In select mode a tap toggles the album's mark instead of opening the album.
        if (selecting) {
            toggle(position);
            return;
        }
        currentAlbum = albums.get(position);
        // Old files are cleared and the grid redrawn before loading, so the previous album's
        // photos never show under the new title.
        files.clear();
        photoAdapter.notifyDataSetChanged();
        showAlbum();
        loadFiles();
    }

    void onPhotoClick(int position) {
        if (selecting) {
            toggle(position);
        } else {
            showPhoto(position);
        }
    }

    // ------------------------------------------------------------------ loading

    /** Loads the album set again, and the open album with it. */
    void reload() {
        loadAlbums();
        if (currentAlbum != null) {
            loadFiles();
        }
    }

    /** Reads the albums (or the tags) on a worker thread, then shows them. */
    void loadAlbums() {
        // Every call increments the counter. For example, if calls 1 and 2 start in a row and
        // result 1 arrives last, it finds loadGeneration at 2 and is dropped.
        final int generation = ++loadGeneration;
        // cluster is copied now, so the thread loads the set that was asked for even if the user
        // switches meanwhile.
        final int loadCluster = cluster;
        final Context context = getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<GalleryItem> loaded = loadCluster == BaseActionBar.CLUSTER_TAG
                        ? loadTags(context) : loadFolders(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != loadGeneration || isFinishing()) {
                            return;
                        }
                        albums.clear();
                        albums.addAll(loaded);
                        albumSetAdapter.notifyDataSetChanged();
                        if (currentAlbum != null) {
                            // currentAlbum is swapped for the equal entry in the new list, and
                            // kept as it was when no match remains.
                            currentAlbum = findAlbum(currentAlbum);
                        }
                        // Only the album set view depends on whether this list is empty.
                        if (state == STATE_ALBUM_SET) {
                            updateEmpty();
                        }
                    }
                });
            }
        }).start();
    }

    /** The device's albums in the user's order, without those the user set to hidden. */
    static List<GalleryItem> loadFolders(Context context) {
        GalleryScanner scanner = new GalleryScanner(context);
        scanner.load();
        List<GalleryItem> items = new ArrayList<GalleryItem>();
        for (GalleryItem item : scanner.getGalleries()) {
            // The hidden setting is looked up per folder, with the bucketId turned into an Integer
            // key.
            if (!ShowHideSettings.getInstance(context).isChecked(Integer.valueOf(item.bucketId))) {
                items.add(item);
            }
        }
        Collections.sort(items, new GalleryScanner.GalleryItemComparator());
        return items;
    }

    /** One entry per tag, holding the tagged photos that are still on the device. */
    static List<GalleryItem> loadTags(Context context) {
        List<GalleryItem> items = new ArrayList<GalleryItem>();
        for (String tag : TagStore.getTags(context)) {
            GalleryItem item = new GalleryItem();
            item.name = tag;
            for (String path : TagStore.getPaths(context, tag)) {
                // Paths whose files are gone are left out, and a tag with no photos left is not
                // listed. For example, a tag with 3 paths, 1 of them deleted, shows count 2.
                if (new File(path).exists()) {
                    item.paths.add(path);
                }
            }
            item.count = item.paths.size();
            if (item.count > 0) {
                items.add(item);
            }
        }
        return items;
    }

    private GalleryItem findAlbum(GalleryItem old) {
        for (GalleryItem item : albums) {
            // Albums match by bucketId and name together; TextUtils.equals treats two nulls as
            // equal.
            if (TextUtils.equals(item.bucketId, old.bucketId) && TextUtils.equals(item.name, old.name)) {
                return item;
            }
        }
        return old;
    }

    /** Reads the open album's photos: a folder through the media scanner, a tag by its paths. */
    void loadFiles() {
        // Captured so that each result can be checked against the album that is open when the
        // result arrives.
        final GalleryItem album = currentAlbum;
        if (album == null) {
            return;
        }
        if (album.bucketId != null) {
            // postFiles hands the result to the main thread, whatever thread the scanner calls
            // back on.
            MediaScanner.getInstance().scanFolder(this, album.bucketId, true, new MediaScanner.ScanCallback() {
                @Override
                public void onAlbumsScanned(List<Album> scanned) {
                }

                @Override
                public void onMediaScanned(List<com.torrorex.photo.privacylib.model.MediaItem> medias) {
                    postFiles(album, medias);
                }
            });
        } else {
            final Context context = getApplicationContext();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Set<String> paths = TagStore.getPaths(context, album.name);
                    // A tag's photos are looked up in the media store by their paths.
                    postFiles(album, MediaHelper.queryMediaByPaths(context, paths.toArray(new String[0]), false));
                }
            }).start();
        }
    }

    private void postFiles(final GalleryItem album, List<com.torrorex.photo.privacylib.model.MediaItem> medias) {
        final List<MediaFile> loaded = new ArrayList<MediaFile>();
        // A null result is treated as an empty album.
        if (medias != null) {
            for (com.torrorex.photo.privacylib.model.MediaItem media : medias) {
                // The MediaFile objects are built on the calling thread, before the result is
                // posted.
                loaded.add(new MediaFile(this, media));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The result applies when it was made for the current album object, or for an
                // entry with the same bucketId and name. The second case covers the swap a reload
                // does in between. Otherwise the result is dropped.
                if (album != currentAlbum && (currentAlbum == null
                        || !TextUtils.equals(album.bucketId, currentAlbum.bucketId)
                        || !TextUtils.equals(album.name, currentAlbum.name))) {
                    return;
                }
                files.clear();
                files.addAll(loaded);
                // Every fresh list is sorted, so a new load keeps the chosen order.
                sortFiles();
                photoAdapter.notifyDataSetChanged();
                if (state == STATE_PHOTO) {
                    // When the full-size view is showing, it gets the new list instead of the
                    // grid's empty check.
                    photoControls.reloadItems(files);
                } else if (state == STATE_ALBUM) {
                    updateEmpty();
                }
            }
        });
    }

    /** Sorts the album's photos by the chosen sort, newest (or A, or largest) first unless flipped. */
    void sortFiles() {
        Comparator<MediaFile> comparator;
        // SORT_NAME compares file names ignoring case, and SORT_SIZE puts the largest file first,
        // e.g. 5 MB before 2 MB. SORT_TYPE orders by MIME type text, then by name. Anything else
        // orders by last-modified time, newest first.
        if (sortType == BaseActionBar.SORT_NAME) {
            comparator = new Comparator<MediaFile>() {
                @Override
                public int compare(MediaFile a, MediaFile b) {
                    return new File(a.getPath()).getName().compareToIgnoreCase(new File(b.getPath()).getName());
                }
            };
        } else if (sortType == BaseActionBar.SORT_SIZE) {
            comparator = new Comparator<MediaFile>() {
                @Override
                public int compare(MediaFile a, MediaFile b) {
                    return Long.compare(new File(b.getPath()).length(), new File(a.getPath()).length());
                }
            };
        } else if (sortType == BaseActionBar.SORT_TYPE) {
            comparator = new Comparator<MediaFile>() {
                @Override
                public int compare(MediaFile a, MediaFile b) {
                    // A missing MIME type counts as empty text, so it sorts before every real
                    // type.
                    String ta = a.item.mimeType == null ? "" : a.item.mimeType;
                    String tb = b.item.mimeType == null ? "" : b.item.mimeType;
                    int byType = ta.compareTo(tb);
                    return byType != 0 ? byType
                            : new File(a.getPath()).getName().compareToIgnoreCase(new File(b.getPath()).getName());
                }
            };
        } else {
            comparator = new Comparator<MediaFile>() {
                @Override
                public int compare(MediaFile a, MediaFile b) {
                    return Long.compare(new File(b.getPath()).lastModified(), new File(a.getPath()).lastModified());
                }
            };
        }
        Collections.sort(files, comparator);
        // Sort order 1 from the preferences flips whatever comparator was used, e.g. oldest first
        // for the time sort.
        if (PrefUtils.getSortOrder(this) == 1) {
            Collections.reverse(files);
        }
    }

    // ------------------------------------------------------------------ select mode

    void enterSelectMode() {
        // Select mode is not offered on the full-size photo.
        if (state == STATE_PHOTO) {
            return;
        }
        selecting = true;
        selected.clear();
        toolPanel.showSelectBar(this);
        // Only the grid on show is switched to select mode; leaveSelectMode turns both off.
        currentGrid().setSelect(true);
        bottomControls.setVisible(true);
        updateSelection();
    }

    void leaveSelectMode() {
        selecting = false;
        selected.clear();
        albumSetGrid.setSelect(false);
        albumGrid.setSelect(false);
        bottomControls.setVisible(false);
        // Redrawing the current view puts its normal bar back in place of the select bar.
        if (state == STATE_ALBUM) {
            showAlbum();
        } else {
            showAlbumSet();
        }
        // currentAdapter is chosen after state is restored, so the marks disappear from the grid
        // on show.
        currentAdapter().notifyDataSetChanged();
    }

    void toggle(int position) {
        // The position is boxed on purpose: selected.remove(key) removes the value, while
        // remove(int) would remove by index. For example, deselecting position 7 from [3, 7] must
        // leave [3], not fail on index 7.
        Integer key = position;
        boolean nowSelected = !selected.contains(key);
        if (nowSelected) {
            selected.add(key);
        } else {
            selected.remove(key);
        }
        // On the album set no single file stands for the cell, so the item carries null.
        toolPanel.onSelectionChanged(nowSelected, new SelectedItem(position,
                state == STATE_ALBUM ? files.get(position) : null));
        updateSelection();
    }

    private void updateSelection() {
        int total = currentAdapter().getCount();
        toolPanel.setSelectedCount(selected.size(), total);
        // An empty grid never counts as all selected.
        toolPanel.setAllSelected(total > 0 && selected.size() == total);
        currentAdapter().notifyDataSetChanged();
    }

    private NewGridView currentGrid() {
        return state == STATE_ALBUM_SET ? albumSetGrid : albumGrid;
    }

    private BaseAdapter currentAdapter() {
        return state == STATE_ALBUM_SET ? albumSetAdapter : photoAdapter;
    }

    /** The files the selection stands for: the selected photos, or every photo of the selected albums. */
    List<SelectionItem> getSelection() {
        List<SelectionItem> items = new ArrayList<SelectionItem>();
        // A sorted copy is used so files come out in grid order; e.g. cells marked 4, 1, 2 give
        // items for 1, 2, 4.
        List<Integer> positions = new ArrayList<Integer>(selected);
        Collections.sort(positions);
        for (Integer position : positions) {
            if (state == STATE_ALBUM) {
                items.add(new SelectionItem(files.get(position)));
            } else {
                // An album cell stands for all of its photos, read from the media store at this
                // moment: by bucket for folders, by paths for tags.
                GalleryItem album = albums.get(position);
                List<com.torrorex.photo.privacylib.model.MediaItem> medias = album.bucketId != null
                        ? MediaHelper.queryMediaByBucket(this, album.bucketId, false)
                        : MediaHelper.queryMediaByPaths(this, album.paths.toArray(new String[0]), false);
                if (medias != null) {
                    for (com.torrorex.photo.privacylib.model.MediaItem media : medias) {
                        items.add(new SelectionItem(new MediaFile(this, media)));
                    }
                }
            }
        }
        return items;
    }

    // ------------------------------------------------------------------ the bars

    @Override
    public void requestAction(int action) {
        // The selection is built only when a function is picked, so it reflects the marks at that
        // moment.
        bottomControls.onFunctionSelected(action, getSelection());
    }

    @Override
    public void onDataChanged(boolean changed) {
        // After a change, positions would point at stale entries, so select mode ends before the
        // reload.
        if (selecting) {
            leaveSelectMode();
        }
        reload();
    }

    @Override
    public void onAction(int action) {
        switch (action) {
            case 1:
                leaveSelectMode();
                break;
            case 2:
                // Action 2 opens show-or-hide on the album set and starts select mode everywhere
                // else.
                if (state == STATE_ALBUM_SET) {
                    startActivityForResult(new Intent(this, ShowOrHideActivity.class), REQUEST_SHOW_HIDE);
                } else {
                    enterSelectMode();
                }
                break;
            case 3:
                askNewFolder();
                break;
            case 5:
                enterSelectMode();
                break;
            case 6:
                // The slideshow starts at the first photo; with no photos it does nothing.
                if (!files.isEmpty()) {
                    showPhoto(0);
                    slideshow = true;
                    // The first step comes after one delay, and slideshowStep then keeps
                    // rescheduling itself.
                    handler.postDelayed(slideshowStep, SLIDESHOW_DELAY);
                }
                break;
            case 13:
                MediaFile liked = photoControls.getCurrent();
                if (liked != null) {
                    // The like flips on the shown photo, and the bar's heart is updated from the
                    // new value.
                    liked.setLiked(!liked.isLiked());
                    toolPanel.updateLoveButton(liked.isLiked(), true);
                }
                break;
            case 26:
                MediaFile edited = photoControls.getCurrent();
                if (edited != null) {
                    Intent intent = new Intent();
                    intent.setClassName(this, "com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity");
                    intent.putExtra("intent_uri_edit_image", Uri.fromFile(new File(edited.getPath())));
                    startActivity(intent);
                }
                break;
            case 27:
                actOnPhoto(AlbumBottomControls.ACTION_SHARE);
                break;
            case 28:
                // Delete on the photo page goes through photoControls' own confirmation rather
                // than AlbumBottomControls.
                photoControls.confirmDelete();
                break;
            case 99:
                startActivity(new Intent(this, GallerySelectActivity.class));
                break;
            default:
                break;
        }
    }

    private void actOnPhoto(int function) {
        MediaFile file = photoControls.getCurrent();
        if (file != null) {
            // Reuses the bottom controls' functions with a one-item selection.
            bottomControls.onFunctionSelected(function, Collections.singletonList(new SelectionItem(file)));
        }
    }

    @Override
    public void onToolClick(int tool) {
        // Tool 1 tags the shown photo on the photo page and switches to the tag set elsewhere.
        // Tool 2 opens the face score page for the photo photoControls holds.
        if (tool == 1) {
            if (state == STATE_PHOTO) {
                actOnPhoto(AlbumBottomControls.ACTION_ADD_TAG);
            } else {
                selectMode(BaseActionBar.CLUSTER_TAG);
            }
        } else if (tool == 2) {
            MediaFile file = photoControls.getCurrent();
            if (file != null) {
                Intent intent = new Intent();
                intent.setClassName(this, "com.ralralia.photo.activity.FaceScoreActivity");
                intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", file.getId());
                intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH", file.getPath());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSelectAll(int all) {
        selected.clear();
        // A value of 1 fills selected with every position of the current grid, e.g. 0 to 4 for
        // five cells; any other value leaves it empty.
        if (all == 1) {
            for (int i = 0; i < currentAdapter().getCount(); i++) {
                selected.add(i);
            }
        }
        updateSelection();
    }

    @Override
    public void selectMode(int id) {
        // In an album the id is a sort type; everywhere else it is a cluster id.
        if (state == STATE_ALBUM) {
            sortType = id;
            sortFiles();
            photoAdapter.notifyDataSetChanged();
            toolPanel.showAlbumBar(sortType, this, this);
            toolPanel.setTitle(currentAlbum == null ? "" : currentAlbum.name);
        } else if (id == BaseActionBar.CLUSTER_LIKE) {
            startActivity(new Intent(this, LikeActivity.class));
        } else if (id == BaseActionBar.CLUSTER_ORDER) {
            startActivityForResult(new Intent(this, GallerySortActivity.class), REQUEST_SORT);
        } else {
            // Switching clusters ends select mode here rather than through leaveSelectMode,
            // because showAlbumSet below redraws the bar anyway.
            if (selecting) {
                selecting = false;
                selected.clear();
                albumSetGrid.setSelect(false);
                bottomControls.setVisible(false);
            }
            currentAlbum = null;
            cluster = id;
            // The old set is emptied at once, so it never shows under the new cluster's title
            // while the new one loads.
            albums.clear();
            albumSetAdapter.notifyDataSetChanged();
            showAlbumSet();
            loadAlbums();
        }
    }

    /** Asks for a name and makes the folder beside the albums, where move and copy can then put photos. */
    void askNewFolder() {
        final EditText nameEdit = new EditText(this);
        nameEdit.setId(R.id.et_gallery_folder_name);
        new AlertDialog.Builder(this)
                .setTitle(R.string.gallery_new_folder_title)
                .setView(nameEdit)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = nameEdit.getText().toString().trim();
                        // Names that are empty, start with a dot or contain a path separator are
                        // refused. For example, " trip " becomes "trip" and passes, while "a/b"
                        // does not.
                        if (name.isEmpty() || name.startsWith(".") || name.contains(File.separator)) {
                            ToastUtil.show(GalleryActivity.this, R.string.gallery_folder_name_bad);
                            return;
                        }
                        File folder = new File(newFolderParent(), name);
                        // An existing folder counts as success. If mkdirs fails, e.g. without
                        // write access, the same message as for a bad name is shown.
                        if (folder.isDirectory() || folder.mkdirs()) {
                            ToastUtil.show(GalleryActivity.this, getString(R.string.gallery_folder_made, name));
                        } else {
                            ToastUtil.show(GalleryActivity.this, R.string.gallery_folder_name_bad);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The folder that holds the first album's folder, else the device's pictures folder. */
    private File newFolderParent() {
        // Takes the parent of the first album with a usable path; e.g. a/b/Camera gives a/b.
        for (GalleryItem album : albums) {
            if (!TextUtils.isEmpty(album.path) && new File(album.path).getParentFile() != null) {
                return new File(album.path).getParentFile();
            }
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    // ------------------------------------------------------------------ the photo page

    @Override
    public void onPhotoShown(MediaFile file) {
        toolPanel.setTitle(new File(file.getPath()).getName());
        // Called each time the shown photo changes, so the title and the heart follow it.
        toolPanel.updateLoveButton(file.isLiked(), true);
    }

    @Override
    public void onPhotosGone() {
        // Leaves the photo page for the album and stops any slideshow; in other states the call is
        // ignored.
        if (state == STATE_PHOTO) {
            stopSlideshow();
            showAlbum();
        }
    }

    @Override
    public void onPhotosChanged() {
        reload();
    }

    private void stopSlideshow() {
        slideshow = false;
        handler.removeCallbacks(slideshowStep);
    }

    // ------------------------------------------------------------------ grids

    private class GridChangeListener implements NewGridView.OnChangeListener {
        @Override
        public void onItemLongClick(int position) {
            // A long press starts select mode if needed and always toggles the pressed cell.
            if (!selecting) {
                enterSelectMode();
            }
            toggle(position);
        }

        @Override
        public void onColumnCount(int count) {
        }
    }

    /**
     * Reads albums directly; every change to that list is followed by notifyDataSetChanged.
     */
    private class AlbumSetAdapter extends BaseAdapter {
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
            if (convertView == null) {
                convertView = LayoutInflater.from(GalleryActivity.this).inflate(R.layout.item_album_gallery, parent, false);
            }
            GalleryItem album = albums.get(position);
            ((TextView) convertView.findViewById(R.id.tv_album_name)).setText(album.name);
            ((TextView) convertView.findViewById(R.id.tv_album_count)).setText(String.valueOf(album.count));
            ImageView cover = (ImageView) convertView.findViewById(R.id.iv_album_cover);
            imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(album.getCoverPath()), cover,
                    new ImageSize(thumbSize, thumbSize));
            // The mark is set one way or the other on every bind because recycled cells keep their
            // last visibility.
            convertView.findViewById(R.id.iv_album_check).setVisibility(
                    selecting && selected.contains(position) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    /**
     * Reads files directly and shares the select marks with the album set adapter through
     * selected.
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(GalleryActivity.this).inflate(R.layout.item_photo_gallery, parent, false);
            }
            ImageView thumb = (ImageView) convertView.findViewById(R.id.iv_photo_thumb);
            imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(files.get(position).getPath()), thumb,
                    new ImageSize(thumbSize, thumbSize));
            convertView.findViewById(R.id.iv_photo_check).setVisibility(
                    selecting && selected.contains(position) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
