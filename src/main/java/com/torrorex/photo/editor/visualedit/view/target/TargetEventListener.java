/*
 * Forwards tool bar callbacks to the container. The invert toggle is stored as state.locked and
 * triggers a fresh render, which passes its negation to the blend call.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import com.torrorex.photo.editor.listener.TargetToolListener;

class TargetEventListener implements TargetToolListener {

    final TargetContainerView container;

    TargetEventListener(TargetContainerView view) {
    	container = view;
    }

    @Override
    public void onModelChanged(int model) {
        container.setModel(model);
    }

    @Override
    public void onTouchTypeChanged(int touchType) {
        container.setTouchType(touchType);
    }

    @Override
    public void onInvertChanged(boolean locked) {
        container.state.locked = locked;
        container.targetView.refresh();
    }
}
