/*
 * Shows the source photo with a halo composited over it, and hosts a HaloControlView on top for
 * positioning it. Point and zoom changes from the control reach updateHalo through
 * HaloChangeForwarder. redraw then draws each template element along the start-to-end line into
 * haloBitmap, copies the source into the loader's work bitmap, blends the halo into it and
 * displays the result. The transparency and hue setters also call redraw. getResultBitmap returns
 * that same work bitmap.
 */
package com.torrorex.photo.editor.visualedit.view.halo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.face.ImageAdjust;
import com.torrorex.photo.image.BaseProcess;
import com.torrorex.photo.editor.module.edit.model.EditItem;
import com.torrorex.photo.editor.module.edit.model.HaloElement;

/**
 * 光晕预览视图
 */
public class HaloPreviewView extends RelativeLayout {
    // 图片内容视图，用于显示各种状态的图片
    ImageView imageView;
    // 光晕控制视图，用于调节光晕的位置
    HaloControlView haloControl;
    // 宽度
    int viewWidth;
    // 高度
    int viewHeight;
    // 原始宽度
    int sourceWidth;
    // 原始高度
    int sourceHeight;
    // 适配比例
    float fitScale;
    // 缩放后宽度
    int scaledWidth;
    // 缩放后高度
    int scaledHeight;
    // X偏移
    int offsetX;
    // Y偏移
    int offsetY;
    // 显示左边界
    int imageLeft;
    // 显示上边界
    int imageTop;
    // 显示右边界
    int imageRight;
    // 显示下边界
    int imageBottom;
    // 光晕资源加载器
    HaloResourceLoader resourceSource;
    // Canvas 用于绘制光晕效果
    Canvas haloCanvas;
    // 工作图画布
    Canvas maskCanvas;
    // 光晕缩放比例
    float scale;
    // 光晕画笔
    Paint haloPaint;
    // 记录的起始点坐标
    Point startPoint;
    // 记录的结束点坐标
    Point endPoint;
    // 上下文
    Context context;
    // 光晕图片
    Bitmap haloBitmap;
    // 透明度
    int transparency;
    // 色相
    int hue;
    // 当前特效
    EditItem template;

