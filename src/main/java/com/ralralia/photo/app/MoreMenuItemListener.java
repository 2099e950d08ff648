/*
 * Routes a more-menu item id: the edit id goes to the panel's notifyEditAction, and every other id
 * is passed on unchanged as the action code.
 */
package com.ralralia.photo.app;

import com.ralralia.photo.ui.MorePopup;

/**
 * Sends the photo bar's more-menu entries on: edit as the edit action (26), share and delete as
 * their own actions.
 */
class MoreMenuItemListener implements MorePopup.OnItemClickListener {
    final ToolPanel panel;

    MoreMenuItemListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onItemClick(int id) {
        if (id == MorePopup.ITEM_EDIT) {
            panel.notifyEditAction();
        } else if (panel.listener != null) {
            panel.listener.onAction(id);
        }
    }
}
