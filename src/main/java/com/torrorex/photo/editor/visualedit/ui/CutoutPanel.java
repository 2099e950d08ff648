/*
 * Drives a cutout finishing panel with four modes: none, blur, shadow and edge. Dragging
 * horizontally across the panel sets the active mode's amount from 0 to 100. bindViews must run
 * first, since it looks up every view and sends all button clicks to the activity. show and hide
 * toggle the panel and manage the preview bitmap. The amounts are kept in public fields, and
 * ChangeListener.onAdjustEnd is called when a mode change or a drag has finished.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds.Color2;
import com.torrorex.photo.editor.ResourceIds.Drawable2;
import com.torrorex.photo.editor.ResourceIds.Id;
import com.torrorex.photo.editor.dialog.DialogManager;
import com.gc.materialdesign.views.ButtonIcon;

public class CutoutPanel {
    View nextLayout;
    ButtonIcon prevButton, nextButton;
    View colorLayout;
    View noneLayout, blurLayout, shadowLayout, edgeLayout;
    ImageView previewImage, noneIcon;
    TextView noneText, blurLabel, blurValue, shadowLabel, shadowValue, edgeLabel, edgeValue;
    ProgressBar progressBar;
    Bitmap sourceBitmap, previewBitmap;
    DialogManager editCallback;
    /**
     * Static, so it is shared by every instance; it stays 0 until bindViews runs.
     */
    public static int highlightColor;

    /**
     * Mode codes 1 to 4; mode itself starts at 0, which matches none of them, so the first select
     * call of any kind takes its branch.
     */
    int MODE_NONE = 1, MODE_BLUR = MODE_NONE + 1, MODE_SHADOW = MODE_BLUR + 1, MODE_EDGE = MODE_SHADOW + 1;
    /**
     * Amount given to a mode when it is entered, also placed on the progress bar as the drag
     * starting point.
     */
    int defaultValue = 30;
    int mode;

    public int blurAmount, shadowAmount, edgeAmount;

    public interface ChangeListener {
        void onAdjustEnd();
    }
    ChangeListener listener;

    /**
     * Only stores the bitmap and manager; no view is looked up until bindViews.
     */
    public CutoutPanel(Bitmap source, DialogManager manager) {
        sourceBitmap = source;
        editCallback = manager;
    }

    /**
     * Must run after the activity's layout is set, since each findViewById result is cast and used
     * at once; every button and mode row delivers its click to the activity's own onClick.
     */
    public void bindViews(CutoutActivity activity) {
        nextLayout = activity.findViewById(Id.layout_next);
        prevButton = (ButtonIcon) activity.findViewById(Id.iv_next_left);
        nextButton = (ButtonIcon) activity.findViewById(Id.iv_next_right);
        colorLayout = activity.findViewById(Id.layout_color);
        previewImage = (ImageView) activity.findViewById(Id.iv_next_pic);
        progressBar = (ProgressBar) activity.findViewById(Id.pb_next_progress);
        noneLayout = activity.findViewById(Id.layout_none);
        noneIcon = (ImageView) activity.findViewById(Id.iv_cutout_none);
        noneText = (TextView) activity.findViewById(Id.tv_cutout_none);
        blurLayout = activity.findViewById(Id.layout_blur);
        blurValue = (TextView) activity.findViewById(Id.tv_blur_value);
        blurLabel = (TextView) activity.findViewById(Id.tv_cutout_blur);
        shadowLayout = activity.findViewById(Id.layout_shadow);
        shadowValue = (TextView) activity.findViewById(Id.tv_shadow_value);
        shadowLabel = (TextView) activity.findViewById(Id.tv_cutout_shadow);
        edgeLayout = activity.findViewById(Id.layout_edge);
        edgeValue = (TextView) activity.findViewById(Id.tv_edge_value);
        edgeLabel = (TextView) activity.findViewById(Id.tv_cutout_edge);

        prevButton.setOnClickListener(activity);
        colorLayout.setOnClickListener(activity);
        nextButton.setOnClickListener(activity);
        noneLayout.setOnClickListener(activity);
        blurLayout.setOnClickListener(activity);
        shadowLayout.setOnClickListener(activity);
        edgeLayout.setOnClickListener(activity);

        // Drags anywhere on the panel adjust the active amount through the progress bar.
        nextLayout.setOnTouchListener(new SeekTouchListener());

        highlightColor = activity.getResources().getColor(Color2.liquify_green);
    }

    /**
     * Opening always resets to none mode, so amounts left from an earlier session are cleared
     * before the preview is shown.
     */
    public void show(Context context, Bitmap bitmap) {
        nextLayout.setVisibility(View.VISIBLE);
        selectNoneMode(context);
        setPreview(bitmap);
    }

    /**
     * Takes ownership of the given bitmap: the previous preview is recycled before the new one is
     * shown, so callers must not use the old bitmap afterwards. A null or already recycled bitmap
     * leaves the image empty.
     */
    public void setPreview(Bitmap bitmap) {
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            previewBitmap = bitmap;
            previewImage.setImageBitmap(previewBitmap);
        } else {
            previewImage.setImageBitmap(null);
        }
    }

    public void hide() {
        nextLayout.setVisibility(View.INVISIBLE);
        // Passing null clears the image and recycles the current preview.
        setPreview((Bitmap) null);
    }

    /**
     * Unlike the other select methods, this runs even when already in none mode and always zeros
     * all three amounts. Every select method returns true.
     */
    public boolean selectNoneMode(Context context) {
        mode = MODE_NONE;
        edgeAmount = shadowAmount = blurAmount = 0;
        updateLabels(context);
        colorLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Entering blur zeros shadow and edge, sets blur to 30 and notifies the listener at once.
     * Selecting blur again while it is active does nothing, so the dragged value is kept.
     */
    public boolean selectBlurMode(Context context) {
        if (mode != MODE_BLUR) {
            mode = MODE_BLUR;
            edgeAmount = shadowAmount = 0;
            updateLabels(context);
            colorLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(defaultValue);
            setCurrentValue(defaultValue);

            if (listener != null) {
                listener.onAdjustEnd();
            }
        }
        return true;
    }

    /**
     * Same steps as blur: shadow becomes 30, the other two amounts become 0, and nothing happens
     * if shadow is already active.
     */
    public boolean selectShadowMode(Context context) {
        if (mode != MODE_SHADOW) {
            mode = MODE_SHADOW;
            edgeAmount = blurAmount = 0;
            updateLabels(context);
            colorLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(defaultValue);
            setCurrentValue(defaultValue);

            if (listener != null) {
                listener.onAdjustEnd();
            }
        }
        return true;
    }

    /**
     * Edge is the only mode that shows the colour row; the other select methods hide it.
     */
    public boolean selectEdgeMode(Context context) {
        if (mode != MODE_EDGE) {
            mode = MODE_EDGE;
            shadowAmount = blurAmount = 0;
            updateLabels(context);
            colorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(defaultValue);
            setCurrentValue(defaultValue);

            if (listener != null) {
                listener.onAdjustEnd();
            }
        }
        return true;
    }

    /**
     * Rewrites all three value texts and colours the label pair of the active mode green and the
     * rest white; in none mode the pressed none icon is shown.
     */
    private void updateLabels(Context context) {
        int colorNormal, colorHighlight;
        colorNormal = context.getResources().getColor(Color2.liquify_white);
        colorHighlight = context.getResources().getColor(Color2.liquify_green);

        if (mode == MODE_NONE) {
            edgeAmount = blurAmount = shadowAmount = 0;
        }

        blurValue.setText(String.valueOf(blurAmount));
        blurValue.setTextColor(mode == MODE_BLUR ? colorHighlight : colorNormal);
        blurLabel.setTextColor(mode == MODE_BLUR ? colorHighlight : colorNormal);

        shadowValue.setText(String.valueOf(shadowAmount));
        shadowValue.setTextColor(mode == MODE_SHADOW ? colorHighlight : colorNormal);
        shadowLabel.setTextColor(mode == MODE_SHADOW ? colorHighlight : colorNormal);

        edgeValue.setText(String.valueOf(edgeAmount));
        edgeValue.setTextColor(mode == MODE_EDGE ? colorHighlight : colorNormal);
        edgeLabel.setTextColor(mode == MODE_EDGE ? colorHighlight : colorNormal);

        noneIcon.setImageResource(mode == MODE_NONE ? Drawable2.ic_cutout_none_press : Drawable2.ic_cutout_none);
        noneText.setTextColor(mode == MODE_NONE ? colorHighlight : colorNormal);
    }

    public boolean isShowing() {
        return nextLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Writes the value to the active mode's amount and text only; in none mode it changes nothing.
     */
    private void setCurrentValue(int value) {
        if (mode == MODE_EDGE) {
            edgeAmount = value;
            edgeValue.setText(String.valueOf(edgeAmount));
        } else if (mode == MODE_BLUR) {
            blurAmount = value;
            blurValue.setText(String.valueOf(blurAmount));
        } else if (mode == MODE_SHADOW) {
            shadowAmount = value;
            shadowValue.setText(String.valueOf(shadowAmount));
        }
    }

    /**
     * Keeps the drag anchor between move events of one gesture.
     */
    class SeekTouchListener implements View.OnTouchListener {
        float downX, moveX, downY, moveY;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // In none mode touches are ignored but still consumed, since true is returned either
            // way.
            if (mode != MODE_NONE) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = motionEvent.getX();
                        moveY = motionEvent.getY();

                        // horizontal drag changes the value by its share of the view width, clamped to 0..100
                        float offsetX = (moveX - downX) * 100 /view.getWidth();
                        // Resetting the anchor makes each move event add only its own step. On a
                        // 500 px wide panel a 50 px drag adds 50 * 100 / 500 = 10, so 30 becomes
                        // 40. The int cast truncates each event, and the part of a step under 1% of
                        // the width is kept in the anchor and carried into the next event.
                        downX = moveX - (offsetX - (int) offsetX) * view.getWidth() / 100;

                        // The step is added to the bar's current progress, so the bar holds the
                        // running value: at 95, a step of 10 gives 105, which is clamped to 100.
                        int value = (int) offsetX + progressBar.getProgress();
                        if (value < 0) value = 0;
                        if (value > 100) value = 100;
                        progressBar.setProgress(value);
                        setCurrentValue(value);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Fires once when the finger lifts or the gesture is cancelled, not on
                        // each move.
                        if (listener != null) {
                            listener.onAdjustEnd();
                        }
                        break;
                    default:

                        break;
                }
            }

            return true;
        }
    }

    /**
     * Pass null to stop notifications; every call site checks for null first.
     */
    public void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }
}
