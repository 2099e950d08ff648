/*
 * Finds faces, landmarks and attribute scores in ARGB pixel arrays using plain colour rules.
 * detectFaces samples the image on a grid of at most 160 cells per side, flood-fills skin cells
 * into regions, filters them by size, fill and holes, and returns the boxes largest first.
 * detectLandmarks then locates the eyes and mouth inside each box and places all 50 points
 * relative to them. predictAttributes measures each box into 100 fixed-point values.
 * estimateTransform works on its own and aligns two point sets.
 */
package com.torrorex.photo.face;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN for the face-attribute library (libfaceattr): face detection, 50 landmarks per face, the
 * face attributes and the alignment of two landmark sets. The library ran a trained model, which
 * no package here provides, so this class computes plain answers from the pixels instead:
 * <ul>
 * <li>faces are skin-coloured regions (YCbCr and RGB rules) large enough, filled enough and with darker
 * non-skin holes (eyes, mouth) in them; the face box is the region's bounds, cut below at 1.3
 * times its width so a neck does not count; no such region means no face;</li>
 * <li>the eyes and mouth are the centroids of the non-skin pixels in the parts of the box where
 * they sit on a face, falling back to those proportions when nothing stands out; the other
 * landmarks are placed from the eyes, the mouth and the box in fixed proportions;</li>
 * <li>the attributes are simple measures of the face region (evenness, dark bands, mouth width,
 * smoothness, ...) scaled to 0..1.</li>
 * </ul>
 * Landmark order (index: point): 0 left eye, 1 right eye, 2 nose tip, 3 and 4 left and right mouth
 * corners; 5 to 9 the outline (left temple, left jaw, chin, right jaw, right temple); 10 to 15 and
 * 16 to 21 the left and right eye contours; 22 to 25 the nose bridge, top to bottom; 26 to 29 the
 * upper lip and 30 to 33 the lower lip; 34 to 38 the left brow and 39 to 43 the right brow; 44
 * forehead, 45 and 46 nostrils, 47 chin centre, 48 and 49 cheek centres.
 */
public class Attr {
    /**
     * Landmarks per face; output arrays hold two ints per point.
     */
    public static final int POINT_COUNT = 50;
    /** Ints per face in the attribute output. */
    public static final int ATTR_COUNT = 100;
    /** Longest side of the grid the skin regions are searched on. */
    private static final int GRID_SIDE = 160;

    private static boolean libraryLoaded = false;
    private static String modelDir = null;

    public static void init(Context context) {
        // Records whether NativeLibLoader reported the library as loaded.
        libraryLoaded = NativeLibLoader.loadFaceAttr(context);
    }

    /**
     * Points the attribute model at its folder. Returns 0 when ready; the stand-in needs no model
     * files, so only a missing folder (-1) fails.
     */
    public static int loadModel(String dir) {
        if (dir == null) {
            return -1;
        }
        modelDir = dir;
        return 0;
    }

    /**
     * Finds faces. rects receives x, y, width, height per face, largest face first, for as many
     * faces as it holds; the count written is returned.
     */
    public static int detectFaces(int[] pixels, int w, int h, int[] rects, int flag) {
        // Boxes come back already in image pixels and sorted, so the first n fill rects in order.
        // A rects array shorter than four ints gets no faces and returns 0.
        List<int[]> boxes = findFaceBoxes(pixels, w, h);
        int n = Math.min(boxes.size(), rects.length / 4);
        for (int i = 0; i < n; i++) {
            System.arraycopy(boxes.get(i), 0, rects, i * 4, 4);
        }
        return n;
    }

    /**
     * As detectFaces, and landmarks receives the 50 points of each face as x, y pairs, 100 ints per
     * face (face i starts at i * 100).
     */
    public static int detectLandmarks(int[] pixels, int w, int h, int[] rects, int[] landmarks, int flag) {
        int n = detectFaces(pixels, w, h, rects, flag);
        // The count is also limited by the room in landmarks, at 100 ints per face: an array of
        // 250 ints takes two faces even if more were found.
        n = Math.min(n, landmarks.length / (POINT_COUNT * 2));
        for (int i = 0; i < n; i++) {
            // Boxes are read back from rects, the same ones returned to the caller.
            int[] box = {rects[i * 4], rects[i * 4 + 1], rects[i * 4 + 2], rects[i * 4 + 3]};
            int[] pts = placeLandmarks(pixels, w, h, box);
            System.arraycopy(pts, 0, landmarks, i * POINT_COUNT * 2, POINT_COUNT * 2);
        }
        return n;
    }

