/*
 * Lists the pickable tools for each panel as ShapeItem entries, each pairing an integer type code
 * (or a BrushMode for stamps) with an icon resource. createShape turns an item's type code into
 * the matching ShapeTool. A caller takes an item from one of the arrays, may attach a finish
 * listener to it, and then passes it with the canvas and bitmaps to createShape. The result is
 * null for a null item or for a code the switch does not list.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.torrorex.photo.editor.ResourceIds.Drawable2;
import com.torrorex.photo.editor.line.BitmapLine;
import com.torrorex.photo.editor.line.DashedLine;
import com.torrorex.photo.editor.line.EraseLine;
import com.torrorex.photo.editor.line.SolidLine;
import com.torrorex.photo.editor.ui.paint.BrushType.BrushMode;

public class ShapeFactory {

    /**
     * Per createShape, 3 is LineShape, 4 TextShape, 0 RectShape, 1 OvalShape and 2 ArrowShape; the
     * array order differs from code order.
     */
    public static final ShapeItem[] SHAPE_ITEMS = new ShapeItem[]{
            new ShapeItem(3, Drawable2.shape_res_line),
            new ShapeItem(4, Drawable2.shape_res_text),
            new ShapeItem(0, Drawable2.shape_res_rect),
            new ShapeItem(1, Drawable2.shape_res_cycle),
            new ShapeItem(2, Drawable2.shape_res_arrow)
    };

    /**
     * Codes 13–17 and 21 each build a BitmapLine from demoBm, with the last constructor argument
     * running from 1 to 6 in this array's order.
     */
    public static final ShapeItem[] MOSAIC_ITEMS = new ShapeItem[]{
            new ShapeItem(13, Drawable2.line_res_mosaic),
            new ShapeItem(14, Drawable2.demo_mosaic_icon_0),
            new ShapeItem(15, Drawable2.demo_mosaic_icon_1),
            new ShapeItem(16, Drawable2.demo_mosaic_icon_2),
            new ShapeItem(17, Drawable2.demo_mosaic_icon_3),
            new ShapeItem(21, Drawable2.yf_mosaic_icon_1)
    };

    /**
     * Codes 10, 11 and 12 map to SolidLine, DashedLine and EraseLine.
     */
    public static final ShapeItem[] LINE_STYLE_ITEMS = new ShapeItem[]{
            new ShapeItem(10, Drawable2.line_res_solid),
            new ShapeItem(11, Drawable2.line_res_dashed),
            new ShapeItem(12, Drawable2.line_res_beam)
    };

    /**
     * These items carry a BrushMode in stampType instead of a type code; their type field keeps
     * its default of 0.
     */
    public static final ShapeItem[] STAMP_ITEMS = new ShapeItem[]{
            new ShapeItem(BrushMode.STAMP_STAR, Drawable2.stamp1_thumb),
            new ShapeItem(BrushMode.STAMP_HEART, Drawable2.stamp2_thumb),
            new ShapeItem(BrushMode.STAMP_CIRCLE, Drawable2.stamp3_thumb),
            new ShapeItem(BrushMode.STAMP_PAW, Drawable2.stamp4_thumb),
            new ShapeItem(BrushMode.STAMP_SNOW, Drawable2.stamp5_thumb),
            new ShapeItem(BrushMode.STAMP_LIP, Drawable2.stamp6_thumb),
            new ShapeItem(BrushMode.STAMP_MONEY, Drawable2.stamp7_thumb),
            new ShapeItem(BrushMode.STAMP_SHIT, Drawable2.stamp8_thumb),
            new ShapeItem(BrushMode.STAMP_LNK, Drawable2.stamp9_thumb)
    };

    public static class ShapeItem {
        public int resId;
        public int type;
        public BrushMode stampType;
        /**
         * Read only by createShape for code 4, which hands it to the TextShape constructor, so it
         * must be set before createShape is called.
         */
        private ShapeTool.FinishListener listener;

        public ShapeItem(int type, int resId) {
            this.resId = resId;
            this.type = type;
        }

        public ShapeItem(BrushMode type, int resId) {
            this.stampType = type;
            this.resId = resId;
        }

        public ShapeTool.FinishListener getListener() {
            return listener;
        }

        public void setListener(ShapeTool.FinishListener listener) {
            this.listener = listener;
        }
    }

    public static ShapeTool createShape(Context context, ShapeItem shapeItem, Bitmap sourceBitmap, Canvas canvas, int color, int strokeWidth, Bitmap demoBm) {
        ShapeTool tool = null;
        // Returning early keeps the switch from dereferencing a null item.
        if (shapeItem == null)
            return null;
        switch (shapeItem.type) {
            case 10:
                tool = new SolidLine(context, canvas, color, strokeWidth);
                break;
            case 11:
                tool = new DashedLine(context, canvas, color, strokeWidth);
                break;
            case 12:
                // EraseLine is the only tool given sourceBitmap, plus a fixed Color.RED as its
                // last argument.
                tool = new EraseLine(context, sourceBitmap, canvas, color, strokeWidth, Color.RED);
                break;
            case 3:
                tool = new LineShape(context, canvas, color, strokeWidth);
                break;
            case 4:
                tool = new TextShape(context, canvas, color, strokeWidth, shapeItem.getListener());
                break;
            case 0:
                tool = new RectShape(context, canvas, color, strokeWidth);
                break;
            case 1:
                tool = new OvalShape(context, canvas, color, strokeWidth);
                break;
            case 2:
                tool = new ArrowShape(context, canvas, color, strokeWidth);
                break;
            case 13:
                tool = new BitmapLine(context, canvas, strokeWidth, demoBm, 1);
                break;
            case 14:
                tool = new BitmapLine(context, canvas, strokeWidth, demoBm, 2);
                break;
            case 15:
                tool = new BitmapLine(context, canvas, strokeWidth, demoBm, 3);
                break;
            case 16:
                tool = new BitmapLine(context, canvas, strokeWidth, demoBm, 4);
                break;
            case 17:
                tool = new BitmapLine(context, canvas, strokeWidth, demoBm, 5);
                break;
            case 21:
                tool = new BitmapLine(context, canvas, strokeWidth, demoBm, 6);
                break;
        }
        return tool;
    }
}
