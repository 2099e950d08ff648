/*
 * Runs on the edit view's render executor. It copies the original pixels and converts the active
 * control's center, radii and angle from view space to image space.
 * ImageProcessex.applyColorImageEx then applies the two-color gradient in the chosen blend mode.
 * It reads the owner's fields while running, so it uses the latest values, and it posts the new
 * bitmap to the UI thread. The owner's context must be an Activity.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.app.Activity;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.module.edit.effect.WorkThread;
import com.torrorex.photo.face.ImageProcessex;

class RenderTask extends WorkThread {

    final DoubleColorEditView owner;

    RenderTask(DoubleColorEditView owner) {
        this.owner = owner;
    }

    @Override
    public void doWork() {
        int gradienttype = 0;
        int width = owner.model.getOriginal().getWidth();
        int height = owner.model.getOriginal().getHeight();
        int[] result = new int[width * height];
        // Defaults stay in use for parts a mode does not set; linear mode, for example, passes
        // focus 100.
        float focus = 100;
        float shade = 200;
        float degress = 0;
        // convert the view-space center into image pixel coordinates
        float offsetX = (int) ((owner.model.offsetX - owner.imageLeft) / owner.fitScale);
        float offsetY = (int) ((owner.model.offsetY - owner.imageTop) / owner.fitScale);

        owner.model.getOriginal().getPixels(result, 0, width, 0, 0, width, height);

        // Model mode picks the gradient type: 1 (circle) → 2, 0 (linear) → 3, 2 (mirror) → 1.
        if (owner.model.mode == 1) {
            gradienttype = 2;
            shade = owner.circleView.getShade() / owner.fitScale;
            focus = owner.circleView.getFocus() / owner.fitScale;
        } else if (owner.model.mode == 0) {
            gradienttype = 3;
            shade = owner.linearView.getShade() / owner.fitScale;
            // The view angle is negated and brought into 0..360: 30 becomes -30, then 330. An
            // angle of 0 becomes 360.
            degress = -owner.linearView.getDegrees();
            if (degress > 0) {
                degress = degress % 360;
            } else {
                degress = degress % 360 + 360;
            }
        } else if (owner.model.mode == 2) {
            gradienttype = 1;
            shade = owner.mirrorView.getShade() / owner.fitScale;
            focus = owner.mirrorView.getFocus() / owner.fitScale;
            degress = -owner.mirrorView.getDegrees();
            if (degress > 0) {
                degress = degress % 360;
            } else {
                degress = degress % 360 + 360;
            }
        }
        ImageProcessex.applyColorImageEx(result, width, height, (int) degress, (int) offsetX, (int) offsetY, (int) focus, (int) shade, !owner.model.locked, gradienttype, 0, owner.color1, owner.color2,
                owner.fuseMode);

        // Builds a new ARGB_8888 bitmap from the processed pixels, so the original bitmap is never
        // written.
        Bitmap ret = Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
        ((Activity) owner.context).runOnUiThread(owner.new BitmapUpdateTask(ret));
    }
}
