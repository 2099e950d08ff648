/*
 * Draws a single-thumb slider over a bar. Callers use a value from -100 to 100, which is stored as
 * value in 0..maxRange (200), offset by 100. setValue and the first onLayout pass place the thumb
 * from value, and dragging places it from the touch x and writes value back. handleDown shows a
 * popup with the offset value, handleMove drags once the pointer passes the slop, and handleUp
 * hides the popup and reports the result. The ColorTouchListener receives this whole view rather
 * than the thumb, together with the raw 0..200 value.
 */
package com.torrorex.photo.editor.module.edit.ui.view.colorbalance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;

public class ColorSeekView extends RelativeLayout {
    /**
     * The single thumb reuses the left tag, which moveThumb, handleUp and getProByView check
     * before acting.
     */
    final static public String BG_TAG = "TAG_OUTPUT_BG";
    final static public String LEFT_TAG = "TAG_OUTPUT_LEFT";
    private static int TOUCH_SLOP = 10;
    int width;
    int height;
    int barHeight = 2;
    int trackLeft = 40;
    int trackWidth;
    int trackRightInset = 40;
    int thumbSize = 80;
    /**
     * value lies in 0..maxRange and is shown as value - 100, so the midpoint 100 is shown as 0.
     */
    int maxRange = 200;

    /**
     * Starts at the middle of the track, which is shown as 0.
     */
    float value = 100;
    boolean laidOut;
    View background;
    ImageView thumb;
    ColorTouchListener touchListener;

    public ColorSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = new View(context);
        background.setTag(BG_TAG);
        background.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        addView(background);

        thumb = new ImageView(context);
        thumb.setTag(LEFT_TAG);
        thumb.setImageResource(ResourceIds.Drawable2.bg_color_level_left_radiu_shape);
        thumb.setPadding(20, 20, 20, 20);
        addView(thumb);