    public HaloPreviewView(Context context, HaloResourceLoader resourceSource) {
        super(context);
        this.context = context;
        this.resourceSource = resourceSource;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView = new ImageView(context);
        imageView.setImageBitmap(resourceSource.getSourceBitmap());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, lp);
        // 添加光晕控制器
        haloControl = new HaloControlView(context, resourceSource, new HaloChangeForwarder());
        addView(haloControl, lp);
        sourceWidth = resourceSource.getSourceBitmap().getWidth();
        sourceHeight = resourceSource.getSourceBitmap().getHeight();
        // BaseProcess is initialised here, before any redraw can call BaseProcess.blendExColor.
        BaseProcess.init(context);
        ImageAdjust.init(context);
        initCanvases();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // 计算图片缩小倍数
        if (viewWidth / (float) viewHeight > sourceWidth / (float) sourceHeight) {
            fitScale = viewHeight / (float) sourceHeight;
        } else {
            fitScale = viewWidth / (float) sourceWidth;
        }
        scaledWidth = (int) (sourceWidth * fitScale);
        scaledHeight = (int) (sourceHeight * fitScale);
        offsetX = (viewWidth - scaledWidth) / 2;
        offsetY = (viewHeight - scaledHeight) / 2;
        imageLeft = offsetX;
        imageTop = offsetY;
        imageRight = imageLeft + scaledWidth;
        imageBottom = imageTop + scaledHeight;
        View view;
        for (int i = 0; i < getChildCount(); i++) {
            view = getChildAt(i);
            if (view == null) break;
            if (view == imageView) {
                view.layout(0, 0, viewWidth, viewHeight);
            } else if (view == haloControl) {
                // With the control sized to the fitted image, its own fit computation gives about
                // the same scale and near-zero offsets, so its coordinates start at the image's
                // top-left corner.
                view.layout(offsetX, offsetY, imageRight, imageBottom);
            }
        }
    }

    public void setTemplate(EditItem template) {
        // template must be assigned before setItem, because setItem notifies synchronously and
        // updateHalo reads template.
        this.template = template;
        haloControl.setItem(template);
    }


    public Bitmap getResultBitmap() {
        return resourceSource.getWorkBitmap();
    }

    /**
     * 设置透明度
     *
     * @param transparent
     */
    public void setTransparent(int transparent) {
        this.transparency = transparent;
        // Paint alpha runs from 0 to 255; initCanvases starts it at 255, which is fully opaque.
        haloPaint.setAlpha(this.transparency);
        redraw();
    }

    /**
     * 设置色相
     *
     * @param hue
     */
    public void setHue(int hue) {
        this.hue = hue;
        redraw();
    }

    /**
     * 初始化画布
     */
    private void initCanvases() {
        transparency = 255;
        hue = 0;
        // This canvas draws straight into the loader's work bitmap, which the loader creates as a
        // mutable copy.
        maskCanvas = new Canvas(resourceSource.getWorkBitmap());
        // The halo layer has the source size, so points from HaloControlView, which are already in
        // source pixels, are used directly.
        haloBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        haloCanvas = new Canvas(haloBitmap);
        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setAlpha(transparency);
    }

    /**
     * 更新光晕位置
     *
     * @param startPoint
     * @param endPoint
     * @param scale
     */
    private void updateHalo(Point startPoint, Point endPoint, float scale) {
        // An item with an empty or null element list shows the plain source and keeps the
        // previously stored points.
        if (template.elements == null || template.elements.size() < 1) {
            imageView.setImageBitmap(resourceSource.getSourceBitmap());
        } else {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.scale = scale;
            redraw();
        }
    }

    /**
     * 绘制光晕，并且合成到原图
     */
    private void redraw() {
        // Nothing is drawn until updateHalo has stored both points, or while there is no element list.
        if (endPoint == null || startPoint == null || template.elements == null) return;
        float dx = endPoint.x - startPoint.x;
        float dy = endPoint.y - startPoint.y;
        float angle = computeAngle(dx, dy);
        Bitmap bitmap;
        // Clearing first keeps halos drawn at earlier positions out of this frame.
        haloCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        float positionX;
        float positionY;
        for (HaloElement element : template.elements) {
            // Element bitmaps are decoded on first draw and cached on the element. A failed decode
            // leaves it null, so the element is skipped now and tried again on the next redraw.
            if (element.bitmap == null) {
                element.bitmap = loadBitmap(element.path, template.sourceType);
            }
            if (element.bitmap == null || element.bitmap.isRecycled()) continue;
            bitmap = element.bitmap;
            // 先旋转，再缩放，最后偏移
            positionX = startPoint.x + dx * element.location - element.bitmap.getWidth() / 2 * scale;
            positionY = startPoint.y + dy * element.location - element.bitmap.getHeight() / 2 * scale;
            Matrix matrix = new Matrix();
            // Rotating about the bitmap centre before scaling leaves that centre at half the
            // scaled size, and the translation then moves it onto the line point.
            matrix.postRotate(angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            matrix.postScale(scale, scale);
            matrix.postTranslate(positionX, positionY);
            haloCanvas.drawBitmap(bitmap, matrix, haloPaint);
        }
        // 执行图片合并
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskCanvas.drawBitmap(resourceSource.getSourceBitmap(), 0, 0, null);
        BaseProcess.blendExColor(resourceSource.getWorkBitmap(), haloBitmap, BaseProcess.BlendMode.ScreenS, false);
        imageView.setImageBitmap(resourceSource.getWorkBitmap());
    }

    /**
     * Angle in degrees from the line direction, in screen axes where y points down. Equal dx and
     * dy give -45 when both are positive, and 45 when dx < 0 < dy, as in the initial handle
     * layout. If both deltas are 0 the result is -90.
     */
    private float computeAngle(float dx, float dy) {
        // The atan2 value only survives when dx or dy is 0; each quadrant branch replaces it. For
        // example, dx 0 and dy 5 give 0, and dx 1 and dy -1 give 225.
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - 90;
        if (dx > 0 && dy > 0) {
            angle = Math.toDegrees(Math.atan(Math.abs(dy) / Math.abs(dx))) - 90;
        } else if (dx > 0 && dy < 0) {
            angle = Math.toDegrees(Math.atan(Math.abs(dx) / Math.abs(dy))) + 180;
        } else if (dx < 0 && dy > 0) {
            angle = Math.toDegrees(Math.atan(Math.abs(dx) / Math.abs(dy)));
        } else if (dx < 0 && dy < 0) {
            angle = Math.toDegrees(Math.atan(Math.abs(dy) / Math.abs(dx))) + 90;
        }
        return (float) angle;
    }

    private Bitmap loadBitmap(String path, int mode) {
        Bitmap bitmap = null;
        try {
            // sourceType 0 means a path inside the assets folder; any other value is read as a
            // file path.
            if (mode == 0) {
                bitmap = BitmapFactory.decodeStream(context.getAssets().open(path));
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 光晕控制视图的变化事件传递器
     */
    class HaloChangeForwarder implements HaloControlView.HaloChangeListener {

        @Override
        public void onHaloChanged(Point start, Point end, float scale) {
            updateHalo(start, end, scale);
            redraw();
        }
    }
}
