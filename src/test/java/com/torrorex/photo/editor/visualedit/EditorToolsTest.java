/*
 * Opens each editor tool screen on a generated photo held in the session, drives its controls with
 * clicks and drags, confirms, and compares the session bitmap with the decoded original. The photo
 * helper writes and loads the picture, and confirm taps the confirm button and waits for the
 * screen to finish. toView maps image pixels to view coordinates, so touches land on known image
 * spots. Each photo is drawn so the expected change shows up as one clear number: a region mean, a
 * channel value or the stripe spread. The asset-list shadow lets the tools that list asset folders
 * find their entries.
 */
package com.torrorex.photo.editor.visualedit;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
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
 * The visual edit tools opened from the main edit screen on the session's photo: each changes the
 * photo as its controls say, and confirming hands the result back to the editor session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AssetListShadow.class)
public class EditorToolsTest {
    /**
     * Screens are named by this prefix plus a class-name string and started through editorIntent.
     */
    static final String UI = "com.torrorex.photo.editor.visualedit.ui.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the photo and loads it into the session; every tool test starts from a session
     * picture.
     */
    private File photo(String name, int w, int h, Painter painter) throws Exception {
        File file = writeJpeg(folder.newFile(name), w, h, painter);
        loadSession(file);
        return file;
    }

    /**
     * Only after the screen finishes is the result in the session; reading it earlier would see
     * the original.
     */
    private static void confirm(final Activity activity) throws Exception {
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the result to reach the editor", () -> activity.isFinishing());
    }

    /** Where an image pixel is drawn in a view that shows the image fit-centre. */
    private static float[] toView(View view, Bitmap image, float x, float y) {
        // Fit-centre scale is the smaller of the two axis ratios, and the leftover space is split
        // evenly. For a 240×360 view and a 120×120 image, scale is 2, left 0 and top 60, so image
        // pixel (20, 20) maps to (40, 100).
        float scale = Math.min(view.getWidth() / (float) image.getWidth(), view.getHeight() / (float) image.getHeight());
        float left = (view.getWidth() - image.getWidth() * scale) / 2;
        float top = (view.getHeight() - image.getHeight() * scale) / 2;
        return new float[]{left + x * scale, top + y * scale};
    }