    /**
     * Computes the attributes of faceCount faces given as x, y, width, height in rects: 100 ints per
     * face, each a 0..1 value times 10000, in AttrIndex order (score, glasses, smile, male, young,
     * hat, then further measures). Returns 0.
     */
    public static int predictAttributes(int[] pixels, int w, int h, String dir, int[] rects, int faceCount, int[] out) {
        // Stops at faceCount, or at the first face whose box or output slice would not fit. Later
        // output is left untouched.
        for (int i = 0; i < faceCount && (i + 1) * 4 <= rects.length && (i + 1) * ATTR_COUNT <= out.length; i++) {
            // Caller boxes may lie partly outside the image. Clamping keeps every sampled pixel
            // inside and each side at least 1.
            int[] box = clampBox(rects[i * 4], rects[i * 4 + 1], rects[i * 4 + 2], rects[i * 4 + 3], w, h);
            float[] values = measureFace(pixels, w, h, box);
            for (int j = 0; j < ATTR_COUNT; j++) {
                float v = j < values.length ? values[j] : 0f;
                // Fixed point: 0.4237 becomes 4237. Measures beyond 1 or below 0 are clamped
                // first, and unused slots are 0.
                out[i * ATTR_COUNT + j] = Math.round(clamp01(v) * 10000f);
            }
        }
        return 0;
    }

    /**
     * The similarity transform (scale, rotation, shift) that best maps the first count points of
     * from onto those of to (x, y pairs), by least squares. matrix receives a, b, tx, ty with
     * x' = a*x - b*y + tx and y' = b*x + a*y + ty. Returns 0, or -1 when the points do not spread.
     */
    public static int estimateTransform(int[] from, int[] to, int count, float[] matrix) {
        // The centroids of both sets come first. The fit is done on centred coordinates, so the
        // shift separates from the scale and rotation.
        double mx = 0, my = 0, nx = 0, ny = 0;
        for (int i = 0; i < count; i++) {
            mx += from[2 * i];
            my += from[2 * i + 1];
            nx += to[2 * i];
            ny += to[2 * i + 1];
        }
        mx /= count;
        my /= count;
        nx /= count;
        ny /= count;
        double sxx = 0, sa = 0, sb = 0;
        for (int i = 0; i < count; i++) {
            double x = from[2 * i] - mx, y = from[2 * i + 1] - my;
            double u = to[2 * i] - nx, v = to[2 * i + 1] - ny;
            // sxx is the spread of the source points; sa and sb are the dot and cross sums with
            // the targets. Divided by sxx they give a = s·cosθ and b = s·sinθ.
            sxx += x * x + y * y;
            sa += x * u + y * v;
            sb += x * v - y * u;
        }
        // All source points are equal, so no scale or rotation can be fitted: only the centroid
        // shift is written, with an identity rotation.
        if (sxx <= 0) {
            matrix[0] = 1;
            matrix[1] = 0;
            matrix[2] = (float) (nx - mx);
            matrix[3] = (float) (ny - my);
            return -1;
        }
        double a = sa / sxx, b = sb / sxx;
        matrix[0] = (float) a;
        matrix[1] = (float) b;
        // The shift maps the source centroid onto the target centroid. For example, mapping
        // (0,0),(2,0) onto (1,1),(1,3) gives a = 0 and b = 1 (a quarter turn), with tx = 1 and ty
        // = 1.
        matrix[2] = (float) (nx - a * mx + b * my);
        matrix[3] = (float) (ny - b * mx - a * my);
        return 0;
    }

