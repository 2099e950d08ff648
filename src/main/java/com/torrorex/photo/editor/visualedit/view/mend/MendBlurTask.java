/*
 * Repairs one square region of the current bitmap off the UI thread and hands the result to the
 * edit view's preview circle. It copies the region's pixels at (x, y) and builds a same-sized mask
 * with a white disc on black. ImageMath.inpaint then runs over those pixels with that mask. The
 * finished bitmap goes into outer.dstCropBitmap, and a BitmapUpdateRunnable is posted to the
 * activity's UI thread. That runnable carries the value of outer.lastRequestTime read when the
 * work ends.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.torrorex.photo.editor.module.edit.effect.WorkThread;
import com.torrorex.photo.face.ImageMath;

/**
 * 修复画笔的异步修补任务
 */
class MendBlurTask extends WorkThread {

    final MendEditView outer;
    final int width;
    final int height;
    final int x;
    final int y;

    MendBlurTask(MendEditView outer, final int width, final int height, final int x, final int y) {
        this.outer = outer;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public void doWork() {
        // The buffer is packed with a stride equal to width, so row r starts at index r * width.
        int[] pixels = new int[this.width * this.height];
        outer.state.getCurrentBitmap().getPixels(pixels, 0, this.width, this.x, this.y, this.width, this.height);
        Bitmap b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(b);
        canvas1.drawColor(Color.BLACK);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        // The disc is centred with radius width / 2, so on a square crop it touches all four
        // edges. For example, width 140 gives a radius-70 disc centred at (70, 70).
        canvas1.drawCircle(this.width / 2, this.height / 2, this.width / 2, p);
        int[] mask = new int[this.width * this.height];
        b.getPixels(mask, 0, this.width, 0, 0, this.width, this.height);
        // The last argument is width / 5 in integer division; a 140-pixel crop passes 28.
        ImageMath.inpaint(pixels, this.width, this.height, mask, this.width / 5);
        outer.dstCropBitmap = Bitmap.createBitmap(pixels, this.width, this.height, Bitmap.Config.ARGB_8888);
        ((Activity) outer.context).runOnUiThread(outer.new BitmapUpdateRunnable(
                outer.dstCropBitmap, outer.lastRequestTime));
    }

}
