/*
 * Drives the perspective screen on a 200x150 photo. A drag stroke over the drawing surface sets an
 * angle that is shown in a text view, iv_right puts the turned photo into the session, and the
 * tests check that photo by pixel alpha. The first test drags sideways and expects clear corners
 * and edges of unequal height. The second drags down, then resets, and expects a fully opaque
 * frame. opaqueRows measures how tall the drawn picture is at a single column.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.ui.activity.DeformationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Perspective (EditToolRegistry.TOOL_PERSPECTIVE): a horizontal drag turns the photo about its
 * vertical axis, and the turned photo goes back to EditorSession. android.graphics.Camera is
 * computed by ShadowGraphicsCamera (Robolectric does not run its native part).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeformationActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void horizontalDragTurnsThePhoto() throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), 200, 150));
        DeformationActivity deform = (DeformationActivity) ToolTestSupport.start(ToolTestSupport.toolIntent(
                "com.torrorex.photo.editor.module.edit.ui.activity.DeformationActivity", uri, -1, null));
        assertFalse(deform.isFinishing());
        View surface = deform.findViewById(ResourceIds.Id.deformationView);
        // The surface size is read before the drag because the result's width is compared with it
        // afterwards.
        int w = surface.getWidth();
        int h = surface.getHeight();
        // 1000 px to the right is 10 degrees.
        ToolTestSupport.stroke(surface, new float[][]{{0, h / 2f}, {500, h / 2f}, {1000, h / 2f}});
        // A 1000-pixel drag reads 10.0, which is 100 pixels per degree shown to one decimal place.
        assertEquals("10.0", ((TextView) deform.findViewById(ResourceIds.Id.tv_horizontal)).getText().toString());

        deform.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(deform);
        assertTrue(deform.isFinishing());
        Bitmap result = ToolTestSupport.sessionBitmap();
        // The photo fits the view's width, keeping its 4:3 shape.
        assertEquals(w, result.getWidth());
        // 200x150 fitted to width w gives a height of w * 150 / 200 = w * 3 / 4, with one pixel
        // allowed for rounding.
        assertEquals(w * 3 / 4, result.getHeight(), 1);
        // Turned and drawn smaller: the corners are empty, the middle is the photo.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(0, Color.alpha(result.getPixel(result.getWidth() - 1, result.getHeight() - 1)));
        assertEquals(255, Color.alpha(result.getPixel(result.getWidth() / 2, result.getHeight() / 2)));
        // One side of the picture is taller than the other: count opaque rows at the two edges.
        int left = opaqueRows(result, result.getWidth() / 8);
        int right = opaqueRows(result, result.getWidth() * 7 / 8);
        assertTrue("left " + left + " right " + right, Math.abs(left - right) > 2);
    }

    @Test
    public void resetStraightensAgain() throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), 200, 150));
        DeformationActivity deform = (DeformationActivity) ToolTestSupport.start(ToolTestSupport.toolIntent(
                "com.torrorex.photo.editor.module.edit.ui.activity.DeformationActivity", uri, -1, null));
        View surface = deform.findViewById(ResourceIds.Id.deformationView);
        // Vertical mode: a downward drag turns about the horizontal axis.
        deform.findViewById(ResourceIds.Id.layout_vertical).performClick();
        // A 500-pixel downward drag reads 5.0, the same 100 pixels per degree as in the sideways
        // drag.
        ToolTestSupport.stroke(surface, new float[][]{{10, 0}, {10, 300}, {10, 500}});
        assertEquals("5.0", ((TextView) deform.findViewById(ResourceIds.Id.tv_vertical)).getText().toString());
        // Reset sets the angle back to 0.0 before saving, so the saved photo fills the result and
        // both opposite corners are opaque.
        deform.findViewById(ResourceIds.Id.iv_reset).performClick();
        assertEquals("0.0", ((TextView) deform.findViewById(ResourceIds.Id.tv_vertical)).getText().toString());
        deform.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(deform);
        Bitmap result = ToolTestSupport.sessionBitmap();
        assertEquals(255, Color.alpha(result.getPixel(0, 0)));
        assertEquals(255, Color.alpha(result.getPixel(result.getWidth() - 1, result.getHeight() - 1)));
    }

    /**
     * Counts the rows at column x whose alpha is above 128, that is, more than half opaque. The
     * result is 0 for an empty column and at most the bitmap's height.
     */
    private static int opaqueRows(Bitmap bitmap, int x) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
                n++;
            }
        }
        return n;
    }
}
