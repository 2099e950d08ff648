/*
 * Drives the collage screen end to end under Robolectric with native graphics. Each test writes
 * solid-colour JPEGs, starts the screen with them as picked photos and waits until the template
 * cells are filled. It then acts on the UI and checks either what the cells draw or the JPEG the
 * save screen writes. Cells are judged by the colour they render at their centre, and saved
 * pictures by how many pixels lie near each photo's colour, so the colours are kept far apart.
 * Static template caches are cleared before every test, so each screen starts from a fresh
 * template load.
 */
package com.torrorex.photo.collagewiz;

import static com.torrorex.photo.collagewiz.CollageTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.ralralia.photo.host.Host;
import com.torrorex.musicalbum.ui.edit.AlbumFilterAdapter;
import com.torrorex.photo.collage.CollageMaskView;
import com.torrorex.photo.collage.CollageView;
import com.torrorex.photo.collagewiz.ui.activity.CollageActivity;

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
 * Collage from the picker: the photos fill the template's cells, and save writes a JPEG holding
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CollageActivityTest {
    /**
     * Any two of these three differ by 180 to 210 on at least one channel, far beyond the
     * tolerance of 40 used by close and count, so a pixel can match only one of them.
     */
    static final int RED = Color.rgb(230, 20, 20);
    static final int BLUE = Color.rgb(20, 20, 230);
    static final int GREEN = Color.rgb(20, 200, 20);

    /**
     * Each test gets a fresh folder, so names such as red.jpg can be used again in every test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A fresh process: no templates loaded yet, none handed over by the more-templates screen. */
    @org.junit.Before
    public void freshProcess() {
        // Both caches are static, so without clearing them the templates loaded by one test would
        // still be held for the next. TemplateLoader's field is set by name through reflection, so
        // it must keep the name cache.
        CollageActivity.currentTemplateCache = null;
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.torrorex.photo.mirror.template.TemplateLoader.class, "cache", new java.util.HashMap<>());
    }

    /**
     * A cell counts when it is attached to a parent, has been laid out with a nonzero width, and
     * resetTouchState() returns true. The tests poll until this equals the number of photos, which
     * is how they know every photo has reached a cell.
     */
    private static int filledCells(CollageActivity activity) {
        CollageView view = activity.findViewById(ResourceIds.Id2.collageView);
        int n = 0;
        if (view.getMaskViewList() != null) {
            for (CollageMaskView cell : view.getMaskViewList()) {
                // A cell in the list may be detached or not yet laid out, and only cells passing
                // all three checks are counted.
                if (cell.getParent() != null && cell.getWidth() > 0 && cell.resetTouchState()) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void twoPhotosInACreativeTemplateSaveAsOneJpeg() throws Exception {
        // The two photos have different orientations, landscape 200x160 and portrait 160x200, so
        // both shapes must be fitted into cells.
        File red = writeJpeg(folder.newFile("red.jpg"), 200, 160, solid(RED));
        File blue = writeJpeg(folder.newFile("blue.jpg"), 160, 200, solid(BLUE));
        CollageActivity collage = (CollageActivity) Host.start(pickedIntent(CollageActivity.class, red, blue));
        // The cells must be filled first because shows draws each attached cell into a bitmap of
        // its size, and Bitmap.createBitmap throws on a zero width.
        waitFor("both cells filled", () -> filledCells(collage) == 2);
        waitFor("both photos shown", () -> shows(collage, RED) && shows(collage, BLUE));

        // The output folder is listed before the click so the new picture can be told apart from
        // files already there.
        Set<String> before = listOutput();
        // The click only starts the save screen, and saveScreenWrites then runs that screen and
        // waits for its file.
        collage.findViewById(ResourceIds.Id2.save_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(saveScreenWrites(collage, before).getAbsolutePath());
        // 2000 pixels, for example a patch of about 45x45, is a floor for each photo's area in the
        // saved picture, not its exact size.
        assertTrue("red photo in the picture", count(saved, RED) > 2000);
        assertTrue("blue photo in the picture", count(saved, BLUE) > 2000);
    }

    /** Whether a cell in the picture draws the colour at its centre. */
    private static boolean shows(CollageActivity activity, int color) {
        CollageView view = activity.findViewById(ResourceIds.Id2.collageView);
        for (CollageMaskView cell : view.getMaskViewList()) {
            // Only attached cells are drawn, and one cell whose centre is within 40 per channel of
            // the colour is enough.
            if (cell.getParent() != null && close(centreColor(cell), color, 40)) {
                return true;
            }
        }
        return false;
    }

    /** The colour at a cell's centre, as the cell draws it. */
    private static int centreColor(CollageMaskView cell) {
        // An offscreen ARGB bitmap of the cell's size, so drawing the cell into it captures what
        // the cell actually shows.
        Bitmap b = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(b));
        // Only the middle pixel is read, for example (80, 60) for a 160x120 cell, so a photo
        // covering the centre passes even if it does not reach the edges.
        return b.getPixel(cell.getWidth() / 2, cell.getHeight() / 2);
    }

    /**
     * Builds one event with equal down and event times, in the cell's own coordinates, and sends
     * it straight to the cell rather than through the window. The event is recycled afterwards to
     * return it to MotionEvent's pool.
     */
    private static void touch(CollageMaskView cell, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        cell.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aLongPressDragSwapsTheSideBySideCells() throws Exception {
        // Both photos are square and the same size, so after the swap each fills the other cell
        // the same way and the centre colours are enough to tell them apart.
        File red = writeJpeg(folder.newFile("red.jpg"), 160, 160, solid(RED));
        File blue = writeJpeg(folder.newFile("blue.jpg"), 160, 160, solid(BLUE));
        CollageActivity collage = (CollageActivity) Host.start(pickedIntent(CollageActivity.class, red, blue));
        waitFor("both cells filled", () -> filledCells(collage) == 2);
        // Switches to the other template tab, and the wait below holds until its side-by-side
        // two-cell template is applied and both cells are filled again.
        collage.findViewById(ResourceIds.Id2.fragment_jijian).performClick();
        CollageView view = collage.findViewById(ResourceIds.Id2.collageView);
        waitFor("two side by side", () -> view.getHelper().getCollageVO().forePath.endsWith("t1001_bg.png")
                && filledCells(collage) == 2);
        // Keeps the leftmost attached cell; when a cell further left turns up, the previous
        // leftmost becomes the right one. With the two cells of this template, left and right end
        // up in screen order whatever order the list holds them in.
        CollageMaskView left = null, right = null;
        for (CollageMaskView cell : view.getMaskViewList()) {
            if (cell.getParent() != null) {
                if (left == null || cell.getLeft() < left.getLeft()) {
                    right = left;
                    left = cell;
                } else {
                    right = cell;
                }
            }
        }
        // Before the drag, the first picked photo, red, is in the left cell.
        assertTrue(close(centreColor(left), RED, 40));
        assertTrue(close(centreColor(right), BLUE, 40));

        // Hold the left cell, then drag it right onto the other one and let go.
        float x = left.getWidth() / 2f, y = left.getHeight() / 2f;
        // Distance between the two cells' left edges. Because the events go to the left cell in
        // its own coordinates, x + dx is the point in the right cell that matches the left cell's
        // centre.
        float dx = right.getLeft() - left.getLeft();
        touch(left, MotionEvent.ACTION_DOWN, x, y);
        // Advances the main looper's clock past the long-press timeout, plus a 100 ms margin, so
        // the delayed long-press callback runs before the first move arrives.
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        // Ten moves of dx/10 each; for dx = 300 they land at 30, 60, …, 300, so the drag crosses
        // the gap in steps instead of jumping.
        for (int i = 1; i <= 10; i++) {
            touch(left, MotionEvent.ACTION_MOVE, x + dx * i / 10, y);
        }
        touch(left, MotionEvent.ACTION_UP, x + dx, y);
        // Lets the main looper handle the drop before the cells are drawn again.
        idle(100);
        assertTrue("the left cell shows the blue photo", close(centreColor(left), BLUE, 40));
        assertTrue("the right cell shows the red photo", close(centreColor(right), RED, 40));
    }

    @Test
    public void fourAndNinePhotosFillEveryCellAndSave() throws Exception {
        // One colour per photo for the nine-photo case. Each must still be found in the saved
        // picture, so every pair differs by at least 100 on some channel, for example orange and
        // red on green.
        int[] colors = {RED, GREEN, BLUE, Color.rgb(230, 230, 20), Color.rgb(20, 230, 230), Color.rgb(230, 20, 230),
                Color.rgb(20, 20, 20), Color.rgb(240, 130, 20), Color.rgb(128, 128, 128)};
        // Both sizes run in one test, each in its own screen.
        for (int n : new int[] {4, 9}) {
            File[] photos = new File[n];
            for (int i = 0; i < n; i++) {
                // The file name carries n and i, so the two runs never ask the folder for the same
                // name, which newFile rejects.
                photos[i] = writeJpeg(folder.newFile(n + "-" + i + ".jpg"), 120, 120, solid(colors[i]));
            }
            CollageActivity collage = (CollageActivity) Host.start(pickedIntent(CollageActivity.class, photos));
            waitFor(n + " cells filled", () -> filledCells(collage) == n);
            idle(200);

            Set<String> before = listOutput();
            collage.findViewById(ResourceIds.Id2.save_button).performClick();
            Bitmap saved = BitmapFactory.decodeFile(saveScreenWrites(collage, before).getAbsolutePath());
            for (int i = 0; i < n; i++) {
                // 800 pixels is a lower floor than the two-photo tests use, since with nine cells
                // each photo takes a smaller share of the picture.
                assertTrue(n + " photos: photo " + i + " in the picture", count(saved, colors[i]) > 800);
            }
            // Finishing this screen leaves only one collage screen running when the nine-photo run
            // starts.
            collage.finish();
        }
    }

    @Test
    public void aFilterPickedForACellShowsThereAndInTheSave() throws Exception {
        File red = writeJpeg(folder.newFile("red.jpg"), 160, 160, solid(RED));
        File blue = writeJpeg(folder.newFile("blue.jpg"), 160, 160, solid(BLUE));
        CollageActivity collage = (CollageActivity) Host.start(pickedIntent(CollageActivity.class, red, blue));
        waitFor("both cells filled", () -> filledCells(collage) == 2);
        CollageView view = collage.findViewById(ResourceIds.Id2.collageView);
        CollageMaskView cell = null;
        for (CollageMaskView c : view.getMaskViewList()) {
            // Keeps the last attached cell whose centre is red, that is, the cell holding the
            // first photo.
            cell = c.getParent() != null && close(centreColor(c), RED, 40) ? c : cell;
        }
        // Tap the red cell, then its toolbar's filter button: the strip shows the filters.
        touch(cell, MotionEvent.ACTION_DOWN, cell.getWidth() / 2f, cell.getHeight() / 2f);
        // The up follows the down at the same point with no time passed, so this stays a tap
        // rather than a long press or a drag.
        touch(cell, MotionEvent.ACTION_UP, cell.getWidth() / 2f, cell.getHeight() / 2f);
        idle(100);
        collage.findViewById(ResourceIds.Id2.btn_filter).performClick();
        RecyclerView strip = collage.findViewById(ResourceIds.Id2.recyclerView);
        // More than three children means the strip has bound several filter rows, not merely
        // received its adapter.
        waitFor("the filter strip", () -> strip.getAdapter() instanceof AlbumFilterAdapter && strip.getChildCount() > 3);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // position 7 is scrolled into view and the looper run before it is looked up.
        strip.scrollToPosition(7);
        idle(100);
        strip.findViewHolderForAdapterPosition(7).itemView.performClick();
        // A copy the lambda can capture, because cell is reassigned in the loop above and is
        // therefore not effectively final.
        CollageMaskView filtered = cell;
        // Waits for the centre to move more than 60 away from red, a wider margin than the usual
        // 40, so that JPEG drift alone cannot pass as the filter.
        waitFor("the filtered photo in the cell", () -> !close(centreColor(filtered), RED, 60));
        // The filtered colour is read from the cell itself, so the test does not depend on which
        // filter sits at position 7.
        int shown = centreColor(cell);

        Set<String> before = listOutput();
        collage.findViewById(ResourceIds.Id2.save_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(saveScreenWrites(collage, before).getAbsolutePath());
        // The save must hold many pixels of the filtered colour and almost none of the plain red,
        // while the other cell's blue stays as it was.
        assertTrue("the filtered photo in the picture", count(saved, shown) > 2000);
        assertTrue("not the plain one", count(saved, RED) < 200);
        assertTrue(count(saved, BLUE) > 2000);
    }

    @Test
    public void threePhotosInASimpleTemplateSaveAsOneJpeg() throws Exception {
        File red = writeJpeg(folder.newFile("r.jpg"), 120, 120, solid(RED));
        File blue = writeJpeg(folder.newFile("b.jpg"), 120, 120, solid(BLUE));
        File green = writeJpeg(folder.newFile("g.jpg"), 120, 120, solid(GREEN));
        // Pick order matters here: red is first, so it is the photo expected across the top.
        CollageActivity collage = (CollageActivity) Host.start(pickedIntent(CollageActivity.class, red, blue, green));
        waitFor("three cells filled", () -> filledCells(collage) == 3);
        // The creative tab opens first; the simple tab's first three-cell template is "one over two".
        collage.findViewById(ResourceIds.Id2.fragment_jijian).performClick();
        CollageView view = collage.findViewById(ResourceIds.Id2.collageView);
        // Waits for the one-over-two template, whose background path ends in t1002_bg.png, and for
        // all three cells to be filled again.
        waitFor("the simple template applied", () -> view.getHelper().getCollageVO().forePath.endsWith("t1002_bg.png")
                && filledCells(collage) == 3);
        idle(200);

        Set<String> before = listOutput();
        collage.findViewById(ResourceIds.Id2.save_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(saveScreenWrites(collage, before).getAbsolutePath());
        assertTrue(count(saved, RED) > 2000);
        assertTrue(count(saved, BLUE) > 2000);
        assertTrue(count(saved, GREEN) > 2000);
        // One over two: the first photo across the top, the others side by side below it.
        int w = saved.getWidth(), h = saved.getHeight();
        // Samples at one third and two thirds of the height. (w/2, h/3) lies in the top cell,
        // while (w/3, 2h/3) and (2w/3, 2h/3) fall in the left and right halves of the bottom row;
        // for 600x800 these are (300, 266), (200, 533) and (400, 533).
        assertTrue(close(saved.getPixel(w / 2, h / 3), RED, 40));
        assertTrue(close(saved.getPixel(w / 3, h * 2 / 3), BLUE, 40));
        assertTrue(close(saved.getPixel(w * 2 / 3, h * 2 / 3), GREEN, 40));
    }
}
