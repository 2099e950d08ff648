/*
 * Pure static helpers over packed ARGB ints (alpha in the top byte, then red, green, blue) and
 * over separate 0..255 channel arrays. Blending is layered: blendPixel handles strength and
 * dissolve, then calls blendColor, which does the non-separable modes itself and hands every other
 * mode, channel by channel, to blendChannel. The blurs either split pixels into four channel
 * arrays, blur each with boxBlurChannel and join them back, or, in surfaceBlur, read a private
 * copy while writing the caller's array. No static state is kept between calls.
 */
package com.torrorex.photo.image;

/**
 * Pixel arithmetic shared by the Java bodies of the photo library's native methods (BaseProcess,
 * the face package, the RenderScript blend kernels): blend modes, sampling, blurs. Pixels are
 * ARGB ints as Bitmap.getPixels gives them.
 */
public class PixelMath {

    /**
     * Saturates an int to a channel's 0..255 range; join relies on it so out-of-range values pin
     * at the ends rather than spilling into a neighbouring byte.
     */
    public static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    public static int clamp(float v) {
        // Clamps first, then rounds to nearest, so 254.6 gives 255 and -3.2 gives 0.
        return v < 0f ? 0 : (v > 255f ? 255 : Math.round(v));
    }

    /** a + (b - a) * t, rounded, for channel values. */
    public static int mix(int a, int b, float t) {
        // t is not clamped, so values outside 0..1 extrapolate; mix(200, 100, 0.25) gives 200 - 25
        // = 175.
        return Math.round(a + (b - a) * t);
    }

