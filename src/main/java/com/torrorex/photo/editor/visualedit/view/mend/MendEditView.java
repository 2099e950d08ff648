/*
 * Drives the interactive mend tool over a photo shown fit-centred in an ImageView. In mode 0 a
 * single target circle shows an inpainted preview built asynchronously by MendBlurTask. In mode 1
 * a source circle, a target circle and a guide arrow (MendTopView) are shown, and the preview
 * copies pixels from under the source circle. While not editing, a finger lift starts a mend by
 * adding a record and the circle views. While editing, drags move a circle, a two-finger pinch
 * resizes and rotates, and lifting after movement commits a record to MendHistory. Undo and redo
 * move state.index and restoreState rebuilds the views. onLayout computes scale and offsets that
 * map view pixels to bitmap pixels, and every crop and composite depends on them.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.history.MendRecord;
import com.torrorex.photo.editor.listener.MendEditListener;

/**
 * 修补 - 图层编辑界面
 */
public class MendEditView extends RelativeLayout {

    /**
     * Distance in view pixels from the down point, on either axis, before a drag counts as a move.
     */
    private static final int MOVE_THRESHOLD = 30;
    float downX;
    float downY;
    int selLeft;
    int selTop;
    int selRight;
    int selBottom;
    MendDstView dstView;
    MendSrcView srcView;
    Context context;
    MendHistory state;
    ImageView imageView;
    int imageLeft;
    int imageTop;
    float lastX;
    float lastY;
    int viewWidth;
    int viewHeight;
    int imageWidth;
    int imageHeight;
    boolean moved;
    int imageRight;
    int imageBottom;
    /**
     * These are static, so they are shared by all instances; onLayout overwrites both from the
     * view width.
     */
    private static float MIN_RADIUS = 50;
    private static float MAX_RADIUS = 400;
    float scale;
    int scaledWidth;
    int scaledHeight;
    int offsetX;
    int offsetY;
    boolean editing;
    /**
     * Circle radius in view pixels; it is clamped in onLayout and pinchScale.
     */
    float radius = 70;
    float ringPadding = 10;
    /**
     * In mode 1 a new target is placed this far from the tap, toward the view centre.
     */
    float moveOffsetX = 300;
    float moveOffsetY = 100;
    boolean multiTouch;
    /**
     * -1 means no circle is grabbed; otherwise the value is TARGET_DST or TARGET_SRC.
     */
    int selTarget = -1;
    int TARGET_DST = 0;
    int TARGET_SRC = 1;
    double startDistance;
    float startRadius;
    float srcCenterX;
    float srcCenterY;
    float dstCenterX;
    float dstCenterY;
    /**
     * Rotation kept from earlier pinches; the current pinch adds angleDelta on top.
     */
    double accumulatedAngle;
    double startAngle;
    double angleDelta;
    /**
     * Each arrowhead wing is arrowLength pixels long, at angleSpread degrees on either side of the
     * guide line.
     */
    int angleSpread = 45;
    int arrowLength = 25;
    MendTopView topView;
    /**原图截取的修补画笔返回的图*/
    Bitmap srcCropBitmap;
    /**修补画笔返回的图*/
    Bitmap dstCropBitmap;
    int brushHardness;
    int brushOpacity;
    boolean invertMask;
    MendEditListener listener;

    public MendEditView(Context context, MendHistory state, MendEditListener listener) {
        super(context);
        this.context = context;
        this.state = state;
        this.listener = listener;
        this.imageWidth = state.getOriginalBitmap().getWidth();
        this.imageHeight = state.getOriginalBitmap().getHeight();
        imageView = new ImageView(this.context);
        imageView.setImageBitmap(state.getOriginalBitmap());
        imageView.setBackgroundColor(Color.BLACK);
        addView(imageView);
    }

