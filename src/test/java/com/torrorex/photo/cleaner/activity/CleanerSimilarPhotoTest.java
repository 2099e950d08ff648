/*
 * Runs the similar-photo flow end to end on the fixture folder. The test scans from the launcher,
 * reads the groups the scan stores, then deletes the selected members from the detail screen.
 * Groups are compared as a set of path sets, so group ids and group order don't matter. The best
 * flag drives both the expected selection and which files must survive deletion.
 */
package com.torrorex.photo.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.CleanerPhotos;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Similar: each pair of near-copies comes out as one group, and deleting the chosen ones removes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerSimilarPhotoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void nearCopiesFormGroupsAndTheChosenOnesAreDeleted() throws Exception {
        CleanerPhotos photos = CleanerPhotos.write(folder.newFolder("DCIM", "Camera"));
        MediaStoreStandIn.register(folder.getRoot());

        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CleanerLauncher.startSimilar(menu);
        final CleanerSimilarPhotoActivity scan = (CleanerSimilarPhotoActivity) Host.start(Host.nextStarted(menu));
        // Waits up to 30 s for the actor thread to end before the scan is clicked.
        scan.actor.join(30000);
        scan.findViewById(AppResources.ViewId.btn_scan_camera).performClick();
        // The scan screen finishes once it has started the detail screen, so finishing marks the
        // scan's end.
        CleanerPhotos.await(scan::isFinishing);

        Intent next = Host.nextStarted(scan);
        assertEquals(CleanerSimilarDetailActivity.class.getName(), next.getComponent().getClassName());
        // the brighter, more compressed copy and the copy with other grain each join their original
        // in a group; the distinct photo joins none
        List<PhotoItem> groups = new ArrayList<>(CleanerDataStore.getInstance(scan).getList("TRANSFER_LIST"));
        Map<Integer, Set<String>> byGroup = new HashMap<>();
        for (PhotoItem p : groups) {
            // Gathering paths per groupId must yield exactly two sets, the copy pair and the noisy
            // pair. distinct, tiny, large and blurred therefore belong to no group.
            byGroup.computeIfAbsent(p.groupId, id -> new HashSet<>()).add(p.path);
        }
        assertEquals(new HashSet<>(Arrays.asList(paths(photos.copyA, photos.copyB), paths(photos.noisyA, photos.noisyB))),
                new HashSet<>(byGroup.values()));

        final CleanerSimilarDetailActivity detail = (CleanerSimilarDetailActivity) Host.start(next);
        // in each group the best photo is kept; the other is selected for deletion
        for (PhotoItem p : groups) {
            // Selection is the inverse of best: the best photo in a group is unselected, and every
            // other member is selected.
            assertEquals(!p.best, p.selected);
        }
        detail.findViewById(AppResources.ViewId.btn_del_all).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the dialog starts deletion. The emptied list is what the test waits for.
        confirm.findViewById(AppResources.ViewId.tv_ok).performClick();
        CleanerPhotos.await(() -> detail.mList.isEmpty());

        for (PhotoItem p : groups) {
            // The path is the failure message. A file and its media row remain exactly when that
            // photo was its group's best.
            assertEquals(p.path, p.best, new File(p.path).exists());
            assertEquals(p.path, p.best, CleanerPhotos.inMediaStore(detail, p.path));
        }
        // The ungrouped distinct photo must survive deletion.
        assertTrue(photos.distinct.exists());
    }

    private static Set<String> paths(File a, File b) {
        return new HashSet<>(Arrays.asList(a.getPath(), b.getPath()));
    }
}