        createPopup();
    }

    public void setTouchListener(ColorTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * Replaces the bar's plain color with a drawable; the bar keeps the barHeight thickness set in
     * onLayout.
     */
    public void setSeekBackground(int resId) {
        background.setBackgroundResource(resId);
    }

    /**
     * progress is shifted by 100 and not clamped; for example, progress -50 gives value 50, placed
     * at 50 / 200 * 520 + 40 = 170 on a 520-pixel track.
     */
    public void setValue(int progress) {
        value = progress + 100;
        layoutThumb();
    }

    /**
     * 根据 value 重新布局游标位置
     */
    private void layoutThumb() {
        int l = (int) (value / (float) maxRange * (float) trackWidth + (float) trackLeft);
        thumb.layout(l - thumb.getWidth() / 2, thumb.getTop(), l + thumb.getWidth() / 2, thumb.getBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        height = getHeight();
        width = getWidth();
        // Updated on every layout so setValue and moveThumb map against the current width, while
        // the children are placed only on the first pass.
        trackWidth = width - trackLeft - trackRightInset;
        if (!laidOut) {
            laidOut = true;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (BG_TAG.equals(child.getTag())) {
                    child.layout(trackLeft, height / 2 - barHeight / 2, trackWidth + trackLeft, height / 2 + barHeight / 2);
                } else if (LEFT_TAG.equals(child.getTag())) {
                    // On the first pass the thumb is placed directly from value, so a setValue
                    // made before layout still takes effect here.
                    int thumbL = (int) (value / (float) maxRange * (float) trackWidth + (float) trackLeft);
                    child.layout(thumbL - thumbSize / 2, height / 2 - thumbSize / 2, thumbL + thumbSize / 2, height / 2 + thumbSize / 2);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                handleDown(x, y);
                break;
            case MotionEvent.ACTION_UP:
                handleUp(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(x, y);
                break;
        }
        return true;
    }

    float downX;
    float downY;
    private boolean dragging = false;
    /**
     * Holds only 0 (thumb hit) or -1 (no thumb held); handleUp resets it.
     */
    int activeIndex = -1;

    private void handleDown(float x, float y) {
        dragging = false;
        downX = x;
        downY = y;
        if (activeIndex == -1) {
            activeIndex = hitTestThumb(downX, downY);
        }
        if (activeIndex != -1) {
            if (touchListener != null) {
                // Unlike the two-thumb view, the listener gets this view itself as the source.
                touchListener.onDown(this);
            }
            showPopup(thumb, getProByView());
        }
    }

    private void handleMove(float x, float y) {
        // dragging latches true once the pointer leaves the slop and stays true until the next
        // down.
        boolean b = hasMovedBeyondSlop(x, y);
        if (!dragging) {
            dragging = b;
        }
        moveThumb(x);
    }

    /**
     * 移动游标
     */
    public void moveThumb(float x) {
        // Has no effect unless a drag on the thumb is under way.
        if (dragging && activeIndex >= 0) {
            View child = thumb;
            if (child == null) return;
            if (LEFT_TAG.equals(child.getTag())) {
                if (x < trackLeft) {
                    x = trackLeft;
                } else if (x > trackLeft + trackWidth) {
                    x = trackLeft + trackWidth;
                }
                child.layout((int) (x - child.getWidth() / 2), child.getTop(), (int) (x + child.getWidth() / 2), child.getBottom());
                // Truncates the mapped value; for example, x 170 gives (170 - 40) / 520 * 200 =
                // 50, which the popup shows as -50 while onMove receives 50.
                value = (int) (((float) x - (float) trackLeft) / (float) trackWidth * (float) maxRange);

                updatePopup(child, String.valueOf((int) value - 100));

                if (touchListener != null) {
                    touchListener.onMove(this, value);
                }
            }
        }
    }

    private void handleUp(float x, float y) {
        // onUp fires only once the pointer has left the slop during the gesture. activeIndex is
        // cleared either way.
        boolean b = hasMovedBeyondSlop(x, y) || dragging;
        // The popup is hidden before onUp runs, and on every up whether or not the thumb was
        // dragged.
        dismissPopup();
        if (b && activeIndex >= 0) {
            View child = thumb;
            if (touchListener != null) {
                float value = 0;
                if (LEFT_TAG.equals(child.getTag())) {
                    // The reported value is the one moveThumb last stored, on the 0..200 scale.
                    value = this.value;
                }
                touchListener.onUp(this, value);
            }
        }
        activeIndex = -1;
    }

    /**
     * 返回可拖动的游标索引，未命中时返回 -1
     */
    private int hitTestThumb(float x, float y) {
        // Returns 0 when the point lies inside the thumb's bounds, inclusive on all four sides.
        int i = -1;
        View child = thumb;
        if (x <= child.getRight()
                && x >= child.getLeft()
                && y <= child.getBottom()
                && y >= child.getTop()) {
            i = 0;
        }
        return i;
    }

    private boolean hasMovedBeyondSlop(float x, float y) {
        return (Math.abs(x - downX) > TOUCH_SLOP || Math.abs(y - downY) > TOUCH_SLOP);
    }

    /**
     * 显示游标上的数字
     */
    private PopupWindow popupWindow;
    TextView valueText;
    int popupSize = 100;

    private void createPopup() {
        Context context = getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(ResourceIds.LayoutId.edit_color_balance_popup, null);
        valueText = (TextView) layout.findViewById(ResourceIds.Id.text);
        popupWindow = new PopupWindow(layout, popupSize, popupSize, false);
        popupWindow.setAnimationStyle(ResourceIds.Style.edit_fade_animation);
    }

    private void showPopup(View child, String proValue) {
        valueText.setText(proValue);
        // The offsets center the 100-pixel popup over the 80-pixel thumb (x = -10) and lift it so
        // its bottom sits 15 pixels above the thumb (y = -195 from the thumb's bottom).
        popupWindow.showAsDropDown(child, -popupSize / 2 + thumbSize / 2, -popupSize - thumbSize - 15);
    }

    private void dismissPopup() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void updatePopup(View child, String proValue) {
        valueText.setText(proValue);
        // Passing -1 keeps the popup's size while re-anchoring it to the moved thumb.
        popupWindow.update(child, -1, -1);
    }

    private String getProByView() {
        View child = thumb;
        String value = "";
        if (LEFT_TAG.equals(child.getTag())) {
            // Uses the same -100..100 scale that setValue takes.
            value = String.valueOf((int) this.value - 100);
        }
        return value;
    }
}
