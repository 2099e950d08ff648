/*
 * Lets the user place a halo by dragging three handle views: a start point, an end point and a
 * rotate handle that sits a fixed offset from the start and sets a zoom. setItem builds the
 * handles for a template, and onLayout positions them around stored view coordinates.
 * HaloTouchListener drives each drag as down (hide handles), move (update points and zoom) and up
 * (show handles and post the hide task). Every change is mapped from view coordinates back to
 * source bitmap pixels, using the fit-centre scale and offsets from onLayout, and handed to
 * HaloChangeListener. The Handler, hideTask and handles list are shared with HaloClickListener and
 * HideHandlesTask.
 */
package com.torrorex.photo.editor.visualedit.view.halo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.util.TouchTracker;
import com.larvalabs.svgandroid.SvgPicture;
import com.larvalabs.svgandroid.SVGParser;

import java.util.ArrayList;

public class HaloControlView extends ViewGroup {
    Context context;
    // 开始控制点
    HaloHandle startHandle;
    // 结束控制点
    HaloHandle endHandle;
    // 旋转缩放控制点
    HaloHandle rotateHandle;
    // 开始点位置
    Point startPoint;
    // 结束点位置
    Point endPoint;
    // 旋转点位置
    Point rotatePoint;
    // 控制点大小
    int handleSize;
    // 初始长度
    int lineLength;
    // 旋转控制点的视觉偏移量
    int rotateOffset;
    // 视图宽度
    int viewWidth;
    // 视图高度
    int viewHeight;
    // 视图缩放比例
    float scale;
    // 光晕图像控制视图监听器
    HaloChangeListener listener;
    // 光晕资源加载器
    HaloResourceLoader imageSource;
    // 光晕缩放比例
    float zoom = 1;
    // 上次的光晕缩放比例
    float lastZoom = 1;
    // 触摸状态跟踪器
    TouchTracker touchTracker;
    // 消息处理器
    Handler handler;
    // 隐藏控制手柄的任务
    HideHandlesTask hideTask;
    // 保存控制点的集合
    ArrayList<HaloHandle> handles;
    // 直线画笔
    Paint linePaint;
    // 透明画笔
    Paint clearPaint;
    // 图片总宽度
    int sourceWidth;
    // 图片总高度
    int sourceHeight;
    // 图片缩放后宽度
    int scaledWidth;
    // 图片缩放后高度
    int scaledHeight;
    // X偏移量
    int offsetX;
    // Y偏移量
    int offsetY;
    // 图片左侧位置
    int imageLeft;
    // 图片上侧位置
    int imageTop;
    // 图片右侧位置
    int imageRight;
    // 图片底部位置
    int imageBottom;

