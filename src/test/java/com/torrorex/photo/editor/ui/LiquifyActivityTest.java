/*
 * Drives LiquifyActivity, opened from the main edit screen by the TOOL_RESHAPE tag, on a 200 x 150
 * photo that is red on the left and blue on the right. drag turns photo-pixel points into view
 * coordinates by the view's centred fit. It sends DOWN, MOVE and UP events and draws a frame after
 * each one, because the view does its fitting and warping in onDraw. Tests pick a tool, drag,
 * confirm with iv_right, and check the session bitmap near the red/blue edge at x 100.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Reshape (EditToolRegistry.TOOL_RESHAPE), opened from Retouch (the main edit screen): a push
 * drag moves the photo's pixels along the drag, expand swells the spot tapped, and the warped
 * photo goes back to EditorSession. The photo is red on the left half and blue on the right half
 * (ToolTestSupport.writePhoto), 200 x 150.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiquifyActivityTest {
    /** EditToolRegistry.TOOL_RESHAPE, the tag of its item in the main edit screen. */
    private static final int TOOL_RESHAPE = 114;
    private static final int W = 200;
    private static final int H = 150;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LiquifyActivity open() throws Exception {
        LiquifyActivity liquify = (LiquifyActivity) ToolTestSupport.openFromMainEdit(
                ToolTestSupport.writePhoto(folder.getRoot(), W, H), TOOL_RESHAPE);
        assertFalse(liquify.isFinishing());
        // One frame before any touch lets the view fit the photo first.
        draw(liquify.findViewById(ResourceIds.Id.liquifyView));
        return liquify;
    }

    @Test
    public void pushDragMovesPixelsAlongTheDrag() throws Exception {
        LiquifyActivity liquify = open();
        View view = liquify.findViewById(ResourceIds.Id.liquifyView);
        // Push (the first tool) from the red half into the blue half along the middle row.
        drag(view, new float[][]{{60, 75}, {75, 75}, {90, 75}, {105, 75}, {120, 75}, {135, 75}});

        liquify.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(liquify);
        assertTrue(liquify.isFinishing());
        Bitmap result = ToolTestSupport.sessionBitmap();
        assertEquals(W, result.getWidth());
        assertEquals(H, result.getHeight());
        // Right of the red/blue edge on the drag's row the picture is now red: it was pushed there.
        int pushed = result.getPixel(112, 75);
        assertTrue("pushed pixel " + Integer.toHexString(pushed), Color.red(pushed) > 200 && Color.blue(pushed) < 60);
        // Far from the brush nothing moved.
        assertTrue(ToolTestSupport.sameColor(Color.BLUE, result.getPixel(W - 3, H - 3), 8));
        // Both bottom corners keep their colours, so the warp stays near the brush.
        assertTrue(ToolTestSupport.sameColor(Color.RED, result.getPixel(2, H - 3), 8));
    }

    @Test
    public void restoreTakesThePushBack() throws Exception {
        LiquifyActivity liquify = open();
        View view = liquify.findViewById(ResourceIds.Id.liquifyView);
        drag(view, new float[][]{{60, 75}, {75, 75}, {90, 75}, {105, 75}, {120, 75}, {135, 75}});
        // Switches to restore; four passes over x 80 to 130 then undo the push.
        liquify.findViewById(ResourceIds.Id.layout_restore).performClick();
        for (int i = 0; i < 4; i++) {
            drag(view, new float[][]{{80, 75}, {90, 75}, {100, 75}, {110, 75}, {120, 75}, {130, 75}});
        }
        liquify.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(liquify);
        int restored = ToolTestSupport.sessionBitmap().getPixel(112, 75);
        // Blue must be back at (112, 75).
        assertTrue("restored pixel " + Integer.toHexString(restored), Color.blue(restored) > 180 && Color.red(restored) < 80);
    }

    @Test
    public void expandSwellsTheSpotTapped() throws Exception {
        LiquifyActivity liquify = open();
        View view = liquify.findViewById(ResourceIds.Id.liquifyView);
        // Switches to the expand tool.
        liquify.findViewById(ResourceIds.Id.layout_expand).performClick();
        // Tap just left of the red/blue edge: the red around it grows over the edge.
        drag(view, new float[][]{{90, 75}});
        liquify.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(liquify);
        Bitmap result = ToolTestSupport.sessionBitmap();
        // (101, 75) sits just right of the edge and was blue.
        int swollen = result.getPixel(101, 75);
        assertTrue("swollen pixel " + Integer.toHexString(swollen), Color.red(swollen) > 200 && Color.blue(swollen) < 60);
        // The top-right corner stays blue.
        assertTrue(ToolTestSupport.sameColor(Color.BLUE, result.getPixel(W - 3, 2), 8));
    }

    /** Draws the view once, as a frame would, so it runs its onDraw work (fit, warp). */
    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * A finger stroke through points given in photo pixels, mapped onto the view the way the
     * view fits the photo (centred, whole photo shown); a frame is drawn after every event.
     */
    private static void drag(View view, float[][] photoPoints) {
        // Fit inside, whole photo shown. For a 320 x 400 view, scale = min(1.6, 2.67) = 1.6, left
        // = 0 and top = (400 − 240) / 2 = 80, so (60, 75) lands at (96, 200).
        float scale = Math.min(view.getWidth() / (float) W, view.getHeight() / (float) H);
        float left = (view.getWidth() - W * scale) / 2;
        float top = (view.getHeight() - H * scale) / 2;
        long down = SystemClock.uptimeMillis();
        // One more event than points: the last point is sent again as the UP.
        for (int i = 0; i < photoPoints.length + 1; i++) {
            float[] p = photoPoints[Math.min(i, photoPoints.length - 1)];
            // Index 0 is DOWN, the extra last index is UP, and everything between is MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == photoPoints.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 10 ms from the down time, so each event is later than the one
            // before.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, left + p[0] * scale, top + p[1] * scale, 0));
            draw(view);
        }
    }
}
