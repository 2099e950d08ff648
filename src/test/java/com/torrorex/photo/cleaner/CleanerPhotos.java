/*
 * Builds the same photo folder for every cleaner test and gives the tests helpers to save, query
 * and wait. write draws each picture from seeded Random calls, so every run yields the same
 * pixels, and saves it as JPEG in the given folder. scene and drawing share the shapes step.
 * addNoise overlays seeded grain and noise replaces every pixel with it. After a scan, tests use
 * await to pump the main looper until their condition holds, and inMediaStore to check whether a
 * path still has a media store row.
 */
package com.torrorex.photo.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.torrorex.photo.cleaner.util.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * The cleaner tests' photo folder: two pairs of near-copies (one brighter and more compressed,
 * one with other grain), one distinct, one tiny, one large, one blurred.
 */
public final class CleanerPhotos {
    /**
     * Files written by write, one per role. Tests compare scan results against these paths.
     */
    public File copyA, copyB, noisyA, noisyB, distinct, tiny, large, blurred;

    /**
     * The copy pair differs by brighten 6, grain seed and JPEG quality (95 against 80). The noisy
     * pair shares one drawing and one quality and differs only in grain amplitude (8 against 9)
     * and seed. large is pure random noise saved at quality 100, which JPEG compresses poorly.
     */
    public static CleanerPhotos write(File camera) throws IOException {
        CleanerPhotos p = new CleanerPhotos();
        p.copyA = save(addNoise(drawing(800, 600, 1, 0), 10, 11), new File(camera, "copy_a.jpg"), 95);
        p.copyB = save(addNoise(drawing(800, 600, 1, 6), 10, 12), new File(camera, "copy_b.jpg"), 80);
        p.noisyA = save(addNoise(drawing(800, 600, 5, 0), 8, 17), new File(camera, "noisy_a.jpg"), 95);
        p.noisyB = save(addNoise(drawing(800, 600, 5, 0), 9, 18), new File(camera, "noisy_b.jpg"), 95);
        p.distinct = save(scene(800, 600, 2, 0, 13), new File(camera, "distinct.jpg"), 95);
        p.tiny = save(scene(48, 48, 3, 0, 14), new File(camera, "tiny.jpg"), 90);
        p.large = save(noise(1200, 1000, 15), new File(camera, "large.jpg"), 100);
        // The blur runs on a grain-free scene (noiseSeed 0). Only amplitude 2 grain is added
        // afterwards, so little fine detail returns.
        Bitmap soft = BitmapUtils.blur(null, scene(1600, 1200, 4, 0, 0), 24);
        p.blurred = save(addNoise(soft, 2, 16), new File(camera, "blurred.jpg"), 95);
        return p;
    }

