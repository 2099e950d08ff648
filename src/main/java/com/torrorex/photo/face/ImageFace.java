/*
 * Face-related pixel work on Android bitmaps: a yes/no face check through Attr, a similarity warp
 * of one face into another crop's frame with a combined mask, a colour-matched weighted paste of a
 * face onto a target, and skin polishing through a generated skin mask. Each method reads whole
 * bitmaps into packed ARGB int arrays, works on them with PixelMath helpers and writes the results
 * back with setPixels. warpFace leaves in ret[0..1] the centre at which pasteFace lines the warped
 * crop up, and init only records the loader's result.
 */
package com.torrorex.photo.face;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.image.PixelMath;

/**
 * Face pixel work of the face-attribute library, in Java: the face check, the warp of one face
 * onto another's landmarks, pasting a face back with colour matching, and skin smoothing through
 * a skin mask. Face finding itself is Attr's stand-in.
 */
public class ImageFace {
    /**
     * Holds the result of the last init call and stays false until init runs.
     */
    private static boolean loaded = false;

    public static void init(Context context) {
        loaded = NativeLibLoader.loadFaceAttr(context);
    }

    /** True when Attr finds at least one face in the pixels. */
    public static boolean hasFace(int[] pixels, int w, int h, int flag) {
        // The 40-int array is handed to Attr and dropped afterwards; only the returned count
        // matters, so zero or a negative count means no face.
        return Attr.detectFaces(pixels, w, h, new int[40], flag) > 0;
    }

