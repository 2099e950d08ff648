/*
 * Renders the destination patch of the mend tool. setImageBitmap takes a source bitmap and can
 * rotate and mirror it. In edit mode it also feathers the edges with a blurred mask, then clips
 * the result to a soft-edged circle and keeps it in resultBitmap. onDraw stretches that result
 * over the whole view and outlines it with a white ring and a black ring. The shared MendHistory's
 * mode decides whether rotation, flip and edge blur apply, and softness and blurRadius are only
 * read inside setImageBitmap, so they must be set before it runs.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.face.ImageMath;

/**
 * 目标画面
 */
public class MendDstView extends View {
    private float radius;// 小圆半径
    private float centerX; // 圆心坐标
    private float centerY; // 圆心坐标
    private int softness;
    boolean selected;
    /**
     * Set to true whenever the image or the selection changes, and cleared only when onDraw draws
     * a non-null resultBitmap.
     */
    boolean dirty;
    private boolean flipped;
    /**
     * Degrees; set only by setRadiusAndRotation and applied only by setImageBitmap in edit mode.
     */
    private float rotation;

    private Paint whitePaint;
    private Paint blackPaint;
    private int strokeWidth = 1;
    MendHistory history;
    /**
     * Scratch bitmaps and canvases that each setImageBitmap call replaces; circleBitmap is
     * recycled before that call returns, and so is blurredBitmap when the blur branch runs, so
     * only resultBitmap stays usable.
     */
    Bitmap blurredBitmap;
    Bitmap circleBitmap;
    Bitmap resultBitmap;
    Canvas blurCanvas;
    Canvas circleCanvas;
    Paint blurPaint;
    Paint circlePaint;
    Paint maskPaint;
    private int blurRadius;

    /**
     * The circle centre is placed at (radius, radius), so the outline touches the view's top and
     * left edges; history must be non-null because setImageBitmap reads its mode.
     */
    public MendDstView(Context context, float radius, int softness, int blurRadius, boolean flipped, MendHistory history) {
        super(context);
        this.radius = radius; // 设置小圆的半径
        centerX = radius; // 设置小圆的圆心坐标
        centerY = radius;
        this.softness = softness;
        this.blurRadius = blurRadius;
        this.flipped = flipped;
        this.history = history;

        // 初始化画笔
        whitePaint = new Paint();
        whitePaint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setStrokeWidth(strokeWidth);
        whitePaint.setAntiAlias(true);
        whitePaint.setFilterBitmap(true);// 过滤
        whitePaint.setDither(true);// 设置防抖动
        whitePaint.setStrokeJoin(Paint.Join.ROUND);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);

