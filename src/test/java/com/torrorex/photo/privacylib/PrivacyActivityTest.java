/*
 * Writes three JPEGs into a Camera folder under a temporary root and registers a MediaStoreStandIn
 * there, then drives PrivacyActivity and MediaActivity through Host. Each test checks the files on
 * disk, the media store rows and FileDeleter's listings. Vault albums are folders under external
 * storage in FileDeleter.privateDirName. Hiding takes a photo out of its folder and the store;
 * restoring puts it back in both. Delete goes to the trash, and copy and move work between album
 * folders. Background jobs are awaited by polling grid contents and files with
 * VaultDriver.waitFor.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.privacylib.activity.MediaActivity;
import com.torrorex.photo.privacylib.activity.PrivacyActivity;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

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
 * The vault's jobs, driven from the screens as the program opens them: hide gallery photos into
 * it, restore, delete to the recycle bin, move and copy between its albums.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File camera;
    private File[] photos;

    @Before
    public void setUp() throws Exception {
        VaultDriver.reset();
        camera = folder.newFolder("Camera");
        // Three photos, so some tests can leave one unhidden.
        photos = VaultDriver.writeJpegs(camera, 3);
        MediaStoreStandIn.register(folder.getRoot());
    }

    /**
     * Queries the app's resolver by _data path; a null cursor or no rows counts as absent. A null
     * cursor is allowed, since try-with-resources skips close() for null.
     */
    private static boolean inMediaStore(File file) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?",
                new String[]{file.getAbsolutePath()}, null)) {
            return c != null && c.getCount() > 0;
        }
    }

    private static PrivacyActivity openVault() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        PrivacyActivity vault = (PrivacyActivity) Host.start(intent);
        VaultDriver.settle();
        return vault;
    }

    private File vaultFolder(String name) {
        // The album name is the folder name directly under the vault folder.
        return new File(new File(Environment.getExternalStorageDirectory(), FileDeleter.privateDirName), name);
    }

    /** Hides photos[0..n) into the vault album "Camera" through the back end. */
    private void hide(int n) {
        // This goes through the back end without the picker, so tests start with photos already in
        // the Camera album.
        for (int i = 0; i < n; i++) {
            assertTrue(FileDeleter.hideItem(RuntimeEnvironment.getApplication(), VaultDriver.item(photos[i])));
        }
    }

    /** Opens the album at position and selects every photo in edit mode. */
    private static void openAlbumAndSelectAll(PrivacyActivity vault, int position) {
        GridView folders = (GridView) vault.findViewById(R.id.gv_folder);
        // The album at the given position must exist before it can be clicked.
        VaultDriver.waitFor("albums", () -> folders.getAdapter().getCount() > position);
        folders.performItemClick(null, position, position);
        GridView grid = (GridView) vault.findViewById(R.id.gv_privacy);
        VaultDriver.waitFor("photos", () -> grid.getAdapter().getCount() > 0);
        VaultDriver.tap(vault, R.id.tv_right); // edit
        VaultDriver.tap(vault, R.id.iv_left); // select all
    }

    @Test
    public void hidingFromThePickerTakesPhotosOutOfTheGalleryIntoTheVault() {
        PrivacyActivity vault = openVault();
        VaultDriver.tap(vault, R.id.btn_add_privacy);
        Intent pick = Host.nextStarted(vault);
        assertEquals(MediaActivity.class.getName(), pick.getComponent().getClassName());

        MediaActivity picker = (MediaActivity) Host.start(pick);
        GridView albums = (GridView) picker.findViewById(R.id.gv_folder);
        VaultDriver.waitFor("gallery albums", () -> albums.getAdapter().getCount() == 1);
        albums.performItemClick(null, 0, 0);
        GridView grid = (GridView) picker.findViewById(R.id.gv_privacy);
        VaultDriver.waitFor("album photos", () -> grid.getAdapter().getCount() == 3);
        // Taps 0 and 2 select two photos and leave photos[1] in the gallery.
        VaultDriver.tapCell(grid, 0, false);
        VaultDriver.tapCell(grid, 2, false);
        // tv_right confirms the selection; the hiding runs in the background and the picker
        // finishes when it ends.
        VaultDriver.tap(picker, R.id.tv_right);
        VaultDriver.waitFor("hiding", picker::isFinishing);

        File hidden = vaultFolder("Camera");
        for (File photo : new File[]{photos[0], photos[2]}) {
            assertFalse("left its folder", photo.exists());
            assertFalse("left the media store", inMediaStore(photo));
            assertTrue("in the vault", VaultDriver.hiddenIn(hidden, photo).exists());
        }
        // The unselected photo stays both on disk and in the store.
        assertTrue(photos[1].exists());
        assertTrue(inMediaStore(photos[1]));

        // back in the vault, the album shows them
        Activity again = openVault();
        GridView folders = (GridView) again.findViewById(R.id.gv_folder);
        VaultDriver.waitFor("vault album", () -> folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        GridView shown = (GridView) again.findViewById(R.id.gv_privacy);
        VaultDriver.waitFor("vault photos", () -> shown.getAdapter().getCount() == 2);
    }

    @Test
    public void restorePutsPhotosBackInTheirFolderAndTheMediaStore() {
        // Two of the three photos are hidden, so the album holds two.
        hide(2);
        assertFalse(inMediaStore(photos[0]));
        PrivacyActivity vault = openVault();
        openAlbumAndSelectAll(vault, 0);
        VaultDriver.tap(vault, R.id.layout_reduction);
        // Restore asks for confirmation first.
        VaultDriver.pressOk();
        GridView grid = (GridView) vault.findViewById(R.id.gv_privacy);
        // the album is read again, empty, once the restore task has ended
        VaultDriver.waitFor("restore", () -> grid.getAdapter().getCount() == 0);
        assertTrue(photos[0].exists() && photos[1].exists());
        assertTrue(inMediaStore(photos[0]));
        assertTrue(inMediaStore(photos[1]));
        // Restoring removes the copy from the vault folder.
        assertFalse(VaultDriver.hiddenIn(vaultFolder("Camera"), photos[0]).exists());
    }

    @Test
    public void deleteSendsPhotosToTheRecycleBin() {
        hide(2);
        PrivacyActivity vault = openVault();
        openAlbumAndSelectAll(vault, 0);
        VaultDriver.tap(vault, R.id.layout_del);
        VaultDriver.pressOk();
        File hidden = VaultDriver.hiddenIn(vaultFolder("Camera"), photos[0]);
        // Both selected photos must reach the trash before the vault file is checked.
        VaultDriver.waitFor("delete", () -> FileDeleter.listTrash(vault).size() == 2);
        assertFalse(hidden.exists());
        // photos[0] left the gallery when it was hidden, and deleting does not bring it back.
        assertFalse(photos[0].exists());
    }

    @Test
    public void moveAndCopyChangeTheVaultsFiles() {
        hide(2);
        // Creating the folder is enough to make a second album.
        File other = vaultFolder("Other");
        other.mkdirs();
        PrivacyActivity vault = openVault();
        // albums are sorted by name: Camera, Other
        openAlbumAndSelectAll(vault, 0);
        GridView grid = (GridView) vault.findViewById(R.id.gv_privacy);
        // Kept to detect a reload: after the album is read again its items are new objects.
        Object shownBefore = grid.getAdapter().getItem(0);
        VaultDriver.tap(vault, R.id.layout_copy);
        // Row 1 is Other, given the name order above.
        VaultDriver.pickDialogRow(1);
        VaultDriver.waitFor("copy", () -> VaultDriver.hiddenIn(other, photos[0]).exists()
                && VaultDriver.hiddenIn(other, photos[1]).exists());
        // The copy's last main-looper work is delivered before the screen is checked again.
        VaultDriver.settle();
        assertTrue("copy keeps the originals", VaultDriver.hiddenIn(vaultFolder("Camera"), photos[0]).exists());

        // reloaded album: move one photo to Other (its copy is there, so it gets a new name)
        TextView edit = (TextView) vault.findViewById(R.id.tv_right);
        // the copy ended (edit mode left) and the album was read again
        VaultDriver.waitFor("album", () -> "Edit".contentEquals(edit.getText()) && grid.getAdapter().getCount() == 2
                && grid.getAdapter().getItem(0) != shownBefore);
        // Edit mode ended with the copy, so it is entered again before selecting.
        VaultDriver.tap(vault, R.id.tv_right);
        MediaItem first = (MediaItem) grid.getAdapter().getItem(0);
        // The file expected to vanish from Camera once it moves.
        File moved = new File(first.hiddenPath);
        VaultDriver.tapCell(grid, 0, false);
        assertTrue(first.selected);
        VaultDriver.tap(vault, R.id.layout_move);
        VaultDriver.pickDialogRow(1);
        // the move ended (edit mode left) and the album was read again
        VaultDriver.waitFor("move", () -> !moved.exists() && "Edit".contentEquals(edit.getText())
                && grid.getAdapter().getCount() == 1);
        // Camera keeps one photo; Other holds the two copies plus the moved photo.
        assertEquals(1, FileDeleter.listFolderItems(vaultFolder("Camera").getAbsolutePath()).size());
        assertEquals(3, FileDeleter.listFolderItems(other.getAbsolutePath()).size());
        // the moved file still knows where it came from in the gallery
        boolean found = false;
        for (MediaItem item : FileDeleter.listFolderItems(other.getAbsolutePath())) {
            // The moved photo keeps its gallery path, but the copy of the same photo already holds
            // the usual name in Other, so its hiddenPath must differ from it.
            found |= item.path.equals(first.path) && !item.hiddenPath.equals(VaultDriver.hiddenIn(other, new File(first.path)).getAbsolutePath());
        }
        assertTrue(found);
        assertNotNull(vault);
    }

    @Test
    public void renameAndDeleteAlbums() {
        hide(2);
        PrivacyActivity vault = openVault();
        GridView folders = (GridView) vault.findViewById(R.id.gv_folder);
        VaultDriver.waitFor("albums", () -> folders.getAdapter().getCount() == 1);

        // The long-click handler is called directly to open the album menu.
        vault.onItemLongClick(folders, null, 0, 0);
        VaultDriver.tap(vault, R.id.layout_folder_rename);
        // The rename dialog is taken as the most recent alert dialog shown.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_new_folder)).setText("Trip");
        VaultDriver.pressOk();
        VaultDriver.settle();
        File trip = vaultFolder("Trip");
        assertTrue(trip.isDirectory());
        assertFalse(vaultFolder("Camera").exists());
        // listFolderItems gives photos[0] at index 1; the renamed album keeps each photo's gallery
        // path.
        assertEquals("the album keeps its photos and their gallery paths", photos[0].getAbsolutePath(),
                FileDeleter.listFolderItems(trip.getAbsolutePath()).get(1).path);

        // The list is reloaded after the rename and still has one album.
        VaultDriver.waitFor("renamed album", () -> folders.getAdapter().getCount() == 1);
        vault.onItemLongClick(folders, null, 0, 0);
        VaultDriver.tap(vault, R.id.layout_folder_del);
        VaultDriver.pressOk();
        VaultDriver.waitFor("album deleted", () -> !trip.exists() && folders.getAdapter().getCount() == 0);
        // Deleting an album sends both of its photos to the trash.
        assertEquals(2, FileDeleter.listTrash(vault).size());
    }
}
