/*
 * Shows one vector decal rendered to a bitmap, with an optional offset, tinted shadow bitmap, a
 * dashed rotated border and a close icon at its first corner, and lets the user drag, pinch, or
 * touch the icon to have the decal deleted. The transform state (rotation, scaleFactor, center)
 * goes through setRotationAndScale, which rebuilds the rotated corners in computeCorners, then the
 * drawing matrix, then lays the view out around center so its bounds fit the rotated box plus half
 * an icon on each side. Touch handling changes that state and reports selection, deletion, edits
 * and re-render requests to a DecalListener. Shadow settings are held as 0–100 percentages and
 * turned into pixels, degrees and alpha by the update methods.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.ui.DecalFontManager;

public class DecalView extends View {
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_POINTER_TWO = 2;
    private static final int MODE_POINTER_THREE = 3;
    private static final int MODE_ZOOM_ROTATE = 4;
    private static final int MODE_DELETE = 5;

    /**
     * Clamp range for the scale set by a corner drag; the pinch gesture starts from the same range
     * through minScale and maxScale.
     */
    public static final float MIN_SCALE = 0.3f;
    public static final float MAX_SCALE = 3.0f;

    private static final String TAG = DecalView.class.getSimpleName();
    public static int DEFAULT_SHADOW_COLOR = 0xFF000000;
    /**
     * Shadow defaults are percentages on a 0–100 scale; the update methods convert them into pixel
     * distance, degrees and 0–255 alpha.
     */
    public static int DEFAULT_SHADOW_ECLOSION = 0;
    public static int DEFAULT_SHADOW_ALPHA = 100;
    public static int DEFAULT_SHADOW_ANGLE = 0;
    public static int DEFAULT_SHADOW_RADIUS = 50;
    public static int DEFAULT_DECAL_COLOR = 0xFFFFFF;

    /**
     * Shadow rendering of the shape, drawn with the same matrix as the decal but shifted by
     * shadowOffsetX/Y; null until a shadow shape is applied.
     */
    private Bitmap shadowBitmap;
    /**
     * Shadow distance in pixels and its x and y parts, derived from shadowEclosion and shadowAngle
     * by updateShadowRadius and updateShadowOffset.
     */
    float shadowRadius,
            shadowOffsetX,
            shadowOffsetY;
    int shadowAngle;
    int shadowAlpha;
    private Bitmap decalBitmap;
    /**
     * Scale reached during a two-finger move, relative to the bitmap size when the pinch began.
     */
    float scale = 1;
    boolean touchAble = true;
    /**
     * Pinch clamp bounds; after each pinch they are divided by the final scale because the bitmap
     * is re-rendered at that size, e.g. a pinch ending at 2.0 turns 0.3–3.0 into 0.15–1.5.
     */
    float minScale = MIN_SCALE;
    float maxScale = MAX_SCALE;
    int srcColor = Color.WHITE;
    /**
     * Key of the decal's shape, passed to the listener when the bitmaps are re-rendered.
     */
    String shapeKey;
    DecalFontManager.Decal shadowShape;

    /**
     * Maps bitmap pixels into view coordinates: scale, rotate about the scaled bitmap center, then
     * shift by the corner offset plus half the close icon.
     */
    private Matrix matrix = new Matrix();

    /**
     * Gesture mode chosen on ACTION_DOWN and read by ACTION_MOVE and ACTION_UP.
     */
    private int mode = MODE_NONE;
    /**
     * Touch points are kept in parent coordinates (event position plus viewl/viewt), so a drag
     * that moves the view itself does not shift the reference.
     */
    private PointF downPoint = new PointF();
    private PointF movePoint = new PointF();
    /**
     * baseRotation and baseScale hold the transform at the start of the current gesture; baseSpan
     * and baseAngle hold the finger distance and angle when the second finger came down.
     */
    private float baseRotation = 0;
    private float baseScale = 1;
    private int pointerCount = 0;
    private float baseSpan = 0;
    private float baseAngle = 0;
    /**
     * Set by a two-finger move; the next pointer-up uses it to re-render the bitmaps at the new
     * size.
     */
    boolean scaledFlag;
    public int shadowColor = DEFAULT_SHADOW_COLOR;
    /**
     * All 0–100 percentages: shadowEclosion sets the shadow distance, shadowAlphaPercent its
     * alpha, shadowAnglePercent its direction over 0–360 degrees, eclosionPercent the blur in
     * getEclosion.
     */
    public int shadowEclosion = DEFAULT_SHADOW_ECLOSION
            , shadowAlphaPercent = DEFAULT_SHADOW_ALPHA
            , shadowAnglePercent = DEFAULT_SHADOW_ANGLE
            , eclosionPercent = DEFAULT_SHADOW_RADIUS;
    public boolean shadowDefaultApplied = false;

    private Paint decalPaint = new Paint();
    private Paint shadowPaint;

    /**
     * Top-left of this view in its parent, set by setBoundsAndLayout; the render methods also
     * translate by it to draw at parent positions.
     */
    private int viewl;
    private int viewt;
    private int viewWidth;
    private int viewHeight;
    /**
     * Area that holds the decal; the first render fits the picture to three quarters of it and the
     * first center is its middle.
     */
    private int viewBoxWidth;
    private int viewBoxHeight;

    private boolean borderVisible;
    Bitmap closeIcon;
    int closeIconHalfWidth;
    int closeIconHalfHeight;
    private final int closeIconSize;
    /**
     * Rotated box corners in view coordinates: p0 from the top-left (also the close icon
     * position), p1 top-right, p2 bottom-right, p4 bottom-left.
     */
    private Point p0;
    private Point p1;
    private Point p2;
    private Point p3;
    private Point p4;
    private Point closeIconPoint;
    Path borderPath;
    Paint borderPaint;
    /**
     * Decal center in parent coordinates; dragging moves it and each re-layout centers the view on
     * it.
     */
    private PointF center;
    /**
     * Axis-aligned size of the rotated, scaled box from computeCorners, without the close icon
     * margin.
     */
    private int boundsWidth;
    private int boundsHeight;
    /**
     * Shift that moves the rotated box so its bounding box starts at the origin.
     */
    private int offsetX;
    private int offsetY;
    private float rotation;
    private float scaleFactor;

    public DecalView(Context context, com.larvalabs.svgandroid.SvgPicture svgPicture, int boxWidth, int boxHeight) {
        super(context);
        decalPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);

        this.viewBoxWidth = boxWidth;
        this.viewBoxHeight = boxHeight;
        this.borderVisible = true;
        // The view is padded by half of this on every side so the icon drawn on a corner stays
        // inside.
        this.closeIconSize = DensityUtil.dipToPx(context, 24.0f);

        this.borderPath = new Path();
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeWidth(2.0f);
        // Dashed stroke: 20 px dash, 10 px gap, pattern phase 1.
        this.borderPaint.setPathEffect(new DashPathEffect(
                new float[]{20, 10, 20, 10}, 1));

        // Derive alpha, radius, angle and offsets from the default percentages; setShadowEclosion
        // returns at once here since shadowBitmap is still null, and the offset is computed after
        // the radius exists.
        setShadowAlpha(false);
        setShadowEclosion(false);
        updateShadowRadius(false, false);
        updateShadowAngle(true, false);

        // Needs viewBoxWidth, viewBoxHeight and closeIconSize, all set above.
        initDecal(svgPicture);
    }

    /**
     * Load a drawable resource scaled to a square bitmap.
     *
     * @param resId The drawable resource.
     * @param maxLine The side length of the result.
     */
    private Bitmap loadScaledBitmap(int resId, int maxLine) {
        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap bitmap = Bitmap.createScaledBitmap(srcBitmap, maxLine, maxLine, true);
        // Recycle the decoded source unless createScaledBitmap handed back the same object, which
        // it does when no scaling is needed.
        if (srcBitmap != bitmap && !srcBitmap.isRecycled()) {
            srcBitmap.recycle();
        }
        return bitmap;
    }

    public void updateShadowRadius(boolean updateOffset, boolean refresh) {
        // Maps the 0–100 value to 0–2 dp, then to pixels; e.g. 50 gives 1 dp.
        shadowRadius = DensityUtil.dpToPx(getContext(), shadowEclosion * 2f / 100f);
        if (updateOffset) updateShadowOffset();
        if (refresh) invalidate();
    }

    public void updateShadowAngle(boolean updateOffset, boolean refresh) {
        // 0–100 becomes 0–360 degrees, truncated; e.g. 25 gives 90.
        shadowAngle = (int) (shadowAnglePercent * 360f / 100f);
        if (updateOffset) updateShadowOffset();
        if (refresh) invalidate();
    }

    /**
     * Splits shadowRadius into x and y sizes and picks the signs by range: 0–89 gives (-x, +y),
     * 90–180 (+x, +y), 181–269 (+x, -y), 270–359 (-x, -y), 360 (-x, +y); e.g. angle 0, radius 10
     * gives (-10, 0).
     */
    private void updateShadowOffset() {
        float tempx = (float) Math.abs(Math.cos(Math.toRadians(shadowAngle)) * shadowRadius),
                tempy = (float) Math.abs(Math.sin(Math.toRadians(shadowAngle)) * shadowRadius);
        shadowOffsetX = tempx;
        shadowOffsetY = tempy;
        if (shadowAngle >= 0 && shadowAngle < 90) {
            shadowOffsetX = -tempx;
        } else if (shadowAngle > 180 && shadowAngle < 270) {
            shadowOffsetY = -tempy;
        } else if (shadowAngle >= 270 && shadowAngle < 360) {
            shadowOffsetX = -tempx;
            shadowOffsetY = -tempy;
        } else if (shadowAngle == 360) {
            shadowOffsetX = -tempx;
        }
    }

    public void setShadowAlpha(boolean refresh) {
        // 0–100 percent to 0–255 alpha, truncated; e.g. 50 gives 127.
        shadowAlpha = (int) (shadowAlphaPercent * 255f / 100f);
        if (refresh) invalidate();
    }

    public void setShadowEclosion(boolean refresh) {
        // Needs an existing shadow bitmap for its size; without a stored shadow shape the old
        // bitmap is kept and only invalidation happens.
        if (shadowBitmap == null || shadowBitmap.isRecycled()) {
            return;
        }
        if (shadowShape != null) {
            Bitmap tempBitmap = shadowShape.loadSvg(DecalView.DEFAULT_DECAL_COLOR, shadowColor, true, getEclosion())
                    .renderBitmap(shadowBitmap.getWidth(), shadowBitmap.getHeight());
            // The old bitmap is recycled only after the new one is rendered, since its width and
            // height were read for that render.
            if (shadowBitmap != null && shadowBitmap != tempBitmap && !shadowBitmap.isRecycled()) {
                shadowBitmap.recycle();
                shadowBitmap = null;
            }
            shadowBitmap = tempBitmap;
        }
        if (refresh) invalidate();
    }

    /**
     * Initialize decal bitmap
     * @param svg A decal svg picture.
     */
    private void initDecal(com.larvalabs.svgandroid.SvgPicture svg) {
        // Close icon at closeIconSize; its halves become the view padding.
        closeIcon = loadScaledBitmap(ResourceIds.Drawable2.ic_close, closeIconSize);
        closeIconHalfWidth = closeIcon.getWidth() / 2;
        closeIconHalfHeight = closeIcon.getHeight() / 2;

        // When the picture is wider than tall its width is scaled to three quarters of the box
        // width, otherwise its height to three quarters of the box height; e.g. 200×100 in an
        // 800×600 box gives rate 3, a 600×300 bitmap.
        Picture pic = svg.getPicture();
        float picWidth = pic.getWidth(), picHeight = pic.getHeight();
        float rate = 0;
        if (picWidth > picHeight) {
            rate = viewBoxWidth * 3f / 4f / picWidth;
        } else {
            rate = viewBoxHeight * 3f / 4f / picHeight;
        }
        decalBitmap = svg.renderBitmap((int) (picWidth * rate), (int) (picHeight * rate));

        baseRotation = 0.0f;
        baseScale = 1.0f;

        // Center
        center = new PointF(viewBoxWidth / 2.0f, viewBoxHeight / 2.0f);
        // Builds corners, matrix and layout at scale 1 around the new center.
        setRotationAndScale(baseRotation, 1.0f);
    }

    /**
     * Update decal bitmap from the given svg.
     *
     * @param svg The decal svg picture.
     * @param scaled Whether to keep the current bitmap size.
     */
    public void updateDecalBitmap(com.larvalabs.svgandroid.SvgPicture svg, boolean scaled) {
        int width, height;
        // With scaled set the new render keeps the current bitmap size and the transform stays
        // untouched.
        if (scaled) {
            width = decalBitmap.getWidth();
            height = decalBitmap.getHeight();
        } else {
            Picture pic = svg.getPicture();
            float picWidth = pic.getWidth(), picHeight = pic.getHeight();
            float rate = 0;
            if (picWidth > picHeight) {
                rate = viewBoxWidth * 3f / 4f / picWidth;
            } else {
                rate = viewBoxHeight * 3f / 4f / picHeight;
            }
            width = (int) (picWidth * rate);
            height = (int) (picHeight * rate);
            // Maps scaleFactor linearly from minScale..maxScale onto 0.3..3.0 and clamps; e.g.
            // bounds 0.3–3.0 and scaleFactor 1.5 give (1.2/2.7)*2.7+0.3 = 1.5, so the fitted size
            // grows by half.
            rate = (scaleFactor - minScale) / (maxScale - minScale) * 2.7f + 0.3f;
            if (rate > 3.0f) {
                rate = 3.0f;
            }
            if (rate < 0.3f) {
                rate = 0.3f;
            }
            // Compound assignment on int truncates the scaled size.
            width *= rate;
            height *= rate;
        }
        Bitmap bitmap = svg.renderBitmap(width, height);
        // The old bitmap may have supplied the size above, so it is recycled only after the new
        // render.
        if (decalBitmap != null && !decalBitmap.isRecycled()) {
            decalBitmap.recycle();
            decalBitmap = null;
        }
        decalBitmap = bitmap;
        // The new size already holds the scale, so the transform resets to 1 while keeping
        // baseRotation.
        if (!scaled) {
            baseScale = 1f;
            setRotationAndScale(baseRotation, 1.0f);
        }
        invalidate();
    }

    /**
     * Places the box at left/top, widened by half the close icon on each side; e.g. a 300×200 box
     * at (100,50) with a 24 px icon gives a 324×224 view at (88,38).
     */
    public void setBoundsAndLayout(int width, int height, int left, int top) {
        this.viewWidth = closeIconHalfWidth * 2 + width;
        this.viewHeight = closeIconHalfHeight * 2 + height;
        this.viewl = left - closeIconHalfWidth;
        this.viewt = top - closeIconHalfHeight;
        layout(viewl, viewt, viewl + this.viewWidth, viewt + this.viewHeight);
    }

    /**
     * Corners come first because computeCorners sets offsetX/Y and boundsWidth/Height, which the
     * matrix and the layout below read.
     */
    public void setRotationAndScale(float rotation, float scale) {
        this.rotation = rotation;
        this.scaleFactor = scale;
        computeCorners(0, 0, (int) (decalBitmap.getWidth() * this.scaleFactor), (int) (decalBitmap.getHeight() * this.scaleFactor), rotation);
        matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postRotate(rotation % 360f, decalBitmap.getWidth() * scale / 2.0f, decalBitmap.getHeight() * scale / 2.0f);
        // Puts the rotated box's bounding box at the half-icon margin, matching the corner points.
        matrix.postTranslate(offsetX + closeIconHalfWidth, offsetY + closeIconHalfHeight);
        layoutToCenter();
    }

    public void layoutToCenter() {
        // Integer halving of odd bounds drops a pixel.
        setBoundsAndLayout(boundsWidth, boundsHeight,
                (int) (center.x - boundsWidth / 2), (int) (center.y - boundsHeight / 2));
    }

    /**
     * Rotates target about center by angle degrees in screen coordinates (y down, so positive
     * turns clockwise) and returns a new rounded point; target is changed in place to be relative
     * to center, and when it equals center, center itself is returned.
     */
    public static Point rotatePoint(Point center, Point target, float angle) {
        target.x -= center.x;
        target.y -= center.y;

        double rotate = 0;
        Point result = new Point();

        double r = Math.sqrt((double) (target.x * target.x + target.y * target.y));
        if (!(target.x == 0 && target.y == 0)) {
            // Angle of the target around the center, by quadrant
            if (target.x >= 0 && target.y >= 0) {
                rotate = Math.asin(target.y / r);
            } else if (target.x < 0 && target.y >= 0) {
                rotate = (Math.PI / 2) + Math.asin(Math.abs(target.x) / r);
            } else if (target.x < 0 && target.y < 0) {
                rotate = Math.PI + Math.asin(Math.abs(target.y) / r);
            } else if (target.x >= 0 && target.y < 0) {
                rotate = (3 * Math.PI / 2) + Math.asin(target.x / r);
            }
            rotate = radiansToDegrees(rotate);
            rotate += angle;
            rotate = degreesToRadians(rotate);
            result.x = (int) Math.round(r * Math.cos(rotate));
            result.y = (int) Math.round(r * Math.sin(rotate));
            result.x += center.x;
            result.y += center.y;
            return result;
        }
        return center;
    }

    private static double radiansToDegrees(double radians) {
        return 180.0D * radians / Math.PI;
    }

    private static double degreesToRadians(double degrees) {
        return Math.PI * degrees / 180.0D;
    }

    /**
     * Strokes one segment with borderPaint, reusing a single Path across calls.
     */
    private void drawBorderLine(Canvas canvas, int x1, int y1, int x2, int y2) {
        if (this.borderPath == null) {
            this.borderPath = new Path();
        }
        if (!this.borderPath.isEmpty()) {
            this.borderPath.reset();
        }
        this.borderPath.moveTo(x1, y1);
        this.borderPath.lineTo(x2, y2);
        canvas.drawPath(this.borderPath, this.borderPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shadow first, under the decal, with the same matrix shifted by the offset; zero eclosion
        // hides it.
        if (shadowBitmap != null && shadowEclosion > 0) {
            canvas.save();
            canvas.translate(shadowOffsetX, shadowOffsetY);
            shadowPaint.setAlpha(shadowAlpha);
            canvas.drawBitmap(shadowBitmap, matrix, shadowPaint);
            canvas.restore();
        }
        canvas.drawBitmap(decalBitmap, matrix, decalPaint);
        if (this.borderVisible) {
            // Edges run p0→p1→p2→p4→p0, then the close icon is centered on p0.
            this.borderPaint.setColor(getResources().getColor(
                    ResourceIds.Color2.edit_mosaicblue));
            drawBorderLine(canvas, p0.x, p0.y, p1.x, p1.y);
            drawBorderLine(canvas, p1.x, p1.y, p2.x, p2.y);
            drawBorderLine(canvas, p2.x, p2.y, p4.x, p4.y);
            drawBorderLine(canvas, p4.x, p4.y, p0.x, p0.y);
            canvas.drawBitmap(this.closeIcon, this.closeIconPoint.x - this.closeIconHalfWidth,
                    this.closeIconPoint.y - this.closeIconHalfHeight, decalPaint);
        }
        setBoundsAndLayout(boundsWidth, boundsHeight, (int)(center.x - boundsWidth / 2), (int)(center.y - boundsHeight / 2));
    }

    /**
     * Rotates the corners of box (l,t)-(r,b) about its center, measures their axis-aligned bounds,
     * and shifts the corners so those bounds start at the half-icon margin.
     */
    public void computeCorners(int l, int t, int r, int b, float angle) {
        Point lT = new Point(l, t);
        Point rT = new Point(r, t);
        Point rB = new Point(r, b);
        Point lB = new Point(l, b);
        Point c = new Point((l + r) / 2, (t + b) / 2);
        p0 = rotatePoint(c, lT, angle);
        p1 = rotatePoint(c, rT, angle);
        p2 = rotatePoint(c, rB, angle);
        p4 = rotatePoint(c, lB, angle);
        // max ends as the bounding width; min is then reused for the bounding height.
        int max = p0.x;
        int min = p0.x;
        if (p1.x > max) {
            max = p1.x;
        }
        if (p2.x > max) {
            max = p2.x;
        }
        if (p4.x > max) {
            max = p4.x;
        }
        if (p1.x < min) {
            min = p1.x;
        }
        if (p2.x < min) {
            min = p2.x;
        }
        if (p4.x < min) {
            min = p4.x;
        }
        max -= min;
        min = p0.y;
        int min_y = p0.y;
        if (p1.y > min) {
            min = p1.y;
        }
        if (p2.y > min) {
            min = p2.y;
        }
        if (p4.y > min) {
            min = p4.y;
        }
        if (p1.y < min_y) {
            min_y = p1.y;
        }
        if (p2.y < min_y) {
            min_y = p2.y;
        }
        if (p4.y < min_y) {
            min_y = p4.y;
        }
        min -= min_y;
        // The diagonals p4–p1 and p0–p2 cross at the rotated center, and the offset moves it to
        // the middle of the bounds; e.g. a 100×50 box at 90° has bounds 50×100 and center (50,25),
        // so the offset is (-25, 25).
        Point cc = intersectLines(p4, p1, p0, p2);
        this.offsetX = max / 2 - cc.x;
        this.offsetY = min / 2 - cc.y;
        p0.x = p0.x + this.offsetX + this.closeIconHalfWidth;
        p1.x = p1.x + this.offsetX + this.closeIconHalfWidth;
        p2.x = p2.x + this.offsetX + this.closeIconHalfWidth;
        p4.x = p4.x + this.offsetX + this.closeIconHalfWidth;
        p0.y = p0.y + this.offsetY + this.closeIconHalfHeight;
        p1.y = p1.y + this.offsetY + this.closeIconHalfHeight;
        p2.y = p2.y + this.offsetY + this.closeIconHalfHeight;
        p4.y = p4.y + this.offsetY + this.closeIconHalfHeight;
        this.boundsWidth = max;
        this.boundsHeight = min;
        // The close icon sits on the rotated top-left corner.
        this.closeIconPoint = p0;
        p3 = p2;
    }

    /**
     * Intersection of line p0–p1 with line p2–p3: numerator/denominator is the parameter along
     * p2→p3, and the result is truncated to int; the lines must not be parallel or the denominator
     * is zero.
     */
    public Point intersectLines(Point p0, Point p1, Point p2, Point p3) {
        Point cc = new Point(0, 0);
        double numerator = (p1.y - p0.y) * (p0.x - p2.x) - (p1.x - p0.x) * (p0.y - p2.y);
        double denominator = (p1.y - p0.y) * (p3.x - p2.x) - (p1.x - p0.x) * (p3.y - p2.y);
        cc.x = (int) (p2.x + (p3.x - p2.x) * numerator / denominator);
        cc.y = (int) (numerator * (p3.y - p2.y) / denominator + p2.y);
        return cc;
    }

    /**
     * Test close icon touched.
     *
     * @param x
     * @param y
     * @return 1 while close icon touched, otherwise 0.
     */
    public int hitTestCloseIcon(int x, int y) {
        // A circle of half the icon width around closeIconPoint, compared by squared distance in
        // view-local coordinates.
        if ((x - this.closeIconPoint.x) * (x - this.closeIconPoint.x) +
                (y - this.closeIconPoint.y) * (y - this.closeIconPoint.y) <
                this.closeIconHalfWidth * this.closeIconHalfWidth) {
            return 1;
        }
        return 0;
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        // When touchAble is false the default View handling decides; otherwise each event is
        // consumed.
        if (!touchAble) {
            ret = super.onTouchEvent(event);
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    downPoint.set(event.getX() + viewl, event.getY() + viewt);
                    if (hitTestCloseIcon((int) event.getX(), (int) event.getY()) == 2 && borderVisible) {
                        Log.i(TAG, "ZOOM_OR_ROTATE");
                        mode = MODE_ZOOM_ROTATE;
                    } else if (hitTestCloseIcon((int) event.getX(), (int) event.getY()) == 1 && borderVisible) {
                        Log.i(TAG, "DEL");
                        mode = MODE_DELETE;
                    } else if (containsPoint(event.getX(), event.getY())) {
                        Log.i(TAG, "DRAG");
                        this.mode = MODE_DRAG;
                        showBorder();
                        if (listener != null) {
                            listener.onDecalSelected(this, true);
                        }
                    } else {
                        Log.i(TAG, "NONE");
                        this.mode = MODE_NONE;
                        hideBorder();
                        if (listener != null) {
                            listener.onDecalSelected(this, false);
                        }
                    }
                    pointerCount = 1;
                    break;
                case MotionEvent.ACTION_UP:
                    pointerCount = 0;
                    // Deletion is reported on release whenever the gesture began on the close
                    // icon, since moves in delete mode change nothing.
                    if (mode == MODE_DELETE && listener != null) {
                        listener.onDecalDeleted(this);
                    }
                    if (listener != null) {
                        listener.onDecalsEdited();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    Log.i(TAG, "ACTION_POINTER_UP");
                    pointerCount--;
                    // Back to one finger: the pinch result becomes the base for a later pinch.
                    if (pointerCount == 1) {
                        baseScale = scale;
                        baseRotation = rotationAngle;
                    }
                    // Each pointer-up ends the mode, so the remaining finger does not drag.
                    mode = MODE_NONE;
                    // After a pinch the listener re-renders the bitmaps at the scaled size and the
                    // transform resets to 1; the bounds shrink by the pinch scale to keep the same
                    // overall range.
                    if (scaledFlag) {
                        scaledFlag = false;
                        minScale = minScale / scale;
                        maxScale = maxScale / scale;
                        if (listener != null) {
                            Bitmap d = listener.createShadowBitmap(true, this, this.shapeKey, (int) (decalBitmap.getWidth() * scaleFactor), (int) (decalBitmap.getHeight() * scaleFactor));
                            if (decalBitmap != d && !decalBitmap.isRecycled()) {
                                decalBitmap.recycle();
                                decalBitmap = d;
                            }
                            // Shadow rendered at the new decal size; the decal is replaced only
                            // when the listener returned a different bitmap.
                            Bitmap s = listener.createShadowBitmap(false, this, this.shapeKey, decalBitmap.getWidth(), decalBitmap.getHeight());
                            if (shadowBitmap != null && shadowBitmap != s && !shadowBitmap.isRecycled()) {
                                shadowBitmap.recycle();
                                shadowBitmap = s;
                            }
                            baseScale = 1;
                            setRotationAndScale(rotation, 1.0f);
                            invalidate();
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    Log.i(TAG, "ACTION_POINTER_DOWN");
                    pointerCount++;
                    // The second finger fixes the reference span and angle for the pinch.
                    if (pointerCount == 2) {
                        baseSpan = getPointerSpan(event);
                        baseAngle = (float) radiansToDegrees(getRotationAngle(event));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Scale is the span ratio times the scale at pinch start, clamped to
                    // minScale..maxScale, and rotation adds the change in finger angle to
                    // baseRotation; e.g. span 100→150 with baseScale 1 gives 1.5. It needs a mode
                    // from the first finger landing inside the box.
                    if (mode != MODE_NONE && pointerCount == 2) {
                        scaledFlag = true;
                        float currentSpan = getPointerSpan(event);
                        scale = currentSpan / baseSpan * baseScale;
                        if (scale <= minScale) {
                            scale = minScale;
                        } else if (scale >= maxScale) {
                            scale = maxScale;
                        }
                        rotationAngle = (float) radiansToDegrees(getRotationAngle(event)) - baseAngle + baseRotation;
                        setRotationAndScale(rotationAngle, scale);
                    } else if (mode == MODE_ZOOM_ROTATE) {
                        this.movePoint.set(event.getX() + this.viewl, event.getY() + this.viewt);
                        // Scale is the finger's distance from center over half the bitmap
                        // diagonal; e.g. a 300×400 bitmap has half-diagonal 250, so a finger 375
                        // px away gives 1.5.
                        float originradium = (float) FloatMath.sqrt((float) (decalBitmap.getWidth() * decalBitmap.getWidth() + decalBitmap.getHeight() * decalBitmap.getHeight()) / 4.0f);
                        float curradium = (float) FloatMath.sqrt(((this.movePoint.x - this.center.x) * (this.movePoint.x - this.center.x) + (this.movePoint.y - this.center.y) * (this.movePoint.y - this.center.y)));
                        float scale = curradium / originradium;
                        double a = distance(this.downPoint, this.center);
                        double b = distance(this.movePoint, this.downPoint);
                        double d = distance(this.movePoint, this.center);
                        // Law of cosines for the angle at the center
                        double cosAngle = (a * a + d * d - b * b) / (a * 2.0 * d);
                        // Rounding can push the cosine above 1, where acos would return NaN.
                        if (cosAngle > 1.0D) {
                            cosAngle = 1.0D;
                        }
                        float degress = (float) radiansToDegrees(Math.acos(cosAngle));
                        // The sign of the angle comes from where the down and move points lie
                        // around center, comparing the slopes b/k of the two rays.
                        float k_down = this.downPoint.x - this.center.x;
                        float k_move = this.movePoint.x - this.center.x;
                        float b_down = this.downPoint.y - this.center.y;
                        float b_move = this.movePoint.y - this.center.y;
                        if (k_down == 0) {
                            if ((k_move > 0) && (b_down >= 0) && (b_move >= 0)) {
                                degress = -degress;
                            } else if ((k_move < 0) && (b_down < 0) && (b_move < 0)) {
                                degress = -degress;
                            }
                        } else {
                            if (k_move == 0) {
                                if ((k_down < 0) && (b_down >= 0) && (b_move >= 0)) {
                                    degress = -degress;
                                } else if ((k_down > 0) && (b_down < 0) && (b_move < 0)) {
                                    degress = -degress;
                                }
                            } else if ((k_down == 0) || (k_move == 0) || (b_down / k_down >= b_move / k_move)) {
                                if (((k_move >= 0) || (k_down <= 0) || (b_down < 0) || (b_move < 0))
                                        && ((k_move <= 0) || (k_down >= 0) || (b_down >= 0) || (b_move >= 0))) {
                                    degress = -degress;
                                }
                            } else {
                                if ((k_down < 0) && (k_move > 0) && (b_down >= 0) && (b_move >= 0)) {
                                    degress = -degress;
                                } else if ((k_move < 0) && (k_down > 0) && (b_down < 0) && (b_move < 0)) {
                                    degress = -degress;
                                }
                            }

                        }

                        // The reference follows the finger, so each move adds only the angle since
                        // the last event.
                        this.downPoint.x = this.movePoint.x;
                        this.downPoint.y = this.movePoint.y;
                        // Clamped to the class constants, not the pinch bounds.
                        if (scale <= MIN_SCALE) {
                            scale = MIN_SCALE;
                        } else if (scale >= MAX_SCALE) {
                            scale = MAX_SCALE;
                        }
                        this.baseRotation = (rotation + degress);
                        this.baseScale = scale;
                        setRotationAndScale(rotation + degress, scale);
                    } else if (mode == MODE_DRAG) {
                        // The center shifts by the finger movement since the last event and the
                        // view is laid out around it.
                        movePoint.set(event.getX() + viewl, event.getY() + viewt);
                        this.center.x += this.movePoint.x - this.downPoint.x;
                        this.center.y += this.movePoint.y - this.downPoint.y;
                        this.downPoint.x = this.movePoint.x;
                        this.downPoint.y = this.movePoint.y;
                        layoutToCenter();
                    }
                    // Each move is reported as an edit, even when no mode applies.
                    if (listener != null) {
                        listener.onDecalsEdited();
                    }
                    break;
            }
        }
        return ret;
    }

    /**
     * Distance between the first two pointers; the event must carry at least two.
     */
    private float getPointerSpan(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    /**
     * Rotation from the last pinch move, kept as the base when one finger remains.
     */
    float rotationAngle;

    private float distance(PointF p1, PointF p2) {
        return (float) FloatMath.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    /**
     * Angle in radians, in (-π, π], of the vector from pointer 1 to pointer 0.
     */
    public double getRotationAngle(MotionEvent event) {
        double delta_x = event.getX(0) - event.getX(1);
        double delta_y = event.getY(0) - event.getY(1);
        return Math.atan2(delta_y, delta_x);
    }

    public boolean containsPoint(float x, float y) {
        Point p = new Point((int) x, (int) y);
        // Inside when the four triangles formed with the edges add up to the quad's area
        double ABC = this.triangleArea(p0, p1, p);
        double BCD = this.triangleArea(p1, p2, p);
        double CDA = this.triangleArea(p2, p4, p);
        double DAB = this.triangleArea(p4, p0, p);
        // The quad is split along diagonal p0–p2; integer points give areas in multiples of 0.5,
        // so the sums compare exactly.
        double ABCD = this.triangleArea(p0, p1, p2) + this.triangleArea(p2, p4, p0);
        return (ABC + BCD + CDA + DAB == ABCD);
    }

    private double triangleArea(Point a, Point b, Point c) {
        // Shoelace formula: half the absolute cross product, computed in int before dividing.
        return Math.abs((a.x * b.y + b.x * c.y + c.x * a.y - b.x * a.y - c.x * b.y - a.x * c.y) / 2D);
    }

    public void showBorder() {
        this.borderVisible = true;
        invalidate();
    }

    public void hideBorder() {
        this.borderVisible = false;
        invalidate();
    }

    public boolean isBorderVisible() {
        return this.borderVisible;
    }

    /**
     * May be null; then events are dropped and a pinch is not re-rendered.
     */
    private DecalListener listener;

    public void setOnDecalsStateListener(DecalListener listener) {
        this.listener = listener;
    }

    public interface DecalListener {
        void onDecalsEdited();

        void onDecalSelected(DecalView selectedDecal, boolean selected);

        void onDecalDeleted(DecalView deletedDecal);

        /**
         * After a pinch this is called with scale true for the decal at its scaled size, then
         * false for the shadow at the new decal size; the returned bitmaps replace the current
         * ones.
         */
        Bitmap createShadowBitmap(boolean scale, DecalView decalView, String shapeKey, int width, int height);
    }

    /**
     * Enable shadow once with a default value of 50.
     */
    public void enableShadow() {
        // Only the first call with zero eclosion sets it; radius and offsets are not recomputed
        // here.
        if (shadowEclosion == 0 && !shadowDefaultApplied) {
            shadowEclosion = 50;
            shadowDefaultApplied = true;
        }
    }

    /**
     * Render decal into bitmap.
     * @param bitmap The destination bitmap.
     * @return The bitmap,
     *         null while the bitmap is null or recycled.
     */
    public Bitmap renderWithShadow(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        // Translating by viewl/viewt turns the view-local matrix into parent positions; the shadow
        // is skipped at zero alpha percent, and its paint alpha is the one onDraw last set.
        canvas.translate(viewl, viewt);
        if (shadowBitmap != null && !shadowBitmap.isRecycled() && shadowEclosion > 0 && shadowAlphaPercent > 0) {
            canvas.save();
            canvas.translate(shadowOffsetX, shadowOffsetY);
            canvas.drawBitmap(shadowBitmap, matrix, shadowPaint);
            canvas.restore();
        }
        canvas.drawBitmap(decalBitmap, matrix, decalPaint);

        return bitmap;
    }

    public Bitmap renderWithBorder(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Render decal border.
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(viewl, viewt);
        // Only the four dashed edges, in the unfocused color.
        this.borderPaint.setColor(getResources().getColor(ResourceIds.Color2.edit_mosaicblue_unfocus));
        drawBorderLine(canvas, p0.x, p0.y, p1.x, p1.y);
        drawBorderLine(canvas, p1.x, p1.y, p2.x, p2.y);
        drawBorderLine(canvas, p2.x, p2.y, p4.x, p4.y);
        drawBorderLine(canvas, p4.x, p4.y, p0.x, p0.y);
        return bitmap;
    }

    public void setSrcColor(int color) {
        srcColor = color;
    }

    public int getSrcColor() {
        return srcColor;
    }

    public void setShapeKey(String shapeKey) {
        this.shapeKey = shapeKey;
    }

    public String getShapeKey() {
        return shapeKey;
    }

    private boolean applyShadowShape(DecalFontManager.Decal shape) {
        // Null changes nothing and returns false; otherwise the shape is stored so
        // setShadowEclosion can re-render it.
        if (shape == null) {
            return false;
        }
        shadowShape = shape;

        Bitmap bitmap = shape.loadSvg(DEFAULT_DECAL_COLOR, shadowColor, true, getEclosion())
                .renderBitmap(decalBitmap.getWidth(), decalBitmap.getHeight());
        if (shadowBitmap != null && shadowBitmap != bitmap && !shadowBitmap.isRecycled()) {
            shadowBitmap.recycle();
            shadowBitmap = null;
        }
        shadowBitmap = bitmap;
        return true;
    }

    public void setShadowDecalsShape(DecalFontManager.Decal shape) {
        applyShadowShape(shape);
        invalidate();
    }

    public float getEclosion() {
        // Blur is eclosionPercent of the larger bitmap side capped at 6 px; e.g. a 400×300 bitmap
        // at 50 gives 3. A percent of zero or less is raised to 1 and stored.
        float f = Math.max(decalBitmap.getWidth(), decalBitmap.getHeight());
        f = f > 6f ? 6f : f;
        if (eclosionPercent <= 0) {
            eclosionPercent = 1;
        }
        return f * eclosionPercent / 100f;
    }

}