    public HaloControlView(Context context, HaloResourceLoader imageSource, HaloChangeListener listener) {
        super(context);
        // A ViewGroup skips onDraw by default, and this turns drawing back on.
        setWillNotDraw(false);
        this.context = context;
        this.imageSource = imageSource;
        this.listener = listener;
        touchTracker = new TouchTracker();
        // initSizes reads the source bitmap through imageSource, so the loader must already hold a
        // bitmap when this view is built.
        initSizes();
        handler = new Handler();
        hideTask = new HideHandlesTask();
        handles = new ArrayList<>();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtil.dp2px(context, 2.0f));
        linePaint.setColor(Color.WHITE);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        HaloClickListener onClickListener = new HaloClickListener(this);
        setOnClickListener(onClickListener);
    }

    /**
     * 设置光晕模板
     *
     * @param template
     */
    public void setItem(EditItem template) {
        // 清掉旧模板
        removeAllViews();
        handles.clear();
        // A template with model 0 leaves the view with no handles and sends no change to the
        // listener.
        if (template.model == 0) return;
        startHandle = new HaloHandle(context, HaloHandle.HANDLE_START);
        endHandle = new HaloHandle(context, HaloHandle.HANDLE_END);
        rotateHandle = new HaloHandle(context, HaloHandle.HANDLE_ROTATE);
        addView(startHandle);
        addView(endHandle);
        addView(rotateHandle);
        handles.add(startHandle);
        handles.add(endHandle);
        handles.add(rotateHandle);
        startHandle.setOnTouchListener(new HaloTouchListener());
        endHandle.setOnTouchListener(new HaloTouchListener());
        rotateHandle.setOnTouchListener(new HaloTouchListener());
        // The first line runs diagonally through the view centre. For example, 160dp converting to
        // 480px in a 1080x1080 view puts start at (780, 300) and end at (300, 780). viewWidth and
        // viewHeight come from onLayout, so a call before the first layout centres the points on
        // (0, 0).
        startPoint = new Point(viewWidth / 2 + lineLength / 2, viewHeight / 2 - lineLength / 2);
        endPoint = new Point(viewWidth / 2 - lineLength / 2, viewHeight / 2 + lineLength / 2);
        // The rotate handle sits rotateOffset to the right of and below the start point, and
        // moveHandle keeps that offset whenever the start moves.
        rotatePoint = new Point(startPoint.x + rotateOffset, startPoint.y + rotateOffset);
        notifyListener(startPoint, endPoint, zoom);
    }

    /**
     * 初始化尺寸
     */
    private void initSizes() {
        // Handle sizes are converted from dp once here; sourceWidth and sourceHeight give the
        // aspect ratio that onLayout fits.
        sourceWidth = imageSource.getSourceBitmap().getWidth();
        sourceHeight = imageSource.getSourceBitmap().getHeight();
        handleSize = DensityUtil.dp2px(context, 36.0f);
        rotateOffset = DensityUtil.dp2px(context, 36.0f);
        lineLength = DensityUtil.dp2px(context, 160.0f);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // 计算图片缩小倍数
        if (viewWidth / (float) viewHeight > sourceWidth / (float) sourceHeight) {
            scale = viewHeight / (float) sourceHeight;
        } else {
            scale = viewWidth / (float) sourceWidth;
        }
        scaledWidth = (int) (sourceWidth * scale);
        scaledHeight = (int) (sourceHeight * scale);
        offsetX = (viewWidth - scaledWidth) / 2;
        offsetY = (viewHeight - scaledHeight) / 2;
        imageLeft = offsetX;
        imageTop = offsetY;
        imageRight = imageLeft + scaledWidth;
        imageBottom = imageTop + scaledHeight;
        View view;
        // Children are matched by identity, so only the three current handles are placed; before
        // setItem runs there are no children, and the points are still null.
        for (int i = 0; i < getChildCount(); i++) {
            view = getChildAt(i);
            if (view == startHandle) {
                layoutHandle(view, startPoint);
            } else if (view == endHandle) {
                layoutHandle(view, endPoint);
            } else if (view == rotateHandle) {
                layoutHandle(view, rotatePoint);
            }
        }
    }

    private void layoutHandle(View handle, Point position) {
        // Centres a handleSize square on the point, with each half size rounded down by integer
        // division.
        handle.layout(
                position.x - handleSize / 2,
                position.y - handleSize / 2,
                position.x + handleSize / 2,
                position.y + handleSize / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Reads an SVG from the assets folder; any failure is printed and null is returned, so callers
     * have to handle null.
     */
    public SvgPicture loadSvg(String name) {
        SvgPicture svgPicture = null;
        try {
            svgPicture = SVGParser.getSVGFromInputStream(context.getAssets().open(name));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return svgPicture;
    }


    /**
     * 通知光晕位置变化
     *
     * @param startPoint
     * @param endPoint
     * @param zoom
     */
    private void notifyListener(Point startPoint, Point endPoint, float zoom) {
        // This reverses the layout mapping by subtracting the image offset, dividing by scale and
        // truncating. With the numbers from onLayout above (scale 0.54, offsetY 690), view point
        // (540, 960) becomes source point (1000, 500).
        Point s = new Point((int) ((startPoint.x - offsetX) / scale), (int) ((startPoint.y - offsetY) / scale));
        Point e = new Point((int) ((endPoint.x - offsetX) / scale), (int) ((endPoint.y - offsetY) / scale));
        listener.onHaloChanged(s, e, zoom);
    }

    /**
     * 调整控制点的位置
     *
     * @param p
     * @param x
     * @param y
     */
    private void clampPoint(Point p, int x, int y) {
        // Points are clamped to 0..viewWidth and 0..viewHeight, the bounds of this view, rather
        // than to the imageLeft..imageRight rectangle.
        p.set(Math.min(Math.max(x, 0), viewWidth),
                Math.min(Math.max(y, 0), viewHeight));

    }


    private void hideHandles(View touch) {
        // Cancelling the pending hide stops it from firing mid-drag; the handles then stay hidden
        // while the finger is down.
        handler.removeCallbacks(hideTask);
        HaloHandle handle;
        for (int i = 0; i < handles.size(); i++) {
            handle = handles.get(i);
            handle.setVisibility(View.INVISIBLE);
        }
    }

    private void moveHandle(View touch) {
        if (touch == startHandle) {
            // touchTracker has already been fed this event in onTouch, and the rotate handle is
            // moved together with the start point so that it keeps its fixed offset.
            clampPoint(startPoint, (int) touchTracker.getDeltaX() + startPoint.x, (int) touchTracker.getDeltaY() + startPoint.y);
            rotatePoint.set(startPoint.x + rotateOffset, startPoint.y + rotateOffset);
            layoutHandle(startHandle, startPoint);
            layoutHandle(rotateHandle, rotatePoint);
            invalidate();
        } else if (touch == endHandle) {
            clampPoint(endPoint, (int) touchTracker.getDeltaX() + endPoint.x, (int) touchTracker.getDeltaY() + endPoint.y);
            layoutHandle(endHandle, endPoint);
            invalidate();
        } else if (touch == rotateHandle) {
            // Zoom is the distance from the start point to the dragged rotate position, divided by
            // the resting distance rotateOffset times the square root of 2, multiplied by the zoom
            // at drag start and capped at 4. For example, rotateOffset 108 gives a rest distance
            // of about 152.7, and a distance of 305.5 with lastZoom 1 gives zoom 2.
            float dmx = touchTracker.getDeltaX() + rotatePoint.x - startPoint.x;
            float dmy = touchTracker.getDeltaY() + rotatePoint.y - startPoint.y;
            float offset = (float) (Math.sqrt(dmx * dmx + dmy * dmy) /
                    Math.sqrt(rotateOffset * rotateOffset + rotateOffset * rotateOffset));
            zoom = Math.min(4.0f, offset * lastZoom);
        }
        // Every move on any handle sends the current points and zoom.
        notifyListener(startPoint, endPoint, zoom);
    }

    private void showHandles(View touch) {
        // Saving zoom here makes it the base that the next rotate drag multiplies.
        lastZoom = zoom;
        HaloHandle handle;
        for (int i = 0; i < handles.size(); i++) {
            handle = handles.get(i);
            handle.setVisibility(View.VISIBLE);
        }
        // Handles reappear at once on release, and hideTask hides them again 3000 ms later.
        handler.postDelayed(hideTask, 3000);
    }

    /**
     * 控制点的触摸事件监听器
     */
    class HaloTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            touchTracker.track(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hideHandles(v);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveHandle(v);
                    break;
                case MotionEvent.ACTION_UP:
                    showHandles(v);
                    break;
            }
            // Consuming every event keeps the MOVE and UP events coming to this handle, so the
            // parent's click listener never sees a drag on a handle.
            return true;
        }
    }

    /**
     * 光晕图片变化监听器
     */
    interface HaloChangeListener {
        /**
         * start and end arrive in source bitmap pixels, and zoom is the halo scale factor.
         */
        void onHaloChanged(Point start, Point end, float zoom);
    }

    /**
     * 隐藏控制点的任务
     */
    class HideHandlesTask implements Runnable {
        @Override
        public void run() {
            HaloHandle handle;
            for (int i = 0; i < handles.size(); i++) {
                handle = handles.get(i);
                handle.setVisibility(View.INVISIBLE);
            }

        }
    }
}
