/*
 * Drives TransformFaceActivity end to end under Robolectric with native graphics. Each test writes
 * a light-skinned portrait as the photo, starts the activity with its path under
 * select_picture_path, and taps the first cell of the face list; TransformFaceSelectActivity must
 * then be started for a result with request code 500. A second, green-eyed face is then handed
 * back, either directly as a local path or through the picker's server pack list. The test waits
 * for faceBitmap, taps iv_right and counts green pixels in the bitmap ImageSaver holds. Background
 * work advances only through waitFor, and the server field is stopped after each test.
 */
package com.ralralia.photo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralralia.myphoto.R;
import com.ralralia.photo.facelabel.FacePortraits;
import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.httplibrary.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Face swap, opened as the picker opens it (select_picture_path): the user picks a second face
 * through the face picker (a local photo: result 99 with its path); that face is put on the first
 * one and the result goes to the save screen. Or a face pack from the server's list (the stand-in
 * server): downloaded and unpacked on a tap, handed back on the next (result 600 with zip_id).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformFaceActivityTest {
    /** Eye colour of the second face, found nowhere in the first picture. */
    private static final int GREEN_EYES = Color.rgb(30, 160, 60);

    /**
     * A fresh folder for each test, so me.jpg, star.jpg and the server data never collide between
     * the two tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by the server-pack test and null in the other, which is why tearDown checks it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Checks the condition before each pause and gives up after 400 rounds of a 25 ms sleep and
     * Host.run(50). It returns quietly on timeout, so the assertion after each call is what
     * reports a failure.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            // Sleeping alone would not deliver the results background threads post; Host.run lets
            // the main looper handle them.
            Host.run(50);
        }
    }

    /**
     * Counts pixels whose green beats red by more than 60 and blue by more than 40. GREEN_EYES
     * (30, 160, 60) passes with 160 > 90 and 160 > 100, while the grey background (90, 90, 90)
     * fails, and the margins leave room for JPEG shifts in the eye colour.
     */
    private static int greenPixels(Bitmap bitmap) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                if (Color.green(c) > Color.red(c) + 60 && Color.green(c) > Color.blue(c) + 40) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The second face: darker skin, green eyes. */
    static File secondFace(File file) throws Exception {
        // A 300 x 380 grey canvas with the face centred at (150, 190). The eye ovals sit at x 116
        // and 184, y 172, each 32 wide and 18 high, over the face's own eyes.
        Bitmap bitmap = Bitmap.createBitmap(300, 380, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 90, 90));
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        FacePortraits.drawFace(canvas, FacePortraits.SKIN_DARK, 150, 190, 170, 220);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(GREEN_EYES);
        for (int ex : new int[]{150 - 34, 150 + 34}) {
            canvas.drawOval(new android.graphics.RectF(ex - 16, 172 - 9, ex + 16, 172 + 9), paint);
        }
        // Saved as JPEG at quality 95, so pixels at the eye edges drift; the greenPixels
        // thresholds allow for that.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    @Test
    public void putsThePickedFaceOnThePhotoAndSavesIt() throws Exception {
        // The 320 x 400 photo's background rgb(60, 90, 160) and light skin fail the green test, so
        // the photo starts with no green pixels, as checked after the save.
        File first = FacePortraits.write(folder.newFile("me.jpg"), 320, 400, Color.rgb(60, 90, 160),
                FacePortraits.SKIN_LIGHT, 160, 200, 180, 230);
        File second = secondFace(folder.newFile("star.jpg"));

        // A fresh process: no picker has left a selection behind.
        com.ralralia.photo.module.select.SelectionManager.getInstance().clearSelected();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransformFaceActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(first.getAbsolutePath());
        intent.putStringArrayListExtra("select_picture_path", paths);
        // Host.start returns the created activity; the face list fills in later, hence the wait on
        // its child count.
        final Activity swap = Host.start(intent);

        // the face list: the first cell opens the face picker
        ViewGroup basic = (ViewGroup) swap.findViewById(R.id.layout_operation_basic);
        // The face list is the first child of layout_operation_basic.
        final RecyclerView faces = (RecyclerView) basic.getChildAt(0);
        waitFor(() -> faces.getChildCount() > 0);
        faces.getChildAt(0).findViewById(R.id.image_iv).performClick();
        // Takes the last startActivityForResult call; its intent is passed back to receiveResult
        // so the answer matches that request.
        ShadowActivity.IntentForResult pick = shadowOf(swap).getNextStartedActivityForResult();
        assertEquals(TransformFaceSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(500, pick.requestCode);

        // the picker answers with a local photo
        Intent picked = new Intent().putExtra("path", second.getAbsolutePath());
        // 99 is the result code handled here as a local photo, with the file under the path extra.
        shadowOf(swap).receiveResult(pick.intent, 99, picked);
        final TransformFaceActivity activity = (TransformFaceActivity) swap;
        waitFor(() -> activity.faceBitmap != null);
        assertNotNull("swapped", activity.faceBitmap);
        // Extra looper time and one draw after faceBitmap appears, before the save reads the
        // screen.
        Host.run(100);
        Host.draw(swap);

        // iv_right saves: it must start EditSaveActivity, finish this screen and leave the
        // composed bitmap in ImageSaver.
        swap.findViewById(R.id.iv_right).performClick();
        Intent save = Host.nextStarted(swap);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity", save.getComponent().getClassName());
        assertTrue(swap.isFinishing());
        Bitmap result = ImageSaver.getInstance().getBitmap();
        // The source photo has no green pixels, so more than 30 in the result can only come from
        // the second face's eyes.
        assertEquals(0, greenPixels(BitmapFactory.decodeFile(first.getAbsolutePath())));
        assertTrue("the second face's eyes are on the photo: " + greenPixels(result), greenPixels(result) > 30);
    }

    @Test
    public void aFacePackFromTheServerIsDownloadedAndPutOnThePhoto() throws Exception {
        File data = folder.newFolder("server");
        // The pack lives under face/<group>/<id>. The group folder's title.txt gives the heading,
        // and the folder name 12 becomes the zip_id handed back.
        File pack = new File(data, "face/stars/12");
        pack.mkdirs();
        java.nio.file.Files.write(new File(data, "face/stars/title.txt").toPath(), "Stars".getBytes("UTF-8"));
        // The same face image serves as the full picture and as both thumbnails.
        secondFace(new File(pack, "12_full.jpg"));
        secondFace(new File(pack, "thumb.jpg"));
        secondFace(new File(pack, "12_thumb.jpg"));
        server = new StandInServer(data).start();
        // Set up before the activity starts, so every request the picker makes finds this data.
        server.pointAppHere();
        File first = FacePortraits.write(folder.newFile("me.jpg"), 320, 400, Color.rgb(60, 90, 160),
                FacePortraits.SKIN_LIGHT, 160, 200, 180, 230);

        // A fresh process: no picker has left a selection behind.
        com.ralralia.photo.module.select.SelectionManager.getInstance().clearSelected();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransformFaceActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(first.getAbsolutePath());
        intent.putStringArrayListExtra("select_picture_path", paths);
        final TransformFaceActivity swap = (TransformFaceActivity) Host.start(intent);
        ViewGroup basic = (ViewGroup) swap.findViewById(R.id.layout_operation_basic);
        final RecyclerView faces = (RecyclerView) basic.getChildAt(0);
        waitFor(() -> faces.getChildCount() > 0);
        faces.getChildAt(0).findViewById(R.id.image_iv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(swap).getNextStartedActivityForResult();

        // the face picker opens on the server's packs: the group's title, then its pack
        final Activity picker = Host.start(pick.intent);
        RecyclerView packs = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralralia.photo.module.select.NetworkFaceFragment) {
                packs = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
            }
        }
        final RecyclerView list = packs;
        // Two rows: the group title row at index 0 and the single pack at index 1.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Stars", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_group_title)).getText().toString());
        final View packThumb = list.getChildAt(1).findViewById(R.id.photo_frame_thumb_iv);
        packThumb.performClick();
        // Unpacked under filesDir/effect/face with face prefixed to the id, so pack 12 and
        // 12_full.jpg become face12/face12_full.jpg.
        final File unpacked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "effect/face/face12/face12_full.jpg");
        // the pack is marked downloaded (its progress hidden) once the whole zip is unpacked
        waitFor(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(
                list.getChildAt(1).findViewById(R.id.photo_frame_thumb_iv), "progressHidden"));
        // Checked only after the wait, since download and unzip finish off the test thread.
        assertTrue("downloaded and unpacked", unpacked.isFile());
        // A second tap on a downloaded pack picks it: the picker finishes with result 600 and
        // zip_id 12, the pack folder's name.
        list.getChildAt(1).findViewById(R.id.photo_frame_thumb_iv).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(600, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("12", result.getStringExtra("zip_id"));

        // The picker's result is replayed into the swap activity under the request captured from
        // it.
        shadowOf(swap).receiveResult(pick.intent, 600, result);
        waitFor(() -> swap.faceBitmap != null);
        Host.run(100);
        Host.draw(swap);
        swap.findViewById(R.id.iv_right).performClick();
        // Only the face's presence is checked here; the first test already showed the source photo
        // has no green pixels.
        assertTrue(greenPixels(ImageSaver.getInstance().getBitmap()) > 30);
    }
}
