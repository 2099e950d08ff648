/*
 * Checks WallpaperPageActivity through the path a user takes. tapFirstWallpaper opens category 10,
 * waits for its grid and taps the first item, then returns the captured intent without starting
 * it. Each test then starts the pages itself, which lets the no-network test clear the network
 * first. The pages read their list from the DataManager singleton: the first wallpaper's state and
 * localPath show the download, and the system WallpaperManager bitmap shows what was set. The
 * shortcut and network dialogs are reached through ShadowDialog.getLatestDialog.
 */
package com.torrorex.wallpaperclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.wallpaperclient.manager.DataManager;
import com.torrorex.wallpaperclient.model.Wallpaper;
import com.torrorex.wallpaperclient.model.WallpaperItem;
import com.torrorex.wallpaperclient.ui.activity.CateDetailActivity;
import com.torrorex.wallpaperclient.ui.activity.OneKeyChangeActivity;
import com.torrorex.wallpaperclient.ui.activity.WallpaperSettingActivity;
import com.torrorex.wallpaperclient.ui.dialog.ShortcutDialog;
import com.torrorex.wallpaperclient.ui.dialog.WallpaperNetworkDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * The wallpaper pages, opened by a tap in a category's grid: the page downloads its picture and
 * shows it; "set wallpaper" hands it to the WallpaperManager; "set as" offers it to other apps
 * through the chooser; the one-key-change shortcut sets a downloaded one; with no network the
 * network dialog offers the setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPageActivityTest {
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

    /** Opens category 10 and taps its first latest wallpaper; gives the intent sent. */
    private Intent tapFirstWallpaper() {
        // label "10" and url "Nature" match the category the server serves, so the grid has two
        // wallpapers to tap.
        WallpaperItem nature = new WallpaperItem();
        nature.label = "10";
        nature.url = "Nature";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateDetailActivity.class);
        intent.putExtra("cur_wallpaper_cate", nature);
        Activity category = Host.start(intent);
        // Index 0 of the decor view's lists is the latest-wallpapers grid.
        final android.support.v7.widget.RecyclerView grid = WallpaperWorld.lists(category.getWindow().getDecorView()).get(0);
        WallpaperWorld.await("the latest wallpapers", () -> WallpaperWorld.shows(grid, 2));
        grid.getChildAt(0).performClick();
        // The intent is returned unstarted, so a caller can change the environment, as the
        // no-network test does, before the pages exist.
        return Host.nextStarted(category);
    }

    @Test
    public void downloadsThePictureAndSetsItAsTheWallpaper() {
        Activity pages = Host.start(tapFirstWallpaper());
        // Position 0 of two wallpapers shows as "1/2", so the title counts from one.
        assertEquals("1/2", ((TextView) pages.findViewById(R.id.page_title_tv)).getText().toString());
        final Wallpaper first = DataManager.getInstance().getWallpapers().get(0);
        // The download finishes asynchronously; the test waits until the wallpaper's state is 2
        // before using localPath.
        WallpaperWorld.await("the download", () -> first.state == 2);
        File file = new File(first.localPath);
        assertTrue(file.isFile());
        ViewPager pager = (ViewPager) pages.findViewById(R.id.wallpaper_pager);
        // The pager's first child is page 0, the tapped wallpaper.
        ImageView image = (ImageView) pager.getChildAt(0).findViewById(R.id.page_image_iv);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The shown bitmap's centre must be near RED, the first wallpaper's colour on the server.
        assertTrue(WallpaperWorld.near(WallpaperWorld.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));

        pages.findViewById(R.id.btn_set_wallpaper).performClick();
        final WallpaperManager manager = WallpaperManager.getInstance(pages);
        // Setting the wallpaper is asynchronous, so the test waits until the system bitmap exists.
        WallpaperWorld.await("the wallpaper", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(WallpaperWorld.near(WallpaperWorld.RED, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2)));

        pages.findViewById(R.id.btn_set_as).performClick();
        // The chooser starts after a delay, so the test waits until an activity is queued before
        // taking it.
        WallpaperWorld.await("the chooser", () -> shadowOf(pages).peekNextStartedActivity() != null);
        Intent chooser = Host.nextStarted(pages);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getStringExtra("mimeType"));
        // The attach intent's data must point at the downloaded file, checked by the file name at
        // its end.
        assertTrue(attach.getData().toString().endsWith(file.getName()));
    }

    @Test
    public void theOneKeyShortcutSetsADownloadedWallpaper() {
        Activity pages = Host.start(tapFirstWallpaper());
        final Wallpaper first = DataManager.getInstance().getWallpapers().get(0);
        // The shortcut needs a downloaded wallpaper, so this waits for state 2 before opening the
        // dialog.
        WallpaperWorld.await("the download", () -> first.state == 2);

        pages.findViewById(R.id.btn_one_key).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShortcutDialog);
        dialog.findViewById(R.id.tv_save).performClick();
        // Host.run(50) lets the pin request complete before the pinned shortcuts are read.
        Host.run(50);
        ShortcutManager shortcuts = pages.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent oneKey = pinned.get(0).getIntent();
        assertEquals(OneKeyChangeActivity.class.getName(), oneKey.getComponent().getClassName());

        // Starting the pinned intent must finish the activity at once and set the wallpaper
        // asynchronously; the awaited bitmap is the downloaded red one.
        Activity change = Host.start(oneKey);
        assertTrue(change.isFinishing());
        final WallpaperManager manager = WallpaperManager.getInstance(pages);
        WallpaperWorld.await("the wallpaper", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(WallpaperWorld.near(WallpaperWorld.RED, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2)));
    }

    @Test
    public void withNoNetworkOffersTheNetworkSetting() {
        // The intent is taken while the network is still up, so the category grid could load.
        Intent intent = tapFirstWallpaper();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info when the pages start, the page must show
        // WallpaperNetworkDialog instead of downloading.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity pages = Host.start(intent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WallpaperNetworkDialog);
        assertTrue(dialog.isShowing());
        assertEquals(pages.getString(R.string.set_dialog_title),
                ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
        Wallpaper first = DataManager.getInstance().getWallpapers().get(0);
        // Nothing was written to localPath, so no download ran while offline.
        assertFalse(new File(first.localPath).exists());

        // The left action must start WallpaperSettingActivity and close the dialog.
        dialog.findViewById(R.id.dialog_left_operation_tv).performClick();
        Intent setting = Host.nextStarted(pages);
        assertNotNull(setting);
        assertEquals(WallpaperSettingActivity.class.getName(), setting.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}
