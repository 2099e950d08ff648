package com.ralralia.photo.app;

import android.content.Intent;
import android.view.View;

import com.ralralia.photo.activity.CameraMainActivityPlus;
import com.ralralia.photo.util.PhotoActions;

class CameraLaunchListener implements View.OnClickListener {
    final ToolPanel panel;

    CameraLaunchListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other listeners, this one does not need panel.listener. It logs the action
        // and clears the stored picture path before starting the camera activity.
        PhotoActions.logSettingAction(this.panel.context, "START_CAMERA");
        CameraMainActivityPlus.clearPicPath(this.panel.context);
        this.panel.context.startActivity(new Intent(this.panel.context, CameraMainActivityPlus.class));
    }
}
