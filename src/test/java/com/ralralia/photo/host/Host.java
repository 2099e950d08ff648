/*
 * Drives app activities in a Robolectric test the way the device would. start clears
 * FileProvider's cached roots, pauses the choreographer so frames follow the looper clock, builds
 * the named activity through create, start and resume, and runs one 16 ms frame. After that, run
 * advances the same clock, nextStarted reads the intents an activity fired, and awaitNewPicture
 * polls a folder while the looper runs so background writes can finish. draw and screenshot render
 * the window's decor view into an ARGB bitmap and then a PNG file.
 */
package com.ralralia.photo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of a run under Robolectric: it starts activities from intents as Android
 * would, lets the main looper run, follows the activity that one starts, and writes what a screen
 * shows to a PNG.
 */
public final class Host {
    private Host() {
    }

    /**
     * Creates, starts and resumes the activity that the intent names. Frames are drawn as the
     * clock passes, every 16 ms, so a screen's endless animations leave the looper idle.
     */
    public static Activity start(Intent intent) {
        forgetFileProviderRoots();
        // With the choreographer paused, frames fire only when the looper clock is advanced. An
        // animation that keeps asking for frames therefore cannot keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try {
            // The intent must carry an explicit component. The class is loaded by name, so an
            // intent from launchIntent or from nextStarted can be started without the caller
            // naming the type.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup() takes the activity through create, start and resume and makes its window
            // visible. The run(16) after it lets the first frame draw and runs work posted at time
            // zero.
            Activity activity = controller.setup().get();
            run(16);
            return activity;
        } catch (ClassNotFoundException e) {
            // An intent naming a class absent from the test classpath ends the run here as an
            // unchecked error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while every test has its own app
     * folders: the cache is cleared so that a test's files resolve against its own folders.
     */
    public static void forgetFileProviderRoots() {
        // The private static field is reached by name, and the map is cleared while holding its
        // own lock.
        Map<?, ?> cache = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        synchronized (cache) {
            cache.clear();
        }
    }

    /** The launcher activity's intent, as the manifest declares it. */
    public static Intent launchIntent() {
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and Host.start would then fail on getComponent.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Lets the main looper run for the given time, as the device's clock would pass. */
    public static void run(long millis) {
        // idleFor advances the paused clock by the whole span and runs every message due in it,
        // including the 16 ms frames. For example, run(250) draws about 15 frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until a picture whose name ends with suffix, not in before, stands
     * whole in dir, and returns it: it decodes and its size holds still between two looks (a
     * picture still being written can already decode, partly).
     */
    public static File awaitNewPicture(String dir, Set<String> before, String suffix) throws InterruptedException {
        // size holds the length seen on the previous pass. Since -1 matches no file, a picture is
        // returned only after two passes see the same length. 300 passes of 50 ms looper time and
        // 20 ms real sleep give about 15 s of clock and 6 s of wall time before the
        // AssertionError.
        long size = -1;
        for (int i = 0; i < 300; i++) {
            run(50);
            String[] names = new File(dir).list();
            // list() returns null while dir does not exist yet, which counts as no pictures on
            // this pass.
            for (String name : names == null ? new String[0] : names) {
                File file = new File(dir, name);
                if (!before.contains(name) && name.endsWith(suffix) && BitmapFactory.decodeFile(file.getPath()) != null) {
                    if (file.length() == size) {
                        return file;
                    }
                    size = file.length();
                    // Only the first new matching file is looked at on each pass; break leaves the
                    // name loop to wait for the next pass.
                    break;
                }
            }
            // Worker threads are not driven by the looper clock, so a real sleep gives them time
            // to keep writing.
            Thread.sleep(20);
        }
        throw new AssertionError("no new picture in " + dir);
    }

    /** The next activity that the given one started, or null when it started none. */
    public static Intent nextStarted(Activity from) {
        // Each call removes the intent it returns, so a second call sees the next started intent
        // or null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Draws the activity's window into a bitmap. */
    public static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out measures 0. In that case 320 by 480 is used, so a
        // 0x0 decor view still yields a 320x480 PNG instead of a createBitmap failure.
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes what the activity shows to dir/name.png. */
    public static File screenshot(Activity activity, File dir, String name) throws IOException {
        // The result of mkdirs is not checked; a folder that cannot be made shows up as the
        // FileOutputStream's IOException.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