    /**
     * True for skin colours: YCbCr within Cb 77..127 and Cr 133..173, red the strongest channel
     * by a margin, and not so dark that dark hair would pass.
     */
    static boolean isSkin(int color) {
        int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
        // The cheap RGB checks run first and reject most non-skin pixels before the YCbCr
        // conversion.
        if (r <= 60 || r <= g || r <= b || r - Math.min(g, b) <= 15) {
            return false;
        }
        // Full-range BT.601 luma and chroma, with chroma centred on 128.
        float y = 0.299f * r + 0.587f * g + 0.114f * b;
        float cb = 128f - 0.168736f * r - 0.331264f * g + 0.5f * b;
        float cr = 128f + 0.5f * r - 0.418688f * g - 0.081312f * b;
        return y > 50f && cb >= 77f && cb <= 127f && cr >= 133f && cr <= 173f;
    }

    static float luminance(int color) {
        return 0.299f * ((color >> 16) & 0xff) + 0.587f * ((color >> 8) & 0xff) + 0.114f * (color & 0xff);
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    private static int[] clampBox(int x, int y, int bw, int bh, int w, int h) {
        // Left and top are pulled inside the image, right and bottom are cut at its edge, and each
        // side keeps at least one pixel: x = -10 with width 30 in a 100-wide image gives x 0 and
        // width 20.
        int l = Math.max(0, Math.min(x, w - 1));
        int t = Math.max(0, Math.min(y, h - 1));
        int r = Math.max(l + 1, Math.min(x + bw, w));
        int b = Math.max(t + 1, Math.min(y + bh, h));
        return new int[]{l, t, r - l, b - t};
    }

    /** Face boxes (x, y, width, height) in image pixels, largest first. */
    private static List<int[]> findFaceBoxes(int[] pixels, int w, int h) {
        List<int[]> result = new ArrayList<>();
        if (w <= 0 || h <= 0) {
            return result;
        }
        // Grid cell size in pixels, rounded up so neither side exceeds 160 cells: a 1000x600 image
        // gives step 7 and a 143x86 grid.
        int step = Math.max(1, (Math.max(w, h) + GRID_SIDE - 1) / GRID_SIDE);
        int gw = (w + step - 1) / step, gh = (h + step - 1) / step;
        boolean[] skin = new boolean[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            // Each cell is judged by one pixel at its centre, clamped inside the image for the
            // last partial cells.
            int y = Math.min(h - 1, gy * step + step / 2);
            for (int gx = 0; gx < gw; gx++) {
                int x = Math.min(w - 1, gx * step + step / 2);
                skin[gy * gw + gx] = isSkin(pixels[y * w + x]);
            }
        }
        // A label of 0 means not yet visited, and regions get labels 1, 2 and so on. One queue
        // array of grid size is enough because each cell is queued at most once.
        int[] label = new int[gw * gh];
        int[] queue = new int[gw * gh];
        final List<int[]> regions = new ArrayList<>();
        int next = 0;
        // Breadth-first flood fill over the four neighbours, starting from each unvisited skin
        // cell and collecting the region's area and bounds.
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            next++;
            int head = 0, tail = 0, area = 0;
            int minX = gw, minY = gh, maxX = -1, maxY = -1;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int p = queue[head++];
                int px = p % gw, py = p / gw;
                area++;
                if (px < minX) minX = px;
                if (px > maxX) maxX = px;
                if (py < minY) minY = py;
                if (py > maxY) maxY = py;
                // Cells are labelled when queued, not when taken, which keeps them from being
                // queued twice.
                if (px > 0 && skin[p - 1] && label[p - 1] == 0) { label[p - 1] = next; queue[tail++] = p - 1; }
                if (px < gw - 1 && skin[p + 1] && label[p + 1] == 0) { label[p + 1] = next; queue[tail++] = p + 1; }
                if (py > 0 && skin[p - gw] && label[p - gw] == 0) { label[p - gw] = next; queue[tail++] = p - gw; }
                if (py < gh - 1 && skin[p + gw] && label[p + gw] == 0) { label[p + gw] = next; queue[tail++] = p + gw; }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            // Small regions are dropped: under 16 cells, under 1% of the grid, or under 4 cells on
            // a side. Such a region keeps its labels, so it is never filled again.
            if (area < 16 || area < gw * gh / 100 || bw < 4 || bh < 4) {
                continue;
            }
            // Trims a neck: a region 20 cells wide and 40 tall is treated as 26 tall.
            if (bh > bw * 1.3f) {
                bh = Math.round(bw * 1.3f);
            }
            // After the trim the ratio stays well under 2, so only regions flatter than 0.5 are
            // rejected here.
            float aspect = 1.0f * bh / bw;
            if (aspect < 0.5f || aspect > 2.0f) {
                continue;
            }
            // Counts the region's own cells inside the trimmed box, and the non-skin cells of its
            // inner part (15% to 85% across, 20% to 90% down).
            int boxArea = 0, holes = 0, innerCells = 0;
            for (int gy = minY; gy < minY + bh; gy++) {
                for (int gx = minX; gx <= maxX; gx++) {
                    int p = gy * gw + gx;
                    if (label[p] == next) boxArea++;
                    float fx = 1.0f * (gx - minX) / bw, fy = 1.0f * (gy - minY) / bh;
                    if (fx > 0.15f && fx < 0.85f && fy > 0.2f && fy < 0.9f) {
                        innerCells++;
                        if (!skin[p]) holes++;
                    }
                }
            }
            // Faces fill most of their box, yet their eyes and mouth leave non-skin holes in it.
            if (boxArea < bw * bh * 0.4f || innerCells == 0 || holes < Math.max(1, innerCells / 50)) {
                // Example: 400 inner cells need at least 8 holes, and fewer than 50 inner cells
                // still need one.
                continue;
            }
            // Grid cells are turned back into image pixels. The box is then clamped, since the
            // last cells can reach past the image edge.
            int x = minX * step, y = minY * step;
            int[] box = clampBox(x, y, bw * step, bh * step, w, h);
            // The fifth entry, the region's cell count in the box, is the sort key and is dropped
            // from the result.
            regions.add(new int[]{box[0], box[1], box[2], box[3], boxArea});
        }
        Collections.sort(regions, new Comparator<int[]>() {
            @Override
            public int compare(int[] a, int[] b) {
                // Descending by area; the subtraction cannot overflow because the counts are at
                // most the grid size.
                return b[4] - a[4];
            }
        });
        for (int[] r : regions) {
            result.add(new int[]{r[0], r[1], r[2], r[3]});
        }
        return result;
    }

