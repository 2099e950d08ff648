/*
 * Draws a signed bar that grows out of the middle of the view. The view is a RelativeLayout
 * background with one child View, laid out by hand between the centre and a point proportional to
 * process / max. Callers set the range and orientation first, then push values through setProcess.
 * onLayout records the size and repositions the bar, so a value set before the first layout still
 * shows once layout happens. Positive values extend right or down, negative ones left or up.
 */
package com.torrorex.photo.editor.module.edit.ui.view.deformation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;

/**
 *
 * 中间开始显示正负的ProcessView 例如 ：﹣ 4 到 6，中间位置是0 <br/>
 */

public class CenterProcessView extends RelativeLayout {

    public final static int MAX_PROCESS = 100;  // 最大值
    public final static int MIN_PROCESS = -100; // 最小值

    /**
     * 布局方向
     */
    public static final int ORIENTATION_HORIZONTAL = 0;    //水平
    public static final int ORIENTATION_VERTICAL = 1;    //垂直

    private Context context;

    /**
     * The bar length is process / max of half the view, so a value equal to max fills exactly one
     * half.
     */
    private float max = MAX_PROCESS;           // 最大刻度值
    private float min = MIN_PROCESS;           // 最小刻度值

    private View indicator;   //指示条
    private float process;  // 当前进度值
    private int orientation = ORIENTATION_HORIZONTAL;// 摆放方式
    private int viewWidth;
    private int viewHeight;

    public CenterProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.edit_white_40));

        indicator = new View(context);
        indicator.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.edit_color_pwd_gesture_right));
        addView(indicator);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached for updateIndicator, which also runs from setProcess between layouts; before the
        // first layout both are 0 and the bar has no size.
        viewWidth = getWidth();
        viewHeight = getHeight();

        // 定位指示View
        updateIndicator();
    }

    //===================== 私有方法 =====================

    /**
     * 计算指示条展示位置，从中心向正方向或负方向延伸
     */
    private void updateIndicator() {
        // Example: width 200, max 30 and process 15 give percent 0.5 and distance 0.5 * 100 = 50,
        // so the bar spans x 100 to 150; process -15 gives -50 and spans x 50 to 100. The float
        // distance is cast to int, which truncates toward zero.
        float percent = process / max;

        if (orientation == ORIENTATION_HORIZONTAL) {
            int indicatorLeft;
            int indicatorRight;
            float distance = percent * (viewWidth / 2);
            if (distance >= 0) {
                indicatorLeft = viewWidth / 2;
                indicatorRight = (int) (distance) + viewWidth / 2;
                indicator.layout(indicatorLeft, 0, indicatorRight, viewHeight);
            } else {
                indicatorLeft = (int) distance + viewWidth / 2;
                indicatorRight = viewWidth / 2;
                indicator.layout(indicatorLeft, 0, indicatorRight, viewHeight);
            }
        } else {
            int indicatorTop;
            int indicatorBottom;
            float distance = percent * (viewHeight / 2);
            if (distance >= 0) {
                indicatorTop = viewHeight / 2;
                indicatorBottom = (int) distance + viewHeight / 2;
                indicator.layout(0, indicatorTop, viewWidth, indicatorBottom);
            } else {
                indicatorTop = (int) distance + viewHeight / 2;
                indicatorBottom = viewHeight / 2;
                indicator.layout(0, indicatorTop, viewWidth, indicatorBottom);
            }
        }
    }

    // ========================= public ===========================

    public void setOrientation(int orientation) {
        // Only stores the axis; the bar moves to match on the next setProcess or layout.
        this.orientation = orientation;
    }

    /**
     * 根据进度值绘制指示条显示位置
     */
    public void setProcess(float process) {
        this.process = process;

        updateIndicator();
    }

    public void setRange(float max, float min) {
        setMax(max);
        setMin(min);
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }
}
