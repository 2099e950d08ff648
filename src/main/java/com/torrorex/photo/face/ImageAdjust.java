/*
 * Applies in-place filters to packed ARGB int arrays of w x h and keeps a per-picture warp for
 * liquify brushing. Most tonal filters either build a 256-entry lookup table and hand it to
 * mapChannels, or shift all three channels of a pixel by one delta derived from its lightness.
 * stretch and equalizeTable supply the tables for contrast and equalisation. Liquify uses static
 * state: init or update sizes the offset arrays, each liquify call edits offsets under the brush
 * and resamples dst from src, and release drops them. All callers share that one warp until a
 * different size starts a new one.
 */
package com.torrorex.photo.face;

import android.content.Context;

import com.torrorex.photo.image.PixelMath;

/**
 * The adjust half of the photo library. Its filters run in Java here, so starting it only makes
 * sure the shared library loader has been run, as the other image classes do. Every filter works
 * in place on ARGB pixels and keeps their alpha.
 */
public class ImageAdjust {
    public static void init(Context context) {
        NativeLibLoader.loadPhotoCv(context);
    }

    /**
     * Hue turned by hue degrees, saturation changed by saturation percent and lightness moved by
     * lightness percent of the way to white (positive) or black (negative). mode is unused.
     */
    public static void adjustHsl(int[] px, int w, int h, int hue, int saturation, int lightness, int mode) {
        // Saturation is clamped only from below, so the factor is never negative: -100 gives 0
        // (grey), and 100 gives 2.
        float satK = 1f + Math.max(-100, saturation) / 100f;
        float lightK = Math.max(-100, Math.min(100, lightness)) / 100f;
        float[] hsl = new float[3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            toHsl((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, hsl);
            // The double modulo keeps a negative turn in range. A hue of 10 turned by -30 gives
            // -20, then 340.
            hsl[0] = ((hsl[0] + hue) % 360f + 360f) % 360f;
            hsl[1] = Math.max(0f, Math.min(1f, hsl[1] * satK));
            // Lightness moves a share of the gap toward white or black. With l 0.4, a lightK of
            // 0.5 gives 0.7, and -0.5 gives 0.2.
            hsl[2] = lightK > 0 ? hsl[2] + (1f - hsl[2]) * lightK : hsl[2] * (1f + lightK);
            px[i] = (c & 0xff000000) | fromHsl(hsl[0], hsl[1], hsl[2]);
        }
    }

    /**
     * HDR look: the lightness is split into a base (wide blur) and its detail; the base is pulled
     * towards the middle by strength/10 (shadows lifted, highlights held) and the detail raised by
     * the same amount, then the saturation is scaled by saturation.
     */
    public static void hdrToneMap(int[] px, int w, int h, float strength, float saturation) {
        // strength is mapped into 0..1, so a strength of 5 gives k 0.5 and anything from 10 up
        // gives 1.
        float k = Math.max(0f, Math.min(1f, strength / 10f));
        int[] base = new int[px.length];
        // Only the low byte holds the lightness, and it is read back with & 0xff after the blur.
        for (int i = 0; i < px.length; i++) base[i] = 0xff000000 | PixelMath.lum(px[i]);
        // The blur radius follows the shorter side, so a 1000 x 800 picture blurs with radius 32,
        // never less than 2.
        PixelMath.gaussianBlur(base, w, h, Math.max(2f, Math.min(w, h) / 25f));
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float l = PixelMath.lum(c), b = base[i] & 0xff;
            // The base moves toward 128 by 0.6 k. A base of 40 at k 0.5 becomes 40 + 88 * 0.3 =
            // 66.4.
            float nb = b + (128f - b) * k * 0.6f;
            // Detail, the pixel's distance from its blurred base, is multiplied by 1 + 1.5 k,
            // which is 1.75 at k 0.5.
            float nl = Math.max(0f, Math.min(255f, nb + (l - b) * (1f + 1.5f * k)));
            // All three channels shift by the same nl - l, so the new lightness is applied without
            // changing the channel differences.
            float r = ((c >> 16) & 0xff) + (nl - l), g = ((c >> 8) & 0xff) + (nl - l), bl = (c & 0xff) + (nl - l);
            // Each channel is mixed around nl, so a saturation of 1 keeps the colour and 0 leaves
            // grey.
            px[i] = (c & 0xff000000) | PixelMath.clamp(nl + (r - nl) * saturation) << 16
                    | PixelMath.clamp(nl + (g - nl) * saturation) << 8 | PixelMath.clamp(nl + (bl - nl) * saturation);
        }
    }

