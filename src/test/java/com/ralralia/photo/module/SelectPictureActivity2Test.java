/*
 * Checks SelectPictureActivity2, a single-choice picker. Three JPEGs in "Portraits" are indexed,
 * the test taps two photos in turn and confirms, and it expects the face score screen to receive
 * the second photo's path and its media row id. The id is looked up in the same MediaStoreStandIn
 * table through the app's content resolver, so it matches whatever id indexing gave that file.
 */
package com.ralralia.photo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ralralia.photo.host.Host;
import com.ralralia.photo.host.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The face score's picker: the picked photo goes to the face score screen with its media id and
 * path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectPictureActivity2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File[] photos;

    @Before
    public void setUp() throws Exception {
        photos = PickerDriver.writeJpegs(folder.newFolder("Portraits"), 3);
        MediaStoreStandIn.register(folder.getRoot());
    }

    @Test
    public void thePickedPhotoGoesToTheFaceScore() {
        Activity picker = Host.start(new Intent(RuntimeEnvironment.getApplication(), SelectPictureActivity2.class));
        PickerDriver.openAlbum(picker, "Portraits");
        PickerDriver.tapPhoto(picker, photos[0]);
        // single choice: a second tap moves the choice
        PickerDriver.tapPhoto(picker, photos[2]);
        PickerDriver.confirm(picker);

        Intent next = Host.nextStarted(picker);
        assertEquals("com.ralralia.photo.activity.FaceScoreActivity", next.getComponent().getClassName());
        String path = photos[2].getAbsolutePath();
        assertEquals(path, next.getStringExtra("INTENT_KEY_FACE_SCORE_IMAGE_PATH"));
        // -1 is the default when the extra is missing, and no indexed row has it because
        // AUTOINCREMENT ids start at 1.
        assertEquals(mediaId(path), next.getLongExtra("INTENT_KEY_FACE_SCORE_IMAGE_ID", -1));
        assertTrue(picker.isFinishing());
    }

    private static long mediaId(String path) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{path}, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }
}
