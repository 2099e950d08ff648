package com.torrorex.photo.editor.visualedit.view.brush;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/**
 * A drawing surface for finger painting. Strokes go into a transparent layer drawn over a plain
 * background colour. Four pens:
 * <ul>
 * <li>0 brush: solid, thicker when drawn slowly and thinner when fast, between the pen sizes;</li>
 * <li>1 pen: solid line of one width, a quarter of the way from the small to the large size;</li>
 * <li>2 paint: soft airbrush dabs of the large size that build up where strokes cross;</li>
 * <li>3 marker: see-through line of the large size, even where it crosses itself.</li>
 * </ul>
 * Each stroke, and each clear, can be undone (the last ten).
 */
public class Slate extends View {

    /**
     * Told when the user starts a stroke.
     */
    public interface OnPenColorChangeListener {
        void onStrokeStart();
    }

    public static final int TYPE_BRUSH = 0;
    public static final int TYPE_PEN = 1;
    public static final int TYPE_PAINT = 2;
    public static final int TYPE_MARKER = 3;

    private static final int MAX_UNDO = 10;

    private OnPenColorChangeListener listener;
    private final float density;

    private Bitmap drawing;
    private Canvas drawingCanvas;
    private Bitmap pendingBitmap;
    private final LinkedList<Bitmap> undoStack = new LinkedList<>();

    private int backgroundColor = Color.TRANSPARENT;
    private int penColor = Color.BLACK;
    private int penType = TYPE_BRUSH;
    private float minWidth;
    private float maxWidth;

    private final Paint dabPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final Path markerPath = new Path();
    private boolean stroking;
    private float lastX, lastY, lastWidth;
    private long lastTime;

    public Slate(Activity activity, OnPenColorChangeListener listener) {
        super(activity);
        this.listener = listener;
        this.density = activity.getResources().getDisplayMetrics().density;
        minWidth = 2 * density;
        maxWidth = 10 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        dabPaint.setStyle(Paint.Style.FILL);
        updatePaints();
    }

    /**
     * Points the stroke reports at another listener, as when a new screen takes over this slate.
     */
    public void setOnPenColorChangeListener(OnPenColorChangeListener listener) {
        this.listener = listener;
    }

    public void setPenColor(int color) {
        penColor = color;
        updatePaints();
    }

    public void setDrawingBackground(int color) {
        backgroundColor = color;
        invalidate();
    }

    /**
     * One of TYPE_BRUSH, TYPE_PEN, TYPE_PAINT, TYPE_MARKER.
     */
    public void setPenType(int type) {
        penType = type;
        updatePaints();
    }

    /**
     * The smallest and largest stroke widths, in dp.
     */
    public void setPenSize(float min, float max) {
        minWidth = Math.max(0.5f, min) * density;
        maxWidth = Math.max(min, max) * density;
        updatePaints();
    }

