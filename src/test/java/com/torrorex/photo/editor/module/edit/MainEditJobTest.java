/*
 * Runs the main edit screen through one whole session: open a two-colour JPEG, rotate it in
 * Rotate2Activity, save it through EditSaveActivity, undo, and share the saved file. Each screen
 * is built with Robolectric.buildActivity from the intent the previous screen started. The main
 * screen is paused and resumed after the rotate screen closes, and must then show the rotated
 * bitmap. The helpers poll the main looper, search view trees by tag, and compare pixels either
 * exactly or with a tolerance for JPEG.
 */
package com.torrorex.photo.editor.module.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity;
import com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity;
import com.torrorex.photo.editor.ui.Rotate2Activity;
import com.torrorex.photo.editor.util.StoragePaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Retouch: the main edit screen opens a photo, shows its tool categories, rotates the photo
 * with the rotate tool, saves it as a new JPEG, undoes back to the photo as opened and shares the
 * saved file through the chooser as a content Uri.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainEditJobTest {
    /**
     * A wide picture, so a quarter turn already shows in the bitmap's width and height.
     */
    private static final int W = 96;
    private static final int H = 48;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rotateSaveUndoShare() throws Exception {
        com.ralralia.photo.host.Host.forgetFileProviderRoots();
        File input = writeInput();
        // Decoded from the file rather than taken from the drawn bitmap, because JPEG has shifted
        // the colours and the undo check compares pixel for pixel.
        Bitmap original = BitmapFactory.decodeFile(input.getAbsolutePath());

        // Open the main edit screen as the picker and the camera do.
        Intent open = new Intent(Intent.ACTION_VIEW).setClassName(
                "com.ralralia.myphoto", MainEditActivity.class.getName());
        open.putExtra("intent_uri_edit_image", Uri.parse("file://" + input.getAbsolutePath()));
        ActivityController<MainEditActivity> mainController =
                Robolectric.buildActivity(MainEditActivity.class, open).setup();
        MainEditActivity main = mainController.get();
        idle();
        assertFalse(main.isFinishing());

        // The categories: base, boost, effect, filter.
        LinearLayout tabs = (LinearLayout) main.findViewById(ResourceIds.Id.layout_tabs);
        // Four tabs, base first and filter last, with the picture shown unrotated at width W.
        assertEquals(4, tabs.getChildCount());
        assertEquals(main.getString(ResourceIds.Strings.edit_category_base), ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(main.getString(ResourceIds.Strings.edit_category_filter), ((TextView) tabs.getChildAt(3)).getText().toString());
        assertEquals(W, shownBitmap(main).getWidth());

        // Rotate: the tool is opened from its item in the base category.
        View rotateItem = findByTag(main.findViewById(ResourceIds.Id.vp_edit), EditToolRegistry.TOOL_ROTATE);
        assertNotNull("rotate tool item", rotateItem);
        rotateItem.performClick();
        Intent toRotate = shadowOf(main).getNextStartedActivity();
        assertEquals(Rotate2Activity.class.getName(), toRotate.getComponent().getClassName());
        ActivityController<Rotate2Activity> rotateController =
                Robolectric.buildActivity(Rotate2Activity.class, toRotate).setup();
        Rotate2Activity rotate = rotateController.get();
        // btn_right turns the picture once and iv_sure confirms; idling lets the result reach the
        // session before the rotate screen finishes.
        rotate.findViewById(ResourceIds.Id.btn_right).performClick();
        rotate.findViewById(ResourceIds.Id.iv_sure).performClick();
        idle();
        assertTrue("rotate closes once the session has the result", rotate.isFinishing());
        // The rotate screen is torn down, and the main screen is paused and resumed; only after
        // that is its shown bitmap read.
        rotateController.pause().stop().destroy();
        mainController.pause().resume();
        idle();

        Bitmap rotated = shownBitmap(main);
        assertEquals(H, rotated.getWidth());
        assertEquals(W, rotated.getHeight());
        // Turned right: the input's top-left corner is now at the top-right.
        assertClose(original.getPixel(4, 4), rotated.getPixel(H - 5, 4));

        // Save: a new JPEG in the app's folder with the rotated pixels.
        Set<String> before = listOutput();
        // The save screen writes the file once it is built; the names listed before let
        // awaitNewPicture pick out the new one.
        main.findViewById(ResourceIds.Id.tv_save).performClick();
        Intent toSave = shadowOf(main).getNextStartedActivity();
        assertEquals(EditSaveActivity.class.getName(), toSave.getComponent().getClassName());
        ActivityController<EditSaveActivity> saveController =
                Robolectric.buildActivity(EditSaveActivity.class, toSave).setup();
        EditSaveActivity save = saveController.get();
        // An empty suffix accepts any new name; the .jpg ending is asserted separately.
        File saved = com.ralralia.photo.host.Host.awaitNewPicture(StoragePaths.getOutputDir(), before, "");
        Bitmap savedBitmap = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertNotNull("saved file is a picture", savedBitmap);
        assertTrue(saved.getName().endsWith(".jpg"));
        assertEquals(H, savedBitmap.getWidth());
        assertEquals(W, savedBitmap.getHeight());
        // This is already false from the sizes alone, 48x96 against 96x48.
        assertFalse(sameSizeAndPixels(original, savedBitmap));

        // Undo: the main screen shows the picture as opened again.
        main.findViewById(ResourceIds.Id.iv_undo).performClick();
        // Undo on the main screen must restore exactly the decoded input, both its size and every
        // pixel.
        Bitmap undone = shownBitmap(main);
        assertTrue("undo brings the input back", sameSizeAndPixels(original, undone));

        // Share the saved picture: the chooser gets it as a content Uri.
        save.findViewById(ResourceIds.Id.layout_more).performClick();
        // waitForStarted polls, so a share intent that is started only after further looper work
        // is still caught.
        Intent chooser = waitForStarted(save);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri must be a content Uri on the file provider, not a file path, and reading it
        // through the resolver must give the saved file byte for byte.
        assertEquals("content", stream.getScheme());
        assertEquals("com.ralralia.myphoto.fileprovider", stream.getAuthority());
        try (InputStream in = save.getContentResolver().openInputStream(stream)) {
            byte[] shared = readAll(in);
            assertTrue("the shared Uri reads the saved file",
                    Arrays.equals(java.nio.file.Files.readAllBytes(saved.toPath()), shared));
        }
    }

    /**
     * A 96x48 JPEG: red left half, blue right half, a green top-left corner.
     */
    private File writeInput() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                int color = x < W / 2 ? Color.RED : Color.BLUE;
                // The green 16x16 corner marks where the top-left ends up after rotation.
                if (x < 16 && y < 16) {
                    color = Color.GREEN;
                }
                bitmap.setPixel(x, y, color);
            }
        }
        File file = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap shownBitmap(Activity main) {
        ImageView image = (ImageView) main.findViewById(ResourceIds.Id.iv_image);
        // The cast requires iv_image to hold a BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static View findByTag(View view, Object tag) {
        // Depth-first, parent before children: the first match wins, and null means no view
        // carries the tag.
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByTag(group.getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Set<String> listOutput() {
        String[] names = new File(StoragePaths.getOutputDir()).list();
        return new HashSet<String>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
    }

    private static Intent waitForStarted(Activity activity) throws InterruptedException {
        // Up to 200 rounds of looper idle and a 20 ms sleep, about 4 s in all, before it fails.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing was started");
    }

    private static boolean sameSizeAndPixels(Bitmap a, Bitmap b) {
        // Different sizes count as different without any pixels being read; otherwise every pixel
        // must be equal, alpha included.
        if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
            return false;
        }
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void assertClose(int expected, int actual) {
        // The same tolerance as DecorateDriver.assertColor: alpha is ignored and the summed
        // channel difference must be under 60.
        int d = Math.abs(Color.red(expected) - Color.red(actual))
                + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue("expected " + Integer.toHexString(expected) + " got " + Integer.toHexString(actual), d < 60);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Copies up to 8 KB per read until read returns no more bytes.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
