/*
 * Static helpers for the visual edit tests. They paint test photos into JPEGs through a Painter,
 * build the two intent shapes that reach tool screens, and start screens through Host. They also
 * push Robolectric's paused main looper forward while real sleeps let background threads work,
 * feed touch gestures to views, and measure pixel differences. The looper helpers idle the main
 * looper from the calling thread, so they must be called from the test thread and not from
 * callbacks.
 */
package com.torrorex.photo.editor.visualedit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * What the visual edit tests share: photos written as JPEGs, the tool screens opened as the main
 * edit screen (EditToolRegistry) and the pickers open them, waiting for their render threads, and
 * fingers on their views.
 */
public final class VisualEditDriver {
    /**
     * There are only static members, so the class is never instantiated.
     */
    private VisualEditDriver() {
    }

    /**
     * Maps a pixel coordinate to an ARGB colour; writeJpeg calls it once per pixel, row by row.
     */
    public interface Painter {
        int color(int x, int y);
    }

    /** A w x h JPEG (quality 100) with the painter's colours. */
    public static File writeJpeg(File file, int w, int h, Painter painter) throws Exception {
        // ARGB_8888 keeps full 8-bit channels, but JPEG at quality 100 is still lossy, so pixels
        // read back can differ slightly from what the painter returned.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, painter.color(x, y));
            }
        }
        // try-with-resources closes the stream before returning, so the file is complete when a
        // screen opens it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Black and white squares of the given side. */
    public static Painter checker(final int side) {
        return new Painter() {
            @Override
            public int color(int x, int y) {
                // The parity of the square's column plus row picks the colour. With side 10, pixel
                // (25, 3) lies in squares 2 + 0, which is even, so it is black; (15, 3) gives 1 +
                // 0, so it is white. The top-left square is always black.
                return ((x / side + y / side) & 1) == 0 ? Color.BLACK : Color.WHITE;
            }
        };
    }

    /** The main edit screen's session, opened on the photo as MainEditActivity does. */
    public static void loadSession(File photo) {
        EditorSession.getInstance().loadImage(RuntimeEnvironment.getApplication(), Uri.fromFile(photo));
    }

    /** The intent EditToolRegistry.startEditActivityWithType sends to a tool screen. */
    public static Intent editorIntent(String className, File photo, int type, String name) {
        // The target is given by class name, so this code needs no compile-time reference to the
        // tool's activity type.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), className);
        intent.putExtra("intent_uri_edit_image", Uri.fromFile(photo));
        intent.putExtra("INTENT_VISUAL_TYPE", type);
        // A null name leaves the extra absent instead of storing a null value.
        if (name != null) {
            intent.putExtra("INTENT_VISUAL_NAME", name);
        }
        return intent;
    }

    /** The intent a picker sends: the picked path as the only entry of select_picture_path. */
    public static Intent pickerIntent(String className, File photo) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), className);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // The list always has exactly one entry, the absolute path of the photo.
        intent.putStringArrayListExtra("select_picture_path", paths);
        return intent;
    }

    public static Activity start(Intent intent) {
        return Host.start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets worker threads finish and their results reach the main looper, until done() holds. */
    public static void waitFor(String what, Callable<Boolean> done) throws Exception {
        // The loop makes at most 300 rounds of 50 ms looper time plus 20 ms real sleep, at least 6
        // s in all, before it gives up.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // done() is checked after each idle, so results that workers have posted are delivered
            // before the condition is tested.
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // The label names the awaited condition in the failure message.
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets worker threads run for a while, delivering what they post. */
    public static void settle(long millis) throws Exception {
        // The deadline is wall-clock time, not looper time, and the loop always runs its full
        // length even if the work ends early.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last idle delivers whatever was posted during the final sleep.
        idle();
    }

    /** The picture the editor session holds now. */
    public static Bitmap sessionBitmap() {
        return EditorSession.getInstance().getBitmap();
    }

    /** A one-finger drag on the view through the given points (view coordinates). */
    public static void drag(View view, float... xy) {
        // Every event shares one downTime, and event times grow 10 ms per array index.
        long down = SystemClock.uptimeMillis();
        // xy holds x,y pairs and needs at least one pair; a single pair gives a down and an up at
        // the same point with no moves.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            // For the points (0,0), (10,10), (20,20), the moves are sent at down+20 and down+40
            // and the up at down+60, at the last point.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + xy.length * 10, MotionEvent.ACTION_UP,
                xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    /** Mean absolute channel difference of two same-size pictures inside a rectangle. */
    public static double meanDiff(Bitmap a, Bitmap b, int left, int top, int right, int bottom) {
        // A long sum holds up to 765 per pixel over a large rectangle without overflow.
        long sum = 0;
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int p = a.getPixel(x, y), q = b.getPixel(x, y);
                sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q))
                        + Math.abs(Color.blue(p) - Color.blue(q));
                // n counts channels, not pixels, so the result stays on a 0 to 255 scale. One
                // pixel (0,0,0) against (30,0,0) gives 30 / 3 = 10.
                n += 3;
            }
        }
        // An empty rectangle leaves n at 0, and 0 / 0.0 is NaN.
        return sum / (double) n;
    }

    /** Mean of one colour channel (16 red, 8 green, 0 blue) inside a rectangle. */
    public static double mean(Bitmap a, int shift, int left, int top, int right, int bottom) {
        long sum = 0;
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                // The shift moves the wanted byte to the bottom and the mask keeps it. For
                // 0xFF804020 and a shift of 8 that gives 0x40, which is 64.
                sum += (a.getPixel(x, y) >> shift) & 0xff;
                n++;
            }
        }
        // As in meanDiff, an empty rectangle returns NaN.
        return sum / (double) n;
    }
}
