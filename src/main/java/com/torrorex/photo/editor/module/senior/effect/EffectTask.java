/*
 * Renders one cache miss from EffectProcessor.loadEffect on a pool thread. run renders only while
 * the ImageView's Integer tag equals effectType, stores the result in the processor's ImageCache
 * and posts a UiUpdater if the tag is still unchanged afterwards.
 */
package com.torrorex.photo.editor.module.senior.effect;

import android.graphics.Bitmap;
import android.widget.ImageView;

class EffectTask extends Thread {
    final EffectProcessor owner;
    final ImageView imageView;
    final int effectType;
    final Bitmap source;
    final int level;
    final String key;

    EffectTask(EffectProcessor owner, ImageView imageView, int effectType, Bitmap source, int level, String key) {
        this.owner = owner;
        this.imageView = imageView;
        this.effectType = effectType;
        this.source = source;
        this.level = level;
        this.key = key;
    }

    @Override
    public void run() {
        super.run();
        Object tag = this.imageView.getTag();
        if (tag != null && (Integer) tag == this.effectType) {
            // applyEffect takes (source, effect, level), so the level field goes second and
            // effectType third, matching what loadEffect passed.
            Bitmap bitmap = this.owner.applyEffect(source, level, effectType);
            this.owner.imageCache.put(this.key + this.level + this.effectType, bitmap);
            if ((Integer) this.imageView.getTag() == this.effectType) {
                this.imageView.post(new UiUpdater(this, bitmap));
            }

        }
    }

}
