/*
 * Starts FaceSlimeActivity directly with the tool Intent on a session photo that is red on the
 * left and blue on the right. It drags across the red/blue edge at display coordinates worked out
 * from the photo's fit to the whole display. It then reads the bitmap the ImageView shows, which
 * must be the very object SlimeEffect returns, with red pushed past the edge. The session's bitmap
 * must still hold the photo as loaded.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.effect.SlimeEffect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Face slim: nothing in the app starts FaceSlimeActivity and it has no save; opened with the
 * Intent the tools get, a drag on the picture pushes its pixels from where the finger went down
 * to where it came up, and the view shows the result. The session's picture is not changed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSlimeActivityTest {
    private static final int W = 200;
    private static final int H = 150;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void dragPushesThePicture() throws Exception {
        // Writes the red/blue photo and loads it into the session; the Uri goes into the tool
        // Intent.
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), W, H));
        FaceSlimeActivity slime = (FaceSlimeActivity) ToolTestSupport.start(ToolTestSupport.toolIntent(
                "com.torrorex.photo.editor.ui.FaceSlimeActivity", uri, -1, null));
        assertFalse(slime.isFinishing());
        View view = slime.findViewById(ResourceIds.Id.iv_edit);

        // The screen maps touches onto the picture as fitted into the whole display.
        WindowManager wm = (WindowManager) slime.getSystemService(Context.WINDOW_SERVICE);
        int sw = wm.getDefaultDisplay().getWidth();
        int sh = wm.getDefaultDisplay().getHeight();
        // Fit inside: a display wider than the photo's 4:3 is height-bound. For a 480 x 800
        // display, 0.6 < 1.33, so scale = 480 / 200 = 2.4.
        float scale = (float) sw / sh > (float) W / H ? (float) sh / H : (float) sw / W;
        // Both operands are ints, so the halving rounds down before becoming a float; for the 480
        // x 800 example, left is 0 and top is (800 − 360) / 2 = 220.
        float left = (sw - (int) (W * scale)) / 2;
        float top = (sh - (int) (H * scale)) / 2;
        // From the red half at (70, 75) across the red/blue edge to (130, 75).
        ToolTestSupport.stroke(view, new float[][]{
                {left + 70 * scale, top + 75 * scale}, {left + 100 * scale, top + 75 * scale}, {left + 130 * scale, top + 75 * scale}});

        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // Identity, not equality: the view shows SlimeEffect's result object itself.
        assertTrue(shown == SlimeEffect.getInstance(slime).getResult());
        assertEquals(W, shown.getWidth());
        // (110, 75) was blue; red there shows pixels carried from the red half.
        int pushed = shown.getPixel(110, 75);
        assertTrue("pushed pixel " + Integer.toHexString(pushed), Color.red(pushed) > 200 && Color.blue(pushed) < 60);
        // A far corner stays blue, so the push is local.
        assertTrue(ToolTestSupport.sameColor(Color.BLUE, shown.getPixel(W - 3, H - 3), 8));
        // No save path: the session still has the photo as loaded.
        assertTrue(ToolTestSupport.sameColor(Color.BLUE, ToolTestSupport.sessionBitmap().getPixel(110, 75), 8));
    }
}
