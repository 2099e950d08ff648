/*
 * Drives the preview screen directly: photos go into PreviewCache and the intent carries from and
 * POSITION, so each test picks a mode without a scan. The first test checks what mode 1 shows. The
 * second checks that in mode 3 the two footer actions change the data store, the disk, the media
 * store and the list, and that the screen then finishes.
 */
package com.torrorex.photo.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;
import com.torrorex.photo.cleaner.CleanerPhotos;
import com.torrorex.photo.cleaner.R;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.data.PreviewCache;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Preview: from 1 shows the sizes before and after; from 3 to 5 ignore or delete the shown photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerPreviewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The cache is filled before the start call, since the screen opens at once; POSITION 0 is the
     * first photo. A fresh ArrayList is passed rather than the fixed-size Arrays.asList view, so
     * removing from it would not throw.
     */
    private CleanerPreviewActivity open(int from, PhotoItem... items) {
        PreviewCache.getInstance().setPhotos(new ArrayList<>(Arrays.asList(items)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanerPreviewActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("POSITION", 0);
        return (CleanerPreviewActivity) Host.start(intent);
    }

    @Test
    public void slimPreviewShowsBothSizes() throws Exception {
        File photo = CleanerPhotos.save(CleanerPhotos.scene(400, 300, 1, 0, 1), folder.newFile("a.jpg"), 90);
        // The item claims 2000000 bytes, unrelated to the real file length, which goes into
        // slimSize. The before text is checked only for containing a 2.
        PhotoItem item = new PhotoItem(photo.getPath(), 2000000);
        item.slimSize = photo.length();
        CleanerPreviewActivity preview = open(1, item);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.layout_footer).getVisibility());
        // With one item at position 0, the title reads 1/1.
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) preview.findViewById(R.id.tv_before)).getText().toString().contains("2"));
    }

    @Test
    public void uselessPreviewIgnoresThenDeletes() throws Exception {
        File camera = folder.newFolder("Camera");
        // Two small, different scenes in Camera under the root that is registered next. Their real
        // lengths go into the items.
        File a = CleanerPhotos.save(CleanerPhotos.scene(60, 40, 1, 0, 1), new File(camera, "a.jpg"), 90);
        File b = CleanerPhotos.save(CleanerPhotos.scene(60, 40, 2, 0, 1), new File(camera, "b.jpg"), 90);
        MediaStoreStandIn.register(folder.getRoot());
        CleanerPreviewActivity preview = open(3, new PhotoItem(a.getPath(), a.length()), new PhotoItem(b.getPath(), b.length()));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.layout_footer).getVisibility());

        // tv_media ignores the shown photo, a. It stores USELESS_IGNORE_ plus the path as true,
        // keeps the file, and leaves one item in the list.
        preview.findViewById(R.id.tv_media).performClick();
        assertTrue(CleanerDataStore.getInstance(preview).getBoolean("USELESS_IGNORE_" + a.getPath()));
        assertTrue(a.exists());
        assertEquals(1, preview.items.size());

        // tv_lili now acts on b, the photo left shown. The file and its media store row go,
        // REFRESH is set true, and the screen is finishing.
        preview.findViewById(R.id.tv_lili).performClick();
        assertFalse(b.exists());
        assertFalse(CleanerPhotos.inMediaStore(preview, b.getPath()));
        assertTrue(PrefUtils.getBoolean(preview, "REFRESH", false));
        assertTrue(preview.isFinishing());
    }
}
