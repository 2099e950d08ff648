package com.ralralia.photo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.ralralia.myphoto.R;
import com.ralralia.photo.activity.LikeActivity;
import com.ralralia.photo.adapter.PhotoGridAdapter;
import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.ralralia.photo.tag.TagStore;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.PasswordInfo;
import com.torrorex.photo.privacylib.util.PasswordStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The bottom bar on selected photos: each action changes the files on disk (or opens the screen
 * it routes to).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryBottomBarTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File cameraDir;
    private File[] camera;
    private File[] trips;

    @Before
    public void setUp() throws Exception {
        // Kept as a field because the move and copy tests look for the photo arriving in this
        // folder.
        cameraDir = new File(folder.getRoot(), "DCIM/Camera");
        camera = GalleryDriver.writeJpegs(cameraDir, "cam", 3);
        trips = GalleryDriver.writeJpegs(new File(folder.getRoot(), "DCIM/Trips"), "trip", 2);
        MediaStoreStandIn.register(folder.getRoot());
    }

    /**
     * Opens the gallery, enters the named album with its expected photo count and selects the
     * given photos.
     */
    private GalleryActivity selectIn(String album, int count, File... photos) {
        GalleryActivity gallery = GalleryDriver.open(2);
        GalleryDriver.openAlbum(gallery, album, count);
        GalleryDriver.select(gallery, photos);
        return gallery;
    }

    /**
     * Counts media store rows whose _data equals the file's absolute path: 0 means the row is
     * gone, 1 that exactly one exists; the cursor is closed by try-with-resources.
     */
    private static int rowsFor(File file) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data=?",
                new String[]{file.getAbsolutePath()}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void deleteSendsThePhotoToTheRecycleBin() {
        GalleryActivity gallery = selectIn("Camera", 3, camera[0]);
        GalleryDriver.tapBottom(gallery, R.id.iv_del);
        assertEquals("Delete 1 photos and 0 videos from Camera? They go to the recycle bin.",
                org.robolectric.Shadows.shadowOf(GalleryDriver.latestAlert()).getMessage().toString());
        // Nothing is deleted until POSITIVE confirms the prompt.
        GalleryDriver.press(GalleryDriver.POSITIVE);
        // The album dropping from 3 to 2 files is the sign that the deletion is done.
        GalleryDriver.waitFor("the album without the photo", () -> gallery.files.size() == 2);

        assertFalse(camera[0].exists());
        assertEquals(0, rowsFor(camera[0]));
        // A trash entry must keep the original path and name a hidden file that exists, so the
        // photo is really stored in the bin and not only removed.
        boolean inBin = false;
        for (com.torrorex.photo.privacylib.model.MediaItem item : FileDeleter.listTrash(gallery)) {
            inBin |= camera[0].getAbsolutePath().equals(item.path) && new File(item.hiddenPath).exists();
        }
        assertTrue("not in the recycle bin", inBin);
        assertFalse(gallery.selecting);
    }

    @Test
    public void moveTakesThePhotoIntoTheOtherAlbum() {
        GalleryActivity gallery = selectIn("Trips", 2, trips[0]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_move);
        // Picks the destination album by its name in the list dialog.
        GalleryDriver.pickItem("Camera");
        GalleryDriver.waitFor("the album without the photo", () -> gallery.files.size() == 1);

        // The moved photo keeps its file name in the Camera folder; the media store drops the old
        // row and holds one for the new path.
        File moved = new File(cameraDir, trips[0].getName());
        assertFalse(trips[0].exists());
        assertTrue(moved.exists());
        assertEquals(1, rowsFor(moved));
        assertEquals(0, rowsFor(trips[0]));
        // Camera grows to 4 and, being the fuller album, is read at position 0.
        GalleryDriver.waitFor("Camera with 4", () -> GalleryDriver.albumLabel(gallery, 0).equals("Camera 4"));
    }

    @Test
    public void copyLeavesTheOriginal() {
        GalleryActivity gallery = selectIn("Trips", 2, trips[1]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_copy);
        GalleryDriver.pickItem("Camera");
        File copy = new File(cameraDir, trips[1].getName());
        // Waits until the copy exists and has its own media store row.
        GalleryDriver.waitFor("the copy", () -> copy.exists() && rowsFor(copy) == 1);

        assertTrue(trips[1].exists());
        // The source stays in place and the copy has the same length.
        assertEquals(trips[1].length(), copy.length());
        GalleryDriver.waitFor("Camera with 4", () -> GalleryDriver.albumLabel(gallery, 0).equals("Camera 4"));
    }

    @Test
    public void likedPhotosShowInTheLikedList() {
        GalleryActivity gallery = selectIn("Camera", 3, camera[1]);
        GalleryDriver.tapBottom(gallery, R.id.iv_like);
        // Like ends select mode when done, which the wait uses as its signal.
        GalleryDriver.waitFor("select mode over", () -> !gallery.selecting);

        // Back leaves the album; edit_tv then opens the menu with its View and Liked photos
        // entries.
        gallery.onBackPressed();
        GalleryDriver.bar(gallery, R.id.edit_tv).performClick();
        GalleryDriver.tapMenuEntry("View");
        GalleryDriver.tapMenuEntry("Liked photos");
        Intent next = Host.nextStarted(gallery);
        assertEquals(LikeActivity.class.getName(), next.getComponent().getClassName());

        LikeActivity liked = (LikeActivity) Host.start(next);
        // Waits for LikeActivity's loaded flag before the grid is read.
        GalleryDriver.waitFor("the liked list", () -> liked.loaded);
        PhotoGridAdapter grid = (PhotoGridAdapter) ((android.widget.GridView) liked.findViewById(R.id.gridView)).getAdapter();
        assertEquals(1, grid.getCount());
        assertEquals(camera[1].getAbsolutePath(), grid.getEntry(0).path);
    }

    @Test
    public void hideWithoutAPasswordOpensTheLockScreen() {
        GalleryActivity gallery = selectIn("Trips", 2, trips[0]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_hide);

        Intent next = Host.nextStarted(gallery);
        assertEquals("com.torrorex.photo.privacylib.activity.LockActivity", next.getComponent().getClassName());
        // The lock screen opens with type 0 here, where the settings row opens type 4; the photo
        // stays where it was.
        assertEquals(0, next.getIntExtra("start_lock_type", -1));
        assertEquals("Set a vault password first", ShadowToast.getTextOfLatestToast());
        assertTrue(trips[0].exists());
    }

    @Test
    public void hideMovesThePhotoIntoTheVault() {
        PasswordInfo info = new PasswordInfo();
        info.password = "1234";
        PasswordStore.save(RuntimeEnvironment.getApplication(), info);
        GalleryActivity gallery = selectIn("Trips", 2, trips[0]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_hide);
        // With a password saved, the hide prompt appears and POSITIVE confirms it.
        GalleryDriver.press(GalleryDriver.POSITIVE);
        GalleryDriver.waitFor("the album without the photo", () -> gallery.files.size() == 1);

        assertFalse(trips[0].exists());
        assertEquals(0, rowsFor(trips[0]));
        // The hidden file goes into a folder named after the album under FileDeleter.rootPath,
        // with a dot before the file name and a fixed suffix after it.
        File hidden = new File(new File(FileDeleter.rootPath, "Trips"), "." + trips[0].getName() + ".btowspc");
        assertTrue(hidden.exists());
    }

    @Test
    public void hideAsksForThePasswordWhenSetToAndRefusesAWrongOne() {
        PasswordInfo info = new PasswordInfo();
        info.password = "1234";
        PasswordStore.save(RuntimeEnvironment.getApplication(), info);
        // With the password required, hide first asks for the vault password in its own dialog.
        com.ralralia.photo.util.PrefUtils.setPasswordRequired(RuntimeEnvironment.getApplication(), true);
        GalleryActivity gallery = selectIn("Trips", 2, trips[1]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_hide);

        android.app.AlertDialog password = GalleryDriver.latestAlert();
        ((EditText) password.findViewById(R.id.et_gallery_password)).setText("9999");
        GalleryDriver.press(GalleryDriver.POSITIVE);
        // A wrong password keeps the dialog open and shows a toast, so another try is possible.
        assertTrue(password.isShowing());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());

        ((EditText) password.findViewById(R.id.et_gallery_password)).setText("1234");
        GalleryDriver.press(GalleryDriver.POSITIVE);
        // The right password closes the dialog; the hide prompt comes next.
        assertFalse(password.isShowing());
        // The hide prompt follows.
        GalleryDriver.press(GalleryDriver.POSITIVE);
        GalleryDriver.waitFor("the album without the photo", () -> gallery.files.size() == 1);
        assertFalse(trips[1].exists());
    }

    @Test
    public void collageOpensDecorateForOnePhotoAndCollageForMore() {
        // One selected photo routes to the decorate screen with decorate_type 2; a second
        // selection then routes to collage with both paths.
        GalleryActivity gallery = selectIn("Camera", 3, camera[2]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_collage);
        Intent decorate = Host.nextStarted(gallery);
        assertEquals("com.torrorex.photo.decorate.ui.activity.DecorateActivity", decorate.getComponent().getClassName());
        assertEquals(2, decorate.getIntExtra("decorate_type", 0));
        assertEquals(Arrays.asList(camera[2].getAbsolutePath()), decorate.getStringArrayListExtra("select_picture_path"));

        // Adds camera[1] to the selection, which still holds camera[2].
        GalleryDriver.select(gallery, camera[1]);
        GalleryDriver.tapBottom(gallery, R.id.iv_collage);
        Intent collage = Host.nextStarted(gallery);
        assertEquals("com.torrorex.photo.collagewiz.ui.activity.CollageActivity", collage.getComponent().getClassName());
        assertEquals(new HashSet<>(Arrays.asList(camera[1].getAbsolutePath(), camera[2].getAbsolutePath())),
                new HashSet<>(collage.getStringArrayListExtra("select_picture_path")));
    }

    @Test
    public void shareSendsTheSelectedPhotos() {
        GalleryActivity gallery = selectIn("Camera", 3, camera[0], camera[1]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_share);
        // Both photos go out in one ACTION_SEND_MULTIPLE wrapped in a chooser.
        Intent chooser = Host.nextStarted(gallery);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        HashSet<String> paths = new HashSet<>();
        // The streams are content Uris, so each one is queried for _data to get back the file path
        // for comparison.
        for (Uri uri : uris) {
            try (Cursor cursor = gallery.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                cursor.moveToFirst();
                paths.add(cursor.getString(0));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(camera[0].getAbsolutePath(), camera[1].getAbsolutePath())), paths);
    }

    @Test
    public void tagPutsTheTagOnThePhotosAndTheTagsViewListsIt() {
        GalleryActivity gallery = selectIn("Camera", 3, camera[0], camera[2]);
        GalleryDriver.tapBottom(gallery, R.id.iv_album_more);
        GalleryDriver.tapBottom(gallery, R.id.iv_add_tag);
        android.app.AlertDialog dialog = GalleryDriver.latestAlert();
        ((EditText) dialog.findViewById(R.id.et_tag_name)).setText("Beach");
        // POSITIVE saves the tag on both selected photos.
        GalleryDriver.press(GalleryDriver.POSITIVE);

        assertEquals(new HashSet<>(Arrays.asList(camera[0].getAbsolutePath(), camera[2].getAbsolutePath())),
                TagStore.getPaths(gallery, "Beach"));

        // Two back presses return to the album set before iv_label opens the tags view.
        gallery.onBackPressed();
        gallery.onBackPressed();
        GalleryDriver.bar(gallery, R.id.iv_label).performClick();
        // The tags view uses the album set grid, with one entry labelled with the tag name and its
        // photo count.
        GalleryDriver.waitFor("the tags", () -> gallery.albumSetGrid.getAdapter().getCount() == 1);
        assertEquals("Beach 2", GalleryDriver.albumLabel(gallery, 0));
        // The tag opens like an album with its 2 photos.
        GalleryDriver.openAlbum(gallery, "Beach", 2);
    }
}
