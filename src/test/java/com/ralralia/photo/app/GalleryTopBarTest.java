/*
 * Drives the gallery's top-bar menus and the screens they start. setUp writes three albums before
 * every test: Camera with 3 photos, Trips with 2 and Zoo with 1. Screens the gallery starts are
 * not run by it. The test takes the intent from Host.nextStarted, starts that screen through Host,
 * then hands a result back with receiveResult and waits for the gallery to show the change.
 */
package com.ralralia.photo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.mobeta.android.dslv.DragSortListView;
import com.ralralia.myphoto.R;
import com.ralralia.photo.activity.GallerySelectActivity;
import com.ralralia.photo.activity.GallerySortActivity;
import com.ralralia.photo.activity.ShowOrHideActivity;
import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

/**
 * The top bar: album order, show or hide, organize, new folder, camera, sorting an album, and the
 * photo page's like and delete.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTopBarTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept in write order, so camera[2] and trips[1] are the newest photos of their albums.
     */
    private File[] camera;
    private File[] trips;

    @Before
    public void setUp() throws Exception {
        camera = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Camera"), "cam", 3);
        trips = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Trips"), "trip", 2);
        GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Zoo"), "zoo", 1);
        MediaStoreStandIn.register(folder.getRoot());
    }

    /**
     * Opens the album-set menu from edit_tv and taps each entry in turn, so a submenu entry is
     * reached by naming its parent first, as "View" then "Album order". It returns the next intent
     * the gallery started.
     */
    private static Intent fromAlbumSetMenu(GalleryActivity gallery, String... entries) {
        GalleryDriver.bar(gallery, R.id.edit_tv).performClick();
        for (String entry : entries) {
            GalleryDriver.tapMenuEntry(entry);
        }
        return Host.nextStarted(gallery);
    }

    @Test
    public void albumOrderIsSavedAndShown() throws Exception {
        GalleryActivity gallery = GalleryDriver.open(3);
        Intent sort = fromAlbumSetMenu(gallery, "View", "Album order");
        assertEquals(GallerySortActivity.class.getName(), sort.getComponent().getClassName());

        GallerySortActivity sorter = (GallerySortActivity) Host.start(sort);
        Field drop = GallerySortActivity.class.getDeclaredField("dropListener");
        drop.setAccessible(true);
        // Zoo (third) goes above Trips; the first row, Camera, stays first.
        ((DragSortListView.DropListener) drop.get(sorter)).drop(2, 1);
        sorter.findViewById(R.id.tv_right).performClick();
        // tv_right finishes the sort screen with RESULT_OK.
        assertTrue(sorter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sorter).getResultCode());

        // The gallery gets the result as if the sort screen had returned. The new order can show
        // up later, hence the wait.
        shadowOf(gallery).receiveResult(sort, Activity.RESULT_OK, null);
        GalleryDriver.waitFor("the new order", () -> GalleryDriver.albumLabel(gallery, 1).equals("Zoo 1"));
        assertEquals("Camera 3", GalleryDriver.albumLabel(gallery, 0));
        assertEquals("Trips 2", GalleryDriver.albumLabel(gallery, 2));
    }

    @Test
    public void aHiddenAlbumLeavesTheGalleryAndResetBringsItBack() {
        GalleryActivity gallery = GalleryDriver.open(3);
        Intent showHide = fromAlbumSetMenu(gallery, "Show or hide albums");
        assertEquals(ShowOrHideActivity.class.getName(), showHide.getComponent().getClassName());

        Activity screen = Host.start(showHide);
        GridView grid = (GridView) screen.findViewById(R.id.show_hide_gridview);
        GalleryDriver.waitFor("the albums", () -> grid.getAdapter().getCount() == 3);
        // Stays -1 until the loop finds the Album named Trips. If more than one matched, the last
        // index would be kept.
        int trips = -1;
        for (int i = 0; i < 3; i++) {
            if ("Trips".equals(((com.torrorex.photo.privacylib.model.Album) grid.getAdapter().getItem(i)).name)) {
                trips = i;
            }
        }
        // Tapping the Trips cell hides it. After the gallery gets the result, it shows two albums,
        // with Zoo moved up to position 1.
        grid.performItemClick(null, trips, trips);
        shadowOf(gallery).receiveResult(showHide, Activity.RESULT_CANCELED, null);
        GalleryDriver.waitFor("two albums", () -> gallery.albumSetGrid.getAdapter().getCount() == 2);
        assertEquals("Camera 3", GalleryDriver.albumLabel(gallery, 0));
        assertEquals("Zoo 1", GalleryDriver.albumLabel(gallery, 1));

        // tv_right on the same screen brings Trips back, and after a second result the gallery
        // shows all three albums again.
        screen.findViewById(R.id.tv_right).performClick();
        shadowOf(gallery).receiveResult(showHide, Activity.RESULT_CANCELED, null);
        GalleryDriver.waitFor("three albums", () -> gallery.albumSetGrid.getAdapter().getCount() == 3);
    }

    @Test
    public void organizeOpensTheOrganizeScreen() {
        GalleryActivity gallery = GalleryDriver.open(3);
        GalleryDriver.openAlbum(gallery, "Trips", 2);
        // btn_edit is the menu inside an album, not edit_tv, which is the album-set menu.
        GalleryDriver.bar(gallery, R.id.btn_edit).performClick();
        GalleryDriver.tapMenuEntry("Organize");
        assertEquals(GallerySelectActivity.class.getName(), Host.nextStarted(gallery).getComponent().getClassName());
    }

    @Test
    public void cameraOpensTheCameraScreen() {
        GalleryActivity gallery = GalleryDriver.open(3);
        GalleryDriver.bar(gallery, R.id.iv_camera).performClick();
        // The camera screen is checked by its class name as a string.
        assertEquals("com.ralralia.photo.activity.CameraMainActivityPlus",
                Host.nextStarted(gallery).getComponent().getClassName());
    }

    @Test
    public void newFolderIsMadeBesideTheAlbumsAndOfferedToMove() {
        GalleryActivity gallery = GalleryDriver.open(3);
        fromAlbumSetMenu(gallery, "New folder");
        ((EditText) GalleryDriver.latestAlert().findViewById(R.id.et_gallery_folder_name)).setText("Holidays");
        GalleryDriver.press(GalleryDriver.POSITIVE);
        // The folder is made under DCIM, beside Camera, Trips and Zoo.
        File holidays = new File(folder.getRoot(), "DCIM/Holidays");
        assertTrue(holidays.isDirectory());

        GalleryDriver.openAlbum(gallery, "Trips", 2);
        GalleryDriver.select(gallery, trips[1]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_move);
        GalleryDriver.pickItem("Holidays");
        // The moved file keeps its name, trip1.jpg, inside Holidays.
        File moved = new File(holidays, trips[1].getName());
        GalleryDriver.waitFor("the move", moved::exists);
        assertFalse(trips[1].exists());
        // Holidays now holds a photo, so the album set grows to 3 + 1 = 4 cells.
        GalleryDriver.waitFor("the new album", () -> gallery.albumSetGrid.getAdapter().getCount() == 4);
    }

    @Test
    public void sortingAnAlbumByNameAndAgainFlipsIt() {
        GalleryActivity gallery = GalleryDriver.open(3);
        GalleryDriver.openAlbum(gallery, "Camera", 3);
        // Newest first to begin with.
        assertEquals(camera[2].getAbsolutePath(), gallery.files.get(0).getPath());

        GalleryDriver.bar(gallery, R.id.btn_edit).performClick();
        // By name orders cam0, cam1, cam2 ascending, the reverse of newest first.
        GalleryDriver.tapMenuEntry("By name");
        assertEquals(camera[0].getAbsolutePath(), gallery.files.get(0).getPath());
        assertEquals(camera[2].getAbsolutePath(), gallery.files.get(2).getPath());

        GalleryDriver.bar(gallery, R.id.btn_edit).performClick();
        // Choosing the same entry again reverses the order, so cam2 leads again.
        GalleryDriver.tapMenuEntry("By name");
        assertEquals(camera[2].getAbsolutePath(), gallery.files.get(0).getPath());
    }

    @Test
    public void thePhotoPageLikesAndDeletesThePhotoOnShow() {
        GalleryActivity gallery = GalleryDriver.open(3);
        GalleryDriver.openAlbum(gallery, "Trips", 2);
        // Position 0 is the newest Trips photo, trips[1], which the photo page opens.
        gallery.albumGrid.performItemClick(null, 0, 0);
        assertEquals(GalleryActivity.STATE_PHOTO, gallery.state);
        assertEquals(trips[1].getAbsolutePath(), gallery.photoControls.getCurrent().getPath());

        GalleryDriver.bar(gallery, R.id.iv_love).performClick();
        assertTrue(gallery.photoControls.getCurrent().isLiked());

        GalleryDriver.bar(gallery, R.id.iv_more).performClick();
        GalleryDriver.tapMenuEntry("Delete");
        GalleryDriver.press(GalleryDriver.POSITIVE);
        // getCurrent is null-checked so that a page with no current photo keeps the poll waiting
        // instead of throwing. The page must move on to trips[0], the one photo left.
        GalleryDriver.waitFor("the next photo", () -> gallery.photoControls.getCurrent() != null
                && gallery.photoControls.getCurrent().getPath().equals(trips[0].getAbsolutePath()));
        assertFalse(trips[1].exists());
        // The album's file list shrinks to the one remaining photo.
        GalleryDriver.waitFor("the album reloaded", () -> gallery.files.size() == 1);
    }
}
