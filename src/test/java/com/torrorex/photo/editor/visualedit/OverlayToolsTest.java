/*
 * Lays an asset overlay over a flat-coloured session photo, on the light screen and on the texture
 * screen, and checks the result reads as that overlay. The overlay helper writes and loads the
 * photo, starts the screen, picks the first asset entry from the list and confirms. It then
 * returns the session bitmap, which each test measures against the known flat colour it began
 * with. The asset-list shadow is needed so the screens can list their asset folders.
 */
package com.torrorex.photo.editor.visualedit;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.torrorex.photo.editor.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Light and texture: an overlay from the assets (texture/snow, texture/soft) picked from the list
 * is laid over the session's photo, and confirming hands the result back to the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AssetListShadow.class)
public class OverlayToolsTest {
    /**
     * Screens are named by this prefix plus a class-name string.
     */
    static final String UI = "com.torrorex.photo.editor.visualedit.ui.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test calls this once, which matters because TemporaryFolder.newFile fails for a name
     * that already exists.
     */
    private Bitmap overlay(String screen, int type, int r, int g, int b) throws Exception {
        File file = writeJpeg(folder.newFile("photo.jpg"), 120, 120, (x, y) -> Color.rgb(r, g, b));
        loadSession(file);
        final Activity activity = start(editorIntent(UI + screen, file, type, screen));
        settle(300);
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
        // Item 1 is the first asset overlay, listed only if the asset folder listing works.
        assertTrue("the asset overlay is listed", list.getAdapter().getItemCount() >= 2);
        list.getChildAt(1).performClick();
        // The long settle lets the overlay load and render before confirming.
        settle(1500);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the result to reach the editor", () -> activity.isFinishing());
        return sessionBitmap();
    }

    @Test
    public void lightLaysSnowOverThePhoto() throws Exception {
        // A dark photo (30, 40, 70), so white snow is easy to tell from it by red alone.
        Bitmap result = overlay("LightActivity", 16, 30, 40, 70);
        int bright = 0;
        for (int y = 0; y < 120; y += 2) {
            for (int x = 0; x < 120; x += 2) {
                // Red over 150 cannot come from the photo's red of 30, so these sampled pixels are
                // snow.
                if (Color.red(result.getPixel(x, y)) > 150) {
                    bright++;
                }
            }
        }
        // 60×60 = 3600 pixels are sampled; over 20 bright ones means flakes are spread across the
        // photo.
        assertTrue("snowflakes on the dark photo: " + bright, bright > 20);
        // At least one of the corner and the centre keeps the dark photo, so the overlay did not
        // wash the whole picture out.
        assertTrue("the dark between them stays", Color.red(result.getPixel(0, 0)) < 150 || Color.red(result.getPixel(60, 60)) < 150);
    }

    @Test
    public void textureBlendsItsGrainIntoThePhoto() throws Exception {
        Bitmap result = overlay("TextureActivity", 17, 90, 110, 160);
        double spread = 0;
        // The spread of the green channel is measured against the value that mean returns for the
        // whole photo.
        double mean = mean(result, 8, 0, 0, 120, 120);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                spread += Math.abs(Color.green(result.getPixel(x, y)) - mean);
            }
        }
        // Divided by all 14400 pixels. The flat source photo has a spread near 0, so over 3 means
        // the texture added grain.
        spread /= 120 * 120;
        assertTrue("the flat photo gets the texture's grain: " + spread, spread > 3);
        // The photo's red was 90. Over 95 at the centre shows the overlay's tint warmed it.
        assertTrue("and its warm tint (soft light)", Color.red(result.getPixel(60, 60)) > 95);
    }
}
