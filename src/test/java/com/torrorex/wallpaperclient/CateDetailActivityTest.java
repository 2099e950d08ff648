/*
 * Checks CateDetailActivity against the server started by WallpaperWorld in a per-test folder. The
 * category comes in as a serialized WallpaperItem whose label is the category id and whose url is
 * the shown title. The screen holds two RecyclerViews in decor-view order: the latest wallpapers
 * grid first and the themes list second. A grid tap must leave the list, position and category id
 * in the DataManager singleton before the pages start. A theme tap must pass a ThemeCate in extra
 * "cur_cate_theme".
 */
package com.torrorex.wallpaperclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.wallpaperclient.manager.DataManager;
import com.torrorex.wallpaperclient.model.ThemeCate;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.activity.CateDetailActivity;
import com.torrorex.wallpaperclient.ui.activity.ThemeDetailActivity;
import com.torrorex.wallpaperclient.ui.activity.WallpaperPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * A category (as the category list opens it, extra "cur_wallpaper_cate") shows its latest
 * wallpapers in a grid and its themes in a list; a wallpaper opens the pages, a theme its own
 * wallpapers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CateDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    /**
     * A server is started per test from a new data folder, and tearDown stops it, so no test sees
     * another's server.
     */
    @Before
    public void setUp() throws Exception {
        server = WallpaperWorld.startServer(folder.newFolder("data"));
    }

    @After
    public void tearDown() {
        WallpaperWorld.stopServer(server);
    }

    @Test
    public void showsTheLatestWallpapersAndTheThemes() {
        WallpaperItem nature = new WallpaperItem();
        // label carries the category id and url the name; the title assertion below reads the url
        // value.
        nature.label = "10";
        nature.url = "Nature";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateDetailActivity.class);
        intent.putExtra("cur_wallpaper_cate", nature);
        Activity screen = Host.start(intent);
        assertEquals("Nature", ((TextView) screen.findViewById(R.id.wallpaper_client_tv_title)).getText().toString());

        // Relies on the order WallpaperWorld.lists returns; index 0 must be the grid, index 1 the
        // themes.
        List<RecyclerView> lists = WallpaperWorld.lists(screen.getWindow().getDecorView());
        final RecyclerView latest = lists.get(0);
        final RecyclerView themes = lists.get(1);
        assertTrue(latest.getLayoutManager() instanceof GridLayoutManager);
        // Loading is asynchronous, so the test waits until the grid shows two items before
        // tapping.
        WallpaperWorld.await("the latest two wallpapers", () -> WallpaperWorld.shows(latest, 2));

        // Tapping the second item must set DataManager position 1, whose wallpaper key is "1002".
        latest.getChildAt(1).performClick();
        Intent page = Host.nextStarted(screen);
        assertEquals(WallpaperPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, DataManager.getInstance().getPosition());
        assertEquals("1002", DataManager.getInstance().getWallpapers().get(1).key);
        assertEquals("10", DataManager.getInstance().getCategoryId());

        // The themes list only fills after theme_layout is clicked, so the wait follows the click.
        screen.findViewById(R.id.theme_layout).performClick();
        WallpaperWorld.await("the theme", () -> WallpaperWorld.shows(themes, 1));
        assertEquals("Sunsets", ((TextView) themes.getChildAt(0).findViewById(R.id.theme_title_tv)).getText().toString());

        themes.getChildAt(0).performClick();
        Intent theme = Host.nextStarted(screen);
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        // The theme arrives serialized; its label "101" and title "Sunsets" come from the server
        // data.
        ThemeCate sunsets = (ThemeCate) theme.getSerializableExtra("cur_cate_theme");
        assertEquals("101", sunsets.label);
        assertEquals("Sunsets", sunsets.title);
    }
}
