/*
 * Drives AlbumEditPlayActivity over a template written straight into the templet folder, in the
 * layout the template list unpacks. setUp resets AlbumStorage's cached path, writes template 101
 * with two grids and adds a music folder with two small files. A test loads an AlbumConfig through
 * AlbumLoader and passes it in the intent with id and title. It then checks the grids, the picked
 * photo, the chosen music and the JSON handed to the page. WebView runs no JavaScript here, so the
 * test calls onPageFinished and completeLoader itself, in the order the page would.
 */
package com.torrorex.musicalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralralia.photo.host.Host;
import com.torrorex.musicalbum.model.AlbumConfig;
import com.torrorex.musicalbum.storage.AlbumLoader;
import com.torrorex.musicalbum.storage.AlbumStorage;
import com.torrorex.musicalbum.ui.edit.AlbumEditPlayActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * The edit-and-play screen over a template unpacked as the template list leaves it: a photo picked
 * for a grid and the chosen music reach the JSON handed to the page's show_music_photo, and the
 * page's completeLoader starts that music. (WebView runs no JavaScript here: the page's calls are
 * made by hand, as template/index.html makes them.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumEditPlayActivityTest {

    /**
     * The templet folder for this test, taken from AlbumStorage once its cached path is cleared.
     */
    private File templet;

    @Before
    public void setUp() throws Exception {
        // templetPath is a static cache; setting it to null makes getTempletDir work out the
        // folder again for this test's files dir.
        Field path = AlbumStorage.class.getDeclaredField("templetPath");
        path.setAccessible(true);
        path.set(null, null);
        templet = new File(AlbumStorage.getTempletDir(RuntimeEnvironment.getApplication()));
        // The same layout the server serves, with the two grids of
        // TemplateMainActivityTest.CONFIG.
        TemplateMainActivityTest.writeTemplate(templet, "101", "Spring", 0xff66bb6a);
        File music = new File(templet, "101/music");
        music.mkdirs();
        // Three bytes each, not real audio; the player gets its media info from ShadowMediaPlayer
        // later.
        Files.write(new File(music, "a_morning.mp3").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(music, "b_evening.mp3").toPath(), new byte[]{4, 5, 6});
    }

    @Test
    public void aCoverPageWithoutGridsStillOpensTheAlbum() throws Exception {
        TemplateMainActivityTest.writeTemplate(templet, "103", "Autumn", 0xffef6c00);
        // Puts a cover page with no grids ahead of page1 by rewriting the opening of the templates
        // array; the trailing comma in cover keeps the JSON valid.
        File config = new File(templet, "103/template/config.json");
        String cover = "{\"template_name\":\"cover\",\"template_type\":\"music0\",\"bg_name\":\"bg.png\",\"default_bg_name\":\"bg.png\"},";
        String json = new String(Files.readAllBytes(config.toPath()), "UTF-8").replace("\"templates\":[", "\"templates\":[" + cover);
        Files.write(config.toPath(), json.getBytes("UTF-8"));

        AlbumConfig album = AlbumLoader.loadShareAlbum(RuntimeEnvironment.getApplication(), "103");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumEditPlayActivity.class);
        intent.putExtra("album", album);
        intent.putExtra("id", "103");
        intent.putExtra("title", "Autumn");
        AlbumEditPlayActivity screen = (AlbumEditPlayActivity) Host.start(intent);
        Host.run(100);
        // Still two grid views: the gridless cover adds none, and the screen opens.
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.album_edit_grids)).getChildCount());
    }

    @Test
    public void photosAndMusicReachThePageAndThePlayer() throws Exception {
        AlbumConfig album = AlbumLoader.loadShareAlbum(RuntimeEnvironment.getApplication(), "101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumEditPlayActivity.class);
        intent.putExtra("album", album);
        intent.putExtra("id", "101");
        intent.putExtra("title", "Spring");
        AlbumEditPlayActivity screen = (AlbumEditPlayActivity) Host.start(intent);
        Host.run(100);

        // the template's two grids
        LinearLayout grids = (LinearLayout) screen.findViewById(R.id.album_edit_grids);
        assertEquals(2, grids.getChildCount());

        // tap the second grid: the photo picker opens, its answer fills that grid
        grids.getChildAt(1).performClick();
        // Tapping a grid starts SelectSimpleActivity, and nextStarted returns that intent.
        Intent pick = Host.nextStarted(screen);
        assertNotNull(pick);
        assertEquals("com.ralralia.photo.module.select.SelectSimpleActivity", pick.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2196f3);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker answers RESULT_OK with a path. Photos are indexed by grid, so only index 1 is
        // set and index 0 stays null.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo.getAbsolutePath()));
        assertNull(screen.getPhotos().get(0));
        assertEquals(photo.getAbsolutePath(), screen.getPhotos().get(1));

        // music: both files of the template's music folder, the second one chosen
        ListView musicList = (ListView) screen.findViewById(R.id.album_edit_music);
        Host.run(100);
        assertEquals(2, musicList.getAdapter().getCount());
        String evening = new File(templet, "101/music/b_evening.mp3").getAbsolutePath();
        // Position 1 is b_evening.mp3, and tapping it makes that file the play proxy's source.
        musicList.performItemClick(musicList.getChildAt(1), 1, 1);
        assertEquals(evening, screen.getPlayProxy().getSource());

        // play: the player page from the zip, then the album's JSON into show_music_photo
        screen.findViewById(R.id.album_edit_play).performClick();
        WebView web = (WebView) screen.findViewById(R.id.album_edit_web);
        String pageUrl = "file://" + new File(templet, "101/template/index.html").getAbsolutePath();
        // Play first loads the template's index.html as a file URL.
        assertEquals(pageUrl, shadowOf(web).getLastLoadedUrl());
        // Calling onPageFinished by hand makes the screen send its JSON, so the last loaded URL
        // becomes the javascript: call.
        shadowOf(web).getWebViewClient().onPageFinished(web, pageUrl);
        Host.run(100);
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:show_music_photo("));
        // Cutting the prefix and the closing parenthesis leaves the JSON argument.
        JSONObject json = new JSONObject(js.substring("javascript:show_music_photo(".length(), js.length() - 1));
        assertEquals(evening, json.getString("music"));
        assertEquals("Spring", json.getString("title"));
        JSONObject grid1 = json.getJSONArray("pages").getJSONObject(0).getJSONArray("grids").getJSONObject(1);
        assertEquals(photo.getAbsolutePath(), grid1.getString("photo"));
        // left 160 is g1's value in CONFIG. Grid 0 was never filled, so its photo is an empty
        // string.
        assertEquals(160, grid1.getInt("left"));
        assertEquals("", json.getJSONArray("pages").getJSONObject(0).getJSONArray("grids").getJSONObject(0).getString("photo"));

        // the page calls JSHook.completeLoader() once loaded: the chosen music starts
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(evening), new ShadowMediaPlayer.MediaInfo(30000, 0));
        assertFalse(screen.getPlayProxy().isPlaying());
        screen.getHook().completeLoader();
        Host.run(100);
        assertTrue(screen.getPlayProxy().isPlaying());
    }
}
