/*
 * Detects faces in one image file on a pool thread and reports the outcome to a Handler. run loads
 * the attribute model when faceConfig.attrStatus is not yet 0. It then decodes a downsampled,
 * orientation-corrected copy of the file and runs FaceDetectHelper on it. Each face's landmarks
 * are rescaled to the file's full width and tagged with a score. A failed or empty detection sends
 * message 1031 and returns; every other path ends by sending 1032 with the collected list, which
 * may be empty.
 */
package com.ralralia.photo.facelabel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.face.Attr;
import com.torrorex.photo.face.BitmapScaler;
import com.torrorex.photo.face.FaceDetectHelper;
import com.torrorex.photo.face.FaceLandmarks2;
import com.torrorex.photo.face.FileUtils;
import com.torrorex.photo.face.ImageProcessex;
import com.ralralia.photo.app.GalleryAppImpl;
import com.ralralia.photo.app.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * FaceLabelManager.detectFaces hands this to its executor as a Runnable, so run executes on a pool
 * thread rather than through start.
 */
class FaceDetectTask extends Thread {
    String path;
    Handler handler;
    FaceLabelManager owner;

    FaceDetectTask(FaceLabelManager owner, String path, Handler handler) {
        super();
        this.owner = owner;
        this.path = path;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        List<FaceLandmarks2> faces = new ArrayList<FaceLandmarks2>();
        try {
            Attr.init(owner.context);
            String attrRoot = FileUtils.getFilesSubDir(owner.context, "attr");
            // load the attribute model again while the stored status is not 0
            if(GalleryAppImpl.faceConfig.attrStatus != 0){
                GalleryAppImpl.faceConfig.attrStatus=Attr.loadModel(attrRoot);
            }
            if(GalleryAppImpl.faceConfig.attrStatus== 0){
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first decode reads only the dimensions; the original width kept here feeds
                // the scale factor below.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opts);
                int width = opts.outWidth;
                int height = opts.outHeight;
                int tarwidth = 600, tarheight = 800;
                // Landscape or square images target 800x600 and portrait ones 600x800; a 4000x3000
                // file, for example, targets 800x600.
                if (width >= height) {
                    tarwidth = 800;
                    tarheight = 600;
                } else {
                    tarwidth = 600;
                    tarheight = 800;
                }
                int insamplesize = BitmapUtil.calculateInSampleSize(opts, tarwidth,
                        tarheight);// 检测人脸最优尺寸
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = insamplesize;
                Bitmap bmp = BitmapFactory.decodeFile(path, opts);
                // Ratio from decoded width back to original width: a 4000-wide file decoded at
                // 1000 gives 4.0, which rescale uses to map landmarks back to file coordinates.
                float scale = 1.0f * width / bmp.getWidth();
                LogUtils.debug("tooken-fdiv", "insamplesize:" + insamplesize + "-------" + scale);
                int degree = BitmapScaler.readOrientation(path);
                // Detection runs on the bitmap rotated by the orientation read from the file, not
                // on the raw decode.
                Bitmap bp = BitmapScaler.rotate(bmp, degree);
                List<FaceLandmarks2> detected = new ArrayList<FaceLandmarks2>();
                LogUtils.debug("tooken-detect", "gogogo---0");
                boolean flag = FaceDetectHelper.detectFaces(bp, detected, 1);
                if (!flag) {
                    if(!bp.isRecycled())
                        bp.recycle();
                    handler.sendEmptyMessage(1031);
                    return;
                }
                if (detected == null || detected.size() <= 0) {
                    if (!bp.isRecycled())
                        bp.recycle();
                    handler.sendEmptyMessage(1031);
                    return;
                }
                for (int i = 0; i < detected.size(); i++) {
                    FaceLandmarks2 landmarks = detected.get(i);
                    landmarks.rescale(scale);
                    ImageProcessex.initialize(owner.context);
                    // The score is taken from the whole rotated bitmap, so every face in one image
                    // gets the same value; setAngle stores it and collectAttributes later reads it
                    // back as ANGLE.
                    float score = FaceDetectHelper.getFaceScore(bp);
                    landmarks.setAngle(score);
                    faces.add(landmarks);
                }
                // The bitmap is recycled only after the loop, since getFaceScore reads it for each
                // face.
                if (!bp.isRecycled())
                    bp.recycle();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after success, after a caught exception, and when the model status is still
        // non-zero; in the last two cases faces holds whatever was added so far, often nothing.
        Message message = new Message();
        message.obj = faces;
        message.what = 1032;
        handler.sendMessage(message);
    }
}
