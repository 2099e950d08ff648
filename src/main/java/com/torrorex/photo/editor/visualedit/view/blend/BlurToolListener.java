/*
 * Forwards tool panel events to the edit view: mode and touch-type changes go to its setters, and
 * an invert toggle sets the shared invert flag and then re-renders.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import com.torrorex.photo.editor.listener.TargetToolListener;

/**
 * blur工作面板监听
 */
class BlurToolListener implements TargetToolListener {

    final BlurEditView container;

    BlurToolListener(BlurEditView container) {
        this.container = container;
    }

    @Override
    public void onModelChanged(int index) {
        container.setModel(index);
    }

    @Override
    public void onTouchTypeChanged(int index) {
        container.setTouchType(index);

    }

    @Override
    public void onInvertChanged(boolean invert) {
        container.source.modified = invert;
        container.blurView.refresh();
    }
}
