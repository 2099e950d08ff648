/*
 * Holds the flip and rotation state for an image edit, shown as a full-size ImageView with a 52dp
 * FlareToolView docked along the bottom. The toolbar reports button presses back through the
 * FlareListener methods. Each of those callbacks updates the matching field and then calls
 * EditorListener.onChanged, so the owner can read the new state through the getters. setHorizontal
 * and setVertical only set the field and deselect the toolbar button, without notifying the
 * listener. Transparency, hue and model are stored values that nothing in this class draws with.
 */
package com.torrorex.photo.editor.visualedit.view.flare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.listener.EditorListener;
import com.torrorex.photo.editor.listener.FlareListener;
import com.torrorex.photo.editor.util.DensityUtil;

public class FlareEditView extends RelativeLayout implements FlareListener {
    // 默认透明度
    public static final int DEFAULT_TRANSPARENT = 100;
    // 默认色相
    public static final int DEFAULT_HUE = 0;
    // 默认模式
    public static final int DEFAULT_MODEL = 6;
    // 原图View
    ImageView imageView;
    // 工具条
    FlareToolView flareTool;
    // 透明度
    int transparent = DEFAULT_TRANSPARENT;
    // 色相
    int hue = DEFAULT_HUE;
    /**
     * Rotation in degrees, changed in steps of 90 by the rotate buttons and never wrapped: four
     * right turns from 0 give 360, and one left turn gives -90.
     */
    int angle;
    // 模式
    int model = DEFAULT_MODEL;
    // 上下文
    Context context;
    // 监听器
    EditorListener listener;
    // 是否水平翻转
    boolean horizontal;
    // 是否垂直翻转
    boolean vertical;

    public FlareEditView(Context context, EditorListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView = new ImageView(context);
        addView(imageView, lp);
        // The toolbar is added after the image and both are children of this RelativeLayout, so
        // the 52dp strip pinned to the bottom sits on top of the full-size image.
        lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 52.0f));
        flareTool = new FlareToolView(context, this);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(flareTool, lp);
    }

    /**
     * 设置原图图像
     *
     * @param bitmap
     */
    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 设置透明度
     *
     * @param transparent
     */
    public void setTransparent(int transparent) {
        this.transparent = transparent;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public int getTransparent() {
        return transparent;
    }

    public int getHue() {
        return hue;
    }

    public int getModel() {
        return model;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        // Only the toolbar's selected flag is cleared here; unlike onHorizontalChanged, no
        // onChanged call is made.
        flareTool.resetHorizontal();
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        flareTool.resetVertical();
    }

    @Override
    public void onHorizontalChanged(boolean horizontal) {
        this.horizontal = horizontal;
        listener.onChanged();
    }

    @Override
    public void onVerticalChanged(boolean vertical) {
        this.vertical = vertical;
        listener.onChanged();
    }

    @Override
    public void onRotateLeft() {
        angle -= 90;
        listener.onChanged();
    }

    @Override
    public void onRotateRight() {
        angle += 90;
        listener.onChanged();
    }
}
