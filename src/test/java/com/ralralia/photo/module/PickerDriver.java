/*
 * Acts as a user in the app's photo picker screens during tests. writeJpegs fills a folder with
 * small coloured JPEGs that MediaStoreStandIn then indexes. openAlbum finds an album row by its
 * label, tapPhoto finds a grid position by file path through the adapter's items, and confirm
 * presses the bottom bar's button. Every lookup goes through waitForList, which pumps the main
 * looper and sleeps in real time until the fragment's list has items and laid-out children. Every
 * tap is followed by settle so that click handlers and posted work run before the next step.
 */
package com.ralralia.photo.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.host.Host;
import com.ralralia.photo.module.select.local.PhotoGridAdapter;
import com.ralralia.photo.module.select.local.SelectFileFragment;
import com.ralralia.photo.module.select.local.SelectLocalFragment;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * What a user does in a photo picker, for the tests: open an album, tap photos, confirm. The
 * picker lists the media store on a worker thread, so each step waits until the list is shown.
 */
final class PickerDriver {
    private static final long WAIT_MS = 5000;

    private PickerDriver() {
    }

    /** Writes a small JPEG of one colour. */
    static File writeJpeg(File dir, String name, int color) throws IOException {
        // 16 by 12 pixels keeps the files tiny while still decoding with nonzero bounds, which
        // MediaStoreStandIn.add requires.
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File[] writeJpegs(File dir, int count) throws IOException {
        // Colours repeat every six files, so photo6.jpg has the colour of photo0.jpg. They are
        // still separate rows because each row comes from its own path.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = writeJpeg(dir, "photo" + i + ".jpg", colors[i % colors.length]);
        }
        return files;
    }

    /** Taps the album whose name is shown as given, once the album list is there. */
    static void openAlbum(Activity picker, String name) {
        RecyclerView list = waitForList(picker, SelectLocalFragment.class, R.id.recyclerView);
        // Only rows already bound as children are searched, so an album scrolled out of view is
        // reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView label = (TextView) item.findViewById(R.id.cate_name_tv);
            if (name.contentEquals(label.getText())) {
                item.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no album named " + name);
    }

    /** Taps the photo with the given path in the open album. */
    static void tapPhoto(Activity picker, File photo) {
        RecyclerView grid = waitForList(picker, SelectFileFragment.class, R.id.wallpaper_cate_rv);
        // Positions come from the adapter's items rather than the bound children, so a photo
        // beyond the visible area is still found.
        List<MediaItem> items = ((PhotoGridAdapter) grid.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (photo.getAbsolutePath().equals(items.get(i).path)) {
                // A position with no bound view holder is scrolled into view and settled first, so
                // a holder exists before the click.
                if (grid.findViewHolderForAdapterPosition(i) == null) {
                    grid.scrollToPosition(i);
                    settle();
                }
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no photo " + photo + " in " + items);
    }

    /** Taps the bottom bar's confirm button. */
    static void confirm(Activity picker) {
        // Picker layouts carry either btn_item or btn_ok, and btn_item is tried first.
        View button = picker.findViewById(R.id.btn_item);
        if (button == null) {
            button = picker.findViewById(R.id.btn_ok);
        }
        button.performClick();
        settle();
    }

    static void settle() {
        // 100 ms of looper time runs the click's posted work and several 16 ms frames.
        Host.run(100);
    }

    private static RecyclerView waitForList(Activity picker, Class<? extends Fragment> type, int id) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            // idle() runs everything already due, then 20 ms more lets delayed posts and frames
            // run. The real 20 ms sleep below gives the worker thread time to deliver the listing.
            shadowOf(Looper.getMainLooper()).idle();
            Host.run(20);
            for (Fragment fragment : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    RecyclerView list = (RecyclerView) fragment.getView().findViewById(id);
                    // A list counts as shown only when its adapter has items and the RecyclerView
                    // has laid out at least one child, because openAlbum and tapPhoto read
                    // children and view holders.
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0) {
                        return list;
                    }
                }
            }
            // The 5 s deadline is wall-clock time measured from the call, not looper time.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the picker showed no " + type.getSimpleName() + " list");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
