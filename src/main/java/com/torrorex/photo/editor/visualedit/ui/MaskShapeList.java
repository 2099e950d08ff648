/*
 * Builds a fixed catalogue of forty mask shapes from app assets. Each shape pairs an id with a
 * preview icon and an SVG file under the mask_shape folder. The constructor takes the asset
 * manager and then fills the list, decoding every icon at that point. The SVG is only parsed when
 * a caller asks a MaskShape for it. Callers read the list directly or look a shape up by id.
 * Failures while opening or decoding an asset are swallowed and show up as a null bitmap or a null
 * picture.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.larvalabs.svgandroid.SVGParser;
import com.larvalabs.svgandroid.SvgPicture;

import java.io.InputStream;
import java.util.ArrayList;

public class MaskShapeList{
    /**
     * Ids are this prefix with the list index appended, so the shape at index 12 has id
     * MASK_SHAPE_ID12.
     */
    public static final String MASK_SHAPE_ID_PREFIX = "MASK_SHAPE_ID";
    /**
     * Prepended to every icon and SVG file name, giving paths such as mask_shape/clipart_05.svg.
     */
    private static final String ASSET_DIR = "mask_shape/";
    private Context context;
    private AssetManager assets;
    private ArrayList<MaskShape> shapes;
    /**
     * context and assets must be assigned before initShapes runs, because each MaskShape
     * constructor reaches them through this enclosing instance to load its icon.
     */
    public MaskShapeList(Context context){
        this.context = context;
        assets = context.getAssets();
        initShapes();
    }

    /**
     * Returns the list field itself, so any change a caller makes to it also changes what
     * findShape searches.
     */
    public ArrayList<MaskShape> getShapes(){
        return shapes;
    }

    /**
     * Linear scan that returns the first shape whose id equals shapeId exactly, or null when none
     * matches. A null argument also yields null, because equals is called on the stored id rather
     * than on the argument.
     */
    public MaskShape findShape(String shapeId){
        MaskShape target = null;
        for(MaskShape shape : shapes){
            if(shape.shapeId.equals(shapeId)){
                target = shape;
                break;
            }
        }
        return target;
    }

    /**
     * Inner rather than static, so every instance depends on the enclosing list's context and
     * assets. The icon is decoded once at construction, while the SVG is kept only as a file name
     * until parseSvg or parseSvgSized is called.
     */
    public class MaskShape{
        String shapeId;
        Drawable icon;
        String svgFile;

        public MaskShape(String shapeId, String iconFile, String svgFile){
            this.shapeId = shapeId;
            // loadIcon may return null, and that value is passed straight into the drawable.
            this.icon = new BitmapDrawable(context.getResources(), loadIcon(iconFile));
            this.svgFile = svgFile;
        }

        /**
         * Returns null when the asset cannot be opened or decoded, because any exception is
         * discarded.
         */
        private Bitmap loadIcon(String fileName){
            Bitmap icon = null;
            try {
                InputStream input = assets.open(ASSET_DIR + fileName);
                icon = BitmapFactory.decodeStream(input);
            }catch (Exception ignored){}
            return icon;
        }

        /**
         * Opens the asset fresh on each call and returns null if opening or parsing throws.
         */
        public SvgPicture parseSvg(){
            SvgPicture svg = null;
            try {
                InputStream input = assets.open(ASSET_DIR + svgFile);
                svg = SVGParser.getSVGFromInputStream(input);
            }catch (Exception ignored){}
            return svg;
        }

        /**
         * Same as parseSvg but has the picture drawn at w x h; returns null on any
         * exception.
         */
        public SvgPicture parseSvgSized(int w, int h){
            SvgPicture svg = null;
            try{
                InputStream input = assets.open(ASSET_DIR + svgFile);
                svg = SVGParser.getSVGFromInputStream(input, w, h);
            }catch(Exception ignored){}
            return svg;
        }
    }

    /**
     * Creates forty entries with indices 0 through 39. Entry n uses shape_icon_u_nn.png and
     * clipart_nn.svg with n zero-padded to two digits, and its id is the prefix plus the unpadded
     * n. For example, index 7 gives MASK_SHAPE_ID7 with shape_icon_u_07.png and clipart_07.svg.
     * Insertion order is the order callers see from getShapes.
     */
    private void initShapes(){
        // A new list replaces any previous one, and all forty icons are decoded here on the
        // calling thread during construction.
        shapes = new ArrayList<>();
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 0, "shape_icon_u_00.png", "clipart_00.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 1, "shape_icon_u_01.png", "clipart_01.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 2, "shape_icon_u_02.png", "clipart_02.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 3, "shape_icon_u_03.png", "clipart_03.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 4, "shape_icon_u_04.png", "clipart_04.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 5, "shape_icon_u_05.png", "clipart_05.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 6, "shape_icon_u_06.png", "clipart_06.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 7, "shape_icon_u_07.png", "clipart_07.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 8, "shape_icon_u_08.png", "clipart_08.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 9, "shape_icon_u_09.png", "clipart_09.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 10, "shape_icon_u_10.png", "clipart_10.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 11, "shape_icon_u_11.png", "clipart_11.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 12, "shape_icon_u_12.png", "clipart_12.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 13, "shape_icon_u_13.png", "clipart_13.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 14, "shape_icon_u_14.png", "clipart_14.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 15, "shape_icon_u_15.png", "clipart_15.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 16, "shape_icon_u_16.png", "clipart_16.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 17, "shape_icon_u_17.png", "clipart_17.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 18, "shape_icon_u_18.png", "clipart_18.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 19, "shape_icon_u_19.png", "clipart_19.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 20, "shape_icon_u_20.png", "clipart_20.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 21, "shape_icon_u_21.png", "clipart_21.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 22, "shape_icon_u_22.png", "clipart_22.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 23, "shape_icon_u_23.png", "clipart_23.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 24, "shape_icon_u_24.png", "clipart_24.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 25, "shape_icon_u_25.png", "clipart_25.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 26, "shape_icon_u_26.png", "clipart_26.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 27, "shape_icon_u_27.png", "clipart_27.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 28, "shape_icon_u_28.png", "clipart_28.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 29, "shape_icon_u_29.png", "clipart_29.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 30, "shape_icon_u_30.png", "clipart_30.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 31, "shape_icon_u_31.png", "clipart_31.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 32, "shape_icon_u_32.png", "clipart_32.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 33, "shape_icon_u_33.png", "clipart_33.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 34, "shape_icon_u_34.png", "clipart_34.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 35, "shape_icon_u_35.png", "clipart_35.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 36, "shape_icon_u_36.png", "clipart_36.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 37, "shape_icon_u_37.png", "clipart_37.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 38, "shape_icon_u_38.png", "clipart_38.svg"));
        shapes.add(new MaskShape(MASK_SHAPE_ID_PREFIX + 39, "shape_icon_u_39.png", "clipart_39.svg"));
    }
}
