/*
 * Finds or accepts face landmarks, passes the face rectangle and points to a FaceShape, and
 * produces face bitmaps from it. detectAndApply and applyFaceData both hand landmarks to the
 * FaceShape, which renderFace and the two filter methods then work from. initLibraries runs the
 * native and model setup once per process through a static flag.
 */
package com.torrorex.photo.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.torrorex.photo.image.BaseProcess;

import java.util.ArrayList;
import java.util.List;

public class FaceProcessor2 {

    private FaceShape detector;
    static private boolean initialized = false;

    public FaceProcessor2(String fileName) {
        detector = new FaceShape(fileName);
    }

    public FaceProcessor2(Bitmap bmp) {
        detector = new FaceShape(bmp);
    }

    public int applyFaceData(FaceLandmarks2 lm) {
        detector.setLandmarks(lm.getOriginalRect(), lm.getPoints());
        return 0;
    }

    /**
     * Detects from the FaceShape's file when it has a path, otherwise from its bitmap, and applies
     * only the first face. Returns 0 on success, -11 when detection reports failure and -12 when
     * no face is found; both error cases leave the FaceShape's landmarks unchanged.
     */
    public int detectAndApply() {
        boolean detected;
        List<FaceLandmarks2> faces = new ArrayList<>();
        String filePath = detector.getFilePath();
        if (filePath != null) {
            detected = FaceDetectHelper2.detectFile(filePath, faces);
        } else {
            detected = FaceDetectHelper2.detectScaled(detector.getSourceBitmap(), faces);
        }
        if (!detected) {
            return -11;
        }
        if (faces == null || faces.size() < 1) {
            return -12;
        }
        FaceLandmarks2 lm = faces.get(0);
        detector.setLandmarks(lm.getOriginalRect(), lm.getPoints());
        return 0;
    }

    /**
     * Widens the FaceShape's bounds on all four sides by a quarter of their height, or by 10 when
     * that quarter is 10 or less, e.g. 50 for a 200-tall box and 10 for a 30-tall one, before
     * using it as the mask region.
     */
    public Bitmap renderFace(int intensity, int opacity) {
        Rect cutRect = detector.getBounds();
        int y_offset = cutRect.height() / 4;
        int x_offset = 10;
        if (y_offset > 10) {
            x_offset = y_offset;
        }
        cutRect = new Rect(cutRect.left - x_offset, cutRect.top - x_offset, cutRect.right + x_offset, cutRect.bottom + x_offset);
        Bitmap faceMap = detector.drawOnto(null);
        Bitmap mask = Bitmap.createBitmap(faceMap.getWidth(), faceMap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(-16777216);
        ImageMath.grabCutOnly(faceMap, mask, cutRect, 0);
        // The copy is taken before changeColorWithMask alters faceMap, so the blend mixes the
        // untouched copy with the recolored map; mask and faceMap are recycled, and the returned
        // bitmap belongs to the caller.
        Bitmap faceShadow = faceMap.copy(Bitmap.Config.ARGB_8888, true);
        ImageMath.changeColorWithMask(faceMap, mask, intensity);
        BaseProcess.blendImage(faceShadow, faceMap, opacity, BaseProcess.BlendMode.Color.ordinal());
        BaseProcess.cutImage(faceShadow, mask, 1);
        mask.recycle();
        faceMap.recycle();
        return faceShadow;
    }

    public Bitmap applyFilter(Bitmap processedBitmap, int amount) {
        return detector.scaleShape(processedBitmap, amount);
    }

    public Bitmap applyFilterAlt(Bitmap processedBitmap, int amount) {
        return detector.drawIntoSourceRect(processedBitmap, amount);
    }

    /**
     * The flag is set only after all three setup calls return, so if one throws, a later call
     * repeats them all; every normal return gives true.
     */
    public static boolean initLibraries(Context ctx) {
        if (!initialized) {
            ImageFace.init(ctx);
            BaseProcess.init(ctx);
            Attr.loadModel(FileUtils.getFilesSubDir(ctx, "attr"));
            initialized = true;
        }
        return initialized;
    }
}
