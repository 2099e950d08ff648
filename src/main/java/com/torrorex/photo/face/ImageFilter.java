/*
 * Fire or frost effects, automatic channel levels, a coloured-glass tint and a skin-weighted warm
 * shift, each a per-pixel pass over ARGB ints laid out row by row at index y*w+x. Every pass
 * rebuilds a pixel from its own channels by shifts of 16, 8 and 0, and copies the alpha byte
 * across unchanged. The methods share no state, so they can run in any order and any number of
 * times on the same array.
 */
package com.torrorex.photo.face;

import android.content.Context;

import com.torrorex.photo.image.PixelMath;

/**
 * The filter half of the photo library (fire and ice, photo filters, colour correction, ruddy
 * skin). Its filters run in Java here; each works in place on ARGB pixels and keeps their alpha.
 */
public class ImageFilter {

    public static void init(Context context) {
        NativeLibLoader.loadPhotoCv(context);
    }

    /**
     * Fire (ice false): flames rise from the bottom edge, power percent of the picture high, their
     * tongues wisp-times as many and as ragged (seeded by seed), coloured from deep red to yellow
     * and added over the picture. Ice (ice true): frost grows in from the edges, power percent of the
     * way in, as pale blue crystals over a cooled picture.
     */
    public static void process(int[] px, int w, int h, int seed, float power, int wisp, boolean ice) {
        // Clamps power/100 into 0.05..1, so power 0 still gives a thin effect and power 250 acts
        // as 100.
        float reach = Math.max(0.05f, Math.min(1f, power / 100f));
        int tongues = Math.max(1, wisp);
        java.util.Random random = new java.util.Random(seed);
        float[] phase = new float[8];
        // The phases come from a Random seeded by seed, so the same seed always draws the same
        // flame or frost pattern; 6.2832 is one full turn in radians.
        for (int i = 0; i < phase.length; i++) phase[i] = random.nextFloat() * 6.2832f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = px[i];
                float u = x / (float) w, v = y / (float) h;
                // The three sine weights add up to 1, so n stays within -1..1; tongues scales how
                // many waves fit across the width.
                float n = 0.5f * (float) Math.sin(u * tongues * 6.2832f + phase[0] + v * 3f)
                        + 0.3f * (float) Math.sin(u * tongues * 13.1f + phase[1] - v * 7f)
                        + 0.2f * (float) Math.sin(u * tongues * 27.7f + phase[2] + v * 11f);
                if (!ice) {
                    // Flame top as a fraction of the height: n=1 puts it at 1-reach and n=-1 at
                    // 1-0.3*reach; for example, reach 0.5 and n 0 give 0.675.
                    float top = 1f - reach * (0.65f + 0.35f * n);
                    // t runs from 0 at the flame top to 1 after 1/1.6 of the rest of the height,
                    // and the 1e-3 keeps the divisor positive; with top 0.675 and v 0.8, t =
                    // 0.125/0.326*1.6 ≈ 0.61.
                    float t = v <= top ? 0f : Math.min(1f, (v - top) / (1f - top + 1e-3f) * 1.6f);
                    // Pixels above the flame keep their colour.
                    if (t <= 0f) continue;
                    // Red is full from t≈0.45, green rises between t≈0.22 and 0.84, and blue
                    // appears only above t≈0.72 (reaching 0.5 at t=1), so the base of the flame
                    // turns yellow-white.
                    float fr = 255f * Math.min(1f, t * 2.2f), fg = 255f * Math.max(0f, Math.min(1f, t * 1.6f - 0.35f)),
                            fb = 255f * Math.max(0f, t * 1.8f - 1.3f);
                    // The flame colour is added, not blended, and multiplied by t again, so it
                    // fades out faster toward the top.
                    px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + fr * t) << 16
                            | PixelMath.clamp(((c >> 8) & 0xff) + fg * t) << 8 | PixelMath.clamp((c & 0xff) + fb * t);
                } else {
                    // Normalised distance to the nearest border: 0 on an edge and 1 at the centre.
                    float edge = Math.min(Math.min(u, 1 - u), Math.min(v, 1 - v)) * 2f;
                    // Frost is 1 at the border and falls to 0 where edge reaches reach*(0.8+0.2n);
                    // with reach 0.5 and n 0, edge 0.1 gives (0.4-0.1)/0.5*1.5 = 0.9.
                    float frost = Math.max(0f, Math.min(1f, (reach * (0.8f + 0.2f * n) - edge) / Math.max(0.05f, reach) * 1.5f));
                    // Product of two diagonal sine waves mapped into 0..1, which gives a crossed
                    // lattice of crystals.
                    float crystal = 0.5f + 0.5f * (float) Math.sin((u + v) * tongues * 40f + phase[3]) * (float) Math.sin((u - v) * tongues * 40f + phase[4]);
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    float l = 0.299f * r + 0.587f * g + 0.114f * b;
                    // The picture beneath the frost is first turned grey by luma and then cooled:
                    // red is scaled by 0.85, green by 0.95, and blue by 1.1 plus 25, capped at
                    // 255.
                    float cr = l * 0.85f, cg = l * 0.95f, cb = Math.min(255f, l * 1.1f + 25f);
                    // Even the weakest part of the lattice blends at 60 percent of frost toward
                    // the pale blue (230,242,255).
                    float k = frost * (0.6f + 0.4f * crystal);
                    px[i] = (c & 0xff000000) | PixelMath.clamp(cr + (230f - cr) * k) << 16
                            | PixelMath.clamp(cg + (242f - cg) * k) << 8 | PixelMath.clamp(cb + (255f - cb) * k);
                }
            }
        }
    }

    /**
     * Automatic colour correction: each channel is stretched so that amount percent of its values
     * clip at each end, which removes colour casts and fills the tonal range.
     */
    public static void colorCorrect(int[] px, int w, int h, float amount) {
        // Only channels 1..3 are stretched; ch[0] is handed back to join as split produced it.
        int[][] ch = PixelMath.split(px);
        // cut is the pixel count allowed to clip at each end; amount 0.5 on a million pixels gives
        // 5000, and a negative amount gives 0.
        int cut = Math.round(Math.max(0f, amount) / 100f * px.length);
        for (int c = 1; c < 4; c++) {
            int[] hist = new int[256];
            for (int v : ch[c]) hist[v]++;
            int lo = 0, hi = 255, acc = 0;
            while (lo < 255 && (acc += hist[lo]) <= cut) lo++;
            acc = 0;
            while (hi > 0 && (acc += hist[hi]) <= cut) hi--;
            // A flat channel, or cuts that meet, would divide by zero or invert the channel, so
            // that channel is skipped.
            if (hi <= lo) continue;
            for (int i = 0; i < px.length; i++) {
                // Maps lo to 0 and hi to 255; with lo 20 and hi 220, a value of 120 becomes
                // 100*255/200 = 127.5 before clamping.
                ch[c][i] = PixelMath.clamp((ch[c][i] - lo) * 255f / (hi - lo));
            }
        }
        PixelMath.join(ch, px);
    }

    /**
     * Photo filter: the picture seen through a filter of color (0xRRGGBB), at density percent;
     * preserveLum keeps each pixel's lightness, so only the colour changes.
     */
    public static void applyFilter(int[] px, int w, int h, int color, int density, boolean preserveLum) {
        int fr = (color >> 16) & 0xff, fg = (color >> 8) & 0xff, fb = color & 0xff;
        // Scales the filter so its strongest channel passes fully; the floor of 1 keeps a black
        // filter from dividing by zero. For example, 0xFF8000 gives kr 1, kg ≈0.50 and kb 0.
        float max = Math.max(1, Math.max(fr, Math.max(fg, fb)));
        float kr = fr / max, kg = fg / max, kb = fb / max;
        float d = Math.max(0, Math.min(100, density)) / 100f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            // Mixes each channel between itself and its filtered value by density.
            float nr = r + (r * kr - r) * d, ng = g + (g * kg - g) * d, nb = b + (b * kb - b) * d;
            if (preserveLum) {
                float before = 0.299f * r + 0.587f * g + 0.114f * b;
                float after = 0.299f * nr + 0.587f * ng + 0.114f * nb;
                // Rescales the filtered pixel back to its old luma; for near-black results (luma
                // 0.5 or less) the scaling is skipped, because the factor would blow up.
                float k = after > 0.5f ? before / after : 1f;
                nr *= k;
                ng *= k;
                nb *= k;
            }
            px[i] = (c & 0xff000000) | PixelMath.clamp(nr) << 16 | PixelMath.clamp(ng) << 8 | PixelMath.clamp(nb);
        }
    }

    /**
     * Ruddy complexion: amount (-100..100) adds red and takes a little green away, fully on
     * skin-coloured pixels and at a third elsewhere. keepTone is unused.
     */
    public static void ruddy(int[] px, int w, int h, int amount, boolean keepTone) {
        float k = Math.max(-100, Math.min(100, amount)) / 100f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Attr.isSkin picks a full or a one-third weight for each pixel.
            float wgt = Attr.isSkin(c) ? 1f : 0.33f;
            // At amount 100 on skin this adds 40 to red and takes 12 from green and 4 from blue;
            // off skin the shift is about 13, 4 and 1.3, and a negative amount reverses the signs.
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + 40f * k * wgt) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) - 12f * k * wgt) << 8 | PixelMath.clamp((c & 0xff) - 4f * k * wgt);
        }
    }
}
