/*
 * Keeps parallel lists indexed by grid number, holding the grid, its template page, its chosen
 * photo and its tile view, built once in onCreate from the album's templates. A tile tap records
 * its index in pickingGrid and opens the picker by class name; onActivityResult fills photos from
 * that index on. Music comes from the files in the album folder's music directory, and selecting
 * one also sets PlayProxy's source. play loads the player page from that folder and, once it has
 * loaded, hands buildAlbumJson's result to JSHook.playMusicPhoto; onDestroy stops playback and
 * destroys the WebView.
 */
package com.torrorex.musicalbum.ui.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.musicalbum.R;
import com.torrorex.musicalbum.js.JSHook;
import com.torrorex.musicalbum.model.AlbumConfig;
import com.torrorex.musicalbum.model.MusicItem;
import com.torrorex.musicalbum.model.TemplateInfo;
import com.torrorex.musicalbum.storage.AlbumConstants;
import com.torrorex.musicalbum.ui.album.AlbumMusicAdapter;
import com.torrorex.musicalbum.ui.play.PlayProxy;
import com.torrorex.musicalbum.ui.view.PinnedHeaderListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits and plays a downloaded album template. TemplateAdapter.openAlbum starts it with the
 * extras "album" (AlbumConfig), "id" (template id) and "title". The user fills the templates'
 * photo grids from the photo picker (one photo per tapped grid), picks the music from the
 * template's music/ folder, and plays: the player page (template/index.html in the template zip)
 * runs in the WebView, gets the album through show_music_photo(json), and calls back through
 * JSHook; completeLoader starts the music through PlayProxy.
 */
public class AlbumEditPlayActivity extends Activity {

    /** The page's name for the bridge: it calls JSHook.setPage(url) and JSHook.completeLoader(). */
    public static final String JS_NAME = "JSHook";
    /**
     * Both paths are resolved against the album folder path held in album.shareText.
     */
    public static final String PLAYER_PAGE = "template/index.html";
    public static final String MUSIC_DIR = "music";

    /**
     * Null when the "album" extra is missing; the grid and music lists then stay empty and play
     * does nothing.
     */
    private AlbumConfig album;
    private String albumId;
    private String title;

    private WebView webView;
    private JSHook hook;
    private PlayProxy playProxy;
    private AlbumMusicAdapter musicAdapter;
    private final List<MusicItem> music = new ArrayList<MusicItem>();
    private MusicItem selectedMusic;

