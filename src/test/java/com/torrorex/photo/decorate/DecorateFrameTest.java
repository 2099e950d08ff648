/*
 * Drives DecorateActivity with decorate_type 2, the frame tool, end to end and checks pixels of
 * what it produces. Each test writes a one-colour photo, starts the screen through Host or an
 * ActivityController, taps items in its frame strip and saves. A screen opened by the picker hands
 * off to the save screen, whose JPEG is read back; a screen opened from the editor writes into the
 * shared EditorSession. The download test serves a frame from a local folder, follows the strip's
 * first item to MoreFrameActivity and back, and clears the server URL property afterwards.
 */
package com.torrorex.photo.decorate;

import static com.torrorex.photo.decorate.DecorateDriver.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.decorate.ui.activity.DecorateActivity;
import com.torrorex.photo.decorate.ui.activity.MoreFrameActivity;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.EditorSession;

import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.photo.view.CircleImageView;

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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * The frame tool: opened by a picker with one photo, a frame from the strip is laid over the photo
 * and the saved JPEG has the frame's colour at its border and the photo inside; opened from the
 * editor, the framed picture goes back to the editor's session; "more" opens the frame downloads,
 * where a frame from the stand-in server is downloaded and then offered first in the strip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorateFrameTest {
    /**
     * Photo colour; any inside pixel of a result must match it within the tolerance of
     * assertColor.
     */
    private static final int PHOTO = 0xff3366cc;
    /** assets/photo-frame/frame_2.png: a 24px border (of 300x400) in this green. */
    private static final int FRAME_2 = 0xff2e7d32;
    /**
     * Colour of the first bundled frame, checked in the editor test, where no item is tapped and
     * so this frame stays chosen.
     */
    private static final int FRAME_1 = 0xffd4a017;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Intent decorate(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), DecorateActivity.class).putExtra("decorate_type", type);
    }

    @Test
    public void frameFromPickerIsSavedAroundThePhoto() throws Exception {
        File photo = DecorateDriver.writePhoto(folder.getRoot(), 150, 200, PHOTO);
        Activity activity = Host.start(decorate(2)
                .putStringArrayListExtra("select_picture_path", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
        DecorateDriver.idle();

        // The strip: "more", then the two bundled frames; the second one is chosen.
        RecyclerView strip = (RecyclerView) activity.findViewById(DecorateResources.ViewIds.recyclerView);
        // Position 0 opens more frames and 1 and 2 are the bundled frames, so item 2 picks
        // FRAME_2.
        assertEquals(3, strip.getAdapter().getItemCount());
        DecorateDriver.item(strip, 2).performClick();

        Set<String> before = DecorateDriver.listOutput();
        activity.findViewById(DecorateResources.ViewIds.iv_save).performClick();
        // Saving from a screen opened by the picker finishes it and starts the save screen.
        assertTrue(activity.isFinishing());
        Bitmap saved = DecorateDriver.followSave(activity, before);

        // The output keeps the photo's 150x200 size. That is half of the frame's 300x400, so the
        // 24px border becomes 12px: (3,3) and (146,100), where x >= 138, lie in it, while (30,40)
        // and the centre lie inside.
        assertEquals(150, saved.getWidth());
        assertEquals(200, saved.getHeight());
        assertColor("border", FRAME_2, saved.getPixel(3, 3));
        assertColor("border", FRAME_2, saved.getPixel(146, 100));
        assertColor("inside", PHOTO, saved.getPixel(75, 100));
        assertColor("inside", PHOTO, saved.getPixel(30, 40));

        // "more" opens the frame downloads.
        Activity again = Host.start(decorate(2)
                .putStringArrayListExtra("select_picture_path", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
        DecorateDriver.idle();
        RecyclerView strip2 = (RecyclerView) again.findViewById(DecorateResources.ViewIds.recyclerView);
        // A new screen is needed because the first one has finished; position 0 is the more item.
        DecorateDriver.item(strip2, 0).performClick();
        Intent more = Host.nextStarted(again);
        assertNotNull(more);
        assertEquals(MoreFrameActivity.class.getName(), more.getComponent().getClassName());
    }

    @Test
    public void frameFromEditorGoesBackToTheSession() throws Exception {
        File photo = DecorateDriver.writePhoto(folder.getRoot(), 120, 160, PHOTO);
        Uri uri = Uri.fromFile(photo);
        // EditorSession is a single shared instance. Its index is read first so the test can
        // expect exactly one new step.
        EditorSession.getInstance().loadImage(RuntimeEnvironment.getApplication(), uri);
        int step = EditorSession.getInstance().getIndex();

        // As EditToolRegistry opens it for TOOL_FRAME: the first frame stays chosen.
        Activity activity = Host.start(decorate(2).putExtra("user_pic_path", uri.toString()));
        DecorateDriver.idle();
        activity.findViewById(DecorateResources.ViewIds.iv_save).performClick();
        // The loading dialog's window is drawn on the next frame, which lets the reply through.
        Host.run(100);

        assertTrue("closes once the session has the result", activity.isFinishing());
        // Exactly one history step is added, and the current bitmap is the framed 120x160 picture:
        // (2,2) is on the border and the centre (60,80) is inside.
        assertEquals(step + 1, EditorSession.getInstance().getIndex());
        Bitmap result = EditorSession.getInstance().getBitmap();
        assertColor("border", FRAME_1, result.getPixel(2, 2));
        assertColor("inside", PHOTO, result.getPixel(60, 80));
    }

    @Test
    public void frameDownloadedFromMoreIsInTheStrip() throws Exception {
        // The server's frames (api sticker_pack, pkg 8): code 3, a 100x100 frame with a 10px red border, its picture.
        File serverDir = folder.newFolder("server");
        // The served folder follows the layout sticker/<pkg>/<code>, here pkg 8 and code 3. The
        // unpacked frame later lands in a folder named by that code.
        File pack = new File(serverDir, "sticker/8/3");
        pack.mkdirs();
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A stroke of width 20 is centred on the bitmap's edge, so only its inner 10px fall inside
        // the 100x100 picture, which gives the 10px red border.
        new Canvas(frame).drawRect(0, 0, 100, 100, stroke(0xffff0000, 20));
        try (FileOutputStream out = new FileOutputStream(new File(pack, "frame.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(pack, "thumb.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pointAppHere sets the server URL property; the finally block clears it so later tests do
        // not reach a stopped server.
        StandInServer server = new StandInServer(serverDir).start();
        server.pointAppHere();
        try {
            File photo = DecorateDriver.writePhoto(folder.getRoot(), 100, 100, PHOTO);
            // An ActivityController instead of Host.start, so the decorate screen can be paused
            // while the downloads screen is in front and resumed afterwards.
            ActivityController<DecorateActivity> decorate =
                    Robolectric.buildActivity(DecorateActivity.class, decorate(2)
                            .putStringArrayListExtra("select_picture_path", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))))
                            .setup();
            DecorateDriver.idle();
            RecyclerView strip = (RecyclerView) decorate.get().findViewById(DecorateResources.ViewIds.recyclerView);
            DecorateDriver.item(strip, 0).performClick();
            Intent toMore = Host.nextStarted(decorate.get());
            decorate.pause();
            Activity more = Host.start(toMore);

            RecyclerView list = (RecyclerView) more.findViewById(DecorateResources.ViewIds.recyclerView);
            // The frame list fills from the server, so waitFor runs the looper until the one
            // served frame is listed.
            DecorateDriver.waitFor("the frame list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            DecorateDriver.item(list, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
            File unpacked = new File(EffectStorage.getFrameDir(more), "3/frame.png");
            // After the tap, the frame must first appear unpacked in the EffectStorage frame
            // folder and then its row must show as checked; each is awaited on its own.
            DecorateDriver.waitFor("the unpacked frame", unpacked::isFile);
            DecorateDriver.waitFor("the row marked downloaded",
                    () -> ((CircleImageView) DecorateDriver.item(list, 0)
                            .findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv)).isChecked());
            // Tapping the downloaded frame goes back to the strip, which now offers it first.
            DecorateDriver.item(list, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
            assertTrue(more.isFinishing());
            // Once resumed and given 100 ms, the strip holds four items, with the downloaded frame
            // at position 1 right after the more item.
            decorate.resume();
            Host.run(100);
            assertEquals(4, strip.getAdapter().getItemCount());
            DecorateDriver.item(strip, 1).performClick();

            Set<String> before = DecorateDriver.listOutput();
            decorate.get().findViewById(DecorateResources.ViewIds.iv_save).performClick();
            Bitmap saved = DecorateDriver.followSave(decorate.get(), before);
            // Photo and frame are both 100x100, so nothing is scaled: x = 4 lies in the 10px
            // border and (50,50) shows the photo.
            assertColor("border", 0xffff0000, saved.getPixel(4, 50));
            assertColor("inside", PHOTO, saved.getPixel(50, 50));
        } finally {
            server.stop();
            System.clearProperty(StandInServer.URL_PROPERTY);
        }
    }

    private static Paint stroke(int color, float width) {
        // A stroke-only paint, so drawRect outlines the bitmap instead of filling it.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        return paint;
    }
}
