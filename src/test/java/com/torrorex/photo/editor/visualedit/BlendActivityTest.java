/*
 * Drives the lens blur screen on a checker photo, once from the editor and once from a picker, and
 * compares the result with the decoded original by region. From the editor, the screen finishing
 * marks the hand-off and the result is read from the session. From a picker, the started save
 * intent is checked and the picture is read from ImageSaver.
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
 * Lens blur: the photo stays sharp inside the focus circle (at the centre by default) and is
 * blurred outside it; the result goes back to the editor, or to the save screen from a picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendActivityTest {
    /**
     * The screen is named by class-name string and started through editorIntent and pickerIntent,
     * not by class literal.
     */
    static final String BLEND = "com.torrorex.photo.editor.visualedit.ui.BlendActivity";
    /**
     * Square photo side. The centre probe and the result width check are both derived from it.
     */
    static final int SIZE = 160;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fromTheEditorTheOutsideOfTheFocusComesBackBlurred() throws Exception {
        // The checker pattern gives sharp edges everywhere, so blurring shows up as a large mean
        // difference wherever it applies.
        File photo = writeJpeg(folder.newFile("checker.jpg"), SIZE, SIZE, checker(4));
        Bitmap original = BitmapFactory.decodeFile(photo.getAbsolutePath());
        // Loads the photo into the editor session so the screen opened from the editor has a
        // picture to work on.
        loadSession(photo);

        Activity blend = start(editorIntent(BLEND, photo, 8, "Lens blur"));
        // Gives the blur time to render before confirming. Confirming too early could hand back
        // the unblurred photo.
        settle(1500);
        blend.findViewById(ResourceIds.Id.iv_right).performClick();
        // From the editor, confirming finishes the screen. The session bitmap is only read after
        // that.
        waitFor("the result to reach the editor", () -> blend.isFinishing());

        Bitmap result = sessionBitmap();
        assertEquals(SIZE, result.getWidth());
        double corner = meanDiff(original, result, 0, 0, 30, 30);
        // A 12×12 probe around the middle: pixels 74 to 86 on each axis when SIZE is 160. It lies
        // inside the default focus circle.
        double centre = meanDiff(original, result, SIZE / 2 - 6, SIZE / 2 - 6, SIZE / 2 + 6, SIZE / 2 + 6);
        assertTrue("corner blurred: " + corner + " centre " + centre, corner > 40);
        // The bound is small but not zero, because the JPEG round trip and the circle's soft edge
        // still leave some difference.
        assertTrue("centre sharp: " + centre, centre < 10);
    }

    @Test
    public void fromThePickerTheBlurredPhotoGoesToTheSaveScreen() throws Exception {
        File photo = writeJpeg(folder.newFile("picked.jpg"), SIZE, SIZE, checker(4));
        Bitmap original = BitmapFactory.decodeFile(photo.getAbsolutePath());

        // Opened from a picker there is no session photo; the picture comes only from the intent.
        Activity blend = start(pickerIntent(BLEND, photo));
        settle(1500);
        blend.findViewById(ResourceIds.Id.iv_right).performClick();
        // From a picker, confirming starts the save screen instead of finishing back to an editor.
        // Host.nextStarted gives that intent.
        Intent save = Host.nextStarted(blend);
        assertNotNull(save);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity", save.getComponent().getClassName());
        // The save screen is given the picture through the ImageSaver singleton, not through the
        // intent.
        Bitmap saved = ImageSaver.getInstance().getBitmap();
        assertTrue("corner blurred", meanDiff(original, saved, 0, 0, 30, 30) > 40);
    }
}
