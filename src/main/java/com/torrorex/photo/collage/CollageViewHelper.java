/*
 * Holds the current MirrorSpec for a collage and pushes every change to its UpdateListener, which
 * CollageView passes in as itself. A spec can be built by FaceFinder.buildCollage from image paths
 * or from existing grids, or set directly. applySpec also carries per-cell FilterParams through to
 * the listener. getPicSize gives the pixel size of the spec's foreground image, or of its
 * background when there is no foreground, and CollageView scales the grids by it.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.torrorex.photo.collage.model.FilterParams;
import com.torrorex.photo.collage.model.MirrorSpec;
import com.torrorex.photo.collage.model.MirrorSpec.CollageGrid;
import com.torrorex.photo.collage.util.FaceFinder;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.mirror.model.Template;
import com.torrorex.photo.mirror.template.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollageViewHelper {
    private UpdateListener updateListener;
    private MirrorSpec collageVO;
    public MirrorSpec getCollageVO() {
        return collageVO;
    }

    public CollageViewHelper(UpdateListener listener) {
        this.updateListener = listener;
    }

    public void setCollageFromPaths(Template templateVO, ArrayList<String> list) {
        collageVO = FaceFinder.buildCollage(templateVO, list, null);
        notifyUpdate();
    }

    public void setCollageFromGrids(Template templateVO, List<CollageGrid> gridVOList) {
        collageVO = FaceFinder.buildCollage(templateVO, null, gridVOList);
        notifyUpdate();
    }

    public void setCollageVO(MirrorSpec vo) {
        collageVO = vo;
        notifyUpdate();
    }

    public void applySpec(MirrorSpec vo, Map<Integer, FilterParams> rotateMap) {
        collageVO = vo;
        notifyUpdateWithMap(vo, rotateMap);
    }

    private void notifyUpdateWithMap(MirrorSpec vo, Map<Integer, FilterParams> rotateMap) {
        // Sends the spec that applySpec has just stored, together with its map.
        if (updateListener != null && vo != null) {
            updateListener.updateCollageVO(vo, rotateMap);
        }
    }

    private void notifyUpdate() {
        // A null spec is stored but not sent to the listener.
        if (updateListener != null && collageVO != null) {
            updateListener.updateCollageVO(collageVO, null);
        }
    }

    /**
     * Returns null when there is no spec or neither path is set. Asset paths are measured by
     * ImageUtils; files are read with inJustDecodeBounds, which reads only the header, and give -1
     * for both sizes when decoding fails.
     */
    public int[] getPicSize(Context context) {
        int[] sizes = null;
        if (collageVO != null) {
            String picPath = collageVO.forePath;
            if (TextUtils.isEmpty(picPath)) {
                picPath = collageVO.bgPath;
                if (TextUtils.isEmpty(picPath)) {
                    return null;
                }
            }
            if (PathUtils.isAssetPath(picPath)) {
                sizes = ImageUtils.getAssetImageSize(context, picPath);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picPath, options);
                sizes = new int[]{options.outWidth, options.outHeight};
            }
        }
        return sizes;
    }

    /**
     * Snapshot that CollageView.getCollageGridsInfoAll fills; gridBitmaps runs parallel to grids.
     */
    public static class GridsInfo {
        public List<CollageGrid> grids;
        public List<Bitmap> gridBitmaps;
        public Bitmap bitmap;
        public int picWidth, picHeight;
    }
    public interface UpdateListener {
        void updateCollageVO(MirrorSpec vo, Map<Integer, FilterParams> rotateMap);
    }
}
