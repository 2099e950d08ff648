/*
 * Checks SelectCollageActivity's count rules through the picker. Ten JPEGs in a "Trip" folder are
 * indexed, open starts the picker and opens that album, and each test taps photos and confirms.
 * One photo goes to the decorate screen with decorate_type 2, while two or more go to the collage
 * screen in tap order. Confirming with none, or tapping a tenth photo, shows the
 * select_collage_picture_tip toast.
 */
package com.ralralia.photo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * The menu's collage picker: one photo goes to the decorate screen's frames, two to nine to the
 * collage screen; none, or a tenth, is refused with the tip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCollageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File[] photos;

    @Before
    public void setUp() throws Exception {
        // Ten files are written so that a tenth tap can be tried against the limit of nine.
        photos = PickerDriver.writeJpegs(folder.newFolder("Trip"), 10);
        MediaStoreStandIn.register(folder.getRoot());
    }

    private Activity open() {
        Activity picker = Host.start(new Intent(RuntimeEnvironment.getApplication(), SelectCollageActivity.class));
        PickerDriver.openAlbum(picker, "Trip");
        return picker;
    }

    @Test
    public void severalPhotosOpenTheCollageScreen() {
        Activity picker = open();
        PickerDriver.tapPhoto(picker, photos[0]);
        PickerDriver.tapPhoto(picker, photos[2]);
        PickerDriver.tapPhoto(picker, photos[1]);
        PickerDriver.confirm(picker);

        Intent next = Host.nextStarted(picker);
        assertEquals("com.torrorex.photo.collagewiz.ui.activity.CollageActivity", next.getComponent().getClassName());
        // The expected order is tap order 0, 2, 1, not file or grid order.
        assertEquals(Arrays.asList(photos[0].getAbsolutePath(), photos[2].getAbsolutePath(), photos[1].getAbsolutePath()),
                next.getStringArrayListExtra("select_picture_path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void onePhotoOpensTheFrameScreen() {
        Activity picker = open();
        PickerDriver.tapPhoto(picker, photos[3]);
        PickerDriver.confirm(picker);

        Intent next = Host.nextStarted(picker);
        assertEquals("com.torrorex.photo.decorate.ui.activity.DecorateActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("decorate_type", 0));
        assertEquals(Arrays.asList(photos[3].getAbsolutePath()), next.getStringArrayListExtra("select_picture_path"));
    }

    @Test
    public void noPhotoOrATenthIsRefused() {
        String tip = RuntimeEnvironment.getApplication().getString(R.string.select_collage_picture_tip);
        Activity picker = open();
        // Confirming with nothing chosen must start nothing, keep the picker open and show the
        // tip.
        PickerDriver.confirm(picker);
        assertNull(Host.nextStarted(picker));
        assertFalse(picker.isFinishing());
        assertEquals(tip, ShadowToast.getTextOfLatestToast());

        // Clearing the toast record makes the next check see only a toast raised by the taps
        // below.
        ShadowToast.reset();
        for (int i = 0; i < 10; i++) {
            PickerDriver.tapPhoto(picker, photos[i]);
        }
        // The tenth tap is refused with the same tip. Confirm then goes ahead with the nine kept,
        // and photos[9] is not among them.
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        PickerDriver.confirm(picker);
        Intent next = Host.nextStarted(picker);
        assertEquals(9, next.getStringArrayListExtra("select_picture_path").size());
        assertFalse(next.getStringArrayListExtra("select_picture_path").contains(photos[9].getAbsolutePath()));
    }
}
