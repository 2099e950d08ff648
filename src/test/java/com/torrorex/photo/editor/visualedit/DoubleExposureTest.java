/*
 * Walks the two-photo picker through to the blend or mixer screen and checks the combined result.
 * The select helper builds the picker intent, and its source/target pair decides both the blend
 * screen and where the result goes. The pick helper fills one slot through the pending path and a
 * pause/resume cycle, blendScreen taps Start and launches the screen it asks for, and
 * redAndBluePickedFromTheMenu chains these for the menu cases. Colour checks rely on solid photos
 * that are each strong in a single channel, so a pixel strong in two channels can only come from
 * both.
 */
package com.torrorex.photo.editor.visualedit;

import static com.torrorex.photo.editor.visualedit.VisualEditDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.visualedit.ui.DoubleSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Double exposure and mixer: two photos are picked (the picker hands each path back through
 * DoubleSelectActivity.setPendingPath), Start opens the blend screen, and saving gives one picture
 * made of both: to the save screen from the menu, back to the editor from the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoubleExposureTest {
    /**
     * The rule gives each test a fresh folder, so file names may repeat across tests but not
     * within one.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds the picker intent. The first two strings, for example FROM_MAIN with
     * TO_DOUBLE_EXPOSURE, or FROM_EDIT with TO_MIXER, decide which screen Start opens and where
     * the finished picture goes. The other four are shown as title, button and slot labels.
     */
    private static Intent select(String source, String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubleSelectActivity.class);
        intent.putExtra("DOUBLE_SELECT", new DoubleSelectActivity.DoubleSelectParams(source, target,
                "Double exposure", "Start", "Photo 1", "Photo 2"));
        return intent;
    }

    /** Taps a slot's add button, and the picker returns the photo as PipSelectActivity does. */
    private static void pick(ActivityController<DoubleSelectActivity> controller, int addId, File photo) {
        Activity activity = controller.get();
        activity.findViewById(addId).performClick();
        // The picker intent must name the external picker and carry the picker screen's class name
        // under "ComponentName", which is how the picker knows whom to answer.
        Intent picker = Host.nextStarted(activity);
        assertEquals("com.ralralia.photo.module.PipSelectActivity", picker.getComponent().getClassName());
        assertEquals(DoubleSelectActivity.class.getName(), picker.getStringExtra("ComponentName"));
        // The path is set before the pause/resume cycle, so it is already waiting when the screen
        // resumes and fills the slot.
        DoubleSelectActivity.setPendingPath(photo.getAbsolutePath());
        controller.pause().resume();
        idle();
    }

    /**
     * Taps Start, launches whatever intent it produced and settles. The screen is drawn once
     * before it is returned, so callers reading view sizes or pixels work after a drawing pass.
     */
    private static Activity blendScreen(ActivityController<DoubleSelectActivity> controller) throws Exception {
        controller.get().findViewById(ResourceIds.Id.btn_start).performClick();
        Intent next = Host.nextStarted(controller.get());
        assertNotNull("start opens the blend screen", next);
        Activity screen = start(next);
        settle(300);
        Host.draw(screen);
        return screen;
    }

    /** The picker opened from the menu, with red in the first slot and blue in the second. */
    private ActivityController<DoubleSelectActivity> redAndBluePickedFromTheMenu() throws Exception {
        // Red (200, 40, 40) and blue (40, 40, 200) each have only one strong channel. A result
        // pixel with both red and blue over 60 must therefore carry both photos.
        File red = writeJpeg(folder.newFile("red.jpg"), 100, 100, (x, y) -> Color.rgb(200, 40, 40));
        File blue = writeJpeg(folder.newFile("blue.jpg"), 100, 100, (x, y) -> Color.rgb(40, 40, 200));
        ActivityController<DoubleSelectActivity> controller =
                Robolectric.buildActivity(DoubleSelectActivity.class, select("FROM_MAIN", "TO_DOUBLE_EXPOSURE")).setup();
        pick(controller, ResourceIds.Id.btn_add0, red);
        pick(controller, ResourceIds.Id.btn_add1, blue);
        return controller;
    }

    @Test
    public void doubleExposureFromTheMenuSavesBothPhotosInOne() throws Exception {
        ActivityController<DoubleSelectActivity> controller = redAndBluePickedFromTheMenu();

        Activity screen = blendScreen(controller);
        screen.findViewById(ResourceIds.Id.iv_right).performClick();
        Intent save = Host.nextStarted(screen);
        assertNotNull(save);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.EditSaveActivity", save.getComponent().getClassName());
        Bitmap result = ImageSaver.getInstance().getBitmap();
        // The middle pixel is where the two 100×100 photos overlap however the blend screen fits
        // them.
        int middle = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        assertTrue("both photos in the middle: " + Integer.toHexString(middle),
                Color.red(middle) > 60 && Color.blue(middle) > 60);
    }

    @Test
    public void tapThenShortDragMovesTheTopPhotoOnlyThatFar() throws Exception {
        ActivityController<DoubleSelectActivity> controller = redAndBluePickedFromTheMenu();

        Activity screen = blendScreen(controller);
        // The zoom tab, then a tap on the picture and a drag of 5 pixels.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) screen.findViewById(ResourceIds.Id.layout_tabs)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        View picture = ((ViewGroup) screen.findViewById(ResourceIds.Id.layout_canvas)).getChildAt(0);
        float x = picture.getWidth() / 2f;
        float y = picture.getHeight() / 2f;
        // A one-point drag is a tap. The second drag then moves the top photo by 5 pixels on each
        // axis.
        drag(picture, x, y);
        // A move of only 5 pixels keeps the photos overlapping at the middle. If the tap were
        // taken as part of a larger move, the top photo would leave the middle and fail the check
        // below.
        drag(picture, x, y, x + 5, y + 5);
        screen.findViewById(ResourceIds.Id.iv_right).performClick();
        assertNotNull(Host.nextStarted(screen));
        Bitmap result = ImageSaver.getInstance().getBitmap();
        int middle = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        assertTrue("both photos still in the middle: " + Integer.toHexString(middle),
                Color.red(middle) > 60 && Color.blue(middle) > 60);
    }

    @Test
    public void swappedPhotosStayInTheirSlotsWhenTheScreenShowsAgain() throws Exception {
        ActivityController<DoubleSelectActivity> controller = redAndBluePickedFromTheMenu();
        // On the picker, this button swaps the two slots: red moves to the second slot.
        controller.get().findViewById(ResourceIds.Id.iv_right).performClick();
        // The user leaves the app and comes back.
        controller.pause().resume();
        idle();

        ImageView second = controller.get().findViewById(ResourceIds.Id.iv_photo1);
        Bitmap shown = ((BitmapDrawable) second.getDrawable()).getBitmap();
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue("the red photo stays in the second slot: " + Integer.toHexString(middle),
                Color.red(middle) > 150 && Color.blue(middle) < 100);
    }

    @Test
    public void mixerFromTheEditorReturnsTheMixToTheSession() throws Exception {
        File green = writeJpeg(folder.newFile("green.jpg"), 100, 100, (x, y) -> Color.rgb(40, 200, 40));
        File blue = writeJpeg(folder.newFile("blue.jpg"), 100, 100, (x, y) -> Color.rgb(40, 40, 200));
        // Green is loaded into the session, and only the second slot is picked below. From the
        // editor, the first photo is taken from the session.
        loadSession(green);
        ActivityController<DoubleSelectActivity> controller =
                Robolectric.buildActivity(DoubleSelectActivity.class, select("FROM_EDIT", "TO_MIXER")).setup();
        pick(controller, ResourceIds.Id.btn_add1, blue);

        Activity screen = blendScreen(controller);
        // The TO_MIXER target opens the mixer rather than the double exposure screen.
        assertEquals("com.torrorex.photo.editor.visualedit.ui.MixerActivity", screen.getClass().getName());
        // The effect tab, then a blend mode from its list (Multiply).
        LinearLayout tabs = (LinearLayout) ((ViewGroup) screen.findViewById(ResourceIds.Id.layout_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        RecyclerView modes = (RecyclerView) ((ViewGroup) screen.findViewById(ResourceIds.Id.layout_operation_basic)).getChildAt(0);
        // Scrolled before the holder lookup for the same reason as in the palette: only laid-out
        // items have holders.
        modes.scrollToPosition(4);
        settle(200);
        modes.findViewHolderForAdapterPosition(4).itemView.performClick();
        settle(300);
        screen.findViewById(ResourceIds.Id.iv_right).performClick();
        waitFor("the mix to reach the editor", () -> screen.isFinishing());
        Bitmap result = sessionBitmap();
        // The mix keeps the 100-pixel width of the photos.
        assertEquals(100, result.getWidth());
        // Multiply gives each channel as a×b/255. For green (40, 200, 40) times blue (40, 40,
        // 200), green and blue come out about 200×40/255 ≈ 31, between the bounds of 10 and 100,
        // while red falls to about 6.
        int middle = result.getPixel(50, 50);
        // Green multiplied by blue: darker than either photo in their own colour.
        assertTrue("both photos in the mix: " + Integer.toHexString(middle),
                Color.green(middle) < 100 && Color.blue(middle) < 100 && Color.green(middle) > 10 && Color.blue(middle) > 10);
    }
}
