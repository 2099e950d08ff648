/*
 * Finds faces in a Bitmap and appends one FaceLandmarks2 per face to a caller's list. Each
 * detection path copies the bitmap into an ARGB int array and asks Attr for face rectangles, and
 * optionally for landmark points and 100 attribute values per face, keeping at most four faces.
 * detectFaces and detectFacesOpt only forward to detectFacesFull with landmark points turned on.
 * Entries already in the list are kept, and a false return can still leave newly added faces
 * behind.
 */
package com.torrorex.photo.face;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.util.Log;

import java.util.List;

public class FaceDetectHelper {

    public static boolean detectFaces(Bitmap bitmap, List<FaceLandmarks2> faces, int angle) {

        return detectFacesOpt(bitmap, faces, angle, true);
    }

    /**
     * 检测脸部和特征点，可选包含属性值
     *
     * @param bitmap
     * @param faces
     * @param angle
     * @param includeAttr 是否包含属性值
     * @return
     */
    public static boolean detectFacesOpt(Bitmap bitmap, List<FaceLandmarks2> faces, int angle, boolean includeAttr) {
        // Landmark points are always requested on this path; only the attributes are optional.
        return detectFacesFull(bitmap, faces, angle, true, includeAttr);
    }

    /**
     * 检测脸部坐标和特征点
     *
     * @param bitmap
     * @param faces
     * @param angle
     * @param includePoints 是否包含特征点计算
     * @param includeAttr 是否包含属性值
     * @return
     */
    public static synchronized boolean detectFacesFull(Bitmap bitmap, List<FaceLandmarks2> faces, int angle, boolean includePoints, boolean includeAttr) {
        // fr holds four ints per face and lm 100 ints per face; both are sized well above the
        // four-face cap applied below.
        int[] fr = new int[100];
        int[] lm = new int[1024];
        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();
        int[] pixels = new int[iw * ih];
        // Pixels are read row by row with stride iw, so index y*iw+x holds pixel (x, y).
        bitmap.getPixels(pixels, 0, iw, 0, 0, iw, ih);
        int nFace = 0;
        if (includePoints) {
            nFace = Attr.detectLandmarks(pixels, iw, ih, fr, lm, 1);
        } else {
            nFace = Attr.detectFaces(pixels, iw, ih, fr, 1);
        }
        // With no face, the method returns false and the list is untouched.
        if (nFace == 0)
            return false;
        Log.d("tooken-nface", "" + nFace);
        // Only the first four faces are kept; FINAL is the trimmed rectangle array later handed to
        // predictAttributes.
        if (nFace > 4) nFace = 4;
        int[] FINAL = new int[nFace * 4];
        for (int i = 0; i < nFace; i++) {
            FINAL[0 + i * 4] = fr[0 + i * 4];
            FINAL[1 + i * 4] = fr[1 + i * 4];
            FINAL[2 + i * 4] = fr[2 + i * 4];
            FINAL[3 + i * 4] = fr[3 + i * 4];

            int faceX = FINAL[0 + i * 4];
            int faceY = FINAL[1 + i * 4];
            // These are the right and bottom edges, since Rect takes left, top, right, bottom: fr
            // values 10, 20, 30, 40 give Rect(10, 20, 40, 60).
            int faceW = FINAL[0 + i * 4] + FINAL[2 + i * 4];
            int faceH = FINAL[1 + i * 4] + FINAL[3 + i * 4];
            Rect faceRect = new Rect(faceX, faceY, faceW, faceH);
            FaceLandmarks2 fl = new FaceLandmarks2(i, iw, ih, faceRect);
            faces.add(fl);
            if (includePoints) {
                // Only the first five points of each face are copied. Each face's block in lm
                // starts at i*100 with x and y interleaved, so face 1, point 2 is read from
                // lm[104] and lm[105].
                for (int j = 0; j < 5; j++) {
                    int px = lm[0 + i * 100 + j * 2];
                    int py = lm[0 + i * 100 + j * 2 + 1];
                    fl.setPoint(j, new Point(px, py));
                }
            }
        }
        if (includeAttr) {
            int attrLength = 100;
            int[] attr = new int[nFace * 100];
            Log.d("tooken-attr", "detect:" + nFace);
            // Attributes are predicted for the trimmed FINAL rectangles, 100 ints per face. Any
            // nonzero status makes the call return false even though the faces were already
            // appended.
            int detectRst = Attr.predictAttributes(pixels, iw, ih,
                    "/data/ralralia", FINAL, nFace, attr);
            if (detectRst != 0) {
                return false;
            }
            for (int i = 0; i < nFace; i++) {
                int start = i * attrLength;
                // faces may have held entries before this call, so the faces added here are the
                // last nFace ones: with two earlier entries and three new faces, indices 2, 3 and
                // 4 are used.
                FaceLandmarks2 fl = faces.get(faces.size() - nFace + i);
                for (int j = 0; j < attrLength; j++) {
                    fl.addScaledAttribute(attr[start + j]);
                }
            }
        }
        return true;
    }

