/*
 * Helpers shared by the tool screen tests. writePhoto and load produce a photo with known colour
 * regions and put it into EditorSession. toolIntent or openFromMainEdit then opens a tool screen
 * on it. Taps and strokes are sent as timed MotionEvents. frames, idle, settle and waitFinished
 * advance the paused main looper, and sessionBitmap reads what the tool handed back.
 */
package com.torrorex.photo.editor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ResourceIds;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * What the editor tool tests share: a photo file loaded into EditorSession as the main edit
 * screen loads it, the Intent EditToolRegistry.openEditTool sends, touches, and waiting for the
 * tool to hand its result back.
 */
final class ToolTestSupport {
    private ToolTestSupport() {
    }

    /**
     * Writes a w x h PNG: red left half, blue right half, a green top-left square of a quarter
     * of the height.
     */
    static File writePhoto(File dir, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // For 200 x 150: red where x < 100, blue otherwise. The green square is h / 4 = 37
                // pixels on both axes, since both use the height.
                int color = x < w / 2 ? Color.RED : Color.BLUE;
                if (x < h / 4 && y < h / 4) {
                    color = Color.GREEN;
                }
                bitmap.setPixel(x, y, color);
            }
        }
        // The name carries the size, so photos of different sizes in one folder never overwrite
        // each other, while a same-size photo replaces the earlier file.
        File file = new File(dir, "photo_" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact colours survive for pixel checks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Loads the photo into the editor's session, as MainEditActivity does when it opens. */
    static Uri load(File photo) {
        Uri uri = Uri.parse("file://" + photo.getAbsolutePath());
        EditorSession.getInstance().loadImage(RuntimeEnvironment.getApplication(), uri);
        return uri;
    }

    /** The Intent EditToolRegistry.startEditActivityWithType builds for a screen. */
    static Intent toolIntent(String className, Uri uri, int type, String name) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(context, className);
        intent.putExtra("intent_uri_edit_image", uri);
        intent.putExtra("INTENT_VISUAL_TYPE", type);
        if (name != null) {
            intent.putExtra("INTENT_VISUAL_NAME", name);
        }
        return intent;
    }

    static Activity start(Intent intent) {
        return Host.start(intent);
    }

    /**
     * Retouch on the photo (the main edit screen, as the picker opens it), then the tool's item,
     * tagged with its tool code, in the main edit screen's categories: the tool's screen.
     */
    static Activity openFromMainEdit(File photo, int toolCode) {
        Intent edit = new Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(),
                "com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity");
        edit.putExtra("intent_uri_edit_image", Uri.parse("file://" + photo.getAbsolutePath()));
        Activity main = start(edit);
        // The tool code is boxed and matched against each view's tag by equals.
        main.findViewById(ResourceIds.Id.vp_edit).findViewWithTag(toolCode).performClick();
        // The main screen only records the intent it started; it is started here by hand.
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Lets a few frames pass, so views whose visibility changed are laid out again. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the activity finishes (results come back from worker threads). */
    static void waitFinished(Activity activity) throws InterruptedException {
        // Up to 100 rounds of 50 ms of looper time with 20 ms of real sleep each. It returns
        // either way, so callers assert that the screen finished.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives worker threads time to run, since looper idling alone does not
            // advance them.
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while so background tasks can post their results. */
    static void settle() throws InterruptedException {
        // A fixed ten rounds, with no condition to wait for.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static Bitmap sessionBitmap() {
        return EditorSession.getInstance().getBitmap();
    }

    /** A finger stroke through the points, in the view's own coordinates. */
    static void stroke(View view, float[][] points) {
        long down = SystemClock.uptimeMillis();
        // The moves follow 10 ms apart, and the UP arrives 10 ms after the last move, all in one
        // gesture sharing the down time.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        for (int i = 1; i < points.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
        }
        float[] last = points[points.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * points.length, MotionEvent.ACTION_UP, last[0], last[1], 0));
    }

    /** A short tap at (x, y). */
    static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 5 ms gap keeps the gesture short enough to count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 5, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Every channel, alpha included, must lie within tolerance; 0xffff0000 and 0xffd80000 differ
     * by 39 in red and match at 40.
     */
    static boolean sameColor(int a, int b, int tolerance) {
        return Math.abs(Color.red(a) - Color.red(b)) <= tolerance
                && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance
                && Math.abs(Color.alpha(a) - Color.alpha(b)) <= tolerance;
    }
}
