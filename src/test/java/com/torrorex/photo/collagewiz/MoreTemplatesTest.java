package com.torrorex.photo.collagewiz;

import static com.torrorex.photo.collagewiz.CollageTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.RecyclerView;

import com.torrorex.photo.collage.CollageMaskView;
import com.torrorex.photo.collage.CollageView;
import com.torrorex.photo.collagewiz.ui.activity.CollageActivity;
import com.torrorex.photo.httplibrary.server.StandInServer;
import com.torrorex.photo.mirror.ui.activity.CollageMoreTemplateActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * More templates: from the collage's template strip, the server's templates are listed; one is
 * downloaded and unpacked, and back on the collage it is in the strip and can be applied.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class MoreTemplatesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    /**
     * Runs after every test; server is null when the test failed before starting it.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** A creative two-cell template as the server keeps it: template/<cid>/<grid>/<id>/. */
    private void serveTemplate(File data, int id) throws Exception {
        // The cid level 2 matches the template_type of 2 written below and the
        // downloaded_template_cid the collage sends.
        File dir = new File(data, "template/2/2/" + id);
        dir.mkdirs();
        Bitmap bg = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg);
        // A 300x400 magenta background with two transparent holes, cleared with PorterDuff CLEAR,
        // one per cell and with the same bounds as the grids in config.json.
        canvas.drawColor(Color.MAGENTA);
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The top cell is 10..290 x 10..195 and the bottom one 10..290 x 205..390, leaving a
        // 10-pixel magenta bar between them and a 10-pixel border.
        canvas.drawRect(10, 10, 290, 195, clear);
        canvas.drawRect(10, 205, 290, 390, clear);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "bg.png"))) {
            bg.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "thumb.png"))) {
            // A thumbnail at one fifth of the size, 60x80, scaled with filtering.
            Bitmap.createScaledBitmap(bg, 60, 80, true).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONArray grids = new JSONArray()
                .put(new JSONObject().put("grid_id", "1").put("left", "10").put("top", "10").put("right", "290").put("bottom", "195"))
                .put(new JSONObject().put("grid_id", "2").put("left", "10").put("top", "205").put("right", "290").put("bottom", "390"));
        JSONObject config = new JSONObject().put("template_id", id).put("template_name", "Downloaded").put("template_type", 2)
                .put("bg_name", "bg.png").put("thumb_name", "thumb.png").put("download_time", 1).put("grids", grids);
        Files.write(new File(dir, "config.json").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the holder at a position, forcing the list to measure and lay out on every polling
     * round.
     */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) throws Exception {
        waitFor("item " + position + " laid out", () -> {
            // OR-ing 0x40000000 sets MeasureSpec.EXACTLY on the current size, so the list is
            // measured at its own bounds and the layout pass binds its visible rows.
            // findViewHolderForAdapterPosition gives null until that has happened.
            list.measure(list.getWidth() | 0x40000000, list.getHeight() | 0x40000000);
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * True when exactly two attached cells report resetTouchState() true, the count for the two
     * photos.
     */
    private static boolean filled(CollageView view) {
        int n = 0;
        for (CollageMaskView cell : view.getMaskViewList()) {
            n += cell.getParent() != null && cell.resetTouchState() ? 1 : 0;
        }
        return n == 2;
    }

    @Test
    public void aDownloadedTemplateIsListedAndApplied() throws Exception {
        File data = folder.newFolder("server");
        serveTemplate(data, 5001);
        server = new StandInServer(data).start();
        server.pointAppHere();

        File red = writeJpeg(folder.newFile("red.jpg"), 120, 120, solid(Color.RED));
        File blue = writeJpeg(folder.newFile("blue.jpg"), 120, 120, solid(Color.BLUE));
        CollageActivity collage = (CollageActivity) startLaidOut(pickedIntent(CollageActivity.class, red, blue));
        CollageView view = collage.findViewById(ResourceIds.Id2.collageView);
        waitFor("the cells filled", () -> view.getMaskViewList() != null && filled(view));
        RecyclerView strip = collage.findViewById(ResourceIds.Id2.recyclerView);
        // The count before the download, to check later that exactly one item was added.
        int before = strip.getAdapter().getItemCount();

        // The strip's first item opens the server's templates.
        holderAt(strip, 0).itemView.performClick();
        // The click only records the start; the intent is read here and the more-templates screen
        // is built from it by hand.
        Intent toMore = shadowOf(collage).getNextStartedActivity();
        assertEquals(CollageMoreTemplateActivity.class.getName(), toMore.getComponent().getClassName());
        // The collage asks for cid 2, matching the template/2/… folder written by serveTemplate.
        assertEquals(2, toMore.getIntExtra("downloaded_template_cid", 0));
        Activity more = Robolectric.buildActivity(CollageMoreTemplateActivity.class, toMore).setup().get();
        RecyclerView grid = more.findViewById(ResourceIds.Id2.recyclerView);
        // One item, the single template served from the folder.
        waitFor("the server's list", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);

        // A tap downloads the zip and unpacks it into the template folder.
        RecyclerView.ViewHolder item = holderAt(grid, 0);
        // The tap goes to the thumbnail inside the row, not to the row itself.
        item.itemView.findViewById(ResourceIds.Id2.collage_photo_frame_thumb_iv).performClick();
        // The row is looked up again each round, since it may be rebound after the download; the
        // wait ends when its download_template_tv becomes visible.
        waitFor("the download marked", () -> {
            RecyclerView.ViewHolder h = holderAt(grid, 0);
            return h.itemView.findViewById(ResourceIds.Id2.download_template_tv).getVisibility() == android.view.View.VISIBLE;
        });
        // Unpacked under the files folder by template id alone; the cid and grid levels of the
        // server path are not kept.
        File unpacked = new File(collage.getFilesDir(), "collage/template/5001/config.json");
        assertTrue(unpacked.isFile());

        // Pressing back is what sets the result, RESULT_OK with has_download_template true.
        more.onBackPressed();
        Intent result = shadowOf(more).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        assertTrue(result.getBooleanExtra("has_download_template", false));

        // Back on the collage the strip is loaded again: the download comes first.
        shadowOf(collage).receiveResult(toMore, Activity.RESULT_OK, result);
        // receiveResult hands the result to the collage together with the intent it started; the
        // strip is then loaded again and must have grown by exactly one.
        waitFor("the download in the strip", () -> strip.getAdapter().getItemCount() == before + 1);
        // Position 0 stays the entry to the more-templates screen, so the download sits at
        // position 1.
        holderAt(strip, 1).itemView.performClick();
        waitFor("the downloaded template applied", () -> view.getHelper().getCollageVO().forePath.endsWith("5001/bg.png") && filled(view));
    }
}
