/*
 * Opens the adjust, filter and effect screen the way the editor does, picks an option from its
 * list, confirms, and checks the photo the session holds afterwards. Most tests go through
 * applyOption, which routes through EditToolRegistry and asserts that the intent targets
 * VisualEditActivity. pickAndConfirm does the list, render and confirm steps. The blur test enters
 * from the main edit screen instead, and the abstraction test moves a slider between picking and
 * confirming. The unqualified helpers come from the VisualEditDriver static import.
 */
package com.torrorex.photo.editor.ui;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.EditToolRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The adjust, filter and effect screen as the main edit screen opens it (EditToolRegistry.openEditTool
 * on the session's photo): an option picked from the tool's list is rendered, and confirming hands
 * the rendered photo back to the editor session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the tool through the registry, picks option position, confirms; the session's result. */
    private Bitmap applyOption(File photo, int toolCode, int nameId, int position) throws Exception {
        loadSession(photo);
        // A bare Activity serves as the caller so openEditTool has an activity to start from; the
        // intent it sent is then read back and started.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        EditToolRegistry.openEditTool(editor, toolCode, Uri.fromFile(photo), nameId);
        Intent intent = Host.nextStarted(editor);
        assertNotNull("the registry opens a screen", intent);
        assertEquals(VisualEditActivity.class.getName(), intent.getComponent().getClassName());
        return pickAndConfirm(start(intent), position);
    }

    /** Picks option position from the tool's list, confirms; the session's result. */
    private Bitmap pickAndConfirm(final Activity activity, int position) throws Exception {
        settle(200);
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
        assertTrue("the tool lists its options", list.getAdapter().getItemCount() > position);
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the list scrolls
        // first and settles.
        list.scrollToPosition(position);
        settle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(1500);
        // The screen draws its frame (the mask view composes the rendered photo as it draws).
        Host.draw(activity);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the result to reach the editor", () -> activity.isFinishing());
        return sessionBitmap();
    }

    private static int lum(int c) {
        // Integer luma with weights 299, 587 and 114: pure red gives 299 * 255 / 1000 = 76, and
        // white gives 255.
        return (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000;
    }

    @Test
    public void enhanceThresholdTurnsThePhotoBlackAndWhite() throws Exception {
        // Red grows with x and blue falls with x. At row 24, x 1 is about rgb(4, 104, 198), lum
        // 84, and x 62 is about rgb(248, 104, 76), lum 143.
        File photo = writeJpeg(folder.newFile("ramp.jpg"), 64, 48, (x, y) -> Color.rgb(x * 4, 80 + y, 200 - x * 2));
        Bitmap result = applyOption(photo, EditToolRegistry.ENHANCE_THRESHOLD, ResourceIds.Strings.edit_color_txt_color_threshold, 1);
        assertEquals(64, result.getWidth());
        int black = 0, white = 0;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                // Alpha is masked off, so only the colour decides black or white.
                int c = result.getPixel(x, y) & 0xffffff;
                assertTrue("only black or white at " + x + "," + y + ": " + Integer.toHexString(c), c == 0 || c == 0xffffff);
                if (c == 0) black++; else white++;
            }
        }
        // Each side must cover more than 200 of the 3072 pixels.
        assertTrue("dark left side black, light right side white", black > 200 && white > 200);
        assertEquals("left edge (lightness below 127) is black", 0, result.getPixel(1, 24) & 0xffffff);
        assertEquals("right edge is white", 0xffffff, result.getPixel(62, 24) & 0xffffff);
    }

    @Test
    public void filterBrightenLiftsADarkPhoto() throws Exception {
        File photo = writeJpeg(folder.newFile("dark.jpg"), 64, 48, (x, y) -> Color.rgb(20 + x / 2, 25 + y / 2, 30));
        double before = 0, after = 0;
        Bitmap source = android.graphics.BitmapFactory.decodeFile(photo.getPath());
        Bitmap result = applyOption(photo, EditToolRegistry.FILTER_BRIGHTEN, ResourceIds.Strings.edit_cate_color_aindane, 1);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                before += lum(source.getPixel(x, y));
                after += lum(result.getPixel(x, y));
            }
        }
        // The mean is taken over all 64 * 48 = 3072 pixels; the photo must come out at least 1.5
        // times as light.
        assertTrue("brighter: " + before / 3072 + " -> " + after / 3072, after > before * 1.5);
    }

    @Test
    public void effectFireRisesFromTheBottom() throws Exception {
        File photo = writeJpeg(folder.newFile("grey.jpg"), 64, 64, (x, y) -> Color.rgb(60, 60, 60));
        Bitmap result = applyOption(photo, EditToolRegistry.EFFECT_FIRE, ResourceIds.Strings.edit_txt_fire, 1);
        double bottomRed = mean(result, 16, 0, 56, 64, 64), bottomBlue = mean(result, 0, 0, 56, 64, 64);
        double topRed = mean(result, 16, 0, 0, 64, 8);
        assertTrue("flames at the bottom are red-orange: " + bottomRed + " vs blue " + bottomBlue, bottomRed > 150 && bottomRed > bottomBlue + 60);
        // The photo is a flat grey of 60, so any tint near the top would show as a departure from
        // 60.
        assertTrue("the top stays grey: " + topRed, Math.abs(topRed - 60) < 8);
    }

    @Test
    public void blurGaussianSoftensTheEdgeWithinItsRadius() throws Exception {
        // The edge sits between columns 47 and 48.
        File photo = writeJpeg(folder.newFile("edge.jpg"), 96, 64, (x, y) -> x < 48 ? Color.BLACK : Color.WHITE);
        Bitmap source = BitmapFactory.decodeFile(photo.getPath());
        // Gaussian is the third option after the list's placeholder; the radius slider starts at 25,
        // a radius of 12
        Bitmap result = pickAndConfirm(ToolTestSupport.openFromMainEdit(photo, EditToolRegistry.ENHANCE_BLUR), 3);
        assertEquals(96, result.getWidth());
        // Radius 12 around the edge: column 42 is 6 pixels away, about half the radius. Columns
        // below 34 and from 62 on are 14 or more away, beyond the kernel's reach.
        assertTrue("the edge softens", meanDiff(source, result, 47, 0, 49, 64) > 80);
        assertTrue("half the radius away", meanDiff(source, result, 42, 0, 43, 64) > 15);
        assertTrue("flat beyond the radius", meanDiff(source, result, 0, 0, 34, 64) < 1 && meanDiff(source, result, 62, 0, 96, 64) < 1);
    }

    @Test
    public void openedWithoutItsToolWhileTheSessionHoldsAPhotoCloses() throws Exception {
        loadSession(writeJpeg(folder.newFile("photo.jpg"), 32, 32, (x, y) -> Color.rgb(90, 120, 150)));
        // The Intent names the screen but carries no tool extras.
        Activity activity = start(new Intent(RuntimeEnvironment.getApplication(), VisualEditActivity.class));
        assertTrue("the screen closes", activity.isFinishing());
    }

    @Test
    public void fastFilterInkwellIsGrey() throws Exception {
        File photo = writeJpeg(folder.newFile("colour.jpg"), 48, 48, (x, y) -> Color.rgb(200, 60 + x * 2, 40 + y * 3));
        Bitmap result = applyOption(photo, EditToolRegistry.TOOL_FAST_FILTER, ResourceIds.Strings.edit_cate_base_filter, 7);
        for (int y = 0; y < 48; y += 3) {
            for (int x = 0; x < 48; x += 3) {
                int c = result.getPixel(x, y);
                // Sampling every third pixel; grey means each channel lies within 2 of the next.
                assertTrue("grey at " + x + "," + y, Math.abs(Color.red(c) - Color.green(c)) <= 2 && Math.abs(Color.green(c) - Color.blue(c)) <= 2);
            }
        }
    }

    @Test
    public void abstractionRaisedKeepsSmallBrightSpots() throws Exception {
        // Stars on a night sky. The abstraction slider dragged from 25 to 46 smooths over radius
        // 9; an edge-keeping blur keeps each star as bright as it is.
        File photo = writeJpeg(folder.newFile("stars.jpg"), 64, 48,
                (x, y) -> x % 8 == 4 && y % 8 == 4 ? Color.WHITE : Color.rgb(20, 25, 45));
        loadSession(photo);
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        EditToolRegistry.openEditTool(editor, EditToolRegistry.EFFECT_ABSTRACT, Uri.fromFile(photo), ResourceIds.Strings.edit_txt_senior_abstract);
        Activity activity = start(Host.nextStarted(editor));
        settle(200);
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle(1500);
        ((ViewGroup) activity.findViewById(ResourceIds.Id.layout_tabs)).getChildAt(1).performClick();
        settle(100);
        Host.draw(activity);
        View seek = activity.findViewById(ResourceIds.Id.sb_touch);
        drag(seek, 10, 5, 10 + 22 * 0.9f * seek.getWidth() / 51, 5);
        settle(1500);
        Host.draw(activity);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the result to reach the editor", () -> activity.isFinishing());
        Bitmap result = sessionBitmap();
        // Stars sit where x and y are 4 modulo 8, which is exactly the grid these loops visit. The
        // sky's lum is about 25, so a star above 150 has kept most of its white.
        for (int y = 4; y < 48; y += 8) {
            for (int x = 4; x < 64; x += 8) {
                assertTrue("star at " + x + "," + y + ": " + Integer.toHexString(result.getPixel(x, y)),
                        lum(result.getPixel(x, y)) > 150);
            }
        }
    }
}
