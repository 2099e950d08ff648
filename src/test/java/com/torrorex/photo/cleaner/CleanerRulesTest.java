/*
 * Checks the cleaner's rules by feeding hand-built inputs straight to SimilarScanner, SlimTask,
 * UselessPhotoScanner and SimilarityUtils, not through any screen. Inputs come from CleanerPhotos,
 * so sizes and pixels match on every run. SlimTask is the only step that reports back
 * asynchronously; its test collects the message codes relayed through an ActivityHandler.
 */
package com.torrorex.photo.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;

import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.task.SimilarScanner;
import com.torrorex.photo.cleaner.task.SlimTask;
import com.torrorex.photo.cleaner.task.UselessPhotoScanner;
import com.torrorex.photo.cleaner.util.FileUtils;
import com.torrorex.photo.cleaner.util.SimilarityUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cleaner's rules: the 800 KB line, the useless kinds, and the similarity score. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bigMeansOver800KB() {
        // The line is exclusive: exactly 800 * 1024 = 819200 bytes is not big, and one byte more
        // is.
        assertFalse(SimilarScanner.isBig(new PhotoItem("a.jpg", 800 * 1024)));
        assertTrue(SimilarScanner.isBig(new PhotoItem("a.jpg", 800 * 1024 + 1)));
    }

    @Test
    public void slimRecompressesOnlyPhotosOver800KB() throws Exception {
        File camera = folder.newFolder("Camera");
        // The two files hold the same bytes. Only the size given to each PhotoItem differs, so any
        // difference in outcome comes from the size rule alone.
        File atLine = CleanerPhotos.save(CleanerPhotos.noise(1200, 1000, 1), new File(camera, "at_line.jpg"), 100);
        File over = new File(camera, "over.jpg");
        FileUtils.copyFile(atLine, over);
        long original = atLine.length();
        PhotoItem a = new PhotoItem(atLine.getPath(), 800 * 1024);
        PhotoItem b = new PhotoItem(over.getPath(), original);
        a.selected = b.selected = true;

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> messages = new ArrayList<>();
        ActivityHandler handler = new ActivityHandler(activity, (Message msg) -> messages.add(msg.what));
        // run() is called directly on the test thread. The await below pumps the looper until code
        // 7 has arrived.
        new SlimTask(handler, activity, Arrays.asList(a, b), 2).run();
        CleanerPhotos.await(() -> messages.contains(7));

        // The file whose item sits exactly at the line keeps its length. The other is rewritten
        // smaller, and slimSize records its new length.
        assertEquals(original, atLine.length());
        assertFalse(a.slimmed);
        assertTrue(b.slimmed);
        assertEquals(over.length(), b.slimSize);
        assertTrue(over.length() < original);
        // The exact order is asserted: two 6 codes, then a single 7 last.
        assertEquals(Arrays.asList(6, 6, 7), messages);
    }

    @Test
    public void uselessKinds() throws Exception {
        File root = folder.getRoot();
        // Screenshot and thumbnail kinds are set up only by folder. small, sharp and blurred all
        // sit in DCIM/Camera and differ by pixel size and detail.
        File shot = CleanerPhotos.save(CleanerPhotos.scene(400, 300, 5, 0, 3), new File(root, "Pictures/Screenshots/s.jpg"), 95);
        File thumb = CleanerPhotos.save(CleanerPhotos.scene(400, 300, 6, 0, 3), new File(root, "DCIM/.thumbnails/t.jpg"), 95);
        File small = CleanerPhotos.save(CleanerPhotos.scene(100, 80, 7, 0, 3), new File(root, "DCIM/Camera/small.jpg"), 95);
        File sharp = CleanerPhotos.save(CleanerPhotos.scene(800, 600, 8, 0, 3), new File(root, "DCIM/Camera/sharp.jpg"), 95);
        Bitmap soft = com.torrorex.photo.cleaner.util.BitmapUtils.blur(null, CleanerPhotos.scene(800, 600, 8, 0, 0), 16);
        File blurred = CleanerPhotos.save(CleanerPhotos.addNoise(soft, 1, 4), new File(root, "DCIM/Camera/blurred.jpg"), 100);
        // These asserts hold the fixtures on their intended side of 55 KB. A drawing change that
        // moved a file across that size fails here, not as a puzzling wrong kind below.
        assertTrue(small.length() < 55 * 1024);
        assertTrue(sharp.length() >= 55 * 1024);
        assertTrue(blurred.length() >= 55 * 1024);

        assertEquals(UselessPhotoScanner.TYPE_SCREENSHOT, UselessPhotoScanner.classify(item(shot)));
        assertEquals(UselessPhotoScanner.TYPE_THUMB, UselessPhotoScanner.classify(item(thumb)));
        assertEquals(UselessPhotoScanner.TYPE_SMALL, UselessPhotoScanner.classify(item(small)));
        assertEquals(UselessPhotoScanner.TYPE_NONE, UselessPhotoScanner.classify(item(sharp)));
        assertEquals(UselessPhotoScanner.TYPE_BLUR, UselessPhotoScanner.classify(item(blurred)));
    }

    @Test
    public void similarityScore() {
        // nearA is the same field and shapes brightened by 6 with other grain. b uses another
        // seed, so its waves and shapes differ.
        Bitmap a = CleanerPhotos.scene(400, 300, 1, 0, 1);
        Bitmap nearA = CleanerPhotos.scene(400, 300, 1, 6, 2);
        Bitmap b = CleanerPhotos.scene(400, 300, 2, 0, 1);
        boolean[] ha = SimilarityUtils.hash(a);
        // Identical hashes score exactly 100.
        assertEquals(100, SimilarityUtils.score(ha, ha));
        assertTrue(SimilarityUtils.isSimilar(ha, SimilarityUtils.hash(nearA)));
        assertFalse(SimilarityUtils.isSimilar(ha, SimilarityUtils.hash(b)));
        // Blurring a with argument 8 must lower its sharpness value.
        assertTrue(SimilarityUtils.sharpness(a) > SimilarityUtils.sharpness(
                com.torrorex.photo.cleaner.util.BitmapUtils.blur(null, a, 8)));
    }

    /**
     * The size is read from disk, so the item matches the saved file.
     */
    private static PhotoItem item(File f) {
        return new PhotoItem(f.getPath(), f.length());
    }
}
