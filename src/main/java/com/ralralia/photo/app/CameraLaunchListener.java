/*
 * Click handler that logs a camera-start action, clears the camera screen's picture path through a
 * reflective static call, and then starts that screen by class name.
 */
package com.ralralia.photo.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralralia.photo.util.PhotoActions;

class CameraLaunchListener implements View.OnClickListener {
    /** The camera screen; it is not in the build yet, so it is reached by name. */
    static final String CAMERA_ACTIVITY = "com.ralralia.photo.activity.CameraMainActivityPlus";

    final ToolPanel panel;

    CameraLaunchListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        PhotoActions.logSettingAction(this.panel.context, "START_CAMERA");
        try {
            // This looks up a public static clearPicPath(Context) and calls it with a null
            // receiver. If the lookup or the call fails, the stack trace is printed and the launch
            // still goes ahead.
            Class.forName(CAMERA_ACTIVITY).getMethod("clearPicPath", Context.class).invoke(null, this.panel.context);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        this.panel.context.startActivity(new Intent().setClassName(this.panel.context, CAMERA_ACTIVITY));
    }
}
