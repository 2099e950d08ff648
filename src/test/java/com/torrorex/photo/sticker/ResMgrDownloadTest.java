/*
 * Drives the sticker flow across two activities and a server that serves one pack.
 * DecorateActivity is built through an ActivityController so the test can pause it while
 * ResMgrActivity is in front and resume it afterwards. The manager lists and downloads the pack,
 * unpacks it under EffectStorage's disk folder and reports the download to the server. A second
 * tap on the pack finishes the manager, and the resumed sticker screen shows the sticker placed
 * and listed in its strip. The second test checks that editor page types only forward to their own
 * screens.
 */
package com.torrorex.photo.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralralia.photo.host.Host;
import com.torrorex.photo.decorate.DecorateDriver;
import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.ui.activity.DecorateActivity;
import com.torrorex.photo.decorate.ui.activity.MoreLightActivity;
import com.torrorex.photo.decorate.util.EffectStorage;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.photo.sticker.ui.ResMgrActivity;
import com.torrorex.photo.sticker.widget.canvas.StickerFrame;
import com.torrorex.photo.sticker.widget.canvas.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The resource manager, from the sticker strip's "more": it lists the stand-in server's sticker
 * pack, downloads the pack into the stickers folder, and the sticker then appears in the strip;
 * tapping the downloaded pack places it on the open sticker screen. The editor tools' page types
 * hand over to their "more" screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResMgrDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;

    /**
     * Writes any given format despite its name; the same helper makes the JPEG thumb, and PNG
     * output ignores the quality value.
     */
    private static void writePng(File file, int w, int h, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 95, out);
        }
    }

    @Before
    public void setUp() throws Exception {
        // One pack in the stickers list (api sticker_pack, pkg 7): code 5, a yellow square.
        File pack = new File(folder.newFolder("server"), "sticker/7/5");
        pack.mkdirs();
        // sticker.png and sticker_thumb.jpg are the pack's contents; thumb.png is only the picture
        // shown in the listing.
        writePng(new File(pack, "sticker.png"), 40, 40, 0xfffdd835, Bitmap.CompressFormat.PNG);
        writePng(new File(pack, "sticker_thumb.jpg"), 20, 20, 0xfffdd835, Bitmap.CompressFormat.JPEG);
        writePng(new File(pack, "thumb.png"), 20, 20, 0xfffdd835, Bitmap.CompressFormat.PNG);
        Files.write(new File(pack, "title.txt").toPath(), "Sun".getBytes(StandardCharsets.UTF_8));
        // Three getParentFile calls climb from sticker/7/5 back to the server folder root.
        server = new StandInServer(pack.getParentFile().getParentFile().getParentFile()).start();
        server.pointAppHere();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(StandInServer.URL_PROPERTY);
    }

    @Test
    public void downloadedPackAppearsInTheStickerStrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = DecorateDriver.writePhoto(folder.getRoot(), 120, 160, 0xffe0e0e0);
        // The extras give the screen its type and the one photo to decorate; setup runs the
        // activity through create, start and resume.
        ActivityController<DecorateActivity> decorate = Robolectric.buildActivity(DecorateActivity.class,
                new Intent(app, DecorateActivity.class).putExtra("decorate_type", 1)
                        .putStringArrayListExtra("select_picture_path", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))))
                .setup();
        DecorateDriver.idle();
        RecyclerView strip = (RecyclerView) decorate.get().findViewById(DecorateResources.ViewIds.rv_res);
        // Before any download the strip holds "more" and two bundled stickers.
        assertEquals(3, strip.getAdapter().getItemCount());

        // The strip's "more" opens the resource manager's sticker page.
        DecorateDriver.item(strip, 0).findViewById(DecorateResources.ViewIds.iv_thumb).performClick();
        Intent toResMgr = Host.nextStarted(decorate.get());
        assertEquals(ResMgrActivity.class.getName(), toResMgr.getComponent().getClassName());
        // The strip's "more" asks the manager for page type 7.
        assertEquals(7, toResMgr.getIntExtra("res_page_type", 0));
        // Paused while the manager is in front and resumed only after it finishes, the order a
        // real return to this screen would follow.
        decorate.pause();
        Activity resMgr = Host.start(toResMgr);

        // The server's pack is listed, not yet downloaded.
        RecyclerView list = (RecyclerView) resMgr.findViewById(DecorateResources.ViewIds.recyclerView);
        DecorateDriver.waitFor("the pack list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        DecorateDriver.waitFor("the pack's picture (thumb.png) in place of the grey placeholder", () -> {
            Drawable shown = ((ImageView) DecorateDriver.item(list, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv)).getDrawable();
            // The pixel at (1,1) matching the pack colour shows the server's thumb.png has
            // replaced the grey placeholder.
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(1, 1) == 0xfffdd835;
        });
        // Downloads go to sticker_<code> under the disk folder; its absence here proves the later
        // files come from the download.
        File stickerDir = new File(EffectStorage.getDiskDir(app), "sticker_5");
        assertFalse(stickerDir.exists());

        // Tapping it downloads the pack and unpacks it into the stickers folder.
        DecorateDriver.item(list, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
        // Download and unpacking run in the background, so the test polls for the unpacked file.
        DecorateDriver.waitFor("the unpacked sticker", () -> new File(stickerDir, "sticker.png").isFile());
        assertTrue(new File(stickerDir, "sticker_thumb.jpg").isFile());
        assertFalse("the listing's own picture stays on the server", new File(stickerDir, "thumb.png").exists());
        // Exactly one report for sticker code 5, so a repeated report would fail this wait.
        DecorateDriver.waitFor("the download report", () -> server.getEventCount("stats", "sticker/5") == 1);
        DecorateDriver.waitFor("the row marked downloaded",
                () -> ((com.torrorex.photo.view.CircleImageView) DecorateDriver.item(list, 0)
                        .findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv)).isChecked());

        // Tapping the downloaded pack places it on the sticker screen and closes the manager.
        DecorateDriver.item(list, 0).findViewById(DecorateResources.ViewIds.photo_frame_thumb_iv).performClick();
        // The second tap on a downloaded pack hands it back and closes the manager instead of
        // downloading again.
        assertTrue(resMgr.isFinishing());
        decorate.resume();
        Host.run(100);
        // The sticker layer is expected as the second child of layout_pop.
        ViewGroup container = (ViewGroup) decorate.get().findViewById(DecorateResources.ViewIds.layout_pop);
        List<StickerFrame> placed = ((StickerView) container.getChildAt(1)).getFrameStickerList();
        assertEquals(1, placed.size());
        // A disk: prefix and the sticker_5 folder in the path tell this sticker apart from the
        // bundled ones.
        assertTrue(placed.get(0).path, placed.get(0).path.startsWith("disk:") && placed.get(0).path.contains("sticker_5"));

        // The strip lists it: "more", the downloaded sticker, then the two bundled ones.
        assertEquals(4, strip.getAdapter().getItemCount());
        DecorateDriver.item(strip, 1).findViewById(DecorateResources.ViewIds.iv_thumb).performClick();
        assertEquals(2, ((StickerView) container.getChildAt(1)).getFrameStickerList().size());
        // Strip position 1 adds a second frame with the same path, which shows the downloaded
        // sticker sits right after "more" and new frames are appended.
        assertEquals(placed.get(0).path, ((StickerView) container.getChildAt(1)).getFrameStickerList().get(1).path);
    }

    @Test
    public void editorPagesOpenTheirMoreScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // LightActivity's "more": res_page_type 9.
        Activity resMgr = Host.start(new Intent(app, ResMgrActivity.class).putExtra("res_page_type", 9));
        Intent next = Host.nextStarted(resMgr);
        assertNotNull(next);
        assertEquals(MoreLightActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(resMgr.isFinishing());

        // The menu's page (6) lists the kinds; each opens its screen.
        Activity menu = Host.start(new Intent(app, ResMgrActivity.class).putExtra("res_page_type", 6));
        RecyclerView kinds = (RecyclerView) menu.findViewById(DecorateResources.ViewIds.menu_list_rv);
        assertEquals(7, kinds.getAdapter().getItemCount());
        DecorateDriver.item(kinds, 0).performClick();
        Intent frames = Host.nextStarted(menu);
        // Compared by class name string, so the test does not need that activity class on its own
        // import list.
        assertEquals("com.torrorex.photo.decorate.ui.activity.MoreFrameActivity", frames.getComponent().getClassName());
    }
}
