/*
 * Checks ThemeDetailActivity, started with a serialized ThemeCate in extra "cur_cate_theme"
 * against a per-test wallpaper server. The happy path waits for the theme's two wallpapers, taps
 * the first, and expects DataManager to hold that list and position 0 before WallpaperPageActivity
 * starts. The failure path stops the server before the screen starts, so the first request already
 * fails.
 */
package com.torrorex.wallpaperclient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.wallpaperclient.manager.DataManager;
import com.torrorex.wallpaperclient.model.ThemeCate;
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

/**
 * A theme (as the theme list opens it, extra "cur_cate_theme") shows its wallpapers; a tap opens
 * the pages on it. With the server down the screen says the loading failed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WallpaperWorld.startServer(folder.newFolder("data"));
    }

    @After
    public void tearDown() {
        WallpaperWorld.stopServer(server);
    }

    /**
     * label carries the theme id and title the heading; url is set to "10" in every call.
     */
    private Activity start(String themeId, String title) {
        ThemeCate theme = new ThemeCate();
        theme.label = themeId;
        theme.title = title;
        theme.url = "10";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class);
        intent.putExtra("cur_cate_theme", theme);
        return Host.start(intent);
    }

    @Test
    public void showsTheThemesWallpapers() {
        Activity screen = start("101", "Sunsets");
        assertEquals("Sunsets", ((TextView) screen.findViewById(R.id.wallpaper_client_tv_title)).getText().toString());
        final RecyclerView grid = (RecyclerView) screen.findViewById(R.id.wallpaper_cate_rv);
        // The grid fills asynchronously; tapping before two children exist would find no child at
        // index 0.
        WallpaperWorld.await("the theme's two wallpapers", () -> WallpaperWorld.shows(grid, 2));

        grid.getChildAt(0).performClick();
        Intent page = Host.nextStarted(screen);
        assertEquals(WallpaperPageActivity.class.getName(), page.getComponent().getClassName());
        // Position 0 of a two-item list whose first key is "1011", the first wallpaper of theme
        // 101.
        assertEquals(0, DataManager.getInstance().getPosition());
        assertEquals(2, DataManager.getInstance().getWallpapers().size());
        assertEquals("1011", DataManager.getInstance().getWallpapers().get(0).key);
    }

    @Test
    public void serverDownShowsTheFailure() {
        // Stopped before start() so the screen's first load fails; tearDown still calls stopServer
        // on it afterwards.
        server.stop();
        Activity screen = start("201", "Night");
        final TextView hint = (TextView) screen.findViewById(R.id.failed_hint_tv);
        // Waits for both the visibility and the text, so the check passes only once the failure
        // message itself is set. contentEquals compares the CharSequence without a toString.
        WallpaperWorld.await("the failure notice", () -> hint.getVisibility() == View.VISIBLE
                && screen.getString(R.string.empty_type_request_failed).contentEquals(hint.getText()));
    }
}
