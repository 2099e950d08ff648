/*
 * Drives the sticker decorating screen under Robolectric with native graphics. open() starts
 * DecorateActivity through Host with one photo path, stickerView() finds the canvas inside the pop
 * layout, and drag() sends a down, move, move, up gesture to a handle view. The first test places
 * two stickers from the resource strip, moves one and scales the other, then saves. It samples
 * pixels of the saved bitmap, mapping view coordinates back to photo coordinates. The second test
 * removes a sticker with its close handle, and checks that a long press on a bundled strip item
 * only raises a toast and leaves the strip at three items.
 */
package com.torrorex.photo.sticker;

import static com.torrorex.photo.decorate.DecorateDriver.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.decorate.DecorateDriver;
import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.ui.activity.DecorateActivity;
import com.torrorex.photo.sticker.widget.canvas.StickerFrame;
import com.torrorex.photo.sticker.widget.canvas.StickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The sticker tool, opened by a picker with one photo: two bundled stickers are placed from the
 * strip, the first dragged aside, the second scaled up with its corner handle, and the saved JPEG
 * shows both where they were left. The close button takes a sticker off; bundled stickers cannot
 * be deleted from the strip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerJobTest {
    /**
     * Fill colour of the generated photo, sampled near the saved image's corners to show the
     * background outlives the save.
     */
    private static final int PHOTO = 0xffe0e0e0;
    /** assets/photo-sticker/sticker_1: a red disc; sticker_2: a blue diamond. */
    private static final int RED = 0xffe53935;
    /**
     * RED and BLUE are compared with assertColor against pixels at the stickers' centres, so they
     * must match the asset art.
     */
    private static final int BLUE = 0xff1e88e5;

    /**
     * A fresh folder per test holds the generated photo, so the two tests never share an input
     * file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Puts extra decorate_type 1 and a one-element path list on the intent, then runs
     * DecorateDriver.idle() before returning, so callers only query the screen after that.
     */
    private Activity open(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecorateActivity.class)
                .putExtra("decorate_type", 1)
                .putStringArrayListExtra("select_picture_path", new ArrayList<>(Arrays.asList(photo.getAbsolutePath())));
        Activity activity = Host.start(intent);
        DecorateDriver.idle();
        return activity;
    }

    /**
     * Relies on the canvas being child index 1 of layout_pop; reordering that layout gives a
     * ClassCastException or the wrong view in both tests.
     */
    private static StickerView stickerView(Activity activity) {
        ViewGroup container = (ViewGroup) activity.findViewById(DecorateResources.ViewIds.layout_pop);
        return (StickerView) container.getChildAt(1);
    }

    /**
     * Every gesture starts at (10,10) in the target view's coordinates and ends at (10+dx, 10+dy),
     * with one midpoint move, so the total displacement is exactly dx,dy. For example, dx = -40
     * moves to x = -10 and then x = -30. All events share down time t, and event times step by 10
     * ms.
     */
    private static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10 + dx / 2, 10 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    @Test
    public void twoStickersPlacedMovedScaledAndSaved() throws Exception {
        // The 180x240 size set here is the saved bitmap size asserted below.
        File photo = DecorateDriver.writePhoto(folder.getRoot(), 180, 240, PHOTO);
        Activity activity = open(photo);
        RecyclerView strip = (RecyclerView) activity.findViewById(DecorateResources.ViewIds.rv_res);
        // "more", then the two bundled stickers.
        assertEquals(3, strip.getAdapter().getItemCount());
        StickerView stickers = stickerView(activity);
        // The layout-param size is the scale between view and photo coordinates; the assertion
        // below also keeps the later 180f / viewWidth from dividing by zero.
        int viewWidth = stickers.getLayoutParams().width;
        int viewHeight = stickers.getLayoutParams().height;
        assertTrue(viewWidth > 0 && viewHeight > 0);

        // The red disc, dragged up and to the left by a quarter of the view.
        DecorateDriver.item(strip, 1).findViewById(DecorateResources.ViewIds.iv_thumb).performClick();
        // The first click adds one frame, so index 0 is the red disc. placed copies its bounds
        // because red.bounds is read again after the drag.
        StickerFrame red = stickers.getFrameStickerList().get(0);
        Rect placed = new Rect(red.bounds);
        // The offset is written (viewWidth / 8) * 2 in both the drag and the expectation, so both
        // use the same integer; viewWidth 300 gives 37 * 2 = 74, not 75. findViewById returns the
        // first match, and with one sticker placed that is its iv_pao. The exact assertions need
        // the bounds to shift by exactly the touch displacement.
        drag(stickers.findViewById(DecorateResources.ViewIds.iv_pao), -(viewWidth / 8) * 2, -(viewHeight / 8) * 2);
        assertEquals(placed.left - (viewWidth / 8) * 2, red.bounds.left);
        assertEquals(placed.top - (viewHeight / 8) * 2, red.bounds.top);

        // The blue diamond, scaled up with the corner handle.
        DecorateDriver.item(strip, 2).findViewById(DecorateResources.ViewIds.iv_thumb).performClick();
        // The blue diamond is at index 1, so each new sticker is appended after the ones already
        // placed.
        List<StickerFrame> frames = stickers.getFrameStickerList();
        assertEquals(2, frames.size());
        StickerFrame blue = frames.get(1);
        int before = blue.bounds.width();
        // Drags iv_scale a third of the width along both axes. The test needs more than 20%
        // growth; with before = 90 the drag is 30,30 and the width must exceed 108. It relies on
        // the first iv_scale found acting on the blue frame.
        drag(stickers.findViewById(DecorateResources.ViewIds.iv_scale), before / 3f, before / 3f);
        assertTrue("scaled up: " + blue.bounds.width() + " > " + before, blue.bounds.width() > before * 1.2);
        Rect scaled = new Rect(blue.bounds);

        // Listed before the save click, so the set holds only files that existed before this save.
        Set<String> output = DecorateDriver.listOutput();
        activity.findViewById(DecorateResources.ViewIds.iv_save).performClick();
        Bitmap saved = DecorateDriver.followSave(activity, output);
        assertEquals(180, saved.getWidth());
        assertEquals(240, saved.getHeight());
        // Per-axis scale from view to photo; a 360x480 view gives sx = sy = 0.5, so a centre at
        // (100,120) samples photo pixel (50,60).
        float sx = 180f / viewWidth;
        float sy = 240f / viewHeight;
        // red.bounds is read after the drag, so this checks the moved position.
        assertColor("red disc", RED, saved.getPixel(Math.round(red.bounds.centerX() * sx), Math.round(red.bounds.centerY() * sy)));
        assertColor("blue diamond", BLUE, saved.getPixel(Math.round(scaled.centerX() * sx), Math.round(scaled.centerY() * sy)));
        // Inside the scaled diamond, beyond the size it was placed at.
        int reach = Math.round((before / 2f + (scaled.width() / 2f - before / 2f) / 2f) * 0.5f);
        assertColor("scaled diamond", BLUE, saved.getPixel(Math.round((scaled.centerX() + reach) * sx), Math.round((scaled.centerY() + reach) * sy)));
        // (3,3) and (176,236) are each three pixels in from opposite corners of the 180x240
        // output.
        assertColor("photo", PHOTO, saved.getPixel(3, 3));
        assertColor("photo", PHOTO, saved.getPixel(176, 236));
    }

    @Test
    public void closeTakesTheStickerOffAndBundledOnesStay() throws Exception {
        File photo = DecorateDriver.writePhoto(folder.getRoot(), 120, 120, PHOTO);
        Activity activity = open(photo);
        RecyclerView strip = (RecyclerView) activity.findViewById(DecorateResources.ViewIds.rv_res);
        StickerView stickers = stickerView(activity);

        DecorateDriver.item(strip, 1).findViewById(DecorateResources.ViewIds.iv_thumb).performClick();
        assertEquals(1, stickers.getFrameStickerList().size());
        // With a single sticker placed, the first iv_close found is that sticker's.
        stickers.findViewById(DecorateResources.ViewIds.iv_close).performClick();
        assertEquals(0, stickers.getFrameStickerList().size());

        // A long press on a bundled sticker only says it cannot be deleted.
        DecorateDriver.item(strip, 2).findViewById(DecorateResources.ViewIds.iv_thumb).performLongClick();
        assertEquals(activity.getString(DecorateResources.Ids.decorate_delete_asset_res_hint), ShadowToast.getTextOfLatestToast());
        // The count is still three, so the long press removed nothing from the strip.
        assertEquals(3, strip.getAdapter().getItemCount());
    }
}
