/*
 * Writes two albums to disk, Camera with three JPEGs and Trips with two, registers them with
 * MediaStoreStandIn and drives GalleryActivity through GalleryDriver. Albums are found by their
 * label, the name followed by the count, and the tests read the activity's files, state, selecting
 * and bottomControls fields directly.
 */
package com.ralralia.photo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.host.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * My album from the menu: the albums with their counts, an album's photos, selecting photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File[] camera;
    private File[] trips;

    @Before
    public void setUp() throws Exception {
        camera = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Camera"), "cam", 3);
        trips = GalleryDriver.writeJpegs(new File(folder.getRoot(), "Pictures/Trips"), "trip", 2);
        MediaStoreStandIn.register(folder.getRoot());
    }

    @Test
    public void listsTheAlbumsWithTheirCounts() {
        GalleryActivity gallery = GalleryDriver.open(2);
        // Compared as sets first, so the contents are checked apart from the order asserted below.
        assertEquals(new HashSet<>(Arrays.asList("Camera 3", "Trips 2")), new HashSet<>(Arrays.asList(
                GalleryDriver.albumLabel(gallery, 0), GalleryDriver.albumLabel(gallery, 1))));
        // The fuller album comes first while the user has set no order.
        assertEquals("Camera 3", GalleryDriver.albumLabel(gallery, 0));
    }

    @Test
    public void opensAnAlbumToItsPhotos() {
        GalleryActivity gallery = GalleryDriver.open(2);
        GalleryDriver.openAlbum(gallery, "Trips", 2);
        // The album lists trips[1] before trips[0], the reverse of the order they were written in.
        assertEquals(trips[1].getAbsolutePath(), gallery.files.get(0).getPath());
        assertEquals(trips[0].getAbsolutePath(), gallery.files.get(1).getPath());
        assertEquals("Trips", ((TextView) GalleryDriver.bar(gallery, R.id.title_iv)).getText().toString());

        // Back from an album goes to the album set and leaves the gallery open.
        gallery.onBackPressed();
        assertEquals(GalleryActivity.STATE_ALBUM_SET, gallery.state);
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void selectsPhotosAndShowsTheBottomBar() {
        GalleryActivity gallery = GalleryDriver.open(2);
        GalleryDriver.openAlbum(gallery, "Camera", 3);
        GalleryDriver.select(gallery, camera[0], camera[2]);
        assertTrue(gallery.bottomControls.isVisible());
        assertEquals("2 selected", ((TextView) GalleryDriver.bar(gallery, R.id.title_iv)).getText().toString());
        assertEquals(2, gallery.getSelection().size());

        // The select bar's done entry leaves select mode.
        GalleryDriver.bar(gallery, R.id.edit_tv).performClick();
        // Leaving select mode also hides the bottom bar.
        assertFalse(gallery.selecting);
        assertFalse(gallery.bottomControls.isVisible());
    }
}
