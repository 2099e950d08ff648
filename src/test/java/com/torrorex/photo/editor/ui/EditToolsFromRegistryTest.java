/*
 * Calls EditToolRegistry.openEditTool from a bare Robolectric host activity for five tool codes
 * and checks each intent it starts. check() takes the next started intent, compares its component
 * class and image Uri extra, and then starts the tool from that intent and requires it to stay
 * open. The adjust-size intent is also checked for its type and name extras.
 */
package com.torrorex.photo.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.edit.EditToolRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * EditToolRegistry.openEditTool opens each of these tools in a form the tool reads: the screen
 * named for the code, with the photo's Uri, and the tool comes up on the session's picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsFromRegistryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void registryOpensTheTools() throws Exception {
        Uri uri = ToolTestSupport.load(ToolTestSupport.writePhoto(folder.getRoot(), 120, 90));
        // A plain activity is enough as the host, because its Robolectric shadow records the
        // intents it starts instead of launching them.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        check(host, EditToolRegistry.TOOL_CROP, uri, CropActivity.class.getName());
        check(host, EditToolRegistry.TOOL_PERSPECTIVE, uri,
                "com.torrorex.photo.editor.module.edit.ui.activity.DeformationActivity");
        check(host, EditToolRegistry.TOOL_DOODLE, uri, Graffiti_1_Activity.class.getName());
        check(host, EditToolRegistry.TOOL_FILM, uri, MovieActivity.class.getName());
        // Every code is opened with edit_title_adjust_size as the name, but only the adjust-size
        // intent is checked for 19 and that name.
        Intent adjust = check(host, EditToolRegistry.TOOL_ADJUST_SIZE, uri, AdjustSizeActivity.class.getName());
        assertEquals(19, adjust.getIntExtra("INTENT_VISUAL_TYPE", 0));
        assertEquals(host.getString(ResourceIds.Strings.edit_title_adjust_size), adjust.getStringExtra("INTENT_VISUAL_NAME"));
    }

    private static Intent check(Activity host, int code, Uri uri, String screen) {
        // getNextStartedActivity removes the oldest recorded intent, so each check consumes the
        // one it just caused. Null means the code started nothing.
        EditToolRegistry.openEditTool(host, code, uri, ResourceIds.Strings.edit_title_adjust_size);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("code " + code, intent);
        assertEquals(screen, intent.getComponent().getClassName());
        assertEquals(uri, intent.getParcelableExtra("intent_uri_edit_image"));
        // Starting the tool from the recorded intent shows that the tool accepts the intent
        // exactly as the registry built it.
        Activity tool = ToolTestSupport.start(intent);
        assertFalse(screen + " opens on the session's picture", tool.isFinishing());
        return intent;
    }
}
