package com.torrorex.photo.collage.util;

import com.torrorex.photo.collage.model.MirrorSpec;
import com.torrorex.photo.collage.model.MirrorSpec.CollageGrid;
import com.torrorex.photo.mirror.model.GridInfo;
import com.torrorex.photo.mirror.model.Template;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds what CollageView lays out from a template: its picture goes over the cells, and each
 * cell gets the next picked photo. (Not the face detector of com.torrorex.photo.face.)
 */
public class FaceFinder {

    /**
     * With grids given, those cells are used as they are; otherwise one cell per template grid,
     * cell i showing paths[i]. In a mirror template (type 4) the two cells are a pair, the second
     * flipped toward the first: left to right when it lies beside it, top to bottom when below.
     * Null for a null template.
     */
    public static MirrorSpec buildCollage(Template template, List<String> paths, List<CollageGrid> grids) {
        if (template == null) {
            return null;
        }
        MirrorSpec spec = new MirrorSpec();
        spec.forePath = template.bgPath;
        if (grids != null) {
            spec.grids = grids;
            return spec;
        }
        spec.grids = new ArrayList<>();
        for (int i = 0; i < template.grids.size(); i++) {
            GridInfo info = template.grids.get(i);
            CollageGrid grid = new CollageGrid();
            grid.id = info.id;
            grid.name = info.name;
            grid.left = info.leftTop[0];
            grid.top = info.leftTop[1];
            grid.right = info.rightBottom[0];
            grid.bottom = info.rightBottom[1];
            grid.maskPath = info.maskPath;
            if (paths != null && i < paths.size()) {
                grid.imagePath = paths.get(i);
            }
            spec.grids.add(grid);
        }
        if (template.type == 4 && spec.grids.size() >= 2) {
            CollageGrid first = spec.grids.get(0);
            CollageGrid second = spec.grids.get(1);
            int mode = second.left >= first.right ? 3 : 1;
            first.mirrorMode = mode;
            first.side = 0;
            second.mirrorMode = mode;
            second.side = 1;
        }
        return spec;
    }
}
