/*
 * A typical test calls writeJpeg and pickedIntent, starts the screen, and uses waitFor until the
 * cells are filled. It takes listOutput before clicking save, calls saveScreenWrites after, and
 * checks the result with count and close. waitFor both advances Robolectric's main looper and
 * sleeps for real, so background threads started by the screens get to run as well.
 */
package com.torrorex.photo.collagewiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.mirror.template.ConfigLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * What the collage, picture-in-picture and mirror tests share: photos written as JPEGs, the
 * intent the pickers send, waiting for the screens' worker threads, and the save screen.
 */
final class CollageTestSupport {
    private CollageTestSupport() {
    }

    /**
     * Gives the colour of each pixel of a photo to be written, from its coordinates.
     */
    interface Painter {
        int color(int x, int y);
    }

    static File writeJpeg(File file, int w, int h, Painter painter) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, painter.color(x, y));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps solid colours near their values, but JPEG is still lossy, which is
            // why every colour check uses a tolerance.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    static Painter solid(final int color) {
        return (x, y) -> color;
    }

    /** The intent SelectCollageActivity / PipSelectActivity send: the picked paths. */
    static Intent pickedIntent(Class<?> screen, File... photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) {
            paths.add(photo.getAbsolutePath());
        }
        // Paths keep the argument order, so passing the same file twice sends two identical
        // entries, as the mirror test does.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putStringArrayListExtra("select_picture_path", paths);
    }

    /**
     * Starts the screen as Host.start does, with its template loading held back until the screen
     * is laid out (on a device, reading the templates takes longer than the first layout).
     */
    static Activity startLaidOut(Intent intent) {
        Activity activity;
        // Holds ConfigLoader's monitor while the activity is created, started, resumed and made
        // visible. Any code that synchronizes on that same instance waits until setup has
        // returned.
        synchronized (ConfigLoader.getInstance()) {
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        }
        // Then gives the main looper 100 ms for work queued during setup.
        idle(100);
        return activity;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must name an explicit
            // class, as pickedIntent's does.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs the tasks that fall due; no real
        // time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper and the screens' threads run until the condition holds. */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // At most 300 rounds, each 50 ms of looper time plus 20 ms of real sleep, which is about
        // 15 s simulated and 6 s real before the assertion fails. The sleep gives other threads
        // real time to work.
        for (int i = 0; i < 300; i++) {
            idle(50);
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static Set<String> listOutput() {
        // list() gives null while the folder does not exist, which becomes an empty set, so after
        // a first save every file in the folder counts as new.
        String[] names = new File(StoragePaths.getOutputDir()).list();
        return new HashSet<>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
    }

    /** Runs the save screen the given screen started and returns the picture it wrote. */
    static File saveScreenWrites(Activity from, Set<String> before) throws Exception {
        // Reads and removes the next started intent, so this must come after the click that starts
        // the save screen, once per click.
        Intent toSave = shadowOf(from).getNextStartedActivity();
        if (toSave == null || !EditSaveActivity.class.getName().equals(toSave.getComponent().getClassName())) {
            throw new AssertionError("the save screen was not started: " + toSave);
        }
        Robolectric.buildActivity(EditSaveActivity.class, toSave).setup();
        // The new picture is found by comparing the output folder against the names listed before
        // the save.
        return Host.awaitNewPicture(StoragePaths.getOutputDir(), before, "");
    }

    /** How many pixels are within 40 of the colour on each channel. */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                // Strictly under 40 per channel, while close allows equality: a channel difference
                // of exactly 40 passes close(…, 40) but is not counted here.
                if (Math.abs(Color.red(c) - Color.red(color)) < 40 && Math.abs(Color.green(c) - Color.green(color)) < 40
                        && Math.abs(Color.blue(c) - Color.blue(color)) < 40) {
                    n++;
                }
            }
        }
        return n;
    }

    static boolean close(int a, int b, int tolerance) {
        // Only red, green and blue are compared; alpha is ignored.
        return Math.abs(Color.red(a) - Color.red(b)) <= tolerance && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }

    static Bitmap lastSaved() {
        return ImageSaver.getInstance().getBitmap();
    }

    static List<String> names(Set<String> set) {
        return new ArrayList<>(set);
    }
}
