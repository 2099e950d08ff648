/*
 * Serves a font pack from a StandInServer rooted at a temporary folder laid out as
 * sticker/1/<code>. Codes 3 and 8 each hold font.ttf, title.txt and thumb.png, and the server is
 * pointed at by the app. The test opens ResMgrActivity on its menu page and follows the Fonts
 * row's intent to MoreTtfActivity. After the list loads, tapping the second font downloads it; the
 * test checks the bytes, the downloaded mark, DecalsActivity.needRefresh and one stats event. A
 * second tap selects the font and finishes both screens, and tearDown stops the server and clears
 * its URL property.
 */
package com.torrorex.photo.sticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.decorate.DecorateDriver;
import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.ui.activity.MoreTtfActivity;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.editor.ui.DecalsActivity;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.photo.sticker.ui.ResMgrActivity;
import com.torrorex.photo.view.CircleImageView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The resource manager's Fonts row opens the fonts screen: it lists the server's font pack
 * (sticker_pack, pkg 1), a tap downloads a font as <code>_<index>.ttf into the fonts folder, and a
 * tap on the downloaded font picks it for the text tool and closes both screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontsDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property undoes pointAppHere, so later tests do not reach a stopped server.
        System.clearProperty(StandInServer.URL_PROPERTY);
    }

    @Test
    public void fontsRowListsAndDownloadsTheServersFonts() throws Exception {
        File data = folder.newFolder("server");
        // Both fonts share these bytes; the download is later compared byte for byte against them.
        byte[] font = "a font file".getBytes(StandardCharsets.UTF_8);
        for (String code : new String[]{"3", "8"}) {
            File item = new File(data, "sticker/1/" + code);
            item.mkdirs();
            Files.write(new File(item, "font.ttf").toPath(), font);
            Files.write(new File(item, "title.txt").toPath(), ("Font " + code).getBytes(StandardCharsets.UTF_8));
            Bitmap thumb = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            thumb.eraseColor(0xff1e88e5);
            try (FileOutputStream out = new FileOutputStream(new File(item, "thumb.png"))) {
                thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // start returns the server itself, so it can be kept from the chained call.
        server = new StandInServer(data).start();
        server.pointAppHere();

        // As the menu's resource item (id 9) opens the manager; its second row is Fonts.
        Activity resMgr = Host.start(new Intent(RuntimeEnvironment.getApplication(), ResMgrActivity.class)
                .putExtra("res_page_type", 6));
        RecyclerView kinds = (RecyclerView) resMgr.findViewById(DecorateResources.ViewIds.menu_list_rv);
        // The second row's label is checked against the resource string before clicking, so a
        // reordered menu fails here rather than opening some other screen.
        assertEquals(resMgr.getString(DecorateResources.Ids.edit_other_ttf),
                ((TextView) DecorateDriver.item(kinds, 1).findViewById(DecorateResources.ViewIds.menu_item_name_tv)).getText().toString());
        DecorateDriver.item(kinds, 1).performClick();
        // The manager only issues the intent; the test starts the fonts screen from it.
        Intent toFonts = Host.nextStarted(resMgr);
        assertEquals(MoreTtfActivity.class.getName(), toFonts.getComponent().getClassName());
        Activity fonts = Host.start(toFonts);
        assertEquals("Fonts", ((TextView) fonts.findViewById(DecorateResources.ViewIds.tv_title)).getText().toString());

        RecyclerView list = (RecyclerView) fonts.findViewById(DecorateResources.ViewIds.recyclerView);
        // The list is filled from the server in the background; two items means codes 3 and 8 both
        // arrived.
        DecorateDriver.waitFor("the font list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The second font (code 8, index 1) downloads into the fonts folder.
        File downloaded = new File(EffectStorage.getDirectory(fonts), "8_1.ttf");
        CircleImageView thumb = (CircleImageView) DecorateDriver.item(list, 1).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv);
        // An unchecked thumb marks a font not yet downloaded; the same view's checked state later
        // marks it downloaded.
        assertFalse(thumb.isChecked());
        thumb.performClick();
        // The row view is looked up again on every poll, since rebinding can replace the view the
        // test held.
        DecorateDriver.waitFor("the row marked downloaded", () -> ((CircleImageView) DecorateDriver.item(list, 1)
                .findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv)).isChecked());
        assertArrayEquals(font, Files.readAllBytes(downloaded.toPath()));
        assertTrue(DecalsActivity.needRefresh);
        // The report is counted on the server under stats with the key flare/8 for font code 8.
        DecorateDriver.waitFor("the download report", () -> server.getEventCount("stats", "flare/8") == 1);

        // Tapping the downloaded font picks it and closes the fonts screen and the manager.
        DecorateDriver.item(list, 1).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
        // The selection is the font's code as a string, not its list position.
        assertEquals("8", DecalsActivity.selectedId);
        assertTrue(fonts.isFinishing());
        assertTrue(resMgr.isFinishing());
    }
}
