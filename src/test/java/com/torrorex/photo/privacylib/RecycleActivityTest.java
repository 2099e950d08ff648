/*
 * Exercises the recycle bin end to end through FileDeleter. Two Camera photos are hidden into the
 * vault and then moved to trash, which removes their hidden copies. The bin screen lists both.
 * Ticking the one from photos[0] and tapping restore brings its hidden file back, and the album
 * listing still records the original gallery path. Emptying the bin through the confirm dialog
 * then leaves the trash list empty.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.privacylib.activity.RecycleActivity;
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
import java.util.List;

/**
 * The recycle bin, opened as the menu opens it (no extras): restore a deleted vault photo to its
 * album, then empty the bin.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecycleActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Gallery files written in setUp; index 0 is later restored, index 1 stays in the bin and is
     * purged.
     */
    private File[] photos;

    @Before
    public void setUp() throws Exception {
        VaultDriver.reset();
        photos = VaultDriver.writeJpegs(folder.newFolder("Camera"), 2);
    }

    @Test
    public void restoresIntoTheVaultAndEmpties() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        MediaItem kept = VaultDriver.item(photos[0]);
        MediaItem gone = VaultDriver.item(photos[1]);
        FileDeleter.hideItem(app, kept);
        FileDeleter.hideItem(app, gone);
        // Captured before trashing, so the test can later check that restore puts the file back at
        // this same vault path.
        String keptHidden = kept.hiddenPath;
        assertTrue(FileDeleter.moveToTrash(app, kept));
        assertTrue(FileDeleter.moveToTrash(app, gone));
        assertFalse(new File(keptHidden).exists());

        Activity bin = Host.start(new Intent(app, RecycleActivity.class));
        GridView grid = (GridView) bin.findViewById(R.id.recycle_gridview);
        // The bin loads its items off the main thread; two entries means both trashed photos are
        // listed.
        VaultDriver.waitFor("bin items", () -> grid.getAdapter().getCount() == 2);

        // tick the item deleted from photos[0] and restore it
        for (int i = 0; i < 2; i++) {
            // Items are matched by their original gallery path, because the test does not rely on
            // the order in which the bin lists them.
            if (((MediaItem) grid.getAdapter().getItem(i)).path.equals(photos[0].getAbsolutePath())) {
                grid.performItemClick(null, i, i);
            }
        }
        VaultDriver.tap(bin, R.id.layout_restore);
        // the task takes an item off the list once it is restored
        VaultDriver.waitFor("restore", () -> grid.getAdapter().getCount() == 1);
        // The list update can land before the restore's remaining work, so a few more looper
        // rounds and real sleeps run before the disk is checked.
        VaultDriver.settle();
        assertTrue(new File(keptHidden).exists());
        // The vault folder that holds the restored file must list only that photo, because the
        // other one is still in the bin.
        List<MediaItem> album = FileDeleter.listFolderItems(new File(keptHidden).getParent());
        assertEquals(1, album.size());
        assertEquals("still knows its gallery path", photos[0].getAbsolutePath(), album.get(0).path);

        // empty the bin
        VaultDriver.tap(bin, R.id.tv_right);
        // Emptying asks for confirmation first; pressing the positive button starts it.
        VaultDriver.pressOk();
        VaultDriver.waitFor("empty", () -> grid.getAdapter().getCount() == 0);
        assertTrue(FileDeleter.listTrash(app).isEmpty());
        // After emptying, neither the trash listing nor the first photo's gallery path holds the
        // purged photo.
        assertFalse(photos[1].exists());
    }
}