        blackPaint = new Paint();
        blackPaint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_black_60));
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setStrokeWidth(strokeWidth);
        blackPaint.setAntiAlias(true);
        blackPaint.setFilterBitmap(true);// 过滤
        blackPaint.setDither(true);// 设置防抖动
        blackPaint.setStrokeJoin(Paint.Join.ROUND);
        blackPaint.setStrokeCap(Paint.Cap.ROUND);

        blurPaint = new Paint();
        blurPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public MendDstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius; // 设置小圆的半径
        centerX = radius; // 设置小圆的圆心坐标
        centerY = radius;
        invalidate();
    }

    /**
     * The new rotation only reaches the image at the next setImageBitmap call; invalidate here
     * just redraws the outline at the new radius.
     */
    public void setRadiusAndRotation(float radius, float rotation) {
        this.radius = radius; // 设置小圆的半径
        this.rotation = rotation;
        centerX = radius; // 设置小圆的圆心坐标
        centerY = radius;
        invalidate();
    }

    /**
     * No invalidate here: softness and blurRadius take effect at the next setImageBitmap call.
     */
    public void setSoftness(int softness) {
        this.softness = softness;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setFlipped(boolean isFlipped) {
        flipped = isFlipped;
        invalidate();
    }

    /**
     * The passed bitmap is recycled before return, so the caller must not reuse it; a null
     * argument keeps the previous result and only marks the view dirty and redraws.
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            dirty = true;
            invalidate();
        } else {
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Matrix matrix = new Matrix();
            // Rotation pivots on the bitmap centre found by integer division, e.g. a 201 by 201
            // bitmap pivots at (100, 100).
            if (history.mode == MendHistory.MODE_EDIT && rotation != 0) {
                matrix.setRotate(rotation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
            if (history.mode == MendHistory.MODE_EDIT && flipped) {
                // postScale(-1, 1) maps x to -x and the translation adds the width back, so x
                // becomes width - x: a horizontal mirror applied after the rotation.
                matrix.postScale(-1, 1);
                matrix.postTranslate(bitmap.getWidth(), 0);
            }
            Canvas canvas = new Canvas(result);

            // Half the width, integer-divided before it becomes a float; it is the circle centre
            // on both axes and the scale for both blur radii.
            float midRadius = bitmap.getWidth() / 2;
            if (history.mode == MendHistory.MODE_EDIT && blurRadius > 0) {
                blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                blurCanvas = new Canvas(blurredBitmap);
                // The blur grows with patch size: blurRadius 40 on a 200-wide bitmap gives 40 *
                // 100 / 160 = 25, and it never drops below 1.
                float blurR = Math.max(blurRadius * midRadius / 160.0f, 1);
                BlurMaskFilter blur = new BlurMaskFilter(blurR, BlurMaskFilter.Blur.INNER);
                blurPaint.setMaskFilter(blur);
                blurPaint.setColor(0xff000000);
                // A black INNER-blurred rectangle filling the white bitmap gives a mask that stays
                // black in the middle and lightens toward the borders.
                blurCanvas.drawColor(0xffffffff);
                blurCanvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), blurPaint);

                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                int[] maskPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                blurredBitmap.getPixels(maskPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                // grayAlpha rewrites pixels in place using maskPixels; the old source and the
                // scratch bitmap are then recycled and replaced by a bitmap built from those
                // pixels.
                ImageMath.grayAlpha(pixels, bitmap.getWidth(), bitmap.getHeight(), maskPixels, 4);
                bitmap.recycle();
                blurredBitmap.recycle();
                bitmap = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // 设置蒙版
            float radius = 0;
            if (softness > 0) {
                // Softness 32 with midRadius 100 gives 32 * 100 / 320 = 10, so a circle of radius
                // 90 is drawn with a 10-pixel blur, keeping the blurred fringe inside the bitmap.
                radius = Math.max(softness * midRadius / 320.0f, 1);
                BlurMaskFilter blur = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
                circlePaint.setMaskFilter(blur);
            }

            // With the bitmap as shader, drawCircle paints the bitmap's own pixels inside the
            // circle and leaves everything outside it transparent.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            circlePaint.setShader(shader);
            circleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            circleCanvas = new Canvas(circleBitmap);

            circleCanvas.drawCircle(midRadius, midRadius, midRadius - (int) radius, circlePaint);
            // The circle is cut out upright first and only then drawn through matrix into result,
            // so rotation and mirroring act on the clipped patch.
            canvas.drawBitmap(circleBitmap, matrix, maskPaint);
            bitmap.recycle();
            circleBitmap.recycle();

            resultBitmap = result;
            dirty = true;
            invalidate();
        }
    }

    public Bitmap getImageBitmap() {
        return resultBitmap;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        dirty = true;
        invalidate();
    }

    /**
     * With strokeWidth 1 the white ring sits at radius - 1 and the black one at radius - 0, since
     * 1 / 2 is 0 in integer division.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (resultBitmap != null) {
            Rect in = new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
            RectF out = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(resultBitmap, in, out, null);
            dirty = false;
        }
        canvas.drawCircle(centerX, centerY, radius - strokeWidth, whitePaint);
        canvas.drawCircle(centerX, centerY, radius - strokeWidth / 2, blackPaint);
        super.onDraw(canvas);
    }
}
