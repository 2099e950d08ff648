/*
 * Writes a uniform grey 120 by 120 JPEG and starts DoubleActivity on it the way a picker would. It
 * then lets the activity's worker threads run, taps iv_right, and checks two things: the next
 * started screen is EditSaveActivity, and the picture ImageSaver holds differs clearly from the
 * input. The reference picture is decoded from the written file, so the comparison uses the JPEG
 * as stored rather than the painter's exact colours.
 */
package com.torrorex.photo.editor.visualedit;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The two-colour tool started by the menu's picker with select_picture_path: the picture with the
 * gradient goes to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void twoColourFromThePickerGoesToTheSaveScreen() throws Exception {
        // A flat grey has no detail of its own, so any gradient laid over it shows up directly as
        // a channel difference against the original.
        File file = writeJpeg(folder.newFile("grey.jpg"), 120, 120, (x, y) -> Color.rgb(128, 128, 128));
        Bitmap original = BitmapFactory.decodeFile(file.getAbsolutePath());
        Activity activity = start(pickerIntent("com.torrorex.photo.editor.visualedit.ui.DoubleActivity", file));
        // The render runs off the main thread, so the tap only comes after 1500 ms of looper time
        // and real sleep; tapping earlier could hand over a picture that has not been processed.
        settle(1500);
        activity.findViewById(ResourceIds.Id.iv_right).performClick();
        Intent save = Host.nextStarted(activity);
        assertNotNull(save);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity", save.getComponent().getClassName());
        // meanDiff reads pixels 0 to 119 of both pictures, so the saved bitmap must be at least
        // 120 by 120 or getPixel throws. An unchanged picture would score near 0, so anything
        // above 15 per channel means the gradient was applied.
        assertTrue(meanDiff(original, ImageSaver.getInstance().getBitmap(), 0, 0, 120, 120) > 15);
    }
}
