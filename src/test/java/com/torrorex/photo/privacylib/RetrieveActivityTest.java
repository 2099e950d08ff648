/*
 * Checks that the retrieve screen finds a hidden photo with no vault record and renames it back.
 * The test plants the file by writing a JPEG under the external DCIM/Old folder. It then renames
 * the file to a dot-prefixed name with a trailing suffix. After tapping start and waiting for the
 * finish panel, the visible name must exist again and the hidden one must be gone.
 */
package com.torrorex.photo.privacylib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.privacylib.activity.RetrieveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Retrieving lost photos, opened as Help opens it: a hidden file the vault has no record of goes
 * back to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetrieveActivityTest {

    @Before
    public void setUp() {
        // Clears vault paths and shared lists, so the planted file is unknown to the vault, as the
        // scenario needs.
        VaultDriver.reset();
    }

    @Test
    public void lostHiddenFilesGoBackToTheirFolder() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Old");
        File photo = VaultDriver.writeJpeg(dcim, "lost.jpg", 0xff336699);
        // Same shape as a vault name, a leading dot, the gallery name and a suffix, but created by
        // hand so no vault record points at it.
        File hidden = new File(dcim, ".lost.jpg.btowspc");
        assertTrue(photo.renameTo(hidden));

        Activity retrieve = Host.start(new Intent(RuntimeEnvironment.getApplication(), RetrieveActivity.class));
        VaultDriver.tap(retrieve, R.id.btn_start);
        View done = retrieve.findViewById(R.id.layout_retrieve_finish);
        // The scan runs in the background; the finish panel becoming visible is the only
        // completion signal the test uses.
        VaultDriver.waitFor("retrieve", () -> done.getVisibility() == View.VISIBLE);
        assertTrue(photo.exists());
        assertFalse(hidden.exists());
        TextView finish = (TextView) retrieve.findViewById(R.id.tv_finish);
        // The actual text is passed as the failure message so a wrong count shows what the screen
        // said.
        assertTrue(finish.getText().toString(), finish.getText().toString().contains("1"));
    }
}
