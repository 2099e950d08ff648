/*
 * Runs the app from its launcher inside one Robolectric test. Each started activity is
 * screenshotted, then the looper advances in 250 ms steps until that activity fires another
 * intent, which is started in turn. The run stops after five screens, or when a screen starts
 * nothing within 5 s, then runs 5 s more and prints the top activity's class.
 */
package com.ralralia.photo.host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command's driver (README): it starts the app from its manifest's launcher as Android
 * would, lets the main looper run so each screen can hand over to the next, and writes a PNG of
 * every screen it reaches to target/screens/, printing the activity on top. The app's own code
 * does the rest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 5;
    private static final long STEP_MS = 250;
    private static final long WAIT_MS = 5000;

    @Test
    public void run() throws Exception {
        File screens = new File("target/screens");
        // Screens are numbered from 1 and the number prefixes the PNG name, so the files sort in
        // the order they were reached.
        Activity top = Host.start(Host.launchIntent());
        report(top, screens, 1);
        for (int screen = 2; screen <= MAX_SCREENS; screen++) {
            Intent next = null;
            // Waits up to 20 steps of 250 ms of looper time. nextStarted removes the intent it
            // returns, so a found intent is consumed here.
            for (long waited = 0; next == null && waited < WAIT_MS; waited += STEP_MS) {
                Host.run(STEP_MS);
                next = Host.nextStarted(top);
            }
            if (next == null) {
                break;
            }
            // The previous activity is neither finished nor destroyed; it stays built alongside
            // the new one.
            top = Host.start(next);
            report(top, screens, screen);
        }
        // Lets the last screen run its delayed work before its name is printed.
        Host.run(WAIT_MS);
        System.out.println("On top: " + top.getClass().getName());
    }

    private static void report(Activity activity, File dir, int index) throws Exception {
        File png = Host.screenshot(activity, dir, index + "-" + activity.getClass().getSimpleName());
        System.out.println("Screen " + index + ": " + activity.getClass().getName() + " -> " + png);
    }
}
