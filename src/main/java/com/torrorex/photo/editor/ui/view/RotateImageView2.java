/*
 * Shows one bitmap fitted and centred in the screen size, and lets callers turn it a quarter at a
 * time, tilt it by a free angle, mirror it and export the result. Every transform is built on
 * baseMatrix, which holds the committed state. rotate and flip write their result back into it,
 * while rotateWithAngle only writes displayMatrix, so a later rotate or flip starts from the last
 * commit and drops the tilt. setSourceBitmap must run first, because it sets the sizes, the fit
 * scale and the diagonal geometry that the other methods read.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

public class RotateImageView2 extends ImageView {

    public static final int MODE_VERTICAL = 1;
    public static final int MODE_HORIZONTAL = 0;
    Bitmap sourceBitmap;
    int sourceHeight;
    int sourceWidth;
    int screenHeight;
    int screenWidth;
    Matrix displayMatrix;
    Matrix baseMatrix;
    Matrix workMatrix;
    /**
     * Angle between the centre-to-corner diagonal of the fitted image and the axis of its short
     * side.
     */
    double angleDegrees;
    public int scaledHeight;
    public int scaledWidth;
    /**
     * Distance from the centre of the fitted image to a corner, computed from half sizes truncated
     * to ints.
     */
    double diagonal;
    public int offsetY;
    public int offsetX;
    /**
     * Each scale factor applied on screen is kept in one of these three fields so
     * createOutputBitmap can divide it back out.
     */
    float fitScale;
    float angleScale;
    float rotateScale;
    private boolean landscape;
    private boolean quarterTurned;
    private Context context;


    public RotateImageView2(Context context) {
        super(context);
        displayMatrix = new Matrix();
        baseMatrix = new Matrix();
        workMatrix = new Matrix();
        diagonal = 0;
        fitScale = (float)1;
        rotateScale = (float)1;
        angleScale = (float)1;
        this.context = context;
    }

    public RotateImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMatrix = new Matrix();
        baseMatrix = new Matrix();
        workMatrix = new Matrix();
        diagonal = 0;
        fitScale = (float)1;
        rotateScale = (float)1;
        angleScale = (float)1;
        this.context = context;
    }

    public RotateImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayMatrix = new Matrix();
        baseMatrix = new Matrix();
        workMatrix = new Matrix();
        diagonal = 0;
        fitScale = (float)1;
        rotateScale = (float)1;
        angleScale = (float)1;
        this.context = context;
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        sourceWidth = sourceBitmap.getWidth();
        sourceHeight = sourceBitmap.getHeight();
        WindowManager display = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = display.getDefaultDisplay().getWidth();
        screenHeight = display.getDefaultDisplay().getHeight();
        Log.e("123", "srcWidth:" + sourceWidth + " srcHeight:" + sourceHeight);
        Log.e("123", "widthScreen:" + screenWidth + " heightScreen:" + screenHeight);
        displayMatrix = new Matrix();
        // When the screen is relatively wider than the image, height limits the scale. Example:
        // screen 1080x1920 (ratio 0.5625) and image 2000x1000 (ratio 2.0) give fitScale 0.54, a
        // scaled size of 1080x540 and offsetY (1920 - 540) / 2 = 690.
        if((float)screenWidth / (float)screenHeight > (float)sourceWidth / sourceHeight) {
            fitScale = (float)screenHeight / sourceHeight;
        } else {
            fitScale = (float)screenWidth / sourceWidth;
        }
        displayMatrix.postScale(fitScale, fitScale);
        scaledWidth = (int)(sourceWidth * fitScale);
        scaledHeight = (int)(sourceHeight * fitScale);
        offsetX = (screenWidth - scaledWidth) / 2;
        offsetY = (screenHeight - scaledHeight) / 2;
        displayMatrix.postTranslate((float)offsetX, (float)offsetY);
        baseMatrix.set(displayMatrix);

        // Example: a fitted size of 800x600 gives halves 400 and 300, diagonal 500 and acos(0.8)
        // of about 36.87 degrees, which the landscape branch turns into 53.13.
        diagonal = Math.sqrt((double)((scaledWidth / 2) * (scaledWidth / 2))
                + (double)((scaledHeight / 2) * (scaledHeight / 2)));
        double cosValue = (double)(scaledWidth / 2) / diagonal;
        double radians = Math.acos(cosValue);
        if (scaledWidth > scaledHeight) {
            landscape = true;
        }

        angleDegrees = Math.toDegrees(radians);
        if (landscape) {
            angleDegrees = (double)90 - angleDegrees;
        }

        invalidate();
    }

    /**
     * Turns about the screen centre and commits the result. quarterTurned flips on each call, so
     * the scale alternates between width/height and height/width and two calls cancel out: for
     * 1000x500 the factors are 2, then 0.5. angleScale resets because this rebuild starts from
     * baseMatrix, which never holds a tilt.
     */
    public void rotate(int angle) {
        angleScale = (float)1;
        if (displayMatrix != null) {
            quarterTurned = !quarterTurned;
            float scale;
            if (quarterTurned) {
                scale = (float)scaledWidth / scaledHeight;
            } else {
                scale = (float)scaledHeight / scaledWidth;
            }
            workMatrix.set(baseMatrix);
            workMatrix.postRotate(angle, screenWidth/2, screenHeight/2);
            workMatrix.postScale(scale, scale, screenWidth/2, screenHeight/2);
            rotateScale *= scale;
            displayMatrix.set(workMatrix);
            baseMatrix.set(displayMatrix);
            invalidate();
        }
    }

    public void rotateWithAngle(int angle) {
        if (displayMatrix != null) {
            double incAngle;
            if (angle < 0) {
                incAngle = angle + angleDegrees;
            } else {
                incAngle = angleDegrees - angle;
            }
            // Projects the diagonal onto the direction at incAngle and divides by the short half
            // side. With 800x600 and angleDegrees 53.13, angle 0 gives 500 * 0.6 / 300 = 1, and
            // angle 10 or -10 gives incAngle 43.13 and a scale of about 1.216, so the sign of the
            // angle does not change the scale.
            float scale = (float)(diagonal * Math.cos(Math.toRadians(incAngle))) / (landscape ? scaledHeight / 2 : scaledWidth / 2);
            // Starts from the committed base on every call, so angle is measured from that base
            // and tilts do not add up.
            workMatrix.set(baseMatrix);
            workMatrix.postRotate(angle, screenWidth/2, screenHeight/2);
            workMatrix.postScale(scale, scale, screenWidth/2, screenHeight/2);
            // Kept so the export can undo this tilt's scale.
            angleScale = scale;
            displayMatrix.set(workMatrix);
            invalidate();
        }
    }

    /**
     * Mirrors about the screen centre and commits the result. MODE_VERTICAL (1) negates y, and any
     * other value negates x.
     */
    public void flip(int mode) {
        if (displayMatrix != null) {
            workMatrix.set(baseMatrix);
            if (mode == 1) {
                workMatrix.postScale((float)1, (float)-1, screenWidth / 2, screenHeight / 2);
            } else {
                workMatrix.postScale((float)-1, (float)1, screenWidth / 2, screenHeight / 2);
            }
            displayMatrix.set(workMatrix);
            baseMatrix.set(displayMatrix);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (displayMatrix != null && sourceBitmap != null) {
            canvas.save();
            // super.onDraw is not called, so only sourceBitmap drawn through displayMatrix
            // appears, not the ImageView's own drawable.
            canvas.drawBitmap(sourceBitmap, displayMatrix, null);
            canvas.restore();
        }
    }

    public Bitmap createOutputBitmap() {
        Bitmap bitmap;
        if (displayMatrix == null) {
            bitmap = sourceBitmap;
        } else {
            Log.e("123", "srcScale:" + fitScale + "  rotateScale:" + rotateScale + "  angleScale:" + angleScale);
            workMatrix.set(displayMatrix);
            // Divides out the recorded scale factors so the export keeps the source resolution,
            // with only rotation and mirroring left. createBitmap sizes its result to the bounds
            // of the mapped source, so the translation in the matrix does not shift the output.
            // Example: fitScale 0.5 and angleScale 1.216 give a factor of about 1.645 here.
            workMatrix.postScale((float)1 / fitScale / rotateScale / angleScale,
                    (float)1 / fitScale / rotateScale / angleScale);
            try {
                bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, workMatrix, false);
            }
            catch(Exception | Error e){
                e.printStackTrace();
                bitmap = null;
            }
        }
        return bitmap;
    }
}
