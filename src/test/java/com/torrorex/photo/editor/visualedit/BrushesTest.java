/*
 * Robolectric tests of the brushes screen that draw on a Slate with drag, then count matching
 * pixels in its bitmap. They check that a stroke survives the activity being destroyed and built
 * again. The first test also checks that Save hands the drawing through ImageSaver to the
 * edit-save screen. The second recreates the activity before drawing, so the stroke under test
 * belongs to the rebuilt screen.
 */
package com.torrorex.photo.editor.visualedit;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.visualedit.ui.BrushesActivity;
import com.torrorex.photo.editor.visualedit.view.brush.Slate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Brushes (menu item 30): a stroke in the picked colour on the white slate is kept when the screen
 * is left (autosave) and comes back when it opens again; Save hands the drawing to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushesTest {

    private static Slate slate(BrushesActivity activity) {
        // The slate is taken as the first child of layout_root; a layout that puts another view
        // first would make this cast fail.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.layout_root);
        return (Slate) root.getChildAt(0);
    }

    /**
     * Samples every second pixel in both directions, about a quarter of them. A pixel counts when
     * its red, green and blue each differ from the target by under 40. For example, 0xFFE04030
     * against 0xFFF34235 differs by 19, 2 and 5, so it counts.
     */
    private static int countColour(Bitmap bitmap, int colour) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(colour)) < 40 && Math.abs(Color.green(p) - Color.green(colour)) < 40
                        && Math.abs(Color.blue(p) - Color.blue(colour)) < 40) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void aStrokeIsKeptAcrossVisitsAndSaved() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), BrushesActivity.class);
        ActivityController<BrushesActivity> controller = Robolectric.buildActivity(BrushesActivity.class, menu).setup();
        BrushesActivity activity = controller.get();
        idle();
        // Open the palette and pick red (0xFFF34235, the last swatch).
        activity.findViewById(R.id.layout_open_color_dish).performClick();
        RecyclerView palette = (RecyclerView) activity.findViewById(R.id.recycler_view_color);
        // Position 20 may be off screen, so the list is scrolled and settled first; otherwise
        // findViewHolderForAdapterPosition could return null.
        palette.scrollToPosition(20);
        settle(100);
        palette.findViewHolderForAdapterPosition(20).itemView.performClick();
        Slate slate = slate(activity);
        float w = slate.getWidth(), h = slate.getHeight();
        // A horizontal drag across the middle, through five points from 20% to 80% of the width.
        drag(slate, w * 0.2f, h * 0.5f, w * 0.35f, h * 0.5f, w * 0.5f, h * 0.5f, w * 0.65f, h * 0.5f, w * 0.8f, h * 0.5f);
        int red = 0xFFF34235;
        // More than 10 sampled hits is taken as proof that a stroke is there, not stray pixels.
        assertTrue("the stroke is drawn", countColour(slate.getBitmap(true), red) > 10);

        // Leaving the screen saves the drawing; opening it again brings it back.
        controller.pause().stop().destroy();
        settle(1000);
        // The same intent is reused, so the new screen opens just as the first one did.
        ActivityController<BrushesActivity> again = Robolectric.buildActivity(BrushesActivity.class, menu).setup();
        idle();
        BrushesActivity second = again.get();
        assertTrue("the stroke is back", countColour(slate(second).getBitmap(true), red) > 10);

        second.findViewById(R.id.btn_save).performClick();
        Intent save = Host.nextStarted(second);
        assertNotNull(save);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity", save.getComponent().getClassName());
        Bitmap saved = ImageSaver.getInstance().getBitmap();
        assertTrue("saved with the stroke", countColour(saved, red) > 10);
        // White has to outnumber red, which shows the stroke was saved on the white background and
        // not over a filled one.
        assertTrue("on white", countColour(saved, Color.WHITE) > countColour(saved, red));
    }

    @Test
    public void aStrokeDrawnAfterTheScreenTurnsIsKept() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), BrushesActivity.class);
        ActivityController<BrushesActivity> controller = Robolectric.buildActivity(BrushesActivity.class, menu).setup();
        idle();
        // The turned screen takes over the same slate; its black stroke is saved when it is left.
        controller.recreate();
        idle();
        Slate slate = slate(controller.get());
        float w = slate.getWidth(), h = slate.getHeight();
        drag(slate, w * 0.2f, h * 0.5f, w * 0.35f, h * 0.5f, w * 0.5f, h * 0.5f, w * 0.65f, h * 0.5f, w * 0.8f, h * 0.5f);
        controller.pause().stop().destroy();
        settle(1000);
        ActivityController<BrushesActivity> again = Robolectric.buildActivity(BrushesActivity.class, menu).setup();
        idle();
        // No colour is picked in this test, so the stroke is expected in black.
        assertTrue("the stroke is back", countColour(slate(again.get()).getBitmap(true), Color.BLACK) > 10);
    }
}
