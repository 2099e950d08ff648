/*
 * Checks WallpaperCateActivity, started with no extras, against a per-test wallpaper server. It
 * waits for the two categories and checks their names, then expects a tap to start
 * CateDetailActivity with the tapped WallpaperItem in extra "cur_wallpaper_cate". With the server
 * stopped first, the list is hidden and the failure hint shows.
 */
package com.torrorex.wallpaperclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.activity.CateDetailActivity;
import com.torrorex.wallpaperclient.ui.activity.WallpaperCateActivity;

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
 * The menu's wallpaper item (id 10) opens WallpaperCateActivity with no extras: it lists the
 * server's categories, and a tap opens the category; with the server down it says the loading
 * failed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperCateActivityTest {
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
     * The intent has no extras, so the screen must load everything from the server.
     */
    private Activity start() {
        // as MenuActivity.onMenuItemClicked(10) sends it
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), WallpaperCateActivity.class));
    }

    @Test
    public void listsTheCategoriesAndATapOpensOne() {
        Activity screen = start();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.wallpaper_cate_rv);
        // Rows are checked in server order: Nature first, City second.
        WallpaperWorld.await("the two categories", () -> WallpaperWorld.shows(list, 2));
        assertEquals("Nature", ((TextView) list.getChildAt(0).findViewById(R.id.cate_name_tv)).getText().toString());
        assertEquals("City", ((TextView) list.getChildAt(1).findViewById(R.id.cate_name_tv)).getText().toString());

        // Tapping the second row must pass the City category, id "20" in label and name in url.
        list.getChildAt(1).performClick();
        Intent next = Host.nextStarted(screen);
        assertNotNull(next);
        assertEquals(CateDetailActivity.class.getName(), next.getComponent().getClassName());
        WallpaperItem category = (WallpaperItem) next.getSerializableExtra("cur_wallpaper_cate");
        assertEquals("20", category.label);
        assertEquals("City", category.url);
    }

    @Test
    public void serverDownShowsTheFailure() {
        // Stopped before the screen starts, so its first load fails.
        server.stop();
        Activity screen = start();
        final TextView hint = (TextView) screen.findViewById(R.id.failed_hint_tv);
        WallpaperWorld.await("the failure notice", () -> hint.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.empty_type_request_failed), hint.getText().toString());
        // Besides the hint, the list must be GONE rather than left empty on screen.
        assertEquals(View.GONE, screen.findViewById(R.id.wallpaper_cate_rv).getVisibility());
    }
}
