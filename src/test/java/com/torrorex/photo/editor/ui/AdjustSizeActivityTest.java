/*
 * Drives the adjust-size screen under Robolectric on an 800x600 photo written to a temporary
 * folder. open() loads the photo, starts the screen and checks its title. Each test then opens the
 * size dialog from one of the side buttons, types values, confirms with tv_sure and saves with
 * iv_right. The dialog has to be confirmed before iv_right for the new size to be used, and the
 * result is read from the session only after the screen finishes. One test keeps the ratio lock as
 * the screen opens, and the other turns it off first.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adjust size (EditToolRegistry.TOOL_ADJUST_SIZE): a typed width gives the height through the
 * photo's ratio, and the resized photo goes back to EditorSession.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustSizeActivityTest {
    /**
     * Each test gets a fresh folder for its written photo, so no two tests share a file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every test starts here. The intent carries the loaded Uri, 19 and the title, and the title
     * check fails at once if the screen does not show the title it was given.
     */
    private AdjustSizeActivity open() throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), 800, 600));
        AdjustSizeActivity adjust = (AdjustSizeActivity) ToolTestSupport.start(ToolTestSupport.toolIntent(
                "com.torrorex.photo.editor.ui.AdjustSizeActivity", uri, 19, "Adjust size"));
        assertEquals("Adjust size", ((TextView) adjust.findViewById(ResourceIds.Id.tv_title)).getText().toString());
        return adjust;
    }

    @Test
    public void typedWidthResizesWithTheRatio() throws Exception {
        AdjustSizeActivity adjust = open();
        adjust.findViewById(ResourceIds.Id.btn_change_width).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = (EditText) dialog.findViewById(ResourceIds.Id.edit_change_width);
        EditText height = (EditText) dialog.findViewById(ResourceIds.Id.edit_change_height);
        // The height is checked right after setText with no settle or frames, so with the lock on
        // the height is filled in during the text change itself (1000 * 600 / 800 = 750).
        width.setText("1000");
        // Locked: 1000 wide on a 4:3 photo is 750 high.
        assertEquals("750", height.getText().toString());
        // Confirming closes the dialog and copies both values onto the two size buttons of the
        // screen.
        dialog.findViewById(ResourceIds.Id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1000", ((TextView) adjust.findViewById(ResourceIds.Id.btn_change_width)).getText().toString());
        assertEquals("750", ((TextView) adjust.findViewById(ResourceIds.Id.btn_change_height)).getText().toString());

        // waitFinished blocks until the screen is finishing, and only then is the resized bitmap
        // read from the session.
        adjust.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(adjust);
        assertTrue(adjust.isFinishing());
        Bitmap result = ToolTestSupport.sessionBitmap();
        assertEquals(1000, result.getWidth());
        assertEquals(750, result.getHeight());
    }

    @Test
    public void sizeRulesOfTheDialog() throws Exception {
        AdjustSizeActivity adjust = open();
        // Unlocked, the height field drives nothing: each side is typed.
        adjust.findViewById(ResourceIds.Id.iv_crop_change_lock).performClick();
        adjust.findViewById(ResourceIds.Id.btn_change_height).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = (EditText) dialog.findViewById(ResourceIds.Id.edit_change_width);
        EditText height = (EditText) dialog.findViewById(ResourceIds.Id.edit_change_height);
        // Six digits are typed and the field keeps only the first four. With the lock off, the
        // width stays empty.
        height.setText("123456");
        assertEquals("input stops at four digits", "1234", height.getText().toString());
        assertEquals("", width.getText().toString());
        // The height of 1234 is in range, but a width of 3000 is above 2048, so tv_sure leaves the
        // dialog open.
        width.setText("3000");
        dialog.findViewById(ResourceIds.Id.tv_sure).performClick();
        assertTrue("sides over 2048 are refused", dialog.isShowing());
        // 499 is one below the lower bound, which shows that 500 is the smallest side accepted.
        width.setText("499");
        dialog.findViewById(ResourceIds.Id.tv_sure).performClick();
        assertTrue("sides under 500 are refused", dialog.isShowing());
        // Both sides are within 500..2048, so they are accepted. Because the lock is off, the
        // 600x900 result ignores the 4:3 source.
        width.setText("600");
        height.setText("900");
        dialog.findViewById(ResourceIds.Id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        adjust.findViewById(ResourceIds.Id.iv_right).performClick();
        ToolTestSupport.waitFinished(adjust);
        Bitmap result = ToolTestSupport.sessionBitmap();
        assertEquals(600, result.getWidth());
        assertEquals(900, result.getHeight());
    }
}
