package com.torrorex.photo.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import java.util.List;

/** Similar: the two near-copies come out as one group, and deleting the chosen one removes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerSimilarPhotoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void nearCopiesFormOneGroupAndTheChosenOneIsDeleted() throws Exception {
        CleanerPhotos photos = CleanerPhotos.write(folder.newFolder("DCIM", "Camera"));
        MediaStoreStandIn.register(folder.getRoot());

        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CleanerLauncher.startSimilar(menu);
        final CleanerSimilarPhotoActivity scan = (CleanerSimilarPhotoActivity) Host.start(Host.nextStarted(menu));
        scan.actor.join(30000);
        scan.findViewById(AppResources.ViewId.btn_scan_camera).performClick();
        CleanerPhotos.await(scan::isFinishing);

        Intent next = Host.nextStarted(scan);
        assertEquals(CleanerSimilarDetailActivity.class.getName(), next.getComponent().getClassName());
        List<PhotoItem> group = CleanerDataStore.getInstance(scan).getList("TRANSFER_LIST");
        assertEquals(2, group.size());
        assertEquals(group.get(0).groupId, group.get(1).groupId);
        assertTrue(paths(group).contains(photos.copyA.getPath()));
        assertTrue(paths(group).contains(photos.copyB.getPath()));
        assertNotEquals(group.get(0).best, group.get(1).best);

        final CleanerSimilarDetailActivity detail = (CleanerSimilarDetailActivity) Host.start(next);
        // the best photo is kept; the other is selected for deletion
        PhotoItem chosen = group.get(0).best ? group.get(1) : group.get(0);
        PhotoItem kept = group.get(0).best ? group.get(0) : group.get(1);
        assertTrue(chosen.selected);
        assertFalse(kept.selected);
        detail.findViewById(AppResources.ViewId.btn_del_all).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(AppResources.ViewId.tv_ok).performClick();
        final File chosenFile = new File(chosen.path);
        CleanerPhotos.await(() -> !chosenFile.exists() && detail.mList.isEmpty());

        assertTrue(new File(kept.path).exists());
        assertFalse(CleanerPhotos.inMediaStore(detail, chosen.path));
        assertTrue(CleanerPhotos.inMediaStore(detail, kept.path));
    }

    private static String paths(List<PhotoItem> items) {
        StringBuilder sb = new StringBuilder();
        for (PhotoItem p : items) {
            sb.append(p.path).append('\n');
        }
        return sb.toString();
    }
}
