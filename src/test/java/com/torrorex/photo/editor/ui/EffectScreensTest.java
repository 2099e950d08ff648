/*
 * Runs five effect screens on JPEGs written to a temporary folder and checks the pixels they
 * produce. The session screens start on a photo loaded with loadSession and are read back with
 * sessionBitmap once they finish. The art-effects and fire-mask screens are opened on a file Uri
 * instead, and their output is read from ImageSaver after the save screen starts. Brightness is
 * compared with meanLum and regions with the driver's mean, while settle and waitFor give the
 * screens time to work before results are read.
 */
package com.torrorex.photo.editor.ui;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.dialog.SaveCueDialog;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.ui.activity.ColorLevelActivity;
import com.torrorex.photo.editor.module.edit.ui.view.ColorLevelView;
import com.torrorex.photo.editor.module.senior.ui.SeniorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The fast filter, light/contrast, levels, art effects and fire-mask screens on photos made here:
 * the effect picked changes the photo as named, and the result reaches the editor session (or,
 * for the screens opened on a file, the save screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds an explicit intent with no extras, so the session screens depend on loadSession
     * having been called first.
     */
    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private File colourPhoto() throws Exception {
        // A 48x40 gradient: red rises 3 per column from 60 to 201, green rises 2 per row from 40
        // to 118, and blue falls from 180 to 86. Every pixel is coloured and no channel is
        // clipped.
        return writeJpeg(folder.newFile("photo.jpg"), 48, 40, (x, y) -> Color.rgb(60 + x * 3, 40 + y * 2, 180 - x * 2));
    }

    /**
     * Averages the Rec. 601 luma over every pixel, giving a value from 0 to 255; a flat grey of 60
     * gives 60. An empty bitmap would give NaN.
     */
    private static double meanLum(Bitmap b) {
        double sum = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                sum += 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c);
            }
        }
        return sum / (b.getWidth() * b.getHeight());
    }

    @Test
    public void fastFilterScreenAppliesTheChosenLook() throws Exception {
        loadSession(colourPhoto());
        final Activity activity = start(screen(FilterActivity.class));
        RecyclerView list = (RecyclerView) activity.findViewById(ResourceIds.Id.filters_rv);
        // Entry 7 is scrolled into view first so that its view holder exists, and the test expects
        // that entry to be Inkwell, a grey look.
        list.scrollToPosition(7);
        settle(200);
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        settle(200);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the session to take the result", () -> activity.isFinishing());
        Bitmap result = sessionBitmap();
        // Checks every fourth pixel on each axis; a pixel counts as grey when its three channels
        // are within 2 of each other.
        for (int y = 0; y < 40; y += 4) {
            for (int x = 0; x < 48; x += 4) {
                int c = result.getPixel(x, y);
                assertTrue("Inkwell is grey", Math.abs(Color.red(c) - Color.green(c)) <= 2 && Math.abs(Color.green(c) - Color.blue(c)) <= 2);
            }
        }
    }

    @Test
    public void fastFilterScreenAsksBeforeBackDropsTheChosenLook() throws Exception {
        loadSession(colourPhoto());
        final Activity activity = start(screen(FilterActivity.class));
        RecyclerView list = (RecyclerView) activity.findViewById(ResourceIds.Id.filters_rv);
        list.scrollToPosition(7);
        settle(200);
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        settle(200);
        // Pressing back after choosing a look keeps the screen open and shows the save prompt.
        activity.onBackPressed();
        assertFalse("back stays to ask", activity.isFinishing());
        assertTrue("the save prompt shows", ShadowDialog.getLatestDialog() instanceof SaveCueDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lightAndContrastScreenBrightens() throws Exception {
        File photo = colourPhoto();
        loadSession(photo);
        final SkinActivity activity = (SkinActivity) start(screen(SkinActivity.class));
        SeekBar light = (SeekBar) activity.findViewById(ResourceIds.Id.bar_light);
        // Setting progress in code is not a user drag, so onStopTrackingTouch is called directly
        // to apply the value.
        light.setProgress(220);
        activity.onStopTrackingTouch(light);
        settle(500);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the session to take the result", () -> activity.isFinishing());
        // The before value is decoded from the JPEG file, so the required rise of more than 60 is
        // measured against the original photo.
        double before = meanLum(BitmapFactory.decodeFile(photo.getPath())), after = meanLum(sessionBitmap());
        assertTrue("brighter: " + before + " -> " + after, after > before + 60);
    }

    @Test
    public void levelsScreenMovesTheBlackPoint() throws Exception {
        // A ramp whose grey value is 4 * x, from 0 at the left to 252 at x = 63, the same in every
        // row.
        File photo = writeJpeg(folder.newFile("ramp.jpg"), 64, 16, (x, y) -> Color.rgb(x * 4, x * 4, x * 4));
        loadSession(photo);
        final ColorLevelActivity activity = (ColorLevelActivity) start(screen(ColorLevelActivity.class));
        ColorLevelView levels = (ColorLevelView) activity.findViewById(ResourceIds.Id.colorLevelView);
        // The input slider's black-point thumb dragged to 120, as the slider reports it.
        View blackPoint = ((ViewGroup) levels.getChildAt(1)).getChildAt(1);
        // Column 20 holds 80, which is below 120, so it must become near black. Column 45 holds
        // 180 and must end up above 90. Column 63 holds 252 and must stay above 240.
        activity.onMove(blackPoint, 120);
        settle(500);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the session to take the result", () -> activity.isFinishing());
        Bitmap result = sessionBitmap();
        assertEquals("below the black point is black", 0, Color.green(result.getPixel(20, 8)), 3);
        assertTrue("above it is spread out", Color.green(result.getPixel(45, 8)) > 90);
        assertTrue("white stays light", Color.green(result.getPixel(63, 8)) > 240);
    }

    @Test
    public void artEffectsKeepConfirmedEffectsAndSaveThem() throws Exception {
        File photo = writeJpeg(folder.newFile("grey.jpg"), 64, 64, (x, y) -> Color.rgb(60, 60, 60));
        // This screen gets the file Uri directly instead of a photo loaded into the session.
        Intent intent = screen(SeniorActivity.class).putExtra("intent_uri_edit_image", Uri.fromFile(photo));
        final Activity activity = start(intent);
        activity.findViewById(ResourceIds.Id.layout_fire).performClick();
        settle(300);
        RecyclerView levels = (RecyclerView) activity.findViewById(ResourceIds.Id.rv_check);
        // Picks the first fire level, and the longer settle gives the effect time to draw before
        // iv_sure confirms it.
        levels.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        // iv_sure keeps the effect, and the following iv_right starts the save screen, which
        // Host.nextStarted picks up, and hands the picture to ImageSaver.
        activity.findViewById(ResourceIds.Id.iv_sure).performClick();
        settle(300);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        Intent save = Host.nextStarted(activity);
        assertNotNull("the save screen opens", save);
        assertTrue(save.getComponent().getClassName().endsWith("EditSaveActivity"));
        Bitmap kept = ImageSaver.getInstance().getBitmap();
        // The fire raises the bottom region's mean above 150, while the top region stays near the
        // source grey of 60.
        assertTrue("fire at the bottom", mean(kept, 16, 0, 56, 64, 64) > 150);
        assertEquals("grey at the top", 60, mean(kept, 16, 0, 0, 64, 8), 8);

        // Undo takes the fire back; saving then hands over the photo as it was.
        activity.findViewById(ResourceIds.Id.undo).performClick();
        // Saving again after undo replaces the picture in ImageSaver, so the bitmap is fetched
        // again instead of reusing kept.
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        Bitmap undone = ImageSaver.getInstance().getBitmap();
        assertEquals(60, mean(undone, 16, 0, 56, 64, 64), 8);
    }

    @Test
    public void fireMaskScreenSavesThePicture() throws Exception {
        File photo = writeJpeg(folder.newFile("photo.jpg"), 64, 64, (x, y) -> Color.rgb(60, 60, 60));
        // pickerIntent opens the mask screen on the file instead of on the session.
        final Activity activity = start(pickerIntent(MaskActivity.class.getName(), photo));
        // The fire counts as ready once canvas_layout has at least one child; after that,
        // Host.draw is run before saving.
        waitFor("the fire to be drawn", () -> ((ViewGroup) activity.findViewById(ResourceIds.Id.canvas_layout)).getChildCount() > 0);
        settle(200);
        Host.draw(activity);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        Intent save = Host.nextStarted(activity);
        assertNotNull("save opens the save screen", save);
        assertTrue(save.getComponent().getClassName().endsWith("EditSaveActivity"));
        Bitmap saved = ImageSaver.getInstance().getBitmap();
        // The saved width matches the 64-pixel source.
        assertEquals(64, saved.getWidth());
        assertTrue("the fire shows at the bottom", mean(saved, 16, 0, 56, 64, 64) > 120);
    }
}
