/*
 * Drives Graffiti_1_Activity, opened with the tool Intent on a 200 x 150 red/blue photo loaded
 * into the session. open records the decoded photo in original, which shownPhoto later scales to
 * the PaintView's 320 x 240. Tests pick tools by clicking layout ids and draw in view pixels with
 * ToolTestSupport.stroke and tap. They confirm through iv_right, or through the back-press prompt,
 * and compare the session bitmap against the scaled photo with per-channel tolerances.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ui.paint.PaintView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Doodle (EditToolRegistry.TOOL_DOODLE): lines from the shape and brush tools, the eraser, undo,
 * a stamp and text; the drawing goes back to EditorSession.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraffitiActivityTest {
    /**
     * The colour at index 5 of the colour row, as checked after the brush line.
     */
    private static final int GREEN = 0xFF4CAF50;
    /**
     * The colour of the first stamp's stars.
     */
    private static final int STAMP_YELLOW = 0xFFFFD600;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by open(); shownPhoto needs open() to have run first.
     */
    private Bitmap original;

    private Graffiti_1_Activity open() throws Exception {
        File photo = ToolTestSupport.writePhoto(folder.getRoot(), 200, 150);
        original = BitmapFactory.decodeFile(photo.getAbsolutePath());
        Uri uri = ToolTestSupport.load(photo);
        Graffiti_1_Activity doodle = (Graffiti_1_Activity) ToolTestSupport.start(ToolTestSupport.toolIntent(
                "com.torrorex.photo.editor.ui.Graffiti_1_Activity", uri, -1, null));
        assertFalse(doodle.isFinishing());
        return doodle;
    }

    private static PaintView canvas(Graffiti_1_Activity doodle) {
        return (PaintView) ((ViewGroup) doodle.findViewById(ResourceIds.Id.layout_drawview)).getChildAt(0);
    }

    /** The photo as the doodle canvas shows it: 200x150 fitted to the 320 px wide screen. */
    private Bitmap shownPhoto(PaintView view) {
        // Filtered scaling to the view size, which is why comparisons with it allow a tolerance of
        // 10.
        return Bitmap.createScaledBitmap(original, view.getWidth(), view.getHeight(), true);
    }

    /**
     * Confirms with iv_right, waits for the screen to finish, and returns what it put into the
     * session.
     */
    private static Bitmap apply(Graffiti_1_Activity doodle) throws InterruptedException {
        doodle.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(doodle);
        assertTrue(doodle.isFinishing());
        return ToolTestSupport.sessionBitmap();
    }

    @Test
    public void linesEraserAndUndo() throws Exception {
        Graffiti_1_Activity doodle = open();
        PaintView view = canvas(doodle);
        // 200 x 150 fitted to the 320 px width gives 320 x 240.
        assertEquals(320, view.getWidth());
        assertEquals(240, view.getHeight());
        Bitmap shown = shownPhoto(view);

        // Shape tool, line (the screen starts there), in the stored colour (white at first).
        ToolTestSupport.stroke(view, new float[][]{{20, 40}, {160, 40}, {300, 40}});
        // Green from the colour row, then the brush's solid line along y = 120.
        ((ViewGroup) doodle.findViewById(ResourceIds.Id.layout_color_set)).getChildAt(5).performClick();
        doodle.findViewById(ResourceIds.Id.layout_brush).performClick();
        ToolTestSupport.stroke(view, new float[][]{{20, 120}, {100, 120}, {200, 120}, {300, 120}});
        // The eraser over the right end of the green line.
        doodle.findViewById(ResourceIds.Id.layout_rubber).performClick();
        // Erases from x 240 on, so x 280 must show the photo again while x 100 stays green.
        ToolTestSupport.stroke(view, new float[][]{{240, 120}, {270, 120}, {300, 120}, {315, 120}});
        // A brush line along y = 200, then undone.
        doodle.findViewById(ResourceIds.Id.layout_brush).performClick();
        ToolTestSupport.stroke(view, new float[][]{{20, 200}, {160, 200}, {300, 200}});
        // Undo removes only the last stroke, the y 200 line; the earlier ones stay.
        doodle.findViewById(ResourceIds.Id.iv_undraw).performClick();

        Bitmap result = apply(doodle);
        // The result is the canvas size, 320 x 240, not the photo's 200 x 150.
        assertEquals(320, result.getWidth());
        assertEquals(240, result.getHeight());
        assertTrue(ToolTestSupport.sameColor(Color.WHITE, result.getPixel(100, 40), 10));
        assertTrue(ToolTestSupport.sameColor(GREEN, result.getPixel(100, 120), 10));
        assertTrue("erased back to the photo",
                ToolTestSupport.sameColor(shown.getPixel(280, 120), result.getPixel(280, 120), 10));
        assertTrue("undone line",
                ToolTestSupport.sameColor(shown.getPixel(100, 200), result.getPixel(100, 200), 10));
        assertTrue("untouched",
                ToolTestSupport.sameColor(shown.getPixel(100, 80), result.getPixel(100, 80), 10));
    }

    @Test
    public void stampAndText() throws Exception {
        Graffiti_1_Activity doodle = open();
        PaintView view = canvas(doodle);
        Bitmap shown = shownPhoto(view);

        // The first stamp (stars, yellow) pressed at (250, 60).
        doodle.findViewById(ResourceIds.Id.layout_dfxbrush).performClick();
        // A single tap drops the first stamp centred at (250, 60).
        ToolTestSupport.tap(view, 250, 60);

        // Text shape: drag the base line, type the text.
        doodle.findViewById(ResourceIds.Id.layout_dshape).performClick();
        ViewGroup shapes = (ViewGroup) doodle.findViewById(ResourceIds.Id.layout_shape);
        // The row is: spacer, line, spacer, text, ...
        shapes.getChildAt(3).performClick();
        // The stroke sets the text's base line at y 180 and opens the text input dialog.
        ToolTestSupport.stroke(view, new float[][]{{40, 180}, {120, 180}, {200, 180}});
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ResourceIds.Id.et_movie)).setText("HI THERE");
        input.findViewById(ResourceIds.Id.tv_save).performClick();
        // Runs frames so the typed text is drawn onto the canvas before saving.
        ToolTestSupport.frames();

        Bitmap result = apply(doodle);
        assertTrue(ToolTestSupport.sameColor(STAMP_YELLOW, result.getPixel(250, 60), 10));
        int changed = 0;
        // Scans the band from y 150 to 184 and x 40 to 199 above the base line, 5,600 pixels,
        // counting those that differ from the photo by more than 30.
        for (int y = 150; y < 185; y++) {
            for (int x = 40; x < 200; x++) {
                if (!ToolTestSupport.sameColor(shown.getPixel(x, y), result.getPixel(x, y), 30)) {
                    changed++;
                }
            }
        }
        assertTrue("text drawn along the line: " + changed, changed > 100);
    }

    @Test
    public void mosaicEvensOutFineDetail() throws Exception {
        // A photo of one-pixel stripes, red and blue.
        Bitmap stripes = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 150; y++) {
            for (int x = 0; x < 200; x++) {
                stripes.setPixel(x, y, x % 2 == 0 ? Color.RED : Color.BLUE);
            }
        }
        File photo = folder.newFile("stripes.png");
        // PNG keeps the one-pixel stripes exact.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Graffiti_1_Activity doodle = (Graffiti_1_Activity) ToolTestSupport.start(ToolTestSupport.toolIntent(
                "com.torrorex.photo.editor.ui.Graffiti_1_Activity", ToolTestSupport.load(photo), -1, null));
        PaintView view = canvas(doodle);
        // A copy, since the view's bitmap keeps changing as it is drawn on.
        Bitmap before = view.getBitmap().copy(Bitmap.Config.ARGB_8888, false);

        doodle.findViewById(ResourceIds.Id.layout_mosaic).performClick();
        // The mosaic row is: spacer, first mosaic, spacer, second mosaic (larger cells), ...
        ((ViewGroup) doodle.findViewById(ResourceIds.Id.layout_line)).getChildAt(3).performClick();
        ToolTestSupport.stroke(view, new float[][]{{20, 120}, {100, 120}, {200, 120}, {300, 120}});

        Bitmap result = apply(doodle);
        // Out of 200 neighbour pairs, more than 150 differ on row 120 before the stroke.
        assertTrue("stripes before: " + changes(before, 120), changes(before, 120) > 150);
        assertTrue("cells after: " + changes(result, 120), changes(result, 120) < 40);
        // Row 20 is far from the y 120 stroke and must keep its stripes.
        assertTrue("away from the stroke the stripes stay: " + changes(result, 20), changes(result, 20) > 150);
    }

    /** How often a pixel differs from its right neighbour along row y, between x 60 and 260. */
    private static int changes(Bitmap bitmap, int y) {
        int n = 0;
        // Compares x with x + 1 for x from 60 to 259, so the count is at most 200.
        for (int x = 60; x < 260; x++) {
            if (!ToolTestSupport.sameColor(bitmap.getPixel(x, y), bitmap.getPixel(x + 1, y), 10)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void backAfterDrawingAsks() throws Exception {
        Graffiti_1_Activity doodle = open();
        PaintView view = canvas(doodle);
        ToolTestSupport.stroke(view, new float[][]{{20, 40}, {160, 40}, {300, 40}});
        // Backing out with a drawing made opens a prompt instead of leaving at once.
        doodle.onBackPressed();
        Dialog cue = ShadowDialog.getLatestDialog();
        // tv_save on the prompt keeps the drawing; the white y 40 line must reach the session.
        cue.findViewById(ResourceIds.Id.tv_save).performClick();
        // Runs pending work before waiting for the screen to finish.
        ToolTestSupport.idle();
        ToolTestSupport.waitFinished(doodle);
        assertTrue(doodle.isFinishing());
        assertTrue(ToolTestSupport.sameColor(Color.WHITE, ToolTestSupport.sessionBitmap().getPixel(100, 40), 10));
    }
}
