/*
 * Checks the photo picker's wallpaper tab end to end, with a wallpaper server and a photos folder
 * registered per test. The picker is started by class name. title2 opens the tab, a category tap
 * opens its wallpaper list, and a wallpaper tap downloads it into SelectionManager. The confirm
 * button then finishes the picker with the file's path in extra "path". list() finds each page's
 * RecyclerView by fragment class; the await lambdas treat a null result as not ready yet.
 */
package com.torrorex.wallpaperclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.ralralia.photo.module.select.SelectionManager;
import com.ralralia.photo.module.select.wall.SelectCateDetailFragment;
import com.ralralia.photo.module.select.wall.SelectWallpaperCateFragment;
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

/**
 * The photo picker's wallpaper tab: a category's wallpapers are listed, a tap downloads one, and
 * the confirm button hands the downloaded file on as the picked photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerWallpaperTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WallpaperWorld.startServer(folder.newFolder("data"));
        // Registers a second temporary folder, photos, with MediaStoreStandIn before any picker
        // starts.
        MediaStoreStandIn.register(folder.newFolder("photos"));
    }

    @After
    public void tearDown() {
        WallpaperWorld.stopServer(server);
    }

    /**
     * Returns the wallpaper_cate_rv of the first fragment of the given class that has a view. It
     * returns null while no such fragment has created its view, and the cast assumes that id is a
     * RecyclerView.
     */
    private static RecyclerView list(Activity picker, Class<? extends Fragment> page) {
        for (Fragment fragment : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return (RecyclerView) fragment.getView().findViewById(R.id.wallpaper_cate_rv);
            }
        }
        return null;
    }

    @Test
    public void aDownloadedWallpaperIsThePickedPhoto() throws Exception {
        // as CollageActivity, PipActivity and MirrorActivity start the simple picker: one photo
        Intent intent = new Intent();
        // Loaded by name at runtime, so a renamed picker class fails here with
        // ClassNotFoundException.
        intent.setClass(RuntimeEnvironment.getApplication(),
                Class.forName("com.ralralia.photo.module.select.SelectSimpleActivity"));
        final Activity picker = Host.start(intent);

        picker.findViewById(R.id.title2).performClick();
        WallpaperWorld.await("the wallpaper categories", () -> {
            RecyclerView categories = list(picker, SelectWallpaperCateFragment.class);
            return categories != null && WallpaperWorld.shows(categories, 2);
        });
        // Fetched again because the waiting lambda's local is out of scope here.
        RecyclerView categories = list(picker, SelectWallpaperCateFragment.class);
        assertEquals("Nature", ((TextView) categories.getChildAt(0).findViewById(R.id.cate_name_tv)).getText().toString());
        categories.getChildAt(0).performClick();

        WallpaperWorld.await("the category's wallpapers", () -> {
            RecyclerView wallpapers = list(picker, SelectCateDetailFragment.class);
            // isShown also requires every ancestor to be visible, so a detail list that exists but
            // is not on screen keeps the wait going.
            return wallpapers != null && wallpapers.isShown() && WallpaperWorld.shows(wallpapers, 2);
        });
        RecyclerView wallpapers = list(picker, SelectCateDetailFragment.class);
        // The second wallpaper is the one keyed "1002", which the picked file name must start
        // with.
        wallpapers.getChildAt(1).performClick();
        // The selected count reaching 1 marks the download as done; the confirm click must come
        // after it.
        WallpaperWorld.await("the download", () -> SelectionManager.getInstance().getSelectedCount() == 1);

        picker.findViewById(R.id.btn_item).performClick();
        // Host.run(100) lets the confirm work run before finishing and the result are checked.
        Host.run(100);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String path = shadowOf(picker).getResultIntent().getStringExtra("path");
        File picked = new File(path);
        assertTrue(picked.isFile());
        assertTrue(picked.getName().startsWith("1002"));
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // The centre pixel must be near GREEN, showing the decoded file is the downloaded picture
        // and not an empty file.
        assertTrue(WallpaperWorld.near(WallpaperWorld.GREEN, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }
}