    public static int lum(int c) {
        // Integer luma with weights per thousand, truncated, alpha ignored; pure red (255, 0, 0)
        // gives 299 * 255 / 1000 = 76.
        return (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
    }

    /** Bilinear sample at (x, y); transparent black outside the image. */
    public static int sample(int[] px, int w, int h, float x, float y) {
        // Pixel centres sit at integer coordinates, so the image covers -0.5..w-0.5 and
        // -0.5..h-0.5; anything beyond returns 0.
        if (x < -0.5f || y < -0.5f || x > w - 0.5f || y > h - 0.5f) {
            return 0;
        }
        // Example x = -0.3: x0 = -1 and fx = 0.7, then x1 becomes 0 and x0 is clamped to 0, so
        // both taps read column 0 and edge pixels stretch out to the border.
        int x0 = (int) Math.floor(x), y0 = (int) Math.floor(y);
        float fx = x - x0, fy = y - y0;
        // fx and fy were already taken from the unclamped floor; x1 and y1 only need clamping at
        // the top end, x0 and y0 at both.
        int x1 = Math.min(w - 1, x0 + 1), y1 = Math.min(h - 1, y0 + 1);
        x0 = Math.max(0, Math.min(w - 1, x0));
        y0 = Math.max(0, Math.min(h - 1, y0));
        int c00 = px[y0 * w + x0], c10 = px[y0 * w + x1], c01 = px[y1 * w + x0], c11 = px[y1 * w + x1];
        int out = 0;
        // Shifts 24, 16, 8 and 0 run alpha, red, green and blue through the same interpolation;
        // the unsigned shift keeps alpha in 0..255.
        for (int s = 24; s >= 0; s -= 8) {
            float top = ((c00 >>> s) & 0xff) * (1 - fx) + ((c10 >>> s) & 0xff) * fx;
            float bottom = ((c01 >>> s) & 0xff) * (1 - fx) + ((c11 >>> s) & 0xff) * fx;
            // Interpolates along each row first, then between the rows; clamp rounds and bounds
            // the result before it is packed.
            out |= clamp(top * (1 - fy) + bottom * fy) << s;
        }
        return out;
    }

    /** Mode numbers: the order of BaseProcess.BlendMode and ImageMath.BlendMode (0..27). */
    public static final int NORMAL = 0, DISSOLVE = 1, DARKEN = 2, MULTIPLY = 3, COLOR_BURN = 4, LINEAR_BURN = 5,
            LIGHTEN = 6, SCREEN = 7, COLOR_DODGE = 8, LINEAR_DODGE = 9, OVERLAY = 10, SOFT_LIGHT = 11,
            HARD_LIGHT = 12, VIVID_LIGHT = 13, LINEAR_LIGHT = 14, PIN_LIGHT = 15, HARD_MIX = 16,
            DIFFERENCE = 17, EXCLUSION = 18, SUBTRACT = 19, DIVIDE = 20, AVERAGE = 21, LIGHTER_COLOR = 22,
            DARKER_COLOR = 23, HUE = 24, SATURATION = 25, COLOR = 26, LUMINOSITY = 27;

    /** One channel of a separable blend of base a with blend layer b. */
    public static int blendChannel(int mode, int a, int b) {
        // a is the base channel and b the blend layer's, both 0..255; integer modes truncate, e.g.
        // MULTIPLY of 128 and 128 gives 16384 / 255 = 64.
        switch (mode) {
            case DARKEN:
                return Math.min(a, b);
            case MULTIPLY:
                return a * b / 255;
            case COLOR_BURN:
                // The b == 0 test avoids dividing by zero and returns black for that channel.
                return b == 0 ? 0 : clamp(255 - (255 - a) * 255 / b);
            case LINEAR_BURN:
                return clamp(a + b - 255);
            case LIGHTEN:
                return Math.max(a, b);
            case SCREEN:
                return 255 - (255 - a) * (255 - b) / 255;
            case COLOR_DODGE:
                // Same guard for b == 255, where the divisor 255 - b would be 0.
                return b == 255 ? 255 : clamp(a * 255 / (255 - b));
            case LINEAR_DODGE:
                return clamp(a + b);
            case OVERLAY:
                // Overlay chooses its branch by the base a; HARD_LIGHT below uses the same formula
                // but chooses by b.
                return a < 128 ? 2 * a * b / 255 : 255 - 2 * (255 - a) * (255 - b) / 255;
            case SOFT_LIGHT: {
                float fa = a / 255f, fb = b / 255f;
                float r;
                if (fb <= 0.5f) {
                    r = fa - (1 - 2 * fb) * fa * (1 - fa);
                } else {
                    // d is the curve used for the lightening half: a cubic for bases up to 0.25,
                    // the square root above.
                    float d = fa <= 0.25f ? ((16 * fa - 12) * fa + 4) * fa : (float) Math.sqrt(fa);
                    r = fa + (2 * fb - 1) * (d - fa);
                }
                return clamp(r * 255f);
            }
            case HARD_LIGHT:
                return b < 128 ? 2 * a * b / 255 : 255 - 2 * (255 - a) * (255 - b) / 255;
            case VIVID_LIGHT:
                // Each half of b is stretched to the full range and sent to burn or dodge; b = 200
                // gives dodge with 144, so a = 100 becomes 25500 / 111 = 229.
                return b < 128 ? blendChannel(COLOR_BURN, a, 2 * b) : blendChannel(COLOR_DODGE, a, 2 * (b - 128));
            case LINEAR_LIGHT:
                return clamp(a + 2 * b - 255);
            case PIN_LIGHT:
                return b < 128 ? Math.min(a, 2 * b) : Math.max(a, 2 * (b - 128));
            case HARD_MIX:
                // Thresholds vivid light at 128, so every channel comes out either 0 or 255.
                return blendChannel(VIVID_LIGHT, a, b) < 128 ? 0 : 255;
            case DIFFERENCE:
                return Math.abs(a - b);
            case EXCLUSION:
                return a + b - 2 * a * b / 255;
            case SUBTRACT:
                return clamp(a - b);
            case DIVIDE:
                // A zero divisor gives white instead of dividing by zero.
                return b == 0 ? 255 : clamp(a * 255 / b);
            case AVERAGE:
                return (a + b) / 2;
            case NORMAL:
            case DISSOLVE:
            // NORMAL and DISSOLVE both take the blend layer's value, dissolve's per-pixel choice
            // being made in blendPixel; an unknown mode number does the same.
            default:
                return b;
        }
    }

    /**
     * The blend of two colours (alpha ignored) by mode, before any opacity: RGB with alpha 0xff.
     */
    public static int blendColor(int mode, int base, int top) {
        // Both colours are unpacked once; their alpha bytes are dropped here.
        int ar = (base >> 16) & 0xff, ag = (base >> 8) & 0xff, ab = base & 0xff;
        int br = (top >> 16) & 0xff, bg = (top >> 8) & 0xff, bb = top & 0xff;
        switch (mode) {
            case LIGHTER_COLOR:
                // Compares channel sums; on a tie both LIGHTER_COLOR and DARKER_COLOR keep the
                // base.
                return 0xff000000 | ((ar + ag + ab) >= (br + bg + bb) ? base : top);
            case DARKER_COLOR:
                return 0xff000000 | ((ar + ag + ab) <= (br + bg + bb) ? base : top);
            case HUE:
                // setSat gives top's colour the base's saturation, then setLum moves it to the
                // base's luminosity; the next three modes recombine the same pieces with the roles
                // swapped.
                return nonSeparable(setLum(setSat(new float[]{br, bg, bb}, sat(ar, ag, ab)), lumF(ar, ag, ab)));
            case SATURATION:
                return nonSeparable(setLum(setSat(new float[]{ar, ag, ab}, sat(br, bg, bb)), lumF(ar, ag, ab)));
            case COLOR:
                return nonSeparable(setLum(new float[]{br, bg, bb}, lumF(ar, ag, ab)));
            case LUMINOSITY:
                return nonSeparable(setLum(new float[]{ar, ag, ab}, lumF(br, bg, bb)));
            default:
                // Separable modes, NORMAL, DISSOLVE and unknown numbers are applied channel by
                // channel, alpha forced to 0xff.
                return 0xff000000 | blendChannel(mode, ar, br) << 16 | blendChannel(mode, ag, bg) << 8
                        | blendChannel(mode, ab, bb);
        }
    }

    /**
     * base with top blended over it by mode at the given strength (0..1), keeping base's alpha.
     * Dissolve takes top's colour on a pseudo-random share of pixels equal to the strength.
     */
    public static int blendPixel(int mode, int base, int top, float strength, int index) {
        // Zero or negative strength returns base untouched, alpha included.
        if (strength <= 0f) {
            return base;
        }
        if (mode == DISSOLVE) {
            // Multiplicative hash of the pixel index, so a given index always makes the same
            // choice and repeated calls dissolve the same pixels; the low 16 bits become r in
            // 0..1.
            int hash = index * 0x9E3779B1;
            hash ^= hash >>> 15;
            float r = (hash & 0xffff) / 65535f;
            // A dissolved pixel takes top's colour whole with base's alpha; there is never a
            // partial mix.
            return r < strength ? (base & 0xff000000) | (top & 0xffffff) : base;
        }
        int c = blendColor(mode, base, top);
        // At full strength the blended colour is used as is, skipping the mix rounding.
        if (strength >= 1f) {
            return (base & 0xff000000) | (c & 0xffffff);
        }
        // Partial strength fades each channel from base toward the blended colour, e.g. red 200
        // toward 100 at 0.25 gives 175.
        return (base & 0xff000000)
                | mix((base >> 16) & 0xff, (c >> 16) & 0xff, strength) << 16
                | mix((base >> 8) & 0xff, (c >> 8) & 0xff, strength) << 8
                | mix(base & 0xff, c & 0xff, strength);
    }

    /**
     * Luminosity on float channels, used only by the non-separable modes; its weights differ from
     * lum.
     */
    private static float lumF(float r, float g, float b) {
        return 0.3f * r + 0.59f * g + 0.11f * b;
    }

    private static float sat(float r, float g, float b) {
        return Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
    }

    /**
     * Shifts all three channels by the same amount so the luminosity becomes l, then, if a channel
     * left 0..255, pulls every channel toward the luminosity ll until the lowest reaches 0 or the
     * highest 255.
     */
    private static float[] setLum(float[] c, float l) {
        float d = l - lumF(c[0], c[1], c[2]);
        float r = c[0] + d, g = c[1] + d, b = c[2] + d;
        float ll = lumF(r, g, b);
        float n = Math.min(r, Math.min(g, b)), x = Math.max(r, Math.max(g, b));
        if (n < 0) {
            r = ll + (r - ll) * ll / (ll - n);
            g = ll + (g - ll) * ll / (ll - n);
            b = ll + (b - ll) * ll / (ll - n);
        }
        if (x > 255) {
            r = ll + (r - ll) * (255 - ll) / (x - ll);
            g = ll + (g - ll) * (255 - ll) / (x - ll);
            b = ll + (b - ll) * (255 - ll) / (x - ll);
        }
        return new float[]{r, g, b};
    }

    /**
     * Gives c saturation s while keeping its channel order: the largest becomes s, the smallest 0,
     * the middle its proportional place between them; three equal channels give black.
     */
    private static float[] setSat(float[] c, float s) {
        int max = 0, min = 0;
        for (int i = 1; i < 3; i++) {
            if (c[i] > c[max]) max = i;
            if (c[i] < c[min]) min = i;
        }
        if (max == min) {
            return new float[]{0, 0, 0};
        }
        // Indices 0, 1 and 2 sum to 3, so this is the one that is neither max nor min.
        int mid = 3 - max - min;
        float[] out = new float[3];
        out[mid] = (c[mid] - c[min]) * s / (c[max] - c[min]);
        out[max] = s;
        out[min] = 0;
        return out;
    }

    private static int nonSeparable(float[] c) {
        // Alpha is forced to 0xff here; blendPixel replaces it with the base's alpha.
        return 0xff000000 | clamp(c[0]) << 16 | clamp(c[1]) << 8 | clamp(c[2]);
    }

    /** Box blur of one 0..255 value per pixel, in place, radius r (two passes, edges clamped). */
    public static void boxBlurChannel(int[] v, int w, int h, int r) {
        // A radius below 1 leaves v as it is; tmp receives the horizontal pass and the vertical
        // pass writes back into v.
        if (r < 1) return;
        int[] tmp = new int[v.length];
        for (int y = 0; y < h; y++) {
            int row = y * w, sum = 0;
            // Seeds the running sum with the window around x = 0, repeating the first pixel for
            // indices below 0.
            for (int i = -r; i <= r; i++) sum += v[row + Math.max(0, Math.min(w - 1, i))];
            for (int x = 0; x < w; x++) {
                tmp[row + x] = sum / (2 * r + 1);
                // Slides the window: adds the pixel entering at x + r + 1 and drops the one
                // leaving at x - r, both clamped to the row; row 0, 30, 60 with r = 1 gives 10,
                // 30, 50.
                sum += v[row + Math.min(w - 1, x + r + 1)] - v[row + Math.max(0, x - r)];
            }
        }
        for (int x = 0; x < w; x++) {
            int sum = 0;
            // The same sliding window runs down each column of tmp.
            for (int i = -r; i <= r; i++) sum += tmp[Math.max(0, Math.min(h - 1, i)) * w + x];
            for (int y = 0; y < h; y++) {
                v[y * w + x] = sum / (2 * r + 1);
                sum += tmp[Math.min(h - 1, y + r + 1) * w + x] - tmp[Math.max(0, y - r) * w + x];
            }
        }
    }

    /** Box blur of ARGB pixels, in place, radius r, all four channels. */
    public static void boxBlur(int[] px, int w, int h, int r) {
        if (r < 1) return;
        int[][] ch = split(px);
        // Alpha is blurred along with the colours, so transparent areas blend into their edges.
        for (int[] c : ch) boxBlurChannel(c, w, h, r);
        join(ch, px);
    }

    /** Gaussian blur (approximated by three box passes) of ARGB pixels, in place. */
    public static void gaussianBlur(int[] px, int w, int h, float sigma) {
        if (sigma <= 0f) return;
        // Three box blurs of radius r have the variance of a Gaussian with sigma^2 = (r^2 + r).
        int r = Math.max(1, Math.round((float) (Math.sqrt(4 * sigma * sigma + 1) - 1) / 2));
        int[][] ch = split(px);
        for (int[] c : ch) {
            // Three passes of the same radius per channel, each in place on that channel's array.
            boxBlurChannel(c, w, h, r);
            boxBlurChannel(c, w, h, r);
            boxBlurChannel(c, w, h, r);
        }
        join(ch, px);
    }

    /**
     * Edge-keeping blur: each pixel becomes the average of its (2r+1)^2 neighbours weighted by how
     * close their colour is to its own (closer than threshold counts most), so flat areas are
     * smoothed and edges stay.
     */
    public static void surfaceBlur(int[] px, int w, int h, int r, int threshold) {
        // Neighbours are read from this copy, so pixels already written never feed later ones.
        int[] src = px.clone();
        // Large radii sample a sparse grid: r = 10 gives step 2 and lim 10, 11 x 11 samples; r = 9
        // gives step 2 and lim 8. lim is a multiple of step, so offset 0, the pixel itself, is
        // always sampled.
        int step = Math.max(1, r / 4);
        int lim = r - r % step;
        // Weight falls linearly with the mean channel difference and reaches 0 at t; threshold 20
        // gives t = 50, so a neighbour 25 away weighs 0.5.
        float t = Math.max(1, threshold) * 2.5f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src[y * w + x];
                int cr = (c >> 16) & 0xff, cg = (c >> 8) & 0xff, cb = c & 0xff;
                float sw = 0, sr = 0, sg = 0, sb = 0;
                for (int dy = -lim; dy <= lim; dy += step) {
                    int yy = Math.max(0, Math.min(h - 1, y + dy));
                    for (int dx = -lim; dx <= lim; dx += step) {
                        int xx = Math.max(0, Math.min(w - 1, x + dx));
                        int n = src[yy * w + xx];
                        int nr = (n >> 16) & 0xff, ng = (n >> 8) & 0xff, nb = n & 0xff;
                        float diff = (Math.abs(nr - cr) + Math.abs(ng - cg) + Math.abs(nb - cb)) / 3f;
                        float wt = Math.max(0f, 1f - diff / t);
                        sw += wt;
                        sr += wt * nr;
                        sg += wt * ng;
                        sb += wt * nb;
                    }
                }
                // The pixel itself always weighs 1, so sw is never 0; its alpha is kept.
                px[y * w + x] = (c & 0xff000000) | clamp(sr / sw) << 16 | clamp(sg / sw) << 8 | clamp(sb / sw);
            }
        }
    }

    /** Channels a, r, g, b of ARGB pixels as four arrays of 0..255. */
    public static int[][] split(int[] px) {
        int[][] ch = new int[4][px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Index 0 holds alpha, then red, green and blue; the unsigned shift keeps alpha in
            // 0..255.
            ch[0][i] = c >>> 24;
            ch[1][i] = (c >> 16) & 0xff;
            ch[2][i] = (c >> 8) & 0xff;
            ch[3][i] = c & 0xff;
        }
        return ch;
    }

    /**
     * Inverse of split: each channel array needs at least px.length entries, and values are
     * clamped to 0..255 before packing.
     */
    public static void join(int[][] ch, int[] px) {
        for (int i = 0; i < px.length; i++) {
            px[i] = clamp(ch[0][i]) << 24 | clamp(ch[1][i]) << 16 | clamp(ch[2][i]) << 8 | clamp(ch[3][i]);
        }
    }
}