    /** A smooth random field (per seed) with a few hard-edged shapes, plus light grain. */
    public static Bitmap scene(int w, int h, int seed, int brighten, int noiseSeed) {
        // Eight seeded fractions pick the frequencies and phases of the three sine waves (f[0] to
        // f[5]) and the green and blue offsets (f[6], f[7]). The same seed always gives the same
        // field.
        Random r = new Random(seed);
        double[] f = new double[8];
        for (int i = 0; i < f.length; i++) {
            f[i] = r.nextDouble();
        }
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double u = (double) x / w, v = (double) y / h;
                // a sums three sines, so it lies in [-3, 3]. Before brighten, g = 128 + 40a spans
                // about 8 to 248; for example, a = 1.5 gives g = 188. 6.28 is used as two pi.
                double a = Math.sin(6.28 * (1 + 3 * f[0]) * u + 6.28 * f[1]) + Math.sin(6.28 * (1 + 3 * f[2]) * v + 6.28 * f[3])
                        + Math.sin(6.28 * (1 + 2 * f[4]) * (u + v) + 6.28 * f[5]);
                int g = clamp((int) (128 + 40 * a) + brighten);
                // Green and blue are g shifted by (int)(60*f) - 30, which lies in -30..29, then
                // clamped to 0..255.
                px[y * w + x] = Color.rgb(g, clamp(g + (int) (60 * f[6]) - 30), clamp(g + (int) (60 * f[7]) - 30));
            }
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.setPixels(px, 0, w, 0, 0, w, h);
        // shapes keeps drawing from the same Random, so the shapes also depend on seed. Passing 0
        // leaves shape colours unshifted even when the field is brightened.
        shapes(b, r, 0);
        // noiseSeed 0 means no grain. Any other value adds amplitude 10 grain with that seed.
        return noiseSeed == 0 ? b : addNoise(b, 10, noiseSeed);
    }

    /** A flat background with a few hard-edged shapes, all brightened by brighten levels. */
    public static Bitmap drawing(int w, int h, int seed, int brighten) {
        Random r = new Random(seed);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Each channel is 0..199 plus brighten, then clamped. These three draws come from the
        // Random that shapes then continues, so the background and shapes are both fixed by seed.
        b.eraseColor(Color.rgb(clamp(r.nextInt(200) + brighten), clamp(r.nextInt(200) + brighten), clamp(r.nextInt(200) + brighten)));
        shapes(b, r, brighten);
        return b;
    }

    /**
     * Draws six shapes, squares for even i and circles for odd i. Each has a seeded colour shifted
     * by brighten and a size between 5% and 15% of the width. A corner or centre near the edge
     * leaves part of the shape clipped.
     */
    private static void shapes(Bitmap b, Random r, int brighten) {
        int w = b.getWidth(), h = b.getHeight();
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        for (int i = 0; i < 6; i++) {
            paint.setColor(Color.rgb(clamp(r.nextInt(256) + brighten), clamp(r.nextInt(256) + brighten), clamp(r.nextInt(256) + brighten)));
            float x = r.nextFloat() * w, y = r.nextFloat() * h, s = (0.05f + 0.1f * r.nextFloat()) * w;
            if (i % 2 == 0) {
                c.drawRect(x, y, x + s, y + s, paint);
            } else {
                c.drawCircle(x, y, s / 2, paint);
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap. One offset d is added to all three channels of a pixel, so
     * grain shifts brightness, not hue. With amp 10, nextInt(21) - 10 gives d in -10..10.
     * Color.rgb makes every output pixel opaque.
     */
    static Bitmap addNoise(Bitmap b, int amp, int seed) {
        Random r = new Random(seed);
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int d = r.nextInt(2 * amp + 1) - amp;
            int c = px[i];
            px[i] = Color.rgb(clamp(Color.red(c) + d), clamp(Color.green(c) + d), clamp(Color.blue(c) + d));
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Every channel of every pixel is independently uniform in 0..255.
     */
    static Bitmap noise(int w, int h, int seed) {
        Random r = new Random(seed);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = Color.rgb(r.nextInt(256), r.nextInt(256), r.nextInt(256));
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.setPixels(px, 0, w, 0, 0, w, h);
        return b;
    }

    /**
     * Limits a value to the channel range: 270 becomes 255, -5 becomes 0.
     */
    static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    public static File save(Bitmap b, File file, int quality) throws IOException {
        // Creates missing parents so nested paths such as Pictures/Screenshots/s.jpg can be
        // written. The method returns the same File so callers can store it directly.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    /** Whether the media store has a row for the path. */
    public static boolean inMediaStore(android.content.Context context, String path) {
        // Asks only for _id where _data equals the path. moveToFirst is true when at least one row
        // matched, and try-with-resources closes the cursor.
        try (android.database.Cursor c = context.getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?",
                new String[]{path}, null)) {
            return c.moveToFirst();
        }
    }

    /** Runs the main looper, letting the cleaner's background tasks work, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The wait fails with an AssertionError after 60 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the main looper by 20 ms so posted messages run, then sleeps 20 ms of real
            // time so background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything posted after the condition became true, so assertions see a
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
