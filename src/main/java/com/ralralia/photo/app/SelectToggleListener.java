/*
 * Select-all toggle for the select bar's icon. The view's Integer tag holds the state, with 1
 * meaning all selected, and each tap flips the icon, the tag and the listener call together.
 */
package com.ralralia.photo.app;

import android.view.View;
import android.widget.ImageView;

import com.torrorex.photo.d.AppBarHelper;

class SelectToggleListener implements View.OnClickListener {
    final ToolPanel panel;

    SelectToggleListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            // A missing tag counts as 0, so the first tap after showSelectBar selects all.
            // ToolPanel.setAllSelected writes the same Integer tags, and nothing changes while no
            // listener is set.
            boolean on = (view.getTag() != null ? ((Integer) view.getTag()).intValue() : 0) == 0;
            if (on) {
                ((ImageView) view).setImageResource(AppBarHelper.ThemeHelper.getSelectedIcon());
                this.panel.listener.onSelectAll(1);
                view.setTag(Integer.valueOf(1));
				return;
			}
			((ImageView) view).setImageResource(AppBarHelper.ThemeHelper.getUnselectedIcon());
			this.panel.listener.onSelectAll(0);
			view.setTag(Integer.valueOf(0));
		}
	}
}
