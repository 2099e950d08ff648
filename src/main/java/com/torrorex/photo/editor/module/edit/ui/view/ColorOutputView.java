/*
 * Draws a two-thumb range slider over a thin horizontal bar, holding a low and a high value in 0
 * to maxValue (255). Values map linearly to x positions on the track, which runs from trackLeft to
 * trackLeft + trackWidth. setValues and the first onLayout pass place the thumbs from their
 * values, while dragging places a thumb from the touch x and writes its value back. In a gesture,
 * handleDown picks the thumb under the finger and shows a value popup, handleMove drags it once
 * the pointer passes the slop, and handleUp reports the final value and hides the popup. A
 * ColorTouchListener, if set, gets onDown, onMove and onUp with the active thumb view.
 */
package com.torrorex.photo.editor.module.edit.ui.view;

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

import java.util.ArrayList;
import java.util.List;

public class ColorOutputView extends RelativeLayout {
    /**
     * The tags tell the three children apart in onLayout, and tell moveThumb, handleUp and
     * getProByView which thumb is active.
     */
    final static public String BG_TAG = "TAG_OUTPUT_BG";
    final static public String LEFT_TAG = "TAG_OUTPUT_LEFT";
    final static public String RIGHT_TAG = "TAG_OUTPUT_RIGHT";

    /**
     * x or y must move strictly more than 10 pixels from the down point before the gesture counts
     * as a drag.
     */
    private static int TOUCH_SLOP = 10;
    int width;
    int height;
    int barHeight = 2;
    int trackLeft = 40;
    /**
     * Recomputed on every layout as width minus both insets; for example, width 600 gives 600 - 40
     * - 40 = 520.
     */
    int trackWidth;
    int trackRightInset = 40;
    int thumbSize = 80;
    /**
     * Index 0 is the left thumb and index 1 the right one; activeIndex points into this list.
     */
    List<View> thumbs = new ArrayList<>();
    int maxValue = 255;

    /**
     * Both values are meant to lie in 0..maxValue; moveThumb stores them truncated to whole
     * numbers.
     */
    float leftValue = 0;
    float rightValue = maxValue;

    /**
     * Set on the first onLayout so the children are positioned only once; later passes only
     * refresh the sizes used by the value-to-x mapping.
     */
    boolean laidOut;

    View background;
    ImageView leftThumb;
    ImageView rightThumb;
    ColorTouchListener touchListener;

    public ColorOutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar and both thumbs are created in code and told apart only by their tags, which
        // onLayout relies on.
        background = new View(context);
        background.setTag(BG_TAG);
        background.setBackgroundColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        addView(background);

        leftThumb = new ImageView(context);
        leftThumb.setTag(LEFT_TAG);
        leftThumb.setImageResource(ResourceIds.Drawable2.bg_color_level_left_radiu_shape);
        leftThumb.setPadding(20, 20, 20, 20);
        addView(leftThumb);
        rightThumb = new ImageView(context);
        rightThumb.setTag(RIGHT_TAG);
        rightThumb.setImageResource(ResourceIds.Drawable2.bg_color_level_right_radiu_shape);
        rightThumb.setPadding(20, 20, 20, 20);
        addView(rightThumb);

        thumbs.add(leftThumb);
        thumbs.add(rightThumb);