    /**
     * Uses Android's FaceDetector, limited to one face, and builds a square box from the eye
     * midpoint and the eye distance; no landmark points are set on the resulting FaceLandmarks2.
     */
    private static boolean detectFacesFallback(Bitmap bitmap, List<FaceLandmarks2> faces) {
        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();
        FaceDetector fd = new FaceDetector(iw, ih, 1);
        FaceDetector.Face[] fs = new FaceDetector.Face[1];
        int nFace = fd.findFaces(bitmap, fs);
        if (nFace == 0) {
            return false;
        }
        int[] fr = new int[nFace * 4];
        for (int i = 0; i < nFace; i++) {
            FaceDetector.Face face = fs[i];
            PointF pf = new PointF();
            float eye = face.eyesDistance();
            face.getMidPoint(pf);

            // Example: midpoint (100, 80) and eye distance 40 give x 60, y 60 and a width and
            // height of 80, so Rect(60, 60, 140, 140).
            fr[0 + i * 4] = (int) (pf.x - eye);
            fr[1 + i * 4] = (int) (pf.y - eye / 2);
            fr[2 + i * 4] = (int) (eye * 2);
            fr[3 + i * 4] = (int) (eye * 2);
            int faceX = fr[0 + i * 4];
            int faceY = fr[1 + i * 4];
            int faceW = fr[0 + i * 4] + fr[2 + i * 4];
            int faceH = fr[1 + i * 4] + fr[3 + i * 4];
            Rect faceRect = new Rect(faceX, faceY, faceW, faceH);
            FaceLandmarks2 fl = new FaceLandmarks2(i, iw, ih, faceRect);
            faces.add(fl);
        }
        int attrLength = 100;
        int[] attr = new int[nFace * 100];
        int pixels[];
        int iw2 = bitmap.getWidth();
        int ih2 = bitmap.getHeight();
        pixels = new int[iw2 * ih2];
        bitmap.getPixels(pixels, 0, iw2, 0, 0, iw2, ih2);
        // Attributes are predicted for the synthesized boxes; a nonzero status returns false after
        // the faces were already added.
        int detectRst = Attr.predictAttributes(pixels, iw2, ih2,
                "/data/ralralia", fr, nFace, attr);
        if (detectRst != 0) {
            return false;
        }
        for (int i = 0; i < nFace; i++) {
            int start = i * attrLength;
            FaceLandmarks2 fl = faces.get(faces.size() - nFace + i);
            for (int j = 0; j < attrLength; j++) {
                fl.addScaledAttribute(attr[start + j]);
            }
        }

        return true;
    }

    /**
     * Returns ImageFace.hasFace's verdict on the full ARGB pixel array, with 0 as the last
     * argument.
     */
    public static boolean hasFace(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean b = ImageFace.hasFace(pixels, w, h, 0);
        return b;
    }

    /**
     * Returns ImageProcessex.detectBlur's value for the whole bitmap as is.
     */
    public static float getFaceScore(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float faceScore = ImageProcessex.detectBlur(pixels, width, height, 0);
        return faceScore;
    }

    /**
     * Works like detectFacesFull with points and no attributes, except that all 50 points per face
     * are copied, filling each face's whole 100-int block in lm; 500 ints cover the four-face cap.
     */
    public static boolean detectFacesLandmarks(Bitmap bitmap, List<FaceLandmarks2> faces) {
        int[] fr = new int[100];
        int[] lm = new int[500];
        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();
        int[] pixels = new int[iw * ih];
        bitmap.getPixels(pixels, 0, iw, 0, 0, iw, ih);
        int nFace = Attr.detectLandmarks(pixels, iw, ih, fr, lm, 1);
        if (nFace == 0)
            return false;
        Log.d("tooken-nface", "" + nFace);
        if (nFace > 4) nFace = 4;
        int[] FINAL = new int[nFace * 4];
        for (int i = 0; i < nFace; i++) {
            FINAL[0 + i * 4] = fr[0 + i * 4];
            FINAL[1 + i * 4] = fr[1 + i * 4];
            FINAL[2 + i * 4] = fr[2 + i * 4];
            FINAL[3 + i * 4] = fr[3 + i * 4];

            int faceX = FINAL[0 + i * 4];
            int faceY = FINAL[1 + i * 4];
            int faceW = FINAL[0 + i * 4] + FINAL[2 + i * 4];
            int faceH = FINAL[1 + i * 4] + FINAL[3 + i * 4];
            Rect faceRect = new Rect(faceX, faceY, faceW, faceH);
            FaceLandmarks2 fl = new FaceLandmarks2(i, iw, ih, faceRect);
            faces.add(fl);

            for (int j = 0; j < 50; j++) {
                int px = lm[0 + i * 100 + j * 2];
                int py = lm[0 + i * 100 + j * 2 + 1];
                fl.setPoint(j, new Point(px, py));
            }
        }
        return true;
    }

}
