/*
 * Runs the useless-photo flow from the launcher on the fixture folder. The scan sorts photos into
 * small, blurred, screenshot and thumbnail lists, then hands over to the detail screen. There, one
 * small photo is checked and deleted, and the deletion is verified on disk and in the media store.
 * Lists are compared as ordered path lists, so each kind must hold exactly the expected photos.
 */
package com.torrorex.photo.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.CleanerPhotos;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.CleanerLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Useless: the tiny photo is listed as small and the blurred one as blurred; deleting the tiny one removes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerUselessPhotoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheTinyAndTheBlurredPhotos() throws Exception {
        CleanerPhotos photos = CleanerPhotos.write(folder.newFolder("DCIM", "Camera"));
        MediaStoreStandIn.register(folder.getRoot());

        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CleanerLauncher.startUseless(menu);
        final CleanerUselessPhotoActivity scan = (CleanerUselessPhotoActivity) Host.start(Host.nextStarted(menu));
        // No button is clicked here; the test just waits until the scan screen is finishing.
        CleanerPhotos.await(scan::isFinishing);

        // Of the fixtures, only tiny is listed as small and only blurred as blurred. Nothing lies
        // under Screenshots or a thumbnails folder, so those two lists stay empty.
        assertEquals(paths(photos.tiny), paths(scan.smallPhotos));
        assertEquals(paths(photos.blurred), paths(scan.blurPhotos));
        assertTrue(scan.screenshotPhotos.isEmpty());
        assertTrue(scan.thumbPhotos.isEmpty());

        Intent next = Host.nextStarted(scan);
        assertEquals(CleanerUselessDetailActivity.class.getName(), next.getComponent().getClassName());
        final CleanerUselessDetailActivity detail = (CleanerUselessDetailActivity) Host.start(next);
        assertEquals(paths(photos.tiny), paths(detail.smallPhotos));
        // The grid adapter must report at least one cell.
        assertTrue(detail.gridView.getAdapter().getCount() > 0);

        // Setting checked on the model item selects it without tapping a grid cell.
        detail.smallPhotos.get(0).checked = true;
        detail.findViewById(AppResources.ViewId.del_pic_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(AppResources.ViewId.tv_ok).performClick();
        // Both the file's removal and the emptied list are required before the media store check
        // runs.
        CleanerPhotos.await(() -> !photos.tiny.exists() && detail.smallPhotos.isEmpty());
        assertFalse(CleanerPhotos.inMediaStore(detail, photos.tiny.getPath()));
        // The unchecked blurred photo must still exist.
        assertTrue(photos.blurred.exists());
    }

    /**
     * Turns files into their paths, keeping argument order, to compare with paths from items.
     */
    private static List<String> paths(File... files) {
        List<String> list = new ArrayList<>();
        for (File f : files) {
            list.add(f.getPath());
        }
        return list;
    }

    /**
     * Same path list built from PhotoItems. Java chooses this overload over the File varargs one
     * by parameter type.
     */
    private static List<String> paths(List<PhotoItem> items) {
        List<String> list = new ArrayList<>();
        for (PhotoItem p : items) {
            list.add(p.path);
        }
        return list;
    }
}
