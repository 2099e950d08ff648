/*
 * Drives CameraMainActivityPlus through a capture under Robolectric, with the test playing the
 * camera app and ScanningMediaStore serving the media provider. The first test follows the output
 * Uri back to the file the screen picked and writes a generated picture into it. It then returns
 * RESULT_OK, polls until the toolbar appears, and checks the result, the media row and where the
 * face score, edit and delete buttons lead. The second test cancels the capture and expects the
 * screen to close.
 */
package com.ralralia.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.ralralia.myphoto.R;
import com.ralralia.photo.facelabel.FacePortraits;
import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The camera screen as the gallery's camera button opens it: it asks the device's camera app for
 * a photo into a file of its own; the test plays the camera app (writes the picture to
 * EXTRA_OUTPUT and answers RESULT_OK). The photo then joins the media store and is shown with its
 * buttons: face score, edit and delete.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraMainActivityPlusTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Each test gets the provider under the "media" authority, backed by a new folder in the
        // rule's temporary directory.
        Robolectric.setupContentProvider(ScanningMediaStore.class, "media").index(folder.newFolder("media"));
    }

    /**
     * The media store stand-in, also doing the platform's "scan_file" call, which
     * Intent.migrateExtraStreamToClipData makes for a file:// EXTRA_OUTPUT of an app targeting API 23:
     * the (still empty) file gets a row and its content Uri goes to the camera app instead, which
     * writes the picture through it (openFile).
     */
    public static class ScanningMediaStore extends MediaStoreStandIn {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every other call goes to the base provider unchanged.
            if (!"scan_file".equals(method)) {
                return super.call(method, arg, extras);
            }
            Uri table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Bundle out = new Bundle();
            // A path already in the table returns its existing row, so scanning the same file
            // twice gives one row.
            try (Cursor c = query(table, new String[]{"_id"}, "_data=?", new String[]{arg}, null)) {
                if (c.moveToFirst()) {
                    out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(table, c.getLong(0)));
                    return out;
                }
            }
            // A new row gets a JPEG type and a date_added in seconds; its path is set by a
            // separate update after the insert.
            ContentValues values = new ContentValues();
            values.put("mime_type", "image/jpeg");
            values.put("date_added", System.currentTimeMillis() / 1000);
            Uri row = insert(table, values);
            ContentValues path = new ContentValues();
            path.put("_data", arg);
            update(row, path, null, null);
            out.putParcelable(Intent.EXTRA_STREAM, row);
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file that the row's _data column names, in the requested mode; a Uri with
            // no row fails with FileNotFoundException.
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!c.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    @Test
    public void showsTheCapturedPhotoAndItsButtonsLeadOn() throws Exception {
        CameraMainActivityPlus.clearPicPath(RuntimeEnvironment.getApplication());
        Activity camera = Host.start(new Intent(RuntimeEnvironment.getApplication(), CameraMainActivityPlus.class));

        // The screen's first launch for a result is the capture request; after migration its
        // EXTRA_OUTPUT is the row's content Uri.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app: writes the picture to EXTRA_OUTPUT and answers OK
        File shot = FacePortraits.write(folder.newFile("shot.jpg"), 300, 400, Color.rgb(60, 90, 160),
                FacePortraits.SKIN_LIGHT, 150, 190, 140, 180);
        // Writing through the resolver lands in ScanningMediaStore.openFile, which opens the row's
        // file.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(shot.toPath()));
        }
        // the file the screen asked for, behind the content Uri
        File photo;
        // The row's _data column gives back the file path the screen asked for.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(output,
                new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            photo = new File(c.getString(0));
        }
        // The screen must have chosen a file in a folder named Camera.
        assertTrue(photo.getParentFile().getName().equals("Camera"));
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Polls until the toolbar view exists: up to 200 rounds of a 25 ms sleep plus
        // Host.run(50), giving the screen's work time to finish.
        for (int i = 0; i < 200 && camera.findViewById(R.id.layout_tooler) == null; i++) {
            Thread.sleep(25);
            Host.run(50);
        }

        assertEquals(View.VISIBLE, camera.findViewById(R.id.layout_tooler).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.layout_header).getVisibility());
        // mediaId returns -1 when no row holds the path, so a positive id proves the photo was
        // added.
        long mediaId = mediaId(photo.getAbsolutePath());
        assertTrue("in the media store", mediaId > 0);
        // the caller (the face picker) gets the photo's path
        assertEquals(CameraMainActivityPlus.RESULT_PHOTO_SAVED, shadowOf(camera).getResultCode());
        assertEquals(photo.getAbsolutePath(), shadowOf(camera).getResultIntent().getStringExtra("path"));
        Host.run(200);
        Host.draw(camera);

        // The face score button passes both the path and the same media row id.
        camera.findViewById(R.id.iv_right).performClick();
        Intent faceScore = Host.nextStarted(camera);
        assertEquals(FaceScoreActivity.class.getName(), faceScore.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), faceScore.getStringExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH"));
        assertEquals(mediaId, faceScore.getLongExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", -1));

        // The edit button starts the editor with a file Uri of the photo.
        camera.findViewById(R.id.layout_reduction).performClick();
        Intent edit = Host.nextStarted(camera);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity", edit.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), edit.getParcelableExtra("intent_uri_edit_image"));

        // Deleting asks for confirmation; only the positive button goes on, after which the file
        // is gone and the screen closes.
        camera.findViewById(R.id.layout_del).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertFalse("moved to the recycle bin", photo.exists());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aCancelledCaptureClosesTheScreen() {
        CameraMainActivityPlus.clearPicPath(RuntimeEnvironment.getApplication());
        Activity camera = Host.start(new Intent(RuntimeEnvironment.getApplication(), CameraMainActivityPlus.class));
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        // Cancelling the capture closes the screen at once, with no further work to run.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }

    /**
     * Looks up the media row whose _data equals path, returning -1 if there is none.
     */
    private static long mediaId(String path) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{path}, null)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }
}
