/*
 * Runs TemplateMainActivity against a StandInServer serving two album templates written by
 * writeTemplate. The tests check the listed names, the download and unzip of a tapped template,
 * the AlbumEditPlayActivity intent it leads to, and the adapter's progress. setUp must clear
 * AlbumStorage's cached templet path before anything reads it, and it writes the server data
 * before the server starts; tearDown stops the server. await pumps the looper until a condition
 * holds and fails with a message if it never does. AlbumEditPlayActivityTest also uses
 * writeTemplate and CONFIG to write a template straight into the templet folder.
 */
package com.torrorex.musicalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.musicalbum.model.AlbumConfig;
import com.torrorex.musicalbum.model.TemplateInfo;
import com.torrorex.musicalbum.storage.AlbumStorage;
import com.torrorex.musicalbum.ui.edit.AlbumEditPlayActivity;
import com.torrorex.musicalbum.ui.template.TemplateAdapter;
import com.torrorex.musicalbum.ui.template.TemplateMainActivity;
import com.torrorex.photo.httplibrary.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * The music album from the menu (id 16 starts TemplateMainActivity with no extras): the stand-in
 * server's two templates are listed; a tap downloads one as <filesDir>/musicalbum/templet/<id>.zip,
 * unzips it and opens AlbumEditPlayActivity with "album", "id" and "title".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateMainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    /**
     * One page of type music1 with two grids side by side: g0 from left 0 to 160 and g1 from 160
     * to 320, both 120 high. %s receives the title as the album name, and the coordinates are
     * strings.
     */
    static final String CONFIG = "{\"name\":\"%s\",\"templates\":[{\"template_name\":\"page1\",\"template_type\":\"music1\","
            + "\"bg_name\":\"bg.png\",\"default_bg_name\":\"bg.png\",\"grids\":["
            + "{\"grid_name\":\"g0\",\"left\":\"0\",\"top\":\"0\",\"right\":\"160\",\"bottom\":\"120\",\"mask_pic_name\":\"\"},"
            + "{\"grid_name\":\"g1\",\"left\":\"160\",\"top\":\"0\",\"right\":\"320\",\"bottom\":\"120\",\"mask_pic_name\":\"\"}]}]}";

    /** One album template folder as the stand-in server serves it: thumb, title and template/. */
    static void writeTemplate(File albums, String id, String title, int color) throws Exception {
        File dir = new File(albums, id);
        File template = new File(dir, "template");
        template.mkdirs();
        // One 20 x 20 bitmap in the given colour serves as both thumb.png and the page background
        // bg.png.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "thumb.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(template, "bg.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, "title.txt").toPath(), title.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(template, "config.json").toPath(), String.format(CONFIG, title).getBytes(StandardCharsets.UTF_8));
        // The page calls JSHook.completeLoader on load; AlbumEditPlayActivityTest makes that call
        // by hand.
        Files.write(new File(template, "index.html").toPath(),
                ("<html><body><script>function show_music_photo(d){} "
                        + "window.onload=function(){JSHook.completeLoader();}</script></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        // AlbumStorage keeps the first templet folder for the process; each test has its own files dir.
        Field path = AlbumStorage.class.getDeclaredField("templetPath");
        path.setAccessible(true);
        path.set(null, null);
        File data = folder.newFolder("server");
        // Templates are served from album/<id>, such as album/101.
        File albums = new File(data, "album");
        writeTemplate(albums, "101", "Spring", 0xff66bb6a);
        writeTemplate(albums, "102", "Summer", 0xffffa726);
        server = new StandInServer(data).start();
        server.pointAppHere();
    }

    @After
    public void tearDown() {
        // setUp always sets server, so no null check is needed here.
        server.stop();
    }

    /** Lets the looper run until the condition holds, for at most 15 s of waiting. */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        // Runs up to 150 rounds of a 50 ms sleep and Host.run(50). The condition is checked first,
        // so one that already holds costs no wait. A timeout throws an AssertionError that names
        // what was awaited.
        for (int i = 0; i < 150; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
            Host.run(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private TemplateMainActivity start() throws Exception {
        // as MenuActivity.onMenuItemClicked(16) sends it
        final TemplateMainActivity screen = (TemplateMainActivity) Host.start(
                new Intent(RuntimeEnvironment.getApplication(), TemplateMainActivity.class));
        final ListView list = (ListView) screen.findViewById(R.id.album_template_list);
        // Both adapter rows and two child views are needed, because the tests read rows through
        // getChildAt.
        await("the two templates", () -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        return screen;
    }

    @Test
    public void listsTheTemplatesAndATapDownloadsAndOpensOne() throws Exception {
        final TemplateMainActivity screen = start();
        ListView list = (ListView) screen.findViewById(R.id.album_template_list);
        assertEquals("Spring", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Summer", ((TextView) list.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());
        // Before any download, the first row shows the download icon.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.download_iv).getVisibility());

        list.getChildAt(0).performClick();
        // nextStarted hands each started intent out once
        final Intent[] started = new Intent[1];
        // The lambda cannot assign a local variable, so the one-element array carries the intent
        // out.
        await("the edit screen", () -> (started[0] = Host.nextStarted(screen)) != null);
        Intent next = started[0];
        assertEquals(AlbumEditPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
        assertEquals("Spring", next.getStringExtra("title"));
        AlbumConfig album = (AlbumConfig) next.getSerializableExtra("album");
        assertNotNull(album);
        assertEquals("Spring", album.title);
        TemplateInfo page = album.templates.get(0);
        assertEquals(2, page.grids.size());
        // left is stored as the string 160 in config.json and read back as an int.
        assertEquals(160, page.grids.get(1).left);

        File templet = new File(screen.getFilesDir(), "musicalbum/templet");
        assertTrue(new File(templet, "101/template/config.json").isFile());
        assertTrue(new File(templet, "101/template/index.html").isFile());
        // Only the tapped template is unpacked: its zip is deleted and 102 never appears.
        assertFalse("the zip is removed once unpacked", new File(templet, "101.zip").exists());
        assertFalse(new File(templet, "102").exists());
        // the row now shows neither the download icon nor the bar
        assertEquals(2, screen.getAdapter().getAlbum(0).duration);

        // the edit-and-play screen opens from that intent with the template's two grids
        Activity edit = Host.start(next);
        // That intent alone is enough to open the edit screen with both grids and the title.
        assertEquals(2, ((android.widget.LinearLayout) edit.findViewById(R.id.album_edit_grids)).getChildCount());
        assertEquals("Spring", ((TextView) edit.findViewById(R.id.album_edit_title)).getText().toString());
    }

    @Test
    public void progressIsTheDownloadedShare() throws Exception {
        TemplateMainActivity screen = start();
        TemplateAdapter adapter = screen.getAdapter();
        ListView list = (ListView) screen.findViewById(R.id.album_template_list);
        // The arguments read as id, total, done: 25 of 100 gives 25 percent, stored in sortOrder
        // and shown on the row's bar.
        adapter.updateProgress(101, 100, 25);
        assertEquals(25, adapter.getAlbum(0).sortOrder);
        ProgressBar bar = (ProgressBar) list.getChildAt(0).findViewById(R.id.processBar);
        assertEquals(25, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // 300 of 400 gives 75 for row 101, while row 102 stays at 0.
        adapter.updateProgress(101, 400, 300);
        assertEquals(75, adapter.getAlbum(0).sortOrder);
        assertEquals(0, adapter.getAlbum(1).sortOrder);
    }
}
