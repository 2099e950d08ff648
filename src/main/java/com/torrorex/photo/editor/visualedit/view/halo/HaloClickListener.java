/*
 * Makes every halo control handle visible when the control view is tapped, then schedules them to
 * hide again after 3000 ms.
 */
package com.torrorex.photo.editor.visualedit.view.halo;

import android.view.View;

/**
 * 光晕图片视图点击事件监听器
 */
class HaloClickListener implements View.OnClickListener {
    /**
     * 光晕控制视图
     */
    final HaloControlView owner;

    HaloClickListener(HaloControlView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 显示控制点，然后隐藏控制点
        owner.handler.removeCallbacks(owner.hideTask);
        HaloHandle handle;
        for (int i = 0; i < owner.handles.size(); i++) {
            handle = owner.handles.get(i);
            handle.setVisibility(View.VISIBLE);
        }
        owner.handler.postDelayed(owner.hideTask, 3000);
    }

}
