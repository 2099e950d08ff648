/*
 * Drives FacePlusActivity end to end under Robolectric with native graphics, on a portrait built
 * here whose face oval is lightly speckled. Helpers open the screen, then wait for its loading
 * dialog to close before anything is checked. They pick tabs and drag sliders. To confirm, they
 * draw the picture view once and press iv_right, then read the session bitmap or ImageSaver's
 * bitmap. The skin is judged by the mean and spread of grey level over one fixed cheek patch. The
 * pack test serves a folder tree through StandInServer and walks the resource manager screens with
 * Host. It must stop the server and clear its URL property in finally, or later tests would keep
 * calling it.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralralia.photo.facelabel.FacePortraits;
import com.ralralia.photo.host.Host;
import com.torrorex.photo.decorate.DecorateDriver;
import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.photo.view.CircleImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Polish (EditToolRegistry.TOOL_POLISH, FacePlusActivity) on a drawn portrait opened in Retouch
 * (the main edit screen): the whiten and smooth sliders lighten and even out the skin, the mask's
 * clean button brings the original back, and the result goes back to the session. Opened from the
 * menu's Beautify with a photo's path, the face plus list's first entry opens the resource
 * manager, whose face plus screen downloads a pack from the stand-in server; picked there, the
 * pack puts its glasses on the eyes (a long press deletes it) and the result goes to the save
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacePlusActivityTest {
    /** EditToolRegistry.TOOL_POLISH, the tag of its item in the main edit screen. */
    private static final int TOOL_POLISH = 110;
    /**
     * With H, the portrait size; the face is centred at (W / 2, H / 2) = (120, 160).
     */
    private static final int W = 240;
    private static final int H = 320;
    /** The face: an oval 150 x 200 centred at (120, 160); its eyes sit at y 144. */
    private static final int EYE_Y = 144;

    /**
     * Gives every test a fresh folder for the portrait files and the served pack tree, deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The portrait, its skin speckled (half its pixels, at random, 16 darker) so smoothing shows. */
    private File portrait() throws Exception {
        // A face oval 150 x 200 centred at (120, 160) on a green background, written as JPEG.
        File file = FacePortraits.write(folder.newFile("face.jpg"), W, H, Color.rgb(40, 90, 60),
                FacePortraits.SKIN_LIGHT, W / 2, H / 2, 150, 200);
        // A decoded bitmap is immutable, so it is copied as mutable before setPixel.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        // Seed 1 darkens the same pixels on every run, so spread(before) is repeatable.
        java.util.Random random = new java.util.Random(1);
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                int c = bitmap.getPixel(x, y);
                // Red above 200 picks only skin; the background's red of 40 never passes, so the
                // corner pixel checked later stays plain. nextBoolean runs only for skin pixels,
                // because && short-circuits.
                if (Color.red(c) > 200 && random.nextBoolean()) {
                    // Each darkened pixel loses 16 grey levels; red stays at least 185 since it
                    // was above 200.
                    bitmap.setPixel(x, y, Color.rgb(Color.red(c) - 16, Color.green(c) - 16, Color.blue(c) - 16));
                }
            }
        }
        // Saved as lossless PNG so the 16-level speckles reach the screen as written rather than
        // being smoothed by JPEG compression.
        File png = new File(folder.getRoot(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Retouch on the photo, then the polish tool from the main edit screen's base category. */
    private FacePlusActivity open(File photo) throws Exception {
        // Opens Retouch on the photo and taps the item tagged TOOL_POLISH; the cast fails if any
        // other screen comes up.
        FacePlusActivity polish = (FacePlusActivity) ToolTestSupport.openFromMainEdit(photo, TOOL_POLISH);
        assertFalse(polish.isFinishing());
        // Face detection runs while a loading dialog shows; callers see the processed screen only
        // after it closes.
        awaitResult();
        return polish;
    }

    /** Runs the main looper until the screen's loading dialog is gone: its work is done. */
    private static void awaitResult() throws Exception {
        // At most 300 settle rounds; if the dialog still shows after that, the method returns
        // anyway and the test's later asserts fail instead. A null dialog means none was ever
        // shown.
        for (int i = 0; i < 300; i++) {
            ToolTestSupport.settle();
            Dialog loading = ShadowDialog.getLatestDialog();
            if (loading == null || !loading.isShowing()) {
                return;
            }
        }
    }

    /** The polish screen on the photo, its whiten slider taken to the top. */
    private FacePlusActivity whitened(File photo) throws Exception {
        FacePlusActivity polish = open(photo);
        // Index 1 is the whiten tab, which shows the seek area slideToMax needs.
        tab(polish, 1);
        slideToMax(polish);
        return polish;
    }

    /** A drag across the whole seek area, which takes the picked slider to its top. */
    private static void slideToMax(FacePlusActivity polish) throws Exception {
        View seek = polish.findViewById(ResourceIds.Id.layout_seek);
        assertEquals(View.VISIBLE, seek.getVisibility());
        // Three points at y 10 from x 0 to the full width; ending at the right edge puts the
        // slider at its maximum whatever its range.
        ToolTestSupport.stroke(seek, new float[][]{{0, 10}, {seek.getWidth() / 2f, 10}, {seek.getWidth(), 10}});
        awaitResult();
    }

    /** Taps tab index (0 face plus, 1 whiten, 2 mask). */
    private static void tab(FacePlusActivity polish, int index) {
        ((ViewGroup) ((ViewGroup) polish.findViewById(ResourceIds.Id.layout_tabs)).getChildAt(0)).getChildAt(index).performClick();
    }

    /** Draws the picture view once, as a frame would: it takes up the result then. */
    private static void drawCanvas(FacePlusActivity polish) {
        // The picture view is the only child of layout_canvas.
        View canvas = ((ViewGroup) polish.findViewById(ResourceIds.Id.layout_canvas)).getChildAt(0);
        // The offscreen pixels are thrown away; only the view's onDraw side effect of taking up
        // the result matters.
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Draws first so the view holds the result, confirms with iv_right, waits for the screen to
     * finish, and returns what it handed to the session.
     */
    private static Bitmap save(FacePlusActivity polish) throws Exception {
        drawCanvas(polish);
        polish.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(polish);
        assertTrue(polish.isFinishing());
        return ToolTestSupport.sessionBitmap();
    }

    /** The mean grey level of the cheek's 10 x 10 pixels at (85, 185). */
    private static double mean(Bitmap bitmap) {
        double sum = 0;
        // Rows 185 to 194 and columns 85 to 94; (85, 185) lies inside the oval, since 0.22 + 0.06
        // < 1 on its axes 75 and 100, so every pixel is skin.
        for (int y = 185; y < 195; y++) {
            for (int x = 85; x < 95; x++) {
                sum += grey(bitmap.getPixel(x, y));
            }
        }
        // The patch always has 100 pixels.
        return sum / 100;
    }

    /** How far the grey level of those pixels strays from their mean. */
    private static double spread(Bitmap bitmap) {
        double sum = 0;
        double squares = 0;
        for (int y = 185; y < 195; y++) {
            for (int x = 85; x < 95; x++) {
                double level = grey(bitmap.getPixel(x, y));
                sum += level;
                squares += level * level;
            }
        }
        // Population standard deviation, sqrt(E[x²] − E[x]²). For example, when exactly half the
        // pixels are 16 levels darker the spread is 16 × 0.5 = 8, which is why the random speckles
        // clear the threshold of 6.
        return Math.sqrt(squares / 100 - (sum / 100) * (sum / 100));
    }

    private static double grey(int c) {
        // An unweighted average of the three channels.
        return (Color.red(c) + Color.green(c) + Color.blue(c)) / 3.0;
    }

    @Test
    public void whitenAndSmoothLightenAndEvenTheSkin() throws Exception {
        File photo = portrait();
        // Read from the same PNG the screen opens, so before and after share one source.
        Bitmap before = BitmapFactory.decodeFile(photo.getPath());
        FacePlusActivity polish = whitened(photo);
        // The second slider, smoothing.
        ViewGroup sliders = (ViewGroup) ((ViewGroup) polish.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
        // Child 1 of the slider row is smoothing; the click switches which slider the seek area
        // drives.
        sliders.getChildAt(1).performClick();
        slideToMax(polish);

        // Saving with both sliders at maximum.
        Bitmap after = save(polish);
        assertEquals(W, after.getWidth());
        // The cheek: lighter, and its speckles nearly gone.
        assertTrue(mean(before) + " -> " + mean(after), mean(after) > mean(before) + 10);
        assertTrue(spread(before) > 6);
        // Smoothing must bring the speckled spread, above 6 before, down below 3.
        assertTrue("spread " + spread(after), spread(after) < 3);
        // The background is not skin: unchanged.
        assertTrue(ToolTestSupport.sameColor(before.getPixel(5, 5), after.getPixel(5, 5), 4));
    }

    @Test
    public void aPackDownloadedFromMorePutsItsGlassesOnTheEyes() throws Exception {
        // The stand-in server lists one face plus pack (pack 19): code 7, magenta glasses, its picture.
        File server = folder.newFolder("server");
        // The path is page type 19, then pack code 7; the same 19 comes back as res_page_type and
        // the same 7 names the downloaded folder.
        File pack = new File(server, "sticker/19/7");
        assertTrue(pack.mkdirs());
        // The same magenta image serves as glasses and thumbnail, so pixel (1, 1) of the shown
        // thumbnail proves thumb.png was loaded.
        Bitmap glasses = Bitmap.createBitmap(100, 30, Bitmap.Config.ARGB_8888);
        glasses.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(new File(pack, "glasses.png"))) {
            glasses.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(pack, "thumb.png"))) {
            glasses.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // From here until finally, the app's requests go to this server.
        StandInServer standIn = new StandInServer(server).start();
        standIn.pointAppHere();
        try {
            // The menu's Beautify: the picker hands the photo's path over (PipSelectActivity).
            Intent beautify = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.torrorex.photo.editor.ui.FacePlusActivity");
            // Given by path through MAIN_PATH_EXTRA, not through the session, which is what later
            // sends the save to the save screen.
            beautify.putExtra(FacePlusActivity.MAIN_PATH_EXTRA, portrait().getPath());
            // setup() runs create, start and resume.
            ActivityController<FacePlusActivity> controller = Robolectric.buildActivity(FacePlusActivity.class, beautify).setup();
            FacePlusActivity polish = controller.get();
            awaitResult();
            // The face plus tab is open first, with only "more": it opens the resource manager.
            ViewGroup list = (ViewGroup) ((ViewGroup) polish.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
            // With no pack downloaded, the list holds only the "more" entry.
            assertEquals(1, list.getChildCount());
            list.getChildAt(0).performClick();
            Intent toResMgr = shadowOf(polish).getNextStartedActivity();
            // The resource manager is asked for page type 19, matching the server's folder.
            assertEquals(19, toResMgr.getIntExtra("res_page_type", 0));
            // Paused here and resumed after the pick; the list is expected to include the new pack
            // only after that resume.
            controller.pause();
            Activity resMgr = Host.start(toResMgr);
            // The resource manager's first started activity is the face plus pack screen.
            Activity more = Host.start(Host.nextStarted(resMgr));

            // The server's pack: a tap downloads it, a second tap picks it.
            RecyclerView packs = (RecyclerView) more.findViewById(DecorateResources.ViewIds.recyclerView);
            // Waits until the adapter lists exactly the one served pack.
            DecorateDriver.waitFor("the pack list", () -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 1);
            // The thumbnail loads asynchronously, so the test polls for the magenta pixel.
            DecorateDriver.waitFor("the pack's picture (thumb.png)", () -> {
                Drawable shown = ((ImageView) DecorateDriver.item(packs, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv)).getDrawable();
                return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(1, 1) == Color.MAGENTA;
            });
            // The first tap on an undownloaded pack starts its download.
            DecorateDriver.item(packs, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
            File downloaded = new File(EffectStorage.getFacePlusDir(RuntimeEnvironment.getApplication()), "7");
            // The download lands in getFacePlusDir under the pack code "7".
            DecorateDriver.waitFor("the pack downloaded", () -> new File(downloaded, "glasses.png").isFile());
            // The checked state of the CircleImageView marks the row as downloaded.
            DecorateDriver.waitFor("the row marked downloaded", () -> ((CircleImageView) DecorateDriver.item(packs, 0)
                    .findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv)).isChecked());
            // The second tap on the downloaded pack picks it and closes the screen.
            DecorateDriver.item(packs, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
            assertTrue(more.isFinishing());

            // Back on the polish screen the pack is listed, picked and on the face.
            controller.resume();
            awaitResult();
            // Now "more" plus the downloaded pack.
            assertEquals(2, list.getChildCount());
            // Draws once so the view holds the face with glasses before saving.
            drawCanvas(polish);
            polish.findViewById(ResourceIds.Id.iv_right).performClick();
            // A photo given by path is saved through the save screen.
            assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity",
                    shadowOf(polish).getNextStartedActivity().getComponent().getClassName());
            // A path-opened photo hands its result to ImageSaver, not to the session.
            Bitmap after = ImageSaver.getInstance().getBitmap();
            assertEquals(W, after.getWidth());
            // (120, 144) is the eye line, so the glasses must be magenta there within 10.
            assertTrue(ToolTestSupport.sameColor(Color.MAGENTA, after.getPixel(W / 2, EYE_Y), 10));
            // (120, 260) is low on the face, away from the eyes, so the glasses cover only the eye
            // area.
            assertFalse(ToolTestSupport.sameColor(Color.MAGENTA, after.getPixel(W / 2, H - 60), 10));

            // A long press on the pack, confirmed, deletes it.
            list.getChildAt(1).performLongClick();
            // right_operation_tv is the confirm button of the delete dialog the long press opens.
            ShadowDialog.getLatestDialog().findViewById(ResourceIds.Id.right_operation_tv).performClick();
            awaitResult();
            assertFalse(downloaded.exists());
            // Back to just "more", and the pack folder is gone from disk.
            assertEquals(1, list.getChildCount());
        } finally {
            standIn.stop();
            // Clears the property that pointAppHere set, so later tests do not call a stopped
            // server.
            System.clearProperty(StandInServer.URL_PROPERTY);
        }
    }

    @Test
    public void theMaskCleanButtonBringsTheOriginalBack() throws Exception {
        File photo = portrait();
        Bitmap before = BitmapFactory.decodeFile(photo.getPath());
        FacePlusActivity polish = whitened(photo);
        // Draws once so the view holds the whitened result before the mask tab acts on it.
        drawCanvas(polish);
        tab(polish, 2);
        polish.findViewById(ResourceIds.Id.btn_clean).performClick();

        Bitmap after = save(polish);
        // The cheek pixel must match the original within 2, showing that clean undid the
        // whitening.
        assertTrue(ToolTestSupport.sameColor(before.getPixel(90, 190), after.getPixel(90, 190), 2));
    }

    @Test
    public void aPhotoWithNoFaceSaysSo() throws Exception {
        // A background-only picture, so face detection finds nothing.
        open(FacePortraits.writePlain(folder.newFile("plain.jpg"), W, H, Color.rgb(40, 90, 60)));
        // The screen reports the failure with the title_detect_face_failed text as a toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(ResourceIds.Strings.title_detect_face_failed),
                ShadowToast.getTextOfLatestToast());
    }
}
