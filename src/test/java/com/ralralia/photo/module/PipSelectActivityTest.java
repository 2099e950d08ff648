/*
 * Checks that PipSelectActivity, given a "ComponentName" extra, sends one picked photo to the
 * right next screen with the extras that screen reads. setUp writes three JPEGs into a "Holiday"
 * folder and registers MediaStoreStandIn over the temporary root, so the picker's album list shows
 * that folder. pick drives a fresh picker through album, photo and confirm and returns the intent
 * it fired. The table test calls pick many times in one test, each time over the same indexed
 * rows.
 */
package com.ralralia.photo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralralia.myphoto.R;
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
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The menu's picker: pick a photo, and the screen named by the "ComponentName" tag opens with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipSelectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled in setUp; photos[i] is photoi.jpg, for example photos[2] is photo2.jpg.
     */
    private File[] photos;

    @Before
    public void setUp() throws Exception {
        photos = PickerDriver.writeJpegs(folder.newFolder("Holiday"), 3);
        // The root is indexed rather than Holiday itself, and Holiday's files get Holiday as their
        // parent and so form a bucket shown as "Holiday".
        MediaStoreStandIn.register(folder.getRoot());
    }

    private Intent pick(String tag, File photo) {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), PipSelectActivity.class);
        menu.putExtra("ComponentName", tag);
        Activity picker = Host.start(menu);
        PickerDriver.openAlbum(picker, "Holiday");
        PickerDriver.tapPhoto(picker, photo);
        PickerDriver.confirm(picker);
        // Read before the finishing check; null means confirm started nothing.
        Intent next = Host.nextStarted(picker);
        // The tag is the assertion message, so a failing call names the tag it was made with.
        assertTrue(tag, picker.isFinishing());
        return next;
    }

    @Test
    public void retouchOpensTheMainEditorWithThePhotoUri() {
        Intent next = pick("GALLERY_TOP_DIALOG", photos[1]);
        assertEquals("com.torrorex.photo.editor.module.edit.ui.activity.MainEditActivity", next.getComponent().getClassName());
        // The editor receives a file: Uri of the path, so scheme and path are checked separately.
        Uri uri = next.getParcelableExtra("intent_uri_edit_image");
        assertEquals(photos[1].getAbsolutePath(), uri.getPath());
        assertEquals("file", uri.getScheme());
    }

    @Test
    public void eachToolTagOpensItsScreenWithThePickedPath() {
        // p is the absolute path expected in every extra; each table row pairs a tag with the
        // class its intent must name.
        String p = photos[2].getAbsolutePath();
        String[][] table = {
                {"PipActivity", "com.torrorex.photo.collagewiz.ui.activity.PipActivity"},
                {"MaskActivity", "com.torrorex.photo.editor.ui.MaskActivity"},
                {"BLEND_ACTIVITY", "com.torrorex.photo.editor.visualedit.ui.BlendActivity"},
                {"BACKGROUND_ACTIVITY", "com.torrorex.backgound.BackgroundMainActivity"},
                {"CHANGE_FACE_ACTIVITY", "com.ralralia.photo.module.TransformFaceActivity"},
                {"CHANGE_DOUBLE_ACTIVITY", "com.torrorex.photo.editor.visualedit.ui.DoubleActivity"},
        };
        for (String[] row : table) {
            Intent next = pick(row[0], photos[2]);
            assertEquals(row[0], row[1], next.getComponent().getClassName());
            // Each of these screens receives a one-element path list.
            assertEquals(row[0], new ArrayList<>(Arrays.asList(p)), next.getStringArrayListExtra("select_picture_path"));
        }

        Intent mirror = pick("MIRROR_TOP_DIALOG", photos[2]);
        assertEquals("com.torrorex.photo.mirror.ui.activity.MirrorActivity", mirror.getComponent().getClassName());
        // Mirror receives the same path twice.
        assertEquals(new ArrayList<>(Arrays.asList(p, p)), mirror.getStringArrayListExtra("select_picture_path"));

        Intent frame = pick("FRAME_ACTIVITY", photos[2]);
        assertEquals("com.torrorex.photo.decorate.ui.activity.DecorateActivity", frame.getComponent().getClassName());
        // Frames and stickers open the same class and differ only by decorate_type: 2 for frames
        // and 1 for stickers, with 0 as the default when the extra is missing.
        assertEquals(2, frame.getIntExtra("decorate_type", 0));
        assertEquals(Arrays.asList(p), frame.getStringArrayListExtra("select_picture_path"));

        Intent sticker = pick("STICKER_ACTIVITY", photos[2]);
        assertEquals("com.torrorex.photo.decorate.ui.activity.DecorateActivity", sticker.getComponent().getClassName());
        assertEquals(1, sticker.getIntExtra("decorate_type", 0));

        Intent beauty = pick("BEAUTIFUL_ACTIVITY", photos[2]);
        assertEquals("com.torrorex.photo.editor.ui.FacePlusActivity", beauty.getComponent().getClassName());
        assertEquals(p, beauty.getStringExtra("FACE_PLUS_MAIN_PATH"));

        Intent filter = pick("FAST_FILTER_ACTIVITY", photos[2]);
        assertEquals("com.torrorex.photo.editor.ui.VisualEditActivity", filter.getComponent().getClassName());
        // Filter expects visual type 102 and a file Uri, a path list and the filter category's
        // label, all for the same photo.
        assertEquals(102, filter.getIntExtra("INTENT_VISUAL_TYPE", -1));
        assertEquals(p, ((Uri) filter.getParcelableExtra("intent_uri_edit_image")).getPath());
        assertEquals(Arrays.asList(p), filter.getStringArrayListExtra("select_picture_path"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.edit_cate_base_filter),
                filter.getStringExtra("INTENT_VISUAL_NAME"));
    }

    @Test
    public void doubleSelectGetsThePathBackAndNothingOpens() throws Exception {
        String name = "com.torrorex.photo.editor.visualedit.ui.DoubleSelectActivity";
        // Here the tag is a class name. The picker starts nothing and finishes, leaving the path
        // in that class's static pendingPath field.
        Intent next = pick(name, photos[0]);
        assertNull(next);
        // The field is read reflectively after setAccessible, and get(null) reads it as a static
        // field.
        java.lang.reflect.Field pending = Class.forName(name).getDeclaredField("pendingPath");
        pending.setAccessible(true);
        assertEquals(photos[0].getAbsolutePath(), pending.get(null));
    }
}
