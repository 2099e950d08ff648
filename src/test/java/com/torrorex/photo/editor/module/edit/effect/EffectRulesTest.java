/*
 * Exercises EffectRenderer and ImageMath.curveEx on tiny bitmaps and pixel arrays built in each
 * test, with the expected values worked out by hand. Histogram outputs are judged by barHeight,
 * which counts lit rows up from the bottom of a column. The other tests read channel values
 * straight from the result and allow 1 to 3 levels of rounding.
 */
package com.torrorex.photo.editor.module.edit.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.torrorex.photo.face.ImageMath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules of the visual edit screen's histogram, curves, levels, white balance and colour
 * balance paths, on small pictures made here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectRulesTest {

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Height of the drawn histogram at x: rows from the bottom until a transparent/black pixel. */
    private static int barHeight(Bitmap histogram, int x) {
        // A pixel counts as part of a bar only when it is opaque and not pure black; the first
        // transparent or black pixel above the bottom ends the bar.
        int h = 0;
        for (int y = histogram.getHeight() - 1; y >= 0; y--) {
            int c = histogram.getPixel(x, y);
            if (Color.alpha(c) == 0 || (c & 0xffffff) == 0) break;
            h++;
        }
        return h;
    }

    @Test
    public void histogramShowsWhereTheLevelsAre() {
        // Left half black, right half white: the histogram has bars at both ends, none between.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 20; y++) for (int x = 0; x < 40; x++) photo.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
        Bitmap all = EffectRenderer.applyBlendDefault(photo);
        int w = all.getWidth();
        // Columns 2 and w - 3 sit near the two ends and w / 2 in the middle; each end must stand
        // more than 5 rows above the middle.
        int low = barHeight(all, 2), high = barHeight(all, w - 3), mid = barHeight(all, w / 2);
        assertTrue("bars at black and white, low between: " + low + " " + high + " " + mid, low > mid + 5 && high > mid + 5);

        // A red-only picture: the red channel histogram has its bar at 255, the blue one at 0.
        Bitmap red = solid(10, 10, Color.rgb(255, 0, 0));
        Bitmap redHist = EffectRenderer.applyColorTint(red, 3, 255);
        Bitmap blueHist = EffectRenderer.applyColorTint(red, 1, 255);
        int rw = redHist.getWidth();
        // For the all-red picture, the red histogram must be taller near its top end and the blue
        // one near its bottom end, in both cases by more than 5 rows.
        assertTrue("red at the top end", barHeight(redHist, rw - 3) > barHeight(redHist, 3) + 5);
        assertTrue("blue at the bottom end", barHeight(blueHist, 3) > barHeight(blueHist, rw - 3) + 5);
    }

    @Test
    public void curvesMapLevelsThroughTheirPoints() {
        // Points as the curve view gives them (screen y grows downwards): 128 raised to 200.
        Point[] raise = {new Point(0, 255), new Point(128, 55), new Point(255, 0)};
        int[] px = {Color.rgb(128, 128, 128), Color.rgb(0, 0, 0), Color.rgb(255, 255, 255)};
        // The screen passes red, blue, green, then the all-channel curve.
        ImageMath.curveEx(px, 3, 1, null, null, null, raise);
        assertEquals(200, Color.red(px[0]), 1);
        assertEquals(200, Color.blue(px[0]), 1);
        assertEquals("black stays", 0, px[1] & 0xffffff);
        assertEquals("white stays", 0xffffff, px[2] & 0xffffff);

        int[] grey = {Color.rgb(128, 128, 128)};
        // Only the first curve slot is filled, so red moves while green and blue keep 128.
        ImageMath.curveEx(grey, 1, 1, raise, null, null, null);
        assertEquals("the red curve moves red", 200, Color.red(grey[0]), 1);
        assertEquals("and leaves green", 128, Color.green(grey[0]));
        assertEquals("and blue", 128, Color.blue(grey[0]));
    }

    @Test
    public void levelsStretchTheInputRangeAndKeepOtherChannels() {
        Bitmap photo = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        photo.setPixel(0, 0, Color.rgb(50, 50, 50));
        photo.setPixel(1, 0, Color.rgb(125, 125, 125));
        photo.setPixel(2, 0, Color.rgb(200, 200, 200));
        // All channels: input 50..200 spread to 0..255, gamma 1.
        Bitmap all = EffectRenderer.applyLevelChannels(photo, 0, 1f, 255, 0, 255, 0, 1f, 255, 0, 255,
                0, 1f, 255, 0, 255, 50, 1f, 200, 0, 255);
        // The last group of five holds the all-channel levels. With input 50..200 spread to
        // 0..255, 125 maps to (125 - 50) / 150 * 255 = 127.5, hence 128 within 1.
        assertEquals(0, Color.green(all.getPixel(0, 0)));
        assertEquals(128, Color.green(all.getPixel(1, 0)), 1);
        assertEquals(255, Color.green(all.getPixel(2, 0)));
        // Red only: output limited to 100..150; green and blue untouched.
        Bitmap red = EffectRenderer.applyLevelChannels(photo, 0, 1f, 255, 100, 150, 0, 1f, 255, 0, 255,
                0, 1f, 255, 0, 255, 0, 1f, 255, 0, 255);
        // The first group limits red output to 100..150, so an input of 50 gives 100 + 2500 / 255
        // = 109 in integer arithmetic, with 1 of slack.
        assertEquals(100 + 50 * 50 / 255, Color.red(red.getPixel(0, 0)), 1);
        assertEquals(50, Color.green(red.getPixel(0, 0)));
        assertEquals(50, Color.blue(red.getPixel(0, 0)));
        // Gamma above 1 lifts the midtones.
        Bitmap bright = EffectRenderer.applyLevelChannels(photo, 0, 1f, 255, 0, 255, 0, 1f, 255, 0, 255,
                0, 1f, 255, 0, 255, 0, 2f, 255, 0, 255);
        // Gamma 2 in the all-channel group must lift the 125 grey above 170.
        assertTrue(Color.green(bright.getPixel(1, 0)) > 170);
    }

    @Test
    public void whiteBalanceMakesTheTouchedPointGrey() {
        // A bluish cast over the whole picture; the grey point at (10, 10) becomes neutral and the
        // same correction applies everywhere.
        Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 20; y++) for (int x = 0; x < 20; x++) photo.setPixel(x, y, x < 15 ? Color.rgb(100, 110, 150) : Color.rgb(200, 180, 220));
        // The point (5, 10) lies in the bluish area (x < 15); after balancing, its three channels
        // must agree within 2.
        Bitmap balanced = EffectRenderer.applyAutoLevelLevels(photo, 5, 10);
        int c = balanced.getPixel(5, 10);
        assertEquals(Color.red(c), Color.green(c), 2);
        assertEquals(Color.green(c), Color.blue(c), 2);
        int other = balanced.getPixel(18, 10);
        // The brighter right area gets the same correction, so its blue, which started 20 above
        // red, must end less than 15 above it.
        assertTrue("the cast leaves the rest too: less blue than red", Color.blue(other) < Color.red(other) + 15);

        // Grey world (the list's third option): the averages of the three channels meet.
        Bitmap world = EffectRenderer.applyFilter(null, photo, 201, 3);
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < 20; y++) for (int x = 0; x < 20; x++) {
            int p = world.getPixel(x, y);
            r += Color.red(p);
            g += Color.green(p);
            b += Color.blue(p);
        }
        assertEquals(r / 400.0, b / 400.0, 3);
        assertEquals(g / 400.0, b / 400.0, 3);
    }

    @Test
    public void colorBalanceMovesEachToneRange() {
        Bitmap photo = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        photo.setPixel(0, 0, Color.rgb(40, 40, 40));
        photo.setPixel(1, 0, Color.rgb(220, 220, 220));
        // Shadows towards red (+60 on the cyan-red axis), highlights towards blue.
        Bitmap out = EffectRenderer.applyColorBalanceMasks(photo, new int[]{60, 0, 0}, new int[]{0, 0, 0}, new int[]{0, 0, 60}, false);
        // Both pixels start grey. The dark one must gain red while its blue stays exactly 40, and
        // the light one must gain blue above 235 while its red falls below 225.
        int dark = out.getPixel(0, 0), light = out.getPixel(1, 0);
        assertTrue("dark pixel redder: " + Integer.toHexString(dark), Color.red(dark) > 80 && Color.blue(dark) == 40);
        assertTrue("light pixel bluer: " + Integer.toHexString(light), Color.blue(light) > 235 && Color.red(light) < 225);
    }
}
