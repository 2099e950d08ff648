/*
 * Renders one blurred preview from the canvas's current state. It copies the source pixels and
 * converts the region from view pixels to image pixels. It passes them with the mode's settings to
 * ImageProcessex.applyBlendImageEx, builds a bitmap from the array and posts it to the UI thread.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.app.Activity;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.module.edit.effect.WorkThread;
import com.torrorex.photo.face.ImageProcessex;

/**
 * blur 渲染任务
 */
class BlurRenderTask extends WorkThread {

    final BlurCanvasView view;

    BlurRenderTask(BlurCanvasView canvasView) {
        view = canvasView;
    }

    @Override
    public void doWork() {
        int width = view.source.getSource().getWidth();
        int height = view.source.getSource().getHeight();

        int[] array = new int[width * height];
        // Undoes the fit by subtracting the offset, dividing by scale and truncating; e.g.
        // positionY 960 with offsetY 555 and scale 0.27 becomes 1500.
        float positionX = (int) ((view.source.positionX - view.offsetX) / view.scale);
        float positionY = (int) ((view.source.positionY - view.offsetY) / view.scale);
        float blurX = positionX;
        float blurY = positionY;
        float shade, feather, angle;
        int type = 0;
        view.source.getSource().getPixels(array, 0, width, 0, 0, width, height);

        // The mode picks the type code passed on (circle 2, linear 3, mirror 1) and reads sizes
        // from the matching overlay, so that overlay must exist for the current mode.
        if (view.source.mode == 0) {
            type = 2;
            shade = view.circleView.getShade() / view.scale;
            feather = view.circleView.getFocus() / view.scale;
            angle = 0;
        } else if (view.source.mode == 1) {
            type = 3;
            shade = view.linearView.getShade() / view.scale;
            feather = 100;
            // Negates the overlay angle and brings it into (0, 360]: 30 becomes 330, -400 becomes
            // 40 and 0 becomes 360.
            angle = (float) (-view.linearView.getDegrees() > 0 ? (-view.linearView.getDegrees()) % 360 : (-view.linearView.getDegrees()) % 360 + 360);

        } else if (view.source.mode == 2) {
            type = 1;
            shade = view.mirrorView.getShade() / view.scale;
            feather = view.mirrorView.getFocus() / view.scale;
            angle = (float) (-view.mirrorView.getDegrees() > 0 ? (-view.mirrorView.getDegrees()) % 360 : (-view.mirrorView.getDegrees()) % 360 + 360);
        } else {
            shade = 200;
            feather = 100;
            angle = 0;
        }

        ImageProcessex.applyBlendImageEx(array, width, height, (int) (angle), (int) blurX, (int) blurY, (int) feather, (int) shade, view.source.modified, type, view.power);

        // runOnUiThread needs the canvas context to be an Activity.
        Bitmap bitmap = Bitmap.createBitmap(array, width, height, Bitmap.Config.ARGB_8888);
        ((Activity) view.context).runOnUiThread(view.new BitmapUpdater(bitmap));
    }
}