    /** Every grid of every template, in order, and the photo chosen for each (null while empty). */
    private final List<TemplateInfo.GridInfo> grids = new ArrayList<TemplateInfo.GridInfo>();
    /**
     * gridPages.get(i) is the template page owning grids.get(i); buildGrids appends each page's
     * grids one after another.
     */
    private final List<TemplateInfo> gridPages = new ArrayList<TemplateInfo>();
    private final List<String> photos = new ArrayList<String>();
    /**
     * photos and gridViews share that index; a null photo means the grid is empty.
     */
    private final List<ImageView> gridViews = new ArrayList<ImageView>();
    /**
     * The grid whose tile was tapped last, or -1 when no pick is pending.
     */
    private int pickingGrid = -1;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_edit_play);
        album = (AlbumConfig) getIntent().getSerializableExtra("album");
        albumId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.album_edit_title)).setText(title);

        playProxy = new PlayProxy();
        webView = (WebView) findViewById(R.id.album_edit_web);
        WebSettings settings = webView.getSettings();
        // The player page is a local file that calls back into Java, so JavaScript and file access
        // are turned on.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        hook = new JSHook(this, playProxy);
        // The bridge is registered before any page loads, so the player page finds JSHook under
        // JS_NAME.
        webView.addJavascriptInterface(hook, JS_NAME);

        buildGrids();
        // Runs after playProxy is created, since selecting the first music sets its source.
        buildMusic();

        findViewById(R.id.album_edit_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    private void buildGrids() {
        LinearLayout container = (LinearLayout) findViewById(R.id.album_edit_grids);
        if (album == null || album.templates == null) {
            return;
        }
        // 80 dp in pixels, e.g. 160 px at density 2.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (TemplateInfo page : album.templates) {
            if (page == null || page.grids == null) {
                continue;
            }
            for (TemplateInfo.GridInfo grid : page.grids) {
                // The grid's position in the parallel lists, captured as final for the click
                // listener.
                final int index = grids.size();
                grids.add(grid);
                gridPages.add(page);
                // The null placeholder keeps photos the same length as grids, so setPhoto can set
                // by index.
                photos.add(null);
                ImageView view = new ImageView(this);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageResource(R.drawable.album_grid_empty);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // These margins are raw pixels, not dp.
                params.setMargins(4, 4, 4, 4);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickPhoto(index);
                    }
                });
                container.addView(view, params);
                gridViews.add(view);
            }
        }
    }

    /** The music in the template's music/ folder, under the album's title. */
    private void buildMusic() {
        PinnedHeaderListView listView = (PinnedHeaderListView) findViewById(R.id.album_edit_music);
        if (album != null && album.shareText != null) {
            File[] files = new File(album.shareText, MUSIC_DIR).listFiles();
            if (files != null) {
                // Sorted by path so the list order, and the first music chosen, are stable.
                Arrays.sort(files);
                for (File file : files) {
                    String name = file.getName();
                    int dot = name.lastIndexOf('.');
                    // The text after the last dot is dropped, e.g. "rain.mp3" shows as "rain",
                    // while dot > 0 keeps names like ".mp3" whole. Every item gets category "0"
                    // and the album's title.
                    music.add(new MusicItem("0", album.title, dot > 0 ? name.substring(0, dot) : name, file.getAbsolutePath()));
                }
            }
        }
        musicAdapter = new AlbumMusicAdapter(this, music);
        listView.setAdapter(musicAdapter);
        listView.setOnScrollListener(musicAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectMusic(musicAdapter.getItemAt(position));
            }
        });
        if (!music.isEmpty()) {
            selectMusic(music.get(0));
        }
    }

    private void selectMusic(MusicItem item) {
        selectedMusic = item;
        musicAdapter.selectItem(item);
        // A null item clears the proxy's source.
        playProxy.setSource(item != null ? item.getPath() : null);
    }

    private void pickPhoto(int index) {
        pickingGrid = index;
        try {
            // The picker is found by class name, so if it is missing only a stack trace is printed
            // and pickingGrid stays set.
            Intent intent = new Intent(this, Class.forName("com.ralralia.photo.module.select.SelectSimpleActivity"));
            intent.putExtra("module", 1);
            intent.putExtra("maxCount", 1);
            startActivityForResult(intent, AlbumConstants.REQUEST_CODE);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != AlbumConstants.REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker answers "path" in single mode, "paths" otherwise; the photos fill the grids
        // from the tapped one on.
        List<String> picked = new ArrayList<String>();
        if (data.getStringExtra("path") != null) {
            picked.add(data.getStringExtra("path"));
        } else if (data.getStringArrayListExtra("paths") != null) {
            picked.addAll(data.getStringArrayListExtra("paths"));
        }
        // With no tapped grid recorded, filling starts at grid 0.
        int index = pickingGrid < 0 ? 0 : pickingGrid;
        for (String path : picked) {
            // Photos past the last grid are dropped, e.g. with 3 grids, tapping grid 1 and picking
            // 3 photos fills grids 1 and 2.
            if (index >= grids.size()) {
                break;
            }
            setPhoto(index++, path);
        }
        // Cleared so a later result without a tap starts from grid 0.
        pickingGrid = -1;
    }

    /** Puts a photo in a grid and shows it on the grid's tile. */
    public void setPhoto(int index, String path) {
        photos.set(index, path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height, a sixteenth of the pixels, enough for an
        // 80 dp tile.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If decoding fails the path is still kept and sent to the page, but the tile keeps its
        // old image.
        if (bitmap != null) {
            gridViews.get(index).setImageBitmap(bitmap);
        }
    }

    /**
     * The album for the page: title, music, and per template page its background and grids, each
     * with the chosen photo.
     */
    public JSONObject buildAlbumJson() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("id", albumId);
        root.put("title", title);
        root.put("music", selectedMusic != null ? selectedMusic.getPath() : "");
        JSONArray pages = new JSONArray();
        TemplateInfo lastPage = null;
        JSONArray pageGrids = null;
        for (int i = 0; i < grids.size(); i++) {
            TemplateInfo page = gridPages.get(i);
            // Pages are compared by reference: a new page object starts whenever the owner
            // changes, which works because each page's grids are consecutive.
            if (page != lastPage) {
                lastPage = page;
                pageGrids = new JSONArray();
                // bg is folder/bgName; defaultBgName is not sent.
                pages.put(new JSONObject().put("name", page.name).put("type", page.type)
                        .put("bg", page.folder + "/" + page.bgName).put("grids", pageGrids));
            }
            TemplateInfo.GridInfo grid = grids.get(i);
            JSONObject g = new JSONObject().put("name", grid.name).put("left", grid.left).put("top", grid.top)
                    .put("right", grid.right).put("bottom", grid.bottom).put("photo", photos.get(i) != null ? photos.get(i) : "");
            // mask is only added for grids that have one.
            if (grid.maskPath != null) {
                g.put("mask", grid.maskPath);
            }
            pageGrids.put(g);
        }
        root.put("pages", pages);
        return root;
    }

    /** Loads the player page and hands it the album; the page's completeLoader starts the music. */
    public void play() {
        // Without the album folder there is no player page to load.
        if (album == null || album.shareText == null) {
            return;
        }
        File page = new File(album.shareText, PLAYER_PAGE);
        // The client is replaced on every play, and the JSON is built when the page finishes
        // loading, so it carries the photos and music chosen by then.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    hook.playMusicPhoto(view, buildAlbumJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.loadUrl("file://" + page.getAbsolutePath());
    }

    public JSHook getHook() {
        return hook;
    }

    public PlayProxy getPlayProxy() {
        return playProxy;
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops before the WebView is destroyed, so the music does not outlive the
        // screen.
        playProxy.stop();
        webView.destroy();
    }
}
