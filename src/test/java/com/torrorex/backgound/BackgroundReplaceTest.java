/*
 * Exercises BackgroundMainActivity, which lays a photo over a new background and saves a square
 * result, along two entry routes. From the picker, the path comes in EXTRA_PICTURE_PATH, and save
 * starts a next screen and leaves the picture in ImageSaver. From the editor, the image comes from
 * EditorSession, and save finishes the screen and puts the result back in the session. Each test
 * starts the screen, draws it once, taps the colour or texture tab, then polls the looper with
 * short sleeps for the save thread's result. Colours are compared loosely with near because JPEG
 * and blending shift them.
 */
package com.torrorex.backgound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.data.storage.StorageDirectory;
import com.torrorex.photo.editor.EditorSession;
import com.torrorex.photo.editor.ImageSaver;
import com.torrorex.photo.editor.ResourceIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Native graphics mode, so Bitmap pixels, Canvas drawing and JPEG encoding give real values for
 * the assertions to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundReplaceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A wide photo: green on the left half, blue on the right. */
    private File photo() throws Exception {
        // Columns 0 to 99 are green and 100 to 199 blue, so the seam lies at x 100 and the photo
        // is twice as wide as it is high.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GREEN);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawRect(100, 0, 200, 100, paint);
        File file = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * The picker route: one photo path in EXTRA_PICTURE_PATH.
     */
    private BackgroundMainActivity fromPicker() throws Exception {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), BackgroundMainActivity.class.getName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo().getAbsolutePath());
        intent.putStringArrayListExtra(BackgroundMainActivity.EXTRA_PICTURE_PATH, paths);
        BackgroundMainActivity activity = (BackgroundMainActivity) Host.start(intent);
        // The screen draws once, which places the photo in its square.
        Host.draw(activity);
        return activity;
    }

    /** Saves and waits for the save thread's message to reach the handler. */
    private Intent save(BackgroundMainActivity activity) throws Exception {
        // Polls up to 100 times, each a 20 ms sleep and Host.run(20). It returns the first intent
        // the activity started, or null on timeout, which the caller's assertNotNull reports.
        activity.findViewById(ResourceIds.Id.save_imgbtn).performClick();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            Host.run(20);
            Intent next = Host.nextStarted(activity);
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * Each channel must lie within 39 of the expected colour. Against Color.GREEN, (20, 230, 30)
     * passes with differences of 20, 25 and 30, while (60, 255, 0) fails on red.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    @Test
    public void colourBackgroundIsSavedAsSquareJpegFromPicker() throws Exception {
        BackgroundMainActivity activity = fromPicker();
        // Before any tab is tapped, the background is a bitmap: the blurred photo.
        assertTrue("the blurred photo is shown first", activity.backgroundImageView.getBgIsBitmap());

        activity.findViewById(ResourceIds.Id.bottom_color_ll).performClick();
        ViewGroup swatches = activity.findViewById(ResourceIds.Id.horizontal_color_ll);
        // 21 colour swatches; the tenth, at index 9, is tapped, and its colour is the value red
        // below, compared only through near.
        assertEquals(21, swatches.getChildCount());
        swatches.getChildAt(9).performClick();
        int red = -3351752;

        Intent next = save(activity);
        assertNotNull("save hands the picture on", next);
        Bitmap composed = ImageSaver.getInstance().getBitmap();
        // The 2:1 photo is composed into a square.
        assertEquals(composed.getWidth(), composed.getHeight());
        // Corner (2, 2) must show the swatch colour, and a point a quarter across at mid-height
        // must show the green left half. Both hold when the photo spans the width with colour
        // above and below it.
        assertTrue(Integer.toHexString(composed.getPixel(2, 2)), near(red, composed.getPixel(2, 2)));
        int middle = composed.getPixel(composed.getWidth() / 4, composed.getHeight() / 2);
        assertTrue("the photo lies over the colour", near(Color.GREEN, middle));

        // The save screen started from next writes its JPEG into StorageDirectory's folder.
        File dir = new File(StorageDirectory.getPath());
        Host.start(next);
        // A long run lets that screen start up, then up to 100 short polls wait for any .jpg to
        // appear; files[0] is whichever .jpg is listed first.
        Host.run(1500);
        File saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(20);
            Host.run(20);
            File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg"));
            if (files != null && files.length > 0) {
                saved = files[0];
            }
        }
        assertNotNull("a JPEG is written", saved);
        Bitmap written = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The file on disk keeps the square shape and the red corner of the composed bitmap.
        assertEquals(written.getWidth(), written.getHeight());
        assertTrue(near(red, written.getPixel(2, 2)));
    }

    @Test
    public void squarePhotoKeepsItsForegroundWhenSaved() throws Exception {
        // A square, all-green PNG is lossless, so a non-green centre after saving could only come
        // from the composition.
        Bitmap square = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.GREEN);
        File file = tmp.newFile("square.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), BackgroundMainActivity.class.getName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        intent.putStringArrayListExtra(BackgroundMainActivity.EXTRA_PICTURE_PATH, paths);
        BackgroundMainActivity activity = (BackgroundMainActivity) Host.start(intent);
        Host.draw(activity);
        // Only the colour tab is opened and no swatch is tapped; the centre must still show the
        // photo's green.
        activity.findViewById(ResourceIds.Id.bottom_color_ll).performClick();

        assertNotNull("save hands the picture on", save(activity));
        Bitmap composed = ImageSaver.getInstance().getBitmap();
        int middle = composed.getPixel(composed.getWidth() / 2, composed.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), near(Color.GREEN, middle));
    }

    @Test
    public void blurSliderAndTextureChangeTheBackground() throws Exception {
        BackgroundMainActivity activity = fromPicker();
        // Copied so the comparison still has the old pixels if the view reuses or repaints its
        // bitmap.
        Bitmap before = activity.backgroundImageView.getBgBitmap().copy(Bitmap.Config.ARGB_8888, false);
        ((android.widget.SeekBar) activity.findViewById(ResourceIds.Id.blur_progress_seekbar)).setProgress(20);
        Bitmap after = activity.backgroundImageView.getBgBitmap();
        // Five-eighths across, inside the blue half just right of the seam; for a width of 200
        // this is x 125.
        int x = after.getWidth() / 2 + after.getWidth() / 8;
        int y = after.getHeight() / 2;
        // Near the green-blue seam a narrower blur mixes in less of the other side.
        assertNotEquals(before.getPixel(x, y), after.getPixel(x, y));

        activity.findViewById(ResourceIds.Id.bottom_bgtexture_ll).performClick();
        ViewGroup thumbs = activity.findViewById(ResourceIds.Id.horizontal_bgtexture_ll);
        // Ten texture thumbnails. The looper runs before the tap; after the tap the background is
        // a texture whose BitmapDrawable must hold a decoded bitmap.
        assertEquals(10, thumbs.getChildCount());
        Host.run(100);
        thumbs.getChildAt(0).performClick();
        assertTrue(activity.backgroundImageView.getBgIsTexture());
        BitmapDrawable texture = (BitmapDrawable) activity.backgroundImageView.getBackground();
        assertNotNull("the tapped texture is decoded", texture.getBitmap());
    }

    @Test
    public void fromTheEditorTheResultGoesBackThroughTheSession() throws Exception {
        // The editor route: the photo goes into the EditorSession singleton, and the intent
        // carries no EXTRA_PICTURE_PATH.
        EditorSession.getInstance().loadImage(RuntimeEnvironment.getApplication(), Uri.fromFile(photo()));
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), BackgroundMainActivity.class.getName());
        BackgroundMainActivity activity = (BackgroundMainActivity) Host.start(intent);
        Host.draw(activity);
        activity.findViewById(ResourceIds.Id.bottom_color_ll).performClick();
        activity.findViewById(ResourceIds.Id.save_imgbtn).performClick();
        // No next screen is started on this route, so the loop polls isFinishing instead, up to
        // 100 rounds of 20 ms.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            Host.run(20);
        }
        assertTrue("the screen closes once the session has the result", activity.isFinishing());
        Bitmap result = EditorSession.getInstance().getBitmap();
        assertEquals(result.getWidth(), result.getHeight());
        // With only the colour tab opened, the session's square result must be near black at
        // corner (1, 1).
        assertTrue(Integer.toHexString(result.getPixel(1, 1)), near(Color.BLACK, result.getPixel(1, 1)));
    }
}
