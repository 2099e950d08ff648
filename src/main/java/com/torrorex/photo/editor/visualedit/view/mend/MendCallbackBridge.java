/*
 * Adapts EditActionCallback onto the editView of a MendContainerView: undo, redo and setEnabled
 * pass straight through, reset calls clearAll and apply calls saveResult. The field is read on
 * every call, so actions reach whichever editView the container holds at that moment.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import com.torrorex.photo.editor.listener.EditActionCallback;

/**
 * 把编辑动作转发给 MendContainerView 持有的 editView。
 */
class MendCallbackBridge implements EditActionCallback {
    final MendContainerView controller;

    MendCallbackBridge(MendContainerView controller) {
        this.controller = controller;
    }

    @Override
    public void undo() {
        controller.editView.undo();
    }

    @Override
    public void redo() {
        controller.editView.redo();
    }

    @Override
    public void reset() {
        controller.editView.clearAll();
    }

    @Override
    public void apply() {
        controller.editView.saveResult();
    }

    @Override
    public void setEnabled(boolean enabled) {
        controller.editView.setEnabled(enabled);
    }
}