    /**
     * Auto contrast: values stretched so that clip (a fraction, 0.02 = 2 percent) of the pixels fall
     * off each end; mode 1 stretches each channel on its own (which also balances colour casts),
     * mode 0 only the lightness.
     */
    public static void enhanceLocalContrast(int[] px, int w, int h, float clip, int mode) {
        // Any mode other than 0 takes the per-channel branch.
        if (mode == 0) {
            int[] lum = new int[px.length];
            for (int i = 0; i < px.length; i++) lum[i] = PixelMath.lum(px[i]);
            int[] t = stretch(lum, clip);
            for (int i = 0; i < px.length; i++) {
                // One delta shared by all three channels moves the lightness to its stretched
                // value.
                int c = px[i], d = t[lum[i]] - lum[i];
                px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + d) << 16
                        | PixelMath.clamp(((c >> 8) & 0xff) + d) << 8 | PixelMath.clamp((c & 0xff) + d);
            }
        } else {
            int[][] ch = PixelMath.split(px);
            // Only planes 1 to 3 are stretched. Plane 0 goes back through join unchanged.
            for (int c = 1; c < 4; c++) {
                int[] t = stretch(ch[c], clip);
                for (int i = 0; i < px.length; i++) ch[c][i] = t[ch[c][i]];
            }
            PixelMath.join(ch, px);
        }
    }

    /** Each channel reduced to levels evenly spaced values (2..255). */
    public static void posterize(int[] px, int w, int h, int levels) {
        int n = Math.max(2, Math.min(255, levels));
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // Each value snaps to the nearest of n steps and is spread back to 0..255. With n 4,
            // 100 gives step 1, which maps to 85.
            t[v] = Math.round(Math.round(v * (n - 1) / 255f) * 255f / (n - 1));
        }
        mapChannels(px, t, t, t);
    }

    /**
     * Gaussian noise of amount/20 levels (amount 1..1000); mono puts the same noise on all three
     * channels (grey grain), otherwise each channel gets its own (colour grain).
     */
    public static void addNoise(int[] px, int w, int h, int amount, boolean mono) {
        // The seed comes from amount and the picture size, so the same inputs give the same grain
        // on every call.
        java.util.Random random = new java.util.Random(amount * 31L + w * 7L + h);
        // amount 100 gives a sigma of 5 levels. Amounts below 1 count as 1.
        float sigma = Math.max(1, amount) / 20f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float nr = (float) random.nextGaussian() * sigma;
            float ng = mono ? nr : (float) random.nextGaussian() * sigma;
            float nb = mono ? nr : (float) random.nextGaussian() * sigma;
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + nr) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) + ng) << 8 | PixelMath.clamp((c & 0xff) + nb);
        }
    }

    /**
     * Levels: input inLow..inHigh spread to outLow..outHigh with gamma in between. channel 3 is
     * red, 2 green, 1 blue, 0 all three.
     */
    public static void levels(int[] px, int w, int h, int inLow, float gamma, int inHigh, int outLow, int outHigh, int channel) {
        int[] t = new int[256];
        // A gamma of zero or below is treated as 1.
        float g = gamma <= 0f ? 1f : gamma;
        for (int v = 0; v < 256; v++) {
            // Inputs are normalised between inLow and inHigh, and the gamma bends them. With inLow
            // 50, inHigh 200 and gamma 2, value 125 gives 0.5, then 0.707, about 180 on a 0..255
            // output. If inHigh is not above inLow, the table becomes a hard step at inHigh.
            float x = inHigh <= inLow ? (v >= inHigh ? 1f : 0f) : Math.max(0f, Math.min(1f, (v - inLow) / (float) (inHigh - inLow)));
            x = (float) Math.pow(x, 1.0 / g);
            t[v] = PixelMath.clamp(outLow + x * (outHigh - outLow));
        }
        int[] id = identity();
        // Channels the choice doesn't name get the identity table, so a channel value outside 0..3
        // leaves the picture unchanged.
        mapChannels(px, channel == 0 || channel == 3 ? t : id, channel == 0 || channel == 2 ? t : id, channel == 0 || channel == 1 ? t : id);
    }

    /** Exposure (-100..100, two stops each way) then gamma (-100..100: negative darkens the midtones). */
    public static void exposure(int[] px, int w, int h, int exposure, int gamma) {
        // exposure 100 gives a gain of 4, and -100 gives a quarter.
        float gain = (float) Math.pow(2, exposure / 50.0);
        // gamma 100 gives an exponent of 0.5, which lifts the midtones. -100 gives 2.
        double g = Math.pow(2, -gamma / 100.0);
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // Values pushed past white by the gain are clipped at 1 before the gamma.
            double x = Math.min(1.0, v / 255.0 * gain);
            t[v] = PixelMath.clamp((float) (Math.pow(x, g) * 255.0));
        }
        mapChannels(px, t, t, t);
    }

    /**
     * Histogram equalisation of the lightness, mixed in at amount/255 (-255..255; a negative amount
     * moves away from the equalised picture, flattening it).
     */
    public static void equalize(int[] px, int w, int h, int amount) {
        // An amount of 0 returns without building anything.
        if (amount == 0) return;
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) lum[i] = PixelMath.lum(px[i]);
        int[] eq = equalizeTable(lum);
        float k = amount / 255f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Only a share of the move to the equalised lightness is applied. Lightness 100
            // equalising to 160, at amount 128, moves about 30.
            float d = (eq[lum[i]] - lum[i]) * k;
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + d) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) + d) << 8 | PixelMath.clamp((c & 0xff) + d);
        }
    }

    private static int rippleSize = 0;

    /** Notes the picture size the ripples are drawn for (the native side allocated its tables here). */
    public static void prepareRipple(int w, int h) {
        rippleSize = w * h;
    }

    /** Water ripples round (cx, cy): each pixel shifted along its radius by a sine of the distance. */
    public static void ripple(int[] px, int w, int h, int cx, int cy, int strength) {
        // Reading from the copy means no pixel is sampled after it has already been moved in this
        // pass.
        int[] src = px.clone();
        // strength 50 shifts pixels by up to 10.
        float amp = Math.max(1, strength) * 0.2f;
        // The wavelength follows the shorter side: 50 pixels for a 1000 x 800 picture, never under
        // 6.
        float wave = Math.max(6f, Math.min(w, h) / 20f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x - cx, dy = y - cy;
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                // Pixels within 1 of the centre keep their colour, which also avoids dividing by a
                // zero distance.
                if (d < 1f) continue;
                float shift = amp * (float) Math.sin(d / wave * Math.PI * 2);
                // Sample positions are clamped, so shifts near the border repeat the edge pixels.
                int xx = Math.max(0, Math.min(w - 1, Math.round(x + dx / d * shift)));
                int yy = Math.max(0, Math.min(h - 1, Math.round(y + dy / d * shift)));
                px[y * w + x] = src[yy * w + xx];
            }
        }
    }

    public static void invert(int[] px, int w, int h) {
        for (int i = 0; i < px.length; i++) {
            // Only the colour bits are flipped, and alpha is kept.
            px[i] = (px[i] & 0xff000000) | (~px[i] & 0x00ffffff);
        }
    }

    /** Black and white: lightness at or above level becomes white, below it black. */
    public static void threshold(int[] px, int w, int h, int level) {
        for (int i = 0; i < px.length; i++) {
            // Level 0 turns everything white.
            px[i] = (px[i] & 0xff000000) | (PixelMath.lum(px[i]) >= level ? 0xffffff : 0);
        }
    }

    /**
     * Lightens (positive) or darkens (negative) the shadows, midtones and highlights separately,
     * each weighted by how much of its range a pixel's lightness lies in.
     */
    public static void toneRange(int[] px, int w, int h, int shadow, int middle, int light) {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            float l = v / 255f;
            // Each band's weight peaks in its own range. At mid-grey the shadow and highlight
            // weights are 0.25 and the midtone weight is 1.
            float ws = (1 - l) * (1 - l), wm = 4 * l * (1 - l), wh = l * l;
            // Half of each weighted amount is added, so middle 40 brightens mid-grey by about 20.
            t[v] = PixelMath.clamp(v + shadow * ws * 0.5f + middle * wm * 0.5f + light * wh * 0.5f);
        }
        mapChannels(px, t, t, t);
    }

    /**
     * AINDANE-style brightening: dark pictures get their shadows lifted by a curve chosen from how
     * dark the picture is (the lightness below which a tenth of it lies), then local contrast is
     * restored against the surrounding lightness; the colours follow the lightness ratio.
     */
    public static void enhanceDetail(int[] px, int w, int h) {
        int[] lum = new int[px.length];
        int[] hist = new int[256];
        for (int i = 0; i < px.length; i++) {
            lum[i] = PixelMath.lum(px[i]);
            hist[lum[i]]++;
        }
        // l10 ends at the first lightness where the running count reaches a tenth of the pixels.
        int acc = 0, l10 = 0;
        while (l10 < 255 && (acc += hist[l10]) < px.length / 10) l10++;
        // l10 of 100 gives z 0.5. At 50 or below, z is 0 and the lift is strongest. Above 150, z
        // is 1.
        float z = l10 <= 50 ? 0f : (l10 > 150 ? 1f : (l10 - 50) / 100f);
        int[] surround = new int[px.length];
        for (int i = 0; i < px.length; i++) surround[i] = 0xff000000 | lum[i];
        // The surround is the lightness blurred with a radius of the shorter side over 40, at
        // least 2.
        PixelMath.gaussianBlur(surround, w, h, Math.max(2f, Math.min(w, h) / 40f));
        for (int i = 0; i < px.length; i++) {
            // The lightness is floored at 1/255, so the ratio below never divides by zero.
            float y = Math.max(1, lum[i]) / 255f;
            // Three curves are averaged. At z 0, y 0.1 rises to about 0.47. At z 1 the terms
            // reduce to y, leaving bright pictures unchanged.
            float yn = (float) ((Math.pow(y, 0.75 * z + 0.25) + (1 - y) * 0.4 * (1 - z) + Math.pow(y, 2 - z)) / 2);
            float s = Math.max(1, surround[i] & 0xff) / 255f;
            // A pixel darker than its surround gets an exponent above 1, which darkens yn further,
            // and a brighter one gets an exponent below 1, so local differences grow.
            float e = (float) Math.pow(s / y, 0.5);
            float out = (float) Math.pow(yn, e) * 255f;
            // The ratio is capped at 4, so a pixel's channels can at most quadruple.
            float ratio = Math.min(4f, out / Math.max(1, lum[i]));
            int c = px[i];
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * ratio) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) * ratio) << 8 | PixelMath.clamp((c & 0xff) * ratio);
        }
    }

    /**
     * Underwater correction: the red lost under water is restored from the green, the colour cast
     * is taken out (grey world) and the contrast stretched.
     */
    public static void enhanceClarity(int[] px, int w, int h) {
        long sr = 0, sg = 0;
        for (int c : px) {
            sr += (c >> 16) & 0xff;
            sg += (c >> 8) & 0xff;
        }
        // Channel means are taken in 0..1.
        float mr = sr / (255f * px.length), mg = sg / (255f * px.length);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = ((c >> 16) & 0xff) / 255f, g = ((c >> 8) & 0xff) / 255f;
            // Red rises in proportion to the green and to its own headroom. With mean green 0.6,
            // mean red 0.2, r 0.1 and g 0.5, red becomes 0.28.
            r = r + (mg - mr) * (1 - r) * g;
            // Only red is replaced. c & 0xffff keeps green and blue as they were.
            px[i] = (c & 0xff000000) | PixelMath.clamp(r * 255f) << 16 | (c & 0xffff);
        }
        long[] sum = new long[3];
        for (int c : px) {
            sum[0] += (c >> 16) & 0xff;
            sum[1] += (c >> 8) & 0xff;
            sum[2] += c & 0xff;
        }
        // The three channel sums are recomputed after the red change, and their average is the
        // target for each.
        float mean = (sum[0] + sum[1] + sum[2]) / 3f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Each channel is scaled so its total matches the shared mean, which removes an
            // overall cast.
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * mean / Math.max(1, sum[0])) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) * mean / Math.max(1, sum[1])) << 8
                    | PixelMath.clamp((c & 0xff) * mean / Math.max(1, sum[2]));
        }
        // A final 0.5 percent stretch is applied to the lightness only.
        enhanceLocalContrast(px, w, h, 0.005f, 0);
    }

    /** Colour temperature shift by t (-255..255): positive warms (more red, less blue), negative cools. */
    public static void temperature(int[] px, int w, int h, int t) {
        // t 100 adds 30 to red and 4.5 to green and takes 30 from blue.
        float k = t * 0.3f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + k) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) + k * 0.15f) << 8 | PixelMath.clamp((c & 0xff) - k);
        }
    }

    /** Saturation changed by amount percent (-100 grey .. 100 double). */
    public static void saturation(int[] px, int w, int h, int amount) {
        // -100 gives a factor of 0 (grey). There is no upper clamp.
        float k = 1f + Math.max(-100, amount) / 100f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            // Channels are pushed away from or toward a luma made with the 0.299, 0.587, 0.114
            // weights.
            float l = 0.299f * r + 0.587f * g + 0.114f * b;
            px[i] = (c & 0xff000000) | PixelMath.clamp(l + (r - l) * k) << 16
                    | PixelMath.clamp(l + (g - l) * k) << 8 | PixelMath.clamp(l + (b - l) * k);
        }
    }

    /**
     * Wall painting: the picture shaded as if painted on crumpled paper; creases are random straight
     * folds (seeded by seed) whose ridges light one side and shade the other.
     */
    public static void enhanceEdges(int[] px, int w, int h, int seed) {
        float[] height = new float[px.length];
        // The same seed always gives the same folds.
        java.util.Random random = new java.util.Random(seed * 131L + 17);
        int folds = 24;
        float side = Math.max(w, h);
        for (int f = 0; f < folds; f++) {
            double a = random.nextDouble() * Math.PI;
            float nx = (float) Math.cos(a), ny = (float) Math.sin(a);
            // Each fold is a straight line at a random angle, offset up to half the longer side
            // from the centre.
            float off = (random.nextFloat() - 0.5f) * side;
            // Depth is 0.2 to 1, and its random sign makes a ridge or a valley.
            float depth = (random.nextFloat() * 0.8f + 0.2f) * (random.nextBoolean() ? 1 : -1);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    float d = (x - w / 2f) * nx + (y - h / 2f) * ny - off;
                    // A fold's height dies off with distance. With a longer side of 1000, it falls
                    // to about a third at 25 pixels.
                    height[y * w + x] += depth * (float) Math.exp(-Math.abs(d) / (side / 40f));
                }
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // Slopes are central differences, clamped at the borders.
                float gx = height[y * w + Math.min(w - 1, x + 1)] - height[y * w + Math.max(0, x - 1)];
                float gy = height[Math.min(h - 1, y + 1) * w + x] - height[Math.max(0, y - 1) * w + x];
                // The slope sum times 6 brightens one side of a crease and darkens the other.
                float shade = 1f + (gx + gy) * 6f;
                int c = px[i];
                px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * shade) << 16
                        | PixelMath.clamp(((c >> 8) & 0xff) * shade) << 8 | PixelMath.clamp((c & 0xff) * shade);
            }
        }
    }

    /** Histogram equalisation: mode 0 equalises each channel on its own, any other the lightness. */
    public static void histEqualize(int[] px, int w, int h, int mode) {
        if (mode == 0) {
            int[][] ch = PixelMath.split(px);
            for (int c = 1; c < 4; c++) {
                int[] t = equalizeTable(ch[c]);
                for (int i = 0; i < px.length; i++) ch[c][i] = t[ch[c][i]];
            }
            PixelMath.join(ch, px);
        } else {
            // Full strength, 255, gives the completely equalised lightness.
            equalize(px, w, h, 255);
        }
    }

    /**
     * Granulation: the lightness ordered-dithered to black and white with a 4x4 Bayer pattern of
     * cells size pixels wide.
     */
    public static void dither(int[] px, int w, int h, int size) {
        int[] bayer = {0, 8, 2, 10, 12, 4, 14, 6, 3, 11, 1, 9, 15, 7, 13, 5};
        int s = Math.max(1, size);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // Bayer entries run 0 to 15, so thresholds run from 8 to 248. Each entry covers a
                // cell s pixels square, and the pattern repeats every 4 s.
                int limit = (bayer[((y / s) & 3) * 4 + ((x / s) & 3)] * 16 + 8);
                px[i] = (px[i] & 0xff000000) | (PixelMath.lum(px[i]) > limit ? 0xffffff : 0);
            }
        }
    }

    /** Cross blur: the mean of a horizontal and a vertical line blur of radius r. */
    public static void crossBlur(int[] px, int w, int h, int r) {
        int rad = Math.max(1, r);
        int[][] ch = PixelMath.split(px);
        // All four planes, alpha included, are blurred.
        for (int c = 0; c < 4; c++) {
            int[] src = ch[c], out = new int[src.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int sum = 0, n = 0;
                    // Long radii are sampled sparsely. r 16 steps by 2, taking 17 positions per
                    // direction, 34 samples in all.
                    for (int k = -rad; k <= rad; k += Math.max(1, rad / 8)) {
                        sum += src[y * w + Math.max(0, Math.min(w - 1, x + k))];
                        sum += src[Math.max(0, Math.min(h - 1, y + k)) * w + x];
                        n += 2;
                    }
                    // Integer division truncates the mean.
                    out[y * w + x] = sum / n;
                }
            }
            ch[c] = out;
        }
        PixelMath.join(ch, px);
    }

    /**
     * Foreground (tilt-shift) blur: a band through the middle stays sharp and the blur grows towards
     * the top and bottom, up to r/2.
     */
    public static void tiltBlur(int[] px, int w, int h, int r) {
        int[] blur = px.clone();
        PixelMath.gaussianBlur(blur, w, h, Math.max(1f, r / 2f));
        for (int y = 0; y < h; y++) {
            float d = Math.abs(y - h / 2f) / (h / 2f);
            // The middle half of the height stays sharp and the outer quarters blur fully. For h
            // 400, row 150 gives t 0 and row 50 gives t 1.
            float t = Math.max(0f, Math.min(1f, (d - 0.25f) / 0.5f));
            for (int x = 0; x < w; x++) {
                int i = y * w + x, a = px[i], b = blur[i];
                // Alpha is mixed as well, so a blurred edge can change transparency.
                px[i] = PixelMath.mix(a >>> 24, b >>> 24, t) << 24 | PixelMath.mix((a >> 16) & 0xff, (b >> 16) & 0xff, t) << 16
                        | PixelMath.mix((a >> 8) & 0xff, (b >> 8) & 0xff, t) << 8 | PixelMath.mix(a & 0xff, b & 0xff, t);
            }
        }
    }

    /**
     * Used by levels for channels it leaves unchanged.
     */
    private static int[] identity() {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) t[v] = v;
        return t;
    }

    /**
     * Alpha is kept. Tables must hold 256 entries in 0..255, because they are shifted into place
     * without masking.
     */
    private static void mapChannels(int[] px, int[] r, int[] g, int[] b) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = (c & 0xff000000) | r[(c >> 16) & 0xff] << 16 | g[(c >> 8) & 0xff] << 8 | b[c & 0xff];
        }
    }

    private static int[] stretch(int[] values, float clip) {
        int[] hist = new int[256];
        for (int v : values) hist[v]++;
        // With 1000 values and clip 0.02, cut is 20. lo stops at the first value where the running
        // count of the darkest values passes 20, and hi does the same from the top.
        int cut = Math.round(Math.max(0f, clip) * values.length), lo = 0, hi = 255, acc = 0;
        while (lo < 255 && (acc += hist[lo]) <= cut) lo++;
        acc = 0;
        while (hi > 0 && (acc += hist[hi]) <= cut) hi--;
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // Values below lo clamp to 0 and above hi to 255. A picture with no spread (hi not
            // above lo) keeps the identity.
            t[v] = hi <= lo ? v : PixelMath.clamp((v - lo) * 255f / (hi - lo));
        }
        return t;
    }

    private static int[] equalizeTable(int[] values) {
        int[] hist = new int[256];
        for (int v : values) hist[v]++;
        int[] t = new int[256];
        int acc = 0, first = 0;
        while (first < 255 && hist[first] == 0) first++;
        // Leaving out the count at first makes that value map to 0 while the top value reaches
        // 255.
        int n = values.length - hist[first];
        for (int v = 0; v < 256; v++) {
            acc += hist[v];
            // When only one value occurs, n is 0 and the identity is kept.
            t[v] = n <= 0 ? v : PixelMath.clamp((acc - hist[first]) * 255f / n);
        }
        return t;
    }

    private static void toHsl(int r, int g, int b, float[] out) {
        float rf = r / 255f, gf = g / 255f, bf = b / 255f;
        float max = Math.max(rf, Math.max(gf, bf)), min = Math.min(rf, Math.min(gf, bf));
        float l = (max + min) / 2f, d = max - min, hue = 0f, s = 0f;
        if (d > 0f) {
            s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
            // Adding 6 when green is below blue keeps a red-dominant hue in 300..360 instead of
            // going negative.
            if (max == rf) hue = ((gf - bf) / d + (gf < bf ? 6 : 0)) * 60f;
            else if (max == gf) hue = ((bf - rf) / d + 2) * 60f;
            else hue = ((rf - gf) / d + 4) * 60f;
        }
        out[0] = hue;
        out[1] = s;
        out[2] = l;
    }

    private static int fromHsl(float hue, float s, float l) {
        // Zero saturation is plain grey from the lightness alone.
        if (s <= 0f) {
            int v = PixelMath.clamp(l * 255f);
            return v << 16 | v << 8 | v;
        }
        // q is the top of the channel range and p = 2l - q its bottom. With l 0.5 and s 1, q is 1
        // and p is 0.
        float q = l < 0.5f ? l * (1 + s) : l + s - l * s, p = 2 * l - q, hk = hue / 360f;
        return PixelMath.clamp(hueChannel(p, q, hk + 1f / 3) * 255f) << 16
                | PixelMath.clamp(hueChannel(p, q, hk) * 255f) << 8 | PixelMath.clamp(hueChannel(p, q, hk - 1f / 3) * 255f);
    }

    private static float hueChannel(float p, float q, float t) {
        // The offsets of plus or minus a third from fromHsl stay within one turn, so one wrap is
        // enough.
        if (t < 0) t += 1;
        if (t > 1) t -= 1;
        if (t < 1f / 6) return p + (q - p) * 6 * t;
        if (t < 0.5f) return q;
        if (t < 2f / 3) return p + (q - p) * (2f / 3 - t) * 6;
        return p;
    }

    /*
     * Liquify. The native kept one warp per picture between init and release: an offset for
     * every pixel saying where in the untouched picture its colour is read. Each liquify call
     * changes the offsets under the brush and redraws that part of the result from the untouched
     * picture, so strokes add up and restore can take them back.
     */
    public static final int MODE_EXTRUSION = 0;
    public static final int MODE_EXPAND = 1;
    public static final int MODE_SHRINK = 2;
    public static final int MODE_RESTORE = 3;

    /**
     * Shared by init, update, liquify and release. The offset arrays hold one entry per pixel,
     * indexed y * width + x.
     */
    private static int liquifyWidth;
    private static int liquifyHeight;
    private static float[] offsetX;
    private static float[] offsetY;
    /**
     * Defaults used when liquify starts a warp before init was called.
     */
    private static int liquifyDensity = 50;
    private static int liquifyPressure = 50;
    private static int liquifyMode = MODE_EXTRUSION;

    /** Starts a warp of width x height with no offsets; density and pressure are 10..100. */
    public static void init(int width, int height, int density, int pressure, int mode) {
        liquifyWidth = width;
        liquifyHeight = height;
        // Zero offsets mean every pixel reads its own position, so nothing is warped yet.
        offsetX = new float[width * height];
        offsetY = new float[width * height];
        // The size matches what was just set, so update only stores the brush settings and keeps
        // the fresh arrays.
        update(width, height, density, pressure, mode);
    }

    /** Changes the brush settings and keeps the strokes made so far (a new size starts over). */
    public static void update(int width, int height, int density, int pressure, int mode) {
        // A new size drops all strokes and starts blank arrays.
        if (offsetX == null || width != liquifyWidth || height != liquifyHeight) {
            liquifyWidth = width;
            liquifyHeight = height;
            offsetX = new float[width * height];
            offsetY = new float[width * height];
        }
        liquifyDensity = density;
        liquifyPressure = pressure;
        liquifyMode = mode;
    }

    public static void release() {
        // After release, the next liquify call starts a blank warp through update, using the last
        // density and pressure.
        offsetX = null;
        offsetY = null;
    }

    /**
     * One brush step of radius size. src is the untouched picture, dst the current result, which
     * gets the warped pixels around the brush. Push (extrusion) moves what is at start toward
     * stop; restore eases the warp back along the same segment; expand and shrink swell or pinch
     * around start (stop is unused).
     */
    public static void liquify(int[] src, int width, int height, int[] dst, int size,
                               float startX, float startY, float stopX, float stopY, int mode) {
        if (offsetX == null || width != liquifyWidth || height != liquifyHeight) {
            // This call also stores mode as the current mode.
            update(width, height, liquifyDensity, liquifyPressure, mode);
        }
        float radius = Math.max(1, size);
        // Pressure 50 gives strength 0.5, kept within 0.1..1.
        float strength = Math.max(0.1f, Math.min(1f, liquifyPressure / 100f));
        // More density keeps the brush strong further out from its centre.
        float falloff = 0.5f + 2f * (1f - Math.max(0.1f, Math.min(1f, liquifyDensity / 100f)));
        float cx = startX;
        float cy = startY;
        float moveX = 0;
        float moveY = 0;
        // Push and restore centre the brush on stop. Expand and shrink stay at start.
        if (mode == MODE_EXTRUSION || mode == MODE_RESTORE) {
            cx = stopX;
            cy = stopY;
            moveX = stopX - startX;
            moveY = stopY - startY;
        }
        // The box covers the brush round both start and centre, clamped to the picture.
        int left = Math.max(0, (int) Math.floor(Math.min(cx, startX) - radius));
        int top = Math.max(0, (int) Math.floor(Math.min(cy, startY) - radius));
        int right = Math.min(width - 1, (int) Math.ceil(Math.max(cx, startX) + radius));
        int bottom = Math.min(height - 1, (int) Math.ceil(Math.max(cy, startY) + radius));
        // A brush wholly off the picture changes nothing.
        if (left > right || top > bottom) {
            return;
        }
        int bw = right - left + 1;
        int bh = bottom - top + 1;
        // Copies of the box's offsets let push read the warp as it was before this step, not
        // values already rewritten in it.
        float[] oldX = new float[bw * bh];
        float[] oldY = new float[bw * bh];
        for (int y = 0; y < bh; y++) {
            System.arraycopy(offsetX, (top + y) * width + left, oldX, y * bw, bw);
            System.arraycopy(offsetY, (top + y) * width + left, oldY, y * bw, bw);
        }
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                float dx = x - cx;
                float dy = y - cy;
                // d2 is the squared distance as a fraction of the radius, so only pixels inside
                // the circle are touched.
                float d2 = (dx * dx + dy * dy) / (radius * radius);
                if (d2 >= 1f) {
                    continue;
                }
                // The weight is 1 at the centre and 0 at the rim. At d2 0.5 with falloff 1.5 it is
                // 0.125.
                float w = (float) Math.pow((1f - d2) * (1f - d2), falloff);
                int i = y * width + x;
                if (mode == MODE_EXTRUSION) {
                    // The colour now at x,y is the one that was at x,y minus the move.
                    float px = x - moveX * w * strength;
                    float py = y - moveY * w * strength;
                    // The old warp is read at the pushed-from spot and carried over, so strokes
                    // compose. A move of 10 at weight 1 and strength 0.5 makes the pixel show what
                    // was 5 behind it.
                    offsetX[i] = sampleOffset(oldX, bw, bh, px - left, py - top) + px - x;
                    offsetY[i] = sampleOffset(oldY, bw, bh, px - left, py - top) + py - y;
                } else if (mode == MODE_RESTORE) {
                    // Offsets shrink toward zero. At the centre with full pressure, k is 0 and the
                    // warp there is wiped. At pressure 50, half remains.
                    float k = 1f - w * strength;
                    offsetX[i] *= k;
                    offsetY[i] *= k;
                } else {
                    // Expand makes pixels read from nearer the centre, which magnifies. Shrink
                    // makes them read from farther out, which pinches.
                    float k = 0.5f * w * strength * (mode == MODE_EXPAND ? -1f : 1f);
                    offsetX[i] += dx * k;
                    offsetY[i] += dy * k;
                }
            }
        }
        // The whole box is redrawn from the untouched src. Pixels outside the circle get the same
        // colour as before, because their offsets didn't change.
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                int i = y * width + x;
                dst[i] = samplePixel(src, width, height, x + offsetX[i], y + offsetY[i]);
            }
        }
    }

    private static float sampleOffset(float[] values, int w, int h, float x, float y) {
        // Positions are clamped to the box, so lookups past its edge repeat the edge offsets.
        x = Math.max(0, Math.min(w - 1, x));
        y = Math.max(0, Math.min(h - 1, y));
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = Math.min(w - 1, x0 + 1);
        int y1 = Math.min(h - 1, y0 + 1);
        float fx = x - x0;
        float fy = y - y0;
        float a = values[y0 * w + x0] + (values[y0 * w + x1] - values[y0 * w + x0]) * fx;
        float b = values[y1 * w + x0] + (values[y1 * w + x1] - values[y1 * w + x0]) * fx;
        return a + (b - a) * fy;
    }

    private static int samplePixel(int[] px, int w, int h, float x, float y) {
        x = Math.max(0, Math.min(w - 1, x));
        y = Math.max(0, Math.min(h - 1, y));
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = Math.min(w - 1, x0 + 1);
        int y1 = Math.min(h - 1, y0 + 1);
        float fx = x - x0;
        float fy = y - y0;
        int c00 = px[y0 * w + x0], c10 = px[y0 * w + x1], c01 = px[y1 * w + x0], c11 = px[y1 * w + x1];
        int out = 0;
        // All four bytes, alpha included, are interpolated bilinearly.
        for (int shift = 0; shift <= 24; shift += 8) {
            float a = ((c00 >>> shift) & 0xff) * (1 - fx) + ((c10 >>> shift) & 0xff) * fx;
            float b = ((c01 >>> shift) & 0xff) * (1 - fx) + ((c11 >>> shift) & 0xff) * fx;
            // Each byte is rounded to the nearest whole value.
            out |= Math.round(a + (b - a) * fy) << shift;
        }
        return out;
    }
}
