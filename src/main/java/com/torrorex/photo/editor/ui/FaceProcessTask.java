/*
 * Works on the activity's shared result canvas, preview bitmap, face config and face result, so
 * two runs at once would draw over each other. Drawing the preview first gives each run a fresh
 * photo, so items from an earlier selection never pile up. Detection is repeated on every run;
 * when it finds no face, the photo stays plain and MSG_DETECT_FAILED is sent before
 * MSG_RESULT_READY.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Canvas;

import com.torrorex.photo.face.FaceLandmarks;

/**
 * Redraws FacePlusActivity's result: the current preview (the whitened photo), then the pictures
 * of the face plus item at index on the face, each at its landmarks: frame.png over the face,
 * glasses.png on the eyes, button.png on the nose and beard.png round the mouth. Index 0, the
 * resource-manager entry, adds none. Ends with MSG_RESULT_READY.
 */
class FaceProcessTask implements Runnable {
    final FacePlusActivity activity;
    final int index;

    FaceProcessTask(FacePlusActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        FacePlusActivity a = activity;
        Canvas canvas = a.resultCanvas;
        canvas.drawBitmap(a.previewBitmap, 0, 0, null);
        // An index past the end of the current list is treated like the default entry.
        if (index != a.defaultIndex && index < a.faceConfig.getPlusItems().size()) {
            a.detectFaces();
            FaceLandmarks face = a.faceResult;
            if (face == null) {
                a.handler.sendEmptyMessage(FacePlusActivity.MSG_DETECT_FAILED);
            } else {
                a.faceFrameDraw(canvas, "frame", face.framePoints, index);
                a.faceGlassesDraw(canvas, "glasses", face.glassesPoints, index);
                a.faceBtnDraw(canvas, "button", face.buttonPoints, index);
                // The beard's anchors take its second and third columns and its first two rows.
                a.faceBeardDraw(canvas, "beard", face.beardPoints, 1, 0, index);
            }
        }
        a.handler.sendEmptyMessage(FacePlusActivity.MSG_RESULT_READY);
    }
}
