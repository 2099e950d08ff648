/*
 * Checks which templates the loader offers a screen and how FaceFinder.buildCollage turns one into
 * collage cells. The load helper turns the loader's asynchronous callback into a return value by
 * waiting on a latch, and ids sorts the result so sets compare regardless of order. One test
 * covers bundled templates by kind and photo count, one writes downloaded template folders under
 * the template directory before loading, and the last feeds loaded templates to the collage
 * builder.
 */
package com.torrorex.photo.collagewiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.torrorex.photo.collage.model.MirrorSpec;
import com.torrorex.photo.collage.util.FaceFinder;
import com.torrorex.photo.collagewiz.util.PathUtils;
import com.torrorex.photo.mirror.model.Template;
import com.torrorex.photo.mirror.template.TemplateLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Which templates a screen gets: by kind and by the number of photos (picture-in-picture and
 * bundled mirror templates take any number), downloads first and only they deletable; and how
 * a template becomes the cells the collage lays out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The loader's answer: the templates' ids, or null when it reports failure. */
    private List<Template> load(int type, int count) throws Exception {
        // Only the first answer is read. A failure is recorded as null, so the caller gets null
        // instead of an exception, and the latch releases on whichever callback fires.
        final List<List<Template>> result = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        TemplateLoader.load(context, type, count, 7, false, new TemplateLoader.LoadCallback() {
            @Override
            public void onTemplatesLoaded(int reqCode, List<Template> templates) {
                result.add(templates);
                done.countDown();
            }

            @Override
            public void onTemplateLoadFailed(int reqCode, int errorCode) {
                result.add(null);
                done.countDown();
            }
        });
        // Fails the test if neither callback arrives within 10 seconds, which also keeps
        // result.get(0) from reading an empty list.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get(0);
    }

    private static List<Integer> ids(List<Template> templates) {
        List<Integer> ids = new ArrayList<>();
        for (Template t : templates) {
            ids.add(t.id);
        }
        // A null comparator sorts in natural Integer order, so [1002, 1001] and [1001, 1002]
        // compare equal.
        ids.sort(null);
        return ids;
    }

    @Test
    public void templatesFollowKindAndPhotoCount() throws Exception {
        // Kind 1 gets only 1001 for 2 photos and only 1002 for 3, so the photo count must match;
        // kind 3 asked with 0 photos still gets 3001, and kind 4 returns both mirror templates.
        assertEquals(Arrays.asList(1001), ids(load(1, 2)));
        assertEquals(Arrays.asList(1002), ids(load(1, 3)));
        assertEquals(Arrays.asList(2002), ids(load(2, 3)));
        assertEquals(Arrays.asList(3001), ids(load(3, 0)));
        assertEquals(Arrays.asList(4001, 4002), ids(load(4, 2)));
        assertEquals(Arrays.asList(1004), ids(load(1, 5)));
        // A bundled template reports source 100 and a background path inside the bundled mirror
        // folder rather than an absolute file, and delete refuses it.
        Template bundled = load(1, 2).get(0);
        assertEquals(100, bundled.source);
        assertEquals("mirror/t1001_bg.png", bundled.bgPath);
        assertFalse("bundled templates are not deleted", TemplateLoader.delete(1, 2, bundled));
    }

    private File download(int id, int type, int grids, String... jsonNames) throws Exception {
        // Each download is a folder named by its id under the template directory, and every name
        // in jsonNames gets the same JSON.
        File dir = new File(PathUtils.getTemplateDir(context), String.valueOf(id));
        dir.mkdirs();
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grids; i++) {
            // Cells are stacked 10 units tall and written as strings: with grids = 2 they are
            // (0,0,10,10) and (0,10,10,20).
            cells.append(i == 0 ? "" : ",").append("{\"left\":\"0\",\"top\":\"").append(i * 10).append("\",\"right\":\"10\",\"bottom\":\"").append(i * 10 + 10).append("\"}");
        }
        // download_time is set to the id, so a higher id counts as newer.
        String json = "{\"template_id\":" + id + ",\"template_type\":" + type + ",\"bg_name\":\"bg.png\",\"download_time\":" + id + ",\"grids\":[" + cells + "]}";
        for (String name : jsonNames) {
            Files.write(new File(dir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
        return dir;
    }

    @Test
    public void downloadsComeFirstNewestFirstAndCanBeDeleted() throws Exception {
        // 7003 has no config.json and 7004 has three cells, so the test expects only 7001 and 7002
        // to join the bundled 1001 for kind 1 with 2 photos.
        File older = download(7001, 1, 2, "config.json");
        download(7002, 1, 2, "config.json");
        download(7003, 1, 2, "a.json", "b.json");
        download(7004, 1, 3, "config.json");
        List<Template> templates = load(1, 2);
        // Downloads come before bundled templates, the larger download_time first: 7002, 7001,
        // then 1001.
        assertEquals(7002, templates.get(0).id);
        assertEquals(7001, templates.get(1).id);
        assertEquals(1001, templates.get(2).id);
        assertEquals(3, templates.size());
        Template downloaded = templates.get(1);
        assertEquals(101, downloaded.source);
        assertTrue(downloaded.downloaded);
        assertEquals(new File(older, "bg.png").getAbsolutePath(), downloaded.bgPath);

        // Deleting a download returns true and removes its whole folder, so the next load no
        // longer offers 7001.
        assertTrue(TemplateLoader.delete(1, 2, downloaded));
        assertFalse(older.exists());
        assertEquals(Arrays.asList(1001, 7002), ids(load(1, 2)));
    }

    @Test
    public void aTemplateBecomesCellsWithThePhotosInOrder() throws Exception {
        List<String> photos = Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg");
        Template threeCells = load(1, 3).get(0);
        // The bundled background becomes the spec's foreground path, and the photos fill the cells
        // in list order with mirror mode 0; the third cell's left edge is pinned at 306.
        MirrorSpec spec = FaceFinder.buildCollage(threeCells, photos, null);
        assertEquals("mirror/t1002_bg.png", spec.forePath);
        assertEquals(3, spec.grids.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(photos.get(i), spec.grids.get(i).imagePath);
            assertEquals(0, spec.grids.get(i).mirrorMode);
        }
        assertEquals(306, spec.grids.get(2).left);

        for (Template mirror : load(4, 2)) {
            MirrorSpec pair = FaceFinder.buildCollage(mirror, Arrays.asList("/p.jpg", "/p.jpg"), null);
            // Side by side the second cell flips left to right (3), one over the other top to bottom (1).
            int expected = mirror.id == 4001 ? 3 : 1;
            assertEquals(expected, pair.grids.get(0).mirrorMode);
            assertEquals(expected, pair.grids.get(1).mirrorMode);
            assertEquals(0, pair.grids.get(0).side);
            assertEquals(1, pair.grids.get(1).side);
        }
        // A null template yields a null spec instead of an exception.
        assertNull(FaceFinder.buildCollage(null, photos, null));
    }
}