    private void updatePaints() {
        int alpha;
        switch (penType) {
            case TYPE_PAINT:
                alpha = 0x30;
                break;
            case TYPE_MARKER:
                alpha = 0x80;
                break;
            default:
                alpha = 0xFF;
                break;
        }
        int color = (penColor & 0x00FFFFFF) | (alpha << 24);
        dabPaint.setColor(color);
        linePaint.setColor(color);
        dabPaint.setMaskFilter(penType == TYPE_PAINT
                ? new BlurMaskFilter(Math.max(1f, maxWidth / 4), BlurMaskFilter.Blur.NORMAL) : null);
        linePaint.setStrokeWidth(penType == TYPE_PEN ? minWidth + (maxWidth - minWidth) / 4 : maxWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = drawing;
        drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawingCanvas = new Canvas(drawing);
        if (old != null) {
            drawingCanvas.drawBitmap(old, 0, 0, bitmapPaint);
            old.recycle();
        }
        if (pendingBitmap != null) {
            Bitmap pending = pendingBitmap;
            pendingBitmap = null;
            paintBitmap(pending);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        if (drawing != null) {
            canvas.drawBitmap(drawing, 0, 0, bitmapPaint);
        }
        if (stroking && penType == TYPE_MARKER) {
            canvas.drawPath(markerPath, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawing == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(event.getX(), event.getY(), event.getEventTime());
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroking) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        addPoint(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
                    }
                    addPoint(event.getX(), event.getY(), event.getEventTime());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (stroking) {
                    addPoint(event.getX(), event.getY(), event.getEventTime());
                    endStroke();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (stroking) {
                    endStroke();
                }
                break;
        }
        invalidate();
        return true;
    }

    private void startStroke(float x, float y, long time) {
        pushUndo();
        stroking = true;
        if (listener != null) {
            listener.onStrokeStart();
        }
        lastX = x;
        lastY = y;
        lastTime = time;
        lastWidth = (minWidth + maxWidth) / 2;
        switch (penType) {
            case TYPE_MARKER:
                markerPath.reset();
                markerPath.moveTo(x, y);
                break;
            case TYPE_PEN:
                drawingCanvas.drawPoint(x, y, linePaint);
                break;
            case TYPE_PAINT:
                drawingCanvas.drawCircle(x, y, maxWidth / 2, dabPaint);
                break;
            default:
                drawingCanvas.drawCircle(x, y, lastWidth / 2, dabPaint);
                break;
        }
    }

    private void addPoint(float x, float y, long time) {
        float dist = (float) Math.hypot(x - lastX, y - lastY);
        switch (penType) {
            case TYPE_MARKER:
                markerPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
                break;
            case TYPE_PEN:
                drawingCanvas.drawLine(lastX, lastY, x, y, linePaint);
                break;
            case TYPE_PAINT:
                dabAlong(x, y, dist, maxWidth, maxWidth, Math.max(1f, maxWidth / 4));
                break;
            default: {
                // Speed in px per ms: at rest the stroke tends to the large size, from about
                // 2 px/ms on to the small one. The width follows the speed smoothly.
                long dt = Math.max(1, time - lastTime);
                float speed = Math.min(1f, dist / dt / 2f);
                float target = maxWidth - (maxWidth - minWidth) * speed;
                float width = lastWidth * 0.7f + target * 0.3f;
                dabAlong(x, y, dist, lastWidth, width, Math.max(0.5f, Math.min(lastWidth, width) / 4));
                lastWidth = width;
                break;
            }
        }
        lastX = x;
        lastY = y;
        lastTime = time;
    }

    /**
     * Stamps circles from the last point to (x, y), their width going from fromWidth to toWidth.
     */
    private void dabAlong(float x, float y, float dist, float fromWidth, float toWidth, float step) {
        int steps = Math.max(1, (int) (dist / step));
        for (int i = 1; i <= steps; i++) {
            float t = i / (float) steps;
            float w = fromWidth + (toWidth - fromWidth) * t;
            drawingCanvas.drawCircle(lastX + (x - lastX) * t, lastY + (y - lastY) * t, w / 2, dabPaint);
        }
    }

    private void endStroke() {
        if (penType == TYPE_MARKER) {
            markerPath.lineTo(lastX, lastY);
            drawingCanvas.drawPath(markerPath, linePaint);
            markerPath.reset();
        }
        stroking = false;
    }

    private void pushUndo() {
        undoStack.push(drawing.copy(Bitmap.Config.ARGB_8888, false));
        while (undoStack.size() > MAX_UNDO) {
            undoStack.removeLast().recycle();
        }
    }

    /**
     * Takes back the last stroke or clear.
     */
    public void undo() {
        if (drawing == null || undoStack.isEmpty()) {
            return;
        }
        Bitmap previous = undoStack.pop();
        drawing.eraseColor(Color.TRANSPARENT);
        drawingCanvas.drawBitmap(previous, 0, 0, null);
        previous.recycle();
        invalidate();
    }

    /**
     * Wipes the drawing (the background colour stays).
     */
    public void clear() {
        if (drawing == null) {
            return;
        }
        pushUndo();
        drawing.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    /**
     * A new bitmap of the drawing, over the background colour when withBackground is set, else
     * on transparent; null before the slate has a size.
     */
    public Bitmap getBitmap(boolean withBackground) {
        if (drawing == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (withBackground) {
            canvas.drawColor(backgroundColor);
        }
        canvas.drawBitmap(drawing, 0, 0, null);
        return out;
    }

    /**
     * Draws the bitmap into the drawing from the top left corner, scaled down if it is larger
     * than the slate. Before the slate has a size, it is drawn once the size is known.
     */
    public void paintBitmap(Bitmap bitmap) {
        if (drawing == null) {
            pendingBitmap = bitmap;
            return;
        }
        float scale = Math.min(1f, Math.min(drawing.getWidth() / (float) bitmap.getWidth(),
                drawing.getHeight() / (float) bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        drawingCanvas.drawBitmap(bitmap, matrix, bitmapPaint);
        invalidate();
    }
}
