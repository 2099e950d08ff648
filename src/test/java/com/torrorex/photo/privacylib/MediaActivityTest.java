/*
 * Writes two JPEGs into a Screenshots folder under a temporary root and registers a
 * MediaStoreStandIn over that root. The tests then open MediaActivity with privacy_type 5 through
 * Host and wait for its grids, which fill asynchronously. One test taps a photo and checks the
 * intent sent on; the other gives one photo no bucket and checks that the album list still shows
 * every folder.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.GridView;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.privacylib.activity.MediaActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;

/**
 * The media browser as the sticker guide opens it (privacy_type 5): the tapped photo goes to the
 * decorate screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File[] photos;
    private MediaStoreStandIn mediaStore;

    @Before
    public void setUp() throws Exception {
        VaultDriver.reset();
        // Both photos share one folder, so they form one album of two.
        photos = VaultDriver.writeJpegs(folder.newFolder("Screenshots"), 2);
        // The store is kept so the second test can add rows and change them.
        mediaStore = MediaStoreStandIn.register(folder.getRoot());
    }

    @Test
    public void stickerGuidePicksAPhotoToDecorate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class);
        intent.putExtra("privacy_type", 5);
        Activity media = Host.start(intent);
        GridView albums = (GridView) media.findViewById(R.id.gv_folder);
        // The album list loads off the main thread, so it is polled instead of read at once.
        VaultDriver.waitFor("albums", () -> albums.getAdapter().getCount() == 1);
        albums.performItemClick(null, 0, 0);
        GridView grid = (GridView) media.findViewById(R.id.gv_privacy);
        VaultDriver.waitFor("photos", () -> grid.getAdapter().getCount() == 2);
        // The path is read before the tap so the intent can be checked against the exact item
        // shown at index 1.
        String tapped = ((com.torrorex.photo.privacylib.model.MediaItem) grid.getAdapter().getItem(1)).path;
        VaultDriver.tapCell(grid, 1, false);

        Intent next = Host.nextStarted(media);
        assertEquals("com.torrorex.photo.decorate.ui.activity.DecorateActivity", next.getComponent().getClassName());
        // The decorate screen gets a list holding only the tapped photo's path.
        assertEquals(Collections.singletonList(tapped), next.getStringArrayListExtra("select_picture_path"));
    }

    @Test
    public void aPhotoWithoutBucketHidesNoOtherAlbum() throws Exception {
        // Loose and Holiday add one album each next to Screenshots.
        File loose = VaultDriver.writeJpegs(folder.newFolder("Loose"), 1)[0];
        mediaStore.add(VaultDriver.writeJpegs(folder.newFolder("Holiday"), 1)[0]);
        mediaStore.add(loose);
        ContentValues noBucket = new ContentValues();
        noBucket.putNull(MediaStore.Images.ImageColumns.BUCKET_ID);
        // The row is matched by its _data path and only its BUCKET_ID is set to null.
        mediaStore.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, noBucket, "_data=?", new String[]{loose.getAbsolutePath()});

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class);
        intent.putExtra("privacy_type", 5);
        Activity media = Host.start(intent);
        GridView albums = (GridView) media.findViewById(R.id.gv_folder);
        // Three albums means the row without a bucket neither vanishes nor takes the other albums
        // with it.
        VaultDriver.waitFor("all three albums", () -> albums.getAdapter().getCount() == 3);
    }
}
