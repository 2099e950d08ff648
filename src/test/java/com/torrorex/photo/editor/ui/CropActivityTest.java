/*
 * Drives the crop screen on small photos in three modes: a ratio picked from the list, a freehand
 * lasso, and a polygon of tapped anchors. open() writes and loads a photo, starts the screen with
 * -1 and no title, and checks that the screen stays open. Each test confirms with iv_right, waits
 * for the screen to finish and reads the session's bitmap. Ratio results are checked by size with
 * a 2-pixel margin. Lasso and polygon results keep the outline view's size and are checked by
 * pixel alpha inside and outside the outline.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.ui.view.crop.AnchorCropView;
import com.torrorex.photo.editor.ui.view.crop.IrregularCropView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Crop (EditToolRegistry.TOOL_CROP): ratios through the cropper library's CropImageView, lasso
 * and polygon outlines; each result goes back to EditorSession.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    private static final String CROP = "com.torrorex.photo.editor.ui.CropActivity";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The photo size is a parameter: 120x80 gives a wide photo for the 1:1 and outline tests, and
     * 100x100 gives a square for the 16:9 test.
     */
    private CropActivity open(int w, int h) throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), w, h));
        Intent intent = ToolTestSupport.toolIntent(CROP, uri, -1, null);
        CropActivity crop = (CropActivity) ToolTestSupport.start(intent);
        assertFalse(crop.isFinishing());
        return crop;
    }

    /** Taps the ratio list's entry at position (0 free, 1 1:1, ..., 9 16:9). */
    private static void pickRatio(CropActivity crop, int position) {
        // Scrolling and then running frames lays the entry out. Without that, findViewByPosition
        // returns null for an entry that is off screen, such as position 9.
        RecyclerView list = (RecyclerView) crop.findViewById(ResourceIds.Id.crop_size_recyclerView);
        list.scrollToPosition(position);
        ToolTestSupport.frames();
        View item = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("ratio entry " + position, item);
        item.performClick();
    }

    @Test
    public void squareRatioCropsToOneByOne() throws Exception {
        CropActivity crop = open(120, 80);
        pickRatio(crop, 1);
        // The title is the crop string with the chosen ratio label appended after a space.
        assertEquals(crop.getString(ResourceIds.Strings.edit_txt_crop) + " 1:1",
                ((TextView) crop.findViewById(ResourceIds.Id.tv_title)).getText().toString());
        crop.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(crop);
        assertTrue("crop closes once the session has the result", crop.isFinishing());

        Bitmap result = ToolTestSupport.sessionBitmap();
        // Equal sides show the crop is 1:1, and the side is then compared with the photo's
        // 80-pixel height.
        assertEquals(result.getWidth(), result.getHeight());
        // The largest 1:1 window of a 120x80 photo is its full height.
        assertTrue("side " + result.getWidth(), Math.abs(result.getWidth() - 80) <= 2);
    }

    @Test
    public void sixteenByNineRatio() throws Exception {
        // On a 100x100 photo the widest 16:9 window spans the full width, about 100 x 56 (100 * 9
        // / 16 = 56.25).
        CropActivity crop = open(100, 100);
        pickRatio(crop, 9);
        crop.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(crop);
        Bitmap result = ToolTestSupport.sessionBitmap();
        // 16/9 is about 1.778, so widths from 55 to 57 pixels high still pass the 0.05 margin.
        assertEquals(16f / 9f, (float) result.getWidth() / result.getHeight(), 0.05f);
        assertTrue("full width " + result.getWidth(), Math.abs(result.getWidth() - 100) <= 2);
    }

    @Test
    public void lassoKeepsOnlyTheInside() throws Exception {
        CropActivity crop = open(120, 80);
        // iv_irregular switches the screen to lasso mode. frames() lets layout give the mask a
        // size before its width and height are read.
        crop.findViewById(ResourceIds.Id.iv_irregular).performClick();
        ToolTestSupport.frames();
        IrregularCropView lasso = (IrregularCropView) crop.findViewById(ResourceIds.Id.irregular_crop);
        assertEquals(View.VISIBLE, lasso.getVisibility());
        View mask = lasso.findViewById(ResourceIds.Id.iv_mask);
        // The stroke points are fractions of the mask's size, so the loop sits in the middle
        // whatever size the view measures.
        int w = mask.getWidth();
        int h = mask.getHeight();
        assertTrue(w > 0 && h > 0);
        // A closed loop around the middle of the view.
        ToolTestSupport.stroke(mask, new float[][]{
                {w * 0.3f, h * 0.3f}, {w * 0.7f, h * 0.3f}, {w * 0.7f, h * 0.7f}, {w * 0.3f, h * 0.7f}, {w * 0.3f, h * 0.31f}});
        // The last point ends just below the start, at 0.31 of the height rather than 0.3, and the
        // view still treats the outline as closed, as the reset and preview checks show.
        ToolTestSupport.settle();
        // The closed outline shows the reset button and a preview.
        assertEquals(View.VISIBLE, crop.findViewById(ResourceIds.Id.btn_irregular_reset).getVisibility());
        assertEquals(View.VISIBLE, lasso.findViewById(ResourceIds.Id.iv_preview).getVisibility());

        crop.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(crop);
        assertTrue(crop.isFinishing());
        Bitmap result = ToolTestSupport.sessionBitmap();
        // The lasso result has the mask view's size, not the photo's 120x80, which is why it is
        // compared with w and h.
        assertEquals(w, result.getWidth());
        assertEquals(h, result.getHeight());
        // (2, 2) lies outside the loop, which begins at 30% of each side, while the centre lies
        // well inside it.
        assertEquals("outside the outline is cleared", 0, Color.alpha(result.getPixel(2, 2)));
        assertEquals("inside the outline is kept", 255, Color.alpha(result.getPixel(w / 2, h / 2)));
    }

    @Test
    public void polygonCropsAlongTheAnchors() throws Exception {
        CropActivity crop = open(120, 80);
        // iv_anchor switches to polygon mode, and frames() gives the anchor view its size before
        // it is read.
        crop.findViewById(ResourceIds.Id.iv_anchor).performClick();
        ToolTestSupport.frames();
        AnchorCropView polygon = (AnchorCropView) crop.findViewById(ResourceIds.Id.anchor_crop);
        View anchors = polygon.findViewById(ResourceIds.Id.anchor_view);
        int w = anchors.getWidth();
        int h = anchors.getHeight();
        // Empty outline: refused, the screen stays.
        crop.findViewById(ResourceIds.Id.iv_right).performClick();
        // With no anchors, iv_right does not finish the screen, so isFinishing is false straight
        // after the click.
        assertFalse(crop.isFinishing());

        // Taps at 20% and 80% across the upper part and at the middle near the bottom make a
        // triangle pointing down.
        ToolTestSupport.tap(anchors, w * 0.2f, h * 0.2f);
        ToolTestSupport.tap(anchors, w * 0.8f, h * 0.2f);
        ToolTestSupport.tap(anchors, w * 0.5f, h * 0.8f);
        assertFalse(polygon.isEmpty());
        assertEquals(View.VISIBLE, crop.findViewById(ResourceIds.Id.btn__anchor_reset).getVisibility());

        crop.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(crop);
        assertTrue(crop.isFinishing());
        Bitmap result = ToolTestSupport.sessionBitmap();
        assertEquals(w, result.getWidth());
        // At 90% down the middle lies below the apex at 80%, so it is outside. At 40% down, the
        // centre lies between the top edge and the apex, so it is inside.
        assertEquals("outside the triangle", 0, Color.alpha(result.getPixel(w / 2, (int) (h * 0.9f))));
        assertEquals("inside the triangle", 255, Color.alpha(result.getPixel(w / 2, (int) (h * 0.4f))));
    }
}
