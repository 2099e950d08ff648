/*
 * Builds a data folder of one-colour JPEGs and title.txt files under wallpaper/, starts a
 * StandInServer on it and sets the system property that sends the app's requests there; stopServer
 * undoes both. The tests then poll with await, which idles Robolectric's main looper and calls
 * Host.run(20) each round until a condition holds. They inspect the screens with lists, shows and
 * near. startServer must run before any screen makes a request, and stopServer must follow every
 * run so that no later test reaches a closed port.
 */
package com.torrorex.wallpaperclient;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.httplibrary.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stand-in server's wallpaper data for the tests, and waiting for what the screens get from
 * it (okhttp answers on its own threads, so the main looper is let run while waiting, bounded).
 *
 * wallpaper/10 "Nature": latest 1001.jpg (red), 1002.jpg (green); theme 101 "Sunsets": 1011.jpg
 * (orange), 1012.jpg (magenta).
 * wallpaper/20 "City": latest 2001.jpg (blue); theme 201 "Night": 2011.jpg (dark blue).
 */
final class WallpaperWorld {
    static final int RED = Color.rgb(220, 20, 20);
    static final int GREEN = Color.rgb(20, 200, 40);
    static final int ORANGE = Color.rgb(250, 140, 0);

    /**
     * Bound on how long await keeps polling before it fails, in milliseconds of wall-clock time.
     */
    private static final long WAIT_MS = 10000;

    private WallpaperWorld() {
    }

    static StandInServer startServer(File dataDir) throws IOException {
        // The theme folders 101 and 201 sit inside their category folders, so the server lists
        // them as themes, while its latest list takes only files and skips them; it also skips
        // thumb.jpg and title.txt, leaving Nature two latest wallpapers and City one.
        File nature = folder(dataDir, "wallpaper/10", "Nature");
        jpeg(nature, "thumb.jpg", Color.DKGRAY);
        jpeg(nature, "1001.jpg", RED);
        jpeg(nature, "1002.jpg", GREEN);
        File sunsets = folder(nature, "101", "Sunsets");
        jpeg(sunsets, "thumb.jpg", Color.YELLOW);
        jpeg(sunsets, "1011.jpg", ORANGE);
        jpeg(sunsets, "1012.jpg", Color.MAGENTA);
        File city = folder(dataDir, "wallpaper/20", "City");
        jpeg(city, "2001.jpg", Color.BLUE);
        File night = folder(city, "201", "Night");
        jpeg(night, "2011.jpg", Color.rgb(0, 0, 90));
        // start() binds a free loopback port, so the base URL exists only after starting;
        // pointAppHere must come after start, because before it the server has no address to
        // report.
        StandInServer server = new StandInServer(dataDir).start();
        server.pointAppHere();
        return server;
    }

    static void stopServer(StandInServer server) {
        server.stop();
        // Clearing the property after stopping keeps later tests from sending requests to the
        // closed port.
        System.clearProperty(StandInServer.URL_PROPERTY);
    }

    private static File folder(File parent, String path, String title) throws IOException {
        File folder = new File(parent, path);
        // The mkdirs result is not checked, so a folder that could not be made shows up as an
        // IOException from the write below.
        folder.mkdirs();
        Files.write(new File(folder, "title.txt").toPath(), title.getBytes(StandardCharsets.UTF_8));
        return folder;
    }

    /** A small portrait JPEG of one colour. */
    private static void jpeg(File dir, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Even at quality 95 the JPEG shifts the colour slightly, which is why the tests
            // compare colours with near rather than with equality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** Lets the main looper and the clock run until the condition holds; fails after 10 s. */
    static void await(String what, BooleanSupplier condition) {
        // Wall-clock time bounds the wait, not Robolectric's clock, because the server answers on
        // real threads.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            // Idling first runs whatever the answers posted to the main looper, so the condition
            // sees their effect in the same round.
            shadowOf(Looper.getMainLooper()).idle();
            Host.run(20);
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a failed check, so a result that arrives in the
            // last round still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited in vain for " + what);
            }
            try {
                // Sleeping between rounds gives the other threads time to answer without a busy
                // loop.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The lists in a view tree, in drawing order. */
    static List<RecyclerView> lists(View root) {
        List<RecyclerView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<RecyclerView> found) {
        // A RecyclerView is added without searching inside it, so a list nested in another list is
        // never returned; children are visited in index order.
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** True when the list shows count rows. */
    static boolean shows(RecyclerView list, int count) {
        // Both counts must match: the adapter's count shows what data arrived, the child count
        // what has been laid out. For example, an adapter of 2 before any layout pass has 0
        // children and gives false.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
    }

    /** True when the colours are alike channel by channel (JPEG shifts them a little). */
    static boolean near(int expected, int actual) {
        // Each channel may differ by at most 23 and alpha is ignored; for example, RED (220,20,20)
        // against a decoded (205,30,12) differs by 15, 10 and 8 and passes.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }
}
