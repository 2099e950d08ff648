/*
 * Drives the face score screen in Robolectric: each test writes a JPEG into a temporary folder,
 * starts the activity with the image id and path extras, then polls the main looper until the face
 * work shows on screen. The first test checks the frame and label views, follows Share to the
 * chooser and decodes the stream that was shared. The second checks that a photo with no face ends
 * the screen with a toast. Tear-down clears the static FaceLabelManager instance so each test
 * starts without it.
 */
package com.ralralia.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.facelabel.FaceLabelManager;
import com.ralralia.photo.facelabel.FacePortraits;
import com.ralralia.photo.host.Host;
import com.torrorex.photo.editor.visualedit.AssetListShadow;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/**
 * Face score, opened as the picker opens it (media id and path): each face gets a frame and a
 * label of the scene, Share writes the picture with the scene's watermark as a JPEG and offers it
 * to the apps that take pictures; a photo without a face is refused with a toast. The scenes are
 * listed from the assets as a device lists them (AssetListShadow).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AssetListShadow.class)
public class FaceScoreActivityTest {
    /**
     * Each test writes its photo into a fresh folder that JUnit deletes afterwards, so file names
     * never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // FaceLabelManager.instance is static and outlives the activity, so it is reset here to
        // keep one test's state out of the next.
        FaceLabelManager.instance = null;
    }

    /**
     * Builds the start intent both tests use: the id is a fixed 7, and the path names the file
     * just written.
     */
    private static Intent faceScoreIntent(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceScoreActivity.class);
        intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", 7L);
        intent.putExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH", photo.getAbsolutePath());
        return intent;
    }

    /** Runs the main looper while the detector works on its own thread, until the check holds. */
    private static void waitFor(Activity activity, java.util.concurrent.Callable<Boolean> done) throws Exception {
        // The condition is checked before each round, so one that already holds costs no sleep;
        // after 200 rounds (5 s of sleeping plus looper runs) the loop returns without failing and
        // leaves the failure to the caller's asserts.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            Host.run(50);
        }
    }

    @Test
    public void labelsEachFaceAndSharesAJpegWithTheWatermark() throws Exception {
        // Writes a 400 by 500 portrait with one face for the detector to find; the test later
        // expects exactly one frame and one label.
        File photo = FacePortraits.write(folder.newFile("portrait.jpg"), 400, 500, Color.rgb(60, 90, 160),
                FacePortraits.SKIN_LIGHT, 200, 240, 180, 230);
        // an app that takes shared pictures
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        // Registers one activity in the shadow package manager that takes ACTION_SEND for any
        // image type, so the shared picture has an app to go to.
        ComponentName sharer = new ComponentName("com.example.share", "com.example.share.Send");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sharer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sharer, filter);

        final Activity activity = Host.start(faceScoreIntent(photo));
        final RelativeLayout tags = (RelativeLayout) activity.findViewById(R.id.layout_face_tag);
        // Waits until the layer holds more than one child, which is true once the frame and label
        // are added.
        waitFor(activity, () -> tags.getChildCount() > 1);

        // one frame over the face and its label above it, plus the (empty) drag layer
        assertEquals(3, tags.getChildCount());
        // The frame is read at index 0 and the label at 1, so these casts depend on the order in
        // which the views are added.
        ImageView frame = (ImageView) tags.getChildAt(0);
        TextView label = (TextView) tags.getChildAt(1);
        // Wrap and match sizes are negative constants, so a positive width shows the frame was
        // given an explicit pixel size.
        assertTrue(((RelativeLayout.LayoutParams) frame.getLayoutParams()).width > 0);
        assertTrue(label.getText().toString().startsWith("Score"));
        assertNotNull(label.getBackground());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bottom).getVisibility());
        // Lets pending looper work run and draws the activity once before Share is tapped.
        Host.run(100);
        Host.draw(activity);

        activity.findViewById(R.id.tv_share).performClick();
        Intent chooser = null;
        // The started intent is polled with the same budget as waitFor; chooser stays null if
        // nothing was started in that time.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(25);
            Host.run(50);
            chooser = Host.nextStarted(activity);
        }
        assertNotNull("share offered", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the picture comes as a Uri
        // in EXTRA_STREAM that is read back through the content resolver.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        InputStream in = activity.getContentResolver().openInputStream(stream);
        // Decoding through Options fills outMimeType from the bytes themselves, so the JPEG check
        // doesn't rely on a file name.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap shared = BitmapFactory.decodeStream(in, null, opts);
        in.close();
        assertEquals("image/jpeg", opts.outMimeType);
        // the watermark (red with a white edge) takes the lower right corner
        int corner = shared.getPixel(shared.getWidth() - shared.getWidth() / 16, shared.getHeight() - 3);
        assertTrue(Integer.toHexString(corner), Color.red(corner) > 200 && Color.blue(corner) < 140);
    }

    @Test
    public void aPhotoWithoutAFaceIsRefused() throws Exception {
        // A plain 300 by 200 blue picture with nothing drawn on it, so detection finds no face.
        File photo = FacePortraits.writePlain(folder.newFile("sky.jpg"), 300, 200, Color.rgb(90, 150, 230));
        final Activity activity = Host.start(faceScoreIntent(photo));
        // Here the wait ends when the activity finishes itself, not when views appear.
        waitFor(activity, activity::isFinishing);

        assertTrue(activity.isFinishing());
        String toast = ShadowToast.getTextOfLatestToast();
        // Only checks that the toast mentions a face, so its exact wording can change.
        assertTrue(toast, toast.contains("face"));
    }
}