        // The popup is built once here; each gesture afterwards only shows, moves and dismisses
        // it.
        createPopup();
    }

    public void setTouchListener(ColorTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * Values are not clamped. The thumbs move at once if the view is already laid out; otherwise
     * the first onLayout places them from these values.
     */
    public void setValues(int left, int right) {
        leftValue = left;
        rightValue = right;
        layoutLeftThumb();
        layoutRightThumb();
    }

    /**
     * 根据 leftValue 重新布局左游标位置
     */
    private void layoutLeftThumb() {
        // Maps the value onto the track and centers the thumb on that x; for example, value 128
        // with trackWidth 520 gives 128 / 255 * 520 + 40 = 301.
        int l = (int) ((float) leftValue / (float) maxValue * (float) trackWidth + (float) trackLeft);
        leftThumb.layout(l - leftThumb.getWidth() / 2, leftThumb.getTop(), l + leftThumb.getWidth() / 2, leftThumb.getBottom());
    }

    /**
     * 根据 rightValue 重新布局右游标位置
     */
    private void layoutRightThumb() {
        int l = (int) ((float) rightValue / (float) maxValue * (float) trackWidth + (float) trackLeft);
        rightThumb.layout(l - rightThumb.getWidth() / 2, rightThumb.getTop(), l + rightThumb.getWidth() / 2, rightThumb.getBottom());
    }

    /**
     * super.onLayout is never called, so RelativeLayout rules do not apply to these children and
     * every position is set by hand here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        height = getHeight();
        width = getWidth();
        trackWidth = width - trackLeft - trackRightInset;
        if (!laidOut) {
            laidOut = true;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (BG_TAG.equals(child.getTag())) {
                    // The bar is barHeight tall, centered vertically and spans exactly the track.
                    child.layout(trackLeft, height / 2 - barHeight / 2, trackWidth + trackLeft, height / 2 + barHeight / 2);
                } else if (LEFT_TAG.equals(child.getTag())) {
                    // 初始化左边游标
                    child.layout(background.getLeft() - thumbSize / 2, height / 2 - thumbSize / 2, background.getLeft() + thumbSize / 2, height / 2 + thumbSize / 2);
                } else if (RIGHT_TAG.equals(child.getTag())) {
                    child.layout(background.getRight() - thumbSize / 2, height / 2 - thumbSize / 2, background.getRight() + thumbSize / 2, height / 2 + thumbSize / 2);
                }
            }
            // These read the thumb widths set in the loop above, so they must run after it; they
            // shift each thumb horizontally from the bar end to its stored value.
            layoutLeftThumb();
            layoutRightThumb();
        }
    }

    /**
     * Always returns true so the view keeps getting the rest of the gesture after ACTION_DOWN;
     * actions other than down, up and move are ignored.
     */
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
     * -1 means no thumb is held; handleDown sets it and only handleUp resets it.
     */
    int activeIndex = -1;

    private void handleDown(float x, float y) {
        dragging = false;
        downX = x;
        downY = y;
        // The thumb search runs only when no thumb is still held from an earlier down.
        if (activeIndex == -1) {
            activeIndex = findThumbIndex(downX, downY);
        }
        if (activeIndex != -1) {
            if (touchListener != null) {
                touchListener.onDown(thumbs.get(activeIndex));
            }
            // The popup starts with the thumb's stored value, not one derived from the touch x.
            showPopup(thumbs.get(activeIndex), getProByView());
        }
    }

    private void handleMove(float x, float y) {
        // dragging latches: once the pointer leaves the slop it stays true until the next down,
        // even if the pointer comes back.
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
        // Does nothing unless dragging is set and a thumb is held, so calling it outside a drag
        // has no effect.
        if (dragging && activeIndex >= 0 && activeIndex < thumbs.size()) {
            View child = thumbs.get(activeIndex);
            if (child == null) return;
            if (LEFT_TAG.equals(child.getTag())) {
                // x is clamped only to the track ends, not to the other thumb, so the left value
                // can pass the right one.
                if (x < trackLeft) {
                    x = trackLeft;
                } else if (x > trackLeft + trackWidth) {
                    x = trackLeft + trackWidth;
                }
                child.layout((int) (x - child.getWidth() / 2), child.getTop(), (int) (x + child.getWidth() / 2), child.getBottom());
                // Inverse of layoutLeftThumb, truncated: x 301 with trackWidth 520 gives (301 -
                // 40) / 520 * 255 = 127.99, stored as 127.
                leftValue = (int) (((float) x - (float) trackLeft) / (float) trackWidth * (float) maxValue);

                updatePopup(child, String.valueOf((int) leftValue));

                if (touchListener != null) {
                    touchListener.onMove(child, leftValue);
                }
            } else if (RIGHT_TAG.equals(child.getTag())) {
                if (x < trackLeft) {
                    x = trackLeft;
                } else if (x > trackLeft + trackWidth) {
                    x = trackLeft + trackWidth;
                }
                // Same mapping as for the left thumb, but here the value and popup are updated
                // before the thumb is moved.
                rightValue = (int) (((float) x - (float) trackLeft) / (float) trackWidth * (float) maxValue);
                updatePopup(child, String.valueOf((int) rightValue));

                child.layout((int) (x - child.getWidth() / 2), child.getTop(), (int) (x + child.getWidth() / 2), child.getBottom());
                if (touchListener != null) {
                    touchListener.onMove(child, rightValue);
                }
            }
        }
    }

    private void handleUp(float x, float y) {
        // onUp fires only once the pointer has left the slop during the gesture. activeIndex is
        // cleared either way.
        boolean b = hasMovedBeyondSlop(x, y) || dragging;
        // The value sent is the one moveThumb last stored; the up x is not mapped again.
        if (b && activeIndex >= 0 && activeIndex < thumbs.size()) {
            View child = thumbs.get(activeIndex);
            if (touchListener != null) {
                float value = 0;
                if (LEFT_TAG.equals(child.getTag())) {
                    value = leftValue;
                } else if (RIGHT_TAG.equals(child.getTag())) {
                    value = rightValue;
                }
                touchListener.onUp(child, value);
            }
        }
        dismissPopup();
        activeIndex = -1;
    }

    /**
     * 返回可拖动的游标 {@link #LEFT_TAG} 或 {@link #RIGHT_TAG} 索引
     */
    private int findThumbIndex(float x, float y) {
        // Searches from the last entry, so where the thumbs overlap, for example when both values
        // are equal, the right thumb is picked.
        for (int i = thumbs.size() - 1; i >= 0; i--) {
            View child = thumbs.get(i);
            // The bounds are inclusive on all four sides.
            if (x <= child.getRight()
                    && x >= child.getLeft()
                    && y <= child.getBottom()
                    && y >= child.getTop()) {
                return i;
            }
        }
        return -1;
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
        // Fixed at 100 by 100 pixels and created non-focusable, as set by the last constructor
        // argument.
        popupWindow = new PopupWindow(layout, popupSize, popupSize, false);
        popupWindow.setAnimationStyle(ResourceIds.Style.edit_fade_animation);
    }

    private void showPopup(View child, String proValue) {
        valueText.setText(proValue);
        // The offsets center the popup above the thumb with a 15-pixel gap. x = -50 + 40 = -10
        // puts the middle of the 100-wide popup on the middle of the 80-wide thumb, and y = -100 -
        // 80 - 15 = -195 places the popup's top 195 pixels above the thumb's bottom.
        popupWindow.showAsDropDown(child, -popupSize / 2 + thumbSize / 2, -popupSize - thumbSize - 15);
    }

    private void dismissPopup() {
        // An up also arrives when no thumb was hit and no popup was shown, so the state is checked
        // first.
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void updatePopup(View child, String proValue) {
        valueText.setText(proValue);
        // Passing -1 for width and height keeps the current size while the popup is re-anchored to
        // the thumb's new position.
        popupWindow.update(child, -1, -1);
    }

    private String getProByView() {
        // Needs a valid activeIndex; handleDown calls it only after a hit.
        View child = thumbs.get(activeIndex);
        String value = "";
        if (LEFT_TAG.equals(child.getTag())) {
            value = String.valueOf((int) leftValue);
        } else if (RIGHT_TAG.equals(child.getTag())) {
            value = String.valueOf((int) rightValue);
        }
        return value;
    }
}