    public void setBrushParams(int hardness, int opacity) {
        this.brushHardness = hardness;
        this.brushOpacity = opacity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Integer division: a 1080-pixel-wide view gives limits of 36 and 360.
        MIN_RADIUS = viewWidth / 30;
        MAX_RADIUS = viewWidth / 3;
        if (radius < MIN_RADIUS) {
            radius = MIN_RADIUS;
        }
        if (radius > MAX_RADIUS) {
            radius = MAX_RADIUS;
        }
        // Fit-centre scaling. For a 1080x1920 view and a 4000x3000 image, the view ratio 0.5625 is
        // below 1.333, so scale = 1080/4000 = 0.27. That gives an 1080x810 image area with offsetY
        // = (1920-810)/2 = 555.
        if ((float) viewWidth / viewHeight > (float) imageWidth / imageHeight) {
            scale = (float) viewHeight / imageHeight;
        } else {
            scale = (float) viewWidth / imageWidth;
        }
        scaledWidth = (int) (imageWidth * scale);
        scaledHeight = (int) (imageHeight * scale);
        offsetX = (viewWidth - scaledWidth) / 2;
        offsetY = (viewHeight - scaledHeight) / 2;
        imageLeft = offsetX;
        imageTop = offsetY;
        imageRight = offsetX + scaledWidth;
        imageBottom = offsetY + scaledHeight;

        for (int i = 0; i < this.getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == null) {
                break;
            }
            if (v instanceof ImageView) {
                v.layout(0, 0, viewWidth, viewHeight);
            } else if (v instanceof MendTopView) {
                v.layout(0, 0, viewWidth, viewHeight);
                // Redraws the guide line and preview as soon as the overlay gets its size.
                refreshGuides(true);
            } else if (v instanceof MendDstView) {
                // The target circle is a square of side 2 * radius around the current record's
                // stored view coordinates, shifted back inside the image area.
                layoutClamped(((MendDstView) v), (int) (state.getCurrentRecord().dstX - radius),
                        (int) (state.getCurrentRecord().dstY - radius),
                        (int) (state.getCurrentRecord().dstX + radius),
                        (int) (state.getCurrentRecord().dstY + radius));
                //修复画笔直接刷新预览
                if (state.mode == 0) {
                    refreshGuides(true);
                }
            } else if (v instanceof MendSrcView) {
                layoutClamped(((MendSrcView) v), (int) (state.getCurrentRecord().srcX - radius),
                        (int) (state.getCurrentRecord().srcY - radius),
                        (int) (state.getCurrentRecord().srcX + radius),
                        (int) (state.getCurrentRecord().srcY + radius));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The action is masked so that secondary-pointer down and up events reach their own cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (editing) {
                    touchDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (editing) {
                    //非多指移动
                    if (!multiTouch) {
                        touchMove(x, y);
                    } else {
                        if (event.getPointerCount() > 1) {
                            pinchScale(event.getX(event.getPointerId(0)), event.getY(event.getPointerId(0)), event.getX(event.getPointerId(1)), event.getY(event.getPointerId(1)));
                        }
                    }
                }
                break;
            // A lift ends a gesture when editing. Otherwise it starts a new mend at the lift
            // point, so a simple tap begins editing.
            case MotionEvent.ACTION_UP:
                if (editing) {
                    commitMend();
                } else
                    startNewMend(x, y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Set before the pinch starts, so later move events go to pinchScale instead of
                // dragging.
                multiTouch = true;
                if (editing && event.getPointerCount() > 1) {
                    try {
                        startPinch(event.getX(event.getPointerId(0)), event.getY(event.getPointerId(0)), event.getX(event.getPointerId(1)), event.getY(event.getPointerId(1)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Forcing moved means the following ACTION_UP commits the pinch result even if no
                // drag past the threshold happened.
                moved = true;
                multiTouch = false;
                if (editing) {
                    endGesture();
                }
                break;
        }
        return true;
    }

    private void touchDown(float x, float y) {
        downX = x;
        downY = y;
        lastX = x;
        lastY = y;
        //当前还没有选中谁
        if (selTarget == -1) {
            //手指所在位置上有谁
            selTarget = hitTarget(downX, downY);
            if (selTarget == TARGET_DST) {
                //取出修复后的图片位置
                selLeft = dstView.getLeft();
                selTop = dstView.getTop();
                selRight = dstView.getRight();
                selBottom = dstView.getBottom();
                dstView.setSelected(true);
            }
            if (selTarget == TARGET_SRC) {
                //取出采样的图片位置
                selLeft = srcView.getLeft();
                selTop = srcView.getTop();
                selRight = srcView.getRight();
                selBottom = srcView.getBottom();
                dstView.setSelected(true);
            }
        }
    }

    private void touchMove(float x, float y) {
        float xx = Math.abs(x - lastX);
        float yy = Math.abs(y - lastY);
        //像素点为1，当作静止
        if (xx < 1.0f && yy < 1.0f) {
            return;
        }
        lastX = x;
        lastY = y;
        boolean moved = exceedsTouchSlop(x, y);
        // moved latches to true until commitMend clears it, so returning near the down point does
        // not cancel the drag.
        if (!this.moved) {
            this.moved = moved;
        }
        //只有大于最小移动距离，且选中某一视图的情况
        if (this.moved && selTarget >= 0) {
            float xx2 = x - downX;
            float yy2 = y - downY;
            // New bounds equal the bounds at touch-down plus the total finger offset. With down x
            // 200, current x 260 and selLeft 100, left becomes 160.
            int left = (int) (selLeft + xx2);
            int top = (int) (selTop + yy2);
            int right = (int) (selRight + xx2);
            int bottom = (int) (selBottom + yy2);
            if (selTarget == TARGET_DST) {
                layoutClamped(dstView, left, top, right, bottom);
            }
            if (selTarget == TARGET_SRC) {
                layoutClamped(srcView, left, top, right, bottom);
            }
            //刷新提示
            refreshGuides(false);
        }
    }

    private void startPinch(float x0, float y0, float x1, float y1) {
        float xx = x0 - x1;
        float yy = y0 - y1;
        // The finger distance and radius at the start of the pinch are the baseline for scaling in
        // pinchScale.
        startDistance = Math.sqrt(Math.abs(xx) * Math.abs(xx) + Math.abs(yy) * Math.abs(yy));
        startRadius = radius;
        // The centres are fixed here, so the circles grow or shrink around them during the pinch.
        // Integer division truncates before the float store.
        dstCenterX = (dstView.getLeft() + dstView.getRight()) / 2;
        dstCenterY = (dstView.getTop() + dstView.getBottom()) / 2;
        if (state.mode == 1 && srcView != null) {
            srcCenterX = (srcView.getLeft() + srcView.getRight()) / 2;
            srcCenterY = (srcView.getTop() + srcView.getBottom()) / 2;
        }
        // atan(dx / dy) measures the finger line's angle from vertical; a zero dy gives an
        // infinite ratio and so ±90 degrees.
        double angle = Math.toDegrees(Math.atan(xx / yy));
        startAngle = angle;
    }

    private void pinchScale(float x0, float y0, float x1, float y1) {
        float xx = x0 - x1;
        float yy = y0 - y1;
        double distance = Math.sqrt(Math.abs(xx) * Math.abs(xx) + Math.abs(yy) * Math.abs(yy));
        // Radius scales with the distance ratio: fingers going from 200 to 300 apart turn a
        // starting radius of 70 into 105.
        float delta = (float) (distance / startDistance);
        radius = delta * startRadius;
        double angle = Math.toDegrees(Math.atan(xx / yy));
        angleDelta = startAngle - angle;
        if (radius < MIN_RADIUS) {
            radius = MIN_RADIUS;
        }
        if (radius > MAX_RADIUS) {
            radius = MAX_RADIUS;
        }
        int roomWidth = imageRight - imageLeft;
        int roomHeight = imageBottom - imageTop;
        // The radius is also capped at half the displayed image width and height so the square can
        // fit inside the image area.
        if (radius > roomWidth / 2) {
            radius = roomWidth / 2;
        }
        if (radius > roomHeight / 2) {
            radius = roomHeight / 2;
        }
        layoutClamped(dstView, (int) (dstCenterX - radius), (int) (dstCenterY - radius), (int) (dstCenterX + radius), (int) (dstCenterY + radius));
        // The shown rotation is this pinch's delta plus all earlier pinches.
        dstView.setRadiusAndRotation(radius, (float) (angleDelta) + (float) accumulatedAngle);
        if (state.mode == 1) {
            layoutClamped(srcView, (int) (srcCenterX - radius), (int) (srcCenterY - radius), (int) (srcCenterX + radius), (int) (srcCenterY + radius));
            srcView.setRadius(radius);
        }
        refreshGuides(false);
    }

    private void endGesture() {
        //结束对视图的选择
        selTarget = -1;
        //累加此次的角度
        accumulatedAngle += angleDelta;
        angleDelta = 0;
    }

    private void commitMend() {
        //结束对视图的选择
        selTarget = -1;
        //发生过移动才提交
        if (moved) {
            moved = false;
            //釋放選中
            dstView.setSelected(false);
            // Circle centres are stored in view coordinates, not bitmap coordinates.
            float dstX = (dstView.getLeft() + dstView.getRight()) / 2;
            float dstY = (dstView.getTop() + dstView.getBottom()) / 2;
            // In mode 0 the source position is recorded as (0, 0).
            float srcX = 0;
            float srcY = 0;
            //是仿制的话
            if (state.mode == 1 && srcView != null) {
                srcX = (srcView.getLeft() + srcView.getRight()) / 2;
                srcY = (srcView.getTop() + srcView.getBottom()) / 2;
            }
            //更新历史
            state.addRecord(new MendRecord(state.mode, true, srcX, srcY, dstX, dstY,
                    radius, state.saveIndex));
            listener.onUndoRedoChanged(canUndo(), canRedo());
            //刷新源和结果预览图
            refreshGuides(true);
        }
    }

    private void refreshGuides(boolean refreshNow) {
        if (state.mode == 1 && topView != null && srcView != null && dstView != null) {
            //源和目标的中心点
            float fromX = (srcView.getLeft() + srcView.getRight()) / 2;
            float fromY = (srcView.getTop() + srcView.getBottom()) / 2;
            float toX = (dstView.getLeft() + dstView.getRight()) / 2;
            float toY = (dstView.getTop() + dstView.getBottom()) / 2;
            //源和目标连线的角度
            double arcAngle = Math.atan2(fromX - toX, fromY - toY);
            double angle = Math.toDegrees(arcAngle);
            //x轴偏移量
            double angleC = Math.sin((arcAngle));
            //y轴偏移量 三角形结算
            double angleC2 = Math.cos((arcAngle));
            //x轴偏移量
            float toX2 = (float) ((radius + ringPadding) * angleC);
            //y轴偏移量
            float toY2 = (float) ((radius + ringPadding) * angleC2);
            //两个中心点的距离
            double dDistance;
            float d2x = (fromX - toX);
            float d2y = (fromY - toY);
            dDistance = Math.sqrt(Math.abs(d2x) * Math.abs(d2x) + Math.abs(d2y) * Math.abs(d2y));
            //画一条源点和目标的连线
            topView.setLineShow(dDistance > (radius + ringPadding) * 2);
            topView.setLinePoints(fromX - toX2, fromY - toY2, toX + toX2, toY + toY2);
            //箭头一侧的点
            double angle2 = Math.toRadians(angle - angleSpread);
            float toX2x = (float) (arrowLength * Math.sin(angle2));
            float toY2x = (float) (arrowLength * Math.cos(angle2));
            //箭头另一侧的点
            double angle3 = Math.toRadians(angle + angleSpread);
            float toX3x = (float) (arrowLength * Math.sin(angle3));
            float toY3x = (float) (arrowLength * Math.cos(angle3));
            //右侧 25 * sin(45) 边长
            float edgeLen = (float) (arrowLength * Math.sin(Math.toRadians(angleSpread)));
            //距离足够时箭头画在目标边缘
            if (dDistance > (radius + ringPadding) * 2 + edgeLen) {
                topView.setPolylinePoints(toX + toX2 + toX2x, toY + toY2 + toY2x, toX + toX2, toY + toY2, toX + toX2 + toX3x, toY + toY2 + toY3x);
            } else {
                float x2 = (float) (angleC * (radius + ringPadding + edgeLen));
                float y2 = (float) (angleC2 * (edgeLen + (radius + ringPadding)));
                topView.setPolylinePoints(fromX - x2 + toX2x, fromY - y2 + toY2x, fromX - x2, fromY - y2, fromX - x2 + toX3x, fromY - y2 + toY3x);
            }
        }
        //更新部分源的截图更新到結果
        updateDstBitmap(refreshNow);
    }

    /**
     * Delivers a composed bitmap to the listener; MendComposeThread posts it to the UI thread.
     */
    class ResultRunnable implements Runnable {

        Bitmap bitmap;

        public ResultRunnable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            listener.onComposeResult(this.bitmap);
        }

    }

    private boolean exceedsTouchSlop(float x, float y) {
        return Math.abs(x - downX) > MOVE_THRESHOLD || Math.abs(y - downY) > MOVE_THRESHOLD;
    }

    /**
     * Bounds are inclusive. The target is tested first, so a touch where both circles overlap
     * picks the target. The source counts only in mode 1.
     */
    private int hitTarget(float x, float y) {
        if (x <= dstView.getRight() && x >= dstView.getLeft()
                && y <= dstView.getBottom() && y >= dstView.getTop()) {
            return TARGET_DST;
        }
        if (state.mode == 1 && x <= srcView.getRight() && x >= srcView.getLeft()
                && y <= srcView.getBottom() && y >= srcView.getTop()) {
            return TARGET_SRC;
        }
        return -1;
    }

    private void startNewMend(float x, float y) {
        if (state.mode == 1) {
            float dstX;
            float dstY;
            //觸摸點出現在左邊
            if (x < viewWidth / 2) {
                dstX = x + moveOffsetX;
            } else {
                dstX = x - moveOffsetX;
            }
            if (y < viewHeight / 2) {
                dstY = y + moveOffsetY;
            } else {
                dstY = y - moveOffsetY;
            }
            //仿制模式，目标点偏移到另一侧
            state.addRecord(new MendRecord(state.mode, true, x, y, dstX, dstY,
                    radius, state.saveIndex));
        } else {
            //修复模式
            state.addRecord(new MendRecord(state.mode, true, x, y, x, y,
                    radius, state.saveIndex));
        }
        listener.onUndoRedoChanged(canUndo(), canRedo());
        listener.onMendStart();
        // addMendViews reads the current record's mode, so the record must be added first.
        addMendViews();
    }

    /**
     * Moves the box back inside the image area without changing its size. With imageLeft 0, a box
     * from -20 to 120 becomes 0 to 140.
     */
    private void layoutClamped(View v, int left, int top, int right, int bottom) {
        if (left < imageLeft) {
            right += (imageLeft - left);
            left = imageLeft;
        }
        if (right > imageRight) {
            left += (imageRight - right);
            right = imageRight;
        }
        if (top < imageTop) {
            bottom += (imageTop - top);
            top = imageTop;
        }
        if (bottom > imageBottom) {
            top += (imageBottom - bottom);
            bottom = imageBottom;
        }
        v.layout(left, top, right, bottom);
    }


    /**
     * 如果支持撤销返回true
     */
    public boolean canUndo() {
        // index -1 is the state before any record, so undo needs at least one applied record.
        return state.records.size() > 0 && state.index >= 0;
    }

    /**
     * 如果支持重做返回true
     */
    public boolean canRedo() {
        return state.records.size() > 0 && state.index < state.records.size() - 1;
    }

    /**
     * 撤销
     */
    public void undo() {
        if (canUndo()) {
            state.index--;
            restoreState();
        }
        // The listener is told the new undo/redo state even when nothing changed.
        listener.onUndoRedoChanged(canUndo(), canRedo());
    }

    /**
     * 重做
     */
    public void redo() {
        if (canRedo()) {
            state.index++;
            restoreState();
        }
        listener.onUndoRedoChanged(canUndo(), canRedo());
    }

    /**
     * 清除所有
     */
    public void clearAll() {
        // Returns to bitmap version 0 and an empty history, then removes the circles, which ends
        // editing.
        state.index = -1;
        state.records.clear();
        state.loadVersion(0);
        imageView.setImageBitmap(state.getCurrentBitmap());
        removeMendViews();
        listener.onUndoRedoChanged(canUndo(), canRedo());
    }

    /**
     * 保存
     */
    public void saveResult() {
        // The composite has the current bitmap's size and config. Drawing order is base image,
        // then target preview, then mask.
        Bitmap bitmap = Bitmap.createBitmap(state.getCurrentBitmap().getWidth(), state.getCurrentBitmap().getHeight(),
                state.getCurrentBitmap().getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(state.getCurrentBitmap(), 0, 0, null);
        if (dstView != null && dstView.getImageBitmap() != null && !dstView.getImageBitmap().isRecycled()) {
            int left = dstView.getLeft();
            int top = dstView.getTop();
            // View coordinates are mapped back to bitmap pixels. With offsetY 555, scale 0.27 and
            // top 700, bitmapY = 145 / 0.27 ≈ 537. The crops that updateDstBitmap and MendBlurTask
            // hand to dstView are cut at bitmap resolution, so they are drawn unscaled.
            float bitmapX = (left - offsetX) / scale;
            float bitmapY = (top - offsetY) / scale;
            canvas.drawBitmap(dstView.getImageBitmap(), bitmapX, bitmapY, null);
        }
        if (state.getMaskBitmap() != null) {
            canvas.drawBitmap(state.getMaskBitmap(), 0, 0, null);
        }
        state.setCurrentBitmap(bitmap);
        imageView.setImageBitmap(state.getCurrentBitmap());
        //清除视图view
        removeMendViews();
        //记录历史
        state.addRecord(new MendRecord(state.mode, false, 0, 0, 0, 0, radius, state.saveIndex));
        listener.onUndoRedoChanged(canUndo(), canRedo());
        listener.onSaved();
    }

    private void restoreState() {
        // index -1 means nothing is applied, so only the circle views are dropped.
        if (state.index == -1) {
            removeMendViews();
        } else {
            state.loadVersion(state.getCurrentRecord().version);
            state.mode = state.getCurrentRecord().mode;
            radius = state.getCurrentRecord().radius;
            if (dstView != null) {
                dstView.setRadius(radius);
            }
            if (srcView != null) {
                srcView.setRadius(radius);
            }
            imageView.setImageBitmap(state.getCurrentBitmap());
            //编辑状态
            if (state.getCurrentRecord().editing) {
                if (dstView == null) {
                    addMendViews();
                } else {
                    if (state.getCurrentRecord().mode == 1) {
                        if (srcView == null && topView == null) {
                            srcView = new MendSrcView(context, radius);
                            addView(srcView);
                            topView = new MendTopView(context);
                            addView(topView);
                        } else {
                            layoutClamped(dstView, (int) (state.getCurrentRecord().dstX - radius),
                                    (int) (state.getCurrentRecord().dstY - radius),
                                    (int) (state.getCurrentRecord().dstX + radius),
                                    (int) (state.getCurrentRecord().dstY + radius));
                            layoutClamped(srcView, (int) (state.getCurrentRecord().srcX - radius),
                                    (int) (state.getCurrentRecord().srcY - radius),
                                    (int) (state.getCurrentRecord().srcX + radius),
                                    (int) (state.getCurrentRecord().srcY + radius));
                            refreshGuides(true);
                        }
                    } else {
                        if (srcView != null && topView != null) {
                            removeView(srcView);
                            srcView = null;
                            removeView(topView);
                            topView = null;
                        } else {
                            layoutClamped(dstView, (int) (state.getCurrentRecord().dstX - radius),
                                    (int) (state.getCurrentRecord().dstY - radius),
                                    (int) (state.getCurrentRecord().dstX + radius),
                                    (int) (state.getCurrentRecord().dstY + radius));
                            refreshGuides(true);
                        }
                    }
                }

            } else {
                removeMendViews();
            }
        }
    }

    /**
     * 移除View或清除仿制的动态效果
     */
    public void removeMendViews() {
        // With editing false, touches are ignored except ACTION_UP, which starts a new mend.
        editing = false;
        if (srcView != null) {
            removeView(srcView);
            srcView = null;
        }
        if (dstView != null) {
            removeView(dstView);
            dstView = null;
        }
        if (topView != null) {
            removeView(topView);
            topView = null;
        }
    }

    /**
     * 添加修复或仿制的动态效果
     */
    public void addMendViews() {
        editing = true;
        // An existing target circle is reused; the source circle and guide overlay are created
        // only for a mode 1 current record.
        if (dstView == null) {
            dstView = new MendDstView(context, radius, brushHardness, brushOpacity, invertMask, state);
            addView(dstView);
        }
        if (state.getCurrentRecord().mode == 1) {
            srcView = new MendSrcView(context, radius);
            addView(srcView);
            topView = new MendTopView(context);
            addView(topView);
        }
    }

    /**
     * 设置硬度
     */
    public void setBrushHardness(int brushHardness) {
        this.brushHardness = brushHardness;
        if (dstView != null) {
            // refreshNow is true, so in mode 0 a new inpaint task starts straight away.
            dstView.setSoftness(this.brushHardness);
            updateDstBitmap(true);
        }
    }

    /**
     * 设置不透明
     */
    public void setBrushOpacity(int brushOpacity) {
        this.brushOpacity = brushOpacity;
        if (dstView != null) {
            dstView.setBlurRadius(this.brushOpacity);
            updateDstBitmap(true);
        }
    }

    public void setInvertMask(boolean invert) {
        this.invertMask = invert;
        if (dstView != null) {
            dstView.setFlipped(invert);
            updateDstBitmap(true);
        }
    }

    /**
     * 异步处理后的结果
     */
    public void applyAsync() {
        // onComposeStart fires on the calling thread; the result comes back later through
        // ResultRunnable.
        listener.onComposeStart();
        new MendComposeThread(this).start();
    }

    /***
     * 計算出當前的處理合成圖
     *
     * @param mask 是否包含 Mask 都算进去
     * @return Bitmap 合成
     */
    public Bitmap composeBitmap(boolean mask) {
        Bitmap tmpBitmap = null;
        // Returns null outside editing mode; callers either fall back to the current bitmap or
        // pass the null on.
        if (editing) {
            tmpBitmap = Bitmap.createBitmap(state.getCurrentBitmap().getWidth(), state.getCurrentBitmap().getHeight(), state.getCurrentBitmap().getConfig());
            Canvas canvas = new Canvas(tmpBitmap);
            canvas.drawBitmap(state.getCurrentBitmap(), 0, 0, null);
            if (dstView != null && dstView.getImageBitmap() != null && !dstView.getImageBitmap().isRecycled()) {
                int left = dstView.getLeft();
                int top = dstView.getTop();
                float bitmapX = (left - offsetX) / scale;
                float bitmapY = (top - offsetY) / scale;
                canvas.drawBitmap(dstView.getImageBitmap(), bitmapX, bitmapY, null);
            }
            if (state.getMaskBitmap() != null && mask) {
                canvas.drawBitmap(state.getMaskBitmap(), 0, 0, null);
            }
        }
        return tmpBitmap;
    }

    /**
     * 异步处理结果回调
     */
    class BitmapUpdateRunnable implements Runnable {

        Bitmap bitmap;
        long timestamp;

        public BitmapUpdateRunnable(Bitmap bitmap, long timestamp) {
            this.bitmap = bitmap;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            // The result is dropped if the circles were removed while the task ran.
            if (dstView != null) {
                dstView.setImageBitmap(bitmap);
                // ready turns true only when this result's timestamp matches the newest request,
                // so isReady stays false while a later request is pending.
                if (timestamp == lastRequestTime) {
                    ready = true;
                }
            }
        }

    }

    boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    private void updateDstBitmap(boolean refreshNow) {
        //刷新结果预览图
        int left = dstView.getLeft();
        int top = dstView.getTop();
        int right = dstView.getRight();
        int bottom = dstView.getBottom();
        // Each edge is mapped on its own and the size is taken as the difference. With offsetX 0,
        // scale 0.27 and edges at 100 and 240, x is 370, the right edge 888, and the width 518.
        int x = (int) ((left - offsetX) / scale);
        int y = (int) ((top - offsetY) / scale);
        int width = (int) ((right - offsetX) / scale) - x;
        int height = (int) ((bottom - offsetY) / scale) - y;
        // The preview is updated only when the target crop lies fully inside the bitmap; otherwise
        // it is left as it was.
        if (x + width <= state.getCurrentBitmap().getWidth() && y + height <= state.getCurrentBitmap().getHeight() && x >= 0 && y >= 0) {
            dstCropBitmap = Bitmap.createBitmap(state.getCurrentBitmap(),
                    x, y, width, height);
            //修复画笔，需要异步取数据
            if (state.mode == 0) {
                //支持异步效果
                if (refreshNow) {
                    // The request time is stamped before the task starts so its result can be
                    // matched against newer requests.
                    lastRequestTime = System.currentTimeMillis();
                    ready = false;
                    new MendBlurTask(this, width, height, x, y).start();
                } else {
                    //移动中先清空预览
                    dstView.setImageBitmap(null);
                }
            } else {
                //取原图Src部分
                int srcLeft = srcView.getLeft();
                int srcTop = srcView.getTop();
                int srcRight = srcView.getRight();
                int srcBottom = srcView.getBottom();
                int srcX = (int) ((srcLeft - offsetX) / scale);
                int srcY = (int) ((srcTop - offsetY) / scale);
                int srcWidth = (int) ((srcRight - offsetX) / scale) - srcX;
                int srcHeight = (int) ((srcBottom - offsetY) / scale) - srcY;
                srcCropBitmap = Bitmap.createBitmap(state.getCurrentBitmap(), srcX, srcY, srcWidth, srcHeight);
                //直接显示在目标预览
                dstView.setImageBitmap(srcCropBitmap);
            }
        }
    }

    long lastRequestTime = 0;

}
