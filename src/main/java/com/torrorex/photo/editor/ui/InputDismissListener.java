/*
 * One listener serves both dialogs and tells them apart by identity against activity.exitDialog;
 * any other dialog is handled as the text dialog. For the leave prompt, the dialog's result code
 * picks apply or finish, and any other code simply leaves the screen open. For the text dialog,
 * the text is read from inputDialog.movieName after dismissal and goes to the shape drawer that
 * drawView holds at that moment.
 */
package com.torrorex.photo.editor.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.torrorex.photo.editor.shape.ShapeTool;

/**
 * The doodle screen's two dialogs. The leave prompt (exitDialog): 3 applies the drawing, 4 leaves
 * without it. The text dialog of the text shape (inputDialog): saved text is written along the
 * line the finger drew and kept in the history; no text drops the line.
 */
class InputDismissListener implements DialogInterface.OnDismissListener {
    final Graffiti_1_Activity activity;

    InputDismissListener(Graffiti_1_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == activity.exitDialog) {
            if (activity.exitDialog.result == 3) {
                activity.applyResult();
            } else if (activity.exitDialog.result == 4) {
                activity.finish();
            }
            return;
        }
        ShapeTool shape = activity.drawView.getShapeDrawer();
        // With no active shape drawer there is nothing to fill or to drop.
        if (shape == null) {
            return;
        }
        String text = activity.inputDialog.movieName;
        if (TextUtils.isEmpty(text)) {
            shape.reset();
        } else {
            shape.setContent(text);
            // History is pushed only after the content is set, so the stored state includes the
            // text.
            activity.drawView.pushHistory();
        }
    }
}