    /**
     * Warps source (and its mask) into crop's frame with the similarity matrix from
     * Attr.estimateTransform, which maps crop coordinates to source coordinates. ret[0..1] brings
     * the source face's centre; the warp puts that centre in the middle of crop, so that crop
     * pasted centred at ret[0..1] (now the centre's place in crop's frame) lines up. shadow holds
     * crop's own face mask on entry and the warped face mask, within it, on return; ret[2..5]
     * receive the bounds (x, y, width, height) of that mask. Returns 0.
     */
    public static int warpFace(Bitmap crop, Bitmap source, Bitmap shadow, Bitmap sourceMask, float[] matrix, int[] ret) {
        // matrix holds (a, b, tx, ty), and a crop point p maps to the source point (a·px − b·py +
        // tx, b·px + a·py + ty), as in the loop below.
        float a = matrix[0], b = matrix[1], tx = matrix[2], ty = matrix[3];
        // det is the squared scale; a zero matrix would make the inverse divide by zero, so the
        // rotation-scale part falls back to identity while the translation is kept.
        float det = a * a + b * b;
        if (det <= 0f) {
            a = 1f;
            b = 0f;
            det = 1f;
        }
        // The source centre in crop's frame: the inverse of the transform.
        float cx = ret[0] - tx, cy = ret[1] - ty;
        // Worked example: a=2, b=0, tx=10, ty=0 and ret=(30,20) give cx=cy=20 and fx=fy=40/4=10,
        // and forward mapping (10,10) gives back (30,20).
        float fx = (a * cx + b * cy) / det, fy = (-b * cx + a * cy) / det;
        int w = crop.getWidth(), h = crop.getHeight();
        int sw = source.getWidth(), sh = source.getHeight();
        int mw = sourceMask.getWidth(), mh = sourceMask.getHeight();
        int[] src = new int[sw * sh];
        source.getPixels(src, 0, sw, 0, 0, sw, sh);
        int[] smask = new int[mw * mh];
        sourceMask.getPixels(smask, 0, mw, 0, 0, mw, mh);
        int shw = shadow.getWidth(), shh = shadow.getHeight();
        // The crop's own face mask is read here, before shadow is overwritten with the combined
        // mask.
        int[] own = new int[shw * shh];
        shadow.getPixels(own, 0, shw, 0, 0, shw, shh);
        int[] out = new int[w * h];
        int[] outMask = new int[w * h];
        int minX = w, minY = h, maxX = -1, maxY = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // (px,py) is the crop-frame point shown at output pixel (x,y), shifted so that
                // (fx,fy) lands in the middle; with w=100 and fx=10, x=50 gives px=10.
                float px = x - w / 2f + fx, py = y - h / 2f + fy;
                float qx = a * px - b * py + tx, qy = b * px + a * py + ty;
                out[y * w + x] = PixelMath.sample(src, sw, sh, qx, qy);
                // Only the red byte of the mask is used, as its grey level.
                int m = PixelMath.sample(smask, mw, mh, qx, qy) >> 16 & 0xff;
                int ox = Math.round(px), oy = Math.round(py);
                // Points that fall outside shadow count as 0, and v is the product of the two
                // masks scaled back to 0..255, so m=255 and o=128 give 128.
                int o = (ox >= 0 && oy >= 0 && ox < shw && oy < shh) ? own[oy * shw + ox] >> 16 & 0xff : 0;
                int v = m * o / 255;
                outMask[y * w + x] = 0xff000000 | v << 16 | v << 8 | v;
                if (v > 0) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }
        crop.setPixels(out, 0, w, 0, 0, w, h);
        // shadow is written only when it matches crop's size; otherwise it keeps its old pixels,
        // though ret[2..5] still describe the computed mask.
        if (shw == w && shh == h) {
            shadow.setPixels(outMask, 0, w, 0, 0, w, h);
        }
        // ret[0..1] now hold the source centre in crop's frame, rounded.
        ret[0] = Math.round(fx);
        ret[1] = Math.round(fy);
        // maxX still -1 means no pixel had v>0, so the box is all zeros.
        if (maxX < 0) {
            ret[2] = 0;
            ret[3] = 0;
            ret[4] = 0;
            ret[5] = 0;
        } else {
            ret[2] = minX;
            ret[3] = minY;
            // Bounds are inclusive, hence the +1: minX=3 and maxX=7 give width 5.
            ret[4] = maxX - minX + 1;
            ret[5] = maxY - minY + 1;
        }
        return 0;
    }

    /**
     * Pastes face onto target centred at (cx, cy), weighted by face's alpha times mask's grey level.
     * The face's colours are first shifted so their mean under the mask matches the target's mean
     * there, so the pasted face takes on the target's skin tone. Returns 0.
     */
    public static int pasteFace(Bitmap target, Bitmap face, Bitmap mask, int cx, int cy) {
        int tw = target.getWidth(), th = target.getHeight();
        int fw = face.getWidth(), fh = face.getHeight();
        int[] dst = new int[tw * th];
        target.getPixels(dst, 0, tw, 0, 0, tw, th);
        int[] src = new int[fw * fh];
        face.getPixels(src, 0, fw, 0, 0, fw, fh);
        int[] msk = null;
        // A mask of any other size is ignored, and the weight is then face alpha alone.
        if (mask != null && mask.getWidth() == fw && mask.getHeight() == fh) {
            msk = new int[fw * fh];
            mask.getPixels(msk, 0, fw, 0, 0, fw, fh);
        }
        // Top-left of the face on target; fw=101 and cx=50 give ox=0 because 101/2 is 50.
        int ox = cx - fw / 2, oy = cy - fh / 2;
        double[] sumSrc = new double[3], sumDst = new double[3];
        double total = 0;
        // Weights are cached for the second pass; entries for pixels off the target stay 0 and are
        // skipped again by the same bounds checks.
        float[] weight = new float[fw * fh];
        for (int y = 0; y < fh; y++) {
            int ty = y + oy;
            if (ty < 0 || ty >= th) continue;
            for (int x = 0; x < fw; x++) {
                int tx = x + ox;
                if (tx < 0 || tx >= tw) continue;
                int i = y * fw + x;
                float wt = (src[i] >>> 24) / 255f;
                if (msk != null) wt *= ((msk[i] >> 16) & 0xff) / 255f;
                weight[i] = wt;
                if (wt <= 0f) continue;
                int s = src[i], d = dst[ty * tw + tx];
                sumSrc[0] += wt * ((s >> 16) & 0xff);
                sumSrc[1] += wt * ((s >> 8) & 0xff);
                sumSrc[2] += wt * (s & 0xff);
                sumDst[0] += wt * ((d >> 16) & 0xff);
                sumDst[1] += wt * ((d >> 8) & 0xff);
                sumDst[2] += wt * (d & 0xff);
                total += wt;
            }
        }
        // With no overlap or only zero weights there is no mean to match, so target is left
        // untouched.
        if (total <= 0) {
            return 0;
        }
        // Weighted mean difference per channel: face mean red 120 under a target mean of 150 gives
        // dr=30, and the cast truncates toward zero.
        int dr = (int) ((sumDst[0] - sumSrc[0]) / total);
        int dg = (int) ((sumDst[1] - sumSrc[1]) / total);
        int db = (int) ((sumDst[2] - sumSrc[2]) / total);
        for (int y = 0; y < fh; y++) {
            int ty = y + oy;
            if (ty < 0 || ty >= th) continue;
            for (int x = 0; x < fw; x++) {
                int tx = x + ox;
                if (tx < 0 || tx >= tw) continue;
                float wt = weight[y * fw + x];
                if (wt <= 0f) continue;
                int s = src[y * fw + x];
                int k = ty * tw + tx;
                int d = dst[k];
                int r = PixelMath.clamp(((s >> 16) & 0xff) + dr);
                int g = PixelMath.clamp(((s >> 8) & 0xff) + dg);
                int b = PixelMath.clamp((s & 0xff) + db);
                // Target alpha is kept, and each channel moves from the target value toward the
                // shifted face value by wt.
                dst[k] = (d & 0xff000000)
                        | PixelMath.mix((d >> 16) & 0xff, r, wt) << 16
                        | PixelMath.mix((d >> 8) & 0xff, g, wt) << 8
                        | PixelMath.mix(d & 0xff, b, wt);
            }
        }
        target.setPixels(dst, 0, tw, 0, 0, tw, th);
        return 0;
    }

    /**
     * Polishes the skin of bitmap: mask (same size) receives the skin mask, white on skin, and the
     * skin is smoothed by an edge-keeping blur of the given radius, mixed in at smooth percent,
     * then lightened by whiten percent and warmed by ruddy percent. Both bitmaps must be mutable
     * (Java cannot write into an immutable one). Returns 0, or -1 when the sizes differ or a
     * bitmap cannot be written.
     */
    public static int applyMask(Bitmap bitmap, Bitmap mask, int smooth, int whiten, int ruddy, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Checked before any read, so on -1 neither bitmap is changed.
        if (mask.getWidth() != w || mask.getHeight() != h || !bitmap.isMutable() || !mask.isMutable()) {
            return -1;
        }
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] skin = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            skin[i] = Attr.isSkin(px[i]) ? 255 : 0;
        }
        // The 255/0 skin map is blurred with half the radius, at least 1, so k below takes
        // fractional values along skin borders; radius 1 gives 1/2=0 and so 1.
        PixelMath.boxBlurChannel(skin, w, h, Math.max(1, radius / 2));
        int[] m = new int[w * h];
        for (int i = 0; i < m.length; i++) {
            m[i] = 0xff000000 | skin[i] << 16 | skin[i] << 8 | skin[i];
        }
        mask.setPixels(m, 0, w, 0, 0, w, h);
        // The blur works on a copy so that the unblurred values stay available for the mixes
        // below.
        int[] soft = px.clone();
        PixelMath.surfaceBlur(soft, w, h, Math.max(1, radius), 24);
        // Percentages outside 0..100 are clamped before they become 0..1 factors.
        float s = Math.max(0, Math.min(100, smooth)) / 100f;
        float wh = Math.max(0, Math.min(100, whiten)) / 100f;
        float ru = Math.max(0, Math.min(100, ruddy)) / 100f;
        for (int i = 0; i < px.length; i++) {
            float k = skin[i] / 255f;
            // Pixels with no skin weight keep their original value.
            if (k <= 0f) continue;
            int c = px[i], sc = soft[i];
            float r = PixelMath.mix((c >> 16) & 0xff, (sc >> 16) & 0xff, s);
            float g = PixelMath.mix((c >> 8) & 0xff, (sc >> 8) & 0xff, s);
            float b = PixelMath.mix(c & 0xff, sc & 0xff, s);
            // Whitening closes at most half the gap to 255: r=100 with whiten 100 becomes 177.5.
            r += (255 - r) * wh * 0.5f;
            g += (255 - g) * wh * 0.5f;
            b += (255 - b) * wh * 0.5f;
            // Ruddy raises red by up to a fifth of its headroom and lowers blue by up to a tenth,
            // leaving green unchanged.
            r += (255 - r) * ru * 0.2f;
            b -= b * ru * 0.1f;
            // The polished colour is blended in by the soft mask weight k, and alpha is kept.
            px[i] = (c & 0xff000000)
                    | PixelMath.mix((c >> 16) & 0xff, PixelMath.clamp(Math.round(r)), k) << 16
                    | PixelMath.mix((c >> 8) & 0xff, PixelMath.clamp(Math.round(g)), k) << 8
                    | PixelMath.mix(c & 0xff, PixelMath.clamp(Math.round(b)), k);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return 0;
    }
}
