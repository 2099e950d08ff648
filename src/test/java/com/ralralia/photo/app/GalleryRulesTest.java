/*
 * Checks bar rules end to end. Each test writes JPEGs into a temporary DCIM tree, calls
 * MediaStoreStandIn.register on that root once the files exist, opens the gallery through
 * GalleryDriver and taps its bars. Results are read from disk, from the intent Host.nextStarted
 * reports, from the latest toast, or from the album-set labels. TemporaryFolder gives every test a
 * fresh root, so photos never carry over between tests.
 */
package com.ralralia.photo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.mobeta.android.dslv.DragSortListView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.activity.GallerySortActivity;
import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.ralralia.photo.utils.ShowHideSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The bars' rules: a collage takes nine photos at most, a move into the photo's own folder leaves
 * it, the album order keeps its first row, the hidden albums stay hidden.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCollageTakesTheFirstNineOfTenPhotos() throws Exception {
        // Ten photos, m0 to m9, one more than a collage takes. m9 is written last and so is the
        // newest.
        File[] many = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Many"), "m", 10);
        MediaStoreStandIn.register(folder.getRoot());
        GalleryActivity gallery = GalleryDriver.open(1);
        GalleryDriver.openAlbum(gallery, "Many", 10);
        // All ten are selected: m0 by long press, the other nine by taps.
        GalleryDriver.select(gallery, many);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_collage);
        Intent collage = Host.nextStarted(gallery);
        List<String> paths = collage.getStringArrayListExtra("select_picture_path");
        // Ten were selected, but the extra carries only nine paths.
        assertEquals(9, paths.size());
        // Grid order: the newest photo first, so the oldest one is left out.
        assertEquals(many[9].getAbsolutePath(), paths.get(0));
    }

    @Test
    public void movingIntoTheSameFolderLeavesThePhoto() throws Exception {
        File[] camera = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Camera"), "cam", 2);
        MediaStoreStandIn.register(folder.getRoot());
        GalleryActivity gallery = GalleryDriver.open(1);
        GalleryDriver.openAlbum(gallery, "Camera", 2);
        GalleryDriver.select(gallery, camera[0]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_move);
        // The target is the photo's own album.
        GalleryDriver.pickItem("Camera");
        // Leaving select mode marks the end of the move task.
        GalleryDriver.waitFor("the task", () -> !gallery.selecting);
        // Two files remain and camera[0] is still in place, so nothing was moved, renamed or
        // copied.
        assertEquals(2, new File(folder.getRoot(), "DCIM/Camera").list().length);
        assertEquals(true, camera[0].exists());
    }

    @Test
    public void theFirstAlbumCannotBeMovedInTheAlbumOrder() throws Exception {
        GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Camera"), "cam", 2);
        GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Trips"), "trip", 1);
        MediaStoreStandIn.register(folder.getRoot());
        GallerySortActivity sorter = (GallerySortActivity) Host.start(
                new Intent(RuntimeEnvironment.getApplication(), GallerySortActivity.class));
        // The drag is simulated by calling the private drop listener through reflection. Renaming
        // that field makes getDeclaredField throw NoSuchFieldException.
        Field drop = GallerySortActivity.class.getDeclaredField("dropListener");
        drop.setAccessible(true);
        ((DragSortListView.DropListener) drop.get(sorter)).drop(1, 0);
        sorter.findViewById(R.id.tv_right).performClick();

        GalleryActivity gallery = GalleryDriver.open(2);
        // Camera keeps row 0 despite the drop, and Trips stays second.
        assertEquals("Camera 2", GalleryDriver.albumLabel(gallery, 0));
        assertEquals("Trips 1", GalleryDriver.albumLabel(gallery, 1));
    }

    @Test
    public void shareWithNothingSelectedSaysSo() throws Exception {
        GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Camera"), "cam", 1);
        MediaStoreStandIn.register(folder.getRoot());
        GalleryActivity gallery = GalleryDriver.open(1);
        GalleryDriver.openAlbum(gallery, "Camera", 1);
        gallery.onAction(5);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_share);
        // The toast text must match exactly, and no activity may have been started.
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted(gallery));
    }

    @Test
    public void selectingAlbumsActsOnAllTheirPhotos() throws Exception {
        File[] camera = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Camera"), "cam", 2);
        GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Trips"), "trip", 1);
        MediaStoreStandIn.register(folder.getRoot());
        // Reset, so that an album hidden in the shared settings cannot drop out of the two
        // expected.
        ShowHideSettings.getInstance(RuntimeEnvironment.getApplication()).reset();
        GalleryActivity gallery = GalleryDriver.open(2);
        int position = GalleryDriver.albumPosition(gallery, "Camera");
        // Long-pressing the Camera cell selects the whole album, so the delete below covers both
        // of its photos.
        gallery.albumSetGrid.getOnItemLongClickListener().onItemLongClick(gallery.albumSetGrid, null, position, position);
        GalleryDriver.tapBottom(gallery, R.id.iv_del);
        GalleryDriver.press(GalleryDriver.POSITIVE);
        GalleryDriver.waitFor("one album left", () -> gallery.albumSetGrid.getAdapter().getCount() == 1);
        // Neither Camera photo remains, and Trips moves up to position 0.
        assertEquals(false, camera[0].exists() || camera[1].exists());
        assertEquals("Trips 1", GalleryDriver.albumLabel(gallery, 0));
    }
}
