/*
 * Helpers shared by the decorate and sticker tests for driving screens under Robolectric.
 * writePhoto makes a one-colour input, and idle and waitFor run queued main-looper work; waitFor
 * also sleeps so background threads advance. item lays a RecyclerView out so its holders exist.
 * listOutput is taken before a save so followSave can pick out the one new JPEG, and assertColor
 * allows a tolerance because JPEG shifts colours.
 */
package com.torrorex.photo.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity;
import com.torrorex.photo.editor.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * What the decorate and sticker tests share: a photo of one colour written as a JPEG, the main
 * looper run while background work finishes, the save screen followed to the JPEG it writes, and
 * colour checks with JPEG's tolerance.
 */
public final class DecorateDriver {
    private DecorateDriver() {
    }

    /** A w x h JPEG of one colour. */
    public static File writePhoto(File dir, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The name is fixed, so a second call in the same folder overwrites the first photo.
        File file = new File(dir, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Even at quality 95 the colours shift slightly, hence the tolerance in assertColor.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads get time too). */
    public static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 50 ms looper time plus a 20 ms real sleep, that is at most about 15
        // s of looper clock and 6 s of waiting, before the AssertionError.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The item view at an adapter position of a laid-out RecyclerView. */
    public static View item(RecyclerView list, int position) {
        // Width is exactly 1080 and height at most 1920, then a layout pass. Only positions that
        // fit on that screen get a holder, so a position further down fails the assertNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " is shown", holder);
        return holder.itemView;
    }

    public static Set<String> listOutput() {
        String[] names = new File(StoragePaths.getOutputDir()).list();
        // File.list returns null while the output folder does not exist, and that is read as an
        // empty set.
        return new HashSet<String>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
    }

    /**
     * Follows the save screen that `from` started (as ImageSaver does) and returns the new JPEG
     * it writes.
     */
    public static Bitmap followSave(Activity from, Set<String> before) throws InterruptedException {
        // The save screen must be the next activity started from `from`. Host.start runs it, and
        // awaitNewPicture waits for a .jpg name not in `before`.
        Intent toSave = Host.nextStarted(from);
        assertNotNull("the save screen is started", toSave);
        assertEquals(EditSaveActivity.class.getName(), toSave.getComponent().getClassName());
        Host.start(toSave);
        return BitmapFactory.decodeFile(Host.awaitNewPicture(StoragePaths.getOutputDir(), before, ".jpg").getPath());
    }

    public static void assertColor(String where, int expected, int actual) {
        // Alpha is ignored, and the summed channel difference must stay under 60. For example,
        // expecting #3366cc and reading #3068d0 gives 3 + 2 + 4 = 9.
        int d = Math.abs(Color.red(expected) - Color.red(actual))
                + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(where + ": expected #" + Integer.toHexString(expected) + " got #" + Integer.toHexString(actual), d < 60);
    }
}
