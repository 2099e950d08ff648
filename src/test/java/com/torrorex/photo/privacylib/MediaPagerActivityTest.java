/*
 * Hides two camera photos into the vault through FileDeleter, then opens the vault and the tapped
 * photo's MediaPagerActivity through Host. It restores the shown photo and deletes the next one.
 * AppConfig.mediaList is the list the pager pages through and is read to learn each item's paths
 * before acting.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.privacylib.activity.MediaPagerActivity;
import com.torrorex.photo.privacylib.activity.PrivacyActivity;
import com.torrorex.photo.privacylib.media.FileDeleter;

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
 * One vault photo full screen, opened by a tap in the vault's album: restore it, delete the next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPagerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File[] photos;

    @Before
    public void setUp() throws Exception {
        VaultDriver.reset();
        photos = VaultDriver.writeJpegs(folder.newFolder("Camera"), 2);
        MediaStoreStandIn.register(folder.getRoot());
        for (File photo : photos) {
            // Each hide must succeed, so a broken setup fails here and not later in the test.
            assertTrue(FileDeleter.hideItem(RuntimeEnvironment.getApplication(), VaultDriver.item(photo)));
        }
    }

    @Test
    public void restoreThenDeleteFromThePager() {
        Activity vault = Host.start(new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class));
        GridView folders = (GridView) vault.findViewById(R.id.gv_folder);
        // The vault shows one album, Camera, holding both hidden photos.
        VaultDriver.waitFor("albums", () -> folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        GridView grid = (GridView) vault.findViewById(R.id.gv_privacy);
        VaultDriver.waitFor("photos", () -> grid.getAdapter().getCount() == 2);
        VaultDriver.tapCell(grid, 0, false);
        Intent open = Host.nextStarted(vault);
        assertEquals(MediaPagerActivity.class.getName(), open.getComponent().getClassName());

        // Host.nextStarted only reports the intent, so the pager is started separately from it.
        Activity pager = Host.start(open);
        TextView title = (TextView) pager.findViewById(R.id.tv_title);
        // The title reads position / count, counting from 1.
        assertEquals("1 / 2", title.getText().toString());

        // The path is read before the restore because the restore drops the item from the list.
        String shown = AppConfig.mediaList.get(0).path;
        VaultDriver.tap(pager, R.id.layout_reduction);
        assertTrue("back in the gallery", new File(shown).exists());
        // After a restore the count falls and the same position shows the next photo.
        assertEquals("1 / 1", title.getText().toString());

        // hiddenPath is the file inside the vault that the delete removes.
        String next = AppConfig.mediaList.get(0).hiddenPath;
        VaultDriver.tap(pager, R.id.layout_del);
        // Delete asks for confirmation before acting.
        VaultDriver.pressOk();
        assertFalse(new File(next).exists());
        // The deleted photo goes to the trash instead of vanishing.
        assertEquals(1, FileDeleter.listTrash(pager).size());
        // With no photos left, the pager finishes.
        assertTrue("nothing left to show", pager.isFinishing());
    }
}
