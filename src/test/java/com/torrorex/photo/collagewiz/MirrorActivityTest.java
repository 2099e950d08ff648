/*
 * Checks the mirror screen by passing one four-quarter photo twice and measuring how symmetric the
 * saved picture is along each axis. The screen is started with startLaidOut. The test waits until
 * two attached cells report resetTouchState() true, then saves through the save screen and decodes
 * the written file.
 */
package com.torrorex.photo.collagewiz;

import static com.torrorex.photo.collagewiz.CollageTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.torrorex.photo.collage.CollageMaskView;
import com.torrorex.photo.collage.CollageView;
import com.torrorex.photo.mirror.ui.activity.MirrorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Set;

/**
 * Mirror: the same photo twice (as the editor and the picker send it); the second cell shows it
 * flipped, so the saved picture is its own mirror image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class MirrorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Four coloured quarters: red, blue over green, yellow. */
    static final Painter QUARTERS = (x, y) -> y < 100 ? (x < 100 ? Color.RED : Color.BLUE) : (x < 100 ? Color.GREEN : Color.YELLOW);

    /** Share of sampled points whose mirror point (across the vertical or horizontal middle) matches. */
    static double mirrored(Bitmap b, boolean leftRight) {
        int same = 0, n = 0;
        // Samples every 7th pixel inside an 8-pixel border; on a 200-wide picture, x runs 8, 15,
        // …, 190.
        for (int y = 8; y < b.getHeight() - 8; y += 7) {
            for (int x = 8; x < b.getWidth() - 8; x += 7) {
                // Left-right pairs x with width − 1 − x and keeps y, and top-bottom does the same
                // for y; for width 200, x = 8 pairs with 191.
                int mx = leftRight ? b.getWidth() - 1 - x : x;
                int my = leftRight ? y : b.getHeight() - 1 - y;
                // Points within 8 pixels of their own mirror lie near the middle line and would
                // match almost by themselves, so they are skipped and not counted in n.
                if (Math.abs(mx - x) < 8 && Math.abs(my - y) < 8) {
                    continue;
                }
                n++;
                if (close(b.getPixel(x, y), b.getPixel(mx, my), 40)) {
                    same++;
                }
            }
        }
        return same / (double) n;
    }

    @Test
    public void theSavedPictureIsMirrored() throws Exception {
        // The photo's 100x100 quarters have four different colours, so it has no mirror symmetry
        // of its own.
        File photo = writeJpeg(folder.newFile("quarters.jpg"), 200, 200, QUARTERS);
        MirrorActivity mirror = (MirrorActivity) startLaidOut(pickedIntent(MirrorActivity.class, photo, photo));
        CollageView view = mirror.findViewById(ResourceIds.Id2.collageView);
        waitFor("both cells filled", () -> {
            int n = 0;
            if (view.getMaskViewList() != null) {
                for (CollageMaskView cell : view.getMaskViewList()) {
                    n += cell.getParent() != null && cell.resetTouchState() ? 1 : 0;
                }
            }
            return n == 2;
        });

        Set<String> before = listOutput();
        mirror.findViewById(ResourceIds.Id2.save_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(saveScreenWrites(mirror, before).getAbsolutePath());
        double leftRight = mirrored(saved, true);
        double topBottom = mirrored(saved, false);
        // The mirror may run along either axis, so the larger of the two shares must be above 95%.
        assertTrue("mirrored: " + leftRight + " / " + topBottom, Math.max(leftRight, topBottom) > 0.95);
        // The photo itself is not symmetric, so only the mirror makes it so, and it is still there.
        assertTrue(count(saved, Color.RED) > 1000 && count(saved, Color.BLUE) > 1000);
    }
}
