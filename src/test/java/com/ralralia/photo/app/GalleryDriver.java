/*
 * Gives the gallery tests one helper per user action: writing sample JPEGs, starting
 * GalleryActivity through Host, tapping grids, bars, popup menus and dialogs, and reading back
 * what is shown. Every step that can start background work is followed by Host.run or by waitFor.
 * waitFor polls a condition until it holds or WAIT_MS passes. Positions are looked up by label or
 * path each time, so openAlbum and select go through albumLabel, albumPosition and photoPosition
 * on the current adapters. The class holds no state and works only on the activity it is given.
 */
package com.ralralia.photo.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.host.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * What a user does in the gallery, for the tests. The gallery reads the media store and works on
 * files on worker threads, so each step lets the main looper run until the result is on screen.
 */
final class GalleryDriver {
    /**
     * Upper bound in wall-clock milliseconds for one waitFor call, so a condition that never holds
     * fails the test instead of hanging it.
     */
    private static final long WAIT_MS = 8000;

    private GalleryDriver() {
    }

    /** Writes small JPEGs of different colours, named name0.jpg, name1.jpg, ... */
    static File[] writeJpegs(File dir, String name, int count) throws IOException {
        dir.mkdirs();
        // Colours repeat after six files: index 7 gets colors[7 % 6], GREEN, like index 1. The
        // tests tell photos apart by path, not colour.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i % colors.length]);
            files[i] = new File(dir, name + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Distinct times, so that "newest first" is a fixed order: the last written is newest.
            files[i].setLastModified(1500000000000L + i * 60000L);
        }
        // The array is in write order, so files[count - 1] is the newest. A count of 0 gives an
        // empty array and only the directory.
        return files;
    }

    /** The intent that the menu's "My album" (id 23) sends: MenuActivity starts GalleryActivity by class. */
    static Intent menuIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
    }

    /** Opens the gallery from the menu and waits for its albums. */
    static GalleryActivity open(int albums) {
        // The wait asks for an exact album count, so one album too many or too few makes it time
        // out rather than pass early.
        GalleryActivity gallery = (GalleryActivity) Host.start(menuIntent());
        waitFor("albums", () -> gallery.albumSetGrid.getAdapter().getCount() == albums);
        return gallery;
    }

    /**
     * The condition is checked before any run, so an already true condition costs only the final
     * Host.run. Otherwise each round runs Host.run(20) and sleeps 10 ms, and the first check after
     * the deadline throws "timed out waiting for <what>".
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Host.run(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more run after the condition holds lets work posted by the satisfying step finish
        // before the caller asserts.
        Host.run(20);
    }

    /** The shown label of one album-set cell: "name count". */
    static String albumLabel(GalleryActivity gallery, int position) {
        // getView with no convertView builds a fresh cell, so the label does not depend on which
        // cells the grid has laid out. An album Camera with three photos gives "Camera 3".
        View cell = gallery.albumSetGrid.getAdapter().getView(position, null, gallery.albumSetGrid);
        return ((TextView) cell.findViewById(R.id.tv_album_name)).getText() + " "
                + ((TextView) cell.findViewById(R.id.tv_album_count)).getText();
    }

    static int albumPosition(GalleryActivity gallery, String name) {
        for (int i = 0; i < gallery.albumSetGrid.getAdapter().getCount(); i++) {
            // The trailing space blocks prefix hits on longer names: "Camera" matches "Camera 3"
            // but not "Camera2 5". The first matching cell wins.
            if (albumLabel(gallery, i).startsWith(name + " ")) {
                return i;
            }
        }
        throw new AssertionError("no album named " + name);
    }

    /** Taps the album and waits for its photos. */
    static void openAlbum(GalleryActivity gallery, String name, int photos) {
        int position = albumPosition(gallery, name);
        gallery.albumSetGrid.performItemClick(null, position, position);
        waitFor("photos of " + name, () -> gallery.albumGrid.getAdapter().getCount() == photos);
    }

    static int photoPosition(GalleryActivity gallery, File photo) {
        // The index in gallery.files serves as the grid position; entries are matched by absolute
        // path.
        for (int i = 0; i < gallery.files.size(); i++) {
            if (photo.getAbsolutePath().equals(gallery.files.get(i).getPath())) {
                return i;
            }
        }
        throw new AssertionError("no photo " + photo);
    }

    /** Long-presses the first photo (select mode), then taps the others. */
    static void select(GalleryActivity gallery, File... photos) {
        for (int i = 0; i < photos.length; i++) {
            int position = photoPosition(gallery, photos[i]);
            // Only the first photo goes through the long-click listener, called directly, to enter
            // select mode. The rest are item clicks. An empty array selects nothing.
            if (i == 0) {
                gallery.albumGrid.getOnItemLongClickListener().onItemLongClick(gallery.albumGrid, null, position, position);
            } else {
                gallery.albumGrid.performItemClick(null, position, position);
            }
        }
        Host.run(20);
    }

    /** A view of the action bar's bar on show. */
    static View bar(Activity activity, int id) {
        View view = activity.getActionBar().getCustomView().findViewById(id);
        assertNotNull("no view in the bar", view);
        return view;
    }

    /** Taps a view of the bottom bar. */
    static void tapBottom(GalleryActivity gallery, int id) {
        View view = gallery.findViewById(R.id.layout_gallery_bottom).findViewById(id);
        // Visibility is asserted before the click, so a hidden bar fails with a message instead of
        // a click that does nothing.
        assertTrue("bottom bar hidden", gallery.bottomControls.isVisible());
        view.performClick();
        Host.run(300);
    }

    /** Taps the entry with the given text in the popup menu on show. */
    static void tapMenuEntry(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu", popup);
        ListView list = findList(popup.getContentView());
        assertNotNull("no list in the popup", list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are matched on String.valueOf of each adapter item, so its text must equal
            // the label exactly. The first match is clicked.
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                list.performItemClick(null, i, i);
                Host.run(50);
                return;
            }
        }
        throw new AssertionError("no menu entry " + text);
    }

    /**
     * Depth-first, parent before children: returns the first ListView found, or null when the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is an AlertDialog that is still showing, so a dismissed
        // or plain Dialog is not used.
        assertTrue("no dialog on show", dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** Presses a button of the dialog on show. */
    static void press(int which) {
        latestAlert().getButton(which).performClick();
        Host.run(50);
    }

    /** Picks the entry with the given text in the list dialog on show. */
    static void pickItem(String text) {
        AlertDialog dialog = latestAlert();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(dialog).clickOnItem(i);
                Host.run(50);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /**
     * Alias for DialogInterface.BUTTON_POSITIVE, for use with press.
     */
    static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
