/*
 * Editable sticker overlay inflated from a layout: a bubble image shows the sticker bitmap,
 * surrounded by close, scale, border and flip controls. setImage loads a bitmap with its layout
 * params and flip state, then resets the view to visible with the controls hidden. showControls
 * and hideControls toggle all four controls together. Callers supply touch listeners for moving
 * the bubble and dragging the scale handle. The view itself handles close, which hides it and
 * marks it inactive, and flip, which mirrors the bitmap and keeps any grey filter.
 */
package com.torrorex.photo.sticker.widget.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.sticker.util.BitmapUtils;

public class FocusView extends RelativeLayout implements OnClickListener {
    private Context context;
    private View rootView;

    private ImageView bubbleView, scaleView, convertView, closeView, borderView;
    private Bitmap bitmap;
    private LayoutParams layoutParams;
    private ColorMatrixColorFilter greyFilter;

    /**
     * flipped records whether the displayed bitmap is mirrored relative to the one passed to
     * setImage; hidden is set by close and cleared by reset; controlsVisible follows the last show
     * or hide call.
     */
    private boolean flipped = false;
    private boolean grey;
    private boolean hidden;
    private boolean controlsVisible;

	public FocusView(Context context) {
        super(context);
		this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(DecorateResources.LayoutIds.sticker_layout_focus, this);
		initViews();
	}

    public boolean isFlipped() {
		return this.flipped;
	}

    /**
     * Does nothing when the state is unchanged; otherwise it reassigns the bitmap and sets or
     * clears the grey filter.
     */
    public void setGrey(boolean isGrey) {
        if (this.grey != isGrey) {
            grey = isGrey;
            bubbleView.setImageBitmap(bitmap);
            bubbleView.setColorFilter(grey ? greyFilter : null);
        }
    }

	private void initViews() {
        bubbleView = (ImageView) rootView.findViewById(DecorateResources.ViewIds.iv_pao);
        closeView = (ImageView) rootView.findViewById(DecorateResources.ViewIds.iv_close);
        borderView = (ImageView) rootView.findViewById(DecorateResources.ViewIds.iv_border);
        scaleView = (ImageView) rootView.findViewById(DecorateResources.ViewIds.iv_scale);
        convertView = (ImageView) rootView.findViewById(DecorateResources.ViewIds.iv_convert);
		closeView.setOnClickListener(this);
		convertView.setOnClickListener(this);
        ColorMatrix colorMatrix = new ColorMatrix();
		// Saturation 0 turns every colour into grey; setGrey and toggleFlip apply this filter.
		colorMatrix.setSaturation(0);
        greyFilter = new ColorMatrixColorFilter(colorMatrix);
	}

	public void reset() {
        restoreState();
		hidden = false;
	}

	/**
	 * When isFlipped is true the incoming bitmap is mirrored once here, so bitmap holds the pixels
	 * as displayed; reset then reapplies lParams and clears the hidden state.
	 */
	public void setImage(Bitmap bmp, LayoutParams lParams, boolean isFlipped) {
		layoutParams = lParams;
		flipped = isFlipped;
		if (flipped) {
            bitmap = BitmapUtils.flip(bmp, false);
		} else {
			bitmap = bmp;
		}
		reset();
	}

	public void setMoveListener(OnTouchListener listener) {
		bubbleView.setOnTouchListener(listener);
	}

	public void setScaleListener(OnTouchListener listener) {
		scaleView.setOnTouchListener(listener);
	}

	public void hide() {
		hideView();
	}

	public void showControls() {
		controlsVisible = true;
		closeView.setVisibility(View.VISIBLE);
		scaleView.setVisibility(View.VISIBLE);
		borderView.setVisibility(View.VISIBLE);
		convertView.setVisibility(View.VISIBLE);
	}

	public void hideControls() {
		controlsVisible = false;
		// INVISIBLE keeps each control's layout space while it is hidden.
		closeView.setVisibility(View.INVISIBLE);
		scaleView.setVisibility(View.INVISIBLE);
		borderView.setVisibility(View.INVISIBLE);
		convertView.setVisibility(View.INVISIBLE);
	}

	public boolean isControlsVisible() {
		return controlsVisible;
	}

	private void restoreState() {
		hideControls();
		setVisibility(View.VISIBLE);
		setLayoutParams(layoutParams);
        bubbleView.setImageBitmap(bitmap);
	}

	private void hideView() {
		setVisibility(View.INVISIBLE);
		hidden = true;
	}

	private void toggleFlip() {
        // Flips the current bitmap, so two taps bring back the original orientation, and flipped
        // toggles with it; the grey filter is reapplied after the new bitmap is set.
        bitmap = BitmapUtils.flip(bitmap, false);
		flipped = !flipped;
        bubbleView.setImageBitmap(bitmap);
        bubbleView.setColorFilter(grey ? greyFilter : null);
	}

	/**
	 * False after close, until reset or setImage is called again.
	 */
	public boolean isActive() {
		return !hidden;
	}

	@Override
	public void onClick(View v) {
        if (v.getId() == DecorateResources.ViewIds.iv_close) {
			hide();
            return;
        }
        if (v.getId() == DecorateResources.ViewIds.iv_convert) {
			toggleFlip();
            return;
		}
	}
}
