/*
 * Runs slimming end to end from the launcher. The camera folder is written, the big-photo screen
 * scans it, and the detail screen slims every listed photo. The test then checks the file's size
 * and dimensions, its media store size, and the share action. Each screen is reached by taking the
 * intent the previous one started and starting it through Host. Between steps, await pumps the
 * looper until the screen's state field has the expected value.
 */
package com.torrorex.photo.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.cleaner.CleanerPhotos;
import com.torrorex.photo.cleaner.R;
import com.torrorex.photo.cleaner.util.CleanerLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Slim: from the menu's dispatch, scan the camera folder, choose, slim; the large photo shrinks in place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerBigPhotoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void slimMakesTheLargePhotoSmallerOnDisk() throws Exception {
        CleanerPhotos photos = CleanerPhotos.write(folder.newFolder("DCIM", "Camera"));
        MediaStoreStandIn.register(folder.getRoot());
        // Length and bounds are recorded before slimming so the results can be compared
        // afterwards.
        long before = photos.large.length();
        BitmapFactory.Options bounds = bounds(photos.large);

        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CleanerLauncher.startClean(menu);
        final CleanerBigPhotoActivity big = (CleanerBigPhotoActivity) Host.start(Host.nextStarted(menu));
        // Waits up to 30 s for the screen's actor thread to end before the scan button is clicked.
        big.actor.join(30000);
        big.findViewById(R.id.btn_scan_camera).performClick();
        // Polls state until it equals 4 rather than sleeping a fixed time. The list is only read
        // after that.
        CleanerPhotos.await(() -> big.state == 4);
        // only the photo over 800 KB is listed
        assertEquals(1, big.scannedItems.size());
        assertEquals(photos.large.getPath(), big.scannedItems.get(0).path);

        // Clicking the count must start the detail screen, as the next assertion checks.
        big.findViewById(R.id.layout_num).performClick();
        Intent next = Host.nextStarted(big);
        assertEquals(CleanerBigDetailActivity.class.getName(), next.getComponent().getClassName());
        final CleanerBigDetailActivity detail = (CleanerBigDetailActivity) Host.start(next);
        detail.findViewById(R.id.btn_slim_all).performClick();
        // The file checks below run only once the detail screen's state reaches 5.
        CleanerPhotos.await(() -> detail.state == 5);

        long after = photos.large.length();
        // The failure message shows both lengths.
        assertTrue(after + " < " + before, after < before);
        BitmapFactory.Options slim = bounds(photos.large);
        // Slimming must keep width and height and leave a file that still decodes; only the
        // encoded size may change.
        assertEquals(bounds.outWidth, slim.outWidth);
        assertEquals(bounds.outHeight, slim.outHeight);
        assertNotNull(BitmapFactory.decodeFile(photos.large.getPath()));
        // The media store row for the path must report the new length, not the one from before
        // slimming.
        try (Cursor c = detail.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.SIZE}, MediaStore.Images.Media.DATA + "=?",
                new String[]{photos.large.getPath()}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(after, c.getLong(0));
        }

        // the result screen shares a capture of itself
        detail.findViewById(R.id.btn_state).performClick();
        Intent share = Host.nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent wraps a send intent whose stream URI path must name a non-empty file.
        assertTrue(new File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    /**
     * With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
     * pixels. Its return value is not used.
     */
    private static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        return o;
    }
}