    /** Mean skin colour of the box as {r, g, b, luminance}; mid grey when no pixel is skin. */
    private static float[] skinMean(int[] pixels, int w, int[] box, int step) {
        float r = 0, g = 0, b = 0;
        int n = 0;
        // Samples every step-th pixel in both directions; the box must already lie inside the
        // image.
        for (int y = box[1]; y < box[1] + box[3]; y += step) {
            for (int x = box[0]; x < box[0] + box[2]; x += step) {
                int c = pixels[y * w + x];
                if (isSkin(c)) {
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
            }
        }
        if (n == 0) {
            // The grey fallback keeps the feature search and the colour measures defined when the
            // box has no skin at all.
            return new float[]{128, 128, 128, 128};
        }
        r /= n;
        g /= n;
        b /= n;
        return new float[]{r, g, b, 0.299f * r + 0.587f * g + 0.114f * b};
    }

    /**
     * Centroid of the non-skin pixels of a part of the box (fractions of the box), weighted by how
     * far their colour is from the skin colour. Null when too little stands out there.
     */
    private static float[] featureCentre(int[] pixels, int w, int[] box, float[] skin, int step,
                                         float fx0, float fy0, float fx1, float fy1) {
        // The part is given as fractions of the box: 0.1 to 0.5 across and 0.3 to 0.55 down is
        // where placeLandmarks looks for the left eye.
        int x0 = box[0] + (int) (box[2] * fx0), x1 = box[0] + (int) (box[2] * fx1);
        int y0 = box[1] + (int) (box[3] * fy0), y1 = box[1] + (int) (box[3] * fy1);
        double sw = 0, sx = 0, sy = 0;
        int cells = 0;
        for (int y = y0; y < y1; y += step) {
            for (int x = x0; x < x1; x += step) {
                cells++;
                int c = pixels[y * w + x];
                if (isSkin(c)) {
                    continue;
                }
                float dr = ((c >> 16) & 0xff) - skin[0], dg = ((c >> 8) & 0xff) - skin[1], db = (c & 0xff) - skin[2];
                // The weight is the RGB distance from the mean skin colour, so pixels far from
                // skin pull the centroid harder than near-skin shadows do.
                double wt = Math.sqrt(dr * dr + dg * dg + db * db);
                sw += wt;
                sx += wt * x;
                sy += wt * y;
            }
        }
        // Needs an average weight of at least 4 per sampled pixel, with skin pixels counting as
        // zero; otherwise the part is judged featureless.
        if (cells == 0 || sw < cells * 4.0) {
            return null;
        }
        return new float[]{(float) (sx / sw), (float) (sy / sw)};
    }

    /** The 50 landmarks of the face in box, as x, y pairs. */
    private static int[] placeLandmarks(int[] pixels, int w, int h, int[] box) {
        // Samples about 80 points along the box's shorter side: a box whose shorter side is 400 px
        // gives step 5.
        int step = Math.max(1, Math.min(box[2], box[3]) / 80);
        float[] skin = skinMean(pixels, w, box, step);
        float bx = box[0], by = box[1], bw = box[2], bh = box[3];
        float[] le = featureCentre(pixels, w, box, skin, step, 0.1f, 0.3f, 0.5f, 0.55f);
        float[] re = featureCentre(pixels, w, box, skin, step, 0.5f, 0.3f, 0.9f, 0.55f);
        float[] mo = featureCentre(pixels, w, box, skin, step, 0.3f, 0.62f, 0.7f, 0.9f);
        // The fallbacks use the usual positions inside the box.
        if (le == null) le = new float[]{bx + bw * 0.3f, by + bh * 0.42f};
        if (re == null) re = new float[]{bx + bw * 0.7f, by + bh * 0.42f};
        if (mo == null) mo = new float[]{bx + bw * 0.5f, by + bh * 0.76f};
        // The eye distance d is the unit for all feature offsets below.
        float d = (float) Math.hypot(re[0] - le[0], re[1] - le[1]);
        if (d < bw * 0.2f) {
            // Both eyes landed on one spot: use the usual spacing about their midpoint.
            float cx = (le[0] + re[0]) / 2, cy = (le[1] + re[1]) / 2;
            le = new float[]{cx - bw * 0.2f, cy};
            re = new float[]{cx + bw * 0.2f, cy};
            d = bw * 0.4f;
        }
        // u points from the left eye to the right eye, and v is u turned a quarter turn towards
        // the mouth side (down in image coordinates when the eyes are level), so a tilted face
        // gets tilted landmarks.
        float ux = (re[0] - le[0]) / d, uy = (re[1] - le[1]) / d;
        float vx = -uy, vy = ux;
        float ex = (le[0] + re[0]) / 2, ey = (le[1] + re[1]) / 2;
        // m is the mouth's distance below the eye midpoint along v, clamped to 0.6d..1.6d: with d
        // = 100, a mouth found 200 below is placed at 160.
        float m = (mo[0] - ex) * vx + (mo[1] - ey) * vy;
        m = Math.max(0.6f * d, Math.min(1.6f * d, m));
        float[] mouth = {ex + m * vx, ey + m * vy};
        float[][] p = new float[POINT_COUNT][];
        p[0] = le;
        p[1] = re;
        // The nose tip sits 62% of the way from the eye midpoint to the mouth.
        p[2] = at(ex, ey, 0, 0.62f * m, ux, uy, vx, vy);
        p[3] = at(mouth[0], mouth[1], -0.4f * d, 0, ux, uy, vx, vy);
        p[4] = at(mouth[0], mouth[1], 0.4f * d, 0, ux, uy, vx, vy);
        // Outline points 5 to 9 use the box and the eye heights directly, not the tilted frame.
        p[5] = new float[]{bx, le[1]};
        p[6] = new float[]{bx + bw * 0.15f, by + bh * 0.8f};
        p[7] = new float[]{mouth[0], by + bh - 1};
        p[8] = new float[]{bx + bw * 0.85f, by + bh * 0.8f};
        p[9] = new float[]{bx + bw - 1, re[1]};
        // Contour offsets in units of d along u and v: from the corner away from the other eye,
        // over the top, to the near corner and back along the bottom.
        float[][] eye = {{-0.23f, 0}, {-0.1f, -0.08f}, {0.1f, -0.08f}, {0.23f, 0}, {0.1f, 0.07f}, {-0.1f, 0.07f}};
        for (int i = 0; i < 6; i++) {
            p[10 + i] = at(le[0], le[1], eye[i][0] * d, eye[i][1] * d, ux, uy, vx, vy);
            // The right eye's contour mirrors the left one, outer corner first.
            p[16 + i] = at(re[0], re[1], -eye[i][0] * d, eye[i][1] * d, ux, uy, vx, vy);
        }
        p[22] = at(ex, ey, 0, 0, ux, uy, vx, vy);
        p[23] = at(ex, ey, 0, 0.22f * m, ux, uy, vx, vy);
        p[24] = at(ex, ey, 0, 0.44f * m, ux, uy, vx, vy);
        p[25] = at(ex, ey, 0, 0.7f * m, ux, uy, vx, vy);
        // The lip contours share the mouth corners, so the upper lip runs corner, two top points,
        // corner.
        p[26] = p[3];
        p[27] = at(mouth[0], mouth[1], -0.15f * d, -0.08f * d, ux, uy, vx, vy);
        p[28] = at(mouth[0], mouth[1], 0.15f * d, -0.08f * d, ux, uy, vx, vy);
        p[29] = p[4];
        // The lower lip runs back from the right-hand side to the left.
        p[30] = at(mouth[0], mouth[1], 0.3f * d, 0.06f * d, ux, uy, vx, vy);
        p[31] = at(mouth[0], mouth[1], 0.1f * d, 0.12f * d, ux, uy, vx, vy);
        p[32] = at(mouth[0], mouth[1], -0.1f * d, 0.12f * d, ux, uy, vx, vy);
        p[33] = at(mouth[0], mouth[1], -0.3f * d, 0.06f * d, ux, uy, vx, vy);
        float[][] brow = {{-0.25f, -0.24f}, {-0.12f, -0.31f}, {0f, -0.33f}, {0.13f, -0.31f}, {0.25f, -0.26f}};
        for (int i = 0; i < 5; i++) {
            p[34 + i] = at(le[0], le[1], brow[i][0] * d, brow[i][1] * d, ux, uy, vx, vy);
            // The right brow is mirrored and stored in reverse, so 39 is its inner end, next to
            // 38, and 43 is its outer end.
            p[43 - i] = at(re[0], re[1], -brow[i][0] * d, brow[i][1] * d, ux, uy, vx, vy);
        }
        p[44] = at(ex, ey, 0, -0.8f * d, ux, uy, vx, vy);
        p[45] = at(ex, ey, -0.15f * d, 0.68f * m, ux, uy, vx, vy);
        p[46] = at(ex, ey, 0.15f * d, 0.68f * m, ux, uy, vx, vy);
        p[47] = new float[]{mouth[0], (mouth[1] + by + bh) / 2};
        p[48] = at(le[0], le[1], 0, 0.6f * d, ux, uy, vx, vy);
        p[49] = at(re[0], re[1], 0, 0.6f * d, ux, uy, vx, vy);
        int[] out = new int[POINT_COUNT * 2];
        for (int i = 0; i < POINT_COUNT; i++) {
            // Points are rounded and clamped into the image, so fallback or extrapolated points
            // never fall outside it.
            out[2 * i] = Math.max(0, Math.min(w - 1, Math.round(p[i][0])));
            out[2 * i + 1] = Math.max(0, Math.min(h - 1, Math.round(p[i][1])));
        }
        return out;
    }

    /** The point (ox, oy) + a along (ux, uy) + b along (vx, vy). */
    private static float[] at(float ox, float oy, float a, float b, float ux, float uy, float vx, float vy) {
        return new float[]{ox + a * ux + b * vx, oy + a * uy + b * vy};
    }

    /**
     * Measures of one face box, each 0..1: score (evenness and sharpness of the skin), glasses
     * (non-skin share of the band between the eyes), smile (width of the mouth's non-skin run),
     * male (non-skin share of the chin and jaw, and a wide face), young (smoothness), hat (a bright
     * or coloured band above the face), then skin colour, brightness, contrast, proportions and
     * symmetry.
     */
    private static float[] measureFace(int[] pixels, int w, int h, int[] box) {
        // Uses the same sampling step as placeLandmarks.
        int step = Math.max(1, Math.min(box[2], box[3]) / 80);
        float[] skin = skinMean(pixels, w, box, step);
        double sum = 0, sum2 = 0, grad = 0, left = 0, right = 0;
        int n = 0, skinCount = 0, all = 0;
        for (int y = box[1]; y < box[1] + box[3]; y += step) {
            for (int x = box[0]; x < box[0] + box[2]; x += step) {
                int c = pixels[y * w + x];
                float lum = luminance(c);
                all++;
                // The brightness of every pixel, skin or not, is split between the box halves for
                // the symmetry measure.
                if (x - box[0] < box[2] / 2) left += lum; else right += lum;
                if (!isSkin(c)) {
                    continue;
                }
                skinCount++;
                sum += lum;
                sum2 += lum * lum;
                // Roughness is the mean brightness jump to the next sampled pixel on the right. It
                // is taken only from skin pixels whose neighbour is still inside the box.
                if (x + step < box[0] + box[2]) {
                    grad += Math.abs(luminance(pixels[y * w + x + step]) - lum);
                    n++;
                }
            }
        }
        float mean = skinCount > 0 ? (float) (sum / skinCount) : 0f;
        // Without skin pixels the spread is 64 and the roughness 20, so such a box gets no
        // evenness share of the score and YOUNG 0.
        float std = skinCount > 0 ? (float) Math.sqrt(Math.max(0, sum2 / skinCount - mean * mean)) : 64f;
        float rough = n > 0 ? (float) (grad / n) : 20f;
        float[] v = new float[ATTR_COUNT];
        // The score lies in 0.55..0.99, and even, smooth, bright skin adds up to 0.44: std 24 with
        // roughness 15 gives 0.55 + 0.4*0.5*0.5, plus the brightness term.
        v[AttrIndex.SCORE] = 0.55f + 0.4f * clamp01(1f - std / 48f) * clamp01(1f - rough / 30f) + 0.04f * clamp01(mean / 255f);
        // Glasses: a non-skin share between the eyes of 0.2 maps to 0, and 0.7 maps to 1.
        v[AttrIndex.GLASSES] = clamp01((nonSkinShare(pixels, w, box, step, 0.35f, 0.3f, 0.65f, 0.5f) - 0.2f) / 0.5f);
        // Smile: a mouth run of 20% of the box width maps to 0, and 50% maps to 1.
        v[AttrIndex.SMILE] = clamp01((rowRun(pixels, w, box, step, 0.62f, 0.9f) - 0.2f) / 0.3f);
        // Male mixes the jaw band's non-skin share (full at 40%) with width over height, scaled
        // from 0.6 up to 1.0.
        v[AttrIndex.MALE] = clamp01(0.6f * nonSkinShare(pixels, w, box, step, 0.2f, 0.8f, 0.8f, 1f) / 0.4f
                + 0.4f * clamp01((1.0f * box[2] / box[3] - 0.6f) / 0.4f));
        // Young falls to 0 at roughness 12, well before the score's smoothness factor, which only
        // reaches 0 at 30.
        v[AttrIndex.YOUNG] = clamp01(1f - rough / 12f);
        v[AttrIndex.HAT] = hatShare(pixels, w, box, step);
        v[AttrIndex.ATTR_G] = skin[0] / 255f;
        v[AttrIndex.ATTR_H] = skin[1] / 255f;
        v[AttrIndex.ATTR_I] = skin[2] / 255f;
        v[AttrIndex.ATTR_J] = mean / 255f;
        v[AttrIndex.ATTR_K] = clamp01(std / 64f);
        v[AttrIndex.ATTR_L] = all > 0 ? 1.0f * skinCount / all : 0f;
        v[AttrIndex.ATTR_M] = clamp01(1.0f * box[2] / box[3] / 2f);
        v[AttrIndex.ATTR_N] = clamp01(1.0f * box[2] * box[3] / ((float) w * h));
        v[AttrIndex.ATTR_O] = clamp01((box[0] + box[2] / 2f) / w);
        v[AttrIndex.ATTR_P] = clamp01((box[1] + box[3] / 2f) / h);
        // Symmetry is 1 when both halves are equally bright; the max with 1 avoids dividing by
        // zero on black boxes.
        v[AttrIndex.ATTR_Q] = clamp01(1f - (float) Math.abs(left - right) / (float) Math.max(1.0, left + right));
        v[AttrIndex.ATTR_R] = clamp01(rough / 30f);
        v[AttrIndex.ATTR_S] = nonSkinShare(pixels, w, box, step, 0.1f, 0.3f, 0.5f, 0.55f);
        v[AttrIndex.ATTR_T] = nonSkinShare(pixels, w, box, step, 0.5f, 0.3f, 0.9f, 0.55f);
        v[AttrIndex.ATTR_U] = nonSkinShare(pixels, w, box, step, 0.3f, 0.62f, 0.7f, 0.9f);
        v[AttrIndex.ATTR_V] = nonSkinShare(pixels, w, box, step, 0f, 0f, 1f, 0.25f);
        v[AttrIndex.ATTR_W] = clamp01((skin[0] - skin[2]) / 128f);
        return v;
    }

    /** Share of non-skin pixels in a part of the box given as fractions. */
    private static float nonSkinShare(int[] pixels, int w, int[] box, int step, float fx0, float fy0, float fx1, float fy1) {
        int x0 = box[0] + (int) (box[2] * fx0), x1 = box[0] + (int) (box[2] * fx1);
        int y0 = box[1] + (int) (box[3] * fy0), y1 = box[1] + (int) (box[3] * fy1);
        int all = 0, other = 0;
        for (int y = y0; y < y1; y += step) {
            for (int x = x0; x < x1; x += step) {
                all++;
                if (!isSkin(pixels[y * w + x])) other++;
            }
        }
        // An empty part, where the box is too small for the fractions, counts as 0.
        return all > 0 ? 1.0f * other / all : 0f;
    }

    /** The longest run of non-skin pixels on any row of a band of the box, over the box width. */
    private static float rowRun(int[] pixels, int w, int[] box, int step, float fy0, float fy1) {
        int y0 = box[1] + (int) (box[3] * fy0), y1 = box[1] + (int) (box[3] * fy1);
        // The outer tenth on each side is skipped, so cheek edges and background do not count
        // towards the run.
        int x0 = box[0] + box[2] / 10, x1 = box[0] + box[2] * 9 / 10;
        int best = 0;
        for (int y = y0; y < y1; y += step) {
            int first = -1, last = -1;
            for (int x = x0; x < x1; x += step) {
                if (!isSkin(pixels[y * w + x])) {
                    if (first < 0) first = x;
                    last = x;
                }
            }
            // The span runs from the first to the last non-skin pixel on the row, skin gaps
            // included.
            if (first >= 0 && last - first > best) best = last - first;
        }
        // Example: a span of 60 px in a 200-px-wide box gives 0.3, which SMILE maps to about 0.33.
        return 1.0f * best / box[2];
    }

    /** How bright and coloured the band just above the face is (hair is dark, a hat often not). */
    private static float hatShare(int[] pixels, int w, int[] box, int step) {
        // The band is a quarter of the box height directly above it, cut at the image top, so a
        // face touching the top edge gets 0.
        int y1 = box[1], y0 = Math.max(0, box[1] - box[3] / 4);
        if (y1 <= y0) {
            return 0f;
        }
        int all = 0, hat = 0;
        for (int y = y0; y < y1; y += step) {
            for (int x = box[0]; x < box[0] + box[2]; x += step) {
                int c = pixels[y * w + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                all++;
                // Counts non-skin pixels that are bright or strongly coloured; dark hair fails
                // both tests.
                if (!isSkin(c) && max > 90 && (max - min > 60 || max > 200)) hat++;
            }
        }
        return all > 0 ? 1.0f * hat / all : 0f;
    }
}
