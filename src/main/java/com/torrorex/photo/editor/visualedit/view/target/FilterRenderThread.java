/*
 * Renders one preview of the targeted edit away from the UI thread, reading the owner view's
 * fields at the moment doWork runs. It filters a full copy of the original with the owner's
 * exposure, contrast, saturation and hue. It converts the target's centre, sizes and angle from
 * view pixels to image pixels and hands both pixel arrays to ImageProcessex.applyCutImageEx. The
 * bitmap built from the result goes back to the owner through ImageUpdater on the UI thread.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.app.Activity;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.filter.AdjustParams;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;
import com.torrorex.photo.editor.module.edit.effect.WorkThread;
import com.torrorex.photo.face.ImageProcessex;

class FilterRenderThread extends WorkThread {

	final TargetEditView owner;

	FilterRenderThread(TargetEditView view) {
		owner = view;
	}

	@Override
	public void doWork() {
		int w = owner.state.getOriginal().getWidth();
		int h = owner.state.getOriginal().getHeight();
		int[] pixels = new int[w * h];
		// The target centre in image pixels is found by subtracting the fitted image's inset and
		// then dividing by the display scale; centre x 540, inset 0 and scale 0.5 give 1080.
		final int ox = (int) ((owner.state.offsetX - owner.offsetX) / owner.imageScale);
		final int oy = (int) ((owner.state.offsetY - owner.offsetY) / owner.imageScale);
		owner.state.getOriginal().getPixels(pixels, 0, w, 0, 0, w, h);
		float shade = 200f, focus = 100f, degree = 0f;
		int mode = 0;
		if (owner.state.shape == TargetEditView.MODE_CIRCLE) {
			shade = owner.circleTarget.getShade() / owner.imageScale;
			focus = owner.circleTarget.getFocus() / owner.imageScale;
			degree = 0f;
			mode = 2;
		} else if (owner.state.shape == 1) {
			shade = owner.linearTarget.getShade() / owner.imageScale;
			focus = 100f;
			// The angle is negated and folded by 360: 30 becomes 330, -30 becomes 30, and 0
			// becomes 360.
			degree = -owner.linearTarget.getDegrees();
			if (degree > 0) {
				degree = degree % 360;
			} else {
				degree = degree % 360 + 360;
			}
			mode = 3;
		} else if (owner.state.shape == TargetEditView.MODE_MIRROR) {
			shade = owner.mirrorTarget.getShade() / owner.imageScale;
			focus = owner.mirrorTarget.getFocus() / owner.imageScale;
			degree = -owner.mirrorTarget.getDegrees();
			if (degree > 0) {
				degree = degree % 360;
			} else {
				degree = degree % 360 + 360;
			}
			mode = 1;
		}
		
		AdjustParams pp = new AdjustParams();
		// Maps -100, 0 and 100 to 0, 50 and 100; the default contrast of -50 becomes 25.
		pp.setExposure((int) ((owner.exposure + 100) / 200f * 100f));
		pp.setContrast((int) ((owner.contrast + 100) / 200f * 100f));
		pp.setSaturation((int) ((owner.saturation + 100) / 200f * 100f));
		pp.setHue((int) (owner.hue / 360f * 100f));
		Bitmap filterBitmap = FilterProcessor.process(owner.context,	pp, owner.state.getOriginal());

		int[] mask = new int[w * h];
		filterBitmap.getPixels(mask, 0, w, 0, 0, w, h);
		ImageProcessex.applyCutImageEx(pixels, w, h, mask, (int) degree,
				ox, oy, (int) focus, (int) shade, !owner.state.locked, mode, 0);
		Bitmap bm = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		Activity activity = (Activity) owner.context;
		activity.runOnUiThread(owner.new ImageUpdater(bm));
	}

}
