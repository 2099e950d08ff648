/*
 * Drives the film screen in a Robolectric run. open() writes a square photo, loads it into the
 * shared EditorSession and starts the screen. type() fills a caption row through its edit dialog.
 * One test scrolls the window, confirms and checks the still the session gets back; the other
 * presses back and checks that the session still holds the photo as loaded.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ui.view.TextOverlayView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Film (EditToolRegistry.TOOL_FILM): a wide window of the photo between black bands with
 * captions, scrolled over the photo; the still goes back to EditorSession.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieActivityTest {
    /**
     * The photo is square, so a confirmed still is 400 wide and shorter than that, while a
     * discarded edit leaves the session's height at exactly SIDE.
     */
    private static final int SIDE = 400;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The tool intent carries type -1 and no name. The first check makes sure the screen accepted
     * the loaded photo instead of closing before the test drives it.
     */
    private MovieActivity open() throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), SIDE, SIDE));
        MovieActivity movie = (MovieActivity) ToolTestSupport.start(
                ToolTestSupport.toolIntent("com.torrorex.photo.editor.ui.MovieActivity", uri, -1, null));
        assertFalse(movie.isFinishing());
        return movie;
    }

    /**
     * Clicking the row opens a dialog, and getLatestDialog picks the one just shown. Saving must
     * close it, or the next row's click would find the wrong dialog.
     */
    private static void type(MovieActivity movie, int row, String text) {
        movie.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ResourceIds.Id.et_movie)).setText(text);
        dialog.findViewById(ResourceIds.Id.tv_save).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void captionsBandsAndScroll() throws Exception {
        MovieActivity movie = open();
        type(movie, ResourceIds.Id.layout_ttext, "hello");
        type(movie, ResourceIds.Id.layout_btext, "world");
        type(movie, ResourceIds.Id.tv_title, "Summer");
        // The two caption rows hold the typed text in upper case, while the title keeps the case
        // as typed.
        assertEquals("HELLO", movie.primaryText);
        assertEquals("WORLD", movie.secondaryText);
        assertEquals("Summer", ((TextView) movie.findViewById(ResourceIds.Id.tv_title)).getText().toString());

        // Hold a finger just inside the window's top edge: the window moves up to the photo's top.
        ViewGroup image = (ViewGroup) movie.findViewById(ResourceIds.Id.layout_image);
        TextOverlayView view = (TextOverlayView) image.getChildAt(0);
        // The touch point lies one and a half times view.spacing below the band's height, which
        // puts it inside the window near its top edge.
        float y = view.getSpaceHeight() + view.spacing * 1.5f;
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Holding for 3000 ms of host time lets the scroll run on until it stops at the photo's
        // top; the UP event carries the matching 3000 ms later time.
        Host.run(3000);
        image.dispatchTouchEvent(MotionEvent.obtain(down, down + 3000, MotionEvent.ACTION_UP, 50, y, 0));

        movie.findViewById(ResourceIds.Id.iv_right).performClick();
        // The still is produced off the main thread, so the looper runs until the screen finishes.
        ToolTestSupport.waitFinished(movie);
        assertTrue(movie.isFinishing());
        Bitmap still = ToolTestSupport.sessionBitmap();
        // 400 wide, a 170 high window and two 34 high bands, at the size shown.
        assertEquals(400f / 238f, (float) still.getWidth() / still.getHeight(), 0.03f);
        // The band keeps its 34 / 238 share at any size: a still 238 high gives 34 rows, one 476
        // high gives 68, and integer division rounds down.
        int band = still.getHeight() * 34 / 238;
        assertTrue("top caption", countWhite(still, 0, band) > 0);
        assertTrue("bottom caption", countWhite(still, still.getHeight() - band, still.getHeight()) > 0);
        // Pixel (1, 1) sits in the top band's corner; a tolerance of 10 per channel still demands
        // near-black.
        assertTrue("band is black", ToolTestSupport.sameColor(Color.BLACK, still.getPixel(1, 1), 10));
        // The window now starts at the photo's top: its green corner shows at the window's top left.
        assertTrue(ToolTestSupport.sameColor(Color.GREEN, still.getPixel(3, band + 3), 40));
        // The photo's right half is blue, and its green square reaches only a quarter of the side
        // from the left, so the window's top right corner shows blue.
        assertTrue(ToolTestSupport.sameColor(Color.BLUE, still.getPixel(still.getWidth() - 3, band + 3), 40));
    }

    @Test
    public void backAfterChangesAsksAndDiscards() throws Exception {
        MovieActivity movie = open();
        type(movie, ResourceIds.Id.layout_btext, "the end");
        // A caption was typed, so back asks before leaving instead of closing at once.
        movie.onBackPressed();
        Dialog cue = ShadowDialog.getLatestDialog();
        assertTrue(cue.isShowing());
        // tv_cancle discards the edit; idle then runs the queued messages so the finish takes
        // effect.
        cue.findViewById(ResourceIds.Id.tv_cancle).performClick();
        ToolTestSupport.idle();
        assertTrue(movie.isFinishing());
        // Nothing went back to the editor: the photo is as opened.
        assertEquals(SIDE, ToolTestSupport.sessionBitmap().getHeight());
    }

    /**
     * Counts near-white pixels in rows top (inclusive) to bottom (exclusive) across the full
     * width, with a tolerance of 30 per channel, alpha included.
     */
    private static int countWhite(Bitmap bitmap, int top, int bottom) {
        int n = 0;
        for (int yy = top; yy < bottom; yy++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (ToolTestSupport.sameColor(Color.WHITE, bitmap.getPixel(x, yy), 30)) {
                    n++;
                }
            }
        }
        return n;
    }
}
