/*
 * Holds one detected face's 50 landmark points, its rectangle in the source image and a list of
 * float attributes, and derives a shrunken, face-local copy of the points for drawing. Points are
 * filled in place through setPoint or the shared array from getPoints. updateScale then computes
 * scale, scaledRect and scaledPoints from originalRect, and computeAlignment builds alignedRect
 * and the shifts that drawAligned reads. The drawing, centering and coordinate methods that read
 * scaledRect or scaledPoints depend on updateScale having run. rescale changes only source-space
 * values, so the scaled values stay stale until updateScale runs again.
 */
package com.torrorex.photo.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class FaceLandmarks2 {
    /**
     * Face box in face-local scaled space, starting at (0,0) with right and bottom one less than
     * the scaled size; null until updateScale runs.
     */
    private Rect scaledRect;
    private Rect originalRect;
    /**
     * Copy of scaledRect enlarged by computeAlignment; null until that runs, and drawAligned sizes
     * its output from it.
     */
    private Rect alignedRect;
    private Point[] points;
    /**
     * Points made relative to originalRect's top-left, multiplied by scale and clamped into the
     * scaled box; written only by updateScale.
     */
    private Point[] scaledPoints;
    /**
     * Number of leading points updateScale converts; the arrays hold 50, and this class never
     * writes scaledPoints 40 to 49 after the constructor sets them to (0,0).
     */
    private static int pointCount = 40;
    private int originalWidth;
    private int originalHeight;
    private int frameId;
    private int offsetX;
    private int offsetY;
    /**
     * Set by computeAlignment and applied by drawAligned to place the scaled face inside
     * alignedRect.
     */
    private int shiftX;
    private int shiftY;

    public Rect getAlignedRect() {
        return alignedRect;
    }

    private List<Float> attributes;

    /**
     * Largest side length for the scaled face; updateScale shrinks a face whose width or height
     * exceeds it.
     */
    private static int maxSide = 400;
    /**
     * Starts at 1.0 and changes only in updateScale when a side exceeds maxSide; applyPatch does
     * nothing but decode while it is 1.0.
     */
    private float scale;
    private float angle;

    public float getScale() {
        return scale;
    }

    /**
     * All 50 points in both arrays start as separate (0,0) objects, so setPoint and updateScale
     * can change them in place without null checks; scaledRect and alignedRect stay null here.
     */
    public FaceLandmarks2(int frameId, int orginalWidth, int originalHeight, Rect originalRect) {
        this.offsetX = 0;
        this.offsetY = 0;
        this.shiftX = 0;
        this.shiftY = 0;
        this.scale = 1.0f;
        this.points = new Point[50];
        this.scaledPoints = new Point[50];
        this.frameId = frameId;
        this.originalRect = originalRect;
        this.originalWidth = orginalWidth;
        this.originalHeight = originalHeight;
        this.attributes = new ArrayList<Float>();
        for (int i = 0; i < 50; ++i) {
            this.points[i] = new Point(0, 0);
            this.scaledPoints[i] = new Point(0, 0);
        }
    }

    public Point[] getPoints() {
        return this.points;
    }

    /**
     * Stores the offsets made absolute by adding originalRect's top-left, e.g. originalRect at
     * (100,50) with offset (5,5) gives (105,55).
     */
    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = this.originalRect.left + offsetX;
        this.offsetY = this.originalRect.top + offsetY;
    }

    /**
     * Creates an opaque black bitmap of alignedRect's size and copies the scaledRect region of the
     * given bitmap into it, moved right and down by shiftX and shiftY. scaledRect starts at (0,0),
     * so the input is read from its top-left corner, and computeAlignment must have run first.
     */
    public Bitmap drawAligned(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(this.alignedRect.width(), this.alignedRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(-16777216);
        Rect nearRect = new Rect(this.shiftX, this.shiftY, this.shiftX + this.scaledRect.width(), this.shiftY + this.scaledRect.height());
        canvas.drawBitmap(bitmap, this.scaledRect, nearRect, null);
        return output;
    }

    // Grows the scaled rect so that the given center point lies equally far from both sides.
    public void computeAlignment(int[] attr) {
        // attr holds center, left and right reference points as x,y pairs in slots 0 to 5.
        int xCenter = attr[0];
        int yCenter = attr[1];
        int xLeft = attr[2];
        int yLeft = attr[3];
        int xRight = attr[4];
        int yRight = attr[5];
        int diffLeftX = xCenter - xLeft;
        int diffRightX = xRight - xCenter;
        int diffLeftY = yCenter - yLeft;
        int diffRightY = yRight - yCenter;
        // Copies scaledRect so the growth below leaves scaledRect itself unchanged; the result
        // depends on updateScale having set scaledRect.
        this.alignedRect = new Rect(this.scaledRect);
        // Width grows by the gap between diffLeftX and diffRightX. With center 100, left 60 and right 120, the
        // rect gets 20 wider and shiftX is 0.
        this.alignedRect.right += Math.abs(diffLeftX - diffRightX);
        // When the left distance is larger the content stays at x 0 and the added width sits on
        // the right; otherwise the content moves right by the gap. E.g. center 100, left 0, right
        // 300 gives distances 100 and 200; width grows by 100 and shiftX is 100, so the center
        // lands at 200, with 200 still to its right.
        if (diffLeftX > diffRightX) {
            this.shiftX = 0;
        } else {
            this.shiftX = diffRightX - diffLeftX;
        }
        // Same rule vertically: height grows by the gap between the two y distances, and shiftY is
        // nonzero only when diffRightY exceeds diffLeftY.
        this.alignedRect.bottom += Math.abs(diffLeftY - diffRightY);
        if (diffLeftY > diffRightY) {
            this.shiftY = 0;
        } else {
            this.shiftY = diffRightY - diffLeftY;
        }
    }

    /**
     * Decodes the patch file; unless decoding fails or scale is still 1.0, it builds a new bitmap
     * of the patch size times scale, stretches the patch over it, then draws a region of bitmap
     * over the scaled face box. Otherwise it returns the decoded patch, or null when decoding
     * fails. E.g. scale 0.5 on an 800x600 patch gives 400x300, drawn into (0,0,399,299), so the
     * last column and row stay transparent.
     */
    public Bitmap applyPatch(String patchName, Bitmap bitmap, int[] attr) {
        Bitmap patch = BitmapFactory.decodeFile(patchName);
        if (patch != null && this.scale != 1.0) {
            int width = (int) ((float) patch.getWidth() * this.scale);
            int height = (int) ((float) patch.getHeight() * this.scale);
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawBitmap(patch, null, new Rect(0, 0, width - 1, height - 1), null);
            patch = output;
            int x_0 = this.originalRect.left;
            int y_0 = this.originalRect.top;
            int face_width_0 = this.originalRect.width();
            int face_height_0 = this.originalRect.height();
            int face_width_f = (int) ((float) face_width_0 * this.scale);
            int face_height_f = (int) ((float) face_height_0 * this.scale);
            int face_x_f = (int) ((float) x_0 * this.scale);
            int face_y_f = (int) ((float) y_0 * this.scale);
            // Slots 6 to 11 of attr are read, so attr needs at least 12 entries; the drawn source
            // rectangle is x, y, width and height from slots 8 to 11.
            int confidence = attr[6];
            int eyes_dist = attr[7];
            int x = attr[8];
            int y = attr[9];
            int w = attr[10];
            int h = attr[11];
            // The destination is originalRect with every coordinate multiplied by scale, e.g. a
            // 300x200 face at (200,100) with scale 0.5 lands at (100,50) sized 150x100.
            canvas.drawBitmap(bitmap, new Rect(x, y, x + w, y + h), new Rect(face_x_f, face_y_f, face_x_f + face_width_f, face_y_f + face_height_f), null);
        }
        return patch;
    }

    /**
     * Width is checked first, so an 800-wide face gets scale 0.5 whatever its height, and a
     * 300x500 face gets 0.8 from its height. When neither side exceeds maxSide, scale keeps its
     * current value.
     */
    public void updateScale() {
        int x_0 = this.originalRect.left;
        int y_0 = this.originalRect.top;
        int face_width_0 = this.originalRect.width();
        int face_height_0 = this.originalRect.height();
        if (face_width_0 > maxSide) {
            this.scale = ((float) maxSide * 1.0f) / (float) face_width_0;
        } else if (face_height_0 > maxSide) {
            this.scale = ((float) maxSide * 1.0f) / (float) face_height_0;
        }
        int face_width_f = (int) ((float) face_width_0 * this.scale);
        int face_height_f = (int) ((float) face_height_0 * this.scale);
        // Right and bottom are the scaled size minus one, so width() is one less than
        // face_width_f: an 800x600 face at 0.5 gives (0,0,399,299).
        this.scaledRect = new Rect(0, 0, face_width_f - 1, face_height_f - 1);
        // Each converted point is made relative to originalRect's corner, scaled with truncation
        // toward zero, then clamped to 0..size-1, so points outside the box end on its edge. E.g.
        // (450,380) with corner (50,80) at scale 0.5 becomes (200,150).
        for (int i = 0; i < pointCount; ++i) {
            Point np = this.scaledPoints[i];
            np.x = this.points[i].x - x_0;
            np.y = this.points[i].y - y_0;
            np.x = (int) ((float) np.x * this.scale);
            np.y = (int) ((float) np.y * this.scale);
            if (np.x < 0) {
                np.x = 0;
            }
            if (np.y < 0) {
                np.y = 0;
            }
            if (np.x >= face_width_f) {
                np.x = face_width_f - 1;
            }
            if (np.y >= face_height_f) {
                np.y = face_height_f - 1;
            }
        }
    }

    /**
     * Copies exactly originalRect's pixels, unscaled, into a new ARGB_8888 bitmap; originalRect
     * must lie inside sourceBitmap, since Bitmap.getPixels throws when the region runs past its
     * edges.
     */
    public Bitmap cropBitmap(Bitmap sourceBitmap) {
        int[] pixels = new int[this.originalRect.width() * this.originalRect.height()];
        sourceBitmap.getPixels(pixels, 0, this.originalRect.width(), this.originalRect.left, this.originalRect.top, this.originalRect.width(), this.originalRect.height());
        Bitmap result = Bitmap.createBitmap(pixels, this.originalRect.width(), this.originalRect.height(), Bitmap.Config.ARGB_8888);
        return result;
    }

    public void drawPhoto(String filename, Bitmap canvasBitmap) {
        this.drawPhotoWithOffset(filename, canvasBitmap, false);
    }

    /**
     * Fills canvasBitmap with opaque black, then draws the originalRect area of the image file
     * stretched to scaledRect's size. With scaled set, the face starts at half of scaledRect's
     * width and height, e.g. (199,149) for a 399x299 scaledRect, the same offset getCenteredCoords
     * and computeAveragedCenter add. The decoded bitmap is recycled here, and canvasBitmap must be
     * mutable for Canvas.
     */
    public void drawPhotoWithOffset(String filename, Bitmap canvasBitmap, boolean scaled) {
        Bitmap bitmap = BitmapFactory.decodeFile(filename);
        Canvas canvas = new Canvas(canvasBitmap);
        int offsetX = 0;
        if (scaled) {
            offsetX = this.scaledRect.width() / 2;
        }
        int offsetY = 0;
        if (scaled) {
            offsetY = this.scaledRect.height() / 2;
        }
        Rect cutRect = new Rect(offsetX, offsetY, offsetX + this.scaledRect.width(), offsetY + this.scaledRect.height());
        canvas.drawColor(-16777216);
        canvas.drawBitmap(bitmap, this.originalRect, cutRect, null);
        bitmap.recycle();
    }

    public int[] getPointCoords() {
        return this.toCoordArray(false);
    }

    /**
     * Returns x,y pairs in an 80-slot array but fills only the first 34 points, so slots 68 to 79
     * stay 0. Point i goes to slots 2i and 2i+1, e.g. point 3 to slots 6 and 7, and with scaled
     * set the values are those from the last updateScale.
     */
    public int[] toCoordArray(boolean scaled) {
        Point[] raw_points = this.points;
        if (scaled) {
            raw_points = this.scaledPoints;
        }
        int result[] = new int[2 * 40];
        for (int index = 0; index < 34; ++index) {
            Point p = raw_points[index];
            result[index * 2] = p.x;
            result[index * 2 + 1] = p.y;
        }
        return result;
    }

    /**
     * Same layout as toCoordArray(true), with each scaled point moved by half of scaledRect's size
     * to match drawPhotoWithOffset's scaled placement, e.g. (10,20) with a 399x299 scaledRect
     * becomes (209,169).
     */
    public int[] getCenteredCoords() {
        Point[] raw_points = this.scaledPoints;
        int offsetX = this.scaledRect.width() / 2;
        int offsetY = this.scaledRect.height() / 2;
        int result[] = new int[2 * 40];
        for (int index = 0; index < 34; ++index) {
            Point p = raw_points[index];
            result[index * 2] = p.x + offsetX;
            result[index * 2 + 1] = p.y + offsetY;
        }
        return result;
    }

    public Point getCenter() {
        return this.computeCenter(false);
    }

    // Bounds of points 0-4 and then 0-9 (zero points skipped); returns the mean of both bound centers.
    public Point computeCenter(boolean scaled) {
        Point[] raw_points = this.points;
        if (scaled) {
            raw_points = this.scaledPoints;
        }
        // minX and minY start at 10000 and points with a zero coordinate are skipped, so if points
        // 0 to 4 are all skipped the first center is (5000,5000).
        int maxX = 0;
        int minX = 10000;
        int maxY = 0;
        int minY = 10000;
        for (int index = 0; index < 5; ++index) {
            Point p = raw_points[index];
            if (p.x != 0 && p.y != 0) {
                if (p.x > maxX) {
                    maxX = p.x;
                }
                if (p.x < minX) {
                    minX = p.x;
                }
                if (p.y > maxY) {
                    maxY = p.y;
                }
                if (p.y < minY) {
                    minY = p.y;
                }
            }
        }
        int centerX = (maxX + minX) / 2;
        int centerY = (maxY + minY) / 2;
        Point leftEyePoint = new Point(centerX, centerY);
        // Example: points 0-4 spanning x 10 to 30 and points 5-9 spanning x 50 to 70 give bound
        // centers 20 and 40, so the returned x is 30.
        for (int index = 5; index < 10; ++index) {
            Point p = raw_points[index];
            if (p.x != 0 && p.y != 0) {
                if (p.x > maxX) {
                    maxX = p.x;
                }
                if (p.x < minX) {
                    minX = p.x;
                }
                if (p.y > maxY) {
                    maxY = p.y;
                }
                if (p.y < minY) {
                    minY = p.y;
                }
            }
        }
        centerX = (maxX + minX) / 2;
        centerY = (maxY + minY) / 2;
        Point rightEyePoint = new Point(centerX, centerY);
        centerX = (leftEyePoint.x + rightEyePoint.x) / 2;
        centerY = (leftEyePoint.y + rightEyePoint.y) / 2;
        Point midPoint = new Point(centerX, centerY);
        return midPoint;
    }

    /**
     * Same bounds-and-mean steps as computeCenter(true), plus half of scaledRect's width and
     * height, placing the result in the same layout that drawPhotoWithOffset and getCenteredCoords
     * use when scaled.
     */
    public Point computeAveragedCenter() {
        Point[] raw_points = this.scaledPoints;
        int offsetX = this.scaledRect.width() / 2;
        int offsetY = this.scaledRect.height() / 2;
        int maxX = 0;
        int minX = 10000;
        int maxY = 0;
        int minY = 10000;
        for (int index = 0; index < 5; ++index) {
            Point p = raw_points[index];
            if (p.x != 0 && p.y != 0) {
                if (p.x > maxX) {
                    maxX = p.x;
                }
                if (p.x < minX) {
                    minX = p.x;
                }
                if (p.y > maxY) {
                    maxY = p.y;
                }
                if (p.y < minY) {
                    minY = p.y;
                }
            }
        }
        int centerX = (maxX + minX) / 2;
        int centerY = (maxY + minY) / 2;
        Point leftEyePoint = new Point(centerX, centerY);
        for (int index = 5; index < 10; ++index) {
            Point p = raw_points[index];
            if (p.x != 0 && p.y != 0) {
                if (p.x > maxX) {
                    maxX = p.x;
                }
                if (p.x < minX) {
                    minX = p.x;
                }
                if (p.y > maxY) {
                    maxY = p.y;
                }
                if (p.y < minY) {
                    minY = p.y;
                }
            }
        }
        centerX = (maxX + minX) / 2;
        centerY = (maxY + minY) / 2;
        Point rightEyePoint = new Point(centerX, centerY);
        centerX = (leftEyePoint.x + rightEyePoint.x) / 2 + offsetX;
        centerY = (leftEyePoint.y + rightEyePoint.y) / 2 + offsetY;
        return new Point(centerX, centerY);
    }

    public Point getPoint(int index) {
        return this.getPointAt(false, index);
    }

    /**
     * Returns the stored Point object itself, so caller changes alter this face; indexes outside
     * 0..49 give null.
     */
    public Point getPointAt(boolean scaled, int index) {
        if (index < 0 || index > 49) {
            return null;
        }
        if (scaled) {
            return this.scaledPoints[index];
        }
        return this.points[index];
    }

    /**
     * Copies p's coordinates into the existing Point instead of storing p, so later changes to p
     * do not carry over; indexes outside 0..49 are ignored.
     */
    public void setPoint(int index, Point p) {
        if (index < 0 || index >= 50) {
            return;
        }
        this.points[index].x = p.x;
        this.points[index].y = p.y;
    }

    /**
     * Multiplies the source size, rectangle and all 50 points by scale, truncating toward zero
     * through int narrowing, e.g. width 1001 at 0.5 becomes 500. scale, scaledRect and
     * scaledPoints are untouched.
     */
    public void rescale(float scale) {
        this.originalWidth *= scale;
        this.originalHeight *= scale;
        int left = (int) ((float) this.originalRect.left * scale);
        int top = (int) ((float) this.originalRect.top * scale);
        int right = (int) ((float) this.originalRect.right * scale);
        int bottom = (int) ((float) this.originalRect.bottom * scale);
        this.originalRect = new Rect(left, top, right, bottom);
        if (this.points[0] == null) {
            return;
        }
        for (int i = 0; i < 50; ++i) {
            this.points[i].x *= scale;
            this.points[i].y *= scale;
        }
    }

    /**
     * Stores value divided by 10000, e.g. 2500 becomes 0.25, appended after earlier attributes so
     * indexes follow call order.
     */
    public void addScaledAttribute(int value) {
        float fvalue = ((float) value) / ((float) 10000);
        this.attributes.add(fvalue);
    }

    public void addAttribute(float fvalue) {
        this.attributes.add(fvalue);
    }

    /**
     * Returns -1.0 for any index outside the list, including every index while it is empty.
     */
    public float getAttribute(int index) {
        if (index < 0 || index >= this.attributes.size()) {
            return -1.0f;
        }
        return this.attributes.get(index).floatValue();
    }

    // getAttrI ... getAttrZ, then getAttrA ... getAttrE, read attributes 1 to 23 in that order.
    public float getAttrI() {
        return this.getAttribute(AttrIndex.FIRST);
    }

    public float getAttrJ() {
        return this.getAttribute(AttrIndex.SECOND);
    }

    public float getAttrK() {
        return this.getAttribute(AttrIndex.THIRD);
    }

    public float getAttrL() {
        return this.getAttribute(AttrIndex.FOURTH);
    }

    public float getAttrM() {
        return this.getAttribute(AttrIndex.FIFTH);
    }

    public float getAttrN() {
        return this.getAttribute(AttrIndex.SIXTH);
    }

    public float getAttrO() {
        return this.getAttribute(AttrIndex.SEVENTH);
    }

    public float getAttrP() {
        return this.getAttribute(AttrIndex.EIGHTH);
    }

    public float getAttrQ() {
        return this.getAttribute(AttrIndex.NINTH);
    }

    public float getAttrR() {
        return this.getAttribute(AttrIndex.TENTH);
    }

    public float getAttrS() {
        return this.getAttribute(AttrIndex.ELEVENTH);
    }

    public float getAttrT() {
        return this.getAttribute(AttrIndex.TWELFTH);
    }

    public float getAttrU() {
        return this.getAttribute(AttrIndex.THIRTEENTH);
    }

    public float getAttrV() {
        return this.getAttribute(AttrIndex.FOURTEENTH);
    }

    public float getAttrW() {
        return this.getAttribute(AttrIndex.FIFTEENTH);
    }

    public float getAttrX() {
        return this.getAttribute(AttrIndex.SIXTEENTH);
    }

    public float getAttrY() {
        return this.getAttribute(AttrIndex.SEVENTEENTH);
    }

    public float getAttrZ() {
        return this.getAttribute(AttrIndex.EIGHTEENTH);
    }

    public float getAttrA() {
        return this.getAttribute(AttrIndex.NINETEENTH);
    }

    public float getAttrB() {
        return this.getAttribute(AttrIndex.TWENTIETH);
    }

    public float getAttrC() {
        return this.getAttribute(AttrIndex.TWENTY_FIRST);
    }

    public float getAttrD() {
        return this.getAttribute(AttrIndex.TWENTY_SECOND);
    }

    public float getAttrE() {
        return this.getAttribute(AttrIndex.TWENTY_THIRD);
    }

    public int getOriginalHeight() {
        return this.originalHeight;
    }

    public Rect getOriginalRect() {
        return this.originalRect;
    }

    public Rect getScaledRect() {
        return this.scaledRect;
    }

    public int getOriginalWidth() {
        return this.originalWidth;
    }

    public int getFrameId() {
        return this.frameId;
    }

    public float getAngle() {
        return this.angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