    @Test
    public void twoColourGradientIsLaidOverThePhoto() throws Exception {
        File file = photo("grey.jpg", 120, 120, (x, y) -> Color.rgb(128, 128, 128));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "DoubleActivity", file, -1, null));
        settle(1500);
        confirm(activity);

        Bitmap result = sessionBitmap();
        // Pixels near opposite corners sit at the two ends of the gradient.
        int one = result.getPixel(2, 2), other = result.getPixel(117, 117);
        assertTrue("gradient laid over", meanDiff(original, result, 0, 0, 120, 120) > 15);
        // The two ends of the gradient get the two colours: blue 0xFF03A9F4 and pink 0xFFF50057.
        assertTrue("ends differ in colour " + Integer.toHexString(one) + " " + Integer.toHexString(other),
                Integer.signum(Color.blue(one) - Color.red(one)) != Integer.signum(Color.blue(other) - Color.red(other)));
    }

    @Test
    public void haloTemplateDrawsItsGlowsOnThePhoto() throws Exception {
        File file = photo("dark.jpg", 120, 120, (x, y) -> Color.rgb(30, 30, 60));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "HaloActivity", file, 18, "Halo"));
        settle(300);
        RecyclerView templates = (RecyclerView) ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
        // Item 1 is the first asset template; at least two items means the halo asset folder was
        // listed.
        assertTrue("the asset template is listed", templates.getAdapter().getItemCount() >= 2);
        // getChildAt counts laid-out children, which matches adapter position 1 only while the
        // list is scrolled to its start.
        templates.getChildAt(1).performClick();
        settle(300);
        confirm(activity);

        Bitmap result = sessionBitmap();
        // The mean over the whole photo must rise by more than 10, so the glows add real light
        // rather than a few bright pixels.
        assertTrue("brighter with the glows: " + mean(result, 16, 0, 0, 120, 120),
                mean(result, 16, 0, 0, 120, 120) > mean(original, 16, 0, 0, 120, 120) + 10);
    }

    @Test
    public void cutoutKeepsTheRegionPickedByTheBox() throws Exception {
        // A red 40×40 square, covering pixels 40 to 79, on a blue field.
        File file = photo("square.jpg", 120, 120,
                (x, y) -> x >= 40 && x < 80 && y >= 40 && y < 80 ? Color.RED : Color.BLUE);
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "CutoutActivity", file, 111, "Cutout"));
        settle(300);
        // The mask tab: box selection (GrabCut), dragged around the red square.
        activity.findViewById(ResourceIds.Id.btn_auto).performClick();
        Host.draw(activity);
        View canvas = ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_canvas)).getChildAt(0);
        // The box from image (20, 20) to (100, 100) encloses the square with a 20-pixel margin of
        // blue all round.
        float[] from = toView(canvas, original, 20, 20), to = toView(canvas, original, 100, 100);
        // A midpoint makes the box a real drag rather than a two-point jump.
        drag(canvas, from[0], from[1], (from[0] + to[0]) / 2, (from[1] + to[1]) / 2, to[0], to[1]);
        settle(1500);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        settle(300);
        // The result step's header shows where to go back and where to hand the result on.
        assertNotNull(((ImageView) activity.findViewById(ResourceIds.Id.iv_next_left)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(ResourceIds.Id.iv_next_right)).getDrawable());
        activity.findViewById(ResourceIds.Id.iv_next_right).performClick();
        waitFor("the cut-out to reach the editor", () -> activity.isFinishing());

        Bitmap result = sessionBitmap();
        // Narrower than 80 means the result was cropped around the square, not left at the full
        // 120 or at the box size.
        assertTrue("cropped around the square: " + result.getWidth() + " " + Integer.toHexString(result.getPixel(0, 0)) + " " + Integer.toHexString(result.getPixel(result.getWidth() / 2, result.getHeight() / 2)), result.getWidth() < 80);
        int middle = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        assertTrue("square kept", Color.red(middle) > 200 && Color.alpha(middle) == 255);
        // A fully transparent corner shows the blue background was removed, not just cropped.
        assertEquals("outside cut away", 0, Color.alpha(result.getPixel(0, 0)));
    }

    @Test
    public void recoverHealsTheTappedSpot() throws Exception {
        // A dark disc of radius 8, since the squared distance is under 64, centred at (80, 80) on
        // light grey 170.
        File file = photo("spot.jpg", 160, 160, (x, y) ->
                (x - 80) * (x - 80) + (y - 80) * (y - 80) < 64 ? Color.rgb(20, 20, 20) : Color.rgb(170, 170, 170));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "PatchActivity", file, 7, "Recover"));
        settle(300);
        View canvas = ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_canvas)).getChildAt(0);
        float[] spot = toView(canvas, original, 80, 80);
        drag(canvas, spot[0], spot[1]);
        settle(1500);
        confirm(activity);

        Bitmap result = sessionBitmap();
        assertTrue("spot dark before", Color.red(original.getPixel(80, 80)) < 60);
        // Above 120 means the dark 20 was replaced by surroundings close to the grey 170.
        assertTrue("spot healed: " + Color.red(result.getPixel(80, 80)), Color.red(result.getPixel(80, 80)) > 120);
        // The 20×20 corner far from the spot must stay within 5 on average.
        assertTrue("rest kept", meanDiff(original, result, 0, 0, 20, 20) < 5);
    }

    @Test
    public void patchClonesTheTappedAreaOntoItsTarget() throws Exception {
        // Red left half for x below 80, blue right half.
        File file = photo("halves.jpg", 160, 160, (x, y) -> x < 80 ? Color.rgb(220, 30, 30) : Color.rgb(30, 30, 220));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "PatchActivity", file, 6, "Patch"));
        settle(300);
        View canvas = ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_canvas)).getChildAt(0);
        float[] source = toView(canvas, original, 30, 80);
        drag(canvas, source[0], source[1]);
        settle(500);
        // The tap picks the source there and puts the target ring on the other side of the photo.
        ViewGroup edit = (ViewGroup) ((ViewGroup) canvas).getChildAt(0);
        View target = null;
        for (int i = 0; i < edit.getChildCount(); i++) {
            if (edit.getChildAt(i).getClass().getSimpleName().equals("MendDstView")) {
                target = edit.getChildAt(i);
            }
        }
        assertNotNull("target ring", target);
        float scale = Math.min(edit.getWidth() / 160f, edit.getHeight() / 160f);
        // This inverts toView. For an edit view of 320×480, scale is 2, left 0 and top 80, so a
        // ring centred at (260, 240) gives tx 130 and ty 80.
        int tx = (int) (((target.getLeft() + target.getRight()) / 2f - (edit.getWidth() - 160 * scale) / 2) / scale);
        int ty = (int) (((target.getTop() + target.getBottom()) / 2f - (edit.getHeight() - 160 * scale) / 2) / scale);
        // Over 90 puts the target clearly inside the blue half, which starts at 80.
        assertTrue("target on the blue half: " + tx, tx > 90);
        confirm(activity);

        Bitmap result = sessionBitmap();
        assertTrue("blue there before", Color.blue(original.getPixel(tx, ty)) > 150);
        // The blue checked just above is now red, so the red source was copied there.
        assertTrue("red cloned onto it: " + Integer.toHexString(result.getPixel(tx, ty)), Color.red(result.getPixel(tx, ty)) > 150);
        assertTrue("source kept", Color.red(result.getPixel(30, 80)) > 150);
    }

    @Test
    public void targetedExposureBrightensInsideTheCircleOnly() throws Exception {
        File file = photo("mid.jpg", 120, 120, (x, y) -> Color.rgb(90, 90, 90));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "TargetActivity", file, -1, null));
        settle(300);
        LinearLayout tabs = (LinearLayout) ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_tabs)).getChildAt(0);
        // The second tab opens the adjustment controls; the exposure button then binds the seek
        // bar to exposure.
        tabs.getChildAt(1).performClick();
        activity.findViewById(ResourceIds.Id.btn_exposure).performClick();
        View seek = activity.findViewById(ResourceIds.Id.layout_seek);
        drag(seek, seek.getWidth() / 2f, 10, seek.getWidth() * 0.8f, 10, seek.getWidth() - 1f, 10);
        settle(1500);
        confirm(activity);

        Bitmap result = sessionBitmap();
        // The centre (60, 60) lies inside the default circle and must gain over 30 in red.
        assertTrue("centre brighter: " + Color.red(result.getPixel(60, 60)),
                Color.red(result.getPixel(60, 60)) > Color.red(original.getPixel(60, 60)) + 30);
        // A 10×10 corner lies outside the circle and must stay within 5 on average.
        assertTrue("corner unchanged", meanDiff(original, result, 0, 0, 10, 10) < 5);
    }

    @Test
    public void moireRemovalSmoothsTheColourStripes() throws Exception {
        // Fine magenta and green stripes: the colour interference a moiré is made of.
        File file = photo("stripes.jpg", 120, 120, (x, y) -> (x / 4 & 1) == 0 ? Color.rgb(200, 60, 200) : Color.rgb(60, 200, 60));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(editorIntent(UI + "MoireActivity", file, 9, "Moire"));
        settle(1000);
        // The mask tab paints where the removal applies; all of the photo by default.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // The mask tab is opened and drawn once before confirming, since the removal applies where
        // the mask covers.
        Host.draw(activity);
        confirm(activity);

        Bitmap result = sessionBitmap();
        assertTrue("stripes in the photo", stripe(original) > 60);
        // Under 20 means the ±140 swings were flattened to nearly uniform colour.
        assertTrue("stripes smoothed: " + stripe(result), stripe(result) < 20);
    }

    @Test
    public void toolsOpenedWithNoPictureInTheSessionCloseWithoutCrashing() throws Exception {
        // A session with nothing loaded, as after the process was recreated.
        loadSession(new File(folder.getRoot(), "missing.jpg"));
        // Each tool must finish on its own rather than crash on the empty session.
        for (String screen : new String[]{"CutoutActivity", "PatchActivity", "MoireActivity"}) {
            Activity activity = start(editorIntent(UI + screen, new File(folder.getRoot(), "missing.jpg"), 7, screen));
            assertTrue(screen + " closes", activity.isFinishing());
        }
    }

    /** How far the red-green balance of the pixels strays from its mean (colour stripes). */
    private static double stripe(Bitmap b) {
        double mean = 0;
        int n = 0;
        for (int y = 20; y < b.getHeight() - 20; y += 3) {
            for (int x = 20; x < b.getWidth() - 20; x++) {
                mean += Color.red(b.getPixel(x, y)) - Color.green(b.getPixel(x, y));
                n++;
            }
        }
        // A bitmap 40 pixels or less across leaves n at 0. The result is then NaN, and any
        // comparison with it is false.
        mean /= n;
        double spread = 0;
        for (int y = 20; y < b.getHeight() - 20; y += 3) {
            for (int x = 20; x < b.getWidth() - 20; x++) {
                spread += Math.abs(Color.red(b.getPixel(x, y)) - Color.green(b.getPixel(x, y)) - mean);
            }
        }
        return spread / n;
    }
}
