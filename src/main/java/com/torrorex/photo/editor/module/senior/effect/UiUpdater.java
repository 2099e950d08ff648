package com.torrorex.photo.editor.module.senior.effect;

import android.graphics.Bitmap;

/**
 * Posted to the UI thread because ImageView may only be changed there. The cell may have been
 * rebound while the post waited, so the tag is checked once more there.
 */
class UiUpdater implements Runnable {
    final EffectTask task;
    final Bitmap bitmap;

    UiUpdater(EffectTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if ((Integer) this.task.imageView.getTag() == this.task.effectType) {
            this.task.imageView.setImageBitmap(this.bitmap);
        }
    }
}
