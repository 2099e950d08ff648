/*
 * Drives the scratch screen over two layers: the photo file as written, and a yellow bitmap put
 * into EditorSession as the current edit. Strokes and taps are given in bitmap coordinates and
 * mapped onto the surface through the fit scale s and the centring offsets ox and oy, so the same
 * picture points are hit on any screen size. The first test checks the saved result pixel by
 * pixel. The second opens two photos of different sizes and checks how the larger one is fitted on
 * the surface.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Scratch: the edited picture lies over the photo as opened; scratching shows the photo, the
 * eraser paints the edit back, a tapped-out polygon shows the photo inside it; the result goes
 * back to EditorSession.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchActivityTest {
    /**
     * With a height of 150 the photo's green square covers x and y below 37, and the red half ends
     * at x 100.
     */
    private static final int W = 200;
    private static final int H = 150;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scratchEraseAndPolygon() throws Exception {
        File photo = ToolTestSupport.writePhoto(folder.getRoot(), W, H);
        // Decoded straight from the file, so the checks compare against the photo as written, not
        // against what the session holds.
        Bitmap original = BitmapFactory.decodeFile(photo.getAbsolutePath());
        Uri uri = ToolTestSupport.load(photo);
        // An earlier tool turned the whole picture yellow.
        Bitmap yellow = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        yellow.eraseColor(Color.YELLOW);
        // The session's picture is now all yellow, while the URI passed to the screen still points
        // at the red, blue and green photo.
        EditorSession.getInstance().setBitmap(yellow, null);

        ScratchActivity scratch = (ScratchActivity) ToolTestSupport.start(
                ToolTestSupport.toolIntent("com.torrorex.photo.editor.ui.ScratchActivity", uri, -1, null));
        assertFalse(scratch.isFinishing());
        View surface = scratch.findViewById(ResourceIds.Id.scratchView);
        Host.draw(scratch);
        // The photo is fitted whole and centred. For a 400 x 400 surface, s = min(2, 2.667) = 2,
        // ox = 0 and oy = (400 − 300) / 2 = 50.
        float s = Math.min(surface.getWidth() / (float) W, surface.getHeight() / (float) H);
        float ox = (surface.getWidth() - W * s) / 2;
        float oy = (surface.getHeight() - H * s) / 2;

        // Scratch a line across the middle row.
        ToolTestSupport.stroke(surface, line(ox, oy, s, 0, H / 2, W, H / 2));
        Host.draw(scratch);
        // Eraser back over the right quarter of it.
        scratch.findViewById(ResourceIds.Id.btn_eraser).performClick();
        // The eraser pass runs along the same row from x 150 to 200, the scratched line's right
        // quarter.
        ToolTestSupport.stroke(surface, line(ox, oy, s, W * 3 / 4, H / 2, W, H / 2));
        Host.draw(scratch);

        // A polygon near the top left corner, back in scratch mode (a polygon applies the mode
        // in use).
        scratch.findViewById(ResourceIds.Id.btn_scratch).performClick();
        scratch.findViewById(ResourceIds.Id.btn_anchor).performClick();
        // The anchor layer has just been made visible; letting frames pass lays it out so taps
        // reach it at its real size.
        ToolTestSupport.frames();
        View anchors = scratch.findViewById(ResourceIds.Id.anchorView);
        assertEquals(View.VISIBLE, anchors.getVisibility());
        // The taps mark the triangle (10, 10), (60, 10), (10, 50) in bitmap pixels.
        ToolTestSupport.tap(anchors, ox + 10 * s, oy + 10 * s);
        ToolTestSupport.tap(anchors, ox + 60 * s, oy + 10 * s);
        ToolTestSupport.tap(anchors, ox + 10 * s, oy + 50 * s);
        // iv_pre applies the tapped polygon. settle gives the background work time to post its
        // result, after which the anchor layer is hidden.
        scratch.findViewById(ResourceIds.Id.iv_pre).performClick();
        ToolTestSupport.settle();
        assertEquals(View.GONE, anchors.getVisibility());
        Host.draw(scratch);

        scratch.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(scratch);
        assertTrue(scratch.isFinishing());
        Bitmap result = ToolTestSupport.sessionBitmap();
        assertEquals(W, result.getWidth());
        assertEquals(H, result.getHeight());
        // Scratched: the photo shows (red left, blue right of the middle row).
        assertSame(original.getPixel(W / 4, H / 2), result.getPixel(W / 4, H / 2));
        assertSame(original.getPixel(W * 5 / 8, H / 2), result.getPixel(W * 5 / 8, H / 2));
        // Erased again, and never touched: the edit.
        assertSame(Color.YELLOW, result.getPixel(W * 7 / 8 + 5, H / 2));
        assertSame(Color.YELLOW, result.getPixel(W / 2, H - 5));
        // Inside the polygon: the photo's green corner.
        assertSame(Color.GREEN, result.getPixel(20, 20));
        assertSame(Color.YELLOW, result.getPixel(55, 45));
    }

    /**
     * A photo wider than the surface in proportion, though its height runs further past the
     * surface's: it is fitted by width, whole, with empty bands above and below it.
     */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void photoWiderInProportionIsFittedByWidth() throws Exception {
        // The first open only measures the surface this screen size gives.
        View surface = openScratch(W, H).findViewById(ResourceIds.Id.scratchView);
        int vw = surface.getWidth();
        int vh = surface.getHeight();
        assertTrue(vh > vw);
        // Twice the surface's height and (3 + vh / vw) / 2 times its width: wider in proportion,
        // though its width runs only (vw + vh) / 2 past the surface's and its height vh.
        surface = openScratch(Math.round(vw * (3 + vh / (float) vw) / 2), 2 * vh).findViewById(ResourceIds.Id.scratchView);
        Bitmap shown = Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888);
        surface.draw(new Canvas(shown));
        // A transparent pixel in the top row means nothing of the photo is drawn there.
        assertEquals("band above the photo", 0, Color.alpha(shown.getPixel(vw / 4, 1)));
        // The surface's left edge at mid-height shows the photo's red half, so the photo's left
        // edge is on screen and is not cropped.
        assertSame(Color.RED, shown.getPixel(1, vh / 2));
    }

    /**
     * Each size gets its own file name from writePhoto, so the second open does not overwrite the
     * first photo.
     */
    private ScratchActivity openScratch(int w, int h) throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), w, h));
        ScratchActivity scratch = (ScratchActivity) ToolTestSupport.start(
                ToolTestSupport.toolIntent("com.torrorex.photo.editor.ui.ScratchActivity", uri, -1, null));
        Host.draw(scratch);
        return scratch;
    }

    /**
     * Gives 21 evenly spaced points from (x0, y0) to (x1, y1) in bitmap pixels, mapped to surface
     * coordinates. For 0 to 200 the steps are 10 bitmap pixels, or 10 * s on screen.
     */
    private static float[][] line(float ox, float oy, float s, int x0, int y0, int x1, int y1) {
        float[][] points = new float[21][];
        for (int i = 0; i <= 20; i++) {
            float bx = x0 + (x1 - x0) * i / 20f;
            float by = y0 + (y1 - y0) * i / 20f;
            points[i] = new float[]{ox + bx * s, oy + by * s};
        }
        return points;
    }

    /**
     * Compares within 40 per channel, alpha included, and prints both colours in hex on failure.
     */
    private static void assertSame(int expected, int actual) {
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
                ToolTestSupport.sameColor(expected, actual, 40));
    }
}
