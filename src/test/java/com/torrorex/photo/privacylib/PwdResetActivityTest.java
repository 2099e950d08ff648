/*
 * Checks the forgotten-PIN screen against real vault state. setUp writes three folders of JPEGs
 * and registers the temporary root with MediaStoreStandIn. It then hides both Secret photos
 * through FileDeleter, so exactly one of the listed albums is genuine. The test finds the genuine
 * and decoy grid positions from each FolderItem's flag. Ticking a decoy must give the refusal
 * toast, leave AppConfig.resetPassed false and keep the screen open. Swapping the ticks must set
 * the flag and finish the activity.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.privacylib.activity.PwdResetActivity;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.FolderItem;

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

/**
 * The forgotten-PIN check, opened as settings open it: ticking the vault's albums passes,
 * ticking a decoy gallery is refused and counted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PwdResetActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // AppConfig and FileDeleter state is static and outlives a single test in the same JVM, so
        // it is cleared before any files or vault records are made.
        VaultDriver.reset();
        File[] secret = VaultDriver.writeJpegs(folder.newFolder("Secret"), 2);
        VaultDriver.writeJpegs(folder.newFolder("Holiday"), 2);
        VaultDriver.writeJpegs(folder.newFolder("Pets"), 1);
        MediaStoreStandIn.register(folder.getRoot());
        for (File photo : secret) {
            // Every hide must succeed; without a hidden photo no album would carry the genuine
            // flag, and the loop in the test would leave genuine at -1.
            assertTrue(FileDeleter.hideItem(RuntimeEnvironment.getApplication(), VaultDriver.item(photo)));
        }
    }

    private static GridView open(Activity reset) {
        GridView grid = (GridView) reset.findViewById(R.id.gridView);
        // The adapter is filled after the screen opens, so the test waits until it exists and
        // holds three entries, one for each folder written in setUp.
        VaultDriver.waitFor("albums", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        return grid;
    }

    @Test
    public void theRightAlbumsPassAndWrongOnesAreRefused() {
        Activity reset = Host.start(new Intent(RuntimeEnvironment.getApplication(), PwdResetActivity.class));
        GridView grid = open(reset);
        // -1 means "not seen yet"; with one genuine album among three, decoy ends as the last
        // non-genuine position.
        int genuine = -1;
        int decoy = -1;
        for (int i = 0; i < 3; i++) {
            FolderItem item = (FolderItem) grid.getAdapter().getItem(i);
            if (item.genuine) {
                genuine = i;
            } else {
                decoy = i;
            }
        }
        // Item clicks toggle a tick, which is why the same click is repeated later to untick the
        // decoy before choosing the genuine album.
        grid.performItemClick(null, decoy, decoy);
        VaultDriver.tap(reset, R.id.btn_sure);
        // One wrong submission is counted against the day's allowance, as the remaining-tries text
        // shows, and the screen stays open for another attempt.
        assertEquals("Wrong choice. 9 tries left today.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.resetPassed);
        assertFalse(reset.isFinishing());

        grid.performItemClick(null, decoy, decoy); // untick
        grid.performItemClick(null, genuine, genuine);
        VaultDriver.tap(reset, R.id.btn_sure);
        assertTrue(AppConfig.resetPassed);
        assertTrue(reset.isFinishing());
    }
}
