/*
 * Shared helpers for the vault tests. reset clears static state, writeJpeg and writeJpegs make
 * small real JPEG files, and item builds MediaItem records from them. The tap, press and type
 * helpers click, then idle the main looper so work posted by the click runs before the caller
 * asserts. waitFor and settle alternate looper idling with real sleeps, because some work runs on
 * background threads that idling the looper alone does not advance.
 */
package com.torrorex.photo.privacylib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Drives the vault's screens in tests: writes small photos, waits for background work, taps.
 */
final class VaultDriver {
    /**
     * Only static helpers; no instances.
     */
    private VaultDriver() {
    }

    /** Forgets the vault's paths and shared state left by an earlier test. */
    static void reset() {
        // Nulling the static paths keeps a test from seeing paths into an earlier test's temporary
        // folders.
        FileDeleter.rootPath = null;
        FileDeleter.trashPath = null;
        FileDeleter.storagePaths = null;
        FileDeleter.targetPath = null;
        AppConfig.dataChanged = false;
        AppConfig.resetPassed = false;
        AppConfig.mediaList = null;
    }

    static File writeJpeg(File dir, String name, int color) throws IOException {
        // Parent folders are created as needed; the result is ignored, and a missing folder shows
        // up as a failure when the stream opens.
        dir.mkdirs();
        // A 16x12 bitmap filled with one colour, compressed at quality 90, is enough to give a
        // real decodable JPEG.
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File[] writeJpegs(File dir, int count) throws IOException {
        // Colours cycle through four, so photo4 repeats photo0's colour; count 0 returns an empty
        // array.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = writeJpeg(dir, "photo" + i + ".jpg", colors[i % colors.length]);
        }
        return files;
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Ten-second deadline; each round idles 20 ms of looper time and sleeps 20 ms of real
        // time, so a slow condition gets about 250 rounds before the timeout error names what was
        // awaited.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // Checked after idling, so a condition that is already true still runs one idle round
            // first.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * For work with no condition to poll: ten rounds of idle and sleep, about 200 ms of real time,
     * then a last idle for anything posted by the final round.
     */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Types a PIN on the keypad. */
    static void typePin(Activity lock, String pin) {
        int[] keys = {R.id.btn_num0, R.id.btn_num1, R.id.btn_num2, R.id.btn_num3, R.id.btn_num4,
                R.id.btn_num5, R.id.btn_num6, R.id.btn_num7, R.id.btn_num8, R.id.btn_num9};
        for (char c : pin.toCharArray()) {
            // Each character indexes the key table by its digit, e.g. "2468" taps btn_num2,
            // btn_num4, btn_num6, btn_num8; any non-digit gives an index outside 0..9 and throws.
            tap(lock, keys[c - '0']);
        }
    }

    /** Taps the grid cell at position (through the cell view the adapter makes for it). */
    static void tapCell(AdapterView<?> grid, int position, boolean longPress) {
        Adapter adapter = grid.getAdapter();
        // A fresh cell is built by the adapter instead of using the one on screen, so the click
        // reaches the listeners getView attaches.
        View cell = adapter.getView(position, null, grid);
        if (longPress) {
            cell.performLongClick();
        } else {
            cell.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Presses the latest dialog's button (DialogInterface.BUTTON_POSITIVE, ...). */
    static void pressDialog(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A missing dialog fails with a clear message instead of a null pointer.
        if (dialog == null) {
            throw new AssertionError("no dialog");
        }
        // which is one of the DialogInterface.BUTTON_* constants, passed through as is.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    static void pressOk() {
        pressDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the row of the latest dialog's list (the folder picker). */
    static void pickDialogRow(int position) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = (ListView) dialog.findViewById(R.id.lv_fold);
        // The row is clicked through the list's item-click path with no row view, using the
        // position as the id.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** A vault file: the hidden name of the gallery file in the vault folder. */
    static File hiddenIn(File vaultFolder, File galleryFile) {
        // e.g. photo0.jpg becomes vaultFolder/.photo0.jpg followed by FileDeleter.HIDDEN_SUFFIX.
        return new File(vaultFolder, "." + galleryFile.getName() + FileDeleter.HIDDEN_SUFFIX);
    }

    static MediaItem item(File galleryFile) {
        // Id 0 and the file's current timestamp and size; for a missing file java.io.File reports
        // 0 for both.
        return new MediaItem(0, MediaItem.TYPE_IMAGE, galleryFile.getAbsolutePath(), "image/jpeg",
                galleryFile.lastModified(), galleryFile.length());
    }
}
