/*
 * Checks the picker loaded by name as com.ralralia.photo.module.select.SelectSimpleActivity, which
 * hands back its choice as an activity result rather than starting a screen. The "module",
 * "minCount", "maxCount" and "tipMsg" extras set its mode and limits, and start sets the class and
 * opens the "Shots" album of four indexed JPEGs. Single mode puts one "path" in the result and
 * range mode puts a "paths" list in tap order. The last test checks that a recreated picker still
 * has one toolbar child and still works.
 */
package com.ralralia.photo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.ralralia.myphoto.R;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * The generic picker that collage, picture-in-picture and mirror start by class name: it returns
 * what it was asked for, and refuses too few or too many.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectSimpleActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File[] photos;

    @Before
    public void setUp() throws Exception {
        photos = PickerDriver.writeJpegs(folder.newFolder("Shots"), 4);
        MediaStoreStandIn.register(folder.getRoot());
    }

    private Activity start(Intent intent) throws Exception {
        // as CollageActivity, PipActivity and MirrorActivity find it
        intent.setClass(RuntimeEnvironment.getApplication(),
                Class.forName("com.ralralia.photo.module.select.SelectSimpleActivity"));
        // Host.start reads the class back from the intent's component, so setClass must come
        // before it.
        Activity picker = Host.start(intent);
        PickerDriver.openAlbum(picker, "Shots");
        return picker;
    }

    @Test
    public void singleModeReturnsThePath() throws Exception {
        Intent intent = new Intent();
        // module 1 with maxCount 1 is the single mode, whose result extra is "path".
        intent.putExtra("module", 1);
        intent.putExtra("maxCount", 1);
        Activity picker = start(intent);
        PickerDriver.tapPhoto(picker, photos[1]);
        PickerDriver.confirm(picker);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(photos[1].getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void rangeModeRefusesTooFewAndTooManyThenReturnsThePaths() throws Exception {
        Intent intent = new Intent();
        // module 3 with minCount 2 and maxCount 3. The picker toasts tipMsg on a refused count, so
        // both refusals are checked against that text.
        intent.putExtra("module", 3);
        intent.putExtra("minCount", 2);
        intent.putExtra("maxCount", 3);
        intent.putExtra("tipMsg", "Choose 2 to 3 photos");
        Activity picker = start(intent);

        PickerDriver.tapPhoto(picker, photos[0]);
        PickerDriver.confirm(picker);
        // One photo is below minCount 2, so confirm neither finishes nor returns a result.
        assertFalse("one photo is not enough", picker.isFinishing());
        assertEquals("Choose 2 to 3 photos", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        PickerDriver.tapPhoto(picker, photos[1]);
        PickerDriver.tapPhoto(picker, photos[2]);
        PickerDriver.tapPhoto(picker, photos[3]);
        // After photos 0, 1 and 2, the tap on photos[3] is a fourth and is refused, so the choice
        // stays 0, 1, 2.
        assertEquals("a fourth is too many", "Choose 2 to 3 photos", ShadowToast.getTextOfLatestToast());

        PickerDriver.confirm(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result keeps tap order, and photos[3] is absent.
        assertEquals(Arrays.asList(photos[0].getAbsolutePath(), photos[1].getAbsolutePath(), photos[2].getAbsolutePath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("paths"));
    }

    @Test
    public void aRecreatedPickerShowsOneBarAndStillOpensTheAlbum() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("module", 1);
        intent.putExtra("maxCount", 1);
        // The picker is built directly rather than through Host.start so that recreate() can be
        // chained on the controller. Host.start's FileProvider clearing and choreographer settings
        // are therefore not applied here.
        Class<? extends Activity> type = Class.forName("com.ralralia.photo.module.select.SelectSimpleActivity")
                .asSubclass(Activity.class);
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        // the device turns: the picker is built again from its saved state
        Activity picker = Robolectric.buildActivity(type, intent).setup().recreate().get();

        // Exactly one child in layout_toolbar shows the bar was not added a second time when the
        // picker was rebuilt from saved state.
        assertEquals(1, ((ViewGroup) picker.findViewById(R.id.layout_toolbar)).getChildCount());
        PickerDriver.openAlbum(picker, "Shots");
        PickerDriver.tapPhoto(picker, photos[1]);
        PickerDriver.confirm(picker);
        // The rebuilt picker still returns the single chosen path.
        assertEquals(photos[1].getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }
}
