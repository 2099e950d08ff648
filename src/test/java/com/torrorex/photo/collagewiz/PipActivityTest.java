/*
 * Tests the picture-in-picture screen with a fine checkerboard photo whose sharpness can be
 * measured. detail gives the mean brightness step between neighbouring pixels in a box, which is
 * high where the checker is sharp and low where it is blurred. Started from the picker, the
 * confirm button leaves the result in ImageSaver. Started with type "edit" after the photo is
 * loaded into EditorSession, the screen finishes and the result is read from the session. Both
 * paths check that the result is as wide as the screen's root layout.
 */
package com.torrorex.photo.collagewiz;

import static com.torrorex.photo.collagewiz.CollageTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralralia.photo.host.Host;
import com.torrorex.musicalbum.ui.edit.FilterPlusAdapter;
import com.torrorex.photo.collagewiz.ui.activity.PipActivity;
import com.torrorex.photo.editor.EditorSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Picture in picture: the photo shows sharp in the template's inner cell and blurred behind it;
 * from the picker the result goes to the save screen, from the editor back to its session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PipActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Black and white squares of 4 pixels: sharp it varies a lot, blurred hardly at all. */
    static final Painter CHECKER = (x, y) -> ((x / 4 + y / 4) & 1) == 0 ? Color.BLACK : Color.WHITE;

    /** Mean brightness difference of horizontal neighbours in the box (fractions of the size). */
    static double detail(Bitmap b, double l, double t, double r, double bottom) {
        // The fractions become a pixel box; 0.35..0.65 of a 600-wide picture is x 210..390.
        int x0 = (int) (b.getWidth() * l), x1 = (int) (b.getWidth() * r);
        int y0 = (int) (b.getHeight() * t), y1 = (int) (b.getHeight() * bottom);
        double sum = 0;
        int n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1 - 1; x++) {
                // Only the red channel is read, which is enough for black and white. At native
                // scale one neighbour pair in four crosses a 255 step, about 64 on average, which
                // the > 60 checks rely on.
                sum += Math.abs(Color.red(b.getPixel(x, y)) - Color.red(b.getPixel(x + 1, y)));
                n++;
            }
        }
        return sum / n;
    }

    private static void waitForCanvas(PipActivity pip) throws Exception {
        ViewGroup root = pip.findViewById(ResourceIds.Id2.root_layout);
        // Three children in the root and a nonzero width mean the template is in place and laid
        // out.
        waitFor("the template's cells and picture", () -> root.getChildCount() == 3 && root.getWidth() > 0);
    }

    @Test
    public void fromThePickerTheSavedPictureIsSharpInsideAndBlurredAround() throws Exception {
        // (x/4 + y/4) & 1 alternates every 4 pixels each way, so pixels 0..3 of row 0 are black
        // and 4..7 white.
        File photo = writeJpeg(folder.newFile("checker.jpg"), 240, 320, CHECKER);
        PipActivity pip = (PipActivity) startLaidOut(pickedIntent(PipActivity.class, photo));
        waitForCanvas(pip);

        pip.findViewById(ResourceIds.Id2.iv_right).performClick();
        Bitmap saved = lastSaved();
        ViewGroup root = pip.findViewById(ResourceIds.Id2.root_layout);
        assertEquals(root.getWidth(), saved.getWidth());
        // The template (600x800) has its sharp cell at 150..450 x 200..600.
        double inside = detail(saved, 0.35, 0.35, 0.65, 0.65);
        double around = detail(saved, 0.03, 0.03, 0.2, 0.2);
        assertTrue("sharp inside: " + inside, inside > 60);
        assertTrue("blurred around: " + around, around < 15);
    }

    @Test
    public void fromTheEditorTheResultGoesBackToTheSession() throws Exception {
        File photo = writeJpeg(folder.newFile("edit.jpg"), 240, 320, CHECKER);
        // The session must hold the photo before the screen starts with type "edit".
        EditorSession.getInstance().loadImage(RuntimeEnvironment.getApplication(), Uri.fromFile(photo));
        PipActivity pip = (PipActivity) startLaidOut(pickedIntent(PipActivity.class, photo).putExtra("type", "edit"));
        waitForCanvas(pip);
        // The Front tab opens the filter panel under the picture.
        pip.findViewById(ResourceIds.Id2.tv_foreground).performClick();
        RecyclerView strip = pip.findViewById(ResourceIds.Id2.recyclerView);
        // Only waits for the filter panel to appear. No filter is picked, so the result should
        // keep the same sharp and blurred areas.
        waitFor("the filter panel", () -> strip.getAdapter() instanceof FilterPlusAdapter && strip.getChildCount() > 0);

        pip.findViewById(ResourceIds.Id2.iv_right).performClick();
        // Finishing is taken as the sign that the result has been passed to the session.
        waitFor("the result to reach the editor", pip::isFinishing);
        Bitmap result = EditorSession.getInstance().getBitmap();
        ViewGroup root = pip.findViewById(ResourceIds.Id2.root_layout);
        assertEquals(root.getWidth(), result.getWidth());
        assertTrue(detail(result, 0.35, 0.35, 0.65, 0.65) > 60);
        // A box at 0.78..0.85 of the height is checked next; it lies below the cell's end at
        // 600/800 = 0.75.
        assertTrue(detail(result, 0.03, 0.03, 0.2, 0.2) < 15);
        // The sharp photo ends at the template's white frame (its cell is 200..600 of 800 high).
        assertTrue("blurred under the frame", detail(result, 0.3, 0.78, 0.7, 0.85) < 15);
    }
}
